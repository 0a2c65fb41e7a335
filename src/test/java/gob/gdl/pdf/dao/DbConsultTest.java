package gob.gdl.pdf.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gob.gdl.pdf.Pruebas;
import gob.gdl.pdf.util.Tools;

import java.io.File;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;

public class DbConsultTest {

    private DbConsult consult;

    @Before
    public void nuevaBD() {
        consult = Pruebas.nuevaBD();
    }

    /** The first column of every row, as text. */
    private List<String> filas(String sql) throws Exception {
        List<String> filas = new ArrayList<>();
        try (ResultSet res = consult.consultar(sql)) {
            while (res.next()) {
                filas.add(res.getString(1));
            }
        }
        return filas;
    }

    private void nuevoFundamento(int intDatoPersonal, String vchDescripcion, int tipo) {
        consult.insertar("INSERT INTO tb_fundamentolegal(intDatoPersonal, vchFundamentoLegal, vchDescripcion, tynActivo, tynTipoFundamento)"
                + " values(" + intDatoPersonal + ", 'Ley " + vchDescripcion + "', '" + vchDescripcion + "', 1, " + tipo + ")");
    }

    @Test
    public void unaBaseNuevaQuedaCreadaYSembrada() throws Exception {
        assertEquals("18", filas("SELECT COUNT(*) FROM tb_catalogo").get(0));
        assertEquals("134", filas("SELECT COUNT(*) FROM tb_datospersonales").get(0));
        assertEquals("12", filas("SELECT COUNT(*) FROM tb_configuracion").get(0));
        assertEquals("0", filas("SELECT COUNT(*) FROM tb_fundamentolegal").get(0));
        assertEquals("AYTOGDL", filas("SELECT vchInstitucion FROM tb_controlversion").get(0));
        assertEquals("Salud", filas("SELECT c.vchCatalogo FROM tb_datospersonales d JOIN tb_catalogo c ON c.id_Catalogo = d.id_Catalogo WHERE d.intDatoPersonal = 49").get(0));
        assertTrue(Pruebas.MENSAJES.isEmpty());
    }
}
