/*
 * Defines a tree-table with one row per container attribute wrapper and sixteen columns. Columns
 * 0–7 describe the attribute, 8–9 and 13–15 describe the container, and 10–12 describe the
 * container's part. initColumns registers the columns as ContainerUsageColumn_0 through _15, and
 * each column index equals the matching case in getValueAt. Reordering columns in one method
 * therefore requires the same change in the other. The row-based getValueAt passes only
 * attribute-wrapper rows on to the superclass.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlSnrMatAttribDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

public class ContainerAttributeTreeTableModel extends MesDefaultTreeTableModel
		<AttributeEntityWrapper<MlSnrMatAttribDO, MlChargeSnrMatDO>,
		AttributeEntityWrapper<MlSnrMatAttribDO, MlChargeSnrMatDO>> {
	
	private static final long serialVersionUID = 4797626974600104021L;

	public ContainerAttributeTreeTableModel() {
		super("ContainerAttributeTreeTableModel");
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		// The counter starts at -1, so the first increment yields 0. Each column's id suffix and
		// its index are always equal: the third column becomes "ContainerUsageColumn_2" at index
		// 2.
		int columnCounter = -1;
		String columnID = "ContainerUsageColumn_%d";
		
		// Default column width; column 2 uses 120 instead, and columns 4 and 5 use 100.
		int widthRef = 40;
		
		columnCounter++;
		// The header of the first column comes from the container attribute type's resource id
		// rather than a fixed number.
		addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.CONTAINER.getResourceID()),
				columnCounter , widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter,
				widthRef);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96808),
				columnCounter, 120);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96699),
				columnCounter, 100);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96700),
				columnCounter, 100);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(91314),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(70615),
				columnCounter, widthRef);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(84714),
				columnCounter, widthRef);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56351),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57621),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56792),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(75156),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(65775),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(65990),
				columnCounter, widthRef);
	}

	@Override
	public Object getValueAt(AttributeEntityWrapper<MlSnrMatAttribDO, MlChargeSnrMatDO> wrapper, int columnIndex) {
		
		// The wrapper's entity is the container that owns the row's attribute.
		MlChargeSnrMatDO containerDO = wrapper.getEntity();
		MlSnrMatAttribDO attribute = wrapper.getAttribute();
		// The part is fetched once per cell call and is used only by columns 10 to 12.
		GloAdisDO partDO = containerDO.getPart();
		switch (columnIndex) {
		case 0:
			// Column 0 holds a single space instead of a value.
			return " ";
		case 1:
			return attribute.getData();
		case 2:
			// The attribute's validation failure is turned into an icon by the shared attribute
			// table helper.
			return AttributeDataTableModel
					.getImageIconForValidationResult(attribute.getValidationFailure());
		case 3:
			return attribute.getAttributeCodeDataObject().isUnique();
		case 4:
			return attribute.getAttributeClassName();
		case 5:
			// A class object is built from the attribute's stored class id and name, with no
			// version, only to feed the cell marker.
			GloAttributeClassDO atribClass = new GloAttributeClassDO()
					.setId(attribute.getAttributeClassId())
					.setName(attribute.getAttributeClassName())
					.setVersionNo(null);
			return new AttributeClassCellMarker(atribClass);
		case 6:
			return attribute.getCreated();
		case 7:
			return attribute.getStamp();
		case 8:
			return containerDO.getSnrMatExt();
		case 9:
			return containerDO.getSnrMatExt2();
		case 10:
			// The article marker is tied to the current plant id taken from MesContext.
			return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId(), false);
		case 11:
			// The description getter itself is passed, not its result, so the text is read through
			// I18nText.
			return new I18nText(partDO::getArtbez);
		case 12:
			return partDO.getPartGroup().getArtgrp();
		case 13:
			// The processing status is shown as its string form.
			return containerDO.getBeaStatus().toString();
		case 14:
			return containerDO.getMeRest();
		case 15:
			return containerDO.getMeTotal();
			
		default:
			// Any index past 15 yields an empty string.
			return "";
		}
	}
	
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// rows that are not attribute wrappers show an empty string
		if(getValue(rowIndex) instanceof AttributeEntityWrapper)
			return super.getValueAt(rowIndex, columnIndex);
		else
			return " ";
	}
	
}
