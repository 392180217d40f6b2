/*
 * Shows the saved history records of one work step as a read-only table, with one row per
 * BdeWdupPosHistDO. initColumns builds the columns in a fixed order and records each column's
 * resource id, as a string, in columnNameIndexMapping. getValueAt reads that id back and uses a
 * switch to pick the matching value from the row. For code-like fields, initColumns first loads
 * reference data (station types, wage types, wage groups, cost centers, layers, ERP groups and
 * overlap types) into one map keyed by prefix plus id, and getValueAt wraps the looked-up entry in
 * a cell marker. refreshTable fills the rows through the data handler, so initColumns must run
 * before any cell is read, and a handler must be set before refreshTable is called.
 */
package com.peldato.mes.admin.workorder.presentation.presenter;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.admin.workorder.presentation.view.marker.WdupPosOptGrpCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WdupPosSkillCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepCodeCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepCostCenterCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepErpGroupCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepOverlapTypeCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepStationTypeCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepWageGroupCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepWageTypeCellMarker;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosHistDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ApsOverlapType;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;

public class OrderWorkPlanWorkStepHistroyTableModel extends MesDefaultTableModel<BdeWdupPosHistDO> {
	
	/** Seriel Version UID. */
	private static final long serialVersionUID = 7527333640565289438L;
	
	/** Stores Work Order Position Details Table Column names as Index Mapping.. */
	private List<String> columnNameIndexMapping;

	/** Data Handler of Order Work Plan. */
	private OrderWorkPlanDataModelHandler workPlanDataHandler;
	
	/** Mappings. */
	private Map<String, Object> mappings;
	
	/* Column Header Strings for the Table. */
	private static final int COL_CHANGE_COMMENT = 93008;
	/**
	 * Each value has two uses: it is the resource id for the header text, and its decimal string
	 * is the column name that getValueAt parses back and matches in its switch.
	 */
	private static final int COL_CHANGE_STAMP = 93007;
	private static final int COL_CHANGE_USER = 81537;
	private static final int COL_NUMBER = 56595;
	private static final int COL_NUMBER_ALTERNATIVE = 57299;
	private static final int COL_NUMBER_ERP = 57033;
	private static final int COL_STATUS = 56785;
	private static final int COL_DESCRIPTION = 56301;
	private static final int COL_THREAD_NUMBER = 56765;
	private static final int COL_FEEDBACK_REQUIRED = 56483;
	private static final int COL_SEQUENTIAL = 56241;
	private static final int COL_PDA_STATION_TYPE = 57884;
	private static final int COL_TE_TIME_BASE = 56942;
	private static final int COL_TE_M = 56352;
	private static final int COL_TE_P = 56348;
	private static final int COL_TR_M = 56224;
	private static final int COL_TR_P = 56222;
	private static final int COL_WAGE_TYPE = 56564;
	private static final int COL_COST_CENTER = 56859;
	private static final int COL_WAGE_GROUP = 56783;
	private static final int COL_PANEL = 56870;
	private static final int COL_MNF = 57608;
	private static final int COL_LAYER = 56556;
	private static final int COL_ERP_GROUP = 56848;
	private static final int COL_VALID_FROM = 56470;
	private static final int COL_VALID_TO = 57161;
	private static final int COL_CREATED_DATE = 57717;
	private static final int COL_SETUP_FLAG = 57423;
	private static final int COL_SETUP_STATE = 56868;
	private static final int COL_USER_SKILL = 57771;
	private static final int COL_TRANSPORT_TIME = 57396;
	private static final int COL_RESTING_TIME = 57920;
	private static final int COL_INCLUDE_IN_CALCULATION = 56847;
	private static final int COL_NUMBER_OF_TESTS = 57549;
	private static final int COL_NUMBER_UNITS_NEXT_START = 56320;
	private static final int COL_PAA_INTERVAL = 68175;
	private static final int COL_ERP_SEPARATION = 57289;
	private static final int COL_ERP_FEEDBACK = 70081;
	private static final int COL_ERP_FEEDBACK_SERIAL_NUMBER = 81445;
	private static final int COL_EQUIPMENT = 73007;
	private static final int COL_DYNAMIC = 73577;
	private static final int COL_ASSIGNED_WORK_STEPS = 73852;
	private static final int COL_MSL_RELEVANT = 85121;
	private static final int COL_MSL_OFFSET = 85122;
	private static final int COL_SCRAP_COST_MACHINE = 85950;
	private static final int COL_SCRAP_COST_MATERIAL = 85948;
	private static final int COL_SCRAP_COST_PERSON = 85949;
	private static final int COL_SCT_TRANSFER = 85969;
	private static final int COL_ATTRIBUTES = 90404;
	private static final int COL_REQUIRED_WORKER_CNT_SETUP = 92634;
	private static final int COL_NUMBER_WORKER_CNT_PRODUCTION = 92635;
	private static final int COL_NUMBER_WORKER_UTILIZATION_SETUP = 97761;
	private static final int COL_NUMBER_WORKER_UTILIZATION_PRODUCTION = 97762;
	private static final int COL_OVERLAP_TYPE = 92636;
	private static final int COL_OVERLAP_VALUE = 92637;
	private static final int COL_MIN_TIME_BUFFER = 92638;
	private static final int COL_MAX_TIME_BUFFER = 92640;
	private static final int COL_OPTIMIZATION_GROUP = 92688;
	private static final int COL_MATERIAL_ALLOWANCE = 93825;
	private static final int COL_PERSONAL_ALLOWANCE = 93826;
	private static final int COL_MATERIAL_ALLOWANCE_SETUP = 93871;
	private static final int COL_PERSONAL_ALLOWANCE_SETUP = 93872;
	private static final int COL_ERP_MOUNTING_FEEDBACK = 93570;
	
