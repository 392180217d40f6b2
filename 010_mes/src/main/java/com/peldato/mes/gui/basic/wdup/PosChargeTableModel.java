/*
 * Table model that shows one work plan position per row across a fixed set of columns, read from
 * DynamicWorkplanItem records and their BdeWdupPosDO data. getValueAt looks up the row's record
 * and wraps each column's value in one of two shared ColorValue objects, picked by whether the
 * position carries a charge number. Id columns are turned into readable text by mapping renderers:
 * setRenderer attaches them to fixed column indices, and updateMappings fills them with code-value
 * maps. Some columns return cell marker objects instead of plain values, and these open further
 * views. One such marker, the MDA marker, writes its element count back into the record and
 * refreshes the table.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtTestDO;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosApsDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ApsOverlapType;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.swing.event.TableModelEvent;

public class PosChargeTableModel extends EasyWorksDefaultTableModel<DynamicWorkplanItem> implements Resources.Basic, Resources.AdmRes {
    private static final long serialVersionUID = 7839353684848714150L;
    /**
     * These renderers receive raw ids from getValueAt (columns 8, 14, 15, 16, 19 and 20) and show
     * text only after updateMappings has given them code-value maps under the matching mapping
     * name.
     */
    private final MappingCellRenderer bdeKapTypRenderer = new MappingCellRenderer();
    private final MappingCellRenderer lohnartRenderer = new WPLohnartCellRenderer();
    private final MappingCellRenderer kstRenderer = new WPKstCellRenderer();
    private final MappingCellRenderer lohngrpRenderer = new WPLohngrpCellRenderer();
    private final MappingCellRenderer lageRenderer = new MappingCellRenderer();
    private final MappingCellRenderer erpGrpRenderer = new WPErpGroupCellRenderer();
    private final PosChargeServices posChargeServices;
    private final ColorValue colValRed;
    private final ColorValue colValDef;
    /**
     * Used only through colValRed, the ColorValue for rows whose charge number is positive;
     * selColorDelta goes with the selected state and colorDelta with the unselected one.
     */
    private final Color selColorDelta = new Color(120, 120, 250);
    private final Color colorDelta = new Color(250, 240, 220);
    /**
     * Read on every getValueAt call for column 45 and handed to each ActivityCellMarker; it stays
     * null until setActivityMap is called.
     */
    private Map<Long, List<BdeWpActivityDO>> activityMap;
    /**
     * Passed unchanged to every WdupEquipmentCellMarker built for column 40.
     */
    private final Date workorderRefDate;
    /**
     * Handed to the workstep state details marker in column 68.
     */
    private final Component owner;

    public PosChargeTableModel(PosChargeTableColumnModel colmodel, Date workorderRefDate, Component owner) {
        super("PosChargeTableModel");
        this.owner = owner;
        // Services come from the main frame of the global MesContext; the MDA marker uses them to
        // find linked work steps.
        this.posChargeServices = new PosChargeServices(MesContext.instance().getFrame());
        this.colValRed = new ColorValue("", colorDelta, selColorDelta);
        this.colValDef = new ColorValue("");
        // columnModel must be assigned before setRenderer runs, because setRenderer looks up
        // columns by index on it.
        this.columnModel = colmodel;
        this.workorderRefDate = workorderRefDate;
        setRenderer();
    }

    private void setRenderer() {
        // These indices must match the switch cases in getValueAt that return the raw ids, or a
        // renderer would map the wrong column's values.
        columnModel.getColumn(8).setCellRenderer(bdeKapTypRenderer);
        columnModel.getColumn(14).setCellRenderer(lohnartRenderer);
        columnModel.getColumn(15).setCellRenderer(kstRenderer);
        columnModel.getColumn(16).setCellRenderer(lohngrpRenderer);
        columnModel.getColumn(19).setCellRenderer(lageRenderer);
        columnModel.getColumn(20).setCellRenderer(erpGrpRenderer);
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        // Cells are never editable; changes come only through setWpData, updateMappings or the
        // markers' own dialogs.
        return false;
    }

    @Override
    public int getColumnCount() {
        return 80;
    }

    @Override
    public Object getValueAt(final int row, final int col) {
        // Every call gathers all related lists of the row's record first, even though each column
        // uses at most a few of them.
        DynamicWorkplanItem workPlanItem = getRecord(row);
        BdeWdupPosDO wdupPosData = workPlanItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();
        List<BdeMaschBelegtTestDO> mbtList = workPlanItem.getBdeMaschBelegtTestDOList();
        List<BdeMaschBelegtDO> mbList = workPlanItem.getBdeMaschBelegtDOList();
        List<BdeKastDO> kastList = workPlanItem.getBdeKastDOList();
        BdeWdupPosApsDO wdupPosAps = wdupPosData.getBdeWdupPosAps();
        List<BdeMaschBelegtStationDO> maschBelegtStationList = workPlanItem.getBdeMaschBelegtStationList();
        int equipCnt = workPlanItem.getNumberOfEquipmentSetupGroups();
        // One of only two ColorValue instances is reused for every cell, so the object returned by
        // getValueAt is overwritten by the next call; a caller must read it before asking for
        // another cell. Example: a position with charge number 5 gets colValRed, and one with
        // charge number 0 gets colValDef.
        ColorValue clVal = wdupPosData.getChargeNr() > 0 ? colValRed : colValDef;

        switch (col) {
            case 0: // wdupPosData.getAsNr()
                clVal.setValue(wdupPosData.getAsNr());
                break;
            case 1: // wdupPosData.getAvo()
                clVal.setValue(wdupPosData.getAvo());
                break;
            case 2: // wdupPosData.getAgBeschr()
                clVal.setValue(wdupPosData.getAgBeschr());
                break;
            case 3: // workPlanItem.getWorkstepState()
                // A null state or date shows as an empty string instead of null.
                clVal.setValue(workPlanItem.getWorkstepState() != null ? workPlanItem.getWorkstepState() : "");
                break;
            case 4: // workPlanItem.getActivateDate()
                clVal.setValue(workPlanItem.getActivateDate() != null ? workPlanItem.getActivateDate() : "");
                break;
            case 5:
                clVal.setValue(wdupPosData.getStrangNr());
                break;
            case 6:
                clVal.setValue(wdupPosData.isSteuerKey());
                break;
            case 7:
                clVal.setValue(wdupPosData.isSequentiell());
                break;
            case 8:
                clVal.setValue(wdupPosData.getBdeKapTyp());
                break;
            case 9: // wdupPosData.getZeitbasis()
                clVal.setValue(wdupPosData.getZeitbasis());
                break;
            case 10:
                clVal.setValue(wdupPosData.getTeM());
                break;
            case 11:
                clVal.setValue(wdupPosData.getTeP());
                break;
            case 12:
                clVal.setValue(wdupPosData.getTrM());
                break;
            case 13:
                clVal.setValue(wdupPosData.getTrP());
                break;
            case 14:
                clVal.setValue(wdupPosData.getLaId());
                break;
            case 15:
                clVal.setValue(wdupPosData.getKstId());
                break;
            case 16:
                clVal.setValue(wdupPosData.getLohnId());
                break;
            case 17:
                clVal.setValue(wdupPosData.getNutzen());
                break;
            case 18: // wdupPosData.getMnf()
                clVal.setValue(wdupPosData.getMnf());
                break;
            case 19: // wdupPosData.getLageZnChar()
                // The lage value goes into the cell as an int, which is what lageRenderer receives
                // to look up its mapping.
                int lageInt = Integer.valueOf(wdupPosData.getLageZnChar());
                clVal.setValue(lageInt);
                break;
            case 20:
                clVal.setValue(wdupPosData.getErpGrpId());
                break;
            case 21:
                // Marker columns build a new marker object on each call, and it takes the row's
                // lists of machine bookings and kast records.
                clVal.setValue(new PosChargeKapCellMarker(mbtList, mbList, kastList));
                break;
            case 22: // MDA-Marker
                clVal.setValue(new WdupPosMDACellMarker(workPlanItem));
                break;
            case 23: // wdupPosData.getAnlauf()
                clVal.setValue(wdupPosData.getAnlauf());
                break;
            case 24: // wdupPosData.getAuslauf()
                clVal.setValue(wdupPosData.getAuslauf());
                break;
            case 25:
                clVal.setValue(wdupPosData.getAgNr());
                break;
            case 26:
                clVal.setValue(wdupPosData.getCreated());
                break;
            case 27:
                clVal.setValue(wdupPosData.isRuestflag());
                break;
            case 28:
                clVal.setValue(wdupPosData.getSetupState());
                break;
            case 29: // wdupPosData.getWdupPosSkillId()
                clVal.setValue(new WdupPosSkillCellMarker(wdupPosData.getWdupPosSkillId(), wdupPosData.getSkills()));
                break;
            case 30:
                clVal.setValue(wdupPosData.getTranspZeit());
                break;
            case 31:
                clVal.setValue(wdupPosData.getRuheZeit());
                break;
            case 32:
                // Only a value of exactly 1 shows as checked; 0, 2 or any other value shows
                // unchecked.
                int kalkInt = wdupPosData.getKalkPflicht();
                clVal.setValue(kalkInt == 1);
                break;
            case 33: // wdupPosData.getMaxLoopCount()
                clVal.setValue(wdupPosData.getMaxLoopCount());
                break;
            case 34: // wdupPosData.getAnzShedStart()
                // Widened to long, so the cell holds a Long instead of the Integer that the getter
                // returns.
                clVal.setValue((long) wdupPosData.getAnzShedStart().intValue());
                break;
            case 35: // wdupPosData.getPaaInterval()
                clVal.setValue(wdupPosData.getPaaInterval());
                break;
            case 36: // wdupPosData.getPaaModel()
                clVal.setValue(wdupPosData.getPaaModel());
                break;
            case 37: // wdupPosData.isTrennFlag()
                clVal.setValue(wdupPosData.isTrennFlag());
                break;
            case 38: // wdupPosData.isRmErp()
                clVal.setValue(wdupPosData.isRmErp());
                break;
            case 39: // wdupPosData.isRmErpSnr()
                clVal.setValue(wdupPosData.isRmErpSnr());
                break;
            case 40:
                clVal.setValue(new WdupEquipmentCellMarker(wdupPosData.getWdupId(), wdupPosData.getId(), equipCnt, false, workorderRefDate));
                break;
            case 41:
                // The same condition that selects colValRed, shown as a boolean column.
                clVal.setValue(wdupPosData.getChargeNr() > 0);
                break;
            case 42: // wdupPosData.getWpLinked()
                // Any positive link count shows as true.
                clVal.setValue(wdupPosData.getWpLinked() > 0);
                break;
            case 43: // wdupPosData.getMslRelevant()
                // Null and every value other than MSLRELEVANT.YES both show false.
                if (wdupPosData.getMslRelevant() == null || !wdupPosData.getMslRelevant().equals(BdeWdupPosDO.MSLRELEVANT.YES)) {
                    clVal.setValue(false);
                } else {
                    clVal.setValue(true);
                }
                break;
            case 44: // wdupPosData.getMslOffset()
                // -1 marks a missing MSL offset in the cell.
                clVal.setValue(wdupPosData.getMslOffset() != null ? wdupPosData.getMslOffset() : -1);
                break;
            case 45: // Activity
                // Gets the whole current table data as well as this position's id and the shared
                // activity map.
                clVal.setValue(new ActivityCellMarker(activityMap, wdupPosData.getId(), getTableData()));
                break;
            case 46: // wdupPosData.getScrapCostMachine()
                clVal.setValue(wdupPosData.getScrapCostMachine());
                break;
            case 47: // wdupPosData.getScrapCostMaterial()
                clVal.setValue(wdupPosData.getScrapCostMaterial());
                break;
            case 48: // wdupPosData.getScrapCostPerson()
                clVal.setValue(wdupPosData.getScrapCostPerson());
                break;
            case 49: // wdupPosData.getSctTransfer()
                // The UNDEF transfer value shows as empty text; any other value shows its toString
                // text.
                clVal.setValue(wdupPosData.getSctTransfer() != BdeWdupCatalogDO.SCTTRANSFER.UNDEF ? wdupPosData.getSctTransfer().toString() : "");
                break;
            case 50: // wdupPosData.getRequiredWorkerCntSetup()
                // For columns 50 to 53 a null worker count or utilization shows as 0.
                clVal.setValue(wdupPosData.getRequiredWorkerCntSetup() != null ? wdupPosData.getRequiredWorkerCntSetup() : 0);
                break;
            case 51: // wdupPosData.getWorkerUtilizationSetup()
                clVal.setValue(wdupPosData.getWorkerUtilizationSetup() != null ? wdupPosData.getWorkerUtilizationSetup() : 0);
                break;
            case 52: // wdupPosData.getRequiredWorkerCntProduction()
                clVal.setValue(wdupPosData.getRequiredWorkerCntProduction() != null ? wdupPosData.getRequiredWorkerCntProduction() : 0);
                break;
            case 53: // wdupPosData.getWorkerUtilizationProduction()
                clVal.setValue(wdupPosData.getWorkerUtilizationProduction() != null ? wdupPosData.getWorkerUtilizationProduction() : 0);
                break;
            case 54: // wdupPosData.getApsOverlapType()
                if (wdupPosData.getApsOverlapType() != null) {
                    // The stored overlap type is turned into its ApsOverlapType by its flag; a
                    // null type shows as NONE.
                    clVal.setValue(ApsOverlapType.getForFlag(wdupPosData.getApsOverlapType().getFlag()).toString());
                } else {
                    clVal.setValue(ApsOverlapType.NONE.toString());
                }
                break;
            case 55: // wdupPosData.getApsOverlapValue()
                clVal.setValue(wdupPosData.getApsOverlapValue() != null ? wdupPosData.getApsOverlapValue() : 0);
                break;
            case 56: // wdupPosData.getApsTimeBufferMin()
                clVal.setValue(wdupPosData.getApsTimeBufferMin() != null ? wdupPosData.getApsTimeBufferMin() : 0);
                break;
            case 57: // wdupPosData.getApsTimeBufferMax()
                clVal.setValue(wdupPosData.getApsTimeBufferMax() != null ? wdupPosData.getApsTimeBufferMax() : 0);
                break;
            case 58: // wdupPosData.getOptimizationGroupId()
                clVal.setValue(new WdupPosOptGrpCellMarker(wdupPosData.getOptimizationGroupId()));
                break;
            case 59: // wdupPosData.getAddTimeO()
                // For columns 59 to 62 a value that is present is wrapped as a Long; a null shows
                // as 0.
                clVal.setValue(wdupPosData.getAddTimeO() != null ? Long.valueOf(wdupPosData.getAddTimeO()) : 0);
                break;
            case 60: // wdupPosData.getAddTimeP()
                clVal.setValue(wdupPosData.getAddTimeP() != null ? Long.valueOf(wdupPosData.getAddTimeP()) : 0);
                break;
            case 61: // wdupPosData.getAddTimeOR()
                clVal.setValue(wdupPosData.getAddTimeOR() != null ? Long.valueOf(wdupPosData.getAddTimeOR()) : 0);
                break;
            case 62: // wdupPosData.getAddTimePR()
                clVal.setValue(wdupPosData.getAddTimePR() != null ? Long.valueOf(wdupPosData.getAddTimePR()) : 0);
                break;
            case 63: // wdupPosData.getErpAsBuildConfirmation()
                Integer erg = wdupPosData.getErpAsBuildConfirmation();
                if (erg != null) {
                    // Only 1 shows as true; null or any other number shows false.
                    clVal.setValue(erg == 1);
                } else {
                    clVal.setValue(false);
                }
                break;
            case 64: // workPlanItem.getApsJobIdParValue()
                clVal.setValue(workPlanItem.getApsJobIdParValue());
                break;
            case 65: // workPlanItem.getApsJobIdSeqValue()
                clVal.setValue(workPlanItem.getApsJobIdSeqValue());
                break;
            case 66: // wdupPosData.getSplitMin()
                // A null split bound shows as 0.
                clVal.setValue(Objects.nonNull(wdupPosData.getSplitMin()) ? wdupPosData.getSplitMin() : 0);
                break;
            case 67: // wdupPosData.getSplitMax()
                clVal.setValue(Objects.nonNull(wdupPosData.getSplitMax()) ? wdupPosData.getSplitMax() : 0);
                break;
            case 68: // workstep state details
                clVal.setValue(new WorkstepStateDetailsDialog.CellMarker(wdupPosAps, maschBelegtStationList, owner));
                break;
            case 69: // wdupPosAps.getEarliestStartLay()
                // The APS record may be null for a position. Each of the APS date columns, 69 to
                // 80, then shows an empty string instead of failing.
                if(wdupPosAps != null) {
                    clVal.setValue(wdupPosAps.getEarliestStartLay());
                } else {
                    clVal.setValue("");
                }
                break;
            case 70: // wdupPosAps.getLatestStartLay()
                if(wdupPosAps != null) {
                    clVal.setValue(wdupPosAps.getLatestStartLay());
                } else {
                    clVal.setValue("");
                }
                break;
            case 71: // wdupPosAps.getEarliestStartProduction()
                if(wdupPosAps != null) {
                    clVal.setValue(wdupPosAps.getEarliestStartProduction());
                } else {
                    clVal.setValue("");
                }
                break;
            case 72: // wdupPosAps.getLatestStartProduction()
                if(wdupPosAps != null) {
                    clVal.setValue(wdupPosAps.getLatestStartProduction());
                } else {
                    clVal.setValue("");
                }
                break;
            case 73: // wdupPosAps.getEarliestStartSetup()
                if(wdupPosAps != null) {
                    clVal.setValue(wdupPosAps.getEarliestStartSetup());
                } else {
                    clVal.setValue("");
                }
                break;
            case 74: // wdupPosAps.getLatestStartSetup()
                if(wdupPosAps != null) {
                    clVal.setValue(wdupPosAps.getLatestStartSetup());
                } else {
                    clVal.setValue("");
                }
                break;
            case 75: // wdupPosAps.getEarliestStartStripdown()
                if(wdupPosAps != null) {
                    clVal.setValue(wdupPosAps.getEarliestStartStripdown());
                } else {
                    clVal.setValue("");
                }
                break;
            case 76: // wdupPosAps.getLatestStartStripdown()
                if(wdupPosAps != null) {
                    clVal.setValue(wdupPosAps.getLatestStartStripdown());
                } else {
                    clVal.setValue("");
                }
                break;
            case 77: // wdupPosAps.getEarliestStartTransport()
                if(wdupPosAps != null) {
                    clVal.setValue(wdupPosAps.getEarliestStartTransport());
                } else {
                    clVal.setValue("");
                }
                break;
            case 78: // wdupPosAps.getLatestStartTransport()
                if(wdupPosAps != null) {
                    clVal.setValue(wdupPosAps.getLatestStartTransport());
                } else {
                    clVal.setValue("");
                }
                break;
            case 79: // wdupPosAps.getEarliestStartWait()
                if(wdupPosAps != null) {
                    clVal.setValue(wdupPosAps.getEarliestStartWait());
                } else {
                    clVal.setValue("");
                }
                break;
            case 80: // wdupPosAps.getLatestStartWait()
                if(wdupPosAps != null) {
                    clVal.setValue(wdupPosAps.getLatestStartWait());
                } else {
                    clVal.setValue("");
                }
                break;
            case 81:
                if(wdupPosAps != null) {
                    // Without an APS record the marker is still built, but with a null activity
                    // id.
                    clVal.setValue(new WdupPosApsActivityCellMarker(wdupPosAps.getActivityId()));
                }else{ clVal.setValue(new WdupPosApsActivityCellMarker(null));}
                break;
            default:
                // Any column without a case gets an empty string.
                clVal.setValue("");
                break;
        }
        // Returns the shared ColorValue, not a copy, so the colour state and value stay tied to
        // this cell only until the next call.
        return clVal;
    }

    protected void setWpData(DynamicWorkplanItem[] wpData) {
        // A null array is replaced by an empty one, so setValues always receives an array and the
        // table simply shows no rows.
        if (wpData == null) {
            wpData = new DynamicWorkplanItem[0];
        }

        setValues(wpData);
    }

    public DynamicWorkplanItem[] getTableData() {
        // Builds a new array from the model's current values on each call; changing the array does
        // not change the model's rows.
        return getValues().toArray(new DynamicWorkplanItem[0]);
    }

    protected void updateMappings(String mappingName, CodeValueMap[] mappings) {
        // A null mapping array becomes an empty one, so the renderer is cleared instead of getting
        // null.
        mappings = (mappings != null ? mappings : new CodeValueMap[0]);

        // Status mappings are not used by any column, so they are skipped; names that match no
        // renderer are skipped as well.
        if (!mappingName.equals("MAPPINGS_BEA_STATUS")) {
            if (mappingName.equals("MAPPINGS_BDE_KAP_TYP")) {
                bdeKapTypRenderer.setMappings(mappings);
            } else if (mappingName.equals("MAPPINGS_LOHNART")) {
                lohnartRenderer.setMappings(mappings);
            } else if (mappingName.equals("MAPPINGS_KOSTENSTELLE")) {
                kstRenderer.setMappings(mappings);
            } else if (mappingName.equals("MAPPINGS_LOHNGRUPPE")) {
                lohngrpRenderer.setMappings(mappings);
            } else if (mappingName.equals("MAPPINGS_LAGE")) {
                lageRenderer.setMappings(mappings);
            } else if (mappingName.equals("MAPPINGS_ERP_GRUPPE")) {
                erpGrpRenderer.setMappings(mappings);
            }
        }
        // Fires a full table change even when no renderer was updated, so every cell is painted
        // again with the current mappings.
        fireTableChanged(new TableModelEvent(this));
    }

    /**
     *Erp Group renderer
     */
    private class WPErpGroupCellRenderer extends MappingCellRenderer {
        private static final long serialVersionUID = -4624421417158861115L;

        /**
         * Shows the ERP group number and its name separated by a space; null shows as empty text,
         * and any other object shows its own toString text.
         */
        protected String getTextForMappedValue(Object mappedValue) {
            if (mappedValue instanceof AdmErpGrpRefData) {
                AdmErpGrpRefData ERP_GRP = (AdmErpGrpRefData)mappedValue;
                StringBuffer TXT_BUFFER = new StringBuffer();

                TXT_BUFFER.append(ERP_GRP.ERP_GRP_NR);
                TXT_BUFFER.append(" ");
                TXT_BUFFER.append(ERP_GRP.getERP_GRP_BEZ(true));

                return TXT_BUFFER.toString();
            } else if (mappedValue == null) {
                return "";
            } else {
                return mappedValue.toString();
            }
        }
    }

    /**
     * Kostenstellen renderer
     */
    private class WPKstCellRenderer extends MappingCellRenderer {
        private static final long serialVersionUID = -1249823273783478938L;

        /**
         * Shows the cost centre number and its name separated by a space; null shows as empty
         * text, and any other object shows its toString text.
         */
        protected String getTextForMappedValue(Object mappedValue) {
            if (mappedValue instanceof AdmKostenstelleInfoStruct) {
                AdmKostenstelleInfoStruct KST = (AdmKostenstelleInfoStruct)mappedValue;
                StringBuffer TXT_BUFFER = new StringBuffer();

                TXT_BUFFER.append(KST.KST_NR);
                TXT_BUFFER.append(" ");
                TXT_BUFFER.append(KST.getKstBez(true));

                return TXT_BUFFER.toString();
            } else if (mappedValue == null) {
                return "";
            } else {
                return mappedValue.toString();
            }
        }
    }

    /**
     * Lohnart renderer
     */
    private class WPLohnartCellRenderer extends MappingCellRenderer {
        private static final long serialVersionUID = 1169682718419160824L;

        /**
         * Shows the rbLaKa value and the wage type name separated by a space; null shows as empty
         * text, and any other object shows its toString text.
         */
        protected String getTextForMappedValue(Object mappedValue) {
            if (mappedValue instanceof AdmLohnartInfoStruct) {
                AdmLohnartInfoStruct LOHNART = (AdmLohnartInfoStruct)mappedValue;
                StringBuffer TXT_BUFFER = new StringBuffer();

                TXT_BUFFER.append(LOHNART.rbLaKa);
                TXT_BUFFER.append(" ");
                TXT_BUFFER.append(LOHNART.getLohnartBez(true));

                return TXT_BUFFER.toString();
            } else if (mappedValue == null) {
                return "";
            } else {
                return mappedValue.toString();
            }
        }
    }

    /**
     * Lohngruppe renderer
     */
    private class WPLohngrpCellRenderer extends MappingCellRenderer {
        private static final long serialVersionUID = 404377024573921291L;

        /**
         * Shows lohnNr and lohnBez separated by a space; null shows as empty text, and any other
         * object shows its toString text.
         */
        protected String getTextForMappedValue(Object mappedValue) {
            if (mappedValue instanceof AdmLohngruppeInfoStruct) {
                AdmLohngruppeInfoStruct LOHNGRP = (AdmLohngruppeInfoStruct)mappedValue;
                StringBuffer TXT_BUFFER = new StringBuffer();

                TXT_BUFFER.append(LOHNGRP.lohnNr);
                TXT_BUFFER.append(" ");
                TXT_BUFFER.append(LOHNGRP.lohnBez);

                return TXT_BUFFER.toString();
            } else if (mappedValue == null) {
                return "";
            } else {
                return mappedValue.toString();
            }
        }
    }

    /**
     * MDA marker for column 22. It keeps the row's record so that a double click can open MDA
     * elements for this position, or for the work steps linked to it, and then store the new
     * element count.
     */
    class WdupPosMDACellMarker extends MDACellMarker {
        DynamicWorkplanItem data;

        WdupPosMDACellMarker(DynamicWorkplanItem data) // Workplan data
        {
            // Starts in view mode with the element count the record holds at the moment the cell
            // is built.
            super(MDAElementChooser.MODE_VIEW, data.getNumberOfMDAElements());

            this.data = data;
        }

        @Override
        public void onDoubleClick(MouseEvent mouseEvent){
            // Mode is reset to view at the start of each double click, so the chooser never opens
            // in another mode.
            this.mode = MDAElementChooser.MODE_VIEW;
            // When the position has linked work steps, one chooser shows this row's root key
            // together with the root keys of all linked items; otherwise the base marker handles
            // the click.
            if(PosChargeTableModel.this.posChargeServices.hasLinkedWorkSteps(data)){
                DynamicWorkplanItem[] linkedItems = PosChargeTableModel.this.posChargeServices.getLinkedWorkSteps(data);
                if(linkedItems != null) {
                    // Null linked items are dropped before their root key info is looked up, so
                    // the list holds at most one entry per non-null linked item.
                    List<MDARootKeyInfo> rootKeyInfoList = Arrays.stream(linkedItems)
                            .filter(Objects::nonNull)
                            .map(item -> PosChargeTableModel.this.posChargeServices.getMDARootKeyInfoForWpItem(item))
                            .collect(Collectors.toList());
                    // With no root keys collected, no chooser is opened, but the count is still
                    // written back below.
                    if(rootKeyInfoList.size() > 0){
                        // The chooser gets the plant from the global context, 0, this row's root
                        // key info, the linked root keys, the current mode, the inherited
                        // erstLosKennzeichen value and null.
                        MDAElementChooser mdaElementChooser = new MDAElementChooser(getWerkId(), 0, this.getRootKeyInfo(), new ArrayList<MDARootKeyInfo>(rootKeyInfoList),
                                mode, erstLosKennzeichen, null);
                        mdaElementChooser.setVisible(true);
                    }
                }
            }else{
                super.onDoubleClick(mouseEvent);
            }

            // Writes the marker's count back into the record so that the next getValueAt builds a
            // marker with the new count; fireTableDataChanged then repaints every row, which
            // creates those new markers.
            data.setNumberOfMDAElements(count);
            PosChargeTableModel.this.fireTableDataChanged();
        }

        @Override
        public long getWerkId() {
            // Always the plant of the global MesContext, not a value held by the record.
            return MesContext.instance().getWerkId();
        }

        @Override
        public MDARootKeyInfo getRootKeyInfo() {

            // The key is built from the position's wdup id, position id, dynamic charge number and
            // the context plant, so positions of different charges get different MDA keys.
            MDARootKey mrkKey = new MDARootKey();
            mrkKey.setWdupId(this.data.getBdeWdupPosWithBdeErpGrpRefJoinObject().getWdupPosWdupId());
            mrkKey.setWdupPosId(this.data.getBdeWdupPosWithBdeErpGrpRefJoinObject().getWdupPosId());
            mrkKey.setWerkId(getWerkId());
            mrkKey.setDynChargeNr(this.data.getBdeWdupPosWithBdeErpGrpRefJoinObject().getWdupPosChargeNr());

            MDARootKeyInfo mriKeyInfo = new MDARootKeyInfo();
            mriKeyInfo.setParent(mrkKey);
            mriKeyInfo.setAsBez(this.data.getBdeWdupPosWithBdeErpGrpRefJoinObject().getWdupPosAgBeschr());
            // The work step number is stored as text because MDARootKeyInfo takes it as a String.
            mriKeyInfo.setAsNr(String.valueOf(this.data.getBdeWdupPosWithBdeErpGrpRefJoinObject().getWdupPosAsNr()));
            // Reading the root key info also forces the marker back into view mode.
            this.mode = MDAElementChooser.MODE_VIEW;

            return mriKeyInfo;
        }
    }



    /**
     * Replaces the map without firing a table event. Column 45 reads it on its next getValueAt, so
     * cells show the new activities only after the table repaints.
     */
    void setActivityMap(Map<Long, List<BdeWpActivityDO>> anActivityMap) {
        activityMap = anActivityMap;
    }
}
