/*
 * Checks DbConsult and the database helpers in Tools against a seeded database that is made anew
 * before every test. The helper filas reads the first column of each row as text, and
 * nuevoFundamento adds a legal basis. The tests cover the seeded contents, the upgrade of an old
 * version table, catalogue import and renumbering, configuration updates, the query helpers, and
 * which failures report a message into Pruebas.MENSAJES. They also check the legends built from
 * catalogue and legal-basis rows.
 */
package gob.gdl.pdf.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gob.gdl.pdf.Pruebas;
import gob.gdl.pdf.util.Tools;

import java.io.File;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;

public class DbConsultTest {

    /**
     * Replaced before each test, so no test sees rows that another test added.
     */
    private DbConsult consult;

    @Before
    public void nuevaBD() {
        // A fresh, seeded database keeps the expected counts fixed whatever order the tests run
        // in, such as 18 catalogues and 134 personal data.
        consult = Pruebas.nuevaBD();
    }

    /** The first column of every row, as text. */
    private List<String> filas(String sql) throws Exception {
        // Only for queries expected to succeed: if consultar returns null, the try block skips
        // close but res.next() throws.
        List<String> filas = new ArrayList<>();
        try (ResultSet res = consult.consultar(sql)) {
            while (res.next()) {
                // Every column is read as text, so COUNT(*) comes back as "18" rather than 18.
                filas.add(res.getString(1));
            }
        }
        // The rows come back in the order the query yields them, so callers that compare whole
        // lists add ORDER BY.
        return filas;
    }

    private void nuevoFundamento(int intDatoPersonal, String vchDescripcion, int tipo) {
        consult.insertar("INSERT INTO tb_fundamentolegal(intDatoPersonal, vchFundamentoLegal, vchDescripcion, tynActivo, tynTipoFundamento)"
                + " values(" + intDatoPersonal + ", 'Ley " + vchDescripcion + "', '" + vchDescripcion + "', 1, " + tipo + ")");
    }

    @Test
    public void unaBaseNuevaQuedaCreadaYSembrada() throws Exception {
        // Fixed sizes of the seeded tables; tb_fundamentolegal starts empty, so every legal basis
        // a test needs is inserted by the test itself.
        assertEquals("18", filas("SELECT COUNT(*) FROM tb_catalogo").get(0));
        assertEquals("134", filas("SELECT COUNT(*) FROM tb_datospersonales").get(0));
        assertEquals("12", filas("SELECT COUNT(*) FROM tb_configuracion").get(0));
        assertEquals("0", filas("SELECT COUNT(*) FROM tb_fundamentolegal").get(0));
        assertEquals("AYTOGDL", filas("SELECT vchInstitucion FROM tb_controlversion").get(0));
        // Seeded datum 49 is linked to the catalogue "Salud" through id_Catalogo.
        assertEquals("Salud", filas("SELECT c.vchCatalogo FROM tb_datospersonales d JOIN tb_catalogo c ON c.id_Catalogo = d.id_Catalogo WHERE d.intDatoPersonal = 49").get(0));
        assertTrue(Pruebas.MENSAJES.isEmpty());
    }

    @Test
    public void unControlDeVersionAntiguoSeActualiza() throws Exception {
        // Rebuilds the version table without vchInstitucion and removes the configuration rows
        // with intControl 4 and 5, as an old database would have them.
        consult.update("DROP TABLE tb_controlversion");
        consult.update("CREATE TABLE tb_controlversion(id_ControlVersion INTEGER PRIMARY KEY, vchVersion TEXT, tynEstadoBD INTEGER, tynControl INTEGER)");
        consult.update("DELETE FROM tb_configuracion WHERE intControl IN (4, 5)");
        // A second start-up check must add the missing column value and the two legend rows.
        consult.validaSiExisteBD();
        assertEquals("AYTOGDL", filas("SELECT vchInstitucion FROM tb_controlversion").get(0));
        assertEquals(List.of("leyendaLineamientoGenerales", "leyendaRealizadaDocumento"),
                filas("SELECT vchParametro FROM tb_configuracion WHERE intControl IN (4, 5) ORDER BY intControl"));
        // The rows with intControl 1 in insertion order: the reserved legend first, the
        // confidential one second.
        List<String> leyendas = filas("SELECT vchDescripcionParametro FROM tb_configuracion WHERE intControl = 1 ORDER BY id_Configuracion");
        assertTrue(leyendas.get(0).contains("información reservada de conformidad con el Artículo 17 de la LTAIPEJ "));
        assertTrue(leyendas.get(1).contains("información confidencial de conformidad con el Artículo 3.2"));
        // a second start finds it current and adds nothing
        consult.validaSiExisteBD();
        // Still exactly one row with intControl 4 after the second run, so the upgrade does not
        // add duplicates.
        assertEquals("1", filas("SELECT COUNT(*) FROM tb_configuracion WHERE intControl = 4").get(0));
    }

