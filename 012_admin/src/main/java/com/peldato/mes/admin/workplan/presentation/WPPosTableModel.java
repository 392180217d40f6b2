/*
 * Presents the positions of one work-plan part as rows of a Swing table: each row is a
 * WpWdupPosData from the data array, and each column is an index constant that getValueAt and
 * setValueAt switch on. setTableData, called directly or through propertyChange on a WP_POSITIONS
 * event, loads the selected part's rows from a WPDataModel, narrows the cost-centre choices and
 * registers the model as mouse listener on the table. Each accepted edit in setValueAt stamps the
 * row's update code, user and catalog-update marker, then copies dependent values to rows sharing
 * the AS number or fills in lookup descriptions. Mapping events refresh the CodeValueMap arrays
 * held by the column renderers and editors, and a double click on the info-text column fires an
 * EDIT_INFO_TEXT_POS action to the registered ActionListeners. The inner MDA cell marker opens the
 * element chooser for a row and writes the element counts back into it.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.apptoolkit.gui.MappingCellEditor;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.gui.MaskedTextCellEditor;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.gui.util.text.DBTextDocument;
import com.peldato.gui.util.text.NumberDocument;
import com.peldato.gui.util.text.PosDoubleDocument;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.admin.workorder.presentation.view.marker.WdupPosOptGrpCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WdupPosSkillCellMarker;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDOBranchKey;
import com.peldato.mes.core.domain.entity.BdeWpPosLinkDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.presentation.workframe.ClientWerkKonfig;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesTrimTableCellEditor;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.wdup.WdupEquipmentCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupLinkCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupPosApsActivityCellMarker;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.text.TextTools;
import com.peldato.util.tool.ValueParser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.EventListener;
import java.util.List;
import java.util.Vector;

import javax.swing.event.TableModelEvent;

/**
 * Presentation level data model.
 */
