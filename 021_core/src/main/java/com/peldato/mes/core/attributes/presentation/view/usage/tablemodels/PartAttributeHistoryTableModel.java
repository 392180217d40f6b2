/*
 * Fills a table with the change history of one part attribute. setCurrentlySelectedEntry stores
 * the selected attribute and its part, and it must run before any cell is read, because getValueAt
 * reads that wrapper for every row. Each row is a history record. The part and attribute-code
 * columns repeat the stored selection on every row, while data, change time, user and comment come
 * from the record itself. initColumns defines eleven columns in the order the getValueAt switch
 * expects.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloAdisAttribDO;
import com.peldato.mes.core.domain.entity.GloAdisAttribHistDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Contains part attribute history table model
 */
public class PartAttributeHistoryTableModel extends MesDefaultTableModel<GloAdisAttribHistDO> {
	private static final long serialVersionUID = 523957977358984989L;
	
	/**
	 * Null until setCurrentlySelectedEntry is called; getValueAt dereferences it without a check,
	 * so reading a cell before then throws a NullPointerException.
	 */
	private AttributeEntityWrapper<GloAdisAttribDO,GloAdisDO> wrapper; 
	
	/**
	 * Sets the part attribute whose history is shown.
	 * @param wrapper the currently selected part attribute
	 */
	public void setCurrentlySelectedEntry(AttributeEntityWrapper<GloAdisAttribDO,GloAdisDO> wrapper) {
		// Only the field is replaced and no rows are added or removed here, so cells read
		// afterwards show the new part beside whatever history rows the table already holds.
		this.wrapper = wrapper;
	}

	/**
	 * Constructs the PartAttributeHistoryTableModel.<br>
	 * Table model with part attribute history data.
	 */
	public PartAttributeHistoryTableModel() {
		super("PartAttributeHistoryTableModel");
	}		
	
	/**
	 * Initializes the columns and their properties of this table model.
	 */
	@Override
	public void initColumns()  {
		super.initColumns();
		// Pre-incrementing from -1 numbers the columns 0 to 10, with ids "PartHistoryColumn_0" to
		// "PartHistoryColumn_10", matching the cases in getValueAt.
		int columnCounter = -1;
		final String columnID = "PartHistoryColumn_%d";
	
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56351), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57621), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56792), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57987), columnCounter, 40);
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
	public Object getValueAt(GloAdisAttribHistDO historyDO, int columnIndex) {
		
		final GloAdisDO partDO = wrapper.getEntity();
		final GloAdisAttribDO attribute = wrapper.getAttribute();
		
		switch(columnIndex) {
			// The part number cell marker is paired with getWerkId from the current MesContext
			// instance.
			case  0: return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId());
			// Passes a reference to getArtbez, so the text is read from the part when the I18nText
			// uses it rather than copied now.
			case  1: return new I18nText(partDO::getArtbez);
			case  2: return partDO.getPartGroup().getArtgrp();
			case  3: return partDO.getArtikelStatus().toString();
			case  4: return attribute.getAttributeCodeDataObject().getCode();
			case  5: return attribute.getAttributeCodeDataObject().getTyp().getFlag();
			// Columns 6 and 8 to 10 are the only ones taken from the history row; the other
			// columns are the same on every row.
			case  6: return historyDO.getData();
			case  7: return attribute.getAttributeCodeDataObject().isUnique(); 
			case  8: return historyDO.getChangeStamp();
			// The change user id is unboxed with longValue, so a record with no user id makes this
			// cell throw.
			case  9: return new PersonCellMarker(historyDO.getChangeUserId().longValue());
			case 10: return historyDO.getChangeComment();
 			
			// Indices outside 0 to 10 give an empty string.
			default: return "";
		}
	}
}
