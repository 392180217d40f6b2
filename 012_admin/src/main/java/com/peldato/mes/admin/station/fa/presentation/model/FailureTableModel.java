/*
 * Table model with one row per GloQsCodeDO and eight columns. The constructor registers the
 * columns under numbered keys. getValueAt maps each column index to a field of the code, turning
 * missing enum values into empty text. The user id in the last column is wrapped in a
 * PersonCellMarker.
 */
package com.peldato.mes.admin.station.fa.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class FailureTableModel extends MesDefaultTableModel<GloQsCodeDO> {

  public FailureTableModel() {
    super("ADM-FailureTableModel");
    initMyColumns();
  }

  private void initMyColumns() {
    super.initColumns();
    int i = 0;
    // The key is built before i++ runs, so key suffix and column index always agree: the first
    // call uses key suffix 0 and index 0, then i becomes 1. The first five columns are 100 wide
    // and the last three 150.
    addColumn("ADM-FailureTableModel" + i, new ResourceString(73312), i++, 100);
    addColumn("ADM-FailureTableModel" + i, new ResourceString(56587), i++, 100);
    addColumn("ADM-FailureTableModel" + i, new ResourceString(73269), i++, 100);
    addColumn("ADM-FailureTableModel" + i, new ResourceString(85601), i++, 100);
    addColumn("ADM-FailureTableModel" + i, new ResourceString(85602), i++, 100);
    addColumn("ADM-FailureTableModel" + i, new ResourceString(75361), i++, 150);
    addColumn("ADM-FailureTableModel" + i, new ResourceString(56225), i++, 150);
    addColumn("ADM-FailureTableModel" + i, new ResourceString(80985), i++, 150);
  }

  @Override
  public Object getValueAt(GloQsCodeDO object, int col) {
    // Any index outside 0 to 7 falls to the default case and returns the whole object.
    Object value = object;
    switch (col) {
      case 0:
        value = object.getCodeNr();
        break;
      case 1:
        // Passes the getter reference itself, not its current value.
        value = new I18nText(object::getKurzbez);
        break;
      case 2:
        value = object.getDelFlg();
        break;
      case 3:
        // A null origin or weight is shown as an empty string rather than null.
        if(object.getFailureOrigin() != null) {
          value = object.getFailureOrigin().toString();
        } else {
          value = "";
        }
        break;
      case 4:
        if(object.getFailureWeight() != null) {
          value = object.getFailureWeight().toString();
        } else {
          value = "";
        }
        break;
      case 5:
        value = object.getCreated();
        break;
      case 6:
        value = object.getStamp();
        break;
      case 7:
        // The user id is wrapped in a marker bound to the main frame.
        value = new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
        break;
      default :
        value = object;
        break;
      }
    return value;
  }

}
