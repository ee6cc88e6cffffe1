/*
 * Immutable shading description. The first constructor sets only visibility and auto, leaving size
 * and color null. The second is always visible and takes a size, which may be null, and a color.
 */
package app.docx;

public class Shading {

    public final boolean visible;
    public final Float size;
    public final RgbColor color;
    public final boolean auto;

    public Shading(boolean visible, boolean auto) {
        this.visible = visible;
        this.size = null;
        this.color = null;
        this.auto = auto;
    }

    public Shading(Float size, RgbColor color, boolean auto) {
        this.visible = true;
        this.size = size;
        this.color = color;
        this.auto = auto;
    }

    public RgbColor getColor() {
        return color;
    }

    public Float getSize() {
        return size;
    }


}
