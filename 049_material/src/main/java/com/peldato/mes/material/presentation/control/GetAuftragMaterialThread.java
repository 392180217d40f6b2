/*
 * Loads the material list for an array of order searches from the material services server and
 * shows it in the LagerAusbuchenPanel's order view. It then refreshes the selected row of that
 * panel's order-number sub-panel. The work runs in runJob on the MesProgressBarThread base, whose
 * constructor gets 62187 and true. On any failure the table is emptied and the navigation is
 * notified under the same id 62187 with an empty Lagerplatz array.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Auftragsuche;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ProzSkslRowStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerAusbuchenPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;

/**
 * Hole Materialien zu eine Auftragsrange
 *
 */
public class GetAuftragMaterialThread extends MesProgressBarThread 
{
	Auftragsuche[] auftragsuche = null;
	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_MATERIAL = resPool.getString(62322);
	protected final String TXT_MSG_ERROR_MATERIAL_NICHT_GEFUNDEN = resPool.getString(62725);
	LagerAusbuchenPanel lagerAusbuchenPanel;

	public GetAuftragMaterialThread(LagerAusbuchenPanel lagerAusbuchenPanel, Auftragsuche[] auftragsuche)
	{ 
		super(62187, true);
		this.lagerAusbuchenPanel = lagerAusbuchenPanel;
		this.auftragsuche = auftragsuche;
	}

	protected void runJob() 
	{
		MaterialServicesService server = null;

		try
		{
			// A null or empty search array skips the server call entirely and leaves the panel's
			// table as it was.
			if (auftragsuche != null && auftragsuche.length > 0) 
			{
				server = ServiceLocator.getService(MaterialServicesService.class);

				ProzSkslRowStruct[] prozSkslRowStruct =	server.mlGetMaterialListe(
									MesContext.instance().getSessionContext(),
									auftragsuche,
									MesContext.instance().getWerkId());

				lagerAusbuchenPanel.setMaterialTableModelDataAuftragView(prozSkslRowStruct);
				// This runs only after the new rows are set in the panel.
				lagerAusbuchenPanel.getLagerAusbuchenAuftragsNr().changeSelectedRow();
			}


		}
		catch (Throwable e)
		{
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			// An empty array, instead of the old rows, keeps the order view from showing the
			// results of an earlier search after a failure.
			lagerAusbuchenPanel.setMaterialTableModelDataAuftragView(new ProzSkslRowStruct[0]);
			MesSuite.instance().getNavigation ().notify(62187, new Object[]{new Lagerplatz[0]});
		}
	}
}
