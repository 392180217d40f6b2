/*
 * Shows a modal dialog listing what is assigned to one equipment group, split into an equipment
 * table and an equipment-class table. initialize fetches the group's assignment list once through
 * AdminService, and each table getter filters that list by type when its table is first built.
 * Service failures leave the constructor as the declared exceptions. The only button is close,
 * which clears the list and disposes the dialog.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.FontConstants;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.equipment.domain.AssignedEquipment;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

public class EquipGrpAssignedEquipmentsDialog extends GuiDialog {

    private static final long serialVersionUID = 6156011587236044002L;

    private GuiGridBagPanel assignmentPanel;
    private GuiButton closeButton;
    private GuiAction closeAction;
    private MesTable assignmentEquipmentTable;
    private MesTable assignmentEquipmentClassTable;

    private final Long equipmentGroupId;

    private AdminService adminService;

    private EquipGrpAssignmentTableModel assignmentEquipmentTableModel;
    private EquipGrpAssignmentTableModel assignmentEquipmentClassTableModel;

    /**
     * Set once in initialize and read by the table getters; closing sets it to null.
     */
    private List<AssignedEquipment> assignmentList;

    public EquipGrpAssignedEquipmentsDialog(final Component parent, final Long equipmentGroupId) throws ItacMesException, LookupException {
        super(parent);
        this.equipmentGroupId = equipmentGroupId;
        initialize();
    }

    private void initialize() throws ItacMesException, LookupException {

        adminService = ServiceLocator.getService(AdminService.class);
        // This must come before add(getAssignmentPanel()), because the table getters filter this
        // list as they build the tables.
        assignmentList = adminService.getEquipmentAssignedToGroup(MesContext.instance().getSessionContext(), equipmentGroupId);
        // getAssignmentPanel builds both tables, so their content is fixed here from the list just
        // fetched.
        add(getAssignmentPanel());
        addButton(getCloseAction());
        setTitle(resPool.getString(93656));
        setTitleText(resPool.getString(93585));
        setModal(true);
        setSize(new Dimension(566, 400));

    }

    public GuiGridBagPanel getAssignmentPanel() {
        if (assignmentPanel == null) {
            assignmentPanel = new GuiGridBagPanel(1);
            JLabel assignedEquipmentLabel = new JLabel(resPool.getString(93654));
            assignedEquipmentLabel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
            assignedEquipmentLabel.setForeground(Color.blue);
            assignmentPanel.add(assignedEquipmentLabel);
            assignmentPanel.add(getAssignmentEquipmentTable(), assignmentPanel.weight(1.0, 1.0));
            JLabel assignedEquipmentClassesLabel = new JLabel(resPool.getString(93655));
            assignedEquipmentClassesLabel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
            assignedEquipmentClassesLabel.setForeground(Color.blue);
            assignmentPanel.add(assignedEquipmentClassesLabel);
            assignmentPanel.add(getAssignmentEquipmentClassTable(), assignmentPanel.weight(1.0, 1.0));
        }
        return assignmentPanel;
    }

    /**
     * On first creation, copies the EQUIPMENT entries of assignmentList into the model; a null or
     * empty list gives an empty table. Later calls return the cached table without filtering
     * again.
     */
    public MesTable getAssignmentEquipmentTable() {
        if (assignmentEquipmentTable == null) {
            // The model getter runs first and sets the model field that setValues uses below.
            assignmentEquipmentTable = new MesTable(getAssignmentEquipmentTableModel());
            List<AssignedEquipment> onlyEquipment = new ArrayList<AssignedEquipment>();
            if (assignmentList != null && !assignmentList.isEmpty()) {
                for (AssignedEquipment ae : assignmentList) {
                    if (ae.getType() == AssignedEquipment.Type.EQUIPMENT) {
                        onlyEquipment.add(ae);
                    }
                }
            }
            assignmentEquipmentTableModel.setValues(onlyEquipment);
        }
        return assignmentEquipmentTable;
    }

    /**
     * Same as getAssignmentEquipmentTable, but keeps only EQUIPMENT_CLASS entries.
     */
    public MesTable getAssignmentEquipmentClassTable() {
        if (assignmentEquipmentClassTable == null) {
            assignmentEquipmentClassTable = new MesTable(getAssignmentEquipmentClassTableModel());
            List<AssignedEquipment> onlyEquipmentClasses = new ArrayList<AssignedEquipment>();
            if (assignmentList != null && !assignmentList.isEmpty()) {
                for (AssignedEquipment ae : assignmentList) {
                    if (ae.getType() == AssignedEquipment.Type.EQUIPMENT_CLASS) {
                        onlyEquipmentClasses.add(ae);
                    }
                }
            }
            assignmentEquipmentClassTableModel.setValues(onlyEquipmentClasses);
        }
        return assignmentEquipmentClassTable;
    }

    /**
     * The type passed here picks the description column heading for the equipment table.
     */
    public EquipGrpAssignmentTableModel getAssignmentEquipmentTableModel() {
        if (assignmentEquipmentTableModel == null) {
            assignmentEquipmentTableModel = new EquipGrpAssignmentTableModel(AssignedEquipment.Type.EQUIPMENT);
        }
        return assignmentEquipmentTableModel;
    }

    public EquipGrpAssignmentTableModel getAssignmentEquipmentClassTableModel() {
        if (assignmentEquipmentClassTableModel == null) {
            assignmentEquipmentClassTableModel = new EquipGrpAssignmentTableModel(AssignedEquipment.Type.EQUIPMENT_CLASS);
        }
        return assignmentEquipmentClassTableModel;
    }

    private GuiButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new GuiButton();
        }
        return closeButton;
    }

    /**
     * Cached so that doAction can recognise the close action by identity.
     */
    private GuiAction getCloseAction() {
        if (closeAction == null) {
            // Registers this dialog as the listener, so pressing close calls doAction below.
            closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        }
        return closeAction;
    }

    @Override
    public void doAction(GuiAction action) {
        // Compared by identity, which works because getCloseAction always returns the same cached
        // action.
        if (action == getCloseAction()) {
            assignmentList = null;
            dispose();
        }
    }

    /**
     * Returns null once the dialog has been closed through its close action.
     */
    public List<AssignedEquipment> getAssigmentList() {
        return assignmentList;
    }
}
