/*
 * Shows the change history of one line attribute, with one row per BdeLineAttribHistDO. Only the
 * data, stamp, user and comment columns vary per row. The line and attribute-code columns are read
 * from the single wrapper given to setCurrentlySelectedEntry, so they repeat on every row. That
 * wrapper must be set before any value is read, because getValueAt dereferences it directly.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeLineAttribDO;
import com.peldato.mes.core.domain.entity.BdeLineAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class LineAttributeHistoryTableModel extends MesDefaultTableModel<BdeLineAttribHistDO> {

	private static final long serialVersionUID = -7541873149127744559L;
	/**
	 * This holds the selected line and its attribute, shared by all rows of the history.
	 */
	private AttributeEntityWrapper<BdeLineAttribDO, BdeLineDO> wrapper;
	
	/**
	 * It only stores the reference and refreshes nothing by itself.
	 */
	public void setCurrentlySelectedEntry(AttributeEntityWrapper<BdeLineAttribDO, BdeLineDO> wrapper) {
		this.wrapper = wrapper;
	}
	
	public LineAttributeHistoryTableModel() {
		super("LineAttributeHistoryTableModel");
		
	}
	
	@Override
	public void initColumns() {
		// The parent's columns are set up first, and then ten columns are added with indexes 0 to
		// 9, matching the cases in getValueAt.
		super.initColumns();
		
		// Starting at -1 and incrementing before each add keeps each id suffix equal to its model
		// index, from LineHistoryColumn_0 up.
		int columnCounter = -1;
		String columnID = "LineHistoryColumn_%d";
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57617), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56786), columnCounter, 40);
		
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
	public Object getValueAt(BdeLineAttribHistDO historyDO, int columnIndex) {
		// Both values come from the wrapper field, not from historyDO, so every history row shows
		// the same line and attribute.
		final BdeLineDO lineDO = wrapper.getEntity();
		final BdeLineAttribDO attribute = wrapper.getAttribute();
		
		switch (columnIndex) {
			case 0: return lineDO.getLineNr();
			case 1: return new I18nText(lineDO::getLineBez);
			case 2: return lineDO.getLineTyp();
			case 3: return attribute.getAttributeCodeDataObject().getCode();
			// This shows the flag of the attribute code's type, not the type object itself.
			case 4: return attribute.getAttributeCodeDataObject().getTyp().getFlag();
			case 5: return historyDO.getData();
			case 6: return attribute.getAttributeCodeDataObject().isUnique();
			case 7: return historyDO.getChangeStamp();
			// The raw change user id is wrapped so that the cell holds a PersonCellMarker instead
			// of the id.
			case 8: return new PersonCellMarker(historyDO.getChangeUserId());		
			case 9: return historyDO.getChangeComment(); 
			// An index outside 0 to 9 yields an empty string.
			default: return "";
	}
	}
	
	
}
