/*
 * Supplies the cells of a table whose rows are parameter groups: initColumns registers five
 * columns, and getValueAt maps each column index of a row to a group field, or to a person marker
 * built from the user id for column 2.
 */
package com.peldato.mes.admin.pflege.param.presentation.model;

import com.peldato.mes.core.domain.entity.BdeMesParamGroupDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

/**
 * Implements the TableModel for the {@link BdeMesParamGroupDO}
 * 
 */
public class DynamicParamGroupTableModel extends MesDefaultTableModel<BdeMesParamGroupDO> {

	/**
	 * Handed to every PersonCellMarker this model creates.
	 */
	private Component component;

	/**
	 * Constructor.
	 */
	public DynamicParamGroupTableModel(Component aComponent) {
		super(DynamicParamGroupTableModel.class.getSimpleName());
		component = aComponent;
	}

	/**
	 * init columns for dynamic parameter group table
	 */
	@Override
	public void initColumns() {
		super.initColumns();

		// i is read for the column id and as the index before the post-increment, so ids "0" to
		// "4" match indices 0 to 4 and the cases in getValueAt.
		int i = 0;
		this.addColumn("" + i, new ResourceString(58672), i++, 150);
		this.addColumn("" + i, new ResourceString(68162), i++, 100);
		this.addColumn("" + i, new ResourceString(80985), i++, 50);
		this.addColumn("" + i, new ResourceString(57216), i++, 150);
		this.addColumn("" + i, new ResourceString(56225), i++, 150);

	}

	@Override
	public Object getValueAt(BdeMesParamGroupDO object, int col) {
		switch(col) {
		case 0:
			return object.getName();
		case 1:
			return object.getDescription();
		case 2:
			return new PersonCellMarker(component, object.getUserId());
		case 3:
			return object.getCreated();
		case 4:
			return object.getStamp();
		// Any index outside 0 to 4 returns the whole group object.
		default:
			return object;
		}
	}
}
