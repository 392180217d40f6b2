/*
 * Swing admin panel for the current plant's ERP groups, with a table of all groups and their
 * assigned stations above an edit form and buttons for creating, saving and assigning machines.
 * init() builds the columns and code-list combos once, then getErpGruppen loads reference records
 * and station assignments on a progress thread and hands rendering to the event thread through
 * showData and getVector. Selecting a row copies its cells into the form through updateSetting,
 * and any later edit moves the panel from default to edit mode so that saveData sends a set rather
 * than an add. Station assignment goes through the owning PnErpGrpMain: showChooseKapAuswahl
 * offers candidate labels, and addNewKap and removeKap parse the chosen " - " joined labels back
 * into IDs. A plant config flag for station consolidation controls the label format, the duplicate
 * filtering and whether twin stations are sent along.
 */
package com.peldato.mes.admin.erpgroup.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.InfoDialog;
import com.peldato.gui.util.swing.TitleEwComboBox;
import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.gui.util.swing.TitleTextField;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKastData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.tool.presentation.DefaultMiMoTablePanel;
import com.peldato.mes.admin.tool.presentation.gui.CbMarkField;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeErpQuelleDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.mig.BasFactoryDescrStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.appletClient.tools.ColumnData;
import com.peldato.mes.gui.appletClient.tools.DefaultMiMoTableModel;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.PopupMenuEvent;

/**
 * Table panel that also listens to its own menu items, to the form's text documents and to its
 * combo boxes; every document or item event ends in changeMade.
 */
public class PnErpGrpAuswahl extends DefaultMiMoTablePanel implements ActionListener,DocumentListener,ItemListener,CoreElementProducer{

	private static final long serialVersionUID = 892010952853088823L;
	/**
	 * Module name used as the log prefix and passed to setColumnData as the key for this table's
	 * column setup.
	 */
	static final String MODUL_NAME = "PnErpGrpAuswahl";
	
	/**
	 * Display string of the ERP source whose number is "HOST", set by fillErpSystem and used by
	 * clearInput as the default; it stays null until such a source is found and is shared by all
	 * instances because it is static.
	 */
	static           String DEFAULT_ERP_SYSTEM_TO_SELECT;
	/**
	 * Header and title defaults; initTexte replaces them with localized texts in jbInit2, before
	 * initTable first reads them for the column headers.
	 */
	static           String TXT_STATUS                      = "Status";
	static           String TXT_ERP_GRP_ID                  = "ErpGrpId";
	static           String TXT_ERP_GRP_NR                  = "Nummer im ERP";
	static           String TXT_ERP_GRP_BEZ                 = "Bezecihnung im ERP";
	static           String TXT_BDE_KAP_TYP                 = "BdeKapTyp";
	static           String TXT_SEQUENTIELL                 = "Sequentiell";
	static           String TXT_ERP_SYSTEM                  = "ERP-System";
	static           String TXT_KST_ID                      = "KstId";
	static           String TXT_KAPAZITAETEN                = "Kapazitäten";
	static           String TXT_TRENN_PLATZ                 = "Trennplatz für Mehrfachnutzen";
	static           String TXT_FIX_LAGE_ZN_CHAR            = "feste Lage-Zuordnung";
	static           String TXT_CREATED                     = "angelegt am";
	static           String TXT_USER_ID                     = "geändert von";
	static           String TXT_STAMP                       = "geändert am";
	static           String TXT_VALIDITY                    = "Gültigkeit";
	static           String TXT_VALID                       = "gültig";
	static           String TXT_INVALID                     = "ungültig";
    static           String TXT_FACTORY                     = "Werk";

	/**
	 * Running counter: each NUM_ constant below takes the next value in declaration order, so this
	 * order is the column order and colCnt ends at 17, the column count used to size ColumnData
	 * arrays and row vectors.
	 */
	static int colCnt=0;
	final static int NUM_TXT_STATUS                      = colCnt++;
	final static int NUM_TXT_FACTORY                     = colCnt++;
	final static int NUM_TXT_ERP_GRP_NR                  = colCnt++;
	final static int NUM_TXT_ERP_GRP_BEZ                 = colCnt++;
	final static int NUM_TXT_ERP_SYSTEM                  = colCnt++;
	final static int NUM_TXT_KAPAZITAETEN                = colCnt++;
	final static int NUM_TXT_BDE_KAP_TYP                 = colCnt++;
	final static int NUM_TXT_SEQUENTIELL                 = colCnt++;
	final static int NUM_TXT_TRENN_PLATZ                 = colCnt++;
	final static int NUM_TXT_FIX_LAGE_ZN_CHAR            = colCnt++;
	final static int NUM_TXT_CREATED                     = colCnt++;
	final static int NUM_TXT_USER_ID                     = colCnt++;
	final static int NUM_TXT_STAMP                       = colCnt++;
	final static int NUM_TXT_KST_ID                      = colCnt++;
	final static int NUM_TXT_ERP_GRP_ID                  = colCnt++;
	final static int NUM_TXT_VALID                       = colCnt++;
	final static int ATTRIBUTES_COLUMN_INDEX             = colCnt++;
	
	/**
	 * Form modes: DEFAULT while a row is merely shown, EDIT after changeMade sees a change, NEW
	 * after addNewErpGRpRef; saveData picks admAdd or admSet from this value and sends nothing in
	 * DEFAULT.
	 */
	final static int MODE_DEFAULT       = 0;
	final static int MODE_EDIT_ERP_GRP  = 1;
	final static int MODE_NEW_ERP_GRP   = 2;
	int mode = MODE_DEFAULT;

	/**
	 * Limits checked in saveData; the number limit is also the text length given to the number and
	 * ID fields.
	 */
	final static int MAX_LEN_ERP_GRP_BEZ    = 40;
	final static int MAX_LEN_ERP_GRP_NR     = 20;
	
	/**
	 * Config code key passed to admGetBdeKonfigCode in initCode to fetch the capacity-type code
	 * list.
	 */
	final static long   TXT_BDE_KONFIG_CODE_FOR_BDE_KAP_TYP  = 20;

	static           String TXT_TITEL                              = "ErpGruppen-Pflege ";
	static           String TXT_BLANK_SEPARATOR                    = "          ";
	static           String TXT_COB_TYP_ALL_TYPES                  = "alle anzeigen";
	/**
	 * Separator that joins code and description in combo entries and station labels;
	 * getErpRefChanges splits at its first occurrence, addNewKap and removeKap at its last two,
	 * and getAvailableStations at its first.
	 */
	static           String TXT_TRENN_STRING                       = " - ";
	static           String TXT_COB_FIXE_LAGE_OHNE                 = "aus Arbeitsplan";

	/**
	 * Fixed-location texts; fillFixLage adds them in the order matching stored values 0, 1 and 2,
	 * and getErpRefChanges maps a selection back by comparing their display strings.
	 */
	static           ResourceString TXT_COB_FIXE_LAGE_BS           = new ResourceString(73929);
	static           ResourceString TXT_COB_FIXE_LAGE_LS           = new ResourceString(73930);
	static           ResourceString TXT_COB_FIXE_LAGE_BS_LS        = new ResourceString(73931);

	/**
	 * Combo entries for the J/N choices; updateSetting selects them and getErpRefChanges compares
	 * the selection with them, so both sides must use the same current strings.
	 */
	static           String TXT_COB_SEQUNTIELL_J                   = "J - Sequentieller Arbeitsgang";
	static           String TXT_COB_SEQUNTIELL_N                   = "N - Kein sequentieller Arbeitsgang";
	static           String TXT_COB_TRENNPLATZ_J                   = "J - Trennplatz";
	static           String TXT_COB_TRENNPLATZ_N                   = "N - Kein Trennplatz";
    static           String TXT_CHANGE_SETTINGS                    = "Einstellungen für ausgewählte Erp-Gruppe ändern:";
    static           String TXT_BTN_CHOOSE_KAP                     = "Maschinen zuordnen";
    static           String TXT_BTN_CREATE_ERP_GRP                 = "Neue Ergp-Gruppe anlegen";
    static           String TXT_MENU_SHOW                          = "Verwendungsnachweis";
    static           String TXT_ENTER_DATA_NEW_ERP_GROUP           = "Daten für neue ErpGruppen eingeben";
    static           String TXT_ERG_GROUP_ALREADY_EXISTS           = "ERP-Gruppe-Nr schon vorhanden";
	static           String TXT_DB_CONSTRAINT_FAILURE              = "Constraint Fehler auf DB";
		
	/**
	 * Step marker written by initTable and getErpGruppen as they progress.
	 */
	String sAktivity          = "";

    JScrollPane    scrollPane = new JScrollPane();
	JLabel lbTitel        = new JLabel();

	Vector vTitel              = new Vector();
	
	/**
	 * Data of the last load: one reference record per ERP group, and station assignment rows for
	 * all groups that getVector matches to a group by ERP_GRP_ID; both are written on the progress
	 * thread and read on the event thread.
	 */
	AdmErpGrpRefData[]    erpGrpRefData;
	AdmErpGrpData[]       erpGrpData;
	long erpGrpId = -1;
	/**
	 * Code lists from initCode, plus lookup maps from code value to the "code - description"
	 * display string that getVector uses to render cells and updateSetting uses to select combo
	 * items.
	 */
	AdmBdeKonfigData[]    bdeKonfigBdeKapTyp;
	List<BdeErpQuelleDO>  tErpQuellData;
	Hashtable             hErpSystem   = new Hashtable();
	Hashtable             hBdeKapTyp   = new Hashtable();

	/**
	 * Station labels handed to the chooser: vAllKap holds the candidates built by
	 * showChooseKapAuswahl, vUsedKap the selected row's stations copied in updateSetting.
	 */
	Vector                vAllKap      = new Vector();
	Vector                vUsedKap     = new Vector();
	
	/**
	 * One-time guards; isInitCode is set only after both code lists load, so a failed load is
	 * retried on the next init.
	 */
	private boolean isInit             = false;
	private boolean isInitTable        = false;
	private boolean isInitCode         = false;

