/*
 * Tests the Tools helpers on small PDFs whose pages carry one line of text each, written under the
 * working folder's .temp directory. Before each test, abrir clears the messages Pruebas records,
 * builds tres.pdf with pages "Hoja A", "Hoja B" and "Hoja C", and opens it as view 1, so 1temp.pdf
 * and 1myimage0..2.png exist in every test body. Later edits take the next view numbers, and each
 * edit reads the file of the view before it. Pruebas.archivo and Pruebas.respuesta supply canned
 * answers to the file choosers and dialogs, and results are checked through the files written,
 * their text, and the Principal navigation widgets.
 */
package gob.gdl.pdf.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gob.gdl.pdf.Pruebas;
import gob.gdl.pdf.app.PanelDibujo;
import gob.gdl.pdf.app.Principal;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Before;
import org.junit.Test;

/** PDFs in .temp/, saves, extraction, page edits and helpers. */
public class ToolsTest {

    /**
     * Ends with a separator, so file names are built by plain concatenation.
     */
    private static final String TEMP = System.getProperty("user.dir") + File.separator + ".temp" + File.separator;
    private File pdf;

    @Before
    public void abrir() throws Exception {
        Pruebas.MENSAJES.clear();
        pdf = Pruebas.pdf("tres.pdf", "Hoja A", "Hoja B", "Hoja C");
        // The result is the folder plus the view number, a comma, then the page count, for example
        // ".temp/1,3" for view 1 of three pages.
        assertEquals(TEMP + "1,3", Tools.createPdfToImage(pdf.getPath(), 1));
    }

    @Test
    public void abrirUnPdfDejaSusImagenesYLaNavegacion() throws Exception {
        // One PNG per page, numbered from 0 after the view prefix.
        for (int x = 0; x < 3; x++) {
            assertTrue(new File(TEMP + "1myimage" + x + ".png").exists());
        }
        assertEquals("Hoja B", Pruebas.texto(new File(TEMP + "1temp.pdf")).split("\n")[1].trim());
        assertEquals("/3", Principal.jLlTotalPaginas.getText());
        assertEquals("1", Principal.jTFdPaginaActual.getText());
        // On page 1 of 3, only the forward buttons are on.
        assertFalse(Principal.jTBtnPrimero.isEnabled() || Principal.jTBnAnterior.isEnabled());
        assertTrue(Principal.jTBtnSiguiente.isEnabled() && Principal.jTBtnUltimo.isEnabled());

        assertEquals(TEMP + "2,3", Tools.createPdfToImageUpdate(TEMP + "1temp.pdf", 2));
        assertTrue(new File(TEMP + "2myimage2.png").exists());
        // The temporal variant writes into .temp/.borrar and leaves the view number out of its
        // result, giving ",3".
        assertEquals(TEMP + ".borrar" + File.separator + ",3", Tools.createPdfToImageTemporal(pdf.getPath(), 5));
        assertTrue(new File(TEMP + ".borrar" + File.separator + "5myimage2.png").exists());
        // a single page turns every navigation button off
        assertEquals(TEMP + ",1", Tools.openPdfToImage(3, 1));
        assertFalse(Principal.jTBtnSiguiente.isEnabled() || Principal.jTBtnUltimo.isEnabled());
    }

    @Test
    public void guardarEnBajaCalidadDaPaginasDeImagen() throws Exception {
        File salida = new File("baja.pdf");
        assertTrue(Tools.copyFile(TEMP + "1temp.pdf", "no-usado.pdf", salida.getPath(), 1, 7));
        assertEquals(3, Pruebas.paginas(salida));
        // Empty text shows that the pages were saved as images with no text layer.
        assertEquals("", Pruebas.texto(salida).trim());
        // The .borrar working folder is emptied after the save.
        assertEquals(0, new File(TEMP + ".borrar").list().length);

        File imagenes = new File("imagenes.pdf");
        // The images named with the prefix TEMP + "1", three of them, become a three-page PDF.
        assertTrue(Tools.guardaPDF(imagenes.getPath(), TEMP + "1", 3));
        assertEquals(3, Pruebas.paginas(imagenes));
    }

    @Test
    public void guardarEnAltaCalidadPasaPorGhostscript() throws Exception {
        File salida = new File("alta.pdf");
        assertTrue(Tools.copyFile(TEMP + "1temp.pdf", new File("intermedio.pdf").getPath(), salida.getPath(), 0, 1));
        assertEquals(3, Pruebas.paginas(salida));

        File impreso = new File("impreso.pdf");
        assertTrue(Tools.guardaPDFAltaResolucion(impreso.getPath(), TEMP + "1temp.pdf", TEMP));
        assertEquals(3, Pruebas.paginas(impreso));
        // The PostScript file is removed and no message is recorded on success.
        assertFalse(new File(TEMP + "temporal.ps").exists());
        assertTrue(Pruebas.MENSAJES.isEmpty());
    }

