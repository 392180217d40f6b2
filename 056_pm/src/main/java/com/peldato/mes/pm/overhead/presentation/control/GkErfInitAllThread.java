/*
 * Reloads all data of a GkErfPanel for one person on a background thread. The steps run in order:
 * the La list, then the Verurs list for the selected La, then the Gemko rows for the chosen date
 * range, then three time totals from PmService. From these it works out the remaining time and
 * hands every total to the panel. The lists go into MesPmModel.gemkoLa, gemkoVerursOld and
 * gemkoTab, which GkBuchThread later reads by list index. The thread claims the progress bar at
 * the start, and any failed step frees the bar, unlocks the date pickers and ends the load.
 */
package com.peldato.mes.pm.overhead.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.mes.pm.domain.mig.RmGemkoTable;
import com.peldato.mes.pm.domain.mig.RmKstInhaltStruct;
import com.peldato.mes.pm.domain.mig.RmKstInhaltTable;
import com.peldato.mes.pm.domain.mig.RmLaInhaltStruct;
import com.peldato.mes.pm.domain.mig.RmLaInhaltTable;
import com.peldato.mes.pm.overhead.presentation.view.GkErfPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;

import java.util.Date;

import javax.swing.JOptionPane;

public class GkErfInitAllThread extends Thread {
  protected final static ResourcePool resPool = ResourcePool.getInstance();

  private final String  TXT_MSG_ERROR_CORBA_EXCEPTION        = resPool.getString(59166);
  private final String  TXT_MSG_ERROR_SERVER_WARNING         = resPool.getString(59993);
  private final String  TXT_MSG_ERROR_ERMITTELN_GK           = resPool.getString(59756);
  private final String  TXT_MSG_ERROR_ERMITTELN_LOHNARTEN    = resPool.getString(58786);
  private final String  TXT_MSG_ERROR_ERMITTELN_KOSTENSTELLEN = resPool.getString(59290);

  private GkErfPanel      gkErfPanel;
  /**
   * Person whose rows and times are loaded; each PmService query below gets this id.
   */
  private long persId;

  public GkErfInitAllThread(GkErfPanel gkErfPanel, long persId) {
    this.gkErfPanel = gkErfPanel;
    this.persId = persId;
  }

  public void run() {
    // Six int totals; the remaining time is tAnw minus the other five.
    int tGenGk = 0;
    int tUngGk = 0;
    int tAnw   = 0;

    int tGenMk = 0;
    int tUngMk = 0;
    int tFStd  = 0;

    // Another task already holds the bar, so this load is skipped without any message.
    if (MesSuite.instance().getProgressBar().setBusy(true) == false) {
      return;
    }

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

    // The table and the La list are emptied before loading, so a failed step leaves them empty
    // rather than showing old rows.
    gkErfPanel.setGemkoData(new RmGemkoStruct[0]);
    MesPmModel.instance().gemkoInit = true;
    gkErfPanel.setGkLaListBox(new RmLaInhaltStruct[0]);

    RmLaInhaltTable resLa = null;
    try {
      // Asks for the La rows of the current Werk, with the type "G" passed as is.
      resLa = ServiceLocator.getService(PmService.class).rmGetLaId(
          MesContext.instance().getSessionContext(),
          MesContext.instance().getWerkId(), "G");
    }
    catch (Throwable th) {
      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      return;
    } finally {
      // makeFinalStuff runs after every server call, success or failure, so the load button is
      // enabled again after each step; the bar stays busy until the load ends.
      makeFinalStuff();
    }
    // A non-empty error text here is only printed, with no dialog; the pickers are unlocked and
    // the bar is freed.
    if (resLa.error.length() > 0) {
      System.out.println(TXT_MSG_ERROR_ERMITTELN_LOHNARTEN);
      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      return;
    }
    // The model and the list box hold the same array, so a list index picks the matching La row.
    MesPmModel.instance().gemkoLa = resLa.laInhalt;
    gkErfPanel.setGkLaListBox(MesPmModel.instance().gemkoLa);
    gkErfPanel.setVerursListBox(new RmKstInhaltStruct[0]);

    // After the list is refilled, -1 means nothing is selected; the Verurs step is then skipped,
    // the Verurs list stays empty and gemkoVerursOld keeps its earlier contents.
    int laIndex = gkErfPanel.getSelectedLaIndex();
    if (laIndex != -1) {
      long laID = MesPmModel.instance().gemkoLa[laIndex].laId;
      RmKstInhaltTable resVerurs = null;
      try {
        // Verurs rows are fetched for the selected La id and the Kst number of the logged-in user.
        resVerurs = ServiceLocator.getService(PmService.class).
            rmGetLaKst(
                MesContext.instance().getSessionContext(),
                laID,
                MesContext.instance().getUser().getKst().getKstNr());
      }
      catch (Throwable th) {
        enableDatePicker();
        MesSuite.instance().getProgressBar().setIdle();
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        return;
      } finally {
        makeFinalStuff();
      }
      if (resVerurs.error.length() > 0) {
        enableDatePicker();
        MesSuite.instance().getProgressBar().setIdle();
        System.out.println(TXT_MSG_ERROR_ERMITTELN_KOSTENSTELLEN);
        JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                                      resVerurs.error,
                                      TXT_MSG_ERROR_SERVER_WARNING,
                                      JOptionPane.ERROR_MESSAGE);
        return;
      }
      MesPmModel.instance().gemkoVerursOld = resVerurs.kstInhalt;
      gkErfPanel.setVerursListBox(resVerurs.kstInhalt);
    }

