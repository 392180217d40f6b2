/*
 * Table cell renderer that draws a DSPMaterialState as a state icon on the left and an optional
 * second icon on the right, chosen from the state's inflow-timeout and dispo-delay flags. One
 * instance serves every cell. getTableCellRendererComponent sets colours and border, setValue
 * clears and refills both labels, and then the panel itself is returned. The icon getters and
 * toString report the cell rendered last.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.table.SpezialDoubleIconRenderer;
import com.peldato.mes.mrp.presentation.data.DSPMaterialState;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

//////////////////////////////////////////////////////////////////////////////////////

/**
 * <p>Überschrift: Tabellenausgabehilfe</p>
 * <p>Beschreibung: zeigt für einen DSPMaterialState das Statusbild
 *    und, bei Zulauf-Timeout oder Dispoverzug, ein zweites Bild an.
 * </p>
 */

public class DSPMaterialStateRenderer extends JPanel
  implements TableCellRenderer,
             SpezialDoubleIconRenderer
{
  //~ Instance fields //////////////////////////////////////////////////////////////
  protected BorderLayout lyContent            = new BorderLayout();

  /**
   * Left label for the main state icon; the right label holds the second icon for timeout and
   * delay.
   */
  protected JLabel lbStateIcon                = new JLabel();
  protected JLabel lbInflowTimeoutIcon        = new JLabel();

  /**
   * Set only when a DSPMaterialState is rendered and never reset, so after a non-state cell it
   * still holds the state of an earlier cell.
   */
  protected DSPMaterialState aktState = null;

  //////////////////////////////////////////////////////////////////////////////////

  public DSPMaterialStateRenderer() {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  //////////////////////////////////////////////////////////////////////////////////

  public ImageIcon getFirstIconImage() { return (ImageIcon)lbStateIcon.getIcon(); }

  /**
   * Both getters return null when the last rendered cell had no icon in that label.
   */
  public ImageIcon getSecondIconImage() { return (ImageIcon)lbInflowTimeoutIcon.getIcon(); }

  //////////////////////////////////////////////////////////////////////////////////

  private void jbInit()
    throws Exception
  {
    setLayout(lyContent);
    // 56 by 18 pixels is the size requested for each cell.
    setPreferredSize(new Dimension(56, 18));
    setToolTipText(DSPResource.DSP_MSG_KEYSTROKE_TO_SHOW_INFOTEXT);

    lbStateIcon.setIconTextGap( 0 );
    lbInflowTimeoutIcon.setIconTextGap(0);

    add(lbStateIcon, BorderLayout.WEST);
    add(lbInflowTimeoutIcon, BorderLayout.EAST);
  }

  /**
   * Because one panel is reused for every cell, both labels are cleared first; any value that is
   * not a DSPMaterialState then leaves the cell blank.
   */
  protected void setValue(Object value) {
    // Entferne alle Bezierdungen fuer Zellen zwischen Durchgaengen
    lbStateIcon.setIcon(null);
    lbStateIcon.setText("");
    lbInflowTimeoutIcon.setIcon(null);
    lbInflowTimeoutIcon.setText("");

    if(value instanceof DSPMaterialState) {
      DSPMaterialState MATERIAL_STATE = (DSPMaterialState)value;
      aktState = MATERIAL_STATE;
      // Four cases: timeout and delay give pool icon 88283, timeout alone gives CLOCK_ICON, delay
      // alone gives pool icon 88282, and neither leaves the right label empty.
      if(MATERIAL_STATE.hasInflowTimeout()) {
        if(MATERIAL_STATE.hasDispoDelay()) {
          // Timout und Dispofehler
          lbInflowTimeoutIcon.setIcon(ResourcePool.
                                        getInstance().
                                        getImageIcon(88283));
        }
        else {
          lbInflowTimeoutIcon.setIcon(DSPResource.CLOCK_ICON);
        }
      }
      else {
        if(MATERIAL_STATE.hasDispoDelay()) {
          // nur Dispofehler
          lbInflowTimeoutIcon.setIcon(ResourcePool.
                                        getInstance().
                                        getImageIcon(88282));
        }
        else {
          lbInflowTimeoutIcon.setIcon(null);
        }
      }
      // The main icon comes from getIcon, not from getStateIcon, which the checkbox uses.
      lbStateIcon.setIcon(MATERIAL_STATE.getIcon());
    }
  }

  //////////////////////////////////////////////////////////////////////////////////

  public Component getTableCellRendererComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 boolean hasFocus,
                                                 int row,
                                                 int column)
  {
    //only selected cell is drawn with different colour
    if (isSelected)
    {
      // Selected cells take the table's selection colours, all others the table's normal colours.
      setForeground(table.getSelectionForeground());
      setBackground(table.getSelectionBackground());
    }
    else
    {
      setForeground(table.getForeground());
      setBackground(table.getBackground());
    }

    //change border and color of fcoussed cell (only when it is editable)
    if (hasFocus)
    {
      // A focused cell always gets the highlight border; an editable focused cell also gets the
      // focus colours, which replace the selection colours set above.
      setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
      if (table.isCellEditable(row, column))
      {
        setForeground(UIManager.getColor("Table.focusCellForeground"));
        setBackground(UIManager.getColor("Table.focusCellBackground"));
      }
    }
    else
    {
      // The border is removed again so that it does not carry over from a focused cell to the next
      // one.
      setBorder(null);
    }

    setValue(value);
    return this;
  }

  //////////////////////////////////////////////////////////////////////////////////

  public String toString()
  {
    // Returns "unknown" until the first DSPMaterialState has been rendered.
    if (aktState == null)
      return "unknown";
    else
      return (aktState.getUniqueName());
  }
}
