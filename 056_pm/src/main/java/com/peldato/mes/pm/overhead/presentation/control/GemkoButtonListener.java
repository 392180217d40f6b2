/*
 * Handles the buttons of the overhead-cost (Gemko) entry panel and of the text-info dialogs it
 * opens, choosing the action from the event's action command string. Every click first claims the
 * suite progress bar. Booking, deleting and changing hand off to worker threads and return while
 * the bar is still busy. The three text-info commands open a BuGkTxtInfo dialog and register it in
 * MesPmModel. They also install this same listener on it, so its OK or cancel click comes back
 * here as a later command. For the editable Gemko dialog, that later click can save the text on
 * the server and update the model and table row.
 */
package com.peldato.mes.pm.overhead.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmKstInhaltStruct;
import com.peldato.mes.pm.domain.mig.RmTxtInfoTable;
import com.peldato.mes.pm.overhead.presentation.model.GemkoTableModel;
import com.peldato.mes.pm.overhead.presentation.view.BuGkTxtInfo;
import com.peldato.mes.pm.overhead.presentation.view.GkErfPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.mes.pm.presentation.view.MesPmPanel;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

public class GemkoButtonListener implements ActionListener {

  /**
   * Resource strings are looked up by numeric key once, when the listener is constructed; every
   * error dialog below uses TXT_MSG_OLD_GEMEINKOSTEN_VERBUCHUNG as its title.
   */
  private ResourcePool resPool = ResourcePool.getInstance();

  private final String TXT_MSG_ERROR_KEIN_TEXTINFORMATION = resPool.getString(59064);
  private final String TXT_MSG_ERROR_KEINE_GK_SELEKTIERT = resPool.getString(78543);
  private final String TXT_MSG_ERROR_KEINE_VERURSACHER_SELEKTIERT = resPool.getString(78542);
  private final String TXT_MSG_ERROR_KEINE_LOHNART_SELEKTIERT = resPool.getString(59835);
  private final String TXT_LABEL_VERURSACHER_TEXTINFO = resPool.getString(59580);
  private final String TXT_LABEL_LOHNART_TEXTINFO = resPool.getString(59002);
  private final String TXT_LABEL_GEMEINKOSTEN_TEXTINFO = resPool.getString(78544);
  private final String TXT_MSG_OLD_GEMEINKOSTEN_VERBUCHUNG = resPool.getString(78541);

  /**
   * Der parent des listeners
   */
  GkErfPanel gkErfPanel;

  /**
   * Konstruktor
   *
   * @param gkErfPanel
   */
  public GemkoButtonListener(GkErfPanel gkErfPanel) {

    this.gkErfPanel = gkErfPanel;
  }

