/*
 * Books newly received material: the user types or scans a part number, supplier code, lot number,
 * date code, quantity and receiving number, and the panel resolves each value through server
 * services, creates a charge and a material container with stock, and prints labels for it. Input
 * arrives either field by field through the key listeners or as one scan string in edWildScan,
 * which a barcode filter splits and writes into the same fields. setArtikelStamm loads the part
 * and preselects customer, supplier, storage location and workorder reservation. printLabel then
 * calls createLabel, which calls createCsCharge before it stores the container. The fields
 * aktPart, aktCsCharge, aktWe, aktIdentNr, aktObjectId and isAktLabelInit carry state between
 * these steps, and prepareNew resets most of them. Configuration is read in the constructor before
 * the layout is built and decides which fields are editable and whether the receiving number is
 * cleared.
 */
package com.peldato.mes.material.lot.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.admin.domain.mig.AdisHerstStruct;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble;
import com.peldato.mes.core.domain.mig.dataobjects.ml.PartInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.WareneingangStruct;
import com.peldato.mes.core.presentation.barcode.filter.BarcodeFilter;
import com.peldato.mes.core.presentation.barcode.filter.NewBarcodeFilter;
import com.peldato.mes.core.presentation.barcode.filter.Result;
import com.peldato.mes.core.workorder.domain.WorkorderReservation;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.ig.presentation.model.BarcodeHelper;
import com.peldato.mes.material.lot.presentation.control.PrintLabel;
import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

/**
 * Panel zum Neueinbuchen von Waren
 *
 */
public class AddLotPanel extends JPanel implements ActionListener, FocusListener, KeyListener, Resources.ML {

	/** the resource pool */
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	
	private static final long serialVersionUID = -2264213217402975210L;

	/**
	 * Prefix for log entries and for the error texts built by the showErrorMsg variants.
	 */
	private final String MODUL_NAME = "PnAddLot";

	// Grundlegende Setup Variablen für Sicht
	private JPanel pnMain = new JPanel();
	private JScrollPane scrollMain = new JScrollPane();
	private JPanel pnBottom = new JPanel();
	private GridBagLayout gblyPnMain = new GridBagLayout();
	private JPanel pnArtikel = new JPanel();
	private JLabel lbArtikel = new JLabel();
	private GridBagLayout gblyPnArtikel = new GridBagLayout();
	private EWTextField edArtikel = new EWTextField(true, String.class);
	private JLabel lbArtBez = new JLabel();
	private MesI18nTextField edArtBez = new MesI18nTextField("description");
	private JLabel lbHerstCode = new JLabel();
	private JTextField edSuppCode = new JTextField();
	private JLabel lbSupplierList = new JLabel();
	private JLabel lbSupplierLot = new JLabel();
	private JTextField edLotNr = new JTextField();
	private JLabel lbLotDateCode = new JLabel();
	private JTextField edDateCode = new JTextField();
	private JPanel pnWe = new JPanel();
	private JLabel lbWeNr = new JLabel();
	private GridBagLayout gridBagLayout1 = new GridBagLayout(); 
	private JTextField edWeNr = new JTextField();
	private JLabel lbWeDatum = new JLabel();
	private MesDatePicker  datePicker1;
	private JLabel lbWeTitel = new JLabel();
	private JLabel lbPnMainTitel = new JLabel();
	private JPanel pnMatIdent = new JPanel();
	private JLabel lbMatIdentTitel = new JLabel();
	private GridBagLayout gblyPnMatIdent = new GridBagLayout();
	private JLabel lbMatIdentNr = new JLabel();
	private EWTextField edMatIdentNr = new EWTextField(true, String.class);
	private JLabel lbMatIdentBez = new JLabel();
	private JTextField edMatIdentBez = new JTextField();
	private JPanel pnPrint = new JPanel();
	private JLabel lbPrintTitel = new JLabel();
	private GridBagLayout gblyPrint = new GridBagLayout();
	private JButton btnPrint = new JButton();
	private JLabel lbAnzPrintLabel = new JLabel();
	private JTextField edAnzPrintLabel = new JTextField();
    private JLabel lbMeh = new JLabel();
	private JTextField edMeh = new JTextField();
	private JLabel lbBeistellung = new JLabel();
	private JButton btnLager = new JButton();
	
	private JCheckBox chk_eigner = new JCheckBox();
	
	private MesProducerComboBox cbSupplierList = new MesProducerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
	private MesCustomerComboBox cbBeistellung = new MesCustomerComboBox(MesCustomerComboBox.FILTER_ACTIVE);

	// globale Variablen
	private CsChargeInfoStruct aktCsCharge;

	/**
	 * Fallback message texts: initTexte overwrites every one of them from the resource pool during
	 * construction, so these literals only show if a message is raised before initTexte has run.
	 * The static ones are shared, so each new panel overwrites them for all instances.
	 */
	private String TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST  = " not found in Partslist";
	private static String TXT_UNKNOWN_SUPPLIER_CODE = "unknown Suppliercode";
	private static String TXT_LB_INFO_FROM_DIALOG_WE = "Wareneingang";
	private static String TXT_BTN_CREATE_WE = "Create WE";
	private String TXT_MSG_MSSING_DATA = "Fehlende Daten";
	private String TXT_MSG_ENTER_PART_NO = "Please Enter a PartNumber";
	private String TXT_MSG_INVALID_DATA = "Invalid Data";
	private String TXT_MSG_CLIENT_ERROR = "Client Error";
	private String TXT_MSG_ENTER_NEW_DATA = "neue Daten eingeben";
	private String TXT_MSG_NEXT_IDENT_GENERATED = "Neuer Identifier generiert";
	private String TXT_MSG_INVALID_MAT_IDENT_NR = "Material-Label ist ungültig";
    private String TXT_MSG_LOT_NR_TOO_BIG = "Die LotNr ist länger als 40 Zeichen";
    private String TXT_MSG_DATECODE_TOO_BIG = "Der DateCode ist länger als 40 Zeichen";
    private String TXT_CHK_EIGNER = "eigner";
    /**
     * Replaced in initTexte by the configured printer port, with "FILE:" as the fallback when no
     * value is configured.
     */
    private String TXT_DEFAULT_PRINTER_PORT = "FILE:";
    private String TXT_MSG_DEFAULT_FOR_LABEL = "Vorgabe für IdentNr: ";
    private String TXT_MSG_DEFAULT_FOR_TOTAL = "Vorgabe für Gesamtmenge: ";
    private String TXT_MSG_NO_DEFAULT_QUANTITY = "Keine Standartgebindegröße vorhanden";
    private String TXT_MSG_TOTAL_LESS_THAN_DEFAULT_QUAN = "Gesammtmenge kleiner Standartgebindegröße";
    private String TXT_MSG_PRINT_LABEL = "Label drucken:";
    private String TXT_MSG_MATERIAL_SAVED_IN_DB = "Material saved in Database";
    private String TXT_MSG_FORMAT_ERROR = "Barcodefilter: Format Fehler";
    private String TXT_MSG_MISSING_LABEL_FILE = "Please specify a label file";
	/**
	 * Part master record that is currently shown. setArtikelStamm and checkKundensachnummer set
	 * it, a failed lookup or prepareNew sets it to null, and printLabel and createLabel refuse to
	 * create anything while it is null.
	 */
	private AdmArtikelStamm aktPart;
	/**
	 * True once createLabel has stored a container for the identifier now shown. printLabel skips
	 * creating another container while it is set, and only setAktivLabel writes it.
	 */
	private boolean isAktLabelInit;

	/**
	 * Current goods receipt, where a weId of 0 means that none is attached. Its weId is sent with
	 * every container that createLabel stores. btnCreateWe and setWeInputParameter replace the
	 * whole object.
	 */
	private WareneingangStruct aktWe = new WareneingangStruct();
    /**
     * Default storage location of aktPart, or null when the part has none or the lookup failed.
     * The storage hand-over passes whether it is set, and its description is printed as
     * PART_LAGERORT.
     */
    private MlLagerortDO aktLagerort;
    /**
     * Printed as PART_LAGERCELL and PART_LAGERGRP. They are only overwritten when the location
     * group of the loaded part is found, and in setArtikelStamm only when that group references a
     * storage cell; otherwise the earlier values remain.
     */
    private String lagerLineNr = ""; // Lagerzelle
    private String lagerGrpNr = ""; // Lagerplatz
    /**
     * Identifier prefix taken from an 'I' barcode segment and passed to the server whenever the
     * next identifier is generated. prepareNew clears it.
     */
    private String labelIdent = "";
    /**
     * Result of the most recent successful createLabel. printLabel reads the supplier lot and date
     * code for the label from it.
     */
    MatChargeSnrDouble chargeSnrMat; // zuletzt erzeugtes Material mit Charge
    /**
     * Identifier cache for getMatIdentNr. A new identifier is fetched only when the part's object
     * id differs from aktObjectId or a series is requested. createLabel resets both fields to -1,
     * so the next load of the same part fetches a fresh number.
     */
    private String aktIdentNr = "-1";
    private long aktObjectId = -1;
	
    private String aktUserId;

	private JLabel lbMenge = new JLabel();
	/**
	 * Quantity field typed as Double. createCsCharge and createLabel parse it with 1.0 as the
	 * fallback value.
	 */
	private EWTextField edMenge = new EWTextField(true, Double.class, true);
	private JLabel lbclass = new JLabel();
	private EWTextField edClass = new EWTextField(false, String.class, true);
	private JLabel lbexpDate = new JLabel();
	private JLabel lbexpDateFinal = new JLabel();
	private MesDatePicker expDatePicker;
	private MesDatePicker expDateFinalPicker;
	private GuiComboBox cbPorts = new GuiComboBox();
	private JLabel lbPorts = new JLabel();
	private JCheckBox ckAllowSupplierCreation = new JCheckBox();
	private GridBagLayout gblyBottom = new GridBagLayout();
	private JLabel lbMessage = new JLabel();
	private JTextArea taMessage = new JTextArea();
    private JButton btnNew = new JButton();
    private JButton btnNextIdentifier = new JButton();
	private JButton btnClearMsg = new JButton();
	private JPanel pnWildScan = new JPanel();
	private JCheckBox ckEnableWildScan = new JCheckBox();
    private JCheckBox ckEnableKunde = new JCheckBox();
    private JCheckBox ckEnableFreetext = new JCheckBox();
	private JTextField edWildScan = new JTextField();
	private GridBagLayout gridBagLayout3 = new GridBagLayout();
	private JLabel lbWildScan = new JLabel();
	private JCheckBox ckDirekt = new JCheckBox();
	private GridBagLayout gridBagLayout2 = new GridBagLayout();
	private JLabel jLabelInfo = new JLabel(); // setLabelInfo("text") von Extern (vom Dialog WE) gesetzt
	private String switchToDialog = "";  //wenn Dialog = "WE" gesetzt bei prepareNew Dialog wieder zu "" und neue Wenummer abfragen
	private JButton btnCreateWeNr = new JButton();
	private JLabel lbDateiname = new JLabel();
	private GuiComboBox cboDateiname = new GuiComboBox();
	private ButtonGroup buttonGroup1 = new ButtonGroup();
	private JTextField edAnzFortLabel = new JTextField();
    private JLabel lblAnzFortl = new JLabel();

    private JLabel lblWoReserved = new JLabel();
    private JTextField edWoReserved = new JTextField();

    /**
     * Defaults only: initFromConfig overwrites these from configuration before jbInit copies them
     * into the fields' editable state. enableNextLabel also decides whether a print ends with an
     * automatic New.
     */
    private boolean enablePartNo = true;
    private boolean enableSupplier = true;
    private boolean enableLotNo = true;
    private boolean enableDatecode = true;
    private boolean enableQuantity = true;
    private boolean enableClass = true;
    private boolean enableWENo = true;
    private boolean enableNextLabel = true;

    /**
     * When true, prepareNew empties the receiving number. The configured default is false, which
     * keeps the same receipt number for consecutive lots.
     */
    private boolean clearWeNo = true;
    
    private LotCopyLabelPanel lotCopyLabelPanel;

    /**
     * Reservation picked in the dialog that setArtikelStamm opens. createLabel sends its charge
     * number as chargeNrRsv, or 0 when this is null.
     */
    private WorkorderReservation workorderReservation;

    private JCheckBox ckbApsTransfer = new JCheckBox();

	/**
	 * initFromConfig must run before jbInit, because jbInit reads the enable flags when it sets
	 * the fields editable. fillFromConfiguration is not called here, so the layout and port combo
	 * boxes stay empty until the owner calls it.
	 */
	public AddLotPanel(LotCopyLabelPanel lotCopyLabelPanel) {
		this.lotCopyLabelPanel = lotCopyLabelPanel;
		initFromConfig();
		jbInit();
	}