    Date stDateVon = gkErfPanel.getBuchDateVon();
    Date stDateBis = gkErfPanel.getBuchDateBis();
    RmGemkoTable resGk = null;

    try {
      // The query covers the from and to dates in milliseconds; the false flag is passed on
      // unchanged.
      resGk = ServiceLocator.getService(PmService.class).rmGetGemko(
          MesContext.instance().getSessionContext(),
          persId,
          stDateVon.getTime(),
          stDateBis.getTime(),
          false);
    }
    catch (Throwable th) {
      // one retry before giving up
      try {
        resGk = ServiceLocator.getService(PmService.class).
            rmGetGemko(
                MesContext.instance().getSessionContext(),
                persId,
                stDateVon.getTime(),
                stDateBis.getTime(),
                false);
      } catch (Throwable thr) {
        // The progress bar is set idle here directly before giving up.
        enableDatePicker();
        MesSuite.instance().getProgressBar().setIdle();
        // Only the second Throwable reaches the handler; the first one is dropped without a trace.
        MesExceptionHandler.processThrowable(thr, ExceptionSource.SERVER);
        return;
      }
    } finally {
      makeFinalStuff();
    }

    if (resGk.error.length() > 0) {
      System.out.println(TXT_MSG_ERROR_ERMITTELN_GK);
      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      return;
    }

    MesPmModel.instance().gemkoTab = resGk.gemko;

    double tAnwRes = 0;
    tAnw = 0;
    // A from date less than 24 hours (86400000 ms) before now, including any future date, gives
    // 36000; an older one gives 0. For example, a from date two days back gives 0, so any booked
    // time makes the remaining time negative.
    if (System.currentTimeMillis() - stDateVon.getTime() < 86400000) {
      tAnw = 36000;   //entspricht 10h
    } else {
      tAnw = 0;
    }

    // The trip through double only formats the attendance text: 36000 is shown as "36000.0", and
    // intValue gives back the same int.
    tAnwRes = (double) tAnw;
    gkErfPanel.setAnwesenheit(String.valueOf(tAnwRes));
    tAnw = new Double(tAnwRes).intValue();
    gkErfPanel.setGemkoData(MesPmModel.instance().gemkoTab);

    // Adds up gebrZeit of the TREL rows only, split by genStatus "J" against any other status.
    // Each value is cut to an int before adding, so 90.7 adds 90.
    for (int rowIdx = 0; rowIdx < MesPmModel.instance().gemkoTab.length;
         rowIdx++) {
      String genStatus = MesPmModel.instance().gemkoTab[rowIdx].genStatus;
      String gkArt = MesPmModel.instance().gemkoTab[rowIdx].gkArt;

      if (genStatus.equals("J")) {
        if (gkArt.equals("TREL")) {
          tGenGk += new Double(MesPmModel.instance().gemkoTab[rowIdx].gebrZeit).
              intValue();
        }
      } else if (gkArt.equals("TREL")) {
        tUngGk += new Double(MesPmModel.instance().gemkoTab[rowIdx].gebrZeit).
            intValue();
      }
    }

