package gob.gdl.pdf.figuras;

import gob.gdl.pdf.util.Texto;

import java.awt.Color;

/** A highlighter: a rectangle that Tools fills with its fill colour at a quarter opacity. */
public class Marcador extends Rectangulo {

    public Marcador(int x, int y, int ancho, int alto, Color colorBorde, Color colorRelleno, int tamanhio, Texto texto) {
        super(x, y, ancho, alto, colorBorde, colorRelleno, tamanhio, texto);
    }
}
