/*
 * Shows attribute values of cells (lines) as rows of a tree table. initColumns declares eleven
 * columns, and getValueAt maps each column index either to a field of the attribute or to a field
 * of the owning BdeCellDO. The column order in initColumns must match the case numbers in
 * getValueAt. Only rows holding an attribute wrapper are filled; any other row value shows a blank
 * in every cell.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeCellAttribDO;
import com.peldato.mes.core.domain.entity.BdeCellDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

public class CellAttributeTreeTableModel extends MesDefaultTreeTableModel<AttributeEntityWrapper<BdeCellAttribDO, BdeCellDO>, AttributeEntityWrapper<BdeCellAttribDO, BdeCellDO>> {

	private static final long serialVersionUID = 2422210804639403792L;

	/**
	 * Constructor
	 */
	public CellAttributeTreeTableModel() {
		super("CellAttributeTreeTableModel");
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.treetable.MesDefaultTreeTableModel#initColumns()
	 */
	@Override
	public void initColumns() {
		// Incrementing before each addColumn from -1 gives indices 0 to 10, which match the cases
		// in getValueAt.
		int columnCounter = -1;
		String columnID = "CellUsageColumn_%d";
		
		columnCounter++;
		// Column 0 is headed with the resource of the cell attribute type, while its cells hold
		// only a space.
		addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.CELL.getResourceID()), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96808), columnCounter, 120);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40); // Unique

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96699), columnCounter, 100);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96700), columnCounter, 100);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(91314), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56292), columnCounter, 40); // LineNumber
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter, 40); // Description
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56786), columnCounter, 40); // LineType
	}

	@Override
	public Object getValueAt(AttributeEntityWrapper<BdeCellAttribDO, BdeCellDO> wrapper, int columnIndex) {
		BdeCellDO lineDO = wrapper.getEntity();
		BdeCellAttribDO attribute = wrapper.getAttribute();
		switch (columnIndex) {
		case 0:
			return " ";
		case 1:
			return attribute.getData();
		case 2:
			// The icon is chosen from the attribute's validation failure by the shared helper in
			// AttributeDataTableModel.
			return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
		case 3:
			return attribute.getAttributeCodeDataObject().isUnique();
		case 4:
			return attribute.getAttributeClassName();
		case 5:
			// Builds a class object from only the attribute's class id and name, with a null
			// version number, for the cell marker to display.
			GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId()).setName(attribute.getAttributeClassName()).setVersionNo(null);
			return new AttributeClassCellMarker(attributeClass);
		case 6:
			return attribute.getCreated();
		case 7:
			return attribute.getStamp();
		case 8:
			return lineDO.getLineNr();
		case 9:
			// Translates the cell first, then passes the getLineBez method reference so the text
			// is read from the translated object.
			I18nTranslationCache.translate(lineDO);
			return new I18nText(lineDO::getLineBez);
		case 10:
			return lineDO.getLineTyp();
		default:
			// Indices outside 0 to 10 show an empty string.
			return "";
		}
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Wrapper rows are delegated to the superclass. Any other row value shows a single space
		// in all columns.
		if (getValue(rowIndex) instanceof AttributeEntityWrapper) {
			return super.getValueAt(rowIndex, columnIndex);
		} else {
			return " ";
		}
	}

}
