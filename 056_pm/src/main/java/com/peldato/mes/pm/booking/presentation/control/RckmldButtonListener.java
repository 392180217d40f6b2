/*
 * Handles the buttons of the booking capture tab by comparing the clicked JButton's action command
 * against a series of texts. Each click first claims the shared MesSuite progress bar and gives up
 * if the bar is already busy. The booking commands hand their work to SetBuGutThread or
 * SetMkBuchThread. The good-time command computes a booking time inline from the selected
 * BuGutPanel row and shows it in a dialog. The info commands fetch text for a selected wage type
 * or cost centre through PmService and show it in BuMkPanel's text window. Early returns free the
 * bar themselves, and the end of the method frees it again for every other path.
 */
package com.peldato.mes.pm.booking.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.core.domain.mig.RmBuGutInhalt;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.booking.presentation.view.BuGutPanel;
import com.peldato.mes.pm.booking.presentation.view.BuMkPanel;
import com.peldato.mes.pm.booking.presentation.view.ErfassungTabPanel;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmKstInhaltStruct;
import com.peldato.mes.pm.domain.mig.RmLaInhaltStruct;
import com.peldato.mes.pm.domain.mig.RmTxtInfoTable;
import com.peldato.mes.pm.presentation.view.MesPmPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.TimeField;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;

public class RckmldButtonListener implements ActionListener {

  /**
   * All dialog texts below are looked up by numeric key in this shared pool, once per listener
   * instance when it is constructed.
   */
  protected static final ResourcePool resPool = ResourcePool.getInstance();
  
  protected final String TXT_MSG_ERROR_CORBA_EXCEPTION =// "CORBA - Exception";
    RckmldButtonListener.resPool.getString(59166);
  protected final String TXT_MSG_ERROR_SERVER_WARNING =// "Server Warning !!";
    RckmldButtonListener.resPool.getString(59993);
  protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER =// "Bitte stellen Sie eine neue Verbindung zum Server her.";
    RckmldButtonListener.resPool.getString(58970);
  protected final String TXT_MSG_ERROR_KEIN_TEXTINFORMATION =// "Keine Textinformation vorhanden";
    RckmldButtonListener.resPool.getString(59064);
  protected final String TXT_MSG_MK_INFO =// "Mehrkosteninformation"
    RckmldButtonListener.resPool.getString(60037);
  protected final String TXT_MSG_KST_INFO =// "Kostenstelle Informationen"
    RckmldButtonListener.resPool.getString(59419);

  protected final String TXT_MSG_BUCHZEIT_INFORMATION = //Buchzeit berechnet
    RckmldButtonListener.resPool.getString(59986);
  protected final String TXT_MSG_BUCHZEIT_GUT = //Gut
    RckmldButtonListener.resPool.getString(59181);
  protected final String TXT_MSG_BUCHZEIT_NA = //Nacharbeit
    RckmldButtonListener.resPool.getString(59024);
  protected final String TXT_MSG_BUCHZEIT_AUS = //Ausschuss
    RckmldButtonListener.resPool.getString(59032);
  protected final String TXT_MSG_BUCHZEIT_GESAMT = //GESAMT:
    RckmldButtonListener.resPool.getString(58912);

  protected final String TXT_MSG_ERROR_EINGABEFEHLER =//"Eingabefehler !!"
    RckmldButtonListener.resPool.getString(59602);
  protected final String TXT_MSG_ERROR_BELEGNUMMER_SCANNEN =//"Bitte Belegnummer per Scanner eingeben !"
    RckmldButtonListener.resPool.getString(58935);

  /**
   * This tab owns both panels, and actionPerformed fetches them from it again on every click
   * rather than caching them.
   */
  ErfassungTabPanel erfTabPanel;

