/*
 * Renders the activity-items column of the activity table. The cell shows the item count with an
 * enabled or disabled icon, and a double click opens a modal table dialog that lists those items.
 * A null or empty list counts as zero, gets the disabled icon and ignores double clicks.
 */
package com.peldato.mes.gui.activity;

import com.peldato.mes.core.domain.entity.BdeWpActivityItemDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class WpActivityItemCellMarker implements EasyWorksDefaultCellMarker
{
   /**
    * Loaded once when the class is initialised and shared by every marker instance.
    */
   private static ImageIcon iconEnabled = ResourcePool.getInstance().getImageIcon(66451);
   private static ImageIcon iconDisabled = ResourcePool.getInstance().getImageIcon(66452);

   private List<BdeWpActivityItemDO> itemList = null;

   public WpActivityItemCellMarker(List<BdeWpActivityItemDO> itemList)
   {
      this.itemList = itemList;
   }

   @Override
   public ImageIcon getImageIcon()
   {
      if (itemList == null || itemList.isEmpty())
         return iconDisabled;
      return iconEnabled;
   }

   /**
    * Example: a list of three items gives "3"; a null or empty list gives "0".
    */
   public String toString()
   {
      if (itemList == null || itemList.isEmpty())
         return "0";
      else return itemList.size() + "";
   }

   public String getPrintOutput()
   {
      return this.toString();
   }

   public void onDoubleClick(MouseEvent m)
   {
      // The items are passed to the new dialog's model before it is made visible, so the table is
      // already filled when it appears.
      if (itemList != null && !itemList.isEmpty())
      {
         WpaCatalogItemTableDialog itemDialog = new WpaCatalogItemTableDialog();
         itemDialog.getItemTableModel().setValues(this.itemList);
         itemDialog.setVisible(true);
      }

   }
}
