/*
 * A modal form for classifying a public version. A radio pair chooses total or partial
 * classification, and two titled panels hold the fields for each kind. The fields are static, so
 * every instance shares them. What the user typed stays for the next form and for any code that
 * reads them after the dialog closes. Aceptar only hides the form, and nothing here checks or
 * stores the values.
 */
package gob.gdl.pdf.app;

import com.toedter.calendar.JDateChooser;

import javax.swing.JTextField;

/**
 * Classification form for the public version: total or partial, with its dates and texts. The
 * user fills it in before the public version is saved, and Tools.generatePDF reads the static
 * fields into the classification appendix (clasificacionTotal or clasificacionParcial).
 */
public class VentanaReservaPacialTotal extends javax.swing.JDialog {

	/**
	 * Static and selected by default, so the last total or partial choice carries over to every
	 * form built later.
	 */
	public static javax.swing.JRadioButton jRBtnReservaTotal = new javax.swing.JRadioButton("Clasificación total", true);
	/**
	 * A per-instance button whose state each new form takes from the shared total button, not from
	 * an earlier form.
	 */
	private javax.swing.JRadioButton jRBtnReservaParcial = new javax.swing.JRadioButton("Clasificación parcial");
	// Clasificación total
	public static JDateChooser dttClasificacion = new JDateChooser();
	public static JTextField vchTArea = new JTextField();
	public static JTextField vchDocumento = new JTextField();
	public static JTextField vchTPeriodoReserva = new JTextField();
	public static JTextField vchTFundamentoLegal = new JTextField();
	public static JTextField vchTFundamento = new JTextField();
	public static JTextField vchNombreTitular = new JTextField();
	// Clasificación parcial
	public static JDateChooser dttClasificacion1 = new JDateChooser();
	public static JTextField vchTArea1 = new JTextField();
	public static JTextField vchTReservado1 = new JTextField();
	public static JTextField vchTPeriodoReserva1 = new JTextField();
	public static JTextField vchTFundamentoLegal1 = new JTextField();
	public static JTextField vchTAmpliacionPeriodo1 = new JTextField();
	public static JTextField vchTConfidencial1 = new JTextField();
	public static JTextField vchTFundamento1 = new JTextField();
	public static JDateChooser dttDesclasificacion1 = new JDateChooser();

	public VentanaReservaPacialTotal(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		setTitle("Clasificación de la información");
		javax.swing.ButtonGroup grupo = new javax.swing.ButtonGroup();
		grupo.add(jRBtnReservaTotal);
		grupo.add(jRBtnReservaParcial);
		// Sets the partial button opposite the shared total one. If total was left off, a new form
		// opens with partial chosen.
		jRBtnReservaParcial.setSelected(!jRBtnReservaTotal.isSelected());
		javax.swing.JPanel jPTipo = new javax.swing.JPanel();
		jPTipo.add(jRBtnReservaTotal);
		jPTipo.add(jRBtnReservaParcial);
		javax.swing.JButton btnAceptar = new javax.swing.JButton("Aceptar");
		// Aceptar just hides the dialog; for a modal dialog this returns control to whoever called
		// setVisible(true).
		btnAceptar.addActionListener(evt -> setVisible(false));

		getContentPane().setLayout(new javax.swing.BoxLayout(getContentPane(), javax.swing.BoxLayout.Y_AXIS));
		getContentPane().add(jPTipo);
		// Arguments after the title alternate label and component, the order panel() expects:
		// seven pairs here and nine in the partial panel.
		getContentPane().add(panel("CLASIFICACIÓN TOTAL", "Fecha de clasificación", dttClasificacion, "Área", vchTArea,
				"Documento", vchDocumento, "Periodo de reserva", vchTPeriodoReserva, "Fundamento legal de la reserva",
				vchTFundamentoLegal, "Fundamento legal de la confidencialidad", vchTFundamento,
				"Nombre y cargo del titular del área", vchNombreTitular));
		getContentPane().add(panel("CLASIFICACIÓN PARCIAL", "Fecha de clasificación", dttClasificacion1, "Área",
				vchTArea1, "Partes reservadas", vchTReservado1, "Periodo de reserva", vchTPeriodoReserva1,
				"Fundamento legal de la reserva", vchTFundamentoLegal1, "Ampliación del periodo de reserva",
				vchTAmpliacionPeriodo1, "Partes confidenciales", vchTConfidencial1,
				"Fundamento legal de la confidencialidad", vchTFundamento1, "Fecha de desclasificación",
				dttDesclasificacion1));
		getContentPane().add(btnAceptar);
		// pack sizes the dialog from the panels added above, so it has to come after them.
		pack();
		setLocationRelativeTo(null);
	}

	/** A titled panel of label and field pairs. */
	private static javax.swing.JPanel panel(String vchTitulo, Object... campos) {
		// Zero rows and two columns make GridLayout add a row for each pair: seven rows for the
		// total panel and nine for the partial one.
		javax.swing.JPanel jPanel = new javax.swing.JPanel(new java.awt.GridLayout(0, 2, 5, 3));
		jPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(vchTitulo));
		// campos must have an even length and alternate String and Component. An odd length reads
		// past the array's end, and a wrong type fails the cast.
		for (int x = 0; x < campos.length; x += 2) {
			jPanel.add(new javax.swing.JLabel((String) campos[x]));
			jPanel.add((java.awt.Component) campos[x + 1]);
		}
		return jPanel;
	}
}
