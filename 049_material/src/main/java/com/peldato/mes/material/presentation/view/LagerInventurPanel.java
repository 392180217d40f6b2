/*
 * Lets the user choose a storage location, set inventory filters, load matching stock rows into a
 * table, and then either print the list or write corrections back. `actionPerformed` handles every
 * button and combo command. Loading and writing run on background threads built from the panel's
 * current selections. Any change of location, mode or inventory type clears the table model, so
 * rows always match the filters they were fetched with. The owner/customer selection (`eigner`,
 * `customer`, `normal`) is shared state: it starts from the dialog's defaults, changes only
 * through the dialog, and is reset when the plant changes.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.gui.util.swing.text.CountDocument;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.combobox.LagerAuswahlDropDownBox;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.presentation.control.GetLagerinhaltInventurAuswahlThread;
import com.peldato.mes.material.presentation.control.SetInventurStartDatumThread;
import com.peldato.mes.material.presentation.control.SetLagerinhaltInventurThread;
import com.peldato.mes.material.presentation.model.LagerInventurTableModel;
import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.ml.domain.mig.MatInvData;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.TreePath;

/**
 * Panel zum Verwalten der Inventur im Modul Material Lager. Es werden in
 * einer Tabelle die m?gliche Positionen/ Art. f?r eine
 * Bestandsveraenderung/Inventur angezeigt, die dann veraendert werden kann.
 * 
 */
