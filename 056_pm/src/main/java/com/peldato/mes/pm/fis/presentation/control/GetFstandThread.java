/*
 * Loads the production status into FisFstandPanel as a background job. It claims the shared
 * progress bar and, unless the current option is checked, validates the delivery quota. It then
 * runs one PmService query for each checked option (current, open, finished). A later query
 * overwrites the table of an earlier one. An error-free result replaces the panel's list, and the
 * previous selection is restored when that index still exists. Invalid input or an empty capacity
 * group list shows an info dialog and stops; the finally block releases the progress bar on every
 * exit after the bar was claimed.
 */
package com.peldato.mes.pm.fis.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.RmFStandTableExRet;
import com.peldato.mes.pm.domain.mig.RmFstandInhaltEx;
import com.peldato.mes.pm.domain.mig.RmFstandTableEx;
import com.peldato.mes.pm.fis.presentation.view.FisFstandPanel;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Frame;

public class GetFstandThread extends MesProgressBarThread {

	//Gui Components
	private FisFstandPanel fisFstandPanel;

	/**
	 * Konstruktor
	 */
	public GetFstandThread(FisFstandPanel fisFstandPanel) {
		super(59881);

		this.fisFstandPanel = fisFstandPanel;
	}

	protected void runJob() {
		// When the progress bar cannot be set busy, the job does nothing. Returning before the try
		// keeps the finally block from setting idle a bar this job never claimed.
		if (!MesSuite.instance().getProgressBar().setBusy(true))
			return;

		try {
			// get Lieferquote && is int
			String lieferQuote = fisFstandPanel.getLieferQuote();
			int lq = 0;
			if (!fisFstandPanel.isCbAktuellSelected()) {
				try {					
					// Parsing by length: longer than three characters takes the first three,
					// trimmed, e.g. "100 %" gives 100. Exactly three takes the first two, e.g.
					// "95%" gives 95. Exactly two is parsed whole. Shorter gives 0, which the
					// range check rejects. Non-digits raise NumberFormatException and show the
					// dialog.
					if (lieferQuote.length()>3) {
						//substring
						lieferQuote = lieferQuote.substring(0,3).trim();
						lq = Integer.valueOf(lieferQuote);
					}else if(lieferQuote.length()>2) {
						lq = Integer.valueOf(lieferQuote.substring(0,2));
					}else if(lieferQuote.length()==2) {
						lq = Integer.valueOf(lieferQuote);
					}else {
						lq=0;
					}
				} catch (NumberFormatException nfe) {
					new InfoDialog(new Frame(), resPool.getString(59602),
							resPool.getString(59208), Color.black,
							resPool.getImageIcon(67111).getImage());
					return;
				}
				// check if Lieferquote < 10 || > 100
				if (lq < 10 || lq > 100) {
					new InfoDialog(new Frame(), resPool.getString(59602),
							resPool.getString(59208), Color.black,
							resPool.getImageIcon(67111).getImage());
					return;
				}
				//when correct set
				lieferQuote=String.valueOf(lq);
			}
			// aktuell selektierte Zeile merken
			int row = fisFstandPanel.getFstandTable().getSelectedRowSorted();

			// leere Liste setzen, wenn keine Eintraege vorhanden sind
			if (fisFstandPanel.getListeCount() < 1)
				fisFstandPanel.setListe(new RmFstandInhaltEx[0]);

			// Epoch milliseconds of the panel's booking start and checked end date. Only the
			// current and finished queries use this period.
			long startDatum = fisFstandPanel.getBuchDateVon().getTime();
			long endeDatum  = fisFstandPanel.getDPDatumBis().getCheckedDate().getTime();

			RmFstandTableEx table = null;
			long[] kapNrListe = fisFstandPanel.getMagrpIdListe();
			
			if (fisFstandPanel.isCbAktuellSelected()) {
				//aktuellen Fertigungsstand rufen
				long[] l = { MesContext.instance().getWerkId() };
				
				table = com.peldato.artes.ihas.ServiceLocator.getService(PmService.class)
						.rmGetFertigungsstand(MesContext.instance().getSessionContext(), l, startDatum, endeDatum);
			}

			if (fisFstandPanel.isCbOffenSelected()) {
				// The open query needs at least one capacity group. Without one, the job logs and
				// shows message 59356, and no list is loaded.
				if (kapNrListe.length == 0) {
					LogHandler.info(resPool.getString(59356), new Object[0]);

					new InfoDialog(new Frame(), resPool.getString(59993),
							resPool.getString(59356), Color.black,
							resPool.getImageIcon(67111).getImage());

					return;
				}

				//Nur offener Fertigungsstand
				long persId = MesContext.instance().getPersId();
				
				long[] werke = { MesContext.instance().getWerkId() };
				
				RmFStandTableExRet tableExRet = com.peldato.artes.ihas.ServiceLocator.getService(PmService.class)
						.rmGetFstandOffenFilterWithSkill(MesContext.instance().getSessionContext(), werke, kapNrListe,
								lq, persId);
				LogHandler.info("****" + tableExRet.isFiltered() + "****", new Object[0]);

				table = tableExRet.getRmFstandTableEx();

				// A filtered server result enables the confirm-feedback popup item. This job never
				// disables it again.
				if (tableExRet.isFiltered()) {
					// enable Confirm Rueckmeldung in Popup
					LogHandler.info("Activating Popup Confirm", new Object[0]);
					fisFstandPanel.getMniRueckmeldenOeffnen().setEnabled(true);
				}
			}

			if (fisFstandPanel.isCbFertigSelected()) {
				// The finished query has the same requirement of at least one capacity group as
				// the open query.
				if (kapNrListe.length == 0) {
					LogHandler.info(resPool.getString(59356), new Object[0]);

					new InfoDialog(new Frame(), resPool.getString(59993),
							resPool.getString(59356), Color.black,
							resPool.getImageIcon(67111).getImage());

					return;
				}

				//Nur fertiger Fertigungsstand
				long[] werke = { MesContext.instance().getWerkId() };
				table = com.peldato.artes.ihas.ServiceLocator
						.getService(PmService.class).rmGetFstandFertig(MesContext.instance().getSessionContext(),
								werke, startDatum, endeDatum, kapNrListe, lq);
			}


			if (table != null) {
				//Error available
				if (table.error != null && table.error.length() > 0) {
					LogHandler.info(resPool.getString(59993), new Object[0]);
					LogHandler.info(table.error, new Object[0]);
				}

				if (table != null && (table.error == null || table.error.equals(""))) {

					//rufe die FStand Liste
					fisFstandPanel.setListe(table.fstandInhaltEx);

					//and restore selection if selected row still in range
					if (row >= 0 && row < table.fstandInhaltEx.length) {
						// The index dates from before the reload, so it may now point to a
						// different record. It is only applied when it lies inside the new list.
						fisFstandPanel.getFstandTable().setSelectedRow(row);
					}
				}
			}

		} catch (Throwable th) {
			// Any throwable, including runtime errors in this client code, is reported as a server
			// exception.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		} finally {
			MesSuite.instance().getProgressBar().setIdle();
		}

	}

}
