/*
 * Declares the nine columns of the code history table under the key QsCodeHistTable: number, short
 * name, category code, q-rel flag, deletion flag, created, change stamp, change user and
 * premium-wage relevance. The constructor runs init once. The position numbers 0 to 8 follow the
 * case order of FTHistTableModel.getValueAt, which reports nine columns.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;

public class FTHistTableColumnModel extends EasyWorksDefaultTableColumnModel implements Resources {

	private static final long serialVersionUID = -4267321432868971487L;

	public FTHistTableColumnModel() {
		init();
	}

	public void init() {
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("QsCodeHistTable", "code_nr", resPool.getString(73242), 0, 0, 90)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("QsCodeHistTable", "kurzbez", resPool.getString(56587), 1, 1, 200)));
		// The category column displays the code number that FTHistTableModel looks up from the
		// cached code groups, not the raw category code.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("QsCodeHistTable", "cat_code", resPool.getString(73267), 2, 2, 100)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("QsCodeHistTable", "q-rel", resPool.getString(73240), 3, 3, 90)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("QsCodeHistTable", "delFalg", resPool.getString(73269), 4, 4, 60)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("QsCodeHistTable", "created", resPool.getString(73270), 5, 5, 130)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("QsCodeHistTable", "change_stamp", resPool.getString(56225), 6, 6, 130)));
		// The change-user column displays the resolved person name from FTHistTableModel, not the
		// raw id that its key suggests.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("QsCodeHistTable", "change_user_id", resPool.getString(57862), 7, 7, 90)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("QsCodeHistTable", "premium_wage_relevant", resPool.getString(78277), 8, 8, 90)));
	}
}
