/*
 * JUnit tests that drive the label dialog on the event thread as a user would. They build and show
 * it, fill its private fields through reflection, press its buttons and check the label it
 * returns. Each test starts from a fresh database plus one confidential legal basis, id 135. The
 * reserved-information list is static and shared, so later assertions in a test depend on what
 * earlier steps wrote. Pruebas' watcher answers message dialogs and records their texts, and some
 * tests compare those texts exactly.
 */
package gob.gdl.pdf.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gob.gdl.pdf.Pruebas;
import gob.gdl.pdf.dao.DbConsult;
import gob.gdl.pdf.figuras.Circulo;
import gob.gdl.pdf.figuras.Figura;
import gob.gdl.pdf.figuras.Rectangulo;
import gob.gdl.pdf.util.Texto;
import gob.gdl.pdf.util.Tools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;

/**
 * The label dialog as its caller uses it. The caller sets the figure type, its
 * corners and the page's figures, shows the dialog modally, and reads isDibujaTexto() and
 * getTexto() once it closes.
 */
public class CatalogoDatosPersonalesTest {

    private DbConsult consult;
    /**
     * Set by mostrar and reused when reabrir shows the same instance again.
     */
    private CatalogoDatosPersonales dialog;

    @Before
    public void nuevaBD() throws Exception {
        consult = Pruebas.nuevaBD();
        // Confidential basis 135 (type 2). It fills the confidential history, and in
        // nuevoFundamentoReservado new bases take the next ids, 136 and 137.
        consult.insertar("INSERT INTO tb_fundamentolegal(intDatoPersonal, vchFundamentoLegal, vchDescripcion, tynActivo, tynTipoFundamento) values(135, 'Código Fiscal', 'datos fiscales', 1, 2)");
    }

    /**
     * Runs the action on the event thread and waits. An exception thrown by the action comes back
     * from FutureTask.get as an ExecutionException.
     */
    private static <T> T enEdt(Callable<T> accion) throws Exception {
        FutureTask<T> tarea = new FutureTask<>(accion);
        SwingUtilities.invokeAndWait(tarea);
        return tarea.get();
    }

    /** Builds the dialog for a figure and shows it modally, as the drawing panel does. */
    private void mostrar(int tipoFigura, int iniX, int iniY, int finX, int finY, LinkedList<Figura> figuras) throws Exception {
        // Built and set up on the event thread, with ctlBoton called after every setter, the same
        // order the example program uses.
        dialog = enEdt(() -> {
            CatalogoDatosPersonales d = new CatalogoDatosPersonales(null, true);
            d.setIntTipoFigura(tipoFigura);
            d.setIntPivoteIniX(iniX);
            d.setIntPivoteIniY(iniY);
            d.setIntPivoteFinX(finX);
            d.setIntPivoteFinY(finY);
            d.setMapFigura(figuras);
            d.ctlBoton();
            return d;
        });
        reabrir();
    }

    private void reabrir() throws Exception {
        // invokeLater rather than invokeAndWait: a modal setVisible(true) blocks until the dialog
        // closes and would hang the test thread.
        SwingUtilities.invokeLater(() -> dialog.setVisible(true));
        // Pruebas.esperar polls every 50 ms up to 200 times, about ten seconds, before failing.
        Pruebas.esperar(dialog::isShowing);
    }

    private Object campo(String nombre) throws Exception {
        // A private field of the dialog looked up by name; a misspelt name throws
        // NoSuchFieldException.
        Field field = CatalogoDatosPersonales.class.getDeclaredField(nombre);
        field.setAccessible(true);
        return field.get(dialog);
    }

    private void escribir(String nombre, String texto) throws Exception {
        JTextComponent componente = (JTextComponent) campo(nombre);
        // The text is set on the event thread and the call waits for it, so a following pulsar
        // sees the new text.
        enEdt(() -> {
            componente.setText(texto);
            return null;
        });
    }

    private String leer(String nombre) throws Exception {
        return enEdt(((JTextComponent) campo(nombre))::getText);
    }

