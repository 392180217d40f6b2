/*
 * Builds the fixed set of Swing table columns for the work plan catalog table and keeps two static
 * lookup maps beside it. One map goes from column constants to label texts; the other goes from
 * row indices to lists of map entries. Regular columns are named by int constants counted up from
 * COL_FIRST (-1), so they run from 0 to 55, and COL_LAST (56) sits one past them; five further
 * constants far above that range get labels but no table column. getInstance lazily creates one
 * shared model, whose constructor runs init to empty the model, add the 56 columns in a fixed
 * order and fill the label map. setMappings and getMappings store and read per-row entry lists
 * through the inner MappedObjects wrapper; because both maps are static, every instance and every
 * init call works on the same maps.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.TableColumn;

/**
 * TableColumnModel for the work plan catalog table
 */
public class WPCatalogColumnModel extends EasyWorksDefaultTableColumnModel {
	private static final long serialVersionUID = 427319366952853735L;

	/**
	 * Holds the single model handed out by getInstance; it stays null until the first getInstance
	 * call, after which every caller receives this same object and its column set.
	 */
	protected static WPCatalogColumnModel _theInstance;
	/** 
	 * Map containing the row indices as keys and the corresponding mapped objects as values. 
	 */
	final static Map<Integer, MappedObjects> hshMappings = new HashMap<Integer, MappedObjects>();
	
	/**
	 * Maps a column constant to its label text and is filled only by init, so it stays empty until
	 * a first instance has been built. Besides the 56 regular columns it holds labels for five
	 * constants above COL_LAST; COL_ERP_CHANGE_NO gets no entry and looks up as null.
	 */
	final static Map<Integer, String> hshLabels = new HashMap<Integer, String>();
	
