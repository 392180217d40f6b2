/*
 * Fetches EignerData rows for one eignerId and a date range from the material services server and
 * shows them in the LagerVerwaltungEignerListenPanel's table. The date range is read from the
 * panel. The table is cleared before the call and set to the result afterwards. An empty result
 * also brings up a warning dialog.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.material.presentation.view.LagerVerwaltungEignerListenPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.EignerData;

import javax.swing.JOptionPane;

public class GetLagerinhaltEignerThread extends MesProgressBarThread {
  long eignerId = 0;
  long von = 0;
  long bis = 0;
	protected final String TXT_MSG_KEINE_ERGEBNIS = resPool.getString(62230);
	protected final String TXT_MSG_ZUGROSSES_ERGEBNIS = resPool.getString(62522);

  LagerVerwaltungEignerListenPanel panel;
  
public GetLagerinhaltEignerThread(LagerVerwaltungEignerListenPanel panel, long eignerId) {
	super(62807, true);
	this.eignerId = eignerId;
	this.panel = panel;
	// The dates are read when the thread is built, so later changes in the panel do not affect
	// this run.
	von = panel.getDateFrom();
	bis = panel.getDateTo();
}

protected void runJob() {
  EignerData[] daten = null;
  
  panel.setTableData(new EignerData[0]);
  
	try {
	  	MaterialServicesService server = ServiceLocator.getService(MaterialServicesService.class);
	  		  
	  daten =  server.mlGetEignerListen(
			  MesContext.instance().getSessionContext(), von, bis,
			  MesContext.instance().getWerkId(),
			  eignerId, 0
			  );
            // Ergebnis = 0 Daten mit Hinweis
		  if(daten.length <= 0){
			  JOptionPane.showMessageDialog(null, TXT_MSG_KEINE_ERGEBNIS, "", JOptionPane.WARNING_MESSAGE);
          } 
  } catch (Throwable e) {
	MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
  }
  // After an exception daten is still null and is passed on as null.
  panel.setTableData(daten);
}
}
