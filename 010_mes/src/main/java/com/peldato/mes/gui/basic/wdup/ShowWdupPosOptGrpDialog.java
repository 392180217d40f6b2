/*
 * Shows, in a modal dialog, one table row per optimization group type for one id, with placeholder
 * groups for types that have none stored. The constructor stores the id and builds the components.
 * Component setup creates the table lazily and adds it, then loads the rows, so the table field
 * exists before the load writes into its model. Loading fetches the stored groups from
 * AdminService, walks every type except UNDEF in flag order, and emits either the stored groups of
 * that type or one new group. OK is the only action added.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ShowWdupPosOptGrpDialog extends GuiDialog {

    private static final long serialVersionUID = 7297014569995273972L;

    private static String TXT_INVALID_WORK_PLAN_MSG;
    private static String TXT_CHECK_WORK_PLAN_MSG_TITLE;

    private MesTable table;
    private WdupPosOptGrpTableModel tableModel;

    private GuiButton okButton;
    private GuiAction okAction;

    /**
     * Boxed from the primitive constructor argument, so it is never null here; it goes unchanged
     * to the server lookup.
     */
    private Long wdupPosOptGrpId;

    public ShowWdupPosOptGrpDialog(long wdupPosOptGrpId) {
        super();
        TXT_INVALID_WORK_PLAN_MSG = resPool.getString(58015, TXT_INVALID_WORK_PLAN_MSG);
        TXT_CHECK_WORK_PLAN_MSG_TITLE = resPool.getString(57007, TXT_CHECK_WORK_PLAN_MSG_TITLE);
        this.wdupPosOptGrpId = wdupPosOptGrpId;
        initializeComponents();
    }

    private void initializeComponents() {
        LogHandler.debug(this.getClass().getSimpleName() + ".initializeComponents()");

        setTitleTitle(92688);
        setTitleText(92688);
        this.setModal(true);
        // getAssignedTable has to run before loadOptimizationGroups, because the load writes
        // through the table field directly rather than through the lazy getter.
        this.add(getAssignedTable(), BorderLayout.NORTH);
        loadOptimizationGroups();

        okButton = new GuiButton();
        okAction = okButton.createAddAction(GuiButton.OK_ACTION_ID, this);
        this.addButton(okAction);
    }

    public MesTable getAssignedTable() {
        if (table == null) {
            table = new MesTable(this.getTableModel());
        }
        return table;
    }

    public WdupPosOptGrpTableModel getTableModel() {
        if (tableModel == null) {
            tableModel = new WdupPosOptGrpTableModel();
        }
        return tableModel;
    }

    /**
     * Public so the rows can be reloaded; each call queries the server again and replaces the
     * table's values.
     */
    public void loadOptimizationGroups() {
        setOptimizationGroupsToAssignedTable();
    }

    private void setOptimizationGroupsToAssignedTable() {
        List<BdeWdupPosOptimizationGroupDO> wdupPosOptGroups = getWdupPosOptGroups();
        table.getModel().setValues(wdupPosOptGroups);
    }

    private List<BdeWdupPosOptimizationGroupDO> getWdupPosOptGroups() {
        List<BdeWdupPosOptimizationGroupDO> resWdupPosOptGroups = new ArrayList<>();

        // Every type except UNDEF, sorted by ascending flag; this order becomes the row order of
        // the table.
        List<OPTIMIZATIONGROUPTYPE> optTypes = Arrays.stream(OPTIMIZATIONGROUPTYPE.values())
                .filter(type -> type != OPTIMIZATIONGROUPTYPE.UNDEF)
                .sorted(Comparator.comparing(OPTIMIZATIONGROUPTYPE::getFlag)).collect(Collectors.toList());

        try {
            List<BdeWdupPosOptimizationGroupDO> tempWdupPosOptGroups = ServiceLocator
                    .getService(AdminService.class)
                    .getWdupPosOptimizationGroupsForId(
                            MesContext.instance().getSessionContext(),
                            wdupPosOptGrpId);

            // Placeholders take the id of the first stored group, or -1 when nothing is stored, so
            // all placeholder rows share one id.
            Long optGrpId = null;
            if (tempWdupPosOptGroups != null && !tempWdupPosOptGroups.isEmpty()) {
                optGrpId = tempWdupPosOptGroups.get(0).getId();
            }

            // For each type, every stored group of that type is added, so several groups of one
            // type all appear; a type with no stored group gets one new group. Stored groups of
            // type UNDEF are never added. Example: types with flags 1 and 2, and one stored group
            // of the flag-2 type with id 42, give a placeholder with id 42 for the first type,
            // then the stored group.
            for (OPTIMIZATIONGROUPTYPE optGrpType : optTypes) {
                boolean found = false;
                for (BdeWdupPosOptimizationGroupDO tempWdupPosOptnGroup : tempWdupPosOptGroups) {
                    OPTIMIZATIONGROUPTYPE type = tempWdupPosOptnGroup.getOptimizationGroupType();

                    if (optGrpType.equals(type)) {
                        resWdupPosOptGroups.add(tempWdupPosOptnGroup);
                        found = true;
                    }
                }

                if (!found) {
                    BdeWdupPosOptimizationGroupDO wdupPosOptnGroup = new BdeWdupPosOptimizationGroupDO();
                    if (optGrpId != null) {
                        wdupPosOptnGroup.setId(optGrpId);
                    } else {
                        wdupPosOptnGroup.setId(-1L);
                    }
                    wdupPosOptnGroup.setOptimizationGroupType(optGrpType);
                    resWdupPosOptGroups.add(wdupPosOptnGroup);
                }
            }
        } catch (Exception imex) {
            MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
        }
        return resWdupPosOptGroups;
    }
}