    double tGenMkRes = 0;
    double tUngMkRes = 0;
    double tFStdRes = 0;

    // The three totals are fetched one after another, and a failure in any of them ends the whole
    // load.
    try {
      tGenMkRes = ServiceLocator.getService(PmService.class).
          rmGetGenMkZeit(MesContext.instance().getSessionContext(),
                         persId, stDateVon.getTime(), stDateBis.getTime());
      tGenMk = new Double(tGenMkRes).intValue();

      tUngMkRes = ServiceLocator.getService(PmService.class).
          rmGetUngMkZeit(MesContext.instance().getSessionContext(),
                         persId, stDateVon.getTime(), stDateBis.getTime());
      tUngMk = new Double(tUngMkRes).intValue();

      tFStdRes = ServiceLocator.getService(PmService.class).
          rmGetFkZeit(MesContext.instance().getSessionContext(),
                      persId, stDateVon.getTime(), stDateBis.getTime());
      tFStd = new Double(tFStdRes).intValue();
    }
    catch (Throwable th) {
      enableDatePicker();
      MesSuite.instance().getProgressBar().setIdle();
      System.out.println(TXT_MSG_ERROR_CORBA_EXCEPTION);
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      return;
    } finally {
      makeFinalStuff();
    }

    // A negative total from the server counts as zero, so -5 becomes 0.
    if (tGenMk < 0) {
      tGenMk = 0;
    }
    if (tUngMk < 0) {
      tUngMk = 0;
    }
    if (tFStd < 0) {
      tFStd = 0;
    }

    // Example: tAnw 36000, tGenGk 3600, tFStd 18000, tUngGk 1800, tUngMk 0 and tGenMk 7200 give a
    // remaining time of 5400.
    final String restZeit = Integer.toString(tAnw - tGenGk - tFStd - tUngGk - tUngMk -
                                tGenMk);
    final String genGkZeit = Integer.toString(tGenGk);
    final String ungGkZeit = Integer.toString(tUngGk);
    final String genMkZeit = Integer.toString(tGenMk);
    final String ungMkZeit = Integer.toString(tUngMk);
    final String fertZeit = Integer.toString(tFStd);

    // One event-thread task sets every total, enables the booking buttons, unlocks the pickers and
    // frees the bar. The bar therefore stays busy until the panel shows the new values.
    GuiUtilities.invokeLater(new Runnable() {
      public void run() {
        gkErfPanel.setRestZeit(restZeit);
        gkErfPanel.setGenGkZeit(genGkZeit);
        gkErfPanel.setUngGkZeit(ungGkZeit);
        gkErfPanel.setGenMkZeit(genMkZeit);
        gkErfPanel.setUngMkZeit(ungMkZeit);
        gkErfPanel.setFertStdZeit(fertZeit);
        gkErfPanel.enableBuchButtons();
        gkErfPanel.getDatePickerFrom().setEnabled(true);
        gkErfPanel.getDatePickerTo().setEnabled(true);
        MesSuite.instance().getProgressBar().setIdle();
      }
    });
  }

  /**
   * Each call queues one task on the event thread, so the button is re-enabled after every server
   * step, not only after the last one.
   */
  private void makeFinalStuff() {
    setBtnLoadEnabled(true);
  }

  private void setBtnLoadEnabled(final boolean enabled) {
    GuiUtilities.invokeLater(new Runnable() {
      public void run() {
        gkErfPanel.setBtnLoadEnabled(enabled);
      }
    });
  }

  /**
   * Queues the unlock and returns at once without waiting for it.
   */
  private void enableDatePicker() {
    GuiUtilities.invokeLater(new Runnable() {
      public void run() {
        gkErfPanel.getDatePickerFrom().setEnabled(true);
        gkErfPanel.getDatePickerTo().setEnabled(true);
      }
    });
  }

}
