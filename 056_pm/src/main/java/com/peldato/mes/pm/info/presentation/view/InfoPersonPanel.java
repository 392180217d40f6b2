/*
 * Shows one person's booked manufacturing and overhead cost entries for a date range in two
 * tables, with eight read-only time fields. It lets the user open a row's long text, print both
 * tables or export one of them. jbInit builds the models, tables, pickers and fields once and lays
 * them out. initFields empties them whenever the replica state check reports a change. A
 * load-button press, direct or through the toolbar Load action, starts GetFkMkGkThread with this
 * panel and personFlag. The public set methods format times and replace table rows, and popup menu
 * items route their commands back into actionPerformed.
 */
package com.peldato.mes.pm.info.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.util.swing.EWMenuItem;
import com.peldato.gui.util.swing.EWRadioButton;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.booking.presentation.view.BuMkTxtInfo;
import com.peldato.mes.pm.domain.mig.RmFkMkInfoInhalt;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.mes.pm.info.presentation.control.GetFkMkGkThread;
import com.peldato.mes.pm.info.presentation.model.FKTableModel;
import com.peldato.mes.pm.info.presentation.model.GemkoTableModel;
import com.peldato.mes.pm.presentation.view.MesPmPersonPanel;
import com.peldato.resource.Module;
import com.peldato.util.date.TimeField;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JPopupMenu;

/**
 * Acts as ActionListener for the load button and both popup menus, as InputHandler for the export
 * dialog, and as CoreElementProducer so both tables can be rendered as one text block.
 */
public class InfoPersonPanel extends MesPmPersonPanel implements java.awt.event.ActionListener, com.peldato.gui.util.InputHandler, com.peldato.gui.export.content.core.CoreElementProducer {

	private static final long serialVersionUID = -109646406300414498L;

	/**
	 * Dialog number of the export dialog. Each InputHandler method below acts only for this value
	 * and returns null, or does nothing, for any other number; being a final int with a constant
	 * initializer lets it serve as a case label.
	 */
	private final int DLG_EXPORT = 0;

	private javax.swing.JFrame frame;
	// Parameter für Applikationsinterne Weitergabe
	private String extApplication;

	/**
	 * Person id read from MesContext in jbInit and passed to both table constructors; it stays 0
	 * until jbInit runs.
	 */
	private long persId;

	/**
	 * Label texts are fetched from resPool in field initializers, so they are fixed once per
	 * instance when the panel is created. The two INFO texts label the popup items; the rest label
	 * borders and fields.
	 */
	private final String TXT_LABEL_GEMKO_INFO = resPool.getString(60062);
	private final String TXT_LABEL_MK_INFO = resPool.getString(59336);
	private final String TXT_PANEL_VERBUCHTE_FERT_MK = resPool.getString(59463);
	private final String TXT_PANEL_VERBUCHTE_GK = resPool.getString(58945);
	private final String TXT_LABEL_BIS = resPool.getString(59313);
	private final String TXT_LABEL_ERARBEI_ZEIT = resPool.getString(59308);
	private final String TXT_LABEL_UNGEN_GK = resPool.getString(58787);
	private final String TXT_LABEL_GES_ZEIT = resPool.getString(59847);
	private final String TXT_LABEL_VON = resPool.getString(58911);
	private final String TXT_LABEL_ANW_ZEIT = resPool.getString(59554);
	private final String TXT_LABEL_UNGEN_MK = resPool.getString(60001);
	private final String TXT_LABEL_GEN_GK = resPool.getString(58818);
	private final String TXT_LABEL_GEN_MK = resPool.getString(60031);
	private final String TXT_LABEL_FERT_STD = resPool.getString(59696);

	/**
	 * Both models are created in jbInit, so every accessor and initFields sees null before that.
	 */
	private com.peldato.mes.pm.info.presentation.model.FKTableModel fkTableModel;
	private com.peldato.mes.pm.info.presentation.model.GemkoTableModel gkTableModel;
	private com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable fkTable;
	private com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable gkTable;
	/**
	 * The scroll panes exist from construction on; jbInit puts the tables into them and sets their
	 * sizes.
	 */
	private com.peldato.mes.gui.basic.table.view.EwScrollPane spFKTable = new com.peldato.mes.gui.basic.table.view.EwScrollPane();
	private com.peldato.mes.gui.basic.table.view.EwScrollPane spGKTable = new com.peldato.mes.gui.basic.table.view.EwScrollPane();

