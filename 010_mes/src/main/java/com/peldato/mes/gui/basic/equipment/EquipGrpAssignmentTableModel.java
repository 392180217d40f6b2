/*
 * Defines a table model that shows AssignedEquipment rows in four columns: number, index,
 * description and state. The type given at construction changes only the description heading.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.equipment.domain.AssignedEquipment;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class EquipGrpAssignmentTableModel extends MesDefaultTableModel<AssignedEquipment> {

    private static final long serialVersionUID = -2576029708205789543L;

    private final AssignedEquipment.Type type;

    public EquipGrpAssignmentTableModel(AssignedEquipment.Type type) {
        super("EquipGrpAssignmentTableModel");
        this.type = type;
        // Adds the four columns when the model is created, so each instance has them before any
        // rows are set.
        initColumns2();
    }

    private void initColumns2() {
        // i++ inside the argument list gives the key suffix and the column index the same value.
        // The first call uses key suffix 0 and index 0, and i is then 1.
        int i = 0;
        addColumn("EquipGrpAssignmentTableModel" + i, new ResourceString(73009), i++, 130);
        addColumn("EquipGrpAssignmentTableModel" + i, new ResourceString(73332), i++, 50);
        // EQUIPMENT uses one heading, and any other type uses the other.
        addColumn("EquipGrpAssignmentTableModel" + i, new ResourceString((type == AssignedEquipment.Type.EQUIPMENT) ? 73218 : 93650), i++, 130);
        addColumn("EquipGrpAssignmentTableModel" + i, new ResourceString(73011), i++, 99);
    }

    /**
     * Only delegates to the parent.
     */
    @Override
    public void initColumns() {
        super.initColumns();
    }

    @Override
    public Object getValueAt(AssignedEquipment assignedEquipment, int col) {
        switch (col) {
        case 0:
            return assignedEquipment.getNumber();
        case 1:
            return assignedEquipment.getIndex();
        case 2:
            // Wraps a reference to getDescription rather than the string itself.
            return new I18nText(assignedEquipment::getDescription);
        case 3: {
            // A null state gives an empty string; otherwise the id is shown through
            // EquipmentStateEnum.getEnumForId.
            Integer state = assignedEquipment.getState();
            return state != null ? EquipmentStateEnum.getEnumForId(state).toString() : "";
        }
        // Any column outside 0 to 3 shows an empty string.
        default:
            return "";
        }
    }
}