public class WPPosTableModel extends EasyWorksDefaultTableModel
                                                  implements PropertyChangeListener, MouseListener, Resources {
	private static final long serialVersionUID 		= 1L;
	/**
     * Constants for column index 
     */
    final static int COL_UPDATE_STATE = 0;
    /**
     * Each index is the previous one plus one, so the chain runs 0 to 72 for 73 columns. Inserting
     * a constant shifts every later index, and columnNames and columnWidths must then get an entry
     * at the same position, because createColumns2 pairs all three arrays by index.
     */
    final static int COL_AS_NR = COL_UPDATE_STATE + 1;
    final static int COL_AG_NR = COL_AS_NR + 1;
    final static int COL_STRANG_NR = COL_AG_NR + 1;
    final static int COL_AG_BESCHR = COL_STRANG_NR + 1;
    final static int COL_STEUER_KEY = COL_AG_BESCHR + 1;
    final static int COL_SEQUENTIELL = COL_STEUER_KEY + 1;
    final static int COL_INFOTEXT = COL_SEQUENTIELL + 1;
    final static int COL_FILECODE = COL_INFOTEXT + 1;
    final static int COL_ERP_GRP_ID = COL_FILECODE + 1;
    final static int COL_BDE_KAP_TYP = COL_ERP_GRP_ID + 1;
    final static int COL_ANLAUF = COL_BDE_KAP_TYP + 1;
    final static int COL_AUSLAUF = COL_ANLAUF + 1;
    final static int COL_TE_M = COL_AUSLAUF + 1;
    final static int COL_TE_P = COL_TE_M + 1;
    final static int COL_TR_M = COL_TE_P + 1;
    final static int COL_TR_P = COL_TR_M + 1;
    final static int COL_ADD_TIME_O = COL_TR_P + 1;
    final static int COL_ADD_TIME_P = COL_ADD_TIME_O + 1;
    final static int COL_ADD_TIME_O_R = COL_ADD_TIME_P + 1;
    final static int COL_ADD_TIME_P_R = COL_ADD_TIME_O_R + 1;
    final static int COL_MNF = COL_ADD_TIME_P_R + 1;
    final static int COL_ZEITBASIS = COL_MNF + 1;
    final static int COL_LA_ID = COL_ZEITBASIS + 1;
    final static int COL_KST_ID = COL_LA_ID + 1;
    final static int COL_LOHN_ID = COL_KST_ID + 1;
    final static int COL_LAGE_ZN_CHAR = COL_LOHN_ID + 1;
    final static int COL_NUTZEN = COL_LAGE_ZN_CHAR + 1;
    final static int COL_CREATED = COL_NUTZEN + 1;
    final static int COL_USER_ID = COL_CREATED + 1;
    final static int COL_ERP_TRENNFLAG = COL_USER_ID + 1;
    final static int COL_AVO = COL_ERP_TRENNFLAG + 1;
    final static int COL_RUEST_FLAG = COL_AVO + 1;
    final static int COL_SETUP_STATE = COL_RUEST_FLAG + 1;
    final static int COL_SKILL_ASSIGNED = COL_SETUP_STATE + 1;
    final static int COL_TRANSP_ZEIT = COL_SKILL_ASSIGNED + 1;
    final static int COL_RUHE_ZEIT = COL_TRANSP_ZEIT + 1;
    final static int COL_KALK_PFLICHT = COL_RUHE_ZEIT + 1;
    final static int COL_LOOP_COUNT = COL_KALK_PFLICHT + 1;
    final static int COL_ANZ_BEFORE_NEXT_AS_START = COL_LOOP_COUNT + 1;
    final static int COL_PAA_INTERVAL = COL_ANZ_BEFORE_NEXT_AS_START + 1;
    final static int COL_PAA_MODEL = COL_PAA_INTERVAL + 1;
    final static int COL_ERP_CHANGE_NO = COL_PAA_MODEL + 1;
    final static int COL_ID = COL_ERP_CHANGE_NO + 1;
    final static int COL_WDUP_CATALOG_ID = COL_ID + 1;
    final static int COL_WDUP_CATALOG_LINKED = COL_WDUP_CATALOG_ID + 1;
    final static int COL_AS_TEXT = COL_WDUP_CATALOG_LINKED + 1;
    final static int COL_EQUIPMENT = COL_AS_TEXT + 1;
    final static int COL_LINKED_POS = COL_EQUIPMENT + 1;
    final static int COL_TR_ALWAYS = COL_LINKED_POS + 1;
    final static int COL_RM_ERP = COL_TR_ALWAYS + 1;
    final static int COL_RM_ERP_SNR = COL_RM_ERP + 1;
    final static int COL_ERP_AS_BUILD_CONFIRM = COL_RM_ERP_SNR + 1;
    final static int COL_MSL_RELEVANT = COL_ERP_AS_BUILD_CONFIRM + 1;
    final static int COL_MSL_OFFSET = COL_MSL_RELEVANT + 1;
    final static int COL_SCRAP_COST_MATERIAL = COL_MSL_OFFSET + 1;
    final static int COL_SCRAP_COST_PERSON = COL_SCRAP_COST_MATERIAL + 1;
    final static int COL_SCRAP_COST_MACHINE = COL_SCRAP_COST_PERSON + 1;
    final static int COL_SCT_TRANSFER = COL_SCRAP_COST_MACHINE + 1;
    final static int COL_ATTRIBUTES_POSITION = COL_SCT_TRANSFER + 1;
    final static int COL_APS_REQUIRED_WORKER_COUNT_SETUP = COL_ATTRIBUTES_POSITION + 1;
    final static int COL_WORKER_UTILIZATION_SETUP = COL_APS_REQUIRED_WORKER_COUNT_SETUP + 1;
    final static int COL_APS_REQUIRED_WORKER_COUNT_PRODUCTION = COL_WORKER_UTILIZATION_SETUP + 1;
    final static int COL_WORKER_UTILIZATION_PRODUCTION = COL_APS_REQUIRED_WORKER_COUNT_PRODUCTION + 1;
    final static int COL_APS_OVERLAP_TYPE = COL_WORKER_UTILIZATION_PRODUCTION + 1;
    final static int COL_APS_OVERLAP_VALUE = COL_APS_OVERLAP_TYPE + 1;
    final static int COL_APS_TIME_BUFFER_MIN = COL_APS_OVERLAP_VALUE + 1;
    final static int COL_APS_TIME_BUFFER_MAX = COL_APS_TIME_BUFFER_MIN + 1;
    final static int COL_OPTIMIZATION_GROUP_CODE = COL_APS_TIME_BUFFER_MAX + 1;
    final static int COL_MATERIAL_STOCK_RELEVANT = COL_OPTIMIZATION_GROUP_CODE + 1;
    final static int COL_SPLIT_MIN = COL_MATERIAL_STOCK_RELEVANT + 1;
    final static int COL_SPLIT_MAX = COL_SPLIT_MIN + 1;
    final static int COL_APS_ACTIVITY = COL_SPLIT_MAX + 1;

    /**
     * These documents are static, so every editor built with the same document, in every instance
     * of this model, receives the same document object. The first constructor argument is the
     * length limit: 40 characters for the description, and 10, 9 or 5 for the numeric editors.
     */
    protected static final DBTextDocument TXT_40C_SQL_DOCUMENT = new DBTextDocument(40);
    protected static final NumberDocument NUM_10D_DOCUMENT = new NumberDocument(10, false);
    protected static final NumberDocument NUM_9D_DOCUMENT = new NumberDocument(9, false);
    protected static final NumberDocument NUM_5D_DOCUMENT = new NumberDocument(5, false);
	/**
	 * Used only by the three scrap-cost editors; setValueAt additionally cuts the parsed value
	 * down to two decimals.
	 */
	protected static final PosDoubleDocument DBL_DOCUMENT = 
			new PosDoubleDocument();

    /**
     * Tells if a new structure has been introduced to the table.
     */
	protected boolean bStructureChanged;

	/**
	 * Public and not set anywhere in this class; setInvalidRowObjects calls setRowsSelected on it,
	 * so it must be assigned before that method is used.
	 */
	public EwScrollPane scroller;
	
	/**
	 * Header texts are looked up by numeric resource key once per instance, during field
	 * initialisation. Where a second argument is given, it is the fallback text passed to the
	 * lookup. The strings also serve as column identifiers in createColumns2 and mouseClicked.
	 */
	final String TXT_COL_UPDATE_STATE = resPool.getString(56757);
	final String TXT_COL_AS_NR = resPool.getString(56595);
	final String TXT_COL_AVO = resPool.getString(57033);
	final String TXT_COL_AG_BESCHR = resPool.getString(56301);
	final String TXT_COL_STRANG_NR = resPool.getString(56765);
	final String TXT_COL_RCKM_FLAG = resPool.getString(56483);
	final String TXT_COL_SEQ_FLAG = resPool.getString(56241);
	final String TXT_COL_BDE_KAP_TYP = resPool.getString(57884);
	final String TXT_COL_ZEITBASIS = resPool.getString(56942);
	final String TXT_COL_TE_M = resPool.getString(56352);
	final String TXT_COL_TE_P = resPool.getString(56348);
	final String TXT_COL_TR_M = resPool.getString(56224);
	final String TXT_COL_TR_P = resPool.getString(56222);
	final String TXT_COL_L_ART = resPool.getString(56564);
	final String TXT_COL_KST = resPool.getString(56859);
	final String TXT_COL_L_GRP = resPool.getString(56783);
	final String TXT_COL_NUTZEN = resPool.getString(56870);
	final String TXT_COL_MNF = resPool.getString(57608);
	final String TXT_COL_LAGE = resPool.getString(56556);
	final String TXT_COL_ERP_GRP = resPool.getString(56848);
	
    /**
     * Column header for columns.
     */    
	public final String TXT_COL_FILE_LINKS = resPool.getString(57240);
	final String TXT_COL_INFO_TEXT = resPool.getString(57556);
	final String TXT_COL_ERP_TRENN_FLAG = resPool.getString(57289);
	final String TXT_COL_ANLAUF = resPool.getString(56470);
	final String TXT_COL_AUSLAUF = resPool.getString(57161);
	
	final String TXT_COL_AG_NR = resPool.getString(57299);
	final String TXT_COL_CREATED_DATE = resPool.getString(57717);
	final String TXT_COL_CHANGED_BY = resPool.getString(57481);
	
	final String TXT_COL_RUESTFLAG = resPool.getString(57423);
	final String TXT_COL_SETUP_STATE = resPool.getString(56868);
	final String TXT_COL_SKILL_LEVEL = resPool.getString(57771);
	final String TXT_COL_TRANSP_ZEIT = resPool.getString(57396);
	final String TXT_COL_RUHE_ZEIT = resPool.getString(57920);
	
	final String TXT_COL_KALK_PFLICHT = resPool.getString(56847);
    final String TXT_COL_MAX_LOOP_COUNT = resPool.getString(57549);    
	final String TXT_COL_ANZ_VOR_NEXT_AS_START = resPool.getString(56320);    
	final String TXT_COL_PAA_INTERVAL = resPool.getString(68175);
    final String TXT_COL_AS_TEXT = resPool.getString(70003, "Text");
	final String TXT_COL_ERP_CHANGE_NO = resPool.getString (69984, "ERP Change no.");
	final String TXT_COL_ID = resPool.getString (70084, "ID");
	final String TXT_COL_WDUP_CATALOG_ID = resPool.getString (69979, "Katalog");
	final String TXT_COL_WDUP_CATALOG_LINKED = resPool.getString (69982, "Katalog");
	final String TXT_COL_RM_ERP = resPool.getString (70081, "RM_ERP");
	final String TXT_COL_PAA_MODEL = resPool.getString (72144, "PAA Model");
	final String TXT_COL_EQUIPMENT = resPool.getString (73340, "Betriebsmittel");
	/**
	 * Tooltip used for the grey ColorValue cells in getValueAt: the control key, sequential, ERP
	 * group, BDE capacity type, Lage and Nutzen columns. These are the same six columns whose
	 * edits set the structure-changed flag in setValueAt.
	 */
	final String TXT_TOOLTIP_NEW_VERSION = resPool.getString(73442, "\u00c4nderung hat neue AP-Version zur Folge");
	final String TXT_COL_WDUP_LINKED_POS = resPool.getString(73852, "Zugewiesene Arbeitsschritte");
	final String TXT_COL_TR_ALWAYS = resPool.getString(77372, "TR bei start");
	final String TXT_COL_RM_ERP_SNR = resPool.getString(81445, "RM_ERP_SNR");
	final String TXT_COL_MSL_RELEVANT = resPool.getString(85121, "MSL-relevant");
	final String TXT_COL_MSL_OFFSET = resPool.getString(85122, "MSL-Offset");	
	final String TXT_COL_SCRAP_COST_MATERIAL = resPool.getString (85948, "Ausfallkosten Material");
	final String TXT_COL_SCRAP_COST_PERSON = resPool.getString (85949, "Ausfallkosten Person");
	final String TXT_COL_SCRAP_COST_MACHINE = resPool.getString (85950, "Ausfallkosten Maschine");
	final String TXT_COL_SCT_TRANSFER = resPool.getString (85969, "SCT Transfer");
	final String TXT_COL_ATTRIBUTES_TXT = resPool.getString (90404, "Attribute");
	final String TXT_COL_APS_PLAN_FIXED = resPool.getString (90620, "Planung");
	
	final String TXT_COL_APS_REQUIRED_WORKER_CNT_SETUP = resPool.getString(92634, "Anz. Mitarbeiter R\u00fcsten");
	final String TXT_COL_WORKER_UTILIZATION_SETUP = resPool.getString(97761, "Personalauslastung R\u00fcsten");	
	final String TXT_COL_APS_REQUIRED_WORKER_CNT_PRODUCTION = resPool.getString(92635, "Anz. Mitarbeiter Produktion");
	final String TXT_COL_WORKER_UTILIZATION_PRODUCTION = resPool.getString(97762, "Personalauslastung Fertigen");
	final String TXT_COL_APS_OVERLAP_TYPE = resPool.getString(92636, "\u00dcberlappungsart");
	final String TXT_COL_APS_OVERLAP_VALUE = resPool.getString(92637, "\u00dcberlappungswert");
	final String TXT_COL_APS_TIME_BUFFER_MIN = resPool.getString(92638, "Min. Zeitpuffer");
	final String TXT_COL_APS_TIME_BUFFER_MAX = resPool.getString(92640, "Max. Zeitpuffer");
	
	final String TXT_COL_OPTIMIZATION_GROUP_CODE = resPool.getString(92688, "Optimierungsgruppe");
	final String TXT_COL_MATERIAL_STOCK_RELEVANT = resPool.getString(93458, "Bestandsrelevant");
	final String TXT_COL_ERP_AS_BUILD_CONFIRM = resPool.getString(93570, "RM ERP Merge");
    final String TXT_COL_ADD_TIME_O = resPool.getString(93825, "Verteilzeit sachl.");
    final String TXT_COL_ADD_TIME_P = resPool.getString(93826, "Verteilzeit pers.");
    final String TXT_COL_ADD_TIME_O_R = resPool.getString(93871, "Verteilzeit sachl. R\u00fcsten");
    final String TXT_COL_ADD_TIME_P_R = resPool.getString(93872, "Verteilzeit pers. R\u00fcsten");
    final String TXT_COL_SPLIT_MIN = resPool.getString(99276) ;
    final String TXT_COL_SPLIT_MAX = resPool.getString(99277);
	final String TXT_COL_APS_ACTIVITY = resPool.getString(104141) ;
	
    /**
     * The renderer and editor fields are created once per model and bound to their columns in
     * createColumns2. For the lookup columns, a renderer and editor pair receives the same
     * CodeValueMap array in updateMappings.
     */
    private MappingCellRenderer updateStateRenderer = new MappingCellRenderer();	
    /**
     * The editor accepts at most 40 characters, through the shared text document.
     */
    private MaskedTextCellEditor agBeschrEditor = new MaskedTextCellEditor(TXT_40C_SQL_DOCUMENT);
    /**
     * Mapping cell renderer which handles mappings for BDE_KAP_TYP.
     */
    private MappingCellRenderer bdeKapTypRenderer = new MappingCellRenderer();
    private MappingCellEditor bdeKapTypEditor = new MappingCellEditor();
    private MaskedTextCellEditor zeitbasisEditor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);
    private MaskedTextCellEditor TE_M_Editor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);
    private MaskedTextCellEditor TE_P_Editor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);
    private MaskedTextCellEditor TR_M_Editor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);
    private MaskedTextCellEditor TR_P_Editor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);        
    private MaskedTextCellEditor ADD_TIME_O_Editor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);
    private MaskedTextCellEditor ADD_TIME_P_Editor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);
    private MaskedTextCellEditor ADD_TIME_O_R_Editor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);
    private MaskedTextCellEditor ADD_TIME_P_R_Editor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);
    private MaskedTextCellEditor mslOffsetEditor = new MaskedTextCellEditor(NUM_9D_DOCUMENT);
	private MaskedTextCellEditor scrapCostMaterialEditor = 	new MaskedTextCellEditor(DBL_DOCUMENT);
	private MaskedTextCellEditor scrapCostPersonEditor = 	new MaskedTextCellEditor(DBL_DOCUMENT);
	private MaskedTextCellEditor scrapCostMachineEditor = 	new MaskedTextCellEditor(DBL_DOCUMENT);
    private MappingCellRenderer sctTransferRenderer = new MappingCellRenderer();
    private MappingCellEditor sctTransferEditor = new MappingCellEditor();
    /**
     * Wage type, cost centre, wage group and ERP group use dedicated WP renderer and editor
     * subclasses. The cost-centre editor is the only one whose mappings are also replaced in
     * setTableData, with a filtered list.
     */
    private MappingCellRenderer lohnartRenderer = new WPLohnartCellRenderer();
    private MappingCellEditor lohnartEditor = new WPLohnartCellEditor();
    private MappingCellRenderer kstRenderer = new WPKstCellRenderer();
    private MappingCellEditor kstEditor = new WPKstCellEditor();
    private MappingCellRenderer lohngrpRenderer = new WPLohngrpCellRenderer();
    private MappingCellEditor lohngrpEditor = new WPLohngrpCellEditor();
    private MaskedTextCellEditor nutzenEditor = new MaskedTextCellEditor(NUM_5D_DOCUMENT);
    private MaskedTextCellEditor mnfEditor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);
    private MappingCellRenderer lageRenderer = new MappingCellRenderer();
    private MappingCellEditor lageEditor = new MappingCellEditor();
    private MappingCellRenderer erpGrpRenderer = new WPErpGroupCellRenderer();
    private MappingCellEditor erpGrpEditor = new WPErpGroupCellEditor();
    private MaskedTextCellEditor ruhezeitEditor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);
    private MaskedTextCellEditor transportzeitEditor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);
    private MaskedTextCellEditor setupstateEditor = new MaskedTextCellEditor(NUM_10D_DOCUMENT);
    private MappingCellRenderer apsOverlapTypeRenderer = new MappingCellRenderer();
    private MappingCellEditor apsOverlapTypeEditor = new MappingCellEditor();
    /**
     * Bound only to the ERP change number column.
     */
    private MesTrimTableCellEditor trimEditor = new MesTrimTableCellEditor();
    
    /**
     * Corresponding table data structure. <code>WPDataModel</code> maintains all representations
     * of this data.
     */
    protected WpWdupPosData[] data;

    /**
     * Additional GUI data.
     */
    protected Object tableData;
	
    /**
     * Header texts in column-index order: entry i becomes the header and identifier of column i.
     * The control-key column (COL_STEUER_KEY) uses the TXT_COL_RCKM_FLAG text.
     */
    private String[] columnNames = { TXT_COL_UPDATE_STATE, TXT_COL_AS_NR, TXT_COL_AG_NR, TXT_COL_STRANG_NR,
    								 TXT_COL_AG_BESCHR,    TXT_COL_RCKM_FLAG, TXT_COL_SEQ_FLAG, TXT_COL_INFO_TEXT,
    								 TXT_COL_FILE_LINKS,   TXT_COL_ERP_GRP,   TXT_COL_BDE_KAP_TYP,   TXT_COL_ANLAUF, 
    								 TXT_COL_AUSLAUF,	   TXT_COL_TE_M,	  TXT_COL_TE_P,		      TXT_COL_TR_M,
    								 TXT_COL_TR_P,		   TXT_COL_ADD_TIME_O,TXT_COL_ADD_TIME_P,	  TXT_COL_ADD_TIME_O_R,
    								 TXT_COL_ADD_TIME_P_R, TXT_COL_MNF,	      TXT_COL_ZEITBASIS,	  TXT_COL_L_ART,
    	        				     TXT_COL_KST,		   TXT_COL_L_GRP,	  TXT_COL_LAGE,		   	  TXT_COL_NUTZEN, 
    							     TXT_COL_CREATED_DATE, TXT_COL_CHANGED_BY,TXT_COL_ERP_TRENN_FLAG, TXT_COL_AVO, 
    							     TXT_COL_RUESTFLAG,	   TXT_COL_SETUP_STATE, TXT_COL_SKILL_LEVEL,   TXT_COL_TRANSP_ZEIT, 
    							     TXT_COL_RUHE_ZEIT,	   TXT_COL_KALK_PFLICHT,TXT_COL_MAX_LOOP_COUNT,TXT_COL_ANZ_VOR_NEXT_AS_START, 
    							     TXT_COL_PAA_INTERVAL, TXT_COL_PAA_MODEL,   TXT_COL_ERP_CHANGE_NO,  TXT_COL_ID, 
    							     TXT_COL_WDUP_CATALOG_ID, TXT_COL_WDUP_CATALOG_LINKED, TXT_COL_AS_TEXT, TXT_COL_EQUIPMENT, 
    							     TXT_COL_WDUP_LINKED_POS, TXT_COL_TR_ALWAYS, TXT_COL_RM_ERP, TXT_COL_RM_ERP_SNR, 
    							     TXT_COL_ERP_AS_BUILD_CONFIRM,TXT_COL_MSL_RELEVANT, TXT_COL_MSL_OFFSET, 
    							     TXT_COL_SCRAP_COST_MATERIAL, TXT_COL_SCRAP_COST_PERSON, TXT_COL_SCRAP_COST_MACHINE, TXT_COL_SCT_TRANSFER, 
    							     TXT_COL_ATTRIBUTES_TXT, TXT_COL_APS_REQUIRED_WORKER_CNT_SETUP, TXT_COL_WORKER_UTILIZATION_SETUP, 
    							     TXT_COL_APS_REQUIRED_WORKER_CNT_PRODUCTION,
    							     TXT_COL_WORKER_UTILIZATION_PRODUCTION, TXT_COL_APS_OVERLAP_TYPE, TXT_COL_APS_OVERLAP_VALUE, 
    							     TXT_COL_APS_TIME_BUFFER_MIN, TXT_COL_APS_TIME_BUFFER_MAX, TXT_COL_OPTIMIZATION_GROUP_CODE, 
    							     TXT_COL_MATERIAL_STOCK_RELEVANT,
    							     TXT_COL_SPLIT_MIN, TXT_COL_SPLIT_MAX,
    							     TXT_COL_APS_ACTIVITY
    };	
    		
    /**
     * Width handed to addColumn for the column at the same index; 73 entries, matching
     * columnNames.
     */
    private int[] columnWidths = { 40, 40, 40, 40, 200,
    							   40, 40, 75,  75,  200,
    							   120,120,120, 75,  75,
    							   75, 75, 75,  75,  75,
    							   75, 40, 75,  100, 100,
    							   100, 120, 40, 120, 50,
    							   40, 40, 40,  75,  75,
    							   75, 75, 50,  50,  50,
    							   50, 37, 40,  40,  50,
    							   30, 75, 40,  40,  40,
    							   40, 40, 40,  50,  50,
    							   50, 50, 50,  80,  50,
    							   130, 130, 130, 130, 100,
    							   100, 100, 100, 130, 75,
    							   40, 40, 80};
    

    // create editable flag array for columns 
    private boolean[] editableArr;
    /**
     * Master switch checked first in isCellEditable. As an uninitialised boolean field it starts
     * false, so a new model is read-only until setEditable(true) is called.
     */
    protected boolean editable;
	
    /**
     * View-row indexes computed by setInvalidRowObjects and passed to the scroller for selection.
     */
    protected int[] invalidRows = new int[0];
    /**
     * Read from the plant configuration on every setTableData call; each new MDA cell marker
     * copies it at construction.
     */
    protected boolean erstlosVerhalten;
    
    /**
     * Default implementation for table model
     */
    public WPPosTableModel(String name) {
        super(name);
        // Starting with an empty array lets getRowCount return 0 and keeps the table usable before
        // setTableData or setWPPosData supplies rows.
        data = new WpWdupPosData[0];
        createColumns2();
    }

    /**
     * Get column headers.
     */
    public String[] getColumnNames() {
    	// Returns the internal array itself, so changes by a caller alter the headers this model
    	// hands out.
    	return columnNames;
    }
	
    /**
     * Default constructor of the work plan position table model.
     */
    public WPPosTableModel() {
        super("WPPosTableModel");
        
        data = new WpWdupPosData[0];
        // The flag already defaults to false; this call only makes the initial state explicit for
        // this constructor.
        setStructureChanged(false);

        // create presentation layer related columns
        createColumns2();
    }
    
    /**
     * Creates table's columns
     */
    private void createColumns2() {
        // One flag per column, all true at first. In isCellEditable the only flag consulted is the
        // one for COL_AVO, through getEditable, so setEditable(int, boolean) has visible effect
        // only for that column.
        editableArr = new boolean[columnNames.length];
        
        for (int i = 0; i < columnNames.length; i++) {
            // The header text is passed both as display name and as identifier, with i as model
            // index. The renderer and editor bindings below locate each column again through
            // getColumnIndex on that text.
            addColumn(columnNames[i], columnNames[i], i, columnWidths[i]);
            // by default, all columns are editable
            editableArr[i] = true;
        }
        
        // bind renderer to columns
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_UPDATE_STATE]))).setCellRenderer(updateStateRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_ERP_GRP_ID]))).setCellRenderer(erpGrpRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_BDE_KAP_TYP]))).setCellRenderer(bdeKapTypRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_LA_ID]))).setCellRenderer(lohnartRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_KST_ID]))).setCellRenderer(kstRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_LOHN_ID]))).setCellRenderer(lohngrpRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_LAGE_ZN_CHAR]))).setCellRenderer(lageRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_SCT_TRANSFER]))).setCellRenderer(sctTransferRenderer);
        // bind editor to columns
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
       		 getColumnIndex(columnNames[COL_LAGE_ZN_CHAR]))).setCellEditor(lageEditor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
          		 getColumnIndex(columnNames[COL_APS_OVERLAP_TYPE]))).setCellRenderer(apsOverlapTypeRenderer);

        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
          		 getColumnIndex(columnNames[COL_AG_BESCHR]))).setCellEditor(agBeschrEditor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
         		 getColumnIndex(columnNames[COL_ERP_GRP_ID]))).setCellEditor(erpGrpEditor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
          		 getColumnIndex(columnNames[COL_BDE_KAP_TYP]))).setCellEditor(bdeKapTypEditor);
        
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
       		 getColumnIndex(columnNames[COL_TE_M]))).setCellEditor(TE_M_Editor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
          		 getColumnIndex(columnNames[COL_TE_P]))).setCellEditor(TE_P_Editor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
       		 getColumnIndex(columnNames[COL_TR_M]))).setCellEditor(TR_M_Editor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
       		 getColumnIndex(columnNames[COL_TR_P]))).setCellEditor(TR_P_Editor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_ADD_TIME_O]))).setCellEditor(ADD_TIME_O_Editor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_ADD_TIME_P]))).setCellEditor(ADD_TIME_P_Editor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_ADD_TIME_O_R]))).setCellEditor(ADD_TIME_O_R_Editor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_ADD_TIME_P_R]))).setCellEditor(ADD_TIME_P_R_Editor);

        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
       		 getColumnIndex(columnNames[COL_MNF]))).setCellEditor(mnfEditor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
       		 getColumnIndex(columnNames[COL_ZEITBASIS]))).setCellEditor(zeitbasisEditor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
      		 getColumnIndex(columnNames[COL_LA_ID]))).setCellEditor(lohnartEditor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
     		 getColumnIndex(columnNames[COL_KST_ID]))).setCellEditor(kstEditor);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
     		 getColumnIndex(columnNames[COL_LOHN_ID]))).setCellEditor(lohngrpEditor);
       ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
    		 getColumnIndex(columnNames[COL_LAGE_ZN_CHAR]))).setCellEditor(lageEditor);
       ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
       		 getColumnIndex(columnNames[COL_NUTZEN]))).setCellEditor(nutzenEditor);
       ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
    		 getColumnIndex(columnNames[COL_SETUP_STATE]))).setCellEditor(setupstateEditor);
       ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
      		 getColumnIndex(columnNames[COL_TRANSP_ZEIT]))).setCellEditor(transportzeitEditor);
       ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
       		 getColumnIndex(columnNames[COL_RUHE_ZEIT]))).setCellEditor(ruhezeitEditor);
       ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
         		 getColumnIndex(columnNames[COL_MSL_OFFSET]))).setCellEditor(mslOffsetEditor);
       ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
         		 getColumnIndex(columnNames[COL_SCRAP_COST_MATERIAL]))).setCellEditor(scrapCostMaterialEditor);
       ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_SCRAP_COST_PERSON]))).setCellEditor(scrapCostPersonEditor);
      ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_SCRAP_COST_MACHINE]))).setCellEditor(scrapCostMachineEditor);
       ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
        		 getColumnIndex(columnNames[COL_SCT_TRANSFER]))).setCellEditor(sctTransferEditor);
       ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
       		 getColumnIndex(columnNames[COL_APS_OVERLAP_TYPE]))).setCellEditor(apsOverlapTypeEditor);

       ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.
     		 getColumnIndex(columnNames[COL_ERP_CHANGE_NO]))).setCellEditor(trimEditor);
    }
    
    /**
     * Return true if the current cell is editable.
     *
     * @param   row              the row of the cell to edit
     * @param   col              the column of the cell to edit
     * @return  true if the cell is editable
     */
    public boolean isCellEditable(int row, int col) {
    	// When the whole model is read-only, no cell is editable, whatever the per-column flags or
    	// the row say.
    	if(!editable) {
    		return false;
    	}
    	
    	// alternative positions (AG_NR > 1) allow only a subset of columns to be edited
    	Integer ag_nr = (Integer) this.getValueAt(row, COL_AG_NR);

    	// Rows with AG_NR above 1 lose Lage, Nutzen, control key, BDE capacity type and the other
    	// structural columns. validateAlternativePositions copies Lage, Nutzen and control key
    	// onto them from the row that was edited. Example: in a row with AG_NR 2, TE_M can be
    	// edited but LAGE_ZN_CHAR cannot.
    	if(ag_nr.intValue() > 1) {
    		switch(col) {
    			case COL_AG_BESCHR:        	// AG Bezeichnung  
    			case COL_ERP_GRP_ID: 			// ERP Gruppe
    			case COL_TE_M:        	// TE Maschine
    			case COL_TE_P:        	// TE Person
    			case COL_TR_M:        	// TR Maschine
    			case COL_TR_P:        	// TR Person
    			case COL_ADD_TIME_O:	// Verteilzeit Sachliche	
    			case COL_ADD_TIME_P:	// Verteilzeit Personelle	
    			case COL_ADD_TIME_O_R:	// Verteilzeit Sachliche (Rüsten)	
    			case COL_ADD_TIME_P_R:	// Verteilzeit Personelle (Rüsten)	
    			case COL_ZEITBASIS: 	// Zeitbasis
    			case COL_TRANSP_ZEIT:	// Transportzeit 
    			case COL_RUHE_ZEIT:				// Ruhezeit
    			case COL_LOOP_COUNT:				// Loop counter
    			case COL_PAA_INTERVAL:				// PAA Interval
    			case COL_PAA_MODEL:				// PAA Model
    			case COL_AS_TEXT:					// AS TEXT
    			case COL_MSL_OFFSET:				// MSL Offset
    			case COL_SCRAP_COST_MATERIAL:				// Scrap cost material
    			case COL_SCRAP_COST_PERSON:				// Scrap Cost Person
    			case COL_SCRAP_COST_MACHINE:				// Scrap Cost Machine
    				
    				return true;  
    				
    				// if rights are set, use it if not, not
    			case COL_AVO:
    				// For alternative rows, AVO editability follows the per-column flag set
    				// through setEditable(COL_AVO, value).
    				return getEditable(COL_AVO);

    			case COL_ERP_CHANGE_NO:
    				// Editable only while the plant setting does not make the ERP change number
    				// mandatory. The setting is fetched from the config service each time this
    				// cell's editability is asked.
    				return (!getWerkKonfigERPNRDUTY());

			// Covers update state, AS and AG numbers, thread number, info text, file code, created
			// date, user, ID, catalog columns and the marker columns, plus, on alternative rows,
			// every column not listed above.
			default:
				return false;
    		}
    	} else {
    		// Main positions (AG_NR 1 or lower) can edit every structural and planning column
    		// listed here; the remaining columns fall to the default branch.
    		switch(col) {
    			case COL_AG_BESCHR:        	// AG Bezeichnung  
    			case COL_STEUER_KEY:			// RM > AT		    			
    			case COL_SEQUENTIELL:			// sequ. erasablage	    				
    			case COL_BDE_KAP_TYP:				// BDE Kap Typ	    				
    			case COL_TE_M:        	// TE Maschine
    			case COL_TE_P:        	// TE Person
    			case COL_TR_M:        	// TR Maschine
    			case COL_TR_P:        	// TR Person
    			case COL_ADD_TIME_O:	// Verteilzeit Sachliche	
    			case COL_ADD_TIME_P:	// Verteilzeit Personelle	
    			case COL_ADD_TIME_O_R:	// Verteilzeit Sachliche (Rüsten)	
    			case COL_ADD_TIME_P_R:	// Verteilzeit Personelle (Rüsten)	
    			case COL_MNF:						// MNF				
    			case COL_ZEITBASIS: 	// Zeitbasis
    			case COL_LA_ID:					// Lohnart
    			case COL_KST_ID:				// Kostenstelle
    			case COL_LOHN_ID:				// Lohngruppe
    			case COL_LAGE_ZN_CHAR:	// Lage
    			case COL_NUTZEN:				// Nutzen (AltPos)
    			case COL_ERP_TRENNFLAG:			// ERP Trennflag
    			case COL_ERP_GRP_ID:			// ERP Gruppe
    			case COL_RUEST_FLAG:			// Rüstflag
    			case COL_SETUP_STATE:							// Zi. Von Entd. zu Einsatz
    			case COL_TRANSP_ZEIT:			// Transportzeit 
    			case COL_RUHE_ZEIT:				// Ruhezeit
    			case COL_KALK_PFLICHT:		// Kalkulationspflicht
    			case COL_LOOP_COUNT:				// Loop counter
    			case COL_ANZ_BEFORE_NEXT_AS_START:
    			case COL_PAA_INTERVAL:				// PAA Interval
    			case COL_PAA_MODEL:				// PAA Model
    			case COL_AS_TEXT:					// AS TEXT
    			case COL_TR_ALWAYS:
    			case COL_RM_ERP:
    			case COL_RM_ERP_SNR:
    			case COL_ERP_AS_BUILD_CONFIRM:
    			case COL_MSL_RELEVANT:
    			case COL_MSL_OFFSET:
    			case COL_SCRAP_COST_MATERIAL:
    			case COL_SCRAP_COST_PERSON:
    			case COL_SCRAP_COST_MACHINE:
    			case COL_SCT_TRANSFER:
    			case COL_APS_REQUIRED_WORKER_COUNT_SETUP:
    			case COL_WORKER_UTILIZATION_SETUP:
    			case COL_APS_REQUIRED_WORKER_COUNT_PRODUCTION:
    			case COL_WORKER_UTILIZATION_PRODUCTION:
    			case COL_APS_OVERLAP_TYPE:
    			case COL_APS_OVERLAP_VALUE:
    			case COL_APS_TIME_BUFFER_MIN:
    			case COL_APS_TIME_BUFFER_MAX:
    			case COL_SPLIT_MIN:
    			case COL_SPLIT_MAX:
    				return true;  
    				
    				// if rights are set, use it if not, not
    			case COL_AVO:
    				return getEditable(COL_AVO);

    			case COL_ERP_CHANGE_NO:
    				// Same rule as for alternative rows: editable unless the plant setting makes
    				// the number mandatory.
    				return !getWerkKonfigERPNRDUTY();
    				
    			case COL_MATERIAL_STOCK_RELEVANT:
    				return true;
    				
			default:
				return false;
    		}
    	}

    }
    
    /**
     * Reads the plant configuration whether an ERP change number is mandatory.
     * @return true if the ERP change number is mandatory
     */
    boolean getWerkKonfigERPNRDUTY()
    {
    	// Stays false when the setting is missing or the lookup throws; in both cases the ERP
    	// change number column remains editable.
    	boolean erpChangePflicht = false;
    	
    	try
    	{
     		// The setting is read for the session and plant held by MesContext.
     		PlantConfigItem configItem = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(  MesContext.instance().getSessionContext(), 
 				PlantConfigCodeEnum.WERK_KONFIG_CODE_ADM_AP_ERP_NR_DUTY.getCode(), MesContext.instance().getWerkId());
    	
    		if(configItem != null)
    		{
    			// The stored code value is parsed as a Boolean, with false passed as the fallback.
    			erpChangePflicht = 
    				ValueParser.format(Boolean.class, configItem.getCodeValue(), Boolean.valueOf(false));
    			
    		}
    	} catch(Throwable th){ MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);}
    		
    	return erpChangePflicht;
   }

    /**
     * Each row is one element of data; the constructors and setWPPosData never leave the array
     * null.
     */
    public int getRowCount() {
        return data.length;
    }

    /**
     * Retuns a workplan data model record at index <code>row</code> for
     * updating the data base only. No gui data.
     * 
     */    
    public Object getRecord(int row) {
        // -1 stands for "no selection" and gives null. Other out-of-range indexes throw
        // ArrayIndexOutOfBoundsException. The element returned is the live row object, so changes
        // to it change the table data.
        if (row == -1)
            return null;
        return data[row];
    }

    /**
     * row is an index into data (model order). Most columns return the raw field. The structural
     * columns are wrapped in a grey ColorValue carrying the new-version tooltip, and several
     * columns return marker objects that are rebuilt on every call.
     */
    public Object getValueAt(int row, int col) {
        WpWdupPosData WP_POS = data[row];

        switch (col) {
            // call easyworks model object
            case COL_UPDATE_STATE :
                return WP_POS.updateInfo.updateCode;
                
            case COL_AS_NR :
                return WP_POS.AS_NR;
            case COL_AG_NR:
            {
            	return WP_POS.AG_NR;
            }
            case COL_STRANG_NR:
            {
            	return WP_POS.STRANG_NR;
            }
            case COL_AG_BESCHR:
            	return WP_POS.AG_BESCHR;
            case COL_STEUER_KEY:
                // STEUER_KEY is stored as a char. It is turned into a String and parsed to a
                // Boolean for the checkbox; setValueAt converts back with getCharFromBoolean.
                return new ColorValue(ValueParser.format (Boolean.class, String.valueOf(WP_POS.STEUER_KEY)), 
                              EWSwingComponentConstants.COLOR_LIGHT_GREY, TXT_TOOLTIP_NEW_VERSION);

            case COL_SEQUENTIELL:
                return new ColorValue((Boolean)WP_POS.SEQUENTIELL, EWSwingComponentConstants.COLOR_LIGHT_GREY, 
                                TXT_TOOLTIP_NEW_VERSION);
            case COL_INFOTEXT:
            	// The info text array is joined into one string, and a renderer object carrying it
            	// is returned as the cell value.
            	String x = TextTools.getStringFromArray(WP_POS.TEXT.text);
            	
            	return new WPInfoTextCellRenderer("Info Text", x);
            case COL_FILECODE:
            	// A fresh marker is created on every call, so anything it learns must be written
            	// back into the row. Its onDoubleClick does that for the MDA element counts.
            	return new WdupPosMDACellMarker(WP_POS);

            case COL_ERP_GRP_ID:
                return new ColorValue( Long.valueOf(WP_POS.ERP_GRP_ID), 
                      EWSwingComponentConstants.COLOR_LIGHT_GREY, TXT_TOOLTIP_NEW_VERSION);

            case COL_BDE_KAP_TYP:
                return new ColorValue( Character.valueOf(WP_POS.BDE_KAP_TYP).toString(), 
                      EWSwingComponentConstants.COLOR_LIGHT_GREY, TXT_TOOLTIP_NEW_VERSION);

            case COL_ANLAUF:
            	// ANLAUF, AUSLAUF and CREATED hold epoch milliseconds; each call wraps them in a
            	// new Date.
            	return new Date(WP_POS.ANLAUF);
            case COL_AUSLAUF:
            	return new Date(WP_POS.AUSLAUF);
            case COL_TE_M:
            	return WP_POS.TE_M;
            case COL_TE_P:
            	return WP_POS.TE_P;
            case COL_TR_M:
            	return WP_POS.TR_M;
            case COL_TR_P:
            	return WP_POS.TR_P;
            case COL_ADD_TIME_O:
            	return WP_POS.ADD_TIME_O;
            case COL_ADD_TIME_P:
            	return WP_POS.ADD_TIME_P;
            case COL_ADD_TIME_O_R:
            	return WP_POS.ADD_TIME_O_R;
            case COL_ADD_TIME_P_R:
            	return WP_POS.ADD_TIME_P_R;
            case COL_MNF:
            	return WP_POS.MNF;
            case COL_ZEITBASIS:
            	return WP_POS.ZEITBASIS;
            case COL_LA_ID:
            	return WP_POS.LA_ID;
            case COL_KST_ID:
            	return WP_POS.KST_ID;
            case COL_LOHN_ID:
            	return WP_POS.LOHN_ID;
            case COL_LAGE_ZN_CHAR:
            	return new ColorValue( Integer.valueOf(WP_POS.LAGE_ZN_CHAR), 
                     EWSwingComponentConstants.COLOR_LIGHT_GREY, TXT_TOOLTIP_NEW_VERSION);                        

            case COL_NUTZEN:
            	return new ColorValue( Integer.valueOf(WP_POS.NUTZEN), 
                        EWSwingComponentConstants.COLOR_LIGHT_GREY, TXT_TOOLTIP_NEW_VERSION);
            case COL_CREATED:
            	return new Date(WP_POS.CREATED);
            case COL_USER_ID:
            	return WP_POS.USER_ID;
            case COL_ERP_TRENNFLAG:
            	return WP_POS.ERP_TRENNFLAG;
            case COL_AVO:
            	return WP_POS.AVO;

            case COL_RUEST_FLAG:
                return ValueParser.format (Boolean.class, String.valueOf(WP_POS.RUEST_FLAG)); 

            case COL_SETUP_STATE:
            	return WP_POS.SETUP_STATE;
            case COL_SKILL_ASSIGNED:
            {
            	WdupPosSkillCellMarker wpscm = new WdupPosSkillCellMarker (WP_POS.wdupPosSkillId, WP_POS.getSkillDOs()) ;
            	return wpscm ;
            	} 
            case COL_TRANSP_ZEIT:
            	return WP_POS.TRANSP_ZEIT;
            case COL_RUHE_ZEIT:
            	return WP_POS.RUHE_ZEIT;
            case COL_KALK_PFLICHT:
            	return WP_POS.kalk_pflicht;
            case COL_LOOP_COUNT:
            	return WP_POS.max_loop_count;
            case COL_ANZ_BEFORE_NEXT_AS_START:
            	return WP_POS.anz_before_next_as_start;
            case COL_PAA_INTERVAL:
            	return WP_POS.paa_interval;
            case COL_PAA_MODEL:
               	// Returned as a Long, while setValueAt parses the edited text back with
               	// Integer.valueOf.
               	return (long)(WP_POS.paa_model);
            case COL_ERP_CHANGE_NO:
            	return WP_POS.ERP_CHANGE_NO;
     
            case COL_ID:
            	return WP_POS.ID;
            case COL_WDUP_CATALOG_ID:
            	return WP_POS.WDUP_CATALOG_ID;
            case COL_WDUP_CATALOG_LINKED:
            	return WP_POS.WDUP_CATALOG_LINKED;
            case COL_AS_TEXT:
            	return WP_POS.as_text;
            case COL_EQUIPMENT:
            	// The equipment marker receives the part ID, the position ID and the equipment
            	// group count, with false and null for its remaining arguments.
            	return new WdupEquipmentCellMarker (WP_POS.WDUP_ID, WP_POS.ID, WP_POS.wp_pm_grp_count, false, null) ;
            case COL_LINKED_POS:
            	return new WdupLinkCellMarker (WP_POS.WDUP_ID, WP_POS.ID,
            			WP_POS.has_wp_pos_links, null) ;
            case COL_TR_ALWAYS:
            	// Any woChgTr above 0 shows as checked. setValueAt writes the TR_AFTER_WO_CHG or
            	// NO_TR_AFTER_WO_CHG flag of BdeWdupPosDO.WOCHGTR.
            	return WP_POS.woChgTr > 0;
            case COL_RM_ERP:
            	return WP_POS.rm_erp;
            case COL_RM_ERP_SNR:
            	return WP_POS.rm_erp_snr;
            case COL_ERP_AS_BUILD_CONFIRM:
                return WP_POS.erpAsBuildConfirm;
                
            case COL_MSL_RELEVANT:
            	boolean isMslRelevant = false;
            	// Only the value 1 counts as relevant; setValueAt writes the YES or NO flag of
            	// BdeWdupPosDO.MSLRELEVANT.
            	if(WP_POS.mslRelevant == 1) {
            		isMslRelevant = true;
            	}
            	return isMslRelevant;
            case COL_MSL_OFFSET:
                return WP_POS.mslOffset;
            case COL_SCRAP_COST_MATERIAL:
                return WP_POS.scrapCostMaterial;
            case COL_SCRAP_COST_PERSON:
                return WP_POS.scrapCostPerson;
            case COL_SCRAP_COST_MACHINE:
                return WP_POS.scrapCostMachine;
            case COL_SCT_TRANSFER:
                return WP_POS.sctTransfer;
            case COL_ATTRIBUTES_POSITION:
                // The attribute marker is keyed by the position's start date, ID and part ID. Its
                // label joins AS number and description, so AS_NR 10 with description "Bohren"
                // reads "10 - Bohren".
                return new AttributeCellMarker (MesAttributeType.WORKSTEP,  
                 	new BdeWdupPosDOBranchKey(new Date(WP_POS.ANLAUF), WP_POS.ID, WP_POS.WDUP_ID),
                 	String.format("%s - %s",  WP_POS.AS_NR, WP_POS.AG_BESCHR),
                 	WP_POS.hasAttributes);
            case COL_APS_REQUIRED_WORKER_COUNT_SETUP:
                return WP_POS.requiredWorkerCntSetup;
            case COL_WORKER_UTILIZATION_SETUP:
                return WP_POS.workerUtilizationSetup;
            case COL_APS_REQUIRED_WORKER_COUNT_PRODUCTION:
                return WP_POS.requiredWorkerCntProduction;
            case COL_WORKER_UTILIZATION_PRODUCTION:
                return WP_POS.workerUtilizationProduction;
            case COL_APS_OVERLAP_TYPE:
                return WP_POS.apsOverlapType;
            case COL_APS_OVERLAP_VALUE:
                return WP_POS.apsOverlapValue;
            case COL_APS_TIME_BUFFER_MIN:
                return WP_POS.apsTimeBufferMin;
            case COL_APS_TIME_BUFFER_MAX:
                return WP_POS.apsTimeBufferMax;
			case COL_OPTIMIZATION_GROUP_CODE:{				
				 return new WdupPosOptGrpCellMarker(WP_POS.optimizationGroupId);
			}
			case COL_MATERIAL_STOCK_RELEVANT:
			{
				// Stored as 1 or 0; 1 shows as checked and any other value as unchecked.
				if(WP_POS.materialStockRelevant == 1) {
            		return true;
            	}else {
            		return false;
            	}
			}
            case COL_SPLIT_MIN:
                // Split bounds are shown as text so that an empty cell can stand for null.
                // setValueAt parses them back and maps "" to null.
                return (Object)(WP_POS.splitMin == null ? null : WP_POS.splitMin.toString());
            case COL_SPLIT_MAX:
                return (Object)(WP_POS.splitMax == null ? null : WP_POS.splitMax.toString());
            case COL_APS_ACTIVITY:
            {
            	WdupPosApsActivityCellMarker asCem = new WdupPosApsActivityCellMarker (WP_POS.apsActivityId) ;
            	return asCem ;
            	}
            default :
                // Reached only by an index without a case above; the whole row object is then
                // returned.
                return WP_POS;
        }
    }

    /**
     * Sets a new value in the cell at <code>row</code> and <code>col</code>.
     */
    public void setValueAt(Object value, int row, int col) {
        // row indexes data directly, in the same model order as getValueAt.
        WpWdupPosData WP_POS = data[row];

        // A null value only raises a warning dialog over the table. Nothing is changed and no
        // event is fired.
        if (value == null) {
            GuiOptionPane.showWarnDialog(this.table, 61837, new ResourceString(86810));
        	return;
        }        

        // changed drives the update code, user stamp and follow-up validation. catalogChanged
        // selects the catalog-update marker. structureChanged feeds the model-wide structure flag.
        boolean changed = false;
        boolean catalogChanged = false;
        // Starts from the current flag, so once an edit sets it, it stays true through later edits
        // until someone calls setStructureChanged(false).
        boolean structureChanged = isStructureChanged();
        
        switch (col)
        {            
        case COL_AG_BESCHR :
            // Free text from the 40-character editor, stored unchanged.
            String AG_BESCHREIBUNG = value.toString();
            WP_POS.AG_BESCHR = AG_BESCHREIBUNG;
            changed = true;
            catalogChanged = true;
            break;
        case COL_STEUER_KEY :
            // The checkbox delivers a Boolean, which is stored as the char form of the flag.
            boolean RM_PFLICHTIG = ((Boolean)value).booleanValue();
            WP_POS.STEUER_KEY = ValueParser.getCharFromBoolean(RM_PFLICHTIG);
            changed = true;
            structureChanged = true;
            catalogChanged = true;
            break;        
        case COL_SEQUENTIELL :
            boolean SEQUENTIELL = ((Boolean)value).booleanValue();
            WP_POS.SEQUENTIELL = SEQUENTIELL;
            changed = true;
            structureChanged = true;
            catalogChanged = true;
            break;
        case COL_ERP_GRP_ID :
            // The ERP group editor delivers the whole reference record, and its TRENN_PLATZ flag
            // is copied along with the ID.
            AdmErpGrpRefData ERP_GRP = (AdmErpGrpRefData) value;

            try
            {
            	// If the ID cannot be parsed, nothing is assigned and no flag is set, so the edit
            	// leaves the row untouched apart from the printed stack trace.
            	WP_POS.ERP_GRP_ID = Long.valueOf(ERP_GRP.ERP_GRP_ID).longValue();
            	WP_POS.ERP_TRENNFLAG = ERP_GRP.TRENN_PLATZ;
            	
            	changed = true;
            	catalogChanged = true;
            	structureChanged = true;  
            }
            catch (Exception ex)
            {
            	// NumberFormatException
            	// Nothing to do!
            	ex.printStackTrace();
            }            
            break;            
        case COL_BDE_KAP_TYP :
            String BDE_KAP_TYP = value.toString();
            // Only the first character of the chosen code is kept.
            WP_POS.BDE_KAP_TYP = BDE_KAP_TYP.charAt(0);
            changed = true;
            structureChanged = true;
            break;
        case COL_TE_M :
            String TE_M = value.toString();
            try
            {
            	// The text is parsed as an int. For example "12" stores 12, while "1.5" or ""
            	// throws NumberFormatException, which is swallowed; the field keeps its old value
            	// and changed stays false, so no update code is stamped. The ADD_TIME cases below
            	// follow the same pattern.
            	WP_POS.TE_M = Integer.valueOf(TE_M).intValue();
            	changed = true;
            	catalogChanged = true;
            }
            catch (Exception ex)
            {
                // NumberFormatException
            	// Nothing to do!
            }
            break;
        case COL_TE_P :
            String TE_P = value.toString();
            try
            {
                WP_POS.TE_P = Integer.valueOf(TE_P).intValue();
                changed = true;
                catalogChanged = true;
            }
            catch (Exception ex)
            {
                // NumberFormatException
            	// Nothing to do!
            }
            break;
        case COL_TR_M :
            String TR_M = value.toString();
            try
            {
            	WP_POS.TR_M = Integer.valueOf(TR_M).intValue();
            	changed = true;
            	catalogChanged = true;
            }
            catch (Exception ex)
            {
                // NumberFormatException
            	// Nothing to do!
            }
            break;
        case COL_TR_P :
            String TR_P = value.toString();
            try
            {
            	WP_POS.TR_P = Integer.valueOf(TR_P).intValue();
            	changed = true;
            	catalogChanged = true;
            }
            catch (Exception ex)
            {
                // NumberFormatException
            	// Nothing to do!
            }
            break;
        case COL_ADD_TIME_O :
            String ADD_TIME_O = value.toString();
            try
            {
            	WP_POS.ADD_TIME_O = Integer.valueOf(ADD_TIME_O).intValue();
            	changed = true;
            	catalogChanged = true;
            }
            catch (Exception ex)
            {
                // NumberFormatException
            	// Nothing to do!
            }
            break;

        case COL_ADD_TIME_P :
            String ADD_TIME_P = value.toString();
            try
            {
            	WP_POS.ADD_TIME_P = Integer.valueOf(ADD_TIME_P).intValue();
            	changed = true;
            	catalogChanged = true;
            }
            catch (Exception ex)
            {
                // NumberFormatException
            	// Nothing to do!
            }
            break;
        case COL_ADD_TIME_O_R :
            String ADD_TIME_O_R = value.toString();
            try
            {
            	WP_POS.ADD_TIME_O_R = Integer.valueOf(ADD_TIME_O_R).intValue();
            	changed = true;
            	catalogChanged = true;
            }
            catch (Exception ex)
            {
                // NumberFormatException
            	// Nothing to do!
            }
            break;
        case COL_ADD_TIME_P_R :
            String ADD_TIME_P_R = value.toString();
            try
            {
            	WP_POS.ADD_TIME_P_R = Integer.valueOf(ADD_TIME_P_R).intValue();
            	changed = true;
            	catalogChanged = true;
            }
            catch (Exception ex)
            {
                // NumberFormatException
            	// Nothing to do!
            }
            break;
        case COL_MNF:
        	try
            {
            	// Values of 0 or below are replaced by 1. For example "0" or "-3" store 1, and "4"
            	// stores 4.
            	int mnf = Integer.valueOf(value.toString()).intValue();
            	WP_POS.MNF = (mnf > 0 ? mnf : 1);
            	changed = true;
            	catalogChanged = true;
            }
            catch (Exception ex)
            {
                // NumberFormatException
            	// Nothing to do!
            }
            break;
        case COL_ZEITBASIS:
        	try
        	{
        		int zeitbasis = Integer.valueOf(value.toString()).intValue();
        		// Same rule as MNF: a time base of 0 or below is stored as 1, which avoids a zero
        		// or negative base.
        		WP_POS.ZEITBASIS = (zeitbasis > 0 ? zeitbasis : 1);
        		changed = true;
            	catalogChanged = true;
        	}
        	catch (Exception ex)
        	{
        		// NumberFormatException
            	// Nothing to do!
        	}
        	break;
        case COL_LA_ID:
        	AdmLohnartInfoStruct LOHNART = (AdmLohnartInfoStruct) value;
 
        	// The editor delivers the full wage-type record. Only the ID is stored here;
        	// validateLohnart then copies its descriptive fields after the common update.
        	WP_POS.LA_ID = LOHNART.laId;
        	changed = true;
        	catalogChanged = true;
        	break;
        case COL_KST_ID:
        	AdmKostenstelleInfoStruct KOSTENSTELLE = (AdmKostenstelleInfoStruct) value;
        	
        	// Only the ID is stored here; validateKostenstelle copies number, name and
        	// organisation afterwards.
        	WP_POS.KST_ID = KOSTENSTELLE.KST_ID;
        	catalogChanged = true;
        	changed = true;
        	break;
        case COL_LOHN_ID:
        	AdmLohngruppeInfoStruct LOHNGRUPPE = (AdmLohngruppeInfoStruct) value;
        	// Only the ID is stored here; validateLohngruppe copies number and name afterwards.
        	WP_POS.LOHN_ID = LOHNGRUPPE.lohnId;
        	changed = true;
        	catalogChanged = true;
        	break;
        // A change of the alternate position affects the structure.
        case COL_LAGE_ZN_CHAR:
        	String LAGE =	value.toString();
          try
			    {
				    // The selection is read through toString and parsed as an int. Success also
				    // marks the structure as changed and later copies the value to all rows with
				    // the same AS number.
				    WP_POS.LAGE_ZN_CHAR = Integer.valueOf(LAGE).intValue();
				    changed = true;
				    catalogChanged = true;
				    structureChanged = true;
			    }
			    catch (Exception ex)
			    {
				    // NumberFormatException
					// Nothing to do!
			    }
        	break;
        case COL_NUTZEN:
        	String NUTZEN =	value.toString();
          try
			    {
				    // Like Lage, a valid Nutzen marks the structure as changed and is copied to
				    // the rows sharing the AS number.
				    WP_POS.NUTZEN = Integer.valueOf(NUTZEN).intValue();
				    changed = true;
				    structureChanged = true;
				    catalogChanged = true;
			    }
			    catch (Exception ex)
			    {
				    // NumberFormatException
					// Nothing to do!
			    }
        	break;
        case COL_ERP_TRENNFLAG :
        	// Any value ValueParser cannot read as a Boolean falls back to false. This column sets
        	// changed but not catalogChanged.
        	WP_POS.ERP_TRENNFLAG = ValueParser.format(Boolean.class, value, Boolean.valueOf(false)).booleanValue();
            changed = true;
            break;	

        case COL_AVO :
            String NUTZEN2 = value.toString();
            try
            {
            	// Parsed as an int; unparseable text is ignored without marking the row.
            	WP_POS.AVO = Integer.valueOf(NUTZEN2).intValue();
            	changed = true;
            }
            catch (Exception ex)
            {
                // NumberFormatException
            	// Nothing to do!
            }
            break;
        case COL_RUEST_FLAG :
            boolean RM_RUEST = ((Boolean)value).booleanValue();
            // Stored in the same char form as the control key.
            WP_POS.RUEST_FLAG = ValueParser.getCharFromBoolean(RM_RUEST);
            changed = true;
            catalogChanged = true;
            break;	            
        case COL_SETUP_STATE :
            try
            {
            	// The value is cast to String. A non-String value throws ClassCastException, which
            	// the catch swallows just like a parse failure, leaving the field unchanged.
            	WP_POS.SETUP_STATE = Integer.valueOf((String)value).intValue();
            	changed = true;
            	catalogChanged = true;
            	
            }
            catch (Exception ex)
            {
            	// NumberFormatException
            	// Nothing to do!
            }
            break;
        case COL_TRANSP_ZEIT :
            try
            {
            	WP_POS.TRANSP_ZEIT = Integer.valueOf((String)value).intValue();
            	changed = true;
            	catalogChanged = true;
            }
            catch (Exception ex)
            {
            	// NumberFormatException
            	// Nothing to do!
            }
            break;            
        case COL_RUHE_ZEIT :
            try
            {
            	WP_POS.RUHE_ZEIT = Integer.valueOf((String)value).intValue();
            	changed = true;
            	catalogChanged = true;
            	
            }
            catch (Exception ex)
            {
            	// NumberFormatException
            	// Nothing to do!
            }
            break;
        case COL_KALK_PFLICHT :
			try {
				// A non-Boolean value throws ClassCastException, which is printed; the row stays
				// unmarked.
				WP_POS.kalk_pflicht = (Boolean) value;
				changed = true;
				catalogChanged = true;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			break;
		case COL_LOOP_COUNT:
			try {
				// Text such as "5" stores 5 and "0" stores 0. Negative counts like "-1" parse but
				// are rejected without marking the row, and non-numeric text is printed and
				// ignored.
				long maxLoopCount = (Long.valueOf("" + value)).longValue();
				if (maxLoopCount > -1) {
					WP_POS.max_loop_count = maxLoopCount;
					changed = true;
					catalogChanged = true;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			break;
		case COL_ANZ_BEFORE_NEXT_AS_START:
			try {
				// Any long is accepted here, including negative values.
				WP_POS.anz_before_next_as_start = (Long.valueOf("" + value))
						.longValue();
				changed = true;
				catalogChanged = true;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			break;
		case COL_PAA_INTERVAL:
			try {
				WP_POS.paa_interval =
						(Long.valueOf("" + value)).longValue();
				changed = true;
				catalogChanged = true;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			break;
		case COL_PAA_MODEL:
			try {
				// Only changed is set, so a PAA model edit leaves linkedCatalogUpdate at -1.
				WP_POS.paa_model =
						(Integer.valueOf("" + value)).intValue();
				changed = true;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			break;
			
        case COL_ERP_CHANGE_NO :
            try
            {
            	// Stored as the raw text from the trimming editor.
            	WP_POS.ERP_CHANGE_NO = value.toString();
            	changed = true;
            	catalogChanged = true;
            	
            }
            catch (Exception ex)
            {
            	ex.printStackTrace();
            }
            break;
        case COL_AS_TEXT :
            String AS_TEXT = value.toString();
            // Only changed is set, so the catalog-update marker goes to -1.
            WP_POS.as_text = AS_TEXT;
            changed = true;
            break;
        case COL_TR_ALWAYS :
        	try
            {
        		// The checkbox state is translated into one of the two BdeWdupPosDO.WOCHGTR flag
        		// values.
        		boolean boVal = ((Boolean)value).booleanValue();
        		if(boVal) {
        			WP_POS.woChgTr = BdeWdupPosDO.WOCHGTR.TR_AFTER_WO_CHG.getFlag();
        		} else {
        			WP_POS.woChgTr = BdeWdupPosDO.WOCHGTR.NO_TR_AFTER_WO_CHG.getFlag();
        		}
            	changed = true;
            	catalogChanged = true;
            	
            }
            catch (Exception ex)
            {
            	ex.printStackTrace();
            }        	
        	break;
        case COL_RM_ERP : // RM ERP
        	try
            {
            	// After the common update, validateThreadNumbers copies this flag to every row
            	// with the same AS number.
            	WP_POS.rm_erp = ((Boolean)value).booleanValue();
            	changed = true;
            	catalogChanged = true;
            }
            catch (Exception ex)
            {
            	ex.printStackTrace();
            } 
           break;   
        case COL_RM_ERP_SNR  :
            try
            {
            	WP_POS.rm_erp_snr = ((Boolean)value).booleanValue();
            	changed = true;
            	catalogChanged = true;
            }
            catch (Exception ex)
            {
            	ex.printStackTrace();
            } 
            break;
        case COL_ERP_AS_BUILD_CONFIRM :
        	// Only changed is set here; the catalog marker stays -1.
        	WP_POS.erpAsBuildConfirm = ((Boolean)value).booleanValue();
            changed = true;
            break;
       case COL_MSL_RELEVANT:
           {
       		// Translated to one of the BdeWdupPosDO.MSLRELEVANT flag values, which getValueAt
       		// compares with 1.
       		boolean boVal = ((Boolean)value).booleanValue();
       		if(boVal) {
       			WP_POS.mslRelevant = BdeWdupPosDO.MSLRELEVANT.YES.getFlag();
       		} else {
       			WP_POS.mslRelevant = BdeWdupPosDO.MSLRELEVANT.NO.getFlag();
       		}
           	changed = true;
           	catalogChanged = true;
           }
       	break;  
       case COL_MSL_OFFSET  :    
           {
        	   // An empty cell stores -1 instead of null. For example "" stores -1 and "15" stores
        	   // 15.
        	   Integer mslOffset = "".equals(value.toString()) ? null : Integer.valueOf((String) value);
        	   if(mslOffset != null){
        		   WP_POS.mslOffset = mslOffset.intValue();
        		   
        	   } else {
        		   WP_POS.mslOffset = -1;        		   
        	   }
           			
           	changed = true;
           	catalogChanged = true;
           }
           break;
       case COL_SCRAP_COST_MATERIAL  :    
           {
        	   // "" stores 0. Other text is parsed and then truncated, not rounded, to two
        	   // decimals with RoundingMode.DOWN, so "12.349" becomes 12.34 and "-1.239" becomes
        	   // -1.23. The Double parse serves as the non-empty check and rejects non-numeric
        	   // text before the BigDecimal is built.
        	   Double scrapCostMaterial = "".equals(value.toString()) ? null : Double.valueOf(Double.parseDouble((String) value));
        	   if(scrapCostMaterial != null){ 
            	   BigDecimal numValue = new BigDecimal((String) value);
            	   numValue = numValue.setScale(2, RoundingMode.DOWN);
        		   WP_POS.scrapCostMaterial = numValue.doubleValue();
        		   
        	   } else {
        		   WP_POS.scrapCostMaterial = 0;
        	   }	   
           	changed = true;
           	catalogChanged = true;}
           break;
       case COL_SCRAP_COST_PERSON  :    
           {
        	   // Same handling as material scrap cost: "" stores 0, and other values are truncated
        	   // to two decimals.
        	   Double scrapCostPerson = "".equals(value.toString()) ? null : Double.valueOf(Double.parseDouble((String) value));
        	   if(scrapCostPerson != null){ 
            	   BigDecimal numValue = new BigDecimal((String) value);
            	   numValue = numValue.setScale(2, RoundingMode.DOWN);
        		   WP_POS.scrapCostPerson = numValue.doubleValue();
        		   
        	   } else {
        		   WP_POS.scrapCostPerson = 0;
        	   }	   
           	changed = true;
           	catalogChanged = true;}
           break;
       case COL_SCRAP_COST_MACHINE  :    
           {
        	   // Same handling as material scrap cost: "" stores 0, and other values are truncated
        	   // to two decimals.
        	   Double scrapCostMachine = "".equals(value.toString()) ? null : Double.valueOf(Double.parseDouble((String) value));
        	   if(scrapCostMachine != null){ 
            	   BigDecimal numValue = new BigDecimal((String) value);
            	   numValue = numValue.setScale(2, RoundingMode.DOWN);
        		   WP_POS.scrapCostMachine = numValue.doubleValue();
        		   
        	   } else {
        		   WP_POS.scrapCostMachine = 0;
        	   }	   
           	changed = true;
           	catalogChanged = true;}
          break;          
       case COL_SCT_TRANSFER  :    
           try
           {
        	   // The chosen mapping value is read as text, and only its first character is stored.
        	   String SCT = value.toString();
        	   boolean sctChanged = false;
        	   
        	   // A blank current flag counts as unchanged when DEACTIVE is chosen, so picking
        	   // "deactivated" on a blank row neither stores the flag nor marks the row. With any
        	   // non-blank current flag, every choice is stored and marked, even the same one.
        	   if(WP_POS.sctTransfer == ' ')
        	   {        		   
        		   if(!SCT.equals(BdeWdupCatalogDO.SCTTRANSFER.DEACTIVE.getFlag()))
        		   {
        			   sctChanged = true;
        		   } 
        	   }        	   
        	   else
        	   { 
        		   sctChanged = true;			           		   
        	   }
        	   
        	   if(sctChanged)
        	   {
        		   WP_POS.sctTransfer = Character.valueOf(SCT.charAt(0)) ;
				   changed = true;
		           catalogChanged = true;
        	   }
        	   
        	   // sending to SCT disables material stock relevance
        	   BdeWdupCatalogDO.SCTTRANSFER sctTransfer = BdeWdupCatalogDO.SCTTRANSFER.getForFlag(SCT);
        	   // Choosing SEND_ALL clears material stock relevance. This happens whether or not
        	   // the flag itself was stored, and the step sets no flag of its own.
        	   if(sctTransfer == BdeWdupCatalogDO.SCTTRANSFER.SEND_ALL || 
        			   sctTransfer == BdeWdupCatalogDO.SCTTRANSFER.SEND_ALL ||
        			   sctTransfer == BdeWdupCatalogDO.SCTTRANSFER.SEND_ALL)
        	   {
        		   WP_POS.materialStockRelevant = 0;        		
        	   }
           }
           catch (Exception ex)
           {
               // Nothing to do!
           } 
          break;          
       case COL_APS_REQUIRED_WORKER_COUNT_SETUP:
          // Direct cast with no catch: the editor must deliver an Integer, otherwise
          // ClassCastException propagates to the caller.
          WP_POS.requiredWorkerCntSetup = (Integer)value;
           changed = true;
          break;  
       case COL_WORKER_UTILIZATION_SETUP:
           try {	           
        	   // "" clears the utilization to null. Other text is parsed as Double, and a parse
        	   // failure leaves the old value and the row unmarked.
        	   if(value.toString().equals("")) {
                   WP_POS.workerUtilizationSetup = null;     		   
        	   } else {
                   WP_POS.workerUtilizationSetup = Double.valueOf(value.toString());        		   
        	   }
        	   changed = true;
           }
           catch (Exception ex)
           {
               // NumberFormatException
           	// Nothing to do!
           } 
          break; 
       case COL_APS_REQUIRED_WORKER_COUNT_PRODUCTION:
          // Direct cast like the setup count; only changed is set.
          WP_POS.requiredWorkerCntProduction = (Integer)value;
           changed = true;
          break; 
       case COL_WORKER_UTILIZATION_PRODUCTION:
           try {	           
        	   // Same rule as the setup utilization: "" gives null, and unparseable text is
        	   // ignored.
        	   if(value.toString().equals("")) {
                   WP_POS.workerUtilizationProduction = null;     		   
        	   } else {
                   WP_POS.workerUtilizationProduction = Double.valueOf(value.toString());        		   
        	   }
        	   changed = true;
           }
           catch (Exception ex)
           {
               // NumberFormatException
           	// Nothing to do!
           } 
          break; 
      case COL_APS_OVERLAP_TYPE:
           // The overlap type arrives as an Integer code from the mapping editor and is stored
           // without checks.
           WP_POS.apsOverlapType = (Integer)value;
           changed = true;
          break;
      case COL_APS_OVERLAP_VALUE:
           // The editor must deliver a Double, since there is no catch around the cast.
           WP_POS.apsOverlapValue = (Double)value;
           changed = true;
          break;
      case COL_APS_TIME_BUFFER_MIN:
           // Both time buffers are stored as given; min and max are not checked against each other
           // here, unlike the split bounds.
           WP_POS.apsTimeBufferMin = (Integer)value;
           changed = true;
          break;
      case COL_APS_TIME_BUFFER_MAX:
           WP_POS.apsTimeBufferMax = (Integer)value;
           changed = true;
          break;
      case COL_MATERIAL_STOCK_RELEVANT:
           // The checkbox is stored as 1 or 0, the encoding getValueAt reads back.
           boolean bVal = ((Boolean)value).booleanValue();
          if(bVal) {
            WP_POS.materialStockRelevant = 1;
          } else {
        	  WP_POS.materialStockRelevant = 0;
          }
          changed = true;
          catalogChanged = true;
          break;
      case COL_SPLIT_MIN:
       try {
    	   // "" clears the lower split bound; validateSplitValues then adjusts it against the
    	   // upper bound.
    	   if ("".equals(value.toString())) {
    		   WP_POS.splitMin = null ;
    	   } else {
               WP_POS.splitMin = Integer.valueOf(value.toString());
    	   }
           changed = true;
      } catch (Exception e) {
         // NOOP, illegal values (non-numeric)
      }
      break;
      case COL_SPLIT_MAX:
    	  try {
    		  // "" clears the upper bound, which validateSplitValues turns into a null lower bound
    		  // as well.
    		  if ("".equals(value.toString())) {
    			  WP_POS.splitMax = null ;
    		  } else {
    			  WP_POS.splitMax = Integer.valueOf(value.toString());
    		  }
    		  changed = true;
    	  } catch (Exception e) {
    		  // NOOP, illegal values (non-numeric)
    	  }
    	  break;
    case COL_APS_ACTIVITY :
        // The activity editor must deliver a Long, since the cast is not guarded.
        WP_POS.apsActivityId = (Long)value ;
        changed = true ;
	 break;
      default:
        break;
                
        }
        
        // Written back after every call, including calls that changed nothing, which keeps
        // whatever value the flag already had.
        setStructureChanged (structureChanged) ;

        if (changed) {
            // The new update code is derived from the row's current one, and the editing person
            // from MesContext becomes the row's user.
            WP_POS.updateInfo.updateCode = Constants.getNewUpdateState (WP_POS.updateInfo.updateCode, 0);
            WP_POS.USER_ID = MesContext.instance().getPersId();
            // set catalog update information (2070 = update request, -1 = no update)
            if(catalogChanged)
            	WP_POS.linkedCatalogUpdate = 2070;
            else
            	WP_POS.linkedCatalogUpdate = -1;

            // Follow-up steps keep related rows and lookup fields consistent. Each validate branch
            // fires its own row or table event, so only the default branch announces the
            // update-state cell itself.
            switch(col)
            {
            case COL_STEUER_KEY: // RM > AT
            	// Control key, Lage and Nutzen are shared by all alternatives of a position, so
            	// the edited row's values are copied to the adjacent rows with the same AS number.
            	validateAlternativePositions (WP_POS, row) ;
            	break ;
            case COL_SEQUENTIELL: // seq. erasable layer
            case COL_RM_ERP: // RM with ERP number transfer
            case COL_RM_ERP_SNR: // modified RM ERP
            	// Sequential and RM ERP flags belong to the whole AS number, and thread numbers
            	// depend on which rows are sequential, so all rows are renumbered.
            	validateThreadNumbers (WP_POS) ;
            	break ;
            case COL_ERP_GRP_ID:
            	// The cast is sound here because the switch above accepted the value as
            	// AdmErpGrpRefData.
            	validateERPGroup (WP_POS, (AdmErpGrpRefData)value, row) ;
            	break ;
            case COL_LA_ID:
            	validateLohnart (WP_POS, (AdmLohnartInfoStruct)value, row) ;
            	break ;
            case COL_KST_ID:
            	validateKostenstelle (WP_POS, (AdmKostenstelleInfoStruct)value, row) ;
            	break ;
            case COL_LOHN_ID:
            	validateLohngruppe (WP_POS, (AdmLohngruppeInfoStruct)value, row);
            	break ;
            case COL_LAGE_ZN_CHAR:
            	validateAlternativePositions (WP_POS, row) ;
            	break ;
            case COL_NUTZEN:
            	validateAlternativePositions (WP_POS, row) ;
            	break ;
            case COL_SPLIT_MIN:
            case COL_SPLIT_MAX:
            	validateSplitValues (WP_POS, row) ;
                break;

            default:                
                // fire GUI data model update
                fireTableCellUpdated(row, COL_UPDATE_STATE);
            }            
        }               
    }

    /**
     * Set a table's data model
     * @param dat   A valid data object
     */
    protected void setWPPosData(WpWdupPosData[] dat) {
        // A null argument yields an empty table instead of a null array. Unlike setTableData, the
        // change event is fired at once.
        if (dat == null) dat = new WpWdupPosData[0];
        this.data = dat;
        
        fireTableDataChanged();         
    }
    
    /**
     * Set a table's data model
     * @param tableData   A valid GUI data object
     */
    public void setTableData(Object tableData) {
    	// read parameter WERK_KONFIG_CODE_MDA_ELEMENT_ERSTLOSVERHALTEN
    	erstlosVerhalten = 
    		ClientWerkKonfig.getByCode( Long.valueOf(PlantConfigCodeEnum.WERK_KONFIG_CODE_MDA_ELEMENT_ERSTLOSVERHALTEN.getCode()).intValue(), 0) != 0;
        
    	// The plant setting has already been refreshed when this check rejects a wrong type.
    	if(!(tableData instanceof WPDataModel)) {
            throw new IllegalArgumentException("Invalid data type! Expected: " + WPDataModel.class.getName());
        }
        
    	WPDataModel tableDataToEdit = (WPDataModel)tableData;
        
    	// keep active cost centres and those already used by the positions
    	CodeValueMap[] mappings = tableDataToEdit.kostenstelleMappings;
    	// Builds the cost-centre choices: active entries (aktiv 'J') plus any inactive entry still
    	// referenced by a position. For example, an inactive cost centre 4711 stays selectable
    	// only if some row has KST_ID 4711.
    	List<AdmKostenstelleInfoStruct> kstLst = new ArrayList<AdmKostenstelleInfoStruct>();
    	
    	// IDs are collected from the model's wpPositions array.
    	List<Long> wpKstIdList = new ArrayList<Long>();
    	for(int j=0; j<tableDataToEdit.wpPositions.length; j++){
    		wpKstIdList.add(Long.valueOf(tableDataToEdit.wpPositions[j].KST_ID));
    	}
    	
    	for(int i=0; i<mappings.length; i++){
    		AdmKostenstelleInfoStruct kostenstelleInfos = (AdmKostenstelleInfoStruct)mappings[i].getValue();
    		if(kostenstelleInfos.aktiv == 'J'){
    			kstLst.add(kostenstelleInfos);
    		} else if(wpKstIdList.contains(Long.valueOf(kostenstelleInfos.KST_ID))){
    			kstLst.add(kostenstelleInfos);
    		}    		
    	}
    	CodeValueMap[] newMap = new CodeValueMap[kstLst.size()];
    	for(int m=0; m < kstLst.size(); m++) {
    		// Each kept record is rewrapped with its KST_ID as code.
    		newMap[m] = new CodeValueMap(kstLst.get(m).KST_ID, kstLst.get(m));
    	}
    	// The filtered array replaces the list in the data model, so a later setTableData filters
    	// this reduced list. Inactive entries that are no longer referenced do not come back until
    	// the model's mappings are set again. Only the editor receives the filtered list; the
    	// renderer keeps the one from updateMappings.
    	tableDataToEdit.kostenstelleMappings = newMap;
    	kstEditor.setMappings(newMap);
    	
        this.tableData = tableDataToEdit;
        
        // Now set the immutable data
        WPDataModel WP_DATA_MODEL = (WPDataModel)this.tableData;
        // The rows shown are the positions of the part currently selected in the data model.
        WpWdupRefData SELECTED_WP_PART_REF = WP_DATA_MODEL.getSelectedWPPartRef();
        
        // Work plan positions are always from the selected wdup part
        this.data = WP_DATA_MODEL.getWPPositions(SELECTED_WP_PART_REF);
        
        // Removing before adding keeps repeated setTableData calls from registering the listener
        // twice. While no table is attached, the listener is not registered at all.
        if (this.table != null ) {
            this.table.removeMouseListener(this);
            this.table.addMouseListener(this);
        }
        
        // The rows are swapped at once, but the change event is handed to GuiUtilities.invokeLater
        // and reaches listeners later.
        GuiUtilities.invokeLater(new Runnable() {
            public void run() {
                fireTableDataChanged();    
            }
        });
    }
    /**
     * Return a table's data model
     * @return Object current GUI table data object
     */
    public Object getTableData() {
        // Returns the model set by setTableData, or null before the first call.
        return tableData;
    }
    
    /**
     * Set the table's editable state
     * @param   editable    true, if editable, false otherwise.
     */
    public void setEditable (boolean editable) {
    	 // Affects only later isCellEditable checks; no event is fired.
    	 this.editable = editable;
    }
    
    /**
     * Get the table's editable state
     * @return  boolean true, if editable, false otherwise.
     */
    public boolean isEditable () {
    	return this.editable;
    }
        
    protected void updateMappings(String mappingName, CodeValueMap[] mappings) {
        // A null list becomes an empty one, so the renderers and editors never receive null.
        mappings = (mappings != null) ? mappings : new CodeValueMap[0];
        
        // No column shows this mapping; the branch exists only to accept the event.
        if (mappingName.equals("MAPPINGS_BEA_STATUS")) {
            // table renderer don't exists for this column, implement method as model requires...
        }
        else if (mappingName.equals("MAPPINGS_BDE_KAP_TYP")) {
            bdeKapTypRenderer.setMappings(mappings);
            bdeKapTypEditor.setMappings(mappings);
        } else if (mappingName.equals("MAPPINGS_LOHNART")) {
            lohnartRenderer.setMappings(mappings);
            lohnartEditor.setMappings(mappings);
        } else if (mappingName.equals("MAPPINGS_KOSTENSTELLE")) {
            kstRenderer.setMappings(mappings);
            // Replaces the filtered cost-centre list set by setTableData with the full list, until
            // setTableData runs again.
            kstEditor.setMappings(mappings);
        } else if (mappingName.equals("MAPPINGS_LOHNGRUPPE")) {
            lohngrpRenderer.setMappings(mappings);
            lohngrpEditor.setMappings(mappings);
        } else if (mappingName.equals("MAPPINGS_LAGE")) {
            lageRenderer.setMappings(mappings);
            lageEditor.setMappings(mappings);
        } else if (mappingName.equals("MAPPINGS_SCT_TRANSFER")) {
        	sctTransferRenderer.setMappings(mappings);
        	sctTransferEditor.setMappings(mappings);
        } else if (mappingName.equals("MAPPINGS_ERP_GRUPPE")) {
            // The renderer takes the list from the event. The editor is given a freshly built list
            // from WPController, and on AppError it falls back to the event's list.
            erpGrpRenderer.setMappings(mappings);
            try {
            	// get current mappings to ensure an actualised version of the mappings
            	mappings = WPController.instance()._createERPGrpMappings(true);
            	erpGrpEditor.setMappings(mappings);
            }catch(AppError ae) {
            	erpGrpEditor.setMappings(mappings);
            }
        } else if (mappingName.equals("MAPPINGS_UPDATE_STATE")) {
            updateStateRenderer.setMappings(mappings);           
        } else if (mappingName.equals("MAPPINGS_APS_OVERLAP_TYPE")) {
            apsOverlapTypeRenderer.setMappings(mappings);           
            apsOverlapTypeEditor.setMappings(mappings);           
        }
        
        // A TableModelEvent built from the source alone tells listeners that the whole table has
        // changed, so every cell is repainted with the new mappings.
        fireTableChanged(new TableModelEvent(this));
    }
    
    /**
     * Updates THREAD number information of WP_POS in this model.
     * <p>
     * All table records of this GUI related table model get update code 1.
     *
     * @param changedWPPos reference to object was changed
     */
    private void validateThreadNumbers (WpWdupPosData changedWPPos) {
        // Works on all rows of the current part. Every row's update code is set directly to 1, not
        // derived from its previous code.
        final int ROW_COUNT = data.length;
        Vector<WpWdupPosData> THREADS = new Vector<WpWdupPosData>(ROW_COUNT);
		
        // Create unchanged threads vector (threads without sequential erasable layer are ignored)
        for (int pos = 0; pos < ROW_COUNT; pos++) {
            WpWdupPosData WP_POS = data[pos];
            
            WP_POS.updateInfo.updateCode = 1;

            // copy sequential and RM ERP flags to all positions with the same AS number
            if (WP_POS.AS_NR == changedWPPos.AS_NR) {
                WP_POS.SEQUENTIELL = changedWPPos.SEQUENTIELL;
				WP_POS.rm_erp = changedWPPos.rm_erp;
				WP_POS.rm_erp_snr = changedWPPos.rm_erp_snr;
            }
            
            // Sequential rows are collected in array order. Other rows get thread number 0.
            if (WP_POS.SEQUENTIELL) {
                THREADS.addElement(WP_POS);
            } else {
                // all threads without sequential flag becomes thread 0
                WP_POS.STRANG_NR = 0;
            }
        }
        
        // Now build new threads starting with 1
        final int THREAD_COUNT = THREADS.size();
        int pos = 0;
        int threadNo = 1;
        
        // Consecutive sequential rows with the same AS number share a thread number, counting from
        // 1. For example, sequential AS 10, 10, then non-sequential 20, then sequential 30 gives
        // 1, 1, 0, 2. The same number reappearing after a different one starts a new thread, so
        // sequential 10, 20, 10 gives 1, 2, 3.
        while (pos < THREAD_COUNT) {
            WpWdupPosData nextThread = THREADS.elementAt(pos);          
            int AS_NR = nextThread.AS_NR;
            
            for (; pos < THREAD_COUNT; pos++) {
                nextThread = THREADS.elementAt(pos);
                
                if (nextThread.AS_NR == AS_NR) nextThread.STRANG_NR = threadNo;
                else break; // new AS number found
            }
            
            // next thread number
            threadNo++;
        }
        // Set changed flag for last part record to save table change data!
        WpWdupRefData SELECTED_WP_PART_REF = ((WPDataModel)tableData).getSelectedWPPartRef();
        // The selected part is marked as changed and time-stamped so that the renumbering is
        // saved. tableData must be the WPDataModel set by setTableData before this runs.
        SELECTED_WP_PART_REF.updateInfo.updateCode = Constants.getNewUpdateState (
                SELECTED_WP_PART_REF.updateInfo.updateCode, 0);
        SELECTED_WP_PART_REF.updateInfo.timeStamp = System.currentTimeMillis ();

        // All rows may have new thread numbers, so the whole table is refreshed.
        fireTableDataChanged();
    }
    
    /**
     * Sets the new <code>LOHNART</code> data for the edited WP position.
     */
    private void validateLohnart (WpWdupPosData editedWPPos, AdmLohnartInfoStruct newLohnart, int row) {
        // Copies the wage type's descriptive fields into the row so they match the new LA_ID.
        editedWPPos.LA_KA_BEZ = newLohnart.laKaBez;
        editedWPPos.PPS_LA = newLohnart.ppsLa;
        editedWPPos.PPS_KA = newLohnart.ppsKa;
        
        fireTableRowsUpdated (row, row) ;
    }
    
    /**
     * Sets the new <code>KOSTENSTELLE</code> data for the edited WP position.
     */
    private void validateKostenstelle (WpWdupPosData editedWPPos, AdmKostenstelleInfoStruct newKostenstelle, int row) {
        // Copies number, name and organisation of the chosen cost centre into the row.
        editedWPPos.KST_NR = newKostenstelle.KST_NR;
        editedWPPos.KST_BEZ = newKostenstelle.KST_BEZ;
        editedWPPos.KST_ORGA = newKostenstelle.KST_ORGA;

        fireTableRowsUpdated (row, row) ;
    }
    
    /**
     * Sets the new <code>LOHNGRUPPE</code> data for the edited WP position.
     */
    private void validateLohngruppe (WpWdupPosData editedWPPos, AdmLohngruppeInfoStruct newLohngrp, int row) {
        // Copies number and name of the chosen wage group into the row.
        editedWPPos.LOHN_NR = newLohngrp.lohnNr;
        editedWPPos.LOHN_BEZ = newLohngrp.lohnBez;
        
        fireTableRowsUpdated (row, row) ;
    }
    
    /**
     * Sets the new <code>ERP_GRP</code> data for the edited WP position.
     */
    private void validateERPGroup (WpWdupPosData editedWPPos, AdmErpGrpRefData newErpGroup, int row) {
        // Copies the ERP group's capacity type, name and number. The TRENN_PLATZ flag is written
        // again, as setValueAt already did.
        editedWPPos.ERP_BDE_KAP_TYP = newErpGroup.BDE_KAP_TYP;
        editedWPPos.ERP_GRP_BEZ = newErpGroup.ERP_GRP_BEZ;
        editedWPPos.ERP_GRP_NR = newErpGroup.ERP_GRP_NR;
        editedWPPos.ERP_TRENNFLAG = newErpGroup.TRENN_PLATZ;
    
        fireTableRowsUpdated (row, row) ;
    }
    
    /**
     * Update other alternate positions with the same position number as <code>editedWPPos</code> all <code>editedWPPos</code>
     * position values.
     */
    private void validateAlternativePositions (WpWdupPosData editedWPPos, int row) {
        // row is the edited model index. Alternatives are found only as neighbours, so rows with
        // the same AS number must lie next to each other in data. For example, with rows 3 to 5 on
        // AS 20 and row 4 edited, rows 3 and 5 receive its values.
        final int POS_COUNT = data.length;
        WpWdupPosData WP_POS ;
        int pos;
        
        // Loop UP
        for (pos = row - 1; pos >= 0; pos--) {
            WP_POS = data[pos];
            // Stops at the first row with a different AS number.
            if (WP_POS.AS_NR != editedWPPos.AS_NR) break;
            // All three shared fields are copied, whichever one was edited, and each touched row
            // gets a new update code.
            WP_POS.LAGE_ZN_CHAR = editedWPPos.LAGE_ZN_CHAR;
            WP_POS.NUTZEN = editedWPPos.NUTZEN;
            WP_POS.STEUER_KEY = editedWPPos.STEUER_KEY;
            WP_POS.updateInfo.updateCode = Constants.getNewUpdateState (WP_POS.updateInfo.updateCode, 0);
        }
        // Loop DOWN        
        for (pos = row + 1; pos < POS_COUNT; pos++) {
            WP_POS = data[pos];
            if (WP_POS.AS_NR != editedWPPos.AS_NR) break;
            WP_POS.LAGE_ZN_CHAR = editedWPPos.LAGE_ZN_CHAR;
            WP_POS.NUTZEN = editedWPPos.NUTZEN;
            WP_POS.STEUER_KEY = editedWPPos.STEUER_KEY;
            WP_POS.updateInfo.updateCode = Constants.getNewUpdateState (WP_POS.updateInfo.updateCode, 0);
        }
        // Several rows may have changed, so the whole table is refreshed.
        fireTableDataChanged();
    }
    
    /**
     * Only the lower bound is adjusted; the upper bound stays as entered. Examples: max null gives
     * min null; max 0 or -2 gives min 0; max 5 with min null or -1 gives min 0; max 5 with min 7
     * gives min 5; max 5 with min 3 is left alone.
     */
    private void validateSplitValues(WpWdupPosData editedWPPos, int row) {
    	// (max<=0) => (min==0)
    	// (min>max) => (min==max)
    	if (editedWPPos.splitMax == null) {
    		editedWPPos.splitMin = null;
    	} else if (editedWPPos.splitMax <= 0) {
    		editedWPPos.splitMin = 0;
    	} else if (editedWPPos.splitMin == null || editedWPPos.splitMin < 0) {
    		editedWPPos.splitMin = 0;
    	} else if (editedWPPos.splitMin >= editedWPPos.splitMax ) {
    		editedWPPos.splitMin = editedWPPos.splitMax;
    	}
        // Refreshes just the edited row.
        fireTableRowsUpdated (row, row) ;
    }
        
    /**
     * Method implementation of interface PropertyChangeListener. Processing depends
     * on its source and the property name.
     */
    public void propertyChange(PropertyChangeEvent pce) {
		// Every event except the overlap-type mapping is acted on only when it comes from a
		// WPDataModel.
		Object SOURCE = pce.getSource();
		String PROPERTY_NAME = pce.getPropertyName();

        if (SOURCE instanceof WPDataModel)  {
			// A new positions set reloads the rows, cost-centre choices and listener registration
			// from the model that fired.
			if (PROPERTY_NAME.equals("WP_POSITIONS")) {
				// Update all gui related data, too!
                setTableData (SOURCE);                
            }  
            else if (PROPERTY_NAME.equals("MAPPINGS_BEA_STATUS")) {
                updateMappings("MAPPINGS_BEA_STATUS", (CodeValueMap[]) pce.getNewValue());
            }
            else if (PROPERTY_NAME.equals("MAPPINGS_BDE_KAP_TYP")) {
                updateMappings("MAPPINGS_BDE_KAP_TYP", (CodeValueMap[]) pce.getNewValue());
            }        
            else if (PROPERTY_NAME.equals("MAPPINGS_LOHNART")) {
                updateMappings("MAPPINGS_LOHNART", (CodeValueMap[]) pce.getNewValue());
            }
            else if (PROPERTY_NAME.equals("MAPPINGS_KOSTENSTELLE")) {            
                updateMappings("MAPPINGS_KOSTENSTELLE", (CodeValueMap[]) pce.getNewValue());
            }
            else if (PROPERTY_NAME.equals("MAPPINGS_LOHNGRUPPE")) {
                updateMappings ("MAPPINGS_LOHNGRUPPE", (CodeValueMap[]) pce.getNewValue());
            }
            else if (PROPERTY_NAME.equals("MAPPINGS_LAGE")) {
                updateMappings("MAPPINGS_LAGE", (CodeValueMap[]) pce.getNewValue());
            }
            else if (PROPERTY_NAME.equals("MAPPINGS_SCT_TRANSFER")) {
                updateMappings("MAPPINGS_SCT_TRANSFER", (CodeValueMap[]) pce.getNewValue());
            }
            else if (PROPERTY_NAME.equals("MAPPINGS_ERP_GRUPPE")) {
                updateMappings("MAPPINGS_ERP_GRUPPE", (CodeValueMap[]) pce.getNewValue());
            }
            else if (PROPERTY_NAME.equals("MAPPINGS_UPDATE_STATE")) {
                updateMappings("MAPPINGS_UPDATE_STATE", (CodeValueMap[]) pce.getNewValue());
            }
		}
		// Checked outside the source test, so the overlap-type mapping is accepted from any event
		// source.
		if (PROPERTY_NAME.equals("MAPPINGS_APS_OVERLAP_TYPE")) {
            updateMappings("MAPPINGS_APS_OVERLAP_TYPE", (CodeValueMap[]) pce.getNewValue());
        }
    }
    
    public void addActionListener(ActionListener al) {
    	// Action listeners are stored in the inherited listenerList under ActionListener.class,
    	// apart from any other listener types kept there.
    	listenerList.add(ActionListener.class, al);
    }
    
    public void removeActionListener(ActionListener al) {
    	listenerList.remove(ActionListener.class, al);
    }
    
    protected void fireActionEvent(ActionEvent ae) {
    	// Each registered ActionListener receives the same event object.
    	EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
    	
    	for (int l = 0; l < ACTION_LISTENERS.length; l++) {
    		((ActionListener)ACTION_LISTENERS[l]).actionPerformed(ae);
    	}
    }
    
    protected void processActionEditInfoText() {
		// Listeners recognise the request by the command string EDIT_INFO_TEXT_POS; the row is not
		// part of the event, so they must read the table selection themselves.
		fireActionEvent (
			new ActionEvent (this, ActionEvent.ACTION_PERFORMED, "EDIT_INFO_TEXT_POS"));
    }
    
    /**
     * MouseListener interface method implementation.<br>
     * Processes this table models <code>MouseEvent</code>s.
     */
    public void mouseClicked(MouseEvent e) {
    	// fire action event if the info text must be edited
    	if(e.getClickCount() == 2) {
	    	// Both the selected column and the looked-up info-text column are view indexes from
	    	// the table's column model, so the comparison holds after columns are moved. If the
	    	// lookup fails, the column index stays -1.
	    	int COL = ((EasyWorksDefaultTable)this.getTable()).getSelectedColumn();
	    	int TXT_CODE_COLUMN = -1;
	    	
	    	try {
	    		TXT_CODE_COLUMN = ((EasyWorksDefaultTable)this.getTable()).getColumnModel().getColumnIndex(TXT_COL_INFO_TEXT);
	    	} catch (Exception e1) { }
	    	
	    	// Only checked for a selection; the sorted row index is not passed on.
	    	int row =((EasyWorksDefaultTable)this.getTable()).getSelectedRowSorted();
	    	
	    	if (row < 0) return;
	    	
	    	if (COL == TXT_CODE_COLUMN) {
	    		processActionEditInfoText (); 
	    	}        
    	}
    }

    /**
     * MouseListener interface method implementation.
     */
    public void mousePressed(MouseEvent e) {
    }

    /**
     * MouseListener interface method implementation.
     */
    public void mouseReleased(MouseEvent e) {
    }

    /**
     * MouseListener interface method implementation.
     */
    public void mouseEntered(MouseEvent e) {
    }

    /**
     * MouseListener interface method implementation.
     */
    public void mouseExited(MouseEvent e) {
    }

    /**
     * Return index of specified field if found in the objects table presentation. Returns -1 
     * otherwise.
     */
    public int getRowIndex(WpWdupPosData posData) {
        // Compares by equals over the model rows and returns the first match, as a model index.
        for (int i = 0; i < data.length; i++) {
            if (data[i].equals(posData)) return i;
        }
        return -1;
    }
    
    /**
     * Selects the rows of all invalid table rows in the scroller.
     * @param invalidRowObjects Array of object of class <code>WpWdupPosData</code>
     * 		  representing invalid rows.
     */
    public void setInvalidRowObjects(Object[] invalidRowObjects) {
    	// A null argument gives an empty selection.
    	int OBJ_COUNT = (invalidRowObjects != null ? invalidRowObjects.length : 0);
    	invalidRows = new int[OBJ_COUNT];

    	for (int o = 0; o < OBJ_COUNT; o++) {
    		int ROW_INDEX = 0;
    		    		
    		for (int i = 0; i < data.length; i++) {
    			// Each invalid object is mapped to the main row (AG_NR 1) of its AS number,
    			// converted from model to view order through the table's sorter. If several rows
    			// match, the last one wins. If none matches, index 0 is used, which selects the
    			// first view row. Example: AS 30 whose main row is model row 7, shown at view row
    			// 2, yields 2.
    			if (data[i].AS_NR == ((WpWdupPosData)invalidRowObjects[o]).AS_NR && data[i].AG_NR==1) {
    				ROW_INDEX = ((EasyWorksDefaultTableSorter)table.getModel()).getSortedRowIndexInvers(i);
    			}
    		}
    		invalidRows[o] = ROW_INDEX;
    	}
		        
        // The computed view rows are handed to the scroller for selection.
        scroller.setRowsSelected(invalidRows);
    }

	/**
	 * Retuns a flag if a new structure has been introduced to the table.
	 * 
	 * @return true if a new structure has been introduced.
	 */
	public boolean isStructureChanged() {
		// Set by setValueAt whenever an edit touches a structural column, and cleared only through
		// setStructureChanged(false).
		return bStructureChanged;
	}

	/**
	 * Sets the flag that tells if a new structure has been introduced to the
	 * table. 
	 * <p>
	 * Setting this flag means that the user introduced a change at a cell
	 * value which related to the structure of the workplan data.
	 * @param structureChanged Boolean value.
	 */
	public void setStructureChanged(boolean structureChanged) {
		// setValueAt writes through here after every edit, so callers wanting to detect a new
		// structure must reset it to false themselves.
		bStructureChanged = structureChanged;
	}

	/**
	 * get editable status of specified column
	 * @param column
	 * @return true if column ia editable, false otherwise
	 */
	public boolean getEditable (int column) {
	    // No bounds check: an index outside the column count throws
	    // ArrayIndexOutOfBoundsException.
	    return (editableArr[column]);
	}
	
	/**
	 * set rights for columns, to give the table the right editable status
	 * @param column index of column in table
	 * @param value state of editing, true for editable, false for uneditable
	 */
	public void setEditable (int column, boolean value) {
	    //  check, if columns exists
	    if ((editableArr != null) && (column < editableArr.length) && (column > 0)){
	        // Only indexes from 1 up to the column count minus 1 are stored; 0 and out-of-range
	        // values are ignored.
	        editableArr[column] = value;
	    }
	}
	
	/**
	 * This method checks if the selected WDUP-Pos has linked work steps.
	 * 
	 * @param selItem Item on which was clicked in the table.
	 * @return true if the WDUP_POS has linked work steps, false otherwise.
	 */
	public boolean hasLinkedWorkSteps(WpWdupPosData selItem) {
		LogHandler.debug("WPPosTableModel.hasLinkedWorkSteps()");
		// A null item, or a link count of 0 or below, gives false.
		if(selItem != null) {
			if(selItem.has_wp_pos_links > 0) {
				return true;
			}
		}	
		return false;
	}
	
	/**
	 * This method retrieves the linked work steps for the selected work step and puts them into an array
	 * @param selItem Item on which was clicked in the table.
	 * @return An array of DynamicWorkplanItem which contains the linked work steps of the selected work step.
	 */
	DynamicWorkplanItem[] getLinkedWorkSteps(WpWdupPosData selItem) {
		LogHandler.debug("WPPosTableModel.getLinkedWorkSteps()");
		// Returns null when the item is null or the server lookup failed. Otherwise it returns an
		// array, possibly empty, of the linked steps that could be resolved; links whose item is
		// not found are skipped.
		DynamicWorkplanItem[] items = null;
		List<DynamicWorkplanItem> dynWpItemList = new ArrayList<DynamicWorkplanItem>();
		DynamicWorkplanItem dynLinkItem = null;
		List<BdeWpPosLinkDO> linkedWorkStepList = null;
		if(selItem != null) {					
			linkedWorkStepList = this.getLinkedWorkStepsFromServer(selItem.WDUP_ID, selItem.ID);
			if(linkedWorkStepList != null) {
				for(int i = 0; i < linkedWorkStepList.size();i++) {
					BdeWpPosLinkDO linkDo = linkedWorkStepList.get(i);
					// Each link triggers its own server read of the linked part's whole dynamic
					// work plan, so n links cost n calls.
					dynLinkItem = this.getDynamicWorkplanItemForWdupIdAndWdupPosId(linkDo.getWdupIdLinked(), linkDo.getWdupPosIdLinked());
					if(dynLinkItem != null) {
						dynWpItemList.add(dynLinkItem);
					}
				}
				items = new DynamicWorkplanItem[dynWpItemList.size()];
				items = dynWpItemList.toArray(items);
			}
		}
		return items;
	}
	
	/**
	 * This method retrieve the <code>DynamicWorkplanItem</code> for the given wdup id and wdup pos id resp.
	 * @param wdupId wdup id
	 * @param wdupPosId wdup pos id
	 * @return <code>DynamicWorkplanItem</code> for the workstep-id.
	 */
	DynamicWorkplanItem getDynamicWorkplanItemForWdupIdAndWdupPosId(long wdupId, long wdupPosId) {
		LogHandler.debug("WPPosTableModel.getDynamicWorkplanItemForWdupIdAndWdupPosId()");
		try {
			// Reads the complete dynamic work plan of the part, passing -1 as the second argument,
			// and searches it linearly for the position ID.
			List<DynamicWorkplanItem> listi = ServiceLocator.getService(AdminService.class)
				.readDynamicWorkplan(MesContext.instance().getSessionContext()
														, -1
														, wdupId);
			if(listi != null) {
				for(int i=0;i<listi.size();i++) {
					DynamicWorkplanItem item = listi.get(i);
					// Items without a join object or position DO are skipped, so any item returned
					// has both set.
					if(item != null 
							&& item.getBdeWdupPosWithBdeErpGrpRefJoinObject() != null 
							&& item.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO() != null) {
						BdeWdupPosDO posDo = item.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();				
						if(posDo.getId() == wdupPosId) {
							return item;
						}
					}
				}
			}			
			// Also the result when the server returns no list or the ID is not found.
			return null; 
		}catch(Throwable th) {
			LogHandler.error("WPPosTableModel.getDynamicWorkplanItemForWdupIdAndWdupPosId() failed!");
			// Failures are passed to the exception handler and logged; the caller receives null.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return null;	
	}
	
	/**
	 * Helper method which retrieve from the Server the linked workplan items for the given wdup position.
	 * @param wdupId
	 * @param wdupPosId
	 * @return A <code>List</code> of <code>BdeWpPosLinkDO</code> objects
	 */
	List<BdeWpPosLinkDO> getLinkedWorkStepsFromServer(long wdupId, long wdupPosId) {
		LogHandler.debug("WPPosTableModel.getLinkedWorkStepsFromServer()");
		try {
			// Returns the server's list unchanged, or null after a failure has been passed to the
			// exception handler.
			List<BdeWpPosLinkDO> linkPosList = ServiceLocator.getService(AdminService.class)
												.readWpPosLink(MesContext.instance().getSessionContext(), wdupId, wdupPosId);
			return linkPosList;
		} catch(Throwable th) {
			LogHandler.error("WPPosTableModel.getLinkedWorkStepsFromServer() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}		
		return null;
	}
	
	/**
	 * This helper method create an <code>MDARootKeyInfo</code> to show the information of the <code>DynamicWorkplanItem</code>  
	 * @param wpItem {@link DynamicWorkplanItem}
	 * @return <code>MDARootKeyInfo</code> object initialized with information of the <code>DynamicWorkplanItem</code>
	 */
	MDARootKeyInfo getMDARootKeyInfoForWpItem(DynamicWorkplanItem wpItem) {
		LogHandler.debug("WPPosTableModel.getMDARootKeyInfoForWpItem()");
		// Relies on the join object and position DO being set, which holds for items returned by
		// getDynamicWorkplanItemForWdupIdAndWdupPosId. Unlike getRootKeyInfo, no part details such
		// as article or version are filled in.
		MDARootKeyInfo rootKeyInfo = new MDARootKeyInfo();
		MDARootKey rootKey = new MDARootKey();
		rootKey.setWerkId(MesContext.instance().getWerkId());
		rootKey.setWdupId(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getWdupId());
		rootKey.setWdupPosId(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getId());
		rootKeyInfo.setAsBez(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getAgBeschr());
		rootKeyInfo.setAsNr(String.valueOf(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getAsNr()));
		rootKeyInfo.setParent(rootKey);
		return rootKeyInfo;
	}
	
    /**
     * MDA-Cell marker for work plan    
     */
    class WdupPosMDACellMarker extends MDACellMarker {
        /**
         * The row this marker stands for. Writes in onDoubleClick go straight into the table data
         * because the marker holds the row object itself.
         */
        WpWdupPosData wdupPos;
        
        WdupPosMDACellMarker(WpWdupPosData wdupPos) {
            // The marker starts in view mode with the row's current element counts; onDoubleClick
            // picks the actual mode.
            super(MDAElementChooser.MODE_VIEW,
                    wdupPos.mda_element_count, 
                    wdupPos.mda_element_count_all);
            this.wdupPos = wdupPos;
            // Copied at construction; since getValueAt builds a new marker on each call, the
            // marker reflects the flag from the last setTableData.
            this.erstLosKennzeichen = WPPosTableModel.this.erstlosVerhalten;
        }

        
        public void onDoubleClick(MouseEvent mouseEvent)
        {
        	// A row with ID 0 has no stored position yet, so the chooser is not opened and the
        	// counts stay unchanged.
        	if (wdupPos.ID == 0){
                // Arbeitsschritt muss erst neu angelegt oder selektiert worden sein
                return;
            }
        	
            // Check whether MDA Tree is editable at all
            if (WPPosTableModel.this.editable) {
                // Edit mode follows the model-wide editable switch, not the per-column flags.
                this.mode = MDAElementChooser.MODE_EDIT;
            } else {
                this.mode = MDAElementChooser.MODE_VIEW;
            }
            
            // open the MDA element chooser for the linked work steps, otherwise the default chooser
            if(hasLinkedWorkSteps(wdupPos)) {
            	// Linked steps are read from the server at this point, and no chooser opens if
            	// none can be resolved.
            	DynamicWorkplanItem[] linkedItems = getLinkedWorkSteps(wdupPos);
            	if(linkedItems != null) {
            		ArrayList<MDARootKeyInfo> rootKeyInfoList = new ArrayList<MDARootKeyInfo>();
            		for(int i=0;i < linkedItems.length;i++){
            			DynamicWorkplanItem item =  linkedItems[i];
            			if(item != null) {
            				rootKeyInfoList.add(getMDARootKeyInfoForWpItem(item));
            			}
            		}
            		if(rootKeyInfoList.size() > 0) {
            			// The chooser gets this row's key as root plus one key per linked step, in
            			// the mode chosen above.
            			MDAElementChooser elementChooserElementChooser = 
                    		new MDAElementChooser(MesContext.instance().getWerkId(), 0, 
                    								getRootKeyInfo(),
                    								rootKeyInfoList, 
                    								this.mode,
            								this.erstLosKennzeichen, 
            								null);

            			// Show as modal screen
            			elementChooserElementChooser.setVisible(true);
            		}
            	}
            } else {
            	// Without linked steps, the base marker's default handling applies.
            	super.onDoubleClick(mouseEvent);
            }
            
            // update table cell       
            this.wdupPos.mda_element_count = this.count;
            this.wdupPos.mda_element_count_all = this.countAll;
            
            // refresh table
            fireTableDataChanged();
        }
        
        /**
         * @see MDACellMarker#getRootKeyInfo()
         */
        public MDARootKeyInfo getRootKeyInfo() {
            // The key joins the row's part ID, position ID and the plant from MesContext.
            MDARootKey mrkKey = new MDARootKey();
            
            mrkKey.setWdupId(wdupPos.WDUP_ID);
            mrkKey.setWdupPosId(wdupPos.ID);
            mrkKey.setWerkId(MesContext.instance().getWerkId());

            MDARootKeyInfo mriKeyInfo = new MDARootKeyInfo();
            
            mriKeyInfo.setParent(mrkKey);
            
            mriKeyInfo.setAsBez(wdupPos.AG_BESCHR);
            mriKeyInfo.setAsNr(String.valueOf(wdupPos.AS_NR));
            WpWdupRefData SELECTED_WP_PART_REF = null;
            // Part details come from the selected part of tableData, which may be a WPLinkageModel
            // or a WPDataModel. With any other tableData the reference stays null and the calls
            // below throw NullPointerException.
            Object aTableData = WPPosTableModel.this.tableData;
            if (aTableData instanceof WPLinkageModel) {
            	SELECTED_WP_PART_REF = ((WPLinkageModel) aTableData).getSelectedWPPartRef();
            } else if (aTableData instanceof WPDataModel) {
                SELECTED_WP_PART_REF = ((WPDataModel)aTableData).getSelectedWPPartRef();
            }
           
            // Alternative, article, name and version identify the part, and a released part makes
            // the elements read-only through setChangable(false).
            mriKeyInfo.setArtWdupALT(SELECTED_WP_PART_REF.ap_alternative);
            mriKeyInfo.setArtWdupNr(SELECTED_WP_PART_REF.artikel);
            mriKeyInfo.setArtWdupBez(SELECTED_WP_PART_REF.art_bez);
            mriKeyInfo.setArtWdupVERS(String.valueOf(SELECTED_WP_PART_REF.wdup_vers));
            // set WDUP option released state
            mriKeyInfo.setChangable(!SELECTED_WP_PART_REF.released);
            
            return mriKeyInfo;
        }

        public long getWerkId() {
            // Always the current plant of MesContext, not a value stored in the row.
            return MesContext.instance().getWerkId();
        }
    }
}