	/**
	 * Base of the numbering: each regular constant is COL_FIRST plus its position, so the first
	 * one, COL_UPDATE_STATE, comes out as 0.
	 */
	public static final int COL_FIRST = -1;
	public static final int COL_UPDATE_STATE 	= COL_FIRST +1;
	public static final int COL_NAME 			= COL_FIRST +2;
	public static final int COL_AG_BESCHR 		= COL_FIRST +3;
	public static final int COL_RCKM_FLAG 		= COL_FIRST +4;
	public static final int COL_SEQ_FLAG 		= COL_FIRST +5;
	public static final int COL_INFO_TEXT 		= COL_FIRST +6;
	public static final int COL_FILE_LINKS 		= COL_FIRST +7;
	public static final int COL_ERP_GRP 		= COL_FIRST +8;
	public static final int COL_BDE_KAP_TYP 	= COL_FIRST +9;
	/**
	 * Example: COL_FIRST + 10 gives 9, and since init adds this column tenth, its column key is
	 * WPCatalogTable.9 as well.
	 */
	public static final int COL_TE_M 			= COL_FIRST +10;
	public static final int COL_TE_P 			= COL_FIRST +11;
	public static final int COL_TR_M 			= COL_FIRST +12;
	public static final int COL_TR_P 			= COL_FIRST +13;
	public static final int COL_ADD_TIME_O 		= COL_FIRST +14;
	public static final int COL_ADD_TIME_P 		= COL_FIRST +15;
	public static final int COL_ADD_TIME_O_R	= COL_FIRST +16;
	public static final int COL_ADD_TIME_P_R 	= COL_FIRST +17;
	public static final int COL_MNF 			= COL_FIRST +18;
	public static final int COL_ZEITBASIS 		= COL_FIRST +19;
	public static final int COL_L_ART 			= COL_FIRST +20;
	public static final int COL_KST 			= COL_FIRST +21;
	public static final int COL_L_GRP 			= COL_FIRST +22;
	public static final int COL_LAGE 			= COL_FIRST +23;
	public static final int COL_NUTZEN 			= COL_FIRST +24;
	public static final int COL_CREATED_DATE 	= COL_FIRST +25;
	public static final int COL_CHANGED_BY 		= COL_FIRST +26;
	public static final int COL_AVO 			= COL_FIRST +27;
	public static final int COL_RUESTFLAG 		= COL_FIRST +28; 
	public static final int COL_SETUP_STATE 	= COL_FIRST +29; 
	public static final int COL_SKILL_LEVEL 	= COL_FIRST +30; 
	public static final int COL_TRANSP_ZEIT 	= COL_FIRST +31; 
	public static final int COL_RUHE_ZEIT 		= COL_FIRST +32; 
	public static final int COL_KALK_PFLICHT 	= COL_FIRST +33; 
	public static final int COL_MAX_LOOP_COUNT	= COL_FIRST +34; 
	public static final int COL_ANZ_VOR_NEXT_AS_START 		= COL_FIRST +35; 
	public static final int COL_PAA_INTERVAL 	= COL_FIRST +36;
	public static final int COL_RM_ERP		 	= COL_FIRST +37;
	public static final int COL_ID		 	= COL_FIRST +38;
	/**
	 * COL_EDIT_USER_ID is 38, but init adds it after COL_RM_ERP_SNR (39) and COL_RM_ERP_MERGE
	 * (40). Its column key therefore ends in .40, while those two get .38 and .39, so for these
	 * three the key suffix and the constant differ.
	 */
	public static final int COL_EDIT_USER_ID	= COL_FIRST +39;
	public static final int COL_RM_ERP_SNR		= COL_FIRST +40;
	public static final int COL_RM_ERP_MERGE	= COL_FIRST +41;
	public static final int COL_MSL_RELEVANT	= COL_FIRST +42;
	public static final int COL_MSL_OFFSET		= COL_FIRST +43;
	public static final int COL_SCRAP_COST_MATERIAL	= COL_FIRST +44;
	public static final int COL_SCRAP_COST_PERSON	= COL_FIRST +45;
	public static final int COL_SCRAP_COST_MACHINE	= COL_FIRST +46;
	public static final int COL_SCT_TRANSFER	= COL_FIRST +47;
	/**
	 * The worker constants run setup first (47, 48), then production (49, 50). init adds the
	 * production pair first, so keys .47 to .50 go to constants 49, 50, 47 and 48 in that order.
	 */
	public static final int COL_APS_REQUIRED_WORKER_CNT_SETUP = COL_FIRST +48;
	public static final int COL_WORKER_UTILIZATION_SETUP = COL_FIRST +49;
	public static final int COL_APS_REQUIRED_WORKER_CNT_PRODUCTION = COL_FIRST +50;
	public static final int COL_WORKER_UTILIZATION_PRODUCTION = COL_FIRST +51;
	public static final int COL_APS_OVERLAP_TYPE= COL_FIRST +52;
	public static final int COL_APS_OVERLAP_VALUE= COL_FIRST +53;
	public static final int COL_APS_TIME_BUFFER_MIN= COL_FIRST +54;
	public static final int COL_APS_TIME_BUFFER_MAX= COL_FIRST +55;
	/**
	 * Last regular column, value 55; COL_LAST right after it evaluates to 56, which equals the
	 * number of columns init adds. A new column needs a constant here, COL_LAST raised
	 * accordingly, an addColumn call and a label entry, and COL_ERP_CHANGE_NO, being COL_LAST + 1
	 * = 57, moves along with it.
	 */
	public static final int COL_OPTIMIZATION_GROUP_CODE= COL_FIRST +56;
	

	/** marks end of regular columns: *** COL_LAST constant must be bigger than the last column *** */
	public static final int COL_LAST			= COL_FIRST +57;
	/* artificial columns not contained in the table */
	public static final int COL_ERP_CHANGE_NO   = COL_LAST +1;
	/**
	 * These constants have no table column of their own; their values lie far above COL_LAST, so
	 * they cannot collide with a regular column index when a few columns are added. init registers
	 * only their labels.
	 */
	public static final int COL_AS_NR 				= 991;
	public static final int COL_AG_NR 				= 992;
	public static final int COL_ANLAUF 				= 9911;
	public static final int COL_AUSLAUF 			= 9912;
	public static final int COL_STRANG_NR			= 9937;
	
