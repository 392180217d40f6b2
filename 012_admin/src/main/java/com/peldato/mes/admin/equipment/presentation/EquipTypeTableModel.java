/*
 * Read-only table model for equipment type rows. It defines eight columns whose headers come from
 * the resource pool and whose ids are the model name plus the column index. getValueAt maps each
 * column index to one property of the row object, wrapping some values in display objects.
 */
package com.peldato.mes.admin.equipment.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

public class EquipTypeTableModel extends MesDefaultTableModel<GloPmTypeDO> {

	private static final long serialVersionUID = 1771768306427342426L;

	private ResourcePool res;

	public EquipTypeTableModel() {
		super("EquipTypeTableModel");
		LogHandler.debug("Calling EquipTypeTableModel");
		
		res	= ResourcePool.getInstance();
		initMyColumns();
	}

	private void initMyColumns() {
		// Base columns are set up first. The counter i supplies both the id suffix and the column
		// index, so the order of the addColumn calls must match the case numbers in getValueAt.
		super.initColumns();
		LogHandler.debug("EquipTypeTableModel.initMyColumns()");
		int i = 0;
		
		addColumn("EquipTypeTableModel" + i,
				new ResourceString(res.getString(97999)),
				i++, 80);

		addColumn("EquipTypeTableModel" + i,
				new ResourceString(res.getString(98000)),
				i++, 200);

		addColumn("EquipTypeTableModel" + i,
				new ResourceString(res.getString(100012)),
				i++, 100);

		addColumn("EquipTypeTableModel" + i,
				new ResourceString(res.getString(98015)),
				i++, 100);

		addColumn("EquipTypeTableModel" + i,
				new ResourceString(res.getString(73016)),
				i++, 150);

		addColumn("EquipTypeTableModel" + i,
				new ResourceString(res.getString(75361)),
				i++, 150);

		addColumn("EquipTypeTableModel" + i,
				new ResourceString(res.getString(57862)),
				i++, 50);

		addColumn("EquipTypeTableModel" + i,
				new ResourceString(res.getString(56225)),
				i++, 150);

	}
	
	/**
	 * Every cell is read-only, whatever its position.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(GloPmTypeDO object, int col) {
		// Column indexes outside 0..7 yield an empty string.
		Object value = "";

		switch (col) {
		case 0:
			value = object.getCode();
			break;

		case 1:
			// The description is wrapped as an I18nText built from the getDesc method reference,
			// not as a plain string.
			value = new I18nText(object::getDesc);
			break;

		case 2:
			// Shows the pm class flag and the class's string form joined by " - ".
			value = object.getPmClass().getFlag() + " - " + object.getPmClass().toString();
			break;

		case 3:
			value = object.getScope();
			break;

		case 4:
			value = object.getFirstUsage();
			break;

		case 5:
			value = object.getCreated();
			break;

		case 6:
			// The user id is unboxed here, so getUserId must not return null.
			value = new PersonCellMarker(null, object.getUserId().longValue());
			break;

		case 7:
			value = object.getStamp();
			break;
		}
		
		return value;
	}

}
