/*
 * A table cell renderer that shows a valid or invalid icon for Boolean cell values. Any other
 * value is passed to the default text rendering. The valid icon is set once in the constructor,
 * and setValue swaps the icon on each render.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.resource.ResourcePool;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

public class BEBOMValidityRenderer extends DefaultTableCellRenderer
{
   // Resource-Pool
   protected static final ResourcePool resPool = ResourcePool.getInstance();
   
   // Icon Resources used for validity of BOM
   protected final ImageIcon  BOM_INVALID_ICON = 
      resPool.getImageIcon(67155);
   protected final ImageIcon  BOM_VALID_ICON = 
      resPool.getImageIcon(67154);
      
   /**
    * CTOR
    */
   public BEBOMValidityRenderer()
   {
      super();
      try
      {
         jbInit();
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
      }
   }
   /**
    * Sets the initial icon
    * @throws Exception
    */
   private void jbInit() throws Exception
   {
      // The renderer starts with the valid icon before any cell has been rendered.
      setIcon(BOM_VALID_ICON);
   }
   /**
    * @see javax.swing.table.DefaultTableCellRenderer#setValue(Object)
    */
   protected void setValue(Object value)
   {
      // true selects the valid icon and false selects the invalid icon. Other types fall through
      // to the default rendering.
      if(value instanceof Boolean)
      {
         boolean VALID = ((Boolean)value).booleanValue();
         
         if(VALID)
            setIcon(BOM_VALID_ICON);
         else
            setIcon( BOM_INVALID_ICON);

         // Returning here skips super.setValue, so a Boolean never sets the cell text.
         return;
      }
      super.setValue(value);
   }
}