	/**
	 * Each label string is fetched once by resource key while the class is initialised and then
	 * stays fixed in its final field. These static values are therefore ready before any
	 * constructor runs, which init relies on.
	 */
	public static final String STR_NAME 			= resPool.getString( 69980 );
	public static final String STR_UPDATE_STATE		= resPool.getString( 56757 );
	public static final String STR_AS_NR			= resPool.getString( 56595 );
	public static final String STR_AG_NR			= resPool.getString( 57299 );
	public static final String STR_STRANG_NR			= resPool.getString( 56765 );
	public static final String STR_AG_BESCHR		= resPool.getString( 56301 );
	public static final String STR_RCKM_FLAG		= resPool.getString( 56483 );
	public static final String STR_SEQ_FLAG			= resPool.getString( 56241 );
	public static final String STR_INFO_TEXT		= resPool.getString( 57556 );
	public static final String STR_FILE_LINKS		= resPool.getString( 57240 );
	public static final String STR_ERP_GRP			= resPool.getString( 56848 );
	public static final String STR_BDE_KAP_TYP		= resPool.getString( 57884 );
	public static final String STR_ANLAUF			= resPool.getString( 56470 );
	public static final String STR_AUSLAUF			= resPool.getString( 57161 );
	public static final String STR_TE_M				= resPool.getString( 56352 );
	public static final String STR_TE_P				= resPool.getString( 56348 );
	public static final String STR_TR_M				= resPool.getString( 56224 );
	public static final String STR_TR_P				= resPool.getString( 56222 );
	public static final String STR_ADD_TIME_O		= resPool.getString( 93825 );
	public static final String STR_ADD_TIME_P		= resPool.getString( 93826 );
	public static final String STR_ADD_TIME_O_R		= resPool.getString( 93871 );
	public static final String STR_ADD_TIME_P_R		= resPool.getString( 93872 );  
	public static final String STR_MNF				= resPool.getString( 57608 );
	public static final String STR_ZEITBASIS		= resPool.getString( 56942 );
	public static final String STR_L_ART			= resPool.getString( 56564 );
	public static final String STR_KST				= resPool.getString( 56859 );
	public static final String STR_L_GRP			= resPool.getString( 56783 );
	public static final String STR_LAGE				= resPool.getString( 56556 );
	public static final String STR_NUTZEN			= resPool.getString( 56870 );
	public static final String STR_CREATED_DATE		= resPool.getString( 57717 );
	public static final String STR_CHANGED_BY		= resPool.getString( 57481 );

	public static final String STR_ERP_TRENN_FLAG	= resPool.getString( 57289 ); //wird nicht angezeigt
	public static final String STR_AVO				= resPool.getString( 57033 );
	public static final String STR_RUESTFLAG		= resPool.getString( 57423 );
	public static final String STR_SETUP_STATE		= resPool.getString( 56868 );
	public static final String STR_SKILL_LEVEL		= resPool.getString( 57771 );
	public static final String STR_TRANSP_ZEIT		= resPool.getString( 57396 );
	public static final String STR_RUHE_ZEIT		= resPool.getString( 57920 );
	public static final String STR_KALK_PFLICHT		= resPool.getString( 56847 );
	public static final String STR_MAX_LOOP_COUNT	= resPool.getString( 57549 );
	public static final String STR_ANZ_VOR_NEXT_AS_START	= resPool.getString( 56320 );
	public static final String STR_PAA_INTERVAL		= resPool.getString( 68175 ); // PaA-Intervall
	public static final String STR_ID				= resPool.getString( 69979 ); // ID
	public static final String STR_EDIT_USER_ID		= resPool.getString( 69981 ); // EDIT_USER_ID
	public static final String STR_RM_ERP			= resPool.getString( 70081 ); // ERP RM 
	public static final String STR_RM_ERP_SNR		= resPool.getString( 81445 ); // SNR
	public static final String STR_RM_ERP_MERGE		= resPool.getString( 93570 ); // MERGE
	
