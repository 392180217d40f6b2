/*
 * A wizard step that shows the alert list in view-only mode and passes the selected alert on to
 * the wizard. Every selection change in the list re-runs step validation, so the wizard's
 * navigation follows whether an alert is chosen. When the step is left, the selection, if any,
 * becomes the wizard's alert that later steps edit.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class AmsSelectAlertStep extends GuiWizardStep {

	private static final long serialVersionUID = -8228616284320773325L;

	private Ams2AlertListPanel alertListPanel;

	private final Ams2MaintenanceController ams2MaintenanceController;

	private final Ams2AlertMessagesWizard ams2AlertMessagesWizard;

	private final Ams2DialogMode dialogMode;

	public AmsSelectAlertStep(Ams2MaintenanceController ams2MaintenanceController,
			Ams2AlertMessagesWizard ams2AlertMessagesWizard, Ams2DialogMode dialogMode) {
		super(new GuiBorderLayout());
		this.ams2MaintenanceController = ams2MaintenanceController;
		this.ams2AlertMessagesWizard = ams2AlertMessagesWizard;
		this.dialogMode = dialogMode;

		initComponents();
		layoutCompoents();
	}

	private void initComponents() {
		LogHandler.debug(getClass().getSimpleName() + ".initialize()");
		alertListPanel = new Ams2AlertListPanel(ams2MaintenanceController, Ams2DialogMode.VIEW);

		// Only the alertSelectionChanged property triggers revalidation; other properties from the
		// list are ignored.
		alertListPanel.setSelectionListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("alertSelectionChanged")) {
					validateStep();
				}
			}
		});
	}

	private void layoutCompoents() {
		add(alertListPanel, BorderLayout.CENTER);
	}

	@Override
	public void doAction(GuiAction action) {
		LogHandler.debug(
				getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");
		try {
			// Load button actions are dropped here instead of reaching the base step; failures of
			// other actions are reported as server-side errors.
			if (!action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
				super.doAction(action);
			}
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}

	@Override
	public boolean isValidStep() {
		// In EDIT mode no selection is required; otherwise the step is valid only while an alert
		// is selected.
		if (dialogMode == Ams2DialogMode.EDIT) {
			return true;
		}
		AmsAlertDO amsAlertDo = alertListPanel.getSelectedAlert();
		return amsAlertDo != null;
	}

	@Override
	protected void stepEnter() {
		if (dialogMode == Ams2DialogMode.NEW) {
			ams2AlertMessagesWizard.setTitleText(61789);
		} else {
			ams2AlertMessagesWizard.setTitleText(58484);
		}
	}

	protected void stepLeave() {
		AmsAlertDO selectedAlert = alertListPanel.getSelectedAlert();
		// With nothing selected the wizard keeps whatever alert it already had.
		if (selectedAlert != null) {
			ams2AlertMessagesWizard.setAlert(selectedAlert);
		}
	}

	public void setAlertDo(AmsAlertDO alertDo) {
		// Fills the list with the given alert.
		alertListPanel.setAlerts(alertDo);
	}
}
