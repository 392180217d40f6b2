/*
 * Draws a flag cell as a checkbox on a panel instead of the usual label. The superclass call runs
 * setValue, which sets the checkbox state. The panel then takes the table's selection colours or
 * normal colours, and a yellow line border when the cell has focus.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

public class BEFlagPropertyCellRenderer extends DefaultTableCellRenderer {

   protected static final ResourcePool resPool = ResourcePool.getInstance();

   protected static final Border NO_FOCUS_BORDER = BorderFactory.createEmptyBorder(0, 0, 0, 0);
   protected static final Border FOCUS_BORDER    = BorderFactory.createLineBorder(Color.yellow, 1);

   JPanel pnRenderer = new JPanel();
   BorderLayout lyRenderer = new BorderLayout();
   JCheckBox cbxFlagView = new JCheckBox();

   public BEFlagPropertyCellRenderer() {
      try {
         jbInit();
      } catch(Exception exc) {
         exc.printStackTrace();
      }
   }

   private void jbInit() throws Exception {
      pnRenderer.setLayout(lyRenderer);
      cbxFlagView.setName("cbxFlagView");
      // WEST keeps the checkbox at its preferred width at the left edge of the cell.
      pnRenderer.add(cbxFlagView, BorderLayout.WEST);
      pnRenderer.validate();
   }

   public Component getTableCellRendererComponent(JTable table, Object value, 
      boolean isSelected, boolean hasFocus, int row, int col) {

      // The label is set up but not returned; this call exists for its call to setValue.
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
      
      if(isSelected) {
         cbxFlagView.setForeground(table.getSelectionForeground());
         cbxFlagView.setBackground(table.getSelectionBackground());
         pnRenderer.setBackground(table.getSelectionBackground());
      }
      else {
         cbxFlagView.setForeground(table.getForeground());
         cbxFlagView.setBackground(table.getBackground());
         pnRenderer.setBackground(table.getBackground());
      }
      if(hasFocus) {
         pnRenderer.setBorder(FOCUS_BORDER);
      }
      else {
         pnRenderer.setBorder(NO_FOCUS_BORDER);
      }
      // The panel is returned instead of this label.
      return pnRenderer;
   }
   
    protected void setValue(Object value) {
      if(value instanceof Boolean) {
         Boolean flagValue = (Boolean)value;
         cbxFlagView.setSelected(flagValue.booleanValue());
      }
      else if (value != null) {
         String flagValue = value.toString();
         cbxFlagView.setSelected(flagValue.equalsIgnoreCase("TRUE") || flagValue.equalsIgnoreCase("J") ||
                                 flagValue.equalsIgnoreCase("Y") || flagValue.equals("1"));
      }
      else {   
          // For null, the label text is cleared and the checkbox is unchecked.
          cbxFlagView.setSelected(false);
          super.setValue(value);
      }
   }
}
