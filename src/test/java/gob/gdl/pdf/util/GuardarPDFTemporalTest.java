/*
 * Saves a two-page PDF through Tools.guardarPDFTemporal and reads it back with PDFBox. The page
 * text and rendered pixels show where labels, figures and free text are drawn, and the added
 * appendix pages are checked. guardar renders the source PDF to images, copies its temp.pdf and
 * draws figures and texts keyed by zero-based page index. The tests first set static form fields
 * of VentanaReservaPacialTotal to choose total or partial classification. Those fields stay set
 * between tests, so each test sets the ones its checks read. etiqueta is also used by
 * ProyectoGvpTest.
 */
package gob.gdl.pdf.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gob.gdl.pdf.Pruebas;
import gob.gdl.pdf.app.VentanaReservaPacialTotal;
import gob.gdl.pdf.dao.DbConsult;
import gob.gdl.pdf.figuras.Circulo;
import gob.gdl.pdf.figuras.Figura;
import gob.gdl.pdf.figuras.Linea;
import gob.gdl.pdf.figuras.Marcador;
import gob.gdl.pdf.figuras.Ovalo;
import gob.gdl.pdf.figuras.Rectangulo;
import gob.gdl.pdf.figuras.RectanguloConCurvasRedondas;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

/** The public version, its numbered labels and the classification appendix. */
public class GuardarPDFTemporalTest {

    /**
     * The label is "ELIMINADO " + id in black 10-point Courier. Its pair counts paragraphs and
     * lines, and each word is singular when its count is 1: (1, 2) reads "1 párrafo de 2
     * renglones", (2, 0) only "2 párrafos", and (0, 3) only "3 renglones".
     */
    static Texto etiqueta(int id, int x, int y, int parrafos, int renglones) {
        Texto texto = new Texto("ELIMINADO " + id, "Courier", 0, 10, Color.BLACK, x, y);
        texto.setIntRenglon(new int[] {parrafos, renglones});
        texto.setVchDescripcioRenglon(new String[] {parrafos == 1 ? "párrafo" : "párrafos", renglones == 1 ? "renglón" : "renglones"});
        return texto;
    }

    /** Saves a two-page PDF with every kind of figure and a free text; gives its pages' texts. */
    private String[] guardar() throws Exception {
        // Legal bases 135, reserved (type 1), and 136, confidential (type 2), so labels with those
        // ids resolve to legends.
        DbConsult consult = Pruebas.nuevaBD();
        consult.insertar("INSERT INTO tb_fundamentolegal(intDatoPersonal, vchFundamentoLegal, vchDescripcion, tynActivo, tynTipoFundamento) values(135, 'Ley de la Propiedad Industrial', 'secreto industrial', 1, 1)");
        consult.insertar("INSERT INTO tb_fundamentolegal(intDatoPersonal, vchFundamentoLegal, vchDescripcion, tynActivo, tynTipoFundamento) values(136, 'Código Fiscal', 'datos fiscales', 1, 2)");
        File original = Pruebas.pdf("original.pdf", "Primera hoja", "Segunda hoja");
        // The first comma-separated part of the result is used as the folder prefix of the working
        // temp.pdf.
        String pathTemporal = Tools.createPdfToImage(original.getPath(), 1).split(",")[0];

        // The map keys are zero-based pages: key 0 is page one, key 1 is page two.
        LinkedList<Figura> hoja1 = new LinkedList<>();
        hoja1.add(new Rectangulo(72, 100, 200, 30, Color.BLACK, Color.WHITE, 1, etiqueta(1, 75, 112, 1, 2)));
        hoja1.add(new RectanguloConCurvasRedondas(72, 150, 200, 30, Color.BLACK, Color.WHITE, 1, etiqueta(135, 75, 162, 2, 0)));
        hoja1.add(new Ovalo(72, 200, 200, 40, Color.RED, null, 1, etiqueta(136, 75, 220, 0, 3)));
        // The marker and the line carry no label, so the numbering N1 to N4 skips them.
        hoja1.add(new Marcador(72, 260, 200, 20, Color.YELLOW, Color.YELLOW, 1, null));
        hoja1.add(new Circulo(400, 400, 40, Color.BLACK, Color.WHITE, 1, etiqueta(49, 360, 405, 1, 1)));
        hoja1.add(new Linea(72, 500, 300, 500, Color.RED, 2));
        LinkedList<Figura> hoja2 = new LinkedList<>();
        // This label becomes N5: the numbering carries on from page one.
        hoja2.add(new Rectangulo(72, 100, 200, 30, Color.BLACK, null, 1, etiqueta(2, 75, 112, 1, 1)));
        Map<Integer, LinkedList<Figura>> mapFigura = new HashMap<>();
        mapFigura.put(0, hoja1);
        mapFigura.put(1, hoja2);
        Map<Integer, LinkedList<Texto>> mapTexto = new HashMap<>();
        // The free text sits under key 1, so it must appear on page two.
        mapTexto.put(1, new LinkedList<>(List.of(new Texto("Nota libre", "Helvetica", 1, 12, Color.BLUE, 72, 600))));

        File publico = new File("publico.pdf");
        // The save writes into the copy at this path.
        Tools.copyFile(pathTemporal + "temp.pdf", publico.getPath());
        assertTrue(Tools.guardarPDFTemporal(mapFigura, mapTexto, publico.getPath()));
        assertTrue(Pruebas.MENSAJES.isEmpty());
        try (PDDocument document = PDDocument.load(publico)) {
            PDFTextStripper stripper = new PDFTextStripper();
            // Page one, page two, and everything after as the appendix. The appendix has its
            // whitespace collapsed so that phrases broken across lines still match.
            String[] paginas = new String[3];
            stripper.setStartPage(1);
            stripper.setEndPage(1);
            paginas[0] = stripper.getText(document);
            stripper.setStartPage(2);
            stripper.setEndPage(2);
            paginas[1] = stripper.getText(document);
            stripper.setStartPage(3);
            stripper.setEndPage(document.getNumberOfPages());
            paginas[2] = stripper.getText(document).replaceAll("\\s+", " ");
            // the rounded rectangle's label is drawn over its white fill, not under it
            BufferedImage imagen = new PDFRenderer(document).renderImage(0);
            // Counts pixels in the 74 by 10 box inside the rounded rectangle at the label's height
            // whose low RGB byte, the blue channel, is under 128; more than 20 of those 740 pixels
            // must be dark.
            int oscuros = 0;
            for (int x = 76; x < 150; x++) {
                for (int y = 153; y < 163; y++) {
                    oscuros += (imagen.getRGB(x, y) & 0xff) < 128 ? 1 : 0;
                }
            }
            assertTrue(oscuros > 20);
            // the oval's annotation carries its border colour, red, in PDF's 0..1 components
            PDAnnotation ovalo = document.getPage(0).getAnnotations().get(0);
            assertArrayEquals(new float[] {1, 0, 0}, ovalo.getColor().getComponents(), 0);
            // The text is returned from inside the try block, so the document is closed only after
            // the strings are built.
            return paginas;
        }
    }

