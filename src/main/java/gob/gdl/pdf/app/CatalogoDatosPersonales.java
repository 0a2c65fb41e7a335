/*
 * Runs a modal Swing dialog that turns a personal-data entry, or a reserved or confidential legal
 * basis, into a Texto label "ELIMINADO <id>" placed on a drawn figure. The constructor fills three
 * TextAutoCompleter fields from tb_datospersonales and tb_fundamentolegal. The two checkboxes swap
 * between the personal-data search panel and the legal-basis panel. btnSeleccionarActionPerformed
 * resolves the typed entry to an id, or inserts a new legal basis under the next free id, and then
 * calls generaFiguraTexto. generaFiguraTexto reads the pivot coordinates and intTipoFigura, so the
 * caller sets those first, then reads isDibujaTexto and getTexto once the dialog has closed.
 * ctlBoton needs setMapFigura to have run, and builds up to six quick buttons from labels already
 * on the figures.
 */
package gob.gdl.pdf.app;

import com.mxrck.autocompleter.AutoCompleterCallback;
import com.mxrck.autocompleter.TextAutoCompleter;

import gob.gdl.pdf.dao.DbConsult;
import gob.gdl.pdf.figuras.Circulo;
import gob.gdl.pdf.figuras.Figura;
import gob.gdl.pdf.figuras.Rectangulo;
import gob.gdl.pdf.to.DatosPersonales;
import gob.gdl.pdf.util.Texto;
import gob.gdl.pdf.util.Tools;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.text.NumberFormatter;

public class CatalogoDatosPersonales extends javax.swing.JDialog {

	/**
	 * Completer on vchBuscar, holding "id. name" items from tb_datospersonales; picking an item
	 * fills vchDescripcion through its callback.
	 */
	private TextAutoCompleter auto;
	/**
	 * Static, so every instance shares them and each new dialog replaces both; getDatoPersonal
	 * checks them for null before refilling them.
	 */
	protected static TextAutoCompleter autoHistoricoReservada, autoHistoricoConfidencial;
	/**
	 * Holds the array from getDatoPersonal; the anonymous list model built in
	 * btnSeleccionarActionPerformed reads this field on every call, so reassigning it changes what
	 * that list reports.
	 */
	private String[] strings;
	DbConsult consult;
	/**
	 * Result of the last successful generaFiguraTexto; null until a selection gets through every
	 * validation.
	 */
	private Texto texto;
	/**
	 * Set to true only on a successful generaFiguraTexto and cleared by Cerrar, so after the
	 * dialog closes it tells the caller whether texto holds a fresh label.
	 */
	private boolean dibujaTexto;
	/**
	 * Figures whose Rectangulo or Circulo texts ctlBoton scans to count how often each id has been
	 * used.
	 */
	private LinkedList<Figura> mapFigura;
	/**
	 * Shape codes compared against intTipoFigura; generaFiguraTexto only tests CIRCULO,
	 * RECTANGULO, OVALO and RECTANGULO_CON_CURVAS_REDONDAS when it places the label.
	 */
	private final int CIRCULO = 1;
	private final int RECTANGULO = 2;
	private final int OVALO = 3;
	private final int RECTANGULO_CON_CURVAS_REDONDAS = 4;
	private final int PINCEL = 5;
	private final int LINEA = 6;
	private final int LAPIZ = 7;
	private final int TEXTO = 8;
	private final int BORRADOR = 9;
	private final int ARRASTRAR = 10;
	private final int MARCADOR = 11;
	/**
	 * Starts at 0, which matches none of the codes above; generaFiguraTexto picks the label
	 * position from this value.
	 */
	private int intTipoFigura = 0;
	private GraphicsEnvironment gEnv;
	/**
	 * Start and end points of the current figure, written through the setters further down;
	 * generaFiguraTexto derives the label position from them.
	 */
	private int intPivoteIniX = 0;
	private int intPivoteIniY = 0;
	private int intPivoteFinX = 0;
	private int intPivoteFinY = 0;

