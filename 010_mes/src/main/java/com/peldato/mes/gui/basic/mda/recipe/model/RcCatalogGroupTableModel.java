/*
 * Table model listing catalog groups in five columns: name, description, owning person, creation
 * time and stamp, each read from the row entity in getValueAt by column index.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.mes.core.domain.entity.GloRcCatalogGroupDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

public class RcCatalogGroupTableModel extends MesDefaultTableModel<GloRcCatalogGroupDO> {
	private Component component;

	public RcCatalogGroupTableModel(Component aComponent) {
		super("RcCatalogGroupTableModel");
		component = aComponent;
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// Column keys are the index as text, "0" to "4", and their order must match the cases in
		// getValueAt.
		int i = 0;
		addColumn("" + i, new ResourceString(58672), i++, 150);
		addColumn("" + i, new ResourceString(68162), i++, 100);
		addColumn("" + i, new ResourceString(80985), i++, 50);
		addColumn("" + i, new ResourceString(57216), i++, 150);
		addColumn("" + i, new ResourceString(56225), i++, 150);
	}

	@Override
	public Object getValueAt(GloRcCatalogGroupDO object, int col) {
		switch (col) {
		case 0:
			return object.getName();
		case 1:
			return object.getDescription();
		case 2:
			// Wraps the user id with the host component in a person marker; each row needs a user
			// id for the unboxing to succeed.
			return new PersonCellMarker(component, object.getUserId().longValue());
		case 3:
			return object.getCreated();
		case 4:
			return object.getStamp();
		default:
			// Any other index returns the row entity itself.
			return object;
		}
	}
}
