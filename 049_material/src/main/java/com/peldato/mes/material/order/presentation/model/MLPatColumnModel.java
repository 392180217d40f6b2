/*
 * Builds a column model with exactly two columns when it is constructed. The constructor takes the
 * shared ResourcePool, then adds one column per resource string, passing that string twice along
 * with index 0 or 1 and the value 130. Any exception while adding is printed and logged, and the
 * model keeps whatever columns were already added.
 */
package com.peldato.mes.material.order.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class MLPatColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = 675461443741202488L;

	private ResourcePool res;

	public MLPatColumnModel() {
		LogHandler.debug("Calling RepOrderPartTableColumnModel()");

		// Must run before addAllColumns, which reads res for every column.
		res = ResourcePool.getInstance();
		addAllColumns();

	}

	private void addAllColumns() {
		LogHandler.debug("RepOrderPartTableColumnModel.addAllColumns()");

		try {
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RepOrderPartTableColumnModel", res
					.getString(57317), res.getString(57317), 0, 0, 130)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RepOrderPartTableColumnModel", res
					.getString(56302), res.getString(56302), 1, 1, 130)));
		}
		catch (final Exception e) {
			e.printStackTrace();
			LogHandler.error("RepOrderPartTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}
	}
}
