/*
 * Sends one new expiration history entry to the material services server on its own thread. It
 * then pushes the entry's expiration time into the store table models for that serial material id.
 * The progress bar is set busy before the call and reset to idle in finally, whether the call
 * succeeds or fails.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ExpirationHist;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;

public class AddExpirationEntryThread extends AbstractMLThread {

	private ExpirationHist newEntry;

public AddExpirationEntryThread(ExpirationHist entry)
{
	this.newEntry = entry;
}

@Override
public void run() 
{
	MaterialServicesService server = null;
	try
	{
		// If setBusy(true) returns false the thread ends here, but the finally block still runs
		// and calls setIdle.
		if (!MesSuite.instance().getProgressBar().setBusy(true))
			return;
		
		server = ServiceLocator.getService(MaterialServicesService.class);
		server.mlAddExpirationEntry(MesContext.instance().getSessionContext(), 
							MesContext.instance().getPersId(),
							newEntry);
		MesMlPanel.updateStoreTableModels(newEntry.snrMatId, 0, new Object[] { Long.valueOf(newEntry.expirationTime)});
	}
	catch(Throwable t)
	{
		MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
		return;
	}
	finally
	{
		MesSuite.instance().getProgressBar().setIdle();
	}


}
}
