/*
 * The README's example. It plays the part of the main window, which is not part of this program:
 * it prepares the database, opens the PDF, takes one rectangle on page 1, shows the label dialog
 * for it, shows the classification form and saves the public version, as page images, to the
 * output path.
 *
 *   mvn -q exec:java -Dexec.args="documento.pdf documento-publico.pdf"
 */
package gob.gdl.pdf.app;

import gob.gdl.pdf.dao.DbConsult;
import gob.gdl.pdf.figuras.Figura;
import gob.gdl.pdf.figuras.Rectangulo;
import gob.gdl.pdf.util.Texto;
import gob.gdl.pdf.util.Tools;

import java.awt.Color;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class EjemploVersionPublica {

	public static void main(String[] args) throws Exception {
		// A new database gets its tables and seed rows, and an empty catalogue its seed.
		DbConsult consult = new DbConsult();
		consult.validaSiExisteBD();
		if (!consult.existeRegistro("tb_datospersonales", "tynActivo", "1")) {
			consult.actualizaDatosPersonales();
		}
		// Page images and the working copy, .temp/1temp.pdf.
		String pathTemporal = Tools.createPdfToImage(args[0], 1).split(",")[0];

		// The figure's colours come from the settings, kept as "r=R,g=G,b=B".
		Map<String, Color> colores = new HashMap<>();
		ResultSet res = consult.consultarConfiguracion(
				"SELECT vchParametro, vchDescripcionParametro FROM tb_configuracion WHERE intControl = 2");
		while (res.next()) {
			String[] rgb = res.getString("vchDescripcionParametro").replaceAll("[rgb=]", "").split(",");
			if (rgb.length == 3) {
				colores.put(res.getString("vchParametro"),
						new Color(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2])));
			}
		}
		res.close();
		Rectangulo rectangulo = new Rectangulo(72, 72, 220, 40, colores.get("getColorBorde"),
				colores.get("getColorRelleno"), 1, null);

		// The label dialog for that rectangle, as the drawing panel shows it.
		LinkedList<Figura> figuras = new LinkedList<>();
		javax.swing.JFrame frame = new javax.swing.JFrame();
		CatalogoDatosPersonales dialog = new CatalogoDatosPersonales(frame, true);
		dialog.setIntTipoFigura(2);
		dialog.setIntPivoteIniX(72);
		dialog.setIntPivoteIniY(72);
		dialog.setIntPivoteFinX(72 + 220);
		dialog.setIntPivoteFinY(72 + 40);
		dialog.setMapFigura(figuras);
		dialog.ctlBoton();
		dialog.setVisible(true);
		if (dialog.isDibujaTexto()) {
			rectangulo.setTexto(dialog.getTexto());
		}
		figuras.add(rectangulo);

		// The classification form. The figures and the appendix go on a working copy, which the
		// quality step (0: Ghostscript's page images) saves to the output path as images only, so
		// no text of the original stays under a figure.
		new VentanaReservaPacialTotal(frame, true).setVisible(true);
		Map<Integer, LinkedList<Figura>> mapFigura = new HashMap<>();
		mapFigura.put(0, figuras);
		String copia = pathTemporal + "publico.pdf";
		Tools.copyFile(pathTemporal + "temp.pdf", copia);
		boolean guardado = Tools.guardarPDFTemporal(mapFigura, new HashMap<Integer, LinkedList<Texto>>(), copia)
				&& Tools.copyFile(copia, pathTemporal + "imagenes.pdf", args[1], 0, 1);
		System.out.println(guardado ? "Versión pública: " + args[1] : "No se guardó la versión pública");
		System.exit(guardado ? 0 : 1);
	}
}
