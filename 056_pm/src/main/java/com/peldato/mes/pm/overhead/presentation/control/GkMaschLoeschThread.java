/*
 * Background job that deletes the overhead booking selected in the machine booking table. Only the
 * first selected row is used, and its RmGemkoMaschStruct is taken from MesPmModel.gemkoMaschTab at
 * the same index. Only rows whose owner is "USER" are sent to MdeService.deleteStationCondition,
 * and a successful delete starts a GkKapErfInitThread to reload the panel. Each path after the
 * busy check sets the progress bar idle and queues re-enabling of the date pickers.
 */
package com.peldato.mes.pm.overhead.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.mig.RmGemkoMaschStruct;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.overhead.presentation.view.GkKapContPanel;
import com.peldato.mes.pm.overhead.presentation.view.GkKapErfPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.ImageIcon;

/** 
 * Pruefen ob Eintrag gueltig geloescht werden kann / fuer Maschinen
 */

public class GkMaschLoeschThread extends Thread {

    	protected static final ResourcePool resPool = ResourcePool.getInstance();
     	
      	// Icon der Infodialoge
     	protected final ImageIcon STOP_DIALOG_ICON   = 
    		resPool.getImageIcon(67110);
     	protected final ImageIcon INFO_DIALOG_ICON   = 
    		resPool.getImageIcon(67111);
     	
     	protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = 
    		resPool.getString(59166);
     	protected final String TXT_MSG_ERROR_SERVER_WARNING = 
    		resPool.getString(59993);
     	protected final String TXT_MSG_ERROR_SERVER_FEHLER = 
    		resPool.getString(59128);
        protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = 
        	resPool.getString(58970);
        protected final String TXT_MSG_GEMEINKOSTEN_VERBUCHUNG = 
        	resPool.getString(58937);
        protected final String TXT_MSG_DATENSATZ_NICHT_LOESCHBAR = 
        	resPool.getString(58881);
        protected final String TXT_MSG_DATENSATZ_NICHT_AUSGEWAEHLT = 
        	resPool.getString(59298);
    
      	// Referenzen
      	GkKapContPanel gkKapContPanel;
      	private GkKapErfPanel  gkKapErfPanel;
    		
  		/**
  		 * Keeps the container panel and its GkKapErfPanel; the container is also handed to the
  		 * refresh thread after a delete.
  		 */
  		public GkMaschLoeschThread(GkKapContPanel pPanel) {
  			gkKapContPanel = pPanel;
  			gkKapErfPanel = gkKapContPanel.getGkKapErfPanel();
  		}
    	
  		public void run() {
  			
  			// Leaves at once when the progress bar can't be set busy, so no dialog or server call
  			// happens.
  			if ( !MesSuite.instance().getProgressBar().setBusy(true) ) {
  				return;
  			}						
  			
  			int[] gkIdx = gkKapErfPanel.getSelectedGkIndex();
  			
  			// With several rows selected, the table selection is reduced to the first one, which
  			// is the row deleted below.
  			if (gkIdx.length > 0) {
  				gkKapErfPanel.setSelectedGkIndex(gkIdx[0]);
  			}
  							
  			// Verbuchung Identifizieren
  			if (gkIdx.length > 0) {
  				// Relies on table row indices matching positions in MesPmModel.gemkoMaschTab.
  				RmGemkoMaschStruct gkRow = MesPmModel.instance()
  					.gemkoMaschTab[gkIdx[0]];
  				
	      		// Rows owned by anything other than "USER" are refused with a stop dialog and
	      		// never reach the server.
	      		if ( !gkRow.owner.equals("USER")) {
	      					GuiUtilities.invokeLater(new EnableDatePickersBackgroundJob());
      						MesSuite.instance().getProgressBar().setIdle();
      				new InfoDialog(
      						   new Frame(),
      						   TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, 
      						   TXT_MSG_DATENSATZ_NICHT_LOESCHBAR,
      						   Color.black,STOP_DIALOG_ICON.getImage());
      				return;
  			    }

  				// Verbuchung loeschen
  				try {
  						// dem Server melden	
  						ServiceLocator.getService(MdeService.class).deleteStationCondition(MesContext.instance().getSessionContext(), gkRow.gkId, 
  								MesContext.instance().getPersId(), "");

  				} catch (Throwable th) {
  						// On failure the pickers are re-enabled and the error is reported, and no
  						// refresh thread is started.
  						GuiUtilities.invokeLater(new EnableDatePickersBackgroundJob());
  						MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
  						return;
 					} finally {
  						MesSuite.instance().getProgressBar().setIdle();
  				}
  						
  				// Feedback an Benutzer
  				MesSuite.instance().getProgressBar().setIdle();

  				// Benutzeroberflaeche aktualisieren
  				GkKapErfInitThread gkKapInit = new GkKapErfInitThread (gkKapContPanel);
  	    	// The reload runs on its own thread, so run returns without waiting for it.
  	    	gkKapInit.start();
  				GuiUtilities.invokeLater(new EnableDatePickersBackgroundJob());

  			} else {
  					GuiUtilities.invokeLater(new EnableDatePickersBackgroundJob());
      				MesSuite.instance().getProgressBar().setIdle();

  				// Reached when no table row is selected.
  				new InfoDialog(
  						   new Frame(),
  						   TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, 
  						   TXT_MSG_DATENSATZ_NICHT_AUSGEWAEHLT,
  						   Color.black,STOP_DIALOG_ICON.getImage());
  					
  					return;
  			}	  			
  	}
  		
  		/**
  		 * Runnable posted through GuiUtilities.invokeLater, so the pickers are re-enabled on the
  		 * event thread.
  		 */
  		private class EnableDatePickersBackgroundJob implements Runnable  {
  				public void run() {
  					gkKapErfPanel.getDatePickerFrom().setEnabled(true);
  					gkKapErfPanel.getDatePickerTo().setEnabled(true);
  				}
  		}
  		
  }
