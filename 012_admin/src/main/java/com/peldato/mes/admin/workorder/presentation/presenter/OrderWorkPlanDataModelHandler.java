package com.peldato.mes.admin.workorder.presentation.presenter;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.admin.domain.WpaService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDOBranchKey;
import com.peldato.mes.core.domain.entity.BdeWdupPosHistDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosSkillDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.presentation.workframe.ClientWerkKonfig;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.charge.ApsOverlapType;
import com.peldato.mes.gui.basic.wdup.PosChargeServices;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeDataObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Data model handler that handles all the work plan management details such as retrieval, initialization and model
 * handling.
 */
public class OrderWorkPlanDataModelHandler {

    /** Work plan that is to be modified. */
    private BdeWdupRefDO workPlan;

    /** Related workorder. */
    private BdeChargeDO workOrder;

    /** Activities that are connected to the work plan. */
    private List<BdeWpActivityDO> workPlanActivities;

    /** Maximum number of work steps connected to booked workplans. */
    private int maxBookedWorkStep;

    /** List of assigned dynamic workplan items. */
    private List<DynamicWorkplanItem> dynamicWorkPlanItems;

    /** Mappings for different entries in Attribute Manager. */
    private Map<String, Object> mappings;

    /** WERKKONFIG Erstlosverhalten */
    private boolean erstLosKennzeichen;

    PosChargeServices posChargeServices;


    private boolean reloadWorkplanData;

    // Constants for different map values
    public static final String KEY_WAGE_TYPE = "WAGE_TYPE_";
    public static final String KEY_WAGE_GROUP = "WAGE_GROUP_";
    public static final String KEY_ERP_GROUP = "ERP_GROUP_";
    public static final String KEY_STAION_TYPE = "STAION_TYPE_";
    public static final String KEY_COST_CENTER = "COST_CENTER_";
    public static final String KEY_LAYER = "LAYER_";
    public static final String KEY_OVERLAP_TYPE = "OVERLAP_TYPE_";

    /**
     * Constructor.
     *
     * @param workPlan
     *            work plan that needs to be managed
     */
    public OrderWorkPlanDataModelHandler(BdeWdupRefDO workPlan) {
        this.workPlan = workPlan;
    }

    /**
     * Initialize the handler.
     */
    public void initialize() {
        // This has to run on the GUI side after MesContext has a frame, because PosChargeServices
        // is built from it.
        posChargeServices = new PosChargeServices(MesContext.instance().getFrame());
        erstLosKennzeichen = getErstLosKennzeichenFromConfig();

        loadMappings();
    }

    private boolean getErstLosKennzeichenFromConfig() {
        PlantConfigCodeEnum configCode = PlantConfigCodeEnum.WERK_KONFIG_CODE_MDA_ELEMENT_ERSTLOSVERHALTEN;
        // The enum constant is never null, so in practice this branch is not taken.
        if (configCode == null) { // keinen eintrag festgelegt, deswegen ist die konfig wie nicht vorhanden. -> hier
            // false = 0
            return false;
        }
        // dient dazu festzustellen, ob erstlos (code = 1) oder spätester plantermin (code = 0)
        int result = ClientWerkKonfig.getByCode(Long.valueOf(configCode.getCode()).intValue(), 0);
        return result != 0; // 0 -> false / sonst -> true
    }

    /**
     * Simple PLAIN constructor.
     */
    public OrderWorkPlanDataModelHandler() {}

    /**
     * Read dynamic workplan information from the service.
     */
    public void readDynamicWorkPlan() {
        // If no work order is set, or it has no charge number, this fails with a
        // NullPointerException and the catch below does not handle it.
        Long chargeNumber = getWorkOrder().getChargeNr();
        Long workPlanId = workPlan.getWdupId();

        LogHandler.debug(getClassName() + ".readDynamicWorkPlan(): Read dynamic work plan information for charge "
                + "number {0} and work plan id {1}.", new Object[] { chargeNumber.toString(), workPlanId.toString() });
        try {
            dynamicWorkPlanItems = getAdminService().readDynamicWorkplan(getSessionContext(), chargeNumber, workPlanId);
        } catch (LookupException e) { // ignore -> AdminService isNull
            LogHandler.warn(getClassName() + ".readDynamicWorkPlan(): Dynamic work plan for charge number {0} and "
                    + "work plan id {1} could not be read.", e, new Object[] { chargeNumber.toString(), workPlanId.toString() });
            // When the service cannot be found the list becomes empty rather than null, so the
            // lookups below simply return null.
            dynamicWorkPlanItems = new ArrayList<>();
        }
    }

