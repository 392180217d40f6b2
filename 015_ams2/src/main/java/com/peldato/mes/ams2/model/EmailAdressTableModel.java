/*
 * Lists AMS e-mail addresses. Unlinked entries show the address stored on the entry itself.
 * Entries tied to a communication record show the e-mail and person name taken from the linked
 * entities.
 */
package com.peldato.mes.ams2.model;

import com.peldato.mes.ams.domain.entity.AmsEmailAddressDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class EmailAdressTableModel extends MesDefaultTableModel<AmsEmailAddressDO> {

  private static final long serialVersionUID = 6487848655312237L;

  /**
   * Resolved once per table model instance; column 3 shows ams for unlinked rows and mes for
   * linked ones.
   */
  private final String ams = resPool.getString(92733);
  private final String mes = resPool.getString(92996);
  
  public EmailAdressTableModel() {
    super("EmailAdressTableModel");
    initMyColumns();
  }

  private void initMyColumns() {
    super.initColumns();
    int i = 0;
    addColumn("EmailAdressTableModel" + i, new ResourceString(resPool.getString(92567)), i++, 150);
    addColumn("EmailAdressTableModel" + i, new ResourceString(resPool.getString(68162)), i++, 150);
    addColumn("EmailAdressTableModel" + i, new ResourceString(resPool.getString(69606)), i++, 150);
    addColumn("EmailAdressTableModel" + i, new ResourceString(resPool.getString(92998)), i++, 150);
  }

  public Object getValueAt(AmsEmailAddressDO object, int col) {
    // entries without a communication id are plain addresses, the others belong to a person
    if (object.getKommunikationId() == null || object.getKommunikationId() <=-1) {
      switch (col) {
        case 0:
          return object.getAddress();
        case 1:
          return object.getDescription();
        case 2:
          return "";
        case 3:
          return ams;
        default:
          return "";
      }
    } else {
      switch (col) {
        case 0:
          // This branch dereferences the linked communication and person objects, so both must be
          // loaded for linked entries.
          return object.getKommunikationDO().getEmail();
        case 1:
          return object.getDescription();
        case 2:
          return object.getPersStammDO().getVorname() + " - " + object.getPersStammDO().getName();
        case 3:
          return mes;
        default:
          return "";
      }
    }
  }
}