	/**
	 * Every ivj component stays null until jbInit builds it.
	 */
	private com.peldato.mes.gui.MesLoadButton ivjBDatenHolen = null;
	private com.peldato.mes.gui.date.MesDateTimePicker ivjDPBuDatebis = null;
	private com.peldato.mes.gui.date.MesDateTimePicker ivjDPBuDatevon = null;
	private javax.swing.JPanel ivjFKBorderPanel = null;
	private javax.swing.JPanel ivjGKBorderPanel = null;
	private javax.swing.JLabel ivjLabel = null;
	private javax.swing.JLabel ivjLabel1 = null;
	private javax.swing.JLabel ivjLabel10 = null;
	private javax.swing.JLabel ivjLabel11 = null;
	private javax.swing.JLabel ivjLabel2 = null;
	private javax.swing.JLabel ivjLabel3 = null;
	private javax.swing.JLabel ivjLabel4 = null;
	private javax.swing.JLabel ivjLabel5 = null;
	private javax.swing.JLabel ivjLabel6 = null;
	private javax.swing.JLabel ivjLabel7 = null;
	private javax.swing.JLabel ivjLabel8 = null;
	private javax.swing.JLabel ivjLabel9 = null;
	/**
	 * Eight read-only summary fields. Each has exactly one public setter below, and initFields
	 * blanks all eight.
	 */
	private javax.swing.JTextField ivjTFAnwZeit = null;
	private javax.swing.JTextField ivjTFFertStd = null;
	private javax.swing.JTextField ivjTFFkZeit = null;
	private javax.swing.JTextField ivjTFGenGk = null;
	private javax.swing.JTextField ivjTFGenMk = null;
	private javax.swing.JTextField ivjTFRestZeit = null;
	private javax.swing.JTextField ivjTFUngGk = null;
	private javax.swing.JTextField ivjTFUngMk = null;

	/**
	 * Reset to 0 in mesInitialize and on every activation, then passed unchanged to
	 * GetFkMkGkThread when the load button fires. It is public, so other code can change it
	 * between those points.
	 */
	public int personFlag;

