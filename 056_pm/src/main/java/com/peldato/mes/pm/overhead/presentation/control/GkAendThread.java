/*
 * Worker thread that changes the selected overhead-cost (Gemko) row on the server. It disables the
 * panel's date pickers and then validates the user's input in order. The input is the row, whether
 * it may be edited, the booked time against the remaining time, the wage type and the causer. Each
 * failed check re-enables the pickers, releases the progress bar and shows an error dialog from
 * this thread. A successful update starts GkErfInitAllThread to reload the table. A failed update
 * restores the row's end date and reports the error.
 */
package com.peldato.mes.pm.overhead.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.mes.pm.overhead.presentation.view.GkErfPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.ImageIcon;

public class GkAendThread extends Thread {
  /**
   * Resources are looked up by numeric key; the strings and icon are read once for each thread
   * instance.
   */
  protected final static ResourcePool resPool = ResourcePool.getInstance();
  GkErfPanel      gkErfPanel;

  private final ImageIcon STOP_DIALOG_ICON 					                    = resPool.getImageIcon(67110);

	private final String TXT_MSG_ERROR_KEINE_GK_SELEKTIERT							    = resPool.getString(59509);
  private final String TXT_MSG_ERROR_KEINE_VERURSACHER_SELEKTIERT           = resPool.getString(59645);
  private final String TXT_MSG_ERROR_KEINE_LOHNART_SELEKTIERT               = resPool.getString(59835);
  private final String TXT_MSG_ERROR_UNGUELTIGE_ZEIT                        = resPool.getString(59497);
  private final String TXT_MSG_ERROR_NICHT_GENUG_ZEIT                       = resPool.getString(59631);
  private final String TXT_MSG_KEINE_GK_AUSGEWAEHLT					                = resPool.getString(60022);
  private final String TXT_MSG_KEINE_VERURSACHER_AUSGEWAEHLT                = resPool.getString(60024);
  private final String TXT_MSG_KEINE_LOHNART_AUSGEWAEHLT                    = resPool.getString(59623);
  private final String TXT_MSG_GEMEINKOSTEN_VERBUCHUNG                      = resPool.getString(58937);
  private final String TXT_MSG_DATENSATZ_NICHT_EDITIERBAR                   = resPool.getString(59896);
  private final String TXT_MSG_UNGUELTIGE_ZEIT                              = resPool.getString(58871);



 public GkAendThread(GkErfPanel gkErfPanel) {

    this.gkErfPanel = gkErfPanel;
  }