    @Test
    public void unFalloDeGhostscriptSeAvisa() {
        // A missing input makes PSTOPDF return false and record two messages: a fixed text, then
        // one naming the file.
        assertFalse(Tools.PSTOPDF(TEMP + "no-existe.ps", "nada.pdf"));
        assertEquals("PSTPPDF ghostscriptExceptino", Pruebas.MENSAJES.get(0));
        assertTrue(Pruebas.MENSAJES.get(1).contains("no-existe.ps"));
    }

    @Test
    public void extraeTodasLasHojasOUnaSeleccion() throws Exception {
        File carpeta = Files.createTempDirectory(new File("").getAbsoluteFile().toPath(), "hojas").toFile();
        // Output files take the prefix plus the page number counted from 1, so the third page is
        // hoja3.pdf.
        assertTrue(Tools.createPdfIndividual(pdf.getPath(), carpeta.getPath(), "hoja"));
        assertEquals("Hoja C", Pruebas.texto(new File(carpeta, "hoja3.pdf")).trim());

        // "1,3-3" is a single page plus a range whose ends are equal, which yields [1, 3].
        Pruebas.respuesta = "1,3-3";
        List seleccion = Tools.getListadoPaginasSeleccionadas(Tools.showDialogoExtraerPaginas(null, 3));
        assertEquals(List.of(1, 3), seleccion);
        // Files are numbered by their place in the selection, not by source page, so page 3
        // becomes sel2.pdf and there is no sel3.pdf.
        assertTrue(Tools.createPdfIndividual(pdf.getPath(), carpeta.getPath(), "sel", seleccion));
        assertEquals("Hoja A", Pruebas.texto(new File(carpeta, "sel1.pdf")).trim());
        assertEquals("Hoja C", Pruebas.texto(new File(carpeta, "sel2.pdf")).trim());
        assertFalse(new File(carpeta, "sel3.pdf").exists());

        // Any part that is not a number turns the whole result into [-1], while blank input gives
        // an empty list.
        assertEquals(List.of(-1), Tools.getListadoPaginasSeleccionadas("1,x"));
        assertEquals(List.of(-1), Tools.getListadoPaginasSeleccionadas("a-2"));
        assertEquals(List.of(), Tools.getListadoPaginasSeleccionadas(" "));
    }

    @Test
    public void borraInsertaYGiraHojas() throws Exception {
        // Deleting index 1 ("Hoja B") writes view 2 with two pages. Its images are renumbered
        // 0..1, so 2myimage2.png is gone.
        assertEquals(2, Tools.doDeleteSheetPDF(2, 1));
        assertEquals("Hoja A\nHoja C", Pruebas.texto(new File(TEMP + "2temp.pdf")).trim());
        assertTrue(new File(TEMP + "2myimage1.png").exists());
        assertFalse(new File(TEMP + "2myimage2.png").exists());
        assertEquals("/2", Principal.jLlTotalPaginas.getText());

        Pruebas.archivo = Pruebas.pdf("otro.pdf", "Otra X", "Otra Y");
        // The other file's pages go in before the given index, so A C becomes A X Y C. The result
        // gives the number of pages added, then the new total: "2,4".
        assertEquals("2,4", Tools.doAddSheetPDF(3, 1, null));
        assertEquals("Hoja A\nOtra X\nOtra Y\nHoja C", Pruebas.texto(new File(TEMP + "3temp.pdf")).trim());
        // Inserting at 0 into the four pages gives X Y A X Y C, which is "2,6", and the new last
        // image is index 5.
        assertEquals("2,6", Tools.doAddSheetPDF(4, 0, null));
        assertTrue(Pruebas.texto(new File(TEMP + "4temp.pdf")).startsWith("Otra X\nOtra Y\nHoja A"));
        assertTrue(new File(TEMP + "4myimage5.png").exists());
        Pruebas.archivo = null;
        // With no file chosen, the insert returns an empty string.
        assertEquals("", Tools.doAddSheetPDF(5, 0, null));

        // A rotation of -90 is stored as 270. View 6 is built from view 5, so page 0 still has its
        // 270 when page 1 gets 90.
        Tools.doRotateSheetPDF(5, 0, -90);
        Tools.doRotateSheetPDF(6, 1, 90);
        try (PDDocument document = PDDocument.load(new File(TEMP + "6temp.pdf"))) {
            assertEquals(270, document.getPage(0).getRotation());
            assertEquals(90, document.getPage(1).getRotation());
        }
        // This variant swaps the media box, so a 612 by 792 page becomes 792 by 612. It returns 6
        // for this six-page file.
        assertEquals(6, Tools.doRotateSheetPDF2(7, 2, 90));
        try (PDDocument document = PDDocument.load(new File(TEMP + "7temp.pdf"))) {
            PDRectangle caja = document.getPage(2).getMediaBox();
            assertEquals(792, caja.getWidth(), 0.5);
            assertEquals(612, caja.getHeight(), 0.5);
        }
    }

