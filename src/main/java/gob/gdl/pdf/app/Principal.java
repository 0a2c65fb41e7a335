package gob.gdl.pdf.app;

/**
 * The main window's members that Tools and CatalogoDatosPersonales use: the page count, the
 * current page, the navigation buttons and the two catalogue windows. The main window itself is
 * not part of this program; these are built when the class is first used.
 */
public class Principal {

	public static javax.swing.JLabel jLlTotalPaginas = new javax.swing.JLabel();
	public static javax.swing.JTextField jTFdPaginaActual = new javax.swing.JTextField();
	public static javax.swing.JButton jTBtnPrimero = new javax.swing.JButton("<<");
	public static javax.swing.JButton jTBnAnterior = new javax.swing.JButton("<");
	public static javax.swing.JButton jTBtnSiguiente = new javax.swing.JButton(">");
	public static javax.swing.JButton jTBtnUltimo = new javax.swing.JButton(">>");
	public static VentanaCatalogoPersonal ventanaCatalogoPersonal = new VentanaCatalogoPersonal();
	public static VenatanCatalogoInformacionReservada ventanaCatalogoInformacionReservada = new VenatanCatalogoInformacionReservada();
}
