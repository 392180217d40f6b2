package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;

import javax.swing.ButtonGroup;

/**
 * Dialog for creating a new entry in the collection chart. The user has the option:
 * <br>Notification
 * <br>Log
 * <br>Appointment
 * <br>or an Appointment series.
 * <br>
 * Therefore a choice of 4 radio buttons is given to the user.
 */
public class MDEOptionsDialog extends GuiDialog {

	private static final long serialVersionUID = -6544922644667059009L;
	
	private GuiRadioButton rdbNotification, rdbLog, rdbAppointment, rdbAppointmentSeries;
	private ButtonGroup btnGrp;
	private GuiGridBagPanel mainPanel;
	private MDECollectionPanel mdeCollectionPanel;

	/**
	 * Constructor for the Options dialog box
	 * @param aPanel the MDECollectionPanel
	 */
	public MDEOptionsDialog(MDECollectionPanel aPanel) {
		this.mdeCollectionPanel = aPanel;
		init();
	}

	/**
	 * Initialisation of the dialog box
	 * <br> the Buttons and main panel are created and added to the dialog.
	 * <br> the title is set and the dialog is packed
	 */
	private void init() {
		// Modal, so opening this dialog blocks the caller until OK or Cancel disposes it.
		setModal(true);
		setTitleText(77472);
		setTitleTitle(77471);
		// The main panel is added before pack() so that packing sizes the dialog to the four radio
		// buttons.
		add(getMainPanel());
		pack();
		// The OK and Cancel buttons are added after pack(), so they are not part of the packed
		// size that pack() computed.
		addButton(GuiButton.OK_ACTION_ID);
		addButton(GuiButton.CANCEL_ACTION_ID);
	}
	
	/**
	 * If the main panel is not created yet:<br>
	 * The radio buttons are created and added to the panel with the appropriate layout.
	 * @return the main panel
	 */
	private GuiGridBagPanel getMainPanel() {
		if (this.mainPanel == null) {
			this.mainPanel = new GuiGridBagPanel(1);
			// The adding order fixes the top-to-bottom order of the options; every getter also
			// registers its button in the shared ButtonGroup.
			this.mainPanel.add(getRdbNotification());
			this.mainPanel.add(getRdbLog());
			this.mainPanel.add(getRdbAppointment());
			this.mainPanel.add(getRdbAppointmentSeries());
		}
		return this.mainPanel;
	}

	/**
	 * If the ButtonGroup is not created yet:<br>
	 * The new ButtonGroup is created.<br>
	 * The purpose of ButtonGroup is to manage the selection states of a set of radio buttons.
	 * @return btnGrp - the ButtonGroup
	 */
	private ButtonGroup getBtnGrp() {
		// All four radio buttons share this one instance, which is what makes them mutually
		// exclusive.
		if (this.btnGrp == null) {
			this.btnGrp = new ButtonGroup();
		}
		return this.btnGrp;
	}

	/**
	 * If the radio button rdbNotification is not created yet:
	 * <br> a new radio button is created
	 * <br> the created radio button is added to the ButtonGroup
	 * <br> the radio button is set to selected
	 * @return rdbNotification - the created notification radio button
	 */
	private GuiRadioButton getRdbNotification() {
		if (this.rdbNotification == null) {
			this.rdbNotification = new GuiRadioButton(77464);
			this.rdbNotification.setGroup(getBtnGrp());
			// Notification starts selected, so OK always has exactly one option to act on.
			this.rdbNotification.setSelected(true);
		}
		return this.rdbNotification;
	}

	/**
	 * If the radio button rdbLog is not created yet:
	 * <br> a new radio button is created
	 * <br> the created radio button is added to the ButtonGroup
	 * @return rdbLog - the radio button
	 */
	private GuiRadioButton getRdbLog() {
		if (this.rdbLog == null) {
			this.rdbLog = new GuiRadioButton(77396);
			this.rdbLog.setGroup(getBtnGrp());
		}
		return this.rdbLog;
	}

	/**
	 * If the radio button rdbAppointment is not created yet:
	 * <br> a new radio button is created
	 * <br> the created radio button is added to the ButtonGroup
	 * @return rdbAppointment - the radio button
	 */
	private GuiRadioButton getRdbAppointment() {
		if (this.rdbAppointment == null) {
			this.rdbAppointment = new GuiRadioButton(77499);
			this.rdbAppointment.setGroup(getBtnGrp());
		}
		return this.rdbAppointment;
	}

	/**
	 * If the radio button rdbAppointmentSeries is not created yet:
	 * <br> a new radio button is created
	 * <br> the created radio button is added to the ButtonGroup
	 * @return rdbAppointmentSeries - the radio button
	 */
	private GuiRadioButton getRdbAppointmentSeries() {
		if (this.rdbAppointmentSeries == null) {
			this.rdbAppointmentSeries = new GuiRadioButton(77500);
			this.rdbAppointmentSeries.setGroup(getBtnGrp());
		}
		return this.rdbAppointmentSeries;
	}
	
	/**
	 * Method that is called if the OK or Cancel button is clicked.<br>
	 * On OK:<br>
	 * If the rdbNotification is selected the new Notification Dialog is created <br>
	 * If the rdbLog is selected the new Log Dialog is created<br>
	 * If the rdbAppointment is selected a new planned entry is created in the chart <br>
	 * If the rdbAppointmentSeries is selected a new planned series is created in the chart
	 */
	@Override
	public void doAction(GuiAction action) {
		// The checks below are independent ifs, not else-ifs; the ButtonGroup keeps only one
		// button selected, so only one branch runs.
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			if (getRdbNotification().isSelected()) {
				// The options dialog is disposed before the follow-up dialog is shown, so the two
				// modal dialogs never stack on each other.
				dispose();
				// This needs mdeCollectionPanel and its chart panel to be non-null; the
				// constructor does not check its argument.
				MDECreateEditNotificationDialog d = new MDECreateEditNotificationDialog(mdeCollectionPanel.getMDECollectionChartPanel().getStackTimeChart());
				d.setVisible(true);
			}
			if (getRdbLog().isSelected()) {
				dispose();
				MDECreateEditLogDialog d = new MDECreateEditLogDialog(mdeCollectionPanel.getMDECollectionChartPanel().getStackTimeChart());
				d.setVisible(true);
			}
			if (getRdbAppointment().isSelected()) {
				dispose();
				// No dialog is opened here; the stack time chart itself creates the planned entry.
				mdeCollectionPanel.getMDECollectionChartPanel().getStackTimeChart().createPlanned();
			}
			if (getRdbAppointmentSeries().isSelected()) {
				dispose();
				mdeCollectionPanel.getMDECollectionChartPanel().getStackTimeChart().createPlannedSeries();
			}
		}
		// Cancel only disposes the dialog; nothing is created in the chart.
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}
	}

}
