/*
 * Defines the five columns of the code table: number, short name, deletion flag, creation time and
 * change stamp, each with a localized header from resPool and a width. The constructor calls init,
 * so the columns exist as soon as the model is created, and their order matches
 * FCTableModel.getValueAt.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;

public class FCTableColumnModel extends EasyWorksDefaultTableColumnModel implements Resources {

	private static final long serialVersionUID = -8901018486874339496L;

	public FCTableColumnModel(){
		init();
	}

	public void init() {
		// The keys, headers and widths are the same as the first five columns of
		// FCHistTableColumnModel, without the change-user column.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FUTable", "code_nr", resPool.getString(73312), 0, 0, 130)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FUTable", "kurzbez", resPool.getString(56587), 1, 1, 200)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FUTable", "delFalg", resPool.getString(73269), 2, 2, 60)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FUTable", "created", resPool.getString(73270), 3, 3, 130)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FUTable", "change_stamp", resPool.getString(56225), 4, 4, 130)));
	}

}