    /**
     * Try to retrieve the workplan item for given work step.
     *
     * @param workStep
     *            work step to return dynamic workplan item for
     * @return workplan item
     */
    public DynamicWorkplanItem getDynamicWorkPlanItemForWorkStep(BdeWdupPosDO workStep) {
        if (dynamicWorkPlanItems == null || dynamicWorkPlanItems.isEmpty()) {
            return null;
        }

        if (workStep == null) {
            return null;
        }

        DynamicWorkplanItem ret = searchDynWorkPlaniTemForwdupId(workStep);

        return ret;
    }

    private DynamicWorkplanItem searchDynWorkPlaniTemForwdupId(final BdeWdupPosDO workStep) {
        for (final DynamicWorkplanItem dynamicWorkplanItem : dynamicWorkPlanItems) {
            // A step that has no id yet never matches, which is why getWorkplanItemforNewWorkStep
            // matches on the ERP group instead.
            if ((workStep.getId() != null) && (dynamicWorkplanItem.getBdeWdupPosWithBdeErpGrpRefDO().getBdeWdupPosDO().getId()
                    .longValue() == workStep.getId().longValue())) {
                return dynamicWorkplanItem;
            }
        }

        return null;
    }

    /**
     * When item is not yet persisted, but is already saved try to return item from located candidates in the list.
     *
     * @param workStep
     *            work step to locate dynamic work plan item for
     * @return dynamic work plan item
     */
    public DynamicWorkplanItem getWorkplanItemforNewWorkStep(BdeWdupPosDO workStep) {
        if (dynamicWorkPlanItems == null || dynamicWorkPlanItems.isEmpty()) {
            return null;
        }

        if (workStep == null) {
            return null;
        }
        for (DynamicWorkplanItem dynamicWorkplanItem : dynamicWorkPlanItems) {
            // Steps without an ERP group id are never matched. The first item with an equal ERP
            // group id wins.
            if (workStep.getErpGrpId() != null) {
                if (dynamicWorkplanItem.getBdeWdupPosWithBdeErpGrpRefDO().getErpGrpRefErpGrpId()
                        .equals(workStep.getErpGrpId())) {
                    // The copied item built here is never returned. The shared item from the list
                    // is returned instead, so callers that change it change the list entry.
                    DynamicWorkplanItem newItem = new DynamicWorkplanItem();
                    newItem.setBdeKastDOList(dynamicWorkplanItem.getBdeKastDOList());
                    newItem.setBdeMaschBelegtDOList(dynamicWorkplanItem.getBdeMaschBelegtDOList());
                    newItem.setBdeMaschBelegtTestDOList(dynamicWorkplanItem.getBdeMaschBelegtTestDOList());

                    return dynamicWorkplanItem;
                }
            }
        }

        return null;
    }

    /**
     * Remove work step from list.
     *
     * @param aWorkStep
     *            work step tp remove
     */
    public void removeWorkStep(BdeWdupPosDO aWorkStep) {
        Iterator<BdeWdupPosDO> iterator = workPlan.getWdupPosList().iterator();
        while (iterator.hasNext()) {
            BdeWdupPosDO workStep = iterator.next();
            // Steps are matched on AsNr. A main step removes every entry with that AsNr, its
            // alternatives included, while an alternative step removes only the entry with the
            // same AgNr.
            if (Objects.equals(workStep.getAsNr(), aWorkStep.getAsNr())) {
                // Alternative step ?
                if (aWorkStep.isAlternativeWorkStep()) {
                    if (Objects.equals(aWorkStep.getAgNr(), workStep.getAgNr())) {
                        iterator.remove();
                    }
                } else {
                    iterator.remove();
                }
            }
        }
        // Removal leaves gaps in the numbers, so the whole list is renumbered and stays
        // contiguous.
        renumberWorkSteps();
    }

