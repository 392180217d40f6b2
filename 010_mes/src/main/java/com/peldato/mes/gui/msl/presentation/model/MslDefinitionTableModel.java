/*
 * Table model for MSL definition rows that turns each row into ten display cells. These include a
 * group name looked up through a combo box, a level icon, and a floor lifetime converted from
 * minutes to hours. The constructor builds the columns first and then the combo box, which
 * getValueAt reuses for every group lookup. After the per-column switch, every cell of a row whose
 * definition matches the current criteria is wrapped in a green ColorValue, so the highlight
 * covers all columns at once.
 */
package com.peldato.mes.gui.msl.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.combobox.MesMslGroupComboBox;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.util.statistic.spc.StatisticalComputation;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Color;

public class MslDefinitionTableModel extends MesDefaultTableModel<MlMslDefinitionDO> {

  private StatisticalComputation statisticalComputation;
  /**
   * A single combo box shared by all getValueAt calls; selecting a group id on it is how the id is
   * resolved to its group.
   */
  private MesMslGroupComboBox mslGroupComboBox;

  public MslDefinitionTableModel() {
    super("MslDefinitionTableModel");
    initMyColumns();

    mslGroupComboBox = new MesMslGroupComboBox();
  }

  /**
   * Registers columns in the same order as getValueAt's cases. The floor-lifetime header is the
   * resolved resource text plus an hours suffix, because that cell is shown in hours.
   */
  private void initMyColumns() {
    super.initColumns();

    int i = 0;

    addColumn("MslDefinitionTableModel" + i, new ResourceString(10320000), i++, 100);
    addColumn("MslDefinitionTableModel" + i, new ResourceString(85123), i++, 100);
    addColumn("MslDefinitionTableModel" + i, new ResourceString(85124), i++, 100);
    addColumn("MslDefinitionTableModel" + i, new ResourceString(85119), i++, 50);
    addColumn("MslDefinitionTableModel" + i, new ResourceString(ResourcePool.getInstance().getString(85127) + " [h]" ), i++, 100);
    addColumn("MslDefinitionTableModel" + i, new ResourceString(61894), i++, 80);
    addColumn("MslDefinitionTableModel" + i, new ResourceString(68162), i++, 200);
    addColumn("MslDefinitionTableModel" + i, new ResourceString(75361), i++, 150);
    addColumn("MslDefinitionTableModel" + i, new ResourceString(56225), i++, 150);
    addColumn("MslDefinitionTableModel" + i, new ResourceString(80985), i++, 150);
    
  }

  @Override
  public Object getValueAt(MlMslDefinitionDO mlMslDefinitionDO, int columnIndex) {

    Object ret = mlMslDefinitionDO;

    switch (columnIndex) {
      case 0: {
        // Selects by group id and reads the selection back, which changes the shared combo box's
        // state on every call. When no group comes back, the cell is an empty string.
        mslGroupComboBox.setSelectedValue(mlMslDefinitionDO.getMslGroupId());
        MlMslGroupDO mlMslGroupDO = mslGroupComboBox.getSelectedValue();
        if (mlMslGroupDO != null) {
          ret = mlMslGroupDO.getName();
        } else {
          ret = "";
        }
        break;
      }
      case 1:
        ret = mlMslDefinitionDO.getThicknessFrom();
        break;
      case 2:
        ret = mlMslDefinitionDO.getThicknessTo();
        break;
      case 3: {
        MlMslDefinitionDO.MSLLEVEL level = mlMslDefinitionDO.getMslLevel();
        // The level must be non-null here and in case 4; the icon takes both its flag and its
        // resource from the level.
        ret = new ImageIconData(null, level.getFlag(), MlMslDefinitionDO.getResourceForLevel(level));
        break;
      }
      case 4:
        // Level 1 shows the infinity sign instead of a duration.
        if (mlMslDefinitionDO.getMslLevel().equals(MlMslDefinitionDO.MSLLEVEL.LEVEL_1)) {
          ret = "\u221E";
        } else {
          // Example: a total of 100 gives 100 / 60 = 1.666..., which is shown as 1.67 after
          // rounding to two places.
          Double floortime = mlMslDefinitionDO.getFloorLifetimeTotal().doubleValue() / 60.0;
          ret = roundValue(floortime, 2);
        }
        break;
      case 5:
        ret = mlMslDefinitionDO.isUserEdited();
        break;
      case 6:
        ret = mlMslDefinitionDO.getDescription();
        break;
      case 7:
        ret = mlMslDefinitionDO.getCreated();
        break;
      case 8:
        ret = mlMslDefinitionDO.getStamp();
        break;
      case 9:
        ret = new PersonCellMarker(MesContext.instance().getFrame(), mlMslDefinitionDO.getUserId());
        break;
    }

    // This runs after the switch, so a row object returned for an out-of-range index gets wrapped
    // too.
    if (mlMslDefinitionDO.isMatchesCriteria()) {
      ret = getColorValue(ret);
    }
    return ret;

  }

  private ColorValue getColorValue(Object o) {
    return new ColorValue(o, Color.GREEN);
  }
  
  /**
   * Scales by 10^decimalPlaces, rounds with Math.round and scales back. Infinite input yields 0.0,
   * and NaN also ends as 0.0 because Math.round returns 0 for it.
   */
  private  final double roundValue(double value, int decimalPlaces) {
    if (Double.isInfinite(value)) {
      return 0.0;
    }
    double accuracy = Math.pow(10.0, decimalPlaces);
    return Math.round(value * accuracy) / accuracy;
  }
}