    JPanel pnTableSetMain    = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
	JPanel pnInfo = new JPanel();
	BorderLayout borderLayout3 = new BorderLayout();
	JPanel pnSetting = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JLabel lbSettingTitel = new JLabel();
	JPanel pnButton = new JPanel();
	JPanel pnTitel = new JPanel();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	JPanel pnAuswahl = new JPanel();
	BorderLayout borderLayout4 = new BorderLayout();
	/**
	 * Disabled ID field holding the selected group's ID, or "-1" after clearInput; addNewKap,
	 * removeKap, openWorkorderUpdateDialog and getErpRefChanges parse it as a long.
	 */
	TitleEwTextField           edmErpGrpId   = new TitleEwTextField();
	TitleEwTextField           edmErpGrpNr    = new TitleEwTextField();
	TitleTextField<MesI18nTextField> edmErpGrpBez  = new TitleTextField<>(new MesI18nTextField("description"));
	TitleEwComboBox            cbmErpSystem =  new TitleEwComboBox();
	CbMarkField                cbmBdeKapTyp = new CbMarkField();
	CbMarkField                cbmSequentiell = new CbMarkField();
	CbMarkField                cbmTrennPlatz = new CbMarkField();
	CbMarkField                cbmFixLage = new CbMarkField();
	CbMarkField                cbmValid = new CbMarkField();
	JButton  btnChooseKap = new JButton();
	JButton  btnSave      = new JButton();
	JButton  btnNew       = new JButton();

	JMenuItem mniTableShowUsage = new JMenuItem();
    /**
     * Owning panel, used to switch tabs, change the view and open the station chooser.
     */
    PnErpGrpMain erpGrpMain;
    /**
     * Created only in jbInit2 when the workorder-update config is true; otherwise it stays null.
     */
    JMenuItem    mniUpdateWorkorder;
    JMenuItem    assignAttributeMenuItem = new JMenuItem();
    final String ASSIGN_ATTRIBUTE_ACTION_COMMAND = "assignAttribute";
    /**
     * Station records by KAP_ID, cleared on each init and filled by showChooseKapAuswahl;
     * addNewKap and removeKap read twin IDs from it, so the chooser must have been opened since
     * the last init before they run.
     */
    Map<Long, AdmKastData> kastMap = new HashMap<>();
    /**
     * Reloaded on each getErpGruppen; true lists every assignment row with its type prefix and
     * sends no twin rows, false merges rows with the same KAP_NR and adds twin rows.
     */
    boolean isDeactivateTMStationConsolidationForErpGrp;
    /**
     * Index of the row last copied into the form by updateSetting.
     */
    int mgRow;

    /**
     * Builds the layout and menus only; no data is loaded until init() runs, and an exception
     * during building is only logged at debug level.
     */
    public PnErpGrpAuswahl(PnErpGrpMain erpGrpMain) {
        this.erpGrpMain = erpGrpMain;
        try 	{
        	jbInit2();
        }
        catch(Exception e) {
        	LogHandler.debug(MODUL_NAME,e);
        }
    }

/**
 * Selects the row with the given ERP group number. An empty table first triggers init(), whose
 * load finishes asynchronously, so the search is deferred to the table's next focus gain; the
 * render step in getErpGruppen requests that focus after showData has filled the rows.
 */
public void mesNotify(final String erpGroupNumber) {
	   
       if (tbTableSet.getRowCount()==0) {
              init();
              tbTableSet.addFocusListener(new FocusAdapter() {
                     @Override
                     public void focusGained(FocusEvent e) {
                            // The listener removes itself first so the deferred search runs only
                            // once.
                            tbTableSet.removeFocusListener(this);
                            searchModelForErpGroupNumber (erpGroupNumber);
                     }
              });
       }
       else {
             searchModelForErpGroupNumber (erpGroupNumber);
       }
}

       /**
        * Scans the model records in order and compares the number column with equals, so the match
        * is case sensitive; the first match is selected and scrolled into view, and when nothing
        * matches the selection is left as it was.
        */
       private void searchModelForErpGroupNumber (final String erpGroupNumber){
          for (int i = 0;i < m_data.getRowCount();i++ ) {
             @SuppressWarnings("unchecked")
             Vector<Object> rowData = (Vector<Object>)m_data.getRecord(i);
             
              if (rowData.get(NUM_TXT_ERP_GRP_NR).equals(erpGroupNumber)) {
                 tbTableSet.setRowSelected(i);
                 // The rectangle of the row's first cell is enough to make the viewport scroll to
                 // that row.
                 tbTableSet.scrollRectToVisible(new Rectangle(tbTableSet.getCellRect(i,0,true)));
                 break;  
               }
           }
       }
       

	/**
	 * Builds menus, layout and listeners, then loads the localized texts; the document and item
	 * listeners are in place before any field is filled, so later programmatic fills also reach
	 * changeMade.
	 */
	void jbInit2() throws Exception 	{
		// Read once here: when the config is true, the workorder-update and attribute items join
		// the popup; without it neither of them is added.
		PlantConfigItem item = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.ALLOW_ERP_GROUP_UPDATE_FOR_WORKORDER.getCode(), MesContext.instance().getWerk().getWerkId());
		TXT_MENU_SHOW = resPool.getString(57285);
		mniTableShowUsage.setText(TXT_MENU_SHOW);
		mniTableShowUsage.setActionCommand(TXT_MENU_SHOW);
		mniTableShowUsage.addActionListener(this);
		
