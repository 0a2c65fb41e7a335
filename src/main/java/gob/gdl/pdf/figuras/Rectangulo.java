package gob.gdl.pdf.figuras;

import gob.gdl.pdf.util.Texto;

import java.awt.Color;

/**
 * A rectangle, with an optional fill (null for none) and an optional label. ancho and alto are
 * its size as drawn; the Original pair is the size on the page, which Tools draws on the PDF.
 */
public class Rectangulo extends Figura {
    private int ancho;
    private int alto;
    private int anchoOriginal;
    private int altoOriginal;
    private Color colorRelleno;
    private Texto texto;

    public Rectangulo(int x, int y, int ancho, int alto, Color colorBorde, Color colorRelleno, int tamanhio, Texto texto) {
        super(x, y, colorBorde, tamanhio);
        this.ancho = ancho;
        this.alto = alto;
        this.anchoOriginal = ancho;
        this.altoOriginal = alto;
        this.colorRelleno = colorRelleno;
        this.texto = texto;
    }

    public int getAncho() {
        return ancho;
    }

    public int getAlto() {
        return alto;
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

    public void setTexto(Texto texto) {
        this.texto = texto;
    }
}
