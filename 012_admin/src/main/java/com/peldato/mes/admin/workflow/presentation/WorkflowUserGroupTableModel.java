/*
 * Read-only table model for workflow user groups, with columns for name, description, two
 * date-like fields and members. For the member column, getValueAt returns a new
 * WorkflowUserGroupMemberCellMarker on each read. That marker supplies the icon, the printed count
 * and the double-click behavior for the cell.
 */
package com.peldato.mes.admin.workflow.presentation;

import com.peldato.mes.core.domain.entity.BdeWfUserGrpDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

@SuppressWarnings("rawtypes")
public class WorkflowUserGroupTableModel extends MesDefaultTableModel<BdeWfUserGrpDO> implements Resources.WorkFlow, Resources.Basic {

	private static final long serialVersionUID = 7037280478117699668L;


	public WorkflowUserGroupTableModel() {
		super("WorkflowUserGroupTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();
		
		// The counter starts at -1 and is raised before each addColumn, so ids
		// WorkflowUserGroupTableModel_0 to _4 match the getValueAt cases.
		int columnCounter = -1;
		String columnID = "WorkflowUserGroupTableModel_%d";
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(58672), columnCounter, 100);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(68162), columnCounter, 200);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69651), columnCounter, 110);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69652), columnCounter, 110);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(93343), columnCounter, 60);
	}

	@Override
	public int getColumnCount() {
		// Has to match the five columns created in initColumns.
		return 5;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(BdeWfUserGrpDO userGroupDO, int columnIndex) {
		switch (columnIndex) {
			case 0: return userGroupDO.getName();
			case 1: return userGroupDO.getDescription();
			case 2: return userGroupDO.getCreated();
			case 3: return userGroupDO.getStamp();
			// The marker keeps only a reference to the group, so the member count it shows is read
			// from the group when asked.
			case 4: return new WorkflowUserGroupMemberCellMarker(userGroupDO);
		}
		// Column indexes beyond 4 yield an empty string.
		return "";
	}
}