  public void run() {
    // The bar is claimed again here; if that fails the thread ends without touching the pickers.
    if (!MesSuite.instance().getProgressBar().setBusy(true))
      return;

    try {
      // invokeAndWait blocks until the pickers are disabled on the event thread, so they are off
      // before the panel is read below.
      GuiUtilities.invokeAndWait(new Runnable(){
        public void run() {
          gkErfPanel.getDatePickerFrom().setEnabled(false);
          gkErfPanel.getDatePickerTo().setEnabled(false);
        }
      });
    }
    catch(Exception ex) {
      // A failure to disable the pickers is only printed, and the update continues.
      ex.printStackTrace();
    }

    GkErfPanel gkPanel = gkErfPanel;


    /*
     * Infodialog mit dem Fehler ausgeben
     */
    int gkIdx = gkPanel.getSelectedGkIndex();
    if (gkIdx < 0) {
      System.out.println(TXT_MSG_KEINE_GK_AUSGEWAEHLT);
      new InfoDialog(new Frame(), TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_GK_SELEKTIERT, Color.black, STOP_DIALOG_ICON.getImage());

      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      return;
    }
    RmGemkoStruct gkRow = MesPmModel.instance().gemkoTab[gkIdx];

    /*
     * Ist Datensatz veraendertbar? Nur User-Datensaetze die noch
     * nicht generiert wurden
     */
    if (!gkRow.owner.equals("USER") || !gkRow.genStatus.toUpperCase().equals("N")) {
      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      new InfoDialog(new Frame(), TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_DATENSATZ_NICHT_EDITIERBAR, Color.black, STOP_DIALOG_ICON.getImage());
      return;
    }
    /*
     * Pruefung der gebuchten Zeit
     */
    String gebrZeit = gkPanel.getGebrZeit();
    if (gebrZeit == null) {
      System.out.println(TXT_MSG_UNGUELTIGE_ZEIT);
      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      new InfoDialog(new Frame(), TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_UNGUELTIGE_ZEIT, Color.black, STOP_DIALOG_ICON.getImage());
      return;
    }
    else if (Integer.parseInt(gebrZeit) <= 0) {
      System.out.println(TXT_MSG_UNGUELTIGE_ZEIT);
      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      new InfoDialog(new Frame(), TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_UNGUELTIGE_ZEIT, Color.black, STOP_DIALOG_ICON.getImage());
      return;
    }
    // The row's current booked time is truncated to whole units, e.g. 45.9 becomes 45.
    int time = new Double(gkRow.gebrZeit).intValue();
    // The row's own time is added back to the remaining time because editing replaces it. With 30
    // remaining and 45 already booked, 75 is accepted and 76 is rejected.
    if (Integer.parseInt(gebrZeit) > gkPanel.getRestZeit()+time) {
      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      new InfoDialog(new Frame(), TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_NICHT_GENUG_ZEIT, Color.black, STOP_DIALOG_ICON.getImage());
      return;
    }
    /*
     * Pruefung der Lohnart
     */
    int laIndex = gkPanel.getSelectedLaIndex();
    if (laIndex < 0) {
      System.out.println(TXT_MSG_KEINE_LOHNART_AUSGEWAEHLT);
      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      new InfoDialog(new Frame(), TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_LOHNART_SELEKTIERT, Color.black, STOP_DIALOG_ICON.getImage());
      return;
    }
    /*
     * Jetzt bei laId den Buchungsobjekt-Eintrag der Lohnart eintragen
     */
    long laId = MesPmModel.instance().gemkoLa[laIndex].laId;
    long verursId = 0;      //veId
    int verursIndex = gkPanel.getSelectedVerursIndex();
    if (verursIndex >= 0)
      verursId = MesPmModel.instance().gemkoVerursOld[verursIndex].kstId;
    else {
      System.out.println(TXT_MSG_KEINE_VERURSACHER_AUSGEWAEHLT);
      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      new InfoDialog(new Frame(), TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_VERURSACHER_SELEKTIERT, Color.black, STOP_DIALOG_ICON.getImage());
      return;
    }
    /*
     * RmGemkoStruct Eintrag
     * - Datensatz updaten
     */
    long oldStartDate = gkRow.anlauf;
    long oldEndDate = gkRow.auslauf;
    // The row is sent with its end date set to its start date; the original start and end dates
    // travel separately as the last two arguments.
    gkRow.auslauf = oldStartDate;
    try {
      ServiceLocator.getService(PmService.class).rmUpdateGemko(MesContext.instance().getSessionContext(),
                                                                            gkRow,
                                                                            laId,
                                                                            verursId,
                                                                            System.currentTimeMillis(),
                                                                            Double.parseDouble(gebrZeit),
                                                                            oldStartDate,
                                                                            oldEndDate);
    }
    catch(Throwable th) {
      // Restoring the end date keeps the model row as it was before the failed update; the finally
      // block still releases the bar.
      gkRow.auslauf = oldEndDate;
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      enableDatePicker();
      return;
    }
    finally {
      MesSuite.instance().getProgressBar().setIdle();
    }

    // The bar is already idle from the finally block; this repeats the reset.
    MesSuite.instance().getProgressBar().setIdle();

    /*
     * Tabelle neu einlesen
     */
    GkErfInitAllThread gkInit = new GkErfInitAllThread(gkErfPanel, MesContext.instance().getPersId());
    // The reload runs in its own thread, so the pickers are re-enabled while it may still be
    // loading.
    gkInit.start();

    enableDatePicker();
  }



  /**
   * Gibt die Datumsauswahl wieder frei
   */
  private void enableDatePicker() {

    // Unlike the disabling step, this uses invokeLater and returns at once without waiting for the
    // pickers to be enabled.
    GuiUtilities.invokeLater(new Runnable(){
      public void run() {
        gkErfPanel.getDatePickerFrom().setEnabled(true);
        gkErfPanel.getDatePickerTo().setEnabled(true);
      }
    });

  }




}
