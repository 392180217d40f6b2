/*
 * Books good, rework and scrap quantities for the selected capacity row of a document on its own
 * thread, then starts a reload of the booking data. run reads every input from BuGutPanel and
 * turns it into numbers. It then stops with a dialog at the first failed check: missing input, a
 * reversal larger than what was booked, a total above the open remainder, or a used time above the
 * planned time. Only when all checks pass is PmService.rmSetBuGut called. Whether that call
 * returns or throws, a GetBuGutThread is started and the document number field is focused and
 * selected again.
 */
package com.peldato.mes.pm.booking.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.core.domain.mig.RmBuGutInhalt;
import com.peldato.mes.core.domain.mig.RmBuGutTable;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.booking.presentation.view.BuGutPanel;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmLager;
import com.peldato.mes.pm.presentation.view.MesPmPanel;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class SetBuGutThread extends Thread {

	protected static final ResourcePool resPool = ResourcePool.getInstance();
	/**
	 * These are instance fields, so each new thread reads its dialog texts from the shared pool
	 * again when it is constructed.
	 */
	protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool.getString(59166);
	protected final String TXT_MSG_ERROR_SERVER_WARNING = resPool.getString(59993);
	protected final String TXT_MSG_ERROR_SERVER_FEHLER = resPool.getString(59128);
	protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = resPool.getString(58970);
	protected final String TXT_MSG_ERROR_EINGABEFEHLER = resPool.getString(59602);
	protected final String TXT_MSG_ERROR_BELEGNUMMER_SCANNEN = resPool.getString(58935);
	protected final String TXT_MSG_ERROR_KAPAZITAET_AUSWAEHLEN = resPool.getString(58856);
	protected final String TXT_MSG_ERROR_DATEN_ANFORDERN = resPool.getString(60027); 
	protected final String TXT_MSG_ERROR_RUECKMELDEMENGE = resPool.getString(60078); 
	protected final String TXT_MSG_ERROR_NUR_ZAHLENEINGABE = resPool.getString(59902);
	protected final String TXT_MSG_ERROR_NACHARBEIT = resPool.getString(60049);
	protected final String TXT_MSG_ERROR_AUSSCHUSS = resPool.getString(59074);
	protected final String TXT_MSG_ERROR_GUT = resPool.getString(59158);
	protected final String TXT_MSG_ERROR_GESAMT = resPool.getString(59805);
	protected final String TXT_MSG_ERROR_BUCHUNGSMENGEN = resPool.getString(59291);
	protected final String TXT_MSG_ERROR_BUCHUNGSMENGE_LAGERPLATZ = resPool.getString(58977);
	protected final String TXT_MSG_ERROR_ZEITUEBERSCHREITUNG1 = resPool.getString(59414);
	protected final String TXT_MSG_ERROR_ZEITUEBERSCHREITUNG2 = resPool.getString(59412);
	protected final String TXT_MSG_ERROR_LAGER_NEGATIV = resPool.getString(59364);

	/**
	 * Supplies every input, and on a failed check receives the corrected quantity that is written
	 * back into one of its fields.
	 */
	BuGutPanel buGutPanel;

	public SetBuGutThread(BuGutPanel buGutPanel) {
		this.buGutPanel = buGutPanel;
	}

    @Override
    public void run() {
		// All inputs are read once up front. pos is the selected row in the table's sorted view,
		// and -1 when nothing is selected.
		String belegNr = buGutPanel.getBelegNr();
		int pos = buGutPanel.getBuGutTable().getSelectedRowSorted();		
		String gut = buGutPanel.getBuchGut();
		String na = buGutPanel.getBuchNa();
		String aus = buGutPanel.getBuchAus();
		long lGut,lNa,lAus;
		// Built with -1 and empty fields and passed unchanged to rmSetBuGut; nothing in run fills
		// it.
		RmLager selectedLager = new RmLager(-1, "", -1, -1, -1, -1, -1, "", -1, "", "", "");
		String error = "";
		RmBuGutTable inhalt = buGutPanel.getErgebnisBuGut();
		Long belegNrLong;

        try {
            // An empty quantity field counts as zero. The document number has no such default, so
            // an empty or non-numeric one also ends in the catch below.
            if(gut.length() == 0) {lGut = 0; } else { lGut = Long.valueOf(gut).longValue(); }
            if(aus.length() == 0) {lAus = 0; } else { lAus = Long.valueOf(aus).longValue(); }
            if(na.length() == 0) {lNa = 0; } else { lNa = Long.valueOf(na).longValue(); }
            belegNrLong = Long.valueOf(belegNr);           
        }
        catch (NumberFormatException e) {
            String errTxt = new String(TXT_MSG_ERROR_NUR_ZAHLENEINGABE);
        	new InfoDialog(getFrame(), TXT_MSG_ERROR_EINGABEFEHLER, errTxt, 
            		Color.black, MesPmPanel.STOP_DIALOG_ICON.getImage());
		    // Each early exit resets the progress bar before returning.
		    MesSuite.instance().getProgressBar().setIdle();
            return;
        }


		// && binds tighter than ||, so the last three tests form one condition: all three
		// quantities are zero.
		if ((belegNr.length() == 0) || (pos == -1) || (inhalt == null) || 
		(lGut == 0) && (lAus == 0) && (lNa == 0)) {
			// Fehlermeldung auf der Oberfläche anzeigen
			if(belegNr.length() == 0){
				// Messages follow the order of the tests, so only the first missing item is
				// reported. The final else means all quantities were zero.
				error = new String (TXT_MSG_ERROR_BELEGNUMMER_SCANNEN);
			} else if(pos == -1){
				error = new String (TXT_MSG_ERROR_KAPAZITAET_AUSWAEHLEN);
			} else if(inhalt == null){
				error = new String(TXT_MSG_ERROR_DATEN_ANFORDERN);
			} else{
				error = new String(TXT_MSG_ERROR_RUECKMELDEMENGE);							
			}
			JOptionPane.showMessageDialog(buGutPanel, error, TXT_MSG_ERROR_EINGABEFEHLER, JOptionPane.WARNING_MESSAGE);
		
		} else {

			// Fehlerabfang, daß nicht mehr gebucht wird, als in der Liste steht	
			String txtText = "";
			// gebrZeit stays text until the time check, where an unparseable value becomes 0.
			String gebrZeit = new String(buGutPanel.getGebrZeit());	
			long persId = MesContext.instance().getPersId();
			long teamId = MesContext.instance().getUser().getPersStamm().getTeamId();
			RmBuGutInhalt bgInhalt = new RmBuGutInhalt();		
			int row = buGutPanel.getBuGutTable().getSelectedRowSorted();		
			// row equals pos, which is known to be non-negative here. It indexes the panel's row
			// array to get the capacity number and the time fields.
			bgInhalt = buGutPanel.getBuGutInhalt()[row];	
			String kapNr = new String (bgInhalt.kapNr);				

			// These are the totals already recorded for the document: open quantity, booked good,
			// rework and scrap, and good quantity in stock.
			long mengeOffen 	= inhalt.offen;
			long mengeGut 		= inhalt.gut;
			long mengeNa  		= inhalt.na;
			long mengeAus 		= inhalt.aus;
			long lagerMenge		= inhalt.lagerMengeGut;
			
			if(lNa < 0) {		// wenn er etwas auf NA zurückbucht
				// A negative entry reverses earlier bookings and may undo at most what is booked.
				// With 3 rework booked, -5 gives -2 and is refused, and the field is set to -3,
				// the largest allowed reversal.
				if(lNa + mengeNa < 0) {
					String text = new String(TXT_MSG_ERROR_NACHARBEIT + " " + mengeNa); 
					System.out.println(text);
					new InfoDialog(getFrame(), TXT_MSG_ERROR_EINGABEFEHLER, text, 
				            Color.black, MesPmPanel.STOP_DIALOG_ICON.getImage());
				    MesSuite.instance().getProgressBar().setIdle();
					buGutPanel.setBuchNa(String.valueOf(-mengeNa));
					return;			
				}
			}
			if(lAus < 0) {		// wenn er etwas auf Ausschuss zurückbucht
				// Scrap here and good below follow the same rule, and run stops at the first
				// refusal.
				if(lAus + mengeAus < 0) {
					String text = new String(TXT_MSG_ERROR_AUSSCHUSS +  " " + mengeAus); 
					System.out.println(text);
					new InfoDialog(new Frame(), TXT_MSG_ERROR_EINGABEFEHLER, text, 
				            Color.black, MesPmPanel.STOP_DIALOG_ICON.getImage());		
				    MesSuite.instance().getProgressBar().setIdle();
					buGutPanel.setBuchAus(String.valueOf(-mengeAus));
					return;	
				}
			}
			if(lGut < 0) {		// wenn er etwas auf Gut zurückbucht
				if(lGut + mengeGut < 0) {
					String text = new String(TXT_MSG_ERROR_GUT +  " " + mengeGut); 
					System.out.println(text);
					new InfoDialog(getFrame(), TXT_MSG_ERROR_EINGABEFEHLER, text, 
				            Color.black, MesPmPanel.STOP_DIALOG_ICON.getImage());
				    MesSuite.instance().getProgressBar().setIdle();
					buGutPanel.setBuchGut(String.valueOf(-mengeGut));
					return;	
				}
			}				
			
			// The new bookings must fit in what is still open. Example: offen 100, gut 40, na 5,
			// aus 5, lager 10 leaves 40; booking 30 good plus 15 rework is 45 > 40 and is refused.
			if(lGut + lNa + lAus > mengeOffen - mengeGut - mengeNa - mengeAus-lagerMenge){
				String text = new String(TXT_MSG_ERROR_GESAMT + " " + 
						(mengeOffen - mengeGut - mengeNa - mengeAus-lagerMenge )); 
				System.out.println(text);
				new InfoDialog(getFrame(), TXT_MSG_ERROR_EINGABEFEHLER, text, 
			            Color.black, MesPmPanel.STOP_DIALOG_ICON.getImage());				
			    MesSuite.instance().getProgressBar().setIdle();
				// Only the good field is set to the remainder. This branch does not return, so
				// control falls through to the refocus at the end of run.
				buGutPanel.setBuchGut(String.valueOf(mengeOffen - mengeGut - mengeNa - mengeAus-lagerMenge ));
			} else {
			
			// Abfang, dass nur Zeiten kleiner der angestoßenen Zeiten gebucht werden		
			double gebr = 0;
			try{
				// An empty or unparseable time leaves gebr at 0. That skips the time check, and 0
				// is sent to the server.
				gebr = Double.parseDouble(gebrZeit);
			}catch(NumberFormatException e){							
			}

			if(gebr > 0.0){					
				
				String kapTyp = new String (bgInhalt.bdeKapTyp);
				long anzPruef = bgInhalt.anzPruef;
				double buchzeit = bgInhalt.gutZeit;
				double te,tr;
		
				// Capacity type M selects teMa and trMa; any other type selects teP and trP.
				if (kapTyp.equalsIgnoreCase("M")) { 														
					te = bgInhalt.teMa;
					tr = bgInhalt.trMa;
				}else{
					te = bgInhalt.teP;
					tr = bgInhalt.trP;
				}

				// This is the allowed time. Example: gesamt 200, te 3, anzPruef 10, tr 30 gives
				// 200*3/10+30 = 90.
				double zeit = inhalt.gesamt*te/anzPruef+tr;

				if((gebr + buchzeit) > zeit){								
					// The remaining allowance is shown divided by 60 with "min". Example: zeit 90
					// and buchzeit 50 give "0.666…min", and a gebr of 50 is refused because 100 >
					// 90.
					String date = (zeit-buchzeit)/60+"min";
					String text = new String(TXT_MSG_ERROR_ZEITUEBERSCHREITUNG1 + " " + date +" " + TXT_MSG_ERROR_ZEITUEBERSCHREITUNG2); 
					System.out.println(text);
					new InfoDialog(getFrame(), TXT_MSG_ERROR_EINGABEFEHLER, text, 
				            Color.black, MesPmPanel.STOP_DIALOG_ICON.getImage());		
				    MesSuite.instance().getProgressBar().setIdle();
					return;	
				}
			}

				try {
				    PmService pm = ServiceLocator.getService(PmService.class);						
					// selectedLager and the empty txtText are sent as built above, together with
					// the parsed quantities and time.
					pm.rmSetBuGut(MesContext.instance().getSessionContext(),selectedLager, inhalt, belegNrLong,
									kapNr, lGut, lNa, lAus, gebr, txtText, persId, teamId);
	    		} catch (Throwable th) {
	    		    // A server failure goes to the shared exception handler, and the finally block
	    		    // still runs afterwards.
	    		    MesSuite.instance().getProgressBar().setIdle();
	        		MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	    		} finally {
					// Daten neu widerholen
					GetBuGutThread buGutThread = new GetBuGutThread(buGutPanel, 1);
					buGutThread.start();
					buGutPanel.getTFieldBelegNr().requestFocus();
					buGutPanel.getTFieldBelegNr().getWrappedComponent().selectAll();
					return;
	    		}
			}
		}
		// Reached after an input warning or a refused total. It focuses the document number field
		// and selects its text for the next entry.
		buGutPanel.getTFieldBelegNr().requestFocus();
		buGutPanel.getTFieldBelegNr().getWrappedComponent().selectAll();            	
	    MesSuite.instance().getProgressBar().setIdle();		

    }

	
    
    /**
     * Owner frame for most dialogs, taken from the application context.
     */
    private JFrame getFrame() {
        return MesContext.instance().getFrame();
    }

}
