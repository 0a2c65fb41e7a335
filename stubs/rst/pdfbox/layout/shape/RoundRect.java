/*
 * Stand-in for pdfbox-layout's RoundRect (rst.pdfbox.layout, not served by any registry reached
 * here): a rectangle with rounded corners of the given radius, drawn with PDFBox path operators.
 */
package rst.pdfbox.layout.shape;

import java.awt.Color;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;

import rst.pdfbox.layout.text.Position;

public class RoundRect implements Shape {

    /** Control point factor of a cubic Bezier curve that approximates a quarter circle. */
    private static final float BEZIER = 0.5522848f;
    private final float radius;

    public RoundRect(float radius) {
        this.radius = radius;
    }

    @Override
    public void draw(PDDocument pdDocument, PDPageContentStream contentStream, Position upperLeft, float width,
            float height, Color color, Stroke stroke, Object drawListener) throws IOException {
        contentStream.setStrokingColor(color);
        // Only the line width is taken from the stroke here. pdfbox-layout's Stroke also carries
        // cap, join and dash settings, which it applies to the content stream.
        contentStream.setLineWidth(stroke.getLineWidth());
        addPath(contentStream, upperLeft, width, height);
        contentStream.stroke();
    }

    @Override
    public void fill(PDDocument pdDocument, PDPageContentStream contentStream, Position upperLeft, float width,
            float height, Color color, Object drawListener) throws IOException {
        contentStream.setNonStrokingColor(color);
        addPath(contentStream, upperLeft, width, height);
        contentStream.fill();
    }

    private void addPath(PDPageContentStream cs, Position upperLeft, float width, float height) throws IOException {
        float r = Math.min(radius, Math.min(Math.abs(width), Math.abs(height)) / 2);
        float k = r * BEZIER;
        float left = upperLeft.getX();
        float top = upperLeft.getY();
        float right = left + width;
        float bottom = top - height;
        cs.moveTo(left + r, top);
        cs.lineTo(right - r, top);
        cs.curveTo(right - r + k, top, right, top - r + k, right, top - r);
        cs.lineTo(right, bottom + r);
        cs.curveTo(right, bottom + r - k, right - r + k, bottom, right - r, bottom);
        cs.lineTo(left + r, bottom);
        cs.curveTo(left + r - k, bottom, left, bottom + r - k, left, bottom + r);
        cs.lineTo(left, top - r);
        cs.curveTo(left, top - r + k, left + r - k, top, left + r, top);
        cs.closePath();
    }
}
