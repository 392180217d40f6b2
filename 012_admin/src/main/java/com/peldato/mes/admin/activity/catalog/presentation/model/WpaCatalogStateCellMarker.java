/*
 * Wraps a catalog state so a table cell can show it. getImageIcon picks one of three icons that
 * are loaded once into static fields, and toString gives the cell text, using a resource string
 * when the state is null. getPrintOutput reuses toString, so printed and shown text match, and
 * double clicks do nothing.
 */
package com.peldato.mes.admin.activity.catalog.presentation.model;

import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WpaCatalogStateCellMarker implements EasyWorksDefaultCellMarker {
   
   /**
    * The icons are static, so they are loaded once per class and every marker returns the same
    * icon instances.
    */
   static private ImageIcon iconInit = ResourcePool.getInstance().getImageIcon(73804);
   static private ImageIcon iconReleased = ResourcePool.getInstance().getImageIcon(73920);
   static private ImageIcon iconDisabled = ResourcePool.getInstance().getImageIcon(73919);
   
   private BdeMesParamDO.STATE stateEnum;
   
   public WpaCatalogStateCellMarker(BdeMesParamDO.STATE state){
      this.stateEnum = state;
   }
   
   /**
    * Returns the icon for the state, or null if the state has none.
    */
   public ImageIcon getImageIcon() {
      if (this.stateEnum != null) {
         if (this.stateEnum.equals(BdeMesParamDO.STATE.INITIALIZED)) {
            return iconInit;
         }else
         if (this.stateEnum.equals(BdeMesParamDO.STATE.RELEASED)) {
            return iconReleased;
         }else
         if (this.stateEnum.equals(BdeMesParamDO.STATE.DISABLED)) {
            return iconDisabled;
         }
      }
      // Reached for a null state and for any state other than the three checked above, so callers
      // must accept a null icon.
      return null;   
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString(){
      if (this.stateEnum != null) {
         return this.stateEnum.toString();
      }else{
         return ResourcePool.getInstance().getString(75082);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void onDoubleClick(MouseEvent event) {
      
   }
 
   /**
    * Returns the text used when printing the cell.
    */
   public String getPrintOutput() {
      // Delegating keeps printed output the same as the text shown in the cell, including the
      // fallback for a null state.
      return toString();
   }
}
