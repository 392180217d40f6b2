/*
 * Loads material stock-movement history for MatBestandHistPanel on a progress-bar thread. It works
 * in one of two modes, picked by the constructor. In the first mode it runs a paged search by
 * article, using the filters the panel shows, and then loads stock quantities. In the second mode
 * it fetches the storno data for a single history record. runJob disables the Load toolbar action
 * and the panel's fetch button and sets the wait cursor. Its finally block re-enables them and
 * restores the default cursor, whichever way the job ends.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.material.presentation.view.MatBestandHistPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatBestandHistStruct;
import com.peldato.mes.ml.domain.mig.MaterialMengen;
import com.peldato.util.collection.PagingList;

import java.awt.Cursor;
import java.util.ArrayList;

/**
 * Datenlade-Thread fuer MatBestandHistPanel.
 */
public class GetMatBestandHistThread extends MesProgressBarThread {

	/* ##### Konstanten ##### */

	// Texte
	protected final String TXT_MSG_ERROR = resPool
			.getString(62787);
	protected final String TXT_MSG_ERROR_ARTIKEL_NICHT_GEFUNDEN = resPool
			.getString(62416);

	/* ##### Instanzvariablen ##### */

	// Artikelnummer, fuer die Bestandsaenderungen geladen werden sollen
	String artikel = "";
	// Referenz auf das MatBestandHistPanel, in das die Daten eingefuegt werden
	// sollen
	MatBestandHistPanel matBestandHistPanel;
	/**
	 * Selects the mode: null means a paged search, and non-null means storno data for this record.
	 * Only the second constructor sets it.
	 */
	MatBestandHistStruct record = null;
	// Page nummer von wo angetragen werden soll.
	int pagingStartPosition;
	// Anzahl der Saetze die der Server zurueckgeben soll.
	int pagingSize;

	/* ##### Konstruktoren ##### */

	/**
	 * Konstruktor
	 * 
	 * @param matBestandHistPanel
	 *            MatBestandHistPanel, in das die Daten eingefuegt werden
	 *            sollen.
	 * @param artikel
	 *            Artikelnummer des Artikels, fuer den die Bestandsaenderungen
	 *            geladen werden sollen
	 */
	public GetMatBestandHistThread(MatBestandHistPanel matBestandHistPanel,
			String artikel, int pagingStartPosition, int pagingSize) {
		super(62188, true);
		// This constructor leaves record null, so runJob takes the search path. artikel may
		// contain the '*' wildcard, which changes how quantities are looked up.
		this.matBestandHistPanel = matBestandHistPanel;
		this.artikel = artikel;
		// Page nummer von wo angetragen werden soll.
		this.pagingStartPosition = pagingStartPosition;
		// Anzahl der Saetze die der Server zurueckgeben soll.
		this.pagingSize = pagingSize;
	}

	/**
	 * Konstruktor zum auslesen der Mengen fuer storno
	 * 
	 * @param matBestandHistPanel
	 *            MatBestandHistPanel, in das die Daten eingefuegt werden
	 *            sollen.
	 * @param record
	 *            MatBestandHistStruct
	 */
	public GetMatBestandHistThread(MatBestandHistPanel matBestandHistPanel,
			MatBestandHistStruct record) {
		super(62188);
		this.matBestandHistPanel = matBestandHistPanel;
		this.record = record;
	}

	/* ##### Job ausfuehren ##### */

