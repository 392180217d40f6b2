/*
 * Shows the change history of one ERP group attribute in a table. The wrapper set through
 * setCurrentlySelectedEntry supplies the ERP group columns 0–3 and the attribute code columns 4, 5
 * and 7. Each row's history entry supplies the data, change stamp, changing user and comment.
 * initColumns registers ERPGroupHistoryColumn_0 through _10, each index matching a case in
 * getValueAt. setCurrentlySelectedEntry must be called before any cell is read, because getValueAt
 * dereferences the wrapper for every cell.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefAttribDO;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for the ERP group attribute history.
 * {@link BdeErpGrpRefAttribHistDO} are shown here.
 * 
 *
 */
public class ERPGroupAttributeHistoryTableModel extends MesDefaultTableModel<BdeErpGrpRefAttribHistDO> {
	
	private static final long serialVersionUID = 2337928337500073380L;
	
	/**
	 * One wrapper is shared by all rows and is replaced by each new selection.
	 */
	private AttributeEntityWrapper<BdeErpGrpRefAttribDO, BdeErpGrpRefDO> wrapper;
	
	/**
	 * This only stores the wrapper; it does not change or refresh the rows.
	 */
	public void setCurrentlySelectedEntry(AttributeEntityWrapper<BdeErpGrpRefAttribDO, BdeErpGrpRefDO> wrapper) {
		this.wrapper = wrapper;
	}
	
	public ERPGroupAttributeHistoryTableModel() {
		super("ERPGroupAttributeHistoryTableModel");
	}
	
	@Override
	public void initColumns() {
		// ERP Group columns:
		super.initColumns();
		// The counter starts at -1 so that the first column gets index 0; the fifth column, for
		// example, becomes "ERPGroupHistoryColumn_4" at index 4.
		int columnCounter = -1;
		String columnID = "ERPGroupHistoryColumn_%d";
		
		// Every column in this table uses this same width.
		int widthRef = 40;
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56260),
				columnCounter , widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57634),
				columnCounter, widthRef);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56427),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56569),
				columnCounter, widthRef);

		
		// Attribute columns:
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57859),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96457),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69986),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(75515),
				columnCounter, widthRef);
	}

	@Override
	public Object getValueAt(BdeErpGrpRefAttribHistDO historyDO, int columnIndex) {
		
		// The group and attribute come from the shared wrapper, not from the history row, so
		// columns 0 to 5 and 7 are the same on every row.
		BdeErpGrpRefDO erpGroupRefDO = wrapper.getEntity();
		BdeErpGrpRefAttribDO attribute = wrapper.getAttribute();
		switch (columnIndex) {
		case 0:
			return erpGroupRefDO.getErpGrpNr();
		case 1:
			// The description getter is passed rather than its result, so the text is read through
			// I18nText.
			return new I18nText(erpGroupRefDO::getErpGrpBez);			
		case 2:
			return erpGroupRefDO.getBdeKapTyp();
			
		case 3:
			return erpGroupRefDO.isTrennPlatz();
			
		case 4:
			return attribute.getAttributeCodeDataObject().getCode();
		case 5:
			// Shows the flag of the attribute code's type.
			return attribute.getAttributeCodeDataObject().getTyp().getFlag();
		case 6:
			return historyDO.getData();
		case 7:
			return attribute.getAttributeCodeDataObject().isUnique();
		case 8:
			return historyDO.getChangeStamp();
		case 9:
			// The changing user's id is converted to a long for the person marker.
			return new PersonCellMarker(historyDO.getChangeUserId().longValue());
		case 10:
			return historyDO.getChangeComment();
		}

		// Any index outside 0 to 10 falls through to an empty string.
		return "";
	}

}
