/*
 * Supplies the cells of a table whose rows are parameter values: initColumns registers six
 * columns, and getValueAt maps each column index to the value's order number, value, description,
 * a person marker for its user id, and its created and stamp fields.
 */
package com.peldato.mes.admin.pflege.param.presentation.model;

import com.peldato.mes.core.domain.entity.BdeMesParamValueDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

/**
 * Implements the TableModel for the {@link BdeMesParamValueDO} 
 * 
 */
public class DynamicParameterValueTableModel extends MesDefaultTableModel<BdeMesParamValueDO> {

	private static final long serialVersionUID = -6460672463931738389L;

	/**
	 * Handed to every PersonCellMarker this model creates.
	 */
	private Component component;

	/**
	 * Constructor.
	 */
	public DynamicParameterValueTableModel(Component aComponent) {
		super(DynamicParameterValueTableModel.class.getSimpleName());
		component = aComponent;
	}

	/**
	 * init columns for dynamic parameter value entities table
	 */
	@Override
	public void initColumns() {
		super.initColumns();

		// i is read for the column id and as the index before the post-increment, so ids "0" to
		// "5" equal indices 0 to 5, which the cases of getValueAt follow.
		int i = 0;
		this.addColumn("" + i, new ResourceString(78163), i++, 50);
		this.addColumn("" + i, new ResourceString(70743), i++, 50);
		this.addColumn("" + i, new ResourceString(68162), i++, 200);
		this.addColumn("" + i, new ResourceString(80985), i++, 150);
		this.addColumn("" + i, new ResourceString(57216), i++, 150);
		this.addColumn("" + i, new ResourceString(56225), i++, 150);
	}

	@Override
	public Object getValueAt(BdeMesParamValueDO object, int col) {
		switch(col) {
		case 0:
			return object.getOrderNo();
		case 1:
			return object.getValue();
		case 2:
			return object.getDescription();
		case 3:
			return new PersonCellMarker(component, object.getUserId());
		case 4:
			return object.getCreated();
		case 5:
			return object.getStamp();
		// Any index outside 0 to 5 returns the row object itself.
		default:
			return object;
		}
	}
}
