/*
 * Builds a two-column property sheet, name and value, for one new work-plan position held in a
 * WpWdupPosData that the user fills in before it is taken over by the caller. Each row stands for
 * one column of the parent WPPosTableModel: the constructors keep only the parent column indices a
 * visibility switch accepts, and every read or write first maps the view row back to that parent
 * index. The new position either gets defaults and the next AS_NR derived from the positions
 * already loaded, or is a copy of a given position with AG_NR raised by one. Edits are parsed into
 * the position's fields, and a changed ERP group, wage type, cost centre or wage group also copies
 * that record's descriptive fields. Construction order matters: the row filter and the defaults
 * must exist before the position is built, and getRowObject ends any running cell edit before
 * returning it.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmTxtCodeStruct;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.gui.basic.charge.ApsOverlapType;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.tool.ValueParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Instances are single-use: the edited position is final and built once in the constructor, so
 * each new or copied position needs a new model.
 */
public class WPPosPropertyTableModel extends EasyWorksDefaultTableModel
//################################################################################
{
	private static final long	serialVersionUID	= 4269863479847494596L;
	/**
	 * Text fetched from the resource pool by numeric key; createNewWPPosition uses it as the
	 * description of a fresh position.
	 */
	protected final String	TXT_NEW_WP_POS_DESC					= resPool.getString(56670);
	protected final String	TXT_NEW_WP_POS_ALT_DESC			= resPool.getString(91989);
	/**
	 * Heading texts for the name and value columns registered in createColumns2.
	 */
	protected final String	TXT_COL_PROP_NAME					= resPool.getString(57319);
	protected final String	TXT_COL_PROP_VALUE				= resPool.getString(56869);
	/**
	 * AS_NR of the last loaded position, or 0 when there are none; createNewWPPosition gives the
	 * new position this value plus one.
	 */
	private int								maxAsNr=0;
	/**
	 * Largest STRANG_NR among the loaded positions; starts at 0, so negative thread numbers never
	 * raise it.
	 */
	private int								maxThreadNum;
	/**
	 * Fallback code/value pair with key 0L, kept only when the data model offers no cost-centre
	 * mappings; createNewWPPosition casts its key to Long and its value to
	 * AdmKostenstelleInfoStruct.
	 */
	private CodeValueMap			defaultKst					= new CodeValueMap(0L,new AdmKostenstelleInfoStruct(0, "", ' ', "", "", "", "", -1, ' ', "", 0, 0, ' ', new UpdateInfoStruct(3, System.currentTimeMillis()), -1, 0, 0));
	/**
	 * Fallback wage-type pair, replaced by the first wage-type mapping when one exists.
	 */
	private CodeValueMap			defaultLA						= new CodeValueMap(0L,new AdmLohnartInfoStruct(0, ' ', "", "", "", "", "", "", 0, 0, 0));
	/**
	 * Fallback wage-group pair, replaced by the first wage-group mapping when one exists.
	 */
	private CodeValueMap			defaultLG						= new CodeValueMap(0L,new AdmLohngruppeInfoStruct(0, "", "", 1, 0, 0, 0));
	/**
	 * Fallback ERP group pair; both constructors' position builders read its key as the position's
	 * ERP_GRP_ID.
	 */
	private CodeValueMap			defaultErpGrp				= new CodeValueMap(0L,new AdmErpGrpRefData(0, "", "", 'M', false, "", 0, false, 0, System.currentTimeMillis(), -1, System.currentTimeMillis(), true, 0, 0, 0));
	/**
	 * The one record this sheet edits; getValueAt reads it, setValueAt writes it and getRowObject
	 * hands it out.
	 */
	private final WpWdupPosData	newWPPosition;
	/**
	 * Maps each view row to a parent column index, in ascending order. In default mode, with
	 * enough parent columns, view rows 0, 1, 2 and 3 map to parent columns 4, 5, 9 and 10; in copy
	 * mode view row 3 maps to 13 instead, since 10 is hidden there.
	 */
	private final ArrayList<Integer> 	filterlisti = new ArrayList<Integer>();
	/**
	 * Throws IndexOutOfBoundsException for a row at or beyond getRowCount, since the list holds
	 * exactly one entry per visible row.
	 */
	public int convertFilteredRows(int row){
		return filterlisti.get(row);
	}
	/**
	 * Supplies the column count and names that become this sheet's rows, and the WPDataModel with
	 * positions and mappings.
	 */
	WPPosTableModel								parentTableModel;
	/**
	 * The position to copy; set only by the second constructor and null otherwise.
	 */
	WpWdupPosData					position;
	/**
	 * False for a fresh position, true when the second constructor copies an existing one.
	 */
	boolean													isAltWdupPos					=false;

	//------------------------------------------------------------------
	public WPPosPropertyTableModel(WPPosTableModel wpPosTM)
	//------------------------------------------------------------------
	{
		// Both constructors pass the same key to the superclass.
		super("wpPosTM");
		isAltWdupPos = false;

		parentTableModel = wpPosTM;

		// create filter
		int nrOfColumn = parentTableModel.getColumnCount();
		for(int idx = 0;idx < nrOfColumn; idx++){
			if(isRowVisible(idx))
				filterlisti.add(idx);
		}

		// Must run before the position is built, because createNewWPPosition reads maxAsNr and the
		// four default mappings set here.
		setInitialWPPosValues();
		newWPPosition = createNewWPPosition();

		// Columns are registered last; getColumnCount still reports 2 on its own.
		createColumns2();
	}

	//	------------------------------------------------------------------
	public WPPosPropertyTableModel(WPPosTableModel wpPosTM, WpWdupPosData pos)
	//	------------------------------------------------------------------
	{
		super("wpPosTM");
		isAltWdupPos = true;
		// Must be assigned before createNewAltWPPosition, which dereferences it for nearly every
		// field; a null pos makes construction throw.
		position = pos;

		parentTableModel = wpPosTM;

		// create filter
		int nrOfColumn = parentTableModel.getColumnCount();
		// Copy mode uses its own, smaller visibility switch, so fewer properties are offered for
		// editing.
		for(int idx = 0;idx < nrOfColumn; idx++){
			if(isRowVisibleAlt(idx))
				filterlisti.add(idx);
		}

		// Same derivation as the default constructor; the defaults matter here only for the ERP
		// group, which the copy takes from them.
		setInitialWPPosAltValues();
		newWPPosition = createNewAltWPPosition();

		createColumns2();
	}

	//------------------------------------------------------------------
	private void createColumns2()
		//------------------------------------------------------------------
	{
		// Column 0 shows the parent's column name, column 1 the property value.
		addColumn(TXT_COL_PROP_NAME, TXT_COL_PROP_NAME, 0, 150);
		addColumn(TXT_COL_PROP_VALUE, TXT_COL_PROP_VALUE, 1, 200);
	}

	//------------------------------------------------------------------
	public int getColumnCount()
	//------------------------------------------------------------------
	{
		// Fixed at two, matching the name and value columns.
		return 2;
	}

	//------------------------------------------------------------------
	public int getRowCount()
	//------------------------------------------------------------------
	{
		// One row per parent column accepted by the visibility switch in use.
		return filterlisti.size();
	}

	@Override
	public Object getRecord(int row){
		// Returns the same constant string for every row instead of a record.
		return "nixdazumgeten";
	}

	//------------------------------------------------------------------
	private void setInitialWPPosAltValues()
	//------------------------------------------------------------------
	{
		// Loads the positions of the selected part reference, then derives maxAsNr, maxThreadNum
		// and the four defaults, exactly as the default-mode variant does.
		WPPosTableModel WP_POS_TM = parentTableModel;
		// The parent's table data must be a WPDataModel, or this cast throws ClassCastException.
		WPDataModel WPDM = (WPDataModel) WP_POS_TM.getTableData();

		CodeValueMap KST_MAPPINGS[] = WPDM.getKostenstelleMappings();
		CodeValueMap LA_MAPPINGS[] = WPDM.getLohnartMappings();
		CodeValueMap LG_MAPPINGS[] = WPDM.getLohngruppeMappings();
		CodeValueMap ERP_GRP_MAPPINGS[] = WPDM.getERPGruppeMappings();
		WpWdupRefData SELECTED_WP_PART_REF = WPDM.getSelectedWPPartRef();

		// load positions:
		WpWdupPosData WP_POSITIONS[] = WPDM.getWPPositions(SELECTED_WP_PART_REF);
		// A null positions array counts as zero positions, leaving maxAsNr at 0 and maxThreadNum
		// unchanged.
		int POS_COUNT = WP_POSITIONS != null ? WP_POSITIONS.length : 0;

		// calculate new number
		if (POS_COUNT > 0){
			// Taken from the last array entry, not from a scan: positions with AS_NR 10, 20, 30
			// give 30, and the new position would get 31.
			maxAsNr = WP_POSITIONS[POS_COUNT - 1].AS_NR;
		}

		// calculate max thread number:
		for (int pos = 0; pos < POS_COUNT; pos++)
		{
			// Keeps the running maximum: thread numbers 0, 2, 1 leave maxThreadNum at 2.
			if (WP_POSITIONS[pos].STRANG_NR > maxThreadNum)
			{
				maxThreadNum = WP_POSITIONS[pos].STRANG_NR;
			}
		}

		// collect mappings:
		if (KST_MAPPINGS != null && KST_MAPPINGS.length > 0)
		{
			// The first mapping of each list becomes the default; a null or empty list keeps the
			// field's initial fallback.
			defaultKst = KST_MAPPINGS[0];
		}
		if (LA_MAPPINGS != null && LA_MAPPINGS.length > 0)
		{
			defaultLA = LA_MAPPINGS[0];
		}
		if (LG_MAPPINGS != null && LG_MAPPINGS.length > 0)
		{
			defaultLG = LG_MAPPINGS[0];
		}
		if (ERP_GRP_MAPPINGS != null && ERP_GRP_MAPPINGS.length > 0)
		{
			defaultErpGrp = ERP_GRP_MAPPINGS[0];
		}
	}

	//------------------------------------------------------------------
	private void setInitialWPPosValues()
	//------------------------------------------------------------------
	{
		// Fills maxAsNr, maxThreadNum and the default mappings for a fresh position; the steps
		// match the copy-mode variant line for line.
		WPPosTableModel WP_POS_TM = parentTableModel;
		WPDataModel WPDM = (WPDataModel) WP_POS_TM.getTableData();

		CodeValueMap KST_MAPPINGS[] = WPDM.getKostenstelleMappings();
		CodeValueMap LA_MAPPINGS[] = WPDM.getLohnartMappings();
		CodeValueMap LG_MAPPINGS[] = WPDM.getLohngruppeMappings();
		CodeValueMap ERP_GRP_MAPPINGS[] = WPDM.getERPGruppeMappings();
		WpWdupRefData SELECTED_WP_PART_REF = WPDM.getSelectedWPPartRef();

		// load positions:
		WpWdupPosData WP_POSITIONS[] = WPDM.getWPPositions(SELECTED_WP_PART_REF);
		// Null is treated as an empty list, so a part without positions gives maxAsNr 0.
		int POS_COUNT = WP_POSITIONS != null ? WP_POSITIONS.length : 0;

		// calculate new number
		if (POS_COUNT > 0){
			// With positions AS_NR 5 and 7 in that order, maxAsNr becomes 7 and the new AS_NR
			// becomes 8.
			maxAsNr = WP_POSITIONS[POS_COUNT - 1].AS_NR;
		}

		// calculate max thread number:
		for (int pos = 0; pos < POS_COUNT; pos++)
		{
			if (WP_POSITIONS[pos].STRANG_NR > maxThreadNum)
			{
				maxThreadNum = WP_POSITIONS[pos].STRANG_NR;
			}
		}

		// collect mappings:
		if (KST_MAPPINGS != null && KST_MAPPINGS.length > 0)
		{
			// First cost-centre mapping wins; the same rule follows for wage type, wage group and
			// ERP group.
			defaultKst = KST_MAPPINGS[0];
		}
		if (LA_MAPPINGS != null && LA_MAPPINGS.length > 0)
		{
			defaultLA = LA_MAPPINGS[0];
		}
		if (LG_MAPPINGS != null && LG_MAPPINGS.length > 0)
		{
			defaultLG = LG_MAPPINGS[0];
		}
		if (ERP_GRP_MAPPINGS != null && ERP_GRP_MAPPINGS.length > 0)
		{
			defaultErpGrp = ERP_GRP_MAPPINGS[0];
		}
	}

	//------------------------------------------------------------------
	private WpWdupPosData createNewWPPosition()
	//------------------------------------------------------------------
	{
		// Builds a fresh position from fixed values, the four default mappings and maxAsNr; no
		// field is read from an existing position.
		WPPosTableModel WP_POS_TM = parentTableModel;
		WPDataModel WPDM = (WPDataModel) WP_POS_TM.getTableData();

		WpWdupRefData SELECTED_WP_PART_REF = WPDM.getSelectedWPPartRef();
		WpWdupPosData NEW_WP_POS = new WpWdupPosData();
		long TIME_STAMP = System.currentTimeMillis();
		long DB_SYS_DATE = -1;

		// determine max. date:
		long maxDate = TIME_STAMP;
		try
		{
			// The exception is swallowed, leaving maxDate at TIME_STAMP on failure.
			maxDate = new SimpleDateFormat("dd.MM.yyyy").parse("31.12.3000").getTime();
		}
		catch (Exception ignore)
		{
		} /* EMPTY */

		// fill:
		NEW_WP_POS.WDUP_ID = SELECTED_WP_PART_REF != null ? SELECTED_WP_PART_REF.wdup_id : -1;
		NEW_WP_POS.RUEST_FLAG = ValueParser.getCharFromBoolean(false);
		// The validity start is -1 here, so getValueAt row 11 shows new Date(-1).
		NEW_WP_POS.ANLAUF = DB_SYS_DATE;
		NEW_WP_POS.AUSLAUF = maxDate;
		// One more than the last loaded AS_NR, or 1 when the part has no positions.
		NEW_WP_POS.AS_NR = maxAsNr + 1;
		NEW_WP_POS.STRANG_NR = 0;
		NEW_WP_POS.AG_NR = 1;
		// Requires the ERP mapping key to be a Long; the fallback uses 0L, and mapping keys must
		// match or this cast throws.
		NEW_WP_POS.ERP_GRP_ID = (Long) defaultErpGrp.getKey();
		NEW_WP_POS.AG_BESCHR = TXT_NEW_WP_POS_DESC;
		NEW_WP_POS.NUTZEN =1;
		NEW_WP_POS.AVO = 0;
		NEW_WP_POS.STEUER_KEY = ValueParser.getCharFromBoolean(false);
		NEW_WP_POS.SEQUENTIELL = false;
		NEW_WP_POS.LAGE_ZN_CHAR = 0;
		NEW_WP_POS.BDE_KAP_TYP = 'M';
		NEW_WP_POS.MNF = 1;
		NEW_WP_POS.ZEITBASIS = 10;
		NEW_WP_POS.TE_M = 0;
		NEW_WP_POS.TE_P = 0;
		NEW_WP_POS.TR_M = 0;
		NEW_WP_POS.TR_P = 0;
		NEW_WP_POS.ADD_TIME_O = 0;
		NEW_WP_POS.ADD_TIME_P = 0;
		NEW_WP_POS.ADD_TIME_O_R = 0;
		NEW_WP_POS.ADD_TIME_P_R = 0;
		// These casts require each mapping value to be of the struct type its default uses, or
		// construction throws ClassCastException.
		NEW_WP_POS.LOHN_ID = ((AdmLohngruppeInfoStruct) defaultLG.getValue()).lohnId;
		NEW_WP_POS.LA_ID = ((AdmLohnartInfoStruct) defaultLA.getValue()).laId;
		NEW_WP_POS.KST_ID = ((AdmKostenstelleInfoStruct) defaultKst.getValue()).KST_ID;
		NEW_WP_POS.CREATED = System.currentTimeMillis();
		NEW_WP_POS.USER_ID = -1;
		NEW_WP_POS.STAMP = System.currentTimeMillis();
		NEW_WP_POS.LA_KA_BEZ = ((AdmLohnartInfoStruct) defaultLA.getValue()).laKaBez;
		NEW_WP_POS.PPS_LA = ((AdmLohnartInfoStruct) defaultLA.getValue()).ppsLa;
		NEW_WP_POS.PPS_KA = ((AdmLohnartInfoStruct) defaultLA.getValue()).ppsKa;
		NEW_WP_POS.LOHN_NR = ((AdmLohngruppeInfoStruct) defaultLG.getValue()).lohnNr;
		NEW_WP_POS.LOHN_BEZ = ((AdmLohngruppeInfoStruct) defaultLG.getValue()).lohnBez;
		NEW_WP_POS.KST_NR = ((AdmKostenstelleInfoStruct) defaultKst.getValue()).KST_NR;
		NEW_WP_POS.KST_ORGA = ((AdmKostenstelleInfoStruct) defaultKst.getValue()).KST_ORGA;
		NEW_WP_POS.KST_BEZ = ((AdmKostenstelleInfoStruct) defaultKst.getValue()).KST_BEZ;
		NEW_WP_POS.ERP_GRP_NR = ((AdmErpGrpRefData) defaultErpGrp.getValue()).ERP_GRP_NR;
		NEW_WP_POS.ERP_GRP_BEZ = ((AdmErpGrpRefData) defaultErpGrp.getValue()).ERP_GRP_BEZ;
		NEW_WP_POS.ERP_BDE_KAP_TYP = ((AdmErpGrpRefData) defaultErpGrp.getValue()).BDE_KAP_TYP;
		NEW_WP_POS.ERP_TRENNFLAG = ((AdmErpGrpRefData) defaultErpGrp.getValue()).TRENN_PLATZ;
		NEW_WP_POS.VALID = true;
		// A new, empty text struct with no lines and text code 0, so getValueAt row 7 never
		// returns null.
		NEW_WP_POS.TEXT = new AdmTxtCodeStruct();
		NEW_WP_POS.TEXT.checkTableConst = "LOCAL~WDUP_POS";
		NEW_WP_POS.TEXT.text = new String[0];
		NEW_WP_POS.TEXT.textCode = 0;
		NEW_WP_POS.fileCode = 0;
		// Update code 3 with the creation time; getValueAt row 0 reports this code.
		NEW_WP_POS.updateInfo = new UpdateInfoStruct(3, TIME_STAMP);
		NEW_WP_POS.SETUP_STATE = 0;

		NEW_WP_POS.TRANSP_ZEIT = 0;

		NEW_WP_POS.RUHE_ZEIT = 0;

		NEW_WP_POS.kalk_pflicht = true;
		// Default loop limit of 20, which setDefaultMaxLoop may replace after construction.
		NEW_WP_POS.max_loop_count = 20;

		NEW_WP_POS.anz_before_next_as_start =  0;
		NEW_WP_POS.paa_interval = 0;
		NEW_WP_POS.mslOffset = -1;
		NEW_WP_POS.mslRelevant = 0;
		NEW_WP_POS.scrapCostMaterial = 0.0;
		NEW_WP_POS.scrapCostPerson = 0.0;
		NEW_WP_POS.scrapCostMachine = 0.0;
		NEW_WP_POS.sctTransfer = 'D';

		// Empty change number when no part reference is selected.
		NEW_WP_POS.ERP_CHANGE_NO = SELECTED_WP_PART_REF != null ? SELECTED_WP_PART_REF.erp_change_no : "";

		// Guarantees as_text is non-null whatever the WpWdupPosData constructor left in it.
		if(NEW_WP_POS.as_text == null)
			NEW_WP_POS.as_text = "";

		NEW_WP_POS.requiredWorkerCntSetup = 0 ;
		NEW_WP_POS.requiredWorkerCntProduction = 0 ;
		// Fields from the worker count here down to apsActivityId are set explicitly only in this
		// fresh-position path; the copy path sets only rm_erp, the split limits and apsActivityId
		// among them.
		NEW_WP_POS.apsOverlapType = ApsOverlapType.NONE.getFlag() ;
		NEW_WP_POS.apsOverlapValue = 0.0d ;
		NEW_WP_POS.apsTimeBufferMin = 0 ;
		NEW_WP_POS.apsTimeBufferMax = 0 ;
		NEW_WP_POS.optimizationGroupId = null ;
		NEW_WP_POS.materialStockRelevant = 0 ;

		NEW_WP_POS.rm_erp = false ;
		NEW_WP_POS.rm_erp_snr = false ;
		NEW_WP_POS.erpAsBuildConfirm = false ;

		NEW_WP_POS.splitMin = null ;
		NEW_WP_POS.splitMax = null ;
		
		NEW_WP_POS.apsActivityId = null;

		return NEW_WP_POS;
	}

	//------------------------------------------------------------------
	private WpWdupPosData createNewAltWPPosition()
	//------------------------------------------------------------------
	{
		// Builds a copy of position for the same AS_NR and thread with the next AG_NR, taking ERP
		// group data from the defaults and timestamps from now.
		WPPosTableModel WP_POS_TM = parentTableModel;
		WPDataModel WPDM = (WPDataModel) WP_POS_TM.getTableData();

		WpWdupRefData SELECTED_WP_PART_REF = WPDM.getSelectedWPPartRef();
		WpWdupPosData NEW_WP_POS = new WpWdupPosData();
		long TIME_STAMP = System.currentTimeMillis();
		long DB_SYS_DATE = -1;


		long maxDate = TIME_STAMP;
		try
		{
			maxDate = new SimpleDateFormat("dd.MM.yyyy").parse("31.12.3000").getTime();
		}
		catch (Exception ignore)
		{
		} /* EMPTY */

		// fill:
		NEW_WP_POS.WDUP_ID = SELECTED_WP_PART_REF != null ? SELECTED_WP_PART_REF.wdup_id : -1;
		NEW_WP_POS.FIX_BEA_STATUS = position.FIX_BEA_STATUS;   
		NEW_WP_POS.RUEST_FLAG =position.RUEST_FLAG;      
		NEW_WP_POS.ANLAUF = position.ANLAUF;
		NEW_WP_POS.AUSLAUF = position.AUSLAUF;
		NEW_WP_POS.AS_NR = position.AS_NR;
		NEW_WP_POS.STRANG_NR = position.STRANG_NR;
		// Only AG_NR is advanced: a source with AS_NR 30, thread 1, AG_NR 10 yields AS_NR 30,
		// thread 1, AG_NR 11.
		NEW_WP_POS.AG_NR = position.AG_NR+1;
		// ERP group fields come from the first ERP mapping, not from the copied position.
		NEW_WP_POS.ERP_GRP_ID = (Long) defaultErpGrp.getKey();
		NEW_WP_POS.ERP_GRP_NR = ((AdmErpGrpRefData) defaultErpGrp.getValue()).ERP_GRP_NR;
		NEW_WP_POS.ERP_GRP_BEZ = ((AdmErpGrpRefData) defaultErpGrp.getValue()).ERP_GRP_BEZ;
		NEW_WP_POS.ERP_BDE_KAP_TYP = ((AdmErpGrpRefData) defaultErpGrp.getValue()).BDE_KAP_TYP;
		NEW_WP_POS.ERP_TRENNFLAG = ((AdmErpGrpRefData) defaultErpGrp.getValue()).TRENN_PLATZ;
		NEW_WP_POS.AG_BESCHR = position.AG_BESCHR;
		NEW_WP_POS.NUTZEN = position.NUTZEN;
		NEW_WP_POS.AVO = position.AVO;
		NEW_WP_POS.STEUER_KEY = position.STEUER_KEY;
		NEW_WP_POS.SEQUENTIELL = position.SEQUENTIELL;
		NEW_WP_POS.LAGE_ZN_CHAR = position.LAGE_ZN_CHAR;
		NEW_WP_POS.BDE_KAP_TYP = position.BDE_KAP_TYP;
		NEW_WP_POS.MNF = position.MNF;
		NEW_WP_POS.ZEITBASIS = position.ZEITBASIS;
		NEW_WP_POS.TE_M = position.TE_M;
		NEW_WP_POS.TE_P = position.TE_P;
		NEW_WP_POS.TR_M = position.TR_M;
		NEW_WP_POS.TR_P = position.TR_P;
		NEW_WP_POS.ADD_TIME_O = position.ADD_TIME_O;
		NEW_WP_POS.ADD_TIME_P = position.ADD_TIME_P;
		NEW_WP_POS.ADD_TIME_O_R = position.ADD_TIME_O_R;
		NEW_WP_POS.ADD_TIME_P_R = position.ADD_TIME_P_R;
		NEW_WP_POS.LOHN_ID = position.LOHN_ID;
		NEW_WP_POS.LA_ID = position.LA_ID;
		NEW_WP_POS.KST_ID = position.KST_ID;
		// Creation and stamp times are reset to now rather than copied.
		NEW_WP_POS.CREATED = System.currentTimeMillis();
		NEW_WP_POS.USER_ID = -1;
		NEW_WP_POS.STAMP = System.currentTimeMillis();
		NEW_WP_POS.LA_KA_BEZ = position.LA_KA_BEZ;
		NEW_WP_POS.PPS_LA = position.PPS_LA;
		NEW_WP_POS.PPS_KA = position.PPS_KA;
		NEW_WP_POS.LOHN_NR = position.LOHN_NR;
		NEW_WP_POS.LOHN_BEZ = position.LOHN_BEZ;
		NEW_WP_POS.KST_NR = position.KST_NR;
		NEW_WP_POS.KST_ORGA = position.KST_ORGA;
		NEW_WP_POS.KST_BEZ =  position.KST_BEZ;
		NEW_WP_POS.VALID = true;
		// Assigns the same text object, so a later change to its contents shows in both positions.
		NEW_WP_POS.TEXT = position.TEXT;
		NEW_WP_POS.fileCode = position.fileCode;
		// Update code 3 with a fresh timestamp, as for a new position.
		NEW_WP_POS.updateInfo = new UpdateInfoStruct(3, TIME_STAMP);
		NEW_WP_POS.SETUP_STATE = position.SETUP_STATE;
		// The skill id is cleared rather than copied.
		NEW_WP_POS.wdupPosSkillId = null;
		NEW_WP_POS.TRANSP_ZEIT = position.TRANSP_ZEIT;
		NEW_WP_POS.RUHE_ZEIT = position.RUHE_ZEIT;
		NEW_WP_POS.kalk_pflicht = position.kalk_pflicht;
		NEW_WP_POS.max_loop_count = position.max_loop_count;

		NEW_WP_POS.anz_before_next_as_start =  position.anz_before_next_as_start;
		NEW_WP_POS.paa_interval = position.paa_interval;
		NEW_WP_POS.mslOffset = position.mslOffset;
		NEW_WP_POS.mslRelevant = position.mslRelevant;
		NEW_WP_POS.scrapCostMaterial = position.scrapCostMaterial;
		NEW_WP_POS.scrapCostPerson = position.scrapCostPerson;
		NEW_WP_POS.scrapCostMachine = position.scrapCostMachine;
		NEW_WP_POS.sctTransfer = position.sctTransfer;

		// As in the fresh path, the change number comes from the selected part reference, or is
		// empty when none is selected.
		NEW_WP_POS.ERP_CHANGE_NO = SELECTED_WP_PART_REF != null ? SELECTED_WP_PART_REF.erp_change_no : "";

		if(NEW_WP_POS.as_text == null)
			NEW_WP_POS.as_text = "";

		NEW_WP_POS.rm_erp = position.rm_erp ;
		NEW_WP_POS.rm_erp_snr = position.rm_erp_snr ;
		NEW_WP_POS.erpAsBuildConfirm = position.erpAsBuildConfirm ;
		
		NEW_WP_POS.splitMin = position.splitMin ;
		NEW_WP_POS.splitMax = position.splitMax ;
		
		NEW_WP_POS.apsActivityId = position.apsActivityId ;

		return NEW_WP_POS;
	}

	//------------------------------------------------------------------
	public boolean isCellEditable(int row, int col)
	//------------------------------------------------------------------
	{
		// Only the value column (1) can be edited; names and any other column are read-only.
		switch (col)
		{
		case 0:
			return false;
		case 1:
			return true;
		default:
			return false;
		}
	}

	//------------------------------------------------------------------
	private boolean isRowVisible(int row){
		//------------------------------------------------------------------
		switch (row)
		{
			case 0:
				return false;		// STATUS
			case 1:
				return false;		// AS-NR
			case 2:
				return false;		// AG-NR
			case 3:
				return false;		// THREAD
			case 4:
				return true;   	// TXT_COL_AG_BESCHREIBUNG
			case 5:
				return true;		// TXT_COL_RM_PFLICHTIG
			case 6:
				return false;		// TXT_COL_SEQUENTIELL
			case 7:
				return false;		// TXT_COL_TEXT
			case 8:
				return false;		// TXT_COL_BILD
			case 9:
				return true;		// TXT_COL_ERP_GROUP
			case 10:
				return true;		// TXT_COL_BDE_KAP_TYP
			case 11:
				return false;		// TXT_COL_VALID_FROM
			case 12:
				return false;		// TXT_COL_VALID_TO
			case 13:
				return true;		// TXT_COL_SETUP_TIME_M
			case 14:
				return true;		// TXT_COL_SETUP_TIME_P
			case 15:
				return true;  	// TXT_COL_EXEC_TIME_M
			case 16:
				return true;		// TXT_COL_EXEC_TIME_P
			case 17:
				return true;		// TXT_COL_ADD_TIME_O
			case 18:
				return true;		// TXT_COL_ADD_TIME_P
			case 19:
				return true;		// TXT_COL_ADD_TIME_O_R
			case 20:
				return true;		// TXT_COL_ADD_TIME_P_R
			case 21:
				return true;		// TXT_COL_MNF
			case 22:
				return true;		// TXT_COL_ZEITBASIS
			case 23:
				return true;		// TXT_COL_LOHNART
			case 24:
				return false;		// TXT_COL_KOSTENSTELLE
			case 25:
				return false;		// TXT_COL_LOHNGRUPPE
			case 26:
				return true;		// TXT_COL_CHAR
			case 27:
				return true;		// TXT_COL_NUTZEN
			case 28:
				return true;		// TXT_COL_CREATED
			case 29:
				return true;		// TXT_COL_USER_ID
			case 30:
				return true;		// TXT_COL_ERP_TRENNUNGSPL
			case 31:
				return true;		// TXT_COL_AVO_ID
			case 32:
				return true;		// TXT_COL_RUEST_FLAG
			case 33:
				return true;		//TXT_COL_SETUP_STATE
			case 34:
				return false;		//TXT_COL_WAITTIMES
			case 35:
				return true;		// TXT_COL_TRANSP_ZEIT
			case 36:
				return true;		// TXT_COL_RUHE_ZEIT
			case 37:
				return true;		// TXT_COL_KALK_PFLICHT
			case 38:
				return false;		//TXT_COL_MAX_LOOP_COUNT  
			case 39:
				return false;		//TXT_COL_AS_BEFORE_NEXT_AS
			case 40:
				return false;		//TXT_COL_PAA_INTERVAL
			case 42:
				return false;
			case 48:
				return true;
			case 49:
				return true;
			case 50:
				return true;		//TXT_COL_RM_ERP
			case 51:
				return true;		//TXT_COL_RM_ERP_SNR
			case 52:
				return true;		// TXT_COL_ERP_BUILD_CONFIRM
			case 53:
				return true;		//TXT_COL_MSL_RELEVANT
			case 54:
				return false;		//TXT_COL_MSL_OFFSET
			case 55:
				return true;		//TXT_COL_SCRAP_COST_MATERIAL
			case 56:
				return true;		//TXT_COL_SCRAP_COST_PERSON
			case 57:
				return true;		//TXT_COL_SCRAP_COST_MACHINE
			case 58:
				return true;		//TXT_COL_SCT_TRANSFER
			case 59:
				return true;
			case 60:
				return true;		//TXT_COL_REQUIRED_WORKER_CNT_SETUP
			case 61:
				return true;		//TXT_COL_REQUIRED_WORKER_CNT_PRODUCTION
			case 62:
				return true;		//TXT_COL_APS_OVERLAP_TYPE
			case 63:
				return true;		//TXT_COL_APS_OVERLAP_VALUE
			case 64:
				return true;		//TXT_COL_APS_TIME_BUFFER_MIN
			case 65:
				return true;		//TXT_COL_APS_TIME_BUFFER_MAX
			case 66:
				return true;
			case 67:
				return true;		//TXT_COL_MAT_STOCK_RELEVANT
		}
		return false;
	}

	//------------------------------------------------------------------
	private boolean isRowVisibleAlt(int row){
		//------------------------------------------------------------------
		switch (row)
		{
			case 0:
				return false;		// STATUS
			case 1:
				return false;		// AS-NR
			case 2:
				return false;		// AG-NR
			case 3:
				return false;		// THREAD
			case 4:
				return true;   	// TXT_COL_AG_BESCHR
			case 5:
				return true;		// TXT_COL_RM_PFLICHTIG
			case 6:
				return false;		// TXT_COL_SEQUENTIELL
			case 7:
				return false;		// TXT_COL_TEXT
			case 8:
				return false;		// TXT_COL_BILD
			case 9:
				return true;		// TXT_COL_ERP_GROUP
			case 10:
				return false;		// TXT_COL_BDE_KAP_TYP
			case 11:
				return false;		// TXT_COL_VALID_FROM
			case 12:
				return false;		// TXT_COL_VALID_TO
			case 13:
				return true;		// TXT_COL_SETUP_TIME_M
			case 14:
				return true;		// TXT_COL_SETUP_TIME_P
			case 15:
				return true;  	// TXT_COL_EXEC_TIME_M
			case 16:
				return true;		// TXT_COL_EXEC_TIME_P
			case 17:
				return false;		// TXT_COL_ADD_TIME_O
			case 18:
				return true;		// TXT_COL_ADD_TIME_P
			case 19:
				return false;		// TXT_COL_ADD_TIME_O_R
			case 20:
				return false;		// TXT_COL_ADD_TIME_P_R
			case 21:
				return false;		// TXT_COL_MNF
			case 22:
				return false;		// TXT_COL_ZEITBASIS
			case 23:
				return false;		// TXT_COL_LOHNART
			case 24:
				return false;		// TXT_COL_KOSTENSTELLE
			case 25:
				return false;		// TXT_COL_LOHNGRUPPE
			case 26:
				return false;		// TXT_COL_CHAR
			case 27:
				return false;		// TXT_COL_NUTZEN
			case 28:
				return false;		// TXT_COL_CREATED
			case 29:
				return false;		// TXT_COL_USER_ID
			case 30:
				return true;		// TXT_COL_ERP_TRENNUNGSPL
			case 31:
				return true;		// TXT_COL_AVO_ID
			case 32:
				return true;		// TXT_COL_RUEST_FLAG
			case 33:
				return false;		//TXT_COL_SETUPSTATE
			case 34:
				return true;		//TXT_COL_WAITTIMES
			case 35:
				return false;		// TXT_COL_TRANSP_ZEIT
			case 36:
				return true;		// TXT_COL_RUHE_ZEIT
			case 37:
				return true;		// TXT_COL_KALK_PFLICHT
			case 48:
				return true;
			case 49:
				return true;
			case 39:
				return false;		//TXT_COL_AS_BEFORE_NEXT_AS
			case 40:
				return false;		//TXT_COL_PAA_INTERVAL
			case 42:
				return false;
			case 50:
				return true;		//TXT_COL_RM_ERP
			case 51:
				return true;		//TXT_COL_RM_ERP_SNR
			case 52:
				return true;		// TXT_COL_ERP_BUILD_CONFIRM
			case 53:
				return false;		//TXT_COL_MSL_RELEVANT
		}
		return false;
	}

	//------------------------------------------------------------------
	public Object getValueAt(int row, int col)
	//------------------------------------------------------------------
	{
		// From here on row is a parent column index, so the cases below follow the parent's column
		// order, not the view order.
		row = convertFilteredRows(row);
		if (col == 0)
		{
			// Indexed by parent column index, so the name shown matches the parent table's heading
			// for that property.
			String[] columnNames = parentTableModel.getColumnNames();
			return columnNames[row];
		}
		else if (col == 1)
		{
			switch (row)
			{
			case 0:
				// Exposes the update code, 3 for positions built in this class.
				return newWPPosition.updateInfo.updateCode;				// STATUS
			case 1:
				return newWPPosition.AS_NR;												// AS-NR
			case 2:
				return newWPPosition.AG_NR;												// AG-NR
			case 3:
				return newWPPosition.STRANG_NR;										// THREAD
			case 4:
				return newWPPosition.AG_BESCHR;										// AG_BESCHR
			case 5:
				// STEUER_KEY is a char flag; it is turned into a String and formatted as a Boolean
				// for display.
				return ValueParser.format(Boolean.class, String.valueOf(newWPPosition.STEUER_KEY)); // RM_PFLICHTIG
			case 6:
				return newWPPosition.SEQUENTIELL;									// SEQUENTIELL
			case 7:
				return newWPPosition.TEXT;												// TEXT
			case 8:
				// Reported as a boolean: true only when a file code greater than 0 is attached.
				return newWPPosition.fileCode > 0;								// BILD
			case 9:
				return newWPPosition.ERP_GRP_ID;				//TXT_COL_ERP_GRP_ID
			case 10:
				// Shown as a one-character string; setValueAt row 10 reads back only the first
				// character.
				return Character.valueOf(newWPPosition.BDE_KAP_TYP).toString();								//TXT_COL_BDE_KAP_TYP
			case 11:
				return new Date(newWPPosition.ANLAUF);								//TXT_COL_VALID_FROM
			case 12:
				return new Date(newWPPosition.AUSLAUF);								//TXT_COL_VALID_TO
			case 13:
				return newWPPosition.TE_M;														//TXT_COL_SETUP_TIME_M
			case 14:
				return newWPPosition.TE_P;														//TXT_COL_SETUP_TIME_P
			case 15:
				return newWPPosition.TR_M;														// TXT_COL_EXEC_TIME_M
			case 16:
				return newWPPosition.TR_P;														// TXT_COL_EXEC_TIME_P
			case 17:
				return newWPPosition.ADD_TIME_O;											//TXT_COL_ADD_TIME_O
			case 18:
				return newWPPosition.ADD_TIME_P;															//TXT_COL_ADD_TIME_P
			case 19:
				return newWPPosition.ADD_TIME_O_R;											//TXT_COL_ADD_TIME_O_R
			case 20:
				return newWPPosition.ADD_TIME_P_R;
			case 21:
				return newWPPosition.MNF;																// TXT_COL_MNF
			case 22:
				return newWPPosition.ZEITBASIS;													//TXT_COL_ZEITBASIS
			case 23:
				return	newWPPosition.LA_ID;															//TXT_COL_LOHNART
			case 24:
				return newWPPosition.KST_ID;														// TXT_COL_KOSTENSTELLE
			case 25:
				return newWPPosition.LOHN_ID;														// TXT_COL_LOHNGRUPPE
			case 26:
				return	newWPPosition.LAGE_ZN_CHAR;													//TXT_COL_CHAR
			case 27:
				return newWPPosition.NUTZEN;														// TXT_COL_NUTZEN
			case 28:
				return new Date(newWPPosition.CREATED);							  //TXT_COL_CREATED
			case 29:
				return newWPPosition.USER_ID; 														//TXT_COL_USER_ID
			case 30:
				return newWPPosition.ERP_TRENNFLAG;														// TXT_COL_ERP_TRENNUNGSPL
			case 31:
				return newWPPosition.AVO;														// TXT_COL_AVO_ID
			case 32:
				return ValueParser.format(Boolean.class, String.valueOf(newWPPosition.RUEST_FLAG)); // TXT_COL_RUEST_FLAG
			case 33:
				return newWPPosition.SETUP_STATE; // TXT_COL_SETUPSTATE
			case 35:
				return newWPPosition.TRANSP_ZEIT;
			case 36:
				return newWPPosition.RUHE_ZEIT;
			case 37:
				return newWPPosition.kalk_pflicht;
			case 38:
				return newWPPosition.max_loop_count;
			case 39:
				return newWPPosition.anz_before_next_as_start;
			case 40:	   
				return newWPPosition.paa_interval;
			case 42:
				// Row 42 is hidden in both filters, so this value is never shown in the sheet.
				return newWPPosition.ERP_CHANGE_NO;
			case 50:
				return newWPPosition.rm_erp;
			case 51:
				return newWPPosition.rm_erp_snr;
			case 52:
				return newWPPosition.erpAsBuildConfirm;
			case 53:
				// Maps the numeric flag to a checkbox value: only 1 counts as relevant.
				boolean isMslRelevant = false;
				if(newWPPosition.mslRelevant == 1){
					isMslRelevant = true;
				}	   
				return isMslRelevant;
			case 54:
				return newWPPosition.mslOffset;
			case 55:
				return newWPPosition.scrapCostMaterial;
			case 56:
				return newWPPosition.scrapCostPerson;
			case 57:
				return newWPPosition.scrapCostMachine;
			case 58:
				return newWPPosition.sctTransfer;
			case 60:
				return newWPPosition.requiredWorkerCntSetup;
			case 61:
				return newWPPosition.requiredWorkerCntProduction;
			case 62:
				return newWPPosition.apsOverlapType;
			case 63:
				return newWPPosition.apsOverlapValue;
			case 64:
				return newWPPosition.apsTimeBufferMin;
			case 65:
				return newWPPosition.apsTimeBufferMax;
			case 67:
				// Same mapping as row 53: 1 is true and any other value false.
				if( newWPPosition.materialStockRelevant == 1){
					return true;
				}else
					return false;
			}
			// Visible rows without a case here, such as 48, 49, 59 and 66 in default mode or 34 in
			// copy mode, show an empty string.
			return "";
		}
		// Any column other than 0 or 1 returns the whole position.
		return newWPPosition;
	}

	//------------------------------------------------------------------
	public void setValueAt(Object value, int row, int col)
	//------------------------------------------------------------------
	{
		// Set only when a branch stores a value; rows without a case, or failed parses, leave it
		// false and fire nothing.
		boolean changed = false;
		// The column argument is not consulted; the branch is chosen by the mapped parent column
		// index alone.
		row = convertFilteredRows(row);
		switch (row)
		{
		case 4:
			String AG_BESCHREIBUNG = value.toString();
			newWPPosition.AG_BESCHR = AG_BESCHREIBUNG;
			changed = true;
			break;
		case 5:
			// The editor must deliver a Boolean; the flag is stored as a char through ValueParser.
			boolean RM_PFLICHTIG = (boolean) value;
			newWPPosition.STEUER_KEY = ValueParser.getCharFromBoolean(RM_PFLICHTIG);
			changed = true;
			break;
		case 9:
			// The cast is outside the try, so a value of another type throws from this method;
			// only the field copy below is guarded.
			AdmErpGrpRefData ERP_GRP = (AdmErpGrpRefData) value;
			try
			{
				newWPPosition.ERP_GRP_ID = ERP_GRP.ERP_GRP_ID;
				newWPPosition.ERP_TRENNFLAG = ERP_GRP.TRENN_PLATZ;
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 10:
			// Only the first character is kept: "M" or "Machine" both store 'M'; an empty string
			// makes charAt throw out of this method.
			String BDE_KAP_TYP = value.toString();
			newWPPosition.BDE_KAP_TYP = BDE_KAP_TYP.charAt(0);
			changed = true;
			break;
		case 13:
			// Integer fields are parsed from the value's text: "12" stores 12, while "1.5" or
			// "12a" fail, are ignored and leave the old value with no refresh.
			String TE_M = value.toString();
			try
			{
				newWPPosition.TE_M = Integer.valueOf(TE_M);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 14:
			String TE_P = value.toString();
			try
			{
				newWPPosition.TE_P = Integer.valueOf(TE_P);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 15:
			String TR_M = value.toString();
			try
			{
				newWPPosition.TR_M = Integer.valueOf(TR_M);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 16:
			String TR_P = value.toString();
			try
			{
				newWPPosition.TR_P = Integer.valueOf(TR_P);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 17:
			String ADD_TIME_O = value.toString();
			try
			{
				newWPPosition.ADD_TIME_O = Integer.valueOf(ADD_TIME_O);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 18:
			String ADD_TIME_P = value.toString();
			try
			{
				newWPPosition.ADD_TIME_P = Integer.valueOf(ADD_TIME_P);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 19:
			String ADD_TIME_O_R = value.toString();
			try
			{
				newWPPosition.ADD_TIME_O_R = Integer.valueOf(ADD_TIME_O_R);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 20:
			String ADD_TIME_P_R = value.toString();
			try
			{
				newWPPosition.ADD_TIME_P_R = Integer.valueOf(ADD_TIME_P_R);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 21:
			String MNF = value.toString();
			try
			{
				newWPPosition.MNF = Integer.valueOf(MNF);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 22:
			String ZEITBASIS = value.toString();
			try
			{
				newWPPosition.ZEITBASIS = Integer.valueOf(ZEITBASIS);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 23:
			AdmLohnartInfoStruct LOHNART = (AdmLohnartInfoStruct) value;
			newWPPosition.LA_ID = LOHNART.laId;
			changed = true;
			break;
		case 24:
			AdmKostenstelleInfoStruct KOSTENSTELLE = (AdmKostenstelleInfoStruct) value;
			newWPPosition.KST_ID = KOSTENSTELLE.KST_ID;
			changed = true;
			break;
		case 25:
			AdmLohngruppeInfoStruct LOHNGRUPPE = (AdmLohngruppeInfoStruct) value;
			newWPPosition.LOHN_ID = LOHNGRUPPE.lohnId;
			changed = true;
			break;
		case 26:
			String LAGE = value.toString();
			try
			{
				newWPPosition.LAGE_ZN_CHAR = Integer.valueOf(LAGE);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 27:
			String NUTZEN = value.toString();
			try
			{
				newWPPosition.NUTZEN = Integer.valueOf(NUTZEN);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 30:
			// Formatted through ValueParser as a Boolean with false as the fallback.
			newWPPosition.ERP_TRENNFLAG = ValueParser.format(Boolean.class, value, Boolean.valueOf(false));
			changed = true;
			break;
		case 31:
			String AVO = value.toString();
			try
			{
				newWPPosition.AVO = Integer.valueOf(AVO);
				changed = true;
			}
			catch (Exception ignore)
			{
			} /* EMPTY */
			break;
		case 32:
			try
			{
				// A non-Boolean value fails the cast inside the try and is ignored, leaving
				// RUEST_FLAG as it was.
				boolean b = (Boolean) value;
				newWPPosition.RUEST_FLAG = ValueParser.getCharFromBoolean(b);
				changed = true;
			}
			catch (Exception ignore)
			{
			}
			break;
		case 33:
			try{
				// Expects a String; an Integer value fails the cast, is caught, and leaves
				// SETUP_STATE unchanged.
				newWPPosition.SETUP_STATE = Integer.valueOf((String) value);
				changed = true;
			}catch (Exception e)
			{
				/* ignore*/ 
			}
			break;
		case 35:
			try{
				newWPPosition.TRANSP_ZEIT = Integer.valueOf((String) value);
				changed = true;
			}catch (Exception e)
			{
				/* ignore*/ 
			}
			break;
		case 36:
			try{
				newWPPosition.RUHE_ZEIT = Integer.valueOf((String) value);
				changed = true;
			}catch (Exception e)
			{
				/* ignore*/ 
			}
			break;
		case 37:
			try{
				newWPPosition.kalk_pflicht = (Boolean) value;
				changed = true;
			}catch (Exception e)
			{
				/* ignore*/
				e.printStackTrace();
			}
			break;
		case 38:
			try{
				// Concatenating with "" accepts both strings and numbers. Values below 0 are
				// dropped without a refresh: "-1" keeps the old count, while "0" is stored.
				long maxLoopCount = Long.valueOf(value+"");
				if(maxLoopCount >-1){
					newWPPosition.max_loop_count = maxLoopCount;
					changed = true;
				}
			}catch (Exception e)
			{
				/* ignore*/
				e.printStackTrace();
			}
			break;
		case 39:
			try{
				// Unlike row 38, no lower bound is checked here or for row 40.
				newWPPosition.anz_before_next_as_start = Long.valueOf(value+"");
				changed = true;
			}catch (Exception e)
			{
				/* ignore*/
				e.printStackTrace();
			}
			break;
		case 40:
			try{
				newWPPosition.paa_interval = Long.valueOf(value+"");
				changed = true;
			}catch (Exception e)
			{
				/* ignore*/
				e.printStackTrace();
			}
			break;
		case 50:
			// Casts are unguarded: a value that is not a Boolean throws from this method.
			newWPPosition.rm_erp = (Boolean) value;
			changed = true;
			break;
		case 51:
			newWPPosition.rm_erp_snr = (Boolean) value;
			changed = true;
			break;
		case 52:
			newWPPosition.erpAsBuildConfirm = (Boolean) value;
			changed = true;
			break;
		case 53:
			// Stores the MSLRELEVANT YES or NO flag; getValueAt row 53 reports true only for the
			// value 1.
			boolean boVal = (Boolean) value;
			if(boVal){
				newWPPosition.mslRelevant = BdeWdupPosDO.MSLRELEVANT.YES.getFlag();
			}else{
				newWPPosition.mslRelevant = BdeWdupPosDO.MSLRELEVANT.NO.getFlag();
			}
			changed = true;
			break;
		case 54:
			// A cleared cell gives -1; a non-numeric or null entry throws NumberFormatException out
			// of this method.
			Integer mslOffset = "".equals(value) ? null : Integer.valueOf((String) value);
			if(mslOffset != null){
				newWPPosition.mslOffset = mslOffset;
			}else{
				newWPPosition.mslOffset = -1;
			}
			changed = true;
			break;

		case 55:
			// The value is parsed twice. An unparsable string falls back to 0.0. The cost is
			// truncated toward zero to two decimals: "12.349" becomes
			// 12.34, and "-1.999" becomes -1.99.
			Double scrapCostMaterial = parsedOrNull(value);
			if(scrapCostMaterial != null){
				BigDecimal numValue = new BigDecimal((String)value) ;
				numValue = numValue.setScale(2, RoundingMode.DOWN);
				newWPPosition.scrapCostMaterial = numValue.doubleValue();
			}else {
				newWPPosition.scrapCostMaterial = 0.0d;
			}
			changed = true;
			break;
		case 56:
			// Person cost follows the material-cost path: a parsable text is truncated to two
			// decimals, anything else stores 0.0.
			Double scrapCostPerson = parsedOrNull(value);
			if(scrapCostPerson != null){
				BigDecimal numValue = new BigDecimal((String)value) ;
				numValue = numValue.setScale(2, RoundingMode.DOWN);
				newWPPosition.scrapCostPerson = numValue.doubleValue();
			}else {
				newWPPosition.scrapCostPerson = 0.0d;
			}
			changed = true;
			break;
		case 57:
			// Machine cost uses the same parse, truncation and 0.0 fallback.
			Double scrapCostMachine = parsedOrNull(value);
			if(scrapCostMachine != null){
				BigDecimal numValue = new BigDecimal((String)value) ;
				numValue = numValue.setScale(2, RoundingMode.DOWN);
				newWPPosition.scrapCostMachine = numValue.doubleValue();
			}else {
				newWPPosition.scrapCostMachine = 0.0d;
			}
			changed = true;
			break;
		case 58:
			// Stores the first character, then looks the whole text up as an SCTTRANSFER flag.
			newWPPosition.sctTransfer = ((String)value).charAt(0);
			BdeWdupCatalogDO.SCTTRANSFER sctTransfer = BdeWdupCatalogDO.SCTTRANSFER.getForFlag((String)value);
			// Choosing any of the three SEND variants forces material-stock relevance off, so row
			// 67 then shows false.
			if(sctTransfer == BdeWdupCatalogDO.SCTTRANSFER.SEND_ALL ||
					sctTransfer == BdeWdupCatalogDO.SCTTRANSFER.SEND_PASS ||
					sctTransfer == BdeWdupCatalogDO.SCTTRANSFER.SEND_SCRAP){
				newWPPosition.materialStockRelevant = 0;
			}
			changed = true;
			break;
		case 60:
			// Rows 60 to 65 unbox the value directly; the editor must supply an Integer (a Double
			// for row 63) or a ClassCastException leaves this method.
			newWPPosition.requiredWorkerCntSetup = (int) value;
			changed = true;
			break;
		case 61:
			newWPPosition.requiredWorkerCntProduction = (int) value;
			changed = true;
			break;
		case 62:
			newWPPosition.apsOverlapType = (int) value;
			changed = true;
			break;
		case 63:
			newWPPosition.apsOverlapValue = (double) value
			;
			changed = true;
			break;
		case 64:
			newWPPosition.apsTimeBufferMin = (int) value;
			changed = true;
			break;
		case 65:
			newWPPosition.apsTimeBufferMax = (int) value;
			changed = true;
			break;
		case 67:
			// Stores 1 for true and 0 for false, the encoding getValueAt row 67 reads back.
			boolean bVal = (Boolean) value;
			if(bVal){
				newWPPosition.materialStockRelevant = 1;
			}else{
				newWPPosition.materialStockRelevant = 0;
			}
			changed = true;
			break;
		}
		// Only rows that set changed trigger a refresh.
		if (changed){
			// Reference-data rows also copy the chosen record's labels and repaint all rows; other
			// rows notify listeners through a single cell-updated event for view row 0, column 1.
			switch (row)
			{
			case 9:
				// Receives the same object the case 9 branch cast, so it is an AdmErpGrpRefData.
				validateERPGroup((AdmErpGrpRefData) value);
				break;
			case 23:
				validateLohnart((AdmLohnartInfoStruct) value);
				break;
			case 24:
				validateKostenstelle((AdmKostenstelleInfoStruct) value);
				break;
			case 25:
				validateLohngruppe((AdmLohngruppeInfoStruct) value);
				break;
			default:
				fireTableCellUpdated(0, 1);
				break;
			}
		}
	}

	//------------------------------------------------------------------
	private void validateLohnart(AdmLohnartInfoStruct newLohnart)
	//------------------------------------------------------------------
	{
		// Row 23 already stored LA_ID; this adds the matching labels and PPS keys, then repaints
		// every row.
		newWPPosition.LA_KA_BEZ = newLohnart.laKaBez;
		newWPPosition.PPS_LA = newLohnart.ppsLa;
		newWPPosition.PPS_KA = newLohnart.ppsKa;
		fireTableDataChanged();
	}

	//------------------------------------------------------------------
	private void validateKostenstelle(AdmKostenstelleInfoStruct newKostenstelle)
	//------------------------------------------------------------------
	{
		// Completes a cost-centre change by copying its number, description and organisation after
		// KST_ID was set.
		newWPPosition.KST_NR = newKostenstelle.KST_NR;
		newWPPosition.KST_BEZ = newKostenstelle.KST_BEZ;
		newWPPosition.KST_ORGA = newKostenstelle.KST_ORGA;
		fireTableDataChanged();
	}

	//------------------------------------------------------------------
	private void validateLohngruppe(AdmLohngruppeInfoStruct newLohngrp)
	//------------------------------------------------------------------
	{
		// Completes a wage-group change by copying its number and description after LOHN_ID was
		// set.
		newWPPosition.LOHN_NR = newLohngrp.lohnNr;
		newWPPosition.LOHN_BEZ = newLohngrp.lohnBez;
		fireTableDataChanged();
	}

	//------------------------------------------------------------------
	private void validateERPGroup(AdmErpGrpRefData newErpGroup)
	//------------------------------------------------------------------
	{
		// Copies the group's capacity type, description and number; the id and separation flag
		// were already set in setValueAt.
		newWPPosition.ERP_BDE_KAP_TYP = newErpGroup.BDE_KAP_TYP;
		newWPPosition.ERP_GRP_BEZ = newErpGroup.ERP_GRP_BEZ;
		newWPPosition.ERP_GRP_NR = newErpGroup.ERP_GRP_NR;
		fireTableDataChanged();
	}

	//------------------------------------------------------------------
	public Object getRowObject()
	//------------------------------------------------------------------
	{
		try
		{
			// Ends any running cell edit so its pending value goes through setValueAt before the
			// position is returned; any exception from this is swallowed, so the position is
			// returned either way.
			table.getCellEditor().stopCellEditing();
		}
		catch (Exception ignore)
		{
		} /* EMPTY */
		return newWPPosition;
	}

	//------------------------------------------------------------------
	public void setDefaultMaxLoop(final int defaultMaxLoop) {
	//------------------------------------------------------------------
		newWPPosition.max_loop_count = defaultMaxLoop;
	}

	/**
	 * The text parsed as a number, or null where it is none.
	 */
	private static Double parsedOrNull(Object aValue) {
		// A non-String value fails the cast and null makes parseDouble throw; both are caught and
		// give null, as does text that is not a number.
		try {
			return Double.parseDouble((String) aValue);
		} catch (Exception e) {
			return null;
		}
	}
}