	/* Constant Strings */
	private static final String KEY_WAGE_TYPE = "WAGE_TYPE_";
	/**
	 * Each prefix keeps one kind of reference data apart from the others in the shared mappings
	 * map, so equal ids of different kinds do not collide; for example wage type id 7 and wage
	 * group id 7 become "WAGE_TYPE_7" and "WAGE_GROUP_7".
	 */
	private static final String KEY_WAGE_GROUP = "WAGE_GROUP_";
	private static final String KEY_ERP_GROUP = "ERP_GROUP_";
	private static final String KEY_STAION_TYPE = "STAION_TYPE_";
	private static final String KEY_COST_CENTER = "COST_CENTER_";
	private static final String KEY_LAYER = "LAYER_";
	private static final String KEY_OVERLAP_TYPE = "OVERLAP_TYPE_";
	
	/** Column Width for Table. */
	private static final int COL_WIDTH_SHORT = 50;
	/**
	 * These widths are passed unchanged to addColumn for each column.
	 */
	private static final int COL_WIDTH_MEDIUM = 75;
	private static final int COL_WIDTH_LARGE = 250;
	private static final int COL_WIDTH_DATE = 120;
	
	/**
	 * Constructor.
	 */
	public OrderWorkPlanWorkStepHistroyTableModel() {
		// With this constructor workPlanDataHandler stays null, so setWorkPlanDataHandler must be
		// called before refreshTable.
		super(OrderWorkPlanWorkStepHistroyTableModel.class.getSimpleName());
	}
	
	/**
	 * Constructor.
	 * 
	 * @param aWorkPlanDataHandler
	 *            Data Handler of Order Work Plan
	 */
	public OrderWorkPlanWorkStepHistroyTableModel(OrderWorkPlanDataModelHandler aWorkPlanDataHandler) {
		// This constructor passes the name "OrderWorkPlanTableModel" to the superclass instead
		// of this class's own name.
		super("OrderWorkPlanTableModel");
		this.workPlanDataHandler = aWorkPlanDataHandler;
	}
	
