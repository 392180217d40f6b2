/*
 * Read-only table model that shows one row per communication record of a person. Each row has the
 * primary flag, type, phone, mobile, fax and e-mail.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.core.domain.entity.BdeKommunikationDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * TableModel for the main view table of all communication objects an employee may own.
 */
public class PersKommTableModel extends MesDefaultTableModel<BdeKommunikationDO> {

  private static final long serialVersionUID = -6714056209167442941L;

  public PersKommTableModel() {
    super("PersKommTable");

    // The third argument is the column index that getValueAt switches on, so adding or reordering
    // a column means changing both places.
    addColumn("Aktiv", new ResourceString(90425), 0, 50);
    addColumn("Typ", new ResourceString(73127), 1, 80);
    addColumn("Telefon", new ResourceString(73123), 2, 100);
    addColumn("Mobil", new ResourceString(73124), 3, 100);
    addColumn("Fax", new ResourceString(73125), 4, 100);
    addColumn("E-Mail", new ResourceString(73126), 5, 170);
  }

  /**
   * Make nothing editable.
   */
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }

  @Override
  public Object getValueAt(BdeKommunikationDO k, int column) {
    switch (column) {
      case 0:
        return k.isDefault_();
      case 1:
        return k.getType();
      case 2:
        return k.getTel();
      case 3:
        return k.getMobile();
      case 4:
        return k.getFax();
      case 5:
        return k.getEmail();
    }
    // Any column outside 0 to 5 yields null instead of an error.
    return null;
  }

}
