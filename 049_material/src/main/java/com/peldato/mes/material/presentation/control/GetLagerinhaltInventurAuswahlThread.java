/*
 * Loads inventory data for a selected item and filter criteria from MaterialServicesService and
 * shows it in a LagerInventurPanel. The constructor only stores the criteria. runJob empties the
 * panel table, runs the query with the session from MesContext, fills the table with the result
 * and shows a warning dialog when the result is empty.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.material.presentation.view.LagerInventurPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatInvData;

import javax.swing.JOptionPane;

public class GetLagerinhaltInventurAuswahlThread extends MesProgressBarThread {
	String selectedName = null;
	int selectedID = 0;
	String artikelNr = null;
	int rowCount = 0;
	boolean allFlag = false;
	boolean isStateAssemble = true;
	int inventurArt = 0;
	long dateTo = 0 ;
	boolean normal = false;
	long[] eignerIDs = null;
	long[] customerIds = null;

	protected final String TXT_MSG_ERROR = 
		resPool.getString(62787);
	protected final String TXT_MSG_KEINE_ERGEBNIS= 
		resPool.getString(62230);
	
	LagerInventurPanel lagerInventurGebindePanel;

	public GetLagerinhaltInventurAuswahlThread(
			LagerInventurPanel lagerInventurGebindePanel,	
			String selectedName, long selectedID, String artikelNr,
			int inventurArt, int rowCount, boolean allFlag, boolean isStateAssemble, long dateTo, long[] eignerIDs, long[] customerIds, boolean normal) {
		
		super(62603, true);
		this.lagerInventurGebindePanel = lagerInventurGebindePanel;
		this.selectedName = selectedName;
		// The long id is narrowed by parsing its decimal text, so 42L becomes "42" and then 42. A
		// value outside the int range throws NumberFormatException here, in the constructor,
		// before runJob ever runs.
		this.selectedID = Integer.valueOf(selectedID+"");
		this.artikelNr = artikelNr;
		this.dateTo = dateTo;
		this.rowCount = rowCount;
		this.allFlag = allFlag;
		this.isStateAssemble = isStateAssemble;
		this.inventurArt = inventurArt;
		this.eignerIDs = eignerIDs;
		this.customerIds = customerIds;
		this.normal = normal;
			
	}

	protected void runJob() {

		try {
			// Emptying the table first means a failed query leaves an empty table rather than the
			// previous results.
			this.lagerInventurGebindePanel.setLagerInventurPanelTableData(
					new MatInvData[0]);
			
			// The argument order differs from the constructor: rowCount and allFlag come before
			// inventurArt and isStateAssemble.
			MatInvData[] inventurDaten = ServiceLocator.getService(MaterialServicesService.class).
			    mlGetLagerinhaltInventurAuswahl(MesContext.instance().getSessionContext(), selectedName, selectedID, artikelNr, rowCount, allFlag, inventurArt, isStateAssemble, dateTo, eignerIDs, customerIds, normal);
			
			this.lagerInventurGebindePanel.setLagerInventurPanelTableData(inventurDaten);
			// The table is filled before this check, so an empty result shows a cleared table
			// behind the warning dialog.
			if ( inventurDaten.length <= 0 ) {
				JOptionPane.showMessageDialog(null, TXT_MSG_KEINE_ERGEBNIS,
					TXT_MSG_ERROR,JOptionPane.WARNING_MESSAGE);
			}
		}
		catch (Throwable e) {
			// Any failure is passed to MesExceptionHandler as a server-side exception. This method
			// has no finally block.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}		

	}
	
}
