/*
 * Lists the stored history entries of one cell attribute, one table row per BdeCellAttribHistDO.
 * setCurrentlySelectedEntry records which cell and attribute the history belongs to, and it must
 * be called before any row is read, because getValueAt uses that wrapper without a null check. The
 * cell and attribute columns repeat the same values on every row. Only the data, change time, user
 * and comment columns vary from row to row.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeCellAttribDO;
import com.peldato.mes.core.domain.entity.BdeCellAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeCellDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class CellAttributeHistoryTableModel extends MesDefaultTableModel<BdeCellAttribHistDO> {

	private static final long serialVersionUID = -8259539964988021809L;
	/**
	 * Holds the selected cell and attribute. It is shared by all rows and replaced on each
	 * selection.
	 */
	private AttributeEntityWrapper<BdeCellAttribDO, BdeCellDO> wrapper;

	public void setCurrentlySelectedEntry(AttributeEntityWrapper<BdeCellAttribDO, BdeCellDO> wrapper) {
		this.wrapper = wrapper;
	}

	/**
	 * Constructor
	 */
	public CellAttributeHistoryTableModel() {
		super("CellAttributeHistoryTableModel");
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		
		// Starting at -1 and incrementing before each column gives indices 0 to 9, which match the
		// cases in getValueAt.
		int columnCounter = -1;
		String columnID = "CellHistoryColumn_%d";
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57617), columnCounter, 40); // Line number
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter,
		        40); // Description
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56786), columnCounter,
		        40); // Type
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 40); // ValueType

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter,
		        40);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40); // Unique

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 40);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 40);
	}

	@Override
	public Object getValueAt(BdeCellAttribHistDO historyDO, int columnIndex) {
		// These two values come from the selected wrapper, not from historyDO, so they are the
		// same for every history row.
		BdeCellDO lineDO = wrapper.getEntity();
		BdeCellAttribDO attribute = wrapper.getAttribute();
		
		switch (columnIndex) {
		case 0:
			return lineDO.getLineNr();
		case 1:
			return new I18nText(lineDO::getLineBez);
		case 2:
			return lineDO.getLineTyp();
		case 3:
			return attribute.getAttributeCodeDataObject().getCode();
		case 4:
			return attribute.getAttributeCodeDataObject().getTyp().getFlag();
		case 5:
			// Shows the value stored in this history entry, not the attribute's current value.
			return historyDO.getData();
		case 6:
			return attribute.getAttributeCodeDataObject().isUnique();
		case 7:
			return historyDO.getChangeStamp();
		case 8:
			// The change user id is unboxed to a long, so every history entry needs a non-null
			// user id.
			return new PersonCellMarker(historyDO.getChangeUserId().longValue());
		case 9:
			return historyDO.getChangeComment();
		default:
			return "";
		}
	}
	
}