  public RckmldButtonListener(ErfassungTabPanel erfTabPanel) {
    this.erfTabPanel = erfTabPanel;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // A false result from setBusy(true) means the bar is already held, so a click made while work
    // is running is dropped without any message.
    if(!MesSuite.instance().getProgressBar().setBusy(true)) {
      return;
    }
    BuGutPanel buGutPanel = erfTabPanel.getBuGutPanel();
    BuMkPanel  buMkPanel = erfTabPanel.getBuMkPanel();

    // The commands are tested one after another without else, so a click runs only the branch
    // whose text matches and then continues to the final idle call.
    if ("GutMengen verbuchen".equals(((JButton) e.getSource()).getActionCommand())) {
      // start() runs the booking off the event dispatch thread.
      SetBuGutThread setBuGutThread = new SetBuGutThread(buGutPanel);
      setBuGutThread.start();
    }
    if ("GutZeit berechnen".equals(((JButton) e.getSource()).getActionCommand())) {
      // Null and empty document numbers are both rejected. The bar is freed before the modal
      // warning so that it does not stay busy while the dialog is open.
      if(null==buGutPanel.getBelegNr() || buGutPanel.getBelegNr().length()==0){
        MesSuite.instance().getProgressBar().setIdle();
        //Fehler in Eingabe gefunden
        JOptionPane.showMessageDialog(buGutPanel,
                                      TXT_MSG_ERROR_BELEGNUMMER_SCANNEN,
                                      TXT_MSG_ERROR_EINGABEFEHLER,
                                      JOptionPane.WARNING_MESSAGE);
        return;
      }
      //Berechne Buchzeit fuer Mitarbeiter:
      //(Gut-Menge + Ausschussmenge) * Vorgabezeit / Anzahl Pruefungen / ZeitBasis
      int row = buGutPanel.getBuGutTable().getSelectedRowSorted();

      // With no row selected there is nothing to compute, so the bar is freed and the click ends.
      if(row<0) {
        MesSuite.instance().getProgressBar().setIdle();
        return;
      }
      // The index returned by getSelectedRowSorted() is used directly on the getBuGutInhalt()
      // array.
      RmBuGutInhalt inhalt = buGutPanel.getBuGutInhalt()[row];
      String buchGut = buGutPanel.getBuchGut();
      String buchNa = buGutPanel.getBuchNa();
      String buchAus = buGutPanel.getBuchAus();

      //leere Strings durch 0 ersetzen, wenn vorhanden.
      if(buchGut.length()==0)
        buchGut="0";
      if(buchNa.length()==0)
        buchNa="0";
      if(buchAus.length()==0)
        buchAus="0";
      // Fields left empty were replaced by "0" above, so Double.parseDouble is never handed an
      // empty string.
      double gut = Double.parseDouble(buchGut);
      double aus = Double.parseDouble(buchAus);
      //TODO Reihenfolge und Berechnung pruefen.
      double anzPruef = Long.valueOf(inhalt.anzPruef).doubleValue();
      double zeitbasis = Long.valueOf(inhalt.zeitBasis).doubleValue();
      double teP = inhalt.teP;
      double teMa = inhalt.teMa;
      double gesamtZeit=0;

      // Capacity type "P", in any case, uses teP and every other type uses teMa. For example, gut
      // 10, aus 2, teP 30, anzPruef 2 and zeitbasis 1 give (10+2)*30/2/1 = 180.
      if(inhalt.bdeKapTyp.equalsIgnoreCase("P")) {
        gesamtZeit = ((gut+aus)*teP/anzPruef/zeitbasis);
      }
      else {
        gesamtZeit = ((gut+aus)*teMa/anzPruef/zeitbasis);
      }
      //StringMessage zusammenbauen
      StringBuffer text = new StringBuffer();
      text.append(TXT_MSG_BUCHZEIT_GESAMT);
      text.append(" ");
      // The double is passed to TimeField in its String form, for example "180.0".
      text.append(TimeField.getTimeFormatSec(String.valueOf(gesamtZeit)));

      new InfoDialog(MesContext.instance().getFrame(),
            TXT_MSG_BUCHZEIT_INFORMATION,
            text.toString(),Color.black, MesPmPanel.INFO_DIALOG_ICON.getImage());

    }

    //Mehrkostenverbuchen Button
    if ("Mehrkosten verbuchen".equals(((JButton) e.getSource()).getActionCommand())) {
      SetMkBuchThread setMkBuchThread = new SetMkBuchThread(erfTabPanel);
      setMkBuchThread.start();
    }
    //Info Button für die einzelnen LohnartIds
    if ("MkInfo".equals(((JButton) e.getSource()).getActionCommand())) {
      try {
        // With no row selected this branch does nothing and simply reaches the final idle call.
        int pos = buMkPanel.getBuMkSelTable().getSelectedRowSorted();
        if(pos>=0) {
          //Ausgewaehltenen Lohnart Zeiger besorgen
          RmLaInhaltStruct laInhalt = (RmLaInhaltStruct)buMkPanel.getBuMkSelTable().getSelectedValue();
          long txtCode = laInhalt.laTxtCode;
          // A text code of 0 marks an entry with no stored text, so the server is not asked and a
          // warning dialog is shown instead.
          if(txtCode==0) {
            new InfoDialog(MesContext.instance().getFrame(),
                 TXT_MSG_MK_INFO,
                 TXT_MSG_ERROR_KEIN_TEXTINFORMATION,
                 Color.black, MesPmPanel.WARNING_DIALOG_ICON.getImage());
          }
          else {
            // The lookup runs under the current session context. Any Throwable from it or from the
            // display steps after it goes to the catch below.
            RmTxtInfoTable txtInfoTable = ServiceLocator.getService(PmService.class).rmGetBuMkLohnartTxtInfo(MesContext.instance().getSessionContext(),txtCode);

            String[] txtInfoArray = txtInfoTable.text;
            //Textinformation anzeigen
            Point p = new Point(buMkPanel.getBuMkSelTable().getLocation());
            // The text window is placed at a fixed offset of 230 by 280 pixels from the table's
            // location, so a table at (10, 20) puts it at (240, 300).
            Point px = new Point(p.x+230,p.y+280);
            buMkPanel.setTxtInfoText(txtInfoArray,TXT_MSG_MK_INFO,px);
            buMkPanel.getTxtInfo().setVisible(true);
          }
        }
      }
      catch(Throwable th) {
        // On any Throwable the bar is freed and the error is reported with ExceptionSource.SERVER.
        // The return skips the remaining command checks.
        MesSuite.instance().getProgressBar().setIdle();
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        return;
      }
    }
    //Info Button für KSTnnn Eintraege.
    if ("KstInfo".equals(((JButton) e.getSource()).getActionCommand())) {
      try {
        int pos = buMkPanel.getBuKstSelTable().getSelectedRowSorted();
        if(pos>=0) {
          //Ausgewaehlte Kostenstelle besorgen
          RmKstInhaltStruct kstInhalt = (RmKstInhaltStruct)buMkPanel.getBuKstSelTable().getSelectedValue();
          long txtCode = kstInhalt.kstTxtCode;
          if(txtCode==0)  {
            new InfoDialog(MesContext.instance().getFrame(),
                 TXT_MSG_KST_INFO,
                 TXT_MSG_ERROR_KEIN_TEXTINFORMATION,
                 Color.black,MesPmPanel.WARNING_DIALOG_ICON.getImage());
          }
          else {
            RmTxtInfoTable txtInfoTable = ServiceLocator.getService(PmService.class).rmGetBuMkKstTxtInfo(MesContext.instance().getSessionContext(),txtCode);
            // A null result from this lookup is tolerated and shows nothing.
            if(txtInfoTable!=null) {
              String[] txtInfoArray = txtInfoTable.text;
              //Textinformation anzeigen
              Point p = new Point(buMkPanel.getBuKstSelTable().getLocation());
              // The window uses the same placement scheme as the wage-type info, but 540 pixels to
              // the right.
              Point px = new Point(p.x+540,p.y+280);
              buMkPanel.setTxtInfoText(txtInfoArray,TXT_MSG_KST_INFO,px);
              buMkPanel.getTxtInfo().setVisible(true);
            }
          }
        }
      }
      catch(Throwable th) {
        MesSuite.instance().getProgressBar().setIdle();
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        return;
      }
    }
    //Button in dem Info Textfenster.
    if ("BuMkTxtInfo OK".equals(((JButton) e.getSource()).getActionCommand())) {
      // The OK button of the text window hides and disposes that window and then releases the bar.
      buMkPanel.getTxtInfo().setVisible(false);
      buMkPanel.getTxtInfo().dispose();
      MesSuite.instance().getProgressBar().setIdle();
    }
    //Mehrkosteneingabe Panel abbrechen
    if ("Mehrkosteneingabe abbrechen".equals(((JButton) e.getSource()).getActionCommand())) {
      // Each cancel button removes its own panel from view and frees the bar.
      buMkPanel.removePanel();
      MesSuite.instance().getProgressBar().setIdle();
    }
    //Erweiterte Gutbuchung Panel abbrechen
    if ("Verbuchen abbrechen".equals(((JButton) e.getSource()).getActionCommand())) {
      buGutPanel.removePanel();
      MesSuite.instance().getProgressBar().setIdle();
    }
    // Every path that did not return early reaches this call, including the branches that started
    // a thread.
    MesSuite.instance().getProgressBar().setIdle();
  }
}