    @Test
    public void laVersionPublicaTotalLlevaEtiquetasYAnexo() throws Exception {
        // Selects total classification before saving, so the appendix takes the total form's
        // fields.
        VentanaReservaPacialTotal.jRBtnReservaTotal.setSelected(true);
        VentanaReservaPacialTotal.dttClasificacion.setDate(new Date(0));
        VentanaReservaPacialTotal.vchTArea.setText("Dirección Jurídica");
        VentanaReservaPacialTotal.vchDocumento.setText("Contrato 15/2026");
        VentanaReservaPacialTotal.vchNombreTitular.setText("Titular del área");
        String[] paginas = guardar();

        assertTrue(paginas[0].contains("Primera hoja"));
        // Each label is prefixed "N" and its number in drawing order.
        for (String etiqueta : new String[] {"N1-ELIMINADO 1", "N2-ELIMINADO 135", "N3-ELIMINADO 136", "N4-ELIMINADO 49"}) {
            assertTrue(etiqueta, paginas[0].contains(etiqueta));
        }
        assertTrue(paginas[1].contains("Segunda hoja"));
        assertTrue(paginas[1].contains("N5-ELIMINADO 2"));
        assertTrue(paginas[1].contains("Nota libre"));

        String anexo = paginas[2];
        assertTrue(anexo.contains("CLASIFICACIÓN TOTAL"));
        // The counts (1, 2) from etiqueta appear as "1 párrafo de 2 renglones".
        assertTrue(anexo.contains("1.- ELIMINADO el nombre de un Particular completo, 1 párrafo de 2 renglones por ser un dato identificativo"));
        assertTrue(anexo.contains("2.- ELIMINADO secreto industrial, 2 párrafos por ser considerado como información reservada"));
        assertTrue(anexo.contains("3.- ELIMINADO datos fiscales, 3 renglones por ser considerado como información confidencial"));
        // The page-two label follows the page-one labels in the appendix.
        assertTrue(anexo.indexOf("4.- ELIMINADO") < anexo.indexOf("5.- ELIMINADO"));
        assertTrue(anexo.contains("LTAIPEJM: Ley de Transparencia"));
        assertTrue(anexo.contains("Fecha de clasificación: 01/01/1970"));
        assertTrue(anexo.contains("Área: Dirección Jurídica"));
        assertTrue(anexo.contains("Documento: Contrato 15/2026"));
        // 135 is type 1, so it is listed among the reserved data; the seeded name of datum 1 is
        // listed as confidential.
        assertTrue(anexo.contains("Datos reservados: - secreto industrial"));
        assertTrue(anexo.contains("Datos confidenciales:"));
        assertTrue(anexo.contains("- Nombre de un Particular"));
        assertTrue(anexo.contains("Titular del área"));
        assertTrue(anexo.contains("Realizada con el programa"));
    }

    @Test
    public void laVersionPublicaParcialLlevaSuFormulario() throws Exception {
        // Partial classification: the appendix uses the fields ending in 1.
        VentanaReservaPacialTotal.jRBtnReservaTotal.setSelected(false);
        VentanaReservaPacialTotal.vchTArea1.setText("Tesorería");
        VentanaReservaPacialTotal.vchTReservado1.setText("Anexo técnico");
        VentanaReservaPacialTotal.vchTAmpliacionPeriodo1.setText("Dos años más");
        // 365 days after the epoch; 1970 is not a leap year, so the date falls on 01/01/1971.
        VentanaReservaPacialTotal.dttDesclasificacion1.setDate(new Date(86400000L * 365));
        String anexo = guardar()[2];

        assertTrue(anexo.contains("CLASIFICACIÓN PARCIAL"));
        assertFalse(anexo.contains("CLASIFICACIÓN TOTAL"));
        assertTrue(anexo.contains("1.- ELIMINADO el nombre de un Particular completo, 1 párrafo de 2 renglones"));
        assertTrue(anexo.contains("Área: Tesorería"));
        assertTrue(anexo.contains("Partes reservadas: Anexo técnico"));
        assertTrue(anexo.contains("Ampliación del periodo de reserva: Dos años más"));
        assertTrue(anexo.contains("Fecha de desclasificación: 01/01/1971"));
        // The partial form has no reserved-data list.
        assertEquals(-1, anexo.indexOf("Datos reservados"));
    }
}
