/*
 * Lets the user move equipment or equipment-class entries of one kind between a search-result
 * table on the left and the table of entries assigned to one group on the right, and exposes the
 * net changes as two lists of ids. Construction loads the group's current entries first and then
 * runs a search, so the search can leave out rows equal to ones already in the assigned table. The
 * load button reruns the search with the two text fields as filters. Each move updates both table
 * models and toggles ids between assignmentsToAdd and assignmentsToRemove. Selection events on
 * both tables, and direct calls after construction and after moving everything, refresh which of
 * the three buttons are enabled.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.equipment.domain.AssignedEquipment;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class EquipGrpAssignPanel extends GuiGridBagPanel implements ListSelectionListener {

    private static final long serialVersionUID = 4020288622253230840L;

    private GuiGridBagPanel availableEquipsPanel;
    private GuiGridBagPanel assignedEquipsPanel;
    private GuiGridBagPanel shiftEquipPanel;
    private GuiGridBagPanel removeEquipPanel;

    private MesTable availableEquTable;
    private MesTable assignedEquTable;

    private EquipGrpAssignmentTableModel availableEquTableModel;
    private EquipGrpAssignmentTableModel assignedEquTableModel;

    private MesLoadButton btnLoadData;
    private GuiTextField txtEquipmentGroupNo;
    private GuiTextField txtEquipmentGroupDesc;

    private GuiButton removeButton;
    private GuiButton toRightButton;
    private GuiButton toRightAllButton;

    /**
     * Chooses which search loadData runs, which of the group's entries loadAssignedEquipments
     * keeps, and the description heading of both table models.
     */
    private final AssignedEquipment.Type type;
    /**
     * Read only by loadAssignedEquipments to fetch what the group holds now.
     */
    private final Long equipmentGroupId;

    /**
     * Pending changes filled by the three move methods; a move first tries to cancel the opposite
     * pending change and only otherwise records a new one, so an id sits in at most one list.
     */
    private final List<Long> assignmentsToAdd = new ArrayList<>();
    private final List<Long> assignmentsToRemove = new ArrayList<>();

    public EquipGrpAssignPanel(final AssignedEquipment.Type type, final Long equipmentGroupId) {

        super(2);

        this.type = type;
        this.equipmentGroupId = equipmentGroupId;

        // The type field must be set before this call, because initialize builds both table models
        // with it.
        initialize();

    }

    private void initialize() {
        // The panel getters create the tables, models and buttons that the loaders and
        // valueChanged use through their fields, so the components must be built before anything
        // loads.
        add(getSearchPanel());
        add(new GuiLabel(0));
        add(getAvailableEquipPanel(), weight(0.0, 1.0));
        add(getAssignedEquipPanel(), weight(1.0, 1.0));
        // The group's entries load before the search so that loadEquipment can skip rows already
        // assigned; swapping these two calls would list assigned entries as available too.
        loadAssignedEquipments();
        loadData();
        // Sets the first button state; the event argument is ignored, so null is enough, but the
        // buttons must already exist.
        valueChanged(null);
    }

    /**
     * Builds a new panel on every call. If building fails, the error is logged and passed to the
     * handler, and the partly filled panel is still returned.
     */
    public Component getSearchPanel() {
        GuiGridBagPanel searchPanel = new GuiGridBagPanel(2);
        try {
            searchPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(73032)));
            searchPanel.add(new GuiLabelComponent(73009, getTxtPmNo()), searchPanel.weight(1.0, 1.0));
            searchPanel.add(new GuiLabelComponent(73218, getTxtPmDesc()), searchPanel.weight(1.0, 1.0));
            searchPanel.add(new GuiLabel(0));
            searchPanel.add(new GuiLabelComponent(0, getLoadDataButton()));
        } catch (Throwable th) {
            LogHandler.error("Initialize EquipGroupDataPanel failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        return searchPanel;
    }

    /**
     * Created on first use; its text is passed to the search as a filter, in a position that
     * depends on the type.
     */
    public GuiTextField getTxtPmNo() {
        if (txtEquipmentGroupNo == null) {
            txtEquipmentGroupNo = new GuiTextField();
        }
        return txtEquipmentGroupNo;
    }

    public GuiTextField getTxtPmDesc() {
        if (txtEquipmentGroupDesc == null) {
            txtEquipmentGroupDesc = new GuiTextField();
        }
        return txtEquipmentGroupDesc;
    }

    public GuiGridBagPanel getAvailableEquipPanel() {
        if (availableEquipsPanel == null) {
            availableEquipsPanel = new GuiGridBagPanel(1);
            availableEquipsPanel.add(getAvailableEquipTable(), availableEquipsPanel.weight(1.0, 1.0));
            availableEquipsPanel.add(getShiftEquipPanel(), availableEquipsPanel.weight(1.0, 0.0));
        }
        return availableEquipsPanel;
    }

    public GuiGridBagPanel getAssignedEquipPanel() {
        if (assignedEquipsPanel == null) {
            assignedEquipsPanel = new GuiGridBagPanel(1);
            assignedEquipsPanel.add(getAssignedEquipTable(), assignedEquipsPanel.weight(1.0, 1.0));
            assignedEquipsPanel.add(getRemoveEquipPanel(), assignedEquipsPanel.weight(1.0, 0.0));
        }
        return assignedEquipsPanel;
    }

    /**
     * toRightButton and toRightAllButton exist only after the first call, and valueChanged
     * dereferences them, so this must run before any selection event or valueChanged call.
     */
    public GuiGridBagPanel getShiftEquipPanel() {

        if (shiftEquipPanel == null) {
            shiftEquipPanel = new GuiGridBagPanel(3);

            shiftEquipPanel.add(new GuiLabel(0), shiftEquipPanel.weight(1.0, 0.0));
            toRightButton = new GuiButton(new GuiAction(
                    new GuiActionId(0, 76891), new GuiActionListener() {
                        @Override
                        public void doAction(GuiAction action) {
                            shiftRightSelected();
                        }
                    }));
            shiftEquipPanel.add(toRightButton);

            toRightAllButton = new GuiButton(new GuiAction(
                    new GuiActionId(0, 76890), new GuiActionListener() {
                        @Override
                        public void doAction(GuiAction action) {
                            shiftRightAll();
                        }
                    }));
            shiftEquipPanel.add(toRightAllButton);
        }
        return shiftEquipPanel;
    }

    public GuiGridBagPanel getRemoveEquipPanel() {

        // removeButton is created only here, so valueChanged depends on this having run.
        if (removeEquipPanel == null) {

            removeEquipPanel = new GuiGridBagPanel(2);

            removeButton = new GuiButton(new GuiAction(
                    new GuiActionId(0, 76006), new GuiActionListener() {
                        @Override
                        public void doAction(GuiAction action) {
                            removeSelected();
                        }
                    }));

            removeEquipPanel.add(new GuiLabel(0), removeEquipPanel.weight(1.0, 0.0));
            removeEquipPanel.add(removeButton);
        }
        return removeEquipPanel;
    }

    public MesTable getAvailableEquipTable() {
        if (availableEquTable == null) {
            availableEquTable = new MesTable(getAvailableEquipmentTableModel());
            // This panel listens to the selection model of both tables, so each selection change
            // reruns valueChanged.
            availableEquTable.getSelectionModel().addListSelectionListener(this);
        }
        return availableEquTable;
    }

    public MesTable getAssignedEquipTable() {
        if (assignedEquTable == null) {
            assignedEquTable = new MesTable(getAssignedEquipmentTableModel());
            assignedEquTable.getSelectionModel().addListSelectionListener(this);
        }
        return assignedEquTable;
    }

    public EquipGrpAssignmentTableModel getAvailableEquipmentTableModel() {
        if (availableEquTableModel == null) {
            // Both models get the same type, so the two tables show the same columns and headings.
            availableEquTableModel = new EquipGrpAssignmentTableModel(type);
        }
        return availableEquTableModel;
    }

    public EquipGrpAssignmentTableModel getAssignedEquipmentTableModel() {
        if (assignedEquTableModel == null) {
            assignedEquTableModel = new EquipGrpAssignmentTableModel(type);
        }
        return assignedEquTableModel;
    }

    /**
     * Only the load button's action, registered in getLoadDataButton, is handled here; any other
     * action id is ignored.
     */
    @Override
    public void doAction(GuiAction action) {
        if (action.getActionId() == MesLoadButton.LOAD_ACTION) {
            loadData();
        }
    }

    private MesLoadButton getLoadDataButton() {
        LogHandler.debug("EquipGroupDataPanel.getLoadDataButton()");
        if (btnLoadData == null) {
            btnLoadData = new MesLoadButton();
            btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
        }
        return btnLoadData;
    }

    /**
     * A type that matches neither case loads nothing.
     */
    private void loadData() {
        switch (type) {
        case EQUIPMENT:
            loadEquipment();
            break;
        case EQUIPMENT_CLASS:
            loadEquipmentClasses();
            break;
        }
    }

    /**
     * Searches by equipment number and description from the two text fields and turns each
     * result's reference record into an EQUIPMENT entry with id, index, number, description and
     * state.
     */
    private void loadEquipment() {
        try {
            List<GloPmRefWithGloAdisAndGloArtGrpJoinObject> equipmentForValues
                    = ServiceLocator.getService(AdminService.class).getEquipmentForValues(
                            MesContext.instance().getSessionContext(), getTxtPmNo().getText(), null, null,
                            EquipmentStateEnum.ALL, null, null, -1L, MesContext.instance().getWerkId(),
                            getTxtPmDesc().getText(), null, GloPmTypeDO.PMCLASS.EQUIPMENT);
            // A null or empty result leaves the available table as it was, so earlier search
            // results stay on screen.
            if (equipmentForValues != null && !equipmentForValues.isEmpty()) {
                List<AssignedEquipment> assignedEquipments = assignedEquTableModel.getValueList();
                List<AssignedEquipment> availableEquipments = new ArrayList<>();
                for (GloPmRefWithGloAdisAndGloArtGrpJoinObject equip : equipmentForValues) {
                    AssignedEquipment toAssign = new AssignedEquipment();
                    toAssign.setType(AssignedEquipment.Type.EQUIPMENT);
                    toAssign.setId(equip.getGloPmRefDO().getPmId());
                    toAssign.setIndex(equip.getGloPmRefDO().getPmIndex());
                    toAssign.setNumber(equip.getGloPmRefDO().getPmNr());
                    toAssign.setDescription(equip.getGloPmRefDO().getPmDesc());
                    toAssign.setState(equip.getGloPmRefDO().getPmStatus());
                    // Both checks use AssignedEquipment.equals. For example, a result equal to an
                    // entry in the assigned table is skipped, and a second result equal to an
                    // earlier one is added only once.
                    if (!assignedEquipments.contains(toAssign) && !availableEquipments.contains(toAssign)) {
                        availableEquipments.add(toAssign);
                    }
                }
                availableEquTableModel.setValues(availableEquipments);
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Like loadEquipment, but the two text fields fill other filter positions, the id comes from
     * the object id of the second record, and number and description come from its article fields,
     * giving EQUIPMENT_CLASS entries.
     */
    private void loadEquipmentClasses() {
        try {
            List<GloPmRefWithGloAdisAndGloArtGrpJoinObject> equipmentForValues
                    = ServiceLocator.getService(AdminService.class).getEquipmentForValues(
                            MesContext.instance().getSessionContext(), null, getTxtPmNo().getText(), getTxtPmDesc().getText(),
                            EquipmentStateEnum.ALL, null, null, -1L, MesContext.instance().getWerkId(), null, null,
                            GloPmTypeDO.PMCLASS.EQUIPMENT);
            if (equipmentForValues != null && !equipmentForValues.isEmpty()) {
                List<AssignedEquipment> assignedEquipments = assignedEquTableModel.getValueList();
                List<AssignedEquipment> availableEquipments = new ArrayList<>();
                for (GloPmRefWithGloAdisAndGloArtGrpJoinObject equip : equipmentForValues) {
                    AssignedEquipment toAssign = new AssignedEquipment();
                    toAssign.setType(AssignedEquipment.Type.EQUIPMENT_CLASS);
                    toAssign.setId(equip.getGloAdisDO().getObjectId());
                    toAssign.setIndex(equip.getGloPmRefDO().getPmIndex());
                    toAssign.setNumber(equip.getGloAdisDO().getArtikel());
                    toAssign.setDescription(equip.getGloAdisDO().getArtbez(true));
                    toAssign.setState(equip.getGloPmRefDO().getPmStatus());
                    if (!assignedEquipments.contains(toAssign) && !availableEquipments.contains(toAssign)) {
                        availableEquipments.add(toAssign);
                    }
                }
                availableEquTableModel.setValues(availableEquipments);
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Fetches everything assigned to the group and keeps only entries of this panel's type. A null
     * result leaves the assigned table empty. Failures go to the handler as server errors.
     */
    private void loadAssignedEquipments() {
        try {
            List<AssignedEquipment> assignedEquipment
                    = ServiceLocator.getService(AdminService.class).getEquipmentAssignedToGroup(
                            MesContext.instance().getSessionContext(), equipmentGroupId);
            if (assignedEquipment != null) {
                // The loop runs backwards so that removing by index does not shift entries that
                // have not been checked yet. With [A equipment, B class, C class] and type
                // EQUIPMENT, index 2 drops C, index 1 drops B and index 0 keeps A.
                for (int counter = assignedEquipment.size() - 1; counter >= 0; counter--) {
                    if (!assignedEquipment.get(counter).getType().equals(type)) {
                        assignedEquipment.remove(counter);
                    }
                }
                assignedEquTableModel.setValues(assignedEquipment);
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Moves the selected rows of the available table to the assigned table.
     */
    private void shiftRightSelected() {
        Object[] toAssign = availableEquTable.getSelectedValues();
        for (Object currentElementToAssign : toAssign) {
            assignedEquTableModel.addValue(currentElementToAssign);
            availableEquTableModel.removeValue(currentElementToAssign);

            // An id moved right is taken off the pending removals, or queued for adding if it was
            // not pending removal, so moving an item back and forth leaves no pending change.
            // List.remove(Object) drops only the first match.
            if (!assignmentsToRemove.remove(((AssignedEquipment) currentElementToAssign).getId())) {
                assignmentsToAdd.add(((AssignedEquipment) currentElementToAssign).getId());
            }

        }
        // Change events fire once after the loop, and only if something moved.
        if (toAssign.length > 0) {
            assignedEquTableModel.fireValuesChanged();
            availableEquTableModel.fireValuesChanged();
        }
    }

    /**
     * Moves every row of the available table to the assigned table, whether or not it is selected,
     * and applies the same add/remove toggling to each id.
     */
    private void shiftRightAll() {
        Object[] toAssign = availableEquTableModel.getValues();
        assignedEquTableModel.addAll(toAssign);
        assignedEquTableModel.fireValuesChanged();
        availableEquTableModel.removeAllValues();
        availableEquTableModel.fireValuesChanged();

        for (Object ae : toAssign) {
            if (!assignmentsToRemove.remove(((AssignedEquipment) ae).getId())) {
                assignmentsToAdd.add(((AssignedEquipment) ae).getId());
            }
        }

        // Called directly because the available table is now empty, so the move-all button must be
        // disabled even without a selection event.
        valueChanged(null);
    }

    /**
     * Moves the selected rows of the assigned table back to the available table.
     */
    private void removeSelected() {
        Object[] toRemove = assignedEquTable.getSelectedValues();
        for (Object currentElementToRemove : toRemove) {
            availableEquTableModel.addValue(currentElementToRemove);
            assignedEquTableModel.removeValue(currentElementToRemove);

            // This mirrors shiftRightSelected: an id moved back is taken off the pending additions,
            // or queued for removal if it was not pending addition.
            if (!assignmentsToAdd.remove(((AssignedEquipment) currentElementToRemove).getId())) {
                assignmentsToRemove.add(((AssignedEquipment) currentElementToRemove).getId());
            }
        }
        // As in shiftRightSelected, the models fire change events only when at least one row
        // moved.
        if (toRemove.length > 0) {
            availableEquTableModel.fireValuesChanged();
            assignedEquTableModel.fireValuesChanged();
        }
    }

    public AssignedEquipment.Type getType() {
        return type;
    }

    /**
     * This returns the live list, so the caller sees later changes made in this panel. An id
     * appears in at most one of the two lists, and not at all once moved back to where it started.
     */
    public List<Long> getAssignmentsToAdd() {
        return assignmentsToAdd;
    }

    /**
     * The live list of ids pending removal from the group, under the same rules as
     * getAssignmentsToAdd.
     */
    public List<Long> getAssignmentsToRemove() {
        return assignmentsToRemove;
    }

    /**
     * Ignores the event and recomputes all three buttons. Move-selected needs a selected row on
     * the left, move-all needs any row on the left, and remove needs a selected row on the right.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        toRightButton.setEnabled(getAvailableEquipTable().getSelectedRows().length > 0);
        toRightAllButton.setEnabled(getAvailableEquipmentTableModel().getRowCount() > 0);
        removeButton.setEnabled(getAssignedEquipTable().getSelectedRows().length > 0);
    }
}
