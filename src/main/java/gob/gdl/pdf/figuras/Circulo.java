/*
 * A circle figure with its radius, an optional fill and an optional label, all fixed in the
 * constructor. Figura keeps the point, border colour and line width, and here that point is the
 * centre.
 */
package gob.gdl.pdf.figuras;

import gob.gdl.pdf.util.Texto;

import java.awt.Color;

/** A circle whose centre is inicio. */
public class Circulo extends Figura {
    private int radioOriginal;
    private Color colorRelleno;
    private Texto texto;

    public Circulo(int x, int y, int radio, Color colorBorde, Color colorRelleno, int tamanhio, Texto texto) {
        super(x, y, colorBorde, tamanhio);
        this.radioOriginal = radio;
        this.colorRelleno = colorRelleno;
        this.texto = texto;
    }

    public int getRadioOriginal() {
        return radioOriginal;
    }

    public Color getColorRelleno() {
        return colorRelleno;
    }

    public Texto getTexto() {
        return texto;
    }
}
