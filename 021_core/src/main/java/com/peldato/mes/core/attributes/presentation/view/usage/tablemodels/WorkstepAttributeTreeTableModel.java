/*
 * Feeds a tree table whose rows are workstep attribute wrappers. Each row combines the attribute's
 * own data, validation icon and class with the workstep and workplan it belongs to. The row-level
 * getValueAt checks whether a row holds a wrapper. Wrapper rows go to the typed getValueAt through
 * the superclass, and any other row shows a single space in every column.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeWdupPosAttribDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

import java.util.Objects;

public class WorkstepAttributeTreeTableModel extends MesDefaultTreeTableModel<AttributeEntityWrapper<BdeWdupPosAttribDO, BdeWdupPosDO>, AttributeEntityWrapper<BdeWdupPosAttribDO, BdeWdupPosDO>>{

	private static final long serialVersionUID = -2441812874702652799L;

	/**
	 * default CTOR
	 */
	public WorkstepAttributeTreeTableModel() {
		super("WorkstepAttributeTreeTableModel"); //$NON-NLS-1$
	}

	@Override
	public void initColumns() {
		super.initColumns();
		
		// Pre-incrementing from -1 numbers the columns 0 to 12. getColumnId and the index argument
		// both use that number, so the addColumn order must match the switch cases in getValueAt.
		int columnCounter = -1;
		
		// The header text comes from the attribute type's resource ID rather than a fixed resource
		// number.
		addColumn(getColumnId(++ columnCounter), new ResourceString(MesAttributeType.WORKSTEP.getResourceID()), columnCounter, 40);	// Workstep-Attribute			  
		addColumn(getColumnId(++ columnCounter), new ResourceString(57405), columnCounter, 40);																		// Data
		addColumn(getColumnId(++ columnCounter), new ResourceString(96808), columnCounter, 120);																	// Data validation result
		addColumn(getColumnId(++ columnCounter), new ResourceString(90444), columnCounter, 40);																		// Key
		addColumn(getColumnId(++ columnCounter), new ResourceString(96699), columnCounter, 100);																	// Attribute class ID
		addColumn(getColumnId(++ columnCounter), new ResourceString(96700), columnCounter, 100);																	// Attribute class
		addColumn(getColumnId(++ columnCounter), new ResourceString(91314), columnCounter, 40);																		// Created ("Erzeugt" in GUI)
		addColumn(getColumnId(++ columnCounter), new ResourceString(74256), columnCounter, 40);																		// Changed
		addColumn(getColumnId(++ columnCounter), new ResourceString(57430), columnCounter, 40);																		// Wdup-Nr.
		addColumn(getColumnId(++ columnCounter), new ResourceString(73964), columnCounter, 40);																		// Charge
		addColumn(getColumnId(++ columnCounter), new ResourceString(56823), columnCounter, 40);																		// AS-Nr.
		addColumn(getColumnId(++ columnCounter), new ResourceString(70003), columnCounter, 40);																		// AG-Beschr.
		addColumn(getColumnId(++ columnCounter), new ResourceString(57840), columnCounter, 40);																		// AVO-Nr.
	}		

	/**
	 * Maps a column number to a stable ID; for example, 3 becomes "WorkstepUsageColumn_3".
	 */
	private String getColumnId(final int columnCounter) {
		String columnID = "WorkstepUsageColumn_%d"; //$NON-NLS-1$
		
		return String.format(columnID, columnCounter);
	}
	
	@Override
	public Object getValueAt(AttributeEntityWrapper<BdeWdupPosAttribDO, BdeWdupPosDO> wrapper, int columnIndex) {
		final BdeWdupPosDO workstepDO = wrapper.getEntity();	
		final BdeWdupPosAttribDO attribute = wrapper.getAttribute();
		final BdeWdupRefDO workplanDO = workstepDO.getWorkplan();
		
		switch(columnIndex) {
			case 0:
				// Column 0 returns a single space rather than attribute data.
				return " ";				//$NON-NLS-1$
			case 1:
				return attribute.getData();
			case 2:
				// The attribute's validation failure is turned into an icon by the shared static
				// helper.
				return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
			case 3:
				return attribute.getAttributeCodeDataObject().isUnique();
			case 4:
				return attribute.getAttributeClassName();	 // ID currently not supported use name instead
			case 5:
				// Builds a temporary class object from the stored ID and name, with no version, so
				// the cell marker has an entity to render.
				GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId())
					.setName(attribute.getAttributeClassName()).setVersionNo(null);
				
				return new AttributeClassCellMarker(attributeClass);
			case 6:
				return attribute.getCreated();
			case 7:
				return attribute.getStamp();
			case 8:
				return new WdupCellMarker(workplanDO.getWdupId(), workplanDO.getObjectId(), workplanDO.getArtikel(),
						   				  workplanDO.getApAlternative(), workplanDO.getWdupVers(), workplanDO.getErpChangeNo(),
						   				  workplanDO.getWerkId());
			case 9:
				// The charge is shown only when the workplan has a workorder; otherwise the cell
				// is an empty string.
				return Objects.nonNull(workstepDO.getWorkplan().getWorkorder()) ? workstepDO.getWorkplan().getWorkorder().getChargeExt() : "";
			case 10:
				return workstepDO.getAsNr();
			case 11:
				return workstepDO.getAgBeschr();
			case 12:
				return workstepDO.getAvo();
		}
		
		return ""; //$NON-NLS-1$
	}
	
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Rows that do not hold a wrapper never reach the typed getValueAt and show a single space
		// in every column.
		if(getValue(rowIndex) instanceof AttributeEntityWrapper)
			return super.getValueAt(rowIndex, columnIndex);
		else
			return " ";
	}
}
