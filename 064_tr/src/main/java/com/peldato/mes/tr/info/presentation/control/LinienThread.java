/*
 * Loads the selectable lines of all werke for the context's werk id and passes them to whichever
 * panel the thread was built with. run flattens the lines of every returned werk into one array. A
 * BgStatistikPanel receives that array directly. An AuftragsPanel also receives the workorder
 * amount and, when more than one line exists, a LineSelectDialog for choosing. The abbruch flag
 * decides whether the thread claims and releases the progress bar.
 */
package com.peldato.mes.tr.info.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrLineKapazitaetsAuswahlDaten;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrWerkKapDef;
import com.peldato.mes.tr.evaluation.view.BgStatistikPanel;
import com.peldato.mes.tr.workorder.presentation.view.AuftragsPanel;
import com.peldato.mes.tr.workorder.presentation.view.LineSelectDialog;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;

public class LinienThread extends Thread {
  /**
   * When true, run claims the bar first, gives up if setBusy fails, and sets it idle at the end;
   * when false the bar is left alone.
   */
  private boolean abbruch = true;
  private AuftragsPanel auftragsPanel;
  private BgStatistikPanel statPanel;

  public LinienThread(String permission) {
    // Neither panel is set here, so run only fetches and flattens the lines.
    abbruch = false;
  }

  public LinienThread(boolean abbruch) {
    this.abbruch = abbruch;
  }

  public LinienThread(AuftragsPanel auftragsPanel, boolean abbruch) {
    this.abbruch = abbruch;
    this.auftragsPanel = auftragsPanel;
  }

  public LinienThread(BgStatistikPanel statPanel, boolean abbruch) {
    this.abbruch = abbruch;
    this.statPanel = statPanel;
  }

  public void run() {
    if (this.abbruch) {
      if (!MesSuite.instance().getProgressBar().setBusy()) {
        return;
      }
    }

    try {
      TrLineKapazitaetsAuswahlDaten linienAuswahlDaten = 
        new TrLineKapazitaetsAuswahlDaten(new TrWerkKapDef[0]);

      linienAuswahlDaten = ServiceLocator
          .getService(TrService.class).trGetLineKapAuswahlDaten(
          MesContext.instance().getSessionContext(), MesContext
          .instance().getWerkId());

      TrWerkKapDef[] werke = linienAuswahlDaten.werke;

      List  list = new ArrayList();
      TrLinieKapDef[] linien;

      // Werke durchgehen und Linien in einer Liste sammeln
      for (int i = 0; i < werke.length; i++) {
         // Lines keep werk order and, within a werk, the server's order.
         list.addAll(Arrays.asList(werke[i].linien));
      }
      linien = (TrLinieKapDef[]) (list.toArray(new TrLinieKapDef[0]));
      // falls das Statpanel existiert, die Linien dort setzen
      if(this.statPanel != null){
        this.statPanel.setLinien(linien);
      }
      // Each constructor sets at most one panel, so at most one of these two branches runs.
      if(this.auftragsPanel != null){

     int workorderAmount = ServiceLocator
          .getService(TrService.class).trGetWorkorderAmount(
          MesContext.instance().getSessionContext());
     this.auftragsPanel.setWorkorderAmount(workorderAmount);
     
     LineSelectDialog selDialog = null;
     JFrame frame = MesContext.instance().getFrame();
     
     // The dialog is placed 100 pixels to the right of and 200 pixels above the on-screen position
     // of the frame, or of the panel when no frame is available.
     if (frame == null) {
         selDialog = new LineSelectDialog(this.auftragsPanel, MesContext.instance().getFrame(), new Point(
      	this.auftragsPanel.getLocationOnScreen().x + 100, this.auftragsPanel.getLocationOnScreen().y - 200));    
     } else {
         selDialog = new LineSelectDialog(this.auftragsPanel, MesContext.instance().getFrame(), new Point(
      	MesContext.instance().getFrame().getLocationOnScreen().x + 100,
      	MesContext.instance().getFrame().getLocationOnScreen().y - 200));      
     }
 
      // With two or more lines the user picks through the dialog; with zero or one line the array
      // goes straight to the panel, and the dialog built above is not shown.
      if (linien.length > 1) {

          selDialog.setLinien(linien);
          selDialog.installButtonListener();
          selDialog.setVisible(true);
      }
      else {
          this.auftragsPanel.setLinien(linien);
      }

      }
    }
    catch (Throwable e) {
      MesExceptionHandler.processThrowable(e,
          ExceptionSource.SERVER);

      if(this.statPanel != null){
      // On failure the statistics panel gets an empty array, which the statistics jobs treat as no
      // lines and answer with their info message.
      this.statPanel.setLinien(new TrLinieKapDef[0]);
      }

    }
    finally {
      // The early return above sits outside the try, so a refused claim never reaches this reset;
      // only a thread that holds the bar releases it.
      if (this.abbruch) {
        MesSuite.instance().getProgressBar().setIdle();
      }
    }
  }
}