	/**
	 * Initialization of all columns of the Work Order Position Details Table.
	 */
	@Override
	public void initColumns() {
		
		// Any columns the superclass set up are removed next, so only the columns added below
		// exist, and each new call rebuilds the full set from scratch.
		super.initColumns();
		columnModel.removeAll();
		
		// The reference data is fetched again on each initColumns call, so the lookup markers show
		// the data as it was at that point.
		mappings = loadMappings();
		
		// A column's position in this list is its model index. The order of the calls below
		// therefore sets the column order, and a new column needs a constant, a call here and a
		// case in getValueAt.
		columnNameIndexMapping = new ArrayList<String>();
		
		// These first three columns describe the change itself: comment, time stamp and user. The
		// columns after them show the work step's attributes as they were at that change.
		addColumnToTableModel(COL_CHANGE_COMMENT, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_CHANGE_STAMP, COL_WIDTH_DATE);
		addColumnToTableModel(COL_CHANGE_USER, COL_WIDTH_MEDIUM);

		addColumnToTableModel(COL_NUMBER, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_NUMBER_ALTERNATIVE, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_NUMBER_ERP, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_STATUS, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_DESCRIPTION, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_THREAD_NUMBER, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_FEEDBACK_REQUIRED, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_SEQUENTIAL, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_PDA_STATION_TYPE, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_TE_TIME_BASE, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_TE_M, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_TE_P, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_TR_M, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_TR_P, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_WAGE_TYPE, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_COST_CENTER, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_WAGE_GROUP, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_PANEL, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_MNF, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_LAYER, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_ERP_GROUP, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_VALID_FROM, COL_WIDTH_DATE);
		addColumnToTableModel(COL_VALID_TO, COL_WIDTH_DATE);
		addColumnToTableModel(COL_SETUP_FLAG, COL_WIDTH_SHORT);
	    addColumnToTableModel(COL_SETUP_STATE, COL_WIDTH_SHORT); 
		addColumnToTableModel(COL_CREATED_DATE, COL_WIDTH_DATE);
		addColumnToTableModel(COL_USER_SKILL, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_TRANSPORT_TIME, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_RESTING_TIME, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_INCLUDE_IN_CALCULATION, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_NUMBER_OF_TESTS, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_NUMBER_UNITS_NEXT_START, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_PAA_INTERVAL, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_ERP_SEPARATION, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_ERP_FEEDBACK, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_ERP_FEEDBACK_SERIAL_NUMBER, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_EQUIPMENT, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_DYNAMIC, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_ASSIGNED_WORK_STEPS, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_MSL_RELEVANT, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_MSL_OFFSET, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_SCRAP_COST_MACHINE, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_SCRAP_COST_MATERIAL, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_SCRAP_COST_PERSON, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_SCT_TRANSFER, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_ATTRIBUTES, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_REQUIRED_WORKER_CNT_SETUP, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_NUMBER_WORKER_CNT_PRODUCTION, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_NUMBER_WORKER_UTILIZATION_SETUP, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_NUMBER_WORKER_UTILIZATION_PRODUCTION, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_OVERLAP_TYPE, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_OVERLAP_VALUE, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_MIN_TIME_BUFFER, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_MAX_TIME_BUFFER, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_OPTIMIZATION_GROUP, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_MATERIAL_ALLOWANCE, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_PERSONAL_ALLOWANCE, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_MATERIAL_ALLOWANCE_SETUP, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_PERSONAL_ALLOWANCE_SETUP, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_ERP_MOUNTING_FEEDBACK, COL_WIDTH_SHORT);
	}
	
