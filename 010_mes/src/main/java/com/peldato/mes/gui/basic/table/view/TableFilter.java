/*
 * Column filter over an EasyWorksDefaultTable that reads cell values through the table's sorter at
 * the filter's column index. clone captures the current settings as a TableFilterData for use as
 * preferences.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.table.GuiTableFilter;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.util.container.TableFilterData;
import com.peldato.util.preferences.TableFilterPreferences;

public class TableFilter extends GuiTableFilter implements TableFilterPreferences {

  private EasyWorksDefaultTable table;


  public TableFilter(int index, EasyWorksDefaultTable _table){
    super(index);
    table=_table;

  }

  public TableFilter(int index, EasyWorksDefaultTable _table, boolean viewIndex){
    // With viewIndex true the index is a view column and is converted through the column model,
    // e.g. model column 4 shown at view position 1 is passed as 1 and becomes 4; otherwise it is
    // used as a model index.
    this(viewIndex ? ((EasyWorksDefaultTableColumn)_table.getColumnModel().getColumn(index)).getModelIndex() : index,_table);
  }

  public Object getColumnValue(int row){
    // The row is addressed in the sorter's coordinates, not the table view's.
    return table.getSorter().getValueAt(row, getColumnIndex());
  }

  /**
   * Returns a TableFilterData, not a TableFilter, filled with the id, values, text, both operator
   * and value pairs, the joining operator and the date range.
   */
  public TableFilterPreferences clone(){
    return new TableFilterData().
      setFilterId(getFilterId()).
      setFilterValues(getFilterValues()).
      setText(getText()).
      setFirst(getFirstOperator(),getFirstValue()).
      setOperator(getOperator()).
      setSecond(getSecondOperator(),getSecondValue()).
      setDates(getDateFrom(),getDateTo());
  }

}
