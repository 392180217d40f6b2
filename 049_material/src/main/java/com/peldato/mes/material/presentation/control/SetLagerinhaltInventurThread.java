/*
 * Sends inventory data (MatInvData array) to mlSetLagerinhaltInventur on a background thread,
 * together with the person id, the selected name and id, allFlag and the inventory type. Another
 * job holding the progress bar makes it exit without acting. A server error is passed to the
 * central handler, and the bar is always reset afterwards.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatInvData;

public class SetLagerinhaltInventurThread extends Thread
{
	/**
	 * Replaced by the array passed to the constructor; the empty default is never sent by itself.
	 */
	MatInvData[] matInvArray = new MatInvData[0];

	String selectedName = "";
	int selectedID = 0;
	boolean allFlag = false;
	/**
	 * -1 until the constructor sets the value passed in.
	 */
	int inventurArt = -1;
	
	public SetLagerinhaltInventurThread(MatInvData[] matInvArray,String selectedName,long selectedID,int inventurArt, boolean allFlag)
	{
		this.matInvArray = matInvArray;
		this.selectedName = selectedName;
		// Turns the long id into an int through its text form, for example 7L becomes "7" and then
		// 7. Values beyond the int range throw NumberFormatException while the thread is being
		// built.
		this.selectedID = Integer.valueOf(selectedID+"");
		this.allFlag = allFlag;
		this.inventurArt = inventurArt;

	}

	public void run()
	{
		//Progressbar nur dann setzen, wenn sie nicht schon aktiv gesetzt ist
		if (!MesSuite.instance().getProgressBar().setBusy(true)) {
				return;}
		try
		{
			// The arguments go to the service unchanged; only the person id is added here, as
			// text.
			ServiceLocator.getService(
					MaterialServicesService.class).					
						mlSetLagerinhaltInventur(MesContext.instance().getSessionContext(), 
									matInvArray, String.valueOf(MesContext.instance().getPersId()), 
									selectedName, selectedID, allFlag, inventurArt);
		}
		catch (Throwable e)
		{
			// The bar is reset here and once more below, so both paths end idle.
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		//Progressbar deaktivieren
		MesSuite.instance().getProgressBar().setIdle();
	}
}
