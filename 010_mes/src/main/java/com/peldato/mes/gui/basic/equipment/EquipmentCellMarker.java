/*
 * Table cell marker that shows one of two icons and a blank text, picking the icon once from the
 * hasPm flag given to the constructor. A double-click, only when hasPm is true, asks AdminService
 * for the equipment list of objectId using the current session context. A non-empty list opens
 * EquipAdminSelectPmPanel. An empty, null or failed lookup shows an info dialog and stops there.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class EquipmentCellMarker implements EasyWorksDefaultCellMarker 
{
    /**
     * Static, so all instances share these two icons; setIcons loads each from the resource pool
     * only while it is still null.
     */
    private static ImageIcon iconOn;
    private static ImageIcon iconOff;
    private ResourcePool resource = ResourcePool.getInstance();               

    /**
     * Stays -1 only if the constructor is bypassed; it is sent to the server lookup and handed to
     * the selection panel.
     */
    private long objectId = -1;
    private boolean hasPm = false;
    private JFrame parentFrame;
    
    public EquipmentCellMarker(long objectID, boolean hasPM, JFrame parent) 
    {
        super();
        
        parentFrame = parent;
        hasPm = hasPM;
        objectId = objectID;
        setIcons();
    }

    /**
     * A new lookup on each call; a LookupException reaches getPmForObjectId, whose catch of
     * Throwable handles it.
     */
    AdminService adminService() throws LookupException
    {
        return ServiceLocator.getService(AdminService.class);   
    }
    

    private void setIcons()
    {
        if (iconOn == null) {
            iconOn = resource.getImageIcon(66451);
        }
        if (iconOff == null) {
            iconOff = resource.getImageIcon(66452);
        }

    }
    
   @Override
   public ImageIcon getImageIcon() 
   {
       // hasPm is set only in the constructor, so a given marker always returns the same icon.
       if(hasPm) {
           return iconOn;
       }
       
       return iconOff;
   }

   @Override
   public String toString() 
   {
       // A single blank, so the cell shows only the icon; getPrintOutput returns the same blank.
       return " ";
   }

   @Override
   public String getPrintOutput() 
   {
       return toString();
   }
   
   private List<GloPmRefDO> getPmValueList()
   {
       // check, if simple equipment is already assigned to object Id
       LogHandler.debug("EquipmentCellMarker.getPmValueList()");
       // A failed server call also yields null here, so the user sees the exception handling and
       // then this info dialog too.
       List<GloPmRefDO> dol = getPmForObjectId();
       if (dol != null && dol.size()  > 0) {
           return dol;
       }
       else {
           LogHandler.debug("No equipment found for object-Id " + objectId);
           // Shows message resource 73061; the null return tells onDoubleClick to skip the panel.
           MesOptionPane.showInfoDialog(parentFrame, 73061);
           return null;
       }

   }

   
   private List<GloPmRefDO> getPmForObjectId()
   {
       LogHandler.debug("EquipmentCellMarker.getPmForObjectId() " + objectId);
       // Any Throwable, LookupException included, goes to MesExceptionHandler as a server error,
       // and the method then returns null.
       try {
           List<GloPmRefDO> dol = adminService().getEquipment(MesContext.instance().getSessionContext(), objectId);
           return dol;
       }
       catch(Throwable th) {
           MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);                              
       }
       return null;
   }

   private void processValueList(List<GloPmRefDO> dol)
   {
       EquipAdminSelectPmPanel dialog = new EquipAdminSelectPmPanel(dol, parentFrame, objectId);
       dialog.setVisible(true);
   }
   
   @Override
   public void onDoubleClick(MouseEvent mouseEvent) 
   {
       // Consumed first, so the event counts as handled even when hasPm is false and nothing else
       // happens.
       mouseEvent.consume();
       if(hasPm) {
           LogHandler.debug("Calling Equipment Selection Dialog");
           List<GloPmRefDO> dol = getPmValueList();
           if (dol == null) {
               return;
           }
           processValueList(dol);
       }
   }   
}
