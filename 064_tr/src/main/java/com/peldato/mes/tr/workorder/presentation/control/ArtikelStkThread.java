/*
 * Loads the order creation data for the article currently entered in the production panel and
 * shows it in that panel's table. Both tables are first cleared through GuiUtilities.invokeLater.
 * The service is then queried with the article, the user's person id, the selected article group
 * and the plant. A second queued Runnable then fills the main table and sets the suite's progress
 * bar idle.
 */
package com.peldato.mes.tr.workorder.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.AuftragsAnlageDaten;
import com.peldato.mes.tr.workorder.presentation.view.AuftragsAnlageProdPanel;

public class ArtikelStkThread extends MesThread {
	private AuftragsAnlageProdPanel auftragsAnlageProdPanel;

	public ArtikelStkThread(AuftragsAnlageProdPanel auftragsAnlageProdPanel) {
		super("ArtikelStkThread");
		this.auftragsAnlageProdPanel = auftragsAnlageProdPanel;
	}

	public void process() throws Exception {

		// Artikel ID holen
		final String artikel = auftragsAnlageProdPanel.getArtikel();

		// clear the tables before loading the data
		GuiUtilities.invokeLater(new Runnable() {
			public void run() {
				auftragsAnlageProdPanel.setTableData(null);
				auftragsAnlageProdPanel.setTableWdupData(null);
			}
		});
		// The result is final so that the anonymous Runnable below can capture it.
		final AuftragsAnlageDaten[] daten = ServiceLocator
				.getService(TrService.class).trGetAuftragsAnlageDaten(
				MesContext.instance().getSessionContext(), artikel,
				MesContext.instance().getPersId(),
				auftragsAnlageProdPanel.getSelectedArtGrp(),
				MesContext.instance().getWerkId());

		// On a null result the tables stay cleared and nothing more is queued. Only the main table
		// is refilled here, so the wdup table stays empty either way.
		if (daten != null) {
			GuiUtilities.invokeLater(new Runnable() {
				public void run() {
					auftragsAnlageProdPanel.setTableData(daten);
					MesSuite.instance().getProgressBar().setIdle();
				}
			});
		}
	}
}
