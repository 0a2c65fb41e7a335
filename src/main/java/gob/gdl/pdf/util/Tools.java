package gob.gdl.pdf.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import gob.gdl.pdf.app.PanelDibujo;
import gob.gdl.pdf.app.Principal;
import gob.gdl.pdf.app.VentanaReservaPacialTotal;
import gob.gdl.pdf.dao.DbConsult;
import gob.gdl.pdf.figuras.Circulo;
import gob.gdl.pdf.figuras.Figura;
import gob.gdl.pdf.figuras.Linea;
import gob.gdl.pdf.figuras.Marcador;
import gob.gdl.pdf.figuras.Ovalo;
import gob.gdl.pdf.figuras.Rectangulo;
import gob.gdl.pdf.figuras.RectanguloConCurvasRedondas;
import gob.gdl.pdf.to.DatosPersonales;
import gob.gdl.pdf.to.OrdenarImagen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.SimpleDoc;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaSizeName;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.util.JRLoader;

import org.apache.pdfbox.multipdf.Splitter;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationSquareCircle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary;
import org.apache.pdfbox.printing.PDFPrintable;
import org.apache.pdfbox.printing.Scaling;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.util.Matrix;
import org.ghost4j.Ghostscript;
import org.ghost4j.GhostscriptException;
import org.json.JSONArray;
import org.json.JSONObject;

import rst.pdfbox.layout.shape.RoundRect;
import rst.pdfbox.layout.shape.Shape;
import rst.pdfbox.layout.shape.Stroke;
import rst.pdfbox.layout.text.Position;

/**
 * All members are static except generatePDF and descomprimirZip, which need an instance;
 * guardarPDFTemporal creates a Tools object only to call generatePDF.
 */
public class Tools {
    /**
     * Database helper shared by every query method. Most of them create it on first use, but
     * getConfidencialReservado uses it without that check. guardarPDFTemporal calls
     * getDescripcionCatalogo and getConfiguracionByControl before it reaches generatePDF, so the
     * object exists by the time getConfidencialReservado runs.
     */
    static DbConsult consult;
    /**
     * Written as the Title entry of the document information by guardarPDFTemporal and
     * guardaPDFBajaCalidad.
     */
    public static String strTituloSistema = "Generador de Versiones P\u00fablicas 2.1";
    public static String strFechaActualizacion = "04-Septiembre-2024";
    /**
     * Absolute path of the last file picked in any of the four file dialogs, shared so that each
     * dialog opens in that file's parent folder; while it is empty the chooser starts in its own
     * default folder.
     */
    private static String pathFileOpen = "";

    /**
     * Shows an open dialog for .gvp and .pdf files and returns the absolute path chosen. It
     * returns an empty string when the user cancels or the dialog throws, and only an approved
     * choice updates pathFileOpen.
     */
    public static String openFile(Component jFrameParam) {
        String path = "";

        try {
            JFileChooser file = new JFileChooser();
            if (pathFileOpen.trim().length() > 0) {
                File lastOpen = new File(pathFileOpen);
                file.setCurrentDirectory(lastOpen.getParentFile());
                lastOpen = null;
            }

            file.setFileSelectionMode(JFileChooser.FILES_ONLY);
            FileNameExtensionFilter filter = new FileNameExtensionFilter("Genarador de Versiones P\u00fablicas (.gvp)", new String[]{"gvp"});
            file.setFileFilter(filter);
            // setFileFilter both adds a filter to the chooser's list and selects it, so both
            // filters are offered and the PDF filter, set last, is the active one when the dialog
            // opens.
            filter = new FileNameExtensionFilter("PDF Documentos", new String[]{"pdf"});
            file.setFileFilter(filter);
            // Turning off the catch-all filter leaves only the two filters above in the type list.
            file.setAcceptAllFileFilterUsed(false);
            int result = file.showOpenDialog(jFrameParam);
            if (result == JFileChooser.APPROVE_OPTION) {
                File selectedFile = file.getSelectedFile();
                path = selectedFile.getAbsolutePath();
                pathFileOpen = path;
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex + "\nNo se ha encontrado el archivo", "ADVERTENCIA!!!", JOptionPane.WARNING_MESSAGE);
        }

        return path;
    }

    /**
     * Same dialog as openFile(Component) but with a single caller-supplied filter; the extension
     * is passed without its dot, e.g. ("Imagen", "png") lists only files ending in .png.
     */
    public static String openFile(Component jFrameParam, String strDescripcion, String strExtension) {
        String path = "";

        try {
            JFileChooser file = new JFileChooser();
            if (pathFileOpen.trim().length() > 0) {
                File lastOpen = new File(pathFileOpen);
                file.setCurrentDirectory(lastOpen.getParentFile());
                lastOpen = null;
            }

            file.setFileSelectionMode(JFileChooser.FILES_ONLY);
            FileNameExtensionFilter filter = new FileNameExtensionFilter(strDescripcion, new String[]{strExtension});
            file.setFileFilter(filter);
            file.setAcceptAllFileFilterUsed(false);
            int result = file.showOpenDialog(jFrameParam);
            if (result == JFileChooser.APPROVE_OPTION) {
                File selectedFile = file.getSelectedFile();
                path = selectedFile.getAbsolutePath();
                pathFileOpen = path;
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex + "\nNo se ha encontrado el archivo", "ADVERTENCIA!!!", JOptionPane.WARNING_MESSAGE);
        }

        return path;
    }

    /**
     * Save dialog for PDF files. It returns the chosen absolute path, the string "false" when the
     * dialog ends with CANCEL_OPTION, and an empty string when it ends otherwise or throws, so
     * callers must test for both markers. The name comes back as typed, with no .pdf added.
     */
    public static String saveFile(Component jFrameParam) {
        String path = "";

        try {
            JFileChooser file = new JFileChooser();
            file.setFileSelectionMode(JFileChooser.FILES_ONLY);
            if (pathFileOpen.trim().length() > 0) {
                File lastOpen = new File(pathFileOpen);
                file.setCurrentDirectory(lastOpen.getParentFile());
                lastOpen = null;
            }

            file.setFileSelectionMode(JFileChooser.FILES_ONLY);
            FileNameExtensionFilter filter = new FileNameExtensionFilter("PDF Documentos", new String[]{"pdf"});
            file.setFileFilter(filter);
            file.setAcceptAllFileFilterUsed(false);
            int result = file.showSaveDialog(jFrameParam);
            if (result == JFileChooser.APPROVE_OPTION) {
                File selectedFile = file.getSelectedFile();
                path = selectedFile.getAbsolutePath();
                pathFileOpen = path;
            } else if (result == JFileChooser.CANCEL_OPTION) {
                path = "false";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex + "\nNo se ha encontrado el archivo", "ADVERTENCIA!!!", JOptionPane.WARNING_MESSAGE);
        }

        return path;
    }

    /**
     * Same as saveFile but filtered to .gvp; the same return markers apply: a path, "false" for a
     * cancel, or an empty string otherwise.
     */
    public static String saveFileGVP(Component jFrameParam) {
        String path = "";

        try {
            JFileChooser file = new JFileChooser();
            file.setFileSelectionMode(JFileChooser.FILES_ONLY);
            if (pathFileOpen.trim().length() > 0) {
                File lastOpen = new File(pathFileOpen);
                file.setCurrentDirectory(lastOpen.getParentFile());
                lastOpen = null;
            }

            file.setFileSelectionMode(JFileChooser.FILES_ONLY);
            FileNameExtensionFilter filter = new FileNameExtensionFilter("GVP Documentos", new String[]{"gvp"});
            file.setFileFilter(filter);
            file.setAcceptAllFileFilterUsed(false);
            int result = file.showSaveDialog(jFrameParam);
            if (result == JFileChooser.APPROVE_OPTION) {
                File selectedFile = file.getSelectedFile();
                path = selectedFile.getAbsolutePath();
                pathFileOpen = path;
            } else if (result == JFileChooser.CANCEL_OPTION) {
                path = "false";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex + "\nNo se ha encontrado el archivo", "ADVERTENCIA!!!", JOptionPane.WARNING_MESSAGE);
        }

        return path;
    }

