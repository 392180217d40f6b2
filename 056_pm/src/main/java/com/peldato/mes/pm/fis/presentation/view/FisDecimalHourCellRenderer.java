package com.peldato.mes.pm.fis.presentation.view;

import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.util.math.Statistics;

import java.awt.Component;

import javax.swing.JTable;

/**
 * renders a table cell which contains a column werte in seconds
 * as decimal numbers. For example 2.5 stands for two hours thirty minutes;
 */
public class FisDecimalHourCellRenderer extends EasyWorksDefaultTableCellRenderer {

  /**
   * Seconds per hour, 3600.
   */
  static final double HOUR = 60*60;

  public FisDecimalHourCellRenderer() {
    // The flag is passed unchanged to the base renderer.
    super(true);
  }

  protected Component getRendererComponent(JTable inTable, Object inValue) {

    // Throws if the value is null or not a Double.
    double value = ((Double)inValue).doubleValue();

    // Seconds to hours, one decimal place: 9000 seconds gives 2.5.
    value = Statistics.roundValue(value/HOUR, 1);

    return super.getRendererComponent(inTable, new Double(value));
  }
}
