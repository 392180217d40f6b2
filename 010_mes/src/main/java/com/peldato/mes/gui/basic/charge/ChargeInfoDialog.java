/*
 * Builds a modal, read-only dialog that shows one charge or production workorder across a header
 * row and several tabs, after loading it from the server services. The constructor picks a loading
 * path from the ChargeCellMarker. A WaNr of -1 loads a VAuft row by charge number or external
 * charge through initData, and any other WaNr loads the workorder through initWaData. A non-null
 * woData afterwards tells every later handler (buttons, tabs, paging) to read from the workorder
 * data; otherwise they read from vauftdata. The serial number, equipment and attribute tabs are
 * filled only when selected, through stateChanged. The serial tab pages through results with
 * nextPage and prevoiusPage, which share the paging fields with loadSerials. If loading failed,
 * show displays an error message instead of the dialog.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.core.attribute.domain.AttributeInfo;
import com.peldato.mes.core.attribute.domain.WorkOrderAttribute;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeProductionVersionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.serialunit.domain.SerialUnitChargeData;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.core.workorder.domain.WorkorderQuantity;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.adis.TitleArtikelEwTextField;
import com.peldato.mes.gui.basic.bom.SkslAuftDialog;
import com.peldato.mes.gui.basic.dialog.WoInfoTxtDialog;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.ordercluster.view.OrderClusterCellMarker;
import com.peldato.mes.gui.basic.prodversion.InfoIconProductionVersionTitleEwTextField;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.wdup.PosChargeDialog;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.combobox.MesSupplierComboBox;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Resources;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Acts as its own ActionListener for every button (dispatched by action command in
 * actionPerformed), as the ChangeListener of the tab pane, and as the PageingListener of the
 * serial number table.
 */
public class ChargeInfoDialog extends StandardDialog implements ChangeListener, PageingListener, Resources.Basic {

	private static final long serialVersionUID = 6915584117216948626L;
	
	/**
	 * Row loaded by initData when the dialog is opened for a charge; it stays null on the
	 * workorder path, so handlers use it only when woData is null.
	 */
	private VAuft vauftdata;
	private WdupRef wdupdata;
	/**
	 * Good and scrap quantities of the charge; on the workorder path it stays null when the
	 * workorder has no charge, and initWaData then blanks the quantity fields.
	 */
	private WorkorderQuantity woQty;
	/**
	 * Set only by initWaData, so null here means the dialog was opened through initData; most
	 * handlers branch on exactly this test.
	 */
	private WorkorderData woData;
	
	/**
	 * Every label text below is resolved once, when the instance is created, from resPool; where a
	 * second argument is given it is the text used when the resource cannot supply one.
	 */
	private String ERROR_TXT = resPool.getString(58614); 
	private String ERROR_APP_TXT_NOCHRAGE_EXT= resPool.getString(58572, "Keine Daten unter dieser Nummer");
	private String TXT_DIALOG_TITLE = resPool.getString(58731, "DIALOG_TITLE");
	private String TXT_TABBED_PANE1 = resPool.getString(58567, "TXT_TABBED_PANE1");
	private String TXT_TABBED_PANE2 = resPool.getString(58565, "TXT_TABBED_PANE2");
	private String TXT_TABBED_PANE3 = resPool.getString(58564, "TXT_TABBED_PANE3");
	private String TXT_TABBED_PANE4 = resPool.getString(58563, "TXT_TABBED_PANE4");
	private String TXT_TABBED_PANE5 = resPool.getString(73496, "TXT_TABBED_PANE5");
	private String TXT_TABBED_PANE6 = resPool.getString(73522, "TXT_TABBED_PANE6");
	private String TXT_LBL_CHARGE_EXT = resPool.getString(58460, "CHARGE_EXT");
	private String TXT_LBL_CHARGE_BEZ = resPool.getString(58662, "CHARGE_BEZ");
	private String TXT_LBL_ARTIKEL_NR = resPool.getString(58474, "ARTIKEL_NR");
	private String TXT_LBL_LPARTIKEL_NR = resPool.getString(58387, "LPARTIKEL_NR");
	private String TXT_LBL_MENGE_TP = resPool.getString(58605, "MENGE_TP");
	private String TXT_LBL_NUTZEN = resPool.getString(58665, "LBL_NUTZEN");
	private String TXT_LBL_ME_MEH = resPool.getString(58390, "ME_MEH");
	private String TXT_LBL_ME = resPool.getString(58570, "ME");
	private String TXT_LBL_ME_WO_ORG = resPool.getString(70030, "ME_WO_ORG");
	private String TXT_LBL_IS_WO_QTY_DYNAMISCH = resPool.getString(70031, "IS_DYNAMISCH_WO_QTY");
	private String TXT_LBL_ME_GUT = resPool.getString(74730, "ME_GUT");
	private String TXT_LBL_ME_AUS = resPool.getString(58536, "ME_AUS");
	private String TXT_LBL_BEASTATUS = resPool.getString(58432, "BEASTATUS");
	private String TXT_LBL_MAG_DRUCK_DATE = resPool.getString(58502, "MAG_DRUCK_DATE");
	private String TXT_LBL_PLAN_START_DATE = resPool.getString(58437, "PLAN_START_DATE");
	private String TXT_LBL_PLAN_LIEFER_DATE = resPool.getString(58488, "PLAN_LIEFER_DATE");
	private String TXT_LBL_START_DATE = resPool.getString(58745, "START_DATE");
	private String TXT_LBL_END_DATE = resPool.getString(58681, "END_DATE");
	private String TXT_LBL_RESERV_NO = resPool.getString(94180, "END_DATE");
	private String TXT_LBL_EARLIEST_START_DATE = resPool.getString(58492, "EARLIEST_START_DATE");
	private String TXT_LBL_EARLIEST_LIEFER_DATE = resPool.getString(58683, "EARLIEST_LIEFER_DATE");
	private String TXT_LBL_AUFTRAGSART = resPool.getString(58527, "AUFTRAGSART");
	private String TXT_LBL_SKSL_VERS = resPool.getString(58532, "SKSL_VERS");
	private String TXT_LBL_PROZ_VERS = resPool.getString(58530, "PROZ_VERS");
	private String TXT_LBL_SKSL_HOST = resPool.getString(58604, "SKSL_HOST");
	private String TXT_LBL_ATTRIBCHAR1 = resPool.getString(58680, "ATTRIBCHAR1");
	private String TXT_LBL_ATTRIBCHAR2 = resPool.getString(58677, "ATTRIBCHAR2");
	private String TXT_LBL_ATTRIBCHAR3 = resPool.getString(58675, "ATTRIBCHAR3");
	private String TXT_LBL_ATTRIBCHAR4 = resPool.getString(58673, "ATTRIBCHAR4");
	private String TXT_LBL_ATTRIBCHAR5 = resPool.getString(58671, "ATTRIBCHAR5");
	private String TXT_LBL_ATTRIBCHAR6 = resPool.getString(58669, "ATTRIBCHAR6");
	private String TXT_LBL_ATTRIBNUM1 = resPool.getString(58413, "ATTRIBNUM1");
	private String TXT_LBL_ATTRIBNUM2 = resPool.getString(58412, "ATTRIBNUM2");
	private String TXT_LBL_ATTRIBNUM3 = resPool.getString(58410, "ATTRIBNUM3");
	private String TXT_LBL_ATTRIBNUM4 = resPool.getString(58409, "ATTRIBNUM4");
	private String TXT_LBL_BEMERKUNG = resPool.getString(58585, "BEMERKUNG");
	private String TXT_BUTTON_CLOSE = resPool.getString(58537, "Schliessen");
	private String TXT_LBL_WOINFO = resPool.getString(58430, "TXT_LBL_WOINFO");
	private String TXT_LBL_WDUP_VON = resPool.getString(58383, "AP g\u00fcltig von");
	private String TXT_LBL_WDUP_BIS = resPool.getString(58497, "AP g\u00fcltig bis");
	private String TXT_LBL_WDUP_BEZ = resPool.getString(58560, "AP Bez.");
	private String TXT_LBL_WDUP_INDEX = resPool.getString(58550, "Ap Alternative");
	private String TXT_LBL_WDUP_VERSION = resPool.getString(58468, "Ap Version");
	private String TXT_LBL_WDUP_INFO = resPool.getString(58472, "Ap Info");
	private String TXT_LBL_FROM_HOST = resPool.getString(58615, "from host");
	private String TXT_LBL_WDUP_DETAIL = resPool.getString(69698, "AP Details");
	private String TXT_LBL_SKSL_DETAIL = resPool.getString(58542, "Stkl. Details");
	private String TXT_LBL_PRODVERSION_DETAIL = resPool.getString(104221, "Prod.Version Details");
	private String TXT_LBL_ME_GUT_FIRST_AS = resPool.getString(74728, "ME_GUT_FIRST_AS");
	private String TXT_LBL_CONTROL_CODE = resPool.getString(81436, "Steuercode");
	private String TXT_LBL_TESTPLAN = resPool.getString(82482, "Testplan");
	private String TXT_LBL_CUSTOMER = resPool.getString(56262, "Kunde");
	private String TXT_LBL_SUPPLIER = resPool.getString(70539, "Lieferant");
	private String TXT_LBL_MANUFACTOR = resPool.getString(57055, "Hersteller");
	private String TXT_LBL_PRIORITY = resPool.getString(92687, "Priorität");
 	
	private String TEXT_SPLIT_AMOUNT_PRODUCTION_LOT = resPool.getString(92782, "Split-Menge in Fertigungslose");
	private String TEXT_PRODUCTION_LOT_ORDER = resPool.getString(92783, "Fertigungslos von Auftrag");
	private String TEXT_WORKORDER_SEQUENCE = resPool.getString(98820, "Auftragssequenz");

	private JTextField txt_Charge_Ext = new JTextField();
	private MesI18nTextField txt_Charge_Bez = new MesI18nTextField("description");
	private TitleArtikelEwTextField txt_Artikel_Nr;
	private TitleArtikelEwTextField txt_LPArtikel_Nr;
	private JTextField txt_Nutzen = new JTextField();
	private JLabel lbl_Charge_Ext = new JLabel(TXT_LBL_CHARGE_EXT);
	private JLabel lbl_Charge_Bez = new JLabel(TXT_LBL_CHARGE_BEZ);
	private JLabel lbl_Artikel_Nr = new JLabel(TXT_LBL_ARTIKEL_NR);
	private JLabel lbl_LPArtikel_Nr = new JLabel(TXT_LBL_LPARTIKEL_NR);
	private JLabel lbl_Nutzen = new JLabel(TXT_LBL_NUTZEN);
	/**
	 * The cluster label is fixed; the icon label next to it gets its text, icon and double-click
	 * handler only once a workorder was found while loading.
	 */
	private JLabel orderClusterLabel = new JLabel(resPool.getString(95698));
	private JLabel orderClusterIconLabel = new JLabel();
	
	private JTextField txt_ME_MEH = new JTextField();
	private JTextField txt_ME = new JTextField();
	private JTextField txt_ME_WO_ORG = new JTextField();
	private JTextField txt_ME_GUT = new JTextField();
	private JTextField txt_ME_AUS = new JTextField();
	private JTextField txt_BeaStatus = new JTextField();
	private JTextField txt_Mag_Druck_date = new JTextField();
	private JTextField txt_Plan_Start_date = new JTextField();
	private JTextField txt_Plan_End_date = new JTextField();
	private JTextField txt_Start_date = new JTextField();
	private JTextField txt_End_date = new JTextField();
	private JTextField txt_reserv_no = new JTextField();
	private JTextField txt_Menge_TP = new JTextField();
	private JTextField txt_Earliest_Start_date = new JTextField();
	private JTextField txt_Earliest_End_date = new JTextField();
	private JTextField txtCustomer = new JTextField();
	private JTextField txtManufactor = new JTextField();
	private JTextField txtSupplier = new JTextField();
	private JTextField txtPriority = new JTextField();

	private JTextField splitAmountText = new JTextField();
	/**
	 * Created in init because it needs the main frame; it is filled only when the workorder was
	 * split from a parent workorder.
	 */
	private ChargeEwTextField productionLotOrderText;
	private JTextField txt_workorderSequence = new JTextField();
	
	/**
	 * Disabled in init, so it only displays whether the order quantity is dynamic and cannot be
	 * toggled.
	 */
	private JCheckBox ck_isDynamischWoQty = new JCheckBox();
	
	private JTextField txt_ME_GUT_FIRST_AS = new JTextField();

