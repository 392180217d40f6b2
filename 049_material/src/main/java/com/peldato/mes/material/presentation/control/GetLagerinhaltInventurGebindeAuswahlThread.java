/*
 * Loads Gebinde-level inventory data for a selected item and filter criteria and shows it in a
 * LagerInventurGebindePanel. The constructor stores the criteria. runJob empties the panel table,
 * runs mlGetLagerinhaltInventurGebindeAuswahl with the session from MesContext, puts the result
 * into the table and shows a warning dialog if nothing was found.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.material.presentation.view.LagerInventurGebindePanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatInvData;

import javax.swing.JOptionPane;

public class GetLagerinhaltInventurGebindeAuswahlThread extends
		MesProgressBarThread {

	/**
	 * These defaults of empty strings, zero, false and null never reach the query, because the
	 * constructor overwrites every field with the caller's values.
	 */
	String selectedName = "";
	int selectedID = 0;
	String artikelNr = "";
	String gebindeNr = "";
	int rowCount = 0;
	boolean allFlag = false;
	boolean isStateAssemble = true;
	int inventurArt = 0;
	long dateTo = 0;
	long[] eignerIDs = null;
	long[] customerIds = null;
	boolean normal = false;

	protected final String TXT_MSG_ERROR = resPool
			.getString(62787);

	protected final String TXT_MSG_KEINE_ERGEBNIS = resPool
			.getString(62230);

	LagerInventurGebindePanel lagerInventurGebindePanel;

	public GetLagerinhaltInventurGebindeAuswahlThread(
			LagerInventurGebindePanel lagerInventurGebindePanel,
			String selectedName, long selectedID, String artikelNr,
			String gebindeNr, int rowCount, boolean allFlag, int inventurArt,
			boolean isStateAssemble, long dateTo, long[] eignerIDs, long[] customerIds, boolean normal) {

		super(62445, true);
		this.lagerInventurGebindePanel = lagerInventurGebindePanel;
		this.selectedName = selectedName;
		// The long id is narrowed by parsing its decimal text, so 7L becomes "7" and then 7. A
		// value beyond the int range throws NumberFormatException during construction.
		this.selectedID = Integer.valueOf(selectedID + "");
		this.artikelNr = artikelNr;
		this.gebindeNr = gebindeNr;
		this.inventurArt = inventurArt;
		this.dateTo = dateTo;
		this.rowCount = rowCount;
		this.allFlag = allFlag;
		this.isStateAssemble = isStateAssemble;
		this.eignerIDs = eignerIDs;
		this.customerIds = customerIds;
		this.normal = normal;

	}

	protected void runJob() {

		try {
			// Clearing first ensures that a failing query leaves an empty table instead of rows
			// from an earlier selection.
			this.lagerInventurGebindePanel
					.setLagerInventurGebindePanelTableData(new MatInvData[0]);

			// Here inventurArt is passed before isStateAssemble, in the same order as the
			// constructor parameters.
			MatInvData[] inventurDaten = ServiceLocator.getService(MaterialServicesService.class).
			    mlGetLagerinhaltInventurGebindeAuswahl(MesContext.instance()
					.getSessionContext(), selectedName, selectedID, artikelNr,
					gebindeNr, rowCount, allFlag, inventurArt, isStateAssemble,
					dateTo, eignerIDs, customerIds, normal);

			this.lagerInventurGebindePanel
					.setLagerInventurGebindePanelTableData(inventurDaten);
			// The table is already updated, so an empty result shows a cleared table behind the
			// warning dialog.
			if (inventurDaten.length <= 0) {
				JOptionPane.showMessageDialog(null, TXT_MSG_KEINE_ERGEBNIS,
						TXT_MSG_ERROR, JOptionPane.WARNING_MESSAGE);
			}
		} catch (Throwable e) {
			// Every failure is handed to MesExceptionHandler as a server-side exception. This
			// method does not reset the progress bar itself.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

	}

}
