/*
 * Modal dialog for picking an expiration date, or in its second mode a maximum expiration date,
 * and optionally whether the choice also applies to the current setup. The constructors set the
 * mode fields before init(), which uses them to pick the labels and title and to decide whether
 * the checkbox row exists. doAction checks the chosen date against a bound before closing. Callers
 * read the outcome through getEditedExpDate and forCurrentSetupAlso.
 */
package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.util.date.Datum;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;

public class MSLExpirationDateDialog extends GuiDialog
{
    private static final long serialVersionUID = 8791045784002684024L;

    private GuiGridBagPanel mainPanel;
    private GuiDateTimePicker datePicker;
    private GuiCheckBox chbForCurrentSetupAlso;
    
    private Dimension DIM = new Dimension(360, 170);
    
    /**
     * The short constructor keeps these defaults: no checkbox row, no bound and the plain
     * expiration-date texts.
     */
    private boolean useChbForCurrentSetupAlso = false;
    private Date checkExpDate;
    private boolean editMaxExpDate = false;

    /**
     * checkExpDate stays null here, so doAction skips the bound check. A null date leaves the
     * picker at its initial value.
     */
    public MSLExpirationDateDialog(Component aComp, Date aExpDate)
    {
	super(aComp);

	this.init();

	if (aExpDate != null)
	    datePicker.setDate(aExpDate);
    }

    public MSLExpirationDateDialog(Component aComp, Date aExpDate,
	    Date aMaxExpDate, boolean isSetup, boolean isEditMaxExpDate)
    {
	super(aComp);

	// These fields must be set before init(), which reads them for the labels, the title and the
	// checkbox row.
	this.useChbForCurrentSetupAlso = !isEditMaxExpDate;
	// The bound is the other date. When editing the maximum, the choice may not be before
	// aExpDate; otherwise it may not be after aMaxExpDate.
	this.checkExpDate = (isEditMaxExpDate ? aExpDate : aMaxExpDate);
	this.editMaxExpDate = isEditMaxExpDate;

	this.init();

	if (!isEditMaxExpDate)
	{
            // Without a given date the picker falls back to Datum's last date, or to its last
            // date-time when editing the maximum.
            datePicker.setDate(aExpDate != null ? aExpDate : Datum.getLastDate());
	}
	else
	{
	    datePicker.setDate(aMaxExpDate != null ? aMaxExpDate : Datum
		    .getLastDateTime());
	}

	// In max-edit mode the checkbox is created but never added to the panel, so this selection
	// only shows up as the return value of forCurrentSetupAlso.
	chbForCurrentSetupAlso.setSelected(isSetup);
    }

    private void init()
    {
	mainPanel = new GuiGridBagPanel(1);
	datePicker = new GuiDateTimePicker();
	chbForCurrentSetupAlso = new GuiCheckBox(0);

	mainPanel.add(new GuiLabelComponent(resPool.getString(editMaxExpDate ? 99520 : 85278) + ":", datePicker),
		mainPanel.weight(1.0, 1.0));
	if (useChbForCurrentSetupAlso){
	    mainPanel.add(new GuiLabelComponent(resPool.getString(85461) + ":", chbForCurrentSetupAlso), mainPanel.weight(1.0, 1.0));
	}

	this.add(mainPanel);

	this.setTitleTitle(editMaxExpDate ? 99519 : 85452);
	this.setTitleText( editMaxExpDate ? 99519 : 85452);

	this.addButton(GuiButton.OK_ACTION_ID);
	this.addButton(GuiButton.CANCEL_ACTION_ID);

	this.setModal(true);

	this.setSize(DIM);
	this.setResizable(false);
    }

    @Override
    public void doAction(GuiAction action)
    {
	if (action.hasActionId(GuiButton.CANCEL_ACTION_ID))
	{
	    super.doAction(action);
	    this.dispose();
	}
	else
	{
	    // An empty value is checked before the bound. Both checks return without dispose(), so the
	    // dialog stays open for correction. Example: with bound 2 Jan 12:00 in normal mode, 3 Jan
	    // is rejected, but exactly 2 Jan 12:00 passes because after() is strict.
	    Date selectedDate = datePicker.getValue();

	    if (selectedDate == null)
	    {
	        GuiOptionPane.showWarnDialog(this, 10000505, 61837);
	        return;
	    }
	    else if (checkExpDate != null && 
		    (!editMaxExpDate && selectedDate.after(checkExpDate) ||
		     editMaxExpDate && checkExpDate.after(selectedDate)))
	    {
	        GuiOptionPane.showWarnDialog(this, 10000505, 99518);
	        return;
	    }

	    super.doAction(action);
	    this.dispose();
	}
    }

    /**
     * Returns whatever the picker holds, including after Cancel.
     */
    public Date getEditedExpDate()
    {
	return datePicker.getDate();
    }

    public boolean forCurrentSetupAlso()
    {
	return chbForCurrentSetupAlso.isSelected();
    }

    /**
     * Manual preview in normal mode: the preset date is one day before the bound, and the dialog
     * size is printed before it is shown.
     */
    public static void main(String[] args)
    {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, 2012);
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_YEAR, 1);
        cal.set(Calendar.HOUR_OF_DAY, 12);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        Date d = cal.getTime();
        cal.set(Calendar.DAY_OF_YEAR, 2);
        Date dMax = cal.getTime();
        MSLExpirationDateDialog dialog = new MSLExpirationDateDialog(null, d, dMax, false, false);
        dialog.setDefaultCloseOperation(GuiDialog.DISPOSE_ON_CLOSE);
        System.out.println(dialog.getSize());
        dialog.setVisible(true);
    }
}
