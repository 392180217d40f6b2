/*
 * Sets a new processing status on a storage location and, in charge mode, also on its charge. Both
 * changes are made through MaterialServicesService with the session, person and plant from
 * MesContext. Warnings returned by the first call are turned into localized text and shown in one
 * dialog. The progress bar serves as a busy lock. The panel is refreshed afterwards for single-row
 * calls, whether the server calls succeeded or not.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.WarnMessage;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerVerwaltungPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;

import java.util.List;

import javax.swing.JOptionPane;

public class SetMlStatusThread extends Thread {
	MlChargeSnrMatDO.BEASTATUS newStatus = null;
	Lagerplatz lager = null;
	int anz = 0;
	String lockGroup = null;
	/**
	 * Stays null unless the first constructor is used; it is passed to setMLStatusForCSM as given.
	 */
	private Boolean keepMaterialBinWhenFinished = null;	
	/**
	 * Optional info texts sent with the status change; the five-argument constructor leaves them
	 * null.
	 */
	private java.util.List<String> infoTxtList = null;
	
	
	  // Status nur fuer den Lagerplatz setzen
	  public static final int MAT_BIN_MODE = 0;
	  
	  // Status zusaetzlich fuer die Charge setzen
	  public static final int MAT_CHARGE_MODE = 1;
	  
	/**
	 * MAT_BIN_MODE changes only the location; MAT_CHARGE_MODE adds a second server call for the
	 * charge.
	 */
	private int mode = MAT_BIN_MODE;
	
	private LagerVerwaltungPanel lagerVerwaltungPanel;
	public SetMlStatusThread(
			LagerVerwaltungPanel lagerVerwaltungPanel,
			Lagerplatz lager,
			MlChargeSnrMatDO.BEASTATUS newStatus,
			int anz,
			List<String> aInfoTxtList,
			String lockGrp,
			Boolean keepMaterialBinWhenFinished) {
		this.lagerVerwaltungPanel = lagerVerwaltungPanel;
		this.infoTxtList = aInfoTxtList;
		mode = MAT_BIN_MODE;
		this.lager = lager;
		this.newStatus = newStatus;
		this.anz = anz;
		this.lockGroup = lockGrp;
		this.keepMaterialBinWhenFinished = keepMaterialBinWhenFinished;		
	}
	
	/**
	 * Short form without info texts or keep flag; always works in location mode.
	 */
	public SetMlStatusThread(LagerVerwaltungPanel lagerVerwaltungPanel, Lagerplatz lager, MlChargeSnrMatDO.BEASTATUS newStatus, int anz,
			String lockGrp) {
		this.lagerVerwaltungPanel = lagerVerwaltungPanel;
		mode = MAT_BIN_MODE;
		this.lager = lager;
		this.newStatus = newStatus;
		this.anz = anz;
		this.lockGroup = lockGrp;
	}

	/**
	 * The only constructor that lets the caller choose MAT_CHARGE_MODE.
	 */
	public SetMlStatusThread(LagerVerwaltungPanel lagerVerwaltungPanel, int mode, Lagerplatz lager, MlChargeSnrMatDO.BEASTATUS newStatus, int anz, List<String> aInfoTxtList, String lockGrp) {		
		this.lagerVerwaltungPanel = lagerVerwaltungPanel;
		this.infoTxtList = aInfoTxtList;
		this.mode = mode;
		this.lager = lager;
		this.newStatus = newStatus;
		this.anz = anz;
		this.lockGroup = lockGrp;
	}

	public void run() {
		if (!MesSuite.instance().getProgressBar().setBusy(true))
			return;
		try {

			// This call always runs first, and its warnings are the only ones shown to the user.
			WarnMessage warnArr[] = ServiceLocator
					.getService(MaterialServicesService.class)
					.setMLStatusForCSM(MesContext.instance().getSessionContext(),
					 lager, MesContext.instance().getPersId(), newStatus,
					infoTxtList, false, MesContext.instance().getWerkId(), lockGroup, keepMaterialBinWhenFinished);
			// The charge call passes -1 as its second argument. It runs after the location update,
			// so a failure here leaves the location already changed.
			if (mode == MAT_CHARGE_MODE)
				ServiceLocator
						.getService(MaterialServicesService.class)
						.setStateForCsCharge(
								MesContext.instance().getSessionContext(), -1,
								lager, MesContext.instance().getPersId(), newStatus, infoTxtList, MesContext.instance().getWerkId());
			// Each warning becomes one line, built from its resource id and parameters. For
			// example, two warnings produce two lines in a single information dialog.
			if (warnArr != null && warnArr.length > 0) {
				StringBuffer warnStringBuffer = new StringBuffer();
				for (int i = 0; i < warnArr.length; i++) {
					WarnMessage warnMessage = warnArr[i];
					warnStringBuffer.append(
							ResourcePool.getInstance()
									.getMesExceptionMessage(
											(int) warnMessage.getResourceId(),
											warnMessage.getResourceParams()))
							.append('\n');
				}
				JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
						warnStringBuffer.toString());
			}

		} catch (Throwable e) {
			// Throwable is caught so that even errors reach the handler and the code below still
			// resets the bar.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		MesSuite.instance().getProgressBar().setIdle();
		// Refresh happens only for single-row calls; anz defaults to 0.
		if (anz == 1)
			lagerVerwaltungPanel.doClickLagerVerwaltenPanel();
	}

	

}
