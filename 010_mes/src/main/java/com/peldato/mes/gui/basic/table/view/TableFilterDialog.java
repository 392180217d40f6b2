/*
 * Column filter dialog for an EasyWorksDefaultTable that builds its TableFilter from the given
 * column index and replaces the date range panel.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.table.GuiTableFilterDialog;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.util.preferences.TableFilterPreferences;

import javax.swing.JFrame;
import javax.swing.table.TableCellRenderer;


public class TableFilterDialog extends GuiTableFilterDialog{
  public TableFilterDialog(JFrame owner,
      Object[] valueList, TableFilterPreferences filterVorgaben, String spaltenName, TableCellRenderer aCellRenderer, int spaltenIndex,
      EasyWorksDefaultTable table) {
    // spaltenIndex goes to the two-argument TableFilter, so it is taken as a model index without
    // view conversion.
    super(owner, valueList, filterVorgaben, spaltenName, aCellRenderer, spaltenIndex, new TableFilter(spaltenIndex, table)) ;
  }

@Override
protected GuiDateRangePanel createDateRangePanel() {
	// Both ends of the range use a MesDateTimePicker in GuiDateRangeField.DAYTIME mode.
	return new GuiDateRangePanel(GuiDateRangeField.DAYTIME, new MesDateTimePicker(), new MesDateTimePicker(), true) ;
}


}