	@Override
	public Object getValueAt(BdeWdupPosHistDO workStep, int columnIndex) {
		// The index must be smaller than the number of columns added in initColumns. For example,
		// index 0 gives "93008", which parses to COL_CHANGE_COMMENT and returns the change
		// comment.
		String columnName = columnNameIndexMapping.get(columnIndex);
		switch (Integer.parseInt(columnName)) {
			case COL_CHANGE_COMMENT:
				return workStep.getChangeComment();
			case COL_CHANGE_STAMP:
				return workStep.getChangeStamp();
			case COL_CHANGE_USER:
				// Only the user id is stored here, together with the application frame; the marker
				// does not get the person data itself from this method.
				return new PersonCellMarker(MesContext.instance().getFrame(), workStep.getChangeUserId());
			case COL_NUMBER:
				return workStep.getAsNr();
			case COL_NUMBER_ALTERNATIVE:
				return workStep.getAgNr();
			case COL_NUMBER_ERP:
				return workStep.getAvo();
			case COL_STATUS:
				// A null or empty status is shown as a single space instead of null.
				if (workStep.getBeaStatus() == null || StringUtils.isEmpty(workStep.getBeaStatus().toString())) {
					return " ";
				}
				return workStep.getBeaStatus().toString();
			case COL_DESCRIPTION:
				return workStep.getAgBeschr();
			case COL_THREAD_NUMBER:
				return workStep.getStrangNr();
			case COL_FEEDBACK_REQUIRED:
				return workStep.isSteuerKey();
			case COL_SEQUENTIAL:
				return workStep.isSequentiell();
			case COL_PDA_STATION_TYPE:
				// The key is the prefix plus the station type value, matched against entries
				// stored under their CODE_WERT; for example type 3 gives "STAION_TYPE_3". If no
				// entry exists, the marker receives null.
				return new WorkStepStationTypeCellMarker((AdmBdeKonfigData)getObjectForMappingKey(KEY_STAION_TYPE + workStep.getBdeKapTyp()));
			case COL_TE_TIME_BASE:
				return workStep.getZeitbasis();
			case COL_TE_M:
				return workStep.getTeM();
			case COL_TE_P:
				return workStep.getTeP();
			case COL_TR_M:
				return workStep.getTrM();
			case COL_TR_P:
				return workStep.getTrP();
			case COL_WAGE_TYPE:
				// Wage type, cost center and wage group are resolved the same way, through keys
				// built from the ids loaded for the current plant.
				return new WorkStepWageTypeCellMarker((AdmLohnartInfoStruct)getObjectForMappingKey(KEY_WAGE_TYPE + workStep.getLaId()));
			case COL_COST_CENTER:
				return new WorkStepCostCenterCellMarker((AdmKostenstelleInfoStruct)getObjectForMappingKey(KEY_COST_CENTER + workStep.getKstId()));
			case COL_WAGE_GROUP:
				return new WorkStepWageGroupCellMarker((AdmLohngruppeInfoStruct)getObjectForMappingKey(KEY_WAGE_GROUP + workStep.getLohnId()));
			case COL_PANEL:
				return workStep.getNutzen();
			case COL_MNF:
				return workStep.getMnf();
			case COL_LAYER:
				// The key ends with the row's layer character, which must equal the last digit of
				// a stored layer code; for example code 10002 is stored as "LAYER_2".
				return new WorkStepCodeCellMarker((Code)getObjectForMappingKey(KEY_LAYER + workStep.getLageZnChar()));
			case COL_ERP_GROUP:
				return new WorkStepErpGroupCellMarker((AdmErpGrpRefData)getObjectForMappingKey(KEY_ERP_GROUP + workStep.getErpGrpId()));
			case COL_VALID_FROM:
				return workStep.getAnlauf();
			case COL_VALID_TO:
				return workStep.getAuslauf();
			case COL_SETUP_FLAG:
				return workStep.isRuestflag();
			case COL_SETUP_STATE:
				return workStep.getSetupState();
			case COL_CREATED_DATE:
				return workStep.getCreated();
			case COL_USER_SKILL:
				return new WdupPosSkillCellMarker(workStep.getWdupPosSkillId(), workStep.getSkills());
			case COL_TRANSPORT_TIME:
				return workStep.getTranspZeit();
			case COL_RESTING_TIME:
				return workStep.getRuheZeit();
			case COL_INCLUDE_IN_CALCULATION:
				// This uses the Integer overload, so only the value 1 is shown as true.
				return isTrueValue(workStep.getKalkPflicht());
			case COL_NUMBER_OF_TESTS:
				return workStep.getMaxLoopCount();
			case COL_NUMBER_UNITS_NEXT_START:
				return workStep.getAnzShedStart();
			case COL_PAA_INTERVAL:
				return workStep.getPaaInterval();
			case COL_ERP_SEPARATION:
				return workStep.isTrennFlag();
			case COL_ERP_FEEDBACK:
				return workStep.isRmErp();
			case COL_ERP_FEEDBACK_SERIAL_NUMBER:
				return workStep.isRmErpSnr();
			case COL_DYNAMIC:
				// A step counts as dynamic only when its charge number is positive; 0 shows false.
				return workStep.getChargeNr() > 0;
			case COL_ASSIGNED_WORK_STEPS:
				return workStep.getWpLinked() > 0;
			case COL_MSL_RELEVANT:
				// With no MSL flag object, the cell shows false instead of asking for a flag.
				if(workStep.getMslRelevant() == null) {
					return false;
				}
				return isTrueValue(workStep.getMslRelevant().getFlag());
			case COL_MSL_OFFSET:
				return workStep.getMslOffset();
			case COL_SCRAP_COST_MACHINE:
				return workStep.getScrapCostMachine();
			case COL_SCRAP_COST_MATERIAL:
				return workStep.getScrapCostMaterial();
			case COL_SCRAP_COST_PERSON:
				return workStep.getScrapCostPerson();
			case COL_SCT_TRANSFER:
				// With no SCT transfer value, the cell shows a single space; otherwise it shows
				// the value's string form.
				if(workStep.getSctTransfer() == null) {
					return " ";
				}
				return workStep.getSctTransfer().toString();
			case COL_REQUIRED_WORKER_CNT_SETUP:
				return workStep.getRequiredWorkerCntSetup();
			case COL_NUMBER_WORKER_CNT_PRODUCTION:
				return workStep.getRequiredWorkerCntProduction();
			case COL_NUMBER_WORKER_UTILIZATION_SETUP:
				return workStep.getWorkerUtilizationSetup();
			case COL_NUMBER_WORKER_UTILIZATION_PRODUCTION:
				return workStep.getWorkerUtilizationProduction();
			case COL_OVERLAP_TYPE:
				// The key is built from the overlap type's flag, which matches the keys
				// loadOverlapType creates from every ApsOverlapType value.
				return new WorkStepOverlapTypeCellMarker((ApsOverlapType)getObjectForMappingKey(KEY_OVERLAP_TYPE + workStep.getApsOverlapType().getFlag()));
			case COL_OVERLAP_VALUE:
				return workStep.getApsOverlapValue();
			case COL_MIN_TIME_BUFFER:
				return workStep.getApsTimeBufferMin();
			case COL_MAX_TIME_BUFFER:
				return workStep.getApsTimeBufferMax();
			case COL_OPTIMIZATION_GROUP:
				// The optimization group is not taken from mappings; the marker gets only the raw
				// id.
				return new WdupPosOptGrpCellMarker(workStep.getOptimizationGroupId());
			case COL_MATERIAL_ALLOWANCE:
				return workStep.getAddTimeO();
			case COL_PERSONAL_ALLOWANCE:
				return workStep.getAddTimeP();
			case COL_MATERIAL_ALLOWANCE_SETUP:
				return workStep.getAddTimeOR();
			case COL_PERSONAL_ALLOWANCE_SETUP:
				return workStep.getAddTimePR();
			case COL_ERP_MOUNTING_FEEDBACK:
				return isTrueValue(workStep.getErpAsBuildConfirmation());
			// Any column whose id has no case above shows a single space.
			default:
				return " ";
		}
	}

