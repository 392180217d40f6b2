/*
 * Fetches machine records for a date range and the selected capacity ids and fills the FK machine
 * table of the info panel. The job runs behind the suite's progress bar. runJob clears the table,
 * reads both date pickers and the capacity list, calls PmService.rmGetFkMkMasch for the current
 * plant, and shows either the server's error text or the returned rows.
 */
package com.peldato.mes.pm.info.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmFkMkInfoTable;
import com.peldato.mes.pm.info.presentation.view.InfoMaschPanel;

import java.awt.Color;
import java.util.Date;

import javax.swing.ImageIcon;

public class GetMaschineThread extends MesProgressBarThread
{
	protected final ImageIcon STOP_DIALOG_ICON = resPool.getImageIcon(0x10626);
	protected final ImageIcon INFO_DIALOG_ICON = resPool.getImageIcon(0x10627);
	protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool.getString(0x00e71e);
	protected final String TXT_MSG_ERROR_SERVER_WARNING = resPool.getString(0x00ea59);
	protected final String TXT_MSG_ERROR_SERVER_FEHLER = resPool.getString(0x00e6f8);
	protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = resPool.getString(0x00e65a);
	protected final String TXT_MSG_ERROR_SERVER_FEHLER_THREAD = resPool.getString(0x00e626);
	/**
	 * Panel that supplies the dates and capacity ids and whose table receives the result.
	 */
	private InfoMaschPanel infoMaschPanel;
	int personFlag;
	
	// .. Constructor .............................................
	public GetMaschineThread(InfoMaschPanel infoMaschPanel, int personFlag)
	{
		super(0x00e9ae, true);
		this.infoMaschPanel = infoMaschPanel;
		this.personFlag = personFlag;
	}

	
	@Override
	protected void runJob()

      {

		// ..Table leeren
		infoMaschPanel.getFKMASCHTableModel().removeAllRows();
        
        // Daten vom Server holen

		Date stDateVon = infoMaschPanel.getDatePickerFrom().getCheckedDate();
		Date stDateBis = infoMaschPanel.getDatePickerTo().getDate();
		long[] kapNrListe = infoMaschPanel.getKapIdListe();
        
        // Without any selected capacity, an info dialog is shown and the bar is set idle; the
        // table stays empty from the clear above.
        if (kapNrListe.length == 0)
        {
            MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 0x0126a1);
            MesSuite.instance().getProgressBar().setIdle();
            return;
        }
        
        RmFkMkInfoTable fkInfoTable = null;
		try
		{
			// The service takes a plant array; only the current plant is sent.
			long[] werke = new long[1];
			werke[0] = MesContext.instance().getWerkId(); 
			// Both dates travel to the server as epoch milliseconds via getTime.
			fkInfoTable = ServiceLocator.
					getService(PmService.class).rmGetFkMkMasch(MesContext.instance().
							getSessionContext(), 
							werke, 
							stDateVon.getTime(), 
							stDateBis.getTime(), 
							kapNrListe);
		}
		catch (Throwable th)
		{
			// On any failure the bar is released before the exception is reported, and the table
			// stays empty.
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return;
		}
        
        // A non-empty error text is printed and shown in a stop dialog instead of filling the
        // table.
        if (fkInfoTable.error.length() > 0)
        {
            System.out.println(TXT_MSG_ERROR_SERVER_FEHLER_THREAD);
            System.out.println(fkInfoTable.error);
            new InfoDialog(MesContext.instance().getFrame(), TXT_MSG_ERROR_SERVER_FEHLER,
                fkInfoTable.error, Color.black, STOP_DIALOG_ICON.getImage());
        }
        else
        {
            // ..Table leeren
            infoMaschPanel.getFKMASCHTableModel().removeAllRows();

            // The rows come from fkInfoInhalt of the server result.
            infoMaschPanel.setFKListBox(fkInfoTable.fkInfoInhalt);
        }

        // Reached after both the error branch and the fill branch, so the bar is always released
        // there.
        MesSuite.instance().getProgressBar().setIdle();
	}
}