  /**
   *  This is called when the action button is activated.
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    // When the progress bar cannot be set busy, the click is dropped entirely, and no idle reset
    // is needed since nothing was claimed.
    if (!MesSuite.instance().getProgressBar().setBusy(true))
      return;
    /*
     * Gemko übernehmen
     */
    String cmd = e.getActionCommand();
    if (cmd.equals("Gemko übernehmen")) {

      // The thread is started and the method returns without setting the bar idle, so the busy
      // state stays held while the thread runs.
      GkBuchThread gkBuThread = new GkBuchThread(gkErfPanel);
      gkBuThread.start();
      return;

    }
    /*
     * Gemko-Satz löschen
     */
    else if (cmd.equals("Gemko-Satz löschen")) {

      GkLoeschThread gkLoeThread = new GkLoeschThread(gkErfPanel);
      gkLoeThread.start();
      return;

    }
    /*
     * Gemko-Satz ändern
     */
    else if (cmd.equals("Gemko-Satz ändern")) {

      GkAendThread gkAendThread = new GkAendThread(gkErfPanel);
      gkAendThread.start();
      return;

    }
    /*
     * GK-TextInfo
     */
    else if (cmd.equals("Gemko-Textinfo")) {

      int gkIdx = gkErfPanel.getSelectedGkIndex();
      // A negative index means no overhead row is selected; the bar is released before the
      // modal-style info dialog is shown.
      if (gkIdx < 0) {
        MesSuite.instance().getProgressBar().setIdle();
        new InfoDialog(new JFrame(), TXT_MSG_OLD_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_GK_SELEKTIERT, Color.black, MesPmPanel.STOP_DIALOG_ICON.getImage());
        return;
      }

      // The dialog is placed at the clicked button's screen position, which relies on the event
      // source being a JButton.
      BuGkTxtInfo txtInfoDialog = new BuGkTxtInfo(new JFrame(), ((JButton) e.getSource()).getLocationOnScreen());
      // The dialog is kept in the shared model because the OK and cancel commands, handled in a
      // later call, fetch it from there.
      MesPmModel.instance().txtInfoDialog = txtInfoDialog;

      // Routing the dialog's buttons to this listener is what delivers "Text-Info Eingabe OK" and
      // "Text-Info Eingabe Abbruch" below.
      txtInfoDialog.installButtonListener(this);
      txtInfoDialog.getTxtArea().setEditable(true);
      txtInfoDialog.setFrameText(TXT_LABEL_GEMEINKOSTEN_TEXTINFO);
      // A text code of 0 means the row has no stored text, so the editable dialog opens empty for
      // new input.
      if (MesPmModel.instance().gemkoTab[gkIdx].txtCode != 0) {
        try {
          String[] txt = ServiceLocator.getService(PmService.class).rmGetGkTxtInfo(MesContext.instance().getSessionContext(), MesPmModel.instance().gemkoTab[gkIdx].txtCode);
          // Lines are joined with a newline between them and none at the end, e.g. {"a","b"} gives
          // "a\nb".
          for (int i = 0; i < txt.length; i++) {
            if (i > 0)
              txtInfoDialog.getTxtArea().append("\n");
            txtInfoDialog.getTxtArea().append(txt[i]);
          }
        } catch (Throwable th) {
          // On a server failure the dialog still opens, holding whatever text was appended before
          // the error.
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);

        } finally {
          MesSuite.instance().getProgressBar().setIdle();
        }
      }
      // This snapshot is the baseline the OK branch compares against; only a changed text is
      // saved.
      MesPmModel.instance().gkTxtInfo = txtInfoDialog.getTxtArea().getText();
      MesSuite.instance().getProgressBar().setIdle();
      txtInfoDialog.setVisible(true);
      return;

    }
    /*
     * Verursacher TextInfo
     */
    else if (cmd.equals("Verurs.-Info Gemko")) {

      int veIdx = gkErfPanel.getSelectedVerursIndex();
      // Validity is judged from the table's selected value, and a negative text code on it counts
      // as no selection as well.
      RmKstInhaltStruct selVerurs = (RmKstInhaltStruct) gkErfPanel.getVerursTable().getSelectedValue();
      if (selVerurs == null || selVerurs.kstTxtCode < 0) {
        MesSuite.instance().getProgressBar().setIdle();
        new InfoDialog(new JFrame(), TXT_MSG_OLD_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_VERURSACHER_SELEKTIERT, Color.black, MesPmPanel.STOP_DIALOG_ICON.getImage());
      } else if (MesPmModel.instance().gemkoVerursOld[veIdx] != null && MesPmModel.instance().gemkoVerursOld[veIdx].kstTxtCode == 0) {
        MesSuite.instance().getProgressBar().setIdle();
        new InfoDialog(new JFrame(), TXT_MSG_OLD_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEIN_TEXTINFORMATION, Color.black, MesPmPanel.STOP_DIALOG_ICON.getImage());
      } else {
        BuGkTxtInfo txtInfoDialog = new BuGkTxtInfo(new JFrame(), ((JButton) e.getSource()).getLocationOnScreen());
        MesPmModel.instance().txtInfoDialog = txtInfoDialog;

        txtInfoDialog.installButtonListener(this);
        txtInfoDialog.getTxtArea().setEditable(false);
        txtInfoDialog.setFrameText(TXT_LABEL_VERURSACHER_TEXTINFO);
        try {
          // The text code comes from the selected table value, not from the gemkoVerursOld entry
          // checked above.
          long txtCode = selVerurs.kstTxtCode;
          RmTxtInfoTable txtInfoTable = ServiceLocator.getService(PmService.class).rmGetBuMkKstTxtInfo(MesContext.instance().getSessionContext(), txtCode);

          // The dialog is made visible only when the server returns a table with text; otherwise
          // it stays registered in the model but is never shown.
          if (txtInfoTable != null) {

            String[] txt = txtInfoTable.text;
            if (txt != null) {
              for (int i = 0; i < txt.length; i++) {
                if (i > 0)
                  txtInfoDialog.getTxtArea().append("\n");
                txtInfoDialog.getTxtArea().append(txt[i]);
              }
              txtInfoDialog.setVisible(true);
            }
          }
        } catch (Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } finally {
          MesSuite.instance().getProgressBar().setIdle();
        }
      }
      return;

    }
    /*
     * Lohnart TextInfo
     */
    else if (cmd.equals("Lohnart-Info")) {

      int laIdx = gkErfPanel.getSelectedLaIndex();
      if (laIdx < 0) {
        MesSuite.instance().getProgressBar().setIdle();
        new InfoDialog(new JFrame(), TXT_MSG_OLD_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_LOHNART_SELEKTIERT, Color.black, MesPmPanel.STOP_DIALOG_ICON.getImage());
        return;
      }
      // A text code of 0 on the selected wage type means there is no text to show, so no dialog is
      // created.
      if (MesPmModel.instance().gemkoLa[laIdx].laTxtCode == 0) {
        MesSuite.instance().getProgressBar().setIdle();
        new InfoDialog(new JFrame(), TXT_MSG_OLD_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEIN_TEXTINFORMATION, Color.black, MesPmPanel.STOP_DIALOG_ICON.getImage());
        return;
      }

      BuGkTxtInfo txtInfoDialog = new BuGkTxtInfo(new JFrame(), ((JButton) e.getSource()).getLocationOnScreen());
      MesPmModel.instance().txtInfoDialog = txtInfoDialog;

      txtInfoDialog.installButtonListener(this);
      // Wage-type and causer text are shown read-only, which the OK branch uses to skip saving.
      txtInfoDialog.getTxtArea().setEditable(false);
      txtInfoDialog.setFrameText(TXT_LABEL_LOHNART_TEXTINFO);
      try {
        RmTxtInfoTable txtInfoTable = ServiceLocator.getService(PmService.class).rmGetBuMkLohnartTxtInfo(MesContext.instance().getSessionContext(),
                                                                                                                        MesPmModel.instance().gemkoLa[laIdx].laTxtCode);
        String[] txt = txtInfoTable.text;

        if (txt != null) {
          for (int i = 0; i < txt.length; i++) {
            if (i > 0)
              txtInfoDialog.getTxtArea().append("\n");
            txtInfoDialog.getTxtArea().append(txt[i]);
          }
          txtInfoDialog.setVisible(true);
        }
      } catch (Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      } finally {
        MesSuite.instance().getProgressBar().setIdle();
      }
      return;

    }

    /*
     * TextInfo Eingabe OK
     */
    else if (cmd.equals("Text-Info Eingabe OK")) {

      // This is the dialog registered by whichever text-info command opened it.
      BuGkTxtInfo txtInfoDialog = MesPmModel.instance().txtInfoDialog;

      txtInfoDialog.setVisible(false);
      // The text area is read after dispose; dispose releases the window's native resources but
      // leaves the Swing component and its document readable.
      txtInfoDialog.dispose();
      // Only the Gemko text dialog is opened editable, so it is the only one whose OK can save.
      if (txtInfoDialog.getTxtArea().isEditable()) {
        /*
         * Einen neuen Eintrag in der RmTxtInfoTab anlegen und den
         * neuen Eintrag als txtCode in dem jeweiligen Gemko-Satz
         * hinterlegen
         */
        if (MesPmModel.instance().gkTxtInfo != null && !MesPmModel.instance().gkTxtInfo.equals(txtInfoDialog.getTxtArea().getText())) {
          // The row is taken from the panel's selection at OK time, not at the moment the dialog
          // was opened.
          int gkIdx = gkErfPanel.getSelectedGkIndex();
          // 0 serves as the failure marker: if the insert throws, it stays 0 and the row update
          // below is skipped.
          long txtCode = 0;
          try {
            // The new text is stored with the user's person id and the row's current code, and the
            // server returns the code of the new entry.
            txtCode = ServiceLocator.getService(PmService.class).rmInsertGkTxtInfo(MesContext.instance().getSessionContext(),
                                                                                                 txtInfoDialog.getTxtArea().getText(),
                                                                                                 MesContext.instance().getPersId(),
                                                                                                 MesPmModel.instance().gemkoTab[gkIdx].txtCode);

          } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
          } finally {
            MesSuite.instance().getProgressBar().setIdle();
          }
          if (txtCode != 0) {
            // The old code is kept so the model can be rolled back if the row update fails.
            long oldTxtCode = MesPmModel.instance().gemkoTab[gkIdx].txtCode;

            // The model row is changed before the server call because that same row object is what
            // rmUpdateGemkoTxt sends.
            MesPmModel.instance().gemkoTab[gkIdx].txtCode = txtCode;
            try {
              ServiceLocator.getService(PmService.class).rmUpdateGemkoTxt(MesContext.instance().getSessionContext(), MesPmModel.instance().gemkoTab[gkIdx]);
            } catch (Throwable th) {
              /*
               * Gehe wieder zum alten Code
               */
              MesPmModel.instance().gemkoTab[gkIdx].txtCode = oldTxtCode;
              MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            } finally {
              MesSuite.instance().getProgressBar().setIdle();
            }
            GemkoTableModel gemkoTableModel = gkErfPanel.getGemkoTableModel();
            // The table cell is set from the model row, so it shows the old code when the row
            // update failed and the model was rolled back.
            gemkoTableModel.setTxtCode(gkIdx, MesPmModel.instance().gemkoTab[gkIdx].txtCode);
          }
        }
      }

    }
    /*
     * TextInfo Eingabe Abbruch
     */
    else if (cmd.equals("Text-Info Eingabe Abbruch")) {
      BuGkTxtInfo txtInfoDialog = MesPmModel.instance().txtInfoDialog;
      txtInfoDialog.setVisible(false);
      txtInfoDialog.dispose();
      txtInfoDialog = null;
    }

    // Reached by OK, cancel and any unmatched command; every other branch has already returned.
    MesSuite.instance().getProgressBar().setIdle();
  }

} //class GemkoButtonListener
