/*
 * Shows the work steps of an order's work plan as rows of read-only, colour-coded cells, with one
 * column per resource id. initColumns fixes the column order and widths. getValueForResourceId
 * then turns each resource id into a value or cell marker built from the step, its APS data, the
 * dynamic work-plan item, or a lookup object that the handler returns for a prefixed mapping key.
 * Every cell value is wrapped by getColorValue, whose colours depend on whether the step lies
 * after the handler's highest booked step. The handler also supplies the rows through
 * refreshTable, so it must be set before any row is loaded or rendered.
 */
package com.peldato.mes.admin.workorder.presentation.presenter;

import com.peldato.gui.GuiConstants;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.admin.workorder.presentation.view.marker.WdupPosOptGrpCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WdupPosSkillCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepActivityCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepAttributeCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepCodeCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepCostCenterCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepErpGroupCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepMDACellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepOverlapTypeCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepStationTypeCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepWageGroupCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WorkStepWageTypeCellMarker;
import com.peldato.mes.core.domain.entity.BdeWdupPosApsDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.basic.charge.ApsOverlapType;
import com.peldato.mes.gui.basic.wdup.PosChargeKapCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupEquipmentCellMarker;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;

import java.awt.Color;
import java.util.Date;

/**
 * Each table row is one BdeWdupPosDO work step; cell values come from getValueForResourceId, not
 * from a column index.
 */
public class OrderWorkPlanWorkStepsTableModel extends MesIndexNeedlessTableModel<BdeWdupPosDO>
{
    private static final long serialVersionUID = 3118608858256142205L;

    /**
     * The step held for a later cut or copy; null means none is held, which is what
     * hasCutOrCopiedWorkStep tests.
     */
    private BdeWdupPosDO cutOrCopyWorkStep;

    /**
     * Source of the rows, the highest booked step number, lookup objects and dynamic items; the
     * no-argument constructor leaves it null until setWorkPlanDataHandler is called.
     */
    private OrderWorkPlanDataModelHandler workPlanDataHandler;

    /**
     * Four column widths passed to addColumn in initColumns: short 50, medium 75, large 250, and
     * 120 for columns using the date width.
     */
    private static final int COL_WIDTH_SHORT = 50;

    private static final int COL_WIDTH_MEDIUM = 75;

    private static final int COL_WIDTH_LARGE = 250;

    private static final int COL_WIDTH_DATE = 120;

    /**
     * Passes the simple class name to the base model and leaves the handler null, so refreshTable,
     * isWorkStepEditable and every cell lookup fail until setWorkPlanDataHandler has been called.
     */
    public OrderWorkPlanWorkStepsTableModel()
    {
        super(OrderWorkPlanWorkStepsTableModel.class.getSimpleName());
    }

    /**
     * Passes the same simple class name to the base model and keeps the given handler for all
     * later row and cell lookups.
     */
    public OrderWorkPlanWorkStepsTableModel( OrderWorkPlanDataModelHandler aWorkPlanDataHandler)
    {
        super(OrderWorkPlanWorkStepsTableModel.class.getSimpleName());
        this.workPlanDataHandler = aWorkPlanDataHandler;
    }

