package com.peldato.mes.pm.fis.presentation.view;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a text cell right-aligned, as the row labels beside the sum columns.
 */
public class FisRightAlignmentTextCellRenderer extends DefaultTableCellRenderer {

  private static final long serialVersionUID = 1L;

  public FisRightAlignmentTextCellRenderer() {
    setHorizontalAlignment(SwingConstants.RIGHT);
  }
}
