/*
 * A modal list of the personal-data catalogue that is built once but refilled from the database
 * every time it is shown. Hiding it leaves the last list in place. jList1 is protected, which in
 * Java also gives access within the package, so code in gob.gdl.pdf.app can read the shown rows.
 */
package gob.gdl.pdf.app;

import gob.gdl.pdf.dao.DbConsult;

import java.sql.ResultSet;

/**
 * Catalogue of personal data, opened from CatalogoDatosPersonales. It lists tb_datospersonales
 * as "id. vchDatoPersonal" each time it is shown, so an imported catalogue shows at once.
 */
public class VentanaCatalogoPersonal extends javax.swing.JDialog {

	protected javax.swing.JList<String> jList1 = new javax.swing.JList<>();
	private DbConsult consult = new DbConsult();

	public VentanaCatalogoPersonal() {
		super((java.awt.Frame) null, true);
		setTitle("Catálogo de datos personales");
		getContentPane().add(new javax.swing.JScrollPane(jList1));
		setSize(500, 400);
		setLocationRelativeTo(null);
	}

	@Override
	public void setVisible(boolean b) {
		// Only showing queries the table; setVisible(false) skips straight to the superclass.
		if (b) {
			// A new model on each showing, so rows from an earlier showing never pile up.
			javax.swing.DefaultListModel<String> modelo = new javax.swing.DefaultListModel<>();
			ResultSet res = consult.consultar("SELECT intDatoPersonal, vchDatoPersonal FROM tb_datospersonales");
			try {
				if (res != null) {
					while (res.next()) {
						modelo.addElement(res.getInt("intDatoPersonal") + ". " + res.getString("vchDatoPersonal"));
					}
				}
			} catch (Exception e) {
				System.out.println("VentanaCatalogoPersonal.- " + e.getMessage());
			} finally {
				try {
					res.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The model is set before super.setVisible, because on a modal dialog setVisible(true)
			// blocks until the dialog closes.
			jList1.setModel(modelo);
		}
		super.setVisible(b);
	}
}
