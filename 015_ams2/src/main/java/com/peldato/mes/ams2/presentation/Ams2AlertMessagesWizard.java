/*
 * Runs a three-step Swing wizard that links an alert to a message, collects level, header, body
 * and footer, and saves the result through the maintenance controller. The steps are built with a
 * reference to this wizard, and the fields set by setAlert, setMessageBase and setAlertMessages
 * hold the state that finishWizard reads. In EDIT mode, setAlertMessages must be called before
 * runWizard because runWizard reads alertMessageDo right away. In other modes, finishWizard builds
 * a new record from alertDo and messageBaseDO, so both must be set by then.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiWizardDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.util.Date;

import javax.swing.JComponent;

public class Ams2AlertMessagesWizard extends GuiWizardDialog {
	private static final long serialVersionUID = 111794296251517978L;

	// models
	private final Ams2MaintenanceController ams2MaintenanceController;

	// mode
	private final Ams2DialogMode dialogMode;

	// steps
	private AmsSelectAlertStep selectAlertStep;
	private AmsSelectMessageStep selectMessageStep;
	private AmsEditInfoStep editInfoStep;

	// result
	private AmsAlertMessageDO alertMessageDo;
	private AmsAlertDO alertDo;
	private AmsMessageBaseDO messageBaseDO;

	/**
	 * Creates the Wizard for assigning Messages to Alerts
	 * 
	 * @param aController instantiation of Ams2MaintenanceController
	 * @param aDialogMode mode of dialog: {@link Ams2DialogMode}
	 */
	public Ams2AlertMessagesWizard(Ams2MaintenanceController aController, Ams2DialogMode aDialogMode) {
		LogHandler.debug("Creating Ams2AssignmentWizard");

		ams2MaintenanceController = aController;

		dialogMode = aDialogMode;

		// Steps are added in the order alert, message, info, and runWizard relies on indices 0 and
		// 2 matching that order.
		buildComponents();

		setTitleTitle(92612);
		setSize(800, 600);
	}

	/**
	 * Build components
	 */
	private void buildComponents() {

		selectAlertStep = new AmsSelectAlertStep(ams2MaintenanceController, this, dialogMode);
		selectMessageStep = new AmsSelectMessageStep(ams2MaintenanceController, this, dialogMode);
		editInfoStep = new AmsEditInfoStep(this, dialogMode);

		addStep(selectAlertStep);
		addStep(selectMessageStep);
		addStep(editInfoStep);
	}

	/**
	 * Starts the wizard; in <code>EDIT</code> mode it opens on the last step
	 * with the selection steps disabled
	 */
	public void runWizard() {
		selectStep(0);

		if (dialogMode == Ams2DialogMode.EDIT) {
			// Seeds the wizard's own alert and record, then pre-fills each step so the info step
			// opens with the existing values.
			setAlert(alertMessageDo.getAlert());
			setAlertMessages(alertMessageDo);

			selectAlertStep.setAlertDo(alertMessageDo.getAlert());
			selectMessageStep.setAlertMessageDo(alertMessageDo.getMessage());
			editInfoStep.setAlert(alertMessageDo);

			// Jumps straight to the info step and disables both selection steps, so in EDIT mode
			// only the level and texts can change.
			selectStep(2);
			enableComponent(selectAlertStep, false);
			enableComponent(selectMessageStep, false);
		}
		setVisible(true);

		// Saving happens only when the dialog exits with the OK action; any other exit discards
		// the input.
		while (hasExitValue(GuiButton.OK_ACTION_ID)) {
			boolean aResult = finishWizard();

			// if something went wrong keep wizard dialog open
			if (!aResult) {
				// Shows the dialog again after a failed save, so the user keeps the entered values
				// instead of losing them.
				setVisible(true);
			}
			else {
				break;
			}
		}
	}

	/**
	 * Walks the component tree recursively, so nested panels and fields are all switched; children
	 * that are not JComponents are skipped.
	 */
	private void enableComponent(JComponent aComponent, boolean aState) {
		aComponent.setEnabled(aState);
		for (Component aSubComponent : aComponent.getComponents()) {
			if (aSubComponent instanceof JComponent) {
				enableComponent((JComponent) aSubComponent, aState);
			}
		}
	}

	/**
	 * Finish the Wizard
	 * 
	 * @return result
	 */
	private boolean finishWizard() {
		try {
			if (dialogMode == Ams2DialogMode.EDIT) {
				// EDIT overwrites only these four fields on the existing record and merges with
				// false; the new-record path below passes true.
				alertMessageDo.setLevel(editInfoStep.getLevel());
				alertMessageDo.setHeader(editInfoStep.getHeader());
				alertMessageDo.setBody(editInfoStep.getBody());
				alertMessageDo.setFooter(editInfoStep.getFooter());

				ams2MaintenanceController.mergeAlertMessage(alertMessageDo, false);
			}
			else {
				// Both the object references and their ids and message type are copied, so alertDo
				// and messageBaseDO must be non-null here.
				AmsAlertMessageDO newAlertMessageDo = new AmsAlertMessageDO();
				newAlertMessageDo.setAlert(alertDo);
				newAlertMessageDo.setMessage(messageBaseDO);
				newAlertMessageDo.setAlertId(alertDo.getId());
				newAlertMessageDo.setMessageTyp(messageBaseDO.getMessageType());
				newAlertMessageDo.setMessageId(messageBaseDO.getId());

				newAlertMessageDo.setLevel(editInfoStep.getLevel());
				newAlertMessageDo.setHeader(editInfoStep.getHeader());
				newAlertMessageDo.setBody(editInfoStep.getBody());
				newAlertMessageDo.setFooter(editInfoStep.getFooter());

				// User and plant come from MesContext, and stamp and created each get their own
				// new Date.
				newAlertMessageDo.setUserId(MesContext.instance().getPersId());
				newAlertMessageDo.setStamp(new Date());
				newAlertMessageDo.setCreated(new Date());
				newAlertMessageDo.setPlantId(MesContext.instance().getWerkId());

				ams2MaintenanceController.mergeAlertMessage(newAlertMessageDo, true);
			}

			return true;
		} catch (Exception e) {
			// Any exception is reported as a server-side error and turns into a false result.
			MesExceptionHandler.processThrowable(this, e, ExceptionSource.SERVER);
		}
		return false;
	}

	/**
	 * Saves the data for processing or displaying
	 * 
	 * @param aAlertMessageDO DO to save
	 */
	public void setAlertMessages(AmsAlertMessageDO aAlertMessageDO) {
		alertMessageDo = aAlertMessageDO;
	}

	/**
	 * @return the alertMessageDo
	 */
	public AmsAlertMessageDO getAlertMessage() {
		return alertMessageDo;
	}

	/**
	 * @param aAlertDo the alertDo to set
	 */
	public void setAlert(AmsAlertDO aAlertDo) {
		alertDo = aAlertDo;
	}

	/**
	 * @return the alertDo
	 */
	public AmsAlertDO getAlert() {
		return alertDo;
	}

	/**
	 * @param aMessageBaseDO the messageBaseDO to set
	 */
	public void setMessageBase(AmsMessageBaseDO aMessageBaseDO) {
		messageBaseDO = aMessageBaseDO;
	}
}
