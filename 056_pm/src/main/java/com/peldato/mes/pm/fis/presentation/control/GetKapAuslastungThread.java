/*
 * Fetches capacity utilisation for the session's plant and the given date range as a background
 * job. It sorts the ERP-group and cost-centre header names, then rebuilds each data row's group
 * arrays so that position k holds the entry matching the k-th header name. The result is handed to
 * FisKapAuslastungPanel on the event thread. The progress bar is set idle after success and after
 * failure.
 */
package com.peldato.mes.pm.fis.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmAuslastungData;
import com.peldato.mes.pm.domain.mig.RmErpGruppe;
import com.peldato.mes.pm.domain.mig.RmKostenstellen;
import com.peldato.mes.pm.fis.presentation.view.FisKapAuslastungPanel;

import java.util.Arrays;

public class GetKapAuslastungThread extends MesProgressBarThread {

	// Params
	long dateFrom;
	long dateTo;

	boolean showBedarfe = true;
	boolean showOffeneAuftraege = true;
	boolean showGestarteteAuftraege = true;

	// Strings aus properties
	protected final String TXT_BTN_OK = resPool.getString(64931);
	protected final String TXT_ERROR = resPool.getString(59008);
	protected final String TXT_ERROR_TITLE = resPool.getString(59344);

	// Gui Components
	private FisKapAuslastungPanel fisKapAuslastungPanel;

	/**
	 * Konstruktor
	 */
	public GetKapAuslastungThread(FisKapAuslastungPanel fisKapAuslastungPanel, long dateFrom, long dateTo,
			boolean showBedarfe, boolean showOffeneAuftraege, boolean showGestarteteAuftraege) {
		super(58925, true);

		this.fisKapAuslastungPanel = fisKapAuslastungPanel;

		this.dateFrom = dateFrom;
		this.dateTo = dateTo;

		this.showBedarfe = showBedarfe;
		this.showOffeneAuftraege = showOffeneAuftraege;
		this.showGestarteteAuftraege = showGestarteteAuftraege;
	}

	protected void runJob() {
		try {
			long[] werke = { MesContext.instance().getWerkId() };

			RmAuslastungData kapAuslastung = com.peldato.artes.ihas.ServiceLocator
					.getService(PmService.class).rmGetFertigungsauslastung(MesContext.instance().getSessionContext(),
							werke, dateFrom, dateTo, showBedarfe, showOffeneAuftraege, showGestarteteAuftraege);

			// Arrays sortieren, damit Spalten an ihre richtige Position kommen
			Arrays.sort(kapAuslastung.erpGrpNames);
			Arrays.sort(kapAuslastung.kstGrpNames);

			// aufreihen der Daten
			for (int i = 0; i < kapAuslastung.kapazitaetsAuslastungDataList.length; i++) {

				// Erpgruppen
				RmErpGruppe[] rmERP = kapAuslastung.kapazitaetsAuslastungDataList[i].erpGruppen;

				// Neues Array aufbauen fuer ERPGruppen
				// das die richtige Position der Spalte ermittelt und
				// an diese Stelle sortiert.
				// Array fuer Erpgruppen
				RmErpGruppe[] resErp = new RmErpGruppe[kapAuslastung.erpGrpNames.length];
				// Example: sorted names [A, B, C] and row groups [C, A] give [A, zero placeholder,
				// C]. Every slot is filled, so consumers never see null. If a name appears twice
				// in a row, the later entry wins.
				for (int k = 0; k < kapAuslastung.erpGrpNames.length; k++) {

					// initialisieren damit auf keinem Fall null
					resErp[k] = new RmErpGruppe(0, "", "", 0, 0, 0);

					for (int j = 0; j < rmERP.length; j++) {

						// wenn name richtig dann erstellen
						if (rmERP[j].erpGrpBez.equals(kapAuslastung.erpGrpNames[k])) {
							resErp[k] = rmERP[j];
						}

					}
				}

				kapAuslastung.kapazitaetsAuslastungDataList[i].erpGruppen = resErp;

				// Kostenstellen, nach Namen an die richtige Position sortiert
				RmKostenstellen[] rmKST = kapAuslastung.kapazitaetsAuslastungDataList[i].kstGruppen;
				RmKostenstellen[] resKST = new RmKostenstellen[kapAuslastung.kstGrpNames.length];
				for (int k = 0; k < kapAuslastung.kstGrpNames.length; k++) {

					// initialisieren damit auf keinem Fall null
					resKST[k] = new RmKostenstellen(0, "", "", 0, 0, 0);

					for (int j = 0; j < rmKST.length; j++) {
						// wenn name richtig dann erstellen
						if (rmKST[j].kstNr.equals(kapAuslastung.kstGrpNames[k])) {
							resKST[k] = rmKST[j];
						}
					}
				}
				kapAuslastung.kapazitaetsAuslastungDataList[i].kstGruppen = resKST;
			}

			// Panel updates go to the event thread; the reordered data is fully built before it is
			// handed over.
			GuiUtilities.invokeLater(new Runnable() {
				public void run() {
					fisKapAuslastungPanel.setDateFromDateTo(dateFrom, dateTo);
					fisKapAuslastungPanel.setKapAuslastungData(kapAuslastung);
				}
			});

		} catch (Throwable th) {
			// Sets idle before reporting the error, and the return skips the second setIdle below.
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return;
		}
		// Runs right after the panel update is queued, so the bar can turn idle slightly before
		// the panel shows the data.
		MesSuite.instance().getProgressBar().setIdle();
	}
}
