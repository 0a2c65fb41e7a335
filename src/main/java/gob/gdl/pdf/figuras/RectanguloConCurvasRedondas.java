/*
 * A rounded-corner rectangle that adds no state to Rectangulo; only its class tells it apart from
 * a plain rectangle.
 */
package gob.gdl.pdf.figuras;

import gob.gdl.pdf.util.Texto;

import java.awt.Color;

/** A rectangle with rounded corners. */
public class RectanguloConCurvasRedondas extends Rectangulo {

    public RectanguloConCurvasRedondas(int x, int y, int ancho, int alto, Color colorBorde, Color colorRelleno, int tamanhio, Texto texto) {
        super(x, y, ancho, alto, colorBorde, colorRelleno, tamanhio, texto);
    }
}
