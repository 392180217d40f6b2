/*
 * Renders a numeric counter cell as a bold, centered, bevelled label on a light gray background,
 * wrapped in a panel that carries the table's usual selection and focus border.
 */
package com.peldato.mes.admin.bom.presentation.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Beschreibung: Renderer fuer Zaehlerfelder mit langem Wert.
 * Wenn der Wert groesser als 1 ist, wird er rot dargestellt.
 * Andernfalls wird er schwarz dargestellt.
 */

public class BECounterCellRenderer extends DefaultTableCellRenderer {

	// Statics
  
	/** Rand fuer die Zaehlerzelle */
  private static final Border BORDER = BorderFactory.createRaisedBevelBorder();

  // Controls
  JPanel pnRenderer = new JPanel ();
  BorderLayout lyRenderer = new BorderLayout ();

  public BECounterCellRenderer () {
    try {
      jbInit ();
    }
    catch (Exception e) {
      e.printStackTrace ();
    }
  }

  /**
   * The renderer label sits in the center of the wrapper panel, and the panel, not the label, is
   * the component the table paints.
   */
  private void jbInit () throws Exception {
    pnRenderer.setLayout (lyRenderer);
    pnRenderer.add (this,   BorderLayout.CENTER);
    this.validate ();
  }


  @Override
public Component getTableCellRendererComponent (JTable table,
                                           Object value,
                                           boolean isSelected,
                                           boolean hasFocus,
                                           int row,
                                           int col) {
    Component RENDERER_COMP = super.getTableCellRendererComponent (
        table, value, isSelected, hasFocus, row, col);
    // The superclass returns this renderer itself, so this copies the focus or no-focus border it
    // has just set onto the panel before the label's own border is replaced by the bevel.
    if (RENDERER_COMP instanceof JComponent) {
      pnRenderer.setBorder (((JComponent) RENDERER_COMP).getBorder ());
    }
    setFont (new Font ("Dialog", Font.BOLD, 12));
    setHorizontalAlignment (SwingConstants.CENTER);
    setBackground(java.awt.Color.lightGray);
    setBorder(BORDER);
    setOpaque(true);
    return pnRenderer;
  }


  
  @Override
protected void setValue (Object value) {
    // Long and Integer values are shown as numbers, and any other value, null included, counts as
    // 1: a Long 3 shows a red "3", while a String "5" shows a black "1".
    long COUNTER;
    if(value instanceof Long)
      COUNTER = ((Long)value).longValue ();
    else if (value instanceof Integer)
      COUNTER = ((Integer)value).intValue ();
    else
      COUNTER = 1;
    
    setForeground ((COUNTER > 1) ? Color.red : Color.black);
    setText (Long.toString (COUNTER));
  }
}
