/*
 * Draws a table cell as a panel with a small state label on the left and this renderer's own text
 * in the centre. A BECompAltState value with no alternatives shows a disabled "." with no border.
 * An expanded one shows "-" on a lowered bevel, and any other shows "+" on a raised bevel. The
 * centre text shows its level number, and every other value type gets the default rendering.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.presentation.model.BECompAltState;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class BECompAltCellRenderer extends DefaultTableCellRenderer
{

  JPanel pnRenderer = new JPanel();
  BorderLayout lyRenderer = new BorderLayout();
  
  JLabel lbState = new JLabel();
  
  public BECompAltCellRenderer()
  {
    try 
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    lbState.setFont(new java.awt.Font("Dialog", 1, 11));
    lbState.setOpaque(true);
    lbState.setPreferredSize(new Dimension(15,20));
    lbState.setHorizontalAlignment(SwingConstants.CENTER);
    
    pnRenderer.setLayout(lyRenderer);
    // The renderer itself sits in the centre of the panel, so the colours and text set by the
    // default renderer appear next to the state label.
    pnRenderer.add(this,BorderLayout.CENTER);
    pnRenderer.add(lbState,BorderLayout.WEST);
    pnRenderer.setOpaque(false);
    validate();
  }
  
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
  {
    // The super call applies selection colours and calls setValue, which updates both labels; the
    // wrapping panel is returned in place of this label.
    super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,col);
    return pnRenderer;
  }
  
  @Override
  protected void setValue(Object value)
  {
    if (value instanceof BECompAltState)
    {
      BECompAltState altState = (BECompAltState)value;
      if (altState.getAltCount() == 0)
      {
        lbState.setText(".");
        lbState.setBorder(BorderFactory.createEmptyBorder());
        lbState.setEnabled(false);
      }
      else if (altState.isExpanded())
      {
        lbState.setText("-");
        lbState.setBorder(BorderFactory.createLoweredBevelBorder());
        lbState.setEnabled(true);
      }
      else
      {
        lbState.setText("+");
        lbState.setBorder(BorderFactory.createRaisedBevelBorder());
        lbState.setEnabled(true);
      }

      // Runs after the state label is set, so the level number replaces whatever text the default
      // renderer would have shown.
      setText(Integer.toString(altState.getLevel()));
    }
    else
    {
      super.setValue(value);
    }
  }
  
}
