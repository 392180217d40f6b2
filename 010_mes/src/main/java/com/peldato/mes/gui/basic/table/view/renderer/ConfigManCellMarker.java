/*
 * Shows one of three icons in a table cell for an integer state, and uses the state's decimal text
 * as both cell text and print output. The three icons are static fields shared by every instance.
 * The constructor loads them from the resource pool whenever any of them is still null, so the
 * first successful construction fills them for all later markers. Double clicks do nothing.
 */
package com.peldato.mes.gui.basic.table.view.renderer;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

//=========================================================================
/**
 * 
 * <code>ConfigManCellMarker</code> is an object which implements
 * the GuiCellMarker interface for easyWORKS.
 */
 
public class ConfigManCellMarker implements EasyWorksDefaultCellMarker
{
//=========================================================================
//Member
	
	protected static ImageIcon unusedIcon        = null;
	protected static ImageIcon unMergedIcon        = null;
	protected static ImageIcon mergedIcon        = null;
	
	/**
	 * Selects the icon in getImageIcon: 0, 1 and 2 map to the three icons in field order. Any
	 * other value, e.g. -1 or 5, falls back to the same icon as 0.
	 */
	protected int state = 0;
	
//=========================================================================
/** ConfigManCellMarker   
 *  CONSTRUCTOR
 */
 public ConfigManCellMarker(int state)
 {	
	this.state = state;
	
	try
	{
	   // Loading repeats only while an icon is missing. An exception is logged, and any icon not
	   // yet assigned keeps its old value, so getImageIcon can then return null.
	   if (unusedIcon == null || unMergedIcon == null || mergedIcon == null )
	   {
		    unusedIcon = ResourcePool.getInstance().getImageIcon(73838);
	        unMergedIcon = ResourcePool.getInstance().getImageIcon(74392);
	        mergedIcon =  ResourcePool.getInstance().getImageIcon(74391);
	   }
	}
	catch (Exception exc)
	{
	   LogHandler.error(exc.toString());
	}
 }

//=========================================================================
/** getImageIcon
 * method from GuiCellMarker
 * @return ImageIcon
 */
 public ImageIcon getImageIcon()
 {
	switch (state)
	 {
		 case 0:  return unusedIcon;
		 case 1:  return unMergedIcon;
		 case 2:  return mergedIcon;
		 default: return unusedIcon;
	 }
 }


//=========================================================================
/** hasViewPermission
 *  checks for correct ViewPermission
 */
 protected boolean hasViewPermission()
 {
	// The result comes straight from the MesContext permission check for TR_BG_SN_LOCK.
	return MesContext.instance().hasPermission(UserPermission.TR_BG_SN_LOCK);
 }   


//=========================================================================
/** onDoubleClick
 *  double clicks are ignored
 */
 public void onDoubleClick(MouseEvent mouseEvent)
 {
 }
//=========================================================================
/** getPrintOutput
 *  
 */
public String getPrintOutput()
{
       return toString(); // default return
}


//=========================================================================
/** toString
 * @return String
 */
 public String toString()
 {
       // The cell text is the raw state number, e.g. state 2 shows as "2". getPrintOutput returns
       // the same string.
       return String.valueOf(state);
 }
}
