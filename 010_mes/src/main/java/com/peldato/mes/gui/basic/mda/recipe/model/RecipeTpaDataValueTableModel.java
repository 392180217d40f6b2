/*
 * Table model for test plan value rows (GloTpaDataValueBaseDO) with twelve columns, running from
 * sort number and name through result, text, QS code and assigned failures to user, creation and
 * stamp. initColumns names each column by its index, and getValueAt maps the same index to a plain
 * value or a cell marker. The component from the constructor is used only for the person marker in
 * column 9.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueEditDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tpa.presentation.model.TPAAssignedFailuresCellMarker;
import com.peldato.mes.gui.tpa.presentation.model.TPATxtCellMarker;
import com.peldato.resource.ResourceString;

import java.awt.Component;

public class RecipeTpaDataValueTableModel extends MesDefaultTableModel<GloTpaDataValueBaseDO> {

	private Component component;
	public RecipeTpaDataValueTableModel(Component aComponent) {
		super("RecipeTpaDataValueTableModel");
		this.component = aComponent;
	}

	public void initColumns() {
		super.initColumns();
		int i=0;
		addColumn(""+(i), new ResourceString(78163), i++,50);
		addColumn(""+(i), new ResourceString(58672), i++,50);
		addColumn(""+(i), new ResourceString(68162), i++,200);
		addColumn(""+(i), new ResourceString(82317), i++,50);
		addColumn(""+(i), new ResourceString(81836), i++,150);
		addColumn(""+(i), new ResourceString(81837), i++,100);
		addColumn(""+(i), new ResourceString(56932), i++,100);
		addColumn(""+(i), new ResourceString(82397), i++,150);
		addColumn(""+(i), new ResourceString(81867), i++,100);
		addColumn(""+(i), new ResourceString(80985), i++,150);
		addColumn(""+(i), new ResourceString(57216), i++,150);
		addColumn(""+(i), new ResourceString(56225), i++,150);
	}

	@Override
	public Object getValueAt(GloTpaDataValueBaseDO object, int col) {
		switch(col) {
		case 0:
			return object.getSortNo();
		case 1:
			return object.getName();
		case 2:
			return object.getDescription();
		case 3:
			return object.getValue();
		case 4: {
			// The result cell reads "name - description" when the result has a description, just
			// the name otherwise, and stays empty when there is no result.
			String res="";
			if(object.getTpaResult()!=null) {
				if(object.getTpaResult().getDescription()!=null)
					res=object.getTpaResult().getName()+" - "+object.getTpaResult().getDescription();
				else
					res=object.getTpaResult().getName();
			}
			return res;
		}
		case 5:
			// Returns the Boolean pass flag, or null rather than false when no result is set,
			// which keeps "no result" apart from a failed result.
			if(object.getTpaResult()!=null)
				return object.getTpaResult().isPass();
			return null;
		case 6:
			if(object.getTpaTxtId()!=null)
				return new TPATxtCellMarker(object.getTpaTxtId());
			return new TPATxtCellMarker(0L);
		case 7:
			// A QS code is shown only for a non-null, non-negative id. The text joins the number,
			// short text and preset with single spaces, leaving out an empty short text and a
			// null, UNDEF or NO_PRESET preset; with number 12 and neither of the others, the cell
			// is just "12".
			if(object.getQsCodeId()!=null && object.getQsCodeId()>=0L) {
				StringBuilder s = new StringBuilder();
				s.append(object.getQsCodeNr());
				if(object.getQsCodeKurzBez()!=null && object.getQsCodeKurzBez().length()>0) {
					s.append(" ");
					s.append(object.getQsCodeKurzBez());
				}
				if(object.getMajorPreset()!=null && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.UNDEF) && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.NO_PRESET)) {
					s.append(" ");
					s.append(object.getMajorPreset().toString());
				}
				return s.toString();
			}
			return "";
		case 8:
			// The failures list is read from the two concrete subtypes; any other row gets a
			// marker built with null.
			if(object instanceof GloTpaDataValueDO)
				return new TPAAssignedFailuresCellMarker(((GloTpaDataValueDO)object).getFailures());
			else if(object instanceof GloTpaDataValueEditDO)
				return new TPAAssignedFailuresCellMarker(((GloTpaDataValueEditDO)object).getFailures());
			return new TPAAssignedFailuresCellMarker(null);
		case 9:
			return new PersonCellMarker(component, object.getUserId());
		case 10:
			return object.getCreated();
		case 11:
			return object.getStamp();
		// Indices past 11 return the row object itself.
		default:
			return object;
		}
	}
}
