/*
 * Stand-in for pdfbox-layout's Stroke (rst.pdfbox.layout, not served by any registry reached
 * here): the line width a shape is drawn with.
 */
package rst.pdfbox.layout.shape;

public class Stroke {

    private final float lineWidth;

    public Stroke(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
