/*
 * Renders the activity-parameters column of the activity table. The cell shows the parameter count
 * with an enabled or disabled icon, and a double click opens a modal parameter dialog. A null or
 * empty list shows "0", gets the disabled icon and ignores double clicks.
 */
package com.peldato.mes.gui.activity;

import com.peldato.mes.core.domain.entity.BdeWpActivityParamDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class WpActivityParamCellMarker implements EasyWorksDefaultCellMarker
{
   /**
    * Loaded once at class initialisation and shared by every parameter marker.
    */
   private static ImageIcon iconEnabled = ResourcePool.getInstance().getImageIcon(66451);
   private static ImageIcon iconDisabled = ResourcePool.getInstance().getImageIcon(66452);

   private List<BdeWpActivityParamDO> paramList = null;

   public WpActivityParamCellMarker(List<BdeWpActivityParamDO> paramList)
   {
      this.paramList = paramList;
   }

   @Override
   public ImageIcon getImageIcon()
   {
      if (paramList == null || paramList.isEmpty())
         return iconDisabled;
      return iconEnabled;
   }

   /**
    * Example: two parameters give "2"; a null or empty list gives "0".
    */
   public String toString()
   {
      if (paramList == null || paramList.isEmpty())
         return "0";
      else return paramList.size() + "";
   }

   public String getPrintOutput()
   {
      return this.toString();
   }

   public void onDoubleClick(MouseEvent m)
   {
      // The list goes into the dialog's model before setVisible, so the rows are present when it
      // opens.
      if (paramList != null && !paramList.isEmpty())
      {
         WpaCatalogParameterTableDialog itemDialog = new WpaCatalogParameterTableDialog();
         itemDialog.getParameterTableModel().setValues(this.paramList);
         itemDialog.setVisible(true);
      }

   }
}