    @Test
    public void selectoresDeArchivo() {
        Pruebas.archivo = pdf;
        // Both openFile forms and saveFile return the chosen file's absolute path.
        assertEquals(pdf.getAbsolutePath(), Tools.openFile(null));
        assertEquals(pdf.getAbsolutePath(), Tools.openFile(null, "PDF", "pdf"));
        assertEquals(pdf.getAbsolutePath(), Tools.saveFile(null));
        Pruebas.archivo = null;
        // On cancel, openFile gives "" but both save selectors give the text "false".
        assertEquals("", Tools.openFile(null));
        assertEquals("false", Tools.saveFile(null));
        assertEquals("false", Tools.saveFileGVP(null));
    }

    @Test
    public void fotoDelPanelDeDibujo() throws Exception {
        JPanel panel = new JPanel();
        panel.setBackground(Color.RED);
        panel.setSize(300, 300);
        // The image takes the drawing panel's 120 by 80 size, not the 300 by 300 JPanel, and its
        // middle pixel shows the JPanel's red background.
        BufferedImage imagen = Tools.createImage(new PanelDibujo(120, 80), panel);
        assertEquals(120, imagen.getWidth());
        assertEquals(80, imagen.getHeight());
        assertEquals(Color.RED.getRGB(), imagen.getRGB(60, 40));
        File png = new File("panel.png");
        assertTrue(Tools.guardarImagenOld(png.getPath(), new PanelDibujo(120, 80), panel));
        assertEquals(80, ImageIO.read(png).getHeight());
    }

    @Test
    public void ayudantes() throws Exception {
        // A leading minus is accepted, while an empty string and decimals are rejected.
        assertTrue(Tools.isNumeric("12") && Tools.isNumeric("-1"));
        assertFalse(Tools.isNumeric("1a") || Tools.isNumeric("") || Tools.isNumeric("1.5"));
        // Words are packed into chunks of at most 8 characters, each word keeping a trailing
        // space: "uno dos " is exactly 8, and "tres cuatro " would be 12.
        assertArrayEquals(new String[] {"uno dos ", "tres ", "cuatro "}, Tools.splitString("uno dos tres cuatro", 8));
        // The arguments are the point, then two opposite corners of the rectangle.
        assertTrue(Tools.estaSeleccionadoEnCuadrante(5, 5, 0, 0, 10, 10));
        assertFalse(Tools.estaSeleccionadoEnCuadrante(20, 5, 0, 0, 10, 10));
        // a rectangle drawn from another corner is selected only inside it
        assertFalse(Tools.estaSeleccionadoEnCuadrante(20, 5, 10, 10, 0, 0));
        assertTrue(Tools.estaSeleccionadoEnCuadrante(5, 5, 10, 0, 0, 10));
        assertFalse(Tools.estaSeleccionadoEnCuadrante(5, 20, 0, 10, 10, 0));

        // The two-argument copy reports false when the source is missing.
        assertFalse(Tools.copyFile("no-existe.pdf", "copia.pdf"));
        assertTrue(Tools.moveFile(TEMP + "1myimage0.png", "movida.png"));
        assertFalse(new File(TEMP + "1myimage0.png").exists());
        assertTrue(new File("movida.png").exists());
        Tools.borrarArchivos(TEMP);
        // Only plain files are counted, so a subfolder such as .borrar does not affect the check.
        assertEquals(0, new File(TEMP).listFiles(File::isFile).length);
    }

    @Test
    public void unJsonCifradoNoSeDescifra() throws Exception {
        Files.writeString(new File(TEMP + "cifrado.json").toPath(), "[]");
        // Without a key the file's text comes back as is. With a key, the plain "[]" gives an
        // empty string instead.
        assertEquals("[]", Tools.getJsonFile(TEMP, "cifrado.json"));
        assertEquals("", Tools.getJsonFile(TEMP, "cifrado.json", "clave"));
    }
}
