package gob.gdl.pdf.app;

import gob.gdl.pdf.dao.DbConsult;

import java.sql.ResultSet;

/**
 * Catalogue of the legal bases for reserved or confidential information, opened from
 * CatalogoDatosPersonales for the ticked type.
 */
public class VenatanCatalogoInformacionReservada extends javax.swing.JDialog {

	public static javax.swing.JList<String> jList1 = new javax.swing.JList<>();
	private DbConsult consult = new DbConsult();

	public VenatanCatalogoInformacionReservada() {
		super((java.awt.Frame) null, true);
		setTitle("Catálogo de información reservada o confidencial");
		getContentPane().add(new javax.swing.JScrollPane(jList1));
		setSize(500, 400);
		setLocationRelativeTo(null);
	}

	/**
	 * Lists the active legal bases of one type, 1 reserved or 2 confidential, as "id.
	 * vchDescripcion", the form CatalogoDatosPersonales also puts in jList1.
	 */
	public void loadData(int tipo) {
		javax.swing.DefaultListModel<String> modelo = new javax.swing.DefaultListModel<>();
		ResultSet res = consult.consultar(
				"SELECT intDatoPersonal, vchDescripcion, tynTipoFundamento FROM tb_fundamentolegal WHERE tynActivo = 1");
		try {
			if (res != null) {
				while (res.next()) {
					if (res.getInt("tynTipoFundamento") == tipo) {
						modelo.addElement(res.getInt("intDatoPersonal") + ". " + res.getString("vchDescripcion"));
					}
				}
			}
		} catch (Exception e) {
			System.out.println("loadData.- " + e.getMessage());
		} finally {
			try {
				res.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		jList1.setModel(modelo);
	}
}
