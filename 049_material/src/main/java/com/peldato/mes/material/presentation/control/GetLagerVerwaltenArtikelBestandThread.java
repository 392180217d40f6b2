/*
 * Loads per-article stock data for a search pattern and shows it in the
 * LagerVerwaltenArtikelBestandPanel. Before the server call the panel is disabled and its table
 * cleared. Afterwards it is re-enabled and given the result, whether or not the call succeeded. An
 * empty result also shows a warning dialog.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.material.presentation.view.LagerVerwaltenArtikelBestandPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.ArtikelBestand;

import javax.swing.JOptionPane;

public class GetLagerVerwaltenArtikelBestandThread extends MesProgressBarThread {
  /**
   * The default "*" is replaced by the constructor's artikel argument.
   */
  String artikel = "*";
  long von = 0;
  long bis = 0;
	protected final String TXT_MSG_KEINE_ERGEBNIS = resPool.getString(62230);
	protected final String TXT_MSG_ZUGROSSES_ERGEBNIS = resPool.getString(62522);
	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_MATERIAL = resPool.getString(62239);

  private LagerVerwaltenArtikelBestandPanel lagerVerwaltenArtikelBestandPanel;
  
public GetLagerVerwaltenArtikelBestandThread(LagerVerwaltenArtikelBestandPanel panel, String artikel) {
	super(62600, true);
	this.artikel = artikel;
	this.lagerVerwaltenArtikelBestandPanel = panel;
}

protected void runJob() {
  ArtikelBestand[] daten = null;
  
  lagerVerwaltenArtikelBestandPanel.setEnablePanel(false);
  // Clearing first leaves the table empty while the request is in progress.
  lagerVerwaltenArtikelBestandPanel.setTableData(new ArtikelBestand[0]);
	  
  try {
	  daten =  ServiceLocator.getService(MaterialServicesService.class).mlGetArtikelBestand(
			  MesContext.instance().getSessionContext(), 
			  artikel,
			  MesContext.instance().getWerkId());
            // Ergebnis = 0 Daten mit Hinweis
		  if(daten.length <= 0){
			  // showMessageDialog is modal, so this worker thread waits here until the user closes
			  // the warning.
			  JOptionPane.showMessageDialog(null, TXT_MSG_KEINE_ERGEBNIS, "", JOptionPane.WARNING_MESSAGE);
          } 
  } catch (Throwable e) {
	  MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
  }
  lagerVerwaltenArtikelBestandPanel.setEnablePanel(true);
  // If the server call threw, daten is still null at this point and is passed on as null.
  lagerVerwaltenArtikelBestandPanel.setTableData(daten);
}
}