    @Override
    public boolean isCellEditable(int row, int col) {
    	// Every cell is read-only because the rows are past states of a work step.
    	return false;
    }
    
    /**
     * Refresh Work Order Position Details Table.
     * 
     * @param workStep
     *            Selected Work Order Position
     */
    public void refreshTable(BdeWdupPosDO workStep) {
    	// The existing rows are cleared first, so each refresh replaces the contents instead of
    	// adding to them.
    	removeAllValues();
    	// The handler is asked for the history on every refresh, so the rows reflect the handler's
    	// data at the time of the call.
    	addAll(workPlanDataHandler.getWorkStepHistory(workStep));
    }
    
	/**
	 * Add Column to the table model.
	 * 
	 * @param resourceId
	 *            Resource ID
	 * @param width
	 *            Column Width
	 * @return Created Column
	 */
	private GuiDefaultTableColumn addColumnToTableModel(int resourceId, int width) {
		// The column name is the resource id in decimal form; for example 56595 becomes "56595".
		String columnName = Integer.toString(resourceId);
		
		// The name is added to the list before addColumn is called, so size() - 1 is this column's
		// own position, which is the index getValueAt later looks up.
		columnNameIndexMapping.add(columnName);
		ResourceString resourceString = new ResourceString(resourceId);
		GuiDefaultTableColumn column = addColumn(columnName, resourceString, columnNameIndexMapping.size() - 1, width);
		return column;
	}
	