        // Assign Attribute Menu Item
        assignAttributeMenuItem.setText(resPool.getString(73948));
        assignAttributeMenuItem.setActionCommand(ASSIGN_ATTRIBUTE_ACTION_COMMAND);
        assignAttributeMenuItem.addActionListener(this);
        // The attribute item is only enabled for users with the machine-park attribute permission.
        assignAttributeMenuItem.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINENPARK_ATTRIBUTE));

        // Print Menu Item
		mniTablePrint.setText(resPool.getString(56562));
		// The print item's command is its localized text; actionPerformed recognizes it by source,
		// not by command.
		mniTablePrint.setActionCommand(resPool.getString(56562));

		pmPnTable.setLightWeightPopupEnabled(true);
		pmPnTable.setInvoker(tbTableSet);
		pmPnTable.add(mniTablePrint);
		pmPnTable.addSeparator();
		pmPnTable.add(mniTableShowUsage);
		// item.getBooleanValue(false) returns false when no value is set, so a missing value keeps
		// both items out of the menu.
		if ((item != null) && (item.getBooleanValue(false) == true))  {
		   mniUpdateWorkorder = new JMenuItem();
		   mniUpdateWorkorder.setText(resPool.getString(56562));
		   mniUpdateWorkorder.setActionCommand("UPDATE_WORKORDER");
		   mniUpdateWorkorder.addActionListener(this);
		   pmPnTable.add(mniUpdateWorkorder);
		   pmPnTable.addSeparator();
		   pmPnTable.add(assignAttributeMenuItem);
		}

		pnStIn.hideInputField(); 
		pnStIn.setStatus("Daten laden mit Befehl über rechte Maustaste");
		// Columns come only from setColumnData in initTable, and auto resize is off so the
		// ColumnData widths hold and the table scrolls horizontally.
		tbTableSet.setAutoCreateColumnsFromModel(false);
		tbTableSet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		tbTableSet.setRowSelectionAllowed(true);
		// Single selection, because the form and getErpRefChanges work on one group at a time.
		tbTableSet.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		lbTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
		lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
		lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
		lbTitel.setIconTextGap(10);
		lbTitel.setVerticalAlignment(SwingConstants.TOP);
		lbTitel.setVerticalTextPosition(SwingConstants.TOP);
		scrollPane.setAutoscrolls(true);
		scrollPane.setPreferredSize(new Dimension(300, 400));
		
		pnTableSetMain.setLayout(borderLayout2);
		pnInfo.setLayout(borderLayout3);
		pnSetting.setLayout(gridBagLayout1);
		pnSetting.setBorder(BorderFactory.createEtchedBorder());
		pnSetting.setMinimumSize(new Dimension(488, 150));
		pnSetting.setPreferredSize(new Dimension(488, 150));
		pnButton.setBorder(BorderFactory.createEtchedBorder());
		pnTitel.setLayout(gridBagLayout2);
        lbSettingTitel.setText(TXT_CHANGE_SETTINGS);
		pnInfo.setMinimumSize(new Dimension(488, 200));
		pnInfo.setPreferredSize(new Dimension(488, 200));
		pnAuswahl.setLayout(borderLayout4);
		
		tbTableSet.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				tbTableSet_keyPressed(e);
			}
		});

        edmErpGrpBez.setMinimumSize(new Dimension(150, 45));
        edmErpGrpNr.getEWTextField().setTextLength(MAX_LEN_ERP_GRP_NR);
		edmErpGrpNr.getEWTextField().setMinimumSize(new Dimension(150, 45));
		// The ID is never typed; it only comes from the selected row or from clearInput.
		edmErpGrpId.setEnabled(false);
		edmErpGrpId.getEWTextField().setTextLength(MAX_LEN_ERP_GRP_NR);
		edmErpGrpId.getEWTextField().setMinimumSize(new Dimension(80, 45));
        
        cbmBdeKapTyp.setMinimumSize(new Dimension(150, 45));
		cbmBdeKapTyp.setPreferredSize(new Dimension(150, 42));
		cbmBdeKapTyp.setSelectPos(0);
		
		cbmSequentiell.setMinimumSize(new Dimension(150, 45));
		cbmSequentiell.setPreferredSize(new Dimension(150, 42));
		cbmSequentiell.setSelectPos(0);
		
		cbmTrennPlatz.setMinimumSize(new Dimension(150, 45));
		cbmTrennPlatz.setPreferredSize(new Dimension(150, 42));
		cbmTrennPlatz.setSelectPos(0);
		
		cbmErpSystem.setMinimumSize(new Dimension(150, 45));
		cbmErpSystem.setPreferredSize(new Dimension(150, 45));
		cbmFixLage.setSelectPos(0);
		cbmValid.setSelectPos(0);

		btnChooseKap.setMaximumSize(new Dimension(120, 27));
		btnChooseKap.setMinimumSize(new Dimension(120, 27));

       
		// Each button delegates to a one-line handler that calls the real method.
		btnChooseKap.addActionListener(e -> btnChooseKap_actionPerformed());

		btnSave.addActionListener(e -> btnSave_actionPerformed());
        
		btnNew.addActionListener(e -> btnNew_actionPerformed());
		pnInfo.add(lbSettingTitel, BorderLayout.NORTH);
		pnInfo.add(pnButton, BorderLayout.SOUTH);
		pnButton.add(btnNew, null);
		pnButton.add(btnChooseKap, null);
		pnButton.add(btnSave, null);
		pnInfo.add(pnSetting, BorderLayout.CENTER);
        // Form grid: row 0 holds ID, number, the description spanning two cells with extra width,
        // and the ERP system; row 1 holds capacity type, separation station, sequential, fixed
        // location and validity, 10 px lower.
        pnSetting.add(edmErpGrpId, new GridBagConstraints(0, 0, 1, 1, 0.0,
        0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 0, 0));

		pnSetting.add(edmErpGrpNr, new GridBagConstraints(1, 0, 1, 1, 0.5,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		pnSetting.add(edmErpGrpBez, new GridBagConstraints(2, 0, 2, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 87, 0));
		pnSetting.add(cbmErpSystem, new GridBagConstraints(4, 0, 2, 1, 0.0,
			0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(0, 0, 0, 0), 0, 0));
		pnSetting.add(cbmBdeKapTyp, new GridBagConstraints(0, 1, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0), 0, 0));
		pnSetting.add(cbmTrennPlatz, new GridBagConstraints(2, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0), 0, 0));
		pnSetting.add(cbmSequentiell, new GridBagConstraints(3, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0), 0, 0));
		pnSetting.add(cbmFixLage, new GridBagConstraints(4, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0), 0, 0));
		pnSetting.add(cbmValid, new GridBagConstraints(5, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0), 0, 0));
		pnTableSetMain.add(pnAuswahl, BorderLayout.NORTH);
		add(pnTitel, BorderLayout.NORTH);
		pnTitel.add(lbTitel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
        lbSettingTitel.setText(TXT_CHANGE_SETTINGS);

		pmPnTable.setLightWeightPopupEnabled(true);
		pmPnTable.setInvoker(tbTableSet);

		scrollPane.getViewport().add(pmPnTable);
		// setViewportView replaces whatever the viewport holds, so the table is the scrolled view.
		scrollPane.setViewportView(tbTableSet);
		scrollPane.setViewportBorder(BorderFactory
				.createLoweredBevelBorder());
		pnTableSetMain.add(scrollPane, BorderLayout.CENTER);
		pnTableSetMain.add(pnInfo,BorderLayout.SOUTH);
		add(pnStIn, BorderLayout.SOUTH);
		add(pnTableSetMain, BorderLayout.CENTER);
        lbTitel.setIcon(resPool.getImageIcon(67277));
        btnChooseKap.setIcon(resPool.getImageIcon(67285));
        btnNew.setIcon(resPool.getImageIcon(67270));
        btnSave.setIcon(resPool.getImageIcon(67278));


        // Every input reports changes here; each callback calls changeMade, which moves a shown
        // row into edit mode.
        edmErpGrpBez.getTextField().getWrappedComponent().getDocument().addDocumentListener(this);
		edmErpGrpNr.getEWTextField().getDocument().addDocumentListener(this);
		cbmBdeKapTyp.cbBox.addItemListener(this);
		cbmErpSystem.getEWComboBox().addItemListener(this);
		cbmFixLage.cbBox.addItemListener(this);
		cbmValid.cbBox.addItemListener(this);
		cbmSequentiell.cbBox.addItemListener(this);
		cbmTrennPlatz.cbBox.addItemListener(this);
		// Runs last so titles and button labels are applied to components that now exist.
		initTexte();


	}


    /**
     * Exposes the table model to callers outside the panel.
     */
    public DefaultMiMoTableModel getMimoTable() {
       return m_data;
    }


	/**
	 * Returns before the data arrives, because getErpGruppen loads on a background thread; kastMap
	 * is emptied so twin lookups need a fresh chooser load.
	 */
	public void init() {
	    kastMap.clear();
	    if(!isInitTable) initTable();
		// Runs before getErpGruppen so hBdeKapTyp and hErpSystem are filled when getVector renders
		// codes; without them cells show raw codes.
		if(!isInitCode)  initCode();
		if(!isInit) {
			isInit = true;
		}
		clearTableData();
		getErpGruppen();
	}

	/**
	 * Builds the column definitions once, placing each ColumnData at its NUM_ index so array
	 * position equals column; the title and icon are reset on every call.
	 */
	private void initTable() {
		try {
			if(!isInitTable) {
				sAktivity = "INIT_COLUM";
				// Sized by colCnt, so every index from 0 to 16 receives a definition below.
				ColumnData co[] = new ColumnData[colCnt];
				co[NUM_TXT_STATUS]            = new ColumnData(TXT_STATUS, 25, JLabel.LEFT, false, 5);
				co[NUM_TXT_FACTORY]           = new ColumnData(TXT_FACTORY, 70, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_BDE_KAP_TYP]       = new ColumnData(TXT_BDE_KAP_TYP, 80, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_ERP_GRP_BEZ]       = new ColumnData(TXT_ERP_GRP_BEZ, 150, JLabel.LEFT, false, 0, true);
				co[NUM_TXT_ERP_GRP_ID]        = new ColumnData(TXT_ERP_GRP_ID, 80, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_ERP_GRP_NR]        = new ColumnData(TXT_ERP_GRP_NR, 80, JLabel.LEFT, false, 0, true);
				co[NUM_TXT_ERP_SYSTEM]        = new ColumnData(TXT_ERP_SYSTEM, 80, JLabel.LEFT, false, 0, true);
				co[NUM_TXT_KAPAZITAETEN]      = new ColumnData(TXT_KAPAZITAETEN, 120, JLabel.LEFT, false, 2, false);
				co[NUM_TXT_FIX_LAGE_ZN_CHAR]  = new ColumnData(TXT_FIX_LAGE_ZN_CHAR, 80, JLabel.LEFT, false);
				co[NUM_TXT_KST_ID]            = new ColumnData(TXT_KST_ID, 80, JLabel.LEFT, false);
				co[NUM_TXT_SEQUENTIELL]       = new ColumnData(TXT_SEQUENTIELL, 80, JLabel.CENTER, false, 4);
				co[NUM_TXT_STAMP]             = new ColumnData(TXT_STAMP, 80, JLabel.LEFT, false, 6);
				co[NUM_TXT_USER_ID]           = new ColumnData(TXT_USER_ID, 50, JLabel.LEFT, false);
				co[NUM_TXT_CREATED]           = new ColumnData(TXT_CREATED, 80, JLabel.LEFT, false, 6);
				co[NUM_TXT_VALID]             = new ColumnData(TXT_VALID, 80, JLabel.LEFT, false, 4);
				co[NUM_TXT_TRENN_PLATZ]       = new ColumnData(TXT_TRENN_PLATZ, 80, JLabel.CENTER, false, 4);			
				co[ATTRIBUTES_COLUMN_INDEX]   = new ColumnData(resPool.getString(79756), 50, JLabel.LEFT, false, 5);
				sAktivity = "INIT_SEARCHCOL";
				setColumnData(co, MODUL_NAME);
				isInitTable = true;
			}
			lbTitel.setText(TXT_TITEL );
			lbTitel.setIcon(MesAdminPanel.newIcon);
		} catch (Exception ex) {
			// Failures are shown in the status line instead of being thrown.
			pnStIn.setError(MesAdminPanel.printOutError("PnErpGrpAusWahl.initTable", ex
					.getMessage(), ex.getClass().toString()));
		}
	}
    @Override
	public void setupLanguage() {
		try {
			LogHandler.debug(MODUL_NAME + ".setupLanguage");
			initTexte();
            repaint();
		} catch (Exception ex) {
			pnStIn.setError(MesAdminPanel.printOutError(MODUL_NAME + ".setupLanguage", ex
					.getMessage(), ex.getClass().toString()));
		}
	}

	/**
	 * Overwrites the static texts from the resource pool, then relabels buttons, the title and
	 * every field title; any exception is shown in the status line.
	 */
	private void initTexte() {
		try{
			TXT_STATUS                      = resPool.getString(56785);
			TXT_FACTORY                     = resPool.getString(56642);
			TXT_ERP_GRP_ID                  = resPool.getString(56365); 
			TXT_ERP_GRP_NR                  = resPool.getString(56260);   
			TXT_ERP_GRP_BEZ                 = resPool.getString(57634);  
			TXT_BDE_KAP_TYP                 = resPool.getString(56427);  
			TXT_SEQUENTIELL                 = resPool.getString(56230);  
			TXT_ERP_SYSTEM                  = resPool.getString(56881);  
			TXT_KST_ID                      = resPool.getString(57586);  
			TXT_KAPAZITAETEN                = resPool.getString(56952);  
			TXT_TRENN_PLATZ                 = resPool.getString(57291);  
			TXT_FIX_LAGE_ZN_CHAR            = resPool.getString(57229);  
			TXT_CREATED                     = resPool.getString(69651);
			TXT_USER_ID                     = resPool.getString(57862);  
			TXT_STAMP                       = resPool.getString(69652);  
			TXT_VALIDITY                    = resPool.getString(71852);  
			TXT_VALID                       = resPool.getString(74757);
			TXT_INVALID                     = resPool.getString(74758);

	        TXT_TITEL                       = resPool.getString(57845);  
	        // Print title and message are inherited fields; print export and produceElement use
	        // the title.
	        TXT_DRUCK_TITLE                 = resPool.getString(57971);  
	        TXT_DRUCK_MESSAGE               = resPool.getString(57399);  
	        TXT_COB_FIXE_LAGE_OHNE          = resPool.getString(57601);  
	        TXT_COB_SEQUNTIELL_J            = resPool.getString(57461);  
	        TXT_COB_SEQUNTIELL_N            = resPool.getString(57455);  
	        TXT_COB_TRENNPLATZ_J            = resPool.getString(56375);  
	        TXT_COB_TRENNPLATZ_N            = resPool.getString(56371);  
	        
	        TXT_CHANGE_SETTINGS 			= resPool.getString(56487);
			TXT_BTN_CHOOSE_KAP  			= resPool.getString(57433);
			TXT_BTN_CREATE_ERP_GRP  		= resPool.getString(56368);
			TXT_ERG_GROUP_ALREADY_EXISTS  	= resPool.getString(73545);
	        TXT_ENTER_DATA_NEW_ERP_GROUP    = resPool.getString(70475);
	        TXT_DB_CONSTRAINT_FAILURE       = resPool.getString(73546);

			// buttons
			 btnChooseKap.setText(TXT_BTN_CHOOSE_KAP);
			 btnSave.setText(resPool.getString(57075));
			 btnNew.setText(TXT_BTN_CREATE_ERP_GRP);

			lbTitel.setText(TXT_TITEL);
			cbmFixLage.setTitel(TXT_FIX_LAGE_ZN_CHAR);
			cbmValid.setTitel(TXT_VALIDITY);
			cbmErpSystem.setTitle(TXT_ERP_SYSTEM);
			cbmTrennPlatz.setTitel(TXT_TRENN_PLATZ);
			cbmSequentiell.setTitel(TXT_SEQUENTIELL);
			edmErpGrpBez.setTitle(TXT_ERP_GRP_BEZ);
			edmErpGrpNr.setTitle(TXT_ERP_GRP_NR);
			edmErpGrpId.setTitle(TXT_ERP_GRP_ID);
			cbmBdeKapTyp.setTitel(TXT_BDE_KAP_TYP);
			lbSettingTitel.setText(TXT_CHANGE_SETTINGS);
		} catch(Exception ex) {
			pnStIn.setError(MesAdminPanel.printOutError("PnErpGrpAuswahl.initTexte",ex.getMessage(),ex.getClass().toString()));
		}
	}
	/**
	 * Fills the fixed combos, then loads capacity-type codes and ERP sources from AdminService. If
	 * either list is null or empty it warns and returns with isInitCode still false; the progress
	 * bar goes idle on every path.
	 */
	private void initCode() {
		try {
			if(isInitCode) return;
			fillSequentiell();
			fillFixLage();
			fillTrennPlatz();
			fillValid();
			// Busy from here; each early return below and the outer catch set it idle again.
			MesSuite.instance().getProgressBar().setBusy();
 			try {
 			    AdminService adminService = ServiceLocator.getService(AdminService.class);
				// Server failures are passed to the exception handler and leave the array
				// unchanged, which the check below turns into a warning.
				bdeKonfigBdeKapTyp = adminService.admGetBdeKonfigCode(MesContext.instance().getSessionContext(),TXT_BDE_KONFIG_CODE_FOR_BDE_KAP_TYP);
			} catch (Throwable th) {
			  MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
			}
			if(bdeKonfigBdeKapTyp == null || bdeKonfigBdeKapTyp.length<=0) {
				pnStIn.setWarning(resPool.getString(57958) + " [GetBdeKapTypen]: No data found");
				MesSuite.instance().getProgressBar().setIdle();
				return;
			}
			fillBdeKapTyp();
			try {
			    AdminService adminService = ServiceLocator.getService(AdminService.class);
				tErpQuellData = adminService.getErpQuellData(MesContext.instance().getSessionContext());
			    // Translates the sources' localized names before fillErpSystem builds display
			    // strings from them.
			    I18nTranslationCache.translate(tErpQuellData);
			} catch(Throwable th) {
				MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
			}
			if(tErpQuellData==null||tErpQuellData.isEmpty()) {
			    pnStIn.setWarning(resPool.getString(57958) + " [GetErp]: ");
			    MesSuite.instance().getProgressBar().setIdle();
			    return;
			}
			fillErpSystem();
			// Set only here, after both lists were loaded and their combos filled.
			isInitCode = true;
			MesSuite.instance().getProgressBar().setIdle();
		} catch(Throwable th) {
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}


	/**
	 * Starts a progress thread whose runJob does the server calls off the event thread and queues
	 * every table and form change with GuiUtilities.invokeLater.
	 */
	public void getErpGruppen() {
		new MesProgressBarThread(56580) {

			@Override
			protected void runJob() {
				final String FUNC_NAME = "getErpGruppen";
				try {
				    // Reloaded on each call so getVector and setKastDataString use the current
				    // plant setting.
				    isDeactivateTMStationConsolidationForErpGrp = loadDeactivateTmStationConsolidationForErpGrp();
					sAktivity = "START_SEARCH_ARTIKEL";
					try {
					    AdminService adminService = ServiceLocator.getService(AdminService.class);
						// Reference records for the current plant, translated before rendering so
						// descriptions are localized.
						erpGrpRefData = adminService.admGetErpGrpRefData(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId(),-1,"");
						I18nTranslationCache.translate(erpGrpRefData);
					} catch(Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}
					// With no reference records the table and form are cleared on the event thread
					// and the assignment rows are not loaded.
					if (erpGrpRefData == null || erpGrpRefData.length <= 0) {
						sAktivity = "DO_NO_DATA";
						GuiUtilities.invokeLater(() -> {
							clearTableData();
							clearInput();
							pnStIn.setInfo(resPool.getString(57958) + " ErpGrp");
						});
						return;
					}
					try {
					    AdminService adminService = ServiceLocator.getService(AdminService.class);
						erpGrpData = adminService.admGetErpGrpData(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId(),-1);
                        I18nTranslationCache.translate(erpGrpData);
					} catch(Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}

					// Unlike the case above, this clear does not return; the render step below is
					// still queued after it.
					if (erpGrpData == null || erpGrpData.length <= 0) {
						sAktivity = "DO_NO_DATA";
						GuiUtilities.invokeLater(() -> {
							clearTableData();
							clearInput();
							pnStIn.setInfo(resPool.getString(57958));
						});
					}
					// Render step on the event thread: initTable is a no-op after the first run,
					// showData rebuilds the rows, and the focus request also releases a search
					// deferred by mesNotify.
					GuiUtilities.invokeLater(() -> {
                        initTable();
                        int iRet = showData();
                        if (iRet >= 0) {
                            pnStIn.setInfo(resPool.getString(57504));
                            tbTableSet.requestFocusInWindow();
                        } else {
                            pnStIn.setInfo(resPool.getString(57478));
                            tbTableSet.requestFocusInWindow();
                        }
                        MesSuite.instance().getProgressBar().setIdle();
                        // With -1 no fields are copied, but mode, save, new and choose buttons are
                        // reset to their default state.
                        updateSetting(-1);
                    });
				} catch (Exception ex) {
					// Errors put the module and function name in the status line, set the progress
					// bar idle and reset the form mode.
					String errTxt = "Exception in Modul [" + MODUL_NAME + "."
							+ FUNC_NAME + "]\n - " + ex.getMessage();
					pnStIn.setError(errTxt);
					MesSuite.instance().getProgressBar().setIdle();
					MesExceptionHandler.processThrowable(ex,ExceptionSource.CLIENT);

					updateSetting(-1);
				}
			}
		}.start();

	}

	/**
	 * Rebuilds the model from erpGrpRefData and returns the row count, or -1 on error. It
	 * reselects the group whose number equals the form's current number ignoring case; for example
	 * with "ab12" in the form and records X, AB12, Y it reselects model row 1, and if several
	 * match the last one wins.
	 */
	private int showData() {
		int i=0;
		try {
			String erpGrpNrOld = edmErpGrpNr.getEWTextField().getText();
			int actrow=-1;
			m_data.clearData();
			for (i = 0; i < erpGrpRefData.length; i++) {
			    if(erpGrpRefData[i].ERP_GRP_NR.equalsIgnoreCase(erpGrpNrOld)) actrow = i;
				// The status column shows newIcon for invalid groups and updIcon for valid ones.
				if (!erpGrpRefData[i].VALID) {
					m_data.addData(getVector(new ImageIconData(MesAdminPanel.newIcon, ""), erpGrpRefData[i]));
				} else {
					m_data.addData(getVector(new ImageIconData(MesAdminPanel.updIcon, ""), erpGrpRefData[i]));
				}
			}
			m_data.fireTableDataChanged();
			try {
				// Maps the model index to the view index through the sorter; an exception here,
				// such as one from a failed lookup, is swallowed so the rows stay displayed.
				tbTableSet.setRowSelected(tbTableSet.getSorter().getSortedRowIndexInvers(actrow));
			} catch (Exception e) {}
			// i equals the number of records after the loop.
			pnStIn.setStatus(i+" "+resPool.getString(57504));
		} catch (Exception e) {
			LogHandler.warn(MODUL_NAME+".showData: Fehler beim Anzeigen der ErpGruppen ", e);
			pnStIn.setError("Fehler beim Anzeigen der ErpGruppen ");
			i = -1;
		}
		return i;
	}

	@SuppressWarnings("unchecked")
	private Vector getVector(ImageIconData ic, AdmErpGrpRefData data) {
		Vector v = new Vector();
		List kapList = new ArrayList();
		v.setSize(colCnt);
		v.setElementAt(ic,                      NUM_TXT_STATUS);
		Long WERK_ID = data.werkId;
		// Plant display text is the toString of the factories map-cache entry for the record's
		// werkId.
		Map.Entry map =(Map.Entry) EwMapCacheHandler.getMapCache().getMap(EwMapCacheHandler.FACTORIES).get(WERK_ID, WERK_ID);
		String werk = map.toString();
		v.setElementAt(werk,                    NUM_TXT_FACTORY);
		// The code is turned into a String to look up hBdeKapTyp; when found the cell shows "code
		// - description", otherwise the bare code.
		if(hBdeKapTyp.containsKey(String.valueOf(data.BDE_KAP_TYP))) v.setElementAt(hBdeKapTyp.get(String.valueOf(data.BDE_KAP_TYP)), NUM_TXT_BDE_KAP_TYP);
		else                                           v.setElementAt(String.valueOf(data.BDE_KAP_TYP), NUM_TXT_BDE_KAP_TYP);
		v.setElementAt(new Date(data.CREATED),  NUM_TXT_CREATED);
		// Translates before I18nText captures the getter, so the cell reads the localized
		// description.
		I18nTranslationCache.translate(data);
		v.setElementAt(new I18nText(data::getERP_GRP_BEZ),  NUM_TXT_ERP_GRP_BEZ);   
		v.setElementAt(data.ERP_GRP_ID,         NUM_TXT_ERP_GRP_ID);
		v.setElementAt(data.ERP_GRP_NR,         NUM_TXT_ERP_GRP_NR);
		// ERP system cell shows the source's display string when known, else its raw number.
		if (hErpSystem.containsKey(data.ERP_SYSTEM))
			v.setElementAt(hErpSystem.get(data.ERP_SYSTEM), NUM_TXT_ERP_SYSTEM);
		else
			v.setElementAt(data.ERP_SYSTEM, NUM_TXT_ERP_SYSTEM);
		String s = "";
		// Stored values -1, 0, 1 and 2 map to the four combo texts; any other value leaves the
		// cell empty, which matches no combo entry.
		if (data.FIX_LAGE_ZN_CHAR == -1)
			s = TXT_COB_FIXE_LAGE_OHNE;
		else if (data.FIX_LAGE_ZN_CHAR == 0)
			s = TXT_COB_FIXE_LAGE_BS.toString();
		else if (data.FIX_LAGE_ZN_CHAR == 1)
			s = TXT_COB_FIXE_LAGE_LS.toString();
		else if (data.FIX_LAGE_ZN_CHAR == 2)
			s = TXT_COB_FIXE_LAGE_BS_LS.toString();
		v.setElementAt(s, NUM_TXT_FIX_LAGE_ZN_CHAR);

        // with station consolidation active, each KAP_NR is listed only once
        Set<String> kapNrSet = new HashSet<>();
        // Only valid rows of this group count. Example: rows A1/id 10, A1/id 11, B2/id 12 give "A1
        // - bez - 10 - df" and "B2 - bez - 12 - df" when consolidation is active, but three labels
        // with the type in front when it is deactivated.
        for (int j = 0; j < erpGrpData.length; j++) {
            if ((erpGrpData[j].ERP_GRP_ID == data.ERP_GRP_ID) && erpGrpData[j].VALID)   {
                if ((isDeactivateTMStationConsolidationForErpGrp) || (!kapNrSet.contains(erpGrpData[j].KAP_NR))) {
                    kapNrSet.add(erpGrpData[j].KAP_NR);
                    I18nTranslationCache.translate(erpGrpData[j]);
                    String kapBez = erpGrpData[j].getKapBez(true);
                    String kastString = setKastDataString(erpGrpData[j].KAP_TYP, erpGrpData[j].KAP_NR, kapBez, erpGrpData[j].KAP_ID, erpGrpData[j].getDELTA_FACTOR());
                    kapList.add(kastString);
                }
            }
		}
		
		EasyWorksDefaultComboBoxData cbs;
		// The first label is the cell's shown value, or "" when the group has no stations; the
		// list is what updateSetting copies into vUsedKap.
		if(kapList.size()>0) cbs = new EasyWorksDefaultComboBoxData(kapList.get(0),kapList);
		else                 cbs = new EasyWorksDefaultComboBoxData("",kapList);
		
		v.setElementAt(cbs,     NUM_TXT_KAPAZITAETEN);
		v.setElementAt(data.KST_ID, NUM_TXT_KST_ID);
		

		v.setElementAt(data.SEQUENTIELL, NUM_TXT_SEQUENTIELL);
		v.setElementAt(data.TRENN_PLATZ, 
			NUM_TXT_TRENN_PLATZ);
		
		v.setElementAt(data.USER_ID,            NUM_TXT_USER_ID);
		v.setElementAt(new Date(data.STAMP),   NUM_TXT_STAMP);
		v.setElementAt(data.VALID,              NUM_TXT_VALID);
		// Attribute cell marker carrying type, ID, number and the record's has-attributes flag.
		v.setElementAt(new AttributeCellMarker(MesAttributeType.ERP_GROUP, data.ERP_GRP_ID, data.ERP_GRP_NR, data.hasAttributes), ATTRIBUTES_COLUMN_INDEX);
		return v;
    	}

	/**
	 * Builds a station label, "nr - bez - id - delta" or, with consolidation deactivated, "typ -
	 * nr - bez - id - delta"; a null delta leaves the last part empty. Example: "M01", "Press",
	 * 42, 1.5 gives "M01 - Press - 42 - 1.5". addNewKap and removeKap rely on ID and delta being
	 * the last two parts.
	 */
	String setKastDataString(String typ, String nr, String bez,long id, Double deltaFactor)  {
		String deltaFactorString = (deltaFactor != null)?deltaFactor.toString():"";
	    String sTitel = "";
		 if(isDeactivateTMStationConsolidationForErpGrp) sTitel = typ + TXT_TRENN_STRING + nr + TXT_TRENN_STRING + bez + TXT_TRENN_STRING + id + TXT_TRENN_STRING + deltaFactorString;
		 else sTitel = nr + TXT_TRENN_STRING + bez + TXT_TRENN_STRING + id + TXT_TRENN_STRING + deltaFactorString;
		return sTitel;
	}
	

	
	/**
	 * Refills the capacity-type combo and map; each entry is "value - description", and
	 * getErpRefChanges takes the first character of the part before the separator as the stored
	 * code.
	 */
	void fillBdeKapTyp() {
		if(cbmBdeKapTyp.cbBox.getItemCount() > 0) cbmBdeKapTyp.cbBox.removeAllItems();
		hBdeKapTyp.clear();
		for(AdmBdeKonfigData bdeKonfigBdeKapTyp1 : bdeKonfigBdeKapTyp) {
			String s = bdeKonfigBdeKapTyp1.CODE_WERT + TXT_TRENN_STRING + bdeKonfigBdeKapTyp1.CODE_BEZ;
			hBdeKapTyp.put(bdeKonfigBdeKapTyp1.CODE_WERT, s);
			cbmBdeKapTyp.cbBox.addItem(s);
		}
	}
	/**
	 * Refills the ERP-system combo and map from the loaded sources and preselects the "HOST"
	 * source; if none has that number, DEFAULT_ERP_SYSTEM_TO_SELECT keeps its earlier value, null
	 * at first.
	 */
	void fillErpSystem() {
		if(cbmErpSystem.getEWComboBox().getItemCount() > 0) cbmErpSystem.getEWComboBox().removeAllItems();
		hErpSystem.clear();
		if(tErpQuellData!=null){
		    String defaultValueToSelect = "HOST";
		    for(BdeErpQuelleDO erpQuelle : tErpQuellData) {
		        String erpSystemRepresentation =
		            erpQuelle.getErpquellNr() + " - "+erpQuelle.getErpquellBez();
		        hErpSystem.put(erpQuelle.getErpquellNr(),erpSystemRepresentation);
		        cbmErpSystem.getEWComboBox().addItem(erpSystemRepresentation);
		        if(erpQuelle.getErpquellNr().equals(defaultValueToSelect)) DEFAULT_ERP_SYSTEM_TO_SELECT = erpSystemRepresentation;
		     }
		     cbmErpSystem.getEWComboBox().setSelectedItem(DEFAULT_ERP_SYSTEM_TO_SELECT);
		}
	}

	
	
	/**
	 * J at index 0 and N at index 1; getErpRefChanges treats anything other than the N text as
	 * sequential.
	 */
	void fillSequentiell() {
		if(cbmSequentiell.cbBox.getItemCount() > 0) cbmSequentiell.cbBox.removeAllItems();
		cbmSequentiell.cbBox.addItem(TXT_COB_SEQUNTIELL_J);
		cbmSequentiell.cbBox.addItem(TXT_COB_SEQUNTIELL_N);
	}

	void fillTrennPlatz() {
		if(cbmTrennPlatz.cbBox.getItemCount() > 0) cbmTrennPlatz.cbBox.removeAllItems();
		cbmTrennPlatz.cbBox.addItem(TXT_COB_TRENNPLATZ_J);
		cbmTrennPlatz.cbBox.addItem(TXT_COB_TRENNPLATZ_N);
	}
	
	/**
	 * Order matches stored values -1, 0, 1, 2, the same mapping getVector and getErpRefChanges
	 * use.
	 */
	void fillFixLage() {
		if(cbmFixLage.cbBox.getItemCount() > 0) cbmFixLage.cbBox.removeAllItems();
		cbmFixLage.cbBox.addItem(TXT_COB_FIXE_LAGE_OHNE);
		cbmFixLage.cbBox.addItem(TXT_COB_FIXE_LAGE_BS.toString());
		cbmFixLage.cbBox.addItem(TXT_COB_FIXE_LAGE_LS.toString());
		cbmFixLage.cbBox.addItem(TXT_COB_FIXE_LAGE_BS_LS.toString());
	}
	/**
	 * Invalid at index 0 and valid at index 1; updateSetting, clearInput and getErpRefChanges all
	 * rely on index 1 meaning valid.
	 */
	void fillValid() {
		if(cbmValid.cbBox.getItemCount() > 0) cbmValid.cbBox.removeAllItems();
		cbmValid.cbBox.addItem(TXT_INVALID);
		cbmValid.cbBox.addItem(TXT_VALID);
	}

    @Override
    protected void checkMouseEventPopupTrigger(MouseEvent e) {
	    // No popup while a background job is running.
	    if (isWorking)
	        return;
	    if (e.isPopupTrigger()&& !isWorking) {
			pmPnTable.show(e.getComponent(), e.getX(), e.getY());
		}

    }
    /**
     * Clicks take no action here; row changes reach the form through checkTableSelectionEvent.
     */
    @Override
    protected void checkMouseEventDoubleKlick(MouseEvent e) {
    }
    @Override
    protected void checkMouseEventSingleKlick(MouseEvent e) {
    }
    @Override
    protected void checkPopupMenuEvent(PopupMenuEvent e) {
    }
    /**
     * Acts only on the final event of a selection change and hands the index from
     * getSelectedRowSorted to updateSetting, which reads m_data with it.
     */
    @Override
    protected void checkTableSelectionEvent(ListSelectionEvent e) {
        try {
            if(!e.getValueIsAdjusting()) {
            	updateSetting(tbTableSet.getSelectedRowSorted());
            }
        } catch (Exception ex) {
            LogHandler.warn(MODUL_NAME+".checkTableSelectionEvent", ex);
        }
    }
    
   /**
    * Copies the given row's cells into the form and the row's station labels into vUsedKap; a
    * negative index skips the copy. Every field set here fires changeMade, which switches a
    * selected row to edit mode, so the reset at the end must come after the copying.
    */
   void updateSetting(int rownr) {
          if(rownr >= 0){
          mgRow = rownr;
              try {
                     lbSettingTitel.setText(TXT_CHANGE_SETTINGS);
                     edmErpGrpId.setText(m_data.getValueAt(rownr, NUM_TXT_ERP_GRP_ID).toString());
                     edmErpGrpNr.setText((String) m_data.getValueAt(rownr, NUM_TXT_ERP_GRP_NR));
                     // The description comes from the row's I18nText cell, read with
                     // getText(true).
                     edmErpGrpBez.getTextField().setText(((I18nText)m_data.getValueAt(rownr, NUM_TXT_ERP_GRP_BEZ)).getText(true));
                     pnStIn.setInfo(edmErpGrpBez.getTextField().getText());

                     // The cell holds either a display string or a bare code; the map turns a bare
                     // code into its display string, and a display string is selected as it is.
                     String s = ((String) m_data.getValueAt(rownr, NUM_TXT_BDE_KAP_TYP));
                     if (hBdeKapTyp.containsKey(s))
                            cbmBdeKapTyp.setSelectedItem(hBdeKapTyp.get(s));
                     else
                              cbmBdeKapTyp.setSelectedItem(s);

                     
                     // Same two cases for the ERP system cell as for the capacity type above.
                     s = ((String) m_data.getValueAt(rownr, NUM_TXT_ERP_SYSTEM));
                     if (hErpSystem.containsKey(s))
                            cbmErpSystem.getEWComboBox().setSelectedItem(hErpSystem.get(s));
                     else
                              cbmErpSystem.getEWComboBox().setSelectedItem(s);

                     // The fixed-location cell already holds the same text that fillFixLage put
                     // into the combo.
                     s = ((String) m_data.getValueAt(rownr, NUM_TXT_FIX_LAGE_ZN_CHAR));
                     cbmFixLage.setSelectedItem(s);
                     
                     // Boolean cells choose the J or N text; a non-Boolean value is only logged
                     // and the combo keeps its previous choice.
                     Object o = m_data.getValueAt(rownr, NUM_TXT_TRENN_PLATZ);
                     if(o instanceof Boolean){
                    	   Boolean b = (Boolean)o;
                           if (b.booleanValue())
                                cbmTrennPlatz.setSelectedItem(TXT_COB_TRENNPLATZ_J);
                           else
                                cbmTrennPlatz.setSelectedItem(TXT_COB_TRENNPLATZ_N);
                     }
                     else LogHandler.debug(MODUL_NAME+".updateSetting: None Boolean:"+o);
                     // true selects index 1 and false index 0, following the order set in
                     // fillValid.
                     Object oValid = m_data.getValueAt(rownr, NUM_TXT_VALID);
                     if(oValid instanceof Boolean){
                    	 Boolean b = (Boolean)oValid;
                         if (b.booleanValue())
                              cbmValid.setSelectedIndex(1);
                         else{
                              cbmValid.setSelectedIndex(0);
                         }
                     }                     
                     else LogHandler.debug(MODUL_NAME+".updateSetting: None Boolean:"+o);
                     
                     o = m_data.getValueAt(rownr, NUM_TXT_SEQUENTIELL);
                     if(o instanceof Boolean){
                    	   Boolean b = (Boolean)o;
                           if (b.booleanValue())
                                cbmSequentiell.setSelectedItem(TXT_COB_SEQUNTIELL_J);
                           else
                                cbmSequentiell.setSelectedItem(TXT_COB_SEQUNTIELL_N);
                     }
                     else LogHandler.debug(MODUL_NAME+".updateSetting: None Boolean:"+o);


                     // The capacities cell's list becomes vUsedKap; any other cell content clears
                     // it, so the chooser never shows a previous group's stations.
                     o = m_data.getValueAt(rownr, NUM_TXT_KAPAZITAETEN);
                     if (o instanceof EasyWorksDefaultComboBoxData) {
                    	 EasyWorksDefaultComboBoxData cbm = (EasyWorksDefaultComboBoxData) m_data.getValueAt(rownr,NUM_TXT_KAPAZITAETEN);
                         if (cbm.getData() instanceof List<?>) {
                            vUsedKap.clear();
                            vUsedKap.addAll(cbm.getData());
                          }
                         else vUsedKap.clear();
                    }
                    else vUsedKap.clear();
               }
              catch (Exception ex) {
                     LogHandler.warn(MODUL_NAME+".updateSetting: ", ex);
              }
          }
		// Runs for every call, including -1: default mode, save disabled, new and choose enabled,
		// undoing the edit mode set while the fields were filled.
		erpGrpMain.showOnlyAuswahl(false);
		mode = MODE_DEFAULT;
		btnSave.setEnabled(false);
		btnNew.setEnabled(true);
		btnChooseKap.setEnabled(true);

   }

	/**
	 * Ignored while a job runs; otherwise handles print, usage, attribute and workorder actions
	 * and then passes every event that did not return early to the superclass.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		if(isWorking) {
			pnStIn.setStatus("Funktion aktiv, es werden keine Aktionen durchgeführt ...");
			return;
		}		
		
		
		if(event.getSource() == mniTablePrint) {
			String title = TXT_DRUCK_TITLE;
			Vector text = new Vector();
			// Exports the table with the print title and an empty text vector to the browser.
			tbTableSet.getTransferData(title,text).exportToBrowser();
			return;
		}
		else if(event.getSource() == mniTableShowUsage) {
			// Usage is shown by switching the owner to tab index 1.
			erpGrpMain.setSelectedTab(1);
			return;
		}
        else if (event.getActionCommand().equals(ASSIGN_ATTRIBUTE_ACTION_COMMAND)) {
            // The group is taken from the current form fields via getErpRefChanges, not from the
            // table row.
            AdmErpGrpRefData erpGroupRefData = getErpRefChanges()[0];
            AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.ERP_GROUP, erpGroupRefData.ERP_GRP_ID, erpGroupRefData.ERP_GRP_NR);
            dialog.setVisible(true);
        }
		// When the workorder item was never created the field is null and this comparison is
		// false.
		if (event.getSource() == mniUpdateWorkorder) {
			openWorkorderUpdateDialog();
		}
		super.actionPerformed(event);
	}

   /**
    * Export content: the table with the print title.
    */
   public com.peldato.gui.export.content.core.CoreElement produceElement() {
          return tbTableSet.produceTitledTable(null, TXT_DRUCK_TITLE);
   }

   void tbTableSet_keyPressed(KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_ENTER) {
		}
	}

	void btnChooseKap_actionPerformed() {
		showChooseKapAuswahl();
	}
	
	/**
	 * Loads the plant's stations, registers each in kastMap, filters them with
	 * getAvailableStations and hands the formatted candidates and the current group's stations to
	 * the owner's chooser; the chooser opens even when loading failed, then with an empty
	 * candidate list.
	 */
	void showChooseKapAuswahl() {
		try {
			MesSuite.instance().getProgressBar().setBusy();
			if (vAllKap.size() > 0) vAllKap.removeAllElements();
			AdmKastData kast[]=null;
			try {
			    AdminService adminService = ServiceLocator.getService(AdminService.class);
				kast = adminService.admGetKastData(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId(), false);
			} catch(Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			if(kast!=null) {
			    for (AdmKastData k : kast) {
                    kastMap.put(k.KAP_ID, k);
                    I18nTranslationCache.translate(kast);
                }
			    
			    getAvailableStations(kast, vUsedKap, isDeactivateTMStationConsolidationForErpGrp)
			        .stream()
			        .map(k -> setKastDataString(k.KAP_TYP, k.KAP_NR, k.getKapBez(true), k.KAP_ID, null))
			        .forEach(vAllKap::addElement);
			    
				
		    }
			MesSuite.instance().getProgressBar().setIdle();
	        erpGrpMain.activatePnChooseKap(vAllKap, vUsedKap);
		} catch(Exception ex) {
			MesSuite.instance().getProgressBar().setIdle();
			pnStIn.setError("Fehler beim Laden der Fehlercodeliste");
			EwExceptionHandlerGUI.instance().consumeAll(ex);
		}
	}
    
	/**
	 * Returns the plant's consolidation-deactivated setting; a missing config item or any other
	 * failure yields false with an error in the status line.
	 */
	private boolean loadDeactivateTmStationConsolidationForErpGrp() {
	    boolean result = false;
        try {
            PlantConfigItem item = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().getSessionContext(), 
                    PlantConfigCodeEnum.DEACTIVATE_TM_STATION_CONSOLIDATION_FOR_ERP_GROUP_IN_WORKPLACE.getCode(), MesContext.instance().getWerk().getWerkId());
            result = item.getBooleanValue(false);
        } catch(Exception ex) {
            pnStIn.setError("Fehler beim Laden der Werkskonfiguration");
        }
	    
	    return result;
	}
	
	/**
	 * Turns each chosen station label into an assignment row for the group in the ID field, adds a
	 * twin row when consolidation is active, and sends all rows in one call. Returns "" when it
	 * reaches the call, or a message on the first parse failure, in which case nothing is sent.
	 */
	public String addNewKap(Vector vNew) {
		List<AdmErpGrpData> data = new ArrayList<>();
		int numLines = 0;
		String sRet = "";
		MesSuite.instance().getProgressBar().setBusy();
		try {
			numLines = vNew.size();
			for(int iRow = 0;iRow < numLines;iRow++) {
				AdmErpGrpData aegd = new AdmErpGrpData();
				String s_aktiv = (String)vNew.get(iRow);
				// Labels without the separator, or starting with it, are skipped without a
				// message.
				int pos = s_aktiv.lastIndexOf(TXT_TRENN_STRING);
				if(pos > 0) {
					// Limit -1 keeps trailing empty parts: "M01 - Press - 42 - 1.5" gives KAP_ID
					// 42 and delta "1.5", while "M01 - Press - 42 - " gives KAP_ID 42 and delta
					// "".
					String[] split = s_aktiv.split(TXT_TRENN_STRING,-1);
					String sDeltaFactor = split[split.length-1];
					String sKapId = split[split.length-2];
					try {
						aegd.KAP_ID = Long.parseLong(sKapId);
					} catch (Exception e1) {
						sRet = "Es muß ein KapId angegeben werden";
						pnStIn.setWarning(sRet);
						MesSuite.instance().getProgressBar().setIdle();
						return sRet;
					}
					Double deltaFactor;
					try {
						// A new group's "-1" also parses, so the check only rejects non-numeric
						// text.
						aegd.ERP_GRP_ID = Long.parseLong(edmErpGrpId.getText());
						deltaFactor = null;
					} catch (Exception e1) {
						sRet = "Es muß ein ErpGrpId angegeben werden";
						pnStIn.setWarning(sRet);
						MesSuite.instance().getProgressBar().setIdle();
						return sRet;
					}
					try {
						// ValueParser receives null as its default; any exception from the
						// conversion stops the whole batch with a warning.
						deltaFactor = ValueParser.format(Double.class, sDeltaFactor, null);
						aegd.setDELTA_FACTOR(deltaFactor);
					} catch (Exception e3) {
						sRet = "Es muß ein valides DeltaFactor angegeben werden";
						pnStIn.setWarning(sRet);
						MesSuite.instance().getProgressBar().setIdle();
						return sRet;
					}
					// Fixed field values sent with every new assignment row; only station, group
					// and delta factor come from the input.
					aegd.ERP_KAP_ANLAUF = 0L;
					aegd.ERP_KAP_AUSLAUF = 0L;
					aegd.KAP_BEZ = "";
					aegd.KAP_NR  = "";
					aegd.KAP_TYP = "";
					aegd.KAST_ACTIV = true;
					aegd.KAST_ANLAUF = 0L;
					aegd.KAST_AUSLAUF = 0L;
					aegd.KAST_BAUT_LOET = 'B';
					aegd.KAST_BDE_KAP_TYP = 'M';
					aegd.KAST_RM_100 = false;
					aegd.KAST_SEQUENTIELL = false;
					aegd.VALID = true;
					data.add(aegd);
                    // With consolidation active, the twin station from kastMap gets the same group
                    // and delta factor, so both stations are assigned together.
                    if (!isDeactivateTMStationConsolidationForErpGrp) {
                        AdmErpGrpData aegdForM = new AdmErpGrpData();
                        AdmKastData kast = kastMap.get(aegd.KAP_ID);
                        aegdForM.KAP_ID = kast.KAP_ID_TWIN;
                        aegdForM.ERP_GRP_ID = aegd.ERP_GRP_ID;
                        aegdForM.ERP_KAP_ANLAUF = 0L;
                        aegdForM.ERP_KAP_AUSLAUF = 0L;
                        aegdForM.KAP_BEZ = "";
                        aegdForM.KAP_NR  = "";
                        aegdForM.KAP_TYP = "";
                        aegdForM.KAST_ACTIV = true;
                        aegdForM.KAST_ANLAUF = 0L;
                        aegdForM.KAST_AUSLAUF = 0L;
                        aegdForM.KAST_BAUT_LOET = 'B';
                        aegdForM.KAST_BDE_KAP_TYP = 'M';
                        aegdForM.KAST_RM_100 = false;
                        aegdForM.KAST_SEQUENTIELL = false;
                        aegdForM.VALID = true;
                        aegdForM.setDELTA_FACTOR(deltaFactor);
                        data.add(aegdForM);
                    }
				}
			}
			try {
			    AdminService adminService = ServiceLocator.getService(AdminService.class);
				// One server call for all rows; server failures go to the exception handler.
				adminService.admAddKastErpGrpData(MesContext.instance().getSessionContext(), data.stream().toArray(AdmErpGrpData[]::new));
			} catch(Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			pnStIn.setInfo(resPool.getString(57420));
		} catch (Exception e) {
			sRet = "Error in modul addNewKap:"+e.getMessage();
			MesSuite.instance().getProgressBar().setIdle();
			EwExceptionHandlerGUI.instance().consumeAll(e);
			return sRet;
		} 
		MesSuite.instance().getProgressBar().setIdle();
		return sRet;
	}
	/**
	 * Same parsing as addNewKap without the delta factor; an empty selection returns a message at
	 * once, and twin rows are added for removal when consolidation is active.
	 */
	public String removeKap(Vector vec)   {
		List<AdmErpGrpData> data = new ArrayList<>();
		String sRet = "";
		MesSuite.instance().getProgressBar().setBusy();
		try {
			int numLines = vec.size();
			if(numLines <= 0) {
				sRet = "Es sind keine Kapazitäten ausgewählt";
				pnStIn.setInfo(sRet);
				MesSuite.instance().getProgressBar().setIdle();
				return  sRet;
			}
			for(int iRow=0;iRow<numLines;iRow++) {
				AdmErpGrpData aegd = new AdmErpGrpData();
				String s_aktiv = (String)vec.get(iRow);
				int pos = s_aktiv.lastIndexOf(TXT_TRENN_STRING);
				if(pos > 0) {
					String[] split = s_aktiv.split(TXT_TRENN_STRING,-1);
					// The ID is the second-to-last part, as in addNewKap.
					String sKapId = split[split.length-2];
					try {
						aegd.KAP_ID = Long.parseLong(sKapId);						
					} catch (Exception e1) {
						sRet = "Es muß ein KapId angegeben werden";
						pnStIn.setWarning(sRet);
						MesSuite.instance().getProgressBar().setIdle();
						return sRet;
					}
					try {
						aegd.ERP_GRP_ID = Long.parseLong(edmErpGrpId.getText());
					} catch (Exception e1) {
						sRet = "Es muß ein ErpGrpId angegeben werden";
						pnStIn.setWarning(sRet);
						MesSuite.instance().getProgressBar().setIdle();
						return sRet;
					}
					aegd.ERP_KAP_ANLAUF = 0L;
					aegd.ERP_KAP_AUSLAUF = 0L;
					aegd.KAP_BEZ = "";
					aegd.KAP_NR  = "";
					aegd.KAP_TYP = "";
					aegd.KAST_ACTIV = true;
					aegd.KAST_ANLAUF = 0L;
					aegd.KAST_AUSLAUF = 0L;
					aegd.KAST_BAUT_LOET = 'B';
					aegd.KAST_BDE_KAP_TYP = 'M';
					aegd.KAST_RM_100 = true;
					aegd.KAST_SEQUENTIELL = false;
					aegd.VALID = true;
					data.add(aegd);
	                if (!isDeactivateTMStationConsolidationForErpGrp) {
	                    AdmErpGrpData aegdForM = new AdmErpGrpData();
	                    AdmKastData kast = kastMap.get(aegd.KAP_ID);
	                    aegdForM.KAP_ID = kast.KAP_ID_TWIN;
	                    aegdForM.ERP_GRP_ID = aegd.ERP_GRP_ID;
	                    aegdForM.ERP_KAP_ANLAUF = 0L;
	                    aegdForM.ERP_KAP_AUSLAUF = 0L;
	                    aegdForM.KAP_BEZ = "";
	                    aegdForM.KAP_NR  = "";
	                    aegdForM.KAP_TYP = "";
	                    aegdForM.KAST_ACTIV = true;
	                    aegdForM.KAST_ANLAUF = 0L;
	                    aegdForM.KAST_AUSLAUF = 0L;
	                    aegdForM.KAST_BAUT_LOET = 'B';
	                    aegdForM.KAST_BDE_KAP_TYP = 'M';
	                    aegdForM.KAST_RM_100 = false;
	                    aegdForM.KAST_SEQUENTIELL = false;
	                    aegdForM.VALID = true;
	                    data.add(aegdForM);
	                }
				}
			}
			try {
                AdminService adminService = ServiceLocator.getService(AdminService.class);
				adminService.admRemoveKastErpGrpData(MesContext.instance().getSessionContext(), data.stream().toArray(AdmErpGrpData[]::new));
			} catch(Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			pnStIn.setInfo(resPool.getString(57420));
		}
        catch (Exception e) {
			sRet = "Error in Modul removeKap:"+e.getMessage();
			MesSuite.instance().getProgressBar().setIdle();
			EwExceptionHandlerGUI.instance().consumeAll(e);
			return sRet;
		} 
		MesSuite.instance().getProgressBar().setIdle();
		return sRet;
	}

	/**
	 * Sets NEW mode before clearInput, because clearing fires changeMade, which only acts in
	 * default mode and so leaves NEW in place.
	 */
	void addNewErpGRpRef(){
		btnSave.setEnabled(true);
		btnChooseKap.setEnabled(false);
		btnNew.setEnabled(false);
		mode = MODE_NEW_ERP_GRP;
		clearInput();
		
		pnStIn.setInfo(TXT_ENTER_DATA_NEW_ERP_GROUP);
		lbSettingTitel.setText(TXT_ENTER_DATA_NEW_ERP_GROUP);
	}
	void btnNew_actionPerformed() {
		addNewErpGRpRef();
	}

	/**
	 * Form defaults for a new group: ID "-1", the first capacity type, the HOST source, location
	 * from the routing, valid, no separation station and sequential.
	 */
	void clearInput() {
		edmErpGrpId.setText("-1");
		edmErpGrpNr.setText("");
		edmErpGrpBez.getTextField().setText("");
		cbmBdeKapTyp.setSelectedIndex(0);
		cbmErpSystem.getEWComboBox().setSelectedItem(DEFAULT_ERP_SYSTEM_TO_SELECT);
		cbmFixLage.setSelectedItem(TXT_COB_FIXE_LAGE_OHNE);
		cbmValid.setSelectedIndex(1);
		cbmTrennPlatz.setSelectedItem(TXT_COB_TRENNPLATZ_N);
		cbmSequentiell.setSelectedItem(TXT_COB_SEQUNTIELL_J);
	}
	void btnSave_actionPerformed() {
		saveData();
	}
	/**
	 * Validates the form record and sends it as add or set depending on mode, then reloads;
	 * showData reselects the saved group by its number.
	 */
	void saveData() {
		// getErpRefChanges has already put its error into the status line when it returns null.
		AdmErpGrpRefData data[] = getErpRefChanges();
		if(data == null) return;
		
		// Rejects a number over 20 or a description over 40 characters, then an empty number or
		// description, each with a dialog and no server call.
		if (data[0].ERP_GRP_NR.length() > MAX_LEN_ERP_GRP_NR) {
			new InfoDialog(new JFrame(),resPool.getString(57324), TXT_ERP_GRP_NR + " > " + MAX_LEN_ERP_GRP_NR, Color.black);
			return;
		}
		
		if (data[0].ERP_GRP_BEZ.length() > MAX_LEN_ERP_GRP_BEZ) {
			new InfoDialog(new JFrame(),resPool.getString(57324), TXT_ERP_GRP_BEZ + " > " + MAX_LEN_ERP_GRP_BEZ, Color.black);
			return;
		}
		
		if (data[0].ERP_GRP_NR.length() < 1) {
			new InfoDialog(new JFrame(),resPool.getString(57324), TXT_ERP_GRP_NR + " = null", Color.black);
			return;
		}
		
		if (data[0].ERP_GRP_BEZ.length() < 1) {
			new InfoDialog(new JFrame(),resPool.getString(57324), TXT_ERP_GRP_BEZ + " = null", Color.black);
			return;
		}
		
		MesSuite.instance().getProgressBar().setBusy();
		if(mode == MODE_NEW_ERP_GRP) {
			btnSave.setEnabled(false);
			try {
			    AdminService adminService = ServiceLocator.getService(AdminService.class);
				// getErpRefChanges is called again, building a fresh record with new timestamps.
				adminService.admAddErpGrpRefData(MesContext.instance().getSessionContext(),getErpRefChanges());
			} catch(Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		if(mode == MODE_EDIT_ERP_GRP) {
			btnSave.setEnabled(false);
			try {
			    AdminService adminService = ServiceLocator.getService(AdminService.class);
				adminService.admSetErpGrpRefData(MesContext.instance().getSessionContext(),getErpRefChanges());
			} catch(Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		// Reload runs in every mode; it returns before the data arrives.
		init();
		pnStIn.setInfo(resPool.getString(57420));
		MesSuite.instance().getProgressBar().setIdle();
	}

	/**
	 * Builds a one-element array from the form. Codes are the text before the first separator: "M
	 * - description" gives 'M' and "HOST - description" gives "HOST". Plant, company and client
	 * come from the session and plant cache; any exception, such as a selection without separator,
	 * returns null with an error.
	 */
	AdmErpGrpRefData[] getErpRefChanges() {
		try {
			AdmErpGrpRefData[] data = new AdmErpGrpRefData[1];
			data[0] = new AdmErpGrpRefData();
			String s = cbmBdeKapTyp.getSelectedItem();
			s = s.substring(0,s.indexOf(TXT_TRENN_STRING));
			data[0].BDE_KAP_TYP = s.charAt(0);
			s = (String)cbmErpSystem.getEWComboBox().getSelectedItem();
			s = s.substring(0,s.indexOf(TXT_TRENN_STRING));
			data[0].ERP_SYSTEM = s;
			s = cbmFixLage.getSelectedItem();
			// 0 is the starting value; each matching text below overrides it, and the form's empty
			// option gives -1.
			data[0].FIX_LAGE_ZN_CHAR = 0;
			if (s.equals(TXT_COB_FIXE_LAGE_OHNE))
				data[0].FIX_LAGE_ZN_CHAR = -1;
			if (s.equals(TXT_COB_FIXE_LAGE_BS.toString())) {
				data[0].FIX_LAGE_ZN_CHAR = 0;
			}
			if (s.equals(TXT_COB_FIXE_LAGE_LS.toString())) {
				data[0].FIX_LAGE_ZN_CHAR = 1;
			}
			if (s.equals(TXT_COB_FIXE_LAGE_BS_LS.toString())) {
				data[0].FIX_LAGE_ZN_CHAR = 2;
			}
			int index = cbmValid.getSelectedIndex();
			// Index 1 means valid, as filled by fillValid.
			data[0].VALID = (index == 1);
			data[0].ERP_GRP_BEZ = edmErpGrpBez.getTextField().getText();
			data[0].ERP_GRP_NR  = edmErpGrpNr.getText();
			data[0].ERP_GRP_ID  = Long.parseLong(edmErpGrpId.getText());
			// KST_ID is always sent as 0.
			data[0].KST_ID = 0;
			
			if (cbmSequentiell.getSelectedItem().equals(TXT_COB_SEQUNTIELL_N))
				data[0].SEQUENTIELL = false;
			else
				data[0].SEQUENTIELL = true;

			if (cbmTrennPlatz.getSelectedItem().equals(
					TXT_COB_TRENNPLATZ_J))
				data[0].TRENN_PLATZ = true;
			else
				data[0].TRENN_PLATZ = false;

			data[0].STAMP = System.currentTimeMillis();
			data[0].CREATED = System.currentTimeMillis();
			data[0].USER_ID = MesContext.instance().getPersId();
			Long WERK_ID = MesContext.instance().getWerkId();
			Map.Entry map =(Map.Entry) EwMapCacheHandler.getMapCache().getMap(EwMapCacheHandler.FACTORIES).get(WERK_ID, WERK_ID);
			data[0].werkId = WERK_ID;
	        data[0].companyId = ((BasFactoryDescrStruct) map.getValue()).companyId;
			data[0].clientId = MesContext.instance().getClientId();
			// A plant that belongs to another client only produces an error message; the record is
			// still returned.
			if (((BasFactoryDescrStruct) map.getValue()).clientId != data[0].clientId) {
			    pnStIn.setError("Werk passt nicht zum ausgewählten Mandanten");
			    LogHandler.debug(MODUL_NAME+".getErpRefChanges: Werk passt nicht zum ausgewählten Mandanten");
			}
			return data;
		} catch (Exception e) {
			pnStIn.setError("Fehler beim Füllen der Referenz:" + e.getMessage());
			return null;
		}
	}
	/**
	 * Only a change to a shown row in default mode counts: it switches to edit mode and enables
	 * save; in new or edit mode, or with no row selected, nothing changes.
	 */
	void changeMade(){
		if(mode != MODE_DEFAULT || getSelectedRow()==-1) return;
		mode = MODE_EDIT_ERP_GRP;
		btnSave.setEnabled(true);
	}


    /**
     * Invoked when update takes place.
     * @param e DocumentEvent
     */
    @Override
    public void removeUpdate(DocumentEvent e) {
    	changeMade();
    }

    /**
     * Invoked when update takes place.
     * @param e DocumentEvent
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
    	changeMade();
    }

    /**
     * Invoked when update takes place.
     * @param e DocumentEvent
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
    	changeMade();
    }

	/**
	 * Invoked when an item has been selected or deselected.
	 * @param e ItemEvent
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		changeMade();
	}
	
	/**
	 * Clicking the menu item routes the toolbar action through actionPerformed, including its
	 * running-job check.
	 */
	@MesToolBarListener(MesToolBarAction.Print)
	public void doToolBarPrintPressed() {
		mniTablePrint.doClick();
	}

	/**
	 * Starts the named external application with the panel title; failures go to the GUI exception
	 * handler.
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	public void doToolBarExtProgrammPressed(String applikation) {
		try {
			callExtApplication(applikation, TXT_TITEL);
		} catch (Exception e) {
			EwExceptionHandlerGUI.instance().consumeAll(e);
		}
	}
	
    /**
     * Checks the workorder-update config again at call time, then opens the dialog for the group
     * ID in the form; a non-numeric ID is only logged and no dialog opens.
     */
    public void openWorkorderUpdateDialog() {
        try{
        PlantConfigItem item = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.ALLOW_ERP_GROUP_UPDATE_FOR_WORKORDER.getCode(), MesContext.instance().getWerk().getWerkId());
            if ((item != null) && (item.getBooleanValue(false) == true)) {
                try {
                	long erpGrpID = Long.parseLong(getEdmErpGrpId().getText());
                    ErpWorkorderUpdateDialog dialog = new ErpWorkorderUpdateDialog(erpGrpID);
                    dialog.setVisible(true);
                } catch (Exception e) {
                    LogHandler.error("PnErpGrpAuswahl.openWorkorderUpdateDialog: ErpGrp no Long (" + getEdmErpGrpId().getText() + ")", e);
                }
            }            
        } catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }

	public TitleEwTextField getEdmErpGrpId() {
		return edmErpGrpId;
	}
    
    /**
     * Returns the stations the chooser may offer. With consolidation deactivated it returns all;
     * otherwise it drops stations whose KAP_NR is the first part of a used label and keeps only
     * KAP_TYP matching the T flag. Example: used "M01 - Press - 42 - 1.5" and T stations M01 and
     * M02 give only M02.
     */
    static List<AdmKastData> getAvailableStations(AdmKastData[] aKastDataArray, Vector aUsedKap,
        boolean aIsDeactivateTMStationConsolidationForErpGrp) {
        
        if (aIsDeactivateTMStationConsolidationForErpGrp) {
            return Arrays.stream(aKastDataArray).collect(Collectors.toList());
        }
        
        // Each used label must contain the separator, because its text before the first separator
        // is taken as the KAP_NR.
        Set<String> allreadyAssignedKapNrs = ((List<String>) new ArrayList(aUsedKap))
            .stream()
            .map(k -> k.substring(0, k.indexOf(TXT_TRENN_STRING)))
            .collect(Collectors.toSet());
        
        return Arrays.stream(aKastDataArray)
            .filter(kast -> !allreadyAssignedKapNrs.contains(kast.KAP_NR))
            .filter(kast -> kast.KAP_TYP.equalsIgnoreCase(BdeKastDO.KAPTYP.T.getFlag()))
            .collect(Collectors.toList());
    }
}
