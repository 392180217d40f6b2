/*
 * Table cell value for an activity type's additional text: it shows one of two icons depending on
 * whether the text is present, prints as a single blank, and on a double-click opens a read-only
 * text dialog with that text.
 */
package com.peldato.mes.admin.activity.type.presentation.model;

import com.peldato.mes.admin.activity.type.presentation.view.WpaTypeTxtPanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WpaTypeTxtCellMarker implements EasyWorksDefaultCellMarker
{
   private String wpaTxt;
   
  private static ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(
         67038);
  private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(
        67097);
  
   /**
    * Same value as WpaTypeTxtPanel.MODE_VIEW, so the opened dialog has a non-editable text area
    * and only a close button.
    */
   final static int MODE_VIEW = 2; 
   private Component main;
   
   public WpaTypeTxtCellMarker(final Component aMain, String aTxt)
   {
      wpaTxt = aTxt;
      main = aMain;
   }
   
   public ImageIcon getImageIcon()
   {
      // Null or empty text selects the off icon; any other text selects the on icon.
      if (wpaTxt == null || wpaTxt.isEmpty())
         return iconOff;
      else
         return iconOn;
   }
    
   public String getPrintOutput()
   {
      return this.toString();
   }
   
   @Override
   public void onDoubleClick(MouseEvent mouseEvent)
   {
      // Empty text opens nothing.
      if (!wpaTxt.isEmpty())
      {
          WpaTypeTxtPanel infoPanel = new WpaTypeTxtPanel(main, MODE_VIEW);
          infoPanel.setInitialMessageText(wpaTxt);
          infoPanel.setVisible(true);
      }
   }
   
   @Override
   public String toString()
   {
      return " ";
   }
}