	/**
	 * From here on getString receives a literal text alongside the numeric key, while the
	 * single-argument calls above pass only the key.
	 */
	public static final String TXT_COL_MSL_RELEVANT	= resPool.getString( 85121 		, "MSL-relevant" );
	public static final String TXT_COL_MSL_OFFSET 	= resPool.getString( 85122 			, "MSL-Offset" );
	public static final String TXT_COL_SCRAP_COST_MATERIAL = resPool.getString( 85948, "Ausfallkosten Material" );
	public static final String TXT_COL_SCRAP_COST_PERSON = resPool.getString( 85949, "Ausfallkosten Person" );	
	public static final String TXT_COL_SCRAP_COST_MACHINE= resPool.getString( 85950, "Ausfallkosten Maschine" );
	public static final String TXT_COL_SCT_TRANSFER= resPool.getString( 85969, "SCT Transfer" );
	public static final String TXT_COL_APS_REQUIRED_WORKER_CNT_SETUP = resPool.getString( 92634 , "Anz. Mitarbeiter R\u00fcsten" );
	public static final String TXT_COL_WORKER_UTILIZATION_SETUP = resPool.getString( 97761 , "Personalauslastung R\u00fcsten" );
	public static final String TXT_COL_APS_REQUIRED_WORKER_CNT_PRODUCTION = resPool.getString( 92635 , "Anz. Mitarbeiter Produktion" );
	public static final String TXT_COL_WORKER_UTILIZATION_PRODUCTION = resPool.getString( 97762 , "Personalauslastung Fertigen" );
	public static final String TXT_COL_APS_OVERLAP_TYPE = resPool.getString( 92636 , "\u00dcberlappungsart" );
	public static final String TXT_COL_APS_OVERLAP_VALUE = resPool.getString( 92637 , "\u00dcberlappungswert" );
	public static final String TXT_COL_APS_TIME_BUFFER_MIN = resPool.getString( 92638 , "Min. Zeitpuffer" );
	public static final String TXT_COL_APS_TIME_BUFFER_MAX = resPool.getString( 92640 , "Max. Zeitpuffer" );
	public static final String TXT_COL_OPTIMIZATION_GROUP_CODE = resPool.getString( 92688 , "Optimierungsgruppe" );
	
	
	/**
	 * Package-private, so code outside the package goes through getInstance; every instance built
	 * here runs init, which also rewrites the shared static label map.
	 */
	WPCatalogColumnModel() {
		init();
	}
	
	public static WPCatalogColumnModel getInstance() {
		// Locking on the class object makes the null check and the creation one step, so two
		// threads making the first call at the same moment cannot each build a model.
		synchronized (WPCatalogColumnModel.class) {
			if (_theInstance==null) 
				_theInstance = new WPCatalogColumnModel();
		}
		// Read after leaving the lock; the calling thread has either just assigned the field
		// inside the block or seen it non-null there.
		return _theInstance;
	}

