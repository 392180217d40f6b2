/*
 * Editable table model for the positions of one workflow, with one WorkflowPosWrapper per row and
 * seven fixed columns. The constructor precomputes the combo-box choices once: every REQUIRED
 * value except UNDEF, and one id/label pair per user group. getValueAt wraps the user-group and
 * required cells in GuiComboBoxData using these lists, and setValueAt writes edits back into the
 * wrapped BdeWfPosDO. In VIEW mode no cell is editable.
 */
package com.peldato.mes.gui.basic.workflow.model;

import com.peldato.gui.table.GuiComboBoxData;
import com.peldato.mes.core.domain.entity.BdeWfPosDO;
import com.peldato.mes.core.domain.entity.BdeWfPosDO.REQUIRED;
import com.peldato.mes.core.domain.entity.BdeWfPosDO.SIGNUP;
import com.peldato.mes.core.domain.entity.BdeWfUserGrpDO;
import com.peldato.mes.gui.basic.workflow.WorkflowPositionInfotextCellMarker;
import com.peldato.mes.gui.basic.workflow.view.WorkflowWorkflowDialog;
import com.peldato.mes.gui.basic.workflow.view.WorkflowWorkflowDialog.Mode;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.container.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

public class WorkflowPositionsTableModel extends MesDefaultTableModel<WorkflowPosWrapper> implements Resources.WorkFlow, Resources.Basic {

    private static final long serialVersionUID = 5658859436543696985L;

    private Mode mode;

    /**
     * The group objects are kept so that setValueAt can map a chosen id back to its object.
     */
    List<BdeWfUserGrpDO> workflowUserGroups;

    private ArrayList<REQUIRED> selectableRequiredValues = new ArrayList<REQUIRED>();
    private ArrayList<KeyValuePair<Long, String>> selectableUserGroupValues = new ArrayList<KeyValuePair<Long, String>>();


    public WorkflowPositionsTableModel(Mode aMode, List<BdeWfUserGrpDO> aWorkflowUserGroups) {
        super(WorkflowPositionsTableModel.class.getSimpleName());
        mode = aMode;
        workflowUserGroups = aWorkflowUserGroups;

        // UNDEF is left out so it cannot be chosen in the combo box.
        for (REQUIRED currentValue : REQUIRED.values()) {
            if (currentValue != REQUIRED.UNDEF) {
                selectableRequiredValues.add(currentValue);
            }
        }

        // The label is the group name, a space, then the description or "". For example, a group
        // "QA" with no description becomes "QA " with a trailing space, and its key is the group
        // id.
        for (BdeWfUserGrpDO currentUserGroupDO : workflowUserGroups) {
            selectableUserGroupValues.add(new KeyValuePair<Long, String>(currentUserGroupDO.getId(), currentUserGroupDO
                    .getName()
                    + " "
                    + (currentUserGroupDO.getDescription() != null ? currentUserGroupDO.getDescription() : "")));
        }
    }


    @Override
    public void initColumns() {
        super.initColumns();
        // Starts at -1 so that the first pre-increment yields 0.
        int columnCounter = -1;

        final String columnID = WorkflowPositionsTableModel.class.getSimpleName() + "_%d";
        // Arguments are evaluated left to right, so the id suffix and the position argument hold
        // the same number, giving ids such as "WorkflowPositionsTableModel_0".
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(68163), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(58672), columnCounter, 80);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(68162), columnCounter, 200);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(69496), columnCounter, 92);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(69648), columnCounter, 60);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(69494), columnCounter, 150);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(69644), columnCounter, 90);
    }


    @Override
    public int getColumnCount() {
        // Fixed at 7 to match the seven addColumn calls above.
        return 7;
    }


    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (mode == WorkflowWorkflowDialog.Mode.VIEW) {
            return false;
        }

        // Column 0 holds the position number, and column 4 holds the info-text marker, which
        // receives the mode itself. Both stay read-only here.
        if ((columnIndex == 0) || (columnIndex == 4)) {
            return false;
        } else {
            return true;
        }

    }


    @Override
    public Object getValueAt(WorkflowPosWrapper positionWrapper, int columnIndex) {
        switch (columnIndex) {
        case 0:
            return positionWrapper.getPosition().getPosNr();
        case 1:
            return positionWrapper.getPosition().getName();
        case 2:
            return positionWrapper.getPosition().getDescription();
        case 3:
            // selected UserGroup
            KeyValuePair<Long, String> selectedValue = new KeyValuePair<Long, String>(positionWrapper.getPosition().getWfUserGrpId(), positionWrapper.getPosition()
                    .getUserGroup().getName()
                    + " " + (positionWrapper.getPosition().getUserGroup().getDescription() != null ? positionWrapper.getPosition().getUserGroup().getDescription() : ""));
            for (KeyValuePair<Long, String> currentValue : selectableUserGroupValues) {
                if (currentValue.equals(positionWrapper.getPosition().getWfUserGrpId())) {
                    selectedValue = currentValue;
                    break;
                }
            }

            // Every user-group cell shares the same list of choices built in the constructor.
            return new GuiComboBoxData(selectedValue, selectableUserGroupValues);
        case 4:
            return new WorkflowPositionInfotextCellMarker(positionWrapper, mode);
        case 5:
            // The checkbox shows true only for SIGNUP.USER_PASSWORD.
            return positionWrapper.getPosition().getSignup() == SIGNUP.USER_PASSWORD;
        case 6:
            return new GuiComboBoxData(positionWrapper.getPosition().getRequired(), selectableRequiredValues);
        }
        // Returned for any column index outside 0 to 6.
        return "";
    }


    @Override
    public void setValueAt(Object aValue, WorkflowPosWrapper aRow, int aColumn) {
        switch (aColumn) {
        case 1:
            aRow.getPosition().setName((String) aValue);
            break;
        case 2:
            aRow.getPosition().setDescription((String) aValue);
            break;
        case 3:
            // The value is expected to be one of the KeyValuePair choices from the combo box.
            KeyValuePair<Long, String> selectedValue = (KeyValuePair<Long, String>) aValue;
            BdeWfUserGrpDO selectedUserGroup = null;
            for (BdeWfUserGrpDO currentUserGroup : workflowUserGroups) {
                if (currentUserGroup.getId().equals(selectedValue.getKey())) {
                    selectedUserGroup = currentUserGroup;
                    break;
                }
            }
            // If no group matches the key, the position keeps its old group object, but its group
            // id is still overwritten.
            if (selectedUserGroup != null) {
                aRow.getPosition().setUserGroup(selectedUserGroup);
            }
            aRow.getPosition().setWfUserGrpId(selectedValue.getKey());
            break;
        case 5:
            // true maps to USER_PASSWORD and false to NO. A null value throws NullPointerException
            // on equals.
            aRow.getPosition().setSignup(((Boolean) aValue).equals(Boolean.TRUE) ? SIGNUP.USER_PASSWORD : SIGNUP.NO);
            break;
        case 6:
            // Columns 0 and 4 have no case, so edits to them are ignored here.
            aRow.getPosition().setRequired((REQUIRED) aValue);
            break;
        }
    }
}
