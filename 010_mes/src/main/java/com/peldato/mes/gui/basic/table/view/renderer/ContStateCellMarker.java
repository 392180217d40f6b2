/*
 * Picks a table cell icon from a material lock status and shows the string passed as aSnrMatExt as
 * the cell text. LOCKED, DISPO_LOCKED and QS_LOCKED each have their own icon. For any other
 * status, including null, the batch icon is returned only when snrType equals the BATCH flag of
 * GloChargeSnrDO.SNRTYPE; otherwise no icon is returned. The icons are static fields shared by all
 * instances and loaded by the constructors from the resource pool. Double clicks are ignored.
 */
package com.peldato.mes.gui.basic.table.view.renderer;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

//=====================================================================================
/**
 * 
 * <code>ContStateCellMarker</code> is an object which implements the GuiCellMarker
 */
 
public class ContStateCellMarker implements EasyWorksDefaultCellMarker
{
//=====================================================================================
// Member
	protected static ImageIcon lockedIcon        = null;
	protected static ImageIcon dispoLockedIcon   = null;
	protected static ImageIcon qsLockedIcon      = null;
	protected static ImageIcon unlockedIcon      = null;
	protected static ImageIcon batchIcon         = null;

	/**
	 * Compared by identity against the enum constants, so null simply falls through to the type
	 * check.
	 */
	protected MlChargeSnrMatDO.BEASTATUS beaStatus = null;
	protected String snrMatExt = "";
	/**
	 * Starts as an empty string so the equals call in getImageIcon has a receiver when the
	 * two-argument constructor is used. The three-argument constructor needs a non-null aSnrType,
	 * or getImageIcon throws for non-lock states.
	 */
	protected String snrType   = "";

//=====================================================================================
/** ContStateCellMarker  
 *  CONSTRUCTOR
 *  @param aBeaStatus
 *  @param aSnrMatExt    
 */
 public ContStateCellMarker(MlChargeSnrMatDO.BEASTATUS aBeaStatus, String aSnrMatExt)
 {
    beaStatus = aBeaStatus;
    snrMatExt = aSnrMatExt;
    try
    {
       // Loads the three lock icons while any checked icon is null. An exception is logged, and
       // any icon not yet assigned keeps its previous value.
       if (lockedIcon == null || unlockedIcon == null || dispoLockedIcon == null || qsLockedIcon == null)
       {
          lockedIcon = ResourcePool.getInstance().getImageIcon(67079);
          dispoLockedIcon = ResourcePool.getInstance().getImageIcon(67089);
          qsLockedIcon = ResourcePool.getInstance().getImageIcon(67088);
       }
    }
    catch (Exception e)
    {
       LogHandler.error(e.toString());
    }
 }
//=====================================================================================
/** ContStateCellMarker  
 *  CONSTRUCTOR
 *  @param aBeaStatus
 *  @param aSnrMatExt    
 *  @param aSnrType
 */
 public ContStateCellMarker(MlChargeSnrMatDO.BEASTATUS aBeaStatus, String aSnrMatExt, String aSnrType)
 {
    beaStatus = aBeaStatus;
    snrMatExt = aSnrMatExt;
    snrType   = aSnrType;

    try
    {
       // Besides the lock icons, this constructor also loads the batch icon that getImageIcon
       // returns for batch serial numbers.
       if (lockedIcon == null || unlockedIcon == null || dispoLockedIcon == null || qsLockedIcon == null || batchIcon == null)
       {
          lockedIcon      = ResourcePool.getInstance().getImageIcon(67079);
          dispoLockedIcon = ResourcePool.getInstance().getImageIcon(67089);
          qsLockedIcon    = ResourcePool.getInstance().getImageIcon(67088);
          batchIcon       = ResourcePool.getInstance().getImageIcon(73911);
       }
    }
    catch (Exception e)
    {
       LogHandler.error(e.toString());
    }
 }
//=====================================================================================
/** getImageIcon
 * method from GuiCellMarker
 * @return ImageIcon
 */
 public ImageIcon getImageIcon()
 {
    // The three lock states are tested before the type, so they win over it. For example, a LOCKED
    // batch gets the locked icon, not the batch icon.
    if (beaStatus == MlChargeSnrMatDO.BEASTATUS.LOCKED)
    {
       return lockedIcon;
    }
    else if (beaStatus == MlChargeSnrMatDO.BEASTATUS.DISPO_LOCKED)
    {
       return dispoLockedIcon;   
    }
    else if (beaStatus == MlChargeSnrMatDO.BEASTATUS.QS_LOCKED)
    {
       return qsLockedIcon;   
    }
    else
    {
    	// When snrType differs from the BATCH flag, the method falls through to the final null,
    	// meaning no icon.
    	if (snrType.equals(GloChargeSnrDO.SNRTYPE.BATCH.getFlag()))
        {
           return batchIcon;
        }
    }   
    return null;
 }
//=====================================================================================
/** hasViewPermission
 *  checks for correct ViewPermission
 */
 protected boolean hasViewPermission()
 {
    // The result comes straight from the MesContext permission check for TR_BG_SN_LOCK.
    return MesContext.instance().hasPermission(UserPermission.TR_BG_SN_LOCK);
 }   
//=====================================================================================
/** onDoubleClick
 *  double clicks are ignored
 */
 public void onDoubleClick(MouseEvent mouseEvent)
 {
 }
//=====================================================================================
/** getPrintOutput
 *  
 */
public String getPrintOutput()
{
	   return toString(); // default return
}
//=====================================================================================
/** toString
 * @return String
 */
 public String toString()
 {
    // Cell text and print output are the aSnrMatExt string exactly as passed, null included.
    return snrMatExt;
 }
//=====================================================================================
}