    /**
     * Renders the PDF at path into page images in .temp and copies the PDF beside them, resets the
     * page counter and navigation buttons of Principal, and returns "<prefix>,<page count>". For
     * example, consecutive 3 and a five-page file give ".../.temp/3,5".
     */
    public static String createPdfToImage(String path, int intImageneConsecutivo) throws IOException {
        String pathSave = "";
        int intTotalPaginas = 0;
        PDDocument document = null;

        String resp;
        try {
            document = PDDocument.load(new File(path));
            // The working folder is created when absent and otherwise emptied of its direct
            // entries, because later steps such as convertNameImage rename every file found there.
            pathSave = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator");
            File file = new File(pathSave);
            if (!file.exists()) {
                file.mkdir();
            } else {
                String[] lst = file.list();

                for(int x = 0; x < lst.length; ++x) {
                    file = new File(pathSave + System.getProperty("file.separator") + lst[x]);
                    file.delete();
                }
            }

            file = null;
            PDFRenderer renderer = new PDFRenderer(document);
            intTotalPaginas = document.getNumberOfPages();
            Principal.jLlTotalPaginas.setText(System.getProperty("file.separator") + String.valueOf(intTotalPaginas));
            Principal.jTFdPaginaActual.setText("1");
            // With one page all four navigation buttons are disabled; with more, the view starts
            // on page 1, so first and previous are disabled and next and last are enabled.
            if (intTotalPaginas == 1) {
                Principal.jTBtnPrimero.setEnabled(false);
                Principal.jTBnAnterior.setEnabled(false);
                Principal.jTBtnSiguiente.setEnabled(false);
                Principal.jTBtnUltimo.setEnabled(false);
            } else {
                Principal.jTBtnPrimero.setEnabled(false);
                Principal.jTBnAnterior.setEnabled(false);
                Principal.jTBtnSiguiente.setEnabled(true);
                Principal.jTBtnUltimo.setEnabled(true);
            }

            BufferedImage image = null;

            for(int x = 0; x < intTotalPaginas; ++x) {
                // renderImage(int) renders at scale 1, that is 72 dpi, so a 612 x 792 point letter
                // page becomes a 612 x 792 pixel image.
                image = renderer.renderImage(x);
                // Pages are numbered from 0 in the file name: consecutive 3 gives 3myimage0.png,
                // 3myimage1.png and so on.
                ImageIO.write(image, "PNG", new File(pathSave + intImageneConsecutivo + "myimage" + x + ".png"));
            }

            image = null;
            System.out.println("Image created createPdfToImage");
            // The returned prefix is the folder plus the consecutive number, e.g. ".../.temp/3".
            // Callers append "myimage<i>.png" or "temp.pdf" to it. The source is copied as
            // 3temp.pdf, the working PDF that the page-edit methods load.
            pathSave = pathSave + intImageneConsecutivo;
            copyFile(path, pathSave + "temp.pdf");
            ++intImageneConsecutivo;
        } catch (Exception e) {
            System.out.println("createPdfToImage.- " + e.toString());
            JOptionPane.showMessageDialog(null, e.toString(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
        } finally {
            // The finally block closes the document even after an error. The result then holds
            // whatever was reached: if loading fails, the prefix is empty and the count is 0,
            // giving ",0".
            if (document != null) {
                document.close();
            }
            document = null;
            resp = pathSave;
        }

        // Callers split the result on the comma and take the second piece as the page count, so
        // the working folder path must not contain a comma.
        return resp + "," + intTotalPaginas;
    }

    /**
     * Renders an existing PDF into page images under the given consecutive number and updates the
     * navigation controls like createPdfToImage. It does not empty .temp and does not copy the
     * file. doAddSheetPDF and doRotateSheetPDF2 use it on the <n>temp.pdf that is already in
     * .temp.
     */
    public static String createPdfToImageUpdate(String path, int intImageneConsecutivo) throws IOException {
        String pathSave = "";
        int intTotalPaginas = 0;
        PDDocument document = null;

        String resp;
        try {
            document = PDDocument.load(new File(path));
            pathSave = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator");
            PDFRenderer renderer = new PDFRenderer(document);
            intTotalPaginas = document.getNumberOfPages();
            Principal.jLlTotalPaginas.setText(System.getProperty("file.separator") + String.valueOf(intTotalPaginas));
            Principal.jTFdPaginaActual.setText("1");
            if (intTotalPaginas == 1) {
                Principal.jTBtnPrimero.setEnabled(false);
                Principal.jTBnAnterior.setEnabled(false);
                Principal.jTBtnSiguiente.setEnabled(false);
                Principal.jTBtnUltimo.setEnabled(false);
            } else {
                Principal.jTBtnPrimero.setEnabled(false);
                Principal.jTBnAnterior.setEnabled(false);
                Principal.jTBtnSiguiente.setEnabled(true);
                Principal.jTBtnUltimo.setEnabled(true);
            }

            BufferedImage image = null;

            for(int x = 0; x < intTotalPaginas; ++x) {
                image = renderer.renderImage(x);
                ImageIO.write(image, "PNG", new File(pathSave + intImageneConsecutivo + "myimage" + x + ".png"));
            }

            image = null;
            System.out.println("Image created.- createPdfToImageUpdate");
            pathSave = pathSave + intImageneConsecutivo;
            renderer = null;
            ++intImageneConsecutivo;
        } catch (Exception e) {
            System.out.println("createPdfToImageUpdate.- " + e.toString());
            JOptionPane.showMessageDialog(null, e.toString(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
        } finally {
            if (document != null) {
                document.close();
            }
            document = null;
            resp = pathSave;
        }

        return resp + "," + intTotalPaginas;
    }

    /**
     * Only resets the page counter and navigation buttons for images that are already on disk;
     * nothing is rendered. Unlike createPdfToImage, the returned prefix is just the folder without
     * the consecutive number, e.g. ".../.temp/,4".
     */
    public static String openPdfToImage(int intImageneConsecutivo, int totalPaginas) {
        String pathSave = "";
        int intTotalPaginas = 0;
        pathSave = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator");
        intTotalPaginas = totalPaginas;
        Principal.jLlTotalPaginas.setText(System.getProperty("file.separator") + String.valueOf(intTotalPaginas));
        Principal.jTFdPaginaActual.setText("1");
        if (intTotalPaginas == 1) {
            Principal.jTBtnPrimero.setEnabled(false);
            Principal.jTBnAnterior.setEnabled(false);
            Principal.jTBtnSiguiente.setEnabled(false);
            Principal.jTBtnUltimo.setEnabled(false);
        } else {
            Principal.jTBtnPrimero.setEnabled(false);
            Principal.jTBnAnterior.setEnabled(false);
            Principal.jTBtnSiguiente.setEnabled(true);
            Principal.jTBtnUltimo.setEnabled(true);
        }

        ++intImageneConsecutivo;
        return pathSave + "," + intTotalPaginas;
    }

    /**
     * Splits the PDF at path into one file per page inside pathSaveFile. It returns true once all
     * pages are written, or false after showing the error.
     */
    public static boolean createPdfIndividual(String path, String pathSaveFile, String vchNombre) {
        String pathSave = "";
        boolean result = false;
        int intTotalPaginas = 0;

        try (PDDocument document = PDDocument.load(new File(path))) {
            pathSave = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator");
            File file = new File(pathSave);
            if (!file.exists()) {
                file.mkdir();
            }

            file = null;
            Splitter splitter = new Splitter();
            // A Splitter with default settings yields one single-page document per page, in page
            // order.
            List<PDDocument> pages = splitter.split(document);
            Iterator<PDDocument> iterator = pages.listIterator();

            for(int i = 1; iterator.hasNext(); ++i) {
                PDDocument pd = iterator.next();
                // File numbers start at 1: vchNombre "hoja" and three pages give hoja1.pdf,
                // hoja2.pdf and hoja3.pdf.
                pd.save(pathSaveFile + System.getProperty("file.separator") + vchNombre + i + ".pdf");
                // Each single-page document is closed right after it is saved, which releases it
                // before the next one is handled.
                pd.close();
            }

            System.out.println("Multiple PDF\u2019s created");
            document.close();
            // A failure part way through shows the error and returns false, but files already
            // written stay in pathSaveFile.
            result = true;
        } catch (Exception e) {
            System.out.println("createPdfIndividual.- " + e.toString());
            JOptionPane.showMessageDialog(null, e.toString(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
        }

        return result;
    }

    /**
     * Saves only the pages listed, where list holds 1-based page numbers in strictly ascending
     * order, as getListadoPaginasSeleccionadas returns for an ascending selection. Output files
     * are numbered by their place in the selection, not by page number.
     */
    public static boolean createPdfIndividual(String path, String pathSaveFile, String vchNombre, List list) {
        String pathSave = "";
        boolean result = false;
        int intTotalPaginas = 0;

        try (PDDocument document = PDDocument.load(new File(path))) {
            pathSave = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator");
            File file = new File(pathSave);
            if (!file.exists()) {
                file.mkdir();
            }

            file = null;
            Splitter splitter = new Splitter();
            List<PDDocument> pages = splitter.split(document);
            Iterator<PDDocument> iterator = pages.listIterator();
            int i = 1;

            // only the pages listed (in ascending order) are saved, numbered consecutively
            for(int ctlPagina = 1; iterator.hasNext(); ++i) {
                PDDocument pd = iterator.next();
                // ctlPagina is the 1-based position of the next wanted entry in list; once it
                // passes the list size every requested page has been saved and the loop ends.
                if (ctlPagina > list.size()) {
                    break;
                }

                // With list [2,4] and five pages: page 2 is saved as <name>1, page 4 as <name>2,
                // and the loop stops at page 5. An entry of -1, or one lower than a page already
                // passed, never matches, so later entries are not saved and the result is still
                // true.
                if (i == (Integer) list.get(ctlPagina - 1)) {
                    pd.save(pathSaveFile + System.getProperty("file.separator") + vchNombre + ctlPagina++ + ".pdf");
                }
                pd.close();
            }

            System.out.println("Multiple PDF\u2019s created");
            document.close();
            result = true;
        } catch (Exception e) {
            System.out.println("createPdfIndividual.- " + e.toString());
            JOptionPane.showMessageDialog(null, e.toString(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
        }

        return result;
    }

    /**
     * Copies a file byte for byte. It returns false without touching the destination when the
     * origin does not exist, and false after showing the message when reading or writing fails.
     */
    public static boolean copyFile(String fromFile, String toFile) {
        File origin = new File(fromFile);
        File destination = new File(toFile);
        if (origin.exists()) {
            try {
                InputStream in = new FileInputStream(origin);
                OutputStream out = new FileOutputStream(destination);
                byte[] buf = new byte[1024];

                int len;
                // read returns -1 at end of file, so the loop copies chunks of up to 1024 bytes.
                // The destination stream starts by truncating the file, so an existing file is
                // overwritten.
                while((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }

                in.close();
                out.close();
                return true;
            } catch (IOException ioe) {
                ioe.printStackTrace();
                JOptionPane.showMessageDialog(null, ioe.getMessage(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
            } finally {
                origin = null;
                destination = null;
            }
        }

        return false;
    }

    /**
     * Produces a flattened copy of fromFile in toTemp. With intCalidad 0, Ghostscript rasterizes
     * the file into toFile and then rewrites it into toTemp. With 1, the pages are rendered to 72
     * dpi PNGs and rebuilt into an image-only PDF. Any other value does nothing and returns false.
     */
    public static boolean copyFile(String fromFile, String toFile, String toTemp, int intCalidad, int intPaginaActual) throws IOException {
        boolean result = false;
        Ghostscript gs;
        if (intCalidad == 0) {
            PDFToPDFImageHighResolution(fromFile, toFile);
            gs = Ghostscript.getInstance();
            // pdfwrite reads toFile, the output of the rasterizing call just above, so that call
            // must finish first. It writes toTemp with PDF 1.3 compatibility.
            String[] gsArgs = new String[]{"-c", "-dCompatibilityLevel=1.3", "-dNOPAUSE", "-dBATCH", "-dSAFER", "-dQUIET", "-sOutputFile=" + toTemp, "-sDEVICE=pdfwrite", "-dPDFACompatibilityPolicy=1", toFile};

            try {
                // initialize runs the whole job because of -dBATCH and -dNOPAUSE; exit then shuts
                // the interpreter down so that the shared ghost4j instance can run the next job.
                gs.initialize(gsArgs);
                gs.exit();
                result = true;
                gs = null;
            } catch (GhostscriptException e) {
                JOptionPane.showMessageDialog(null, e.getMessage(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
                System.out.println("ERROR: " + e.getMessage());
                result = false;
                gs = null;
            } finally {
                gs = null;
            }
        } else if (intCalidad == 1) {
            try {
                // The .borrar subfolder of .temp holds throwaway images. mkdir creates only that
                // last folder, so .temp must already exist.
                String pathSave = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator") + ".borrar" + System.getProperty("file.separator");
                File file = new File(pathSave);
                if (!file.exists()) {
                    file.mkdir();
                }

                PDDocument doc = PDDocument.load(new File(fromFile));
                PDFRenderer renderer = new PDFRenderer(doc);
                int intTotalPaginas = doc.getNumberOfPages();
                BufferedImage image = null;

                for(int x = 0; x < intTotalPaginas; ++x) {
                    image = renderer.renderImage(x);
                    // File names are the page number given by the caller plus "myimage" and the
                    // page index, e.g. intPaginaActual 2 gives 2myimage0.png; guardaPDFBajaCalidad
                    // reads exactly that pattern from pathSave + intPaginaActual.
                    ImageIO.write(image, "PNG", new File(pathSave + intPaginaActual + "myimage" + x + ".png"));
                }

                image = null;
                System.out.println("Image created.- copyFile");
                doc.close();
                // toTemp is built with one page per image, and the .borrar folder is then emptied
                // so that the next call starts clean.
                guardaPDFBajaCalidad(toTemp, pathSave + intPaginaActual, doc.getDocumentCatalog().getPages().getCount());
                borrarArchivos(pathSave);
                doc = null;
                result = true;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
                result = false;
            }
        }

        return result;
    }

    /**
     * Moves a file by copying it and then deleting the origin. It returns false if the origin is
     * missing or the copy fails, and otherwise the result of the delete, so true means both steps
     * succeeded; a failed delete leaves both copies in place.
     */
    public static boolean moveFile(String fromFile, String toFile) {
        File origin = new File(fromFile);
        File destination = new File(toFile);
        if (origin.exists()) {
            try {
                InputStream in = new FileInputStream(origin);
                OutputStream out = new FileOutputStream(destination);
                byte[] buf = new byte[1024];

                int len;
                while((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }

                in.close();
                out.close();
                return origin.delete();
            } catch (IOException ioe) {
                ioe.printStackTrace();
                JOptionPane.showMessageDialog(null, ioe.getMessage(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
            } finally {
                origin = null;
                destination = null;
            }
        }

        return false;
    }

    /**
     * Writes the drawing panel as a PNG to pathImage through createImage, returning false and
     * showing the message when writing fails.
     */
    public static boolean guardarImagenOld(String pathImage, PanelDibujo mesaDeDibujo, JPanel panel) {
        try {
            File nombreArchivo = new File(pathImage);
            ImageIO.write(createImage(mesaDeDibujo, panel), "png", nombreArchivo);
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null, e.getMessage(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
            System.out.println(e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Writes the edits into the PDF at strFile in place. Map keys are zero-based page indexes.
     * Figures from mapFigura are drawn first, then the free texts from mapTexto. If any label
     * contains "ELIMINADO", an appendix built by generatePDF is added at the end. The file is
     * saved only after all steps succeed, so any exception leaves it unchanged and returns false.
     */
    public static boolean guardarPDFTemporal(Map<Integer, LinkedList<Figura>> mapFigura, Map<Integer, LinkedList<Texto>> mapTexto, String strFile) {
        try {
            File file = new File(strFile);
            PDDocument document = PDDocument.load(file);
            PDDocumentInformation pdd = document.getDocumentInformation();
            pdd.setAuthor("Gobierno Municipal Ficticio");
            pdd.setTitle(strTituloSistema);
            pdd.setCreator("PDFBox");
            pdd.setSubject("");
            Calendar date = new GregorianCalendar();
            // Calendar.set(year, month, day) with fixed values, so every save writes the same
            // creation and modification date rather than the current time.
            date.set(1, 2, 5);
            pdd.setCreationDate(date);
            pdd.setModificationDate(date);
            PDDocument document1 = null;
            // texts marked "ELIMINADO" are numbered and listed in an appendix at the end
            LinkedList<Texto> mapTestado = new LinkedList<>();
            // Running number of removed-data labels across all pages, in the order the page keys
            // and figures are visited. The n-th such label is drawn with the prefix "N<n>-" and
            // becomes entry n of the appendix.
            int consTestado = 1;
            Iterator<Integer> it = mapFigura.keySet().iterator();

            Texto texto;
            PDPageContentStream contentStream;
            while(it.hasNext()) {
                Integer key = it.next();
                // getPage takes a zero-based index, so every key must be an existing page of the
                // loaded file.
                PDPage page = document.getPage(key);
                // Figure coordinates have y growing downwards from the top of the media box, while
                // PDF y grows upwards, so each y below is converted as height minus y.
                float height = page.getMediaBox().getHeight();
                float width = page.getMediaBox().getWidth();
                List<PDAnnotation> annotations = page.getAnnotations();
                // Appends a compressed stream to the existing page content without resetting the
                // graphics state, so the figures are painted on top of what the page already
                // shows.
                contentStream = new PDPageContentStream(document, page, true, true, false);
                // For /Rotate 90 the matrix maps a drawing point (x, y) to (height - y, x) in
                // unrotated page space, which puts figures drawn on the rotated view at the
                // matching spot. For 180 the rotation about (width, height) maps (x, y) to (width
                // - x, height - y), and 270 uses a rotation about (width - height, height).
                if (page.getRotation() == 90) {
                    contentStream.transform(new Matrix(0.0F, 1.0F, -1.0F, 0.0F, height, 0.0F));
                } else if (page.getRotation() == 180) {
                    Matrix matrix = Matrix.getRotateInstance(Math.toRadians(180.0D), width, height);
                    contentStream.transform(matrix);
                } else if (page.getRotation() == 270) {
                    Matrix matrix = Matrix.getRotateInstance(Math.toRadians(270.0D), width - height, height);
                    contentStream.transform(matrix);
                }

                LinkedList<Figura> fig = mapFigura.get(key);
                Iterator<Figura> itFigura = fig.iterator();

                while(itFigura.hasNext()) {
                    // Each figure is drawn by the first branch whose instanceof test matches, in
                    // the order rounded rectangle, Ovalo, Marcador, Rectangulo, Circulo, Linea; a
                    // figure of none of these types draws nothing.
                    Figura obj = itFigura.next();
                    Color border;
                    if (obj instanceof RectanguloConCurvasRedondas) {
                        float res = (float) obj.getInicio().getY();
                        // drawRoundRect takes the upper-left corner, so pos is the converted top
                        // edge: with page height 792 and y 100 it is 692.
                        float pos = height - res;
                        boolean relleno = false;
                        if (((Rectangulo) obj).getColorRelleno() != null) {
                            relleno = true;
                        } else {
                            relleno = false;
                        }

                        drawRoundRect(document, contentStream, (float) obj.getInicio().getX(), pos, ((RectanguloConCurvasRedondas) obj).getAnchoOriginal(), ((RectanguloConCurvasRedondas) obj).getAltoOriginal(), obj.getTamanhio(), ((RectanguloConCurvasRedondas) obj).getColorBorde(), ((RectanguloConCurvasRedondas) obj).getColorRelleno(), relleno);

                        if (((RectanguloConCurvasRedondas) obj).getTexto() != null) {
                            texto = ((RectanguloConCurvasRedondas) obj).getTexto();
                            String strContenidoTexto = texto.getContenidoTexto();
                            // A label containing "ELIMINADO" is queued for the appendix and drawn
                            // with its running number. For example, if "ELIMINADO 7" is the second
                            // such label, it is shown as "N2-ELIMINADO 7".
                            if (texto.getContenidoTexto().indexOf("ELIMINADO") != -1) {
                                mapTestado.add(texto);
                                strContenidoTexto = "N" + consTestado++ + "-" + texto.getContenidoTexto();
                            }

                            float res1 = texto.getPosicionInicialY();
                            float pos1 = height - res1;
                            contentStream.beginText();
                            // The font comes from the label's family and style. The same sequence
                            // of begin, font, offset, colour, show and end repeats for every
                            // figure type below.
                            contentStream.setFont(getTipoLetra(texto.getTipo(), texto.getEstilo()), texto.getTamanio());
                            contentStream.newLineAtOffset(texto.getPosicionInicialX(), pos1);
                            contentStream.setNonStrokingColor(texto.getColor());
                            contentStream.showText(strContenidoTexto);
                            contentStream.endText();
                        }
                    } else if (obj instanceof Ovalo) {
                        float res = (float) obj.getInicio().getY();
                        float pos = height - res;
                        // An Ovalo is not painted into the content stream but added to the page's
                        // annotation list as a circle annotation. Its rectangle starts at the
                        // converted top and extends alto points downwards, and its border width
                        // and colour come from the figure.
                        PDAnnotationSquareCircle circle = new PDAnnotationSquareCircle("Circle");
                        PDRectangle posi = new PDRectangle();
                        posi.setLowerLeftX((float) obj.getInicio().getX());
                        posi.setLowerLeftY(pos);
                        posi.setUpperRightX((float) obj.getInicio().getX() + ((Ovalo) obj).getAnchoOriginal());
                        posi.setUpperRightY(pos - ((Ovalo) obj).getAltoOriginal());
                        circle.setRectangle(posi);
                        PDBorderStyleDictionary borderThin = new PDBorderStyleDictionary();
                        borderThin.setWidth(obj.getTamanhio());
                        circle.setBorderStyle(borderThin);
                        border = obj.getColorBorde();
                        // getRGBColorComponents gives red, green and blue as floats from 0 to 1,
                        // the form PDColor expects for DeviceRGB; e.g. 255,0,0 becomes 1,0,0.
                        circle.setColor(new PDColor(border.getRGBColorComponents(null), PDDeviceRGB.INSTANCE));
                        annotations.add(circle);
                        if (((Ovalo) obj).getTexto() != null) {
                            texto = ((Ovalo) obj).getTexto();
                            String strContenidoTexto = texto.getContenidoTexto();
                            if (texto.getContenidoTexto().indexOf("ELIMINADO") != -1) {
                                mapTestado.add(texto);
                                strContenidoTexto = "N" + consTestado++ + "-" + texto.getContenidoTexto();
                            }

                            res = texto.getPosicionInicialY();
                            pos = height - res;
                            contentStream.beginText();
                            contentStream.setFont(getTipoLetra(texto.getTipo(), texto.getEstilo()), texto.getTamanio());
                            contentStream.newLineAtOffset(texto.getPosicionInicialX(), pos);
                            contentStream.setNonStrokingColor(texto.getColor());
                            contentStream.showText(strContenidoTexto);
                            contentStream.endText();
                        }

                        System.out.println("rOvalo added x.- " + obj.getInicio().getX() + "y .- " + obj.getInicio().getY() + "; ancho.- " + ((Ovalo) obj).getAnchoOriginal() + ", alto.- " + ((Ovalo) obj).getAltoOriginal() + ".- resultado: " + (page.getMediaBox().getWidth() - (obj.getInicio().getY() + ((Ovalo) obj).getAltoOriginal())));
                    } else {
                        float res;
                        PDExtendedGraphicsState extendedGraphicsState;
                        String strContenidoTexto;
                        if (obj instanceof Marcador) {
                            // Rectangles are drawn from their lower-left corner, which lies at
                            // height minus (y + alto): with height 792, y 100 and alto 50 the box
                            // spans PDF y 642 to 692.
                            res = (float) (obj.getInicio().getY() + ((Rectangulo) obj).getAltoOriginal());
                            float pos = height - res;
                            // The highlight is filled at 25% opacity through an extended graphics
                            // state, so the page content beneath it still shows through.
                            float opacity = 0.25F;
                            extendedGraphicsState = new PDExtendedGraphicsState();
                            extendedGraphicsState.setNonStrokingAlphaConstant(opacity);
                            contentStream.setGraphicsStateParameters(extendedGraphicsState);
                            contentStream.setNonStrokingColor(((Rectangulo) obj).getColorRelleno());
                            contentStream.addRect((float) obj.getInicio().getX(), pos, ((Rectangulo) obj).getAnchoOriginal(), ((Rectangulo) obj).getAltoOriginal());
                            contentStream.fill();
                            if (((Marcador) obj).getTexto() != null) {
                                texto = ((Marcador) obj).getTexto();
                                strContenidoTexto = texto.getContenidoTexto();
                                if (texto.getContenidoTexto().indexOf("ELIMINADO") != -1) {
                                    mapTestado.add(texto);
                                    strContenidoTexto = "N" + consTestado++ + "-" + texto.getContenidoTexto();
                                }

                                res = texto.getPosicionInicialY();
                                pos = height - res;
                                contentStream.beginText();
                                contentStream.setFont(getTipoLetra(texto.getTipo(), texto.getEstilo()), texto.getTamanio());
                                contentStream.newLineAtOffset(texto.getPosicionInicialX(), pos);
                                contentStream.setNonStrokingColor(texto.getColor());
                                contentStream.showText(strContenidoTexto);
                                contentStream.endText();
                            }

                            System.out.println("marcador added x.- " + obj.getInicio().getX() + "y .- " + obj.getInicio().getY() + "; ancho.- " + ((Rectangulo) obj).getAnchoOriginal() + ", alto.- " + ((Rectangulo) obj).getAltoOriginal() + ".- resultado: " + (page.getMediaBox().getWidth() - (obj.getInicio().getY() + ((Rectangulo) obj).getAltoOriginal())));
                            // Opacity is set back to 1 because the graphics state persists in this
                            // content stream; without this reset, every later fill on the same
                            // page would also be translucent.
                            extendedGraphicsState = new PDExtendedGraphicsState();
                            extendedGraphicsState.setNonStrokingAlphaConstant(1.0F);
                            contentStream.setGraphicsStateParameters(extendedGraphicsState);
                        } else if (obj instanceof Rectangulo) {
                            res = (float) (obj.getInicio().getY() + ((Rectangulo) obj).getAltoOriginal());
                            float pos = height - res;
                            contentStream.addRect((float) obj.getInicio().getX(), pos, ((Rectangulo) obj).getAnchoOriginal(), ((Rectangulo) obj).getAltoOriginal());
                            // With a fill colour the box is filled and outlined; without one only
                            // the outline is stroked and the inside stays as the page shows it.
                            if (((Rectangulo) obj).getColorRelleno() != null) {
                                contentStream.setStrokingColor(((Rectangulo) obj).getColorBorde());
                                contentStream.setNonStrokingColor(((Rectangulo) obj).getColorRelleno());
                                contentStream.fillAndStroke();
                            } else {
                                contentStream.setStrokingColor(((Rectangulo) obj).getColorBorde());
                                contentStream.stroke();
                            }

                            if (((Rectangulo) obj).getTexto() != null) {
                                texto = ((Rectangulo) obj).getTexto();
                                strContenidoTexto = texto.getContenidoTexto();
                                if (texto.getContenidoTexto().indexOf("ELIMINADO") != -1) {
                                    mapTestado.add(texto);
                                    strContenidoTexto = "N" + consTestado++ + "-" + texto.getContenidoTexto();
                                }

                                res = texto.getPosicionInicialY();
                                pos = height - res;
                                contentStream.beginText();
                                contentStream.setFont(getTipoLetra(texto.getTipo(), texto.getEstilo()), texto.getTamanio());
                                contentStream.newLineAtOffset(texto.getPosicionInicialX(), pos);
                                contentStream.setNonStrokingColor(texto.getColor());
                                contentStream.showText(strContenidoTexto);
                                contentStream.endText();
                            }
                        } else if (obj instanceof Circulo) {
                            res = (float) obj.getInicio().getY();
                            float pos = height - res;
                            // The figure's start point is passed to drawCircle as the centre and
                            // its original radius as the radius; the fill flag follows whether a
                            // fill colour exists.
                            if (((Circulo) obj).getColorRelleno() != null) {
                                drawCircle(contentStream, (float) obj.getInicio().getX(), pos, (float) ((Circulo) obj).getRadioOriginal(), ((Circulo) obj).getColorBorde(), ((Circulo) obj).getColorRelleno(), true);
                            } else {
                                drawCircle(contentStream, (float) obj.getInicio().getX(), pos, (float) ((Circulo) obj).getRadioOriginal(), ((Circulo) obj).getColorBorde(), ((Circulo) obj).getColorRelleno(), false);
                            }

                            if (((Circulo) obj).getTexto() != null) {
                                texto = ((Circulo) obj).getTexto();
                                strContenidoTexto = texto.getContenidoTexto();
                                if (texto.getContenidoTexto().indexOf("ELIMINADO") != -1) {
                                    mapTestado.add(texto);
                                    strContenidoTexto = "N" + consTestado++ + "-" + texto.getContenidoTexto();
                                }

                                res = texto.getPosicionInicialY();
                                pos = height - res;
                                contentStream.beginText();
                                contentStream.setFont(getTipoLetra(texto.getTipo(), texto.getEstilo()), texto.getTamanio());
                                contentStream.newLineAtOffset(texto.getPosicionInicialX(), pos);
                                contentStream.setNonStrokingColor(texto.getColor());
                                contentStream.showText(strContenidoTexto);
                                contentStream.endText();
                            }
                        } else if (obj instanceof Linea) {
                            res = (float) obj.getInicio().getY();
                            float pos = height - res;
                            // The line width set here stays in the graphics state for every later
                            // stroke on the same page, since this stream is not reset between
                            // figures.
                            contentStream.setLineWidth(obj.getTamanhio());
                            contentStream.moveTo((float) obj.getInicio().getX(), pos);
                            contentStream.lineTo((float) ((Linea) obj).getFin().getX(), height - (float) ((Linea) obj).getFin().getY());
                            contentStream.setStrokingColor(obj.getColorBorde());
                            // The end point is converted with the same height minus y rule as the
                            // start point.
                            contentStream.closeAndStroke();
                        }
                    }
                }

                // Each page's stream is closed before the next page is handled. Closing writes it
                // into that page, which is what makes the figures part of the saved file.
                contentStream.close();
            }

            // Free texts get a second appending stream per page, added after the figure stream, so
            // they are painted above that page's figures.
            it = mapTexto.keySet().iterator();
            String vchTipoLetra = "";
            int intEstilo = 0;
            int intTamanio = 0;
            String strContenidoTexto = "";

            while(it.hasNext()) {
                Integer key = it.next();
                LinkedList<Texto> obj = mapTexto.get(key);
                PDPage page = document.getPage(key);
                float height = page.getMediaBox().getHeight();
                float width = page.getMediaBox().getWidth();
                contentStream = new PDPageContentStream(document, page, true, true, false);
                Iterator<Texto> itTexto = obj.iterator();

                while(itTexto.hasNext()) {
                    Texto arrText = itTexto.next();
                    strContenidoTexto = arrText.getContenidoTexto();
                    float res = arrText.getPosicionInicialY();
                    float pos = height - res;
                    contentStream.beginText();
                    contentStream.setFont(getTipoLetra(arrText.getTipo(), arrText.getEstilo()), arrText.getTamanio());
                    contentStream.newLineAtOffset(arrText.getPosicionInicialX(), pos);
                    contentStream.setNonStrokingColor(arrText.getColor());
                    contentStream.showText(strContenidoTexto);
                    contentStream.endText();
                }

                contentStream.close();
            }

            if (mapTestado.size() > 0) {
                List list = new ArrayList();
                DatosPersonales dp = new DatosPersonales();
                String strText = "";
                String refParRen = "";
                int b = mapTestado.size();

                int a;
                for(a = 0; a < b; ++a) {
                    texto = mapTestado.get(a);
                    // The catalogue id is the text after "ELIMINADO ", e.g. "ELIMINADO 12" gives
                    // "12". The personal data catalogue is tried first, and the legal basis legend
                    // only when the catalogue returns an empty string.
                    strText = getDescripcionCatalogo(texto.getContenidoTexto().split("ELIMINADO ")[1]);
                    if (strText.trim().length() == 0) {
                        strText = getDescripcionFundamento(texto.getContenidoTexto().split("ELIMINADO ")[1]);
                    }

                    // Entries are numbered from 1 in the same order as the N<n> labels on the
                    // pages, so entry "1.- " describes label N1.
                    strText = a + 1 + ".- " + strText;
                    refParRen = "";
                    if (texto.getIntRenglon() != null) {
                        // Builds a location text from the paired arrays. intRenglon [2,0,5] with
                        // descriptions [renglón, párrafo, página] gives "2 renglón de 5 página ":
                        // zero entries are skipped, and "de " joins the later ones.
                        int d = texto.getIntRenglon().length;

                        for(int c = 0; c < d; ++c) {
                            if (c > 0 && refParRen.length() > 0 && texto.getIntRenglon()[c] > 0) {
                                refParRen = refParRen + "de ";
                            }

                            if (texto.getIntRenglon()[c] > 0) {
                                refParRen = refParRen + texto.getIntRenglon()[c] + " " + texto.getVchDescripcioRenglon()[c] + " ";
                            }
                        }
                    }

                    // The <referencia> placeholder in the catalogue text takes the location built
                    // above, or disappears when there is none.
                    strText = strText.replace("<referencia>", refParRen);
                    dp = new DatosPersonales();
                    dp.setVchDescripcion(strText);
                    list.add(dp);
                }

                if (list.size() > 0) {
                    // A closing text read from configuration control 4 is added as the last
                    // appendix entry.
                    strText = getConfiguracionByControl(4);
                    dp = new DatosPersonales();
                    dp.setVchDescripcion(strText);
                    list.add(dp);
                }

                Tools tools = new Tools();
                // generatePDF is an instance method, so a Tools object is created here. The
                // appendix is written to .temp/12345.pdf and that path is returned.
                strFile = tools.generatePDF(list, System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator") + "12345.pdf", mapTestado);
                mapTestado.clear();
                File file1 = new File(strFile);
                document1 = PDDocument.load(file1);
                a = document1.getNumberOfPages();

                for(int key = 0; key < a; ++key) {
                    PDPage page = document1.getPage(key);
                    // Pages are added from document1 without importing them, so document1 must
                    // stay open until document has been saved below; it is closed only afterwards.
                    document.addPage(page);
                }

                file1 = null;
            }

            mapTestado = null;
            // The result overwrites the same file that was loaded, and document is closed only
            // after it has been written.
            document.save(file);
            document.close();
            if (document1 != null) {
                document1.close();
            }
        } catch (Exception e) {
            System.out.println("GuardarPDFTemporal.-" + e.getMessage());
            JOptionPane.showMessageDialog(null, e.getMessage() + e.toString(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }

    private static void addTextoPDF(Texto texto, int contestado) {
        String strContenidoTexto = texto.getContenidoTexto();
        if (texto.getContenidoTexto().indexOf("ELIMINADO") != -1) {
            strContenidoTexto = "N" + contestado++ + "-" + texto.getContenidoTexto();
        }

    }

    /**
     * Maps a family name and style number to one of the standard Type 1 fonts. Style follows
     * java.awt.Font: 0 plain, 1 bold, 2 italic, 3 bold italic. Family is matched ignoring case,
     * e.g. ("times", 3) gives TIMES_BOLD_ITALIC. Any other family or style, such as ("Arial", 0),
     * falls back to COURIER.
     */
    private static PDFont getTipoLetra(String strTipo, int intEstilo) {
        PDFont res = PDType1Font.COURIER;
        if (strTipo.equalsIgnoreCase("Courier") && intEstilo == 0) {
            res = PDType1Font.COURIER;
        } else if (strTipo.equalsIgnoreCase("Courier") && intEstilo == 1) {
            res = PDType1Font.COURIER_BOLD;
        } else if (strTipo.equalsIgnoreCase("Courier") && intEstilo == 2) {
            res = PDType1Font.COURIER_OBLIQUE;
        } else if (strTipo.equalsIgnoreCase("Courier") && intEstilo == 3) {
            res = PDType1Font.COURIER_BOLD_OBLIQUE;
        } else if (strTipo.equalsIgnoreCase("Helvetica") && intEstilo == 0) {
            res = PDType1Font.HELVETICA;
        } else if (strTipo.equalsIgnoreCase("Helvetica") && intEstilo == 1) {
            res = PDType1Font.HELVETICA_BOLD;
        } else if (strTipo.equalsIgnoreCase("Helvetica") && intEstilo == 2) {
            res = PDType1Font.HELVETICA_OBLIQUE;
        } else if (strTipo.equalsIgnoreCase("Helvetica") && intEstilo == 3) {
            res = PDType1Font.HELVETICA_BOLD_OBLIQUE;
        } else if (strTipo.equalsIgnoreCase("Times") && intEstilo == 0) {
            res = PDType1Font.TIMES_ROMAN;
        } else if (strTipo.equalsIgnoreCase("Times") && intEstilo == 1) {
            res = PDType1Font.TIMES_BOLD;
        } else if (strTipo.equalsIgnoreCase("Times") && intEstilo == 2) {
            res = PDType1Font.TIMES_ITALIC;
        } else if (strTipo.equalsIgnoreCase("Times") && intEstilo == 3) {
            res = PDType1Font.TIMES_BOLD_ITALIC;
        }

        return res;
    }

    /**
     * Fills a compiled JasperReports template with the classification form of
     * VentanaReservaPacialTotal and the appendix entries, exports it as a PDF to pathSave and
     * returns that path. The total-reservation radio button selects clasificacionTotal.jasper and
     * the form's first set of fields; otherwise clasificacionParcial.jasper is used with the
     * fields whose names end in 1.
     */
    private String generatePDF(List list, String pathSave, LinkedList<Texto> mapTestado) throws JRException {
        String strFile = pathSave;
        // Dates are formatted as day/month/year; an empty date picker gives an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String strForma = "";
        String strDttClasificacion = "";
        String vchArea = "";
        String vchReservado = "";
        String vchPeriodo = "";
        String vchFundamentoLegal = "";
        String strDocumento = "";
        String vchConfidencial = "";
        String vchFundamentoLegal2 = "";
        String strDttDesclasificacion = "";
        String vchPartesReservadas = "";
        String vchCargoServidorPublico = "";
        String strNombreTitular = "";
        Map parameter;
        if (VentanaReservaPacialTotal.jRBtnReservaTotal.isSelected()) {
            strForma = "clasificacionTotal.jasper";
            strDttClasificacion = VentanaReservaPacialTotal.dttClasificacion.getDate() != null ? sdf.format(VentanaReservaPacialTotal.dttClasificacion.getDate()) : "";
            vchArea = VentanaReservaPacialTotal.vchTArea.getText();
            vchPeriodo = VentanaReservaPacialTotal.vchTPeriodoReserva.getText();
            vchFundamentoLegal = VentanaReservaPacialTotal.vchTFundamentoLegal.getText();
            strDocumento = VentanaReservaPacialTotal.vchDocumento.getText();
            vchFundamentoLegal2 = VentanaReservaPacialTotal.vchTFundamento.getText();
            // getConfidencialReservado returns two texts: reserved items after "reservado:" and
            // confidential items after "confidencial:", each item on a line starting with "- ".
            String[] arrConfRes = getConfidencialReservado(mapTestado);
            // an unchanged prefix ("reservado:" / "confidencial:") means no entries were found
            String strReservado = arrConfRes[0].trim().length() == 10 ? "" : arrConfRes[0].split(":")[1];
            // For example, "confidencial:- Nombre\n" is longer than the bare 13-character prefix,
            // so the text after the colon, "- Nombre\n", is kept.
            String strConfidencial = arrConfRes[1].trim().length() == 13 ? "" : arrConfRes[1].split(":")[1];
            // Reserved items come first and confidential items follow, each under its own heading;
            // when both are empty, vchPartesReservadas stays empty.
            if (strReservado.trim().length() > 0) {
                vchPartesReservadas = "Datos reservados:\n" + strReservado;
                if (strConfidencial.trim().length() > 0) {
                    vchPartesReservadas = vchPartesReservadas + "\nDatos confidenciales:\n" + strConfidencial;
                }
            } else if (strConfidencial.trim().length() > 0) {
                vchPartesReservadas = vchPartesReservadas + "Datos confidenciales:\n" + strConfidencial;
            }

            strNombreTitular = VentanaReservaPacialTotal.vchNombreTitular.getText();
        } else {
            strForma = "clasificacionParcial.jasper";
            strDttClasificacion = VentanaReservaPacialTotal.dttClasificacion1.getDate() != null ? sdf.format(VentanaReservaPacialTotal.dttClasificacion1.getDate()) : "";
            vchArea = VentanaReservaPacialTotal.vchTArea1.getText();
            vchReservado = VentanaReservaPacialTotal.vchTReservado1.getText();
            vchPeriodo = VentanaReservaPacialTotal.vchTPeriodoReserva1.getText();
            vchFundamentoLegal = VentanaReservaPacialTotal.vchTFundamentoLegal1.getText();
            strDocumento = VentanaReservaPacialTotal.vchTAmpliacionPeriodo1.getText();
            vchConfidencial = VentanaReservaPacialTotal.vchTConfidencial1.getText();
            vchFundamentoLegal2 = VentanaReservaPacialTotal.vchTFundamento1.getText();
            strDttDesclasificacion = VentanaReservaPacialTotal.dttDesclasificacion1.getDate() != null ? sdf.format(VentanaReservaPacialTotal.dttDesclasificacion1.getDate()) : "";
            vchPartesReservadas = "";
            vchCargoServidorPublico = "";
        }

        String path = "";
        // Builds the subreport folder /gob/gdl/pdf/ireport/ with the platform separator and passes
        // it as SUBREPORT_DIR.
        path = path + System.getProperty("file.separator") + "gob" + System.getProperty("file.separator") + "gdl" + System.getProperty("file.separator") + "pdf" + System.getProperty("file.separator") + "ireport" + System.getProperty("file.separator");
        System.out.println("Path tools: " + Tools.class.getProtectionDomain().getCodeSource().getLocation().getPath());
        System.out.println("path" + path);
        // The template file is read from the lib folder relative to the working directory, not
        // from the classpath. If loading fails, the error is shown and masterReport stays null.
        String archivo = "lib" + System.getProperty("file.separator") + strForma;
        JasperReport masterReport = null;

        try {
            masterReport = (JasperReport) JRLoader.loadObjectFromFile(archivo);
        } catch (JRException e) {
            System.out.println("Error cargando el reporte maestro: " + e.getMessage());
            JOptionPane.showMessageDialog(null, "Error cargando el reporte maestro: " + e.getMessage(), "Generar Reporte", JOptionPane.ERROR_MESSAGE);
        }

        JasperPrint jasperPrint = null;
        String vchDescripcion = "";
        DatosPersonales dp = new DatosPersonales();
        int y = list.size();

        int x;
        // All entries are joined into one text with <br> after each, e.g. "1.- A<br>2.- B<br>".
        // The caller's list is then cleared and refilled with only the last bean, so the report
        // gets one data row, and the joined text goes in as vchDescripcion.
        for(x = 0; x < y; ++x) {
            dp = (DatosPersonales) list.get(x);
            vchDescripcion = vchDescripcion + dp.getVchDescripcion() + "<br>";
        }

        list.clear();
        list.add(dp);
        parameter = new HashMap();
        parameter.put("SUBREPORT_DIR", path);
        parameter.put("dttClasificacion", strDttClasificacion);
        parameter.put("vchArea", vchArea);
        parameter.put("vchReservado", strDocumento);
        parameter.put("vchPeriodo", vchPeriodo);
        parameter.put("vchFundamentoLegal", vchFundamentoLegal);
        parameter.put("vchAmpliacion", vchReservado);
        parameter.put("vchConfidencial", vchConfidencial);
        parameter.put("vchFundamentoLegal2", vchFundamentoLegal2);
        parameter.put("dttDesclasificacion", strDttDesclasificacion);
        parameter.put("vchPartesReservadas", vchPartesReservadas);
        parameter.put("vchCargoServidor", "");
        parameter.put("vchDescripcion", vchDescripcion);
        parameter.put("strPath", "lib" + System.getProperty("file.separator"));
        parameter.put("vchCargoServidorPublico", strNombreTitular);
        // The page footer text is read from configuration control 5.
        parameter.put("vchFootPage", getConfiguracionByControl(5));
        // The report fills from a one-bean data source, and the export overwrites any file already
        // at strFile.
        jasperPrint = JasperFillManager.fillReport(masterReport, parameter, new JRBeanCollectionDataSource(list));
        JasperExportManager.exportReportToPdfFile(jasperPrint, strFile);
        return strFile;
    }

    /**
     * Same family and style mapping as getTipoLetra(String, int), and it also sets the font at
     * size intTamanio on contentStream. For an unknown family or style it returns null and leaves
     * the stream's font unchanged.
     */
    private static PDFont getTipoLetra(String vchTipoLetra, int intEstilo, int intTamanio, PDPageContentStream contentStream) throws IOException {
        PDFont font = null;
        if (vchTipoLetra.equalsIgnoreCase("Courier") && intEstilo == 0) {
            font = PDType1Font.COURIER;
            contentStream.setFont(PDType1Font.COURIER, intTamanio);
        } else if (vchTipoLetra.equalsIgnoreCase("Courier") && intEstilo == 1) {
            font = PDType1Font.COURIER_BOLD;
            contentStream.setFont(PDType1Font.COURIER_BOLD, intTamanio);
        } else if (vchTipoLetra.equalsIgnoreCase("Courier") && intEstilo == 2) {
            font = PDType1Font.COURIER_OBLIQUE;
            contentStream.setFont(PDType1Font.COURIER_OBLIQUE, intTamanio);
        } else if (vchTipoLetra.equalsIgnoreCase("Courier") && intEstilo == 3) {
            font = PDType1Font.COURIER_BOLD_OBLIQUE;
            contentStream.setFont(PDType1Font.COURIER_BOLD_OBLIQUE, intTamanio);
        } else if (vchTipoLetra.equalsIgnoreCase("Helvetica") && intEstilo == 0) {
            font = PDType1Font.HELVETICA;
            contentStream.setFont(PDType1Font.HELVETICA, intTamanio);
        } else if (vchTipoLetra.equalsIgnoreCase("Helvetica") && intEstilo == 1) {
            font = PDType1Font.HELVETICA_BOLD;
            contentStream.setFont(PDType1Font.HELVETICA_BOLD, intTamanio);
        } else if (vchTipoLetra.equalsIgnoreCase("Helvetica") && intEstilo == 2) {
            font = PDType1Font.HELVETICA_OBLIQUE;
            contentStream.setFont(PDType1Font.HELVETICA_OBLIQUE, intTamanio);
        } else if (vchTipoLetra.equalsIgnoreCase("Helvetica") && intEstilo == 3) {
            font = PDType1Font.HELVETICA_BOLD_OBLIQUE;
            contentStream.setFont(PDType1Font.HELVETICA_BOLD_OBLIQUE, intTamanio);
        } else if (vchTipoLetra.equalsIgnoreCase("Times") && intEstilo == 0) {
            font = PDType1Font.TIMES_ROMAN;
            contentStream.setFont(PDType1Font.TIMES_ROMAN, intTamanio);
        } else if (vchTipoLetra.equalsIgnoreCase("Times") && intEstilo == 1) {
            font = PDType1Font.TIMES_BOLD;
            contentStream.setFont(PDType1Font.TIMES_BOLD, intTamanio);
        } else if (vchTipoLetra.equalsIgnoreCase("Times") && intEstilo == 2) {
            font = PDType1Font.TIMES_ITALIC;
            contentStream.setFont(PDType1Font.TIMES_ITALIC, intTamanio);
        } else if (vchTipoLetra.equalsIgnoreCase("Times") && intEstilo == 3) {
            font = PDType1Font.TIMES_BOLD_ITALIC;
            contentStream.setFont(PDType1Font.TIMES_BOLD_ITALIC, intTamanio);
        }

        return font;
    }

    /**
     * Looks up the catalogue row for the id with a bound parameter and returns its description
     * followed directly by its fundamento. If several rows match, the last one wins. With no row
     * or on error it returns an empty string, which guardarPDFTemporal takes as the cue to try
     * getDescripcionFundamento.
     */
    public static String getDescripcionCatalogo(String id) {
        ResultSet res = null;
        String vchResultado = "";

        try {
            if (consult == null) {
                consult = new DbConsult();
            }

            res = consult.consultar("SELECT vchDescripcion, vchFundamento FROM tb_datospersonales WHERE intDatoPersonal = ?", id);
            if (res != null) {
                while(res.next()) {
                    vchResultado = res.getString("vchDescripcion") + res.getString("vchFundamento");
                }
            }
        } catch (Exception e) {
            System.out.println("getDescripcionCatalogo.- " + e.getMessage());
            JOptionPane.showMessageDialog(null, e.getMessage(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
        } finally {
            try {
                res.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

        return vchResultado;
    }

    /**
     * Builds the legend for an id from its active legal-basis row. The row's type chooses which
     * configured legend text is used, and the row's description and legal basis are put into that
     * legend's placeholders.
     */
    public static String getDescripcionFundamento(String id) {
        ResultSet res = null;
        String vchResultado = "";
        String vchDescripcion = "";
        String vchFundamentoLegal = "";

        int tynTipoFundamento;
        try {
            if (consult == null) {
                consult = new DbConsult();
            }

            // The type stays 0 when no active row exists, and the description and legal basis then
            // stay empty.
            tynTipoFundamento = 0;
            String vchDescripcionParametro = "";
            res = consult.consultar("SELECT vchFundamentoLegal, vchDescripcion, tynTipoFundamento FROM tb_fundamentolegal WHERE intDatoPersonal = ? AND tynActivo = 1", id);
            if (res != null) {
                while(res.next()) {
                    vchDescripcion = res.getString("vchDescripcion");
                    vchFundamentoLegal = res.getString("vchFundamentoLegal");
                    tynTipoFundamento = res.getInt("tynTipoFundamento");
                }
                // The first result set is closed here because res is reused for the legend query
                // and the finally block closes only the last one.
                res.close();
            }

            // Type 2 selects the confidential legend; any other value, including 0, selects the
            // general legend.
            if (tynTipoFundamento == 2) {
                res = consult.consultar("SELECT vchDescripcionParametro FROM tb_configuracion WHERE vchParametro = 'leyendaClasificacionConfidencial'");
            } else {
                res = consult.consultar("SELECT vchDescripcionParametro FROM tb_configuracion WHERE vchParametro = 'leyendaClasificacion'");
            }

            if (res != null) {
                while(res.next()) {
                    vchDescripcionParametro = res.getString("vchDescripcionParametro");
                }

                // A legend containing <vchDescripcion> and <vchFundamentoLegal> gets the row's
                // description and legal basis in those places; if the legend query returns no row,
                // the result is an empty string.
                vchResultado = vchDescripcionParametro.replace("<vchDescripcion>", vchDescripcion).replace("<vchFundamentoLegal>", vchFundamentoLegal);
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            JOptionPane.showMessageDialog(null, e.getMessage(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
        } finally {
            try {
                res.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

        return vchResultado;
    }

    /**
     * Returns the configuration text stored under a control number. When several rows match, the
     * last one wins; when none matches or the query fails, it returns an empty string.
     */
    public static String getConfiguracionByControl(int intControl) {
        ResultSet res = null;
        String vchResultado = "";

        try {
            if (consult == null) {
                consult = new DbConsult();
            }

            res = consult.consultar("SELECT vchDescripcionParametro FROM tb_configuracion WHERE intControl = '" + intControl + "'");
            if (res != null) {
                while(res.next()) {
                    vchResultado = res.getString("vchDescripcionParametro");
                }
            }
        } catch (Exception e) {
            System.out.println("getConfiguracionByControl.- " + e.getMessage());
            JOptionPane.showMessageDialog(null, e.getMessage(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
        } finally {
            try {
                res.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

        return vchResultado;
    }

    /**
     * Paints panel into an RGB image whose size comes from mesaDeDibujo, not from the panel
     * itself.
     */
    public static BufferedImage createImage(PanelDibujo mesaDeDibujo, JPanel panel) {
        int w = mesaDeDibujo.getIntWidth();
        int h = mesaDeDibujo.getIntHeight();
        BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bi.createGraphics();
        // Painting that extends past w by h is cut off, and the image has no alpha channel, so
        // areas the panel does not paint stay black.
        panel.paint(g);
        return bi;
    }

    /**
     * Saving an already finished PDF is a plain file copy.
     */
    public static boolean guardaPDF(String fromFile, String pathImageSavePDF) throws IOException {
        return copyFile(fromFile, pathImageSavePDF);
    }

    /**
     * Builds a PDF with one page per image, reading <pathImage>myimage<i>.png for i from 0 to
     * intImages - 1. pathImage must therefore include the consecutive prefix, e.g. ".../.temp/3".
     * Each page has the default letter size of 612 x 792 points, and the image is drawn from the
     * lower-left corner at one point per pixel, so larger images run off the page.
     */
    public static boolean guardaPDF(String pathImageSavePDF, String pathImage, int intImages) throws IOException {
        PDDocument document = new PDDocument();

        for(int i = 0; i < intImages; ++i) {
            PDPage blankPage = new PDPage();
            PDImageXObject pdImage = PDImageXObject.createFromFile(pathImage + "myimage" + i + ".png", document);
            PDPageContentStream contents = new PDPageContentStream(document, blankPage);
            contents.drawImage(pdImage, 0.0F, 0.0F);
            document.addPage(blankPage);
            contents.close();
        }

        document.save(pathImageSavePDF);
        System.out.println("guardaPDF.- PDF created");
        document.close();
        document = null;
        return true;
    }

    /**
     * Like guardaPDF with images, but each page takes the image's pixel size in points and the
     * document information is filled in. For images rendered at 72 dpi this reproduces the
     * original page size, e.g. a 612 x 792 image gives a 612 x 792 point page.
     */
    public static boolean guardaPDFBajaCalidad(String pathImageSavePDF, String pathImage, int intImages) throws IOException {
        PDDocument document = new PDDocument();
        PDDocumentInformation pdd = document.getDocumentInformation();
        pdd.setAuthor("Gobierno Municipal Ficticio");
        pdd.setTitle(strTituloSistema);
        pdd.setCreator("PDFBox");
        pdd.setSubject("");
        Calendar date = new GregorianCalendar();
        date.set(1, 2, 5);
        pdd.setCreationDate(date);
        pdd.setModificationDate(date);

        for(int i = 0; i < intImages; ++i) {
            PDImageXObject pdImage = PDImageXObject.createFromFile(pathImage + "myimage" + i + ".png", document);
            PDPage blankPage = new PDPage(new PDRectangle(pdImage.getWidth(), pdImage.getHeight()));
            PDPageContentStream contents = new PDPageContentStream(document, blankPage);
            contents.drawImage(pdImage, 0.0F, 0.0F);
            document.addPage(blankPage);
            contents.close();
        }

        document.save(pathImageSavePDF);
        System.out.println("guardaPDFBajaCalidad.- PDF created");
        document.close();
        return true;
    }

    /**
     * Renders every page into .temp/.borrar, emptying that folder first, and changes no controls.
     * It returns "<.borrar folder>,<page count>" without the consecutive number, or the count 0
     * when loading fails.
     */
    public static String createPdfToImageTemporal(String path, int intImageneConsecutivo) throws IOException {
        String pathSave = "";
        int intTotalPaginas = 0;
        PDDocument document = null;

        String resp;
        try {
            try {
                document = PDDocument.load(new File(path));
                pathSave = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator") + ".borrar" + System.getProperty("file.separator");
                File file = new File(pathSave);
                if (!file.exists()) {
                    file.mkdir();
                } else {
                    String[] lst = file.list();

                    for(int x = 0; x < lst.length; ++x) {
                        file = new File(pathSave + System.getProperty("file.separator") + lst[x]);
                        file.delete();
                    }
                }

                file = null;
                PDFRenderer renderer = new PDFRenderer(document);
                intTotalPaginas = document.getNumberOfPages();
                BufferedImage image = null;

                for(int x = 0; x < intTotalPaginas; ++x) {
                    image = renderer.renderImage(x);
                    ImageIO.write(image, "PNG", new File(pathSave + intImageneConsecutivo + "myimage" + x + ".png"));
                }

                image = null;
            } catch (Exception e) {
                System.out.println("createPdfToImageTemporal.- " + e.toString());
                JOptionPane.showMessageDialog(null, e.toString(), "ERROR!!!", JOptionPane.ERROR_MESSAGE);
            }
        } finally {
            if (document != null) {
                document.close();
            }
            document = null;
            resp = pathSave;
        }

        return resp + "," + intTotalPaginas;
    }

    /**
     * Creates the folder when it is missing, otherwise deletes its direct entries; a subfolder
     * that still has content is not removed, since File.delete fails on a non-empty folder.
     */
    public static void borrarArchivos(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        } else {
            String[] lst = file.list();

            for(int x = 0; x < lst.length; ++x) {
                file = new File(path + System.getProperty("file.separator") + lst[x]);
                file.delete();
            }
        }

        file = null;
    }

    /**
     * Draws a circle as four cubic curves from the left point over the top, right and bottom back
     * to the start. With radius 10 each control point sits about 5.52 units from its end point
     * along the tangent. The path is filled and stroked, or only stroked, depending on bolRelleno.
     */
    private static void drawCircle(PDPageContentStream contentStream, float cx, float cy, float radio, Color colorBorde, Color colorRelleno, boolean bolRelleno) throws IOException {
        // control point factor for approximating a quarter circle with a cubic Bezier curve
        float k = 0.5522848F;
        contentStream.moveTo(cx - radio, cy);
        contentStream.curveTo(cx - radio, cy + k * radio, cx - k * radio, cy + radio, cx, cy + radio);
        contentStream.curveTo(cx + k * radio, cy + radio, cx + radio, cy + k * radio, cx + radio, cy);
        contentStream.curveTo(cx + radio, cy - k * radio, cx + k * radio, cy - radio, cx, cy - radio);
        contentStream.curveTo(cx - k * radio, cy - radio, cx - radio, cy - k * radio, cx - radio, cy);
        if (bolRelleno) {
            contentStream.setStrokingColor(colorBorde);
            contentStream.setNonStrokingColor(colorRelleno);
            contentStream.fillAndStroke();
        } else {
            contentStream.setStrokingColor(colorBorde);
            contentStream.stroke();
        }

    }

    /**
     * The parameter named height receives the figure's width from guardarPDFTemporal and is passed
     * in the width position of Shape.draw and Shape.fill; likewise width carries the height. The
     * position is the upper-left corner in PDF space.
     */
    private static void drawRoundRect(PDDocument document, PDPageContentStream cos, float posicionX, float posicionY, float height, float width, int intTamanoLinea, Color colorBorde, Color colorRelleno, boolean bolRelleno) throws IOException {
        // The corner radius of the rounded rectangle is fixed at 10 points.
        Shape shape = new RoundRect(10.0F);
        if (bolRelleno) {
            shape.draw(document, cos, new Position(posicionX, posicionY), height, width, colorBorde, new Stroke(intTamanoLinea), null);
            // The fill is painted after the outline with the same shape, so it covers the inner
            // half of the border stroke.
            shape.fill(document, cos, new Position(posicionX, posicionY), height, width, colorRelleno, null);
        } else {
            shape.draw(document, cos, new Position(posicionX, posicionY), height, width, colorBorde, new Stroke(intTamanoLinea), null);
        }

    }

    /**
     * Asks for a page selection such as "1,3,5-7,10". JOptionPane returns null when the user
     * cancels, and getListadoPaginasSeleccionadas treats that as an empty selection.
     */
    public static String showDialogoExtraerPaginas(Frame frame, int intPaginas) {
        String result = "";
        result = JOptionPane.showInputDialog(frame, "Cuenta con " + intPaginas + " paginas.\n\nPara seleccionar las paginas:\nDebe estar separado por ,(comas). \nEn caso de querer un rango debe separar por -(guion)\n\nEjemplo: 1,3,5-7,10\n(El sistema genera las paginas 1,3,5,6,7,10)\n\n", "Extraer una o varias hojas en PDF", JOptionPane.PLAIN_MESSAGE);
        return result;
    }

    /**
     * Accepts an optional sign followed by digits: "+3", "-3" and "007" match, while "3.0", " 3"
     * and an empty string do not.
     */
    public static boolean isNumeric(String s) {
        return s.matches("(-|\\+)?[0-9]+");
    }

    /**
     * Turns a selection such as "1,3,5-7,10" into [1,3,5,6,7,10]. Numbers keep the order they were
     * typed, and duplicates are kept. Null or blank input gives an empty list, and any malformed
     * part makes the whole result [-1].
     */
    public static List getListadoPaginasSeleccionadas(String strSeleccion) {
        int intResultado = 0;
        List<Integer> pag = new ArrayList<>();
        if (strSeleccion != null && strSeleccion.trim().length() > 0) {
            String[] arr = strSeleccion.split(",");

            for(String lst : arr) {
                ++intResultado;
                // A range needs plain numbers on both sides. "5-7" adds 5, 6 and 7, and "7-5" adds
                // nothing. "-3" splits into an empty first part and is rejected.
                if (lst.indexOf("-") != -1) {
                    String[] str = lst.split("-");
                    if (str.length < 2 || !isNumeric(str[0]) || !isNumeric(str[1])) {
                        intResultado = -1;
                        break;
                    }

                    int x = Integer.parseInt(str[0]);
                    int y = Integer.parseInt(str[1]);

                    while(x <= y) {
                        pag.add(x);
                        ++x;
                    }
                } else {
                    if (!isNumeric(lst)) {
                        intResultado = -1;
                        break;
                    }

                    pag.add(Integer.parseInt(lst));
                }
            }
        }

        // an invalid selection is reported as a single -1 entry
        if (intResultado == -1) {
            // Earlier pages are discarded too: "1,x" first adds 1, then x fails, and the result is
            // [-1] rather than [1].
            pag.clear();
            pag.add(intResultado);
        }

        return pag;
    }

    /**
     * Wraps text into linebreaks + 1 lines, where linebreaks is the text length divided by
     * columnas. Each line takes whole words while their summed lengths, not counting spaces, stay
     * within columnas, and each word is followed by one space. A columnas of 0 throws
     * ArithmeticException on the division.
     */
    public static String[] splitString(String text, int columnas) {
        int linebreaks = text.length() / columnas;
        String[] newText = new String[linebreaks + 1];
        String tmpText = text;
        String[] parts = tmpText.split(" ");
        StringBuffer[] stringBuffer = new StringBuffer[linebreaks + 1];
        int i = 0;
        int totalTextLength = 0;

        // For "uno dos tres cuatro" (19 characters) and columnas 8 there are three lines. "uno"
        // and "dos" fit (3 and 6), "tres" goes to line two, and "cuatro" (4 + 6 = 10) to line
        // three, giving "uno dos ", "tres ", "cuatro ".
        for(int k = 0; k < linebreaks + 1; ++k) {
            stringBuffer[k] = new StringBuffer();

            for(; i < parts.length; ++i) {
                totalTextLength += parts[i].length();
                if (totalTextLength > columnas) {
                    break;
                }

                stringBuffer[k].append(parts[i]);
                stringBuffer[k].append(" ");
            }

            totalTextLength = 0;
            newText[k] = stringBuffer[k].toString();
        }

        return newText;
    }

    /**
     * Tells whether a point lies strictly inside the box dragged from (xInicial, yInicial) to
     * (xFinal, yFinal), whichever way it was dragged. Points on an edge, and boxes with equal x or
     * equal y at both corners, give false.
     */
    public static boolean estaSeleccionadoEnCuadrante(int xSeleccionado, int ySeleccionado, int xInicial, int yInicial, int xFinal, int yFinal) {
        // This first test handles a drag towards larger x and y. The three tests below handle the
        // other drag directions by swapping the bounds on the reversed axis.
        if (xInicial < xSeleccionado && xFinal > xSeleccionado && yInicial < ySeleccionado && yFinal > ySeleccionado) {
            return true;
        }

        if (xInicial > xFinal && yInicial < yFinal) {
            // For example, a drag from (10,10) to (0,20) with the point (5,15) fails the first
            // test but passes here, since 0 < 5 < 10 and 10 < 15 < 20.
            return xFinal < xSeleccionado && xInicial > xSeleccionado && yInicial < ySeleccionado && yFinal > ySeleccionado;
        }

        if (xInicial > xFinal && yInicial > yFinal) {
            return xFinal < xSeleccionado && xInicial > xSeleccionado && yFinal < ySeleccionado && yInicial > ySeleccionado;
        }

        if (xInicial < xFinal && yInicial > yFinal) {
            return xInicial < xSeleccionado && xFinal > xSeleccionado && yFinal < ySeleccionado && yInicial > ySeleccionado;
        }

        return false;
    }

    /**
     * Re-renders pathImageFuente through Java printing. The PDF is printed to a PostScript file
     * temporal.ps in pathTemporal at actual size on letter paper. Ghostscript then converts that
     * file into pathImageSavePDF, and the PostScript file is deleted afterwards.
     */
    public static boolean guardaPDFAltaResolucion(String pathImageSavePDF, String pathImageFuente, String pathTemporal) {
        boolean result = false;

        try {
            result = true;
            DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
            String psMimeType = DocFlavor.BYTE_ARRAY.POSTSCRIPT.getMimeType();
            // If no service can turn Printable output into PostScript, factories[0] throws; the
            // catch shows the message and the method returns false.
            StreamPrintServiceFactory[] factories = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(flavor, psMimeType);
            System.out.println("Available PS services: " + factories.length);
            System.out.println("Format: " + factories[0].getOutputFormat());
            FileOutputStream outStream = new FileOutputStream(pathTemporal + "temporal" + ".ps");
            StreamPrintService printService = factories[0].getPrintService(outStream);
            PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
            aset.add(MediaSizeName.NA_LETTER);
            PDDocument doc = PDDocument.load(new File(pathImageFuente));
            // PDFPrintable draws the pages at their actual size, and the third argument turns off
            // the page border.
            SimpleDoc pdfDoc = new SimpleDoc(new PDFPrintable(doc, Scaling.ACTUAL_SIZE, false), flavor, null);
            DocPrintJob newJob = printService.createPrintJob();
            newJob.print(pdfDoc, aset);
            // The PostScript stream is closed before the conversion, so Ghostscript reads a
            // complete file.
            outStream.close();
            doc.close();
            // The result reflects only the conversion step, and the temporary PostScript file is
            // deleted afterwards either way.
            result = PSTOPDF(pathTemporal + "temporal" + ".ps", pathImageSavePDF);
            File file = new File(pathTemporal + "temporal" + ".ps");
            file.delete();
            file = null;
        } catch (Exception ex) {
            result = false;
            JOptionPane.showMessageDialog(null, ex.getMessage(), "INFORMACIÓN!!!", JOptionPane.INFORMATION_MESSAGE);
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Converts the PostScript file pathTemporal into the PDF pathSavePDF with Ghostscript's
     * pdfwrite device. It returns false after showing the messages when Ghostscript or anything
     * else fails.
     */
    public static boolean PSTOPDF(String pathTemporal, String pathSavePDF) {
        boolean result = false;

        try {
            Ghostscript gs = Ghostscript.getInstance();
            String[] gsArgs = new String[]{"-ps2pdf", "-dNOPAUSE", "-dBATCH", "-dSAFER", "-sDEVICE=pdfwrite", "-sOutputFile=" + pathSavePDF, "-f", pathTemporal};
            gs.initialize(gsArgs);
            gs.exit();
            result = true;
            gs = null;
        } catch (GhostscriptException e) {
            JOptionPane.showMessageDialog(null, "PSTPPDF ghostscriptExceptino", "INFORMACIÓN!!!", JOptionPane.INFORMATION_MESSAGE);
            System.out.println("ERROR: PSTOPDF.- " + e.getMessage());
            JOptionPane.showMessageDialog(null, e.getMessage(), "INFORMACIÓN!!!", JOptionPane.INFORMATION_MESSAGE);
            result = false;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "PSTPPDF exception", "INFORMACIÓN!!!", JOptionPane.INFORMATION_MESSAGE);
            JOptionPane.showMessageDialog(null, e.getMessage(), "INFORMACIÓN!!!", JOptionPane.INFORMATION_MESSAGE);
            result = false;
        }

        return result;
    }

    /**
     * Rasterizes every page of pathTemporal into an image-only PDF at pathSavePDF, so the result
     * has no selectable text. Pages are rendered at 600 dpi and scaled down by 3, giving 200 dpi:
     * a letter page becomes 1700 x 2200 pixels.
     */
    public static boolean PDFToPDFImageHighResolution(String pathTemporal, String pathSavePDF) {
        boolean result = false;

        try {
            Ghostscript gs = Ghostscript.getInstance();
            String[] gsArgs = new String[]{"-dQUIET", "-dSAFER", "-dBATCH", "-dNOPAUSE", "-dNOPROMPT", "-sDEVICE=pdfimage24", "-r600", "-dDownScaleFactor=3", "-sOutputFile=" + pathSavePDF, pathTemporal};
            gs.initialize(gsArgs);
            gs.exit();
            result = true;
            gs = null;
        } catch (GhostscriptException e) {
            JOptionPane.showMessageDialog(null, "PSTPPDF ghostscriptExceptino", "INFORMACIÓN!!!", JOptionPane.INFORMATION_MESSAGE);
            System.out.println("ERROR: PDFToPDFImageHighResolution.- " + e.getMessage());
            JOptionPane.showMessageDialog(null, e.getMessage(), "INFORMACIÓN!!!", JOptionPane.INFORMATION_MESSAGE);
            result = false;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "PDFToPDFImageHighResolution exception", "INFORMACIÓN!!!", JOptionPane.INFORMATION_MESSAGE);
            JOptionPane.showMessageDialog(null, e.getMessage(), "INFORMACIÓN!!!", JOptionPane.INFORMATION_MESSAGE);
            System.out.println("ERROR: PDFToPDFImageHighResolution.- " + e.getMessage());
            result = false;
        }

        return result;
    }

    /**
     * Adds to the archive only those direct entries of carpeta whose names equal one of
     * arrArchivosRequeridos, ignoring case. A listed subfolder is descended with the same list, so
     * its own files must be listed too. Entry names join ruta, the folder name and the file name
     * with "/", e.g. ruta "" and folder .temp give "/.temp/texto.json".
     */
    private static void agregarCarpetaZip(String ruta, String carpeta, ZipOutputStream zip, String[] arrArchivosRequeridos) throws Exception {
        File directorio = new File(carpeta);

        for(String nombreArchivo : directorio.list()) {
            for(String lst : arrArchivosRequeridos) {
                if (nombreArchivo.compareToIgnoreCase(lst) == 0) {
                    // break stops after the first matching name, so a name repeated in the list is
                    // still added only once.
                    agregarArchivoZip(ruta + "/" + directorio.getName(), carpeta + "/" + nombreArchivo, zip, arrArchivosRequeridos);
                    break;
                }
            }
        }

        directorio = null;
    }

    /**
     * A folder recurses into agregarCarpetaZip, while a file becomes one entry copied through a 4
     * KB buffer. The entry is left open here, and the next putNextEntry or the final close ends
     * it.
     */
    private static void agregarArchivoZip(String ruta, String directorio, ZipOutputStream zip, String[] arrArchivosRequeridos) throws Exception {
        File archivo = new File(directorio);
        if (archivo.isDirectory()) {
            agregarCarpetaZip(ruta, directorio, zip, arrArchivosRequeridos);
        } else {
            byte[] buffer = new byte[4096];
            FileInputStream entrada = new FileInputStream(archivo);
            zip.putNextEntry(new ZipEntry(ruta + "/" + archivo.getName()));

            int leido;
            while((leido = entrada.read(buffer)) > 0) {
                zip.write(buffer, 0, leido);
            }

            buffer = null;
            entrada.close();
            entrada = null;
        }

        archivo = null;
    }

    /**
     * Creates or overwrites pathDestino and fills it through agregarCarpetaZip. The finally block
     * closes the zip stream, which writes the archive's closing directory, even when adding a file
     * fails; the exception still reaches the caller.
     */
    public static void comprimirZip(String pathDirectorio, String pathDestino, String[] arrArchivosNoRequeridos) throws Exception {
        FileOutputStream output = new FileOutputStream(pathDestino);
        BufferedOutputStream bos = new BufferedOutputStream(output);
        ZipOutputStream zip = new ZipOutputStream(bos);

        try {
            agregarCarpetaZip("", pathDirectorio, zip, arrArchivosNoRequeridos);
        } finally {
            zip.flush();
            zip.close();
            output.close();
            output = null;
            bos.close();
            bos = null;
            zip = null;
        }

    }

    /**
     * Extracts into pathTemporal the first file in the .gvp's own folder whose name contains the
     * .gvp file name. It prints a message and does nothing else when that folder does not exist.
     */
    public static void descomprimir(String pathFileGvp, String pathTemporal) {
        File archivoZIP = new File(pathFileGvp);
        File carpetaExtraer = new File(archivoZIP.getParent());
        if (carpetaExtraer.exists()) {
            File[] ficheros = carpetaExtraer.listFiles();
            System.out.println("Número de ficheros encontrados: " + ficheros.length);

            for(int i = 0; i < ficheros.length; ++i) {
                // Matching is by substring, so "caso.gvp" also matches "caso.gvp.bak". Only the
                // first match that listFiles returns is extracted, because of the break below.
                if (ficheros[i].getName().indexOf(archivoZIP.getName()) >= 0) {
                    System.out.println("Nombre del fichero: " + ficheros[i].getName());
                    System.out.println("Descomprimiendo.....");

                    try {
                        ZipInputStream zis = new ZipInputStream(new FileInputStream(carpetaExtraer.getAbsolutePath() + System.getProperty("file.separator") + ficheros[i].getName()));

                        ZipEntry salida;
                        while(null != (salida = zis.getNextEntry())) {
                            System.out.println("Nombre del Archivo: " + salida.getName());
                            File destino = new File(pathTemporal + System.getProperty("file.separator") + salida.getName());
                            // Entries whose canonical target lies outside pathTemporal, such as
                            // names containing "../", are skipped without writing anything.
                            if (!estaDentroDeCarpeta(new File(pathTemporal), destino)) {
                                zis.closeEntry();
                                continue;
                            }

                            // An existing file with the same name is overwritten; the entry's
                            // parent folder must already exist, otherwise the
                            // FileNotFoundException is printed and extraction of this archive
                            // stops.
                            FileOutputStream fos = new FileOutputStream(destino);
                            byte[] buffer = new byte[1024];

                            int leer;
                            while(0 < (leer = zis.read(buffer))) {
                                fos.write(buffer, 0, leer);
                            }

                            fos.close();
                            zis.closeEntry();
                            buffer = null;
                        }
                        zis.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }

            System.out.println("Directorio de salida: " + pathTemporal);
        } else {
            System.out.println("No se encontró el directorio..");
        }

    }

    /**
     * Treats every file in pathTemporal as a zip archive and extracts its entries into that same
     * folder. pathTemporal must end with a separator because names are appended to it directly. A
     * file that is not an archive yields no entries or an IOException, which is printed before the
     * loop moves on.
     */
    public void descomprimirZip(String pathTemporal) {
        File carpetaExtraer = new File(pathTemporal);
        if (carpetaExtraer.exists()) {
            File[] ficheros = carpetaExtraer.listFiles();
            System.out.println("Número de ficheros encontrados: " + ficheros.length);

            for(int i = 0; i < ficheros.length; ++i) {
                System.out.println("Nombre del fichero: " + ficheros[i].getName());
                System.out.println("Descomprimiendo.....");

                try {
                    ZipInputStream zis = new ZipInputStream(new FileInputStream(pathTemporal + ficheros[i].getName()));

                    ZipEntry salida;
                    while(null != (salida = zis.getNextEntry())) {
                        System.out.println("Nombre del Archivo: " + salida.getName());
                        File destino = new File(pathTemporal + salida.getName());
                        if (!estaDentroDeCarpeta(new File(pathTemporal), destino)) {
                            zis.closeEntry();
                            continue;
                        }

                        FileOutputStream fos = new FileOutputStream(destino);
                        byte[] buffer = new byte[1024];

                        int leer;
                        while(0 < (leer = zis.read(buffer))) {
                            fos.write(buffer, 0, leer);
                        }

                        fos.close();
                        zis.closeEntry();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            System.out.println("Directorio de salida: " + pathTemporal);
        } else {
            System.out.println("No se encontró el directorio..");
        }

    }

    /**
     * Compares canonical paths after adding a trailing separator to the folder, so "/tmp/a/x"
     * counts as inside "/tmp/a" but "/tmp/ab/x" does not.
     */
    private static boolean estaDentroDeCarpeta(File carpeta, File destino) throws IOException {
        String rutaCarpeta = carpeta.getCanonicalPath();
        if (!rutaCarpeta.endsWith(File.separator)) {
            rutaCarpeta = rutaCarpeta + File.separator;
        }

        return destino.getCanonicalPath().startsWith(rutaCarpeta);
    }

    /**
     * Writes the four maps as JSON arrays to rectangulo.json, texto.json, stack.json and
     * stackre.json in .temp. It then zips those files with the working PDF into pathFileSave,
     * returning false if the zip step throws. Each array holds one object per map key with hoja
     * (the page), the consecutive number, the page total and that page's entries.
     */
    public static boolean guardaFormaExtensionGVP(int intImageneConsecutivo, int intTotalPaginas, String pathFileSave, Map<Integer, LinkedList<Figura>> mapFigura, Map<Integer, LinkedList<Texto>> mapTexto, Map<Integer, Stack> mapStack, Map<Integer, Stack> mapStackRe) throws IOException {
        String pathTemporal = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator");
        boolean result = false;
        int x = 0;
        int ctl = intImageneConsecutivo;
        // The working PDF carries the previous consecutive number, so with intImageneConsecutivo 4
        // the stored value and the archived file are 3 and 3temp.pdf.
        --ctl;
        int ctlHoja = 0;
        Iterator<Integer> it = mapFigura.keySet().iterator();
        String res = "[";
        // With no figures a single sheet with hoja -1 is written, so the consecutive number and
        // page total are still stored; abrirFormaExtensionGVP reads them back from it.
        if (mapFigura.size() == 0) {
            res = res + "{\"hoja\":" + -1 + ", \"intImageneConsecutivo\":" + ctl + ", \"intTotalPaginas\":" + intTotalPaginas + ", \"rectangulo\":[]}";
        } else {
            while(it.hasNext()) {
                Integer key = it.next();
                x = 0;
                if (ctlHoja++ > 0) {
                    res = res + ", ";
                }

                res = res + "{\"hoja\":" + key + ", \"intImageneConsecutivo\":" + ctl + ", \"intTotalPaginas\":" + intTotalPaginas + ", \"rectangulo\":[";
                LinkedList<Figura> fig = mapFigura.get(key);
                Iterator<Figura> itFigura = fig.iterator();

                while(itFigura.hasNext()) {
                    Figura obj = itFigura.next();
                    // The JSONObject is built from the figure's getters. Nested values such as
                    // colours and the start point come out as text, which getFiguraFromJson parses
                    // back with substring searches.
                    JSONObject figura = new JSONObject(obj);
                    if (x++ > 0) {
                        res = res + ", ";
                    }

                    res = res + figura;
                }

                res = res + "]}";
            }
        }

        res = res + "]";
        doSaveFileTexto(pathTemporal + "rectangulo.json", res);
        res = "[";
        x = 0;
        it = mapTexto.keySet().iterator();

        // The for header appends "]}" after each sheet to close that sheet's array and object,
        // e.g. one sheet with two texts gives [{"hoja":0, ..., "texto":[{...}, {...}]}].
        for(ctlHoja = 0; it.hasNext(); res = res + "]}") {
            Integer key = it.next();
            x = 0;
            if (ctlHoja++ > 0) {
                res = res + ", ";
            }

            res = res + "{\"hoja\":" + key + ", \"intImageneConsecutivo\":" + ctl + ", \"intTotalPaginas\":" + intTotalPaginas + ", \"texto\":[";
            LinkedList<Texto> tex = mapTexto.get(key);
            Texto obj = null;
            Iterator<Texto> itTexto = tex.iterator();

            while(itTexto.hasNext()) {
                obj = itTexto.next();
                JSONObject texto = new JSONObject(obj);
                if (x++ > 0) {
                    res = res + ", ";
                }

                res = res + texto;
            }
        }

        res = res + "]";
        doSaveFileTexto(pathTemporal + "texto.json", res);
        res = "[";
        x = 0;
        it = mapStack.keySet().iterator();

        // Stack contents are written from index 0 upwards, so bottom entries come first and
        // reading them back with push restores the same order.
        for(ctlHoja = 0; it.hasNext(); res = res + "]}") {
            Integer key = it.next();
            x = 0;
            if (ctlHoja++ > 0) {
                res = res + ", ";
            }

            res = res + "{\"hoja\":" + key + ", \"intImageneConsecutivo\":" + ctl + ", \"intTotalPaginas\":" + intTotalPaginas + ", \"stack\":[";
            Stack obj = mapStack.get(key);
            int y = obj.size();

            for(int a = 0; a < y; ++a) {
                JSONObject texto = new JSONObject(obj.get(a));
                if (x++ > 0) {
                    res = res + ", ";
                }

                res = res + texto;
            }
        }

        res = res + "]";
        doSaveFileTexto(pathTemporal + "stack.json", res);
        res = "[";
        x = 0;
        it = mapStackRe.keySet().iterator();

        for(ctlHoja = 0; it.hasNext(); res = res + "]}") {
            Integer key = it.next();
            x = 0;
            if (ctlHoja++ > 0) {
                res = res + ", ";
            }

            res = res + "{\"hoja\":" + key + ", \"intImageneConsecutivo\":" + ctl + ", \"intTotalPaginas\":" + intTotalPaginas + ", \"stackre\":[";
            Stack obj = mapStackRe.get(key);
            int y = obj.size();

            for(int a = 0; a < y; ++a) {
                JSONObject texto = new JSONObject(obj.get(a));
                if (x++ > 0) {
                    res = res + ", ";
                }

                res = res + texto;
            }
        }

        res = res + "]";
        doSaveFileTexto(pathTemporal + "stackre.json", res);

        try {
            // Only these five names are taken from .temp. The page images are not listed and so
            // are not stored in the archive.
            String[] arrAchivosRequeridos = new String[]{ctl + "temp.pdf", "rectangulo.json", "texto.json", "stack.json", "stackre.json"};
            comprimirZip(pathTemporal, pathFileSave, arrAchivosRequeridos);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    /**
     * Overwrites pathFile with contenido using FileWriter's default character set, and rethrows a
     * write failure after printing it.
     */
    private static void doSaveFileTexto(String pathFile, String contenido) throws IOException {
        FileWriter fw = null;

        try {
            fw = new FileWriter(pathFile);
            fw.write(contenido);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (fw != null) {
                fw.close();
            }
            fw = null;
        }

    }

    /**
     * Fills the maps from the JSON files in .temp, which must already have been unpacked there,
     * and returns the stored page total. Figures and texts are loaded before the stacks because
     * stack entries are resolved against them. Afterwards the JSON files are deleted and the .temp
     * files are renamed from the stored consecutive number to intImageneConsecutivo. stackre.json
     * is not read here.
     */
    public static int abrirFormaExtensionGVP(int intImageneConsecutivo, Map<Integer, LinkedList<Figura>> mapFigura, Map<Integer, LinkedList<Texto>> mapTexto, Map<Integer, Stack> mapStack, Map<Integer, Stack> mapStackRe) throws IOException {
        int intTotalPaginas = 0;
        int intImageneConsecutivoInterno = 0;
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        String pathTemporal = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator");
        String contenido = getJsonFile(pathTemporal, "rectangulo.json");
        JsonArray gsonArr = parser.parse(contenido).getAsJsonArray();
        Iterator<JsonElement> itHojas = gsonArr.iterator();

        while(itHojas.hasNext()) {
            JsonElement listaHojas = itHojas.next();
            LinkedList<Figura> listaFiguras = new LinkedList<>();
            JsonObject hoja = listaHojas.getAsJsonObject();
            int intHoja = hoja.get("hoja").getAsInt();
            // The hoja -1 sheet written for an empty figure map carries only the page total and
            // consecutive number; it adds nothing to mapFigura.
            if (intHoja == -1) {
                intTotalPaginas = hoja.get("intTotalPaginas").getAsInt();
                intImageneConsecutivoInterno = hoja.get("intImageneConsecutivo").getAsInt();
            } else {
                intTotalPaginas = hoja.get("intTotalPaginas").getAsInt();
                intImageneConsecutivoInterno = hoja.get("intImageneConsecutivo").getAsInt();
                JsonArray arrRectangulo = hoja.get("rectangulo").getAsJsonArray();
                Iterator<JsonElement> itRectangulo = arrRectangulo.iterator();

                while(itRectangulo.hasNext()) {
                    JsonElement lstRectangulo = itRectangulo.next();
                    listaFiguras.add(getFiguraFromJson(lstRectangulo));
                }

                // put replaces any figure list the caller already had for that page.
                mapFigura.put(intHoja, listaFiguras);
            }
        }

        LinkedList<Figura> listaFiguras = null;
        contenido = getJsonFile(pathTemporal, "texto.json");
        gson = new Gson();
        gsonArr = parser.parse(contenido).getAsJsonArray();
        itHojas = gsonArr.iterator();

        while(itHojas.hasNext()) {
            JsonElement listaHojas = itHojas.next();
            LinkedList<Texto> listaTexto = new LinkedList<>();
            JsonObject hoja = listaHojas.getAsJsonObject();
            int intHoja = hoja.get("hoja").getAsInt();
            JsonArray arrTexto = hoja.get("texto").getAsJsonArray();
            Iterator<JsonElement> itTexto = arrTexto.iterator();

            while(itTexto.hasNext()) {
                JsonElement lstTexto = itTexto.next();
                listaTexto.add(getTextoFromJsonTexto(lstTexto.getAsJsonObject()));
            }

            mapTexto.put(intHoja, listaTexto);
        }

        LinkedList<Texto> listaTexto = null;
        contenido = getJsonFile(pathTemporal, "stack.json");
        gson = new Gson();
        parser = new JsonParser();
        gsonArr = parser.parse(contenido).getAsJsonArray();
        itHojas = gsonArr.iterator();

        while(itHojas.hasNext()) {
            JsonElement listaHojas = itHojas.next();
            Stack pila = new Stack();
            JsonObject hoja = listaHojas.getAsJsonObject();
            int intHoja = hoja.get("hoja").getAsInt();
            JsonArray arrStack = hoja.get("stack").getAsJsonArray();
            Iterator<JsonElement> itStack = arrStack.iterator();

            // stack entries are matched back to the already loaded texts and figures
            while(itStack.hasNext()) {
                JsonElement lstStack = itStack.next();
                JsonObject objStack = lstStack.getAsJsonObject();
                // Entries that have contenidoTexto are texts, and all others are read as
                // rectangles. Each one is swapped for the equal object already loaded in mapTexto
                // or mapFigura, so the stack holds the same instances the other maps hold. An
                // entry with no equal object is dropped.
                if (objStack.has("contenidoTexto")) {
                    getTextoMap(mapTexto.get(intHoja), pila, getTextoFromJsonTexto(lstStack.getAsJsonObject()));
                } else {
                    getRectanguloMap(mapFigura.get(intHoja), pila, getFiguraFromJson(lstStack));
                }
            }

            mapStack.put(intHoja, pila);
        }

        File carpetaExtraer = new File(pathTemporal);
        File[] ficheros = carpetaExtraer.listFiles();

        // Every file in .temp whose name contains "json" is deleted once all of them have been
        // read.
        for(int i = 0; i < ficheros.length; ++i) {
            if (ficheros[i].getName().indexOf("json") >= 0) {
                ficheros[i].delete();
            }
        }

        carpetaExtraer = null;
        ficheros = null;
        // Renames every file in .temp from the stored consecutive prefix to the caller's one, e.g.
        // 3temp.pdf to 5temp.pdf when the caller passes 5.
        convertNameImage(pathTemporal, intImageneConsecutivoInterno, intImageneConsecutivo);
        // The total comes from the last sheet read, and is 0 when rectangulo.json holds an empty
        // array.
        return intTotalPaginas;
    }

    /**
     * Pushes onto result the first text in listTexto with the same content, style, size, family
     * and start position as textCompara. It pushes nothing when there is no match or the page has
     * no text list.
     */
    private static void getTextoMap(LinkedList<Texto> listTexto, Stack result, Texto textCompara) {
        if (listTexto != null) {
            int y = listTexto.size();

            for(int x = 0; x < y; ++x) {
                Texto text = listTexto.get(x);
                if (text.getContenidoTexto().compareTo(textCompara.getContenidoTexto()) == 0 && text.getEstilo() == textCompara.getEstilo() && text.getTamanio() == textCompara.getTamanio() && text.getTipo().compareTo(textCompara.getTipo()) == 0 && text.getPosicionInicialX() == textCompara.getPosicionInicialX() && text.getPosicionInicialY() == textCompara.getPosicionInicialY()) {
                    result.push(text);
                    break;
                }
            }
        }

    }

    /**
     * Pushes onto result the first figure with the same display and original sizes and the same
     * label text as recCompara. Every figure in the list is cast to Rectangulo, and figures
     * without a label never match.
     */
    private static void getRectanguloMap(LinkedList<Figura> listFigura, Stack result, Rectangulo recCompara) {
        if (listFigura != null) {
            int y = listFigura.size();

            for(int x = 0; x < y; ++x) {
                Rectangulo rec = (Rectangulo) listFigura.get(x);
                if (rec.getAlto() == recCompara.getAlto() && rec.getAncho() == recCompara.getAncho() && rec.getAltoOriginal() == recCompara.getAltoOriginal() && rec.getAnchoOriginal() == recCompara.getAnchoOriginal() && rec.getTexto() != null && recCompara.getTexto() != null && rec.getTexto().getContenidoTexto().compareTo(recCompara.getTexto().getContenidoTexto()) == 0) {
                    result.push(rec);
                    break;
                }
            }
        }

    }

    private static void convertNameImage(String pathTemporal, int intImageneConsecutivoInterno, int intImageneConsecutivo) {
        File directorio = new File(pathTemporal);
        // number of leading digits taken by the old consecutive prefix
        int posicion = intImageneConsecutivoInterno <= 9 ? 1 : (intImageneConsecutivoInterno <= 99 ? 2 : (intImageneConsecutivoInterno <= 999 ? 3 : (intImageneConsecutivoInterno <= 9999 ? 4 : 5)));
        String[] ficheros = directorio.list();

        for(String nombreArchivo : ficheros) {
            File f = new File(pathTemporal + nombreArchivo);
            // Every entry in the folder loses its first posicion characters, so all of them must
            // carry the old prefix. With old 12 and new 13, "12myimage0.png" becomes
            // "13myimage0.png" and "12temp.pdf" becomes "13temp.pdf".
            String nuevoNombre = nombreArchivo.substring(posicion, nombreArchivo.length());
            File nwFile = new File(f.getParent(), intImageneConsecutivo + nuevoNombre);
            f.renameTo(nwFile);
        }

    }

    /**
     * Rebuilds a figure from its JSON object. The result is always a plain Rectangulo, whatever
     * type was saved, and it gets a label when a texto member is present.
     */
    public static Rectangulo getFiguraFromJson(JsonElement jsonRectangulo) {
        int x = 0;
        int y = 0;
        int ancho = 0;
        int alto = 0;
        int tamanhio = 0;
        int r = 0;
        int g = 0;
        int b = 0;
        JsonObject objRect = jsonRectangulo.getAsJsonObject();
        String inicio = objRect.get("inicio").getAsString();
        // The start point is read from text like "[10.0, 20.0]": x lies between "[" and ".0," and
        // y between the first space and ".0]", giving 10 and 20. Coordinates must therefore be
        // whole numbers.
        x = Integer.parseInt(inicio.substring(inicio.indexOf("[") + 1, inicio.indexOf(".0,")));
        y = Integer.parseInt(inicio.substring(inicio.indexOf(" ") + 1, inicio.indexOf(".0]")));
        ancho = objRect.get("ancho").getAsInt();
        alto = objRect.get("alto").getAsInt();
        tamanhio = objRect.get("tamanhio").getAsInt();
        inicio = objRect.get("colorBorde").getAsString();
        // Colours are read from the java.awt.Color text form, e.g. "java.awt.Color[r=255,g=0,b=0]"
        // gives 255, 0 and 0.
        r = Integer.parseInt(inicio.substring(inicio.indexOf("r=") + 2, inicio.indexOf(",g=")));
        g = Integer.parseInt(inicio.substring(inicio.indexOf("g=") + 2, inicio.indexOf(",b=")));
        b = Integer.parseInt(inicio.substring(inicio.indexOf("b=") + 2, inicio.indexOf("]")));
        Color colorBorde = new Color(r, g, b);
        // a figure without fill or label was saved without that member
        Color colorRelleno = null;
        if (objRect.has("colorRelleno")) {
            inicio = objRect.get("colorRelleno").getAsString();
            r = Integer.parseInt(inicio.substring(inicio.indexOf("r=") + 2, inicio.indexOf(",g=")));
            g = Integer.parseInt(inicio.substring(inicio.indexOf("g=") + 2, inicio.indexOf(",b=")));
            b = Integer.parseInt(inicio.substring(inicio.indexOf("b=") + 2, inicio.indexOf("]")));
            colorRelleno = new Color(r, g, b);
        }
        Rectangulo rectangulo = new Rectangulo(x, y, ancho, alto, colorBorde, colorRelleno, tamanhio, null);
        if (objRect.has("texto")) {
            rectangulo.setTexto(getTextoFromJson(objRect.getAsJsonObject("texto")));
        }
        return rectangulo;
    }

    /**
     * Rebuilds a label from JSON, including its line references. The members vchDescripcioRenglon
     * and intRenglon must be present as arrays; a missing one makes get return null and the call
     * throws.
     */
    protected static Texto getTextoFromJson(JsonObject objTexto) {
        int estilo = objTexto.get("estilo").getAsInt();
        int tamanhio = objTexto.get("tamanio").getAsInt();
        int x = objTexto.get("posicionInicialX").getAsInt();
        int y = objTexto.get("posicionInicialY").getAsInt();
        String inicio = objTexto.get("color").getAsString();
        int r = Integer.parseInt(inicio.substring(inicio.indexOf("r=") + 2, inicio.indexOf(",g=")));
        int g = Integer.parseInt(inicio.substring(inicio.indexOf("g=") + 2, inicio.indexOf(",b=")));
        int b = Integer.parseInt(inicio.substring(inicio.indexOf("b=") + 2, inicio.indexOf("]")));
        Color colorBorde = new Color(r, g, b);
        Texto texto = new Texto(objTexto.get("contenidoTexto").getAsString(), objTexto.get("tipo").getAsString(), estilo, tamanhio, colorBorde, x, y);
        JsonArray arrDesc = objTexto.get("vchDescripcioRenglon").getAsJsonArray();
        String[] arrReng = new String[arrDesc.size()];
        int c = arrDesc.size();

        int a;
        for(a = 0; a < c; ++a) {
            arrReng[a] = arrDesc.get(a).getAsString();
        }

        texto.setVchDescripcioRenglon(arrReng);
        arrDesc = objTexto.get("intRenglon").getAsJsonArray();
        int[] arrInt = new int[arrDesc.size()];
        int c1 = arrDesc.size();

        for(a = 0; a < c1; ++a) {
            arrInt[a] = arrDesc.get(a).getAsInt();
        }

        texto.setIntRenglon(arrInt);
        return texto;
    }

    /**
     * Rebuilds a label from JSON without the line-reference arrays. abrirFormaExtensionGVP uses it
     * for texto.json and for stack entries.
     */
    protected static Texto getTextoFromJsonTexto(JsonObject objTexto) {
        int estilo = objTexto.get("estilo").getAsInt();
        int tamanhio = objTexto.get("tamanio").getAsInt();
        int x = objTexto.get("posicionInicialX").getAsInt();
        int y = objTexto.get("posicionInicialY").getAsInt();
        String inicio = objTexto.get("color").getAsString();
        int r = Integer.parseInt(inicio.substring(inicio.indexOf("r=") + 2, inicio.indexOf(",g=")));
        int g = Integer.parseInt(inicio.substring(inicio.indexOf("g=") + 2, inicio.indexOf(",b=")));
        int b = Integer.parseInt(inicio.substring(inicio.indexOf("b=") + 2, inicio.indexOf("]")));
        Color colorBorde = new Color(r, g, b);
        Texto texto = new Texto(objTexto.get("contenidoTexto").getAsString(), objTexto.get("tipo").getAsString(), estilo, tamanhio, colorBorde, x, y);
        return texto;
    }

    /**
     * Reads pathTemporal + nombreArchivo one character at a time with FileReader's default
     * character set; pathTemporal must therefore end with a separator. On a read error the text
     * read so far, possibly empty, is returned.
     */
    public static String getJsonFile(String pathTemporal, String nombreArchivo) throws IOException {
        String contenido = "";
        FileReader fr = null;

        try {
            fr = new FileReader(pathTemporal + nombreArchivo);

            for(int valor = fr.read(); valor != -1; valor = fr.read()) {
                contenido = contenido + (char) valor;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fr != null) {
                fr.close();
            }
            fr = null;
        }

        return contenido;
    }

    /**
     * Passes the file content and key to Encryptor.decrypt and returns its result, or an empty
     * string if anything throws.
     */
    public static String getJsonFile(String pathTemporal, String nombreArchivo, String key) {
        String contenido = "";

        try {
            contenido = Encryptor.decrypt(getJsonFile(pathTemporal, nombreArchivo), key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return contenido;
    }

    /**
     * Removes the zero-based page intSheet from <n-1>temp.pdf and deletes that page's image.
     * Images of later pages are shifted down, all .temp files move to prefix n, and the navigation
     * controls are reset. The method returns the new page count. For example, with n 5 and four
     * pages, deleting sheet 1 removes 4myimage1.png, renames 4myimage2 and 4myimage3 to 4myimage1
     * and 4myimage2, then everything takes prefix 5, and 3 is returned.
     */
    public static int doDeleteSheetPDF(int intImageneConsecutivo, int intSheet) throws IOException {
        String pathTemporal = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator");
        File file = new File(pathTemporal + (intImageneConsecutivo - 1) + "temp.pdf");
        PDDocument document = PDDocument.load(file);
        document.removePage(intSheet);
        document.save(file);
        int intTotalPaginas = document.getNumberOfPages();
        document.close();
        file = new File(pathTemporal);
        if (file.exists()) {
            String[] lst = file.list();

            for(int x = 0; x < lst.length; ++x) {
                file = new File(pathTemporal + System.getProperty("file.separator") + lst[x]);
                if (file.getName().compareToIgnoreCase(intImageneConsecutivo - 1 + "myimage" + intSheet + ".png") == 0) {
                    file.delete();
                    break;
                }
            }

            acomodarNumeroImage(pathTemporal, intSheet, intImageneConsecutivo - 1);
        } else {
            file.mkdir();
        }

        file = null;
        convertNameImage(pathTemporal, intImageneConsecutivo - 1, intImageneConsecutivo);
        Principal.jLlTotalPaginas.setText(System.getProperty("file.separator") + String.valueOf(intTotalPaginas));
        Principal.jTFdPaginaActual.setText("1");
        if (intTotalPaginas == 1) {
            Principal.jTBtnPrimero.setEnabled(false);
            Principal.jTBnAnterior.setEnabled(false);
            Principal.jTBtnSiguiente.setEnabled(false);
            Principal.jTBtnUltimo.setEnabled(false);
        } else {
            Principal.jTBtnPrimero.setEnabled(false);
            Principal.jTBnAnterior.setEnabled(false);
            Principal.jTBtnSiguiente.setEnabled(true);
            Principal.jTBtnUltimo.setEnabled(true);
        }

        return intTotalPaginas;
    }

    /**
     * Renumbers the images that follow a deleted page so page numbers stay contiguous. It collects
     * every name containing "myimage" after at least one prefix character, sorts them by
     * OrdenarImagen's natural order, and renames entries from index intSheet onwards to intSheet,
     * intSheet + 1 and so on.
     */
    private static void acomodarNumeroImage(String pathTemporal, int intSheet, int intImageneConsecutivo) {
        File directorio = new File(pathTemporal);
        int posicion = intSheet;
        String[] listArchivo = directorio.list();
        ArrayList lst = new ArrayList();

        for(String obj : listArchivo) {
            if (obj.indexOf("myimage") > 0) {
                // The number is the text between the first "e", the last letter of "myimage", and
                // ".png", since the digit prefix has no "e": "4myimage12.png" gives 12.
                lst.add(new OrdenarImagen(Integer.parseInt(obj.substring(obj.indexOf("e") + 1, obj.indexOf(".png"))), obj));
            }
        }

        Collections.sort(lst);
        int y = lst.size();

        // renumber the page images that follow the removed sheet
        for(int x = intSheet; x < y; ++x) {
            // After sheet 1 of four has been deleted, the sorted list holds pages 0, 2 and 3. From
            // index 1 they are renamed to 1 and 2, which closes the gap; this relies on all images
            // sharing one prefix.
            OrdenarImagen imagen = (OrdenarImagen) lst.get(x);
            File f = new File(pathTemporal + imagen.getVchNombreArchivo());
            if (f.getName().indexOf(intImageneConsecutivo + "myimage") == 0) {
                String nuevoNombre = intImageneConsecutivo + "myimage" + posicion + ".png";
                File nwFile = new File(f.getParent(), nuevoNombre);
                f.renameTo(nwFile);
                ++posicion;
            }
        }

    }

    /**
     * Asks for a PDF and inserts all of its pages into <n-1>temp.pdf before the zero-based sheet
     * intSheet. All non-PDF files in .temp are then deleted, the files move to prefix n, and the
     * whole working PDF is rendered again. The method returns "<pages added>,<new total>", or an
     * empty string when no PDF was chosen.
     */
    public static String doAddSheetPDF(int intImageneConsecutivo, int intSheet, Component component) throws IOException {
        String path = openFile(component);
        System.out.println(path);
        String result = "";
        if (path.toLowerCase().endsWith(".pdf")) {
            System.out.println("es PDF");
            String pathTemporal = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator");
            File file = new File(pathTemporal + (intImageneConsecutivo - 1) + "temp.pdf");
            PDDocument documentTemp = PDDocument.load(file);
            File fileNew = new File(path);
            PDDocument documentNew = PDDocument.load(fileNew);
            PDDocument document = new PDDocument();
            int y;
            int x;
            // Sheet 0 puts the new pages in front. Otherwise the current pages before intSheet
            // come first, then the new pages, then the rest: four current pages, intSheet 2 and
            // three new pages give old 0, old 1, new 0 to 2, old 2, old 3, seven pages in all.
            if (intSheet == 0) {
                y = documentNew.getNumberOfPages();

                for(x = 0; x < y; ++x) {
                    document.addPage(documentNew.getPage(x));
                }

                y = documentTemp.getNumberOfPages();

                for(x = 0; x < y; ++x) {
                    document.addPage(documentTemp.getPage(x));
                }
            } else {
                int ctlTemp = 0;
                y = documentTemp.getNumberOfPages();

                for(x = 0; x < y && x < intSheet; ++x) {
                    document.addPage(documentTemp.getPage(x));
                    ++ctlTemp;
                }

                y = documentNew.getNumberOfPages();

                for(x = 0; x < y; ++x) {
                    document.addPage(documentNew.getPage(x));
                }

                y = documentTemp.getNumberOfPages();

                for(x = ctlTemp; x < y; ++x) {
                    document.addPage(documentTemp.getPage(x));
                }
            }

            result = documentNew.getNumberOfPages() + "";
            // Pages are added without importing, so both source documents stay open until the
            // merged document has been saved over the working file; only then are they closed.
            document.save(file);
            document.close();
            document = null;
            fileNew = null;
            documentNew.close();
            documentTemp.close();
            documentNew = null;
            documentTemp = null;
            file = new File(pathTemporal);
            if (!file.exists()) {
                file.mkdir();
            } else {
                // Every file without ".pdf" in its name is deleted, which removes all page images;
                // they are rebuilt from the merged PDF below.
                String[] lst = file.list();
                y = lst.length;

                for(x = 0; x < y; ++x) {
                    file = new File(pathTemporal + System.getProperty("file.separator") + lst[x]);
                    if (file.getName().indexOf(".pdf") == -1) {
                        file.delete();
                    }
                }
            }

            file = null;
            convertNameImage(pathTemporal, intImageneConsecutivo - 1, intImageneConsecutivo);
            String resul = createPdfToImageUpdate(pathTemporal + intImageneConsecutivo + "temp.pdf", intImageneConsecutivo);
            // For example, three added pages and a new total of seven give "3,7".
            result = result + "," + resul.split(",")[1];
        } else {
            System.out.println("NO ES PDF");
        }

        return result;
    }

    /**
     * Updates the description text and number of the configuration row matching both vchParametro
     * and intControl through a parameterized statement; no row changes when neither matches.
     */
    public static void doUpdateConfiguracion(String vchParametro, String vchDescripcion, int intDescripcion, int intControl) {
        if (consult == null) {
            consult = new DbConsult();
        }

        consult.update("UPDATE tb_configuracion SET vchDescripcionParametro = ?, intDescripcionParametro = ? WHERE vchParametro = ? AND intControl = ?", vchDescripcion, intDescripcion, vchParametro, intControl);
    }

    /**
     * Runs the given statement text unchanged through the shared DbConsult.
     */
    public static void doUpdate(String query) {
        if (consult == null) {
            consult = new DbConsult();
        }

        consult.update(query);
    }

    /**
     * Hands the array to DbConsult's tb_datospersonales method, creating the shared DbConsult
     * first when needed.
     */
    public static void doDatosPersonales(JSONArray arrDatosPersonales) {
        if (consult == null) {
            consult = new DbConsult();
        }

        consult.tb_datospersonales(arrDatosPersonales);
    }

    /**
     * Hands the array to DbConsult's tb_configuracion method, creating the shared DbConsult first
     * when needed.
     */
    public static void doDatosConfiguracion(JSONArray arrDatosConfiguracion) {
        if (consult == null) {
            consult = new DbConsult();
        }

        consult.tb_configuracion(arrDatosConfiguracion);
    }

    /**
     * Adds intGrade to the /Rotate value of the zero-based page intSheet, re-renders only that
     * page's image, saves the working PDF and moves all .temp files to prefix n. It always returns
     * 1.
     */
    public static int doRotateSheetPDF(int intImageneConsecutivo, int intSheet, int intGrade) throws IOException {
        String pathTemporal = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator");
        File file = new File(pathTemporal + (intImageneConsecutivo - 1) + "temp.pdf");
        PDDocument document = PDDocument.load(file);
        PDPage page = document.getDocumentCatalog().getPages().get(intSheet);
        int privGrade = 0;
        // A negative angle on an unrotated page wraps around: -90 from 0 gives 270, while -90 from
        // 90 gives 0 and 90 from 90 gives 180.
        if (intGrade < 0) {
            if (page.getRotation() == 0) {
                privGrade = 360 + intGrade;
            } else {
                privGrade = page.getRotation() + intGrade;
            }
        } else {
            privGrade = page.getRotation() + intGrade;
        }

        page.setRotation(privGrade);
        PDFRenderer renderer = new PDFRenderer(document);
        // Only the rotated page is rendered again, under the old prefix, before convertNameImage
        // renames every file.
        BufferedImage image = renderer.renderImage(intSheet);
        ImageIO.write(image, "PNG", new File(pathTemporal + (intImageneConsecutivo - 1) + "myimage" + intSheet + ".png"));
        System.out.println("Image rotada " + intSheet);
        image = null;
        renderer = null;
        document.save(file);
        document.close();
        file = null;
        convertNameImage(pathTemporal, intImageneConsecutivo - 1, intImageneConsecutivo);
        return 1;
    }

    /**
     * Rotates the page content itself instead of setting /Rotate. A transform is placed before the
     * existing content, and the crop and media boxes are set to the bounds of the rotated crop
     * box. Then all images are deleted, the files move to prefix n, every page is rendered again,
     * and the page count is returned.
     */
    public static int doRotateSheetPDF2(int intImageneConsecutivo, int intSheet, int intGrade) throws IOException {
        String pathTemporal = System.getProperty("user.dir") + System.getProperty("file.separator") + ".temp" + System.getProperty("file.separator");
        File file = new File(pathTemporal + (intImageneConsecutivo - 1) + "temp.pdf");
        PDDocument document = PDDocument.load(file);
        PDPage page = document.getDocumentCatalog().getPages().get(intSheet);
        // PREPEND puts the transform ahead of the page's own content streams, so it applies to
        // everything already drawn on the page.
        PDPageContentStream cs = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.PREPEND, false, false);
        Matrix matrix = Matrix.getRotateInstance(Math.toRadians(intGrade), 0.0F, 0.0F);
        cs.transform(matrix);
        cs.close();
        PDRectangle cropBox = page.getCropBox();
        // Rotating a 612 x 792 box by 90 degrees about the origin gives corners spanning x from
        // -792 to 0 and y from 0 to 612, so the new box starts at (-792, 0) and is 792 wide and
        // 612 high.
        Rectangle rectangle = cropBox.transform(matrix).getBounds();
        PDRectangle newBox = new PDRectangle((float) rectangle.getX(), (float) rectangle.getY(), (float) rectangle.getWidth(), (float) rectangle.getHeight());
        page.setCropBox(newBox);
        page.setMediaBox(newBox);
        document.save(file);
        document.close();
        file = new File(pathTemporal);
        if (!file.exists()) {
            file.mkdir();
        } else {
            String[] lst = file.list();
            int y = lst.length;

            for(int x = 0; x < y; ++x) {
                file = new File(pathTemporal + System.getProperty("file.separator") + lst[x]);
                if (file.getName().indexOf(".pdf") == -1) {
                    file.delete();
                }
            }
        }

        file = null;
        convertNameImage(pathTemporal, intImageneConsecutivo - 1, intImageneConsecutivo);
        String resul = createPdfToImageUpdate(pathTemporal + intImageneConsecutivo + "temp.pdf", intImageneConsecutivo);
        return Integer.parseInt(resul.split(",")[1]);
    }

    /**
     * Splits the removed-data ids into catalogue ids and legal-basis ids and reads their names. It
     * returns {"reservado:" + reserved lines, "confidencial:" + confidential lines}, each line "-
     * <text>\n". A duplicate id yields one line, and the line order follows HashSet iteration,
     * which has no defined order.
     */
    private static String[] getConfidencialReservado(LinkedList<Texto> mapTestado) {
        ResultSet res = null;
        int intDatoPersonal = 0;
        String strReservado = "reservado:";
        String strConfidencial = "confidencial:";

        try {
            // The lowest id of an active legal basis is the threshold: ids at or above it are
            // looked up as legal bases, and lower ids in the personal data catalogue.
            res = consult.consultarControlVersion("SELECT intDatoPersonal FROM tb_fundamentolegal WHERE tynActivo = 1 ORDER BY intDatoPersonal LIMIT 1");

            while(res.next()) {
                // A null id becomes -1, and no row leaves 0; in both cases every id goes to the
                // catalogue list.
                intDatoPersonal = res.getString("intDatoPersonal") != null ? res.getInt("intDatoPersonal") : -1;
            }

            String strText = "";
            ArrayList lstGeneral = new ArrayList();
            ArrayList lst = new ArrayList();
            int b = mapTestado.size();

            // ids from the first active legal basis onwards are looked up there, the rest in the personal data catalogue
            int a;
            for(a = 0; a < b; ++a) {
                Texto con = mapTestado.get(a);
                strText = con.getContenidoTexto().split("ELIMINADO ")[1];
                // With a threshold of 100, "ELIMINADO 5" twice and "ELIMINADO 120" put 5 twice in
                // the catalogue list and 120 in the legal-basis list. A non-numeric id throws; the
                // catch ends collecting, and whatever text was gathered up to that point is
                // returned.
                if (intDatoPersonal > 0 && strText.trim().length() > 0) {
                    if (strText.trim().length() > 0 && Integer.parseInt(strText) >= intDatoPersonal) {
                        lst.add(Integer.parseInt(strText));
                    } else {
                        lstGeneral.add(Integer.parseInt(strText));
                    }
                } else {
                    lstGeneral.add(Integer.parseInt(strText));
                }
            }

            if (lstGeneral.size() > 0) {
                HashSet hsLst = new HashSet(lstGeneral);
                Iterator itLst = hsLst.iterator();

                while(itLst.hasNext()) {
                    Object ls = itLst.next();
                    res = consult.consultarControlVersion("SELECT vchDatoPersonal FROM tb_datospersonales WHERE intDatoPersonal = " + ls);

                    while(res.next()) {
                        strConfidencial = strConfidencial + "- " + (res.getString("vchDatoPersonal") != null ? res.getString("vchDatoPersonal") : "") + "\n";
                    }
                }
            }

            if (lst.size() > 0) {
                HashSet hsLst = new HashSet(lst);
                Iterator itLst = hsLst.iterator();

                int tynTipoFundamento = 0;

                while(itLst.hasNext()) {
                    Object ls = itLst.next();
                    res = consult.consultarControlVersion("SELECT vchDescripcion, tynTipoFundamento FROM tb_fundamentolegal WHERE intDatoPersonal = " + ls);

                    // Type 1 legal bases are listed as reserved and type 2 as confidential; any
                    // other type adds nothing.
                    while(res.next()) {
                        tynTipoFundamento = res.getString("tynTipoFundamento") != null ? res.getInt("tynTipoFundamento") : 0;
                        if (tynTipoFundamento == 1) {
                            strReservado = strReservado + "- " + (res.getString("vchDescripcion") != null ? res.getString("vchDescripcion") : "") + "\n";
                        } else if (tynTipoFundamento == 2) {
                            strConfidencial = strConfidencial + "- " + (res.getString("vchDescripcion") != null ? res.getString("vchDescripcion") : "") + "\n";
                        }
                    }
                }
            }

            lstGeneral = null;
            lst = null;
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            try {
                if (res != null) {
                    res.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

        String[] result = new String[]{strReservado, strConfidencial};
        return result;
    }
}
