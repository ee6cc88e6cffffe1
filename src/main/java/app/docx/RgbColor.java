/*
 * Color packed into one int as alpha, red, green and blue bytes from high to low; every named
 * constant is fully opaque. Each component is checked against 0..255 before packing. decode reads
 * a numeric string into red, green and blue and always sets alpha to 255.
 */
package app.docx;

/**
 * RGB颜色
 */

public class RgbColor {

    /**
     * The color white.
     */
    public final static RgbColor WHITE = new RgbColor(255, 255, 255);

    /**
     * The color black.
     */
    public final static RgbColor BLACK = new RgbColor(0, 0, 0);

    /**
     * The color blue.
     */
    public final static RgbColor BLUE = new RgbColor(0, 0, 255);

    /**
     * The color cyan.
     */
    public final static RgbColor CYAN = new RgbColor(0, 255, 255);

    /**
     * The color dark gray.
     */
    public final static RgbColor DARK_GRAY = new RgbColor(64, 64, 64);

    /**
     * The color green.
     */
    public final static RgbColor GREEN = new RgbColor(0, 255, 0);

    /**
     * The color light gray.
     */
    public final static RgbColor LIGHT_GRAY = new RgbColor(192, 192, 192);

    /**
     * The color magenta.
     */
    public final static RgbColor MAGENTA = new RgbColor(255, 0, 255);

    /**
     * The color red.
     */
    public final static RgbColor RED = new RgbColor(255, 0, 0);

    /**
     * The color yellow.
     */
    public final static RgbColor YELLOW = new RgbColor(255, 255, 0);

    /**
     * The layout is 0xAARRGGBB. Opaque red holds 0xFFFF0000, a negative int because the alpha byte
     * sets the sign bit.
     */
    public int rgb;

    public RgbColor(int r, int g, int b) {
        this(r, g, b, 255);
    }

    public RgbColor(int r, int g, int b, int a) {
        this.setRgba(r, g, b, a);
    }

    /**
     * Integer.decode accepts forms such as "0xFF8000", "#FF8000" or plain decimal. Only the low 24
     * bits are kept, so "#FF8000" gives red 255, green 128 and blue 0. A malformed string throws
     * NumberFormatException.
     */
    public static RgbColor decode(String nm) {
        Integer color = Integer.decode(nm);
        int c = color.intValue();

        int r = (c >> 16) & 0xFF;
        int g = (c >> 8) & 0xFF;
        int b = (c & 0xFF);
        return new RgbColor(r, g, b);
    }

    public int getRgb() {
        return rgb;
    }

    public int getGreen() {
        return (getRgb() >> 8) & 0xFF;
    }

    public final void checkComponent(int component, String name) {
        if (component < 0 || component > 255) {
            throw new IllegalArgumentException(name + " is invalid, must be between 0 and 255");
        }
    }

    /**
     * All range checks run before packing, so an invalid component throws and leaves the previous
     * rgb unchanged.
     */
    public final void setRgba(int red, int green, int blue, int alpha) {
        int rgb;
        checkComponent(red, "red");
        checkComponent(green, "green");
        checkComponent(blue, "blue");
        checkComponent(alpha, "alpha");
        rgb = (((alpha & 0xFF) << 24) |
                ((red & 0xFF) << 16) |
                ((green & 0xFF) << 8) |
                ((blue & 0xFF)));
        this.rgb = rgb;
    }

    public int getBlue() {
        return (getRgb()) & 0xFF;
    }

    public int getRed() {
        return (getRgb() >> 16) & 0xFF;
    }
}
