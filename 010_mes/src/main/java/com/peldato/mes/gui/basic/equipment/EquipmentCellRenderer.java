/*
 * Table cell marker that shows an equipment number next to a fixed icon. A double-click loads the
 * equipment record for equipmentId through AdminService.getEquipmentForPmId. If a record is found
 * it opens EquipAdminDialog, with mode 1 for a CARRIER class and 0 otherwise. If none is found it
 * shows an info dialog.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class EquipmentCellRenderer implements EasyWorksDefaultCellMarker
{
    private ImageIcon icon;
    private long equipmentId;
    private String equipmentNr;
    private JFrame frame;
    
    public EquipmentCellRenderer(String equipNo, long equipId, JFrame parent) 
    {
        super();
        // These defaults are overwritten a few lines below by the constructor arguments.
        equipmentId = -1;
        equipmentNr = "";

        // icon is an instance field, so each renderer fetches it from the resource pool when it is
        // constructed.
        if(icon == null) {
            icon = ResourcePool.getInstance().getImageIcon(66451);
        }
        equipmentNr = equipNo;
        equipmentId = equipId;
        frame = parent;
    }   

    AdminService adminService() throws LookupException
    {
        return ServiceLocator.getService(AdminService.class);   
    }
    
    /**
     * Returns null when the server returns null or when any Throwable is thrown; the failure is
     * first reported as a server error.
     */
    private GloPmRefWithGloAdisAndGloArtGrpJoinObject getPmForId()
    {
        LogHandler.debug("EquipmentCellMarker.getPmForId() "  + equipmentId);
        try {
            // returns the equipment data for equipmentId or null
            Object obj =  adminService().getEquipmentForPmId(MesContext.instance().getSessionContext(), equipmentId);
            GloPmRefWithGloAdisAndGloArtGrpJoinObject dobj = null;
            if(obj != null) {
                // The service result is a plain Object, so the cast assumes the server sends this
                // join type for any non-null result.
                dobj = (GloPmRefWithGloAdisAndGloArtGrpJoinObject)obj;
            }
            return dobj;
        }
        catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);                 
        }
        return null;
    }
    
    @Override
    public ImageIcon getImageIcon()
    {
        return icon;
    }

    @Override
    public String getPrintOutput() 
    {
        // The equipment number is both the printed and the displayed text, because toString
        // delegates here.
        return equipmentNr;
    }

    @Override
    public String toString()
    {
        return getPrintOutput();
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) 
    {
        mouseEvent.consume();
        
        GloPmRefWithGloAdisAndGloArtGrpJoinObject dataObject = getPmForId();
        if(dataObject != null){
            int pmClassMode =0;
            // equals is called on the record's PM class, so that class must be non-null; CARRIER
            // sets pmClassMode to 1, and any other class leaves it at 0.
            if(dataObject.getPmRefPmClass().equals(GloPmTypeDO.PMCLASS.CARRIER)){
                pmClassMode=1;
            }
            // The dialog is built but no reference to it is kept. The object id is unboxed with
            // longValue, so it must be non-null.
            new EquipAdminDialog(dataObject.getPmRefObjectId().longValue(), dataObject.getGloPmRefDO(), 0, frame, pmClassMode);
        }
        else {
            LogHandler.debug("No equipment found for equipment-Id "  + equipmentId);
            // Uses the same message resource as EquipmentCellMarker when no equipment is found.
            MesOptionPane.showInfoDialog(frame, 73061);    
        }       
    }
}
