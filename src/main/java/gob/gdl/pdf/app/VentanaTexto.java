package gob.gdl.pdf.app;

import java.awt.Color;

/**
 * The text settings that CatalogoDatosPersonales gives a label: font, style, size and colour. The
 * names and style indices are the ones Tools draws (Courier, Helvetica, Times; 0 normal, 1 bold,
 * 2 italic, 3 bold italic), and the defaults are those seeded in tb_configuracion.
 */
public class VentanaTexto {

	public static javax.swing.JComboBox<String> jComboBoxTipoFuentes = new javax.swing.JComboBox<>(
			new String[] { "Courier", "Helvetica", "Times" });
	public static javax.swing.JComboBox<String> jComboBoxTipoEstilo = new javax.swing.JComboBox<>(
			new String[] { "Normal", "Negrita", "Cursiva", "Negrita cursiva" });
	public static int numeroEntero = 12;
	public static Color colorTexto = Color.BLACK;

	public static String seleccionarTipoFuente(int intIndice) {
		return jComboBoxTipoFuentes.getItemAt(intIndice);
	}
}
