/*
 * Table model that lists failure entries (GloTpaDataValueFailureBaseDO) in seven columns: sequence
 * number, QS code number and short text, major preset, user, creation and stamp. initColumns uses
 * the index itself as the identifier ("0" to "6"), and getValueAt returns the value for the same
 * index. The component from the constructor is passed to each person marker.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureBaseDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

public class RecipeTpaDataValueFailureTableModel extends MesDefaultTableModel<GloTpaDataValueFailureBaseDO> {

	private Component component;
	public RecipeTpaDataValueFailureTableModel(Component aComponent) {
		super("RecipeTpaDataValueFailureTableModel");
		this.component = aComponent;
	}

	public void initColumns() {
		super.initColumns();
		int i=0;
		addColumn(""+(i), new ResourceString(78163), i++,50);
		addColumn(""+(i), new ResourceString(73635), i++,50);
		addColumn(""+(i), new ResourceString(82442), i++,200);
		addColumn(""+(i), new ResourceString(82899), i++,200);
		addColumn(""+(i), new ResourceString(80985), i++,150);
		addColumn(""+(i), new ResourceString(57216), i++,150);
		addColumn(""+(i), new ResourceString(56225), i++,150);
	}

	@Override
	public Object getValueAt(GloTpaDataValueFailureBaseDO object, int col) {
		switch(col) {
		case 0:
			return object.getSeqNo();
		case 1:
			return object.getQsCodeNr();
		case 2:
			return object.getQsCodeKurzBez();
		case 3:
			// Only a real preset is shown; null, UNDEF and NO_PRESET all give an empty cell.
			if(object.getMajorPreset()!=null && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.UNDEF) && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.NO_PRESET))
				return object.getMajorPreset().toString(); 
			return "";
		case 4:
			return new PersonCellMarker(component, object.getUserId());
		case 5:
			return object.getCreated();
		case 6:
			return object.getStamp();
		// Indices past 6 return the row object itself.
		default:
			return object;
		}
	}
}