	/**
	 * Bestandsaenderungen abfragen und diese dem Panel hinzufuegen.
	 */
	protected void runJob() {
		try {

			// The Swing component changes are queued with GuiUtilities.invokeLater instead of
			// being made directly on this worker thread.
			GuiUtilities.invokeLater(new Runnable() {
				public void run() {
					MesSuite.instance()
							.getToolBar()
							.setActionsEnabled(
									false,
									new MesToolBarAction[] { MesToolBarAction.Load });
					matBestandHistPanel.getBTNDatenHolen().setEnabled(false);
				}
			});
			matBestandHistPanel.setCursor(Cursor
					.getPredefinedCursor(Cursor.WAIT_CURSOR));

			if (record == null) {
				// buttons deaktivieren
				matBestandHistPanel.setMatBestandHistData(
						new ArrayList<MatBestandHistStruct>(), false, false);

				// Besides the article, the server gets the panel's container number, order text,
				// date range and movement type, plus the user id. pagingStartPosition and
				// pagingSize select the window of rows to return. hasMore() tells the panel
				// whether a next page exists, and a start position above 1 tells it that a
				// previous page exists.
				PagingList<MatBestandHistStruct> result = com.peldato.artes.ihas.ServiceLocator
						.getService(MaterialServicesService.class)
						.mlGetMaterialBestandHistorie(
								MesContext.instance().getSessionContext(), MesContext.instance()
										.getWerkId(), artikel, matBestandHistPanel.getGebindeNr(),
								matBestandHistPanel.getAuftragText(), matBestandHistPanel
										.getDateFrom(), matBestandHistPanel.getDateTo(),
										matBestandHistPanel.getSelectedBewegartCode(),
										MesContext.instance().getPersId(), pagingStartPosition,
										pagingSize);
				
				// die AuftragsListe neu fuellen
				matBestandHistPanel.setMatBestandHistData(result.getList(), result.hasMore(),
						pagingStartPosition > 1);
				
				//abfragen ueber welches Mat die Mengen errechnet werden sollen
				boolean searchMengen = true;
				// wenn in der Liste unterschiedliche Artikel drin stehen muessen die Mengen nicht
				// errechnet werden
				long object_id = 0;
				// Quantities can only come from the first row's article if every row has the same
				// OBJECT_ID. With OBJECT_IDs 5, 5, 7, the loop sets searchMengen to false at i = 2
				// and stops. An empty list leaves it true.
				for (int i = 0; i < result.getList().size(); i++) {
					if (i==0) {
						object_id = result.getList().get(i).OBJECT_ID;
					} else {
						if (object_id != result.getList().get(i).OBJECT_ID) {
							searchMengen = false;
							break;
						}
					}
				}
				// This all-zero default is what the panel shows when neither branch below queries
				// the server.
				MaterialMengen matMengen = new MaterialMengen(0, "", "", 0, 0);
				// An empty result shows the info text with resource key 77477. The quantities then
				// stay at zero, because both branches need at least one row.
				if (result.getList().size() == 0)
					GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 77477);
				// When all rows share one article, quantities are fetched for that row's ARTIKEL,
				// which can differ from a wildcard search term. With mixed articles, the term
				// itself is used only if it has no '*'. For example, "A*" matching two articles
				// leaves the quantities at zero.
				if (searchMengen && result.getList().size() > 0) { // null wenn
																	// die Liste
																	// leer ist
					// matMengen fuellen mit dem ersten prozess Artikel
					matMengen = com.peldato.artes.ihas.ServiceLocator
							.getService(MaterialServicesService.class)
							.mlGetMaterialMengen(MesContext.instance().getSessionContext(),
									result.getList().get(0).ARTIKEL,
									MesContext.instance().getWerkId());
				} else if (artikel.indexOf('*') < 0 && result.getList().size() > 0) { // wenn * im
																		// Suchbegriff dann sind die Mengen 0
					matMengen = com.peldato.artes.ihas.ServiceLocator
							.getService(MaterialServicesService.class)
							.mlGetMaterialMengen(MesContext.instance().getSessionContext(),
									artikel, MesContext.instance().getWerkId());
				}
				// die Materialmengen aktualisieren
				matBestandHistPanel.setMatBestandHistDataMengen(matMengen);
			} else {
				// Datensatz fuer Storno ermitteln
				matBestandHistPanel
						.setMatBestandHistStornoData(com.peldato.artes.ihas.ServiceLocator
								.getService(MaterialServicesService.class)
								.mlGetMaterialBestandHistorieStorno(
										MesContext.instance().getSessionContext(), record));
			}
		} catch (Throwable e) {
			// Returning from the catch still runs the finally block, so the button, the toolbar
			// action and the cursor are restored after a failure too.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			return;
		} finally {
			GuiUtilities.invokeLater(new Runnable() {
				public void run() {
					matBestandHistPanel.getBTNDatenHolen().setEnabled(true);
					MesSuite.instance()
							.getToolBar()
							.setActionsEnabled(
									true,
									new MesToolBarAction[] { MesToolBarAction.Load });
				}
			});
			matBestandHistPanel.setCursor(Cursor
					.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
}
