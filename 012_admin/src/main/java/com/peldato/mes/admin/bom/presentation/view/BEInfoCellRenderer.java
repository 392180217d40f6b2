/*
 * Shows an information icon, right-aligned, with a fixed text in any cell whose value has
 * non-empty string form, and shows nothing for an empty or null value.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.resource.ResourcePool;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.table.DefaultTableCellRenderer;

public class BEInfoCellRenderer extends DefaultTableCellRenderer {

   protected static final ResourcePool resPool = ResourcePool.getInstance();
   /**
    * Loaded once per renderer instance by resource number.
    */
   protected final ImageIcon INFO_ICON  = resPool.getImageIcon(67097);
   
   /**
    * The same text is shown for every non-empty cell; the cell value itself is never displayed.
    * With the no-argument constructor it is null and shown as an empty string.
    */
   protected String infoText = "";

   public BEInfoCellRenderer() {
      this(null);
   }   
    
   public BEInfoCellRenderer(String infoText) {
      this.infoText = infoText;
      try {
         jbInit();
      } catch(Exception exc) {
         exc.printStackTrace();
      }
   }

   private void jbInit() throws Exception {
      setHorizontalAlignment(JLabel.RIGHT);
      setIcon(null);
   }
   
    protected void setValue(Object value) {
      if (value != null) {
         if(value.toString().length() > 0) {
            setIcon(INFO_ICON);
            setText(infoText != null ? infoText : "");
         }
         else {
            setIcon(null);
            setText("");
         }
      }
      else {
          // For null, the text is cleared through the superclass and the icon is removed.
          setIcon(null);
          super.setValue(value);
      }
   }
}
