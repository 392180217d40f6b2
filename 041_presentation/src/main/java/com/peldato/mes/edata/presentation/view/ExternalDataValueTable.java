/*
 * A paged table of external data values that adds nothing to MesTable; ExternalDataValuesDialog
 * fills it and drives its paging.
 */
package com.peldato.mes.edata.presentation.view;

import com.peldato.mes.edata.presentation.model.ExternalDataValueTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.Resources;

public class ExternalDataValueTable extends MesTable implements Resources.ExternalData {

	public ExternalDataValueTable(ExternalDataValueTableModel tableModel) {
		super(tableModel);
	}

}
