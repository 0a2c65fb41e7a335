package gob.gdl.pdf.util;

import java.awt.Color;

/**
 * A text drawn on a page: a free text or the "ELIMINADO n" label of a figure. The bean names are
 * the keys that Tools.guardaFormaExtensionGVP writes with org.json and getTextoFromJson reads.
 */
public class Texto {
    private String contenidoTexto;
    private String tipo;
    private int estilo;
    private int tamanio;
    private Color color;
    private int posicionInicialX;
    private int posicionInicialY;
    /** Paragraph and line counts of a label, with their words in vchDescripcioRenglon. */
    private int[] intRenglon;
    private String[] vchDescripcioRenglon;

    public Texto(String contenidoTexto, String tipo, int estilo, int tamanio, Color color, int posicionInicialX, int posicionInicialY) {
        this.contenidoTexto = contenidoTexto;
        this.tipo = tipo;
        this.estilo = estilo;
        this.tamanio = tamanio;
        this.color = color;
        this.posicionInicialX = posicionInicialX;
        this.posicionInicialY = posicionInicialY;
    }

    public String getContenidoTexto() {
        return contenidoTexto;
    }

    public String getTipo() {
        return tipo;
    }

    public int getEstilo() {
        return estilo;
    }

    public int getTamanio() {
        return tamanio;
    }

    public Color getColor() {
        return color;
    }

    public int getPosicionInicialX() {
        return posicionInicialX;
    }

    public int getPosicionInicialY() {
        return posicionInicialY;
    }

    public int[] getIntRenglon() {
        return intRenglon;
    }

    public void setIntRenglon(int[] intRenglon) {
        this.intRenglon = intRenglon;
    }

    public String[] getVchDescripcioRenglon() {
        return vchDescripcioRenglon;
    }

    public void setVchDescripcioRenglon(String[] vchDescripcioRenglon) {
        this.vchDescripcioRenglon = vchDescripcioRenglon;
    }
}
