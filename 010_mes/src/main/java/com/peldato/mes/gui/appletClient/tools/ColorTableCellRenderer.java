package com.peldato.mes.gui.appletClient.tools;

import com.peldato.gui.util.ImageIconData;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer für die IconData Objekte
 * <p>
 * dieser Renderer sorgt dafür, dass er die beiden Objekte IconData
 * und ImageIconData korrekt kennt. diese besitzen neben dem Text auch
 * ein objekt für den Render und zeichnet somit auch das entsprechende
 * Icon.
 * </p>
 *
 * <p>
 * this renderer sees the object IconData and ImageIconData properly.
 * handels correctly the text and the icon.
 * </p>
 *
 * @see IconData
 * @see ImageIconData
 */
public class ColorTableCellRenderer implements TableCellRenderer {
  /**
   * One shared JLabel is reused for every cell, so each call must reset colours, icon and text.
   */
  public ColorTableCellRenderer() {
  }

/**
 * Gets the tableCellRendererComponent attribute of the ColorTableCellRenderer object
 *
 * @param table JTable ( JTable )
 * @param value Object ( das anzuzeigende Objekt )
 * @param isSelected boolean ( wenn true, ist die zeile selected )
 * @param hasFocus boolean
 * @param row int
 * @param column int
 * @return The tableCellRendererComponent value
 */
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    lb.setOpaque(true);
    lb.setToolTipText(null);
    // wenn Ausgewählt, dann Textfarbe unf Hintergrund
    // Umschalten, und wenn nicht, auf white black
    if (isSelected) {
      lb.setForeground(table.getSelectionForeground());
      lb.setBackground(table.getSelectionBackground());
    }
    else {
      // Unselected cells use fixed white and black, not the table's own colours.
      lb.setBackground(Color.white);
      lb.setForeground(Color.black);
    }

    // Wenn das Objekt ein ImageIconData ist, dann sehe dir das Objekt näher an
    if (value instanceof ImageIconData) {
      try {
        ImageIconData ic = (ImageIconData) value;
        lb.setIcon(ic.getIcon());
        // The leading blank keeps the text off the icon or the cell edge.
        lb.setText(" " + ic.getValue());
        // The tooltip is only set when present; otherwise it stays cleared from the start
        // of this call.
        if (ic.getToolTip() != null) {
          lb.setToolTipText("" + ic.getToolTip());
        }
      }
      catch (Exception e) {
        // Errors are only printed; the label is returned with whatever was set so far.
        System.out.println("Exception in Modul " + this.getClass().toString() + " while setting ImageIcon: " + e.getMessage());
      }
    }
    // ist das Objekt vom Typ IconData, so versuche es näher zu erforschen
    else if (value instanceof IconData) {
      try {
        IconData ic = (IconData) value;
        lb.setIcon(ic.m_icon);
        lb.setText(" " + ic.m_data.toString());
      }
      catch (Exception e) {
        System.out.println("Exception in Modul " + this.getClass().toString() + " while setting Icon: " + e.getMessage());
      }
    }
    // das Objekt ist weder IconData noch ImageIconData, so behandele
    // es als Normale Records und als String
    else {
      try {
        // null clears both icon and text.
        if (value == null) {
          lb.setIcon(null);
          lb.setText("");
        }
        else {
          // Plain values show no icon, so any icon from an earlier cell is cleared.
          lb.setIcon(null);
          lb.setText(" " + value.toString());
        }
      }
      catch (Exception e) {
        System.out.println("Exception in Modul " + this.getClass().toString() + ": " + e.getMessage());
      }
    }
    // gib das Label zum anzeigen zurück
    return lb;
  }

  /**
   * das Element, welches den Text bzw. das Icon anzeigt
   */
  private JLabel lb = new JLabel();

}
