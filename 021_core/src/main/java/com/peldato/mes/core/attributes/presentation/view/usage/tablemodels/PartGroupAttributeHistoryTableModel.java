/*
 * Fills a table with the change history of one part group attribute. setCurrentlySelectedEntry
 * stores the selected attribute with its part group, and it has to be called before cells are
 * read, because getValueAt reads that wrapper on every row without a null check. Each row is one
 * history record. The part group and attribute code columns repeat the selection, while data,
 * change time, user and comment come from the record. initColumns and the getValueAt switch share
 * the same eleven indices.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloArtgrpAttribDO;
import com.peldato.mes.core.domain.entity.GloArtgrpAttribHistDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Contains part group attribute history table model
 */
public class PartGroupAttributeHistoryTableModel extends MesDefaultTableModel<GloArtgrpAttribHistDO> {
	private static final long serialVersionUID = -2523141426034383038L;
	
	/**
	 * Shared by every row, so changing it changes the first columns of all rows at once.
	 */
	private AttributeEntityWrapper<GloArtgrpAttribDO,GloArtgrpDO> wrapper; 

	/**
	 * Sets the part group attribute whose history is shown.
	 * @param wrapper the currently selected part group attribute
	 */
	public void setCurrentlySelectedEntry(AttributeEntityWrapper<GloArtgrpAttribDO,GloArtgrpDO> wrapper) {
		// Only the field changes here; the history rows already in the table are not touched.
		this.wrapper = wrapper;
	}
	
	/**
	 * Constructs the PartGroupAttributeHistoryTableModel.<br>
	 * Table model with part group attribute history data.
	 */
	public PartGroupAttributeHistoryTableModel() {
		super("PartGroupAttributeHistoryTableModel");
	}		
	
	/**
	 * Initializes the columns and their properties of this table model.
	 */
	@Override
	public void initColumns()  {
		super.initColumns();
		// With the counter starting at -1 and raised before each column, the ids run
		// "PartGroupHistoryColumn_0" to "PartGroupHistoryColumn_10", and indices 0 to 10 match
		// getValueAt.
		int columnCounter = -1;
		final String columnID = "PartGroupHistoryColumn_%d";
		
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56792), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(75541), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57758), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56785), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 40);
	}

	@Override
	public Object getValueAt(GloArtgrpAttribHistDO historyDO, int columnIndex) {
		
		final GloArtgrpDO partGroupDO = wrapper.getEntity();
		final GloArtgrpAttribDO attribute = wrapper.getAttribute();
		
		switch(columnIndex) {
			case  0: return partGroupDO.getArtgrp();
			// Hands a reference to getBezeichnung to the I18nText, so the description is read from
			// the group when the text is used; no translation call is made first.
			case  1: return new I18nText(partGroupDO::getBezeichnung);
			case  2: return partGroupDO.getArtgrpTyp().toString();
			case  3: return partGroupDO.getArtgrpStatus().toString();
			case  4: return attribute.getAttributeCodeDataObject().getCode();
			case  5: return attribute.getAttributeCodeDataObject().getTyp().getFlag();
			// Only columns 6 and 8 to 10 differ from row to row.
			case  6: return historyDO.getData();
			case  7: return attribute.getAttributeCodeDataObject().isUnique(); 
			case  8: return historyDO.getChangeStamp();
			// longValue unboxes the change user id, so a history record without one makes this
			// cell throw.
			case  9: return new PersonCellMarker(historyDO.getChangeUserId().longValue());
			case 10: return historyDO.getChangeComment();
 						
			// Out-of-range indices show an empty string.
			default: return "";
		}
	}
}
