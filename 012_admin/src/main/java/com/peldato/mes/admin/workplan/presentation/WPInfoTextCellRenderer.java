/*
 * Table cell marker that shows an info icon: the enabled icon when its inner text is not blank,
 * and the disabled icon otherwise. toString gives a fixed label, and getPrintOutput returns the
 * inner text for printing. The icons and the label are static and loaded once per class.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

// model class
// relais between data and gui
public class WPInfoTextCellRenderer implements EasyWorksDefaultCellMarker {

   static ResourcePool res = ResourcePool.getInstance();
   static ImageIcon infoIcon = res.getImageIcon(66451);
   static ImageIcon infoIconDis = res.getImageIcon(66452);
   static String txtInfoText = res.getString(58727);
   private String innertext = "";

   /**
    * The text argument is not used; innertext must not be null, since getImageIcon calls trim on
    * it.
    */
   public WPInfoTextCellRenderer(String text, String innertext) {
      this.innertext = innertext;
   }

   public ImageIcon getImageIcon() {
      if (!this.innertext.trim().equals("")) {
         return infoIcon;
      }
      else {
         // Side effect: blank text is replaced by one space, so getPrintOutput called after this
         // returns " ".
         this.innertext = " ";
         return infoIconDis;
      }
   }

   public void onDoubleClick(MouseEvent mouseEvent) {
   }

   public String toString() {
      return txtInfoText;
   }

   public String getPrintOutput() {
      return innertext;
   }
}