	private JLabel lbl_ME_MEH = new JLabel(TXT_LBL_ME_MEH);
	private JLabel lbl_ME = new JLabel(TXT_LBL_ME);
	private JLabel lbl_ME_WO_ORG = new JLabel(TXT_LBL_ME_WO_ORG);
	private JLabel lbl_ME_GUT = new JLabel(TXT_LBL_ME_GUT);
	private JLabel lbl_ME_AUS = new JLabel(TXT_LBL_ME_AUS);
	private JLabel lbl_BeaStatus = new JLabel(TXT_LBL_BEASTATUS);
	private JLabel lbl_Mag_Druck_date = new JLabel(TXT_LBL_MAG_DRUCK_DATE);
	private JLabel lbl_Plan_Start_date = new JLabel(TXT_LBL_PLAN_START_DATE);
	private JLabel lbl_Plan_Liefer_date = new JLabel(TXT_LBL_PLAN_LIEFER_DATE);
	private JLabel lbl_Start_date = new JLabel(TXT_LBL_START_DATE);
	private JLabel lbl_End_date = new JLabel(TXT_LBL_END_DATE);
	private JLabel lbl_reserv_no = new JLabel(TXT_LBL_RESERV_NO);
	private JLabel lbl_Earliest_Start_date = new JLabel(TXT_LBL_EARLIEST_START_DATE);
	private JLabel lbl_Earliest_Liefer_date = new JLabel(TXT_LBL_EARLIEST_LIEFER_DATE);
	private JLabel lblCustomer = new JLabel(TXT_LBL_CUSTOMER); 
	private JLabel lblSupplier = new JLabel(TXT_LBL_SUPPLIER); 
	private JLabel lblManufactor = new JLabel(TXT_LBL_MANUFACTOR); 
	private JLabel lblPriority = new JLabel(TXT_LBL_PRIORITY); 
	
	private JLabel lbl_isDynamischWoQty = new JLabel(TXT_LBL_IS_WO_QTY_DYNAMISCH);
	
	private JLabel lbl_ME_GUT_FIRST_AS = new JLabel(TXT_LBL_ME_GUT_FIRST_AS);
    private JLabel splitAmountLabel = new JLabel(TEXT_SPLIT_AMOUNT_PRODUCTION_LOT);
    private JLabel productionLotOrderLabel = new JLabel(TEXT_PRODUCTION_LOT_ORDER);
    private JLabel workorderSequenceLabel = new JLabel(TEXT_WORKORDER_SEQUENCE);
	private JLabel lbl_Menge_TP = new JLabel(TXT_LBL_MENGE_TP);
	
	private JTextField txt_AuftragsArt = new JTextField();
	private JTextField txt_Control_Code = new JTextField(); 
	private JTextField txt_Sksl_Vers = new JTextField();
	private JTextField txt_Proz_Vers = new JTextField();
	private JTextField txt_Sksl_Host = new JTextField();
	private JTextField txt_WDUP_von = new JTextField();
	private JTextField txt_WDUP_bis = new JTextField();
	private JTextField txt_WDUP_bez = new JTextField();
	private JTextField txt_WDUP_ApAlternative = new JTextField();
	private JTextField txt_WDUP_version = new JTextField();
	private JTextField txt_WDUP_Info = new JTextField();
	private JTextField txt_WDUP_fromHost = new JTextField();
    private JButton btn_WDUP_Details = new JButton();
    private JButton btn_SKSL_Details = new JButton();
    private JButton btn_Testplan_Details = new JButton();
	
	private JLabel lbl_AuftragsArt = new JLabel(TXT_LBL_AUFTRAGSART);
	private JLabel lbl_Sksl_Vers = new JLabel(TXT_LBL_SKSL_VERS);
	private JLabel lbl_Proz_Vers = new JLabel(TXT_LBL_PROZ_VERS);
	private JLabel lbl_Sksl_Host = new JLabel(TXT_LBL_SKSL_HOST);
	private JLabel lbl_WDUP_von = new JLabel(TXT_LBL_WDUP_VON);
	private JLabel lbl_WDUP_bis = new JLabel(TXT_LBL_WDUP_BIS);
	private JLabel lbl_WDUP_bez = new JLabel(TXT_LBL_WDUP_BEZ);
	private JLabel lbl_WDUP_ApAlternative = new JLabel(TXT_LBL_WDUP_INDEX);
	private JLabel lbl_WDUP_version = new JLabel(TXT_LBL_WDUP_VERSION);
	private JLabel lbl_WDUP_Info = new JLabel(TXT_LBL_WDUP_INFO);
	private JLabel lbl_WDUP_fromHost = new JLabel(TXT_LBL_FROM_HOST);
	private JLabel lbl_WDUP_Details = new JLabel(TXT_LBL_WDUP_DETAIL);
	private JLabel lbl_SKSL_Details = new JLabel(TXT_LBL_SKSL_DETAIL);
	private JLabel lbl_Control_Code = new JLabel(TXT_LBL_CONTROL_CODE);
	private JLabel lbl_Testplan_Details = new JLabel(TXT_LBL_TESTPLAN);
	private JLabel lbl_PRODVERSION_Details = new JLabel(TXT_LBL_PRODVERSION_DETAIL);
	private InfoIconProductionVersionTitleEwTextField txt_PRODVERSION_Details;
	
	private JTextField txt_AttribChar1 = new JTextField();
	private JTextField txt_AttribChar2 = new JTextField();
	private JTextField txt_AttribChar3 = new JTextField();
	private JTextField txt_AttribChar4 = new JTextField();
	private JTextField txt_AttribChar5 = new JTextField();
	private JTextField txt_AttribChar6 = new JTextField();
	private JTextField txt_AttribNum1 = new JTextField();
	private JTextField txt_AttribNum2 = new JTextField();
	private JTextField txt_AttribNum3 = new JTextField();
	private JTextField txt_AttribNum4 = new JTextField();
	private JTextField txt_Berechtigung = new JTextField();
	
	private JLabel lbl_AttribChar1 = new JLabel(TXT_LBL_ATTRIBCHAR1);
	private JLabel lbl_AttribChar2 = new JLabel(TXT_LBL_ATTRIBCHAR2);
	private JLabel lbl_AttribChar3 = new JLabel(TXT_LBL_ATTRIBCHAR3);
	private JLabel lbl_AttribChar4 = new JLabel(TXT_LBL_ATTRIBCHAR4);
	private JLabel lbl_AttribChar5 = new JLabel(TXT_LBL_ATTRIBCHAR5);
	private JLabel lbl_AttribChar6 = new JLabel(TXT_LBL_ATTRIBCHAR6);
	private JLabel lbl_AttribNum1 = new JLabel(TXT_LBL_ATTRIBNUM1);
	private JLabel lbl_AttribNum2 = new JLabel(TXT_LBL_ATTRIBNUM2);
	private JLabel lbl_AttribNum3 = new JLabel(TXT_LBL_ATTRIBNUM3);
	private JLabel lbl_AttribNum4 = new JLabel(TXT_LBL_ATTRIBNUM4);
	private JLabel lbl_Berechtigung = new JLabel(TXT_LBL_BEMERKUNG);

    private JLabel lbl_woInfo = new JLabel(TXT_LBL_WOINFO);
    private JButton btn_woInfo = new JButton();
	
	//MDA	
	private JLabel lbl_mdaChooser = new JLabel();
	/**
	 * Its action command, and so whether the MDA chooser opens in edit or view mode, is decided
	 * from the user's permissions in init.
	 */
	private JButton btn_mdaChooser = new JButton();

	/**
	 * Tab order matters: stateChanged reacts to indexes 3, 4 and 5, which are the serial number,
	 * equipment and attribute tabs added in init. The tab added later while loading lands after
	 * these and does not shift them.
	 */
	private JTabbedPane masterPanel = new JTabbedPane();
	
	/**
	 * Serial number table with a row-limit panel that drives paging; the attribute table below has
	 * no paging.
	 */
	private EasyWorksSumTablePanel tbl_snr;
	private EasyWorksSumTablePanel tbl_attrib;
	
	private SnrTableModel model;
	private AttribTableModel attrib_model;
	
	/**
	 * Never null after the constructor; it supplies the werk id, the button icon and the charge or
	 * WaNr to load.
	 */
	private ChargeCellMarker cellMarker = null;
	
	/**
	 * Result of the load in the constructor; show checks it and refuses to open the dialog when it
	 * is false.
	 */
	private boolean dataLoaded = false;
	
	/**
	 * dateFormat is used for the planned start and delivery days; dateTimeFormat is used for all
	 * other timestamps in the dialog.
	 */
	private SimpleDateFormat dateFormat = resPool.getDateFormat(54794);

	private SimpleDateFormat dateTimeFormat = resPool.getDateFormat(54795);

    private ChargeEquipmentPanel equipmentTree;
    private JPanel equipmentPanel = new JPanel();
    /**
     * -1 means no test plan is known; any value of -1 or more negative makes showTestplanData do
     * nothing.
     */
    private Long tpHeadId = -1L;
    
    private SnrInfoPanel snrPanel;
    /**
     * State of the last serial page: whether more rows follow, the position of its first row and
     * the size of the result. nextPage and prevoiusPage compute the next request from these; -1
     * means nothing loaded yet.
     */
    private boolean pagingHasMore = false;
    private int pagingStartPosition = -1;
    private int pagingResultSize = -1;
    
    /**
     * These combo boxes are never added to the layout; the loaders set an id on them and read back
     * the selected entry, which then provides the display text for the read-only customer,
     * manufacturer and supplier fields.
     */
    private MesCustomerComboBox customerCombo;
    private MesProducerComboBox manufactorCombo;
    private MesSupplierComboBox supplierCombo;

	
	/**
	 * Requires that cellMarker is stored before init runs, because init reads the werk id and icon
	 * from it, and init must run before loading, because loading fills the components init
	 * creates.
	 */
	public ChargeInfoDialog(Frame owner, ChargeCellMarker cellMarker) {
		super(MesContext.instance().getFrame());
		
		this.cellMarker = cellMarker;
		// A null marker is replaced by an empty one so that init and the loaders can call it
		// without null checks.
		if(cellMarker == null)
		{
			this.cellMarker = new ChargeCellMarker("", 0L);
		}
		init();
		setTitle(TXT_DIALOG_TITLE);
		// Only a WaNr of exactly -1 takes the charge path; any other value, including 0, is
		// treated as a workorder number.
		if(this.cellMarker.getWaNr() == -1)
		{
			dataLoaded = initData();
		}
		else
		{
			dataLoaded = initWaData();
		}
	}

	/**
	 * Overrides show so that every caller who opens the dialog gets an error message instead of an
	 * empty dialog when the constructor could not load data.
	 */
	@Override
	public void show() {
		if(!dataLoaded)
		{
			showErrorMessage(owner, ERROR_TXT, ERROR_APP_TXT_NOCHRAGE_EXT);
		}
		else
		{
			super.show();
		}
	}

