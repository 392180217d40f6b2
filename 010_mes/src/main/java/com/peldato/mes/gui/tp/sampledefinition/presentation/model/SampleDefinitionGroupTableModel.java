/*
 * Table model listing sample definition groups in five columns: name, description, a person marker
 * built from the group's user id, the created value and the stamp. Columns are created in
 * initColumns, and getValueAt maps the same positions back to the group's fields.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.model;

import com.peldato.mes.core.domain.entity.GloSampleDefinitionGroupDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

/**
* Table model for the sample definition groups.
*/
public class SampleDefinitionGroupTableModel extends MesDefaultTableModel<GloSampleDefinitionGroupDO> {

	/**
	 * Parent component handed to each PersonCellMarker.
	 */
	private Component component;

	public SampleDefinitionGroupTableModel(Component aComponent) {
		super("SampleDefinitionGroupTableModel");
		this.component = aComponent;
	}

	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		// The id is the index as text, read before the increment, so column k gets id "k" at
		// position k, matching the switch in getValueAt.
		addColumn(i + "", new ResourceString(58672), i++, 150);
		addColumn(i + "", new ResourceString(68162), i++, 100);
		addColumn(i + "", new ResourceString(80985), i++, 50);
		addColumn(i + "", new ResourceString(57216), i++, 150);
		addColumn(i + "", new ResourceString(56225), i++, 150);
	}

	public Object getValueAt(GloSampleDefinitionGroupDO object, int col) {
		switch (col) {
		case 0:
			return object.getName();
		case 1:
			return object.getDescription();
		case 2: {
			// A new marker is built on every read; the user id is unboxed, so a row must have one.
			return new PersonCellMarker(this.component, object.getUserId().longValue());
		}
		case 3: {
			return object.getCreated();
		}
		case 4: {
			return object.getStamp();

		}
		default:
			// Indices outside 0 to 4 return the group object itself.
			return object;
		}
	}
}
