/*
 * Pairs a page image's file name with its page number so that a list of them sorts into page
 * order.
 */
package gob.gdl.pdf.to;

/** A page image in .temp/, sorted by its page number. */
public class OrdenarImagen implements Comparable<OrdenarImagen> {
    private int intPagina;
    private String vchNombreArchivo;

    public OrdenarImagen(int intPagina, String vchNombreArchivo) {
        this.intPagina = intPagina;
        this.vchNombreArchivo = vchNombreArchivo;
    }

    public String getVchNombreArchivo() {
        return vchNombreArchivo;
    }

    @Override
    public int compareTo(OrdenarImagen o) {
        // Integer.compare avoids the overflow that subtracting two page numbers could give at the
        // int extremes.
        return Integer.compare(intPagina, o.intPagina);
    }
}
