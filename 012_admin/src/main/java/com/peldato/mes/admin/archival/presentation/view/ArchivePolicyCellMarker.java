/*
 * Cell marker for a table cell that stands for an archive policy. It shows an on or off icon
 * depending on whether the stored policy id is positive, and uses the policy name as its text and
 * print output. On double-click it loads the policy from the ArchivalService and opens it in the
 * policy dialog's VIEW mode.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.archiv.domain.ArchivalService;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class ArchivePolicyCellMarker implements EasyWorksDefaultCellMarker {
    
    /**
     * The icons are static, loaded by the first constructor call and then shared by every marker.
     */
    private static ImageIcon iconOn;
    private static ImageIcon iconOff;
    
    /** internal ID of the archive policy */
    private long policyId;
    /** name of the archive policy */
    private String policyName;
    
    
    public ArchivePolicyCellMarker(final long policyId, final String policyName) {
        
        if (iconOn == null) {
            iconOn = ResourcePool.getInstance().getImageIcon(66451);
        }
        if (iconOff == null) {
            iconOff = ResourcePool.getInstance().getImageIcon(66452);
        }
        
        this.policyId = policyId;
        this.policyName = policyName;
    }
    
    
    public ImageIcon getImageIcon() {
        
        // Any id above 0 counts as an assigned policy; 0 or a negative id shows the off icon.
        if (policyId > 0) {
            return iconOn;
        }
        
        return iconOff;
    }
    
    
    @Override
    public String toString() {
        
        if (policyName != null) {
            return policyName;
        }
        // A null name yields a single space rather than null.
        return " ";
    }
    
    
    public String getPrintOutput() {
        
        return this.toString();
    }
    
    
    public BdeArchivPolicyDO getArchivPolicy(final long aArchivPolicyId) {
        
        LogHandler.debug("getArchivPolicy()");
        
        BdeArchivPolicyDO bdeArchivPolicyDO = null;
        // Any throwable, errors included, goes to the MES exception handler as a server fault and
        // the method then returns null.
        try {
            bdeArchivPolicyDO = ServiceLocator.getService(ArchivalService.class).getArchivPolicy(
                MesContext.instance().getSessionContext(), aArchivPolicyId);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        
        return bdeArchivPolicyDO;
    }
    
    
    @Override
    public void onDoubleClick(final MouseEvent mouseEvent) {
        
        // Nothing happens for an id of 0 or below, or when the lookup failed and returned null.
        if (policyId > 0) {
            BdeArchivPolicyDO policy = getArchivPolicy(policyId);
            if (policy != null) {
                // The dialog is opened without a parent frame.
                ArchivePolicyDialog archivePolicyDialog = new ArchivePolicyDialog(null, ArchivePolicyDialog.VIEW, policy);
                archivePolicyDialog.setVisible(true);
            }
        }
    }
    
}
