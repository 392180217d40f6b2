/*
 * Column model for a wage-type history table with nine columns. The constructor fetches the
 * ResourcePool singleton first and only then calls addAllColumns, because each column needs it to
 * look up its text. Each column passes the same resource string twice to TableColumnData and gets
 * width 130, except the first, which gets 50.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class KapLohnartHistTableColumnModel extends EasyWorksDefaultTableColumnModel
{

  private static final long serialVersionUID = -4744139307424219305L;

  private ResourcePool res = null;

  public KapLohnartHistTableColumnModel()
  {
    LogHandler.debug("Calling KapLohnartHistTableColumnModel()");
    // res must be set before addAllColumns runs, since every column reads its text through it.
    res = ResourcePool.getInstance();
    addAllColumns();
  }

  private void addAllColumns() {
    LogHandler.debug("KapLohnartTableColumnModel.addAllColumns()");
    // In each call, i is read for the first index argument and then post-incremented for the
    // second, and Java evaluates arguments left to right, so both get the same value, e.g. 0 and 0
    // for the first column; i ends at 9.
    int i=0;
    try {

    	addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
          "KapLohnartHistTableColumnModel",
          res.getString(56986), res.getString(56986), i,i++,50)));

    	addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
    			"KapLohnartHistTableColumnModel",
    			res.getString(70321), res.getString(70321), i,i++,130)));

    	addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
    			"KapLohnartHistTableColumnModel",
    			res.getString(56411), res.getString(56411), i,i++,130)));

    	addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
          "KapLohnartHistTableColumnModel",
          res.getString(70325), res.getString(70325), i,i++,130)));

    	addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
          "KapLohnartHistTableColumnModel",
          res.getString(74596), res.getString(74596), i,i++,130)));

    	addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
          "KapLohnartHistTableColumnModel",
          res.getString(57216), res.getString(57216), i,i++,130)));

    	addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
          "KapLohnartHistTableColumnModel",
          res.getString(56225), res.getString(56225), i,i++,130)));

    	addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
          "KapLohnartHistTableColumnModel",
          res.getString(57029), res.getString(57029), i,i++,130)));

    	addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
          "KapLohnartHistTableColumnModel",
          res.getString(56739), res.getString(56739), i,i++,130)));


    } catch (Exception e) {
    	// Any exception while building columns is printed and logged, and the constructor still
    	// returns normally; the model then holds only the columns added before the failure.
    	e.printStackTrace();
    	LogHandler.error("LohnartTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
    }
  }

}