    @Test
    public void importaElCatalogoYRenumeraLosFundamentos() throws Exception {
        // Numbered 135 and 136, right after the 134 seeded personal data.
        nuevoFundamento(135, "secreto industrial", 1);
        nuevoFundamento(136, "datos fiscales", 2);
        // The import replaces the personal data with these two elements. "SALUD" is matched to the
        // existing catalogue 4 regardless of case, while "Deportivos" becomes new catalogue 19,
        // one past the 18 seeded.
        Tools.doDatosPersonales(new JSONArray("[{\"intDatosPersonales\":3,\"vchCatalogo\":\"SALUD\",\"vchDatoPersonal\":\"Alergias\",\"vchDescripcion\":\"ELIMINADO las alergias, <referencia>por \",\"vchFundamento\":\"artículo 1\"},"
                + "{\"intDatosPersonales\":7,\"vchCatalogo\":\"Deportivos\",\"vchDatoPersonal\":\"Club\",\"vchDescripcion\":\"ELIMINADO el club, <referencia>por \",\"vchFundamento\":\"artículo 2\"}]"));
        // SQLite's || joins the key, name and catalogue id into one string per row.
        assertEquals(List.of("3. Alergias. 4", "7. Club. 19"), filas("SELECT intDatoPersonal || '. ' || vchDatoPersonal || '. ' || id_Catalogo FROM tb_datospersonales ORDER BY id_DatosPersonales"));
        assertEquals("Deportivos", filas("SELECT vchCatalogo FROM tb_catalogo WHERE id_Catalogo = 19").get(0));
        // the legal bases are numbered after the imported catalogue
        assertEquals(List.of("8", "9"), filas("SELECT intDatoPersonal FROM tb_fundamentolegal ORDER BY id_FundamentoLegal"));
        // an element without a key stops the import, and the catalogue stays as it was
        assertThrows(JSONException.class, () -> Tools.doDatosPersonales(new JSONArray("[{\"intDatosPersonales\":1,\"vchCatalogo\":\"Salud\",\"vchDatoPersonal\":\"Peso\",\"vchDescripcion\":\"x\",\"vchFundamento\":\"y\"},"
                + "{\"intDatosPersonales\":2,\"vchCatalogo\":\"Salud\",\"vchDatoPersonal\":\"Talla\"}]")));
        // Still 3 and 7: the failed import changed nothing.
        assertEquals(List.of("3", "7"), filas("SELECT intDatoPersonal FROM tb_datospersonales ORDER BY id_DatosPersonales"));

        // Restores the 134 seeded rows; the legal bases return to 135 and 136, numbered again
        // after the last personal datum.
        consult.actualizaDatosPersonales();
        assertEquals("134", filas("SELECT COUNT(*) FROM tb_datospersonales").get(0));
        assertEquals(List.of("135", "136"), filas("SELECT intDatoPersonal FROM tb_fundamentolegal ORDER BY id_FundamentoLegal"));
    }

    @Test
    public void actualizaLaConfiguracion() throws Exception {
        // The parameter name matches regardless of case, so "getcolorborde" updates getColorBorde.
        // The unknown "noExiste" adds no row, and the count stays at 12.
        Tools.doDatosConfiguracion(new JSONArray("[{\"vchParametro\":\"getcolorborde\",\"vchDescripcion\":\"r=255,g=0,b=0\"},{\"vchParametro\":\"noExiste\",\"vchDescripcion\":\"x\"}]"));
        assertEquals("r=255,g=0,b=0", filas("SELECT vchDescripcionParametro FROM tb_configuracion WHERE vchParametro = 'getColorBorde'").get(0));
        assertEquals("12", filas("SELECT COUNT(*) FROM tb_configuracion").get(0));

        // Sets the numeric column intDescripcionParametro of the text size to 14.
        Tools.doUpdateConfiguracion("getTamanioTexto", "", 14, 2);
        Tools.doUpdate("UPDATE tb_configuracion SET vchDescripcionParametro = 'Times' WHERE vchParametro = 'getTipoFuenteTexto'");
        // CASE reads the numeric column for the size and the text column for the font. ORDER BY
        // id_Configuracion puts the size row first.
        assertEquals(List.of("14", "Times"), filas("SELECT CASE vchParametro WHEN 'getTamanioTexto' THEN intDescripcionParametro ELSE vchDescripcionParametro END"
                + " FROM tb_configuracion WHERE vchParametro IN ('getTamanioTexto', 'getTipoFuenteTexto') ORDER BY id_Configuracion"));
        // a setting of another group is left alone
        Tools.doUpdateConfiguracion("getTema", "", 5, 2);
        // getTema keeps its 2 instead of taking 5.
        assertEquals("2", filas("SELECT intDescripcionParametro FROM tb_configuracion WHERE vchParametro = 'getTema'").get(0));
        Tools.doUpdateConfiguracion("leyendaClasificacion", "ELIMINADO <vchDescripcion> del 'Anexo A'", 0, 1);
        // The text is stored unchanged, with its angle brackets and single quotes.
        assertEquals("ELIMINADO <vchDescripcion> del 'Anexo A'", filas("SELECT vchDescripcionParametro FROM tb_configuracion WHERE vchParametro = 'leyendaClasificacion'").get(0));
    }

