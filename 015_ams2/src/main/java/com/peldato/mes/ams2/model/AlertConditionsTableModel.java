/*
 * Shows alert conditions as table rows with the parameter, the operator flag and the condition
 * value.
 */
package com.peldato.mes.ams2.model;

import com.peldato.mes.ams.domain.entity.AmsAlertConditionDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class AlertConditionsTableModel
    extends MesDefaultTableModel<AmsAlertConditionDO> {

  private static final long serialVersionUID = 8554992533079568583L;

  public AlertConditionsTableModel() {
    super("AlertConditionsTableModel");
    initMyColumns();
  }

  private void initMyColumns() {
    super.initColumns();
    int i = 0;
    // The key is built before i++ runs, so the key suffix and the column index match: 0, 1 and 2.
    addColumn("AlertConditionsTableModel" + i, new ResourceString(92460), i++, 100);
    addColumn("AlertConditionsTableModel" + i, new ResourceString(92486), i++, 150);
    addColumn("AlertConditionsTableModel" + i, new ResourceString(92488), i++, 150);
  }

  public Object getValueAt(AmsAlertConditionDO object, int col) {

    switch (col) {
      case 0:
        return object.getParameter();
    case 1:
      // A null operator shows as an empty string rather than throwing.
      return object.getOperator() != null ? object.getOperator().getFlag() : ""; 
    case 2:
      
      // IN_ and NOT_IN carry several values, so the whole list is returned. Any other operator
      // shows only its first value, or "" when the list is empty.
      if (object.getOperator() == AmsAlertConditionDO.OPERATOR.IN_
          || object.getOperator() == AmsAlertConditionDO.OPERATOR.NOT_IN) {
        return object.getValues();
      } else {
        return object.getValues().size() == 0 ? "" : object.getValues().get(0);
      }
    case 3:
			return object.getCreated();
		case 4:
			return object.getStamp();
      default:
        return object;
    }

  }

}
