/*
 * An oval figure given by the upper-left corner of its bounding box plus a width and a height,
 * with an optional fill and label. All values are fixed at construction; Figura keeps the corner,
 * the border colour and the line width.
 */
package gob.gdl.pdf.figuras;

import gob.gdl.pdf.util.Texto;

import java.awt.Color;

/** An oval inside the box whose upper-left corner is inicio. */
public class Ovalo extends Figura {
    private int anchoOriginal;
    private int altoOriginal;
    private Color colorRelleno;
    private Texto texto;

    public Ovalo(int x, int y, int ancho, int alto, Color colorBorde, Color colorRelleno, int tamanhio, Texto texto) {
        super(x, y, colorBorde, tamanhio);
        this.anchoOriginal = ancho;
        this.altoOriginal = alto;
        this.colorRelleno = colorRelleno;
        this.texto = texto;
    }

    public int getAnchoOriginal() {
        return anchoOriginal;
    }

    public int getAltoOriginal() {
        return altoOriginal;
    }

    public Color getColorRelleno() {
        return colorRelleno;
    }

    public Texto getTexto() {
        return texto;
    }
}
