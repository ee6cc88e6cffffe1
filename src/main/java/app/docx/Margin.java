/*
 * Immutable margin holding an amount and a flag saying whether it is fixed.
 */
package app.docx;

/**
 * 边距
 */
public class Margin {

    public final float value;
    public final boolean fixed;

    public Margin(float value, boolean fixed) {
        this.value = value;
        this.fixed = fixed;
    }


}
