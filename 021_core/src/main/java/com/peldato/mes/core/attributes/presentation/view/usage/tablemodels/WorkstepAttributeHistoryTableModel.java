/*
 * Supplies the cells of a history table for one workstep attribute. Each row is a history record,
 * but the workplan, workstep and attribute-code columns are read from the single wrapper passed to
 * setCurrentlySelectedEntry. Those columns therefore repeat on every row, and only data, change
 * time, user and comment differ between rows. setCurrentlySelectedEntry must be called before any
 * cell is read, because getValueAt dereferences the wrapper without a null check.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.domain.entity.BdeWdupPosAttribDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class WorkstepAttributeHistoryTableModel extends MesDefaultTableModel<BdeWdupPosAttribHistDO> {

	private static final long serialVersionUID = 7833156212605668161L;
	
	/**
	 * Shared by every row: it is null until setCurrentlySelectedEntry runs, and it is replaced on
	 * each call.
	 */
	private AttributeEntityWrapper<BdeWdupPosAttribDO, BdeWdupPosDO> wrapper;
	
	public void setCurrentlySelectedEntry(AttributeEntityWrapper<BdeWdupPosAttribDO, BdeWdupPosDO> wrapper) {
		this.wrapper = wrapper;
	}

	/**
	 * default CTOR
	 */
	public WorkstepAttributeHistoryTableModel() {
		super("WorkstepAttributeHistoryTableModel"); //$NON-NLS-1$
	}

	@Override
	public void initColumns() {
		super.initColumns();
				
		// Starting at -1 lets the pre-increment give 0 to the first column. The same value feeds
		// both the ID and the model index, so IDs WorkstepHistoryColumn_0 to _10 line up with
		// cases 0 to 10 in getValueAt, and the two must be reordered together.
		int columnCounter = -1;
		String columnID = "WorkstepHistoryColumn_%d"; //$NON-NLS-1$
		
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(57430), columnCounter, 40);									// Wdup-Id
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(56823), columnCounter, 40);									// AS-Nr.
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(70003), columnCounter, 40);									// AG-Beschr.
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(57840), columnCounter, 40);									// AVO-Nr.
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(57859), columnCounter, 40);									// Code
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(96457), columnCounter, 40);									// Type
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(57405), columnCounter, 40);									// Data
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(90444), columnCounter, 40);									// Key
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(74256), columnCounter, 40);									// Created
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(69986), columnCounter, 40);									// User
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(75515), columnCounter, 40);									// Comment
	}

	@Override
	public Object getValueAt(BdeWdupPosAttribHistDO historyDO, int columnIndex) {
		// These values do not depend on the row and are fetched again on every cell request.
		final BdeWdupPosDO workstepDO = wrapper.getEntity();	
		final BdeWdupPosAttribDO attribute = wrapper.getAttribute();
		BdeWdupRefDO workplanDO = workstepDO.getWorkplan();
		
		switch(columnIndex) {
			case 0:
				return new WdupCellMarker(workplanDO.getWdupId(), workplanDO.getObjectId(), workplanDO.getArtikel(),
										workplanDO.getApAlternative(), workplanDO.getWdupVers(), workplanDO.getErpChangeNo(),
										workplanDO.getWerkId());
			case 1:
				return workstepDO.getAsNr();
			case 2:
				return workstepDO.getAgBeschr();
			case 3:
				return workstepDO.getAvo();
			case 4:
				return attribute.getAttributeCodeDataObject().getCode();
			case 5:
				return attribute.getAttributeCodeDataObject().getTyp().getFlag();
			case 6:
				return historyDO.getData();
			case 7:
				return attribute.getAttributeCodeDataObject().isUnique();
			case 8:
				return historyDO.getChangeStamp();
			case 9:
				// longValue unboxes the change user ID, so a record with a null user ID throws
				// here.
				return new PersonCellMarker(historyDO.getChangeUserId().longValue());
			case 10:
				return historyDO.getChangeComment();
		}
		
		// Any column index outside 0 to 10 shows as an empty string.
		return ""; //$NON-NLS-1$
	}
	
	
}
