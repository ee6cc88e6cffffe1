/*
 * Immutable spacing amount paired with a flag saying whether it is exact.
 */
package app.docx;

public class Spacing {

    public final float amount;
    public final boolean exact;

    public Spacing(float amount, boolean exact) {
        this.amount = amount;
        this.exact = exact;
    }

}