	/**
	 * Quelle der Time-Pickerkomponente
	 */
	private final MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.PM);

	public InfoPersonPanel() {
		super(78609, 59062);
	}

	@Override
	public boolean mesHasPermission() {
		// The panel is available only to users holding the BDE_TEAM_INFO_PERSON permission.
		return hasPermission(com.peldato.mes.util.constants.UserPermission.BDE_TEAM_INFO_PERSON);
	}

	@Override
	protected void mesInitialize() {
		// jbInit must run before initFields or onToolbarDbSource, since both dereference
		// components it creates.
		personFlag = 0;
		jbInit();
	}

	@Override
	public void mesActivate() {
		// Each activation resets personFlag and re-checks the replica state, so results from a
		// different data source are cleared when the panel is shown again.
		personFlag = 0;
		onToolbarDbSource();
	}

	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
		// checkAndChangedReplicaState reports whether the load button's replica state changed.
		// Fields and tables are cleared only in that case, so results stay visible when nothing
		// changed.
		final boolean stateChanged = ivjBDatenHolen.checkAndChangedReplicaState();
		if (stateChanged) {
			initFields();
		}
	}

	// Getter/Setter Methoden

	/**
	 * Returns the date of the bis Picker.
	 * 
	 * @return java.util.Date
	 */
	public java.util.Date getBuchDateBis() {
		// Unlike getBuchDateVon, this reads the bis picker through getCheckedDate rather than
		// getDate.
		return ivjDPBuDatebis.getCheckedDate();
	}

	/**
	 * Returns the date of the von Picker.
	 * 
	 * @return java.util.Date
	 */
	public java.util.Date getBuchDateVon() {
		return ivjDPBuDatevon.getDate();
	}

	/**
	 * Returns the Anw.Zeit-Eintrag.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTFAnwZeit() {
		// These private accessors just return their fields, so each yields null before jbInit has
		// run.
		return ivjTFAnwZeit;
	}

	/**
	 * Returns the Fertigungsstd.-Eintrag.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTFFertStd() {
		return ivjTFFertStd;
	}

	/**
	 * Returns the FK-Zeit-Eintrag.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTFFkZeit() {
		return ivjTFFkZeit;
	}

	/**
	 * Returns the Gen.-GK-Eintrag.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTFGenGk() {
		return ivjTFGenGk;
	}

	/**
	 * Returns the Gen.-MK-Eintrag.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTFGenMk() {
		return ivjTFGenMk;
	}

	/**
	 * Returns the Rest-Zeit-Eintrag.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTFRestZeit() {
		return ivjTFRestZeit;
	}

	/**
	 * Returns the Ung.-GK-Eintrag.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTFUngGk() {
		return ivjTFUngGk;
	}

	/**
	 * Returns the Ung.-MK-Eintrag.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTFUngMk() {
		return ivjTFUngMk;
	}

	/**
	 * Returns the model of the Gemein-kosten-Tabelle.
	 * 
	 * @return GemkoTableModel
	 */
	private GemkoTableModel getGemkoTableModel() {
		return gkTableModel;
	}

	/**
	 * Public wrapper around the private accessor, giving outside code the overhead table model.
	 */
	public GemkoTableModel getGEMKOTableModel() {
		return getGemkoTableModel();
	}

	/**
	 * Returns the model of the Fertigungs-kosten-Tabelle.
	 * 
	 * @return FKTableModel
	 */
	private FKTableModel getFkTableModel() {
		return fkTableModel;
	}

	/**
	 * Public wrapper around the private accessor, giving outside code the manufacturing table
	 * model.
	 */
	public FKTableModel getFKTableModel() {
		return getFkTableModel();
	}

	// Init Methode
	public void initFields() {
		// Blanks the eight summary fields and replaces both tables' rows with empty arrays. It
		// throws NullPointerException if called before jbInit, because the fields and models do
		// not exist yet.
		getTFAnwZeit().setText(""); //$NON-NLS-1$
		getTFFkZeit().setText(""); //$NON-NLS-1$
		getTFRestZeit().setText(""); //$NON-NLS-1$
		getTFFertStd().setText(""); //$NON-NLS-1$
		getTFGenMk().setText(""); //$NON-NLS-1$
		getTFUngMk().setText(""); //$NON-NLS-1$
		getTFGenGk().setText(""); //$NON-NLS-1$
		getTFUngGk().setText(""); //$NON-NLS-1$
		getFkTableModel().update(new com.peldato.mes.pm.domain.mig.RmFkMkInfoInhalt[0]);
		getGemkoTableModel().update(new com.peldato.mes.pm.domain.mig.RmGemkoStruct[0]);
	}

	// zu Beginn: Coding zum Positionieren, Labeln und Initialisieren
	private void jbInit() {

		// Frame and person id come from the shared MesContext. The frame later owns the warning
		// InfoDialog and is what getFrame returns.
		frame = MesContext.instance().getFrame();
		persId = MesContext.instance().getPersId();

		// Tabellen-Models
		fkTableModel = new FKTableModel("TeamInfoManufCostsTable"); //$NON-NLS-1$
		gkTableModel = new GemkoTableModel("TeamInfoOverhCostsTable"); //$NON-NLS-1$

		// Tabellen
		fkTable = new com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable(fkTableModel, persId, new FkTablePopupHandler());
		gkTable = new com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable(gkTableModel, persId, new GemkoTablePopupHandler());

		/* == Komponenteninitialisierung == */

		this.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());

		ivjBDatenHolen = new com.peldato.mes.gui.MesLoadButton();
		// This action command ties the button to the btnRefresh branch of actionPerformed; both
		// strings must change together.
		ivjBDatenHolen.getWrappedComponent().setActionCommand("btnRefresh"); //$NON-NLS-1$
		ivjBDatenHolen.getWrappedComponent().addActionListener(this);

		// One timestamp feeds both pickers. The bis picker receives it after passing through
		// dateSource.getCurrentDate; the von picker receives it unchanged.
		final Date aktDate = new Date(System.currentTimeMillis());
		ivjDPBuDatebis = new com.peldato.mes.gui.date.MesDateTimePicker();
		ivjDPBuDatebis.setName("DPBuDatebis"); //$NON-NLS-1$
		ivjDPBuDatebis.setMinimumSize(new java.awt.Dimension(140, 21));
		ivjDPBuDatebis.setDateSource(dateSource);
		ivjDPBuDatebis.setDate(dateSource.getCurrentDate(aktDate));

		ivjDPBuDatevon = new com.peldato.mes.gui.date.MesDateTimePicker();
		ivjDPBuDatevon.setName("DPBuDatevon"); //$NON-NLS-1$
		ivjDPBuDatevon.setMinimumSize(new java.awt.Dimension(140, 21));
		// No date source is attached here, so only the bis picker follows dateSource.
		ivjDPBuDatevon.setDate(aktDate);

		ivjFKBorderPanel = new javax.swing.JPanel();
		ivjFKBorderPanel.setName("FKBorderPanel"); //$NON-NLS-1$

		ivjFKBorderPanel.setLayout(new java.awt.GridBagLayout());
		javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder(TXT_PANEL_VERBUCHTE_FERT_MK);
		ivjFKBorderPanel.setBorder(border);

		ivjGKBorderPanel = new javax.swing.JPanel();
		ivjGKBorderPanel.setName("GKBorderPanel"); //$NON-NLS-1$
		ivjGKBorderPanel.setLayout(new java.awt.GridBagLayout());
		javax.swing.border.TitledBorder border1 = new javax.swing.border.TitledBorder(TXT_PANEL_VERBUCHTE_GK);
		ivjGKBorderPanel.setBorder(border1);
		ivjGKBorderPanel.setMinimumSize(new java.awt.Dimension(479, 200));
		ivjGKBorderPanel.setPreferredSize(new java.awt.Dimension(383, 200));

		ivjLabel = new javax.swing.JLabel();
		ivjLabel.setName("Label"); //$NON-NLS-1$
		ivjLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel.setText(TXT_LABEL_BIS);

		ivjLabel1 = new javax.swing.JLabel();
		ivjLabel1.setName("Label1"); //$NON-NLS-1$
		ivjLabel1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel1.setText(TXT_LABEL_ERARBEI_ZEIT);

		ivjLabel10 = new javax.swing.JLabel();
		ivjLabel10.setName("Label10"); //$NON-NLS-1$
		ivjLabel10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel10.setText(TXT_LABEL_UNGEN_GK);

		ivjLabel11 = new javax.swing.JLabel();
		ivjLabel11.setName("Label11"); //$NON-NLS-1$
		ivjLabel11.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel11.setText(TXT_LABEL_GES_ZEIT);

		ivjLabel2 = new javax.swing.JLabel();
		ivjLabel2.setName("Label2"); //$NON-NLS-1$
		ivjLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel2.setText(TXT_LABEL_VON);

		ivjLabel3 = new javax.swing.JLabel();
		ivjLabel3.setName("Label3"); //$NON-NLS-1$
		ivjLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		// Label3 gets no text; its fixed 185-pixel width only reserves space in column 2 of the
		// overhead panel's bottom row.
		ivjLabel3.setMinimumSize(new java.awt.Dimension(185, 21));
		ivjLabel3.setPreferredSize(new java.awt.Dimension(185, 21));

		ivjLabel4 = new javax.swing.JLabel();
		ivjLabel4.setName("Label4"); //$NON-NLS-1$
		// Label4 is the bold 14-point heading placed at the top of the panel, empty until
		// setPanelLabel supplies text.
		ivjLabel4.setFont(new java.awt.Font(com.peldato.gui.util.FontConstants.EW_FONT_PROP, java.awt.Font.BOLD, 14));
		ivjLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		ivjLabel4.setText(""); //$NON-NLS-1$
		ivjLabel4.setForeground(Color.black);

		ivjLabel5 = new javax.swing.JLabel();
		ivjLabel5.setName("Label5"); //$NON-NLS-1$
		ivjLabel5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel5.setText(TXT_LABEL_ANW_ZEIT);

		ivjLabel6 = new javax.swing.JLabel();
		ivjLabel6.setName("Label6"); //$NON-NLS-1$
		ivjLabel6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel6.setText(TXT_LABEL_UNGEN_MK);

		ivjLabel7 = new javax.swing.JLabel();
		ivjLabel7.setName("Label7"); //$NON-NLS-1$
		ivjLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel7.setText(TXT_LABEL_GEN_GK);

		ivjLabel8 = new javax.swing.JLabel();
		ivjLabel8.setName("Label8"); //$NON-NLS-1$
		ivjLabel8.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel8.setText(TXT_LABEL_GEN_MK);

		ivjLabel9 = new javax.swing.JLabel();
		ivjLabel9.setName("Label9"); //$NON-NLS-1$
		ivjLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel9.setText(TXT_LABEL_FERT_STD);

		ivjTFAnwZeit = new javax.swing.JTextField();
		ivjTFAnwZeit.setName("TFAnwZeit"); //$NON-NLS-1$
		// Only the Anw and Rest fields use a bold 12-point font; the other six keep the default
		// font.
		ivjTFAnwZeit.setFont(new java.awt.Font(com.peldato.gui.util.FontConstants.EW_FONT_PROP, java.awt.Font.BOLD, 12));
		ivjTFAnwZeit.setBackground(java.awt.Color.lightGray);
		ivjTFAnwZeit.setEditable(false);
		ivjTFAnwZeit.setColumns(10);
		ivjTFAnwZeit.setHorizontalAlignment(javax.swing.JTextField.RIGHT);

		ivjTFFertStd = new javax.swing.JTextField();
		ivjTFFertStd.setName("TFFertStd"); //$NON-NLS-1$
		ivjTFFertStd.setBackground(java.awt.Color.lightGray);
		ivjTFFertStd.setEditable(false);
		ivjTFFertStd.setColumns(10);
		ivjTFFertStd.setHorizontalAlignment(javax.swing.JTextField.RIGHT);

		ivjTFFkZeit = new javax.swing.JTextField();
		ivjTFFkZeit.setName("TFFkZeit"); //$NON-NLS-1$
		ivjTFFkZeit.setBackground(java.awt.Color.lightGray);
		ivjTFFkZeit.setEditable(false);
		ivjTFFkZeit.setColumns(10);
		ivjTFFkZeit.setHorizontalAlignment(javax.swing.JTextField.RIGHT);

		ivjTFGenGk = new javax.swing.JTextField();
		ivjTFGenGk.setName("TFGenGk"); //$NON-NLS-1$
		ivjTFGenGk.setMinimumSize(new java.awt.Dimension(100, 21));
		ivjTFGenGk.setBackground(java.awt.Color.lightGray);
		ivjTFGenGk.setEditable(false);
		ivjTFGenGk.setColumns(10);
		ivjTFGenGk.setHorizontalAlignment(javax.swing.JTextField.RIGHT);

		ivjTFGenMk = new javax.swing.JTextField();
		ivjTFGenMk.setBackground(java.awt.Color.lightGray);
		ivjTFGenMk.setName("TFGenMk"); //$NON-NLS-1$
		ivjTFGenMk.setMinimumSize(new java.awt.Dimension(80, 21));
		ivjTFGenMk.setBackground(java.awt.Color.lightGray);
		ivjTFGenMk.setEditable(false);
		ivjTFGenMk.setColumns(10);
		ivjTFGenMk.setHorizontalAlignment(javax.swing.JTextField.RIGHT);

		ivjTFRestZeit = new javax.swing.JTextField();
		ivjTFRestZeit.setName("TFRestZeit"); //$NON-NLS-1$
		ivjTFRestZeit.setFont(new java.awt.Font(com.peldato.gui.util.FontConstants.EW_FONT_PROP, java.awt.Font.BOLD, 12));
		ivjTFRestZeit.setBackground(java.awt.Color.lightGray);
		ivjTFRestZeit.setEditable(false);
		ivjTFRestZeit.setColumns(10);
		ivjTFRestZeit.setHorizontalAlignment(javax.swing.JTextField.RIGHT);

		ivjTFUngGk = new javax.swing.JTextField();
		ivjTFUngGk.setName("TFUngGk"); //$NON-NLS-1$
		ivjTFUngGk.setMinimumSize(new java.awt.Dimension(100, 21));
		ivjTFUngGk.setBackground(java.awt.Color.lightGray);
		ivjTFUngGk.setEditable(false);
		ivjTFUngGk.setColumns(10);
		ivjTFUngGk.setHorizontalAlignment(javax.swing.JTextField.RIGHT);

		ivjTFUngMk = new javax.swing.JTextField();
		ivjTFUngMk.setName("TFUngMk"); //$NON-NLS-1$
		ivjTFUngMk.setMinimumSize(new java.awt.Dimension(80, 21));
		ivjTFUngMk.setBackground(java.awt.Color.lightGray);
		ivjTFUngMk.setEditable(false);
		ivjTFUngMk.setColumns(10);
		ivjTFUngMk.setHorizontalAlignment(javax.swing.JTextField.RIGHT);

		// Tabellen

		spGKTable.setViewportView(gkTable);
		// Both scroll panes get the same 200x100 minimum and preferred size, so each table starts
		// small and is enlarged only by its panel's layout.
		spGKTable.setViewportBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
		spGKTable.setAutoscrolls(true);
		spGKTable.setMinimumSize(new java.awt.Dimension(200, 100));
		spGKTable.setPreferredSize(new java.awt.Dimension(200, 100));
		gkTable.setModel(gkTableModel);

		spFKTable.setViewportView(fkTable);
		spFKTable.setViewportBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
		spFKTable.setAutoscrolls(true);
		spFKTable.setMinimumSize(new java.awt.Dimension(200, 100));
		spFKTable.setPreferredSize(new java.awt.Dimension(200, 100));
		fkTable.setModel(fkTableModel);

		this.setName("InfoPersonPanel"); //$NON-NLS-1$

		/* == Layout Steuerung == */

		ivjFKBorderPanel.add(ivjDPBuDatevon, new java.awt.GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
		// Manufacturing panel grid: row 0 holds the von label and picker in columns 0-1 plus
		// label/field pairs at columns 16/18 and 20/21. Row 1 holds the bis label and picker plus
		// two more pairs, row 2 the load button under the pickers, rows 3-5 the table, and row 6
		// the two MK pairs.
		ivjFKBorderPanel.add(ivjLabel, new java.awt.GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL,
				new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjDPBuDatebis, new java.awt.GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
		// Only the table has non-zero weights and fills BOTH, so it takes all extra space in the
		// manufacturing panel while labels and fields keep their preferred sizes.
		ivjFKBorderPanel.add(spFKTable, new java.awt.GridBagConstraints(0, 3, 25, 3, 1.0, 1.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.BOTH,
				new java.awt.Insets(5, 5, 5, 20), 0, 0));
		ivjFKBorderPanel.add(ivjLabel2, new java.awt.GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL,
				new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjLabel5, new java.awt.GridBagConstraints(16, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL,
				new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjTFAnwZeit, new java.awt.GridBagConstraints(18, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjLabel6, new java.awt.GridBagConstraints(20, 6, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL,
				new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjTFUngMk, new java.awt.GridBagConstraints(21, 6, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjLabel8, new java.awt.GridBagConstraints(16, 6, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL,
				new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjTFGenMk, new java.awt.GridBagConstraints(18, 6, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjLabel9, new java.awt.GridBagConstraints(20, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL,
				new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjTFFertStd, new java.awt.GridBagConstraints(21, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
		// Pairing is by grid cell: Label11 at column 20 sits beside TFRestZeit, and Label1 at
		// column 16 beside TFFkZeit in the same row.
		ivjFKBorderPanel.add(ivjTFRestZeit, new java.awt.GridBagConstraints(21, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjLabel11, new java.awt.GridBagConstraints(20, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL,
				new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjTFFkZeit, new java.awt.GridBagConstraints(18, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjLabel1, new java.awt.GridBagConstraints(16, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL,
				new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjFKBorderPanel.add(ivjBDatenHolen, new java.awt.GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));

		// The overhead table fills only horizontally, so its height stays at its 100-pixel
		// preferred size despite weights of 1.0. Row 3 below it holds the spacer label and the Gen
		// and Ung GK label/field pairs in columns 10 to 13.
		ivjGKBorderPanel.add(spGKTable, new java.awt.GridBagConstraints(0, 0, 22, 3, 1.0, 1.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.HORIZONTAL,
				new java.awt.Insets(5, 5, 5, 20), 0, 0));
		ivjGKBorderPanel.add(ivjLabel7, new java.awt.GridBagConstraints(10, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjGKBorderPanel.add(ivjTFGenGk, new java.awt.GridBagConstraints(11, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjGKBorderPanel.add(ivjLabel10, new java.awt.GridBagConstraints(12, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjGKBorderPanel.add(ivjTFUngGk, new java.awt.GridBagConstraints(13, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
		ivjGKBorderPanel.add(ivjLabel3, new java.awt.GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));

		// These strings equal BorderLayout's CENTER, SOUTH and NORTH constants: the manufacturing
		// panel gets the remaining space, the overhead panel the bottom and the heading label the
		// top.
		this.add(ivjFKBorderPanel, "Center"); //$NON-NLS-1$
		this.add(ivjGKBorderPanel, "South"); //$NON-NLS-1$
		this.add(ivjLabel4, "North"); //$NON-NLS-1$

		/* == Extras == */

		final BuMkTxtInfo txtInfo = new BuMkTxtInfo(MesContext.instance().getFrame());

		// The text-info component is handed to navigation under code 78338 once, at build time.
		// displayInfoText later sends text lines and a message under the same code.
		getNavigation().notify(78338, new Object[] { txtInfo });

	}

	// Action-EventHandler
	public void actionPerformed(java.awt.event.ActionEvent ev) {
		// Three command strings are handled and any other is ignored. Each must equal, character
		// for character, the string set on the load button or on the matching popup menu item.
		final String cmd = ev.getActionCommand();
		if (cmd.equals("btnRefresh")) { //$NON-NLS-1$
			// Loading runs on a new thread, so the event thread returns at once. Every press
			// starts another thread, even while an earlier one is still running.
			new GetFkMkGkThread(this, personFlag).start();
		} else if (cmd.equals("mnAdditCostsInfo")) {//$NON-NLS-1$
			final int row = fkTable.getSelectedRowSorted();
			// A negative row means nothing is selected, and the menu command then does nothing;
			// otherwise the row's text code is read from the model.
			if (row < 0) {
				return;
			}
			displayInfoText(fkTableModel.getTxtCode(row), resPool.getString(59925));

		} else if (cmd.equals("mnOverhCostsInfon")) {//$NON-NLS-1$
			final int row = gkTable.getSelectedRowSorted();
			if (row < 0) {
				return;
			}
			displayInfoText(gkTableModel.getTxtCode(row), resPool.getString(59890));
		}
	}

	public void displayInfoText(long txtCode, String msg) {

		try {
			// A code of zero skips the server entirely: a warning InfoDialog owned by frame shows
			// msg with a fixed resource text.
			if (txtCode == 0) {
				// es existiert kein langtext-code
				new com.peldato.gui.util.InfoDialog(frame, msg, resPool.getString(59064), java.awt.Color.black, WARNING_DIALOG_ICON.getImage());
			} else {

				// For any non-zero code, PmService is taken from ServiceLocator and queried for
				// that code under the current session. The returned text lines and msg then go to
				// navigation under code 78338.
				final com.peldato.mes.pm.domain.PmService pmService = ServiceLocator
						.getService(com.peldato.mes.pm.domain.PmService.class);
				final com.peldato.mes.pm.domain.mig.RmTxtInfoTable txtInfoTable = pmService.rmGetTxtInfo(MesContext.instance().getSessionContext(), txtCode);
				final String[] textInfoArray = txtInfoTable.text;
				getNavigation().notify(78338, new Object[] { textInfoArray, msg });
			}
		} catch (final Throwable th) {
			// Any Throwable, including one from the service lookup or from reading a null result's
			// text, goes to MesExceptionHandler as a server-side problem instead of propagating to
			// the caller.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	// Implementierung InputHandler
	public Object[] getDialogComponents(int dialogNr) {
		// For the export dialog, returns one ButtonGroup holding two radio buttons, with the
		// manufacturing-table button preselected; every other number gives null. The strings
		// passed to the buttons are the values transferInput later compares input[0] against.
		Object[] myRet = null;
		switch (dialogNr) {
		case (DLG_EXPORT):
			final ButtonGroup bg = new ButtonGroup();
			java.awt.Dimension DIM_RB = new java.awt.Dimension(250, 20);
			new EWRadioButton(resPool.getString(59463), true, DIM_RB, "rbManufCostsTable", bg); //$NON-NLS-1$
			new EWRadioButton(resPool.getString(58945), false, DIM_RB, "rbOverhCostsTable", bg); //$NON-NLS-1$
			myRet = new Object[] { bg };
		}
		return myRet;
	}

	public String[] getDialogTexts(int dialogNr) {
		String[] myRet = null;
		switch (dialogNr) {
		case (DLG_EXPORT):
			// A single prompt line: one resource text with a colon appended.
			myRet = new String[] { resPool.getString(61801) + ":" }; //$NON-NLS-1$
			break;
		}
		return myRet;
	}

	public String getDialogTitle(int dialogNr) {
		String myRet = null;
		switch (dialogNr) {
		case (DLG_EXPORT):
			// The title is two resource texts joined by a slash.
			myRet = resPool.getString(61788) + "/" + resPool.getString(61907); //$NON-NLS-1$
			break;
		}
		return myRet;
	}

	public java.awt.Frame getFrame() {
		return frame;
	}

	/**
	 * Acts only for the export dialog and only when exactly one input value arrives. input[0]
	 * chooses which table's transfer data is exported, and a value matching neither string exports
	 * nothing. Each export is given a fresh, empty Vector.
	 */
	public void transferInput(int dialogNr, Object[] input) {
		switch (dialogNr) {
		case (DLG_EXPORT):
			if (input.length != 1) {
				return;
			}
			if (input[0].equals("rbManufCostsTable")) {//$NON-NLS-1$
				fkTable.getTransferData("ManufacturingCostsTable", new java.util.Vector()).exportToApplication(extApplication); //$NON-NLS-1$
			} else if (input[0].equals("rbOverhCostsTable")) { //$NON-NLS-1$
				gkTable.getTransferData("OverheadCostsTable", new java.util.Vector()).exportToApplication(extApplication); //$NON-NLS-1$
			}
			break;
		}
	}

	/* Setter - Methoden zum Setzen der Felder */

	/**
	 * Setzt das Zeitfeld fuer die Anwesenheitszeit-Info.
	 * 
	 * @param time
	 *            java.lang.String
	 */
	public void setAnwesenheit(String time) {
		// The raw time string goes through TimeField.getTimeFormat before display. All eight time
		// setters here use this same conversion, each for its own field.
		getTFAnwZeit().setText(TimeField.getTimeFormat(time));
	}

	/**
	 * Setzt das Zeit-Feld fuer die Fertigungsstundenanzahl.
	 * 
	 * @param time
	 *            java.lang.String
	 */
	public void setFertStd(String time) {
		getTFFertStd().setText(TimeField.getTimeFormat(time));
	}

	/**
	 * Fuehrt das Verarbeiten der Fertigungskostendaten durch (Eintraege in die
	 * Fertigungskosten-Listbox).
	 * 
	 * @param costs
	 *            com.peldato.mes.pm.domain.mig.RmFkMkInfoInhalt[]
	 */
	public void setFKListBox(RmFkMkInfoInhalt[] costs) {
		// Replaces the manufacturing table's rows with the given array; initFields passes an empty
		// array to clear it.
		getFkTableModel().update(costs);
	}

	/**
	 * Setzt das Zeitfeld fuer die FK-Zeit-Info.
	 * 
	 * @param time
	 *            java.lang.String
	 */
	public void setFkZeit(String time) {
		getTFFkZeit().setText(TimeField.getTimeFormat(time));
	}

	/**
	 * Setzt das Zeitfeld fuer die Gen.-GK-Zeit-Info.
	 * 
	 * @param time
	 *            java.lang.String
	 */
	public void setGenGkZeit(String time) {
		getTFGenGk().setText(TimeField.getTimeFormat(time));
	}

	/**
	 * Setzt das Zeitfeld fuer die Gen.-MK-Zeit-Info.
	 * 
	 * @param time
	 *            java.lang.String
	 */
	public void setGenMkZeit(String time) {
		getTFGenMk().setText(TimeField.getTimeFormat(time));
	}

	/**
	 * Fuehrt das Verarbeiten der Gemeinkostendaten durch (Eintraege in die
	 * Gemeinkosten-Listbox).
	 * 
	 * @param gemko
	 *            com.peldato.mes.pm.domain.mig.RmGemkoStruct[]
	 */
	public void setGKListBox(RmGemkoStruct[] gemko) {
		// Replaces the overhead table's rows; an empty array, as initFields passes, leaves the
		// table empty.
		getGemkoTableModel().update(gemko);
	}

	/**
	 * Setzt die Mitarbeiter-Anzeige (Label im Panel).
	 * 
	 * @param text
	 *            java.lang.String
	 */
	public void setPanelLabel(String text) {
		// Writes straight to the heading label, with no time formatting, unlike the other setters.
		ivjLabel4.setText(text);
	}

	/**
	 * Setzt das Zeitfeld fuer die Rest-Zeit-Info.
	 * 
	 * @param time
	 *            java.lang.String
	 */
	public void setRestZeit(String time) {
		getTFRestZeit().setText(TimeField.getTimeFormat(time));
	}

	/**
	 * Setzt das Zeitfeld fuer die Ung.-GK-Zeit-Info.
	 * 
	 * @param time
	 *            java.lang.String
	 */
	public void setUngGkZeit(String time) {
		getTFUngGk().setText(TimeField.getTimeFormat(time));
	}

	/**
	 * Setzt das Zeitfeld fuer die Ung.-MK-Zeit-Info.
	 * 
	 * @param time
	 *            java.lang.String
	 */
	public void setUngMkZeit(String time) {
		getTFUngMk().setText(TimeField.getTimeFormat(time));
	}

	/**
	 * Eventhandler fuer Rechtsklick-Popups.
	 */
	private class FkTablePopupHandler implements EasyWorksDefaultPopupHandler {
		private JPopupMenu pmFkTable = new JPopupMenu();

		public FkTablePopupHandler() {
			// The item is created with this handler as listener and pmFkTable as its menu, so
			// choosing it calls actionPerformed below with command mnAdditCostsInfo.
			new EWMenuItem(TXT_LABEL_MK_INFO, "mnAdditCostsInfo", this, pmFkTable); //$NON-NLS-1$
		}

		public void actionPerformed(java.awt.event.ActionEvent ev) {
			// Forwards to the outer panel, which holds the table and model the command needs.
			InfoPersonPanel.this.actionPerformed(ev);
		}

		public JPopupMenu getPopupMenu() {
			// Returns the same menu instance on each call, holding the single item built in the
			// constructor.
			return pmFkTable;
		}

	}

	/**
	 * Eventhandler fuer Rechtsklick-Popups.
	 */
	private class GemkoTablePopupHandler implements EasyWorksDefaultPopupHandler {
		private JPopupMenu pmGemkoTable = new JPopupMenu();

		public GemkoTablePopupHandler() {
			// The command mnOverhCostsInfon must stay identical to the string the panel's
			// actionPerformed checks, or the item does nothing.
			new EWMenuItem(TXT_LABEL_GEMKO_INFO, "mnOverhCostsInfon", this, pmGemkoTable); //$NON-NLS-1$
		}

		public void actionPerformed(java.awt.event.ActionEvent ev) {
			// Forwards to the outer panel so both popups share one command dispatcher.
			InfoPersonPanel.this.actionPerformed(ev);
		}

		public JPopupMenu getPopupMenu() {
			return pmGemkoTable;
		}

	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void toolbarLoad() {
		// Simulates a press of the load button, so the toolbar Load action runs the same
		// btnRefresh path as a click.
		ivjBDatenHolen.doClick();
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void toolbarPrint() {
		// An empty program name makes the overload below open the result in a browser rather than
		// an application.
		toolbarPrint("");
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void toolbarPrint(String program) {
		try {
			// The overhead table's transformer is the one exported. Added to it in sequence are
			// the first heading, the manufacturing table's HTML rendered into the shared
			// container, and then the second heading.
			final HtmlContainer container = new HtmlContainer("LockingStationPanel");
			final TableHtmlTransformer consTableTrans = new TableHtmlTransformer(fkTable, "", "");
			final TableHtmlTransformer detailTableTrans = new TableHtmlTransformer(gkTable, "", "");

			detailTableTrans.addContent("<h3>" + resPool.getString(59925) + "</h3>", true);

			detailTableTrans.addContent(consTableTrans.toHtml("meta", container), true);

			detailTableTrans.addContent("<h3>" + resPool.getString(59890) + "</h3>", true);

			// A null or empty program goes to the browser; any other value is handed to
			// exportToApplication as the target.
			if (null != program && !program.equals("")) {
				detailTableTrans.exportToApplication(program, container);
			} else {
				detailTableTrans.exportToBrowser(container);
			}
		} catch (final Exception e) {
			// Failures are reported as client-side through MesExceptionHandler instead of escaping
			// the toolbar call.
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
	}

	@Override
	public CoreElement produceElement() {
		// Builds a block in the same order and with the same two level-3 headings as the print
		// path: heading, manufacturing table, heading, overhead table, each table supplying its
		// own element.
		LogHandler.debug("LockingStationPanel.produceElement()");
		final TextBlock block = new TextBlock();

		final String title1 = resPool.getString(59925);
		block.addElement(new TextTitle(3).addText(title1));
		block.addElement(fkTable.produceElement());
		final String title2 = resPool.getString(59890);
		block.addElement(new TextTitle(3).addText(title2));
		block.addElement(gkTable.produceElement());

		return block;
	}

}
