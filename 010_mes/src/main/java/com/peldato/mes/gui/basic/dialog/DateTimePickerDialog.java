/*
 * Modal dialog holding a single date-time picker, opened on the application frame. It starts at a
 * given date, or the current time when none is given. It refuses to close while the picker is
 * empty.
 */
package com.peldato.mes.gui.basic.dialog;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Date;

public class DateTimePickerDialog extends StandardDialog {

  /*****************************************************************************
   * ATTRIBUTES
   ****************************************************************************/

  private MesDateTimePicker dtp_date = new MesDateTimePicker();

  /**
   * Keeps the start date so that a cleared picker can be reset to it.
   */
  Date selectedDate = null;

  /*****************************************************************************
   * OPERATIONS
   ****************************************************************************/
  
  public DateTimePickerDialog(Date startdate) {
    super(MesContext.instance().getFrame());
    
    try {
      selectedDate = startdate;
      // A null start date becomes the current moment.
      if (selectedDate == null) {
        selectedDate = new Date();
      }
      dtp_date.setDate(selectedDate);
      jbInit();
    } catch (Exception e) {
      // Setup errors are shown to the user rather than thrown, so construction still returns a
      // dialog.
      showErrorMessage(e);
    }
  }

  /**
   * Schliesst das Popup
   * 
   * @param e die Action
   */
  public void actionPerformed(ActionEvent e) {
    // No action command is checked here. Any action that reaches this method with an empty picker
    // shows a warning, puts the start date back and leaves the dialog open.
    if( getSelectedDate() == null ) {
      MesOptionPane.showWarnDialog(this, 58391, new ResourceString(70131));
      dtp_date.setDate(selectedDate);
      return;
    }
    super.actionPerformed(e);
  }

  /**
   * Reads the picker's current value, not the stored start date.
   */
  public Date getSelectedDate() {
    return dtp_date.getDate();
  }

  /*****************************************************************************
   * HELPER
   ****************************************************************************/

  private void jbInit() {
    setTitle(resPool.getString(70131));
    dtp_date.setMinimumSize(new Dimension(160, 21));
    dtp_date.setPreferredSize(new Dimension(160, 21));
    addMiddle(dtp_date, 1, 1);
    addBottom(btn_ok, 4, 1);
    addBottom(btn_cancel, 5, 1);
    
    setSize(new Dimension(230, 120));
    setLocationRelativeTo(owner);
    setModal(true);
  }

}
