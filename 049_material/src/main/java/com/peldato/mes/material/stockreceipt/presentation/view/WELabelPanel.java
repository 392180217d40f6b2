/*
 * Drives label printing for one goods receipt item: setArtikelData loads a part with its total
 * quantity, the user splits that quantity into containers, and each container gets a charge record
 * and a new ident number from the server before its label is printed. The remaining quantity
 * weMengeRest shrinks with every printed container. The container records gathered in matIdentVec
 * are handed to the owning WarenEingangPanel only once nothing remains. Buttons, function keys and
 * a barcode scan field all feed the same steps, and enable flags on fields and buttons enforce the
 * order: load the part, create an ident, print, then save or cancel.
 */
package com.peldato.mes.material.stockreceipt.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdisHerstStruct;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ArtikelMenge;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.domain.mig.dataobjects.ml.WareneingangStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.material.ig.presentation.model.BarcodeHelper;
import com.peldato.mes.material.lot.presentation.control.PrintLabel;
import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatIdentStruct;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.math.Statistics;
import com.peldato.util.tool.ValueParser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * The panel registers itself as key and action listener for its own fields and buttons, so
 * actionPerformed and keyPressed dispatch on the event source instead of using separate listener
 * objects.
 */
public class WELabelPanel 
	extends JPanel 
	implements KeyListener, ActionListener
{
    /**
     * Shared resource pool; the protected text constants below are fetched from it when each panel
     * instance is created.
     */
    protected static final ResourcePool resPool = ResourcePool.getInstance();
	private static final long serialVersionUID = -7540637038204536585L;

	private JPanel pnArtikel = new JPanel();
	private JPanel pnMatIdent = new JPanel();
	private JPanel pnMain = new JPanel();
	private JLabel lbDateiname = new JLabel();
	private JLabel lbSupplierList = new JLabel();
	private JLabel lbArtikel = new JLabel();
	private JLabel lbMatIdentNr = new JLabel();
	private JLabel lbPorts = new JLabel();
	private JLabel lbBeistellung = new JLabel();
	private JLabel lbMeh = new JLabel();
	private JLabel lbAnzPrintLabel = new JLabel();
	private JLabel lbArtBez = new JLabel();
	private JLabel lbMenge = new JLabel();
	private JLabel lbSupplierLot = new JLabel();
	private JLabel lbLotDateCode = new JLabel();
	private JLabel lbHerstCode = new JLabel();
	private JLabel lbMenge1 = new JLabel();
	private JLabel lbEccnNo = new JLabel();
	private JLabel lbStatWeGrp = new JLabel();
	private JLabel lbInput = new JLabel();
	private JCheckBox chk_eigner = new JCheckBox();
	private JCheckBox chk_QSPruefung = new JCheckBox();
	private JCheckBox chk_directPrint	= new JCheckBox();
	private JCheckBox chkAuto = new JCheckBox();

	private GuiComboBox cbPorts = new GuiComboBox();
	private MesProducerComboBox cbHersteller = new MesProducerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
	private MesCustomerComboBox cbBeisteller = new MesCustomerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
	private GuiComboBox cboDateiname = new GuiComboBox();

	private MesI18nTextField edArtBez 	= new MesI18nTextField("description");
	private JTextField edDateCode = new JTextField();
	private JTextField edMeh = new JTextField();
	private JTextField edSuppCode = new JTextField();
	private JTextField edLotNr = new JTextField();
	private JTextField edMatIdentNr = new JTextField();
	private JTextField edArtikel = new JTextField();
	private JTextField edMenge = new JTextField();
	private JTextField edAnzPrintLabel = new JTextField();
	private JTextField edGebindeGroesse = new JTextField();
	private JTextField edEccnNo = new JTextField();
	private JTextField edStatWeGrp = new JTextField();
	private JTextField edInput = new JTextField();

	private JButton btnPrint = new JButton();
	private JButton btnWESpeichern = new JButton();
	private JButton jBErzeugeIdentNr = new JButton();
	private JButton btnNeuesLos = new JButton();
	private JButton btnAbbruch = new JButton();

	private GridBagLayout gblyPnMatIdent = new GridBagLayout();
	private GridBagLayout gblyPnArtikel = new GridBagLayout();

	private BorderLayout borderLayout1 = new BorderLayout();
	private BorderLayout borderLayout2 = new BorderLayout();

	private Border border1;
	private TitledBorder titledBorder1;
	private Border border2;
	private TitledBorder titledBorder2;

	/**
	 * Quantity still to be labelled. It starts at the total from setArtikelData and drops by the
	 * container size after each print. It must be zero or below before the receipt can be saved.
	 */
	private double weMengeRest;
	/**
	 * Total receipt quantity. Cancel uses it to restore weMengeRest, and it is the quantity passed
	 * to the shortage dialog.
	 */
	private double weMengeGesamt;

	/**
	 * Part master record of the current receipt. It is null after initArtikelData, and both
	 * printLabel and createLabel stop early without it.
	 */
	private AdmArtikelStamm aktPart;
	/**
	 * Receipt header. The label fields WE_NR and WE_DATE and each container's weId come from it.
	 */
	private WareneingangStruct aktWe = new WareneingangStruct();
	private MlLagerortDO aktLagerort;
	/**
	 * Storage group number and storage cell number of the part's default location, printed as
	 * PART_LAGERGRP and PART_LAGERCELL.
	 */
	private String lagerLineNr = "";
	private String lagerGrpNr  = "";
	/**
	 * Charge returned by the last successful createCsCharge. createLabel reads its manufacturer id
	 * and charge id, and prepareNew clears it so that a new lot needs a new charge.
	 */
	private CsChargeInfoStruct aktCsCharge;
	private Vector<CsChargeInfoStruct> aktCsChargeVector = new Vector<>();
	private boolean isAktLabelInit;

	/**
	 * Last ident number drawn from the server, in upper case. It is shown in edMatIdentNr and
	 * stored on the container record by createLabel.
	 */
	private String aktIdentNr = "-1";
	/**
	 * Container records collected for the current receipt and passed to saveWeMatOrderItem on
	 * save. Loading a part, clearing the panel and cancelling each replace it with an empty
	 * vector.
	 */
	private Vector<MatIdentStruct> matIdentVec = new Vector<>();
	/**
	 * Person id recorded as creator of charges. initData sets it, and createCsCharge fills it
	 * again if it is still null.
	 */
	private String aktUserId;

	private final String MODUL_NAME = "WELabelPanel";
	/**
	 * The message texts below start with fallback values, and initTexte replaces most of them with
	 * resource pool entries.
	 */
	private String TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST = " not found in Partslist";
	private String TXT_MSG_ENTER_SUPPLIER = "Please Enter a Supplier";
	private String TXT_MSG_ENTER_LOT_NR = "Please Enter a LotNumber";
	private String TXT_MSG_ENTER_DATE_CODE = "Please Enter a DateCode";
	private String TXT_MSG_MSSING_DATA = "Fehlende Daten";
	private String TXT_MSG_ENTER_PART_NO = "Please Enter a PartNumber";
	private String TXT_MSG_CLIENT_ERROR = "Client Error";
	private String TXT_MSG_INVALID_MAT_IDENT_NR = "Material-Label ist ungültig";
	private String TXT_DEFAULT_PRINTER_PORT		  = "";
	private String TXT_MSG_INFORMATION = "Information";
	private String TXT_MSG_WE_ABBRUCH = "Abbruch";
	private String TXT_MSG_WE_MENGE_NICHT_ERREICHT = "Menge noch nicht erreicht";
    private String TXT_CHK_QS_PRUEFEN = "Qs-prüfung";
    private String TXT_CHK_DIRECT_PRINT = "Direktdruck";

    private String TXT_WELABELPANEL_PRINT_LABEL = "Label drucken";
    private String TXT_WELABELPANEL_DATA_INPUT = "Label Daten eingeben";
    protected final String TXT_CHK_EIGNER = resPool.getString (62706);
    protected final String TXT_MSG_ERROR_KEINE_RESTMENGE = resPool.getString (62720);
    protected final String TXT_MSG_ERROR_GEBINDEMENGE_ZU_GROSS = resPool.getString (62386);
    protected final String TXT_MSG_ERROR_GEBINDEMENGE_ZU_KLEIN = resPool.getString (62682);
    protected final String TXT_MSG_ERROR = resPool.getString (62787);
	
    protected final String WELABELPANEL_TXT_SUPPLIER =  resPool.getString(70610);
	protected final String WELABELPANEL_TXT_FILENAME =  resPool.getString(70611);
	protected final String WELABELPANEL_TXT_PRINTER_PORT =  resPool.getString(70612);
	protected final String WELABELPANEL_TXT_PRINT_LABEL =  resPool.getString(70613);
	protected final String WELABELPANEL_TXT_PART =  resPool.getString(70614);
	protected final String WELABELPANEL_TXT_CONTAINER_NO =  resPool.getString(70615);
	protected final String WELABELPANEL_TXT_SAVE_WE =  resPool.getString(70616);
	protected final String WELABELPANEL_TXT_PROVISION =  resPool.getString(70617);
	protected final String WELABELPANEL_TXT_UNIT =  resPool.getString(70618);
	protected final String WELABELPANEL_TXT_NO_OF_LABELS =  resPool.getString(70620);
	protected final String WELABELPANEL_TXT_PART_NAME =  resPool.getString(70621);
	protected final String WELABELPANEL_TXT_OPEN_WE_QUANTITY =  resPool.getString(70622);
	protected final String WELABELPANEL_TXT_SUPPLIER_LOT =  resPool.getString(70623);
	protected final String WELABELPANEL_TXT_DATE_CODE =  resPool.getString(70624);
	protected final String WELABELPANEL_TXT_SUPPLIER_CODE =  resPool.getString(70625);
	protected final String WELABELPANEL_TXT_CONTAINER_SIZE =  resPool.getString(70626);
	protected final String WELABELPANEL_TXT_CREATE_ID =  resPool.getString(70627);
    protected final String WELABELPANEL_TXT_NEW_LOT_DATA = resPool.getString(70628);
    protected final String WELABELPANEL_TXT_CANCEL_WE = resPool.getString(70630);
    protected final String WELABELPANEL_TXT_STORAGE_CODE = resPool.getString (70631);
	

    protected MesI18nTextField edLagerCode = new MesI18nTextField("description");
    protected JLabel lbBLagerCode = new JLabel();
    /**
     * Plant setting for the quality check default, read by loadWerksKonfig. A value of 1 always
     * ticks the QS box, 2 copies the part's own QS flag, and any other value leaves the box
     * unticked.
     */
    protected int WE_QS_SPERRART;

    /**
     * Owner panel that performs the actual save of the container list.
     */
    private WarenEingangPanel warenEingangPanel;

    /**
     * Builds the widgets first and reads the plant configuration second. An exception from either
     * step is only logged, so the panel is still constructed even when it is only partly built.
     */
    public WELabelPanel(WarenEingangPanel warenEingangPanel) {
        this.warenEingangPanel = warenEingangPanel;
		try {
			jbInit();
            loadWerksKonfig();
		}
		catch (Exception e) {
			LogHandler.error( "WeLabelPanel", e );
		}
	}

    /**
     * Reads ML_WE_QS_SPERRART for the current plant and parses its code value as an integer, with
     * 0 as the default. If no config item comes back, the previous WE_QS_SPERRART is kept. Server
     * errors go to the exception handler instead of being thrown.
     */
    private void loadWerksKonfig() {
        PlantConfigItem pci;
        try {
            pci = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().getSessionContext(),Long.valueOf(PlantConfigCodeEnum.ML_WE_QS_SPERRART.getCode()).intValue(), MesContext.instance().getWerkId()  );
            if (pci != null){
                WE_QS_SPERRART =  ValueParser.format(Integer.class,pci.getCodeValue(), 0);
            }
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    /**
     * Creates the borders, configures every widget, and places the widgets on two grid panels
     * inside a scroll pane. It then sets the translated texts, the initial data and the listeners.
     * It ends with print and save buttons disabled, so nothing can be printed before
     * setArtikelData is called.
     */
    private void jbInit() throws Exception
	{
		border1 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
		titledBorder1 = new TitledBorder(border1);
		border2 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
		titledBorder2 = new TitledBorder(border2);
		
		pnArtikel.setBorder(titledBorder1);
		pnArtikel.setLayout(gblyPnArtikel);

		lbSupplierList.setText(WELABELPANEL_TXT_SUPPLIER);
		lbDateiname.setText(WELABELPANEL_TXT_FILENAME);
		lbPorts.setText(WELABELPANEL_TXT_PRINTER_PORT);
		cbPorts.setMinimumSize(new Dimension (80, 21));
		// The focus hints form the keyboard path through the form: port, part, supplier code,
		// manufacturer, lot, date code, provision customer, container size, create ident, label
		// count, print. From print the path returns to container size for the next container.
		cbPorts.setNextFocusableComponent(edArtikel);
		cbPorts.setPreferredSize(new Dimension (80, 21));
		cbPorts.setName("cbPorts");

		edArtBez.setBackground(Color.lightGray);
		edArtBez.setEnabled (false);
		edArtBez.setMinimumSize(new Dimension (80, 21));
		edArtBez.setPreferredSize(new Dimension (80, 21));
		edArtBez.setEditable (false);
		edArtBez.getWrappedComponent().setSelectedTextColor(Color.lightGray);
		edArtBez.addKeyListener(this);
		edArtBez.setName("edArtBez");

		edDateCode.addKeyListener(this);
		edDateCode.setName("edDateCode");
		btnPrint.setNextFocusableComponent(edGebindeGroesse);
		btnPrint.setText(WELABELPANEL_TXT_PRINT_LABEL);
		btnPrint.setName("btnPrint");
		cboDateiname.setName("cboDateiname");
		cbBeisteller.setMinimumSize(new Dimension (80, 21));
		cbBeisteller.setNextFocusableComponent(edGebindeGroesse);
		cbBeisteller.setPreferredSize(new Dimension (80, 21));
		cbBeisteller.setName("cbBeistellung");

		edMeh.setBackground(Color.lightGray);
		edMeh.setMinimumSize(new Dimension (80, 21));
		edMeh.setPreferredSize(new Dimension (120, 21));
		edMeh.setEditable (false);
		edMeh.setName("edMeh");
		edSuppCode.addKeyListener(this);
		edSuppCode.setName("edSuppCode");
		// Leaving the supplier code field selects the matching manufacturer in the combo box, so a
		// typed code and the combo stay in step. Pressing Enter does the same through keyReleased.
		edSuppCode.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				setSupplierListCodeFrom();
			}
		});
		edSuppCode.setNextFocusableComponent(cbHersteller);
		pnMatIdent.setLayout(gblyPnMatIdent);
		pnMatIdent.setBorder(titledBorder2);
		edLotNr.addKeyListener(this);
		edLotNr.setName("edLotNr");
		lbArtikel.setText(WELABELPANEL_TXT_PART);
		lbMatIdentNr.setText(WELABELPANEL_TXT_CONTAINER_NO);
		lbInput.setText(resPool.getString(62808));

		cbHersteller.setMinimumSize(new Dimension (80, 21));
		cbHersteller.setNextFocusableComponent(edLotNr);
		cbHersteller.setPreferredSize(new Dimension (120, 21));
		// This is the reverse direction of that sync: choosing a manufacturer writes its number
		// into the supplier code field, and an empty selection leaves the field cleared.
		cbHersteller.createAction(SingleSelectionModel.SELECTION_ACTION,
				action -> {
					CustHerst cust = cbHersteller.getSelectedValue();
					edSuppCode.setText("");
					if (cust != null) {
						edSuppCode.setText(cust.getCustHerstNr());
					}
				});
		cbHersteller.setName("cbSupplierList");
		btnWESpeichern.setText(WELABELPANEL_TXT_SAVE_WE);
		btnWESpeichern.setName("btnWESpeichern");
		// pnMain gets a fixed height of 230 pixels; a width of 0 leaves the width to the border
		// layout of this panel.
		pnMain.setMinimumSize(new Dimension(0, 230));
		pnMain.setPreferredSize(new Dimension(0, 230));
		pnMain.setLayout(borderLayout2);
		lbBeistellung.setText(WELABELPANEL_TXT_PROVISION);
		lbMeh.setText(WELABELPANEL_TXT_UNIT);
		// The ident field is read only. It is filled by the server lookup in getMatIdentNr or by a
		// scanned barcode in actionPerformed.
		edMatIdentNr.setBackground(Color.lightGray);
		edMatIdentNr.setMinimumSize(new Dimension (80, 21));
		edMatIdentNr.setPreferredSize(new Dimension (120, 21));
		edMatIdentNr.setName("edMatIdentNr");
		edMatIdentNr.setEditable (false);
		edMatIdentNr.setName("edMatIdentNr");
		lbAnzPrintLabel.setText(WELABELPANEL_TXT_NO_OF_LABELS);
		lbArtBez.setText(WELABELPANEL_TXT_PART_NAME);
		lbMenge.setText(WELABELPANEL_TXT_OPEN_WE_QUANTITY);
		edMenge.addKeyListener(this);
		edMenge.setBackground(Color.lightGray);
		edMenge.setEnabled (false);
		edMenge.setEditable (false);
		edMenge.setText("");
		edMenge.setName("edMenge");
		lbSupplierLot.setText(WELABELPANEL_TXT_SUPPLIER_LOT);
		lbLotDateCode.setToolTipText("");
		lbLotDateCode.setText(WELABELPANEL_TXT_DATE_CODE);
		edAnzPrintLabel.setNextFocusableComponent(btnPrint);
		edAnzPrintLabel.setPreferredSize(new Dimension (80, 21));
		// The label count starts at 1 and prepareNew resets it to 1. printLabel parses it as the
		// copy count and also prints it as PAGE_CNT.
		edAnzPrintLabel.setText ("1");
		edAnzPrintLabel.addKeyListener(this);
		edAnzPrintLabel.setName("edAnzPrintLabel");
		lbHerstCode.setText(WELABELPANEL_TXT_SUPPLIER_CODE);

		setLayout(borderLayout1);
		lbMenge1.setText(WELABELPANEL_TXT_CONTAINER_SIZE);
		edGebindeGroesse.setPreferredSize(new Dimension (80, 21));
		edGebindeGroesse.setMinimumSize(new Dimension (80, 21));
		edGebindeGroesse.setNextFocusableComponent(jBErzeugeIdentNr);
		edGebindeGroesse.setName("edGebindeGroesse");
		jBErzeugeIdentNr.setNextFocusableComponent(edAnzPrintLabel);
		jBErzeugeIdentNr.setToolTipText("F2");
		jBErzeugeIdentNr.setText(WELABELPANEL_TXT_CREATE_ID);
		jBErzeugeIdentNr.setName("jBErzeugeIdentNr");
		chk_QSPruefung.setText(TXT_CHK_QS_PRUEFEN);
		// Only users with the permission to skip the quality check may change this box. clearPanel
		// evaluates the permission again for each new part.
		chk_QSPruefung.setEnabled (MesContext.instance().hasPermission (UserPermission.BIT_ML_BERECHTIGUNG_QS_PRUEFUNG_UEBERGEHEN) );
		chk_QSPruefung.setName("chk_QSPruefung");
		chk_directPrint.setText(TXT_CHK_DIRECT_PRINT);
		chk_directPrint.setName("chk_directPrint");
		// Direct print mode is handled in actionPerformed. While it is on, createCsCharge prints
		// the label itself and enableBtnPrint keeps the separate print button off.
		chk_directPrint.addActionListener(this);
		btnNeuesLos.setText(WELABELPANEL_TXT_NEW_LOT_DATA);
		btnNeuesLos.setNextFocusableComponent(lbHerstCode);
		btnNeuesLos.setToolTipText("F5");
		btnNeuesLos.setActionCommand("");
		btnNeuesLos.setName("btnNeuesLos");
		btnAbbruch.setText(WELABELPANEL_TXT_CANCEL_WE);
		btnAbbruch.setToolTipText("ESC");
		btnAbbruch.setActionCommand("");
		btnAbbruch.setName("btnAbbruch");
		edArtikel.setNextFocusableComponent (edSuppCode);
		edArtikel.setEditable(false);
		edArtikel.setBackground (Color.lightGray);
		edArtikel.setName("edArtikel");
		edInput.setNextFocusableComponent (edSuppCode);
		edInput.setName("edInput");
		edLotNr.setNextFocusableComponent (edDateCode);
		edDateCode.setNextFocusableComponent (cbBeisteller);
		lbBLagerCode.setText(WELABELPANEL_TXT_STORAGE_CODE);
		edLagerCode.setBackground(Color.lightGray);
		edLagerCode.setEditable(false);
		edLagerCode.setName("edLagerCode");
		edEccnNo.setName("edEccnNo");
		edStatWeGrp.setName("edStatWeGrp");
		// Focus is requested while building; setArtikelData moves it again to the scan field or
		// the supplier code once a part is loaded.
		edInput.requestFocus();

	    JScrollPane scr_Holder = new JScrollPane();
	    scr_Holder.setBorder(null);
	    JPanel pnl_Holder = new JPanel();
	    pnl_Holder.setLayout(new GridBagLayout());
	    // The two sections stack in one column with equal weights inside a scroll pane, so the
	    // form stays reachable when the window is smaller than the grid.
	    pnl_Holder.add(pnArtikel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
	            ,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	    pnl_Holder.add(pnMatIdent, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
	            ,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	    scr_Holder.setViewportView(pnl_Holder);

        pnMain.add(scr_Holder, BorderLayout.CENTER);
        this.add(pnMain);
		
        chk_eigner.setText(TXT_CHK_EIGNER);
        chk_eigner.setName("chk_eigner");

        // Row 0 of the input section holds the scan field, spanning two columns, and the auto
        // checkbox. The checkbox decides where focus goes after a part is loaded or a new lot
        // starts.
        pnArtikel.add(lbInput, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(edInput, new GridBagConstraints(2, 0, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(chkAuto, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));

		// Rows 1 to 5 hold, in order: part and description; supplier code with manufacturer and
		// lot; date code with provision customer, owner flag and new-lot button; open quantity
		// with unit and storage code; ECCN with statistics group. Empty labels in column 9 act as
		// fillers.
		pnArtikel.add(lbArtikel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(edArtikel, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(lbArtBez, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(edArtBez, new GridBagConstraints(4, 1, 3, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(new JLabel(), new GridBagConstraints(9, 1, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));

		pnArtikel.add(lbHerstCode, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(edSuppCode, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(lbSupplierList, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(cbHersteller, new GridBagConstraints(4, 2, 1, 1, 0.5, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(lbSupplierLot, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(edLotNr, new GridBagConstraints(6, 2, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));

		pnArtikel.add(lbLotDateCode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(edDateCode, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(lbBeistellung, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(cbBeisteller, new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(chk_eigner, new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 5), 0, 0));
		pnArtikel.add(btnNeuesLos, new GridBagConstraints(6, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));

		pnArtikel.add(lbMenge, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(edMenge, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(lbMeh, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(edMeh, new GridBagConstraints(4, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(lbBLagerCode, new GridBagConstraints(5, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnArtikel.add(edLagerCode, new GridBagConstraints(6, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));

		pnArtikel.add(lbEccnNo, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
        pnArtikel.add(edEccnNo, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
        pnArtikel.add(lbStatWeGrp, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
        pnArtikel.add(edStatWeGrp, new GridBagConstraints(4, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));

		// Rows of the print section, in order: container size with create ident, QS flag and
		// layout; ident number with direct print and printer port; label count with print, save
		// and cancel.
		pnMatIdent.add(lbMenge1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnMatIdent.add(edGebindeGroesse, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnMatIdent.add(jBErzeugeIdentNr, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 1, 5), 0, 0));
    		pnMatIdent.add(chk_QSPruefung, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		pnMatIdent.add(lbDateiname, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnMatIdent.add(cboDateiname, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));

		pnMatIdent.add(lbMatIdentNr, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnMatIdent.add(edMatIdentNr, new GridBagConstraints(2, 1, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnMatIdent.add(chk_directPrint, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		pnMatIdent.add(lbPorts, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnMatIdent.add(cbPorts, new GridBagConstraints(6, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnMatIdent.add(new JLabel(), new GridBagConstraints(9, 1, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		pnMatIdent.add(lbAnzPrintLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnMatIdent.add(edAnzPrintLabel, new GridBagConstraints(2, 2, 1, 2, 1.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		pnMatIdent.add(btnPrint, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 5, 0, 5), 0, 0));
		pnMatIdent.add(btnWESpeichern, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 5, 0, 5), 0, 0));
		pnMatIdent.add(btnAbbruch, new GridBagConstraints(5, 2, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 5, 0, 5), 0, 0));

		// initTexte must run after the titled borders exist because it sets their titles. initData
		// then sets a placeholder receipt and the user id before the listeners go live.
		initTexte();
		initData();
		installActionListener();
		enablePrintSaveButtons(false);
	}

	/**
	 * The following configuration keys are used:
	 * <ul>
	 *  <li>{@link MLConfiguration.Keys#layouts}</li>
	 *  <li>{@link MLConfiguration.Keys#printerPorts}</li>
	 * </ul>
	 */
	public void initFromConfiguration() {
		// Fills the layout and printer port combo boxes from the module configuration. Until this
		// is called the combos are empty, and printLabel formats nothing because no layout is
		// selected.
		MesMlPanel.getConfiguration(MLConfiguration.Keys.layouts, MLConfiguration.Keys.printerPorts)
					.fillLayouts(cboDateiname)
					.fillPrinterPorts(cbPorts);
	}

	/**
	 * Replaces the captions set during jbInit with resource pool texts. The local strings are used
	 * only as captions here, while the fields assigned below are message texts used later in logs
	 * and dialogs.
	 */
	public void initTexte() {
		String TXT_LB_LABEL_NAME             = resPool.getString (62426);
		String TXT_LB_ARTIKEL                = resPool.getString (62060);
		String TXT_LB_ARTBEZ                 = resPool.getString (62658);
		String TXT_LB_SUPPLIER_CODE          = resPool.getString (62446);
		String TXT_CB_SUPPLIER_LIST          = resPool.getString (62510);
		String TXT_LB_SUPPLIER_LOT           = resPool.getString (62182);
		String TXT_LB_LOT_DATE_CODE          = resPool.getString (62222);
		String TXT_LB_MAT_IDENT_NR           = resPool.getString (62252);
		String TXT_LB_ANZ_PRINT_LABEL        = resPool.getString (62644);
		String TXT_LB_PORT                   = resPool.getString (62025);
		String TXT_LB_BEISTELLUNG            = resPool.getString (62145);
		String TXT_LB_MEH                    = resPool.getString (62313);
		String TXT_BTN_CREATE_IDENT          = resPool.getString (62253);
		String TXT_BTN_PRINT                 = resPool.getString (62225);
		String TXT_BTN_SAVE_IDENT            = resPool.getString (62240);
		String TXT_BTN_NEXT_LOT              = resPool.getString (62618);
		String TXT_BTN_CANCEL                = resPool.getString (62132);
		String TXT_LB_GEBINDE_GROESSE        = resPool.getString (62103);
		String TXT_LB_MENGE                  = resPool.getString (62821);
		String TXT_LB_LAGER_BARCODE = resPool.getString(62184);

		     TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST = resPool.getString(62441);
		     TXT_MSG_ENTER_SUPPLIER               = resPool.getString(62480);
		     TXT_MSG_ENTER_LOT_NR                 = resPool.getString(62024);
		     TXT_MSG_ENTER_DATE_CODE              = resPool.getString(62263);
		     TXT_MSG_MSSING_DATA                  = resPool.getString(62670);
		     TXT_MSG_ENTER_PART_NO                = resPool.getString(62310);
		     TXT_MSG_CLIENT_ERROR                 = resPool.getString(62799);
		     TXT_MSG_INVALID_MAT_IDENT_NR         = resPool.getString(62033);
		     TXT_CHK_QS_PRUEFEN                   = resPool.getString(62350);

		// The receiving printer port is read from the module configuration, with "FILE:" as the
		// fallback value.
		TXT_DEFAULT_PRINTER_PORT = MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.printerPortReceiving, "FILE:");

		TXT_WELABELPANEL_DATA_INPUT = resPool.getString (70110);
		TXT_WELABELPANEL_PRINT_LABEL = resPool.getString (70111);
		TXT_CHK_DIRECT_PRINT = resPool.getString (85033);
		
		// These two captions pass a fallback text along with their resource id.
		String WELABELPANEL_TXT_ECCN_NO = resPool.getString (71578, "ECCN_NO");
		String WELABELPANEL_TXT_STAT_WE_GRP = resPool.getString (71579, "STAT_WE_GRP");
		
		lbEccnNo.setText(WELABELPANEL_TXT_ECCN_NO);
		lbStatWeGrp.setText(WELABELPANEL_TXT_STAT_WE_GRP);
		lbArtikel.setText(TXT_LB_ARTIKEL);
		lbArtBez.setText(TXT_LB_ARTBEZ);
		lbHerstCode.setText(TXT_LB_SUPPLIER_CODE);
		lbSupplierList.setText(TXT_CB_SUPPLIER_LIST);
		lbSupplierLot.setText(TXT_LB_SUPPLIER_LOT);
		lbLotDateCode.setText(TXT_LB_LOT_DATE_CODE);
		lbMatIdentNr.setText(TXT_LB_MAT_IDENT_NR);
		chk_eigner.setText(TXT_CHK_EIGNER);
		btnPrint.setText(TXT_BTN_PRINT);
		btnAbbruch.setText(TXT_BTN_CANCEL);
		btnNeuesLos.setText(TXT_BTN_NEXT_LOT);
		btnWESpeichern.setText(TXT_BTN_SAVE_IDENT);
		jBErzeugeIdentNr.setText(TXT_BTN_CREATE_IDENT);
		chk_QSPruefung.setText(TXT_CHK_QS_PRUEFEN);
		chk_directPrint.setText(TXT_CHK_DIRECT_PRINT);
		chkAuto.setText(ResourcePool.getInstance().getString(62270));

		lbAnzPrintLabel.setText(TXT_LB_ANZ_PRINT_LABEL);
		lbMenge.setText(TXT_LB_MENGE);
		lbMenge1.setText(TXT_LB_GEBINDE_GROESSE);
		lbPorts.setText(TXT_LB_PORT);

		lbBeistellung.setText(TXT_LB_BEISTELLUNG);
		lbMeh.setText(TXT_LB_MEH);
		lbDateiname.setText(TXT_LB_LABEL_NAME);
		lbBLagerCode.setText(TXT_LB_LAGER_BARCODE);

		titledBorder1.setTitle(TXT_WELABELPANEL_DATA_INPUT);
		titledBorder2.setTitle(TXT_WELABELPANEL_PRINT_LABEL);
	}

	/**
	 * The scan field is wired here as an action listener, so pressing Enter in it runs the barcode
	 * branch of actionPerformed.
	 */
	void installActionListener() {
		btnAbbruch.addActionListener(this);
		btnNeuesLos.addActionListener(this);
		btnPrint.addActionListener(this);
		btnWESpeichern.addActionListener(this);
		jBErzeugeIdentNr.addActionListener(this);
		edInput.addActionListener(this);
	}

	/**
	 * Looks up the part by the text currently in edArtikel, not by aOld, so callers must write the
	 * part number into that field first. On a hit it takes the first record and preselects the
	 * manufacturer when exactly one is assigned. It also preselects the provision customer when
	 * the part has one, then returns that record. With no hit or a server error it returns aOld
	 * unchanged.
	 */
	private AdmArtikelStamm getArtikelStamm(AdmArtikelStamm aOld) {
        try {
            AdminService adminService = ServiceLocator.getService(AdminService.class);
            AdmArtikelStamm[] stamms = adminService.admGetArtikelStamm(MesContext.instance().getSessionContext()
        			, MesContext.instance().getWerkId(), "ALL", edArtikel.getText(), "", false, -1, -1 );
			if (stamms.length == 0) {
				LogHandler.debug("[" + edArtikel.getText() + "]" + TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST);
				return aOld;
			} else if (stamms.length < 1) {
				return aOld;
			}
			AdisHerstStruct[] adisHerst = adminService.getAdisHerstForObjectId(MesContext.instance().getSessionContext(), stamms[0].objectId);
			// When the part has several assigned manufacturers, or none, the manufacturer combo is
			// left empty so the user must choose.
			if (adisHerst.length == 1) {
				cbHersteller.setSelectedValue (Long.valueOf(adisHerst[0].lHerstId)); //set default and only entry
			} else {
				cbHersteller.setSelectedValue (SingleSelectionModel.NO_SELECTION);
			}

			// A cust_id of 0 means the part has no provision customer, so the selection is
			// cleared.
			if (stamms[0].cust_id != 0l) {
				cbBeisteller.setSelectedValue(Long.valueOf(stamms[0].cust_id));
			} else {
				cbBeisteller.setSelectedValue(SingleSelectionModel.NO_SELECTION);
			}
			return stamms[0];
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
		
		return aOld;
	}

	/**
	 * Returns the storage location for the id, or null after the server error has been reported.
	 */
	private MlLagerortDO getLagerort(long lagerId)
	{
		MlLagerortDO lagerOrt;
        try {
            MaterialServicesService manSC = ServiceLocator.getService(MaterialServicesService.class);
        	lagerOrt = manSC.getLagerOrt(MesContext.instance().getSessionContext(), lagerId);
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            lagerOrt = null;
        }
        
        return lagerOrt;
    }

	/**
	 * Returns the storage group for the id, or null when the call fails.
	 */
	private MlLagerGrpDO getLagerGrp(long lagerGrpId)
	{
		MlLagerGrpDO lagerGrp = null;
        try {
        	lagerGrp = ServiceLocator.getService(MaterialServicesService.class).getLagerGrpByLagerGrpId(MesContext.instance().getSessionContext(), lagerGrpId);
		} catch (Throwable e) {
	        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
        return lagerGrp;
    }
	
	/**
	 * Returns the storage cell for the id, or null after the server error has been reported.
	 */
	private MlStorageCellDO getStorageCell(long aStorageCellId)
	{
		MlStorageCellDO storageCell;
        try {
            MaterialServicesService manSC = ServiceLocator.getService(MaterialServicesService.class);
	            storageCell = manSC.getStorageCell(MesContext.instance().getSessionContext(), aStorageCellId);
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            storageCell = null;
        }
        
        return storageCell;
    }

	/**
	 * Loads a new part into the form and starts a fresh receipt. Translations are applied to adis
	 * before its description is shown, and the QS box is set from WE_QS_SPERRART. Total and
	 * remaining quantity both become mengeGesamt. The part master is then reloaded for defaults,
	 * and the default location, group and cell are resolved for the label. Finally the container
	 * list is reset, and input and buttons are enabled except print.
	 */
	public void setArtikelData(AdmArtikelStamm adis, double mengeGesamt, WareneingangStruct we, String meh, String eccn_no, String stat_we_grp) {
		I18nTranslationCache.translate(adis);
	    edArtBez.setText (adis, adis::getArtBez);

	    edArtikel.setText(adis.artikel);
	    switch (WE_QS_SPERRART) {
        case 1:
            chk_QSPruefung.setSelected(true);
        break;

        case 2:
            chk_QSPruefung.setSelected(adis.qsPruefung > 0);
        break;

        default:
            chk_QSPruefung.setSelected(false);
        break;
        }
        edEccnNo.setText(eccn_no);
        edStatWeGrp.setText(stat_we_grp);

        edMeh.setText (meh);
        edMenge.setText (String.valueOf(mengeGesamt));
        // The container size defaults to the whole quantity, so a single container covers the
        // receipt unless the user enters a smaller size.
        edGebindeGroesse.setText (String.valueOf(mengeGesamt));
        weMengeGesamt = mengeGesamt;
		weMengeRest = mengeGesamt;

        // This call must follow edArtikel.setText above because getArtikelStamm searches by the
        // field's text. If the lookup fails, adis itself is kept as the current part.
        aktPart = getArtikelStamm (adis);
        long lagerOrtId = aktPart.defaultLagerId;
        lagerGrpNr = "";
        lagerLineNr = "";
        aktLagerort = getLagerort(lagerOrtId);
		if (aktLagerort != null) {
	    	edLagerCode.setText(aktLagerort, aktLagerort::getLagerBez );
			MlLagerGrpDO lagerGrp =  getLagerGrp (aktLagerort.getLagerGrpId());
			if (lagerGrp != null) {
				lagerGrpNr = lagerGrp.getLagerGrpNr();
				// A storage cell is looked up only for a positive cell id, and a failed lookup
				// yields an empty cell number.
				if (lagerGrp.getStorageCellId() != null && lagerGrp.getStorageCellId() > 0) {
					MlStorageCellDO storageCell = getStorageCell(lagerGrp.getStorageCellId());
					lagerLineNr = storageCell != null ? storageCell.getCellNumber() : "";
				}
			}
		}

	    aktWe = we;
        if (aktWe != null) {
            // A receipt that has no date of its own takes the delivery note date.
            if (aktWe.weDatum <= 0) {
                aktWe.weDatum = aktWe.lieferscheinDatum;
            }
        }

        matIdentVec = new Vector<>();

		enableInputFields(true);
		enablePrintSaveButtons(true);
		// Print stays off after enablePrintSaveButtons(true) because no ident exists yet. It is
		// enabled after createCsCharge succeeds.
		enableBtnPrint(false);
		edMatIdentNr.setText ("");

		// In auto mode the scan field is focused and its content selected, so the next scan
		// replaces it. Otherwise the user starts with the supplier code.
		if (chkAuto.isSelected()){
			edInput.requestFocus();
			edInput.selectAll();
		}else{
			edSuppCode.requestFocus();
		}
	}

    /**
     * Clears the form, then evaluates the QS permission and reads the plant setting again, so
     * changes take effect for the next part.
     */
    public void clearPanel() {
    	initArtikelData();
    	chk_QSPruefung.setEnabled (MesContext.instance().hasPermission (UserPermission.BIT_ML_BERECHTIGUNG_QS_PRUEFUNG_UEBERGEHEN) );
        loadWerksKonfig();
    }

    /**
     * Resets part data, quantities, storage code and the container list, and disables input and
     * all buttons. Lot data and the ident are cleared separately by prepareNew.
     */
    public void initArtikelData() {
    	edInput.setText("");
        edArtBez.setText("");
        edArtikel.setText("");
        edMeh.setText("");
        edEccnNo.setText("");
        edStatWeGrp.setText("");
        edMenge.setText("");
        edGebindeGroesse.setText("");
        weMengeGesamt = 0;
        weMengeRest = 0;
        chk_QSPruefung.setSelected(false);
        aktPart = null;
        aktLagerort = null;
        edLagerCode.setText("");
        aktWe = null;
        matIdentVec = new Vector<>();
		enableInputFields(false);
		enableBtnPrint(false);

		enablePrintSaveButtons(false);
    }

	/**
	 * Switches the part fields together. The supplier, lot and date fields follow their own rule.
	 * On true they are enabled. On false they are disabled, unless direct print is on. With direct
	 * print on and the new-lot button enabled they are enabled even on false; with the new-lot
	 * button disabled they keep their current state. This lets lot data for the next container be
	 * entered right after a direct print.
	 */
	void enableInputFields(boolean b)
	{
		final String FUNC_NAME = "enableInputFields";
		try {
			if (!b && !chk_directPrint.isSelected()) {
				enableSupplierAndDateFields(b);
			} else if (b) {
				enableSupplierAndDateFields(b);
			} else if (btnNeuesLos.isEnabled() && chk_directPrint.isSelected()) {
				enableSupplierAndDateFields(true);
			}

			edInput.setEnabled(b);
			edArtikel.setEnabled (b);
			cbBeisteller.setEnabled (b);
			chk_eigner.setEnabled (b);
			edArtBez.setEnabled (b);
			edMenge.setEnabled (b);
			edMeh.setEnabled (b);
			edEccnNo.setEnabled (b);
			edStatWeGrp.setEnabled (b);
			lbEccnNo.setEnabled(b);
			lbStatWeGrp.setEnabled(b);
			lbArtikel.setEnabled(b);
			lbArtBez.setEnabled(b);
			lbMenge.setEnabled(b);
			lbMeh.setEnabled(b);
			lbBeistellung.setEnabled(b);
			lbBLagerCode.setEnabled (b);
		} catch (Exception e) {
			LogHandler.error(MODUL_NAME + " " + FUNC_NAME + " " + e.getClass().toString() + " " + e.getMessage() );
		}
	}
	
	/**
	 * Switches print, create ident, new lot and save together. Callers that want print off
	 * afterwards call enableBtnPrint or setEnabled on it next.
	 */
	void enablePrintSaveButtons(boolean b)
	{
		final String FUNC_NAME = "enablePrintSaveButtons";
		try {
			btnPrint.setEnabled (b);
			jBErzeugeIdentNr.setEnabled (b);
			btnNeuesLos.setEnabled (b);
			btnWESpeichern.setEnabled (b);
		} catch (Exception e) {
			LogHandler.error(MODUL_NAME + " " + FUNC_NAME + " " + e.getClass().toString() + " " + e.getMessage() );
		} 
	}
	
	/**
	 * Print is enabled only when requested and direct print is off, because in direct print mode
	 * createCsCharge prints the label itself.
	 */
	void enableBtnPrint(boolean b)
	{
		final String FUNC_NAME = "enableBtnPrint";
		try {
			if (b && !chk_directPrint.isSelected()) {
				btnPrint.setEnabled (true);
			} else {
				btnPrint.setEnabled (false);
			}
		} catch (Exception e) {
			LogHandler.error(MODUL_NAME + " " + FUNC_NAME + " " + e.getClass().toString() + " " + e.getMessage() );
		} 
	}
	
	/**
	 * Dispatches on the event source. A scan in edInput fills date code, container size, lot,
	 * ident and supplier from the barcode. Print records and prints the container and lowers the
	 * remaining quantity. Create ident draws an ident and a charge, and cancel discards the
	 * collected containers. New lot clears lot data for the next container, save hands the
	 * containers to the owner panel when nothing remains, and the direct print box adjusts field
	 * states.
	 */
	public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(edInput)){
        	BarcodeHelper barcodeHelper = new BarcodeHelper();
        	// The helper is given the current part number before the scanned text is checked.
        	barcodeHelper.setArtikel(edArtikel.getText());
    		String scanTxt = edInput.getText();
    		try{
                if (barcodeHelper.checkWildScanInput(scanTxt)) {

    				String ret = barcodeHelper.getDateCode();
    				if ( ret != null)
    					edDateCode.setText(ret);
    				ret = barcodeHelper.getsMenge();
    				if ( ret != null) {
    	    			edGebindeGroesse.setText(String.valueOf(barcodeHelper.getMenge()));
    	    			// A scanned quantity above the remaining quantity, for example 50 when 30
    	    			// remain, shows an error. It returns before lot, ident and supplier are
    	    			// taken and before the scan field is cleared.
    	    			if( barcodeHelper.getMenge() > weMengeRest ) {
    		                LogHandler.debug("IdentNr kann nicht erzeugt werden, da Gebindemenge darf die Restmenge nicht überschreiten");
    		                showErrorMessage( TXT_MSG_ERROR_GEBINDEMENGE_ZU_GROSS );
    						return;
    	    			}
                    }
    				ret = barcodeHelper.getCharge();
    				if ( ret != null)
    					edLotNr.setText(ret);
    				ret = barcodeHelper.getIdentNr();
    				if( ret != null)
    					edMatIdentNr.setText(ret);
    				ret = barcodeHelper.getHersteller();
    				if ( ret != null) {
    			        edSuppCode.setText(ret);
    			        // The scanned supplier code also selects the manufacturer combo, whose
    			        // selection action writes the manufacturer number back into edSuppCode.
    			        cbHersteller.setSelectedValue (cbHersteller.findValue(edSuppCode.getText()));
                    }
                } else {
                    showErrorMessage(barcodeHelper.getErrorMessage());
                }
			}catch(Exception e1){
					LogHandler.error("WELabelPanelcheckWildScanInput", e1.getClass().toString(), e1.getMessage());
					showErrorMessage("WELabelPanelcheckWildScanInput: "+ e1.getMessage());
			}
    		// Clearing the scan field readies it for the next scan; this also runs after a parse
    		// error.
    		edInput.setText("");
        }
		// The scan branch is a separate if, so a scan event also passes through these source
		// checks but matches none of them.
		if (e.getSource().equals(btnPrint)) {
			enableBtnPrint(false);
			boolean printed = printLabel();
			// Supplier and date fields are reopened after printing so that lot data for the next
			// container can be entered.
			enableSupplierAndDateFields(true);
			// The container size is subtracted after printing, and the result is rounded to 5
			// decimals so that floating point residue does not block saving. For example, 1.0
			// received in containers of 0.7 and 0.3 leaves about 5.6E-17 by plain subtraction,
			// which the save check would refuse. Rounding yields 0.0.
			if (printed) {
				weMengeRest	-= getEdGebindeGroesse();
				weMengeRest = Statistics.roundValue(weMengeRest,5);
				edMenge.setText (String.valueOf(weMengeRest));
			}
			edGebindeGroesse.requestFocus();
		} else if (e.getSource().equals(jBErzeugeIdentNr)) {
			// Only a successful charge creation locks the part fields, shows the ident and enables
			// print. On failure the form stays editable for correction.
			boolean csChargeOk = createCsCharge();
			if (csChargeOk) {
				enableInputFields(false);
				edMatIdentNr.setText(aktIdentNr);
				edAnzPrintLabel.requestFocus();
				enableBtnPrint (true);
			}
		} else if (e.getSource().equals(btnAbbruch)) {
			// Cancel clears lot data, resets the remaining quantity to the total and drops every
			// collected container, so labels already printed are not saved. Input and buttons stay
			// disabled until a part is loaded again.
			prepareNew();
			LogHandler.debug("Es wird kein Wareneingang durchgeführt, die bisher gedruckten Labels sind alle Müll");
			JOptionPane.showMessageDialog(this, TXT_MSG_WE_ABBRUCH, TXT_MSG_INFORMATION, JOptionPane.INFORMATION_MESSAGE);
			enableInputFields (false);
			weMengeRest	= weMengeGesamt;
			matIdentVec = new Vector<>();
			enablePrintSaveButtons (false);
		} else if (e.getSource().equals(btnNeuesLos)) {
			// New lot clears supplier, lot, ident and customer data but keeps the part and the
			// remaining quantity, so further containers continue the same receipt.
			prepareNew();

			// enableBtnPrint(true) runs first, but print ends up disabled by the explicit
			// setEnabled(false) after enablePrintSaveButtons(true), because the new lot has no
			// ident yet.
			enableBtnPrint(true);
			enableInputFields(true);
			enablePrintSaveButtons(true);
			btnPrint.setEnabled(false);

			if (chkAuto.isSelected()) {
				edInput.requestFocus();
				edInput.selectAll();
			}else
				edSuppCode.requestFocus();
		} else if (e.getSource().equals(btnWESpeichern)) {
			// Saving is refused while any quantity remains; a remaining quantity of zero or below
			// passes.
			if (weMengeRest > 0.0) {
				LogHandler.debug("Fehler die Menge ist noch nicht erreicht");
                JOptionPane.showMessageDialog(this, TXT_MSG_WE_MENGE_NICHT_ERREICHT, TXT_MSG_INFORMATION, JOptionPane.ERROR_MESSAGE);
            } else {
                LogHandler.info("WE sollte jetzt gespeichert werden", this);
                String stat_we_grp = edStatWeGrp.getText();
        	    String eccn_no = edEccnNo.getText();
                int ret = warenEingangPanel.saveWeMatOrderItem(matIdentVec, chk_QSPruefung.isSelected(), eccn_no, stat_we_grp );
                // A return value of 0 from the save is taken as success and opens the shortage
                // dialog.
                if ( ret == 0) {
                	fehlbestandsAusgleichBuchen();
				}
                LogHandler.info("WE ist gespeichert", this);
            }
		} else if (e.getSource().equals(chk_directPrint)) {
			// Turning direct print on while a lot is locked reopens the supplier and date fields
			// and disables the separate print button. A lot counts as locked when the new-lot
			// button is enabled and the part fields are disabled.
			if (btnNeuesLos.isEnabled() && !edEccnNo.isEnabled() && chk_directPrint.isSelected()) {
				if ( btnNeuesLos.isEnabled() ) {
					enableSupplierAndDateFields(true);
				}
				btnPrint.setEnabled(false);
			}
		}
    }

    /**
     * Supplier code, lot, date code, manufacturer combo and their captions are switched as one
     * group.
     */
    private void enableSupplierAndDateFields(boolean enable ) {
    	edSuppCode.setEnabled(enable);
    	edLotNr.setEnabled(enable);
    	edDateCode.setEnabled(enable);
    	cbHersteller.setEnabled (enable);
    	lbHerstCode.setEnabled(enable);
    	lbSupplierLot.setEnabled(enable);
    	lbSupplierList.setEnabled(enable);
      lbLotDateCode.setEnabled (enable);
   	}
	
	/**
	 * Opens the shortage dialog for the current part with the full receipt quantity and the
	 * current plant. Any exception is shown in an error dialog instead of being thrown.
	 */
	private void fehlbestandsAusgleichBuchen() {
    	try {
    		ArtikelMenge[] orig = new ArtikelMenge[] {	new ArtikelMenge( aktPart.artikel, aktPart.artBez, weMengeGesamt, MesContext.instance().getWerkId(), aktPart.objectId) };	
    		FehlbestandDialog dialog = new FehlbestandDialog(MesContext.instance().getFrame(), orig);
			dialog.show();
    	} catch(Exception ex) {
			StandardDialog.showErrorMessage(ex);
    	}
	}
	
	/**
	 * Enter in the supplier code field selects the matching manufacturer, the same step the focus
	 * listener performs when leaving the field.
	 */
	public void keyReleased(KeyEvent e) {
        if (e.getSource().equals(edSuppCode) ) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                setSupplierListCodeFrom();
            }
        }
    }
	
	public void keyTyped(KeyEvent e){
	}

	/**
	 * The keyboard shortcuts mirror the buttons: F3 prints, F2 creates an ident, F5 starts a new
	 * lot, Escape cancels, and Enter on the save button saves. Because && binds tighter than ||, a
	 * function key triggers its branch from any field this panel listens to, while Enter requires
	 * the matching button as source. Handled events are consumed.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getSource().equals(btnPrint) && e.getKeyCode()==KeyEvent.VK_ENTER || e.getKeyCode()==KeyEvent.VK_F3) {
			// The print shortcut does nothing while the print button is disabled, so F3 follows
			// the same order as the button.
			if(!btnPrint.isEnabled()){return;}
			enableBtnPrint(false);
			if (printLabel()) {
				weMengeRest -= getEdGebindeGroesse();
				weMengeRest = Statistics.roundValue(weMengeRest,5);
				edMenge.setText (String.valueOf(weMengeRest));
			}
			edGebindeGroesse.requestFocus();
			e.consume();
		} else if (e.getSource().equals(jBErzeugeIdentNr) && e.getKeyCode()==KeyEvent.VK_ENTER || e.getKeyCode()==KeyEvent.VK_F2) {
			if (aktPart != null && createCsCharge()) {
				enableInputFields(false);
				edMatIdentNr.setText(aktIdentNr);
				enableBtnPrint (true);
				edAnzPrintLabel.requestFocus();
			}
			e.consume();
		} else if (e.getSource().equals(btnNeuesLos) && e.getKeyCode()==KeyEvent.VK_ENTER || e.getKeyCode()==KeyEvent.VK_F5) {
			prepareNew();

			enableInputFields(true);
			enableBtnPrint(true);
			enablePrintSaveButtons(true);
			btnPrint.setEnabled(false);

			if (chkAuto.isSelected()) {
				edInput.requestFocus();
				edInput.selectAll();
			}else
				edSuppCode.requestFocus();

			e.consume();
		} else if (e.getSource().equals(btnWESpeichern) && e.getKeyCode()==KeyEvent.VK_ENTER) {
			if (weMengeRest > 0.0) {
				LogHandler.debug("Fehler die Menge ist noch nicht erreicht");
				JOptionPane.showMessageDialog(this, TXT_MSG_WE_MENGE_NICHT_ERREICHT, TXT_MSG_INFORMATION, JOptionPane.ERROR_MESSAGE);
			} else {
				LogHandler.debug("WE sollte jetzt gespeichert werden");
				String stat_we_grp = edStatWeGrp.getText();
        	    String eccn_no = edEccnNo.getText();
				int ret = warenEingangPanel.saveWeMatOrderItem(matIdentVec, chk_QSPruefung.isSelected(), eccn_no, stat_we_grp);
				if ( ret == 0) {
					fehlbestandsAusgleichBuchen();
                }
			}
			e.consume();
		} else if (e.getSource().equals(btnAbbruch) && e.getKeyCode()==KeyEvent.VK_ENTER || e.getKeyCode()==KeyEvent.VK_ESCAPE) {
			prepareNew();
			LogHandler.debug("Es wird kein Wareneingang durchgeführt, die bisher gedruckten Labels sind alle Müll");
			JOptionPane.showMessageDialog(this, TXT_MSG_WE_ABBRUCH, TXT_MSG_INFORMATION, JOptionPane.INFORMATION_MESSAGE);
			enableInputFields (false);			
			weMengeRest	= weMengeGesamt;
			matIdentVec = new Vector<>();
			enablePrintSaveButtons (false);
			e.consume();
		}
	}

	/**
	 * Looks up the manufacturer by the code typed in edSuppCode and passes the result of findValue
	 * straight to the combo selection.
	 */
	private void setSupplierListCodeFrom() {
		cbHersteller.setSelectedValue (cbHersteller.findValue(edSuppCode.getText()));
	}

    /**
     * Builds the placeholder map for the label layout and sends it to the printer. Without a part
     * it stops; without a manufacturer it uses an empty record flagged 'X'. While isAktLabelInit
     * is false, each call first records the container through createLabel, which also fills aktWe
     * when it is null so the header fields read below exist. Errors are logged and their stack
     * trace printed, not shown in a dialog.
     */
    boolean printLabel() {
		final String FUNC_NAME = "printLabel";
		int recordedCount = matIdentVec.size();
    	try{
    		CustHerst aktSupplier = cbHersteller.getSelectedValue();
    		CustHerst aktCustomer = cbBeisteller.getSelectedValue();
    	    // Dates on the label use day, month and a four digit year separated by dots.
    	    SimpleDateFormat formatdate = new SimpleDateFormat("dd.MM.yyyy");
    	    HashMap<String, Object> hMap = new HashMap<>();
    		if( aktPart == null) {
    			LogHandler.debug(TXT_MSG_MSSING_DATA+"\n" +TXT_MSG_ENTER_PART_NO);
    			return false;
    		}
    		if( aktSupplier == null) {
    			aktSupplier = new CustHerst();
    			aktSupplier.setCustHerstFlag ('X');	
    		}
    		if( !isAktLabelInit) {
    			if( !createLabel()) {
     	    		return false;
     	    	}
    		}

			hMap.put("PART",  aktPart.artikel);
			hMap.put("PART_DESC",  aktPart.artBez);
			hMap.put("PART_SAG",  aktPart.sagArtikel);
    		hMap.put("WE_NR", aktWe.weNr);
    		hMap.put("WE_DATE", formatdate.format(new Date(aktWe.lieferscheinDatum)));
			Date printDate = new Date(System.currentTimeMillis());
			hMap.put("PRINT_DATE", formatdate.format(printDate));
			hMap.put("MENGE", edGebindeGroesse.getText());
    		// MENGE5 is the container size with a decimal comma, left padded with zeros to five
    		// characters. For example, "12.5" becomes "012,5" and "30.0" becomes "030,0".
    		hMap.put("MENGE5", lPad(getFloat(edGebindeGroesse.getText()), '0', 5));
			hMap.put("SUPPLIER_CODE", aktSupplier.getCustHerstNr());
			hMap.put("SUPPLIER_NAME", aktSupplier.getName() );
			hMap.put("SUPPLIER_LOT", edLotNr.getText());
			hMap.put("SUPPLIER_DATECODE", edDateCode.getText());
			hMap.put("MAT_IDENT_NR", edMatIdentNr.getText() );
			hMap.put("MAT_IDENT_TEXT", "");
			hMap.put("PART_INFO_TEXT", aktPart.info);
			// The part's storage location resolved in setArtikelData is printed in its long form.
			hMap.put("PART_LAGERORT", aktLagerort != null ? aktLagerort.getLagerBez ( true) : "");
			hMap.put("PART_LAGERGRP", lagerGrpNr);
			hMap.put("PART_LAGERCELL", lagerLineNr);
			hMap.put("PAGE_CNT", edAnzPrintLabel.getText());
    		// PAGE_CNT4 pads the label count to four characters, so "3" becomes "0003".
    		hMap.put("PAGE_CNT4", lPad(getFloat(edAnzPrintLabel.getText()), '0', 4));
            // PRUEF_KENN is the inspector number from the logged-in user's person record.
            hMap.put("PRUEF_KENN", MesContext.instance().getUser().getPersStamm().getPrueferNr());
            hMap.put("ECCN_NO", edEccnNo.getText());
            hMap.put("STAT_WE_GRP", edStatWeGrp.getText());
			// CR gives layouts a carriage return and line feed pair.
			hMap.put("CR", "\r\n");
			if (aktCustomer != null) {
				LogHandler.debug(aktCustomer.toString());
	            hMap.put("CUSTOMER_CODE", aktCustomer.getCustHerstNr());
	            hMap.put("CUSTOMER_NAME", aktCustomer.getName());
			} else {
	            hMap.put("CUSTOMER_CODE", "");
                hMap.put("CUSTOMER_NAME", "");
			}
			int ret = 0;
			
			// The copy count falls back to 1, the default passed to ValueParser, when the label
			// count cannot be parsed.
			int copies = ValueParser.format(Integer.class, edAnzPrintLabel.getText(), 1);
			String port  = (String)cbPorts.getSelectedValue();
			// A port is applied only when it is longer than two characters; otherwise PrintLabel
			// keeps whatever port it had.
			if (port != null && port.length() > 2) {
				PrintLabel.setPrinterPort(port);
			}
			// The layout combo holds StringBuilder values. With no selection nothing is formatted
			// or printed, although the debug line below still runs.
			StringBuilder layout = (StringBuilder)cboDateiname.getSelectedValue();
			if (layout != null) {
				ret = PrintLabel.formatLabel(layout.toString(), hMap, copies);	        	
			}
			LogHandler.debug("Label send to Printer:" + edMatIdentNr.getText());
			return true;
    	} catch ( Exception e ) {
	    	LogHandler.error(MODUL_NAME + " " + FUNC_NAME + " " + e.getMessage() + " " + e.getClass().toString() );
	    	e.printStackTrace();
	    	if (matIdentVec.size() > recordedCount) {
	    		matIdentVec.setSize(recordedCount);
	    	}
    	}
    	return false;
	}
 
	/**
	 * Requests the next ident number for the part object. On success the number is upper-cased
	 * into aktIdentNr and shown. On failure aktIdentNr keeps its previous value and the empty
	 * string is returned.
	 */
	private String getMatIdentNr(long objectId) {
		String identNr = "";
        try {
            identNr =  ServiceLocator.getService(AdminService.class).getNextPartIdentNr(MesContext.instance().getSessionContext(), objectId );
            LogHandler.debug( "AktIdentNr " + identNr);
            aktIdentNr = identNr.toUpperCase();
            edMatIdentNr.setText(aktIdentNr);
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
        return identNr;
	}

    /**
     * Draws a new ident, checks the lot data and container size against the remaining quantity,
     * then has the server find or create a charge for supplier, lot, part, quantity and date code.
     * A supplier code under two characters, an empty lot and an empty date code are only logged
     * and sent as empty strings. A missing part, no remaining quantity, a size of zero or less, or
     * a size above the remaining quantity returns false. In direct print mode the label is printed
     * and the remaining quantity lowered here.
     */
    boolean createCsCharge() {
        // The ident is requested before any of the checks below, and aktPart must be set here.
        String identNr = getMatIdentNr(aktPart.objectId);
        if (identNr == null || identNr.isEmpty()) {
            return false;
        }
        
		edMatIdentNr.setText(aktIdentNr);
		edMatIdentNr.setVisible(true);
        try {
            aktCsCharge = null;
            String sHerstNr = edSuppCode.getText();
            if ( sHerstNr.length() < 2) {
                LogHandler.debug( TXT_MSG_MSSING_DATA+"\n" +TXT_MSG_ENTER_SUPPLIER);
                sHerstNr = "";
            }
            String sLotNr = edLotNr.getText();
            if ( sLotNr.length() == 0) {
                LogHandler.debug( TXT_MSG_MSSING_DATA+"\n" +TXT_MSG_ENTER_LOT_NR);
                sLotNr = "";
            }
            String sPartNr = edArtikel.getText();
            if( sPartNr.length() < 1) {
                LogHandler.debug( TXT_MSG_MSSING_DATA+"\n" +TXT_MSG_ENTER_PART_NO);
                edArtikel.requestFocus();
				edArtikel.selectAll();
                return false;
            }
            // A container size that cannot be parsed counts as 1, the default passed to
            // ValueParser.
            double me = ValueParser.format(Double.class, edGebindeGroesse.getText(), 1d).doubleValue();

            if( aktUserId == null)    {
                aktUserId = String.valueOf(MesContext.instance().getPersId());
            }
            String datecode = edDateCode.getText();
            if ( datecode.length() == 0 ) {
            	LogHandler.debug( TXT_MSG_MSSING_DATA +"\n"+ TXT_MSG_ENTER_DATE_CODE);
                datecode = "";
            }
    	    // When the whole quantity has been labelled, focus returns to the size field with its
    	    // text selected.
    	    if( weMengeRest <= 0 ) {
                LogHandler.debug("IdentNr kann nicht erzeugt werden, es ist keine Restmenge mehr vorhanden");
                showErrorMessage( TXT_MSG_ERROR_KEINE_RESTMENGE );
                edGebindeGroesse.requestFocus();
				edGebindeGroesse.selectAll();
				return false;
        	}
            if( me <= 0 ) {
                LogHandler.debug("IdentNr kann nicht erzeugt werden, Gebindemenge muss > 0 sein");
                showErrorMessage( TXT_MSG_ERROR_GEBINDEMENGE_ZU_KLEIN );
                edGebindeGroesse.requestFocus();
				edGebindeGroesse.selectAll();
				return false;
            }
            // With 20 remaining, a container size of 25 is refused. A size of 20 passes and brings
            // the rest to 0 once printed.
            if( me > weMengeRest ) {
                LogHandler.debug("IdentNr kann nicht erzeugt werden, da Gebindemenge darf die Restmenge nicht überschreiten");
                showErrorMessage( TXT_MSG_ERROR_GEBINDEMENGE_ZU_GROSS );
				return false;
            }
            aktCsCharge = ServiceLocator.getService(MaterialServicesService.class).csGetOrCreateCsChargeInfoWithDateCode(MesContext.instance().getSessionContext(), sHerstNr, sLotNr, sPartNr, me, datecode, aktUserId, MesContext.instance().getWerkId());
    		aktCsChargeVector.addElement(aktCsCharge);
            LogHandler.debug( "use CsChargeId:" + aktCsCharge.CS_CHARGE_ID);
            LogHandler.debug( "CsCharge created ");

			// Direct print prints and subtracts the container size at once, so the separate print
			// step is skipped for this container.
			if( chk_directPrint.isSelected() ) {
				LogHandler.debug( "Direct printing enabled");
					if (printLabel()) {
						weMengeRest -= getEdGebindeGroesse();
						weMengeRest = Statistics.roundValue(weMengeRest,5);
						edMenge.setText (String.valueOf(weMengeRest));
					}
					edGebindeGroesse.requestFocus();
		            return true;
			} else {	
	            return true;
			}
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            return false;
        }
    }
    
    /**
     * Records the current container for saving. It combines the part, the charge from
     * createCsCharge, the provision customer or owner, the receipt id, the ident and the container
     * size into a MatIdentStruct and appends it to matIdentVec. It returns false without a part or
     * with an ident of one character or less. aktCsCharge must be set, otherwise the dereference
     * throws and the catch returns false.
     */
    boolean createLabel() {
		final String FUNC_NAME = "createLabel";
    	try {
    		CustHerst aktCustomer = cbBeisteller.getSelectedValue();
			if( aktPart == null) {
				LogHandler.debug(TXT_MSG_CLIENT_ERROR+"\n" +TXT_MSG_ENTER_PART_NO);
				return false;
			}
			// The size is parsed with a default of 1, as in createCsCharge.
			double menge = ValueParser.format(Double.class, edGebindeGroesse.getText(), 1d).doubleValue();	
			// No capacity is assigned, so every container carries kapId 0.
			long kapId = 0l;
			String sMatIdentNr = aktIdentNr;
			edMatIdentNr.setText(sMatIdentNr);
			long lCust = 0l;
			long eigner_id = 0l;
			// the selected provision customer is either the customer or the owner of the material
			if (aktCustomer != null) {
				if( ! chk_eigner.isSelected()) {
					lCust = aktCustomer.getCustHerstId();
				} else {
					eigner_id = aktCustomer.getCustHerstId();
				}
			}
			if( sMatIdentNr.length() <= 1) {
				LogHandler.debug(TXT_MSG_CLIENT_ERROR+"\n" +TXT_MSG_INVALID_MAT_IDENT_NR);
				return false;
			}
			if (aktWe == null) {
				// Without a receipt header a zeroed placeholder is created, so the container gets
				// weId 0 and printLabel can still read weNr and the dates.
				aktWe = new WareneingangStruct(0, "", 0, new UpdateInfoStruct(0, 0), 0l, "", "", "", "", "", 0l, 0l, 0l, 0l, 0l);
			}
			LogHandler.debug( "WeNr:"+aktWe.weNr+" weId:"+aktWe.weId);

			// Part fields are locked once a container is recorded, so the part cannot change
			// between containers of one receipt.
			enableInputFields(false);
			MatIdentStruct mat = new MatIdentStruct();
			mat.objectId = aktPart.objectId;
			mat.herstellerId = aktCsCharge.hersInfo.id;
			mat.customerId = lCust;
			mat.eignerId = eigner_id;
			mat.weId = aktWe.weId;
			mat.kapId = kapId;
			mat.csChargeId = aktCsCharge.CS_CHARGE_ID;
			mat.matIdenNr = sMatIdentNr;
			mat.menge = menge;
			mat.meh = aktPart.meEinh;
			matIdentVec.addElement(mat);
			LogHandler.debug( "MatIdentVector upedated ");
			return true;

    	} catch(Exception e) {
	    	LogHandler.error(MODUL_NAME + " " + FUNC_NAME + " " + e.getClass().toString() + " " + e.getMessage(), e);
    	}

		return false;
	}

    /**
     * Parses the container size for the remaining quantity calculation and accepts a decimal comma
     * on a second attempt, so "2,5" gives 2.5. Text that still fails is logged and counts as 0,
     * which leaves the remaining quantity unchanged. For example, "1.234,5" becomes "1.234.5" and
     * still fails.
     */
    private double getEdGebindeGroesse() {
        String s = edGebindeGroesse.getText();
        double d = 0;
        try {
            d = Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            // retry with a decimal comma replaced by a point
            try {
                s = s.replace(",", ".");
                d = Double.parseDouble(s);
            } catch (NumberFormatException ex2) {
                LogHandler.error("WeLabelPanel:getEdGebindeGroesse:NumberFormatException", ex2);
            }
        }
        return d;
    }

    /**
     * Clears per-lot data for the next container: date code, lot, ident, storage code, supplier,
     * both combos, owner flag and label count. It also drops aktCsCharge so a new charge must be
     * created. Part data, quantities and the container list are kept.
     */
    public void prepareNew() {
		final String FUNC_NAME = "prepareNew";
		try {
	        edDateCode.setText("");
	        edLotNr.setText("");
	        edMatIdentNr.setText("");
	        edLagerCode.setText("");
            edSuppCode.setText("");
            cbHersteller.setSelectedValue (SingleSelectionModel.NO_SELECTION);
	        cbBeisteller.setSelectedValue(SingleSelectionModel.NO_SELECTION);
	        chk_eigner.setSelected(false);
	        edAnzPrintLabel.setText ("1");
	        aktCsCharge = null;
		} catch (Exception e) {
			LogHandler.error(MODUL_NAME + " " + FUNC_NAME + " " + e.getClass().toString() + " "  + e.getMessage());
		} 
	}

	/**
	 * Sets a zeroed receipt header so label fields have values before setArtikelData, and records
	 * the current person id for charge creation.
	 */
	void initData()
	{
		final String FUNC_NAME = "initData";
		try {
	    	aktWe = new WareneingangStruct();
	    	aktWe.weId = 0;
	    	aktWe.weNr = "";
	    	aktWe.weDatum = 0;
	    	aktWe.lieferantId = 0;
	    	aktWe.lieferscheinDatum = 0;
	    	aktWe.lieferscheinNr = "";

	    	aktUserId = String.valueOf(MesContext.instance().getPersId());
		} catch (Exception e) {
	    	LogHandler.error(MODUL_NAME + " " + FUNC_NAME + " " + e.getClass().toString() + " " + e.getMessage());
		} 
	}

	/**
	 * Left pads sOrg with fillChar up to len characters and returns a longer string unchanged. For
	 * example, lPad("7", '0', 4) gives "0007" and lPad("123456", '0', 5) gives "123456".
	 */
	private String lPad(String sOrg, char fillChar, int len)
	{
		String s = "";
		for( int i = sOrg.length(); i < len; i++) {
			s += String.valueOf(fillChar);
		}
		s += sOrg;
		return s;
	}

	/**
	 * Swaps every decimal point for a comma, so "2.5" becomes "2,5"; text without a point is
	 * returned as is.
	 */
	private String getFloat(String oldValue)
	{
		return oldValue.replace('.', ',');
	}

	/**
	 * Shows a modal error dialog with the translated error title; with a null parent Swing places
	 * it over a default frame.
	 */
	public void showErrorMessage(String text) {
        JOptionPane.showMessageDialog( null, text, TXT_MSG_ERROR, JOptionPane.ERROR_MESSAGE );
    }
	
	/**
	 * Exposes the owner checkbox whose state decides in createLabel whether the provision customer
	 * is stored as customer or as owner.
	 */
	public JCheckBox getChk_eigner() {
		return chk_eigner;
	}

	/**
	 * Only the reference changes: later reads of chk_eigner in createLabel and prepareNew use the
	 * new box, while the box placed in pnArtikel during jbInit stays on screen.
	 */
	public void setChk_eigner(JCheckBox chk_eigner) {
		this.chk_eigner = chk_eigner;
	}
	

}