    /**
     * Insert work step at given work step number position.
     *
     * @param aWorkStep
     *            work steps to insert
     * @param workStepNumber
     *            work step number to insert work step at or after
     */
    public void insertWorkStep(final BdeWdupPosDO aWorkStep, final int workStepNumber) {
        aWorkStep.setCreated(new Date());
        // This start date is overwritten a few lines below by Datum.getFirstDate(), so only the
        // first-date value is kept.
        aWorkStep.setAnlauf(new Date());
        aWorkStep.setWdupId(workPlan.getWdupId());
        // The user id is stored as the decimal text of the current personnel id.
        aWorkStep.setUserId(Long.toString(MesContext.instance().getPersId()));
        aWorkStep.setAnlauf(Datum.getFirstDate());
        aWorkStep.setAuslauf(Datum.getLastDate());

        // The list is split on the old AsNr values, so the new step lands in front of the first
        // step numbered workStepNumber or higher. The split assumes the list is ordered by AsNr
        // and that every step has a non-null AsNr.
        List<BdeWdupPosDO> workStepsBefore = workPlan.getWdupPosList().stream()
                .filter(workStep -> workStep.getAsNr().intValue() < workStepNumber).collect(Collectors.toList());
        List<BdeWdupPosDO> workStepsAfter = workPlan.getWdupPosList().stream()
                .filter(workStep -> workStep.getAsNr().intValue() >= workStepNumber).collect(Collectors.toList());

        // The new step takes the APS workstep state of the step it is placed before, but only when
        // both have APS data. At the end of the list it keeps its own state.
        if (!workStepsAfter.isEmpty() && workStepsAfter.get(0).getBdeWdupPosAps() != null
                && aWorkStep.getBdeWdupPosAps() != null) {

            aWorkStep.getBdeWdupPosAps().setWorkstepState(workStepsAfter.get(0).getBdeWdupPosAps().getWorkstepState());
        }

        // The list is cleared and filled again in place instead of being replaced, so everyone
        // holding the list returned by getWorkSteps sees the new order.
        workPlan.getWdupPosList().clear();
        workPlan.getWdupPosList().addAll(workStepsBefore);
        workPlan.getWdupPosList().add(aWorkStep);
        workPlan.getWdupPosList().addAll(workStepsAfter);

        // After insertion the old numbers overlap, for example two steps numbered 3. Renumbering
        // makes them unique again.
        renumberWorkSteps();
    }

    /**
     * Renumber all work steps.
     */
    protected void renumberWorkSteps() {
        // Numbering rule: each non-alternative step takes the next AsNr and AgNr 1, while
        // alternative steps keep the AsNr of the step before them and count AgNr up from 2.
        // Example: main, alt, alt, main gives AsNr/AgNr 1/1, 1/2, 1/3, 2/1.
        int workStepNumber = 0;
        int alternativeWorkStepNumber = 2;
        for (BdeWdupPosDO workStep : workPlan.getWdupPosList()) {
            if (workStep.isAlternativeWorkStep()) {
                // An alternative step ahead of any main step gets AsNr 0, because the counter has
                // not been raised yet.
                workStep.setAsNr(workStepNumber); // Is the same
                workStep.setAgNr(alternativeWorkStepNumber++);
            } else {
                workStepNumber++;
                workStep.setAsNr(workStepNumber);
                workStep.setAgNr(1);
                // The AgNr counter restarts for every main step so each group's alternatives begin
                // at 2 again.
                alternativeWorkStepNumber = 2;
            }
        }
    }

    /**
     * Check whether work step is the maximum work step.
     *
     * @param workStepNumber
     *            work step number to be checked
     * @return true if provided value is maximum work step
     */
    public boolean isMaxBookeWorkStep(Integer workStepNumber) {
        // This throws when workStepNumber is null. maxBookedWorkStep is 0 until set, so a step
        // number of 0 also counts as the maximum then.
        return workStepNumber.intValue() == maxBookedWorkStep;
    }

    /**
     * Retrieve maximum work step number.
     *
     * @return return maximum work step number
     */
    public int getMaximumWorkStepNumber() {
        if (workPlan != null && workPlan.getWdupPosList() != null && !workPlan.getWdupPosList().isEmpty()) {
            // This assumes every step has a non-null AsNr, otherwise unboxing fails during the
            // comparison.
            return workPlan.getWdupPosList().stream().map(workStep -> workStep.getAsNr())
                    .max(Comparator.comparingInt(Integer::valueOf)).get();
        }
        return 0;
    }