	/**
	 * Creates the remaining components, sets permissions, sizes and layout, adds the six fixed
	 * tabs and centres the modal dialog; no server data is read here.
	 */
	private void init() {
	    
	    // Lookup-only combo boxes; the producer and supplier variants take a null argument.
	    customerCombo = new MesCustomerComboBox();
	    manufactorCombo = new MesProducerComboBox(null);
	    supplierCombo = new MesSupplierComboBox(null);

        // Both article fields are bound to the werk id of the cell marker, which the loaders pass
        // again when they set an article.
        txt_Artikel_Nr = new TitleArtikelEwTextField("",(cellMarker.getWerkId()));
        txt_Artikel_Nr.setBorder(null);
        
        txt_LPArtikel_Nr = new TitleArtikelEwTextField("",(cellMarker.getWerkId()));
        txt_LPArtikel_Nr.setBorder(null);
        
        // Uses the main frame from MesContext, as does the dialog itself.
        productionLotOrderText = new ChargeEwTextField(MesContext.instance().getFrame());
        productionLotOrderText.setBorder(null);
        
        // The strings set with setActionCommand are the keys matched in actionPerformed; renaming
        // one requires changing both places.
        btn_woInfo.setActionCommand("WoInfoTxtDialog");
        btn_woInfo.addActionListener(this);
        btn_woInfo.setIcon(cellMarker.getImageIcon());
        
        btn_WDUP_Details.setIcon(cellMarker.getImageIcon());
        btn_WDUP_Details.setActionCommand("showWDUPdetails");
        btn_WDUP_Details.addActionListener(this);
        btn_WDUP_Details.setEnabled(true);
        
        btn_SKSL_Details.setIcon(cellMarker.getImageIcon());
        btn_SKSL_Details.setActionCommand("showSKSLdetails");
        btn_SKSL_Details.addActionListener(this);
        btn_SKSL_Details.setEnabled(true);
        
        // Starts with the icon 67038; the loaders switch it to 67097 once a test plan head id was
        // found, and initWaData sets 67038 again for a workorder without charge.
        btn_Testplan_Details.setIcon(resPool.getImageIcon(67038));
        btn_Testplan_Details.setActionCommand("showTestplanDetails");
        btn_Testplan_Details.addActionListener(this);
        btn_Testplan_Details.setEnabled(true);
        
        //MDA
        lbl_mdaChooser.setText(resPool.getString(70389)); 
        btn_mdaChooser.setPreferredSize(new Dimension(180, 21));
        btn_mdaChooser.setIcon(resPool.getImageIcon(67097));

        // Edit permission is checked first, so a user holding both permissions gets the edit mode;
        // with neither, the button is disabled and keeps no action command.
        if(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT)) {
            lbl_mdaChooser.setText(resPool.getString(70730));
            btn_mdaChooser.setActionCommand("mdaChooserEdit");
        }
        else if(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_VIEW)) {
            lbl_mdaChooser.setText(resPool.getString(70731));
            btn_mdaChooser.setActionCommand("mdaChooserView");
        }
        else {
            btn_mdaChooser.setEnabled(false);
        }

        // The listener is attached even when the button is disabled, so enabling it later is
        // enough to make it work.
        btn_mdaChooser.addActionListener(this);
		
		// Every data field is made read-only; the dialog only displays values and never writes
		// back.
		txt_Charge_Ext.setEditable(false);
		txt_Charge_Bez.setEditable(false);
		txt_Artikel_Nr.setEditable(false);
		txt_LPArtikel_Nr.setEditable(false);
		txt_Menge_TP.setEditable(false);
		txt_Nutzen.setEditable(false);
		
		txt_ME_MEH.setEditable(false);
		txt_ME.setEditable(false);
		txt_ME_WO_ORG.setEditable(false);
		ck_isDynamischWoQty.setEnabled(false);
		txt_ME_GUT.setEditable(false);
		txt_ME_AUS.setEditable(false);
		txt_ME_GUT_FIRST_AS.setEditable(false);
		txt_BeaStatus.setEditable(false);
		txt_Mag_Druck_date.setEditable(false);
		txt_Plan_Start_date.setEditable(false);
		txt_Plan_End_date.setEditable(false);
		txt_Start_date.setEditable(false);
		txt_End_date.setEditable(false);
		txt_Earliest_Start_date.setEditable(false);
		txt_Earliest_End_date.setEditable(false);
		txt_reserv_no.setEditable(false);
		txtCustomer.setEditable(false);
		txtManufactor.setEditable(false);
		txtSupplier.setEditable(false);
		txtPriority.setEditable(false);
		splitAmountText.setEditable(false);
		txt_workorderSequence.setEditable(false);
		txt_AuftragsArt.setEditable(false);
		txt_Control_Code.setEditable(false);
		txt_Sksl_Vers.setEditable(false);
		txt_Proz_Vers.setEditable(false);
		txt_Sksl_Host.setEditable(false);
		txt_WDUP_Info.setEditable(false);
		txt_WDUP_fromHost.setEditable(false);
		txt_WDUP_von.setEditable(false);
		txt_WDUP_bis.setEditable(false);
		txt_WDUP_bez.setEditable(false);
		txt_WDUP_ApAlternative.setEditable(false);
		txt_WDUP_version.setEditable(false);
		txt_AttribChar1.setEditable(false);
		txt_AttribChar2.setEditable(false);
		txt_AttribChar3.setEditable(false);
		txt_AttribChar4.setEditable(false);
		txt_AttribChar5.setEditable(false);
		txt_AttribChar6.setEditable(false);
		txt_AttribNum1.setEditable(false);
		txt_AttribNum2.setEditable(false);
		txt_AttribNum3.setEditable(false);
		txt_AttribNum4.setEditable(false);
		txt_Berechtigung.setEditable(false);

		// Minimum sizes keep the fields from collapsing when GridBagLayout runs short of space;
		// the description field is set to 200 wide here and can grow through its weight in the top
		// row.
		txt_Charge_Ext.setMinimumSize(new Dimension(120,21));
		txt_Charge_Bez.setMinimumSize(new Dimension(120,21));
		txt_Artikel_Nr.setMinimumSize(new Dimension(120,21));
		txt_LPArtikel_Nr.setMinimumSize(new Dimension(120,21));
		txt_Menge_TP.setMinimumSize(new Dimension(80,21));
		txt_Nutzen.setMinimumSize(new Dimension(80,21));
		txt_ME_MEH.setMinimumSize(new Dimension(120,21));
		txt_ME.setMinimumSize(new Dimension(120,21));
		txt_ME_WO_ORG.setMinimumSize(new Dimension(120,21));
		txt_ME_GUT.setMinimumSize(new Dimension(120,21));
		txt_ME_AUS.setMinimumSize(new Dimension(120,21));
		txt_ME_GUT_FIRST_AS.setMinimumSize(new Dimension(120,21));
		txt_BeaStatus.setMinimumSize(new Dimension(120,21));
		txt_Mag_Druck_date.setMinimumSize(new Dimension(120,21));
		txt_Plan_Start_date.setMinimumSize(new Dimension(120,21));
		txt_Plan_End_date.setMinimumSize(new Dimension(120,21));
		txt_Start_date.setMinimumSize(new Dimension(120,21));
		txt_End_date.setMinimumSize(new Dimension(120,21));
		txt_Earliest_Start_date.setMinimumSize(new Dimension(120,21));
		txt_Earliest_End_date.setMinimumSize(new Dimension(120,21));
		txtCustomer.setMinimumSize(new Dimension(120,21));
		txtManufactor.setMinimumSize(new Dimension(120,21));
		txtSupplier.setMinimumSize(new Dimension(120,21));
		txtPriority.setMinimumSize(new Dimension(120,21));
		
		splitAmountText.setMinimumSize(new Dimension(120,21));
		productionLotOrderText.setMinimumSize(new Dimension(120,21));
		
		txt_AuftragsArt.setMinimumSize(new Dimension(120,21));
		txt_Control_Code.setMinimumSize(new Dimension(120,21));
		txt_Sksl_Vers.setMinimumSize(new Dimension(120,21));
		txt_Proz_Vers.setMinimumSize(new Dimension(120,21));
		txt_Sksl_Host.setMinimumSize(new Dimension(120,21));
		txt_WDUP_von.setMinimumSize(new Dimension(120,21));
		txt_WDUP_bis.setMinimumSize(new Dimension(120,21));
		txt_WDUP_bez.setMinimumSize(new Dimension(120,21));
		txt_WDUP_ApAlternative.setMinimumSize(new Dimension(120,21));
		txt_WDUP_version.setMinimumSize(new Dimension(120,21));
		txt_AttribChar1.setMinimumSize(new Dimension(120,21));
		txt_AttribChar2.setMinimumSize(new Dimension(120,21));
		txt_AttribChar3.setMinimumSize(new Dimension(120,21));
		txt_AttribChar4.setMinimumSize(new Dimension(120,21));
		txt_AttribChar5.setMinimumSize(new Dimension(120,21));
		txt_AttribChar6.setMinimumSize(new Dimension(120,21));
		txt_AttribNum1.setMinimumSize(new Dimension(120,21));
		txt_AttribNum2.setMinimumSize(new Dimension(120,21));
		txt_AttribNum3.setMinimumSize(new Dimension(120,21));
		txt_AttribNum4.setMinimumSize(new Dimension(120,21));
		txt_Berechtigung.setMinimumSize(new Dimension(120,21));
		btn_woInfo.setMinimumSize(new Dimension(120,21));
		txt_WDUP_Info.setMinimumSize(new Dimension(120,21));
		txt_WDUP_fromHost.setMinimumSize(new Dimension(120,21));
		btn_WDUP_Details.setMinimumSize(new Dimension(120,21));
		btn_SKSL_Details.setMinimumSize(new Dimension(120,21));
		btn_Testplan_Details.setMinimumSize(new Dimension(120,21));
		
		txt_Charge_Ext.setPreferredSize(new Dimension(120,21));
		txt_Charge_Bez.setPreferredSize(new Dimension(200,21));
		txt_Artikel_Nr.setPreferredSize(new Dimension(120,21));
		txt_LPArtikel_Nr.setPreferredSize(new Dimension(120,21));
		txt_Menge_TP.setPreferredSize(new Dimension(80,21));
		txt_Nutzen.setPreferredSize(new Dimension(80,21));
		txt_ME_MEH.setPreferredSize(new Dimension(180,21));
		txt_ME.setPreferredSize(new Dimension(180,21));
		txt_ME_WO_ORG.setPreferredSize(new Dimension(180,21));
		txt_ME_GUT.setPreferredSize(new Dimension(180,21));
		txt_ME_AUS.setPreferredSize(new Dimension(180,21));
		txt_ME_GUT_FIRST_AS.setPreferredSize(new Dimension(180,21));
		txt_BeaStatus.setPreferredSize(new Dimension(180,21));
		txt_Mag_Druck_date.setPreferredSize(new Dimension(180,21));
		txt_Plan_Start_date.setPreferredSize(new Dimension(180,21));
		txt_Plan_End_date.setPreferredSize(new Dimension(180,21));
		txt_Start_date.setPreferredSize(new Dimension(180,21));
		txt_End_date.setPreferredSize(new Dimension(180,21));
		txt_reserv_no.setPreferredSize(new Dimension(180,21));
		txt_Earliest_Start_date.setPreferredSize(new Dimension(180,21));
		txt_Earliest_End_date.setPreferredSize(new Dimension(180,21));
		txtCustomer.setPreferredSize(new Dimension(180,21));
		txtManufactor.setPreferredSize(new Dimension(180,21));
		txtSupplier.setPreferredSize(new Dimension(180,21));
		txtPriority.setPreferredSize(new Dimension(180,21));
		txt_workorderSequence.setPreferredSize(new Dimension(180,21));
		
		txt_AuftragsArt.setPreferredSize(new Dimension(180,21));
		txt_Control_Code.setPreferredSize(new Dimension(180,21));
		txt_Sksl_Vers.setPreferredSize(new Dimension(180,21));
		txt_Proz_Vers.setPreferredSize(new Dimension(180,21));
		txt_Sksl_Host.setPreferredSize(new Dimension(180,21));
		txt_WDUP_von.setPreferredSize(new Dimension(180,21));
		txt_WDUP_bis.setPreferredSize(new Dimension(180,21));
		txt_WDUP_bez.setPreferredSize(new Dimension(180,21));
		txt_WDUP_ApAlternative.setPreferredSize(new Dimension(180,21));
		txt_WDUP_version.setPreferredSize(new Dimension(180,21));
		txt_AttribChar1.setPreferredSize(new Dimension(180,21));
		txt_AttribChar2.setPreferredSize(new Dimension(180,21));
		txt_AttribChar3.setPreferredSize(new Dimension(180,21));
		txt_AttribChar4.setPreferredSize(new Dimension(180,21));
		txt_AttribChar5.setPreferredSize(new Dimension(180,21));
		txt_AttribChar6.setPreferredSize(new Dimension(180,21));
		txt_AttribNum1.setPreferredSize(new Dimension(180,21));
		txt_AttribNum2.setPreferredSize(new Dimension(180,21));
		txt_AttribNum3.setPreferredSize(new Dimension(180,21));
		txt_AttribNum4.setPreferredSize(new Dimension(180,21));
		txt_Berechtigung.setPreferredSize(new Dimension(180,21));
		btn_woInfo.setPreferredSize(new Dimension(120,21));
		txt_WDUP_Info.setPreferredSize(new Dimension(120,21));
		txt_WDUP_fromHost.setPreferredSize(new Dimension(120,21));
		btn_WDUP_Details.setPreferredSize(new Dimension(120,21));
		btn_SKSL_Details.setPreferredSize(new Dimension(120,21));
		btn_Testplan_Details.setPreferredSize(new Dimension(120, 21));
		
		// Built here rather than at the field declaration, then given the same read-only,
		// borderless look as the article fields.
		txt_PRODVERSION_Details = new InfoIconProductionVersionTitleEwTextField();
		txt_PRODVERSION_Details.setEditable(false);
		txt_PRODVERSION_Details.setMinimumSize(new Dimension(120, 21));
		txt_PRODVERSION_Details.setPreferredSize(new Dimension(180, 21));
		txt_PRODVERSION_Details.setBorder(null);
    	
    	// The dialog itself is passed to the serial table panel and implements nextPage and
    	// prevoiusPage, which request further pages from the server.
    	model = new SnrTableModel();
    	tbl_snr = new EasyWorksSumTablePanel(model, this);
    	tbl_snr.showTableLimit();
    	snrPanel = new SnrInfoPanel();
    	
    	attrib_model = new AttribTableModel();
    	tbl_attrib =  new EasyWorksSumTablePanel(attrib_model);


		// The header grid has three label and value pairs per row: columns 0, 2 and 4 hold labels
		// and 1, 3 and 5 values. Only the description in column 3 gets a horizontal weight of 1
		// and so takes the spare width.
		addTop(lbl_Charge_Ext, 0, 0);
 		addTop(txt_Charge_Ext, 1, 0);
 		addTop(lbl_Charge_Bez, 2, 0);
 		addTop(txt_Charge_Bez,  new GridBagConstraints(3, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,new Insets(5,5,5,5), 0, 0));
 		addTop(lbl_Nutzen, 4, 0);
 		addTop(txt_Nutzen, 5, 0);
 		addTop(lbl_Artikel_Nr, 0, 1);
 		addTop(txt_Artikel_Nr, 1, 1);
 		addTop(lbl_LPArtikel_Nr, 2, 1);
 		addTop(txt_LPArtikel_Nr, 3, 1);
 		addTop(orderClusterLabel, 4, 1);
 		addTop(orderClusterIconLabel, 5, 1);
 		
 		// The fixed tab order gives the indexes 0 to 5 that stateChanged relies on.
 		masterPanel.add(buildWorkOrderDataPanel(), TXT_TABBED_PANE1);	
 		masterPanel.add(buildProductionDataPanel(), TXT_TABBED_PANE2);
 		masterPanel.add(buildAdditionalInfoPanel(), TXT_TABBED_PANE3);	
 		masterPanel.add(buildSerialNumberPanel(), TXT_TABBED_PANE4);
 		masterPanel.add(buildEquipmentPanel(), TXT_TABBED_PANE5);
 		masterPanel.add(buildAttributePanel(), TXT_TABBED_PANE6);
 		equipmentPanel.setLayout(new GridBagLayout());
 		// Registered after all six tabs exist, so building the tabs does not trigger the lazy
 		// loaders.
 		masterPanel.addChangeListener(this);
 		addMiddle(masterPanel, new GridBagConstraints(0,0,1,1,1,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0));
 		
		
		btn_cancel.setText(TXT_BUTTON_CLOSE);
		addBottom(btn_cancel,0,0);
		// The dialog is centred on the screen by its fixed size of 860 x 550; for example, on a
		// 1920 x 1080 screen x = (1920 - 860) / 2 = 530 and y = (1080 - 550) / 2 = 265.
		setSize(new Dimension(860,550));
		
		// Get the size of the screen
	    Dimension screenSize =   Toolkit.getDefaultToolkit().getScreenSize();

	    // Determine the new location of the window
	    int w = getSize().width;
	    int h = getSize().height;
	    int x = (screenSize.width-w)/2;
	    int y = (screenSize.height-h)/2;

	    // Move the window
	    setLocation(x, y);
		
	    // Being modal, the dialog blocks its caller in show until it is closed.
	    super.setModal(true);
	}

	/**
	 * The returned panel is a WorkorderPlanningPanel built from the planning order and the charge,
	 * either of which can be null on the workorder path.
	 */
	private JPanel buildApsPanel(final BdePpsAuftDO ppsAuftDO, final BdeChargeDO charge) {
		JPanel panel = new JPanel();
		
		panel = new WorkorderPlanningPanel(ppsAuftDO, charge);
				
		return panel;
	}

	/**
	 * The attribute table sits in grid row 1 with full weight, so it fills the tab; it stays empty
	 * until the tab is selected.
	 */
	private Component buildAttributePanel() {
		
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.add(tbl_attrib,  new GridBagConstraints(0,1,1,1,1,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		
		return panel;
	}
	
	/**
	 * Wraps equipmentPanel, which initEquipmentTree fills the first time the equipment tab is
	 * selected.
	 */
	private Component buildEquipmentPanel() {
		JPanel panel = new JPanel();
		
		panel.setLayout(new GridBagLayout());
		panel.add(equipmentPanel,  new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		return panel;
	}
	
	/**
	 * Summary panel in row 1 grows only horizontally, and the serial table below takes all
	 * remaining space.
	 */
	private Component buildSerialNumberPanel() {
		JPanel panel = new JPanel();
		
		panel.setLayout(new GridBagLayout());
		panel.add(snrPanel, new GridBagConstraints(0,1,1,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
		panel.add(tbl_snr,  new GridBagConstraints(0,2,1,1,1,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		
		return panel;
	}
	
	/**
	 * Two label and value pairs per row in a 4-column grid, with rows 0 to 6; no weights are set,
	 * so the panel keeps its preferred size.
	 */
	private Component buildAdditionalInfoPanel() {
		JPanel panel = new JPanel();
		
		panel.setLayout(new GridBagLayout());
		
		panel.add(lbl_AttribChar1, 	new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_AttribChar1, 	new GridBagConstraints(1,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_AttribChar2, 	new GridBagConstraints(2,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_AttribChar2, 	new GridBagConstraints(3,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		
		panel.add(lbl_AttribChar3, 	new GridBagConstraints(0,1,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_AttribChar3, 	new GridBagConstraints(1,1,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_AttribChar4, 	new GridBagConstraints(2,1,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_AttribChar4, 	new GridBagConstraints(3,1,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		
		panel.add(lbl_AttribChar5, 	new GridBagConstraints(0,2,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_AttribChar5, 	new GridBagConstraints(1,2,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_AttribChar6, 	new GridBagConstraints(2,2,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_AttribChar6, 	new GridBagConstraints(3,2,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		
		panel.add(lbl_AttribNum1, 	new GridBagConstraints(0,3,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_AttribNum1, 	new GridBagConstraints(1,3,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_AttribNum2, 	new GridBagConstraints(2,3,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_AttribNum2, 	new GridBagConstraints(3,3,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		
		panel.add(lbl_AttribNum3, 	new GridBagConstraints(0,4,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_AttribNum3, 	new GridBagConstraints(1,4,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_AttribNum4, 	new GridBagConstraints(2,4,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_AttribNum4, 	new GridBagConstraints(3,4,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		
		panel.add(lbl_Berechtigung, new GridBagConstraints(0,5,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_Berechtigung, new GridBagConstraints(1,5,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		
		panel.add(lbl_woInfo, new GridBagConstraints(2,5,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(btn_woInfo, new GridBagConstraints(3,5,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		
		panel.add(lbl_mdaChooser, new GridBagConstraints(0,6,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(btn_mdaChooser, new GridBagConstraints(1,6,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		
		return panel;
	}

	/**
	 * y is raised after each row so that rows can be reordered by moving blocks; only columns 1
	 * and 3 of the first two rows get a horizontal weight.
	 */
	private JPanel buildProductionDataPanel() {
		
		JPanel panel = new JPanel();
		
		panel.setLayout(new GridBagLayout());
		int y = 0;
		panel.add(lbl_AuftragsArt, 	 new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_AuftragsArt, 	 new GridBagConstraints(1,y,1,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_PRODVERSION_Details, new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_PRODVERSION_Details, new GridBagConstraints(3,y,1,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,0,5,5),0,0));
		y++;
		panel.add(lbl_Control_Code, new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_Control_Code, new GridBagConstraints(1,y,1,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_Sksl_Host,	 	new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_Sksl_Host,    	new GridBagConstraints(3,y,1,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		panel.add(lbl_Sksl_Vers, 	 new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_Sksl_Vers, 	 new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_SKSL_Details,new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(btn_SKSL_Details,  new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		panel.add(lbl_WDUP_bez, 	 	 new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_WDUP_bez, 	 	 new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_Proz_Vers,    new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_Proz_Vers, new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		panel.add(lbl_WDUP_von, 	 	 new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_WDUP_von, 	 	 new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_WDUP_version,new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_WDUP_version,    new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		panel.add(lbl_WDUP_ApAlternative, 	 new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_WDUP_ApAlternative, 	 new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_WDUP_bis,	 new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_WDUP_bis,    	 new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		panel.add(lbl_WDUP_fromHost,new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_WDUP_fromHost,    new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_WDUP_Info,new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_WDUP_Info,    new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		panel.add(lbl_Testplan_Details,new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(btn_Testplan_Details,    new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_WDUP_Details,new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(btn_WDUP_Details,  new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		
		
		return panel;
	}

	/**
	 * Twelve rows of two label and value pairs, with quantities mainly on the left and dates,
	 * customer data and split data on the right.
	 */
	private JPanel buildWorkOrderDataPanel() {
		JPanel panel = new JPanel();
		
		panel.setLayout(new GridBagLayout());
		int y = 0;
		// Zeile 1
		panel.add(lbl_ME_MEH, 	new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_ME_MEH, 	new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_Plan_Start_date,	 	new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_Plan_Start_date,    	new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		// Zeile 2
		panel.add(lbl_ME, new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_ME, new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_Plan_Liefer_date,	 	 new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_Plan_End_date,    	 new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		// Zeile 3
		panel.add(lbl_ME_WO_ORG, 	new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_ME_WO_ORG, 	new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_isDynamischWoQty,	 	new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(ck_isDynamischWoQty,    	new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		// Zeile 4
		panel.add(lbl_ME_GUT_FIRST_AS, 	new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_ME_GUT_FIRST_AS, 	new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_Start_date,	 new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_Start_date,    new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		// Zeile 5
		panel.add(lbl_ME_GUT, 	new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_ME_GUT, 	new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_End_date,	 new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_End_date,    new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		// Zeile 6
		panel.add(lbl_ME_AUS, 	new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_ME_AUS, 	new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_reserv_no, new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_reserv_no,    new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		// Zeile 7
		panel.add(lbl_BeaStatus, 	new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_BeaStatus, 	new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_Earliest_Start_date,	 	new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_Earliest_Start_date,    	new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		// Zeile 8
		panel.add(lbl_Mag_Druck_date, 	 	new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_Mag_Druck_date, 	 	new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lbl_Earliest_Liefer_date,	 	 	new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_Earliest_End_date,    	 	new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		// Zeile 9
		panel.add(lblCustomer, 	 	new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txtCustomer, 	 	new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lblPriority, 	new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txtPriority ,    		    new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		// Zeile 10
		panel.add(lblSupplier, 	 	new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txtSupplier, 	 	new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(lblManufactor,	 	new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txtManufactor,    		 	new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		// Zeile 11
		panel.add(splitAmountLabel, new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(splitAmountText, new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(productionLotOrderLabel, new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(productionLotOrderText, new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		y++;
		// Zeile 12
		panel.add(lbl_Menge_TP, 	new GridBagConstraints(0,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_Menge_TP, 	new GridBagConstraints(1,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(workorderSequenceLabel, new GridBagConstraints(2,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		panel.add(txt_workorderSequence, new GridBagConstraints(3,y,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		return panel;
	}

	/**
	 * Loads the charge path: finds the VAuft row, then the quantities, the workorder with its
	 * planning data, the WDUP row and the unit code, and only after that fills the fields. It
	 * returns false, which blocks show, when no VAuft or WDUP row is found or any call fails.
	 */
	private boolean initData()
	{
		try
		{
			// Wait cursor for the server calls; the finally block restores the default cursor on
			// every return from the try block.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			List<VAuft> vauftList = null;
			// A positive charge number wins; otherwise an external charge with a non-zero marker
			// werk id is looked up under the session werk id. With neither, the list stays null
			// and the method returns false.
			if(cellMarker.getChargeNr() > 0) {
			    VAuft auft = getBasicService().getVAuftbyChargeNr(getSessionContext(), cellMarker.getChargeNr());
			    vauftList = new ArrayList<VAuft>();
			    vauftList.add(auft);
			}
			else if(cellMarker.getChargeExt() != null && cellMarker.getWerkId() != 0) {
				vauftList = getBasicService().getVAuftbyChargeExt(getSessionContext(), cellMarker.getChargeExt(), getWerkId());
			}
			if(vauftList == null || vauftList.isEmpty())
			{
				return false;
			}				
				
			// The first matching row defines everything shown in the dialog.
			vauftdata =  vauftList.get(0);
			// Quantities are read by the charge number of the row found, not the marker's, so the
			// lookup by external charge also works.
			woQty = getBasicService().readWOQty(getSessionContext(), vauftdata.getChargeNr());
			// The arguments false, 0 and 0 are passed unchanged; only the first workorder of the
			// list is used, and a missing one is no error here.
			PagingList<WorkorderData> woDataList = getWorkorderService().readProductionWorkorderForWaNr(getSessionContext(), vauftdata.getWaNr(), false, 0, 0);
			if(woDataList != null && woDataList.getList() != null && !woDataList.getList().isEmpty()) 
			{
			    WorkorderData workorderData = woDataList.getList().get(0);
			    // The test plan head id is taken only when the workorder has a charge; it stays -1
			    // otherwise.
			    if(workorderData.getCharge() != null) {
			        tpHeadId = workorderData.getCharge().getTpHeadId();
			    }
			    BdePpsAuftDO ppsAuftDO = workorderData.getPpsAuft();
			    // The planning tab is added after the six fixed tabs, so their indexes stay
			    // unchanged.
			    masterPanel.add(buildApsPanel(ppsAuftDO, workorderData.getCharge()), resPool.getString(90695));
			    // Declared final because the mouse listener below captures it.
			    final OrderClusterCellMarker clusterCellMarker = new OrderClusterCellMarker(ppsAuftDO);
			    
			    orderClusterIconLabel.setText(clusterCellMarker.toString());
	            orderClusterIconLabel.setIcon(clusterCellMarker.getImageIcon());
	            // A single click is ignored; only a click count of 2 or more passes the event to
	            // the cluster marker.
	            orderClusterIconLabel.addMouseListener( new MouseAdapter() {
	                @Override
	                public void mouseClicked(MouseEvent e) {
	                    if(e.getClickCount() < 2){
	                        return;
	                    }
	                    clusterCellMarker.onDoubleClick(e);
	                }
	                
	            });
	            
	            BdeChargeDO chargeDO = workorderData.getCharge();
	            // Priority and reservation number come from the planning order; the priority is
	            // overwritten later from the VAuft row.
	            txtPriority.setText(ppsAuftDO.getPriorityCode());
	            txt_reserv_no.setText(ppsAuftDO.getReservNo());
	            
	            // Filled only for a workorder split from a parent; the field then shows the parent
	            // charge under the session werk id.
	            BdeChargeDO productionLotFromParentWorkorder = workorderData.getSplitFromParentWO();
	            if(productionLotFromParentWorkorder != null) {
	                productionLotOrderText.setCharge(productionLotFromParentWorkorder.getChargeExt(), getWerkId());
	            }
	            
	            // A missing split quantity leaves the field empty, and a missing sequence clears
	            // the field explicitly.
	            if(chargeDO != null) {
	                Long splitQuantity = chargeDO.getQtySplit();
	                if(splitQuantity != null) {
	                    splitAmountText.setText(splitQuantity.toString());
	                }
	                if(chargeDO.getWorkorderSequence() != null) {
		            	txt_workorderSequence.setText(chargeDO.getWorkorderSequence().toString());
		            } else {
		            	txt_workorderSequence.setText("");
		            }
	            }
			}
			
			// Any id of 0 or more marks a test plan as available and swaps the button icon.
			if(tpHeadId != null && tpHeadId > -1L) {
			    btn_Testplan_Details.setIcon(resPool.getImageIcon(67097));
			}
			// Without a WDUP row the whole load fails, even though the VAuft row was found.
			List<WdupRef> wdupList = getBasicService().getWDUPforId(getSessionContext(), vauftdata.getWdupId(), getWerkId());
			if(wdupList == null || wdupList.isEmpty())
			{
				return false;
			}		
				
			wdupdata =  wdupList.get(0);			

			
			// Placeholder kept when no unit code matches the unit of the row; the first match
			// replaces it and ends the loop through the label.
			txt_ME_MEH.setText(" - - -");
			loop: 
				for(Code code : getBasicService().fetchMassEinheitCode(getSessionContext()))
				{
					// Compares the numeric code with the unit of the VAuft row; the short name of
					// the matching code is shown.
					if(code.getCode() == vauftdata.getMeh())
					{
						txt_ME_MEH.setText(""+code.getKurzbez());
						break loop;
					}				
				}


		}
		catch(Throwable th)
		{
			// Errors are reported to the user, and loading then ends without data.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return false;
		}
		finally {
			// Runs on every exit from the try block, including the early returns with false.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		
		// Reached only when the try block completed, so vauftdata, woQty and wdupdata were all
		// set.
		txt_Charge_Ext.setText(vauftdata.getChargeExt());
		// The description field receives the row together with a getter for its description.
		txt_Charge_Bez.setText(vauftdata, vauftdata::getChargeBez);
		txt_Artikel_Nr.setArtikel(vauftdata.getArtikel(), cellMarker.getWerkId());
		txt_LPArtikel_Nr.setArtikel(vauftdata.getLp(), cellMarker.getWerkId());
		txt_Menge_TP.setText(""+vauftdata.getMeTe());
		txt_Nutzen.setText(""+vauftdata.getNutzen());
		
		txt_ME.setText(""+vauftdata.getMe());
		// Any positive dynamic quantity flag ticks the box; 0 or negative leaves it clear.
		ck_isDynamischWoQty.setSelected(vauftdata.getDynamicWoQty() > 0);
		txt_ME_WO_ORG.setText(""+vauftdata.getMePpsAuft());
		txt_ME_GUT_FIRST_AS.setText(""+woQty.getMe_gut_first_as());
		txt_ME_GUT.setText(""+woQty.getMe_gut_last_as());
		txt_ME_AUS.setText(""+woQty.getMe_aus());
		txt_BeaStatus.setText(""+vauftdata.getBeaStatus());
		// A timestamp of 1 ms or less is treated as unset and leaves the field blank; for example
		// a date of 0 ms shows nothing, while any later date is formatted.
		if(vauftdata.getMagdruckDate().getTime() > 1)
		{
			txt_Mag_Druck_date.setText(dateTimeFormat.format(vauftdata.getMagdruckDate()));
		}
		if(vauftdata.getStag().getTime() > 1)
		{
			txt_Plan_Start_date.setText(dateFormat.format(vauftdata.getStag()));
		}
		if(vauftdata.getLtag().getTime() > 1)
		{
			txt_Plan_End_date.setText(dateFormat.format(vauftdata.getLtag()));
		}

		if(vauftdata.getStartDate().getTime() > 1)
		{		
			txt_Start_date.setText(dateTimeFormat.format(vauftdata.getStartDate()));		
		}
		
		if(vauftdata.getEndDate().getTime() > 1)
		{
			txt_End_date.setText(dateTimeFormat.format(vauftdata.getEndDate()));
		}
		
		if(vauftdata.getEarliestStag().getTime() > 1) {
			txt_Earliest_Start_date.setText(dateTimeFormat.format(vauftdata.getEarliestStag()));
		}
		if(vauftdata.getEarliestLtag().getTime() > 1) {
			txt_Earliest_End_date.setText(dateTimeFormat.format(vauftdata.getEarliestLtag()));
		}
		
		
		// A customer is looked up only when the id object exists and is positive; the text is set
		// only if the combo returns an entry for it.
		if(null != vauftdata.getCustIdObj() && vauftdata.getCustId() > 0) {
			customerCombo.setSelectedValue(vauftdata.getCustIdObj());
			CustHerst customer = customerCombo.getSelectedValue();
			if(null != customer) {
				txtCustomer.setText(customer.toString());
			} 
		}
		
		// Manufacturer and supplier follow the same rule, with ids of 0 or less treated as absent.
		if(vauftdata.getManufactorId() > 0) {
			manufactorCombo.setSelectedValue(vauftdata.getManufactorId());
			CustHerst manufactor = manufactorCombo.getSelectedValue();
			if(null != manufactor) {
				txtManufactor.setText(manufactor.toString());
			} 
		}
		
		if(vauftdata.getSupplierId() > 0) {
			supplierCombo.setSelectedValue(vauftdata.getSupplierId());
			CustHerst supplier = supplierCombo.getSelectedValue();
			if(null != supplier) {
				txtSupplier.setText(supplier.toString());
			} 
		}
			
		// Replaces the priority set from the planning order above, so the VAuft value is the one
		// shown.
		txtPriority.setText(vauftdata.getPriorityCode());
		
		// The BART flag of the row is first mapped to its BART value; the order type field shows
		// the type derived from it, and the control code field shows the BART value itself.
		txt_AuftragsArt.setText(BdePpsAuftDO.getAPTYPForBART(BdePpsAuftDO.BART.getForFlag(vauftdata.getBArt())).toString());
		txt_Control_Code.setText(BdePpsAuftDO.BART.getForFlag(vauftdata.getBArt()).toString());
		txt_Sksl_Vers.setText(""+vauftdata.getArtStkVers());
		txt_Proz_Vers.setText(""+vauftdata.getArtFart());
		txt_Sksl_Host.setText(vauftdata.getHostArtVer());
		txt_AttribChar1.setText(vauftdata.getSattrib1());
		txt_AttribChar2.setText(vauftdata.getSattrib2());
		txt_AttribChar3.setText(vauftdata.getSattrib3());
		txt_AttribChar4.setText(vauftdata.getSattrib4());
		txt_AttribChar5.setText(vauftdata.getSattrib5());
		txt_AttribChar6.setText(vauftdata.getSattrib6());
		txt_AttribNum1.setText(""+vauftdata.getNattrib1());
		txt_AttribNum2.setText(""+vauftdata.getNattrib2());
		txt_AttribNum3.setText(""+vauftdata.getNattrib3());
		txt_AttribNum4.setText(""+vauftdata.getNattrib4());
		txt_Berechtigung.setText(vauftdata.getBemerkung());
		// The info button is enabled only for a non-zero text code; actionPerformed opens the text
		// dialog with that code.
		btn_woInfo.setEnabled(vauftdata.getWoTxtCode() != 0);
			
		
		// The WDUP fields come from the first row returned for the WDUP id.
		txt_WDUP_von.setText(dateTimeFormat.format(wdupdata.getGueltigAb()));
		txt_WDUP_bis.setText(dateTimeFormat.format(wdupdata.getGueltigBis()));
		txt_WDUP_bez.setText(wdupdata.getArtBez());
		txt_WDUP_ApAlternative.setText(wdupdata.getApAlternative());
		txt_WDUP_version.setText(""+wdupdata.getWdupVers());
		txt_WDUP_Info.setText(wdupdata.getInfo());
		// Moves the caret back to the start so the beginning of a long info text is in view.
		txt_WDUP_Info.moveCaretPosition(0);
		txt_WDUP_fromHost.setText(wdupdata.getFromHost());
		
		//Produktionsversion
        if(vauftdata.getProductionVersionId() != null) {
            // A failed load gives null, which is passed on to the field unchanged.
            BdeProductionVersionDO productionVersion = loadProductionVersion(vauftdata.getProductionVersionId());
            txt_PRODVERSION_Details.setProductionVersion(productionVersion);
        }
			
		// Only this return, after all fields are filled, makes show open the dialog.
		return true;
	}

	/**
	 * Initialize from workorder-data if no valid charge-data is available.
	 * 
	 * @return TRUE, if the workorder data was found, otherwise FALSE.
	 */
	private boolean initWaData() {
		try
		{
			// Wait cursor during the server calls; the finally block restores it whatever the
			// outcome.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			PagingList<WorkorderData> woDataList = null; 
			long waNr = cellMarker.getWaNr();
			// Reads the workorder list for the WaNr of the marker; only the first entry is used.
			woDataList = getWorkorderService().readProductionWorkorderForWaNr(getSessionContext(), waNr, false, 0, 0);
			// An empty list ends the load with false, so show reports that no data exists.
			if(woDataList == null || woDataList.getList().isEmpty())
			{
				return false;
			}	
			
			// Setting woData switches every later handler of the dialog to the workorder path.
			woData = woDataList.getList().get(0);
			
			
			BdePpsAuftDO ppsAuftDO = woData.getPpsAuft();
			// As on the charge path, the planning tab comes after the six fixed tabs and keeps
			// their indexes stable.
			masterPanel.add(buildApsPanel(ppsAuftDO, woData.getCharge()), resPool.getString(90695));
			OrderClusterCellMarker clusterCellMarker = new OrderClusterCellMarker(ppsAuftDO);
            
            orderClusterIconLabel.setText(clusterCellMarker.toString());
            orderClusterIconLabel.setIcon(clusterCellMarker.getImageIcon());
            orderClusterIconLabel.addMouseListener( new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {

                    if(e.getClickCount() < 2){
                        return;
                    }
                    clusterCellMarker.onDoubleClick(e);
                }
                
            });

            // Split quantity and workorder sequence are read only from a charge; without a charge
            // both fields stay empty.
            BdeChargeDO chargeDO = woData.getCharge();
            Long splitQuantity = null;
            if(chargeDO != null) {
                splitQuantity = chargeDO.getQtySplit();
            }
            if(splitQuantity != null) {
                splitAmountText.setText(splitQuantity.toString());
            }
            txtPriority.setText(ppsAuftDO.getPriorityCode());
            txt_reserv_no.setText(ppsAuftDO.getReservNo());
            
            BdeChargeDO productionLotFromParentWorkorder = woData.getSplitFromParentWO();
            if(productionLotFromParentWorkorder != null) {
                productionLotOrderText.setCharge(productionLotFromParentWorkorder.getChargeExt(), getWerkId());
            }
            
            Long workorderSequence = null;
            if(chargeDO != null) {
            	workorderSequence = chargeDO.getWorkorderSequence();
            }
            txt_workorderSequence.setText(workorderSequence != null ? workorderSequence.toString() : "");
			
			// Quantities exist only for a charge; without one woQty stays null and the quantity
			// fields are blanked further down.
			if(woData.getCharge() != null) {
				woQty = getBasicService().readWOQty(getSessionContext(), woData.getCharge().getChargeNr()); 
			}
			
			// The WDUP id comes from the charge if there is one, else from the planning order; the
			// -1 default is always replaced.
			long aWdupId = -1L;

			if(woData.getCharge() != null) {
				aWdupId = woData.getCharge().getWdupId();
			}
			else {
				aWdupId = woData.getPpsAuft().getApWdupId();
			}
			
			// This lookup uses the werk id of the marker, while the charge path uses the werk id
			// of the session.
			List<WdupRef> wdupList = getBasicService().getWDUPforId(getSessionContext(), aWdupId, cellMarker.getWerkId());
			if(wdupList == null || wdupList.isEmpty()) {
				return false;
			}		
				
			wdupdata =  wdupList.get(0);		
			
			txt_ME_MEH.setText(" - - -");
			loop: 
				for(Code c : getBasicService().fetchMassEinheitCode(getSessionContext())) {
					// The unit is taken from the planning order; a match replaces the placeholder
					// " - - -" and stops the loop.
					if(c.getCode() == woData.getPpsAuft().getMeh().longValue()) {
						txt_ME_MEH.setText(""+c.getKurzbez());
						break loop;
					}				
				}
			
		}
		catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return false;
		}
		finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		
		// With a charge, the header, quantities, status, dates and test plan come from the charge;
		// without one they are cleared or set to defaults.
		if(woData.getCharge() != null) {
			txt_Charge_Ext.setText(woData.getCharge().getChargeExt());
			txt_Charge_Bez.setText(woData.getCharge(), woData.getCharge()::getChargeBez);
			if(woData.getCharge().getArtikel() != null)
			{
				txt_Artikel_Nr.setArtikel(woData.getCharge().getArtikel(), cellMarker.getWerkId());
			}
			else
			{
				txt_Artikel_Nr.setArtikel("", cellMarker.getWerkId());
			}
			
			txt_Menge_TP.setText(""+woData.getCharge().getMeTe());
			txt_Nutzen.setText(""+woData.getCharge().getNutzen());
			
			txt_ME.setText(""+woData.getCharge().getMe());
			if(woData.getCharge().getDynamicWoQty() != null && woData.getCharge().getDynamicWoQty() > 0) {
				ck_isDynamischWoQty.setSelected(true);
			}else {
				ck_isDynamischWoQty.setSelected(false);
			}
			
			txt_BeaStatus.setText(""+woData.getCharge().getBeaStatus());
			if(woData.getCharge().getMagdruckDate() != null && woData.getCharge().getMagdruckDate().getTime() > 1) {
				txt_Mag_Druck_date.setText(dateTimeFormat.format(woData.getCharge().getMagdruckDate()));
			}
			
			if(woData.getCharge().getStartDate() != null && woData.getCharge().getStartDate().getTime() > 1) {
				txt_Start_date.setText(dateTimeFormat.format(woData.getCharge().getStartDate()));
			}

			if(woData.getCharge().getEndDate() != null && woData.getCharge().getEndDate().getTime() > 1) {
				txt_End_date.setText(dateTimeFormat.format(woData.getCharge().getEndDate()));
			}
			
			// Only with a test plan head id of 0 or more is the id stored and the icon swapped;
			// otherwise tpHeadId stays -1.
			if(woData.getCharge().getTpHeadId() != null && woData.getCharge().getTpHeadId() > -1) {
			    tpHeadId = woData.getCharge().getTpHeadId();
			    btn_Testplan_Details.setIcon(resPool.getImageIcon(67097));
			}		
		}
		else {
			// Without a charge, the WaNr is shown as external charge only when
			// isChargeNoGeneratedAsWaNo returns true; otherwise the field is empty.
			txt_Charge_Ext.setText(isChargeNoGeneratedAsWaNo()?Long.toString(woData.getPpsAuft().getWaNr()):"");
			txt_Charge_Bez.setText("");
			if(woData.getPpsAuft().getArtikel() != null)
			{
				txt_Artikel_Nr.setArtikel(woData.getPpsAuft().getArtikel(), cellMarker.getWerkId());
			}
			else
			{
				txt_Artikel_Nr.setArtikel("", cellMarker.getWerkId());
			}
			
			txt_Menge_TP.setText("");
			txt_Nutzen.setText("");
			txt_ME.setText("");
			ck_isDynamischWoQty.setSelected(false);
			txt_BeaStatus.setText("");
			txt_Mag_Druck_date.setText("");
			txt_Start_date.setText("");
			txt_End_date.setText("");
			// Sets the icon back to its init default, since no test plan can be known without a
			// charge.
			btn_Testplan_Details.setIcon(resPool.getImageIcon(67038));
		}

		// The LP article always comes from the planning order, whether or not a charge exists;
		// null becomes an empty article.
		String lp = woData.getPpsAuft().getLp(); //LP
		if(lp != null)
		{
			txt_LPArtikel_Nr.setArtikel(woData.getPpsAuft().getLp(), cellMarker.getWerkId());
		}
		else
		{
			txt_LPArtikel_Nr.setArtikel("", cellMarker.getWerkId());
		}

		txt_ME_WO_ORG.setText(""+woData.getPpsAuft().getMe());
		// Quantities appear only when they were read for a charge; otherwise the three fields are
		// cleared.
		if(woQty != null) {
            txt_ME_GUT_FIRST_AS.setText(""+woQty.getMe_gut_first_as());
            txt_ME_GUT.setText(""+woQty.getMe_gut_last_as());
            txt_ME_AUS.setText(""+woQty.getMe_aus());
		}
		else {
		    txt_ME_GUT_FIRST_AS.setText("");
            txt_ME_GUT.setText("");
            txt_ME_AUS.setText("");
		}
		
		if(woData.getPpsAuft().getStag() != null && woData.getPpsAuft().getStag().getTime() > 1)
		{
			txt_Plan_Start_date.setText(dateFormat.format(woData.getPpsAuft().getStag()));
		}
		if(woData.getPpsAuft().getLtag() != null && woData.getPpsAuft().getLtag().getTime() > 1)
		{
			txt_Plan_End_date.setText(dateFormat.format(woData.getPpsAuft().getLtag()));
		}
		if(woData.getPpsAuft().getEarliestStag() != null && woData.getPpsAuft().getEarliestStag().getTime() > 1)
		{
			txt_Earliest_Start_date.setText(dateTimeFormat.format(woData.getPpsAuft().getEarliestStag()));
		}
		if(woData.getPpsAuft().getEarliestLtag() != null && woData.getPpsAuft().getEarliestLtag().getTime() > 1)
		{
			txt_Earliest_End_date.setText(dateTimeFormat.format(woData.getPpsAuft().getEarliestLtag()));
		}
		
		// The customer needs a positive id; for manufacturer and supplier a non-null id is enough
		// here, unlike on the charge path.
		if(null != woData.getPpsAuft().getCustId() && woData.getPpsAuft().getCustId() > 0L) {
			customerCombo.setSelectedValue(woData.getPpsAuft().getCustId());
			CustHerst customer = customerCombo.getSelectedValue();
			if(null != customer) {
				txtCustomer.setText(customer.toString());
			} 
		}
		if(null != woData.getPpsAuft().getManufactorId()) {
		    manufactorCombo.setSelectedValue(woData.getPpsAuft().getManufactorId());
            CustHerst manufactor = manufactorCombo.getSelectedValue();
            if(null != manufactor) {
                txtManufactor.setText(manufactor.toString());
            } 
        }
		if(null != woData.getPpsAuft().getSupplierId()) {
		    supplierCombo.setSelectedValue(woData.getPpsAuft().getSupplierId());
            CustHerst supplier = supplierCombo.getSelectedValue();
            if(null != supplier) {
                txtSupplier.setText(supplier.toString());
            } 
        }
		// The planning order already holds the BART value, so no flag conversion is needed here,
		// unlike on the charge path.
		txt_AuftragsArt.setText(BdePpsAuftDO.getAPTYPForBART(woData.getPpsAuft().getBArt()).toString());
		txt_Control_Code.setText(woData.getPpsAuft().getBArt().toString());
		txt_Sksl_Vers.setText(woData.getPpsAuft().getArtStkVers()+"");
		txt_Proz_Vers.setText(woData.getPpsAuft().getArtFart()+"");
		txt_Sksl_Host.setText(woData.getPpsAuft().getHostArtVer());
		txt_reserv_no.setText(woData.getPpsAuft().getReservNo());
		txt_AttribChar1.setText(woData.getPpsAuft().getSattrib1());
		txt_AttribChar2.setText(woData.getPpsAuft().getSattrib2());
		txt_AttribChar3.setText(woData.getPpsAuft().getSattrib3());
		txt_AttribChar4.setText(woData.getPpsAuft().getSattrib4());
		txt_AttribChar5.setText(woData.getPpsAuft().getSattrib5());
		txt_AttribChar6.setText(woData.getPpsAuft().getSattrib6());
		txt_AttribNum1.setText(woData.getPpsAuft().getNattrib1()+"");
		txt_AttribNum2.setText(woData.getPpsAuft().getNattrib2()+"");
		txt_AttribNum3.setText(woData.getPpsAuft().getNattrib3()+"");
		txt_AttribNum4.setText(woData.getPpsAuft().getNattrib4()+"");
		txt_Berechtigung.setText(woData.getPpsAuft().getBemerkung());
		// Enabled only for a non-null, non-zero text code.
		btn_woInfo.setEnabled(woData.getPpsAuft().getWoTxtCode()!= null && woData.getPpsAuft().getWoTxtCode() != 0L);
		
		txt_WDUP_von.setText(dateTimeFormat.format(wdupdata.getGueltigAb()));
		txt_WDUP_bis.setText(dateTimeFormat.format(wdupdata.getGueltigBis()));
		txt_WDUP_bez.setText(wdupdata.getArtBez());
		txt_WDUP_ApAlternative.setText(wdupdata.getApAlternative());
		txt_WDUP_version.setText(""+wdupdata.getWdupVers());
		txt_WDUP_Info.setText(wdupdata.getInfo());
		txt_WDUP_Info.moveCaretPosition(0);
		txt_WDUP_fromHost.setText(wdupdata.getFromHost());
		
	    //Produktionsversion
        if(woData.getPpsAuft().getProductionVersionId() != null) {
            BdeProductionVersionDO productionVersion = loadProductionVersion(woData.getPpsAuft().getProductionVersionId());
            txt_PRODVERSION_Details.setProductionVersion(productionVersion);
        }
        
		//MDA
		if(woData.getCharge() == null) { 
			// Without a charge there is no MDA key, so the chooser stays disabled; actionPerformed
			// also returns early in that case.
			btn_mdaChooser.setEnabled(false);
		}

		return true;
	}

    /**
     * Liest aus der Serverseitigen Konfiguration {@link PlantConfigCodeEnum#WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT} und die Konfiguration {@link PlantConfigCodeEnum#GENERATE_CHARGE_EXT} ein, 
     * ob die Chargennummer als Workorder-No. vergeben wird (und ob diese editierbar ist oder nicht)
     * @return <code>true</code>, wenn die Chargennr. als Workorder-No. vergeben wird
     */
    public boolean isChargeNoGeneratedAsWaNo() {
        LogHandler.debug("ChargeInfoDialog.isChargeNoGeneratedAsWaNo()");
        boolean useWaExt = false;
        boolean isChargeExtEditable = true;
        // The first setting defaults to false when it is present but has no usable value; when it
        // is missing, useWaExt stays false.
        PlantConfigItem plantConfigItem = getPlantConfigItem(PlantConfigCodeEnum.WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT.getCode());
        if(plantConfigItem != null){
            LogHandler.debug("Site parameter WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT: " + plantConfigItem.getBooleanValue(false));
            useWaExt = plantConfigItem.getBooleanValue(false);
        }
        
        PlantConfigItem plantConfigItem1 = getPlantConfigItem(PlantConfigCodeEnum.GENERATE_CHARGE_EXT.getCode());
        if(plantConfigItem1 != null){
            LogHandler.debug("Site parameter GENERATE_CHARGE_EXT: " + plantConfigItem1.getLongValue(0));
            // Only a GENERATE_CHARGE_EXT value of 0 makes the external charge non-editable; a
            // missing item keeps isChargeExtEditable true.
            if(plantConfigItem1.getLongValue(0) == 0) {
                isChargeExtEditable = false;
            }
        }
        
        // True only when the WaNr setting is off and GENERATE_CHARGE_EXT is 0. For example, with
        // useWaExt false and value 0 the result is true; with the value 1, or with the item
        // missing, it is false.
        return !useWaExt && !isChargeExtEditable;
    }
    
    /**
     * Liest die Konfiguration einer kompletten Konfigurations-Zeile ein.
     * 
     * @param configCode Configurations-Key um die Zeile zu identifizieren 
     * @return die Konfigurations-Zeile oder <code>null</code>, falls das Laden fehlschlug
     */
    public PlantConfigItem getPlantConfigItem(long configCode){
        LogHandler.debug("ChargeInfoDialog.getPlantConfigItem()");
        PlantConfigItem pci = null;
        // Any failure, including the service lookup, is reported to the user and yields null,
        // which callers treat like a missing setting.
        try {
            pci = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(getSessionContext(), configCode, getWerkId());
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return pci;
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		// The base dialog handles the event first; the commands below are only those set up by
		// this dialog.
		super.actionPerformed(e);
		
		String actionCommand = e.getActionCommand();
		// Events without a command are ignored.
		if(actionCommand == null)
		{
			return;
		}

		if(actionCommand.equals("WoInfoTxtDialog")) {
			// The text dialog gets the WaNr and text code of the workorder when one was loaded,
			// else those of the VAuft row.
			if(woData != null) {
				WoInfoTxtDialog dialog = new WoInfoTxtDialog( owner, woData.getPpsAuft().getWaNr(), woData.getPpsAuft().getWoTxtCode(), false);				
				dialog.setVisible(true);				
			}
			else {
				WoInfoTxtDialog dialog = new WoInfoTxtDialog( owner, vauftdata.getWaNr(), vauftdata.getWoTxtCode(), false);				
				dialog.setVisible(true);
			}
		}
		else if(actionCommand.equals("ApInfoTextDialog")) {
		}
		else if(actionCommand.equals("showWDUPdetails")) {
		    // The details dialog gets the id of the WDUP row shown plus the workorder or the VAuft
		    // row, whichever loaded the dialog.
		    if(woData != null) {
		        PosChargeDialog dialog = new PosChargeDialog(owner, wdupdata.getWdupId(), woData, cellMarker.getWerkId());
		        dialog.show();
		    }
		    else {
		        PosChargeDialog dialog = new PosChargeDialog(owner, wdupdata.getWdupId(), vauftdata, cellMarker.getWerkId());
                dialog.show();
		    }
		}
		else if(actionCommand.equals("showSKSLdetails")) {
		    // The dialog for this button is filled either with the charge and WaNr of the
		    // workorder or with the VAuft row and its WaNr.
		    SkslAuftDialog dialog = new SkslAuftDialog(owner);
		    if(woData != null) {
		        dialog.setChargeData(woData.getCharge());
		        dialog.setWorkOrderData(woData.getPpsAuft().getWaNr());
		    }
		    else {
		        dialog.setVAuftData(vauftdata);
		        dialog.setWorkOrderData(vauftdata.getWaNr());
		    }
		    dialog.setVisible(true);
		}
		else if(actionCommand.equals("showTestplanDetails")) {
            showTestplanData();
        }
		else if(actionCommand.equals("mdaChooserView") || actionCommand.equals("mdaChooserEdit")) {
            String chargeBez = "";
            String chargeExt = ""; 
            long werkId = -1L;
            long chargeNo = -1L;
            // On the workorder path a missing charge means there is no MDA key, so the command
            // does nothing.
            if(woData != null) {
                if(woData.getCharge() == null) 
                    return;
	            chargeBez = woData.getCharge().getChargeBez();
	            chargeExt = woData.getCharge().getChargeExt();
	            werkId = woData.getCharge().getWerkId();
	            chargeNo = woData.getCharge().getChargeNr();
            }
            else {
                chargeBez = vauftdata.getChargeBez();
                chargeExt = vauftdata.getChargeExt();    
                werkId = vauftdata.getWerkId();
                chargeNo = vauftdata.getChargeNr();
            }
            MDARootKeyInfo rki = new MDARootKeyInfo(); 
            rki.fromAuftrag(chargeExt, chargeBez, werkId, chargeNo);
            // The command chosen in init from the permissions decides the chooser mode; both modes
            // use the same root key built from the charge.
            if(e.getActionCommand().equals("mdaChooserEdit")) { 
                new MDAElementChooser(cellMarker.getWerkId(), 0, rki, MDAElementChooser.MODE_EDIT, null).setVisible(true);
            }
            else { 
                new MDAElementChooser(cellMarker.getWerkId(), 0, rki, MDAElementChooser.MODE_VIEW, null).setVisible(true);
            }
		}
	}

	
	public void stateChanged(ChangeEvent e) {
		// Index 3 is the serial number tab, which loads its count, min and max serial and the
		// first page on demand.
		if(masterPanel.getSelectedIndex() == 3) {
			// Already loaded rows are kept; a charge whose first load returned no rows is queried
			// again on every visit.
			if(model.getRowCount() > 0) {
				return;
			}
			// A workorder without a charge has no serial numbers, so the tab stays empty.
			if(woData != null && woData.getCharge() == null) {
				return;
			}
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// The charge number comes from the workorder charge when present, otherwise from the
			// VAuft row.
			long chargeNo = -1L;
			if(woData != null && woData.getCharge() != null) {
				chargeNo = woData.getCharge().getChargeNr();
			}
			else {
				chargeNo = vauftdata.getChargeNr();
			}
			
			try {
			    // Count and min/max are loaded in one try block; a failure is logged and reported
			    // but still lets the page load below run.
			    Long snrCnt = getAdminService().getSerialNoCountForChargeNo(getSessionContext(), chargeNo);
			    List<String> maxMinList = getAdminService().getMinMaxSerialNoForChargeNo(getSessionContext(), chargeNo);
			    if(snrCnt != null) {
			        snrPanel.getJTextFieldCnt().setText(""+snrCnt);
			    }
			    // The list needs at least two entries: the first fills the max field and the
			    // second the min field.
			    if(maxMinList != null && maxMinList.size() > 1) {
			        snrPanel.getJTextFieldMaxSnr().setText(maxMinList.get(0));
	                snrPanel.getJTextFieldMinSnr().setText(maxMinList.get(1));
			    }
			}
			catch(Throwable th) {
			    LogHandler.error("Error fetching serial no. info");
			    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
            
			// Paging restarts at position 1 and loads as many rows as the limit panel allows.
			pagingStartPosition = 1;
			// loadSerials catches its own errors, so the default cursor is restored afterwards.
			loadSerials(chargeNo, pagingStartPosition, tbl_snr.getEwTableLimitPanel().getRowLimit());
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		else if(masterPanel.getSelectedIndex() == 4) {
            initEquipmentTree();
        }
		else if(masterPanel.getSelectedIndex() == 5) {
            initAttributes();
        }
	}
	
	private void loadSerials(long chargeNo, int pageStart, int pageSize) {
	    try {
	        // Asks for one page of serial numbers with their labels, starting at pageStart and at
	        // most pageSize rows long.
	        PagingList<SerialUnitChargeData> snrList = getAdminService().getChargeSnrWithLabelForChargeNo(getSessionContext(), chargeNo, pageStart, pageSize);
	        if(snrList != null) {
	            // The paging state is saved from the result itself, so the next and previous
	            // buttons use the start position and size the server actually returned.
	            pagingHasMore = snrList.hasMore();
	            pagingStartPosition = snrList.getStartPosition();
	            pagingResultSize = snrList.getResultSize();
	            tbl_snr.getEwTableLimitPanel().setHasNextPage(pagingHasMore);
	            // Going back is possible only when the page does not start at position 1.
	            tbl_snr.getEwTableLimitPanel().setHasPreviousPage(pagingStartPosition > 1);
	        }
	        if(snrList != null && snrList.getList() != null && snrList.getList().size() > 0) {
	            // Shows the range as the first and last position of the page; for example, 50 rows
	            // from position 51 show 51 to 100.
	            tbl_snr.getEwTableLimitPanel().setCurrentPage(pagingStartPosition, pagingStartPosition + snrList.getList().size() - 1);
	            model.setData(snrList.getList());
	        }
	        else {
	            // An empty or missing result shows the range 0 to 0 but leaves the table rows of
	            // the previous page unchanged.
	            tbl_snr.getEwTableLimitPanel().setCurrentPage(0, 0);
	        }
	    }
	    catch(Throwable th) {
            LogHandler.error("Error fetching paging list with serial numbers");
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
	}
	
    
    @Override
    public void nextPage() {
        // Same source as stateChanged: the workorder charge when present, otherwise the VAuft row.
        long chargeNo = -1L;
        if(woData != null && woData.getCharge() != null) {
            chargeNo = woData.getCharge().getChargeNr();
        }
        else {
            chargeNo = vauftdata.getChargeNr();
        }
        // The next page starts right after the last one; for example, start 1 and result size 50
        // request from position 51.
        loadSerials(chargeNo, (pagingStartPosition + pagingResultSize), tbl_snr.getEwTableLimitPanel().getRowLimit());
      
        // Passes the size of the last result to the limit panel after loading.
        tbl_snr.getEwTableLimitPanel().enableRowLimit(pagingResultSize);
        
    }

    
    @Override
    public void prevoiusPage() {
      
        long chargeNo = -1L;
        if(woData != null && woData.getCharge() != null) {
            chargeNo = woData.getCharge().getChargeNr();
        }
        else {
            chargeNo = vauftdata.getChargeNr();
        }
        // Steps back by the current row limit and clamps at 1; for example, start 51 with limit 50
        // gives 1, and start 21 with limit 50 gives -29, which becomes 1.
        int start = pagingStartPosition - tbl_snr.getEwTableLimitPanel().getRowLimit();
        if(start < 1) {
            start = 1;
        }
        loadSerials(chargeNo,start , tbl_snr.getEwTableLimitPanel().getRowLimit());
    
        tbl_snr.getEwTableLimitPanel().enableRowLimit(pagingResultSize);
        
    }
	
    private BdeProductionVersionDO loadProductionVersion(long productionVersionId) {
        try {
            // Any failure is reported and yields null, which the callers pass to the production
            // version field.
            return getAdminService().getProductionVersionById(MesContext.instance().getSessionContext(), productionVersionId);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
        
    }

    private void initAttributes() {
        LogHandler.debug("ChargeInfoDialog.initAttributes()");
        try {
            long chargeNo = -1L;
            long werkId = -1L;
            // A workorder without a charge has no attributes to show; otherwise werk id and charge
            // number come from the charge or from the VAuft row.
            if(woData != null) {
                if(woData.getCharge() == null) {
                    return;
                }
                werkId = woData.getCharge().getWerkId();
                chargeNo = woData.getCharge().getChargeNr();
            }
            else {
                werkId = vauftdata.getWerkId();
                chargeNo = vauftdata.getChargeNr();
            }
            // Loaded again on every visit to the attribute tab, since nothing marks the tab as
            // already filled.
            WorkOrderAttribute woAttrib = getTrService().getWoAttributeInfo(getSessionContext(), chargeNo, "-1", "", werkId);
            // An empty or missing result sets an empty array, which clears rows from an earlier
            // load.
            if(woAttrib != null && woAttrib.getAttributes() != null && woAttrib.getAttributes().length > 0) {
                attrib_model.setData(woAttrib.getAttributes());
            }
            else {
                attrib_model.setData(new AttributeInfo.Workorder[0]);
            }
        }
        catch(Throwable th) {
            // One specific resource id from the service is left unreported; any other error is
            // passed to the exception handler.
            if(th instanceof ItacMesException) {
                ItacMesException ex = (ItacMesException) th;
                // this error is ignored without notice
                if(ex.getResourceId() == 20130187) {
                    return;
                }
            }
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }
	
	/**
	 * Table model for one page of serial numbers; column order in getValueAt must match the order
	 * of the addColumn calls.
	 */
	private class SnrTableModel extends EasyWorksDefaultTableModel {
	    
		private static final long serialVersionUID = 4299528376496838432L;
		
		/**
		 * Null until the first page is set, in which case the table has no rows.
		 */
		List<SerialUnitChargeData> data = null;
		
		private String APP_TXT_COL_SNR = resPool.getString(58496, "Seriennummer"); 
		private String APP_TXT_COL_NUTZEN_POS = resPool.getString(58733, "Nutzen Pos"); 
		private String APP_TXT_COL_AKTIV = resPool.getString(58647, "Aktiv"); 
		private String APP_TXT_COL_DATUM = resPool.getString(58541, "Datum"); 
		private String APP_TXT_COL_LABEL = resPool.getString(84605, "Nutzenlabel");
		private String APP_TXT_COL_SCRAP = resPool.getString(86025, "Ausschuß");
		private String APP_TXT_COL_STATE = resPool.getString(81039, "Status");
		private String APP_TXT_COL_SCTSTATE = resPool.getString(85974, "Sct Status");
		private String APP_TXT_COL_ORDERCLUSTER = resPool.getString(95698, "Auftragscluster");
		
        public SnrTableModel() {
		    super("ChargeInfoDialog.SnrTableModel");
		    int i = 0;
		    
		    addColumn(APP_TXT_COL_SNR, APP_TXT_COL_SNR,i++,200);
		    addColumn(APP_TXT_COL_NUTZEN_POS, APP_TXT_COL_NUTZEN_POS,i++,80);
		    addColumn(APP_TXT_COL_AKTIV, APP_TXT_COL_AKTIV,i++,60);
		    addColumn(APP_TXT_COL_DATUM, APP_TXT_COL_DATUM,i++,120);
		    addColumn(APP_TXT_COL_LABEL, APP_TXT_COL_LABEL,i++,120);
		    addColumn(APP_TXT_COL_SCRAP, APP_TXT_COL_SCRAP,i++,120);
		    addColumn(APP_TXT_COL_STATE, APP_TXT_COL_STATE,i++,120);
		    addColumn(APP_TXT_COL_SCTSTATE, APP_TXT_COL_SCTSTATE,i++,120);
		    addColumn(APP_TXT_COL_ORDERCLUSTER, APP_TXT_COL_ORDERCLUSTER,i++,80);
							
		}
		
        /**
         * Copies the entries into a new list, so later changes to the list the service returned do
         * not reach the table, then redraws the table.
         */
        public void setData(List<SerialUnitChargeData> value)
		{
        	List<SerialUnitChargeData> newList = new ArrayList<SerialUnitChargeData>();
        	for(SerialUnitChargeData gloChargeSnrDO : value) {
        		newList.add(gloChargeSnrDO);
        	}
            
            this.data = newList;
            fireTableDataChanged();
		}
		
		/**
		 * Reports 0 rows until data is set; stateChanged uses this to decide whether the tab needs
		 * loading.
		 */
		public int getRowCount()
		{
			if(data != null)
			{
				return data.size();
			}
			else
			{
				return 0;
			}
		}
		
		public int getColumnCount()
		{
            // Must stay equal to the nine columns added in the constructor.
            return 9;
		}

        /**
         * A negative row, as for no selection, gives null; otherwise the serial record of that row
         * is returned.
         */
        public Object getRecord(int row) {
            if(row < 0)
            {
                return null;
            }
            return data.get(row);
        }
		
		/**
		 * Optional values (label, scrap stamp, states) become empty strings when null, and the
		 * column 8 id is wrapped in a cluster marker for display; an unknown column or missing
		 * data gives a bare Object.
		 */
		public Object getValueAt(int row, int col)
		{
			if(data != null)
			{
				int tempCol = col;
				SerialUnitChargeData value = data.get(row);				
				switch(tempCol)
				{
					case 0:	return value.getSnrExt();
					case 1: return value.getNutzenPos();
					case 2: return value.getAktiv();
					case 3: return value.getCreated();
					case 4: 
					    if(value.getLabelSnr() != null) {
					        return value.getLabelSnr();
					    }
					    return "";
					case 5: 
                        if(value.getScrapStamp() != null) {
                            return value.getScrapStamp();
                        }
                        return "";
					case 6:
					    if(value.getSnrState() != null) {
					        return value.getSnrState().toString();
					    }
					    return "";
					case 7:
                        if(value.getSctState() != null) {
                            return value.getSctState().toString();
                        }
					    return "";
					case 8: return new OrderClusterCellMarker(value.getOrderClusterId());
				}
			}
			return new Object();
		}		
		
	}
	
	/**
	 * Attribute table model; records are stored through setValues of the base model and read back
	 * by getRecord.
	 */
	private class AttribTableModel extends EasyWorksDefaultTableModel<AttributeInfo.Workorder> {
	    
		private static final long serialVersionUID = -3717973526555869648L;
		private String APP_TXT_COL_ATTRIB_NR = resPool.getString(73524, "Attribut-Nr.");
		private String APP_TXT_COL_ATTRIB_CODE = resPool.getString(73525, "Attribut-Code");
		private String APP_TXT_COL_ATTRIB_TYPE = resPool.getString(73945, "Attribut-Typ");
		private String APP_TXT_COL_ATTRIB_BEZ = resPool.getString(73526, "Bezeichnung");
		private String APP_TXT_COL_ATTRIB_VAL = resPool.getString(73527, "Wert");
		private String APP_TXT_COL_ATTRIB_KEY = resPool.getString(79727, "Attributschluessel");
		private String APP_TXT_COL_ATTRIB_VALUE_DESC = resPool.getString(79728, "Wertbezeichnung");
		
        public AttribTableModel() {
		    super("ChargeInfoDialog.AttribTableModel");
		    int i = 0;
		    
		    addColumn(APP_TXT_COL_ATTRIB_NR, APP_TXT_COL_ATTRIB_NR,i++,120);
		    addColumn(APP_TXT_COL_ATTRIB_CODE, APP_TXT_COL_ATTRIB_CODE,i++,120);
		    addColumn(APP_TXT_COL_ATTRIB_BEZ, APP_TXT_COL_ATTRIB_BEZ,i++,120);
		    addColumn(APP_TXT_COL_ATTRIB_KEY, APP_TXT_COL_ATTRIB_KEY,i++,120);
		    addColumn(APP_TXT_COL_ATTRIB_TYPE,APP_TXT_COL_ATTRIB_TYPE,i++,120);
		    addColumn(APP_TXT_COL_ATTRIB_VAL, APP_TXT_COL_ATTRIB_VAL,i++,120);
		    addColumn(APP_TXT_COL_ATTRIB_VALUE_DESC, APP_TXT_COL_ATTRIB_VALUE_DESC,i++,120);
							
		}
		
        /**
         * The base model keeps the array; an empty array empties the table.
         */
        public void setData(AttributeInfo.Workorder[] value) {
            setValues(value);
        }

		public int getColumnCount()
		{
            return 7;
		}

		public Object getValueAt(int row, int col)
		{
			// Columns 3 and 4 return key and type, matching the order in which the constructor
			// added key before type.
			AttributeInfo.Workorder value = getRecord(row);				
			switch(col)
			{
				case 0:	return value.getAttribNr();
				case 1: return value.getAttribCode();
				case 2: return value.getAttribBez();
				case 3: return value.getObjectKey();
				case 4: return value.getAttribType();
				case 5: return value.getAttribValue();
				case 6: return value.getValueName();
			}
			// Reached only for a column outside 0 to 6.
			return new Object();
		}		
	}
	
	/**
	 * Opens the test plan editor in view mode for the stored head id; without an id of 0 or more
	 * nothing happens.
	 */
	private void showTestplanData() {
	    LogHandler.debug("ChargeInfoDialog.showTestplanData()");
        if (tpHeadId != null && tpHeadId > -1L) {
            try {
                GloTpHeadDO tpHeadDO = ServiceLocator.getService(TpService.class).getTpHead(getSessionContext(), tpHeadId);
                GloTpHeadVersionDO activeVersion = null;
                List<GloTpHeadVersionDO> tpHeadVersions = tpHeadDO.getTpHeadVersions();
                if (tpHeadVersions != null) {
                    // The first active version in list order is shown; when none is active, no
                    // dialog opens.
                    for (GloTpHeadVersionDO gloTpHeadVersionDO : tpHeadVersions) {
                        if (gloTpHeadVersionDO.isActive()) {
                            // the first active version is shown
                            activeVersion = gloTpHeadVersionDO;
                            break;
                        }
                    }
                }
                if (activeVersion != null) {
                  TestplanEditorDialog tpDialog = new TestplanEditorDialog(this, tpHeadDO, activeVersion, ViewMode.VIEW);
                  tpDialog.setVisible(true);
                }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
	}
	
    
    private void initEquipmentTree() {
        LogHandler.debug("ChargeInfoDialog.initEquipmentTree()");
        // Builds the tree only once, since equipmentTree is non-null afterwards; the early return
        // below leaves it null, so the next visit tries again.
        if(equipmentTree == null) {
            WpWdupPosData[] posdata = null;
            Date referenceDate = null;
            long chargeNo = -1L;
            
            // A WDUP row with a positive WaNr uses the current time, and chargeNo stays -1.
            if(wdupdata.getWaNr() != null && wdupdata.getWaNr() > 0L) {
                LogHandler.debug("ChargeInfoDialog.initEquipmentTree::Workplan is workorder-related. Use current System-Time as reference.");
                referenceDate = new Date();
            }
            else if(woData != null) {
                if(woData.getCharge() != null) {
                    referenceDate = woData.getCharge().getCreated();
                    chargeNo = woData.getCharge().getChargeNr();
                    LogHandler.debug("ChargeInfoDialog.initEquipmentTree:: Use Created-Date:" + referenceDate + " of Workorder to reference Equipment");
                }
                else {
                    // Without a planning order there is no date, so the tab stays empty.
                    if(woData.getPpsAuft() == null) {
                        LogHandler.warn("ChargeInfoDialog.initEquipmentTree:: Workorder not found. No Charge-Created can be set.");
                        return;
                    }
                    referenceDate = woData.getPpsAuft().getCreated();
                    LogHandler.info("ChargeInfoDialog.initEquipmentTree:: Use Created-Date:" + referenceDate + " from Planningorder (ppsAuft) to reference Equipment");
                    
                }
            }
            else {
                // On the charge path the creation date and number of the VAuft charge are used.
                referenceDate = vauftdata.getChargeCreated();
                chargeNo = vauftdata.getChargeNr();
                LogHandler.debug("ChargeInfoDialog.initEquipmentTree:: Use Created-Date:" + referenceDate + " of VAuft to reference Equipment");
            }
            
            // A still missing date falls back to the current time, so the position query always
            // gets a timestamp.
            if(referenceDate == null) {
                referenceDate = new Date();
                LogHandler.warn("ChargeInfoDialog.initEquipmentTree:: No ReferenceDate estimated from workorder. Use System-Date");
            }
            
            long time = referenceDate.getTime();
            try {
                // Reads the WDUP positions valid at the reference time; a failure is reported and
                // posdata stays null.
                posdata = getAdminService().wpGetWdupPosDataValidAt(getSessionContext(), wdupdata.getWdupId(), time);
            }
            catch(Throwable th) {
                LogHandler.error("initEquipmentTree failed!");
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
            JPanel equipmentInfoPanel = new JPanel();
            JLabel equipmentInfoLabel = new JLabel(resPool.getString(73934));
            equipmentInfoPanel.add(equipmentInfoLabel);
            JScrollPane treeScrollPane = new JScrollPane();
            // The tree is built even when posdata is null, with the chosen charge number and
            // reference date.
            equipmentTree = new ChargeEquipmentPanel(posdata, chargeNo, referenceDate);
            treeScrollPane.setViewportView(equipmentTree);
            // The info text goes in row 0 and the scrollable tree in row 1, which takes all spare
            // space.
            equipmentPanel.add(equipmentInfoPanel,  new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
            equipmentPanel.add(treeScrollPane,  new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        }
    }

    /**
     * Always the current session from MesContext; it is not cached in the dialog.
     */
    private ItacMesSessionContext getSessionContext() {
        return MesContext.instance().getSessionContext();
    }

    private long getWerkId() {
        return MesContext.instance().getWerkId();
    }

    /**
     * Each getter looks the service up again; a LookupException reaches the catch blocks of the
     * callers, which report it.
     */
    private AdminService getAdminService() throws LookupException {
    	return ServiceLocator.getService(AdminService.class);
    }
    
    private BasicService getBasicService() throws LookupException {
    	return ServiceLocator.getService(BasicService.class);
    }
    
    private TrService getTrService() throws LookupException {
        return ServiceLocator.getService(TrService.class);
    }

    private WorkorderService getWorkorderService() throws LookupException {
        return ServiceLocator.getService(WorkorderService.class);
    }
        
}