	/**
	 * Check if the given value is true.
	 * 
	 * @param value
	 *            Value to check
	 * @param trueValues
	 *            Values to interpret as true separated by ','
	 * @return True if the given value is true, else false
	 */
	private boolean isTrueValue(String value, String trueValues) {
		if (value == null) {
			return false;
		}
		
		if (trueValues == null) {
			trueValues = "J,Y";
		}
		
		List<String> listTrueValues = Stream.of(trueValues.split(",")).collect(Collectors.toList());
		return listTrueValues.contains(value);
	}
	
	/**
	 * Check if the given value is true.
	 * 
	 * @param value
	 *            Value to check
	 * @return True if the given value is true, else false
	 */
	private boolean isTrueValue(Integer value) {
		// Only exactly 1 counts as true; null, 0, 2 and negative values all give false.
		if (value == null) {
			return false;
		}
		
		return value == 1;
	}
	
	/**
	 * Each loader adds its own prefixed keys to the same map and returns it. A loader that fails
	 * leaves its kind of data out, and the matching markers then receive null. Subclasses can
	 * override this method because it is protected.
	 */
	protected Map<String, Object> loadMappings() {
		Map<String, Object> mappings = new HashMap<String, Object>();
		mappings = loadMappingsStationType(mappings);
		mappings = loadMappingsWageType(mappings);
		mappings = loadMappingsWageGroup(mappings);
		mappings = loadMappingsCostCenter(mappings);
		mappings = loadMappingsLayer(mappings);
		mappings = loadMappingsERPGroup(mappings);
		mappings = loadOverlapType(mappings);
		return mappings;
	}
	
	private Map<String, Object> loadMappingsStationType(Map<String, Object> mappings) {
		try {
			// A service or lookup failure is ignored, and no station type keys are added. Entries
			// are keyed by their CODE_WERT.
			AdmBdeKonfigData[] stationTypes = getAdminService().admGetBdeKonfigCodeWithLfdNr(getSessionContext(), BdeConfigCodeEnum.COD_20_0.getCode(), -1);
			List<AdmBdeKonfigData> listStationTypes = Arrays.stream(stationTypes).collect(Collectors.toList());
			listStationTypes.forEach(entry -> mappings.put(KEY_STAION_TYPE +  entry.CODE_WERT, entry));
		} catch (ItacMesException | LookupException e) {
		}
		return mappings;
	}
	
	private Map<String, Object> loadMappingsWageType(Map<String, Object> mappings) {
		try {
			// Wage types are loaded for the current plant and keyed by laId. Only a lookup failure
			// is caught here.
			AdmLohnartInfoStruct[] wageTypes = getAdminService().admGetLohnartInfo(getSessionContext(), getWerkId(), "", "");
			List<AdmLohnartInfoStruct> listWageTypes = Arrays.stream(wageTypes).collect(Collectors.toList());
			listWageTypes.forEach(entry -> mappings.put(KEY_WAGE_TYPE +  entry.laId, entry));
		} catch (LookupException e) {
		}
		return mappings;
	}
	
	private Map<String, Object> loadMappingsWageGroup(Map<String, Object> mappings) {
		try {
			// Wage groups are loaded for the current plant and keyed by lohnId.
			AdmLohngruppeInfoStruct[] wageGroups = getAdminService().admGetLohngruppeInfo(getSessionContext(), getWerkId());
			List<AdmLohngruppeInfoStruct> listWageGroups = Arrays.stream(wageGroups).collect(Collectors.toList());
			listWageGroups.forEach(entry -> mappings.put(KEY_WAGE_GROUP +  entry.lohnId, entry));
		} catch (LookupException e) {
		}
		return mappings;
	}
	
