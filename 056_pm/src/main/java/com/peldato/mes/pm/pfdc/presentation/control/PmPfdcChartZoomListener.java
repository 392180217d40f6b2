/*
 * Lets a chart zoom panel report zooming in on a selected area, or zooming out, passing itself as
 * sender.
 */
package com.peldato.mes.pm.pfdc.presentation.control;

import com.peldato.mes.pm.pfdc.presentation.view.PmPfdcChartZoomPanel;

import java.awt.geom.Rectangle2D;

public interface PmPfdcChartZoomListener {
	
	public void onZoomIn(final Rectangle2D selectionArea, final PmPfdcChartZoomPanel sender);
	
	public void onZoomOut(final PmPfdcChartZoomPanel sender);
	
}