	/**
	 * Creates new form CatalogoDatosPersonales
	 */
	public CatalogoDatosPersonales(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		this.setLocationRelativeTo(null);
		gEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();
		// Must run before the completers are built, because they attach to vchBuscar,
		// vchBuscarReservada and vchBuscarConfidencial, which stay null until initComponents
		// creates them.
		initComponents();
		this.texto = null;
		this.dibujaTexto = false;
		consult = new DbConsult();
		auto = new TextAutoCompleter(vchBuscar, new AutoCompleterCallback() {
			@Override
			public void callback(Object itemSelec) {
				ResultSet res = null;
				try {
					// Matches by the SQL concatenation id || '. ' || name, which is the same "id.
					// name" shape the items are added with below, so the chosen text maps back to
					// its row; doubling single quotes keeps the literal intact.
					res = consult.consultar("SELECT vchDescripcion, vchFundamento "
							+ "FROM tb_datospersonales WHERE intDatoPersonal||'. ' || vchDatoPersonal = '"
							+ String.valueOf(itemSelec).replace("'", "''") + "'");
					if (res != null) {
						while (res.next()) {
							// Each matching row overwrites the text, so the last row wins; the
							// "<referencia>" marker is removed and vchFundamento is appended with
							// no separator.
							vchDescripcion.setText(res.getString("vchDescripcion").replace("<referencia>", "")
									+ res.getString("vchFundamento"));
						}
						vchBuscar.requestFocus();
					}
				} catch (Exception e) {
					System.out.println("CatalogoDatosPersonales.- " + e.getMessage());
				} finally {
					try {
						res.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		auto.setMode(0);
		// Items load only once, here; rows added to tb_datospersonales later show up only in a
		// dialog built afterwards.
		ResultSet res = consult.consultar("SELECT intDatoPersonal, vchDatoPersonal " + "FROM tb_datospersonales ");
		try {
			if (res != null) {
				while (res.next()) {
					// Builds the item text, e.g. id 5 and name "Nombre" give "5. Nombre"; the
					// callback and btnSeleccionarActionPerformed compare this exact text against
					// the SQL concatenation.
					auto.addItem(res.getInt("intDatoPersonal") + ". " + res.getString("vchDatoPersonal"));
				}
			}
		} catch (Exception e) {
			System.out.println("CatalogoDatosPersonales(SELECT).- " + e.getMessage());
		} finally {
			try {
				res.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Completer for reserved bases (tynTipoFundamento = 1); its callback expands a template
		// stored in tb_configuracion instead of showing the row directly.
		autoHistoricoReservada = new TextAutoCompleter(vchBuscarReservada, new AutoCompleterCallback() {
			@Override
			public void callback(Object itemSelec) {
				ResultSet res = null;
				try {
					String vchDescripcionParametro = "";
					// Reads the legend template first; if no row exists it stays "" and every
					// replace below yields "".
					res = consult.consultar(
							"SELECT vchDescripcionParametro FROM tb_configuracion WHERE vchParametro = 'leyendaClasificacion'");
					if (res != null) {
						while (res.next()) {
							vchDescripcionParametro = res.getString("vchDescripcionParametro");
						}
						// Closed here because res is reassigned to the second query right after.
						res.close();
					}
					res = consult.consultar("SELECT vchFundamentoLegal, vchDescripcion FROM tb_fundamentolegal "
							+ "WHERE intDatoPersonal || '. ' || vchDescripcion = '"
							+ String.valueOf(itemSelec).replace("'", "''") + "' AND tynTipoFundamento = 1");
					if (res != null) {
						while (res.next()) {
							// Expands the placeholders: template "X <vchDescripcion> Y
							// <vchFundamentoLegal>" with row ("secreto", "Ley A") becomes "X
							// secreto Y Ley A", and "<referencia>" is dropped.
							vchDescripcion.setText(
									vchDescripcionParametro.replace("<vchDescripcion>", res.getString("vchDescripcion"))
											.replace("<referencia>", "")
											.replace("<vchFundamentoLegal>", res.getString("vchFundamentoLegal")));
						}
						// Clearing the manual-entry fields makes btnSeleccionarActionPerformed
						// take the history branch rather than the "explain what it is" error,
						// which fires when vchFundamento has text and vchTrata does not.
						vchFundamento.setText("");
						vchTrata.setText("");
					}
				} catch (Exception e) {
					System.out.println("TextAutoCompleter.- " + e.getMessage());
				} finally {
					try {
						res.close();
					} catch (Exception e) {
						System.out.println("TextAutoCompleter(finally).- " + e.getMessage());
						e.printStackTrace();
					}
				}
			}
		});
		autoHistoricoReservada.setMode(0);
		// Loads every type-1 row without filtering tynActivo, whereas getDatoPersonal reloads only
		// rows with tynActivo = 1.
		ResultSet resH = consult
				.consultar("SELECT intDatoPersonal, vchDescripcion FROM tb_fundamentolegal WHERE tynTipoFundamento = 1");
		try {
			if (resH != null) {
				while (resH.next()) {
					autoHistoricoReservada.addItem(resH.getInt("intDatoPersonal") + ". " + resH.getString("vchDescripcion"));
				}
			}
		} catch (Exception e) {
			System.out.println("TextAutoCompleter(resH).- " + e.getMessage());
		} finally {
			try {
				resH.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Same as the reserved completer, but for tynTipoFundamento = 2 and the
		// 'leyendaClasificacionConfidencial' template.
		autoHistoricoConfidencial = new TextAutoCompleter(vchBuscarConfidencial, new AutoCompleterCallback() {
			@Override
			public void callback(Object itemSelec) {
				ResultSet res = null;
				try {
					String vchDescripcionParametro = "";
					res = consult.consultar(
							"SELECT vchDescripcionParametro FROM tb_configuracion WHERE vchParametro = 'leyendaClasificacionConfidencial'");
					if (res != null) {
						while (res.next()) {
							vchDescripcionParametro = res.getString("vchDescripcionParametro");
						}
						res.close();
					}
					res = consult.consultar("SELECT vchFundamentoLegal, vchDescripcion FROM tb_fundamentolegal "
							+ "WHERE intDatoPersonal || '. ' || vchDescripcion = '"
							+ String.valueOf(itemSelec).replace("'", "''") + "' AND tynTipoFundamento = 2");
					if (res != null) {
						while (res.next()) {
							vchDescripcion.setText(
									vchDescripcionParametro.replace("<vchDescripcion>", res.getString("vchDescripcion"))
											.replace("<referencia>", "")
											.replace("<vchFundamentoLegal>", res.getString("vchFundamentoLegal")));
						}
						// As in the reserved callback, this clears manual entry so that
						// Seleccionar resolves the chosen history item.
						vchFundamento.setText("");
						vchTrata.setText("");
					}
				} catch (Exception e) {
					System.out.println("TextAutoCompleter.- " + e.getMessage());
				} finally {
					try {
						res.close();
					} catch (Exception e) {
						System.out.println("TextAutoCompleter(finally).- " + e.getMessage());
						e.printStackTrace();
					}
				}
			}
		});
		autoHistoricoConfidencial.setMode(0);
		ResultSet resHC = consult
				.consultar("SELECT intDatoPersonal, vchDescripcion FROM tb_fundamentolegal WHERE tynTipoFundamento = 2");
		try {
			if (resHC != null) {
				while (resHC.next()) {
					autoHistoricoConfidencial.addItem(resHC.getInt("intDatoPersonal") + ". " + resHC.getString("vchDescripcion"));
				}
			}
		} catch (Exception e) {
			System.out.println("TextAutoCompleter(resH).- " + e.getMessage());
		} finally {
			try {
				resHC.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Opening state matches showHideElement(false): legal-basis panel and its catalog button
		// hidden, personal-data search shown at 600x450; unlike that method, no text is cleared
		// here.
		jPTestado.setVisible(false);
		cbxReservada.setVisible(true);
		jBtnInformacionReservada.setVisible(false);
		setSize(600, 450);
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated
	// Code">//GEN-BEGIN:initComponents
	private void initComponents() {
		btnCerrar = new javax.swing.JButton();
		btnSeleccionar = new javax.swing.JButton();
		jPrincipal = new javax.swing.JPanel();
		jPanel1 = new javax.swing.JPanel();
		cbxReservada = new javax.swing.JCheckBox();
		cbxConfidencial = new javax.swing.JCheckBox();
		jPTestado = new javax.swing.JPanel();
		lblFundamento = new javax.swing.JLabel();
		lblVirtud = new javax.swing.JLabel();
		jScrollPane3 = new javax.swing.JScrollPane();
		vchTrata = new javax.swing.JTextArea();
		vchBuscarReservada = new javax.swing.JTextField();
		lblVirtud1 = new javax.swing.JLabel();
		jBtnFundamentoLegalAyuda = new javax.swing.JButton();
		jBtnVirturdAyuda = new javax.swing.JButton();
		vchFundamento = new javax.swing.JTextField();
		radFundamento = new javax.swing.JRadioButton();
		radBuscar = new javax.swing.JRadioButton();
		vchBuscarConfidencial = new javax.swing.JTextField();
		jPBuscar = new javax.swing.JPanel();
		vchBuscar = new javax.swing.JTextField();
		jPUbicacion = new javax.swing.JPanel();
		jLabel3 = new javax.swing.JLabel();
		jLabel2 = new javax.swing.JLabel();
		intRenglon = new javax.swing.JFormattedTextField();
		intParrafo = new javax.swing.JFormattedTextField();
		jLabel1 = new javax.swing.JLabel();
		jPanelBoton = new javax.swing.JPanel();
		jScrollPane1 = new javax.swing.JScrollPane();
		vchDescripcion = new javax.swing.JTextArea();
		jBtnDatosPersonal = new javax.swing.JButton();
		jBtnInformacionReservada = new javax.swing.JButton();

		// Closing with the window button only disposes, and dibujaTexto is left as it was.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Catálogo de datos personales");

		btnCerrar.setText("Cerrar");
		btnCerrar.setToolTipText("");
		btnCerrar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnCerrarActionPerformed(evt);
			}
		});

		btnSeleccionar.setText("Seleccionar");
		btnSeleccionar.setToolTipText("");
		btnSeleccionar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnSeleccionarActionPerformed(evt);
			}
		});

		// Stacks the checkbox row, the legal-basis panel, the search panel, the location panel,
		// the quick-button panel and the description vertically.
		jPrincipal.setLayout(new javax.swing.BoxLayout(jPrincipal, javax.swing.BoxLayout.Y_AXIS));

		cbxReservada.setText("Información reservada");
		cbxReservada.setToolTipText("");
		cbxReservada.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cbxReservadaActionPerformed(evt);
			}
		});

		cbxConfidencial.setText("Información confidencial");
		cbxConfidencial.setToolTipText("");
		cbxConfidencial.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cbxConfidencialActionPerformed(evt);
			}
		});

		javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addComponent(cbxReservada)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 214, Short.MAX_VALUE)
						.addComponent(cbxConfidencial).addGap(24, 24, 24)));
		jPanel1Layout
				.setVerticalGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
						jPanel1Layout.createSequentialGroup().addContainerGap()
								.addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
										.addComponent(cbxReservada).addComponent(cbxConfidencial))
								.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		jPrincipal.add(jPanel1);

		jPTestado.setBorder(javax.swing.BorderFactory.createTitledBorder("LEYENDA PÚBLICA"));
		jPTestado.setName(""); // NOI18N
		jPTestado.setPreferredSize(new java.awt.Dimension(570, 230));

		lblFundamento.setText("Fundamento legal");

		lblVirtud.setText("En virtud de tratarse de");

		vchTrata.setColumns(20);
		vchTrata.setRows(1);
		vchTrata.setWrapStyleWord(true);
		vchTrata.setName(""); // NOI18N
		vchTrata.setNextFocusableComponent(intParrafo);
		// ancestorAdded fires when vchTrata or one of its ancestors becomes visible, so showing
		// the dialog or revealing jPTestado runs vchTrataAncestorAdded and resets every field.
		vchTrata.addAncestorListener(new javax.swing.event.AncestorListener() {
			public void ancestorAdded(javax.swing.event.AncestorEvent evt) {
				vchTrataAncestorAdded(evt);
			}

			public void ancestorRemoved(javax.swing.event.AncestorEvent evt) {
			}

			public void ancestorMoved(javax.swing.event.AncestorEvent evt) {
			}
		});
		jScrollPane3.setViewportView(vchTrata);
		vchTrata.getAccessibleContext().setAccessibleDescription("En virtud de tratarse de");

		vchBuscarReservada.setToolTipText("Reservada");
		// Starts disabled because radFundamento starts selected (manual-entry mode);
		// radBuscarActionPerformed enables it.
		vchBuscarReservada.setEnabled(false);
		vchBuscarReservada.setName(""); // NOI18N
		vchBuscarReservada.setNextFocusableComponent(intParrafo);
		vchBuscarReservada.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				vchBuscarReservadaActionPerformed(evt);
			}
		});
		vchBuscarReservada.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				vchBuscarReservadaKeyPressed(evt);
			}
		});

		lblVirtud1.setText("Buscar historial");

		jBtnFundamentoLegalAyuda
				.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gob/gdl/pdf/images/gfx16/informacion.png"))); // NOI18N
		jBtnFundamentoLegalAyuda.setToolTipText("Información");
		jBtnFundamentoLegalAyuda.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBtnFundamentoLegalAyudaActionPerformed(evt);
			}
		});

		jBtnVirturdAyuda
				.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gob/gdl/pdf/images/gfx16/informacion.png"))); // NOI18N
		jBtnVirturdAyuda.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBtnVirturdAyudaActionPerformed(evt);
			}
		});

		// The two radio buttons are not in a ButtonGroup; each handler deselects the other one
		// itself.
		radFundamento.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
		radFundamento.setSelected(true);
		radFundamento.setText("Agregar fundamento");
		radFundamento.setVerticalAlignment(javax.swing.SwingConstants.TOP);
		radFundamento.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
		radFundamento.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				radFundamentoActionPerformed(evt);
			}
		});

		radBuscar.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
		radBuscar.setText("Buscar historial");
		radBuscar.setVerticalAlignment(javax.swing.SwingConstants.TOP);
		radBuscar.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
		radBuscar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				radBuscarActionPerformed(evt);
			}
		});

		vchBuscarConfidencial.setToolTipText("Confidencial");
		// Disabled for the same reason as vchBuscarReservada; both history fields are enabled only
		// in history mode.
		vchBuscarConfidencial.setEnabled(false);
		vchBuscarConfidencial.setName(""); // NOI18N
		vchBuscarConfidencial.setNextFocusableComponent(intParrafo);
		vchBuscarConfidencial.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				vchBuscarConfidencialActionPerformed(evt);
			}
		});
		vchBuscarConfidencial.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				vchBuscarConfidencialKeyPressed(evt);
			}
		});

		javax.swing.GroupLayout jPTestadoLayout = new javax.swing.GroupLayout(jPTestado);
		jPTestado.setLayout(jPTestadoLayout);
		jPTestadoLayout.setHorizontalGroup(jPTestadoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(jPTestadoLayout.createSequentialGroup().addGap(34, 34, 34)
						.addGroup(jPTestadoLayout
								.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false).addComponent(
										jScrollPane3)
								.addGroup(jPTestadoLayout.createSequentialGroup().addComponent(lblFundamento)
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(jBtnFundamentoLegalAyuda).addGap(44, 44, 44)
										.addComponent(radFundamento).addGap(27, 27, 27).addComponent(radBuscar))
								.addGroup(jPTestadoLayout.createSequentialGroup().addComponent(lblVirtud)
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(jBtnVirturdAyuda))
								.addComponent(vchFundamento).addComponent(lblVirtud1).addComponent(vchBuscarReservada)
								.addComponent(vchBuscarConfidencial, javax.swing.GroupLayout.Alignment.TRAILING))
						.addGap(0, 0, Short.MAX_VALUE)));
		jPTestadoLayout.setVerticalGroup(jPTestadoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(jPTestadoLayout.createSequentialGroup().addGroup(jPTestadoLayout
						.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false).addComponent(
								jBtnFundamentoLegalAyuda, javax.swing.GroupLayout.DEFAULT_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(lblFundamento, javax.swing.GroupLayout.DEFAULT_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGroup(javax.swing.GroupLayout.Alignment.TRAILING,
								jPTestadoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
										.addComponent(radFundamento).addComponent(radBuscar)))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(vchFundamento,
								javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE,
								javax.swing.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPTestadoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(jBtnVirturdAyuda)
								.addGroup(javax.swing.GroupLayout.Alignment.TRAILING,
										jPTestadoLayout.createSequentialGroup().addComponent(lblVirtud)
												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 5,
														javax.swing.GroupLayout.PREFERRED_SIZE)))
						.addComponent(jScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 37,
								javax.swing.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(lblVirtud1)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
								vchBuscarReservada, javax.swing.GroupLayout.PREFERRED_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED,
								javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(vchBuscarConfidencial, javax.swing.GroupLayout.PREFERRED_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addContainerGap()));

		jPrincipal.add(jPTestado);

		jPTestado.getAccessibleContext().setAccessibleName("Leyenda pública");
		jPTestado.getAccessibleContext().setAccessibleDescription("");

		jPBuscar.setBorder(javax.swing.BorderFactory.createTitledBorder("BUSCAR DATOS PERSONALES"));
		jPBuscar.setName(""); // NOI18N
		jPBuscar.setPreferredSize(new java.awt.Dimension(570, 65));

		vchBuscar.setToolTipText("");
		vchBuscar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				vchBuscarActionPerformed(evt);
			}
		});

		javax.swing.GroupLayout jPBuscarLayout = new javax.swing.GroupLayout(jPBuscar);
		jPBuscar.setLayout(jPBuscarLayout);
		jPBuscarLayout.setHorizontalGroup(jPBuscarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(jPBuscarLayout.createSequentialGroup().addGap(37, 37, 37)
						.addComponent(vchBuscar, javax.swing.GroupLayout.PREFERRED_SIZE, 489,
								javax.swing.GroupLayout.PREFERRED_SIZE)
						.addContainerGap(34, Short.MAX_VALUE)));
		jPBuscarLayout.setVerticalGroup(jPBuscarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(jPBuscarLayout.createSequentialGroup()
						.addComponent(vchBuscar, javax.swing.GroupLayout.PREFERRED_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		jPrincipal.add(jPBuscar);

		jPBuscar.getAccessibleContext().setAccessibleDescription("");

		jPUbicacion.setBorder(
				javax.swing.BorderFactory.createTitledBorder("UBICACIÓN DE LA REFERENCIA DEL DOCUMENTO"));
		jPUbicacion.setPreferredSize(new java.awt.Dimension(570, 140));

		jLabel3.setText("Numero párrafos que se testan");
		jLabel3.setToolTipText("");

		jLabel2.setText("Numero de renglones que se testan");
		jLabel2.setToolTipText("");

		// The "###" pattern parses plain digits; with COMMIT, text that fails to parse stays in
		// the field on focus loss, which is why generaFiguraTexto still checks Tools.isNumeric.
		intRenglon.setFormatterFactory(
				new javax.swing.text.DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("###"))));
		intRenglon.setFocusLostBehavior(javax.swing.JFormattedTextField.COMMIT);
		intRenglon.setVerifyInputWhenFocusTarget(false);

		intParrafo.setFormatterFactory(
				new javax.swing.text.DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("###"))));
		intParrafo.setCursor(new java.awt.Cursor(java.awt.Cursor.TEXT_CURSOR));
		intParrafo.setFocusLostBehavior(javax.swing.JFormattedTextField.COMMIT);
		intParrafo.setNextFocusableComponent(intRenglon);

		jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel1.setText(
				"<html><p align=\"justify\">Nota: si no quiere que aparezca en el PDF testado las leyendas de <br>párrafo\"s\" o renglon\"es\" debera poner el valor de 0 </p></html>");
		jLabel1.setVerticalAlignment(javax.swing.SwingConstants.TOP);
		jLabel1.setVerticalTextPosition(javax.swing.SwingConstants.TOP);

		javax.swing.GroupLayout jPUbicacionLayout = new javax.swing.GroupLayout(jPUbicacion);
		jPUbicacion.setLayout(jPUbicacionLayout);
		jPUbicacionLayout.setHorizontalGroup(jPUbicacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(jPUbicacionLayout.createSequentialGroup().addContainerGap()
						.addGroup(jPUbicacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addGroup(jPUbicacionLayout
										.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
										.addComponent(jLabel1)
										.addGroup(jPUbicacionLayout.createSequentialGroup()
												.addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 266,
														javax.swing.GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
												.addComponent(jLabel2)))
								.addGroup(jPUbicacionLayout.createSequentialGroup()
										.addComponent(intParrafo, javax.swing.GroupLayout.PREFERRED_SIZE, 256,
												javax.swing.GroupLayout.PREFERRED_SIZE)
										.addGap(18, 18, 18).addComponent(intRenglon,
												javax.swing.GroupLayout.PREFERRED_SIZE, 269,
												javax.swing.GroupLayout.PREFERRED_SIZE)))
						.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		jPUbicacionLayout.setVerticalGroup(jPUbicacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(javax.swing.GroupLayout.Alignment.TRAILING,
						jPUbicacionLayout.createSequentialGroup()
								.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addGroup(jPUbicacionLayout
										.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
										.addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 27,
												javax.swing.GroupLayout.PREFERRED_SIZE)
										.addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 27,
												javax.swing.GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(jPUbicacionLayout
										.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
										.addComponent(intRenglon, javax.swing.GroupLayout.PREFERRED_SIZE,
												javax.swing.GroupLayout.DEFAULT_SIZE,
												javax.swing.GroupLayout.PREFERRED_SIZE)
										.addComponent(intParrafo, javax.swing.GroupLayout.PREFERRED_SIZE,
												javax.swing.GroupLayout.DEFAULT_SIZE,
												javax.swing.GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel1,
										javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE,
										javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(64, 64, 64)));

		jPrincipal.add(jPUbicacion);

		jPanelBoton.setPreferredSize(new java.awt.Dimension(570, 50));
		// Two rows of three give six cells, matching the six-button limit ctlBoton enforces.
		jPanelBoton.setLayout(new java.awt.GridLayout(2, 3));
		jPrincipal.add(jPanelBoton);

		vchDescripcion.setColumns(20);
		vchDescripcion.setLineWrap(true);
		vchDescripcion.setRows(3);
		vchDescripcion.setWrapStyleWord(true);
		// Display only: the completer callbacks write here, and the user cannot edit it.
		vchDescripcion.setEnabled(false);
		jScrollPane1.setViewportView(vchDescripcion);

		jPrincipal.add(jScrollPane1);

		jBtnDatosPersonal
				.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gob/gdl/pdf/images/gfx16/vinetas16.png"))); // NOI18N
		jBtnDatosPersonal.setText("Catálogo");
		jBtnDatosPersonal.setToolTipText("Ver catálogo personal");
		jBtnDatosPersonal.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBtnDatosPersonalActionPerformed(evt);
			}
		});

		jBtnInformacionReservada
				.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gob/gdl/pdf/images/gfx16/catalogo16.png"))); // NOI18N
		jBtnInformacionReservada.setText("Catálogo");
		jBtnInformacionReservada.setToolTipText("Ver catálogo de información reservada o confidencial");
		jBtnInformacionReservada.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBtnInformacionReservadaActionPerformed(evt);
			}
		});

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap().addComponent(jBtnDatosPersonal)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jBtnInformacionReservada)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED,
								javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(btnCerrar).addGap(124, 124, 124).addComponent(btnSeleccionar).addContainerGap())
				.addGroup(layout.createSequentialGroup()
						.addComponent(jPrincipal, javax.swing.GroupLayout.PREFERRED_SIZE, 570,
								javax.swing.GroupLayout.PREFERRED_SIZE)
						.addGap(0, 0, Short.MAX_VALUE)));
		layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addComponent(jPrincipal, javax.swing.GroupLayout.PREFERRED_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED,
								javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
								.addComponent(btnCerrar).addComponent(btnSeleccionar).addComponent(jBtnDatosPersonal)
								.addComponent(jBtnInformacionReservada))
						.addContainerGap()));

		// Sizes the dialog to the layout; the constructor then overrides this with setSize(600,
		// 450).
		pack();
	}// </editor-fold>//GEN-END:initComponents

	/**
	 * Clears every input and sets dibujaTexto to false before disposing, so the caller treats this
	 * close as "nothing selected".
	 */
	private void btnCerrarActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_btnCerrarActionPerformed
		setVisible(false);
		setDibujaTexto(false);
		vchFundamento.setText("");
		vchTrata.setText("");
		vchBuscarReservada.setText("");
		vchBuscarConfidencial.setText("");
		vchBuscar.setText("");
		intParrafo.setText("");
		intRenglon.setText("");
		vchDescripcion.setText("");
		dispose();
	}// GEN-LAST:event_btnCerrarActionPerformed

	private void btnSeleccionarActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_btnSeleccionarActionPerformed
		int intDatoPersonal = 0;
		// Neither checkbox set means the personal-data path: the text in vchBuscar is resolved
		// against tb_datospersonales.
		if (!cbxReservada.isSelected() && !cbxConfidencial.isSelected()) {
			if (vchBuscar.getText().trim().length() == 0) {
				JOptionPane.showMessageDialog(null, "Error: no selecciono nada\nFavor de oprimir el boton de cerrar");
			} else {
				ResultSet res = null;
				try {
					// Stays 0 when no row matches the typed text, and generaFiguraTexto then shows
					// the "no existe" message naming that text.
					intDatoPersonal = 0;
					res = consult.consultar("SELECT intDatoPersonal FROM tb_datospersonales "
							+ "WHERE intDatoPersonal||'. ' || vchDatoPersonal = '"
							+ vchBuscar.getText().replace("'", "''") + "'");
					if (res != null) {
						while (res.next()) {
							intDatoPersonal = res.getInt("intDatoPersonal");
						}
					}
				} catch (Exception e) {
					System.out.println("btnSeleccionarActionPerformed(buscar).- " + e.getMessage());
					JOptionPane.showMessageDialog(null, "Error:" + e.getMessage() + "\nVerifique");
				} finally {
					try {
						if (res != null) {
							res.close();
						}
					} catch (Exception e) {
						System.out.println("btnSeleccionarActionPerformed(buscar finally).- " + e.getMessage());
						e.printStackTrace();
					}
				}
				// Runs even after a query error, with intDatoPersonal still 0, so the user also
				// gets the "no existe" message.
				generaFiguraTexto(intDatoPersonal, vchBuscar.getText());
			}
		} else {
			// si tynTipoFundamento = cbxReservada.isSelected() entonces 1 de lo contrario 2
			// dice el quye es reservado o confidencial
			int tynTipoFundamento = cbxReservada.isSelected() ? 1 : cbxConfidencial.isSelected() ? 2 : 0;

			/* validaciones */
			if (vchFundamento.getText().trim().length() == 0 && vchTrata.getText().trim().length() == 0
					&& vchBuscarReservada.getText().trim().length() == 0
					&& vchBuscarConfidencial.getText().trim().length() == 0) {
				// Checked first: with all four legal-basis inputs blank there is nothing to
				// resolve or insert.
				JOptionPane.showMessageDialog(null, "Error: no selecciono nada");
			} else if (vchFundamento.getText().trim().length() > 0 && vchTrata.getText().trim().length() == 0) {
				// A basis typed by hand needs its description in vchTrata, because the insert
				// below stores both.
				JOptionPane.showMessageDialog(null, "Error: Favor de explicar de que se trata");
			} else if (vchBuscarReservada.getText().trim().length() > 0
					|| vchBuscarConfidencial.getText().trim().length() > 0) {

				// History branch: any text in either history field takes precedence over manual
				// fields, and the id comes from an existing tb_fundamentolegal row of the current
				// type.
				ResultSet res = null;
				try {
					intDatoPersonal = 0;

					// si tynTipoFundamento == 1 entonces es reservado caso contrario confidencial
					if (tynTipoFundamento == 1) {
						// Type 1 reads the reserved field and anything else reads the confidential
						// one; in this branch one checkbox is set, so tynTipoFundamento is 1 or 2.
						res = consult.consultar(
								"SELECT intDatoPersonal FROM tb_fundamentolegal WHERE intDatoPersonal || '. ' || vchDescripcion = '"
										+ vchBuscarReservada.getText().replace("'", "''") + "' AND tynTipoFundamento = "
										+ tynTipoFundamento);
					} else {
						res = consult.consultar(
								"SELECT intDatoPersonal FROM tb_fundamentolegal WHERE intDatoPersonal || '. ' || vchDescripcion = '"
										+ vchBuscarConfidencial.getText().replace("'", "''") + "' AND tynTipoFundamento = "
										+ tynTipoFundamento);
					}
					if (res != null) {
						while (res.next()) {
							intDatoPersonal = res.getInt("intDatoPersonal");
						}
					}
				} catch (Exception e) {
					System.out.println("btnSeleccionarActionPerformed.- " + e.getMessage());
					JOptionPane.showMessageDialog(null, "Error:" + e.getMessage() + "\nVerifique");
				} finally {
					try {
						if (res != null) {
							res.close();
						}
					} catch (Exception e) {
						System.out.println("btnSeleccionarActionPerformed(finally).- " + e.getMessage());
						e.printStackTrace();
					}
				}

				// Inputs are cleared only when the label was built; on a validation failure the
				// dialog stays open with the entries intact so the user can correct the counts.
				if (generaFiguraTexto(intDatoPersonal, vchFundamento.getText())) {
					vchFundamento.setText("");
					vchTrata.setText("");
					vchBuscarReservada.setText("");
					vchBuscarConfidencial.setText("");
					vchDescripcion.setText("");
				}
			} else if (vchFundamento.getText().trim().length() > 0 && vchTrata.getText().trim().length() > 0) {

				// Manual branch: a new basis is created under the next id and stored only after
				// the label has been built.
				ResultSet res = null;
				try {
					intDatoPersonal = 0;

					// The next id is the highest tb_fundamentolegal id plus one, e.g. 120 gives
					// 121; when that table is empty, the highest tb_datospersonales id is used
					// instead, e.g. 40 gives 41, and with both empty the result is 1.
					res = consult.consultar(
							"SELECT intDatoPersonal FROM tb_fundamentolegal ORDER BY intDatoPersonal DESC LIMIT 1");
					if (res != null) {
						while (res.next()) {
							intDatoPersonal = res.getInt("intDatoPersonal");
						}
					}

					if (intDatoPersonal == 0) {
						res = consult.consultar(
								"SELECT intDatoPersonal FROM tb_datospersonales ORDER BY intDatoPersonal DESC LIMIT 1");
						if (res != null) {
							while (res.next()) {
								intDatoPersonal = res.getInt("intDatoPersonal");

							}
						}
					}
					intDatoPersonal += 1;// se incrementa para tener uno nuevo sin id
					// Running the insert only after a successful generaFiguraTexto means failed
					// validation (a blank paragraph count, say) writes nothing, and the next try
					// recomputes the id.
					if (generaFiguraTexto(intDatoPersonal, vchFundamento.getText())) {
						// guarda el fundamento legal
						consult.insertar(
								"INSERT INTO tb_fundamentolegal(intDatoPersonal, vchFundamentoLegal, vchDescripcion, tynActivo, tynTipoFundamento)"
										+ " values(" + intDatoPersonal + ", '"
										+ vchFundamento.getText().trim().replace("'", "''") + "', '"
										+ vchTrata.getText().trim().replace("'", "''") + "', 1, " + tynTipoFundamento
										+ ")");

						// es reservado
						if (tynTipoFundamento == 1) {
							// The new item uses the same "id. text" shape as the loaded items, so
							// the completer offers it right away without reopening the dialog.
							autoHistoricoReservada.addItem((intDatoPersonal) + ". " + vchFundamento.getText().trim());
							vchBuscarReservada.setText("");
						} else { // es confidencial
							autoHistoricoConfidencial.addItem((intDatoPersonal) + ". " + vchFundamento.getText().trim());
							vchBuscarConfidencial.setText("");
						}

						vchFundamento.setText("");
						vchTrata.setText("");
						vchDescripcion.setText("");

						// getDatoPersonal clears and reloads both static completers from the table
						// and returns every active entry of both types, whichever type was just
						// saved.
						strings = getDatoPersonal(tynTipoFundamento);

						// Replaces the model of the static list in the other window; the anonymous
						// model reads strings lazily, so it shows whatever array that field holds
						// when the list asks.
						VenatanCatalogoInformacionReservada.jList1.setModel(new javax.swing.AbstractListModel<String>() {
							@Override
							public int getSize() {
								return strings.length;
							}

							@Override
							public String getElementAt(int i) {
								return strings[i];
							}
						});

					}
				} catch (Exception e) {
					System.out.println("btnSeleccionarActionPerformed(vchFundamento).- " + e.getMessage());
					JOptionPane.showMessageDialog(null, "Error:" + e.getMessage() + "\nVerifique");
				} finally {
					try {
						if (res != null) {
							res.close();
						}
					} catch (Exception e) {
						System.out.println("btnSeleccionarActionPerformed(vchFundamento finally).- " + e.getMessage());
						e.printStackTrace();
					}
				}
			}
		}
	}// GEN-LAST:event_btnSeleccionarActionPerformed

	/**
	 * Returns the active "id. description" entries, the reserved ones followed by the
	 * confidential ones, whatever the type of the basis just saved. As a side effect it refills
	 * each static completer with its own type when it exists.
	 */
	private String[] getDatoPersonal(int tynTipoFundamento) {
		ResultSet res = consult.consultar("SELECT intDatoPersonal, vchDescripcion "
				+ "FROM tb_fundamentolegal WHERE tynActivo = 1 AND tynTipoFundamento = 1");
		String datos = "";

		try {
			int ctl = 0;
			boolean bolHist = false;
			if (res != null) {
				// Each completer is cleared only when the result set exists, so a null result
				// leaves the old items in place.
				if (autoHistoricoReservada != null) {
					autoHistoricoReservada.removeAllItems();
					bolHist = true;
				}
				while (res.next()) {
					if (ctl++ > 0) {
						datos += ";-.";
					}
					// Each entry has the completer format, e.g. 3 and "a" give "3. a".
					datos += res.getInt("intDatoPersonal") + ". " + res.getString("vchDescripcion");

					// insertar en historico si esta instanciado el atoComplemento
					if (bolHist) {
						autoHistoricoReservada
								.addItem(res.getInt("intDatoPersonal") + ". " + res.getString("vchDescripcion"));
					}
				}
				// Closed before res is reused for the confidential query.
				res.close();
			}
			// Confidencial
			res = consult.consultar(
					"SELECT intDatoPersonal, vchDescripcion FROM tb_fundamentolegal WHERE tynActivo = 1 AND tynTipoFundamento = 2");
			// ctl carries on from the first block, so a separator goes between its last entry and
			// the first confidential one.
			bolHist = false;
			// Same pass for type 2, appending to the same string and refilling the confidential
			// completer.
			if (res != null) {
				if (autoHistoricoConfidencial != null) {
					autoHistoricoConfidencial.removeAllItems();
					bolHist = true;
				}
				while (res.next()) {
					if (ctl++ > 0) {
						datos += ";-.";
					}
					datos += res.getInt("intDatoPersonal") + ". " + res.getString("vchDescripcion");

					if (bolHist) {
						autoHistoricoConfidencial
								.addItem(res.getInt("intDatoPersonal") + ". " + res.getString("vchDescripcion"));
					}
				}
			}
		} catch (Exception e) {
			System.out.println("getDatoPersonal.- " + e.getMessage());
		} finally {
			try {
				res.close();
			} catch (Exception e) {
				System.out.println("getDatoPersonal(finnally).- " + e.getMessage());
				e.printStackTrace();
			}
		}
		// split takes a regular expression, and the separator written above is consumed exactly:
		// reserved (3,"a"),(7,"b") and confidential (9,"c") give "3. a;-.7. b;-.9. c" and then
		// ["3. a","7. b","9. c"]; with no active rows, datos is "" and the result is one empty
		// string.
		return datos.split(";-.");
	}

	/**
	 * Checks the inputs in order and stops at the first failure, showing a message and returning
	 * false with the dialog still open; on success it builds texto, sets dibujaTexto, clears the
	 * fields, disposes the dialog and returns true.
	 */
	private boolean generaFiguraTexto(int intDatoPersonal, String vchContenidoBuscar) {
		boolean result = true;
		// Id 0 means the caller's lookup found no row, so the message names the text the user
		// searched for.
		if (intDatoPersonal == 0) {
			JOptionPane.showMessageDialog(null,
					"Error: el dato " + vchContenidoBuscar + " no existe," + "\nVerifique y seleccione en el " + "listado"
							+ " que muestra");
			result = false;
		} else if (intParrafo.getText().trim().length() == 0) {
			JOptionPane.showMessageDialog(null, "Error: debe indicar cuantos párrafos va testear");
			intParrafo.requestFocus();
			result = false;
		} else if (intRenglon.getText().trim().length() == 0) {
			JOptionPane.showMessageDialog(null, "Error: debe indicar cuantos renglones abarca para testear");
			intRenglon.requestFocus();
			result = false;
		} else if (!Tools.isNumeric(intParrafo.getText().trim())) {
			JOptionPane.showMessageDialog(null, "Error: Solamente debe ser numeros");
			intParrafo.setText("");
			intParrafo.requestFocus();
			result = false;
		} else if (!Tools.isNumeric(intRenglon.getText().trim())) {
			JOptionPane.showMessageDialog(null, "Error: Solamente debe ser numeros");
			intRenglon.setText("");
			intRenglon.requestFocus();
			result = false;
		} else {
			// Font name, style index and size come from VentanaTexto's static combo boxes and
			// numeroEntero, so the label uses whatever those hold at this moment.
			String strFuente = VentanaTexto.seleccionarTipoFuente(VentanaTexto.jComboBoxTipoFuentes.getSelectedIndex());
			int estilo = VentanaTexto.jComboBoxTipoEstilo.getSelectedIndex();
			int tamanioLetra = VentanaTexto.numeroEntero;

			// Rectangles put the label 3 px right of the start point with its baseline one font
			// size lower: start (100,50) at size 12 gives (103,62).
			if ((getIntTipoFigura() == RECTANGULO) || (getIntTipoFigura() == RECTANGULO_CON_CURVAS_REDONDAS)) {
				setTexto(new Texto("ELIMINADO " + intDatoPersonal, strFuente, estilo, tamanioLetra,
						VentanaTexto.colorTexto, (intPivoteIniX + 3), (intPivoteIniY + (tamanioLetra))));
			} else if (getIntTipoFigura() == CIRCULO) {
				// The circle x is iniX minus (finX - iniX) and the y is half a font size below
				// iniY: iniX 200, finX 230, iniY 80 at size 12 give (170,86).
				setTexto(new Texto("ELIMINADO " + intDatoPersonal, strFuente, estilo, tamanioLetra,
						VentanaTexto.colorTexto, (intPivoteIniX - (intPivoteFinX - intPivoteIniX)),
						(intPivoteIniY + (tamanioLetra / 2))));
			} else if (getIntTipoFigura() == OVALO) {
				// The oval x is 3 px right of the start and the y is midway between iniY and finY:
				// iniY 40 and finY 100 give 70.
				setTexto(new Texto("ELIMINADO " + intDatoPersonal, strFuente, estilo, tamanioLetra,
						VentanaTexto.colorTexto, (intPivoteIniX + 3), (intPivoteIniY + ((intPivoteFinY - intPivoteIniY) / 2))));
			}

			// Index 0 holds the paragraph count and index 1 the line count; Texto receives both
			// together with their word forms below.
			int[] arrRenglon = new int[2];
			arrRenglon[0] = Integer.parseInt(intParrafo.getText().trim());
			arrRenglon[1] = Integer.parseInt(intRenglon.getText().trim());

			texto.setIntRenglon(arrRenglon);

			String[] arrString = new String[2];
			// Only exactly 1 takes the singular: 1 gives "párrafo", while 0 or 3 give "párrafos";
			// the same holds for "renglón" and "renglones".
			arrString[0] = (arrRenglon[0] == 1) ? "párrafo" : "párrafos";
			arrString[1] = (arrRenglon[1] == 1) ? "renglón" : "renglones";

			texto.setVchDescripcioRenglon(arrString);

			// Hidden and flagged before dispose so the caller, once control returns, sees
			// dibujaTexto true and the new texto.
			setVisible(false);
			setDibujaTexto(true);
			vchBuscar.setText("");
			vchDescripcion.setText("");
			intParrafo.setText("");
			intRenglon.setText("");
			dispose();

		}
		return result;
	}

	/**
	 * Keeps the checkboxes exclusive, swaps the visible history field to the reserved one, shows
	 * or hides the legal-basis panel, and then puts back the enabled state of the current radio
	 * mode.
	 */
	private void cbxReservadaActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_cbxReservadaActionPerformed
		vchBuscarReservada.setVisible(true);
		vchBuscarConfidencial.setVisible(false);
		vchBuscarConfidencial.setText("");

		// If confidential was on and reserved has just been checked, confidential becomes !true,
		// i.e. off.
		if (cbxConfidencial.isSelected()) {
			cbxConfidencial.setSelected(!cbxReservada.isSelected());
		}
		// showHideElement(true) re-enables vchFundamento and vchTrata, so the block below disables
		// whatever the selected radio mode should keep off.
		showHideElement(cbxReservada.isSelected());

		if (radFundamento.isSelected()) {
			vchBuscarReservada.setEnabled(false);
			vchBuscarConfidencial.setEnabled(false);
		} else if (radBuscar.isSelected()) {
			jBtnFundamentoLegalAyuda.setEnabled(false);
			vchFundamento.setEnabled(false);
			jBtnVirturdAyuda.setEnabled(false);
			vchTrata.setEnabled(false);
		}
		// Runs after showHideElement's setSize, so the final size is the layout's preferred size.
		pack();
	}// GEN-LAST:event_cbxReservadaActionPerformed

	private void vchBuscarActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_vchBuscarActionPerformed
		vchDescripcion.setText("");
		// transferFocus is called on intParrafo, so focus goes to the component after it in
		// traversal order, not to intParrafo itself.
		intParrafo.transferFocus();
	}// GEN-LAST:event_vchBuscarActionPerformed

	private void jBtnDatosPersonalActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jBtnDatosPersonalActionPerformed
		// Opens the shared catalog window held in a static field of Principal.
		Principal.ventanaCatalogoPersonal.setVisible(true);
	}// GEN-LAST:event_jBtnDatosPersonalActionPerformed

	/**
	 * Pressing Enter in the reserved history field clears manual entry so that Seleccionar takes
	 * the history branch, then moves focus to the paragraph count.
	 */
	private void vchBuscarReservadaActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_vchBuscarReservadaActionPerformed
		vchFundamento.setText("");
		vchTrata.setText("");
		intParrafo.requestFocus();
	}// GEN-LAST:event_vchBuscarReservadaActionPerformed

	/**
	 * Runs each time vchTrata's hierarchy becomes visible, so every reopening of the dialog or its
	 * legal-basis panel starts from empty inputs.
	 */
	private void vchTrataAncestorAdded(javax.swing.event.AncestorEvent evt) {// GEN-FIRST:event_vchTrataAncestorAdded
		vchBuscarReservada.setText("");
		vchBuscarConfidencial.setText("");
		vchFundamento.setText("");
		vchTrata.setText("");
		vchBuscar.setText("");
		intParrafo.setText("");
		intRenglon.setText("");
		vchDescripcion.setText("");
		intParrafo.requestFocus();
	}// GEN-LAST:event_vchTrataAncestorAdded

	private void vchBuscarReservadaKeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_vchBuscarReservadaKeyPressed
	}// GEN-LAST:event_vchBuscarReservadaKeyPressed

	private void jBtnFundamentoLegalAyudaActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jBtnFundamentoLegalAyudaActionPerformed
		// Static help text for the legal-basis field, with no state change.
		JOptionPane.showMessageDialog(this,
				"Describir el Fundamento Legal " + "que hace referencia al testado.\n\nPor ejemplo: "
						+ "Ley de la Propiedad " + "Industrial");
	}// GEN-LAST:event_jBtnFundamentoLegalAyudaActionPerformed

	private void jBtnVirturdAyudaActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jBtnVirturdAyudaActionPerformed
		JOptionPane.showMessageDialog(this, "Se anotará "
				+ "la descripción de lo que " + "fundamenta.\n\nPor ejemplo: secreto " + "industrial");
	}// GEN-LAST:event_jBtnVirturdAyudaActionPerformed

	private void jBtnInformacionReservadaActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jBtnInformacionReservadaActionPerformed
		// 1 for reserved, 2 for confidential and 0 for neither; the button is shown only while
		// showHideElement(true) is in effect.
		int ctl = cbxReservada.isSelected() ? 1 : cbxConfidencial.isSelected() ? 2 : 0;
		Principal.ventanaCatalogoInformacionReservada.loadData(ctl);
		Principal.ventanaCatalogoInformacionReservada.setVisible(true);
	}// GEN-LAST:event_jBtnInformacionReservadaActionPerformed

	/**
	 * Manual-entry mode: disables and clears both history fields and enables the fields for a new
	 * basis.
	 */
	private void radFundamentoActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_radFundamentoActionPerformed
		radBuscar.setSelected(false);
		vchBuscarReservada.setEnabled(false);
		vchBuscarReservada.setText("");
		vchBuscarConfidencial.setEnabled(false);
		vchBuscarConfidencial.setText("");
		jBtnFundamentoLegalAyuda.setEnabled(true);
		vchFundamento.setEnabled(true);
		vchFundamento.requestFocus();
		jBtnVirturdAyuda.setEnabled(true);
		vchTrata.setEnabled(true);
	}// GEN-LAST:event_radFundamentoActionPerformed

	/**
	 * History mode: the reverse of radFundamentoActionPerformed, clearing manual text so the
	 * history branch in Seleccionar applies.
	 */
	private void radBuscarActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_radBuscarActionPerformed
		radFundamento.setSelected(false);
		vchBuscarReservada.setEnabled(true);
		vchBuscarConfidencial.setEnabled(true);
		jBtnFundamentoLegalAyuda.setEnabled(false);
		vchFundamento.setEnabled(false);
		vchFundamento.setText("");
		jBtnVirturdAyuda.setEnabled(false);
		vchTrata.setEnabled(false);
		vchTrata.setText("");
	}// GEN-LAST:event_radBuscarActionPerformed

	/**
	 * Mirrors cbxReservadaActionPerformed for the confidential type, clearing and hiding the
	 * reserved history field instead.
	 */
	private void cbxConfidencialActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_cbxConfidencialActionPerformed
		if (cbxReservada.isSelected()) {
			cbxReservada.setSelected(!cbxConfidencial.isSelected());
		}
		showHideElement(cbxConfidencial.isSelected());
		vchBuscarReservada.setText("");
		vchBuscarReservada.setVisible(false);

		vchBuscarConfidencial.setVisible(true);
		System.out.println("cbxConfidencialActionPerformed" + vchBuscarConfidencial.isVisible());
		if (radFundamento.isSelected()) {
			vchBuscarReservada.setEnabled(false);
			vchBuscarConfidencial.setEnabled(false);
		} else if (radBuscar.isSelected()) {
			jBtnFundamentoLegalAyuda.setEnabled(false);
			vchFundamento.setEnabled(false);
			jBtnVirturdAyuda.setEnabled(false);
			vchTrata.setEnabled(false);
		}

		pack();
	}// GEN-LAST:event_cbxConfidencialActionPerformed

	private void vchBuscarConfidencialActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_vchBuscarConfidencialActionPerformed
		vchFundamento.setText("");
		vchTrata.setText("");
		intParrafo.requestFocus();
	}// GEN-LAST:event_vchBuscarConfidencialActionPerformed

	private void vchBuscarConfidencialKeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_vchBuscarConfidencialKeyPressed
	}// GEN-LAST:event_vchBuscarConfidencialKeyPressed

	/**
	 * True shows the legal-basis panel at 600x650 with the reserved/confidential catalog button;
	 * false shows the personal-data search at 600x450 with the personal catalog button; every text
	 * input it touches is cleared in both cases.
	 */
	private void showHideElement(Boolean bolEstatus) {
		jPTestado.setVisible(bolEstatus);
		jPTestado.setEnabled(bolEstatus);
		lblFundamento.setEnabled(bolEstatus);
		vchFundamento.setEnabled(bolEstatus);
		vchFundamento.setText("");
		lblVirtud.setEnabled(bolEstatus);
		vchTrata.setEnabled(bolEstatus);
		vchTrata.setText("");
		jPBuscar.setVisible(!bolEstatus);
		vchBuscar.setEnabled(!bolEstatus);
		vchBuscar.setText("");
		vchDescripcion.setText("");
		if (bolEstatus) {
			setSize(600, 650);
			vchBuscarReservada.requestFocus();
			jBtnInformacionReservada.setVisible(true);
			jBtnDatosPersonal.setVisible(false);
		} else {
			setSize(600, 450);
			vchBuscar.requestFocus();
			jBtnInformacionReservada.setVisible(false);
			jBtnDatosPersonal.setVisible(true);
		}
	}

	/**
	 * Read by the caller after the dialog closes to decide whether to use getTexto.
	 */
	public boolean isDibujaTexto() {
		return dibujaTexto;
	}

	public void setDibujaTexto(boolean dibujaTexto) {
		this.dibujaTexto = dibujaTexto;
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		/* Create and display the dialog */
		java.awt.EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Standalone launcher: the constructor queries the database at once, so this needs
				// a reachable DbConsult connection.
				CatalogoDatosPersonales dialog = new CatalogoDatosPersonales(
						new javax.swing.JFrame(), true);
				dialog.addWindowListener(new java.awt.event.WindowAdapter() {
					@Override
					public void windowClosing(java.awt.event.WindowEvent e) {
						// Exits the whole JVM when the window is closed, which only suits this
						// standalone run.
						System.exit(0);
					}
				});
				dialog.setVisible(true);
			}
		});
	}

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JButton btnCerrar;
	private javax.swing.JButton btnSeleccionar;
	private javax.swing.JCheckBox cbxConfidencial;
	private javax.swing.JCheckBox cbxReservada;
	private javax.swing.JFormattedTextField intParrafo;
	private javax.swing.JFormattedTextField intRenglon;
	private javax.swing.JButton jBtnDatosPersonal;
	private javax.swing.JButton jBtnFundamentoLegalAyuda;
	private javax.swing.JButton jBtnInformacionReservada;
	private javax.swing.JButton jBtnVirturdAyuda;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JPanel jPBuscar;
	private javax.swing.JPanel jPTestado;
	private javax.swing.JPanel jPUbicacion;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JPanel jPanelBoton;
	private javax.swing.JPanel jPrincipal;
	private javax.swing.JScrollPane jScrollPane1;
	private javax.swing.JScrollPane jScrollPane3;
	private javax.swing.JLabel lblFundamento;
	private javax.swing.JLabel lblVirtud;
	private javax.swing.JLabel lblVirtud1;
	private javax.swing.JRadioButton radBuscar;
	private javax.swing.JRadioButton radFundamento;
	private javax.swing.JTextField vchBuscar;
	private javax.swing.JTextField vchBuscarConfidencial;
	private javax.swing.JTextField vchBuscarReservada;
	private javax.swing.JTextArea vchDescripcion;
	private javax.swing.JTextField vchFundamento;
	private javax.swing.JTextArea vchTrata;
	// End of variables declaration//GEN-END:variables

	/**
	 * @return the texto
	 */
	public Texto getTexto() {
		// Null until a successful selection; afterwards it returns the last label built, even
		// after a later Cerrar.
		return texto;
	}

	/**
	 * @param texto the texto to set
	 */
	public void setTexto(Texto texto) {
		this.texto = texto;
	}

	public void setIntRenglon(int[] intRenglon) {
		// Passes the value on to texto, so texto has to be set first by generaFiguraTexto or
		// setTexto.
		texto.setIntRenglon(intRenglon);
	}

	public void setVchDescripcioRenglon(String[] vchDescripcioRenglon) {
		texto.setVchDescripcioRenglon(vchDescripcioRenglon);
	}

	public int getIntPivoteIniX() {
		return intPivoteIniX;
	}

	public void setIntPivoteIniX(int intPivoteIniX) {
		this.intPivoteIniX = intPivoteIniX;
	}

	public int getIntPivoteIniY() {
		return intPivoteIniY;
	}

	public void setIntPivoteIniY(int intPivoteIniY) {
		this.intPivoteIniY = intPivoteIniY;
	}

	public int getIntPivoteFinX() {
		return intPivoteFinX;
	}

	public void setIntPivoteFinX(int intPivoteFinX) {
		this.intPivoteFinX = intPivoteFinX;
	}

	public int getIntPivoteFinY() {
		return intPivoteFinY;
	}

	public void setIntPivoteFinY(int intPivoteFinY) {
		this.intPivoteFinY = intPivoteFinY;
	}

	/**
	 * Number of quick buttons already added by the "six or fewer" branch of ctlBoton, so later
	 * calls append only the entries past this index.
	 */
	private int intBotonPublicado = 0;

	/**
	 * Gathers the distinct ids from "ELIMINADO n" labels on rectangles and circles, counts how
	 * often each one appears, and turns them into quick buttons that rerun generaFiguraTexto for
	 * that id.
	 */
	protected void ctlBoton() {
		// obtener el map de los datos para saber cuales son y colocarlos
		int ctlBoton = 0;
		// With no figures, nothing changes, and the existing buttons stay.
		if (mapFigura.size() > 0) {

			List<DatosPersonales> datos = new LinkedList<DatosPersonales>();
			Texto text = null;
			for (Figura figura : mapFigura) {
				// Other Figura subclasses leave text null and are skipped.
				text = null;
				// tipo de figura rectangulo
				if (figura instanceof Rectangulo) {
					Rectangulo rec = (Rectangulo) figura;
					if (rec.getTexto() != null) {
						text = rec.getTexto();
					} else {
						text = null;
					}
					// si es un circulo
				} else if (figura instanceof Circulo) {
					Circulo cir = (Circulo) figura;
					if (cir.getTexto() != null) {
						text = cir.getTexto();
					} else {
						text = null;
					}
				}
				if (text != null) {
					// Reset for each figure and used as a "found" flag for the duplicate search
					// below.
					ctlBoton = 0;
					// The comparison is positive for "ELIMINADO 5", which is longer with the same
					// prefix; split on "ELIMINADO " then gives ["", "5"], while a text such as
					// "Hola" gives ["Hola"] and is skipped by the length check.
					if (text.getContenidoTexto().compareToIgnoreCase("ELIMINADO ") > 0) {
						String[] arr = (text.getContenidoTexto().trim()).split("ELIMINADO ");
						if (arr.length > 1) {
							DatosPersonales dp = new DatosPersonales();
							dp.setIntDatoPersonal(Integer.parseInt(arr[1]));
							dp.setIntVecesRegistrado(1);
							// A repeated id raises the count of its existing entry instead of
							// adding another: labels 5, 7, 5 give [(5,2),(7,1)].
							for (DatosPersonales al : datos) {
								if (al.getIntDatoPersonal() == Integer.parseInt(arr[1])) {
									ctlBoton++;
									al.setIntVecesRegistrado(al.getIntVecesRegistrado() + 1);
									break;
								}
							}
							if (ctlBoton == 0) {
								datos.add(dp);
							}
						}
					}
				}
			}
			if (datos.size() > 0 && datos.size() <= 6) {
				// Starts at intBotonPublicado, so with two buttons already published and three
				// distinct ids now, only the third id gets a button.
				for (int x = intBotonPublicado, y = datos.size(); x < y; x++) {
					// Tries tb_datospersonales first and falls back to tb_fundamentolegal when the
					// id has no personal-data row.
					datos.get(x).setVchDatoPersonal(getNombreDatosPersonales(datos.get(x).getIntDatoPersonal()));
					if (datos.get(x).getVchDatoPersonal().trim().length() == 0) {
						datos.get(x).setVchDatoPersonal(getNombreFundamentoLegal(datos.get(x).getIntDatoPersonal()));
					}
					intBotonPublicado++;
					agregarBoton(datos.get(x).getVchDatoPersonal(), datos.get(x).getIntDatoPersonal());
				}
			} else if (datos.size() > 6) {// ordena
				Collections.sort(datos, new Comparator<DatosPersonales>() {
					@Override
					public int compare(DatosPersonales o1, DatosPersonales o2) {
						return (o2.getIntVecesRegistrado() - o1.getIntVecesRegistrado());
					}
				});
				// Removes the old buttons so the top six can be added again without exceeding the
				// grid.
				this.jPanelBoton.removeAll();
				this.jPanelBoton.repaint();
				for (int x = 0, y = 6; x < y; x++) {
					datos.get(x).setVchDatoPersonal(getNombreDatosPersonales(datos.get(x).getIntDatoPersonal()));
					if (datos.get(x).getVchDatoPersonal().trim().length() == 0) {
						datos.get(x).setVchDatoPersonal(getNombreFundamentoLegal(datos.get(x).getIntDatoPersonal()));
					}
					agregarBoton(datos.get(x).getVchDatoPersonal(), datos.get(x).getIntDatoPersonal());
				}
			}
		}
	}

	/**
	 * The button stores its id in an ActionSelectButton; jPanelBoton's GridLayout gives every cell
	 * the same size, so these size hints do not set the button's size there.
	 */
	private void agregarBoton(String vchTitulo, int intDatoPersonal) {
		JButton button = new JButton(vchTitulo);
		button.addActionListener(new ActionSelectButton(intDatoPersonal));
		button.setMinimumSize(new java.awt.Dimension(20, 20));
		button.setMaximumSize(new java.awt.Dimension(150, 60));
		button.setPreferredSize(new java.awt.Dimension(120, 30));

		this.jPanelBoton.add(button);
	}

	public int getIntTipoFigura() {
		return intTipoFigura;
	}

	public void setIntTipoFigura(int intTipoFigura) {
		this.intTipoFigura = intTipoFigura;
	}

	public void setMapFigura(LinkedList<Figura> mapFigura) {
		this.mapFigura = mapFigura;
	}

	/**
	 * Binds one id to a quick button so that a click skips the name lookup.
	 */
	private class ActionSelectButton implements ActionListener {

		private int intDatoPersonal;

		public ActionSelectButton(int intDatoPersonal) {
			this.intDatoPersonal = intDatoPersonal;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Uses the current paragraph and line counts and pivots; the empty text appears only
			// in the message shown when the id is 0.
			generaFiguraTexto(this.intDatoPersonal, "");
		}

	}

	/**
	 * Looks up by intDatoPersonal, the id in the label, and returns "id. name", or "" when nothing
	 * matches. ctlBoton relies on that "" to fall back to tb_fundamentolegal.
	 */
	private String getNombreDatosPersonales(int intDatoPersonal) {
		String result = "";
		// The SQL builds the "id. name" label itself, so the button text matches the completer
		// items; with several rows, the last one wins.
		ResultSet res = consult.consultar(
				"SELECT intDatoPersonal||'. ' || vchDatoPersonal AS vchDatoPersonal FROM tb_datospersonales WHERE intDatoPersonal = "
						+ intDatoPersonal);
		try {
			if (res != null) {
				while (res.next()) {
					result = res.getString("vchDatoPersonal");
				}
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		} finally {
			try {
				res.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Returns "id. description" for the active tb_fundamentolegal row with this id, or "" when
	 * none exists; with several rows, the last one wins.
	 */
	private String getNombreFundamentoLegal(int intDatoPersonal) {
		String result = "";

		ResultSet res = consult.consultar(
				"SELECT intDatoPersonal, vchDescripcion FROM tb_fundamentolegal WHERE intDatoPersonal = "
						+ intDatoPersonal + " AND tynActivo = 1");
		try {
			if (res != null) {
				while (res.next()) {
					result = res.getInt("intDatoPersonal") + ". " + res.getString("vchDescripcion");
				}
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		} finally {
			try {
				res.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
