/*
 * Books a used time with a text against the selected capacity row of a document, using entries
 * chosen from the Kap, Mk and Kst selection tables. Afterwards it refreshes that row's time
 * totals. run first checks the document number and the used time, then claims the progress bar
 * with setBusy, and after that checks the text and the three selections. When
 * PmService.rmSetMkBuch succeeds, run finds the booked row in the data held by the good-booking
 * panel. It fetches two sums from the server into that row's mkZeit and gutZeit and redraws the
 * capacity table. Focus ends in the used-time field after a failed check with a document number;
 * otherwise it ends in the document number field.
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
import com.peldato.mes.pm.booking.presentation.view.BuMkPanel;
import com.peldato.mes.pm.booking.presentation.view.ErfassungTabPanel;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmKstInhaltStruct;
import com.peldato.mes.pm.domain.mig.RmLaInhaltStruct;
import com.peldato.resource.ResourcePool;

import java.awt.Color;

import javax.swing.ImageIcon;

public class SetMkBuchThread extends Thread {

	protected static final ResourcePool resPool = ResourcePool.getInstance();
	/**
	 * Icons and texts are read from the shared pool again for each new instance.
	 */
	protected final ImageIcon STOP_DIALOG_ICON = resPool.getImageIcon(67110);
	protected final ImageIcon INFO_DIALOG_ICON = resPool.getImageIcon(67111);		
	protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool.getString(59166);
	protected final String TXT_MSG_ERROR_SERVER_WARNING = resPool.getString(59993);
	protected final String TXT_MSG_ERROR_SERVER_FEHLER = resPool.getString(59128);
	protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = resPool.getString(58970);
	protected final String TXT_MSG_ERROR_EINGABEFEHLER = resPool.getString(59602);
	protected final String TXT_MSG_ERROR_WERT_GEBRAUCHTE_ZEIT = resPool.getString(59183);
	protected final String TXT_MSG_ERROR_GEBRAUCHTE_ZEIT_KL_10 = resPool.getString(59757);
	protected final String TXT_MSG_ERROR_BELEGNR_SCANNEN = resPool.getString(58844);
	protected final String TXT_MSG_ERROR_GEBRAUCHTE_ZEIT_EINGEBEN = resPool.getString(59588);
	protected final String TXT_MSG_ERROR_GRUND_MK = resPool.getString(59541);
	protected final String TXT_MSG_ERROR_KAPAZITAET_AUSWAEHLEN = resPool.getString(58850);
	protected final String TXT_MSG_ERROR_MK_SCHLUESSEL = resPool.getString(59388);
	protected final String TXT_MSG_ERROR_VERURSACHENDE_KST = resPool.getString(59682);
	protected final String TXT_MSG_ERROR_DATEN_ANFORDERN = resPool.getString(59496);
	protected final String TXT_MSG_ERROR_BUCHUNGSMENGEN = resPool.getString(59500);
	protected final String TXT_MSG_LA_ID = resPool.getString(59659);
	protected final String TXT_MSG_KST_ID = resPool.getString(59373);
	protected final String TXT_MSG_GEBR_ZEIT = resPool.getString(59605);
	protected final String TXT_MSG_TXT = resPool.getString(59386);
	protected final String TXT_MSG_PERS_ID = resPool.getString(59786);
	protected final String TXT_MSG_TEAM_ID = resPool.getString(59472);
	protected final String TXT_MSG_AS_NR = resPool.getString(60044); 
	protected final String TXT_MSG_KAP_NR = resPool.getString(59083);
	protected final String TXT_MSG_INHALT = resPool.getString(59660);
	protected final String TXT_MSG_INHALT_ARTIKEL = resPool.getString(59133);	
	protected final String TXT_MSG_ERROR_BELEGNUMMER_INKORREKT = resPool.getString(59194);



	/**
	 * Both panels are taken from the tab panel once. The booking inputs come from the Mk panel,
	 * while inhalt comes from the good-booking panel.
	 */
	BuMkPanel buMkPanel;
	BuGutPanel buGutPanel;
	
	public SetMkBuchThread(ErfassungTabPanel erfTabPanel) {
		buMkPanel = erfTabPanel.getBuMkPanel();
		buGutPanel = erfTabPanel.getBuGutPanel();
	}		

    @Override
    public void run() {
        String gebrZeit = null;
		String belegNr = buMkPanel.getBelegNr();
		// The 0 is never used: parsing either replaces it or run returns.
		Long belegNrLong = new Long(0);
		
		try{
			// An empty or non-numeric document number ends run here, before the progress bar is
			// touched, so no reset is needed.
			belegNrLong = Long.valueOf(belegNr);
		}catch(NumberFormatException e){
			String errTxt = TXT_MSG_ERROR_BELEGNUMMER_INKORREKT;
			new InfoDialog(MesContext.instance().getFrame(), TXT_MSG_ERROR_EINGABEFEHLER, errTxt, 
					Color.black, STOP_DIALOG_ICON.getImage());
			return;
		}
		
		// A missing time or a time of zero is refused before the progress bar is claimed.
		if(buMkPanel.getGebrZeit() == null){
			new InfoDialog(new javax.swing.JFrame(), TXT_MSG_ERROR_EINGABEFEHLER, 
			TXT_MSG_ERROR_WERT_GEBRAUCHTE_ZEIT, Color.black, STOP_DIALOG_ICON.getImage());
			return;	
		}else{
			gebrZeit = buMkPanel.getGebrZeit();
			double gZeit = Double.parseDouble(gebrZeit);
			if(gZeit == 0.0){
				new InfoDialog(new javax.swing.JFrame(), TXT_MSG_ERROR_EINGABEFEHLER, 
				TXT_MSG_ERROR_WERT_GEBRAUCHTE_ZEIT, Color.black, STOP_DIALOG_ICON.getImage());
				return;						
			}	
		}

		// When setBusy(true) returns false, run ends without a dialog. From here on, every exit
		// resets the bar to idle.
		if(MesSuite.instance().getProgressBar().setBusy(true) == false) {
		    return;
		}					

		double gZeit = Double.parseDouble(gebrZeit);
		// Values above 36000 show an informational dialog, set the bar idle and end the booking.
		if(gZeit > 36000){
			new InfoDialog(new javax.swing.JFrame(), TXT_MSG_ERROR_EINGABEFEHLER, 
			TXT_MSG_ERROR_GEBRAUCHTE_ZEIT_KL_10, Color.black, INFO_DIALOG_ICON.getImage());
			MesSuite.instance().getProgressBar().setIdle();
			return;
		}


		String txtText = buMkPanel.getTextArea();
		// These are the tables' plain selected rows. A capacity table with no rows also counts as
		// missing data.
		int posKap = buMkPanel.getBuKapSelTable().getSelectedRow();
		int posMk = buMkPanel.getBuMkSelTable().getSelectedRow();
		int posKst = buMkPanel.getBuKstSelTable().getSelectedRow();
		int anzRows = buMkPanel.getBuKapSelTable().getRowCount();
		int selectedKapNr  = -1;
		RmBuGutTable inhalt = buGutPanel.getErgebnisBuGut();
		
		if ((belegNr.length() == 0) || (gebrZeit.length() == 0) || (txtText.length() == 0) ||
				(posKap == -1) ||(posMk == -1) ||
				(posKst == -1) || (anzRows <= 0 ) || (inhalt == null)) {
			// Fehlermeldung auf der Oberfläche anzeigen
			String error = null;
			// Two separate chains pick the message, and a match in the second one overwrites the
			// first. So an empty text is reported even when the document number is empty as well.
			if(belegNr.length() == 0){
				error = TXT_MSG_ERROR_BELEGNR_SCANNEN;
			}else if(gebrZeit.length() == 0){
				error = TXT_MSG_ERROR_GEBRAUCHTE_ZEIT_EINGEBEN;
			}
			if(txtText.length() == 0){
				error = TXT_MSG_ERROR_GRUND_MK;
			}else if(posKap == -1){
				error = TXT_MSG_ERROR_KAPAZITAET_AUSWAEHLEN;
			}else if(posMk == -1){
				error = TXT_MSG_ERROR_MK_SCHLUESSEL;
			}else if(posKst == -1){
				error = TXT_MSG_ERROR_VERURSACHENDE_KST;
			}else if((anzRows <= 0 ) || (inhalt == null)){
				error = TXT_MSG_ERROR_DATEN_ANFORDERN;
			}
			
			new InfoDialog(new javax.swing.JFrame(), TXT_MSG_ERROR_EINGABEFEHLER, error, 
			Color.black, INFO_DIALOG_ICON.getImage());
		    MesSuite.instance().getProgressBar().setIdle(); 
		} else {
			long persId = MesContext.instance().getPersId();
			long teamId = MesContext.instance().getUser().getPersStamm().getTeamId();
			RmBuGutInhalt bgInhalt = new RmBuGutInhalt();  																	
			// The selected values of the three tables are cast to their row structs; the instances
			// created just before are replaced at once.
			bgInhalt = (RmBuGutInhalt) buMkPanel.getBuKapSelTable().getSelectedValue();
			String kapNr 	= new String (bgInhalt.kapNr);
			long   asNr 	= bgInhalt.asNr;
			RmLaInhaltStruct laInhalt = new RmLaInhaltStruct(); 			
			laInhalt = (RmLaInhaltStruct) buMkPanel.getBuMkSelTable().getSelectedValue();			
			long laId 		= laInhalt.laId;	
			RmKstInhaltStruct kstInhalt = new RmKstInhaltStruct();			
			kstInhalt = (RmKstInhaltStruct) buMkPanel.getBuKstSelTable().getSelectedValue();						
			long kstId 	= kstInhalt.kstId;	
																		
				try {							
				    PmService pm = ServiceLocator.getService(PmService.class);									
					// The parsed time gZeit is sent, not the string. A failure is reported and
					// ends run with the fields left filled, so the entry can be sent again.
					pm.rmSetMkBuch(MesContext.instance().getSessionContext(),inhalt,belegNrLong, kapNr, asNr, laId, kstId, gZeit,
					txtText, persId, teamId); 
								
				} catch (Throwable th) {
				    MesSuite.instance().getProgressBar().setIdle();
				    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				    return;
				} 				
				
			// Finds the data row with the booked capacity number and step number; if none matches,
			// selectedKapNr stays -1 and the array access below throws.
			for(int i=0; i< inhalt.rckmldInhalt.length; i++){
				// A later match overwrites an earlier one, so the last row with both the same
				// kapNr and asNr is used.
				if(inhalt.rckmldInhalt[i].kapNr.equals(kapNr) && inhalt.rckmldInhalt[i].asNr == asNr){
					selectedKapNr = i;
				}
			}
			double mkSumme = 0;
			double fkSumme = 0;

			try {							
							
					// Both sums are keyed by the row's asNr, the chargeId of inhalt and the row's
					// agNr. If either call throws, neither sum is stored.
					mkSumme = ServiceLocator.getService(PmService.class).
					rmGetMkBuch(MesContext.instance().getSessionContext(),inhalt.rckmldInhalt[selectedKapNr].asNr, inhalt.chargeId, inhalt.rckmldInhalt[selectedKapNr].agNr);
	
					fkSumme = ServiceLocator.getService(PmService.class).
					rmGetFkBuch(MesContext.instance().getSessionContext(),inhalt.rckmldInhalt[selectedKapNr].asNr, inhalt.chargeId, inhalt.rckmldInhalt[selectedKapNr].agNr);
					
			} catch (Throwable th) {
				MesSuite.instance().getProgressBar().setIdle();
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				return;
			}				
								
			// The rmGetMkBuch sum goes into mkZeit and the rmGetFkBuch sum into gutZeit of the row
			// in inhalt.
			inhalt.rckmldInhalt[selectedKapNr].mkZeit = mkSumme;
			inhalt.rckmldInhalt[selectedKapNr].gutZeit = fkSumme;	
			
			// Reloads the capacity table from the updated rows and selects the previous position
			// again. It then clears the time and text for the next entry.
			buMkPanel.setKapSelBox(inhalt.rckmldInhalt);						
			buMkPanel.getBuKapSelTable().setSelectedVisibleRow(posKap);
			buMkPanel.getBuKapSelTable().repaint();															
			buMkPanel.setGebrZeit("");       
			buMkPanel.setTextArea("");
			MesSuite.instance().getProgressBar().setIdle();
		}
		// selectedKapNr is only set after a successful booking. So a failed check with a document
		// number focuses the time field, and every other case focuses the document number field.
		if(belegNr.length() != 0 && selectedKapNr < 0){
			buMkPanel.setFocusGebrZeit();
		}else{
			buMkPanel.setFocusBelegNr();
			buMkPanel.getTFieldBelegNr().getWrappedComponent().selectAll(); 
		}
    }
}
