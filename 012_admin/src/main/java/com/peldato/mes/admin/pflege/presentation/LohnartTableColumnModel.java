/*
 * Builds the fixed set of twenty table columns for wage type tables when the model is constructed.
 * The constructor fetches the resource pool before it calls addAllColumns, which needs that field
 * because every header text is read from it. Each column gets a TableColumnData holding the model
 * name, an identifier made of its position and header text, the header text twice, the position
 * twice and a width; the first column is 50 wide and all others 130. A failure while adding is
 * logged and swallowed, so the model may then hold only the columns added before it.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class LohnartTableColumnModel extends EasyWorksDefaultTableColumnModel {

  private static final long serialVersionUID = 2909131406424971808L;
  private ResourcePool res;

  public LohnartTableColumnModel() {
    LogHandler.debug("Calling " + "LohnartTableColumnModel()");
    res = ResourcePool.getInstance();
    addAllColumns();
  }

  private void addAllColumns() {
    LogHandler.debug("LohnartTableColumnModel.addAllColumns()");

    // i is the running column position. Java evaluates arguments left to right, so in each call
    // the identifier prefix and both position arguments see the same value, and only the final i++
    // moves it on. For the first column that gives the identifier "0" plus the header text and
    // positions 0 and 0; the second column then sees i as 1.
    int i = 0;
    try {
      // This first header uses the same resource text that LohnartTableModel and
      // LohnartHistTableModel show for an active record in their column 0.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(56986), res.getString(56986), i, i++, 50)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(70322), res.getString(70322), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(94407), res.getString(94407), i, i++,
          130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(70321), res.getString(70321), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(70338), res.getString(70338), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(95453), res.getString(95453), i, i++,
          130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(74288), res.getString(74288), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(74289), res.getString(74289), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(74290), res.getString(74290), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(74291), res.getString(74291), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(74292), res.getString(74292), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(74293), res.getString(74293), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(70329), res.getString(70329), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(78276), res.getString(78276), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(78277), res.getString(78277), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(78278), res.getString(78278), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(74187), res.getString(74187), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(56932), res.getString(56932), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(57216), res.getString(57216), i, i++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartTableColumnModel", i + res.getString(56225), res.getString(56225), i, i++, 130)));

    } catch (Exception e) {
      e.printStackTrace();
      LogHandler.error("LohnartTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");

    }
  }
}
