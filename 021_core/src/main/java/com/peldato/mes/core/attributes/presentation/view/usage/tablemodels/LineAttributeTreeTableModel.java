/*
 * Builds a tree table model with one row per line attribute. It has 11 columns: indexes 0 to 7
 * show the attribute's data, validation icon, uniqueness, class, dates and stamp, and 8 to 10 show
 * the owning line's number, description and type. The row-level getValueAt passes only
 * AttributeEntityWrapper rows to the typed switch, and other rows show blanks.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeLineAttribDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

/**
 * Both tree levels use the same wrapper type, so one typed getValueAt renders parents and children
 * alike.
 */
public class LineAttributeTreeTableModel extends MesDefaultTreeTableModel<AttributeEntityWrapper<BdeLineAttribDO, BdeLineDO>, AttributeEntityWrapper<BdeLineAttribDO, BdeLineDO>> {

	private static final long serialVersionUID = 1733019900839398317L;

	public LineAttributeTreeTableModel() {
		super("LineAttributeTreeTableModel");
	}

	@Override
	public void initColumns() {
		// The parent's columns are set up before the eleven columns added here.
		super.initColumns();
		
		// The counter rises from -1 before each add, so ids LineUsageColumn_0 to _10 match the
		// model indexes and the cases in getValueAt. Reordering these calls requires renumbering
		// those cases.
		int columnCounter = -1;
		String columnID = "LineUsageColumn_%d";
		
		columnCounter++;
		// The header comes from the LINE attribute type's resource ID, while the cell itself is a
		// blank string.
		addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.LINE.getResourceID()), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96808), columnCounter, 120);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96699), columnCounter, 100);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96700), columnCounter, 100);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(91314), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57054), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter, 40);

		columnCounter++;
		// This is index 10, the last case, which returns the line type.
		addColumn(String.format(columnID, columnCounter), new ResourceString(56786), columnCounter, 40);
	}

	@Override
	public Object getValueAt(AttributeEntityWrapper<BdeLineAttribDO, BdeLineDO> wrapper, int columnIndex) {
	    // The line and its attribute come from the same wrapper, so each row shows the line that
	    // owns that attribute.
	    final BdeLineDO lineDO = wrapper.getEntity();
	    final BdeLineAttribDO attribute = wrapper.getAttribute();

	    switch (columnIndex) {
	    	case 0: return " ";
	    	case 1: return attribute.getData();
	    	// A validation failure is shown as an icon from the shared helper, not as raw data.
	    	case 2: return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
	    	case 3: return attribute.getAttributeCodeDataObject().isUnique();
	    	case 4: return attribute.getAttributeClassName();
	    	case 5: 
	    	{
		        // The class object is built from the attribute's id and name only, with the
		        // version number left null, and is then wrapped in a cell marker.
		        final GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId())
		    														.setName(attribute.getAttributeClassName())
		    														.setVersionNo(null);
				return new AttributeClassCellMarker(attributeClass);
	    	}
	    	case 6: return attribute.getCreated();
	    	case 7: return attribute.getStamp();
	    	case 8: return lineDO.getLineNr();
	    	case 9: 
	    	{
	    		// I18nTranslationCache.translate runs on lineDO every time this cell is read,
	    		// before the I18nText that references getLineBez is built.
	    		I18nTranslationCache.translate(lineDO);
	    		return new I18nText(lineDO::getLineBez);
	    	}
	    	case 10: return lineDO.getLineTyp();
	    	// An index outside 0 to 10 yields an empty string.
	    	default: return "";
	    }
	}
	
	
	/**
	 * Only AttributeEntityWrapper rows reach the typed getValueAt through super. Every other row
	 * shows " " in every column.
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (getValue(rowIndex) instanceof AttributeEntityWrapper<?, ?>) {
			return super.getValueAt(rowIndex, columnIndex);
		}

		return " ";
	}
}
