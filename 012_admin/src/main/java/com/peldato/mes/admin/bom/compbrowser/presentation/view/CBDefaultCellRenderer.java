package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer of the component browser's table cells: the value's text.
 */
public class CBDefaultCellRenderer extends DefaultTableCellRenderer {

  private static final long serialVersionUID = 1L;
}