    /**
     * The order of the addColumn calls is the on-screen column order, which differs from the order
     * of the switch cases in getValueForResourceId.
     */
    @Override
    public void initColumns()
    {
        // The base columns are set up first, so the columns added here follow them.
        super.initColumns();
        // The first argument is the resource id that getValueForResourceId switches on. Every id
        // added here has its own case there, so a new column needs a matching case, or it falls to
        // the default and shows a blank.
        addColumn(56595, COL_WIDTH_SHORT);
        addColumn(57299, COL_WIDTH_SHORT);
        addColumn(57033, COL_WIDTH_SHORT);
        addColumn(56785, COL_WIDTH_MEDIUM);
        addColumn(56301, COL_WIDTH_LARGE);
        addColumn(56765, COL_WIDTH_SHORT);
        addColumn(56483, COL_WIDTH_SHORT);
        addColumn(56241, COL_WIDTH_SHORT);
        addColumn(57884, COL_WIDTH_LARGE);
        addColumn(56942, COL_WIDTH_MEDIUM);
        addColumn(56352, COL_WIDTH_MEDIUM);
        addColumn(56348, COL_WIDTH_MEDIUM);
        addColumn(56224, COL_WIDTH_MEDIUM);
        addColumn(56222, COL_WIDTH_MEDIUM);
        addColumn(56564, COL_WIDTH_LARGE);
        addColumn(56859, COL_WIDTH_LARGE);
        addColumn(56783, COL_WIDTH_LARGE);
        addColumn(56870, COL_WIDTH_SHORT);
        addColumn(57608, COL_WIDTH_SHORT);
        addColumn(56556, COL_WIDTH_LARGE);
        addColumn(56848, COL_WIDTH_LARGE);
        addColumn(56952, COL_WIDTH_SHORT);
        addColumn(57240, COL_WIDTH_SHORT);
        addColumn(57423, COL_WIDTH_SHORT);
        addColumn(56868, COL_WIDTH_SHORT);
        addColumn(57717, COL_WIDTH_DATE);
        addColumn(57771, COL_WIDTH_MEDIUM);
        addColumn(57396, COL_WIDTH_MEDIUM);
        addColumn(57920, COL_WIDTH_MEDIUM);
        addColumn(56847, COL_WIDTH_SHORT);
        addColumn(57549, COL_WIDTH_MEDIUM);
        addColumn(56320, COL_WIDTH_MEDIUM);
        addColumn(68175, COL_WIDTH_MEDIUM);
        addColumn(57289, COL_WIDTH_SHORT);
        addColumn(70081, COL_WIDTH_SHORT);
        addColumn(81445, COL_WIDTH_SHORT);
        addColumn(73007, COL_WIDTH_MEDIUM);
        addColumn(73577, COL_WIDTH_SHORT);
        addColumn(73852, COL_WIDTH_SHORT);
        addColumn(85121, COL_WIDTH_SHORT);
        addColumn(85122, COL_WIDTH_MEDIUM);
        addColumn(87722, COL_WIDTH_MEDIUM);
        addColumn(85950, COL_WIDTH_MEDIUM);
        addColumn(85948, COL_WIDTH_MEDIUM);
        addColumn(85949, COL_WIDTH_MEDIUM);
        addColumn(85969, COL_WIDTH_MEDIUM);
        addColumn(90404, COL_WIDTH_MEDIUM);
        addColumn(92634, COL_WIDTH_MEDIUM);
        addColumn(92635, COL_WIDTH_MEDIUM);
        addColumn(97761, COL_WIDTH_MEDIUM);
        addColumn(97762, COL_WIDTH_MEDIUM);
        addColumn(92636, COL_WIDTH_MEDIUM);
        addColumn(92637, COL_WIDTH_MEDIUM);
        addColumn(92638, COL_WIDTH_MEDIUM);
        addColumn(92640, COL_WIDTH_MEDIUM);
        addColumn(92688, COL_WIDTH_MEDIUM);
        addColumn(93825, COL_WIDTH_MEDIUM);
        addColumn(93826, COL_WIDTH_MEDIUM);
        addColumn(93871, COL_WIDTH_MEDIUM);
        addColumn(93872, COL_WIDTH_MEDIUM);
        addColumn(93570, COL_WIDTH_SHORT);
        addColumn(99276, COL_WIDTH_SHORT);
        addColumn(99277, COL_WIDTH_SHORT);
        addColumn(99322, COL_WIDTH_MEDIUM);
        // The last twelve columns all use the date width and read their values from the step's APS
        // record; each pair of ids maps to an earliest-start and latest-start getter of one phase.
        addColumn(100286, COL_WIDTH_DATE);
        addColumn(100287, COL_WIDTH_DATE);
        addColumn(100290, COL_WIDTH_DATE);
        addColumn(100291, COL_WIDTH_DATE);
        addColumn(100288, COL_WIDTH_DATE);
        addColumn(100289, COL_WIDTH_DATE);
        addColumn(100296, COL_WIDTH_DATE);
        addColumn(100297, COL_WIDTH_DATE);
        addColumn(100294, COL_WIDTH_DATE);
        addColumn(100295, COL_WIDTH_DATE);
        addColumn(100292, COL_WIDTH_DATE);
        addColumn(100293, COL_WIDTH_DATE);
    }

