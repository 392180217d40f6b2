/*
 * Shows part or part-group assignment rows in three columns: an editable active flag, the name and
 * the description. Edits to the active column change the wrapped assignment object in place rather
 * than a copy.
 */
package com.peldato.mes.edata.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

/**
 * The table model for {@linkplain ExternalDataAssignmentValue} lists
 */
public class ExternalDataAssignmentTableModel extends MesDefaultTableModel<ExternalDataAssignmentValue> implements Resources.ExternalData {

	/**
	 * Constructor
	 */
	public ExternalDataAssignmentTableModel()  {
		super("ExternalDataAssignment");

		addColumn("active", new ResourceString(85849), 0, 40);
		addColumn("name", new ResourceString(85837), 1, 160);
		addColumn("description", new ResourceString(85838), 2, 160);
	}

	@Override
	public Object getValueAt(ExternalDataAssignmentValue row, int columnIndex) {
		switch(columnIndex) {
			case 0:
				// A row without an assignment shows as inactive instead of failing.
				return row.getAssignment() != null && row.getAssignment().isActive();

			case 1:
				return row.getName();

			case 2:
				return row.getDescription();

			default:
				return super.getValueAt(row, columnIndex);
		}
	}

	@Override
	public boolean isCellEditable(ExternalDataAssignmentValue row, int columnIndex) {
		// Only the active column is editable, and only for rows that have an assignment.
		// setValueAt relies on this, since it dereferences the assignment and casts the value to
		// Boolean.
		return columnIndex == 0 && row.getAssignment() != null;
	}

	@Override
	public void setValueAt(Object value, ExternalDataAssignmentValue row, int columnIndex) {
		switch(columnIndex) {
			case 0:
				row.getAssignment().setActive((Boolean)value);
				break;

			default:
				super.setValueAt(value, row, columnIndex);
				break;
		}
	}
}
