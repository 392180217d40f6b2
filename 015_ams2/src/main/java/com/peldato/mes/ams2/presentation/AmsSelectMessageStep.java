/*
 * Lets a wizard step pick one alert message base through an Ams2ReceiverPanel that is always shown
 * in VIEW mode and fills the whole step. When the panel fires "messageSelectionChanged", or a list
 * selection event arrives, the step is re-validated. It counts as valid in EDIT mode, and
 * otherwise only once a message base is selected. On entry the wizard title depends on whether the
 * step runs in NEW mode. On leaving, the current selection is handed to the wizard through
 * setMessageBase.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AmsSelectMessageStep extends GuiWizardStep implements ListSelectionListener {

	private static final long serialVersionUID = 8986555479014890773L;
	private final Ams2MaintenanceController ams2MaintenanceController;
	private final Ams2AlertMessagesWizard ams2AlertMessagesWizard;
	/**
	 * Controls both the validity rule in isValidStep and which title stepEnter sets. It is not
	 * passed on to the receiver panel.
	 */
	private final Ams2DialogMode dialogMode;
	private Ams2ReceiverPanel ams2ReceiverPanel;

	public AmsSelectMessageStep(Ams2MaintenanceController ams2MaintenanceController,
		Ams2AlertMessagesWizard ams2AlertMessagesWizard, Ams2DialogMode dialogMode)
	{
		super(new GuiBorderLayout());
		this.ams2MaintenanceController = ams2MaintenanceController;
		this.ams2AlertMessagesWizard = ams2AlertMessagesWizard;
		this.dialogMode = dialogMode;
		initComponents();
		layoutCompoents();
	}

	private void initComponents()
	{
		LogHandler.debug(getClass().getSimpleName() + ".initialize()");

		// The panel is built in VIEW mode whatever dialogMode this step was given, because only
		// its selection is used here.
		ams2ReceiverPanel = new Ams2ReceiverPanel(ams2MaintenanceController, Ams2DialogMode.VIEW);
		ams2ReceiverPanel.setSelectionListener(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent evt)
			{
				// Only this property name triggers re-validation. Any other property event from
				// the panel is ignored.
				if (evt.getPropertyName().equals("messageSelectionChanged")) {
					validateStep();
				}
			}
		});

	}

	private void layoutCompoents()
	{
		add(ams2ReceiverPanel, BorderLayout.CENTER);
	}

	@Override
	public void doAction(GuiAction action)
	{
		LogHandler.debug(getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");
		try {
			// Load-button actions are dropped here and never reach the superclass. Any exception
			// from the superclass is reported through MesExceptionHandler as a server-side source.
			if (!(action.getActionId().equals(MesLoadButton.LOAD_ACTION))) {
				super.doAction(action);
			}

		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}

	public boolean isValidStep()
	{
		// In EDIT mode the step is valid even with nothing selected. In other modes a null
		// selection from the panel keeps it invalid.
		if (dialogMode == Ams2DialogMode.EDIT) {
			return true;
		}
		return ams2ReceiverPanel.getSelectedMessageBaseDo() != null;
	}

	protected void stepEnter()
	{
		if (dialogMode == Ams2DialogMode.NEW) {
			ams2AlertMessagesWizard.setTitleText(61789);
		} else {
			ams2AlertMessagesWizard.setTitleText(58484);
		}
	}

	protected void stepLeave()
	{
		// The selection is passed on as is, so the wizard receives null if nothing was picked,
		// which can only get past isValidStep in EDIT mode.
		ams2AlertMessagesWizard.setMessageBase(ams2ReceiverPanel.getSelectedMessageBaseDo());
	}

	@Override
	public void valueChanged(ListSelectionEvent e)
	{
		// Delegates to the wizard, which decides how this step's validity is shown.
		ams2AlertMessagesWizard.validateStep(this);
	}

	public void setAlertMessageDo(AmsMessageBaseDO message)
	{
		ams2ReceiverPanel.setMessageBaseDo(message);
	}
}
