package gob.gdl.pdf.app;

/**
 * The drawing panel's part that Tools uses: the size of the page it shows, which
 * Tools.createImage gives to the snapshot. The drawing itself belongs to the main window, which
 * is not part of this program.
 */
public class PanelDibujo extends javax.swing.JPanel {

	private int intWidth;
	private int intHeight;

	public PanelDibujo(int intWidth, int intHeight) {
		this.intWidth = intWidth;
		this.intHeight = intHeight;
		setPreferredSize(new java.awt.Dimension(intWidth, intHeight));
	}

	public int getIntWidth() {
		return intWidth;
	}

	public int getIntHeight() {
		return intHeight;
	}
}
