/*
 * A line figure: Figura keeps the start point, border colour and width, and this class adds only
 * the end point, fixed at construction.
 */
package gob.gdl.pdf.figuras;

import java.awt.Color;
import java.awt.geom.Point2D;

/** A line from inicio to fin. */
public class Linea extends Figura {
    private Point2D.Double fin;

    public Linea(int x1, int y1, int x2, int y2, Color colorBorde, int tamanhio) {
        super(x1, y1, colorBorde, tamanhio);
        this.fin = new Point2D.Double(x2, y2);
    }

    public Point2D.Double getFin() {
        return fin;
    }
}
