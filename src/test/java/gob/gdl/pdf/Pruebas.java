package gob.gdl.pdf;

import gob.gdl.pdf.dao.DbConexion;
import gob.gdl.pdf.dao.DbConsult;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.text.PDFTextStripper;

/**
 * What the tests share. They run in their own working directory (target/test-work), so the
 * database file and .temp/ are theirs. The code shows JOptionPane messages and file choosers,
 * which block: a watcher answers them, records each message in MENSAJES, types RESPUESTA into an
 * input dialog and picks ARCHIVO in a file chooser (cancels when it is null). It answers only once
 * every modal dialog's loop is running: an answer before that hides a dialog whose loop, started
 * afterwards, is never ended.
 */
public class Pruebas {

    public static final List<String> MENSAJES = new CopyOnWriteArrayList<>();
    public static volatile String respuesta;
    public static volatile File archivo;

    static {
        Thread vigilante = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(50);
                    SwingUtilities.invokeAndWait(Pruebas::contestar);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        vigilante.setDaemon(true);
        vigilante.start();
    }

    private static void contestar() {
        if (!enEspera()) {
            return;
        }
        for (Window ventana : Window.getWindows()) {
            if (!(ventana instanceof JDialog) || !ventana.isShowing()) {
                continue;
            }
            JOptionPane panel = buscar((JDialog) ventana, JOptionPane.class);
            JFileChooser selector = buscar((JDialog) ventana, JFileChooser.class);
            if (panel != null) {
                MENSAJES.add(String.valueOf(panel.getMessage()));
                if (panel.getWantsInput()) {
                    panel.setInputValue(respuesta);
                }
                panel.setValue(JOptionPane.OK_OPTION);
            } else if (selector != null) {
                if (archivo == null) {
                    selector.cancelSelection();
                } else {
                    selector.setSelectedFile(archivo);
                    selector.approveSelection();
                }
            }
        }
    }

    /** Each modal dialog in its loop has one WaitDispatchSupport.enter frame, on the thread that showed it. */
    private static boolean enEspera() {
        long bucles = Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .filter(f -> f.getClassName().equals("java.awt.WaitDispatchSupport") && f.getMethodName().equals("enter"))
                .count();
        long modales = Arrays.stream(Window.getWindows())
                .filter(v -> v instanceof Dialog && v.isShowing() && ((Dialog) v).isModal()).count();
        return bucles >= modales;
    }

    /** Deletes the database file and starts as the program does: tables, then the seed catalogue. */
    public static DbConsult nuevaBD() {
        new File(DbConexion.ARCHIVO_BD).delete();
        MENSAJES.clear();
        DbConsult consult = new DbConsult();
        consult.validaSiExisteBD();
        if (!consult.existeRegistro("tb_datospersonales", "tynActivo", "1")) {
            consult.actualizaDatosPersonales();
        }
        return consult;
    }

    /** A PDF with one letter-size page per text. */
    public static File pdf(String nombre, String... paginas) throws Exception {
        File file = new File(nombre).getAbsoluteFile();
        try (PDDocument document = new PDDocument()) {
            for (String texto : paginas) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(document, page)) {
                    cs.beginText();
                    cs.setFont(PDType1Font.HELVETICA, 14);
                    cs.newLineAtOffset(72, 700);
                    cs.showText(texto);
                    cs.endText();
                }
            }
            document.save(file);
        }
        return file;
    }

    public static String texto(File pdf) throws Exception {
        try (PDDocument document = PDDocument.load(pdf)) {
            return new PDFTextStripper().getText(document);
        }
    }

    public static int paginas(File pdf) throws Exception {
        try (PDDocument document = PDDocument.load(pdf)) {
            return document.getNumberOfPages();
        }
    }

    public static void esperar(BooleanSupplier condicion) throws InterruptedException {
        for (int x = 0; x < 200 && !condicion.getAsBoolean(); x++) {
            Thread.sleep(50);
        }
        if (!condicion.getAsBoolean()) {
            throw new AssertionError("no ocurrió a tiempo");
        }
    }

    /** The first component of that type inside the container, or null. */
    public static <T> T buscar(Container contenedor, Class<T> tipo) {
        for (Component c : contenedor.getComponents()) {
            if (tipo.isInstance(c)) {
                return tipo.cast(c);
            }
            if (c instanceof Container) {
                T encontrado = buscar((Container) c, tipo);
                if (encontrado != null) {
                    return encontrado;
                }
            }
        }
        return null;
    }
}
