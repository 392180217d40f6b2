/*
 * Sends inventory data by container (MatInvData array) to mlSetLagerinhaltInventurGebinde on a
 * background thread, together with the person id, the selected name and id, allFlag and the
 * inventory type. The shared progress bar serves as a busy guard. A server error goes to the
 * central handler, and the bar is always reset at the end.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatInvData;

public class SetLagerinhaltInventurGebindeThread extends Thread
{
	/**
	 * Starts as an empty array but is replaced by whatever the constructor gets, which may be
	 * null.
	 */
	MatInvData[] matInvArray = new MatInvData[0];

	String selectedName = "";
	int selectedID = 0;
	boolean allFlag = false;
	/**
	 * -1 until the constructor sets the value passed in.
	 */
	int inventurArt = -1;
	
	public SetLagerinhaltInventurGebindeThread(MatInvData[] matInvArray,String selectedName,long selectedID,int inventurArt, boolean allFlag)
	{
		this.matInvArray = matInvArray;
		this.selectedName = selectedName;
		// Turns the long id into an int through its decimal text: 42L gives "42" and then 42. A
		// value outside the int range throws NumberFormatException here, inside the caller's
		// thread.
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
			// The arguments go to the service unchanged; allFlag and inventurArt are not
			// interpreted here.
			ServiceLocator.getService(
					MaterialServicesService.class).					
						mlSetLagerinhaltInventurGebinde(MesContext.instance().getSessionContext(), 
									matInvArray, String.valueOf(MesContext.instance().getPersId()), 
									selectedName, selectedID, allFlag, inventurArt);
		}
		catch (Throwable e)
		{
			// Idle is set here and again after the catch; both paths end idle.
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		//Progressbar deaktivieren
		MesSuite.instance().getProgressBar().setIdle();
	}
}
