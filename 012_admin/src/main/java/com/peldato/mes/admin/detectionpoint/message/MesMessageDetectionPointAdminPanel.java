/*
 * Builds the admin screen for message detection points. mesInitialize looks up
 * DetectionPointAdminService, wraps it in one DetectionPointService shared by a home view and its
 * presenter, and adds the view's panel inside a scroll pane. If the lookup fails, the error goes
 * to MesExceptionHandler as a server error and view and presenter stay unset. A site change
 * empties the view's list, and activation passes this panel and the presenter to the toolbar.
 */
package com.peldato.mes.admin.detectionpoint.message;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.detectionpoint.MesDetectionPointAdminPanel;
import com.peldato.mes.admin.detectionpoint.domain.DetectionPointAdminService;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.detectionpoint.DetectionPointService;

import java.util.LinkedList;

import javax.swing.JScrollPane;

/**
 * Panel fuer die Administration von Meldungspunkt.
 */
public class MesMessageDetectionPointAdminPanel extends MesDetectionPointAdminPanel {

    private static final long serialVersionUID = -557064869303181521L;
    
    private MessageDetectionPointHomeView view;
    private MessageDetectionPointHomePresenter presenter;
    
    public MesMessageDetectionPointAdminPanel() {
        super(99125, 98871);
    }

    /** 
     * {@inheritDoc} 
     */
    protected void mesInitialize() {
        try {
            DetectionPointAdminService detectionPointAdminService = ServiceLocator.getService(DetectionPointAdminService.class);
            DetectionPointService detectionPointService = new DetectionPointService(detectionPointAdminService);
            view = new MessageDetectionPointHomeView(detectionPointService);
            presenter = new MessageDetectionPointHomePresenter(view, detectionPointService);
            add(new JScrollPane(view.buildPanel()));
        } catch (LookupException e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    /**
     * {@inheritDoc}  
     */
    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // Needs view to have been set by mesInitialize. A site switch only clears the shown list
        // and loads nothing for the new site.
        view.setDetectionPointData(new LinkedList<>());
    }
    
    @Override
    public void mesActivate() {
    	getToolBar().activatePanels(new Object[] {this, presenter});
    }
}
