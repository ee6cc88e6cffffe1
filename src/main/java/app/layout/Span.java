/*
 * Mutable box of layout edges and sizes; width and center come from the left and right edges.
 */
package app.layout;

public class Span {

    public int padding;

    public int left;
    public int right;

    public int top;
    public int bottom;

    public int width;
    public int height;

    public int depth;

    public int getWidth() {

        return right - left;
    }


    public int getCenter() {

        // Integer division truncates, so left 10 and right 15 give center 12.
        return left + (getWidth() / 2);
    }
}
