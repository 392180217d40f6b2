/*
 * Holds the shared client-side state of the DSP order and material screens: the table, edit and
 * state-selection models, the order and material date intervals, code/value lookup lists, MRP run
 * results and the plant configuration map. One instance is built by createInstance and reached
 * through getInstance. Most setters swap in a value and fire a property-change event under a fixed
 * name, so listening views can rebind to the new object. Plant configuration entries are read
 * lazily into cached flags and a retrograd list, which setDSPWerkKonfig resets. Static helpers
 * check whether orders or materials may be grouped, whether a BOM or work-plan version covers an
 * order's due date, how an order's minimum start date relates to its due date, and whether an
 * order can source a work order.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.mvc.m.DefaultModel;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO.STATUSERP;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO.STATUSEW;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.RetrogradAuftrag;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WerkKonfig;
import com.peldato.mes.core.domain.mig.dataobjects.bom.ProdVerStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.DeepCopy;
import com.peldato.util.tool.ValueParser;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DSPModel extends DefaultModel {
    /**
     * Return codes of getOrderMinStartDateState, from the MRP-invalid check (-2) up to an in-time
     * start (1).
     */
    public static final int MIN_START_DATE_MRP_INVALID = -2;
    public static final int MIN_START_DATE_INVALID = -1;
    public static final int MIN_START_DATE_NOT_IN_TIME = 0;
    public static final int MIN_START_DATE_IN_TIME = 1;
    /**
     * Property names passed to firePropertyChange by the matching setters below; the setters
     * repeat the same text as literals, so a changed value here must be changed there too.
     */
    public static final String DSP_ORDER_INTERVAL = "DSP_ORDER_INTERVAL";
    public static final String DSP_MATERIAL_INTERVAL = "DSP_MATERIAL_INTERVAL";
    public static final String DSP_WERK_KONFIG = "DSP_WERK_KONFIG";
    public static final String DSP_MRP_RUN_RESULTS = "DSP_MRP_RUN_RESULTS";
    public static final String DSP_CUSTOMER_MAPPINGS = "DSP_CUSTOMER_MAPPINGS";
    public static final String DSP_MANUFACTURER_MAPPINGS = "DSP_MANUFACTURER_MAPPINGS";
    public static final String DSP_PART_GROUP_MAPPINGS = "DSP_PART_GROUP_MAPPINGS";
    public static final String DSP_MAT_TYPE_MAPPINGS = "DSP_MAT_TYPE_MAPPINGS";
    public static final String DSP_QTY_UNIT_MAPPINGS = "DSP_QTY_UNIT_MAPPINGS";
    public static final String DSP_ORDER_TABLE_MODEL = "DSP_ORDER_TABLE_MODEL";
    public static final String DSP_ORDER_STATE_EW_MODEL = "DSP_ORDER_STATE_EW_MODEL";
    public static final String DSP_ORDER_STATE_ERP_MODEL = "DSP_ORDER_STATE_ERP_MODEL";
    public static final String DSP_ORDER_TYPE_MODEL = "DSP_ORDER_TYPE_MODEL";
    public static final String DSP_ORDER_EDIT_TABLE_MODEL = "DSP_ORDER_EDIT_TABLE_MODEL";
    public static final String DSP_PRODUCTION_ORDER_TABLE_MODEL = "DSP_PRODUCTION_ORDER_TABLE_MODEL";
    public static final String DSP_ORDER_HISTORY_TABLE_MODEL = "DSP_ORDER_HISTORY_TABLE_MODEL";
    public static final String DSP_WORK_ORDER_MODEL = "DSP_WORK_ORDER_MODEL";
    public static final String DSP_MATERIAL_TABLE_MODEL = "DSP_MATERIAL_TABLE_MODEL";
    public static final String DSP_MATERIAL_REQUEST_TABLE_MODEL = "DSP_MATERIAL_REQUEST_TABLE_MODEL";
    public static final String DSP_MATERIAL_FLOW_TABLE_MODEL = "DSP_MATERIAL_FLOW_TABLE_MODEL";
    public static final String DSP_MATERIAL_DETAILS_TABLE_MODEL = "DSP_MATERIAL_DETAILS_TABLE_MODEL";
    public static final String DSP_ORDER_COMPARE_MODEL = "DSP_ORDER_COMPARE_MODEL";
    public static final String DSP_MATERIAL_SOURCE_ORDER_TABLE_MODEL = "DSP_MATERIAL_SOURCE_ORDER_TABLE_MODEL";
    public static final String DSP_MATERIAL_WORK_ORDER_TABLE_MODEL = "DSP_MATERIAL_WORK_ORDER_TABLEL_MODEL";
    public static final String DSP_PLAN_CLIENT_RELATION_TABLE_MODEL = "DSP_PLAN_CLIENT_RELATION_TABLE_MODEL";
    public static final String DSP_PLAN_CLIENT_RELATION_TABLE_MODEL_TAB_TWO = "DSP_PLAN_CLIENT_RELATION_TABLE_MODEL_TAB_TWO";
    public static final String DSP_ORDER_PLAN_TABLE_MODEL = "DSP_ORDER_PLAN_TABLE_MODEL";
    public static final String EVT_DSP_MATERIAL_TRIGGER_TABLE_MODEL_CHANGED = "EVT_DSP_MATERIAL_TRIGGER_TABLE_MODEL_CHANGED";
    /**
     * Shared static entries whose codes are "-1" and "*"; every constructor call overwrites their
     * display text from DSPResource, so all instances see the labels of the latest one.
     */
    public static final CodeValueMap UNKNOWN_CODE_MAP = new CodeValueMap("-1", "");
    public static final CodeValueMap WILDCARD_CODE_MAP = new CodeValueMap("*", "");
    /**
     * Two epoch-millisecond values, both set to the time the model was built, until
     * setDSPOrderInterval replaces the array.
     */
    protected long[] dspOrderInterval = new long[]{System.currentTimeMillis(), System.currentTimeMillis()};
    protected long[] dspMaterialInterval = new long[]{System.currentTimeMillis(), System.currentTimeMillis()};
    /**
     * Keyed by plant configuration code strings (PlantConfigCodeEnum.getCode()) with WerkKonfig
     * values, as the flag readers below expect; starts empty, so every flag reader falls back to
     * its default until setDSPWerkKonfig supplies data.
     */
    protected HashMap dspWerkKonfigHash = new HashMap();
    /**
     * Empty until setDSPMRPRunResults is called, so readers never see null unless a caller sets
     * it.
     */
    protected Object[] dspMRPRunResults = new Object[0];
    /**
     * Each lookup list starts with only the UNKNOWN entry so a view has at least one selectable
     * item before real mappings arrive.
     */
    protected CodeValueMap[] mpCustomers = new CodeValueMap[]{UNKNOWN_CODE_MAP};
    protected CodeValueMap[] mpManufacturers = new CodeValueMap[]{UNKNOWN_CODE_MAP};
    protected CodeValueMap[] mpPartGroups = new CodeValueMap[]{UNKNOWN_CODE_MAP};
    protected CodeValueMap[] mpMatTypes = new CodeValueMap[]{UNKNOWN_CODE_MAP};
    protected CodeValueMap[] mpQtyUnits = new CodeValueMap[]{UNKNOWN_CODE_MAP};
    /**
     * Sub-models are built once per DSPModel; those without a setter (edit, plan, simulation and
     * relation models) keep the same object for the model's lifetime, and clearTables casts each
     * field to the concrete class created here.
     */
    protected Model dspOrderTableModel = new DSPOrderTableModel();
    protected Model dspOrderStateEWModel = new DSPSelectableStateModel();
    protected Model dspOrderPlanStateEWModel = new DSPSelectableStateModel();
    protected Model dspOrderStateERPModel = new DSPSelectableStateModel();
    protected Model dspOrderTypeModel = new DSPSelectableStateModel();
    protected Model dspOrderEditTableModel = new DSPOrderEditTableModel();
    protected Model dspOrderPlanEditTableModel = new DSPOrderEditTableModel();
    protected Model dspOrderSimulationEditTableModel = new DSPOrderSimulationEditTableModel();
    protected Model dspProductionOrderTableModel = new DSPProductionOrderTableModel();
    protected Model dspOrderHistoryTableModel = new DSPOrderHistoryTableModel();
    /**
     * Must stay a DSPWorkOrderModel even though setDSPWorkOrderModel accepts any Model, because
     * getDSPWorkOrderTableModel and clearTables cast it to that class.
     */
    private Model dspWorkOrderModel = new DSPWorkOrderModel();
    protected DSPMaterialTableModel dspMaterialTableModel = new DSPMaterialTableModel();
    protected Model dspMaterialRequestTableModel = new DSPMaterialRequestTableModel();
    protected Model dspMaterialFlowTableModel = new DSPMaterialFlowTableModel();
    protected Model dspMaterialDetailsTableModel = new DSPMaterialDetailsTableModel();
    protected Model dspOrderCompareModel = new DSPOrderCompareModel();
    protected DSPMaterialTriggerTableModel dspMaterialTriggerTableModel = new DSPMaterialTriggerTableModel();
    protected Model dspMaterialSourceOrderTableModel = new DSPSourceOrderTableModel();
    protected Model dspMaterialWorkOrderTableModel = new DSPWorkOrderTableModel();
    /**
     * Two separate instances of the same class, so each can hold its own rows.
     */
    protected Model dpsPlanClientRelationTableModel = new DSPPlanClientRelationTableModel();
    protected Model dpsPlanClientRelationTableModelTWO = new DSPPlanClientRelationTableModel();
    protected Model dspOrderPlanTableModel = new DSPOrderPlanTableModel();
    protected Model dspOrderSimulationTableModel = new DSPOrderSimulationTableModel();
    /**
     * Initial card names used by the order and order-plan views; unlike the other properties, they
     * change without any event.
     */
    protected String dspOrderCardLayout = "CLOSE_VIEW";
    protected String dspOrderPlanCardLayout = "DISCARD_ORDER_CHANGES";
    // cached plant config flags: 1 = true, -1 = false, 0 = not read yet
    private int iCreateOnlyValidWorkOrders = 0;
    /**
     * Reset to 0 together with the other cached flags whenever setDSPWerkKonfig installs a new
     * map.
     */
    private int iAllowSetParentWorkOrders = 0;
    private int iAudiFeaturedEnabled = 0;
    /**
     * Null means not built yet; getRetrogradList fills it on first use and setDSPWerkKonfig clears
     * it.
     */
    private List retrogradList = null;
    /**
     * Single shared instance; stays null until createInstance runs, so getInstance returns null
     * before that.
     */
    private static DSPModel dspModel = null;

    /**
     * Both branches end the same way: every call builds and stores a brand-new model, so
     * references obtained earlier from getInstance keep pointing at the old object and its
     * sub-models.
     */
    public static DSPModel createInstance() {
        if (dspModel == null) {
            dspModel = new DSPModel();
        } else {
            dspModel = null;
            dspModel = new DSPModel();
        }

        return dspModel;
    }

    /**
     * Returns null until createInstance has been called; isWorkOrderSource depends on this being
     * set.
     */
    public static DSPModel getInstance() {
        return dspModel;
    }

    /**
     * Private, so instances come only from createInstance; it relabels the shared code maps and
     * fills the four state-selection models with their icon and text entries.
     */
    private DSPModel() {
        // These maps are static, so this write affects every holder of UNKNOWN_CODE_MAP and
        // WILDCARD_CODE_MAP, including the default entries of the mapping arrays.
        UNKNOWN_CODE_MAP.setValue(DSPResource.DSPModel_TXT_UNKNOWN_CODE);
        WILDCARD_CODE_MAP.setValue(DSPResource.DSPModel_TXT_WILDCARD_CODE);
        ((DSPSelectableStateModel)this.dspOrderPlanStateEWModel).setSelectableStateData(new DSPSelectableStateData[]{new DSPSelectableStateData(STATUSEW.NEW_ORDER, DSPResource.ORDER_NEW_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_NEW, true), new DSPSelectableStateData(STATUSEW.INITIALIZED, DSPResource.ORDER_INITIALISED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_INITIALISED, true), new DSPSelectableStateData(STATUSEW.CREATED_WO, DSPResource.ORDER_CREATED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_CREATED, true), new DSPSelectableStateData(STATUSEW.RELEASED_WO, DSPResource.ORDER_RELEASED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_RELEASED, true), new DSPSelectableStateData(STATUSEW.STARTED_WO, DSPResource.ORDER_STARTED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_STARTED, true), new DSPSelectableStateData(STATUSEW.ON_HOLD_WO, DSPResource.ORDER_STOPPED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_STOPPED, true), new DSPSelectableStateData(STATUSEW.DELETED_WO, DSPResource.ORDER_DELETED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_DELETED, false), new DSPSelectableStateData(STATUSEW.FINISHED, DSPResource.ORDER_FINISHED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_FINISHED, false), new DSPSelectableStateData(STATUSEW.UNKNOWN, DSPResource.UNKNOWN_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_UNKNOWN, true)});
        ((DSPSelectableStateModel)this.dspOrderStateEWModel).setSelectableStateData(new DSPSelectableStateData[]{new DSPSelectableStateData(STATUSEW.NEW_ORDER, DSPResource.ORDER_NEW_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_NEW, true), new DSPSelectableStateData(STATUSEW.INITIALIZED, DSPResource.ORDER_INITIALISED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_INITIALISED, true), new DSPSelectableStateData(STATUSEW.CREATED_WO, DSPResource.ORDER_CREATED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_CREATED, true), new DSPSelectableStateData(STATUSEW.RELEASED_WO, DSPResource.ORDER_RELEASED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_RELEASED, true), new DSPSelectableStateData(STATUSEW.STARTED_WO, DSPResource.ORDER_STARTED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_STARTED, true), new DSPSelectableStateData(STATUSEW.ON_HOLD_WO, DSPResource.ORDER_STOPPED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_STOPPED, true), new DSPSelectableStateData(STATUSEW.DELETED_WO, DSPResource.ORDER_DELETED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_DELETED, false), new DSPSelectableStateData(STATUSEW.FINISHED, DSPResource.ORDER_FINISHED_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_FINISHED, false), new DSPSelectableStateData(STATUSEW.UNKNOWN, DSPResource.UNKNOWN_ICON, DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_UNKNOWN, true)});
        ((DSPSelectableStateModel)this.dspOrderStateERPModel).setSelectableStateData(new DSPSelectableStateData[]{new DSPSelectableStateData(STATUSERP.SALES_ORDER, DSPResource.ORDER_EXTERNAL_ICON, DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_EXTERNAL, true), new DSPSelectableStateData(STATUSERP.CHILD_ORDER, DSPResource.ORDER_INTERNAL_ICON, DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_INTERNAL, true), new DSPSelectableStateData(STATUSERP.DELETED, DSPResource.ORDER_DELETED_ICON, DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_DELETED, true), new DSPSelectableStateData(STATUSERP.SALES_ORDER_UPDATED, DSPResource.ORDER_UPDATED_ICON, DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_UPDATED, true), new DSPSelectableStateData(STATUSERP.CHILD_ORDER_UPDATED, DSPResource.ORDER_UPDATED_ICON, DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_INTERNAL_UPDATED, true), new DSPSelectableStateData(STATUSERP.UNKNOWN, DSPResource.UNKNOWN_ICON, DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_UNKNOWN, true), new DSPSelectableStateData(STATUSERP.PLAN_ORDER, DSPResource.CLOCK_ICON, DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_PLANED, true)});
        ((DSPSelectableStateModel)this.dspOrderTypeModel).setSelectableStateData(new DSPSelectableStateData[]{new DSPSelectableStateData("P", DSPResource.TOP_LEVEL_ORDER_ICON, DSPResource.DSPOrderTypeRenderer_TXT_PRIMARY_ORDER, true), new DSPSelectableStateData("S", DSPResource.NETZ_DEPENDENT_ORDER_ICON, DSPResource.DSPOrderTypeRenderer_TXT_SUB_ORDER, false), new DSPSelectableStateData("R", DSPResource.ORDER_CREATED_ICON, DSPResource.DSPOrderTypeRenderer_TXT_OUTLINE_CONTRACT, true), new DSPSelectableStateData("C", DSPResource.ORDER_INTERNAL_ICON, DSPResource.DSPOrderTypeRenderer_TXT_SECONDARY_ORDER, true), new DSPSelectableStateData("Y", DSPResource.ORDER_NEW_ICON, DSPResource.DSPOrderTypeRenderer_TXT_PSEUDO_ORDER, false), new DSPSelectableStateData("L", DSPResource.PLAN_ORDER_ICON, DSPResource.DSPOrderTypeRenderer_TXT_PLAN_ORDER, true), new DSPSelectableStateData("N", DSPResource.NEXT_GROUP_ICON, DSPResource.DSPOrderTypeRenderer_TXT_NETZ_TOP_ORDER, true)});
    }

    /**
     * Stores the caller's array itself, not a copy, then fires the event with the previous array
     * as old value; later in-place edits to the array change the model without any event.
     */
    public synchronized void setDSPOrderInterval(long[] dspOrderInterval) {
        long[] DSP_ORDER_INTERVAL = this.dspOrderInterval;
        this.dspOrderInterval = dspOrderInterval;
        this.pcSupport.firePropertyChange("DSP_ORDER_INTERVAL", DSP_ORDER_INTERVAL, this.dspOrderInterval);
    }

    public synchronized long[] getDSPOrderInterval() {
        return this.dspOrderInterval;
    }

    public synchronized void setDSPMaterialInterval(long[] dspMaterialInterval) {
        long[] DSP_MATERIAL_INTERVAL = this.dspMaterialInterval;
        this.dspMaterialInterval = dspMaterialInterval;
        this.pcSupport.firePropertyChange("DSP_MATERIAL_INTERVAL", DSP_MATERIAL_INTERVAL, this.dspMaterialInterval);
    }

    public synchronized long[] getDSPMaterialInterval() {
        return this.dspMaterialInterval;
    }

    /**
     * Replacing the configuration also drops every cached flag and the retrograd list, so the next
     * isCreateOnlyValidWorkOrders, isAllowSetParentWorkOrders or getRetrogradList call reads the
     * new map instead of stale values.
     */
    public synchronized void setDSPWerkKonfig(HashMap werkKonfigHash) {
        HashMap DSP_WERK_KONFIG_HASH_OLD = this.dspWerkKonfigHash;
        this.dspWerkKonfigHash = werkKonfigHash;
        this.iCreateOnlyValidWorkOrders = 0;
        this.iAllowSetParentWorkOrders = 0;
        this.iAudiFeaturedEnabled = 0;
        this.retrogradList = null;
        this.pcSupport.firePropertyChange("DSP_WERK_KONFIG", DSP_WERK_KONFIG_HASH_OLD, this.dspWerkKonfigHash);
    }

    public HashMap getDSPWerkKonfigHash() {
        return this.dspWerkKonfigHash;
    }

    /**
     * Same replace-and-notify pattern as the other setters; the array is held as given.
     */
    public synchronized void setDSPMRPRunResults(Object[] dspMRPRunResults) {
        Object[] DSP_MRP_RUN_RESULTS = this.dspMRPRunResults;
        this.dspMRPRunResults = dspMRPRunResults;
        this.pcSupport.firePropertyChange("DSP_MRP_RUN_RESULTS", DSP_MRP_RUN_RESULTS, this.dspMRPRunResults);
    }

    public synchronized Object[] getDSPMRPRunResults() {
        return this.dspMRPRunResults;
    }

    public synchronized void setDSPCustomerMappings(CodeValueMap[] mpCustomers) {
        CodeValueMap[] DSP_CUSTOMER_MAPPINGS = this.mpCustomers;
        this.mpCustomers = mpCustomers;
        this.pcSupport.firePropertyChange("DSP_CUSTOMER_MAPPINGS", DSP_CUSTOMER_MAPPINGS, this.mpCustomers);
    }

    public synchronized CodeValueMap[] getDSPCustomerMappings() {
        return this.mpCustomers;
    }

    public synchronized void setDSPManufacturerMappings(CodeValueMap[] mpManufacturers) {
        CodeValueMap[] DSP_MANUFACTURER_MAPPINGS = this.mpManufacturers;
        this.mpManufacturers = mpManufacturers;
        this.pcSupport.firePropertyChange("DSP_MANUFACTURER_MAPPINGS", DSP_MANUFACTURER_MAPPINGS, this.mpManufacturers);
    }

    public synchronized CodeValueMap[] getDSPManufacturerMappings() {
        return this.mpManufacturers;
    }

    public synchronized void setDSPPartGroupMappings(CodeValueMap[] mpPartGroups) {
        CodeValueMap[] DSP_PART_GROUP_MAPPINGS = this.mpPartGroups;
        this.mpPartGroups = mpPartGroups;
        this.pcSupport.firePropertyChange("DSP_PART_GROUP_MAPPINGS", DSP_PART_GROUP_MAPPINGS, this.mpPartGroups);
    }

    public synchronized CodeValueMap[] getDSPPartGroupMappings() {
        return this.mpPartGroups;
    }

    public synchronized void setDSPMatTypeMappings(CodeValueMap[] mpMatTypes) {
        CodeValueMap[] DSP_MAT_TYPE_MAPPINGS = this.mpMatTypes;
        this.mpMatTypes = mpMatTypes;
        this.pcSupport.firePropertyChange("DSP_MAT_TYPE_MAPPINGS", DSP_MAT_TYPE_MAPPINGS, this.mpMatTypes);
    }

    public synchronized CodeValueMap[] getDSPMatTypeMappings() {
        return this.mpMatTypes;
    }

    public synchronized void setDSPQtyUnitMappings(CodeValueMap[] mpQtyUnits) {
        CodeValueMap[] DSP_QTY_UNIT_MAPPINGS = this.mpQtyUnits;
        this.mpQtyUnits = mpQtyUnits;
        this.pcSupport.firePropertyChange("DSP_QTY_UNIT_MAPPINGS", DSP_QTY_UNIT_MAPPINGS, this.mpQtyUnits);
    }

    public synchronized CodeValueMap[] getDSPQtyUnitMappings() {
        return this.mpQtyUnits;
    }

    public synchronized void setDSPOrderTableModel(Model dspOrderTableModel) {
        Model DSP_ORDER_TABLE_MODEL = this.dspOrderTableModel;
        this.dspOrderTableModel = dspOrderTableModel;
        this.pcSupport.firePropertyChange("DSP_ORDER_TABLE_MODEL", DSP_ORDER_TABLE_MODEL, this.dspOrderTableModel);
    }

    public synchronized Model getDSPOrderTableModel() {
        return this.dspOrderTableModel;
    }

    public synchronized Model getDSPOrderPlanTableModel() {
        return this.dspOrderPlanTableModel;
    }

    /**
     * Delegates to the work order model, so this fails with a ClassCastException if
     * setDSPWorkOrderModel has installed a Model that is not a DSPWorkOrderModel.
     */
    public synchronized Model getDSPWorkOrderTableModel() {
        return ((DSPWorkOrderModel)this.dspWorkOrderModel).getDSPWorkOrderTableModel();
    }

    public synchronized Model getDSPOrderSimulationTableModel() {
        return this.dspOrderSimulationTableModel;
    }

    public synchronized Model getDSPPlanClientRelationTableModel() {
        return this.dpsPlanClientRelationTableModel;
    }

    public synchronized Model getDSPPlanClientRelationTableModelTWO() {
        return this.dpsPlanClientRelationTableModelTWO;
    }

    public synchronized Model getDSPOrderPlanStateEWModel() {
        return this.dspOrderPlanStateEWModel;
    }

    public synchronized void setDSPOrderStateEWModel(Model dspOrderStateEWModel) {
        Model DSP_ORDER_STATE_EW_MODEL = this.dspOrderStateEWModel;
        this.dspOrderStateEWModel = dspOrderStateEWModel;
        this.pcSupport.firePropertyChange("DSP_ORDER_STATE_EW_MODEL", DSP_ORDER_STATE_EW_MODEL, this.dspOrderStateEWModel);
    }

    public synchronized Model getDSPOrderStateEWModel() {
        return this.dspOrderStateEWModel;
    }

    public synchronized void setDSPOrderStateERPModel(Model dspOrderStateERPModel) {
        Model DSP_ORDER_STATE_ERP_MODEL = this.dspOrderStateERPModel;
        this.dspOrderStateERPModel = dspOrderStateERPModel;
        this.pcSupport.firePropertyChange("DSP_ORDER_STATE_ERP_MODEL", DSP_ORDER_STATE_ERP_MODEL, this.dspOrderStateERPModel);
    }

    public synchronized Model getDSPOrderStateERPModel() {
        return this.dspOrderStateERPModel;
    }

    public synchronized void setDSPOrderTypeModel(Model dspOrderTypeModel) {
        Model DSP_ORDER_TYPE_MODEL = this.dspOrderTypeModel;
        this.dspOrderTypeModel = dspOrderTypeModel;
        this.pcSupport.firePropertyChange("DSP_ORDER_TYPE_MODEL", DSP_ORDER_TYPE_MODEL, this.dspOrderTypeModel);
    }

    public synchronized Model getDSPOrderTypeModel() {
        return this.dspOrderTypeModel;
    }

    public synchronized Model getDSPOrderEditTableModel() {
        return this.dspOrderEditTableModel;
    }

    public synchronized Model getDSPOrderPlanEditTableModel() {
        return this.dspOrderPlanEditTableModel;
    }

    public synchronized Model getDSPOrderSimulationEditTableModel() {
        return this.dspOrderSimulationEditTableModel;
    }

    public synchronized void setDSPMaterialSourceOrderTableModel(Model dspMaterialSourceOrderTableModel) {
        Model DSP_MATERIAL_SOURCE_ORDER_TABLE_MODEL = this.dspMaterialSourceOrderTableModel;
        this.dspMaterialSourceOrderTableModel = dspMaterialSourceOrderTableModel;
        this.pcSupport.firePropertyChange("DSP_MATERIAL_SOURCE_ORDER_TABLE_MODEL", DSP_MATERIAL_SOURCE_ORDER_TABLE_MODEL, this.dspMaterialSourceOrderTableModel);
    }

    public synchronized Model getDSPMaterialSourceOrderTableModel() {
        return this.dspMaterialSourceOrderTableModel;
    }

    public synchronized Model getDSPMaterialWorkOrderTableModel() {
        return this.dspMaterialWorkOrderTableModel;
    }

    public synchronized void setDSPProductionOrderTableModel(Model dspProductionOrderTableModel) {
        Model DSP_PRODUCTION_ORDER_TABLE_MODEL = this.dspProductionOrderTableModel;
        this.dspProductionOrderTableModel = dspProductionOrderTableModel;
        this.pcSupport.firePropertyChange("DSP_PRODUCTION_ORDER_TABLE_MODEL", DSP_PRODUCTION_ORDER_TABLE_MODEL, this.dspProductionOrderTableModel);
    }

    public synchronized Model getDSPProductionOrderTableModel() {
        return this.dspProductionOrderTableModel;
    }

    public synchronized void setDSPOrderHistoryTableModel(Model dspOrderHistoryTableModel) {
        Model DSP_ORDER_HISTORY_TABLE_MODEL = this.dspOrderHistoryTableModel;
        this.dspOrderHistoryTableModel = dspOrderHistoryTableModel;
        this.pcSupport.firePropertyChange("DSP_ORDER_HISTORY_TABLE_MODEL", DSP_ORDER_HISTORY_TABLE_MODEL, this.dspOrderHistoryTableModel);
    }

    public synchronized Model getDSPOrderHistoryTableModel() {
        return this.dspOrderHistoryTableModel;
    }

    /**
     * Accepts any Model, but getDSPWorkOrderTableModel and clearTables later cast the stored value
     * to DSPWorkOrderModel.
     */
    public synchronized void setDSPWorkOrderModel(Model dspWorkOrderModel) {
        Model DSP_WORK_ORDER_MODEL = this.dspWorkOrderModel;
        this.dspWorkOrderModel = dspWorkOrderModel;
        this.pcSupport.firePropertyChange("DSP_WORK_ORDER_MODEL", DSP_WORK_ORDER_MODEL, this.dspWorkOrderModel);
    }

    public synchronized Model getDSPWorkOrderModel() {
        return this.dspWorkOrderModel;
    }

    public synchronized void setDSPMaterialTableModel(DSPMaterialTableModel dspMaterialTableModel) {
        DSPMaterialTableModel DSP_MATERIAL_TABLE_MODEL = this.dspMaterialTableModel;
        this.dspMaterialTableModel = dspMaterialTableModel;
        this.pcSupport.firePropertyChange("DSP_MATERIAL_TABLE_MODEL", DSP_MATERIAL_TABLE_MODEL, this.dspMaterialTableModel);
    }

    public synchronized DSPMaterialTableModel getDSPMaterialTableModel() {
        return this.dspMaterialTableModel;
    }

    public synchronized void setDSPMaterialRequestTableModel(Model dspMaterialRequestTableModel) {
        Model DSP_MATERIAL_REQUEST_TABLE_MODEL = this.dspMaterialRequestTableModel;
        this.dspMaterialRequestTableModel = dspMaterialRequestTableModel;
        this.pcSupport.firePropertyChange("DSP_MATERIAL_REQUEST_TABLE_MODEL", DSP_MATERIAL_REQUEST_TABLE_MODEL, this.dspMaterialRequestTableModel);
    }

    public synchronized Model getDSPMaterialRequestTableModel() {
        return this.dspMaterialRequestTableModel;
    }

    public synchronized void setDSPMaterialFlowTableModel(Model dspMaterialFlowTableModel) {
        Model DSP_MATERIAL_FLOW_TABLE_MODEL = this.dspMaterialFlowTableModel;
        this.dspMaterialFlowTableModel = dspMaterialFlowTableModel;
        this.pcSupport.firePropertyChange("DSP_MATERIAL_FLOW_TABLE_MODEL", DSP_MATERIAL_FLOW_TABLE_MODEL, this.dspMaterialFlowTableModel);
    }

    public synchronized Model getDSPMaterialFlowTableModel() {
        return this.dspMaterialFlowTableModel;
    }

    public synchronized void setDSPMaterialDetailsTableModel(Model dspMaterialDetailsTableModel) {
        Model DSP_MATERIAL_DETAILS_TABLE_MODEL = this.dspMaterialDetailsTableModel;
        this.dspMaterialDetailsTableModel = dspMaterialDetailsTableModel;
        this.pcSupport.firePropertyChange("DSP_MATERIAL_DETAILS_TABLE_MODEL", DSP_MATERIAL_DETAILS_TABLE_MODEL, this.dspMaterialDetailsTableModel);
    }

    public synchronized Model getDSPMaterialDetailsTableModel() {
        return this.dspMaterialDetailsTableModel;
    }

    public synchronized void setDSPOrderCompareModel(Model dspOrderCompareModel) {
        Model DSP_ORDER_COMPARE_MODEL = this.dspOrderCompareModel;
        this.dspOrderCompareModel = dspOrderCompareModel;
        this.pcSupport.firePropertyChange("DSP_ORDER_COMPARE_MODEL", DSP_ORDER_COMPARE_MODEL, this.dspOrderCompareModel);
    }

    public synchronized Model getDSPOrderCompareModel() {
        return this.dspOrderCompareModel;
    }

    /**
     * Fires under the EVT_DSP_MATERIAL_TRIGGER_TABLE_MODEL_CHANGED name rather than a DSP_
     * property name, so listeners must register for that event string.
     */
    public synchronized void setDSPMaterialTriggerTableModel(DSPMaterialTriggerTableModel dspMaterialTriggerTableModel) {
        Model DSP_MATERIAL_TRIGGER_TABLE_MODEL = this.dspMaterialTriggerTableModel;
        this.dspMaterialTriggerTableModel = dspMaterialTriggerTableModel;
        this.pcSupport.firePropertyChange("EVT_DSP_MATERIAL_TRIGGER_TABLE_MODEL_CHANGED", DSP_MATERIAL_TRIGGER_TABLE_MODEL, this.dspMaterialTriggerTableModel);
    }

    public synchronized DSPMaterialTriggerTableModel getDSPMaterialTriggerTableModel() {
        return this.dspMaterialTriggerTableModel;
    }

    /**
     * Only checks that all given orders share the group key of the first one and throws
     * IllegalStateException with the localized merge error on the first mismatch; it returns
     * nothing and changes no order. The array must hold at least one element (an empty one fails
     * on orders[0]) and every element must be a BedarfErpStruct.
     */
    public static synchronized void mergeOrders(Object[] orders) throws IllegalStateException {
        DSPOrderGroupKey ORDER_GROUP_KEY = new DSPOrderGroupKey((BedarfErpStruct)orders[0]);

        for(int o = 1; o < orders.length; ++o) {
            DSPOrderGroupKey NEXT_ORDER_GROUP_KEY = new DSPOrderGroupKey((BedarfErpStruct)orders[o]);
            if (!ORDER_GROUP_KEY.equals(NEXT_ORDER_GROUP_KEY)) {
                throw new IllegalStateException(DSPResource.DSPModel_TXT_MERGE_DSP_ORDERS_ERROR);
            }
        }

    }

    /**
     * The usable window is the overlap of the sksl and fart ranges, and the order's STAG must fall
     * inside it, bounds included. Example: sksl 100..500 and fart 200..800 give 200..500, so STAG
     * 300 is valid and 600 is not. A window whose start is not strictly before its end, a
     * non-ProdVerStruct version, or an order that is neither BedarfErpStruct nor
     * VAuftTriggerStruct all give false.
     */
    public static synchronized boolean isBOMVersionValid(Object order, Object bomVersion) {
        if (bomVersion instanceof ProdVerStruct) {
            ProdVerStruct BOM_VERSION = (ProdVerStruct)bomVersion;
            long VALID_FROM = Math.max(BOM_VERSION.sksl_valid_from, BOM_VERSION.fart_valid_from);
            long VALID_TO = Math.min(BOM_VERSION.sksl_valid_to, BOM_VERSION.fart_valid_to);
            if (VALID_FROM < VALID_TO) {
                long dueDate;
                // Trigger structs carry the due date on their nested vAuft order, ordinary orders
                // carry it directly.
                if (order instanceof BedarfErpStruct) {
                    dueDate = ((BedarfErpStruct)order).STAG;
                } else {
                    if (!(order instanceof VAuftTriggerStruct)) {
                        return false;
                    }

                    dueDate = ((VAuftTriggerStruct)order).vAuft.STAG;
                }

                if (dueDate >= VALID_FROM && dueDate <= VALID_TO) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A work-plan version counts only when it is released and its gueltig_ab..gueltig_bis range,
     * bounds included and start strictly before end, contains the order's STAG. Example: range
     * 1000..2000 accepts STAG 1000 and 2000 but rejects 2001; a range of 1500..1500 rejects
     * everything.
     */
    public static synchronized boolean isWdupVersionValid(Object order, WpWdupRefData wpVersion) {
        if (!wpVersion.released) {
            return false;
        } else {
            if (wpVersion.gueltig_ab < wpVersion.gueltig_bis) {
                long dueDate;
                if (order instanceof BedarfErpStruct) {
                    dueDate = ((BedarfErpStruct)order).STAG;
                } else {
                    if (!(order instanceof VAuftTriggerStruct)) {
                        return false;
                    }

                    dueDate = ((VAuftTriggerStruct)order).vAuft.STAG;
                }

                if (dueDate >= wpVersion.gueltig_ab && dueDate <= wpVersion.gueltig_bis) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Same grouping check as mergeOrders, applied to MrpResultGrpStruct elements through
     * DSPMaterialGroupKey; throws IllegalStateException with a fixed message on the first element
     * whose key differs from the first one.
     */
    public static synchronized void mergeMaterial(Object[] material) throws IllegalStateException {
        DSPMaterialGroupKey MATERIAL_GROUP_KEY = new DSPMaterialGroupKey((MrpResultGrpStruct)material[0]);

        for(int m = 1; m < material.length; ++m) {
            DSPMaterialGroupKey NEXT_MATERIAL_GROUP_KEY = new DSPMaterialGroupKey((MrpResultGrpStruct)material[m]);
            if (!MATERIAL_GROUP_KEY.equals(NEXT_MATERIAL_GROUP_KEY)) {
                throw new IllegalStateException("Das ausgewuehlte Material kann nicht\nzusammengefasst werden!");
            }
        }

    }

    /**
     * The checks run in a fixed order: an order whose MRP data is invalid gives -2 whatever its
     * dates, then a minimum start day of zero or less gives -1, and only then are days compared.
     * It returns 1 when the minimum start day is not after the due day or not after today,
     * otherwise 0.
     */
    public static synchronized int getOrderMinStartDateState(BedarfErpStruct dspOrder) {
        // dates are compared as whole days since the epoch
        long TIME_STAMP = System.currentTimeMillis() / 86400000L;
        // Negative values are kept raw instead of divided, so they stay negative; positive values
        // are truncated to UTC day numbers.
        long DUE_DATE = dspOrder.STAG < 0L ? dspOrder.STAG : dspOrder.STAG / 86400000L;
        long MIN_START_DATE = dspOrder.minCalcSTAG < 0L ? dspOrder.minCalcSTAG : dspOrder.minCalcSTAG / 86400000L;
        if (!dspOrder.mrpIsValid) {
            return -2;
        } else if (MIN_START_DATE <= 0L) {
            // Also reached when minCalcSTAG is positive but below one day, because the division
            // truncates it to day 0.
            return -1;
        } else {
            // Example: today is day 20000 and due day 19990; a minimum start day of 19995 is after
            // the due day but not after today, so the result is 1, while 20005 gives 0.
            return MIN_START_DATE <= DUE_DATE || MIN_START_DATE <= TIME_STAMP ? 1 : 0;
        }
    }

    /**
     * A null source returns null without calling DeepCopy; any failure inside the copy propagates
     * to the caller as a Throwable.
     */
    public static synchronized BedarfErpStruct copyDSPOrder(BedarfErpStruct source) throws Throwable {
        return source == null ? null : (BedarfErpStruct)DeepCopy.copy(source);
    }

    public static synchronized MrpResultGrpStruct copyDSPMaterial(MrpResultGrpStruct source) throws Throwable {
        return source == null ? null : (MrpResultGrpStruct)DeepCopy.copy(source);
    }

    /**
     * Times more than one day apart are rejected at once; closer times are compared only by
     * weekday number in the ResourcePool locale's calendar. Example: 23:00 on one day and 01:00
     * the next are two hours apart but have different weekdays, so the result is false.
     */
    public static boolean isSameDay(long time_1, long time_2) {
        if (Math.abs(time_1 - time_2) > 86400000L) {
            return false;
        } else {
            Calendar CALENDAR = Calendar.getInstance(ResourcePool.getInstance().getLocale());
            CALENDAR.setTime(new Date(time_1));
            int DAY_1 = CALENDAR.get(Calendar.DAY_OF_WEEK);
            CALENDAR.setTime(new Date(time_2));
            int DAY_2 = CALENDAR.get(Calendar.DAY_OF_WEEK);
            return DAY_1 == DAY_2;
        }
    }

    /**
     * An order qualifies only if it has open quantity (ME_REST above zero), is not deleted in the
     * ERP, is neither a new nor a deleted order in its own state, has sperrFlag 'F' or 'N', and
     * has a BEDARF_TYP found in the cached order-type map. A missing map disqualifies every order.
     */
    public static boolean isWorkOrderSource(BedarfErpStruct dspOrder) {
        Map DSP_ORDER_TYPE_MAP = EwMapCacheHandler.getMapCache().getMap(DSPOrderTypeMapDataSource.class);
        if (dspOrder.ME_REST > 0.0D && dspOrder.STATUS_ERP != STATUSERP.DELETED && dspOrder.STATUS_EW != STATUSEW.NEW_ORDER && dspOrder.STATUS_EW != STATUSEW.DELETED_WO && (dspOrder.sperrFlag == 'F' || dspOrder.sperrFlag == 'N') && DSP_ORDER_TYPE_MAP != null && DSP_ORDER_TYPE_MAP.get(dspOrder.BEDARF_TYP) != null) {
            // Reads the plant flag through getInstance, so createInstance must have run first or
            // this throws a NullPointerException. With the flag on, the order also needs both its
            // stk and wdup check flags to differ from -1.
            if (!getInstance().isCreateOnlyValidWorkOrders()) {
                return true;
            } else {
                return dspOrder.stkCheckFlag != -1 && dspOrder.wdupCheckFlag != -1;
            }
        } else {
            return false;
        }
    }

    public String getDSPOrderCardLayout() {
        return this.dspOrderCardLayout;
    }

    public String getDSPOrderPlanCardLayout() {
        return this.dspOrderPlanCardLayout;
    }

    /**
     * Plain assignment with no property-change event, so views must read the card name themselves
     * after it changes.
     */
    public void setDSPOrderCardLayout(String value) {
        this.dspOrderCardLayout = value;
    }

    public void setDSPOrderPlanCardLayout(String value) {
        this.dspOrderPlanCardLayout = value;
    }

    /**
     * A configured value of exactly "0" or "FALSE" caches false and any other value caches true;
     * the comparison is case-sensitive, so "false" counts as true. When the key is absent or maps
     * to null, true is returned without caching, so every later call checks the map again.
     */
    public boolean isCreateOnlyValidWorkOrders() {
        if (this.iCreateOnlyValidWorkOrders == 1) {
            return true;
        } else if (this.iCreateOnlyValidWorkOrders == -1) {
            return false;
        } else {
            PlantConfigCodeEnum WERK_KONFIG_CODE_CREATE_ONLY_VALID_PPSAUFT = PlantConfigCodeEnum.CREATE_ONLY_VALID_PPSAUFT;
            if (this.dspWerkKonfigHash.containsKey(WERK_KONFIG_CODE_CREATE_ONLY_VALID_PPSAUFT.getCode())) {
                WerkKonfig wk;
                wk = (WerkKonfig)this.dspWerkKonfigHash.get(WERK_KONFIG_CODE_CREATE_ONLY_VALID_PPSAUFT.getCode());
                if (wk != null) {
                    if (!wk.getCodeValue().equals("0") && !wk.getCodeValue().equals("FALSE")) {
                        this.iCreateOnlyValidWorkOrders = 1;
                        return true;
                    } else {
                        this.iCreateOnlyValidWorkOrders = -1;
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Reads the ALLOW_CREATE_WORORDER_NET entry with the same rules as
     * isCreateOnlyValidWorkOrders: "0" or "FALSE" means false, anything else true, and an absent
     * or null entry gives an uncached true.
     */
    public boolean isAllowSetParentWorkOrders() {
        if (this.iAllowSetParentWorkOrders == 1) {
            return true;
        } else if (this.iAllowSetParentWorkOrders == -1) {
            return false;
        } else {
            PlantConfigCodeEnum WERK_KONFIG_CODE_ALLOW_CREATE_WORKORDER_NET = PlantConfigCodeEnum.ALLOW_CREATE_WORORDER_NET;
            if (this.dspWerkKonfigHash.containsKey(WERK_KONFIG_CODE_ALLOW_CREATE_WORKORDER_NET.getCode())) {
                WerkKonfig wk;
                wk = (WerkKonfig)this.dspWerkKonfigHash.get(WERK_KONFIG_CODE_ALLOW_CREATE_WORKORDER_NET.getCode());
                if (wk != null) {
                    if (!wk.getCodeValue().equals("0") && !wk.getCodeValue().equals("FALSE")) {
                        this.iAllowSetParentWorkOrders = 1;
                        return true;
                    } else {
                        this.iAllowSetParentWorkOrders = -1;
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Built once from the MAX_RETROGRAD_MODE plant entry and then served from the cache until
     * setDSPWerkKonfig clears it.
     */
    public List getRetrogradList() {
        if (this.retrogradList != null) {
            return this.retrogradList;
        } else {
            // Used as the maximum code when the plant map has no usable entry.
            int maxRetrogradCode = 0;
            PlantConfigCodeEnum WERK_KONFIG_CODE_BDE_RM_MAX_RETROGRAD_BUCHUNG_MODE = PlantConfigCodeEnum.MAX_RETROGRAD_MODE;
            if (this.dspWerkKonfigHash.containsKey(WERK_KONFIG_CODE_BDE_RM_MAX_RETROGRAD_BUCHUNG_MODE.getCode())) {
                WerkKonfig wk;
                wk = (WerkKonfig)this.dspWerkKonfigHash.get(WERK_KONFIG_CODE_BDE_RM_MAX_RETROGRAD_BUCHUNG_MODE.getCode());
                if (wk != null) {
                    // The text value is converted through ValueParser into an Integer before being
                    // passed on as the maximum retrograd code.
                    maxRetrogradCode = ValueParser.format(Integer.class, wk.getCodeValue());
                }
            }

            this.retrogradList = RetrogradAuftrag.getRetrogradList(maxRetrogradCode);
            return this.retrogradList;
        }
    }

    /**
     * Empties the data of every table and relation model, while intervals, lookup mappings, MRP
     * results, plant configuration and the state-selection models stay as they were. The work
     * order and compare models are emptied through their own clearTables.
     */
    public void clearTables() {
        ((DSPWorkOrderModel)this.dspWorkOrderModel).clearTables();
        ((DSPOrderCompareModel)this.dspOrderCompareModel).clearTables();
        ((DSPOrderTableModel)this.dspOrderTableModel).setData(null);
        ((DSPOrderEditTableModel)this.dspOrderEditTableModel).setData(null);
        ((DSPOrderEditTableModel)this.dspOrderPlanEditTableModel).setData(null);
        ((DSPOrderSimulationEditTableModel)this.dspOrderSimulationEditTableModel).setRows(null);
        ((DSPProductionOrderTableModel)this.dspProductionOrderTableModel).setRows(null);
        ((DSPOrderHistoryTableModel)this.dspOrderHistoryTableModel).setRows(null);
        // This field is typed as DSPMaterialTableModel, so it needs no cast, unlike its
        // neighbours.
        this.dspMaterialTableModel.setRows(null);
        ((DSPMaterialRequestTableModel)this.dspMaterialRequestTableModel).setRows(null);
        ((DSPMaterialFlowTableModel)this.dspMaterialFlowTableModel).setRows(null);
        ((DSPMaterialDetailsTableModel)this.dspMaterialDetailsTableModel).setRows(null);
        ((DSPSourceOrderTableModel)this.dspMaterialSourceOrderTableModel).setRows(null);
        ((DSPWorkOrderTableModel)this.dspMaterialWorkOrderTableModel).setRows(new Object[0]);
        ((DSPPlanClientRelationTableModel)this.dpsPlanClientRelationTableModel).setData(null);
        ((DSPPlanClientRelationTableModel)this.dpsPlanClientRelationTableModelTWO).setData(null);
        ((DSPOrderPlanTableModel)this.dspOrderPlanTableModel).setData(null);
        ((DSPOrderSimulationTableModel)this.dspOrderSimulationTableModel).setData(null);
    }
}
