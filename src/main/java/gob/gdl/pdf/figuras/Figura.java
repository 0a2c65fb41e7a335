package gob.gdl.pdf.figuras;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * A figure drawn on a page, in page units from its upper-left corner. Tools draws it on the PDF
 * and saves it in a project with org.json, which writes inicio as Point2D's toString() and the
 * colours as Color's toString().
 */
public abstract class Figura {
    private Point2D.Double inicio;
    /** Line width. */
    private int tamanhio;
    private Color colorBorde;

    protected Figura(int x, int y, Color colorBorde, int tamanhio) {
        this.inicio = new Point2D.Double(x, y);
        this.colorBorde = colorBorde;
        this.tamanhio = tamanhio;
    }

    public Point2D.Double getInicio() {
        return inicio;
    }

    public int getTamanhio() {
        return tamanhio;
    }

    public Color getColorBorde() {
        return colorBorde;
    }
}