    /**
     * Called once per cell. Before choosing a column, it works out the step's editability, its
     * dynamic work-plan item and its APS record, so these handler lookups run for every cell
     * whatever the column.
     */
    @Override
    protected Object getValueForResourceId( BdeWdupPosDO workStep, int resourceId)
    {
        Object value;
        // Editability depends only on getAsNr. For example, if the highest booked step is 30, a
        // step with getAsNr 40 gets the editable colours and a step with 30 or 20 gets the invalid
        // colours.
        boolean isEditable = isWorkStepEditable(workStep.getAsNr());
        // The item can be null, for example for a step the handler holds no item for. The
        // equipment, capacity and MDA columns below each handle that case their own way.
        DynamicWorkplanItem dynamicWorkPlanItem = getWorkPlanDataHandler().getDynamicWorkPlanItemForWorkStep(workStep);
        // Null when the step has no APS record; the twelve APS date columns then show a blank
        // string.
        BdeWdupPosApsDO workStepAps = (workStep.getBdeWdupPosAps() != null) ? workStep.getBdeWdupPosAps() : null;

        switch (resourceId)
        {
            case 56595:
                value = getColorValue(isEditable, workStep.getAsNr());
                break;
            case 57299:
                value = getColorValue(isEditable, workStep.getAgNr());
                break;
            case 57033:
                value = getColorValue(isEditable, workStep.getAvo());
                break;
            case 56942:
                value = getColorValue(isEditable, workStep.getZeitbasis());
                break;
            case 56301:
                value = getColorValue(isEditable, workStep.getAgBeschr());
                break;
            case 57423:
                value = getColorValue(isEditable, workStep.isRuestflag());
                break;
            case 56483:
                value = getColorValue(isEditable, workStep.isSteuerKey());
                break;
            case 56241:
                value = getColorValue(isEditable, workStep.isSequentiell());
                break;
            case 57884:
                // The mapping key is the prefix joined with the raw value by string concatenation.
                // For example, getBdeKapTyp 3 gives "STAION_TYPE_3", and a null value gives the
                // suffix "null". The object stored under that key must be of the cast type.
                value = getColorValue(isEditable,
                                      new WorkStepStationTypeCellMarker((AdmBdeKonfigData) getWorkPlanDataHandler()
                                      .getObjectForMappingKey("STAION_TYPE_" + workStep.getBdeKapTyp())));
                break;
            case 56320:
                value = getColorValue(isEditable, workStep.getAnzShedStart());
                break;
            case 56785:
                // Both the APS record and its workstep state may be missing; in that case a single
                // space is shown instead of the state's toString.
                if (workStep.getBdeWdupPosAps() != null && workStep.getBdeWdupPosAps().getWorkstepState() != null)
                {
                    value = getColorValue(isEditable, workStep.getBdeWdupPosAps().getWorkstepState().toString());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            case 56348:
                value = getColorValue(isEditable, workStep.getTeP());
                break;
            case 56222:
                value = getColorValue(isEditable, workStep.getTrP());
                break;
            case 56224:
                value = getColorValue(isEditable, workStep.getTrM());
                break;
            case 56783:
                // Looks up the wage group by getLohnId with the "WAGE_GROUP_" prefix. The cost
                // centre, wage type, layer and ERP group columns below use the same key-building
                // scheme, each with its own prefix and cast.
                value = getColorValue(isEditable,
                                      new WorkStepWageGroupCellMarker((AdmLohngruppeInfoStruct) getWorkPlanDataHandler()
                                      .getObjectForMappingKey("WAGE_GROUP_" + workStep.getLohnId())));
                break;
            case 56859:
                value = getColorValue(isEditable,
                                      new WorkStepCostCenterCellMarker((AdmKostenstelleInfoStruct) getWorkPlanDataHandler()
                                      .getObjectForMappingKey("COST_CENTER_" + workStep.getKstId())));
                break;
            case 56564:
                value = getColorValue(isEditable,
                                      new WorkStepWageTypeCellMarker((AdmLohnartInfoStruct) getWorkPlanDataHandler()
                                      .getObjectForMappingKey("WAGE_TYPE_" + workStep.getLaId())));
                break;
            case 56870:
                value = getColorValue(isEditable, workStep.getNutzen());
                break;
            case 57608:
                value = getColorValue(isEditable, workStep.getMnf());
                break;
            case 56765:
                value = getColorValue(isEditable, workStep.getStrangNr());
                break;
            case 56556:
                value = getColorValue(isEditable,
                                      new WorkStepCodeCellMarker((Code) getWorkPlanDataHandler()
                                      .getObjectForMappingKey("LAYER_" + workStep.getLageZnChar())));
                break;
            case 56848:
                value = getColorValue(isEditable,
                                      new WorkStepErpGroupCellMarker((AdmErpGrpRefData) getWorkPlanDataHandler()
                                      .getObjectForMappingKey("ERP_GROUP_" + workStep.getErpGrpId())));
                break;
            case 56847:
                // getKalkPflicht is an Integer flag, turned into a Boolean by isTrueValue: only 1
                // gives true, while null, 0 or 2 give false.
                value = getColorValue(isEditable, Boolean.valueOf(isTrueValue(workStep.getKalkPflicht())));
                break;
            case 56868:
                value = getColorValue(isEditable, workStep.getSetupState());
                break;
            case 57717:
                value = getColorValue(isEditable, workStep.getCreated());
                break;
            case 57771:
                // The marker gets both the skill id and the step's skill collection; how they are
                // displayed is left to the marker.
                value = getColorValue(isEditable, new WdupPosSkillCellMarker(workStep.getWdupPosSkillId(),
                                                                             workStep.getSkills()));
                break;
            case 57396:
                value = getColorValue(isEditable, workStep.getTranspZeit());
                break;
            case 73577:
                // True when the step's charge number is above zero; 0 or a negative number gives
                // false.
                value = getColorValue(isEditable, Boolean.valueOf(workStep.getChargeNr().longValue() > 0L));
                break;
            case 57920:
                value = getColorValue(isEditable, workStep.getRuheZeit());
                break;
            case 57549:
                value = getColorValue(isEditable, workStep.getMaxLoopCount());
                break;
            case 57289:
                value = getColorValue(isEditable, workStep.isTrennFlag());
                break;
            case 68175:
                value = getColorValue(isEditable, workStep.getPaaInterval());
                break;
            case 70081:
                value = getColorValue(isEditable, workStep.isRmErp());
                break;
            case 81445:
                value = getColorValue(isEditable, workStep.isRmErpSnr());
                break;
            case 56952:
                // Three-level fallback: the item found for the step, then the item the handler
                // builds for a new step, then a marker with three null lists.
                if (dynamicWorkPlanItem != null)
                {
                    value = getColorValue(isEditable, new PosChargeKapCellMarker(dynamicWorkPlanItem.getBdeMaschBelegtTestDOList(),
                                                                                 dynamicWorkPlanItem.getBdeMaschBelegtDOList(),
                                                                                 dynamicWorkPlanItem.getBdeKastDOList()));
                }
                else
                {
                    // Work steps not yet saved get their item from the handler
                    DynamicWorkplanItem newItem = getWorkPlanDataHandler().getWorkplanItemforNewWorkStep(workStep);
                    if (newItem != null)
                    {
                        value = getColorValue(isEditable, new PosChargeKapCellMarker(newItem.getBdeMaschBelegtTestDOList(),
                                                                                     newItem.getBdeMaschBelegtDOList(),
                                                                                     newItem.getBdeKastDOList()));
                    }
                    else
                    {
                        // A marker with only null lists is still created, so this column always
                        // gets a PosChargeKapCellMarker and never a blank string.
                        value = getColorValue(isEditable, new PosChargeKapCellMarker(null, null, null));
                    }
                }
                break;
            case 57240:
                // Both branches build the same kind of marker from the handler's work plan, its
                // first-lot flag and its charge services; only the item differs.
                if (dynamicWorkPlanItem != null)
                {
                    value = getColorValue(isEditable, new WorkStepMDACellMarker(workPlanDataHandler.getWorkPlan(),
                                                                                dynamicWorkPlanItem,
                                                                                workPlanDataHandler.isErstLosKennzeichen(),
                                                                                workPlanDataHandler.getPosChargeServices()));
                }
                else
                {
                    // When no item exists, a fresh one with zero MDA elements stands in, so the
                    // marker always receives a non-null item. The reassigned local affects only
                    // this cell, because each call looks the item up again.
                    dynamicWorkPlanItem = new DynamicWorkplanItem();
                    dynamicWorkPlanItem.setNumberOfMDAElements(0);
                    value = getColorValue(isEditable, new WorkStepMDACellMarker(workPlanDataHandler.getWorkPlan(),
                                                                                dynamicWorkPlanItem,
                                                                                workPlanDataHandler.isErstLosKennzeichen(),
                                                                                workPlanDataHandler.getPosChargeServices()));
                }
                break;
            case 85121:
                // A missing MSL-relevant object shows as false; otherwise its flag goes through
                // isTrueValue, so only 1 counts as true.
                if (workStep.getMslRelevant() == null)
                    value = getColorValue(isEditable, Boolean.valueOf(false));
                else
                {
                    value = getColorValue(isEditable, Boolean.valueOf(isTrueValue(workStep.getMslRelevant().getFlag())));
                }
                break;
            case 85122:
                value = getColorValue(isEditable, workStep.getMslOffset());
                break;
            case 85948:
                value = getColorValue(isEditable, workStep.getScrapCostMaterial());
                break;
            case 85949:
                value = getColorValue(isEditable, workStep.getScrapCostPerson());
                break;
            case 85950:
                value = getColorValue(isEditable, workStep.getScrapCostMachine());
                break;
            case 85969:
                // A missing SCT transfer shows as a single space; otherwise the value's toString
                // is shown.
                if (workStep.getSctTransfer() == null)
                    value = getColorValue(isEditable, " ");
                else
                    value = getColorValue(isEditable, workStep.getSctTransfer().toString());
                break;
            case 87722:
                // Unlike the MDA column, the item is passed as found, which may be null.
                value = getColorValue(isEditable, new WorkStepActivityCellMarker(workPlanDataHandler.getWorkPlanActivities(),
                                                                                 dynamicWorkPlanItem));
                break;
            case 90404:
                // The marker receives the whole step rather than a single field.
                value = getColorValue(isEditable, new WorkStepAttributeCellMarker(workStep));
                break;
            case 92634:
                value = getColorValue(isEditable, workStep.getRequiredWorkerCntSetup());
                break;
            case 92635:
                value = getColorValue(isEditable, workStep.getRequiredWorkerCntProduction());
                break;
            case 56352:
                value = getColorValue(isEditable, workStep.getTeM());
                break;
            case 73852:
                // True when getWpLinked is above zero; 0 gives false.
                value = getColorValue(isEditable, Boolean.valueOf(workStep.getWpLinked().intValue() > 0));
                break;
            case 73007:
                // Without a dynamic item the marker gets zero setup groups.
                int countSetupGroups = 0;
                if (dynamicWorkPlanItem != null)
                {
                    countSetupGroups = dynamicWorkPlanItem.getNumberOfEquipmentSetupGroups();
                }

                // A step without an id gets -1 as its number. For example, a step not yet saved is
                // passed with -1 together with its getWdupId.
                Long workStepNumber = Long.valueOf(-1l);
                if (workStep.getId() != null)
                {
                    workStepNumber = workStep.getId();
                }

                // A new Date is created on each call, so the marker carries the moment the cell
                // was computed rather than a stored time.
                value = getColorValue(isEditable, new WdupEquipmentCellMarker(workStep.getWdupId().longValue(), workStepNumber.longValue(),
                                                                              countSetupGroups, false, new Date()));
                break;
            case 92636:
                // A step without an overlap type shows a blank. Otherwise the key is
                // "OVERLAP_TYPE_" joined with the type's flag, and the looked-up ApsOverlapType is
                // wrapped in a marker.
                if (workStep.getApsOverlapType() == null)
                    value = getColorValue(isEditable, " ");
                else
                    value = getColorValue(isEditable,
                                          new WorkStepOverlapTypeCellMarker((ApsOverlapType) getWorkPlanDataHandler()
                                          .getObjectForMappingKey("OVERLAP_TYPE_" + workStep.getApsOverlapType().getFlag())));
                break;
            case 92637:
                value = getColorValue(isEditable, workStep.getApsOverlapValue());
                break;
            case 92638:
                value = getColorValue(isEditable, workStep.getApsTimeBufferMin());
                break;
            case 92640:
                value = getColorValue(isEditable, workStep.getApsTimeBufferMax());
                break;
            case 92688:
                // Only the optimisation group id is passed; the marker works out what to show from
                // it.
                value = getColorValue(isEditable, new WdupPosOptGrpCellMarker(workStep.getOptimizationGroupId()));
                break;
            case 93570:
                // The ERP as-build confirmation flag follows the same rule as the other Integer
                // flags: only 1 gives true.
                value = getColorValue(isEditable, Boolean.valueOf(isTrueValue(workStep.getErpAsBuildConfirmation())));
                break;
            case 93825:
                value = getColorValue(isEditable, workStep.getAddTimeO());
                break;
            case 93826:
                value = getColorValue(isEditable, workStep.getAddTimeP());
                break;
            case 93871:
                value = getColorValue(isEditable, workStep.getAddTimeOR());
                break;
            case 93872:
                value = getColorValue(isEditable, workStep.getAddTimePR());
                break;
            case 97761:
                value = getColorValue(isEditable, workStep.getWorkerUtilizationSetup());
                break;
            case 97762:
                value = getColorValue(isEditable, workStep.getWorkerUtilizationProduction());
                break;
            case 99276:
                value = getColorValue(isEditable, workStep.getSplitMin());
                break;
            case 99277:
                value = getColorValue(isEditable, workStep.getSplitMax());
                break;
            case 99322:
                value = getColorValue(isEditable, workStep.getConfirmationNumber());
                break;
            case 100296:
                // All twelve APS date cases follow the same rule: they show the chosen APS getter
                // when the record exists and a single space when it does not.
                if (workStepAps != null)
                {
                    value = getColorValue(isEditable, workStepAps.getEarliestStartStripdown());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            case 100297:
                if (workStepAps != null)
                {
                    value = getColorValue(isEditable, workStepAps.getLatestStartStripdown());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            case 100294:
                if (workStepAps != null)
                {
                    value = getColorValue(isEditable, workStepAps.getEarliestStartTransport());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            case 100295:
                if (workStepAps != null)
                {
                    value = getColorValue(isEditable, workStepAps.getLatestStartTransport());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            case 100292:
                if (workStepAps != null)
                {
                    value = getColorValue(isEditable, workStepAps.getEarliestStartWait());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            case 100293:
                if (workStepAps != null)
                {
                    value = getColorValue(isEditable, workStepAps.getLatestStartWait());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            case 100290:
                if (workStepAps != null)
                {
                    value = getColorValue(isEditable, workStepAps.getEarliestStartProduction());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            case 100291:
                if (workStepAps != null)
                {
                    value = getColorValue(isEditable, workStepAps.getLatestStartProduction());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            case 100288:
                if (workStepAps != null)
                {
                    value = getColorValue(isEditable, workStepAps.getEarliestStartSetup());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            case 100289:
                if (workStepAps != null)
                {
                    value = getColorValue(isEditable, workStepAps.getLatestStartSetup());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            case 100286:
                if (workStepAps != null)
                {
                    value = getColorValue(isEditable, workStepAps.getEarliestStartLay());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            case 100287:
                if (workStepAps != null)
                {
                    value = getColorValue(isEditable, workStepAps.getLatestStartLay());
                }
                else
                {
                    value = getColorValue(isEditable, " ");
                }
                break;
            // Resource ids without a case, such as the base model's own columns, still get a
            // coloured blank so the editability colour runs across the whole row.
            default:
                value = getColorValue(isEditable, " ");
                break;
        }
        return value;
    }

    /**
     * Wraps any value, including null or a marker, in a ColorValue carrying a normal and a
     * selection colour. The invalid colour marks steps that are booked or earlier, and green marks
     * steps after the highest booked one.
     */
    private Object getColorValue( boolean isEditable, Object value)
    {
        ColorValue colorValue;
        // New Color objects are built from the RGB values on each call, so every cell gets its own
        // Color instances; the selection colours come straight from the constants.
        Color colorNotEditable = new Color(GuiConstants.COLOR_INVALID.getRGB());
        Color colorNotEditableSelected = GuiConstants.COLOR_INVALID.getSelectionColor();
        Color colorEditable = new Color(GuiConstants.COLOR_GREEN.getRGB());
        Color colorEditableSelected = GuiConstants.COLOR_GREEN.getSelectionColor();

        if (!isEditable)
        {
            colorValue = new ColorValue(colorNotEditable, colorNotEditableSelected);
        }
        else
        {
            colorValue = new ColorValue(colorEditable, colorEditableSelected);
        }
        // The value is set after the colours are chosen, so the returned object always carries
        // both colour and content.
        colorValue.setValue(value);
        return colorValue;
    }

    /**
     * JTable consults this before starting an in-place edit, so no cell of this table can be
     * edited in place; editability shows only as colour.
     */
    @Override
    public boolean isCellEditable( int row, int col)
    {
        return false;
    }

    /**
     * Clears every row before adding the handler's current steps, so calling it again does not
     * duplicate rows; the rows then follow the order of the handler's list.
     */
    public void refreshTable()
    {
        removeAllValues();
        addAll(workPlanDataHandler.getWorkSteps());
    }

    // Only work steps after the last booked one may still be changed
    public boolean isWorkStepEditable( Integer workStepNumber)
    {
        return workStepNumber.intValue() > workPlanDataHandler.getMaxBookedWorkStep();
    }

    /**
     * Exact match only: with a highest booked step of 30, just step 30 returns true and steps 29
     * and 31 return false.
     */
    public boolean isMaxBookeWorkStep( Integer workStepNumber)
    {
        return workStepNumber.intValue() == workPlanDataHandler.getMaxBookedWorkStep();
    }

    public boolean hasCutOrCopiedWorkStep()
    {
        return cutOrCopyWorkStep != null;
    }

    /**
     * Treats an Integer as a boolean flag: null and every value other than 1 count as false.
     */
    private boolean isTrueValue( Integer value)
    {
        if (value == null) return false;
        return value.intValue() == 1;
    }

    public BdeWdupPosDO getCutOrCopiedWorkStep()
    {
        return cutOrCopyWorkStep;
    }

    /**
     * Passing null clears the held step, so hasCutOrCopiedWorkStep then returns false.
     */
    public void setCutOrCopiedWorkStep( BdeWdupPosDO cutOrCopiedWorkStep)
    {
        this.cutOrCopyWorkStep = cutOrCopiedWorkStep;
    }

    public OrderWorkPlanDataModelHandler getWorkPlanDataHandler()
    {
        return workPlanDataHandler;
    }

    /**
     * Must be called after the no-argument constructor before rows are loaded or cells rendered,
     * since every lookup goes through this handler.
     */
    public void setWorkPlanDataHandler( OrderWorkPlanDataModelHandler workPlanDataHandler)
    {
        this.workPlanDataHandler = workPlanDataHandler;
    }

}
