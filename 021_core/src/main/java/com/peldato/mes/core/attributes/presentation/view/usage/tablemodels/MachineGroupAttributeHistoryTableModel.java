/*
 * Shows the change history of one machine group attribute, with one row per BdeMaGrpAttribHistDO.
 * Data, change stamp, user and comment come from each history row. Group number, description, type
 * and the attribute-code columns come from the one wrapper stored by setCurrentlySelectedEntry, so
 * they repeat on every row. That wrapper must be set before values are read, because getValueAt
 * dereferences it directly.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeMaGrpAttribDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class MachineGroupAttributeHistoryTableModel extends MesDefaultTableModel<BdeMaGrpAttribHistDO> {

	private static final long serialVersionUID = -2132732481853967905L;

	/**
	 * This holds the selected group and its attribute, shared by every row of the history.
	 */
	private AttributeEntityWrapper<BdeMaGrpAttribDO, BdeMaGrpDO> wrapper;
	
	/**
	 * It only stores the wrapper and triggers no refresh itself.
	 */
	public void setCurrentlySelectedEntry(AttributeEntityWrapper<BdeMaGrpAttribDO, BdeMaGrpDO> wrapper) {
		this.wrapper = wrapper;
	}
	
	public MachineGroupAttributeHistoryTableModel() {
		super("MachineGroupAttributeHistoryTableModel");
	}

	@Override
	public void initColumns() {
		// The parent's columns come first, and then ten columns are added with indexes 0 to 9,
		// matching the switch in getValueAt.
		super.initColumns();
		
		// Incrementing from -1 before each add keeps the ids MachineGroupHistoryColumn_0 to _9
		// equal to their model indexes.
		int columnCounter = -1;
		String columnID = "MachineGroupHistoryColumn_%d";
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(71848), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(71849), columnCounter, 40);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 40);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 40);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 40);
		
	}
	
	@Override
	public Object getValueAt(BdeMaGrpAttribHistDO historyDO, int columnIndex) {
		// These are read from the shared wrapper field, not from historyDO, so columns 0 to 4 and
		// 6 are the same on every row.
		final BdeMaGrpDO groupDO = wrapper.getEntity();
		final BdeMaGrpAttribDO attribute = wrapper.getAttribute();
		
		switch (columnIndex) {
			case 0: return groupDO.getMaGrpNr();
			case 1: return new I18nText(groupDO::getMaGrpBez);
			case 2: return groupDO.getMaGrpTyp();
			case 3: return attribute.getAttributeCodeDataObject().getCode();
			// This shows the flag of the attribute code's type rather than the type itself.
			case 4: return attribute.getAttributeCodeDataObject().getTyp().getFlag();
			case 5: return historyDO.getData();
			case 6: return attribute.getAttributeCodeDataObject().isUnique();
			case 7: return historyDO.getChangeStamp();
			// The change user id is wrapped in a PersonCellMarker, so the cell holds the marker
			// rather than the bare id.
			case 8: return new PersonCellMarker(historyDO.getChangeUserId());		
			case 9: return historyDO.getChangeComment(); 
			// An index outside 0 to 9 yields an empty string.
			default: return "";
	}
	}
	
	
}
