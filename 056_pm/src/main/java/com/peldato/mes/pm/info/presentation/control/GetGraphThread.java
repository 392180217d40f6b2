/*
 * Loads graph data for a station, charge and serial number entered in the graph panel, and for a
 * charge also its order header, then shows both in that panel. The job runs behind the suite's
 * progress bar. runJob reads the three inputs, stops if both charge and serial are empty, and
 * clears the table and the shared MesPmModel product info. It then claims the progress bar and
 * calls TrService for the graph list and, only for a non-empty charge, PmService for the header.
 * Every path after the bar is claimed sets it back to idle.
 */
package com.peldato.mes.pm.info.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.core.workorder.domain.GraphData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmAuftragInfoTable;
import com.peldato.mes.pm.info.presentation.view.GraphDataContPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.mes.tr.domain.TrService;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class GetGraphThread extends MesProgressBarThread
{
	protected final ImageIcon STOP_DIALOG_ICON = resPool.getImageIcon(0x10626);
	protected final ImageIcon INFO_DIALOG_ICON = resPool.getImageIcon(0x10627);
	protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool.getString(0x00e71e);
	protected final String TXT_MSG_ERROR_SERVER_WARNING = resPool.getString(0x00ea59);
	protected final String TXT_MSG_ERROR_SERVER_FEHLER = resPool.getString(0x00e6f8);
	protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = resPool.getString(0x00e65a);
	protected final String TXT_MSG_ERROR_EINGABEFEHLER = resPool.getString(0x00e8d2);
	protected final String TXT_MSG_ERROR_AUTRAGSNUMMER_EINGEBEN = resPool.getString(0x00e742);
	protected final String TXT_MSG_ERROR_SERVER_FEHLER_THREAD = resPool.getString(0x00e7fe);
	protected final String TXT_MSG_NOGRAPHDATA_FEHLERR = resPool.getString(0x01473b);
	
	/**
	 * Panel that both supplies the search fields and receives the header, the table rows and the
	 * focus change.
	 */
	private GraphDataContPanel graphDataContPanel;

	
	// .. Constructor .............................................
	public GetGraphThread(GraphDataContPanel graphDataContPanel)
	{
		super(0x00e7ca);
		this.graphDataContPanel = graphDataContPanel;
	}

	
	protected void runJob()

      {
		
		String chargeNr = graphDataContPanel.getGraphDataPanel().
				getChargeNr();
		String serialNo = graphDataContPanel.getGraphDataPanel().
				getSerialNr();
		String stationNr = graphDataContPanel.getGraphDataPanel().
		getStationNr();
		
		// Either a charge or a serial number is enough. With both empty, only the input-error
		// dialog appears, before anything is cleared or the progress bar is touched.
		if (chargeNr.length() == 0 && serialNo.length() == 0)
        {
            //Auftragsnummer Eingeben
				String errTxt = TXT_MSG_ERROR_AUTRAGSNUMMER_EINGEBEN;
				new InfoDialog(MesContext.instance().getFrame(),
				TXT_MSG_ERROR_EINGABEFEHLER, errTxt, Color.black,
				STOP_DIALOG_ICON.getImage());
			return;
        }

		// ..Table leeren
		graphDataContPanel.getGraphDataPanel().getGRAPHDATATABLEModel().
				removeAllRows();

		// The shared prodInfoData is blanked and pushed to the panel, so no earlier order stays
		// visible while the lookup runs.
		MesPmModel.instance().prodInfoData.setAuftrag("");
		MesPmModel.instance().prodInfoData.setAendNr("");
		MesPmModel.instance().prodInfoData.setArtikel("");
		MesPmModel.instance().prodInfoData.setObjectId(0L);
		MesPmModel.instance().prodInfoData.setAuftrArt("");
		MesPmModel.instance().prodInfoData.setArtBez("");
		MesPmModel.instance().prodInfoData.setAuftrMenge("");
        graphDataContPanel.setProdInfoData(MesPmModel.instance().prodInfoData);

		// If the bar cannot be set busy, the job ends here with the table and product info already
		// cleared. setIdle is not called because the bar was never claimed.
		if (!MesSuite.instance().getProgressBar().setBusy(true))
		{
			return;
		}
		RmAuftragInfoTable infoTable = null;
		List<GraphData> graphdata = new ArrayList<>();
		long[] werke = null;
		try
		{
			// The current plant id restricts the graph query, together with station, charge and
			// serial.
			long werk = MesContext.instance().getWerkId(); 
			graphdata = ServiceLocator.
					getService(TrService.class).getGraphDataForStationWorkorderAndSerialNo(MesContext.instance().
							getSessionContext(), 
							stationNr,
							chargeNr,
							serialNo,
							werk);
		}
		catch (Throwable th)
		{
			// Any Throwable from the graph call releases the bar before the handler reports it,
			// and the header lookup is skipped.
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return;
		}
		// The order header is fetched only for a non-empty charge. With only a serial number, the
		// blank table below stands in, so the panel shows empty texts and the quantity "0".
		if (chargeNr != null && chargeNr.length() > 0)
		{
			try
			{
				// PmService expects a plant array; here it holds just the current plant.
				werke = new long[1];
				werke[0] = MesContext.instance().getWerkId();
				infoTable = ServiceLocator.
						getService(PmService.class).getAuftragKopfInfo(MesContext.instance().
								getSessionContext(), 
								werke,
								chargeNr);
			}
			catch (Throwable th)
			{
				MesSuite.instance().getProgressBar().setIdle();
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				return;
			}
		}
		else
		{
			//Alles leeren
			
			infoTable = new RmAuftragInfoTable();
	        infoTable.chargeExt = "";
	        infoTable.aendNr = "";
	        infoTable.artikel = "";
	        infoTable.auftArt = "";
	        infoTable.artBez = "";
	        infoTable.gesamt = 0L;
	        infoTable.error = "";
		}	
		
		// A non-empty error text from the server is printed and shown in a dialog. In that case
		// neither the header nor the graph list already fetched is displayed.
		if (infoTable.error != null && infoTable.error.length() > 0)
		{
			System.out.println(TXT_MSG_ERROR_SERVER_FEHLER_THREAD);
			System.out.println(infoTable.error);
			new InfoDialog(MesContext.instance().getFrame(),
				TXT_MSG_ERROR_SERVER_FEHLER, infoTable.error, Color.black,
				STOP_DIALOG_ICON.getImage());
		}
		else
		{
            MesPmModel.instance().prodInfoData.setAuftrag(infoTable.chargeExt);
            MesPmModel.instance().prodInfoData.setAendNr(infoTable.aendNr);
            MesPmModel.instance().prodInfoData.setObjectId(infoTable.objectId);
            MesPmModel.instance().prodInfoData.setArtikel(infoTable.artikel);
            MesPmModel.instance().prodInfoData.setAuftrArt(infoTable.auftArt);
            MesPmModel.instance().prodInfoData.setArtBez(infoTable.artBez);
            // The total quantity is shown as text, e.g. gesamt 12 becomes "12".
            MesPmModel.instance().prodInfoData.setAuftrMenge(String.valueOf(infoTable.gesamt));
            graphDataContPanel.setProdInfoData(MesPmModel.instance().prodInfoData);
            //  Table leeren
			graphDataContPanel.getGraphDataPanel().getGRAPHDATATABLEModel().
					removeAllRows();
			// Alles füllen
			if (graphdata != null)
			{
				// The list is passed as is, so an empty list reaches setListBox without a dialog.
				graphDataContPanel.getGraphDataPanel().setListBox(graphdata);
			}
			else
			{
				// Only a null result from the server leads to the no-graph-data dialog.
				new InfoDialog(MesContext.instance().getFrame(),
						TXT_MSG_ERROR_SERVER_FEHLER, TXT_MSG_NOGRAPHDATA_FEHLERR, 
						Color.black,
						STOP_DIALOG_ICON.getImage());
			}
		}
		// Focus returns to the charge field with its text selected, so the next entry replaces it.
		graphDataContPanel.getGraphDataPanel().getTFieldCharge().requestFocus(); 
		graphDataContPanel.getGraphDataPanel().getTFieldCharge().selectAll();
		
		MesSuite.instance().getProgressBar().setIdle();
	}
}