    private void pulsar(String nombre) throws Exception {
        AbstractButton boton = (AbstractButton) campo(nombre);
        enEdt(() -> {
            // doClick runs the button's listeners on the event thread before returning.
            boton.doClick();
            return null;
        });
    }

    /** Types into a search field, waits for the popup and chooses its first item with Enter. */
    private List<String> elegir(String nombre, String texto) throws Exception {
        JTextComponent componente = (JTextComponent) campo(nombre);
        escribir(nombre, texto);
        // The test expects typing to open a popup of suggestions, a window owned by the dialog,
        // and waits until it shows.
        Pruebas.esperar(() -> popup() != null);
        List<String> ofrecidos = enEdt(() -> {
            List<String> items = new ArrayList<>();
            // The offered items are read from the first JList inside the popup.
            ListModel<?> modelo = Pruebas.buscar(popup(), JList.class).getModel();
            for (int x = 0; x < modelo.getSize(); x++) {
                items.add(String.valueOf(modelo.getElementAt(x)));
            }
            // Enter goes straight to the field, in the same event-thread task that read the list,
            // so the returned items are the ones it chose from.
            componente.dispatchEvent(new KeyEvent(componente, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
            return items;
        });
        return ofrecidos;
    }

    /**
     * The first showing JWindow owned by the dialog is taken as the popup; null while none is up.
     */
    private JWindow popup() {
        for (Window ventana : dialog.getOwnedWindows()) {
            if (ventana instanceof JWindow && ventana.isShowing()) {
                return (JWindow) ventana;
            }
        }
        return null;
    }

    private Texto etiquetar(String buscar, String parrafos, String renglones) throws Exception {
        escribir("vchBuscar", buscar);
        escribir("intParrafo", parrafos);
        escribir("intRenglon", renglones);
        pulsar("btnSeleccionar");
        // Returns null when the dialog does not mark a text to draw, which is how the rejection
        // test sees a refused label.
        return dialog.isDibujaTexto() ? dialog.getTexto() : null;
    }

    @Test
    public void buscaMientrasSeEscribeYMuestraElFundamento() throws Exception {
        // Figure type 2 with corners (100,200) and (300,240), the setup most tests below use.
        mostrar(2, 100, 200, 300, 240, new LinkedList<>());
        List<String> ofrecidos = elegir("vchBuscar", "nombre de");
        // Only the two seeded entries containing the typed words are offered, even though the
        // typed text is lower case.
        assertEquals(List.of("1. Nombre de un Particular", "103. Nombre del Denunciante o Quejoso"), ofrecidos);
        // Choosing with Enter copies the item into the search field and fills the description.
        assertEquals("1. Nombre de un Particular", leer("vchBuscar"));
        assertTrue(leer("vchDescripcion").startsWith("ELIMINADO el nombre de un Particular completo, por ser un dato identificativo de conformidad con los artículos"));
    }

    @Test
    public void etiquetaParaRectanguloCirculoYOvalo() throws Exception {
        mostrar(2, 100, 200, 300, 240, new LinkedList<>());
        Texto texto = etiquetar("49. Expediente clínico de cualquier atención médica", "1", "3");
        assertFalse(dialog.isShowing());
        // For type 2 the label sits at (103, 212): three units right of the left edge, 100 + 3,
        // and twelve down, 200 + 12, with Courier, normal style and size 12 in black.
        assertEquals(List.of("ELIMINADO 49", "Courier", 0, 12, Color.BLACK, 103, 212), List.of(texto.getContenidoTexto(), texto.getTipo(),
                texto.getEstilo(), texto.getTamanio(), texto.getColor(), texto.getPosicionInicialX(), texto.getPosicionInicialY()));
        // One paragraph and three lines give the singular "párrafo" and the plural "renglones".
        assertEquals(List.of(1, 3, "párrafo", "renglones"), List.of(texto.getIntRenglon()[0], texto.getIntRenglon()[1],
                texto.getVchDescripcioRenglon()[0], texto.getVchDescripcioRenglon()[1]));

        mostrar(1, 100, 200, 140, 240, new LinkedList<>());
        // Type 1 with corners (100,200) and (140,240) expects (60, 206), a different placement
        // from the rectangle's. Zero paragraphs is accepted, and one line reads "renglón".
        texto = etiquetar("1. Nombre de un Particular", "0", "1");
        assertEquals(List.of(60, 206), List.of(texto.getPosicionInicialX(), texto.getPosicionInicialY()));
        assertEquals("renglón", texto.getVchDescripcioRenglon()[1]);
        mostrar(3, 100, 200, 300, 260, new LinkedList<>());
        texto = etiquetar("1. Nombre de un Particular", "2", "2");
        // Type 3 with a 60-high box keeps x at 103, as in the type 2 case, but expects y at 230.
        assertEquals(List.of(103, 230), List.of(texto.getPosicionInicialX(), texto.getPosicionInicialY()));
    }

    @Test
    public void rechazaLoVacioLoNoNumericoYLoQueNoExiste() throws Exception {
        mostrar(2, 100, 200, 300, 240, new LinkedList<>());
        // Four refused attempts on one showing: an empty search, empty paragraphs, non-numeric
        // lines and a name absent from the catalogue. Each gives no label and leaves the dialog
        // open.
        assertNull(etiquetar("", "1", "1"));
        assertNull(etiquetar("1. Nombre de un Particular", "", "1"));
        assertNull(etiquetar("1. Nombre de un Particular", "1", "dos"));
        assertNull(etiquetar("1. Nombre de otro", "1", "1"));
        assertTrue(dialog.isShowing());
        // The watcher's records in the order of the attempts, compared word for word, including
        // line breaks.
        assertEquals(List.of("Error: no selecciono nada\nFavor de oprimir el boton de cerrar",
                "Error: debe indicar cuantos párrafos va testear", "Error: Solamente debe ser numeros",
                "Error: el dato 1. Nombre de otro no existe,\nVerifique y seleccione en el listado que muestra"), Pruebas.MENSAJES);
        // Closes the modal dialog, which would otherwise stay showing after the test.
        pulsar("btnCerrar");
    }

    @Test
    public void nuevoFundamentoReservado() throws Exception {
        mostrar(2, 100, 200, 300, 240, new LinkedList<>());
        // Ticking reserved and entering a new basis and its subject adds a catalogue row. The
        // label takes its id, 136, right after the 135 added in setup.
        pulsar("cbxReservada");
        escribir("vchFundamento", "Ley de la Propiedad Industrial");
        escribir("vchTrata", "secreto industrial");
        escribir("intParrafo", "1");
        escribir("intRenglon", "1");
        pulsar("btnSeleccionar");
        assertEquals("ELIMINADO 136", dialog.getTexto().getContenidoTexto());
        assertTrue(consult.existeRegistro("tb_fundamentolegal", "vchFundamentoLegal", "Ley de la Propiedad Industrial"));
        ListModel<String> lista = VenatanCatalogoInformacionReservada.jList1.getModel();
        // The shared static list shows the new entry first and 135 after it.
        assertEquals(List.of("136. secreto industrial", "135. datos fiscales"), List.of(lista.getElementAt(0), lista.getElementAt(1)));

        // a new confidential basis joins the list and leaves the reserved history as it was
        reabrir();
        pulsar("cbxConfidencial");
        escribir("vchFundamento", "Código Civil");
        escribir("vchTrata", "datos patrimoniales");
        escribir("intParrafo", "1");
        escribir("intRenglon", "1");
        pulsar("btnSeleccionar");
        assertEquals("ELIMINADO 137", dialog.getTexto().getContenidoTexto());
        lista = VenatanCatalogoInformacionReservada.jList1.getModel();
        // The confidential 137 is appended after the two entries already there, giving three.
        assertEquals(3, lista.getSize());
        assertEquals(List.of("136. secreto industrial", "135. datos fiscales", "137. datos patrimoniales"), List.of(lista.getElementAt(0), lista.getElementAt(1), lista.getElementAt(2)));

        // the same dialog, opened again on reserved, offers it in the reserved history
        reabrir();
        pulsar("cbxReservada");
        pulsar("radBuscar");
        // With reserved ticked, the reserved search field offers only 136, not the confidential
        // 135 or 137.
        assertEquals(List.of("136. secreto industrial"), elegir("vchBuscarReservada", "secreto"));
        // Choosing it puts the subject text into the reserved wording of the description.
        assertTrue(leer("vchDescripcion").startsWith("ELIMINADO secreto industrial,  por ser considerado como información reservada"));
        pulsar("btnCerrar");
    }

    @Test
    public void fundamentoConfidencialDelHistorial() throws Exception {
        mostrar(2, 100, 200, 300, 240, new LinkedList<>());
        pulsar("cbxConfidencial");
        pulsar("radBuscar");
        // "FISCALES" in capitals still finds "datos fiscales".
        assertEquals(List.of("135. datos fiscales"), elegir("vchBuscarConfidencial", "FISCALES"));
        // The whole description is built from the subject and the legal basis name of row 135.
        assertEquals("ELIMINADO datos fiscales,  por ser considerado como información confidencial de conformidad con el Artículo 3.2 fracción II inciso a) de la LTAIPEJM y con Código Fiscal",
                leer("vchDescripcion"));
        escribir("intParrafo", "1");
        escribir("intRenglon", "2");
        pulsar("btnSeleccionar");
        assertEquals("ELIMINADO 135", dialog.getTexto().getContenidoTexto());
        // After the label is made, the confidential search field is empty again.
        assertEquals("", leer("vchBuscarConfidencial"));
    }

    private static Rectangulo rectangulo(int id) {
        // A small rectangle already labelled "ELIMINADO id", the kind of figure whose ids the
        // shortcut buttons are expected to count.
        return new Rectangulo(0, 0, 10, 10, Color.BLACK, null, 1, new Texto("ELIMINADO " + id, "Courier", 0, 12, Color.BLACK, 0, 0));
    }

    private List<String> botones() throws Exception {
        return enEdt(() -> {
            List<String> titulos = new ArrayList<>();
            // Titles of the shortcut buttons in jPanelBoton, read on the event thread.
            for (Component boton : ((JPanel) campo("jPanelBoton")).getComponents()) {
                titulos.add(((JButton) boton).getText());
            }
            return titulos;
        });
    }

    @Test
    public void botonesDeLasEtiquetasDeLaHoja() throws Exception {
        // An imported catalogue of two entries, ids 3 and 7, whose names become the button titles.
        Tools.doDatosPersonales(new JSONArray("[{\"intDatosPersonales\":3,\"vchCatalogo\":\"Salud\",\"vchDatoPersonal\":\"Vacunas\",\"vchDescripcion\":\"ELIMINADO las vacunas, \",\"vchFundamento\":\"art. 2\"},"
                + "{\"intDatosPersonales\":7,\"vchCatalogo\":\"Salud\",\"vchDatoPersonal\":\"Alergias\",\"vchDescripcion\":\"ELIMINADO las alergias, \",\"vchFundamento\":\"art. 1\"}]"));
        // Labels 3, 7, 3 and 4 on rectangles and 8 on a circle, so the circle's label is counted
        // too.
        LinkedList<Figura> figuras = new LinkedList<>(List.of(rectangulo(3), rectangulo(7), rectangulo(3), rectangulo(4)));
        figuras.add(new Circulo(50, 50, 10, Color.BLACK, null, 1, new Texto("ELIMINADO 8", "Courier", 0, 12, Color.BLACK, 0, 0)));
        mostrar(2, 100, 200, 300, 240, figuras);
        // the legal basis is renumbered 8, after the imported catalogue; 4 is nothing
        assertEquals(List.of("3. Vacunas", "7. Alergias", "", "8. datos fiscales"), botones());
        escribir("intParrafo", "1");
        escribir("intRenglon", "1");
        enEdt(() -> {
            ((JButton) ((JPanel) campo("jPanelBoton")).getComponent(1)).doClick();
            return null;
        });
        assertEquals("ELIMINADO 7", dialog.getTexto().getContenidoTexto());
    }

    @Test
    public void pasadasSeisEtiquetasQuedanLasMasUsadas() throws Exception {
        LinkedList<Figura> figuras = new LinkedList<>();
        // Eight distinct ids: 7 four times, 5 three times, 6 twice, and 1, 2, 3, 4 and 135 once
        // each. With six buttons at most, 4 and 135 are left out.
        for (int id : new int[] {1, 2, 3, 4, 5, 6, 7, 7, 7, 5, 5, 6, 135, 7}) {
            figuras.add(rectangulo(id));
        }
        mostrar(2, 100, 200, 300, 240, figuras);
        List<String> titulos = botones();
        assertEquals(6, titulos.size());
        // Only each title's "id." prefix is compared, most used first.
        assertEquals(List.of("7.", "5.", "6.", "1.", "2.", "3."), List.of(titulos.stream().map(t -> t.substring(0, t.indexOf('.') + 1)).toArray()));
        pulsar("btnCerrar");
    }

    @Test
    public void abreLosDosCatalogos() throws Exception {
        mostrar(2, 100, 200, 300, 240, new LinkedList<>());
        // invokeLater because the catalogue window is modal and its setVisible(true) blocks until
        // it is hidden.
        SwingUtilities.invokeLater(() -> ((JButton) campoSinError("jBtnDatosPersonal")).doClick());
        Pruebas.esperar(Principal.ventanaCatalogoPersonal::isShowing);
        // 134 rows, the seed catalogue of a fresh database.
        assertEquals(134, (int) enEdt(() -> Principal.ventanaCatalogoPersonal.jList1.getModel().getSize()));
        assertEquals("1. Nombre de un Particular", enEdt(() -> Principal.ventanaCatalogoPersonal.jList1.getModel().getElementAt(0)));
        enEdt(() -> {
            Principal.ventanaCatalogoPersonal.setVisible(false);
            return null;
        });

        // Opened with confidential ticked, the reserved-information catalogue lists only basis
        // 135.
        pulsar("cbxConfidencial");
        SwingUtilities.invokeLater(() -> ((JButton) campoSinError("jBtnInformacionReservada")).doClick());
        Pruebas.esperar(Principal.ventanaCatalogoInformacionReservada::isShowing);
        assertEquals(List.of("135. datos fiscales"), enEdt(() -> List.of(VenatanCatalogoInformacionReservada.jList1.getModel().getElementAt(0))));
        assertEquals(1, (int) enEdt(() -> VenatanCatalogoInformacionReservada.jList1.getModel().getSize()));
        enEdt(() -> {
            Principal.ventanaCatalogoInformacionReservada.setVisible(false);
            return null;
        });
        pulsar("btnCerrar");
    }

    private Object campoSinError(String nombre) {
        try {
            return campo(nombre);
        } catch (Exception e) {
            // Wraps reflection's checked exceptions so campo can run inside a Runnable, which
            // cannot throw them.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void ayudasYCerrarSinEtiqueta() throws Exception {
        mostrar(2, 100, 200, 300, 240, new LinkedList<>());
        // Each help button shows a message that the watcher answers and records, here in click
        // order.
        pulsar("jBtnFundamentoLegalAyuda");
        pulsar("jBtnVirturdAyuda");
        assertTrue(Pruebas.MENSAJES.get(0).startsWith("Describir el Fundamento Legal que hace referencia al testado."));
        assertTrue(Pruebas.MENSAJES.get(1).startsWith("Se anotará la descripción de lo que fundamenta."));
        escribir("vchBuscar", "1. Nombre de un Particular");
        escribir("intParrafo", "1");
        // Closing after typing, without Seleccionar, gives no label and empties the fields that
        // were typed into.
        pulsar("btnCerrar");
        assertFalse(dialog.isShowing());
        assertFalse(dialog.isDibujaTexto());
        assertNull(dialog.getTexto());
        assertEquals("", leer("vchBuscar") + leer("intParrafo"));
    }
}