public class LagerInventurPanel extends StandardPanel 
							    implements ActionListener,
	  									   CoreElementProducer {

	/** The serialVersionUID. */
	private static final long serialVersionUID = 3021522253392544161L;

	// Buttons LagerInventurPanel
	/** TXT_BTN_DATEN. */
	private final String TXT_BTN_DATEN = resPool.getString(62659);
	/** TXT_BTN_CORRECTION. */
	private final String TXT_BTN_CORRECTION = resPool.getString(62685);

	/** TXT_CHK_ALLMAT. */
	private final String TXT_CHK_ALLMAT = resPool.getString(62275);
	/** TXT_LBL_LAGERTREE. */
	private final String TXT_LBL_LAGERTREE = resPool.getString(62085);

	/** TXT_LBL_SHOWNROWS. */
	private final String TXT_LBL_SHOWNROWS = resPool.getString(62620);

	/** TXT_ARTIKEL_NR. */
	private final String TXT_ARTIKEL_NR = resPool.getString(62167);
	/** TXT_LBL_BENUTZUNG. */
	private final String TXT_LBL_BENUTZUNG = resPool.getString(62763);

	/** OPT_CBO_ZUSAMMENSTELLEN. */
	private final String OPT_CBO_ZUSAMMENSTELLEN = resPool.getString(62520);
	/** OPT_CBO_DURCHFUEHREN. */
	private final String OPT_CBO_DURCHFUEHREN = resPool.getString(62486);

	/** TXT_BTN_PRINT. */
	private final String TXT_BTN_PRINT = resPool.getString(62189);

	/** TXT_CHK_STICHTAGS. */
	private final String TXT_CHK_STICHTAGS = resPool.getString(62826);
	/** TXT_CHK_PERMANENTE. */
	private final String TXT_CHK_PERMANENTE = resPool.getString(62591);

	/** TXT_CBO_LAGERORT. */
	private final String TXT_CBO_LAGERORT = resPool.getString(62577);
	/** TXT_CBO_ARTIKEL. */
	private final String TXT_CBO_ARTIKEL = resPool.getString(62661);

	/** TXT_CBO_INV_SDATUM. */
	private final String TXT_CBO_INV_SDATUM = resPool.getString(62621);
	/** TXT_BTN_SELECTION. */
	private final String TXT_BTN_SELECTION  = resPool.getString(62566);
	/** TXT_STORAGE_DATA. */
	private final String TXT_STORAGE_DATA  = resPool.getString(70163);
	
	/** CONS_ANZAHL_ROWS. */
	private String CONS_ANZAHL_ROWS = "";
	
	/** Tabellenmodell der Inventur. */
	private LagerInventurTableModel lagerInventurTableModel;

	/** calendar. */
	private GregorianCalendar calendar = new GregorianCalendar();

	// Buttons LagerInventurPanel
	/** btnDatenHolen. */
	private JButton btnDatenHolen;
	/** btnCorrection. */
	private JButton btnCorrection;
	/** btnPrint. */
	private JButton btnPrint;
	/** btnCustEig. */
	private JButton btnCustEig;

	/** txtCorrValue. */
	private JTextField txtCorrValue;

	// (Text-)Editoren
	/** txtArtikelNr. */
	private EWTextField txtArtikelNr;
	/** chkAllMat. */
	private JCheckBox chkAllMat;

	// Combo-Boxen/ Auswahllisten
	/** cboArtInv. */
	private JComboBox cboArtInv;
	/** cboArtBenutzung. */
	private JComboBox cboArtBenutzung;
	/** cboInventurArt. */
	private JComboBox cboInventurArt;
	/** dtpStichtag. */
	private MesDatePicker dtpStichtag = new MesDatePicker();

	// (Text-)Labels
	/** lblStichtag. */
	private JLabel lblStichtag;
	/** lblArtBenutzung. */
	private JLabel lblArtBenutzung;
	/** lblArtikelNr. */
	private JLabel lblArtikelNr;
	/** lblShownRows. */
	private JLabel lblShownRows;
	/** lblTreeLager. */
	private JLabel lblTreeLager;
	/** txtShownRows. */
	private EWTextField txtShownRows;
	/** cboTreeLager. */
	private LagerAuswahlDropDownBox cboTreeLager;
	/** eigner. */
	private CustHerst eigner[] = new CustHerst[]{};
	/** txtCustEigInfo. */
	private EWTextField txtCustEigInfo = new EWTextField(false, String.class);
	/** customer. */
	private CustHerst customer[] = new CustHerst[]{};
	/** normal. */
	private boolean normal = true;

	/**
	 * Konstruktor Instanzieren ... zum Verwalten der Inventur im Modul Material
	 * Lager. Panel mit den notwendigsten GUI-Feldern (Text-Eingabefelder,Tabelle
	 * ...), zum Anzeigen bzw. Ver?ndern der Art. f?r eine Bestandsver?nderung.
	 */
	public LagerInventurPanel() {
		super();
	// Read before `jbInit` because `jbInit` copies this value into `txtShownRows`. The configured
	// row count falls back to "30" when no value is set.
	CONS_ANZAHL_ROWS = MesMlPanel.getConfiguration().getValue( 
	       MLConfiguration.Keys.storageInventoryCountRows, "30");     
		
		// Must run before `installButtonListener`, which dereferences the buttons and combos that
		// are created here.
		jbInit();
		installButtonListener(this);
		initializeResources();
		// Loads the storage tree and selects its root, so the panel opens with a defined tree
		// state.
		initStoreTree();
	}

	/**
	 * Initialisieren der GUI-Felder mit ihrem Verhalten/Attributen ... f?r die
	 * Auswahl der Werte.
	 */
	private void jbInit() {
		// Panel zum Daten anzeigen/ veraendern
		// Treffe die Auswahl
		calendar.setTime(new Date(System.currentTimeMillis()));
		// Moves the calendar to 1 January of the current year (month index 0 is January).
		calendar.set(calendar.get(Calendar.YEAR),0,1);
    // Vorbelegung der Kundenauswahl aus dem Dialog (ohne ihn anzuzeigen).
    btnCustEig = new JButton();
    // Built with null owner and customer arrays and `normal` true, only to read its default
    // customer selection and summary text. `werksauswahlChanged` repeats the same construction, so
    // both places leave `customer` and `txtCustEigInfo` in the same initial state, with `eigner`
    // still empty.
    CustomerChooseDialog dlg = new CustomerChooseDialog(null,null, true);
    customer = dlg.getSelectedCustomer();
    // Buttons manipulieren
    btnCustEig.setText(TXT_BTN_SELECTION);
    Dimension butDimEignerSek = new Dimension(100, 21);
    btnCustEig.setMinimumSize(butDimEignerSek);
    btnCustEig.setPreferredSize(butDimEignerSek);
    // `actionPerformed` matches this command to open the owner/customer dialog. This button gets
    // its listener here, not in `installButtonListener`.
    btnCustEig.setActionCommand("Eigner/Beisteller");
    btnCustEig.addActionListener(this);
    btnCustEig.setName("btnCustEig");

    // ueber Label
    txtCustEigInfo.setText(dlg.getText());
    txtCustEigInfo.setEditable(false);
    txtCustEigInfo.setName("txtCustEigInfo");

    // Button 'Daten holen'
    btnDatenHolen = new JButton();
    Dimension butDimCBO = new Dimension(160, 21);
    btnDatenHolen.setMinimumSize(butDimCBO);
    btnDatenHolen.setPreferredSize(butDimCBO);
    btnDatenHolen.setText(TXT_BTN_DATEN);
    // `actionPerformed` matches this command to start the background fetch. `loadData` reaches the
    // same path through `doClick`.
    btnDatenHolen.setActionCommand("Daten holen Inventur");
    btnDatenHolen.setName("btnDatenHolen");

    // Label 'Zusammenstellen / Durchfuehren'
    lblArtBenutzung = new JLabel();
    lblArtBenutzung.setText(TXT_LBL_BENUTZUNG);

    // Combo-Auswahlliste um die Inventur 'Zusammenstellen / Durchfuehren'
    cboArtBenutzung = new JComboBox();
    // Item order matters. The first item is selected by default, so the panel starts in assemble
    // mode, because `isStateAssemble` compares the selected text with `OPT_CBO_ZUSAMMENSTELLEN`.
    cboArtBenutzung.addItem(OPT_CBO_ZUSAMMENSTELLEN);
    cboArtBenutzung.addItem(OPT_CBO_DURCHFUEHREN);
    Dimension cboDimArt = new Dimension(125, 21);
    cboArtBenutzung.setMinimumSize(cboDimArt);
    cboArtBenutzung.setPreferredSize(cboDimArt);
    cboArtBenutzung.setActionCommand("Cbo Art Benutzung Inventur Changed");
    cboArtBenutzung.setName("cboArtBenutzung");

    // lbl: Zahl der Datenzeilen die angezeigt werden sollen
    lblShownRows = new JLabel();
    lblShownRows.setText(TXT_LBL_SHOWNROWS);

    txtShownRows = new EWTextField(true, String.class);
    txtShownRows.setDocument(new CountDocument());
    txtShownRows.setTextLength(9);
    txtShownRows.setRequired(true);
    // `getRowCount` later reads "*", blank or "0" in this field as no row limit.
    txtShownRows.setText(CONS_ANZAHL_ROWS);
    Dimension txtDim = new Dimension(125, 21);
    txtShownRows.setMinimumSize(txtDim);
    txtShownRows.setPreferredSize(txtDim);
    txtShownRows.setName("txtShownRows");

    // Artikelnummer
    lblArtikelNr = new JLabel();
    lblArtikelNr.setText(TXT_ARTIKEL_NR);

    txtArtikelNr = new EWTextField(false, String.class);
    txtArtikelNr.setTextLength(20);
    txtArtikelNr.setMinimumSize(txtDim);
    txtArtikelNr.setPreferredSize(txtDim);
    txtArtikelNr.setName("txtArtikelNr");

    // Checkbox: Alle Materialien
    chkAllMat = new JCheckBox();

    // This initial value is overwritten at the end of `jbInit` by `enableCheckAllMat`, which
    // derives it from `cboArtInv`.
    chkAllMat.setSelected(true);
    Dimension chkDimBtn = new Dimension(140, 21);
    chkAllMat.setMinimumSize(chkDimBtn);
    chkAllMat.setPreferredSize(chkDimBtn);
    chkAllMat.setText(TXT_CHK_ALLMAT);
    chkAllMat.setName("chkAllMat");

    // Combo um Inventur Lager / Artikel zu steuern
    cboInventurArt = new JComboBox();
    // Only the index of this combo is used. `getInventurArt` returns 0 for the first item and 1
    // for the second, and index 1 switches the tree to plant-only mode in `actionPerformed`.
    cboInventurArt.addItem(TXT_CBO_LAGERORT);
    cboInventurArt.addItem(TXT_CBO_ARTIKEL);
    cboInventurArt.setSelectedIndex(0);
    Dimension cboDim = new Dimension(125, 21);
    cboInventurArt.setMinimumSize(cboDim);
    Dimension cboAutoDim = new Dimension(12, 21);
    cboInventurArt.setPreferredSize(cboAutoDim);
    cboInventurArt.setActionCommand("chk_Lager_changed");
    cboInventurArt.setName("cboInventurArt");

    // Combo um die Art der Inventur 'Permanente' / 'Stichtags' zu
    // steuern
    cboArtInv = new JComboBox();
    // With the first item selected by default, `isStateDeadline` starts as false, so the checkbox
    // and date picker start enabled.
    cboArtInv.addItem(TXT_CHK_PERMANENTE);
    cboArtInv.addItem(TXT_CHK_STICHTAGS);
    Dimension cboDimArtInv = new Dimension(140, 21);
    cboArtInv.setMinimumSize(cboDimArtInv);
    cboArtInv.setPreferredSize(cboDimArtInv);
    cboArtInv.setActionCommand("Cbo Art Inventur Changed");
    cboArtInv.setName("cboArtInv");

    // CBO Lager
    lblTreeLager = new JLabel();
    lblTreeLager.setText(TXT_LBL_LAGERTREE);
    // The combo is also registered as its own key listener in `installButtonListener`.
    cboTreeLager = new LagerAuswahlDropDownBox();
    Dimension treeDim = new Dimension(260, 21);
    cboTreeLager.setMinimumSize(treeDim);
    cboTreeLager.setPreferredSize(treeDim);
    cboTreeLager.setBackground(Color.white);
    cboTreeLager.setName("cboTreeLager");

    // Stichtag
    lblStichtag = new JLabel();
    lblStichtag.setText(TXT_CBO_INV_SDATUM);
    dtpStichtag.setName("dtpStichtag");

    // Panel den einzelnen Elementen zuweisen (Spalte, Zeile)

    addTop(lblTreeLager, 3, 1);
    // Unlike the other components, this one gets explicit constraints with `weightx` 1.0 and fill
    // `BOTH`, so it takes up the spare horizontal space in its column.
    addTop(cboTreeLager, new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(5, 5, 5, 5), 0, 0));

    addTop(lblArtikelNr, 3, 2);
    addTop(txtArtikelNr, 4, 2);

    addTop(btnCustEig, 3, 4);
    addTop(txtCustEigInfo, 4, 4);

    addTop(lblArtBenutzung, 5, 1);
    addTop(cboArtBenutzung, 6, 1);
    addTop(cboInventurArt, 6, 2);

    addTop(lblShownRows, 5, 3);
    addTop(txtShownRows, 6, 3);

    addTop(cboArtInv, 7, 1);
    addTop(chkAllMat, 7, 2);

    addTop(lblStichtag, 5, 4);

    addTop(dtpStichtag, 6, 4);
    addTop(btnDatenHolen, 7, 4);

    // Panel fuer Buttons/ Check-Boxen ...
    btnPrint = new JButton();
    btnPrint.setMinimumSize(butDimCBO);
    btnPrint.setPreferredSize(butDimCBO);
    btnPrint.setText(TXT_BTN_PRINT);
    btnPrint.setActionCommand("Daten Drucken Inventur");
    btnPrint.setName("btnPrint");

    btnCorrection = new JButton();
    btnCorrection.setMinimumSize(butDimCBO);
    btnCorrection.setPreferredSize(butDimCBO);
    btnCorrection.setText(TXT_BTN_CORRECTION);
    btnCorrection.setActionCommand("Daten Schreiben Inventur");
    // Disabled at start because assemble mode is the default. After that, `enableButtonOverArt`
    // switches it.
    btnCorrection.setEnabled(false);
    btnCorrection.setName("btnCorrection");

    // Zuordnen der Buttons
    addBottom(this.btnPrint, 4, 1);
    addBottom(this.btnCorrection, 5, 1);

    // Tabelle erzeugen
    lagerInventurTableModel = new LagerInventurTableModel(this);
    createTable(lagerInventurTableModel);
    getTable().getHeaderListener().setPrintable(false);
    getTable().getHeaderListener().setFilterable(false);
    // Called last because it reads `cboArtInv` and writes `chkAllMat` and `dtpStichtag`, which
    // must already exist. It also queries the admin service; a failure is reported but does not
    // stop construction.
    this.enableCheckAllMat();   
	}

	/** Method changeInventurArtBen. */
	public void changeInventurArtBen() {
    // Switching between assemble and perform updates which of print and correction is enabled, and
    // drops the shown rows, so a fresh load is needed in the new mode.
    this.enableButtonOverArt();
    this.getLagerInventurTableModel().setInvData(null);
	}

	/** Method changeInventurArt. */
	public void changeInventurArt() {
    this.enableCheckAllMat();
    // Lets the model update its quantity-column visibility after `enableCheckAllMat` has updated
    // the checkbox and the date.
    this.getLagerInventurTableModel().changeMengeVisible();
    this.getLagerInventurTableModel().setInvData(null);
	}

	/** Method loadData. */
	@MesToolBarListener(MesToolBarAction.Load)
	public void loadData() {
		// `doClick` fires the button's action listeners, so the toolbar Load action runs the same
		// path as the button: `actionPerformed`, then `getLagerinhaltInventurView`.
		btnDatenHolen.doClick();
	}

	/**
	 * Method print.
	 * @param extApp String
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	public void print(String extApp) {
	    // Uses the same table title as `startInventur`, with an empty vector of header lines.
	    getTable().exportToApplication(extApp, resPool.getString(62603), new Vector<String>());
    }

	/** Method startInventur. */
	@MesToolBarListener(MesToolBarAction.Print)
	public void startInventur() {
	// Ausgabe in Browser
	String PRN_MSG_INV = resPool.getString(62079);
	String TXT_TAB_INVENTUR = resPool.getString(62603);

	Vector<String> strVector = new Vector<String>();
	// Builds one header line by filling the two placeholders of the resource pattern with the
	// current date/time and the logged-in person id.
	strVector.add(MessageFormat.format(PRN_MSG_INV, new Object[] {
			DateStringFormatter.globalDateTimeFormat.format(new Date(
					System.currentTimeMillis())), MesContext.instance().getPersId() }));
	// The rows are captured before the model is cleared at the end of the method. The start-date
	// thread works on this array, not on the table.
	MatInvData matInvArray[] = this.getLagerInventurTableModel()
			.getInvData();

	// The export reads the table, so it has to run before `setInvData(null)` empties it.
	getTable().getTransferData(TXT_TAB_INVENTUR, strVector).exportToBrowser();

	String selectedName = this.getSelectedName();
	// The long id is converted through a string. An id outside the `int` range makes
	// `Integer.valueOf` throw `NumberFormatException` before the thread is created.
	int selectedID = Integer.valueOf(this.getSelectedID() + "").intValue();
	SetInventurStartDatumThread thread = new SetInventurStartDatumThread(
			selectedName, selectedID, matInvArray);
	// The table is cleared before the thread starts, so the rows that were printed cannot be
	// printed again without a new load.
	this.getLagerInventurTableModel().setInvData(null);
	thread.start();
}

	/**
	 * Method produceElement.
	 * @return CoreElement
	 */
	public CoreElement produceElement() {
    // Builds the export element from the table alone, with an empty title.
    TextBlock block = new TextBlock();

    // Block: Tabelle
    this.getTable().produceTitledTable(block, "");
    return block;
	}

	/** Method setLagerinhaltInventurView. */
	public void setLagerinhaltInventurView() {

	// Writes the currently shown rows together with the selected location, inventory type and
	// all-materials flag.
	MatInvData matInvArray[] = this.getLagerInventurTableModel()
			.getInvData();

	String selectedName = this.getSelectedName();
	long selectedID = this.getSelectedID();
	int inventurArt = this.getInventurArt();

	SetLagerinhaltInventurThread thread = new SetLagerinhaltInventurThread(
			matInvArray, selectedName, selectedID, inventurArt, this.getAllFlag());
	// The thread is started and not awaited, so the next line runs while the write may still be in
	// progress.
	thread.start();
	// Clears the storage-management tables right after the write thread starts.
	MesMlPanel.clearLagerVerwaltenTables();
}

	/** 
	 * Method getLagerinhaltInventurView. 
	 */
	public void getLagerinhaltInventurView() {
	// Parameter bestimmen.
	String selectedName = this.getSelectedName();
	// All filter values are read here on the calling thread and handed to the fetch thread as
	// plain values.
	long treeSelectEntityID = this.getSelectedID();
	String artikelNr = this.getArtikelNr();
	// May rewrite the row-count field as a side effect: blank or "0" becomes "*", which means no
	// limit (0).
	int rowCountConnect = this.getRowCount();
	int inventurArt = this.getInventurArt();
	boolean allFlag = this.getAllFlag();
	boolean isStateAssemble = this.isStateAssemble();
	// The date picker's value is always passed, in both permanent and deadline mode.
	long dateTo = this.getStichtag();
	GetLagerinhaltInventurAuswahlThread imgf = new GetLagerinhaltInventurAuswahlThread(
			this, selectedName, treeSelectEntityID, artikelNr, inventurArt,
			rowCountConnect, allFlag, isStateAssemble, dateTo, this.getEignerIDs(), this.getCustomerIDs(), this.isNormal());
	// The fetch thread also receives this panel, together with the owner ids, the customer ids and
	// the `normal` flag.
	imgf.start();
}

	/**
	 * Method setLagerInventurPanelTableData.
	 * @param lager MatInvData[]
	 */
	public void setLagerInventurPanelTableData(MatInvData[] lager) {
		// Replaces the table contents with the given rows. Null empties the table, and every
		// clearing step in this class relies on that.
		getLagerInventurTableModel().setInvData(lager);
    }

	/** 
	 * Method getLagerVerwaltenBasisView.
	 * @return LagerVerwaltungBasisPanel 
	 */
	public LagerVerwaltungBasisPanel getLagerVerwaltenBasisView() {
		return MesMlPanel.findVerwaltung();
	}

	/**
	 * Method installButtonListener.
	 * @param listener ActionListener
	 */
	public void installButtonListener(ActionListener listener) {		
		// Buttons
		this.btnCorrection.addActionListener(listener);
		// All buttons and combos except `btnCustEig` route their commands through the given
		// listener. The constructor passes this panel.
		this.btnDatenHolen.addActionListener(listener);

		// Buttons unten angelegt
		this.btnPrint.addActionListener(listener);

		// Comboboxen
		this.cboArtBenutzung.addActionListener(listener);
		this.cboArtInv.addActionListener(listener);
		
		// The combo acts as its own key listener.
		this.cboTreeLager.addKeyListener(this.cboTreeLager);
		
		this.cboInventurArt.addActionListener(listener);		
		
		// Turns a tree-selection change into a synthetic action event with id 0, so it runs
		// through the same dispatch in `actionPerformed` and clears the table.
		cboTreeLager.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				actionPerformed(new ActionEvent(e.getSource(), 0, "Tree Inventur Changed"));
			}
		});

	}

	/**
	 * Method installKeyListener.
	 * @param listener KeyListener
	 */
	public void installKeyListener(KeyListener listener) {
	}

	/**
	 * Method getLagerInventurTableModel.
	 * @return LagerInventurTableModel
	 */
	public LagerInventurTableModel getLagerInventurTableModel() {
		return lagerInventurTableModel;
	}

	/** Method getCorrectionValue.
	 * @return double */
	public double getCorrectionValue() {
		// Parses the field text as a double. Text that is not numeric makes the `Double`
		// constructor throw `NumberFormatException`.
		return new Double(txtCorrValue.getText()).doubleValue();
	}

	/** Method getSelectedLager.
	 * @return Object */
	public Object getSelectedLager() {
		return cboTreeLager.getSelectedObject();
	}

	/** Method getBTNCorrection.
	 * @return Object */
	public Object getBTNCorrection() {
		return btnCorrection;
	}

	/** Method getBTNDatenHolen.
	 * @return Object */
	public Object getBTNDatenHolen() {
		return btnDatenHolen;
	}

	/** 
	 * Gibt den Namen des gew?hlten Lagers zur?ck. 
	 * @return String
	 */
	public String getSelectedName() {
		return cboTreeLager.getSelectedName();
	}

	/** 
	 * getSelectedID
	 * @return long
	 */
	public long getSelectedID() {
		return cboTreeLager.getSelectedId();
	}

	/** 
	 * Zur?ckgeben der gesuchte Artikelnummer. 
	 * @return String
	 */
	public String getArtikelNr() {
		return txtArtikelNr.getText();
	}

	/**
	 * getRowCount
	 * @return int
	 */
	public int getRowCount() {
    // Editor-Objekt mit dem Wert bef?llen
    if (txtShownRows.getText().indexOf("*") >= 0
        || txtShownRows.getText().trim().length() == 0
        || txtShownRows.getText().equals("0")) {
      // Normalises the display to "*". For example, an entry of "0" or "  " becomes "*" and the
      // method returns 0.
      txtShownRows.setText("*");
      return 0; // 0 bzw. *: keine Begrenzung der Datenzeilen
    }
    else {
      try {
        // Writes the editor's value back as text. If that fails, the typed text stays as it is.
        Object o = txtShownRows.getEditorObject();
        txtShownRows.setText("" + o);
      }
      catch (Exception ex) {
        // Im Fehlerfall bleibt der eingegebene Text unveraendert.
      }
      // Text that is not an integer, such as "abc", throws `NumberFormatException` to the caller.
      // Anything containing "*" was already caught by the first branch.
      return Integer.parseInt(txtShownRows.getText());
    }
	}

	/** 
	 * getAllFlag.
	 * @return boolean 
	 */
	public boolean getAllFlag() {
		return chkAllMat.isSelected();
	}

	/**
	 * isStateAssemble
	 * @return boolean
	 */
	public boolean isStateAssemble() {
    // Compares by display text, so the result depends on the selected item equalling the resource
    // string that was added at index 0.
    return cboArtBenutzung.getSelectedItem().toString().equals(
        OPT_CBO_ZUSAMMENSTELLEN);
	}

	/** Passt die aktiven Buttons dem Auswahlfeld 'Zusammenstellen/Durchfuehren' an. */
	public void enableButtonOverArt() {
    // Exactly one of the two is enabled: assemble mode enables print, perform mode enables
    // correction.
    btnCorrection.setEnabled(!isStateAssemble());
    btnPrint.setEnabled(isStateAssemble());
	}

	/**
	 * isStateDeadline
	 * @return boolean 
	 */
	public boolean isStateDeadline() {
    // True only when the second item, the deadline-inventory text, is selected.
    return cboArtInv.getSelectedItem().toString().equals(TXT_CHK_STICHTAGS);
	}

	/**
	 * Method getStichtag.
	 * @return long 
	 */
	public long getStichtag() {
		// Returns the picked date in epoch milliseconds.
		return dtpStichtag.getDate().getTime();
	}

  /**
   * Passt Checkbox und Stichtag an die Inventurart an und setzt den Stichtag
   * auf das letzte Inventur-Startdatum (Konfigurationscode 15020), das nicht
   * nach dem aktuellen Datum liegt.
   */ 
	public void enableCheckAllMat() {
    // Bei Stichtagsinventur sind Checkbox und Datum gesperrt.
    chkAllMat.setSelected(!isStateDeadline());
    // In deadline mode the checkbox is forced off and locked, and the date picker is locked as
    // well.
    chkAllMat.setEnabled(!isStateDeadline());
    dtpStichtag.setEnabled(!isStateDeadline());
    java.util.Date date = null;
    try {
      // STARTDATUM-Abfrage
      AdminService ics = ServiceLocator.getService(AdminService.class);
      // Only the first returned row is used. If the array is empty, the index error is caught
      // below and the date picker keeps its previous value.
      AdmBdeKonfigData[] admBDEs = ics.admGetBdeKonfigCode(MesContext.instance().getSessionContext(),15020L);
      // DatumsWERT als String
      // dd-mm-yyyy
      SimpleDateFormat formater = new SimpleDateFormat("dd-MM-yyyy");
      // The stored value must match "dd-MM-yyyy". Any other format throws `ParseException`, which
      // is handled like every other failure here.
      date = formater.parse(admBDEs[0].CODE_WERT);
      
      // Das Jahr des Startdatums wird dem aktuellen Jahr angepasst; liegt
      // das Ergebnis nicht vor dem aktuellen Datum, wird das Vorjahr genommen.
      Calendar cal = Calendar.getInstance();
      Calendar cal1 = Calendar.getInstance();
      cal.setTime(new Date(System.currentTimeMillis()));
      cal1.setTime(date);
      
      int dayOfMonth = cal.get(Calendar.DATE);
      int year = cal.get(Calendar.YEAR);    
      
      cal.set(Calendar.DATE, dayOfMonth);
      // Example: stored 01-04-2010. Today 15 Mar 2024 gives 1 Apr 2024, which is not before now,
      // so the result is 1 Apr 2023. Today 10 May 2024 gives 1 Apr 2024. Because the parsed date
      // is at midnight, a run on the start day itself counts as after it, so the current year is
      // kept.
      cal1.set(Calendar.YEAR, year);
      
      if (!cal.after(cal1)) {
        cal1.set(Calendar.YEAR, year-1);
      }

		  // Only reached when the lookup and the parse both succeed.
		  dtpStichtag.setDate(cal1.getTime());
    }
    catch (Throwable t) {
      // Failures are reported as server errors. The checkbox and date-picker state set before the
      // `try` block remains.
      MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
    }
	}

  /**
   * Method getTree.
   * @return GuiTree
   */
  public GuiTree getTree() {
    return cboTreeLager.getTree();
  }

  /**
   * Method isShowMenge.
   * @return boolean
   */
  public boolean isShowMenge() {
    // Quantities are shown only in permanent-inventory mode, the inverse of deadline mode.
    return !this.isStateDeadline();
  }
  
  /**
   * getInventurArt
   * @return int
   */
  public int getInventurArt() {
    // 0 or 1, following the order in which the items were added in `jbInit`.
    return cboInventurArt.getSelectedIndex();
  }

	/** 
	 * Method actionPerformed.
	 * @param e ActionEvent 
	 */
	public void actionPerformed(ActionEvent e) {
	// Dispatches on the command strings set in `jbInit` and in the tree change listener. An
	// unknown command does nothing.
	if (e.getActionCommand().equals("chk_Lager_changed")) {
		// Lager anzeigen
		boolean b = this.cboInventurArt.getSelectedIndex() == 1;
		cboTreeLager.clearSelection();
		cboTreeLager.setText("");
		// The tree is reloaded before the plant-only mode is set, and the article number is
		// cleared, so no filter from the previous type survives.
		this.getTree().initFromDataSource();
		cboTreeLager.setWerkOnly(b);
		txtArtikelNr.setText("");
	}
	else if (e.getActionCommand().equals("Eigner/Beisteller")) {
	  // The dialog opens with the current selections. On cancel, all three fields keep their
	  // previous values.
	  CustomerChooseDialog dlg = new CustomerChooseDialog(eigner, customer, normal); 
	  dlg.show();
	  if (dlg.exitBy() != CustomerChooseDialog.CANCEL_OPTION) {
	    eigner = dlg.getSelectedEigner();
	    customer = dlg.getSelectedCustomer();
	    normal = dlg.isNormal();
	    txtCustEigInfo.setText(dlg.getText());
	  }
	}
	else if (e.getActionCommand().equals("Daten holen Inventur")) {
	  this.getLagerinhaltInventurView();	  
	}
	else if (e.getActionCommand().equals("Daten Schreiben Inventur")) {
	  this.setLagerinhaltInventurView();
	}
	else if (e.getActionCommand().equals("Cbo Art Benutzung Inventur Changed")) {
	  this.changeInventurArtBen();
	}
	else if (e.getActionCommand().equals("Daten Drucken Inventur")) {
	  // Printing runs the same code as the toolbar Print action.
	  startInventur();
	}
	else if (e.getActionCommand().equals("Cbo Art Inventur Changed")) {
	  this.changeInventurArt();
	}
	else if (e.getActionCommand().equals("Tree Inventur Changed")) {
	  // Tabellen-Inhalt loeschen
	  getLagerInventurTableModel().setInvData(null);
	}
}

  /**
   * Method isNormal.
   * @return boolean
   */
  public boolean isNormal() {
    // Starts true and can change only through the dialog or a plant change.
    return this.normal;
  }
  
  public long[] getCustomerIDs() {
    // Maps each selected customer to its id, in the same order. An empty selection gives an empty
    // array.
    long[] ret = new long[customer.length];
    for (int i = 0; i < ret.length; i++) {
      ret[i] = customer[i].getCustHerstId();
    }
    return ret;
  }
  
  public long[] getEignerIDs() {
    // Same mapping as `getCustomerIDs`, applied to the selected owners.
    long[] ret = new long[eigner.length];
    for (int i = 0; i < ret.length; i++) {
      ret[i] = eigner[i].getCustHerstId();
    }
    return ret;
  }
  
  
  public void werksauswahlChanged() {
  	// A plant change always drops the loaded rows first, before the configuration is read.
  	this.getLagerInventurTableModel().setInvData(null);
  	boolean inventur = false;
  	try {
			// Reads the owner/supplier inventory setting for the current plant.
			PlantConfigItem pci = 
				ServiceLocator.getService(MesConfigService.class)
					.getPlantConfigItem(
							MesContext.instance().getSessionContext(), 
							Long.valueOf(PlantConfigCodeEnum.ML_INV_EIGNER_BEISTELLER.getCode()), 
							MesContext.instance().getWerkId());
			if (pci != null) {
				// An item whose value cannot be parsed counts as false. A missing item or a failed
				// lookup also leaves `inventur` false.
				inventur = ValueParser.format(Boolean.class, pci.getCodeValue(), Boolean.FALSE);
			}
  	} catch (Throwable t){
  		MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
  	}
  	
    // When the plant setting is off, the owner/customer button and its summary field are hidden.
    btnCustEig.setVisible(inventur);
    txtCustEigInfo.setVisible(inventur);
    
    // Resets the shared selection to the defaults. The dialog built next supplies the same default
    // customers as in `jbInit`.
    eigner = new CustHerst[]{};
    customer = new CustHerst[]{};
    normal = true;
    CustomerChooseDialog dlg = new CustomerChooseDialog(null,null, true);
    customer = dlg.getSelectedCustomer();
    // ueber Label
    txtCustEigInfo.setText(dlg.getText());
  }
  
  /**
   * Also called from the constructor, so a Refresh restores the same tree state as opening the
   * panel.
   */
  @MesToolBarListener(MesToolBarAction.Refresh)
  public void initStoreTree() {    
    cboTreeLager.getTree().initFromDataSource();
    cboTreeLager.clearSelection();
    cboTreeLager.setText("");
    // Selects the root path, so the tree starts with a defined selection after the reload.
    cboTreeLager.getTree().getActualTree().setSelectionPath(new TreePath(cboTreeLager.getTree().getRoot()));
  }

}
