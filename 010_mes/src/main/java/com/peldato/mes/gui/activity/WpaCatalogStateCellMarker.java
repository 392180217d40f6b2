/*
 * Renders an activity state in a table cell by mapping INITIALIZED, RELEASED and DISABLED to their
 * own icons and showing the state's text. With a null state the icon is null and the text comes
 * from a resource string. Double clicks have no effect.
 */
package com.peldato.mes.gui.activity;

import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WpaCatalogStateCellMarker implements EasyWorksDefaultCellMarker
{
   /**
    * The icons are loaded once at class initialisation and shared by all markers.
    */
   private static ImageIcon iconInit = ResourcePool.getInstance().getImageIcon(73804);
   private static ImageIcon iconReleased = ResourcePool.getInstance().getImageIcon(73920);
   private static ImageIcon iconDisabled = ResourcePool.getInstance().getImageIcon(73919);
   private BdeMesParamDO.STATE stateEnum = null;

   public WpaCatalogStateCellMarker(BdeMesParamDO.STATE beaEnum)
   {
      this.stateEnum = beaEnum;
   }

   @Override
   public ImageIcon getImageIcon()
   {
      if (stateEnum != null)
      {
         if (stateEnum.equals(BdeMesParamDO.STATE.INITIALIZED)) return iconInit;
         else if (stateEnum.equals(BdeMesParamDO.STATE.RELEASED)) return iconReleased;
         else if (stateEnum.equals(BdeMesParamDO.STATE.DISABLED)) return iconDisabled;
      }

      // Reached for a null state and for any state other than the three above, so such cells get
      // no icon.
      return null;
   }

   public String toString()
   {
      // The enum's toString supplies the displayed text; a null state falls back to a resource
      // string.
      if (stateEnum != null)
         return stateEnum.toString();
      else return ResourcePool.getInstance().getString(75082);
   }

   public String getPrintOutput()
   {
      return this.toString();
   }

   /**
    * Double clicks on state cells have no effect.
    */
   public void onDoubleClick(MouseEvent m)
   {
   }
}
