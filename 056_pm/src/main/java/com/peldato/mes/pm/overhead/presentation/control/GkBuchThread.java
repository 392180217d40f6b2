/*
 * Books one overhead time entry on its own thread, using the input of a GkErfPanel. It checks the
 * input in a fixed order: the used time must be given and above zero, it must not exceed the
 * panel's remaining time, and a La row and a Verurs row must be selected. Each failed check sets
 * the progress bar idle, shows an InfoDialog and stops before anything is sent. After the checks
 * it claims the progress bar, locks the date pickers and builds one RmGemkoStruct from the panel,
 * MesPmModel and the logged-in user. It then sends the row through PmService.rmInsertGemko, and on
 * success starts GkErfInitAllThread to reload the panel.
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
import java.util.Date;

import javax.swing.ImageIcon;

public class GkBuchThread extends Thread {

  protected final static ResourcePool resPool = ResourcePool.getInstance();

  GkErfPanel gkErfPanel;
  /**
   * Icon shown in every error InfoDialog that run opens; it and the strings below are read from
   * the shared pool when each instance is created.
   */
  private final ImageIcon STOP_DIALOG_ICON = resPool.getImageIcon(67110);
  private final String TXT_MSG_ERROR_KEINE_VERURSACHER_SELEKTIERT = resPool.getString(59645);
  private final String TXT_MSG_ERROR_KEINE_LOHNART_SELEKTIERT = resPool.getString(59835);
  private final String TXT_MSG_ERROR_UNGUELTIGE_ZEIT = resPool.getString(59497);
  private final String TXT_MSG_ERROR_NICHT_GENUG_ZEIT = resPool.getString(59631);
  private final String TXT_MSG_KEINE_VERURSACHER_AUSGEWAEHLT = resPool.getString(60024);
  private final String TXT_MSG_KEINE_LOHNART_AUSGEWAEHLT = resPool.getString(59623);
  private final String TXT_MSG_GEMEINKOSTEN_VERBUCHUNG = resPool.getString(58937);
  private final String TXT_MSG_UNGUELTIGE_ZEIT = resPool.getString(58871);

  public GkBuchThread(GkErfPanel gkErfPanel) {
    this.gkErfPanel = gkErfPanel;
  }

  public void run() {
    String gebrZeitStr = gkErfPanel.getGebrZeit();

    double gebrZeit = 0;
    // A null text counts as an invalid time, and so does any parsed value of zero or below, such
    // as "0" or "-1.5"; both cases show the same dialog.
    if (gebrZeitStr == null) {
      MesSuite.instance().getProgressBar().setIdle();
      System.out.println(TXT_MSG_UNGUELTIGE_ZEIT);
      new InfoDialog(new Frame(),
                     TXT_MSG_GEMEINKOSTEN_VERBUCHUNG,
                     TXT_MSG_ERROR_UNGUELTIGE_ZEIT,
                     Color.black, STOP_DIALOG_ICON.getImage());
      return;
    } else {
      gebrZeit = Double.parseDouble(gebrZeitStr);
      if (gebrZeit <= 0) {
        MesSuite.instance().getProgressBar().setIdle();
        System.out.println(TXT_MSG_UNGUELTIGE_ZEIT);
        new InfoDialog(new Frame(),
                       TXT_MSG_GEMEINKOSTEN_VERBUCHUNG,
                       TXT_MSG_ERROR_UNGUELTIGE_ZEIT,
                       Color.black, STOP_DIALOG_ICON.getImage());
        return;
      }
    }

    // The booked time may equal the remaining time but not exceed it: 30 against 30 passes, while
    // 31 against 30 stops the booking.
    double restZeit = gkErfPanel.getRestZeit();
    if (gebrZeit > restZeit) {
      MesSuite.instance().getProgressBar().setIdle();
      new InfoDialog(new Frame(),
                     TXT_MSG_GEMEINKOSTEN_VERBUCHUNG,
                     TXT_MSG_ERROR_NICHT_GENUG_ZEIT,
                     Color.black, STOP_DIALOG_ICON.getImage());
      return;
    }
    // A negative index means no La row is selected; the index is later used on MesPmModel.gemkoLa,
    // which GkErfInitAllThread fills from the same array it puts into the list box.
    int laIndex = gkErfPanel.getSelectedLaIndex();
    if (laIndex < 0) {
      MesSuite.instance().getProgressBar().setIdle();
      System.out.println(TXT_MSG_KEINE_LOHNART_AUSGEWAEHLT);
      new InfoDialog(new Frame(),
                     TXT_MSG_GEMEINKOSTEN_VERBUCHUNG,
                     TXT_MSG_ERROR_KEINE_LOHNART_SELEKTIERT,
                     Color.black, STOP_DIALOG_ICON.getImage());
      return;
    }

    long verursId = 0;
    // The Verurs index points into gemkoVerursOld, which GkErfInitAllThread loads from the same
    // rows shown in the list box; the kstId of that row becomes kstIdVerurs.
    int verursIndex = gkErfPanel.getSelectedVerursIndex();
    if (verursIndex >= 0) {
      verursId = MesPmModel.instance().gemkoVerursOld[verursIndex].kstId;
    } else {
      MesSuite.instance().getProgressBar().setIdle();
      System.out.println(TXT_MSG_KEINE_VERURSACHER_AUSGEWAEHLT);
      new InfoDialog(new Frame(),
                     TXT_MSG_GEMEINKOSTEN_VERBUCHUNG,
                     TXT_MSG_ERROR_KEINE_VERURSACHER_SELEKTIERT,
                     Color.black, STOP_DIALOG_ICON.getImage());
      return;
    }

    // If the bar cannot be claimed, the booking is dropped without a message; the checks above all
    // run before this point, so their error paths never held the bar.
    if (MesSuite.instance().getProgressBar().setBusy(true) == false) {
      return;
    }
    // The pickers are disabled on the event thread, and this waits for that before the booking
    // date is read; a failure here is only printed and the booking goes on.
    try {
      GuiUtilities.invokeAndWait(new Runnable() {
        public void run() {
          gkErfPanel.getDatePickerFrom().setEnabled(false);
          gkErfPanel.getDatePickerTo().setEnabled(false);
        }
      });
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    Date stDateVon = gkErfPanel.getBuchDateVon();
    RmGemkoStruct gkRow = createRmGemkoStruct();
    // Start and end both take the from date in epoch milliseconds; the to date is not used for the
    // booking.
    gkRow.anlauf = stDateVon.getTime();
    gkRow.auslauf = stDateVon.getTime();
    gkRow.laId = MesPmModel.instance().gemkoLa[laIndex].laId;
    gkRow.persId = MesContext.instance().getPersId();
    gkRow.teamId = MesContext.instance().getUser().getPersStamm().getTeamId();
    // The booking time is the client's current clock in milliseconds.
    gkRow.buchdate = System.currentTimeMillis();
    gkRow.kstIdVerurs = verursId;
    gkRow.gebrZeit = gebrZeit;
    gkRow.genStatus = "N";
    gkRow.owner = "USER";
    gkRow.kstId = MesContext.instance().getUser().getPersStamm().getKstId();
    gkRow.gkTyp = MesPmModel.instance().gemkoLa[laIndex].laKaTyp;

    String errTxt = null;
    // The service returns an error text, where an empty text means the row was stored.
    try {
      errTxt = ServiceLocator.getService(PmService.class).rmInsertGemko(
          MesContext.instance().getSessionContext(), gkRow);

    }
    catch (Throwable th) {
      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      return;
    } finally {
      MesSuite.instance().getProgressBar().setIdle();
    }

    // A non-empty text is shown to the user as is, and the panel is not reloaded.
    if (errTxt.length() > 0) {
      System.out.println(errTxt);
      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      new InfoDialog(new Frame(),
                     TXT_MSG_GEMEINKOSTEN_VERBUCHUNG,
                     errTxt,
                     Color.black, STOP_DIALOG_ICON.getImage());
      return;
    }

    enableDatePicker();
    // The bar has to be idle before the reload starts, because GkErfInitAllThread returns at once
    // when its own setBusy(true) fails.
    MesSuite.instance().getProgressBar().setIdle();
    GkErfInitAllThread gkInit = new GkErfInitAllThread(gkErfPanel,
        MesContext.instance().getPersId());
    gkInit.start();
  }

  private void enableDatePicker() {
    GuiUtilities.invokeLater(new Runnable() {
      public void run() {
        gkErfPanel.getDatePickerFrom().setEnabled(true);
        gkErfPanel.getDatePickerTo().setEnabled(true);
      }
    });
  }

  /**
   * Sets each listed String field to an empty string; fields that are not listed keep whatever
   * default RmGemkoStruct gives them, and run then overwrites some of them.
   */
  public RmGemkoStruct createRmGemkoStruct() {
    RmGemkoStruct record = new RmGemkoStruct();
    record.gen_team = "";
    record.gen_team_wer = "";
    record.gen_tef6 = "";
    record.gen_tef6_wer = "";
    record.gen_verurs = "";
    record.gen_verurs_wer = "";
    record.genPersName = "";
    record.genStatus = "";
    record.gkArt = "";
    record.gkTyp = "";
    record.ka = "";
    record.kstBez = "";
    record.kstBezVerurs = "";
    record.kstNr = "";
    record.kstNrVerurs = "";
    record.la = "";
    record.laBez = "";
    record.owner = "";
    record.persName = "";
    record.teamNr = "";
    return record;
  }
}