    @Test
    public void consultasEInserciones() throws Exception {
        consult.insertar("INSERT INTO tb_fundamentolegal(intDatoPersonal, vchDescripcion, tynActivo, tynTipoFundamento) values(135, 'obra', 1, 1)");
        assertTrue(consult.existeRegistro("tb_fundamentolegal", "vchDescripcion", "obra"));
        assertFalse(consult.existeRegistro("tb_fundamentolegal", "vchDescripcion", "otra"));
        // A missing table gives false instead of an exception.
        assertFalse(consult.existeRegistro("tb_noexiste", "campo", "x"));
        consult.update("UPDATE tb_fundamentolegal SET tynActivo = 0");
        // The update has no WHERE clause and reaches every row, but only one row exists, so the
        // list has one element.
        assertEquals(List.of("0"), filas("SELECT tynActivo FROM tb_fundamentolegal"));

        // the first call on tb_sesion makes the table and gives nothing
        assertNull(consult.consultarSesion("SELECT * FROM tb_sesion"));
        // The table now exists. The set is read without calling next(), so consultarSesion returns
        // it already on its first row; the same holds for the two consultar helpers below.
        try (ResultSet res = consult.consultarSesion("SELECT COUNT(*) FROM tb_sesion")) {
            assertEquals(0, res.getInt(1));
        }
        try (ResultSet res = consult.consultarConfiguracion("SELECT vchDescripcionParametro FROM tb_configuracion WHERE vchParametro = 'getTipoFuenteTexto'")) {
            // The seeded text font is Courier.
            assertEquals("Courier", res.getString(1));
        }
        try (ResultSet res = consult.consultarControlVersion("SELECT vchVersion FROM tb_controlversion")) {
            assertEquals(Tools.strTituloSistema, res.getString(1));
        }
        assertTrue(Pruebas.MENSAJES.isEmpty());
    }

    @Test
    public void losErroresDeSqlSeAvisanSoloAlInsertarOConsultar() {
        // A failing update reports nothing.
        consult.update("UPDATE tb_noexiste SET a = 1");
        assertTrue(Pruebas.MENSAJES.isEmpty());
        consult.insertar("INSERT INTO tb_noexiste values(1)");
        assertNull(consult.consultar("SELECT * FROM tb_otra"));
        // Exactly two messages, one from the insert and one from the query, which also returns
        // null.
        assertEquals(2, Pruebas.MENSAJES.size());
        // The text comes from SQLite's own error.
        assertTrue(Pruebas.MENSAJES.get(0).contains("no such table: tb_noexiste"));
    }

    @Test
    public void sinCatalogoLaConsultaLoCreaYNoDevuelveNada() throws Exception {
        // Removes the database file from under the open connection.
        new File(DbConexion.ARCHIVO_BD).delete();
        assertNull(consult.consultar("SELECT COUNT(*) FROM tb_datospersonales"));
        // The one report is the missing data table. Afterwards the same consult works on a
        // database made and seeded again, with 18 and 134 rows.
        assertEquals(List.of("No existe la tabla de datos"), Pruebas.MENSAJES);
        assertEquals(List.of("18"), filas("SELECT COUNT(*) FROM tb_catalogo"));
        assertEquals(List.of("134"), filas("SELECT COUNT(*) FROM tb_datospersonales"));
    }

    @Test
    public void leyendasDeUnaEtiqueta() {
        nuevoFundamento(135, "secreto industrial", 1);
        nuevoFundamento(136, "datos fiscales", 2);
        // Seeded key 1 gives its legend with the <referencia> placeholder still in it.
        assertTrue(Tools.getDescripcionCatalogo("1").startsWith("ELIMINADO el nombre de un Particular completo, <referencia>por ser un dato identificativo de conformidad con los artículos"));
        // 135 is a legal basis, not a catalogue entry, so the catalogue lookup gives an empty
        // string.
        assertEquals("", Tools.getDescripcionCatalogo("135"));
        // Type 1 builds "ELIMINADO " + description + the reserved legend + vchFundamentoLegal.
        assertEquals("ELIMINADO secreto industrial, <referencia> por ser considerado como información reservada de conformidad con el Artículo 17.1 de la LTAIPEJM y con Ley secreto industrial",
                Tools.getDescripcionFundamento("135"));
        assertTrue(Tools.getDescripcionFundamento("136").contains("información confidencial de conformidad con el Artículo 3.2 fracción II inciso a) de la LTAIPEJM y con Ley datos fiscales"));
        // The legend with intControl 5 is the one restored in the upgrade test.
        assertTrue(Tools.getConfiguracionByControl(5).startsWith("Realizada con el programa"));
    }
}
