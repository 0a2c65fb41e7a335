/*
 * Stand-in for pdfbox-layout's Position (rst.pdfbox.layout, not served by any registry reached
 * here): a point in PDF units, the upper-left corner of a shape.
 */
package rst.pdfbox.layout.text;

public class Position {

    private final float x;
    private final float y;

    public Position(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
