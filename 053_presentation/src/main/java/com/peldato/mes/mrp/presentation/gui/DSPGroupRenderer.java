/*
 * Draws a group marker icon in a column of group keys, alternating between THIS_GROUP_ICON and
 * NEXT_GROUP_ICON so that adjacent groups can be told apart. Each rendered row stores its key and
 * chosen icon in dspGroupRenderingRef. A row's icon is derived from the stored entry of the row
 * above, or of the row below when the one above is empty. The cache belongs to one table and its
 * row count, and it is rebuilt, with a full repaint, whenever either changes. ColorValue wrappers
 * supply the cell colours.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class DSPGroupRenderer extends DefaultTableCellRenderer {
   /**
    * Indexed by view row; an entry stays null until its row has been rendered since the last
    * reset.
    */
   protected RenderingInfo[]  dspGroupRenderingRef = null;
   protected JTable table = null;
   protected ColorValue colorValue = null;
   protected int rowCount = 0;

   public DSPGroupRenderer() {
		super();
      setHorizontalAlignment(SwingConstants.RIGHT);
      setHorizontalTextPosition(SwingConstants.LEFT);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
      setIcon(null);
      setText("");
      setToolTipText("");

      if (value instanceof ColorValue) {
         colorValue = (ColorValue) value;
         value = colorValue.getValue();
      } else {
         colorValue = null;
      }

      if (colorValue != null) {
         if (isSelected) {
            setBackground(colorValue.getSelectionColor());
            setForeground(colorValue.getSelectionForeground());
         }
         else {
            setBackground(colorValue.getColor());
            setForeground(colorValue.getForeground());
         }
      } else if (isSelected) {
         setForeground(table.getSelectionForeground());
         setBackground(table.getSelectionBackground());
      } else {
         setBackground(Color.white);
         setForeground(Color.black);
      }

      if (value != null) {
         ImageIcon icon = DSPResource.THIS_GROUP_ICON;

         // table or row count changed: reset the cached rendering info
         if (this.table != table || this.table.getRowCount() != rowCount) {
            // A row rendered right after a reset only records THIS_GROUP_ICON; the repaint
            // requested below renders all rows again against the fresh cache so their proper icons
            // can be derived.
            this.table = table;
            rowCount = this.table.getRowCount();
            dspGroupRenderingRef = new RenderingInfo[rowCount];

            this.table.revalidate();
            this.table.repaint();
         }
         else {
            // The string NETZ gets ORDER_RELEASED_ICON, and any other string shows its text next
            // to THIS_GROUP_ICON.
            if (value instanceof String
                && value.toString().equals("NETZ")) {
               icon = DSPResource.ORDER_RELEASED_ICON;
            }
            else if (value instanceof String) {
              setIcon(null);
              setText("" + value);
            }
            else {
               RenderingInfo ri = null;

               // For example, row 0 with key A gets THIS. Row 1 with key A sees A with THIS and
               // keeps THIS. Row 2 with key B sees a different key with THIS and switches to NEXT.
               // Row 3 with key B sees B with NEXT and keeps NEXT. Row 4 with key C sees a
               // different key with NEXT and returns to THIS.
               if (row > 0) {
                  ri = dspGroupRenderingRef[row - 1];
               }
               if (ri == null) {
                  if (row + 1 < dspGroupRenderingRef.length) {
                     ri = dspGroupRenderingRef[row + 1];
                  }
               }

               if (ri != null) {
                  // Keys are compared with equals, so group keys need a value-based equals for
                  // rows of one group to match.
                  if (ri.getGroupKey().equals(value)) {
                     // neighbour is same group
                     if (ri.getRenderingObject().equals(DSPResource.NEXT_GROUP_ICON)) {
                        icon = DSPResource.NEXT_GROUP_ICON;
                     }
                  } else {
                     // neighbour not same group
                     if (ri.getRenderingObject().equals(DSPResource.THIS_GROUP_ICON)) {
                        icon = DSPResource.NEXT_GROUP_ICON;
                     }
                  }
               }
            }
         }

         setIcon(icon);
         // Stored for string values too, so neighbouring rows can compare against this one.
         dspGroupRenderingRef[row] = new RenderingInfo(value, icon);
      }

		return this;
	}

	@Override
	public void setValue(Object value) {
		// Blanked because getTableCellRendererComponent sets the icon and text itself and never
		// shows the raw value.
		setIcon(null);
		setText("");
		setToolTipText("");
	}
   
   protected static class RenderingInfo {
      protected Object groupKey;
      protected Object renderingObject;
      
      RenderingInfo(Object groupKey, Object renderingObject) {
         this.groupKey = groupKey;
         this.renderingObject = renderingObject;
      }

      public Object getGroupKey() {
         return groupKey;
      }

      public Object getRenderingObject() {
         return renderingObject;
      }
   } // end: static class RenderingInfo
}
