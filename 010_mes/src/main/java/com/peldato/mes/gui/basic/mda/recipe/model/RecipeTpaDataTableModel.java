/*
 * Table model that shows test plan data rows (GloTpaDataBaseDO and its GloTpaDataDO and
 * GloTpaDataEditDO subtypes) in eighteen columns. initColumns registers each column's identifier,
 * resource-string header, index and width, and getValueAt maps the same indices to cell values, so
 * the column list and the switch must stay in step. Several cells return marker objects built from
 * the dialog given to the constructor and an id, rather than a plain value.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataDO;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.editor.presentation.model.DependencyCellMarker;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;
import com.peldato.mes.gui.tp.editor.presentation.view.TpCriterionGroupCellMarker;
import com.peldato.mes.gui.tp.sampledefinition.presentation.model.SampleDefinitionCellMarker;
import com.peldato.mes.gui.tpa.presentation.model.TPATxtCellMarker;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

public class RecipeTpaDataTableModel extends MesDefaultTableModel<GloTpaDataBaseDO> implements Resources {

	private static final long serialVersionUID = -2273622294112002501L;
	
	/**
	 * Dialog handed to the person, sample definition, dependency and criterion group markers;
	 * column 14 also reads the current test plan version from it.
	 */
	private final TestplanEditorDialog testplanEditorDialog;
	
	public RecipeTpaDataTableModel(TestplanEditorDialog aTestplanEditorDialog) {
		super("RecipeTpaDataTableModel"); 
		testplanEditorDialog=aTestplanEditorDialog;
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		// i serves as both the column index and part of the identifier. The string is built before
		// i++ runs, so the first call adds id "10" at index 0, the second "21" at index 1, and the
		// last "1817" at index 17.
		int i=0;
		addColumn("1"+i, new ResourceString(82515), i++,50);
		addColumn("2"+i, new ResourceString(69915), i++,50);
		addColumn("3"+i, new ResourceString(70086), i++,50);
		addColumn("4"+i, new ResourceString(82373), i++,100);
		addColumn("5"+i, new ResourceString(68162), i++,200);
		addColumn("6"+i, new ResourceString(81840), i++,50);
		addColumn("7"+i, new ResourceString(81838), i++,100);
		addColumn("8"+i, new ResourceString(56932), i++,100);
		addColumn("9"+i, new ResourceString(80985), i++,150);
		addColumn("10"+i, new ResourceString(57216), i++,150);
		addColumn("11"+i, new ResourceString(56225), i++,150);
		addColumn("12"+i, new ResourceString(72624), i++,50);
		addColumn("13"+i, new ResourceString(82565), i++,50);
		addColumn("14"+i, new ResourceString(82611), i++,50);
		addColumn("15"+i, new ResourceString(82985), i++,50);
		addColumn("16"+i, new ResourceString(83065), i++,50);
		addColumn("17"+i, new ResourceString(93468), i++,50);
		addColumn("18"+i, new ResourceString(97730), i++,50);
	}

	@Override
	public Object getValueAt(GloTpaDataBaseDO object, int col) {
		// Cases 0 to 17 match the column indices from initColumns; any other index falls to
		// default and returns the row object itself.
		switch(col) {
		case 0:
			return object.getPvoName();
		case 1:
			// The column shows whether the row is active, so the stored deactive flag is inverted.
			return !object.isDeactive();
		case 2:
			return object.getNr();
		case 3:
			return object.getName();
		case 4:
			return object.getDescription();
		case 5:
			return object.getTpaParamVersion();
		case 6:
			if(object.getTpType()!=null)
				return object.getTpType().toString();
			return "";
		case 7:
			// A missing text id still yields a marker, with id 0, so every row gets the same cell
			// type in this column.
			if(object.getTpaTxtId()!=null)
				return new TPATxtCellMarker(object.getTpaTxtId());
			return new TPATxtCellMarker(0L);
		case 8:
			return new PersonCellMarker(testplanEditorDialog, object.getUserId());
		case 9:
			return object.getCreated();
		case 10:
			return object.getStamp();	
		case 11:
			return object.getGroupName();	
		case 12:
			return object.getGroupStepName();	
		case 13:
			return new SampleDefinitionCellMarker(testplanEditorDialog, object.getSampleDefinitionId());
		case 14:
			// The dependency id exists only on the two concrete subtypes, and any other
			// GloTpaDataBaseDO gets an empty string. getGloTpHeadVersionDO() is dereferenced
			// directly, so the dialog must have a head version when this column is rendered.
			if(object instanceof GloTpaDataDO) {
				GloTpaDataDO data = (GloTpaDataDO)object;
				return new DependencyCellMarker(testplanEditorDialog, data.getTpDependencyId(), testplanEditorDialog.getGloTpHeadVersionDO().getTpVersion());
			} else if(object instanceof GloTpaDataEditDO) {
				GloTpaDataEditDO edit = (GloTpaDataEditDO)object;
				return new DependencyCellMarker(testplanEditorDialog, edit.getTpDependencyId(), testplanEditorDialog.getGloTpHeadVersionDO().getTpVersion());
			}
			return "";
		case 15:
			return object.isDependant();
		case 16:
			// The criterion group id is read the same way as the dependency id: only from the two
			// concrete subtypes, with an empty string for any other row.
			if(object instanceof GloTpaDataDO) {
				return new TpCriterionGroupCellMarker(testplanEditorDialog, ((GloTpaDataDO)object).getTpCriterionGroupId());
			} else if(object instanceof GloTpaDataEditDO) {
				return new TpCriterionGroupCellMarker(testplanEditorDialog, ((GloTpaDataEditDO)object).getTpCriterionGroupId());
			}
			return "";
		case 17:
			// The value is true when an MDA element is attached; rows of other subtypes return an
			// empty string instead of a Boolean.
			if(object instanceof GloTpaDataDO) {
				return ((GloTpaDataDO)object).getMdaElementAttached()!=null; 
			} else if(object instanceof GloTpaDataEditDO) {
				return ((GloTpaDataEditDO)object).getMdaElementAttached()!=null;
			}
			return "";
		default:
			return object;
		}
	}
}
