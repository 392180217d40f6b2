/*
 * Cell editor that, each time editing starts, decides from the supplier row selected in a DTBTable
 * whether the text may be edited.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPartHerstInfoStruct;

import java.awt.Component;

import javax.swing.JTable;

public class BESupplierLockTextEditor
    extends BEInfoTextView {

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {
    if (table instanceof DTBTable) {
      // The decision uses the table's selected row object rather than the row passed in, so it
      // relies on the edited row also being the selected one.
      Object SELECTED = ((DTBTable) table).getSelectedRowObject();
      if (SELECTED instanceof StkPartHerstInfoStruct) {
        StkPartHerstInfoStruct SUPPLIER = (StkPartHerstInfoStruct) SELECTED;
        // editable only for locked suppliers whose lock info is not a retrieved (3) or failed retrieval (-1) state
        this.setEditable(SUPPLIER.stkSperrInfo.isGesperrt
            && (SUPPLIER.stkSperrUpdateInfo.updateCode != 3)
            && (SUPPLIER.stkSperrUpdateInfo.updateCode != -1));
        }
      }
      // If the table is not a DTBTable or the selection is not a supplier, the editable flag keeps
      // its last value.
      return super.getTableCellEditorComponent(table, value, isSelected, row, col);
    }
  }
