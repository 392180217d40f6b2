/*
 * Books a whole container back into storage on a background thread. It loads the container's
 * charge data by ident and plant, and sets its total to the remaining quantity. It then calls
 * mlSetLagerEinbuchenMaterial with newLagerId and the movement type. The thread never sets the
 * progress bar busy itself; it only resets it to idle on both paths.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerEinbuchenPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;

public class SetLagerVerwaltenEinbuchungThread extends Thread
{
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	long newLagerId = 0;
	String ident = "";
	long bewegart = 0;

	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_EINLAGERUNG_FEHLERHAFT =	resPool.getString(62439);
	LagerEinbuchenPanel lagerEinbuchenPanel;

	/**
	 * Only stores the arguments; the container is looked up in run.
	 */
	public SetLagerVerwaltenEinbuchungThread(LagerEinbuchenPanel lagerEinbuchenPanel, 
				String ident, 
				long newLagerId, 
				long bewegart)
	{
		this.lagerEinbuchenPanel = lagerEinbuchenPanel;
		this.newLagerId = newLagerId;
		this.ident = ident;
		this.bewegart = bewegart;		
	}

	public void run()
	{
		MatChargeSnrDouble mcsd;
		try
		{
			// This lookup must succeed before anything is booked; a failure here skips the booking
			// completely.
			mcsd = ServiceLocator.getService(
						MaterialServicesService.class)
									.getChargeMatForContainerNrDouble(
											MesContext.instance().getSessionContext(), 
											ident, MesContext.instance().getWerkId());
			//Definition Gesamtmenge = Restmenge
			mcsd.me_total = mcsd.me_rest;
			// Because me_total was set to me_rest just above, the whole remaining quantity is
			// booked; for example, a rest of 12.5 books 12.5.
			ServiceLocator.getService(
								MaterialServicesService.class).mlSetLagerEinbuchenMaterial(
												MesContext.instance().getSessionContext(), 
												mcsd,
												newLagerId, 
												String.valueOf(MesContext.instance().getPersId()),
												bewegart);

		}
		catch (Exception e)
		{
			// The panel is disabled only on failure; the success path leaves it as it was.
			MesSuite.instance().getProgressBar().setIdle();
			lagerEinbuchenPanel.disablePanel();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);			
			return ;
		}
		// Runs only after both service calls returned normally.
		MesSuite.instance().getProgressBar().setIdle();

	}
}
