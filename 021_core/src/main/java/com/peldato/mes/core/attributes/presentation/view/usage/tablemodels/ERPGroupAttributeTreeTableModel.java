/*
 * Defines a tree-table with one row per ERP group attribute wrapper and twelve columns. Columns
 * 0–7 show the attribute and columns 8–11 show its ERP group. initColumns registers
 * ERPGroupUsageColumn_0 through _11, and each index matches a case in getValueAt, so the two
 * methods must change together. The row-based getValueAt sends only attribute-wrapper rows to the
 * superclass and gives every other row a single space.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefAttribDO;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

/**
 * Tree table model for ERP group attribute usages:
 * {@link BdeErpGrpRefAttribDO} in an {@link AttributeEntityWrapper}.
 * 
 *
 */
public class ERPGroupAttributeTreeTableModel extends MesDefaultTreeTableModel
		<AttributeEntityWrapper<BdeErpGrpRefAttribDO, BdeErpGrpRefDO>, 
		AttributeEntityWrapper<BdeErpGrpRefAttribDO, BdeErpGrpRefDO>> {

	private static final long serialVersionUID = -6590420905751524409L;

	public ERPGroupAttributeTreeTableModel() {
		super("ERPGroupAttributeTreeTableModel");
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		// The counter starts at -1 so that the id suffix and the index of each column coincide,
		// starting from 0.
		int columnCounter = -1;
		String columnID = "ERPGroupUsageColumn_%d";
		
		// Default width; column 2 is set to 120 and columns 4 and 5 are set to 100.
		int widthRef = 40;
		
		columnCounter++;
		// The first header comes from the ERP group attribute type's resource id.
		addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.ERP_GROUP.getResourceID()),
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
		addColumn(String.format(columnID, columnCounter), new ResourceString(56260),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57634),
				columnCounter, widthRef);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56427),
				columnCounter, widthRef);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56569),
				columnCounter, widthRef);
		
	}

	@Override
	public Object getValueAt(AttributeEntityWrapper<BdeErpGrpRefAttribDO, BdeErpGrpRefDO> wrapper, int columnIndex) {
		
		// The wrapper's entity is the ERP group that owns the row's attribute.
		BdeErpGrpRefDO erpGroupRefDO = wrapper.getEntity();
		BdeErpGrpRefAttribDO attribute = wrapper.getAttribute();
		switch (columnIndex) {
		case 0:
			// Column 0 holds a single space instead of a value.
			return " ";
		case 1:
			return attribute.getData();
		case 2:
			// The attribute's validation failure is mapped to an icon by the shared helper.
			return AttributeDataTableModel
					.getImageIconForValidationResult(attribute.getValidationFailure());
		case 3:
			return attribute.getAttributeCodeDataObject().isUnique();
		case 4:
			return attribute.getAttributeClassName();
		case 5:
			// A class object is built from the attribute's class id and name, with no version,
			// only for the cell marker.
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
			return erpGroupRefDO.getErpGrpNr();
			
		case 9:
			// The translation cache is run on the group every time column 9 is rendered, before
			// the description getter is wrapped.
			I18nTranslationCache.translate(erpGroupRefDO);
			// The getter is passed rather than its value, so I18nText reads the description
			// itself.
			return new I18nText(erpGroupRefDO::getErpGrpBez);
			
		case 10:
			return erpGroupRefDO.getBdeKapTyp();
			
		case 11:
			return erpGroupRefDO.isTrennPlatz();
		}

		// Any index beyond 11 falls through to an empty string.
		return "";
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
