/*
 * Runs getLagerinhaltNullmengenInventur for an article number and the mitGebinde and ohneGebinde
 * flags in the current plant. It shows the result in the panel returned by
 * MesMlPanel.findVerwaltung().getInventurNullMengenPanel(). Two panels are involved: the table
 * model of the LagerInventurPanel passed in is emptied, and the panel looked up through MesMlPanel
 * receives the data.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerInventurPanel;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatInvData;

import javax.swing.JOptionPane;

public class GetLagerinhaltInventurNullmengenThread extends MesProgressBarThread {

	String artikelNr = null;
	long userId = 0;
	int rowCount = 0;
	boolean mitGebinde = false;
	boolean ohneGebinde = true;
	
	protected final String TXT_MSG_ERROR = 
		resPool.getString(62787);
	protected final String TXT_MSG_KEINE_ERGEBNIS= 
		resPool.getString(62230);
	
	LagerInventurPanel lagerInventurPanel;
	
	public GetLagerinhaltInventurNullmengenThread(
			LagerInventurPanel lagerInventurPanel, int rowCount,
			String artikelNr, boolean mitGebinde, boolean ohneGebinde) {
		super(62400, true);
		this.lagerInventurPanel = lagerInventurPanel;
		this.rowCount = rowCount;
		// The person id is taken from MesContext when the thread is constructed, not when it runs.
		this.userId = MesContext.instance().getPersId();
		this.artikelNr = artikelNr;
		this.mitGebinde = mitGebinde;
		this.ohneGebinde = ohneGebinde;
	}

	protected void runJob() {

		try {		
			// This empties the table model of the panel given to the constructor, before the
			// server call.
			lagerInventurPanel.getLagerInventurTableModel().setInvData(new MatInvData[0]);
			MatInvData[] inventurDaten = ServiceLocator
			            .getService(MaterialServicesService.class).
				getLagerinhaltNullmengenInventur(MesContext.instance()
					.getSessionContext(), rowCount, userId, artikelNr, mitGebinde, ohneGebinde, MesContext.instance().getWerkId() );
			// The progress bar goes idle as soon as the server call returns, before the table is
			// filled or any dialog appears. If the call throws, this line is skipped.
			MesSuite.instance().getProgressBar().setIdle();
			
	
			// Results are shown in the panel found through MesMlPanel, not in lagerInventurPanel.
			MesMlPanel.findVerwaltung().getInventurNullMengenPanel().setTableData(inventurDaten);
								
			// The result is shown first, so an empty result appears as an empty table behind the
			// warning dialog.
			if ( inventurDaten.length <= 0 ) {
			    JOptionPane.showMessageDialog(null, TXT_MSG_KEINE_ERGEBNIS,
					TXT_MSG_ERROR,	
					JOptionPane.WARNING_MESSAGE);
			}
		}
		catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}		

	}
	
}
