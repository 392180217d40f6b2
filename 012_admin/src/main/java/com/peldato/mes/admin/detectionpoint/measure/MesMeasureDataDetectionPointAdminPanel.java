/*
 * Hosts the measure-data detection-point administration screen. mesInitialize looks up
 * DetectionPointAdminService and wraps it in one DetectionPointService that the home view and its
 * presenter share. It then refreshes through the presenter and adds the view's panel inside a
 * scroll pane. mesActivate hands the presenter to the toolbar, and a site change empties the
 * view's list.
 */
package com.peldato.mes.admin.detectionpoint.measure;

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

public class MesMeasureDataDetectionPointAdminPanel extends MesDetectionPointAdminPanel
{
	private static final long serialVersionUID = -681421129884666643L;
    private MeasureDataDetectionPointHomeView view;
    private MeasureDataDetectionPointHomePresenter presenter;

    public MesMeasureDataDetectionPointAdminPanel()
    {
        super(99894, 99895);
    }

    protected void mesInitialize()
    {
        try
        {
            final DetectionPointAdminService detectionPointAdminService = ServiceLocator
                    .getService(DetectionPointAdminService.class);
            final DetectionPointService detectionPointService = new DetectionPointService(detectionPointAdminService);

            this.view = new MeasureDataDetectionPointHomeView(detectionPointService);
            this.presenter = new MeasureDataDetectionPointHomePresenter(view, detectionPointService);
            // The refresh runs before buildPanel is called and the panel is added.
            presenter.onToolBarRefresh();

            this.add(new JScrollPane(view.buildPanel()));
        }
        catch (final LookupException exception)
        {
            // On lookup failure the error is reported as server-side, and view and presenter stay
            // unset.
            MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
        }
    }

    @Override
    protected void mesSiteChanged(final BdeWerkDO newSelectedSite)
    {
        // Clears the shown detection points with an empty list rather than loading data for the
        // new site.
        view.setDetectionPointData(new LinkedList<>());
    }

    @Override
    public void mesActivate()
    {
        getToolBar().activatePanels(this, presenter);
    }
}
