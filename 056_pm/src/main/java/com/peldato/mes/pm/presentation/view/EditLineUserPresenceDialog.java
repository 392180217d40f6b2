/*
 * Modal dialog that lets the user change the from and to time of one line presence record. The
 * date-range panel starts with the record's current range. On OK, the old range, the new range,
 * the person, the line and the logged-in user's persId go to PmService.updateUserPresence. The
 * dialog closes only when that call returns without throwing.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.mig.LineUserPresence;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.pm.domain.PmService;

import java.awt.Dimension;

public class EditLineUserPresenceDialog extends GuiDialog {
   
   private static final long  serialVersionUID = 6506271587020363972L;
   private LineUserPresence   userPresence;
   private GuiDateRangePanel  dateRangePanel;
   private GuiGridBagPanel    headPanel;
   
   public EditLineUserPresenceDialog(LineUserPresence userPresence) {
      super(MesContext.instance().getFrame());
      // Must be assigned before init, because building the date-range panel reads this record's
      // dates.
      this.userPresence = userPresence;
      setTitleTitle(77654);
      init();
   }
   
   /**
    * setSize runs after pack, so the dialog opens at 250 by 200 whatever the packed size was.
    */
   private void init() {
      add(getHeadPanel());
      addButton(GuiButton.OK_ACTION_ID);
      addButton(GuiButton.CANCEL_ACTION_ID);
      pack();
      setPreferredSize(new Dimension(250, 150));
      this.setSize(new Dimension(250,200));
      setModal(true);
   }
   
   /**
    * Created on first use; later calls return the same panel with whatever range the user has
    * entered.
    */
   private GuiDateRangePanel getDateRangePanel() {
      if (dateRangePanel == null) {
         dateRangePanel = new GuiDateRangePanel(GuiDateRangeField.DAYTIME);
         dateRangePanel.setDateFrom(userPresence.getFromDate());
         dateRangePanel.setDateTo(userPresence.getToDate());
      }
      return dateRangePanel;
   }
   
   private GuiGridBagPanel getHeadPanel() {
      if (headPanel == null) {
         headPanel = new GuiGridBagPanel(1);
         headPanel.add(getDateRangePanel(), headPanel.next().weight(0.5, 0));
      }
      return headPanel;
   }

   @Override
   public void doAction(GuiAction action) {
      // All times go out as milliseconds. The new values come from the panel and the old ones from
      // the unchanged record, so the service receives both ranges.
      if (action.equals(GuiButton.OK_ACTION_ID)) {
         long newDateFrom = getDateRangePanel().getDateFrom().getTime();
         long newDateTo = getDateRangePanel().getDateTo().getTime();
         long changeUserId = MesContext.instance().getPersId();
         try {
            ServiceLocator.getService(PmService.class)
                  .updateUserPresence(
                        MesContext.instance().getSessionContext(), 
                        userPresence.getPersId(),
                        userPresence.getLineId(),
                        userPresence.getFromDate().getTime(),
                        userPresence.getToDate().getTime(),
                        newDateFrom,
                        newDateTo,
                        changeUserId);
            dispose();
         }
         catch (Throwable th) {
            // On failure the error is shown and the dialog stays open with the entered range, so
            // the user can correct it or cancel.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         }
      } else {
         // Cancel and any other action go to GuiDialog's default handling.
         super.doAction(action);
      }
   }
}
