/*
 * Stand-in for pdfbox-layout's Shape (rst.pdfbox.layout, not served by any registry reached
 * here): a shape that strokes or fills its outline on a PDFBox content stream. Only the members
 * that Tools calls; the listener is always null there and is not used.
 */
package rst.pdfbox.layout.shape;

import java.awt.Color;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;

import rst.pdfbox.layout.text.Position;

public interface Shape {

    void draw(PDDocument pdDocument, PDPageContentStream contentStream, Position upperLeft, float width,
            float height, Color color, Stroke stroke, Object drawListener) throws IOException;

    void fill(PDDocument pdDocument, PDPageContentStream contentStream, Position upperLeft, float width,
            float height, Color color, Object drawListener) throws IOException;
}