	/**
	 * Builds the whole layout with nested GridBagLayouts and registers this panel as key, focus
	 * and action listener on the input fields and buttons. The layout has a receipt row, a scan
	 * row, the part block, the identifier row and the print row inside a scroll pane, with the
	 * message area below it. The method ends by loading texts, resetting the receipt, installing
	 * PnAddLotPolicy and starting with no active label.
	 */
	private void jbInit() 
	{
		lbPrintTitel.setMaximumSize(new Dimension(300, 21));
		lbPrintTitel.setMinimumSize(new Dimension(150, 21));
		lbPrintTitel.setPreferredSize(new Dimension(150, 21));
		btnClearMsg.setMargin(new Insets(2, 2, 2, 2));
		btnPrint.setMaximumSize(new Dimension(135, 27));
		btnPrint.setMinimumSize(new Dimension(100, 27));
		btnPrint.setMargin(new Insets(2, 5, 2, 5));
		btnPrint.setMnemonic('0');
		// Print stays disabled until a part has been loaded, and it is disabled again after every
		// print and on New.
		btnPrint.setEnabled(false);
        btnLager.setMaximumSize(new Dimension(135, 27));
        btnLager.setMinimumSize(new Dimension(80, 27));
        btnLager.setPreferredSize(new Dimension(100, 27));
        btnLager.setMargin(new Insets(2, 5, 2, 5));
        btnLager.addActionListener(this);

		this.setLayout(gridBagLayout2);
		pnMain.setMinimumSize(new Dimension(400, 330));
		pnMain.setPreferredSize(new Dimension(400, 330));
		pnMain.setLayout(gblyPnMain);
		pnBottom.setAlignmentX((float) 0.0);
		pnBottom.setAlignmentY((float) 0.0);
		pnBottom.setBorder(BorderFactory.createEtchedBorder());
		pnBottom.setPreferredSize(new Dimension(114, 90));
		pnBottom.setLayout(gblyBottom);
		lbArtikel.setMinimumSize(new Dimension(80, 21));
		lbArtikel.setPreferredSize(new Dimension(80, 21));
		lbArtikel.setHorizontalAlignment(SwingConstants.RIGHT);
		lbArtikel.setHorizontalTextPosition(SwingConstants.RIGHT);
		pnArtikel.setLayout(gblyPnArtikel);
		edArtikel.setMinimumSize(new Dimension(80, 21));
		edArtikel.setPreferredSize(new Dimension(120, 21));
		edArtikel.addKeyListener(this);
		edArtBez.setEnabled(false);
		edArtBez.setMinimumSize(new Dimension(80, 21));
		edArtBez.setPreferredSize(new Dimension(120, 21));
		edArtBez.setEditable(false);
		edArtBez.getWrappedComponent().setSelectedTextColor(Color.LIGHT_GRAY);
		edArtBez.addKeyListener(this);
		pnArtikel.setBorder(BorderFactory.createEtchedBorder());
		pnArtikel.setMinimumSize(new Dimension(100, 165));
		pnWe.setLayout(gridBagLayout1);
		pnMatIdent.setLayout(gblyPnMatIdent);
		pnPrint.setBorder(BorderFactory.createEtchedBorder());
		pnPrint.setMinimumSize(new Dimension(80, 80));
		pnPrint.setPreferredSize(new Dimension(100, 80));
		pnPrint.setLayout(gblyPrint);
		edAnzPrintLabel.setPreferredSize(new Dimension(80, 21));
		// Two counters, both starting at 1. edAnzPrintLabel is passed to the printer as the number
		// of copies of each label. edAnzFortLabel is the number of consecutive labels, each of
		// which gets its own identifier and container.
		edAnzPrintLabel.setText("1");
		edAnzPrintLabel.setColumns(2);
		edAnzPrintLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		edAnzPrintLabel.addKeyListener(this);

		edAnzFortLabel.setMinimumSize(new Dimension(25, 21));
		edAnzFortLabel.setPreferredSize(new Dimension(25, 21));
		edAnzFortLabel.addKeyListener(this);
		edAnzFortLabel.setText("1");
		edAnzFortLabel.setColumns(3);
		edAnzFortLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	      
		edDateCode.addKeyListener(this);
		edDateCode.addFocusListener(this);
		edLotNr.addKeyListener(this);
		edLotNr.addFocusListener(this);
		edMenge.addKeyListener(this);
		edMenge.setLocale(MesContext.instance().getSessionContext().getLocale());
		edMenge.initDocument();
		edMenge.addFocusListener(this);
		edMatIdentBez.addKeyListener(this);
		edMatIdentNr.addKeyListener(this);
		edSuppCode.addKeyListener(this);
		edWeNr.addKeyListener(this);
		
		edMenge.setMinimumSize(new Dimension(80, 21));
		edMenge.setPreferredSize(new Dimension(120, 21));
		edMenge.setText("");
		edMenge.setHorizontalAlignment(SwingConstants.RIGHT);
		
		edClass.addKeyListener(this);
		edClass.addFocusListener(this);
		edClass.setMinimumSize(new Dimension(80, 21));
		edClass.setPreferredSize(new Dimension(120, 21));
		edClass.setText("");
		edClass.setHorizontalAlignment(SwingConstants.LEFT);
		
		lbMessage.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
		edWeNr.setMinimumSize(new Dimension(110, 21));
		edWeNr.setPreferredSize(new Dimension(170, 21));
		edWeNr.addFocusListener(this);
		taMessage.setBorder(BorderFactory.createEtchedBorder());
		taMessage.setEditable(false);
		taMessage.setRequestFocusEnabled(false);
		
		JScrollPane scrollMsg = new JScrollPane(taMessage);
		scrollMsg.setAutoscrolls(true);
		scrollMsg.setMinimumSize(new Dimension(80, 50));
		scrollMsg.setPreferredSize(new Dimension(100, 50));
		pnMatIdent.setBorder(BorderFactory.createEtchedBorder());
		pnMatIdent.setMinimumSize(new Dimension(21, 42));
		pnMatIdent.setPreferredSize(new Dimension(35, 42));
		pnWe.setBorder(BorderFactory.createEtchedBorder());
		pnWe.setMinimumSize(new Dimension(200, 32));
		pnWe.setPreferredSize(new Dimension(400, 32));
		edMatIdentNr.setMinimumSize(new Dimension(80, 21));
		edMatIdentNr.setPreferredSize(new Dimension(140, 21));
        btnNew.setMaximumSize(new Dimension(250, 27));
        btnNew.setMinimumSize(new Dimension(80, 27));
        btnNew.setPreferredSize(new Dimension(100, 27));
        btnNew.setMargin(new Insets(2, 5, 2, 5));
        btnNew.addActionListener(this);
        
        btnCreateWeNr.addActionListener(this);
        btnNextIdentifier.setMaximumSize(new Dimension(250, 27));
        btnNextIdentifier.setMinimumSize(new Dimension(110, 27));
        btnNextIdentifier.setPreferredSize(new Dimension(100, 27));
        btnNextIdentifier.setMargin(new Insets(2, 5, 2, 5));
        btnNextIdentifier.addActionListener(this);
        
        // setAktivLabel(false) at the end of jbInit disables this button again, so it only becomes
        // usable after a container has been created.
        btnNextIdentifier.setEnabled(enableNextLabel);
                
        btnClearMsg.setText("[]");
        pnWildScan.setBorder(BorderFactory.createEtchedBorder());
        pnWildScan.setLayout(gridBagLayout3);
        edWildScan.setPreferredSize(new Dimension(140, 21));
        edWildScan.addKeyListener(this);
        ckEnableWildScan.setMinimumSize(new Dimension(230, 24));
        ckEnableWildScan.setPreferredSize(new Dimension(230, 24));
        ckEnableWildScan.addActionListener(this);
        ckEnableWildScan.setSelected(true);  
        ckEnableKunde.setMinimumSize(new Dimension(200, 24));
        ckEnableKunde.setPreferredSize(new Dimension(200, 24));
        ckEnableKunde.addActionListener(this);
        ckEnableKunde.setSelected(false);
        ckEnableFreetext.setMaximumSize(new Dimension(21, 27));
        ckEnableFreetext.setPreferredSize(new Dimension(110, 24));
        ckEnableFreetext.addActionListener(this);
        ckEnableFreetext.setSelected(false);

        cbSupplierList.setMinimumSize(new Dimension(81, 21));
        cbSupplierList.setPreferredSize(new Dimension(100, 21));
        cbPorts.setMinimumSize(new Dimension(80, 21));
		edMatIdentBez.setPreferredSize(new Dimension(120, 21));

		cbBeistellung.setMinimumSize(new Dimension(120, 21));
		cbBeistellung.setPreferredSize(new Dimension(120, 21));

		chk_eigner.setMinimumSize(new Dimension(100, 21));
		chk_eigner.setPreferredSize(new Dimension(100, 21));
		chk_eigner.setText(TXT_CHK_EIGNER);

		ckbApsTransfer.setMinimumSize(new Dimension(100, 21));
		ckbApsTransfer.setPreferredSize(new Dimension(100, 21));
		ckbApsTransfer.setSelected(false);
		
		edMeh.setBackground(Color.LIGHT_GRAY);
		edMeh.setMinimumSize(new Dimension(80, 21));
		edMeh.setPreferredSize(new Dimension(120, 21));
		edMeh.setEditable(false);
        lbMeh.setMinimumSize(new Dimension(100, 21));
        lbMeh.setPreferredSize(new Dimension(100, 21));
        lbMeh.setHorizontalAlignment(SwingConstants.RIGHT);
        lbMeh.setHorizontalTextPosition(SwingConstants.RIGHT);
        
        // The receipt date defaults to now, and the first expiry date defaults to
        // Datum.getLastDate().
        datePicker1 = new MesDatePicker();
        datePicker1.addKeyListener(this);
        datePicker1.setDate(new Date());
        expDatePicker = new MesDatePicker();
        expDatePicker.setDate(Datum.getLastDate());
        
        // Both expiry pickers revalidate on every change. The change event itself is not
        // inspected; verifyExpirationDates compares the two current values.
        expDatePicker.addChangeListener(e -> {
        	verifyExpirationDates(e);
        });
        expDateFinalPicker = new MesDatePicker(Datum.getLastDateTime());
        expDateFinalPicker.addChangeListener(e -> {
        	verifyExpirationDates(e);
        });

        scrollMain.setAutoscrolls(true);
        scrollMain.setViewportView(pnMain);
        scrollMain.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollMain.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollMain.setBorder(null);
	
	  
        btnCreateWeNr.setText(TXT_BTN_CREATE_WE);
        cboDateiname.setPreferredSize(new Dimension(100, 21));
        cboDateiname.setMinimumSize(new Dimension(100, 21));
        lblAnzFortl.setText("jLabel1");

        // Configuration can make these fields read-only for typing. Barcode scans still fill them,
        // because setText ignores the editable state.
        edArtikel.setEditable(enablePartNo);
        edDateCode.setEditable(enableDatecode);
        edSuppCode.setEditable(enableSupplier);
        edLotNr.setEditable(enableLotNo);
        edMenge.setEditable(enableQuantity);
        edClass.setEditable(enableClass);
        edWeNr.setEditable(enableWENo);
      
        
        pnWildScan.add(edWildScan, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 1, 2, 10), 0, 0));
        this.add(scrollMain, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
        this.add(pnBottom, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,0,4,0), 0, 0));


        // ActionListener
        cbSupplierList.createAddAction(
        		SingleSelectionModel.SELECTION_ACTION,
        		action1 -> {
        			// Picking a supplier in the combo box copies its number into edSuppCode.
        			// Clearing the selection leaves the field empty.
        			CustHerst cust = cbSupplierList.getSelectedValue();
        			edSuppCode.setText("");
        			
        			if(cust != null)
        				edSuppCode.setText(cust.getCustHerstNr());
        		});
        
        
        lblWoReserved.setText("Reservierung");
        lblWoReserved.setPreferredSize(new Dimension(70, 21));
        edWoReserved.setPreferredSize(new Dimension(120, 21));
        edWoReserved.setEditable(false);

        btnPrint.addActionListener(this);
        btnClearMsg.addActionListener(this);
        pnArtikel.add(lbArtikel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 2, 3), 0, 0));
        pnArtikel.add(edArtikel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));
        pnArtikel.add(lbHerstCode, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 2, 3), 0, 0));
        pnArtikel.add(edSuppCode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));
        pnArtikel.add(lbSupplierLot, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 2, 3), 0, 0));
        pnArtikel.add(edLotNr, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));
        pnArtikel.add(lbLotDateCode, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 2, 3), 0, 0));
        pnArtikel.add(edDateCode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));

        pnArtikel.add(lbMenge, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 2, 3), 0, 0));
        pnArtikel.add(edMenge, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));

        pnArtikel.add(lbArtBez, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 2, 3), 0, 0));
        pnArtikel.add(edArtBez, new GridBagConstraints(3, 0, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));
        pnArtikel.add(lbHerstCode, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 2, 3), 0, 0));
        pnArtikel.add(edSuppCode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));
        pnArtikel.add(lbSupplierList, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 2, 3), 0, 0));
        pnArtikel.add(cbSupplierList, new GridBagConstraints(3, 1, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));
        pnArtikel.add(lbMeh, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 3), 0, 0));
        pnArtikel.add(edMeh, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 5), 0, 0));
        pnArtikel.add(lbclass, new GridBagConstraints(4, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 0, 0, 5), 0, 0));
        pnArtikel.add(edClass, new GridBagConstraints(5, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        pnArtikel.add(lbexpDate, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 0, 0, 5), 0, 0));
        pnArtikel.add(expDatePicker, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        pnArtikel.add(lbexpDateFinal, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
        ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 0, 0, 5), 0, 0));
        pnArtikel.add(expDateFinalPicker, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        pnArtikel.add(lblWoReserved, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 0, 0, 5), 0, 0));
        pnArtikel.add(edWoReserved, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        
        pnArtikel.add(ckAllowSupplierCreation, new GridBagConstraints(3, 2, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        pnArtikel.add(lbBeistellung, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 2, 3), 0, 0));
        pnArtikel.add(cbBeistellung, new GridBagConstraints(3, 3, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));
        pnArtikel.add(chk_eigner, new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
        pnArtikel.add(ckbApsTransfer, new GridBagConstraints(5, 5, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Empty filler label with weightx 1.0 that takes up the spare width, so the real columns
        // stay packed to the left. The same device is used in pnMatIdent and pnPrint.
        pnArtikel.add(new JLabel(), new GridBagConstraints(5, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        
        pnWe.add(lbWeNr, new GridBagConstraints(0, 1, 1, 2, 0.0, 0.0
        	    ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 5, 1, 3), 0, 0));
        pnWe.add(edWeNr, new GridBagConstraints(1, 1, 1, 2, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 5), 0, 0));

        pnWe.add(lbWeDatum, new GridBagConstraints(2, 1, 1, 2, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 10, 1, 0), 1, 1));
        pnWe.add(datePicker1, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST , GridBagConstraints.NONE , new Insets(0, 0, 2, 0), 0, 0));
        pnWe.add(lbWeTitel, new GridBagConstraints(0, 0, 5, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 5, 1, 5), 0, 0));
        pnWe.add(jLabelInfo, new GridBagConstraints(4, 1, 1, 1, 0, 0
                ,GridBagConstraints.WEST , GridBagConstraints.NONE , new Insets(0, 0, 0, 2), 0, 0));
        pnWe.add(btnCreateWeNr, new GridBagConstraints(5, 1, 1, 1, 0, 0
                ,GridBagConstraints.EAST , GridBagConstraints.NONE , new Insets(0, 0, 0, 10), 0, 0));
        pnMatIdent.add(lbMatIdentTitel, new GridBagConstraints(0, 0, 4, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
        pnMatIdent.add(lbMatIdentNr, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 5, 1, 0), 0, 0));
        pnMatIdent.add(edMatIdentNr, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 10, 2, 0), 0, 0));
        pnMatIdent.add(lbMatIdentBez, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 10, 1, 3), 0, 0));
        pnMatIdent.add(edMatIdentBez, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 5), 0, 0));
        pnMatIdent.add(new JLabel(), new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        pnMatIdent.add(ckEnableFreetext, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
       

        pnPrint.add(btnPrint, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        pnPrint.add(lbAnzPrintLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 10, 0, 0), 0, 0));
        pnPrint.add(cbPorts, new GridBagConstraints(6, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        pnPrint.add(lbPorts, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 10, 1, 0), 0, 0));
        pnPrint.add(btnNextIdentifier, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
        pnPrint.add(btnNew, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
        pnPrint.add(btnLager, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
        pnPrint.add(lbDateiname, new GridBagConstraints(5, 0, 1, 2, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 5, 5, 5), 0, 0));
        pnPrint.add(new JLabel(), new GridBagConstraints(7, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        pnMain.add(pnArtikel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.2
                ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        pnBottom.add(lbMessage, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 5, 0, 5), 0, 0));
        pnBottom.add(scrollMsg, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
        
        pnBottom.add(btnClearMsg, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 10), 0, 0));
		pnWildScan.add(ckEnableWildScan, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
		        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 10, 2, 10), 0, 0));
		pnWildScan.add(ckEnableKunde, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 10, 2, 10), 0, 0));
		pnWildScan.add(lbWildScan, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
		        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 1), 0, 0));
		pnMain.add(pnWe, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.2
		        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 0, 1, 0), 0, 0));
		pnMain.add(pnWildScan, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.2
		        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnMain.add(pnMatIdent, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.2
		        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 0, 1, 0), 0, 0));
		pnMain.add(pnPrint, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
		        ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 0, 1, 0), 0, 0));
		pnPrint.add(cboDateiname, new GridBagConstraints(6, 0, 1, 2, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnPrint.add(ckDirekt, new GridBagConstraints(4, 0, 1, 2, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 10, 1, 5), 0, 0));
		pnPrint.add(edAnzPrintLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnPrint.add(edAnzFortLabel, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnPrint.add(lblAnzFortl, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		lbPrintTitel.setFont(new Font(FontConstants.EW_FONT_PROP,Font.BOLD,14));
		lbMatIdentBez.setMinimumSize(new Dimension(20, 17));
		lbMatIdentNr.setMinimumSize(new Dimension(40, 18));
		lbMatIdentTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
		lbPnMainTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
		lbWeTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
		lbWeDatum.setMaximumSize(new Dimension(200, 25));

		// Texts are loaded only after every component exists, because initTexte sets their
		// captions and adds the two scan-mode checkboxes to buttonGroup1.
		initTexte();
		initData();
		setFocusCycleRoot(true);
		setFocusTraversalPolicy(new PnAddLotPolicy());
		ckAllowSupplierCreation.setSelected(false);
		ckEnableWildScan.setSelected(true);
		edMatIdentNr.setEditable(false);
		// Starting without an active label disables the next-identifier and storage buttons until
		// createLabel succeeds.
		setAktivLabel(false);
		edWildScan.requestFocusInWindow();		
	}
	
	/**
	 * Only marks the first expiry picker with the invalid colour when its value lies after the
	 * final expiry, and resets the background otherwise; equal values count as valid. Nothing is
	 * blocked here, because createLabel performs the enforcing check.
	 */
	private void verifyExpirationDates(ChangeEvent ce) {
		if(expDatePicker.getValue().after(expDateFinalPicker.getValue())) {
			expDatePicker.getPickerField().setBackground(GuiConstants.COLOR_INVALID);
		}
		else {
			expDatePicker.getPickerField().setBackground(null);
		}
	}

	/**
	 * Resets aktWe to an empty receipt (weId 0, empty numbers, zero dates) and caches the user id
	 * that createCsCharge sends. Errors go to the log and to the message area.
	 */
	private void initData() 
	{
		String FUNC_NAME = "initData";
		try
		{
			aktWe.weId = 0;
	        aktWe.weNr = "";
	        aktWe.bestellTyp = "";
	        aktWe.bestellPos = "";
	        aktWe.weDatum = 0L;
	        aktWe.lieferantId = 0;
	        aktWe.lieferscheinDatum = 0L;
	        aktWe.lieferscheinNr ="";
			aktUserId = String.valueOf(MesContext.instance().getPersId());
	        edArtikel.requestFocusInWindow();
		}
		catch(Exception e)
		{
			LogHandler.error(MODUL_NAME + e.getMessage(), e);
			 showErrorMsg(MODUL_NAME, FUNC_NAME, e.getClass().toString(), e.getMessage());
		}
	}

	// Layout-Dateien und Drucker-Ports aus der MLConfiguration fuellen
	public void fillFromConfiguration()
	{
	  // The owner must call this before printing. Without a selected layout, printLabel stops with
	  // a missing-label-file message, and without a port entry no printer port is set.
	  MesMlPanel.getConfiguration()
	    .fillLayouts(cboDateiname)
	    .fillPrinterPorts(cbPorts);
	}
	
	/**
	 * Fetches every caption and message text from the resource pool by id and applies the captions
	 * to the components. The message texts go into the fields that the error and info paths use
	 * later. It is public and can be called again to reapply texts.
	 */
	public void initTexte() {
        String TXT_LB_WE_NR = resPool.getString(62068);
        String TXT_LB_ARTBEZ = resPool.getString(62658);
        String TXT_LB_WE_DATE = resPool.getString(62633);
        String TXT_LB_ARTIKEL = resPool.getString(62060);   
        String TXT_LB_MAIN_TITEL = resPool.getString(62645);
        String TXT_LB_PRINT_TITEL = resPool.getString(62096);
        String TXT_LB_SUPPLIER_LOT = resPool.getString(62182);
        String TXT_LB_MAT_IDENT_NR = resPool.getString(62252);
        String TXT_LB_EDIT_MAT_IDENT_NR = resPool.getString(91641);
        String TXT_LB_LOT_DATE_CODE = resPool.getString(62222);
        String TXT_LB_SUPPLIER_CODE = resPool.getString(62446);
        String TXT_CB_SUPPLIER_LIST = resPool.getString(62510);
        String TXT_LB_MAT_IDENT_BEZ = resPool.getString(91640);
        String TXT_BTN_CLEAR_MESSAGES = resPool.getString(62503);
        String TXT_LB_ANZ_PRINT_LABEL = resPool.getString(62644);
        String TXT_LB_ANZ_FORT_PRINT_LABEL = resPool.getString(62168);
        String TXT_BTN_NEXT_IDENTIFIER = resPool.getString(62180);
        String TXT_BTN_PRINT = resPool.getString(62678);
        String TXT_BTN_NEW = resPool.getString(62532);
        String TXT_BTN_LAGER = resPool.getString(62623);
        String TXT_LB_MENGE = resPool.getString(62237);
        String TXT_LB_CLASSIFICATION = resPool.getString(71732);
        String TXT_LB_EXP_DATE = resPool.getString(62779);
        String TXT_LB_EXP_DATE_FINAL = resPool.getString(99517);
        String TXT_LB_PORT = resPool.getString(62025);
        String TXT_CK_ALLOW_SUPPLIER_CREATION = resPool.getString(62469);
        String TXT_LB_MESSAGE = resPool.getString(62770);
        String TXT_CK_WILDSCAN = resPool.getString(62270);
        String TXT_LB_WILDSCAN = resPool.getString(62808);
        String TXT_LB_BEISTELLUNG = resPool.getString(62145);
        String TXT_CK_DIREKT = resPool.getString(62044);
        String TXT_LB_MEH = resPool.getString(62313);
        String TXT_BTN_CREATE_WE1 = resPool.getString(62688);
        String TXT_LB_LABEL_NAME = resPool.getString(62426);
        String TXT_CK_SCANKUNDE = resPool.getString(62414);
        String TXT_APS_TRANSFER = resPool.getString(96459);
        
        
        TXT_MSG_LOT_NR_TOO_BIG = resPool.getString(62507);
        TXT_MSG_DATECODE_TOO_BIG = resPool.getString(62748);
        TXT_UNKNOWN_SUPPLIER_CODE = resPool.getString(62477);
        TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST  = resPool.getString(62441);
        TXT_MSG_MSSING_DATA = resPool.getString(62670);
        TXT_MSG_ENTER_PART_NO = resPool.getString(62310);
        TXT_MSG_INVALID_DATA = resPool.getString(62613);
        TXT_MSG_CLIENT_ERROR = resPool.getString(62799);
        TXT_MSG_ENTER_NEW_DATA = resPool.getString(62306);
        TXT_MSG_NEXT_IDENT_GENERATED = resPool.getString(62087);
        TXT_MSG_INVALID_MAT_IDENT_NR = resPool.getString(62033);
       
        // The configured port is read here, with "FILE:" as the fallback when no value is
        // configured.
        TXT_DEFAULT_PRINTER_PORT = MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.addLotPrinterPort, "FILE:");
        TXT_CHK_EIGNER = resPool.getString(62500);
        TXT_MSG_DEFAULT_FOR_LABEL = resPool.getString(62086);
        TXT_MSG_DEFAULT_FOR_TOTAL = resPool.getString(62057);
        TXT_MSG_NO_DEFAULT_QUANTITY = resPool.getString(62788);
        TXT_MSG_TOTAL_LESS_THAN_DEFAULT_QUAN = resPool.getString(62408);
        TXT_MSG_PRINT_LABEL = resPool.getString(62083);
        TXT_MSG_MATERIAL_SAVED_IN_DB = resPool.getString(62379);
        TXT_MSG_FORMAT_ERROR = resPool.getString(62760);

        chk_eigner.setText(TXT_CHK_EIGNER);
        ckEnableWildScan.setText(TXT_CK_WILDSCAN);
        ckEnableKunde.setText(TXT_CK_SCANKUNDE);
        lbWildScan.setText(TXT_LB_WILDSCAN);
		lbArtikel.setText(TXT_LB_ARTIKEL);
        lbArtBez.setText(TXT_LB_ARTBEZ);
        lbHerstCode.setText(TXT_LB_SUPPLIER_CODE);
        lbSupplierList.setText(TXT_CB_SUPPLIER_LIST);
        lbSupplierLot.setText(TXT_LB_SUPPLIER_LOT);
        lbLotDateCode.setText(TXT_LB_LOT_DATE_CODE);        
        lbWeNr.setText(TXT_LB_WE_NR);        
        lbWeDatum.setText(TXT_LB_WE_DATE);
        lbPnMainTitel.setText(TXT_LB_MAIN_TITEL);
        lbMatIdentNr.setText(TXT_LB_MAT_IDENT_NR);
        lbMatIdentBez.setText(TXT_LB_MAT_IDENT_BEZ);
        lbPrintTitel.setText(TXT_LB_PRINT_TITEL);
        btnPrint.setText(TXT_BTN_PRINT);
        btnNew.setText(TXT_BTN_NEW);
        btnClearMsg.setText(TXT_BTN_CLEAR_MESSAGES);
        btnNextIdentifier.setText(TXT_BTN_NEXT_IDENTIFIER);
        btnLager.setText(TXT_BTN_LAGER);
        lbAnzPrintLabel.setText(TXT_LB_ANZ_PRINT_LABEL);
        lblAnzFortl.setText(TXT_LB_ANZ_FORT_PRINT_LABEL);
        lbMenge.setText(TXT_LB_MENGE);
        lbclass.setText(TXT_LB_CLASSIFICATION);
        lbexpDate.setText(TXT_LB_EXP_DATE);
        lbexpDateFinal.setText(TXT_LB_EXP_DATE_FINAL);
        lbPorts.setHorizontalAlignment(SwingConstants.TRAILING);
        lbPorts.setText(TXT_LB_PORT);
        ckAllowSupplierCreation.setText(TXT_CK_ALLOW_SUPPLIER_CREATION);
        lbMessage.setText(TXT_LB_MESSAGE);
        lbBeistellung.setText(TXT_LB_BEISTELLUNG);
        ckDirekt.setText(TXT_CK_DIREKT);
        lbMeh.setText(TXT_LB_MEH);
        jLabelInfo.setText("");
        lbDateiname.setText(TXT_LB_LABEL_NAME);
        // A ButtonGroup makes the two checkboxes mutually exclusive. The scan field's text is
        // parsed as a barcode when ckEnableWildScan is selected and looked up as a customer part
        // number when ckEnableKunde is selected.
        buttonGroup1.add(ckEnableWildScan);
        buttonGroup1.add(ckEnableKunde);
        btnCreateWeNr.setText(TXT_BTN_CREATE_WE1);
        ckEnableFreetext.setText(TXT_LB_EDIT_MAT_IDENT_NR);
        
        ckbApsTransfer.setText(TXT_APS_TRANSFER);
    }
	
	/**
	 * Dispatches by event source. The checks are separate ifs, but every source is a different
	 * component, so only one branch acts per event.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		if(e.getSource().equals(btnPrint))
		{
			// printLabel creates the container if none is active and prints. Quantity is then made
			// editable for a following label, and Print is disabled so the same identifier is not
			// printed twice.
			if(!printLabel()) {
				return;
			}
			setMengeEditable();
			btnPrint.setEnabled(false); // nun ist mindestens ein Label gedruckt
			// Direct booking clicks the storage button only while it is enabled. setAktivLabel
			// enables it only for an active label with a series count of exactly 1.
			if(ckDirekt.isSelected() && btnLager.isEnabled())
			{			    
			    btnLager.requestFocusInWindow();
			    btnLager.doClick();
			}
			// With next labels switched off in configuration, each print is followed at once by a
			// reset through btnNew.
			if(!enableNextLabel)
			{
			    btnNew.doClick();
			}
		}
		if(e.getSource().equals(btnNew))
		{
			// Starts a new lot; Print stays off until a part is loaded again.
			prepareNew();
			btnPrint.setEnabled(false);
		}
		if(e.getSource().equals(btnCreateWeNr))
		{
			btnCreateWe();
		}
		if(e.getSource().equals(btnClearMsg))
			clearInfoMsg();
		if(e.getSource().equals(btnNextIdentifier))
		{
			// Next identifier for the same part: createLabel left aktObjectId at -1, so
			// prepareNextIdent fetches a fresh identifier, and it also clears isAktLabelInit, so
			// the following printLabel stores a new container for it.
			prepareNextIdent(false);
			if(!printLabel()) {
				return;
			}
			setMengeEditable();
			btnPrint.setEnabled(false); // nun ist mindestens ein Label gedruckt
			if(ckDirekt.isSelected())
			{
			    btnLager.requestFocusInWindow();
			    btnLager.doClick();
			}
		}
		if(e.getSource().equals(ckEnableWildScan))
		{
		  enableWildScan();
		}
		if(e.getSource().equals(ckEnableKunde))
		{
		  enableWildScan();
		}
		if(e.getSource().equals(ckEnableFreetext))
		{
		    enableWildScan();
		    // Freetext mode lets the user type the identifier. setArtikelStamm and
		    // prepareNextIdent then skip automatic generation and keep the field's text. Leaving
		    // the mode clears and locks the field.
		    if(ckEnableFreetext.isSelected())
		    {
		        edMatIdentNr.setEnabled(true);
		        edMatIdentNr.setEditable(true);
		    }		 
		    else
		    {
		        edMatIdentNr.setEnabled(false);
		        edMatIdentNr.setEditable(false);
		        edMatIdentNr.setText("");
		    }
		}
        if(e.getSource().equals(btnLager))
        {
          // Hands the shown identifier to the booking panel: its serial-number field and default
          // quantity are filled, the default-location option follows whether the part has a
          // storage location, and navigation is called with the identifier. postActionEvent on the
          // serial-number field then fires its action as if Enter had been pressed. Nothing
          // happens without an identifier.
          String identNr = edMatIdentNr.getText();
            if(!identNr.equals(""))
            {
              MesMlPanel.findEinbuchen().getTFSnr().setText(identNr);
              MesMlPanel.findEinbuchen().setMengeDefault(edMenge.getText());
              MesMlPanel.findEinbuchen().setChbDefaultLagerplatz(aktLagerort != null);
              MesSuite.instance().getNavigation().display(62427, new Object[]{edMatIdentNr.getText()});
              MesMlPanel.findEinbuchen().getTFSnr().requestFocus();
              MesMlPanel.findEinbuchen().getTFSnr().postActionEvent();
            }
        }
	}

	/**
	 * Selecting the whole content on focus lets the next scan or keystroke replace the old
	 * quantity or receipt number.
	 */
	public void focusGained(FocusEvent e) {		
		if(e.getSource() == edMenge)
			edMenge.selectAll();
		if(e.getSource() == edWeNr)
			edWeNr.selectAll();
		if(e.getSource() == datePicker1)
		{
		}
	}

	public void focusLost(FocusEvent e) {	  
        // Lot number and date code are limited to 40 characters. Longer input is reported and cut
        // to its first 40 characters when the field loses focus, for example a 45-character lot
        // keeps characters 1 to 40.
        if(e.getSource().equals(edLotNr))
        {
            // LotNr max 40 Zeichen
            if(edLotNr.getText().length() > 40)
            {
                showErrorMsg(TXT_MSG_LOT_NR_TOO_BIG);
                edLotNr.setText(edLotNr.getText().substring(0, 40));
            }
        }
        if(e.getSource().equals(edDateCode))
        {
            // DateCode max 40 Zeichen
            if(edDateCode.getText().length() > 40)
            {
                showErrorMsg(TXT_MSG_DATECODE_TOO_BIG);
                edDateCode.setText(edDateCode.getText().substring(0, 40));
            }
        }
	}
	
	private void enableWildScan() 
	{
		// Only ever enables the scan field and moves focus there in both branches; it never
		// disables the field.
		if (ckEnableWildScan.isSelected()) {
			edWildScan.setEnabled(true);
			edWildScan.requestFocusInWindow();
		} else {
			edWildScan.requestFocusInWindow();
		} 
	}

	/**
	 * wechselt zum naechsten nicht belegten Textfeld, unabhaengig ob enable/disable 
	 * @param parent Feld, das den Fokus abgibt, wenn kein leeres Feld gefunden wird
	 * @param next - wenn next nicht belegt ist wird er der aktuelle
	 * @return true, wenn Focus gesetzt wurde.
	 */
	private boolean getNextEmptyField(JTextField parent, JTextField next) {
		try
		{
			// The preferred field wins when it is empty. Otherwise the first empty JTextField
			// among pnArtikel's direct children, in the order they were added, gets focus. For
			// example, after Enter in the supplier field with an empty lot field, focus goes to
			// the lot field.
			if(next.getText().length() == 0)
			{
				next.requestFocusInWindow();
				return true;
			}
			// hole naechstes leerers Feld
			for(int i = 0; i < pnArtikel.getComponentCount(); i++)
			{
				Component comp = pnArtikel.getComponent(i);
				if(comp instanceof JTextField)
				{
					JTextField ed =(JTextField)comp;
					if(ed.getText().length() == 0)
					{
						ed.requestFocusInWindow();
						return true;
					}
				}
			}
			// kein leeres Feld gefunden
			parent.transferFocus();
			return false;
		}
		catch(Exception e)
		{
			System.out.println("Error getting next empty Textfield:" + e.getMessage());
		}
		return false;
	}

	
	public void keyReleased(KeyEvent e) 
	{
  		// Direct booking is only offered for a series of exactly one label, since the storage
  		// hand-over passes a single identifier. For example, typing 3 clears and disables
  		// ckDirekt, and returning to 1 enables it again. Text that is not a number leaves the
  		// checkbox as it is.
  		if(e.getSource().equals(edAnzFortLabel))
		{
			try 
			{
				int zahl = Integer.valueOf(edAnzFortLabel.getText());
				if(zahl == 1) {
					ckDirekt.setEnabled(true);
				} else {
					ckDirekt.setSelected(false);
					ckDirekt.setEnabled(false);
				}
			} catch(Exception ex) {
				// not a number
			} 
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
		// Enter in the part field trims the input, resets the red error colour and loads the part.
		// On success focus moves on, into the next empty field in scan mode. On failure the text
		// turns red and is selected for retyping.
		if (e.getSource().equals(edArtikel) && e.getKeyCode() == KeyEvent.VK_ENTER) {
		    edArtikel.setText(edArtikel.getText().trim());
		    edArtikel.setForeground(edArtBez.getForeground()); // Schriftfarbe Reset
			if(setArtikelStamm()) {
			    if(ckEnableWildScan.isSelected()) {
			        getNextEmptyField(edArtikel, edSuppCode);
			    }
			    else {
			        edSuppCode.requestFocusInWindow();
			    }
			} else {
			    edArtikel.setForeground(Color.RED);
			    edArtikel.requestFocusInWindow();
			    edArtikel.selectAll();
			}
			// Every handled Enter is consumed and returns, so no later branch and no default key
			// handling sees it.
			e.consume();
			return;
		} else if (e.getSource().equals(edArtBez) && e.getKeyCode() == KeyEvent.VK_ENTER) {
            if(ckEnableWildScan.isSelected()) {
                getNextEmptyField(edArtBez.getWrappedComponent(), edSuppCode);
            } else {
                edArtBez.transferFocus();
            }
            e.consume();
            return;
        } else if (e.getSource().equals(edDateCode) && e.getKeyCode() == KeyEvent.VK_ENTER) {
		    // The remaining Enter branches follow the same pattern: in scan mode focus jumps to
		    // the given field or the next empty one, otherwise it moves along the focus policy.
		    if(ckEnableWildScan.isSelected()) {
		        getNextEmptyField(edDateCode, edMenge);
		    } else {		        
		        edDateCode.transferFocus();
		    }
			e.consume();
			return;
		} else if (e.getSource().equals(edAnzPrintLabel) && e.getKeyCode() == KeyEvent.VK_ENTER) {
		    if(ckEnableWildScan.isSelected()) {
		        getNextEmptyField(edAnzPrintLabel, edAnzFortLabel);
		    } else {		        
		        edAnzPrintLabel.transferFocus();
		    }
			e.consume();
			return;
		} else if (e.getSource().equals(edLotNr) && e.getKeyCode() == KeyEvent.VK_ENTER) {
		    if(ckEnableWildScan.isSelected()) {
		        getNextEmptyField(edLotNr, edDateCode);
		    } else {
		        edLotNr.transferFocus();
		    }
			e.consume();
			return;
		} else if (e.getSource().equals(edMatIdentBez) && e.getKeyCode() == KeyEvent.VK_ENTER) {
		    if(ckEnableWildScan.isSelected()) {
		        getNextEmptyField(edMatIdentBez, edAnzPrintLabel);
		    } else {		        
		        edMatIdentBez.transferFocus();
		    }
			e.consume();
			return;
		} else if (e.getSource().equals(edMenge) && e.getKeyCode() == KeyEvent.VK_ENTER) {
		    if(ckEnableWildScan.isSelected()) {
		        getNextEmptyField(edMenge, edAnzPrintLabel);
		    } else {		        
		        edMenge.transferFocus();
		    }
			e.consume();
			return;
		} else if (e.getSource().equals(datePicker1) && e.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter in the receipt date picker is consumed and keeps focus on the picker.
            datePicker1.requestFocusInWindow();
            e.consume();
            return;
        } else if (e.getSource().equals(edMatIdentNr) && e.getKeyCode() == KeyEvent.VK_ENTER) {
            if(ckEnableWildScan.isSelected()) {
                getNextEmptyField(edMatIdentNr, edMatIdentBez);
            } else {             
                edMatIdentNr.transferFocus();
            }
            e.consume();
            return;        	
        } else if (e.getSource().equals(edSuppCode) && e.getKeyCode() == KeyEvent.VK_ENTER) {
			// An unknown supplier code keeps focus in the supplier field. If supplier creation is
			// allowed, setSupplierListFromCode creates the supplier instead and focus moves on.
			edSuppCode.setForeground(edArtBez.getForeground()); // Schriftfarbe Reset
			if (!setSupplierListFromCode()) {
				edSuppCode.requestFocusInWindow();
			} else {
			  if(ckEnableWildScan.isSelected()) {
			    getNextEmptyField(edSuppCode, edLotNr);
			  } else {			    
			    edLotNr.requestFocusInWindow();
			  }
			}
			e.consume();
			return;
		} else if (e.getSource().equals(edWeNr) && e.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter on the receipt number finds or creates the receipt on the server before focus
			// moves on.
			btnCreateWe();
			edWeNr.transferFocus();
			e.consume();
			return;
		} else if (e.getSource().equals(edWildScan) && e.getKeyCode() == KeyEvent.VK_ENTER) {
		    // In barcode mode the scan is parsed and then cleared, so every scan starts from an
		    // empty field.
		    if(ckEnableWildScan.isSelected())
		    {
		        checkWildScanInput();
		        edWildScan.setText(""); // Inhalt nach Analyse loeschen
		        e.consume();
	            edWildScan.requestFocusInWindow();
	            return;
		    }
		    // In customer-number mode the text stays in the scan field and focus moves to the
		    // supplier code.
		    if(ckEnableKunde.isSelected())
		    {
		        checkKundensachnummer();
		        e.consume();
	            edSuppCode.requestFocusInWindow();
	            return;
		    }
		} else if (e.getSource().equals(edWildScan) && e.getKeyCode() == KeyEvent.VK_F10) {
		    // F10 in the scan field triggers Print without leaving the scanner input.
		    btnPrint.doClick();
		}
	}
	
	private void checkKundensachnummer()
	{
		// Resolves the scan text as a customer part number. The part info service returns the
		// internal part number, and the part master is then loaded by that number and applied much
		// as setArtikelStamm does. The customer combo, the APS flag and the reservation dialog are
		// not touched here. Server errors go to MesExceptionHandler.
		String FUNC_NAME=".checkKundensachnummer";
		String sAction = "START_CHECK";
		String sCheck = "";
		String sCheckUpper = "";
    	try 
    	{
    	sCheck = edWildScan.getText();
    	// The lookup is done with the upper-cased text, for example "ab-12" is searched as
    	// "AB-12".
    	sCheckUpper = sCheck.toUpperCase();
    	// Empty input returns before any server call.
    	if (sCheck.length()== 0)return;
		PartInfoStruct part = ServiceLocator.getService(MaterialServicesService.class).mlGetPartInfoWithAdisHerst(MesContext.instance().getSessionContext(), 
				sCheckUpper,
				MesContext.instance().getWerkId(),
				MesContext.instance().getCompanyId(), 
				MesContext.instance().getSessionContext().getClientId());
		
		// A missing result or an object_id of 0 both count as not found. The method reports this
		// and returns with all fields unchanged.
		if (part == null || part.object_id == 0) {
			LogHandler.warn(MODUL_NAME+FUNC_NAME+" Action:"+sAction, TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST);
            showErrorMsg(MODUL_NAME, FUNC_NAME, "Error", TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST );
            return;
        } 
		AdmArtikelStamm[] artikelStamm = ServiceLocator.getService(AdminService.class).admGetArtikelStamm(MesContext.instance().getSessionContext(), 
				MesContext.instance().getWerkId(), "ALL", part.part_nr, "", false, -1, -1);
		
		if (artikelStamm==null || artikelStamm.length == 0) {
			LogHandler.warn(MODUL_NAME+FUNC_NAME+" Action:"+sAction, TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST);
            showErrorMsg(MODUL_NAME, FUNC_NAME, "Error", TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST );
            return;
        } 
		// Unlike setArtikelStamm, several matches are accepted here, and the first one is used.
		aktPart = artikelStamm[0];
		
		edArtikel.setText(aktPart.artikel);
		I18nTranslationCache.translate(aktPart);
        edArtBez.setText(aktPart, aktPart::getArtBez);
        // The part's transport unit is used as the default quantity only when no quantity has been
        // entered yet.
        if (edMenge.getText().length() == 0)
        {
        	edMenge.setText(String.valueOf(aktPart.meTrpEinh));
        }
        if(!ckEnableFreetext.isSelected()) {
            getMatIdentNr(aktPart.objectId, false, MesContext.instance().getWerkId());
        }
        btnPrint.setEnabled(true); // wir koennen drucken
        setAktivLabel(false); // kein aktives Label
        edMeh.setText(getQuantityUnit(aktPart.meEinh));

		selectSupplier(aktPart.objectId);

        // Same storage lookup as in setArtikelStamm, except that the group number is taken even
        // when the group has no storage cell id; the cell number is then empty.
        long lagerOrtId = aktPart.defaultLagerId;
        aktLagerort = getLagerort(lagerOrtId);
        if (aktLagerort != null) {
            MlLagerGrpDO lagerGrp = getLagerGrp(aktLagerort.getLagerGrpId());
            if(lagerGrp != null) {
                lagerGrpNr = lagerGrp.getLagerGrpNr();
                MlStorageCellDO storageCell = (lagerGrp.getStorageCellId() != null) ? getStorageCell(lagerGrp.getStorageCellId()) : null;
                lagerLineNr = (storageCell != null) ? storageCell.getCellNumber() : "";
            }
        }
    	}
		catch(Throwable ex)
		{
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return;
	}
	
	private void checkWildScanInput()
	{
		// Tries the configurable NewBarcodeFilter first. Any exception from it, not only a missing
		// definition file, falls back to the older BarcodeFilter. Fields already written by the
		// new filter before it failed stay as they were written.
		String FUNC_NAME="checkWildScanInput";
		String sAction = "START_CHECK";
		String sCheck = ""; // wildscan
		
		try
		{
			// zuerst den neuen Barcodefilter versuchen, bei Fehler den alten verwenden
			NewBarcodeFilter nbcf = NewBarcodeFilter.getInstance();
			setValuesWithNewBarcodeFilter(nbcf);
		} catch(Exception fnfex) {
			LogHandler.info("NewBarcodeFile not found!", fnfex);
			
			try
			{
				sCheck = edWildScan.getText();
				// The old filter splits the scan into typed segments, and each matched segment is
				// applied by its type letter. One scan can therefore fill the part, quantity, lot,
				// date code, supplier, identifier, total quantity and receipt number.
				if (sCheck.length() ==0) return;
	
				BarcodeHelper barcodeHelper = new BarcodeHelper(); 
				BarcodeFilter filter = BarcodeFilter.instance();
				Result[] res = filter.getBarcodes(sCheck);
				// No segments at all, or no match, is reported as a format error, and no field
				// changes.
				if(res.length == 0 || !filter.hasMatched())
				{
					showErrorMsg(TXT_MSG_FORMAT_ERROR);
					return;
				}
				for(int n = 0; n < res.length; n++)
				{
					if(res[n].isHasMatched()) 
					{
						switch(res[n].getType()) 
						{
							case 'P': {		// P => Artikel 
								// A different part number clears the quantity first, so
								// setArtikelStamm fills in the new part's transport unit instead
								// of keeping the previous part's quantity. An empty segment stops
								// after the field has been written.
								String oldP =edArtikel.getText();
								String newP =res[n].getBarcode().trim();
								if (oldP != null && !oldP.equals(newP) ) { // neues Produkt, alte Menge loeschen 
									edMenge.setText(""); // sonst stimmt die Menge nicht
								}
								edArtikel.setText(newP); // Artikel Nr
								if(newP.length() ==0 )break;
								if(!setArtikelStamm()) {
									showErrorMsg(MODUL_NAME, FUNC_NAME, newP  + TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST );
									edArtikel.setText(""); // Artikel Nr
									}
							} break;
							case 'Q': { 	// Q -> Menge
								// getMenge is called with the arguments 0 and 10 as passed here. A
								// positive result is written as a whole number; otherwise the raw
								// segment text is kept so that the user sees what was scanned.
								String sMenge = res[n].getBarcode();
								int quantity = barcodeHelper.getMenge(sMenge, 0, 10);
								if(quantity > 0)
									edMenge.setText(String.valueOf(quantity));
								else
									edMenge.setText(sMenge);
							} break;
							case 'C': { // C -> Lot Nr 
								edLotNr.setText(res[n].getBarcode());
							} break;
							case 'D': {	// D -> DateCode
								edDateCode.setText(res[n].getBarcode());
							} break;
							case 'S': {	// S - >Supplier
								edSuppCode.setText(res[n].getBarcode());
								if( !setSupplierListFromCode()) {
									showErrorMsg(MODUL_NAME, FUNC_NAME,  res[n].getBarcode() + TXT_UNKNOWN_SUPPLIER_CODE);
									edSuppCode.setText(""); // leeren, da falscher Lieferant
								}
							} break;
							case 'I': { // I  Label Ident
								// The identifier becomes both the prefix sent with later
								// identifier requests and the identifier shown now.
								labelIdent = res[n].getBarcode(); 
								showInfoMsg(TXT_MSG_DEFAULT_FOR_LABEL + labelIdent );
								aktIdentNr = labelIdent;
								edMatIdentNr.setText(aktIdentNr);
							} break;
							case 'L': { // L  totalquantity
								// Splits a total quantity into a series of equal labels using the
								// current quantity field. For example, quantity 500 and total 2000
								// gives 4 labels. Total 2100 gives 4*500=2000 and shows a dialog
								// asking for manual values, with the fields unchanged. A result of
								// -1 from getMenge skips the segment.
								int total = barcodeHelper.getMenge(res[n].getBarcode(), 0, 12);
								if(total == -1)
									break; // wrong Format
								showInfoMsg(TXT_MSG_DEFAULT_FOR_TOTAL + total );
								int anzLabel;
								// A quantity of 0 or one larger than the total is caught before
								// the division, and the whole total then goes on a single label.
								int normalQuantity = ValueParser.format(Integer.class, edMenge.getText());
								if(normalQuantity == 0) {
									showInfoMsg(TXT_MSG_NO_DEFAULT_QUANTITY);
									edMenge.setText(String.valueOf(total));
									edAnzFortLabel.setText("1");
								} else if(normalQuantity > total) {
									showInfoMsg(TXT_MSG_TOTAL_LESS_THAN_DEFAULT_QUAN);
									edMenge.setText(String.valueOf(total));
									edAnzFortLabel.setText("1");
								} else {
									anzLabel = total / normalQuantity;
									if(anzLabel*normalQuantity != total) {
										String text = "Labelserie: " + anzLabel + "*" + normalQuantity + "=" + (anzLabel*normalQuantity) + " Gesammtmenge:   " + total + "\n" +
												"Bitte Menge und LabelSerie manuell festlegen.";
										 JOptionPane.showMessageDialog(this, text, "Menge und Label-Serie", JOptionPane.INFORMATION_MESSAGE);			
									}
									else edAnzFortLabel.setText(String.valueOf(anzLabel));
								}
							} break;
							case 'W': {	//W. Wareneingang
								// The receipt number is filled in and the create button is
								// clicked, so btnCreateWe runs through actionPerformed exactly as
								// a manual click would.
								edWeNr.setText(res[n].getBarcode());
								btnCreateWeNr.doClick(); // Button simulieren
							} break;
							default:
							{}
						}
					}
				}
            }
            catch(Exception e) 
            {
              LogHandler.error(MODUL_NAME + FUNC_NAME + " Action:" + sAction, e.getClass().toString(), e.getMessage());
              showErrorMsg(MODUL_NAME, FUNC_NAME, e.getClass().toString(), e.getMessage());
            }
			return;
		}
	}

	private void setValuesWithNewBarcodeFilter(NewBarcodeFilter nbcf) throws FileNotFoundException
	{
		// Copies the new filter's named results into the fields: customer part number (loaded via
		// setArtikelStamm), quantity, lot, vendor number, date of manufacture and package id.
		// Throws when the filter cannot work on the string, which makes checkWildScanInput fall
		// back to the old filter.
		nbcf.setBarcodeString(edWildScan.getText());
		String oldP =edArtikel.getText();
		String newP = "";
		if(nbcf.getCustomerPartNo() != null) newP = nbcf.getCustomerPartNo();
		if (oldP != null && !oldP.equals(newP) ) 
		{ // neues Produkt, alte Menge loeschen 
			edMenge.setText(""); // sonst immer vorhandene Menge vom letzten Artikel
			if(edMenge != null)edMenge.setText(""); // sonst stimmt die Menge nicht
		}
		edArtikel.setText(newP);
		if(edArtikel != null)
		{
			edArtikel.setText(newP);
			if(!setArtikelStamm())
			{
				showErrorMsg(MODUL_NAME, "setValuesWithNewBarcodeFilter() ", newP  + TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST );
				edArtikel.setText(""); // Artikel Nr loeschen, da Eintrag nicht gefunden
			}
		}
		
		String sMenge = "";
		// The quantity is always overwritten, with an empty string when the filter found none, so
		// any default set by setArtikelStamm above is replaced.
		if(nbcf.getQuantity() != null) sMenge = nbcf.getQuantity();
		if(edMenge != null)edMenge.setText(sMenge);
		edMenge.setText(sMenge); // Menge
		
		// Liefer-System-ChargenNr
		if(nbcf.getBatchNoLotNo() != null)
		{
			if(edLotNr != null)edLotNr.setText(nbcf.getBatchNoLotNo()); // Charge
			edLotNr.setText(nbcf.getBatchNoLotNo()); // Charge
		}
		
		// The vendor number is always written and checked. An unknown vendor is reported and the
		// supplier field is cleared, unless supplier creation is allowed.
		edSuppCode.setText(nbcf.getVendorNumber());	// Hersteller
		if(!setSupplierListFromCode()) 
		{
			showErrorMsg(" " + MODUL_NAME, "setValuesWithNewBarcodeFilter() ",  nbcf.getVendorNumber() + " " + TXT_UNKNOWN_SUPPLIER_CODE);
			edSuppCode.setText(""); // leeren, da falscher Lieferant
		}
		
		if(edDateCode != null && nbcf.getDateOfManufacture() != null)
		{
			edDateCode.setText(nbcf.getDateOfManufacture());	// DateCode
		}
		
		// The identifier is the vendor number followed by the package id when the filter reports a
		// supplier id, for example "V12" and "0007" give "V120007", and otherwise the package id
		// alone. Without a package id the identifier set by setArtikelStamm stays.
		boolean isWithSuppId = nbcf.isWithSupplierId();
		if(isWithSuppId  && nbcf.getVendorNumber() != null && nbcf.getPackageID() != null)
		{
			edMatIdentNr.setText(nbcf.getVendorNumber() + nbcf.getPackageID());	
		}
		else if(nbcf.getPackageID() != null)
		{
			edMatIdentNr.setText(nbcf.getPackageID());	
		}
	}
	
	/**
	 * Erzeugt anhand des WE-Nummer Textes ein Wareneingang
	 */
    private void btnCreateWe()  {
        // Builds a receipt from the receipt number and date. The delivery note number and date are
        // set to the same values, and there is no order and no supplier id.
        try {
            String sUser = String.valueOf(MesContext.instance().getPersId());
            aktWe.updateInfo = new UpdateInfoStruct(1, System.currentTimeMillis());
            aktWe.weDatum = datePicker1.getDate().getTime();
            aktWe.weNr = edWeNr.getText();
            aktWe.weId = 0;
            aktWe.bestellTyp = ""; // no order Number
            aktWe.bestellPos = ""; // no order Position
            aktWe.lieferantId = 0; // kein Lieferant ID bekannt
            aktWe.lieferscheinDatum = datePicker1.getDate().getTime(); // receipt data
            aktWe.lieferscheinNr = edWeNr.getText();
            aktWe.info = "";
            aktWe.bestellNr = "";
            // A non-empty number sends weId -1 so the server looks for a receipt with that number
            // and creates one if none exists. aktWe is replaced by the returned record. An empty
            // number keeps weId 0, so containers are then stored without a receipt.
            if (edWeNr.getText().length()> 0) {
                aktWe.weId = -1L; // an dieser Stelle wird nur die WE auf dem Server gesucht
                // und falls nicht gefunden eine neue erzeugt
                aktWe = ServiceLocator.getService(MaterialServicesService.class).weGetOrCreateWareneingang(MesContext.instance().getSessionContext(),
                        aktWe, sUser, MesContext.instance().getWerkId());
            }
        } catch(Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            aktWe.weId = 0; // we erzeugen abgebrochen
        }

        // The info text is shown whenever weId is non-zero, whether the receipt was found or newly
        // created. A failure above has already reset weId to 0.
        if(aktWe.weId != 0) {
            setLabelInfo( "WE "+ aktWe.weNr + " created");
        } else {
            setLabelInfo( "");
        }
    }

	private void getMatIdentNr(long objectId, boolean serie, long werkId) {
		// Fetches the next identifier only for a series request or when the part differs from
		// aktObjectId, and otherwise shows the cached aktIdentNr again. For example, loading the
		// same part twice fetches once. The result is upper-cased. On a server error the field
		// keeps its previous text.
		String identNr = "";
		try {
            if(serie || objectId != aktObjectId) {
                identNr = ServiceLocator.getService(AdminService.class).getNextLabelIdentWithWerk(MesContext.instance().getSessionContext(),
    					objectId, labelIdent, werkId);
                aktIdentNr = identNr.toUpperCase();
                aktObjectId = objectId;
            }      
			edMatIdentNr.setText(aktIdentNr);
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Nimmt Artikel Anhand der im Edit Feld vorhandenen Artikelnummer und sucht ihn in der Datenbank.
	 * Bei gefundenem Artikel wird dieser angezeigt und eine neue Material Ident Nr. erzeugt. 
	 * (Naechste fortlaufende Nummer)
	 * @return true, wenn Artikel gefunden wurde
	 */
	private boolean setArtikelStamm() {
		try {
			// Looks up the part master by the typed part number in the session's plant. Exactly
			// one match is required.
			List<AdmArtikelStamm> artikelStammList = Arrays.asList(ServiceLocator.getService(AdminService.class).admGetArtikelStamm(MesContext.instance().getSessionContext(), 
					MesContext.instance().getWerkId(), "ALL", edArtikel.getText(), "", false, -1, -1));

			// The old identifier and its text are cleared before the lookup, so a failed lookup
			// does not leave the previous part's identifier on screen. Freetext mode keeps what
			// the user typed.
			if(!ckEnableFreetext.isSelected()) {
				edMatIdentNr.setText("");
	            edMatIdentBez.setText("");
			}

			// Zero or several matches clear aktPart and aktObjectId, so the next valid part
			// fetches a new identifier. The method reports this and returns false.
			if (artikelStammList == null || artikelStammList.isEmpty() || artikelStammList.size()>1) {
				aktPart = null;
				aktObjectId = -1;
				showErrorMsg(TXT_MSG_INVALID_DATA +"\n[" + edArtikel.getText() + "]" + TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST );
				edArtikel.requestFocusInWindow();
				return false;
			}
			aktPart = artikelStammList.get(0);
			
    		I18nTranslationCache.translate(aktPart);
            edArtBez.setText(aktPart, aktPart::getArtBez);
            
    		// The customer selection is cleared first and then set to the part's customer, if the
    		// part has one, so no selection is carried over from a previous part.
    		cbBeistellung.setSelectedValue(SingleSelectionModel.NO_SELECTION);
    		
    		if (aktPart.cust_id !=0) {
				cbBeistellung.setSelectedValue(aktPart.cust_id); 
    		}

    		// Default-Menge nur setzen, wenn noch keine Menge eingetragen ist (mehrfacher Scan von Artikel und Wildscan)
			if (edMenge.getText().isEmpty()) {
				edMenge.setText(String.valueOf(aktPart.meTrpEinh));
			}
			
			// The APS transfer checkbox mirrors the part's flag, where any non-zero value means
			// selected.
			ckbApsTransfer.setSelected(aktPart.getApsTransfer()!=0);

            if(!ckEnableFreetext.isSelected()) {
                // Here the identifier is requested with the part's own plant id, whereas
                // checkKundensachnummer and prepareNextIdent use the session's plant.
                getMatIdentNr(aktPart.objectId, false, aktPart.werkId ); // LabelIdentifier
            }
			btnPrint.setEnabled(true); // wir koennen drucken
			setAktivLabel(false); // kein aktives Label

			edMeh.setText(getQuantityUnit(aktPart.meEinh));
        	selectSupplier(aktPart.objectId);

	        // Resolves the part's default location, its group and the group's storage cell for the
	        // label. Each lookup returns null on failure, which is handled like a part without a
	        // location.
	        long lagerOrtId = aktPart.defaultLagerId;
	        aktLagerort = getLagerort(lagerOrtId);
	        if (aktLagerort != null) {
	        	MlLagerGrpDO lagerGrp = getLagerGrp(aktLagerort.getLagerGrpId());
	        	if(lagerGrp != null && lagerGrp.getStorageCellId() !=null) {
	        		lagerGrpNr = lagerGrp.getLagerGrpNr();
	        		MlStorageCellDO storageCell = getStorageCell(lagerGrp.getStorageCellId());
	        		lagerLineNr = (storageCell != null) ? storageCell.getCellNumber() : "";
	        	}
	        }
	        
	      //Here we open a Dialog to select the workorder reserve for the selected part
	      List<WorkorderReservation> retList = ServiceLocator.getService(WorkorderService.class)
	          .getWorkorderReserveForObjectId(MesContext.instance().getSessionContext(), aktPart.objectId);
	      
	      // The reservation is cleared first, so a part without reservations books without one.
	      // When reservations exist, the dialog lists them, and the row from getSelectedRow picks
	      // one and shows its external charge. A row of -1 leaves none and empties the display.
	      workorderReservation = null;
	      edWoReserved.setText("");
	      if (retList != null && retList.isEmpty() == false)
          {
            SelectWoReserveDialog selectWoReserveDialog = 
                new SelectWoReserveDialog(MesContext.instance().getFrame(), false);
            selectWoReserveDialog.setData(retList);
            selectWoReserveDialog.setVisible(true);
            int row = selectWoReserveDialog.getSelectedRow();
            if (row != -1)
            {
              workorderReservation = retList.get(row);
              edWoReserved.setText(workorderReservation.getChargeExt());
            }
          }
	      
		} catch(Throwable e) {
			// Any server error clears aktPart and returns false, and the callers mark the part
			// field red.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			aktPart = null;
			return false;
		}

		return true;
	}

    /**
     * Waehlt den Hersteller aus, wenn fuer den Artikel genau einer hinterlegt ist.
     * @param objectId Artikel-Id
     * @throws LookupException
     */
    private void selectSupplier(final long objectId) throws LookupException {
        // With zero or several manufacturers for the part, the supplier combo keeps its current
        // selection, for example a supplier scanned earlier.
        AdisHerstStruct[] adisHerst = ServiceLocator.getService(AdminService.class).getAdisHerstForObjectId(MesContext.instance().getSessionContext(), objectId);

        if (adisHerst.length == 1) {
        	cbSupplierList.setSelectedValue(adisHerst[0].lHerstId);
        }
    }

    /**
     * @param quantityUnit Code der Mengeneinheit
     * @return Kurzbezeichnung der Mengeneinheit
     * @throws LookupException
     */
    private String getQuantityUnit(final long quantityUnit) throws LookupException {
        final MaterialServicesService mlSvc = ServiceLocator.getService(MaterialServicesService.class);

        return mlSvc.getShortDescFromCode(MesContext.instance().getSessionContext(), quantityUnit);
    }

	private boolean setSupplierListFromCode()
	{
		// Looks the typed code up among the combo entries. On a miss with creation allowed,
		// createSupplier stores a supplier with that code and the combo is searched again, and the
		// method reports success. Without that permission it returns false with no selection.
		cbSupplierList.setSelectedValue(cbSupplierList.findValue(edSuppCode.getText()));
		if (cbSupplierList.getSelectedValue() == null) {
			if( ckAllowSupplierCreation.isSelected()) {
				createSupplier(edSuppCode.getText());
				cbSupplierList.setSelectedValue(cbSupplierList.findValue(edSuppCode.getText()));
				return true;
			} else return false;
		} else return true;
	}

	private boolean printLabel()  {
	    // Requires a layout file and a loaded part. Creates the charge and container through
	    // createLabel unless one is already active for the identifier, fills the map whose keys
	    // the layout refers to, and prints edAnzFortLabel labels of edAnzPrintLabel copies each. A
	    // series of 3 yields 3 containers with 3 identifiers.
	    String FUNC_NAME = ".printLabel";
		String sFile;
		CustHerst aktSupplier = cbSupplierList.getSelectedValue();
		CustHerst aktCustomer = cbBeistellung.getSelectedValue();
		try
		{
			// The series count is parsed with 1 as the fallback value.
			int anzLbl = ValueParser.format(Integer.class, edAnzFortLabel.getText(), 1);
			SimpleDateFormat formatdate = new SimpleDateFormat("dd.MM.yyyy");
			// The layout file name comes from the pair's string; without a selection, printing
			// stops and focus moves to the layout combo box.
			Value2StringPair<StringBuilder> temp = (Value2StringPair<StringBuilder>)cboDateiname.getSelectedObject();
			sFile = null;
			if(temp != null)
			{
			    sFile = temp.getString();
			}
			if(sFile == null)
			{
			    showErrorMsg(TXT_MSG_MSSING_DATA + "\n" + TXT_MSG_MISSING_LABEL_FILE);
			    cboDateiname.requestFocusInWindow();
			    return false;
			}
			
			HashMap<String,Object> hMap = new HashMap<String,Object>();
			if (aktPart == null)
			{
				showErrorMsg(TXT_MSG_MSSING_DATA + "\n" + TXT_MSG_ENTER_PART_NO);
			    edArtikel.requestFocusInWindow();
			    return false;
			}
			// Without a selected supplier, a placeholder with flag 'X' is used so the supplier
			// entries in the map can still be filled from it.
			if(aktSupplier == null) {
			    aktSupplier = new CustHerst();
			    aktSupplier.setCustHerstFlag('X');
			}

			// A container is created only once per identifier. createLabel sets isAktLabelInit,
			// and prepareNextIdent or prepareNew clear it again.
			if(!isAktLabelInit) {
				chargeSnrMat = createLabel();
				if(chargeSnrMat == null) {
					return false; // error aufgetreten
				}
			}
			// Die Feldnamen sollten mit den Spaltenbezeichnungen uebereinstimmen
			hMap.put("PART", aktPart.artikel); // Artikelnummer
			hMap.put("PART_DESC", aktPart.artBez); // Artikelbezeichnung
			hMap.put("PART_SAG", aktPart.sagArtikel);
			hMap.put("WE_NR", edWeNr.getText()); // LS-Nummer des Lieferscheins
			hMap.put("WE_DATE", formatdate.format(datePicker1.getDate()));
			Date printDate = new Date(System.currentTimeMillis());
			hMap.put("PRINT_DATE", formatdate.format(printDate));
			hMap.put("MENGE",edMenge.getText()); // Menge fuer das Label
			// Quantity with the decimal point turned into a comma and zero-padded to 5 characters,
			// for example "12.5" becomes "012,5". Longer values are not cut.
			hMap.put("MENGE5",lPad(getFloat(edMenge.getText()),'0', 5));
			hMap.put("SUPPLIER_CODE", aktSupplier.getCustHerstNr());
			hMap.put("SUPPLIER_NAME", aktSupplier.getName());
			hMap.put("SUPPLIER_LOT", chargeSnrMat.csChargeInfo.CS_CHARGE_EXT);
			hMap.put("SUPPLIER_DATECODE", chargeSnrMat.csChargeInfo.DATE_CODE);
			hMap.put("PART_LAGERORT", aktLagerort != null ? aktLagerort.getLagerBez(true) : "");
			hMap.put("PART_LAGERGRP",lagerGrpNr);
			hMap.put("PART_LAGERCELL",lagerLineNr);
			hMap.put("MAT_IDENT_NR", edMatIdentNr.getText());
			hMap.put("MAT_IDENT_TEXT", edMatIdentBez.getText()); // edMatIdentBez
			hMap.put("PART_INFO_TEXT",aktPart.info);
			hMap.put("PAGE_CNT",edAnzPrintLabel.getText());
			// Copy count zero-padded to 4 characters, for example "2" becomes "0002".
			hMap.put("PAGE_CNT4",lPad(getFloat(edAnzPrintLabel.getText()),'0', 4));
			hMap.put("MAT_IDENT_BEZ", edMatIdentBez.getText());
			// Checker id taken from the logged-in user's personnel record.
			hMap.put("PRUEF_KENN", MesContext.instance().getUser().getPersStamm().getPrueferNr());

			// Expiry dates are printed with the time of day, while the receipt and print dates
			// carry only the day.
			SimpleDateFormat formatExpDate = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			hMap.put("EXPIRATION_DATE",formatExpDate.format(expDatePicker.getDate()));
			hMap.put("EXPIRATION_DATE_FINAL",formatExpDate.format(expDateFinalPicker.getDate()));
			
			// Line-break placeholder for layouts that need a CR LF inside a field.
			hMap.put("CR","\r\n");
			
			// Without a customer, both customer entries are empty strings, so the layout never
			// receives a missing key.
			if(aktCustomer != null)
			{
				hMap.put("CUSTOMER_CODE", aktCustomer.getCustHerstNr());
				hMap.put("CUSTOMER_NAME", aktCustomer.getName());
			}
			else
			{
				hMap.put("CUSTOMER_CODE", "");
				hMap.put("CUSTOMER_NAME", "");
			}
			int ret = 0;
			// The copy count is parsed with 1 as the fallback value and passed to every
			// formatLabel call.
			int copies = ValueParser.format(Integer.class, edAnzPrintLabel.getText(), 1); // Anzahl Kopien als Parameter weitergeben
			String port = (String)cbPorts.getSelectedValue();
			
			// The printer port is set only when the selected entry is longer than two characters;
			// otherwise PrintLabel keeps its previous port. The listener sends printer messages
			// with the MESSAGE command to the info area and everything else to the error area.
			if(port != null && port.length() > 2) 
			{
				PrintLabel.setPrinterPort(port);
				PrintLabel.setMessageListener(e1 -> {
					if(e1.getActionCommand().equals("MESSAGE"))
					{
						showInfoMsg(e1.getSource().toString());
					}
					else
					{
						showErrorMsg(e1.getSource().toString() );
					}
				});
			}
			for(int n = 0; n < anzLbl; n++)
			{
				// From the second label on, a series identifier is fetched and another container
				// is stored before printing.
				if(n != 0)
				{
					prepareNextIdent(true); // serien Ident
					if(createLabel() == null) {
						return false;
					}
				}
				// Rewritten on each pass because the identifier field changes for every label of
				// the series.
				hMap.put("MAT_IDENT_NR", edMatIdentNr.getText()); 
				StringBuilder layoutFile = (StringBuilder)cboDateiname.getSelectedValue();
    			if(layoutFile != null) {
    				ret = PrintLabel.formatLabel(layoutFile.toString(), hMap, copies);
    			}
    			
    			// A negative result from formatLabel is reported as a missing layout file. The
    			// print info line is written for every label either way.
    			if(ret < 0)
    			{
    				showErrorMsg("Print Layout File not found\n" + "Layout File [/"+ sFile + "] for Printing not found");
    	    	} 
    			showInfoMsg(TXT_MSG_PRINT_LABEL + edMatIdentNr.getText());
			}
			return true;
		}
		catch(Exception e)
		{
			LogHandler.error(MODUL_NAME + FUNC_NAME, e.getMessage(), e.getClass().toString());
	        showErrorMsg(MODUL_NAME, FUNC_NAME, e.getClass().toString(), e.getMessage());
	        e.printStackTrace();
		}
		return false;
	}

    private boolean createCsCharge() {
		// Gets or creates the supplier lot record on the server from supplier code, lot, part
		// number, quantity and date code, and keeps it in aktCsCharge. createLabel then uses its
		// charge id and manufacturer id.
		try {
			aktCsCharge = null;
			// Supplier codes shorter than 2 characters are sent as empty, for example "A" becomes
			// "".
			String sHerstNr = edSuppCode.getText();
			if (sHerstNr.length() <2 ) sHerstNr = "";
			String sLotNr = edLotNr.getText();
			if (sLotNr.length() == 0) sLotNr = "";
			String sPartNr = edArtikel.getText();
			// A part number shorter than 2 characters stops here with a message, before any server
			// call.
			if (sPartNr.length() <2) {
                showErrorMsg(TXT_MSG_MSSING_DATA + "\n" + TXT_MSG_ENTER_PART_NO);
			    edArtikel.requestFocusInWindow();
			    edArtikel.selectAll();
				return false;
			}
			// Quantity falls back to 1.0 when the field cannot be parsed.
			double me = ValueParser.format(Double.class, edMenge.getText(), 1.0);
			if (aktUserId == null) aktUserId = String.valueOf(MesContext.instance().getPersId());
			String datecode = edDateCode.getText();
			if(datecode.length() == 0) datecode ="";

			aktCsCharge = ServiceLocator.getService(MaterialServicesService.class).csGetOrCreateCsChargeInfoWithDateCode(MesContext.instance().getSessionContext(), 
					sHerstNr, 
					sLotNr, 
					sPartNr, 
					me, 
					datecode,
					aktUserId, 
					MesContext.instance().getWerkId());
			showInfoMsg("CsCharge created ");
		} catch(Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			return false;
		}
		return true;
    }

	private MatChargeSnrDouble createLabel() {
		// Stores one container with stock for the identifier in edMatIdentNr and reads it back as
		// MatChargeSnrDouble. On success it resets the identifier cache, marks the label active
		// and locks the part-related inputs. Every failure returns null and clears the active
		// state.
		CustHerst aktCustomer = cbBeistellung.getSelectedValue();
        try {
            // The charge must exist first, because its id and manufacturer id are part of the
            // container record.
            if(!createCsCharge()) {
                showErrorMsg(TXT_MSG_CLIENT_ERROR + "\nCould not create Charge");
                setAktivLabel(false); // kein aktives Label mehr
                return null;
            }
            if(aktPart == null) {
                showErrorMsg(TXT_MSG_CLIENT_ERROR + "\n" + TXT_MSG_ENTER_PART_NO);
                edArtikel.requestFocusInWindow();
                edArtikel.selectAll();
                setAktivLabel(false); // kein aktives Label mehr
                return null;
            }
            // Quantity falls back to 1.0 when the field cannot be parsed, and the classification
            // is sent as typed, including empty.
            double me = ValueParser.format(Double.class, edMenge.getText(), 1.0);
            String classification = edClass.getText();
			long kapId = 0;
            String sMatIdentNr = edMatIdentNr.getText();
            String sMatIdentBez = edMatIdentBez.getText();
            long expirationDate = expDatePicker.getTime();
            long expirationDateFinal = expDateFinalPicker.getTime();
            // The expiry rule that the pickers only show in colour is enforced here: the thrown
            // exception is caught below, reported through MesExceptionHandler, and no container is
            // stored.
            if(expirationDate > expirationDateFinal) {
            	throw new ItacMesException(Module.ML, 99518);
            }
            long lCust = 0;
            long eignerId = 0; 
            // The selected customer is sent either as customer or, when chk_eigner is selected, as
            // owner; the other id stays 0. Without a customer both ids are 0.
            if (aktCustomer!=null) {
            	if (!chk_eigner.isSelected() ) { lCust = aktCustomer.getCustHerstId(); }
            	else eignerId = aktCustomer.getCustHerstId();
            }
            // An identifier of 0 or 1 characters is rejected before anything is stored.
            if(sMatIdentNr.length() <= 1) {
                showErrorMsg(TXT_MSG_CLIENT_ERROR + "\n" + TXT_MSG_INVALID_MAT_IDENT_NR);
                edArtikel.requestFocusInWindow();
                edArtikel.selectAll();
                setAktivLabel(false); // kein aktives Label mehr
                return null;
            }

            // 0 means no reservation; otherwise the charge number of the reservation chosen in
            // setArtikelStamm is sent.
            long chargeNrRsv=0;
            
            if (workorderReservation != null)
            {
              chargeNrRsv = workorderReservation.getChargeNr();
            }
            
            boolean apsTransfer = ckbApsTransfer.isSelected();
            
            ServiceLocator.getService(MaterialServicesService.class).mlCreateMatContainerWithMatBestand(MesContext.instance().getSessionContext(),
            		sMatIdentNr,
            		sMatIdentBez, //edMatIdentBez
            		classification,
            		aktPart.objectId, // Artikel
            		aktCsCharge.CS_CHARGE_ID, // Charge
            		me, // Menge
            		kapId, // Kapazitaet
            		aktWe.weId, // WE ID
            		lCust, // Customer
            		aktCsCharge.hersInfo.id, // herstID,
            		eignerId, // lMatEigentuemerId,
            		MesContext.instance().getPersId(),
            		aktPart.meEinh, //MEH,
            		2,//REASON_TYPE,
            		expirationDate,
            		expirationDateFinal, 
            		chargeNrRsv,
            		apsTransfer);
            // Reads the just-stored container back by identifier and plant, so that printLabel
            // gets the lot and date code as the server saved them.
            MatChargeSnrDouble mcsd = ServiceLocator.getService(MaterialServicesService.class).getChargeMatForContainerNrDouble(MesContext.instance().getSessionContext(), sMatIdentNr, MesContext.instance().getWerkId());
			// Clearing the cache makes the next getMatIdentNr call fetch a new identifier even for
			// the same part.
			aktIdentNr = "-1";
			aktObjectId = -1;
			setAktivLabel(true);
			showInfoMsg(TXT_MSG_MATERIAL_SAVED_IN_DB);
			// Lot, date code, quantity and supplier stay enabled, so the next label of a series
			// can still change them.
			enableInputFieldsNotAll(false); // alle bis auf Anz. Label und drucken disablen
			return mcsd;
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		setAktivLabel(false); // kein aktives Label mehr
		return null;
	}
	
	/**
	 * The one place that switches the active-label state. Next identifier is enabled only when a
	 * label is active and next labels are configured; the storage hand-over only when a label is
	 * active and the series count is exactly 1.
	 */
	private void setAktivLabel(boolean b) 
	{
		btnNextIdentifier.setEnabled(b && enableNextLabel);
		try
		{
			// A series count that is not a number leaves btnLager unchanged. isAktLabelInit is
			// still updated below.
			int zahl = Integer.valueOf(edAnzFortLabel.getText());
			btnLager.setEnabled(zahl == 1 && b);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		isAktLabelInit = b; 
	}

	private void setLabelInfo(String text) {
		jLabelInfo.setText(text);
	}

	/**
	 * Wird von extern gesetzt, wenn im Dialog Wareneingang ein neuer Wareneingang erzeugt wurde.
	 * Die WE-Nummer wird in das Textfeld eingetragen
	 * Der ausgewählte Artikel wird eingetragen.
	 * @param weNr
	 * @param artikel
	 */
	public void setWeInputParameter(WareneingangStruct weNr, String artikel) {
		// The receipt from the dialog replaces aktWe, so containers carry its id. switchToDialog
		// makes the next prepareNew navigate back. The part is then looked up and focus is placed
		// as it would be after Enter in the part field.
		edWeNr.setText(weNr.weNr);
		datePicker1.setDate(new Date(weNr.lieferscheinDatum));
		edArtikel.setText(artikel);
		setLabelInfo(TXT_LB_INFO_FROM_DIALOG_WE); // wird bei new reset
		switchToDialog ="WE"; // will be reset in new,bei SwitchToDialog
		aktWe = weNr; // we = above weNr set
		if (aktWe.weId != 0) {
			setLabelInfo(" WE "+ aktWe.weNr + " created");
		} else {
			setLabelInfo( "");
		}

		if(setArtikelStamm()) {
		    if(ckEnableWildScan.isSelected()) {
		        getNextEmptyField(edArtikel, edSuppCode);
		    }
			else {
			    edSuppCode.requestFocusInWindow();
			}
		} else {
		    edArtikel.setForeground(Color.RED);
		    edArtikel.requestFocusInWindow();
		    edArtikel.selectAll();
	    }
	}

	public void prepareNew() {
		// Resets the panel for the next lot: it re-enables the inputs, clears the active label,
		// the text fields, the identifier prefix, the supplier selection, the part and the charge,
		// and sets the series count back to 1. aktWe itself is not reset; only the receipt number
		// field depends on clearWeNo.
		String FUNC_NAME = "prepareNew";
		try {
			enableInputFields(true);
			setAktivLabel(false); // wird bei new reset
			ckDirekt.setEnabled(true); // wird bei new gesetzt
			edArtikel.setText("");
			edArtBez.setText("");
			edDateCode.setText("");
			edLotNr.setText("");
			edMatIdentBez.setText("");
			edMatIdentNr.setText("");
			edMenge.setText("");
			edClass.setText("");
			edMeh.setText("");
			edSuppCode.setText("");
			edAnzFortLabel.setText("1"); // wird bei new reset
			labelIdent = "";
			edWoReserved.setText("");
			workorderReservation = null;

			cbSupplierList.setSelectedValue(SingleSelectionModel.NO_SELECTION);
			edWildScan.setText(""); // wird bei new reset
			if(clearWeNo) edWeNr.setText(""); // wird bei new reset abhaengig von Config
			if(ckEnableWildScan.isSelected()) {
				edWildScan.requestFocusInWindow(); // wird bei new reset
				edWildScan.selectAll();
			} else {
				edArtikel.requestFocusInWindow();
			}
			aktCsCharge = null;
			aktPart = null;
			ckbApsTransfer.setSelected(false);
			
			showInfoMsg(TXT_MSG_ENTER_NEW_DATA);
			// global variablen setzen
			if(switchToDialog.equals("WE")) {
				switchToDialogWE();
			 	setLabelInfo( ""); // wird bei new reset
				switchToDialog = ""; // reset, da Bearbeitung abgeschlossen
			}
		} catch(Exception e) {
			LogHandler.error(MODUL_NAME + FUNC_NAME, e.getClass().toString(), e.getMessage());
			showErrorMsg(MODUL_NAME, FUNC_NAME, e.getClass().toString(), e.getMessage());
		}
	}

	/**
	 * Wechselt zum Dialog WareneingangsDialog
	 */
	public void switchToDialogWE() {
        MesSuite.instance().getNavigation().display(62427, new Object[0]);
	}
	
	public void prepareNextIdent(boolean serie)  {
	    String FUNC_NAME=".prepareNextIdent";
        // Prepares another label for the same part: it locks the part-related inputs, reopens
        // quantity and identifier text, clears the identifier text and, unless in freetext mode,
        // fetches the next identifier. serie true forces a server fetch. Without a loaded part the
        // resulting exception is reported in the message area.
        try {
			enableInputFieldsNotAll(false); 
			setAktivLabel(false); // wird bei aktNextIdentifier
			edMenge.setEnabled(true);
			edMatIdentBez.setEnabled(true);
			edMatIdentBez.setText("");
			edMatIdentBez.requestFocusInWindow();
			setAktivLabel(false); // wird bei new reset
			if(!ckEnableFreetext.isSelected()) {
			    getMatIdentNr(aktPart.objectId, serie, MesContext.instance().getWerkId());
			}
			showInfoMsg(TXT_MSG_NEXT_IDENT_GENERATED);
		} catch(Exception e) {
			LogHandler.error("PnAddLot" + FUNC_NAME, e.getClass().toString(), e.getMessage());
		    showErrorMsg(MODUL_NAME, FUNC_NAME, e.getClass().toString(), e.getMessage());
		}
	}

	/**
	 * alle Eingabefelder auf enabled = b setzen.
	 * @param b
	 */
	private void enableInputFields(boolean b) {
	    String FUNC_NAME=".enableInputFields";
		// Enables or disables every input of the part block. The scan field is only ever enabled
		// here, never disabled.
		try {
		    if(ckEnableWildScan.isSelected() && b) edWildScan.setEnabled(b); // wird bei new reset
			edArtikel.setEnabled(b);
			edArtBez.setEnabled(b);

			edDateCode.setEnabled(b); // wird bei new gesetzt
			edLotNr.setEnabled(b); // wird bei new gesetzt
            edMatIdentBez.setEnabled(b); // wird bei new gesetzt
            edMatIdentNr.setEnabled(b);
            edMenge.setEnabled(b); // wird bei new gesetzt
            edMeh.setEnabled(b);
            edSuppCode.setEnabled(b); // wird bei new gesetzt
	        cbSupplierList.setEnabled(b);
	        cbBeistellung.setEnabled(b);
	        chk_eigner.setEnabled(b);
	        ckAllowSupplierCreation.setEnabled(b); // wird bei new gesetzt
	        ckbApsTransfer.setEnabled(b);
		} catch(Exception e) {
			LogHandler.error("PnAddLot" + FUNC_NAME, e.getClass().toString(), e.getMessage());
		    showErrorMsg(MODUL_NAME, FUNC_NAME, e.getClass().toString(), e.getMessage());
		}
	}

    /**
     * alle Felder bis auf Menge, Charge, DateCode, Lieferant, Anz. Labels und Drucker auf enabled = b setzen.
     * @param b
     */
    private void enableInputFieldsNotAll(boolean b) {
        String FUNC_NAME=".enableInputFields";
        // Only the scan field, part number and description, identifier, unit, customer, owner,
        // supplier-creation and APS controls change here.
        try {
            if(ckEnableWildScan.isSelected() && b) edWildScan.setEnabled(b); // wird bei new reset
            edArtikel.setEnabled(b);
	        edArtBez.setEnabled(b);
	        edMatIdentBez.setEnabled(b); // wird bei new gesetzt
	        edMatIdentNr.setEnabled(b);
	        edMeh.setEnabled(b);
	        cbBeistellung.setEnabled(b);
	        chk_eigner.setEnabled(b);
	        ckAllowSupplierCreation.setEnabled(b); // wird bei new gesetzt  
	        ckbApsTransfer.setEnabled(b);
        } catch(Exception e) {
        	LogHandler.error("PnAddLot" + FUNC_NAME, e.getClass().toString(), e.getMessage());
            showErrorMsg(MODUL_NAME, FUNC_NAME, e.getClass().toString(), e.getMessage());
        }
    }

	private void showErrorMsg(String msg) {
		// All messages share one text area, and setForeground recolours the whole area, so the
		// type of the latest message decides the colour of all the text in it.
		taMessage.setForeground(Color.RED);
		taMessage.append(msg + "\n");
		moveToLastTxtPos();
	}

	private void showErrorMsg(String modul, String func, String sclass, String msg) {
		// Formats module, function, exception class and message on separate lines before appending
		// them as an error.
		showErrorMsg("Error:" + modul + "." + func + "\nClass:\t" + sclass + "\nMsg:\t" + msg + "\n");
	}
	
	private void showErrorMsg(String modul, String func, String msg) {
		showErrorMsg("Error:" + modul + "." + func + "\nMsg:\t" + msg + "\n");
	}

	private void showInfoMsg(String msg) {
		taMessage.setForeground(Color.BLUE);
		taMessage.append(msg + "\n");
		moveToLastTxtPos();
	}

    private void clearInfoMsg() {
		// Clears all messages; the colour stays as set by the last message.
		taMessage.setText("");
	}

	private String lPad(String sOrg, char fillChar, int len) {
    	// Left-pads with fillChar up to len characters. Longer input is returned unchanged, for
    	// example lPad("7", '0', 4) gives "0007".
    	String s = "";
    	for(int i = sOrg.length(); i < len; i++)
    		s += String.valueOf(fillChar);
    	s += sOrg;
    	return s;
    }

	private void moveToLastTxtPos() {
		// Placing the caret just before the final newline makes the scroll pane show the latest
		// message. An empty area is left alone.
		int pos = taMessage.getText().length();
		if (pos > 0) taMessage.setCaretPosition(pos-1);
	}

	/**
	 * Lets the owner know whether direct booking into storage is switched on.
	 */
	public boolean isCKDirektselected() {
		return ckDirekt.isSelected();
	}

	private String getFloat(String oldValue) {
		// Replaces every decimal point with a comma, for example "12.5" becomes "12,5". It is used
		// only for the padded label values.
		return oldValue.replace('.', ',');
	}

	/**
	 * Reopens the quantity field after printing and focuses it for the next label.
	 */
	public void setMengeEditable() {
		edMenge.setEnabled(true);
		edMenge.requestFocusInWindow();
	}
	
	private MlLagerortDO getLagerort(long lagerId) {
		MlLagerortDO lagerOrt;
		// Returns null after reporting any server error. The other two lookups below behave the
		// same way, so callers treat a failed lookup like a part without a location.
		try {
			lagerOrt = ServiceLocator.getService(MaterialServicesService.class).getLagerOrt(MesContext.instance().getSessionContext(), lagerId);
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			lagerOrt = null;
		}
		return lagerOrt;
	}
	
	private MlLagerGrpDO getLagerGrp(long lagerGrpId) {
		MlLagerGrpDO lagerGrp = null;
		try {
			lagerGrp = ServiceLocator.getService(MaterialServicesService.class).getLagerGrpByLagerGrpId(MesContext.instance().getSessionContext(), lagerGrpId);
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return lagerGrp;
	}
	
	private MlStorageCellDO getStorageCell(long aStorageCellId) {
		MlStorageCellDO storageCell;
		try {
			storageCell = ServiceLocator.getService(MaterialServicesService.class).getStorageCell(MesContext.instance().getSessionContext(), aStorageCellId);
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			storageCell = null;
		}		
		return storageCell;
	}

	private void createSupplier(String suppName) {
		LogHandler.debug("AddLotPanel.createSupplier() "+suppName);
		try {
			// Null or empty codes do nothing. Otherwise an active record is created that is
			// flagged as supplier and manufacturer but not as customer, with the code as both
			// number and name, empty address fields and the session's company.
			if(suppName != null && suppName.length() > 0) {
				MlCustHerstDO mlCustHerstDO = new MlCustHerstDO();
				mlCustHerstDO.setCustHerstNr(suppName);
				mlCustHerstDO.setName(suppName);
				mlCustHerstDO.setStrasse("");
				mlCustHerstDO.setPlz("");
				mlCustHerstDO.setOrt("");
				mlCustHerstDO.setLand("");
				mlCustHerstDO.setIslieferant(1);
				mlCustHerstDO.setIshersteller(1);
				mlCustHerstDO.setIskunde(0);
				mlCustHerstDO.setExtNr("");
				mlCustHerstDO.setInventur(0);
				mlCustHerstDO.setState(MlCustHerstDO.STATE.ACTIVE);
				mlCustHerstDO.setClientId(-1L);
				mlCustHerstDO.setCompanyId(MesContext.instance().getCompanyId());
				ServiceLocator.getService(AdminService.class).createCustHerst(MesContext.instance().getSessionContext(), mlCustHerstDO);
				// The combo refresh lets the findValue call in setSupplierListFromCode see the new
				// supplier right away.
				MesProducerComboBox.refresh();
			}
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
	
	private void initFromConfig()
	{
	  // Reads the panel switches with the given defaults. It runs from the constructor before
	  // jbInit, whose editable settings depend on these values.
	  MLConfiguration config = MesMlPanel.getConfiguration();
	  clearWeNo = config.getValue(MLConfiguration.Keys.addLotClearReceivingNo, Boolean.FALSE);
	  enableWENo = config.getValue(MLConfiguration.Keys.addLotEnableReceivingNo, Boolean.TRUE);
	  enablePartNo = config.getValue(MLConfiguration.Keys.addLotEnablePartNo, Boolean.TRUE);
	  enableSupplier = config.getValue(MLConfiguration.Keys.addLotEnableSupplier, Boolean.TRUE);
	  enableLotNo = config.getValue(MLConfiguration.Keys.addLotEnableLotNo, Boolean.TRUE);
	  enableDatecode = config.getValue(MLConfiguration.Keys.addLotEnableDatecode, Boolean.TRUE);
	  enableQuantity = config.getValue(MLConfiguration.Keys.addLotEnableQuantity, Boolean.TRUE);
	  enableNextLabel = config.getValue(MLConfiguration.Keys.addLotEnableNextLabel, Boolean.TRUE);
	}
	
	public void clearPanel()
	{
      // With an empty receipt number, btnCreateWe sets aktWe.weId to 0 without calling the server
      // and clears the info label.
      edWeNr.setText("");
      btnCreateWe();
	}

	private class PnAddLotPolicy extends FocusTraversalPolicy {
		/**
		 * Fixed tab order from the receipt number to the port combo. Disabled components are
		 * skipped by moving on to their neighbour, and the order wraps at both ends.
		 */
		ArrayList<Component> focusList = new ArrayList<Component>();
		
		public PnAddLotPolicy() {
			focusList.add(edWeNr);
			focusList.add(edArtikel);
			focusList.add(edSuppCode);
			focusList.add(edLotNr);
			focusList.add(edDateCode);
			focusList.add(edMenge);
			focusList.add(edAnzPrintLabel);
			focusList.add(datePicker1);
			focusList.add(btnPrint);
			focusList.add(cbPorts);
		}
		
		/**
		 * Tab from edWeNr wraps here, and so does focus entering the panel, via
		 * getDefaultComponent.
		 */
		@Override
		public Component getFirstComponent(Container focusCycleRoot) {
			return edWeNr;
		}

		@Override
		public Component getLastComponent(Container focusCycleRoot) {
			return btnPrint;
		}

		@Override
		public Component getComponentAfter(Container focusCycleRoot, Component comp) {
			// A disabled successor is skipped by recursing from it, for example from edLotNr with
			// edDateCode disabled, focus goes to edMenge.
			int index = focusList.indexOf(comp);
			if(index != -1 && index+1 < focusList.size()) {
				Component compo = focusList.get(index+1);
				if(!compo.isEnabled())
				{
					return getComponentAfter(focusCycleRoot, compo);
				}
				return compo;
			}
			// A component outside the list, such as the scan field, and the last entry both lead
			// back to edWeNr.
			return focusList.get(0);
		}

		@Override
		public Component getComponentBefore(Container focusCycleRoot, Component comp) {
			// Mirror of getComponentAfter: disabled predecessors are skipped, and moving back from
			// the first entry or from an unlisted component wraps to the last list entry.
			int index = focusList.indexOf(comp);
			if(index != -1 && index > 0) {
				Component compo = focusList.get(index-1);
				if(!compo.isEnabled())
				{
					return getComponentBefore(focusCycleRoot, compo);
				}
				return compo;
			}
			return focusList.get(focusList.size()-1);
		}

		@Override
		public Component getDefaultComponent(Container focusCycleRoot) {
			return getFirstComponent(focusCycleRoot);
		}
	}

}