	private Map<String, Object> loadMappingsCostCenter(Map<String, Object> mappings) {
		try {
			// Cost centers are loaded for the current plant and keyed by KST_ID.
			AdmKostenstelleInfoStruct[] costCenters = getAdminService().admGetKostenstelleInfo(getSessionContext(), getWerkId());
			List<AdmKostenstelleInfoStruct> listCostCenters = Arrays.stream(costCenters).collect(Collectors.toList());
			listCostCenters.forEach(entry -> mappings.put(KEY_COST_CENTER +  entry.KST_ID, entry));
		} catch (LookupException e) {
		}
		return mappings;
	}
	
	private Map<String, Object> loadMappingsLayer(Map<String, Object> mappings) {
		try {
			// The rule below gives, for example, code 10003 the key "LAYER_3". Codes such as 1000
			// (four digits) or 20003 (not starting with "1000") are skipped.
			List<Code> layers = getBasicService().fetchCodeForTyp(getSessionContext(), "Z");
			// Layer codes have five digits starting with "1000"; the last digit is the layer key
			layers.stream().filter(entry -> String.valueOf(entry.getCode()).length() == 5).filter(entry -> String.valueOf(entry.getCode()).startsWith("1000")).forEach(entry -> mappings.put(KEY_LAYER + String.valueOf(entry.getCode()).substring(4), entry));
		} catch (LookupException e) {
		}
		return mappings;
	}
	
	private Map<String, Object> loadMappingsERPGroup(Map<String, Object> mappings) {
		try {
			// ERP groups are loaded for the current plant and keyed by ERP_GRP_ID.
			AdmErpGrpRefData[] erpGroups = getAdminService().admGetErpGrpRefData(getSessionContext(), getWerkId(), -1L, "");
			List<AdmErpGrpRefData> listErpGroups = Arrays.stream(erpGroups).collect(Collectors.toList());
			listErpGroups.forEach(entry -> mappings.put(KEY_ERP_GROUP +  entry.ERP_GRP_ID, entry));
		} catch (LookupException e) {
		}
		return mappings;
	}
	
	private Map<String, Object> loadOverlapType(Map<String, Object> mappings) {
		// All overlap type enum values are registered. This step calls no service, so it cannot
		// fail the way the other loaders can.
		List<ApsOverlapType> listOverlapTypes = Arrays.stream(ApsOverlapType.values()).collect(Collectors.toList());
		listOverlapTypes.forEach(entry -> mappings.put(KEY_OVERLAP_TYPE +  entry.getFlag(), entry));
		return mappings;
	}
	
	/**
	 * A key with no entry gives null, which getValueAt passes straight to the cell marker's
	 * constructor.
	 */
	private Object getObjectForMappingKey(String key) {
		if (mappings.containsKey(key)) {
			return mappings.get(key);
		}
		return null;
	}
	
	/**
	 * Returns the itacMES session context.
	 * 
	 * @return ItacMes Session Context
	 */
	private ItacMesSessionContext getSessionContext() {
		// The session context comes from the shared application context at each call and is passed
		// to every service call in the loaders.
		return MesContext.instance().getSessionContext();
	}
	
	private AdminService getAdminService() throws LookupException {
		// The service is looked up again on each call, and a LookupException is passed to the
		// loader, which catches it.
		return ServiceLocator.getService(AdminService.class);
	}
	
	private BasicService getBasicService() throws LookupException {
		return ServiceLocator.getService(BasicService.class);
	}
	
	/**
	 * Returns the current plant ID.
	 * 
	 * @return Current Plant ID
	 */
	private long getWerkId() {
		// The plant id comes from the shared application context and limits the wage type, wage
		// group, cost center and ERP group lookups.
		return MesContext.instance().getWerkId();
	}
	
	public OrderWorkPlanDataModelHandler getWorkPlanDataHandler() {
		return workPlanDataHandler;
	}
	
	/**
	 * Setting the handler here lets a model built with the no-argument constructor be used with
	 * refreshTable.
	 */
	public void setWorkPlanDataHandler(OrderWorkPlanDataModelHandler workPlanDataHandler) {
		this.workPlanDataHandler = workPlanDataHandler;
	}
	
}