    /**
     * Reload data for work plan when necessary.
     */
    public void reloadData() {
        // The reload runs once per plan change. The flag is cleared only after every step has run,
        // and the per-step reloads handle their own exceptions, so normally it is cleared.
        if (reloadWorkplanData) {
            workPlan.getWdupPosList().forEach(workStep -> reloadAttributesForWorkStep(workStep));
            workPlan.getWdupPosList().forEach(workStep -> reloadSkillsForWorkStep(workStep));
            workPlan.getWdupPosList().forEach(workStep -> reloadOptGroupsForWorkStep(workStep));
            reloadActivitiesForWorkPlan(workPlan.getWdupId());
            // This needs a work order to be set, because readDynamicWorkPlan reads the charge
            // number from it.
            readDynamicWorkPlan();
            reloadWorkplanData = false;
        }
    }

    /**
     * Retrieve workplan data for given work order number.
     *
     * @param workOrderNumber
     *            workorder number to retrieve workplan for
     * @return work plan instance
     */
    public BdeWdupRefDO getWorkPlanDataForWorkOrderNumber(Long workOrderNumber) {
        try {
            return getWorkOrderService().getWorkplan(getSessionContext(), workOrderNumber);

        } catch (ItacMesException | LookupException e) {
            LogHandler.warn(getClassName() + ".getWorkPlanDataForWorkOrderNumber(): No work plan data was found for work "
                    + "order id {0}", new Object[] { Long.toString(workOrderNumber.longValue()), e });
        }
        return null;
    }

