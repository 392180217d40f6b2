/*
 * Shows communication entries as rows with the owning user and the e-mail address.
 */
package com.peldato.mes.ams2.model;

import com.peldato.mes.core.domain.entity.BdeKommunikationDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class CommunicationTableModel
    extends MesDefaultTableModel<BdeKommunikationDO> {

  private static final long serialVersionUID = 74878487584312237L;

  public CommunicationTableModel() {
    super("CommunicationTableModel");
    initMyColumns();
  }

  private void initMyColumns() {
    super.initColumns();
    int i = 0;
    // The header text is resolved through resPool first and then wrapped, unlike the tables that
    // pass the numeric id straight to ResourceString.
    addColumn("CommunicationTableModel" + i, new ResourceString(resPool.getString(69606)), i++, 150);
    addColumn("CommunicationTableModel" + i, new ResourceString(resPool.getString(92567)), i++, 150);
  }

  public Object getValueAt(BdeKommunikationDO object, int col) {
    switch (col) {
      case 0:
        // No parent frame is given to the person marker here.
        return new PersonCellMarker(null, object.getUserId());
      case 1:
        return object.getEmail();
      case 2:
        return object.isDefault_();
      default:
        return "";
    }

  }

}