	/**
	 * Rebuilds the column set from scratch and may be called again on an existing model.
	 * Collections.list copies the old columns into a list before any is removed, so removal does
	 * not disturb the sequence being walked. Without this clearing, a second call would append a
	 * second copy of every column. Each column is an EasyWorksDefaultTableColumn built from
	 * TableColumnData with the table name, a per-position key, the label, the column constant
	 * passed twice, and a trailing number that varies per column.
	 */
	public void init() {
		// Running position counter: each addColumn puts its current value into the key
		// WPCatalogTable.<n> and then increments it, so keys follow the order of the calls below,
		// not the COL_ constants.
		int column = 0;
		// clear old columns
		for (TableColumn oldCol : Collections.list(getColumns()))
			removeColumn(oldCol);

		// 0
		addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++,STR_UPDATE_STATE, COL_UPDATE_STATE, COL_UPDATE_STATE, 40)));
		// 1
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_NAME, COL_NAME, COL_NAME, 120)));
	    // Reordering these calls changes which key each column receives, because the key comes
	    // from the counter and not from the constant passed beside it.
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_AG_BESCHR, COL_AG_BESCHR,COL_AG_BESCHR, 200)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_RCKM_FLAG, COL_RCKM_FLAG, COL_RCKM_FLAG, 120)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_SEQ_FLAG, COL_SEQ_FLAG, COL_SEQ_FLAG, 120)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_INFO_TEXT, COL_INFO_TEXT, COL_INFO_TEXT, 120)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_FILE_LINKS, COL_FILE_LINKS, COL_FILE_LINKS, 75)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_ERP_GRP, COL_ERP_GRP, COL_ERP_GRP, 75)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_BDE_KAP_TYP, COL_BDE_KAP_TYP, COL_BDE_KAP_TYP, 75)));
	    // Worked example: on the tenth call the counter is 9, giving key WPCatalogTable.9, and
	    // COL_TE_M is also 9. Keys and constants agree this way for every call up to COL_ID.
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_TE_M, COL_TE_M, COL_TE_M, 75)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_TE_P, COL_TE_P, COL_TE_P, 100)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_TR_M, COL_TR_M, COL_TR_M, 100)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_TR_P, COL_TR_P, COL_TR_P, 100)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_ADD_TIME_O, COL_ADD_TIME_O, COL_ADD_TIME_O, 100)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_ADD_TIME_P, COL_ADD_TIME_P, COL_ADD_TIME_P, 100)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_ADD_TIME_O_R, COL_ADD_TIME_O_R, COL_ADD_TIME_O_R, 100)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_ADD_TIME_P_R, COL_ADD_TIME_P_R, COL_ADD_TIME_P_R, 100)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_MNF, COL_MNF, COL_MNF, 120)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_ZEITBASIS, COL_ZEITBASIS, COL_ZEITBASIS, 40)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_L_ART, COL_L_ART, COL_L_ART, 120)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_KST, COL_KST, COL_KST, 50)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_L_GRP, COL_L_GRP, COL_L_GRP, 40)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_LAGE, COL_LAGE, COL_LAGE, 40)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_NUTZEN, COL_NUTZEN, COL_NUTZEN, 40)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_CREATED_DATE, COL_CREATED_DATE, COL_CREATED_DATE, 75)));
	    addColumn( new EasyWorksDefaultTableColumn( 
	    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_CHANGED_BY, COL_CHANGED_BY, COL_CHANGED_BY, 75)));

	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_AVO, COL_AVO, COL_AVO, 75)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_RUESTFLAG, COL_RUESTFLAG, COL_RUESTFLAG, 50)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_SETUP_STATE, COL_SETUP_STATE, COL_SETUP_STATE, 50)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_SKILL_LEVEL, COL_SKILL_LEVEL, COL_SKILL_LEVEL, 50)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_TRANSP_ZEIT, COL_TRANSP_ZEIT, COL_TRANSP_ZEIT, 37)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_RUHE_ZEIT, COL_RUHE_ZEIT, COL_RUHE_ZEIT, 40)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_KALK_PFLICHT, COL_KALK_PFLICHT, COL_KALK_PFLICHT, 40)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_MAX_LOOP_COUNT, COL_MAX_LOOP_COUNT, COL_MAX_LOOP_COUNT, 40)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_ANZ_VOR_NEXT_AS_START, COL_ANZ_VOR_NEXT_AS_START, COL_ANZ_VOR_NEXT_AS_START, 40)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_PAA_INTERVAL, COL_PAA_INTERVAL, COL_PAA_INTERVAL, 40)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_RM_ERP, COL_RM_ERP, COL_RM_ERP, 40)));

	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_ID, COL_ID, COL_ID, 40)));
	    // From here the call order leaves the constant sequence: this column gets key .38 though
	    // COL_RM_ERP_SNR is 39, and the next gets .39 for constant 40.
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_RM_ERP_SNR, COL_RM_ERP_SNR, COL_RM_ERP_SNR, 40)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_RM_ERP_MERGE, COL_RM_ERP_MERGE, COL_RM_ERP_MERGE, 40)));
	    // Added last of its group, so key .40 pairs with COL_EDIT_USER_ID = 38; the following MSL
	    // column brings key and constant back in step at 41.
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, STR_EDIT_USER_ID, COL_EDIT_USER_ID, COL_EDIT_USER_ID, 40)));
	    
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_MSL_RELEVANT, COL_MSL_RELEVANT, COL_MSL_RELEVANT, 50)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_MSL_OFFSET, COL_MSL_OFFSET, COL_MSL_OFFSET, 50)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_SCRAP_COST_MATERIAL, COL_SCRAP_COST_MATERIAL, COL_SCRAP_COST_MATERIAL, 50)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_SCRAP_COST_PERSON, COL_SCRAP_COST_PERSON, COL_SCRAP_COST_PERSON, 50)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_SCRAP_COST_MACHINE, COL_SCRAP_COST_MACHINE, COL_SCRAP_COST_MACHINE, 50)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_SCT_TRANSFER, COL_SCT_TRANSFER, COL_SCT_TRANSFER, 80)));

	    // The production pair comes before the setup pair: keys .47 and .48 go to constants 49 and
	    // 50, then .49 and .50 go to 47 and 48. From COL_APS_OVERLAP_TYPE on, keys and constants
	    // match again.
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_APS_REQUIRED_WORKER_CNT_PRODUCTION, COL_APS_REQUIRED_WORKER_CNT_PRODUCTION, COL_APS_REQUIRED_WORKER_CNT_PRODUCTION, 80)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_WORKER_UTILIZATION_PRODUCTION, COL_WORKER_UTILIZATION_PRODUCTION, COL_WORKER_UTILIZATION_PRODUCTION, 80)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_APS_REQUIRED_WORKER_CNT_SETUP, COL_APS_REQUIRED_WORKER_CNT_SETUP, COL_APS_REQUIRED_WORKER_CNT_SETUP, 80)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_WORKER_UTILIZATION_SETUP, COL_WORKER_UTILIZATION_SETUP, COL_WORKER_UTILIZATION_SETUP, 80)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_APS_OVERLAP_TYPE, COL_APS_OVERLAP_TYPE, COL_APS_OVERLAP_TYPE, 80)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_APS_OVERLAP_VALUE, COL_APS_OVERLAP_VALUE, COL_APS_OVERLAP_VALUE, 80)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_APS_TIME_BUFFER_MIN, COL_APS_TIME_BUFFER_MIN, COL_APS_TIME_BUFFER_MIN, 80)));
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_APS_TIME_BUFFER_MAX, COL_APS_TIME_BUFFER_MAX, COL_APS_TIME_BUFFER_MAX, 80)));
	    // Fifty-sixth and final column, with key .55; afterwards the counter holds 56, equal to
	    // COL_LAST.
	    addColumn( new EasyWorksDefaultTableColumn( 
		    	new TableColumnData("WPCatalogTable", "WPCatalogTable." + column++, TXT_COL_OPTIMIZATION_GROUP_CODE, COL_OPTIMIZATION_GROUP_CODE, COL_OPTIMIZATION_GROUP_CODE, 80)));

	    
	    // Labels are put by constant, not by position, so the order of these calls does not
	    // matter. Running init again only overwrites each key with the same string and adds no new
	    // entries.
	    hshLabels.put( COL_NAME, 		STR_NAME );
	    hshLabels.put( COL_UPDATE_STATE,STR_UPDATE_STATE );
	    // This and the next one, like COL_STRANG_NR, COL_ANLAUF and COL_AUSLAUF, label constants
	    // above COL_LAST that init never adds as columns.
	    hshLabels.put( COL_AS_NR, 		STR_AS_NR );
	    hshLabels.put( COL_AG_NR, 		STR_AG_NR );
	    hshLabels.put( COL_STRANG_NR, STR_STRANG_NR );
	    hshLabels.put( COL_AG_BESCHR, 	STR_AG_BESCHR );
	    hshLabels.put( COL_RCKM_FLAG, 	STR_RCKM_FLAG );
	    hshLabels.put( COL_SEQ_FLAG, 	STR_SEQ_FLAG );
	    hshLabels.put( COL_INFO_TEXT, 	STR_INFO_TEXT );
	    hshLabels.put( COL_FILE_LINKS, 	STR_FILE_LINKS );
	    hshLabels.put( COL_ERP_GRP, 	STR_ERP_GRP );
	    hshLabels.put( COL_BDE_KAP_TYP, STR_BDE_KAP_TYP );
	    hshLabels.put( COL_ANLAUF, 		STR_ANLAUF );
	    hshLabels.put( COL_AUSLAUF, 	STR_AUSLAUF );
	    hshLabels.put( COL_TE_M, 		STR_TE_M );
	    hshLabels.put( COL_TE_P, 		STR_TE_P );
	    hshLabels.put( COL_TR_M, 		STR_TR_M );
	    hshLabels.put( COL_TR_P, 		STR_TR_P );
	    hshLabels.put( COL_ADD_TIME_O, 	STR_ADD_TIME_O );
	    hshLabels.put( COL_ADD_TIME_P, 	STR_ADD_TIME_P );
	    hshLabels.put( COL_ADD_TIME_O_R, STR_ADD_TIME_O_R );
	    hshLabels.put( COL_ADD_TIME_P_R, STR_ADD_TIME_P_R );
	    hshLabels.put( COL_MNF, 		STR_MNF );
	    hshLabels.put( COL_ZEITBASIS, 	STR_ZEITBASIS );
	    hshLabels.put( COL_L_ART, 		STR_L_ART );
	    hshLabels.put( COL_KST, 		STR_KST );
	    hshLabels.put( COL_L_GRP, 		STR_L_GRP );
	    hshLabels.put( COL_LAGE, 		STR_LAGE );
	    hshLabels.put( COL_NUTZEN, 		STR_NUTZEN );
	    hshLabels.put( COL_CREATED_DATE, STR_CREATED_DATE );
	    hshLabels.put( COL_CHANGED_BY, 	STR_CHANGED_BY );
	    
	    hshLabels.put( COL_AVO, 		STR_AVO );
	    hshLabels.put( COL_RUESTFLAG, 	STR_RUESTFLAG );
	    hshLabels.put( COL_SETUP_STATE, STR_SETUP_STATE );
	    hshLabels.put( COL_SKILL_LEVEL, STR_SKILL_LEVEL );
	    hshLabels.put( COL_TRANSP_ZEIT, STR_TRANSP_ZEIT );
	    hshLabels.put( COL_RUHE_ZEIT,	STR_RUHE_ZEIT );
	    hshLabels.put( COL_KALK_PFLICHT,STR_KALK_PFLICHT );
	    hshLabels.put( COL_MAX_LOOP_COUNT,STR_MAX_LOOP_COUNT);
	    hshLabels.put( COL_ANZ_VOR_NEXT_AS_START,STR_ANZ_VOR_NEXT_AS_START);
	    hshLabels.put( COL_PAA_INTERVAL,STR_PAA_INTERVAL);
	    hshLabels.put( COL_RM_ERP,STR_RM_ERP);
	    hshLabels.put( COL_RM_ERP_SNR,STR_RM_ERP_SNR);
	    hshLabels.put( COL_RM_ERP_MERGE,STR_RM_ERP_MERGE);
	    hshLabels.put( COL_ID,STR_ID);
	    hshLabels.put( COL_EDIT_USER_ID,STR_EDIT_USER_ID);
	    
	    hshLabels.put( COL_MSL_RELEVANT, TXT_COL_MSL_RELEVANT);
	    hshLabels.put( COL_MSL_OFFSET, TXT_COL_MSL_OFFSET);	    
	    hshLabels.put( COL_SCRAP_COST_MATERIAL, TXT_COL_SCRAP_COST_MATERIAL );	    
	    hshLabels.put( COL_SCRAP_COST_PERSON, TXT_COL_SCRAP_COST_PERSON );	    
	    hshLabels.put( COL_SCRAP_COST_MACHINE, TXT_COL_SCRAP_COST_MACHINE );	    
	    hshLabels.put( COL_SCT_TRANSFER, TXT_COL_SCT_TRANSFER );	    

	    hshLabels.put( COL_APS_REQUIRED_WORKER_CNT_PRODUCTION, TXT_COL_APS_REQUIRED_WORKER_CNT_PRODUCTION);	    
	    hshLabels.put( COL_WORKER_UTILIZATION_PRODUCTION, TXT_COL_WORKER_UTILIZATION_PRODUCTION);	    
	    hshLabels.put( COL_APS_REQUIRED_WORKER_CNT_SETUP, TXT_COL_APS_REQUIRED_WORKER_CNT_SETUP);	    
	    hshLabels.put( COL_WORKER_UTILIZATION_SETUP, TXT_COL_WORKER_UTILIZATION_SETUP);	    
	    hshLabels.put( COL_APS_OVERLAP_TYPE, TXT_COL_APS_OVERLAP_TYPE);	    
	    hshLabels.put( COL_APS_OVERLAP_VALUE, TXT_COL_APS_OVERLAP_VALUE);	    
	    hshLabels.put( COL_APS_TIME_BUFFER_MIN, TXT_COL_APS_TIME_BUFFER_MIN);	    
	    hshLabels.put( COL_APS_TIME_BUFFER_MAX, TXT_COL_APS_TIME_BUFFER_MAX);	    
	    hshLabels.put( COL_OPTIMIZATION_GROUP_CODE, TXT_COL_OPTIMIZATION_GROUP_CODE);	    
	}
	
	/**
	 * Stores the given map entries as mapped objects for the given row.
	 * @param rowIndex	row whose mappings are set
	 * @param mappings	map entries to store for the row
	 */
	public void setMappings( int rowIndex, Map.Entry<Object, Object>[] mappings) {
		// rowIndex is boxed to an Integer key, and an existing entry for that row is replaced, not
		// merged. The array is copied entry by entry into a new MappedObjects, so later changes to
		// the array do not reach the stored list, although the entry objects themselves are
		// shared. Because the map is static, a row set through one instance is visible through
		// all.
		hshMappings.put( rowIndex, new MappedObjects(mappings) );
	}
	
	/**
	 * Returns the mapped objects stored for the given row.
	 * @param rowIndex	row whose mappings are to be returned
	 * @return 			the mapped objects of the row, null if no mappings were set 
	 * 					for the row.
	 */
	public List<Object> getMappings( int rowIndex ) {
		// Looks up the static map directly, so the result does not depend on which instance is
		// asked.
		MappedObjects mappings = WPCatalogColumnModel.hshMappings.get( rowIndex );
		// null means setMappings was never called for this row; a row set with an empty array
		// yields an empty list instead, so callers can tell the two cases apart.
		if (null==mappings)
			return null;
		else
			return mappings.toList();
	}
	
	/** Encapsulates the Map.Entries in a list of their own. */ 
	protected class MappedObjects {
		/**
		 * Filled only by the constructor; it holds the Map.Entry objects themselves typed as
		 * Object, so a reader must cast each element back to Map.Entry to reach its key and value.
		 */
		ArrayList<Object> values = new ArrayList<Object>();
		/**
		 * Inner, non-static class, so each instance needs an enclosing WPCatalogColumnModel, which
		 * setMappings supplies implicitly. A null array fails with a NullPointerException when its
		 * length is read, while null elements are added as they are.
		 */
		public MappedObjects( Map.Entry<Object, Object>[] newValues ) {
			this.values.clear();
			// Keeps the array order, so list index i holds newValues[i].
			for( int i=0; i < newValues.length; i++)
				this.values.add( newValues[i] );
		}
		public List<Object> toList() {
			// Returns the stored list itself, not a copy, so anything a caller of getMappings adds
			// or removes changes what later calls for the same row return.
			return this.values;
		}
	}
}