    /**
     * Reload workstep attributes for given workstep number.
     *
     * @param workStep
     *            work step whose attributes need to be reloaded
     */
    public void reloadAttributesForWorkStep(BdeWdupPosDO workStep) {
        if (workStep == null) {
            return;
        }
        try {
            AttributeAdminService attributeAdminService = ServiceLocator
                    .getService(AttributeAdminService.class);

            // Attributes are keyed by the step's start date (Anlauf), id and work plan id, so a
            // step that has not been saved with an id yet finds nothing.
            BdeWdupPosDOBranchKey entityPrimaryKey = new BdeWdupPosDOBranchKey(workStep.getAnlauf(), workStep.getId(),
                    workStep.getWdupId());

            List<? extends AttributeDataObject> result = attributeAdminService.getAttributes(getSessionContext(),
                    MesAttributeType.WORKSTEP.getEntityClassName(), entityPrimaryKey, getWerkId());

            // The step only records whether any attributes exist. The attributes themselves are
            // not kept.
            workStep.setHasAttributes(result != null && !result.isEmpty());

        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

    /**
     * Reload workstep skills for given workstep number.
     *
     * @param workStep
     *            workstep whose skills need to be reloaded
     */
    public void reloadSkillsForWorkStep(BdeWdupPosDO workStep) {
        if (workStep == null) {
            return;
        }
        try {
            AdminService adminService = ServiceLocator.getService(AdminService.class);

            List<BdeWdupPosSkillDO> result = adminService.getWdupPosSkillsWithWdupPos(getSessionContext(),
                    workStep.getWdupId(), workStep.getId(), workStep.getAnlauf());

            if (result != null && !result.isEmpty()) {
                // Only the first skill assignment found is used. When there is none, the id is
                // cleared but the previously set skills list stays on the step.
                workStep.setWdupPosSkillId(result.get(0).getId());

                List<BdeSkillDO> skills = adminService.getSkillsByWdupPosSkillId(getSessionContext(),
                        workStep.getWdupPosSkillId());

                workStep.setSkills(skills);
            } else {
                workStep.setWdupPosSkillId(null);
            }
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

    /**
     * Reload work step optimization groups for given work step number.
     *
     * @param workStep
     *            workstep whose optimization groups need to be reloaded
     */
    public void reloadOptGroupsForWorkStep(BdeWdupPosDO workStep) {
        if (workStep == null) {
            return;
        }
        try {
            AdminService adminService = ServiceLocator.getService(AdminService.class);

            List<BdeWdupPosOptimizationGroupDO> result = adminService
                    .getWdupPosOptimizationGroupsByWdupIdAndWdupPosId(getSessionContext(), workStep.getWdupId(),
                            workStep.getId(), workStep.getAnlauf());

            if (result != null && !result.isEmpty()) {
                // Only the first optimization group is used, and the id is cleared when there is
                // none.
                workStep.setOptimizationGroupId(result.get(0).getId());
            } else {
                workStep.setOptimizationGroupId(null);
            }
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

    /**
     * Reload activities for given work plan number.
     *
     * @param workPlanNumber
     *            work plan number to reload activities for
     */
    public void reloadActivitiesForWorkPlan(Long workPlanNumber) {
        workPlanActivities = getWorkPlanActivitiesForWorkPlanNumber(workPlanNumber);
    }

    /**
     * Retrieve activities for given workplan number.
     *
     * @param workPlanNumber
     *            work plan number to retrieve activities for
     * @return retrieved activities
     */
    public List<BdeWpActivityDO> getWorkPlanActivitiesForWorkPlanNumber(Long workPlanNumber) {

        LogHandler.debug(getClassName() + ".getWorkPlanDataForWorkOrderNumber().", new Object[] {});

        List<BdeWpActivityDO> activities = new ArrayList<>();
        // A null or non-positive plan number returns an empty list without calling the service.
        if (workPlanNumber != null && workPlanNumber > 0) {
            try {
                activities = ServiceLocator.getService(WpaService.class).getActivities(getSessionContext(),
                        workPlanNumber.longValue(), null);
            } catch (Throwable th) {
                LogHandler.error("Error fetchin activities for work plan with work plan number {0}.", th,
                        new Object[] { Long.toString(workPlanNumber.longValue()) });
            }

            if (activities == null || activities.isEmpty()) {
                LogHandler.debug("No activities found for work plan with work plan number {0}.",
                        new Object[] { Long.toString(workPlanNumber.longValue()) });

                // A null result from the service becomes an empty list, so this method never
                // returns null.
                return new ArrayList<>();
            }
        }
        return activities;
    }

    // ################################ Mapping methods

    /**
     * Load values for all mappings.
     */
    protected void loadMappings() {
        // Build up mappings map
        mappings = new HashMap<>();
        // Loaders that run later overwrite earlier entries with the same key, but the distinct
        // prefixes keep this from happening.
        mappings = loadMappingsStationType(mappings);
        mappings = loadMappingsWageType(mappings);
        mappings = loadMappingsWageGroup(mappings);
        mappings = loadMappingsCostCenter(mappings);
        mappings = loadMappingsLayer(mappings);
        mappings = loadMappingsERPGroup(mappings);
        mappings = loadOverlapType(mappings);
    }

    /**
     * Load station types.
     *
     * @param mappings
     *            mappings
     * @return mappings
     */
    private Map<String, Object> loadMappingsStationType(Map<String, Object> mappings) {
        try {
            // Stations Type
            AdmBdeKonfigData[] stationTypes = getAdminService().admGetBdeKonfigCodeWithLfdNr(getSessionContext(),
                    BdeConfigCodeEnum.COD_20_0.getCode(), -1);
            List<AdmBdeKonfigData> listStationTypes = Arrays.stream(stationTypes).collect(Collectors.toList());
            listStationTypes.forEach(entry -> mappings.put(KEY_STAION_TYPE + entry.CODE_WERT, entry));
        } catch (ItacMesException | LookupException e) { // ignore
            LogHandler.warn(getClassName() + ".loadMappingsStationType(): Station types could not be loaded.", e);
        }
        return mappings;
    }

    /**
     * Load available wage types.
     *
     * @param mappings
     *            mappings
     * @return mappings
     */
    private Map<String, Object> loadMappingsWageType(Map<String, Object> mappings) {
        try {
            // LOHNARTEN
            AdmLohnartInfoStruct[] wageTypes = getAdminService().admGetLohnartInfo(getSessionContext(), getWerkId(), "",
                    "");
            List<AdmLohnartInfoStruct> listWageTypes = Arrays.stream(wageTypes).collect(Collectors.toList());
            listWageTypes.forEach(entry -> mappings.put(KEY_WAGE_TYPE + entry.laId, entry));
        } catch (LookupException e) { // ignore
            LogHandler.warn(getClassName() + ".loadMappingsWageType(): Wage types could not be loaded.", e);
        }
        return mappings;
    }

    /**
     * Load wage groups mappings.
     *
     * @param mappings
     *            mappings
     * @return mappings
     */
    private Map<String, Object> loadMappingsWageGroup(Map<String, Object> mappings) {
        try {
            // LOHNGRUPPEN
            AdmLohngruppeInfoStruct[] wageGroups = getAdminService().admGetLohngruppeInfo(getSessionContext(),
                    getWerkId());
            List<AdmLohngruppeInfoStruct> listWageGroups = Arrays.stream(wageGroups).collect(Collectors.toList());
            listWageGroups.forEach(entry -> mappings.put(KEY_WAGE_GROUP + entry.lohnId, entry));
        } catch (LookupException e) { // ignore
            LogHandler.warn(getClassName() + ".loadMappingsWageGroup(): Wage groups could not be loaded.", e);
        }
        return mappings;
    }

    /**
     * Load cost center mappings.
     *
     * @param mappings
     *            mappings
     * @return mappings
     */
    private Map<String, Object> loadMappingsCostCenter(Map<String, Object> mappings) {
        try {
            // Kostenstellen
            AdmKostenstelleInfoStruct[] costCenters = getAdminService().admGetKostenstelleInfo(getSessionContext(),
                    getWerkId());
            List<AdmKostenstelleInfoStruct> listCostCenters = Arrays.stream(costCenters).collect(Collectors.toList());
            listCostCenters.forEach(entry -> mappings.put(KEY_COST_CENTER + entry.KST_ID, entry));
        } catch (LookupException e) { // ignore
            LogHandler.warn(getClassName() + ".loadMappingsCostCenter(): Cost centers could not be loaded.", e);
        }
        return mappings;
    }

    /**
     * Load layers mappings.
     *
     * @param mappings
     *            mappings
     * @return mappings
     */
    private Map<String, Object> loadMappingsLayer(Map<String, Object> mappings) {
        try {
            // Schichtmodelle
            List<Code> layers = getBasicService().fetchCodeForTyp(getSessionContext(), "Z");
            // Only five-character codes that start with "1000" are kept, and they are stored under
            // their last character. For example, code 10003 is stored under key LAYER_3.
            layers.stream().filter(entry -> String.valueOf(entry.getCode()).length() == 5)
                    .filter(entry -> String.valueOf(entry.getCode()).startsWith("1000"))
                    .forEach(entry -> mappings.put(KEY_LAYER + String.valueOf(entry.getCode()).substring(4), entry));
        } catch (LookupException e) { // ignore
            LogHandler.warn(getClassName() + ".loadMappingsLayer(): Layers could not be loaded.", e);
        }
        return mappings;
    }

    /**
     * Load ERP Group mappings.
     *
     * @param mappings
     *            mappings
     * @return mappings
     */
    private Map<String, Object> loadMappingsERPGroup(Map<String, Object> mappings) {
        try {
            // ERP-GRP
            AdmErpGrpRefData[] erpGroups = getAdminService().admGetErpGrpRefData(getSessionContext(), getWerkId(), -1l,
                    "");
            List<AdmErpGrpRefData> listErpGroups = Arrays.stream(erpGroups).collect(Collectors.toList());
            listErpGroups.forEach(entry -> mappings.put(KEY_ERP_GROUP + entry.ERP_GRP_ID, entry));
        } catch (LookupException e) { // ignore
            LogHandler.warn(getClassName() + ".loadMappingsERPGroup(): ERP groups could not be loaded.", e);
        }
        return mappings;
    }

    /**
     * Load overlap types mappings.
     *
     * @param mappings
     *            mappings
     * @return mappings
     */
    private Map<String, Object> loadOverlapType(Map<String, Object> mappings) {
        List<ApsOverlapType> listOverlapTypes = Arrays.stream(ApsOverlapType.values()).collect(Collectors.toList());
        // The overlap types come from the enum itself, so they are always present even when the
        // services cannot be reached.
        listOverlapTypes.forEach(entry -> mappings.put(KEY_OVERLAP_TYPE + entry.getFlag(), entry));
        return mappings;
    }

    /**
     * Get object for mapping key.
     *
     * @param key
     *            key to retrieve entry for
     * @return mapping instance
     */
    public Object getObjectForMappingKey(String key) {
        // This throws if initialize() has not run, because mappings is still null then.
        if (mappings.containsKey(key)) {
            return mappings.get(key);
        }
        return null;
    }

    /**
     * Get list of work steps.
     *
     * @return list of work steps
     */
    public List<BdeWdupPosDO> getWorkSteps() {
        return workPlan.getWdupPosList();
    }

    /**
     * Set work plan.
     *
     * @param aWorkPlan
     *            work plan to be set
     */
    public void setWorkPlan(BdeWdupRefDO aWorkPlan) {
        // A reload is only flagged when a non-null plan with a different WdupId arrives, or when
        // no plan was set before. Setting the same plan again leaves the flag unchanged. Setting
        // null clears the flag but still stores null.
        reloadWorkplanData = aWorkPlan != null && (workPlan == null || !Objects.equals(aWorkPlan.getWdupId(), workPlan.getWdupId()));
        workPlan = aWorkPlan;
    }

    /**
     * Set maximum booked work step number.
     *
     * @param aMaxBookedWorkStep
     *            - max number
     */
    public void setMaxBookedWorkStep(int aMaxBookedWorkStep) {
        maxBookedWorkStep = aMaxBookedWorkStep;
    }

    /**
     * Get maximum booked work step number.
     *
     * @return max booked work step number
     */
    public int getMaxBookedWorkStep() {
        return maxBookedWorkStep;
    }

    /**
     * Retrieve current work plan instance.
     *
     * @return current work plan instance
     */
    public BdeWdupRefDO getWorkPlan() {
        return workPlan;
    }

    /**
     * Retrieve list of work plan activities.
     *
     * @return list of activities
     */
    public List<BdeWpActivityDO> getWorkPlanActivities() {
        return workPlanActivities;
    }

    /**
     * Get related workorder.
     *
     * @return related workorder
     */
    public BdeChargeDO getWorkOrder() {
        return workOrder;
    }

    /**
     * Set related workorder.
     *
     * @param aWorkOrder
     *            work order to set
     */
    public void setWorkOrder(BdeChargeDO aWorkOrder) {
        workOrder = aWorkOrder;
    }

    /**
     * Get admin service proxy.
     *
     * @return admin service proxy instance
     * @throws LookupException
     *             if service could not be found
     */
    private AdminService getAdminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    /**
     * Get workorder service.
     *
     * @return workorder service instance
     * @throws LookupException
     *             if service could not be found
     */
    private WorkorderService getWorkOrderService() throws LookupException {
        return ServiceLocator.getService(WorkorderService.class);
    }

    /**
     * Get basic service.
     *
     * @return basic service instance
     * @throws LookupException
     *             if service could not be found
     */
    private BasicService getBasicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    /**
     * Retrieve session context.
     *
     * @return session context
     */
    private ItacMesSessionContext getSessionContext() {
        return MesContext.instance().getSessionContext();
    }

    /**
     * Retrieve current plant instance.
     *
     * @return plant id
     */
    private long getWerkId() {
        return MesContext.instance().getWerkId();
    }

    /**
     * Get name of class.
     *
     * @return simple class name
     */
    private String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Retrieve alternativ work step history.
     *
     * @param workStep
     *            workstep to read history for
     * @return list of history items
     */
    public List<BdeWdupPosHistDO> getWorkStepHistory(BdeWdupPosDO workStep) {
        List<BdeWdupPosHistDO> workStepHistory = new ArrayList<>();

        try {
            workStepHistory = getWorkOrderService().getWorkorderRelatedWorkplanHistory(getSessionContext(), workStep);
        } catch (LookupException e) {
            LogHandler.warn("History for work step number {0} from work plan {1} could not be read.",
                    new Object[] { Long.toString(workStep.getAsNr().intValue()),
                            Long.toString(workStep.getWdupId().longValue()), e });
        }
        return workStepHistory;
    }

    /**
     * Set dynamic work plan items.
     *
     * @param dynamicWorkPlanItems
     *            list of dynamic work plan items to set
     */
    public void setDynamicWorkPlanItems(List<DynamicWorkplanItem> dynamicWorkPlanItems) {
        this.dynamicWorkPlanItems = dynamicWorkPlanItems;
    }

    public boolean isErstLosKennzeichen() {
        return erstLosKennzeichen;
    }

    public PosChargeServices getPosChargeServices() {
        return posChargeServices;
    }
}
