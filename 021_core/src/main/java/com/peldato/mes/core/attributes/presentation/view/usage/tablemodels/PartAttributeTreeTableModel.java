/*
 * Provides the rows and columns of a tree table of part attributes, where each row is an attribute
 * wrapper pairing an attribute with its part. initColumns lays out twelve columns, and the typed
 * getValueAt answers them by index: columns 1 to 7 describe the attribute and columns 8 to 11
 * describe the part. The row-index getValueAt lets only wrapper rows through to the superclass and
 * shows a single space for any other row.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAdisAttribDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

/**
 * Contains part attribute tree table model
 */
public class PartAttributeTreeTableModel extends MesDefaultTreeTableModel<AttributeEntityWrapper<GloAdisAttribDO,GloAdisDO>, AttributeEntityWrapper<GloAdisAttribDO,GloAdisDO>> {
	private static final long serialVersionUID = 7505009167717575722L;

	/**
	 * Constructs the PartAttributeTreeTableModel.<br>
	 * Table model with part attribute usage data.
	 */
	public PartAttributeTreeTableModel() {
		super("PartAttributeTreeTableModel");
	}		
	
	/**
	 * Initializes the columns and their properties of this table model.
	 */
	@Override
	public void initColumns()  {
		super.initColumns();
		
		// Indices run 0 to 11 because the counter starts at -1 and is raised before each column,
		// so the ids are "PartUsageColumn_0" to "PartUsageColumn_11". Adding or moving a column
		// here means updating the matching case in getValueAt.
		int columnCounter = -1;
		final String columnID = "PartUsageColumn_%d";
	
		columnCounter++;
		// The header of column 0 comes from the part attribute type's resource id, while its cells
		// hold one space.
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.PART.getResourceID()), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);
		columnCounter++;
		// Column 2 gets width 120 and columns 4 and 5 get width 100; all others use 40.
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96808), columnCounter, 120);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96699), columnCounter, 100);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96700), columnCounter, 100);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(91314), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56351), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57621), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56792), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57987), columnCounter, 40);
	}

	/**
	 * Returns the value according to the given wrapper and column
	 * @param wrapper the wrapped part attribute of the current row
	 * @param columnIndex the current column index
	 */
	@Override
	public Object getValueAt(AttributeEntityWrapper<GloAdisAttribDO, GloAdisDO> wrapper, int columnIndex) {
		
		final GloAdisDO partDO = wrapper.getEntity();
		final GloAdisAttribDO attribute = wrapper.getAttribute();
		
		switch(columnIndex) {
			case  0: return " ";
			case  1: return attribute.getData();
			// AttributeDataTableModel turns the attribute's validation failure into an icon.
			case  2: return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
			case  3: return attribute.getAttributeCodeDataObject().isUnique();
			case  4: return attribute.getAttributeClassName();
			case  5: 
				// A GloAttributeClassDO is built from the class id and name stored on the
				// attribute, with the version set to null, and is wrapped in a cell marker.
				final GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId()).setName(attribute.getAttributeClassName()).setVersionNo(null); 
				return new AttributeClassCellMarker(attributeClass);
			case  6: return attribute.getCreated();
			case  7: return attribute.getStamp();
			// The part number goes into a cell marker together with getWerkId from the current
			// MesContext instance.
			case  8: return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId());
			case  9: 
				// The part is translated before the I18nText is created, and the text gets a
				// reference to getArtbez rather than a copied string.
				I18nTranslationCache.translate(partDO);
				return new I18nText(partDO::getArtbez);
			case 10: return partDO.getPartGroup().getArtgrp();
			case 11: return partDO.getArtikelStatus().toString();
 						
			// Any index above 11 yields an empty string.
			default: return "";
		}
	}

	/**
	 * Returns object value at given row and column for given row/column indices
	 * @param rowIndex the current row index
	 * @param columnIndex the current column index
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Rows whose value is not an attribute wrapper, null included, show a space in every
		// column instead of going to the superclass.
		if(this.getValue(rowIndex) instanceof AttributeEntityWrapper) {
			return super.getValueAt(rowIndex, columnIndex);
		}
		return " ";
	}
}
