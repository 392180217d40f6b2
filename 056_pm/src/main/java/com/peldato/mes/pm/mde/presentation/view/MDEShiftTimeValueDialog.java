/*
 * Shows a set of shift time values in a table in an 800 by 600 dialog, sums the column at index 5
 * and offers only a close button.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.mde.domain.MDEShiftTimeValue;
import com.peldato.mes.pm.mde.presentation.model.MDEShiftTimeValuesTableModel;
import com.peldato.util.preferences.TableColumnPreferences;

import java.awt.Dimension;
import java.util.Set;

class MDEShiftTimeValueDialog extends GuiDialog {

   private final MDEShiftTimeValuesTableModel tableModel;
   
   private Dimension            DIM         = new Dimension(800, 600);

   public MDEShiftTimeValueDialog(Set<MDEShiftTimeValue> shiftValues) {
      setTitleTitle(94744);
      setTitleText(94744);
      setSize(DIM);
      tableModel = new MDEShiftTimeValuesTableModel();
      tableModel.setValues(shiftValues);
      MesTable table = new MesTable(tableModel);
      // The column at model index 5 shows a sum as its summary value.
      table.getColumnModel().getColumnWithIndex(5).setSummaryType(TableColumnPreferences.SummaryType.SUM);
      table.doOptimaleSpaltenBreite();
      add(table);
      
      // Close is the only button the dialog adds.
      addButton(GuiButton.CLOSE_ACTION_ID);
   }
   
}
