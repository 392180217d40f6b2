/*
 * Provides the rows and columns of a tree table of machine group attributes, with one row per
 * wrapped attribute and its machine group. initColumns lays out eleven columns whose positions the
 * typed getValueAt switch reads by index, so the two must change together. The row-index
 * getValueAt passes only attribute-wrapper rows to the superclass and blanks every other row. The
 * typed getValueAt takes attribute details from the wrapper's attribute and group details from its
 * entity.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeMaGrpAttribDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

/**
 * Contains machine group attribute tree table model
 */
public class MachineGroupAttributeTreeTableModel extends MesDefaultTreeTableModel<AttributeEntityWrapper<BdeMaGrpAttribDO,BdeMaGrpDO>, AttributeEntityWrapper<BdeMaGrpAttribDO,BdeMaGrpDO>> {
	private static final long serialVersionUID = -8213541199926416143L;

	/**
	 * Constructs the MachineGroupAttributeTreeTableModel.<br>
	 * Table model with machine group attribute usage data.
	 */
	public MachineGroupAttributeTreeTableModel() {
		super("MachineGroupAttributeTreeTableModel");
	}		
	
	/**
	 * Initializes the columns and their properties of this table model.
	 */
	@Override
	public void initColumns()  {
		super.initColumns();
		
		// Starting at -1 and incrementing before each column gives indices 0 to 10, with ids
		// "MachineGroupUsageColumn_0" to "MachineGroupUsageColumn_10"; each index must match a
		// case in getValueAt.
		int columnCounter = -1;
		final String columnID = "MachineGroupUsageColumn_%d";
	
		columnCounter++;
		// The header of column 0 comes from the machine group attribute type's resource id, while
		// its cells hold a single space.
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.MACHINE_GROUP.getResourceID()), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);
		columnCounter++;
		// Column 2 gets width 120 and columns 4 and 5 get 100; all other columns use 40.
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
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(71848), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter, 40);
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(71849), columnCounter, 40);
	}

	/**
	 * Returns the value according to the given wrapper and column
	 * @param wrapper the wrapped machine group attribute of the current row
	 * @param columnIndex the current column index
	 */
	@Override
	public Object getValueAt(AttributeEntityWrapper<BdeMaGrpAttribDO, BdeMaGrpDO> wrapper, int columnIndex) {
		final BdeMaGrpDO groupDO = wrapper.getEntity();
		final BdeMaGrpAttribDO attribute = wrapper.getAttribute();
		switch(columnIndex) {
			// This returns a space rather than an empty string; the default case below returns ""
			// for any index above 10.
			case  0: return " ";
			case  1: return attribute.getData();
			// AttributeDataTableModel turns the attribute's validation failure into an icon.
			case  2: return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
			case  3: return attribute.getAttributeCodeDataObject().isUnique();
			case  4: return attribute.getAttributeClassName();
			case  5: 
				// A class object is assembled from the class id and name stored on the attribute,
				// with the version left null, and is wrapped in a cell marker.
				final GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId()).setName(attribute.getAttributeClassName()).setVersionNo(null); 
				return new AttributeClassCellMarker(attributeClass);
			case  6: return attribute.getCreated();
			case  7: return attribute.getStamp();
			case  8: return groupDO.getMaGrpNr();
			case  9: 
				// The group is translated first, and the I18nText receives a reference to
				// getMaGrpBez rather than a string, so it reads the description from the
				// translated group.
				I18nTranslationCache.translate(groupDO);
				return new I18nText(groupDO::getMaGrpBez);
			case 10: return groupDO.getMaGrpTyp();
 						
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
		// Only rows holding an attribute wrapper reach the superclass and the typed getValueAt;
		// any other row value, null included, shows a single space in every column.
		if(this.getValue(rowIndex) instanceof AttributeEntityWrapper) {
			return super.getValueAt(rowIndex, columnIndex);
		}
		return " ";
	}
}
