package com.peldato.mes.pm.fis.presentation.view;

import java.text.DecimalFormat;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a decimal number right-aligned with one decimal place, so the decimal points of a column
 * line up; 2.5 shows as "2.5" and 3 as "3.0" (separator of the default locale).
 */
public class FisDecimalAligmentCellRenderer extends DefaultTableCellRenderer {

  private static final long serialVersionUID = 1L;

  private final DecimalFormat format = new DecimalFormat("#,##0.0");

  public FisDecimalAligmentCellRenderer() {
    setHorizontalAlignment(SwingConstants.RIGHT);
  }

  @Override
  protected void setValue(Object inValue) {
    if (inValue instanceof Number) {
      setText(format.format(((Number)inValue).doubleValue()));
      return;
    }
    super.setValue(inValue);
  }
}
