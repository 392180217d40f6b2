/*
 * Looks up storage contents for a Lagersuche through the material services server. The resulting
 * Lagerplatz array goes out through the suite navigation under id 62187 rather than into the panel
 * directly. It is a plain Thread that runs the progress bar itself, with setBusy at the start and
 * setIdle at the end. After the lookup, whether it succeeded or not, the order-number and
 * material-number sub-panels of the LagerAusbuchenPanel are enabled again.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagersuche;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerAusbuchenPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;

/**
 * Sucht Lagerinhalte über die Auftragsnr
 */
public class GetLagerinhaltAuftragThread extends Thread 
{
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	Lagersuche lagersuche = null;
	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_MATERIAL = resPool.getString(62323);
	protected final String TXT_MSG_ERROR_MATERIAL_NICHT_GEFUNDEN = resPool.getString(62212);
	private LagerAusbuchenPanel lagerAusbuchenPanel;

public GetLagerinhaltAuftragThread(LagerAusbuchenPanel lagerAusbuchenPanel, Lagersuche lagersuche)
{ 

	this.lagerAusbuchenPanel = lagerAusbuchenPanel;
	this.lagersuche = lagersuche;
}
@Override
public void run()
{
	// A false from setBusy ends the thread before the sub-panels are re-enabled or setIdle is
	// called.
	if(!MesSuite.instance().getProgressBar().setBusy())
		return;

	try
	{
		
		
		// A null search skips the server call, but the sub-panels are still re-enabled and the bar
		// idled below.
		if (lagersuche != null)
		{
			MaterialServicesService server = ServiceLocator.getService(MaterialServicesService.class);
		
			Lagerplatz[] lagerplatz =	server.mlGetLagerinhalt(
												MesContext.instance().getSessionContext(),
												lagersuche,
												MesContext.instance().getWerkId());
				MesSuite.instance().getNavigation().notify(62187, new Object[]{lagerplatz});
		}


	}
	catch (Throwable e)
	{
		// On failure the bar is idled and the sub-panels are enabled before the error handler
		// runs, and the lines after the catch then repeat both steps.
		MesSuite.instance().getProgressBar().setIdle();
		lagerAusbuchenPanel.getLagerAusbuchenAuftragsNr().enablePanel(true);
		lagerAusbuchenPanel.getLagerAusbuchenMaterialNr().enablePanel(true);
		MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
	}
	lagerAusbuchenPanel.getLagerAusbuchenAuftragsNr().enablePanel(true);
	lagerAusbuchenPanel.getLagerAusbuchenMaterialNr().enablePanel(true);
	
	MesSuite.instance().getProgressBar().setIdle();

}
}
