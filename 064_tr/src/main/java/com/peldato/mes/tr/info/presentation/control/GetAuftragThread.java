/*
 * Looks up order information for the charge number typed into an InfoAuftrPanel and shows it
 * there, on its own thread. run rejects an empty entry with a stop dialog, clears the panel,
 * claims the progress bar and asks the service for the order under the context's werk id. It then
 * shows either the server's error text or the product fields and detail data, and afterwards
 * returns focus to the charge field.
 */
package com.peldato.mes.tr.info.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmAuftragInfoInhaltStruct;
import com.peldato.mes.pm.domain.mig.RmAuftragInfoTable;
import com.peldato.mes.tr.info.presentation.view.InfoAuftrPanel;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.resource.ResourcePool;

public class GetAuftragThread extends Thread {
  InfoAuftrPanel infoAuftrPanel;
  protected static ResourcePool resPool = ResourcePool.getInstance();

  public GetAuftragThread(InfoAuftrPanel infoAuftrPanel) {
    this.infoAuftrPanel = infoAuftrPanel;
  }

  public void run() {
    RmAuftragInfoTable infoTable;
    
    String chargeNr = this.infoAuftrPanel.getChargeNr();
	
	
    // An empty number is rejected before the bar is claimed, so this return needs no idle reset.
    if ( chargeNr.length() == 0 ) {
    	String errTxt = resPool.getString(65482);
    	new com.peldato.gui.util.InfoDialog(new javax.swing.JFrame(),
								resPool.getString(65841),
								errTxt,
								java.awt.Color.black,
								MesTrPanel.stopImage.getImage() );
    	return;
    }
    // The panel is emptied before the busy check, so a refused lookup still leaves it cleared.
    this.infoAuftrPanel.setData(new RmAuftragInfoInhaltStruct[0]);
    this.infoAuftrPanel.clearPanel();
    this.infoAuftrPanel.setData(null);

	// If setBusy returns false, the lookup is skipped and the finally block below is never
	// reached.
	if ( ! MesSuite.instance().getProgressBar().setBusy() ) {
	    return;
    }

	try {
	    infoTable =(
	      ServiceLocator.getService(PmService.class))
	      .trGetAuftrag(MesContext.instance().getSessionContext() ,
	                    new long[]{MesContext.instance().getWerkId()} ,
	                    chargeNr );
        if ( infoTable != null ) {
			// A non-empty error string takes precedence, and none of the returned fields are
			// shown.
			if ( infoTable.error.length() > 0 ) {
				System.out.println("Server-Fehler:  ");
				System.out.println(infoTable.error);
				new com.peldato.gui.util.InfoDialog(new javax.swing.JFrame(),
											"Server-Fehler",
											infoTable.error,
											java.awt.Color.black,
											MesTrPanel.stopImage.getImage() );
			}
			else {
				this.infoAuftrPanel.getProdInfoPanel().setChargeNr(infoTable.chargeExt );
				this.infoAuftrPanel.getProdInfoPanel().setAendNr(infoTable.aendNr);
				this.infoAuftrPanel.getProdInfoPanel().setArtikel(infoTable.artikel);
				this.infoAuftrPanel.getProdInfoPanel().setFart(infoTable.auftArt );
				this.infoAuftrPanel.getProdInfoPanel().setArtBez(infoTable.artBez);
				// gesamt is a long and is shown as its decimal text.
				this.infoAuftrPanel.getProdInfoPanel().setMenge(Long.toString(infoTable.gesamt) );

				this.infoAuftrPanel.setData(infoTable.auftragInfoInhalt);
			}
	      // Runs after both the error and the success case, so the user can type over the old
	      // number at once; a null table skips it.
	      this.infoAuftrPanel.getTFieldCharge().requestFocus();
	      this.infoAuftrPanel.getTFieldCharge().selectAll();
	    }
	}
	catch ( Throwable ex ) {
	    MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
	}
	finally {
	    MesSuite.instance().getProgressBar().setIdle();
	}

  }

	
}
