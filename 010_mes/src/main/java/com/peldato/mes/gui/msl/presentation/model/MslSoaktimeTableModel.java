/*
 * Table model for soak-time rows showing bake temperature, two soak times converted from minutes
 * to hours, a user-edited flag, and created, stamp and user columns. initColumns builds
 * unit-suffixed headers from resolved resource text, and getValueAt converts and rounds the two
 * durations with roundValue.
 */
package com.peldato.mes.gui.msl.presentation.model;

import com.peldato.mes.core.domain.entity.MlMslSoaktimeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class MslSoaktimeTableModel extends MesDefaultTableModel<MlMslSoaktimeDO> {

  public MslSoaktimeTableModel() {
    super("MslSoaktimeTableModel");

  }

  @Override
  public void initColumns() {
    super.initColumns();

    int i = 0;

    // The unit suffix is appended to the resolved text, so these headers carry the units the cells
    // are shown in.
    addColumn("MslSoaktimeTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(85126) + " [°C]"), i++, 100);
    addColumn("MslSoaktimeTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(85128) + " [h]"), i++, 100);
    addColumn("MslSoaktimeTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(85129) + " [h]"), i++, 100);
    addColumn("MslSoaktimeTableModel" + i, new ResourceString(61894), i++, 80);
    addColumn("MslSoaktimeTableModel" + i, new ResourceString(75361), i++, 150);
    addColumn("MslSoaktimeTableModel" + i, new ResourceString(56225), i++, 150);
    addColumn("MslSoaktimeTableModel" + i, new ResourceString(80985), i++, 150);
    
  }

  @Override
  public Object getValueAt(MlMslSoaktimeDO mlMslSoaktimeDO, int columnIndex) {

    switch (columnIndex) {

      case 0:
        return mlMslSoaktimeDO.getBakeTemp();
      case 1:
        // Example: a soak time of 90 becomes 90 / 60 = 1.5 and stays 1.5 after rounding. The soak
        // time must be non-null for doubleValue to be called.
        Double soakTime = mlMslSoaktimeDO.getSoakTime().doubleValue() / 60.0;
        return roundValue(soakTime, 2);
      case 2:
        Double soakTimeShort = mlMslSoaktimeDO.getSoakTimeShort().doubleValue() / 60.0;
        return roundValue(soakTimeShort, 2);
      case 3:
        return mlMslSoaktimeDO.isUserEdited();
      case 4:
        return mlMslSoaktimeDO.getCreated();
      case 5:
        return mlMslSoaktimeDO.getStamp();
      case 6:
        return new PersonCellMarker(MesContext.instance().getFrame(), mlMslSoaktimeDO.getUserId());
      // Any index outside 0 to 6 returns the row object.
      default:
        return mlMslSoaktimeDO;
    }

  }
  
  /**
   * Multiplies by 10^decimalPlaces, rounds with Math.round and divides back, so 1.666... becomes
   * 167 and then 1.67. Infinite values give 0.0.
   */
  private  final double roundValue(double value, int decimalPlaces) {
    if (Double.isInfinite(value)) {
      return 0.0;
    }
    double accuracy = Math.pow(10.0, decimalPlaces);
    return Math.round(value * accuracy) / accuracy;
  }
}
