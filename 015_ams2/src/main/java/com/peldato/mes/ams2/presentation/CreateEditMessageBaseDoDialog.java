/*
 * Modal dialog that wraps an Ams2MessageBaseDoPanel to create, view or edit one message
 * definition. The constructor stores the controller and mode, builds the panel and registers the
 * dialog as its mandatory-field listener, adds the buttons for the mode, and then hands the
 * message to the panel through setMessageBaseDo, which derives the message type and title from the
 * message's concrete class. Mandatory-field events from the panel switch the OK button on and off,
 * and a combo selection passes the stored message type back to the panel. Callers read the result
 * through getMessageBaseDo, which asks the panel.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.entity.AmsEmailMessageDO;
import com.peldato.mes.ams.domain.entity.AmsFileMessageDO;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams.domain.entity.AmsPublishSubscribeMessageDO;
import com.peldato.mes.ams.domain.entity.AmsPushMessageDO;
import com.peldato.mes.ams.domain.entity.AmsUriMessageDO;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class CreateEditMessageBaseDoDialog extends GuiDialog implements PropertyChangeListener	{
	private static final long serialVersionUID = -2923459494172003716L;
	private GuiFormPanel mainPanel;
	
	private AmsMessageBaseDO messageBaseDo;

	private Ams2DialogMode dialogMode;
	private Ams2MessageBaseDoPanel messageBaseDoPanel;
	private Ams2MaintenanceController ams2MaintenanceController;
	/**
	 * Set only in setMessageBaseDo from the concrete message class.
	 */
	private AmsAlertMessageDO.MESSAGETYP messageType;

	public CreateEditMessageBaseDoDialog(Ams2ReceiverPanel amsReceiverPanel,
			Ams2MaintenanceController maintenanceController,
			AmsMessageBaseDO messageBaseDo, Ams2DialogMode dialogMode) {
		super(amsReceiverPanel);
		this.ams2MaintenanceController = maintenanceController;
		this.dialogMode = dialogMode;
		initComponents();
		layoutComponents();

		if (messageBaseDo != null) {
			setMessageBaseDo(messageBaseDo);
		} else {
			setMessageBaseDo(null);
		}
	}

	private void setMessageBaseDo(AmsMessageBaseDO newMessageBaseDo) {
		messageBaseDo = newMessageBaseDo;

		// The subclass checks run in a fixed order; a message of any other class leaves
		// messageType and the title text unchanged.
		if (messageBaseDo != null) {
			if (newMessageBaseDo instanceof AmsFileMessageDO) {
				messageType = AmsAlertMessageDO.MESSAGETYP.FILE;
				setTitleText(92566);
			} else if (newMessageBaseDo instanceof AmsEmailMessageDO) {
				messageType = AmsAlertMessageDO.MESSAGETYP.EMAIL;
				setTitleText(92565);
			} else if (newMessageBaseDo instanceof AmsPushMessageDO) {
				messageType = AmsAlertMessageDO.MESSAGETYP.PUSH;
				setTitleText(96519);
			} else if (newMessageBaseDo instanceof AmsUriMessageDO) {
				messageType = AmsAlertMessageDO.MESSAGETYP.URI;
				setTitleText(99139);
			} else if (newMessageBaseDo instanceof AmsPublishSubscribeMessageDO) {
				messageType = AmsAlertMessageDO.MESSAGETYP.PUBLISH_SUBSCRIBE;
				setTitleText(103450);
			}
		}

		// The panel always receives the message, null included.
		messageBaseDoPanel.setMessageBaseDo(newMessageBaseDo);
	}
	
	private void initComponents() {
		setModal(true);
		
		mainPanel = new GuiFormPanel();
		
		messageBaseDoPanel = new Ams2MessageBaseDoPanel(
				ams2MaintenanceController, dialogMode);
		// Registered before any buttons exist, so propertyChange has to cope with a missing OK
		// button.
		messageBaseDoPanel.setOnMandatoryFieldChange(this);
		
		// NEW leaves the panel's editability at whatever the panel sets itself.
		switch (dialogMode) {
		case NEW: 
			setTitleTitle(61789);
			break;
		case VIEW:
			setTitleTitle(78460);
			messageBaseDoPanel.setEditable(false);
			break;
		case EDIT:
			setTitleTitle(61831);
			messageBaseDoPanel.setEditable(true);
			break;
		default:
			break;
		}
	}
	
	private void layoutComponents() {
		mainPanel
		.setLayout(new GuiFormLayout(true)
				.addColumns(FormSpecs.DEFAULT_COLSPEC,
						ColumnSpec.decode("default:grow"))
		.addRows(RowSpec.decode("default:grow"))
		.finishLayout());

		int row = 0;	
		mainPanel
		.add(messageBaseDoPanel,
				mainPanel.xywh(0, row, 2, 1, "fill", "fill"));

		switch (dialogMode) {
		case EDIT:
		case NEW:
			addButton(GuiButton.OK_ACTION_ID);
			// Gives the OK button a fixed component name so it can be found by that name.
			getButton(GuiButton.OK_ACTION_ID).setName("okCreateEditMessage");
			addButton(GuiButton.CANCEL_ACTION_ID);
			break;
		case VIEW:
			addButton(GuiButton.CLOSE_ACTION_ID);
			break;
		default:
			break;
	}

		add(mainPanel);
		pack();

	}

	/**
	 * VIEW has only a Close button, so there is no OK button to change; every message type lets OK
	 * follow the panel's verdict on its mandatory fields.
	 */
	protected void checkOkBtn() {
		if (dialogMode == Ams2DialogMode.VIEW)
			return;

		switch (messageType) {
		case UNDEF:
			getButton(GuiButton.OK_ACTION_ID).setEnabled(messageBaseDoPanel.getOkBtnStatus());
			break;
		case EMAIL:
			getButton(GuiButton.OK_ACTION_ID).setEnabled(messageBaseDoPanel.getOkBtnStatus());
			break;
		case FILE:
			getButton(GuiButton.OK_ACTION_ID).setEnabled(messageBaseDoPanel.getOkBtnStatus());
			break;
		default:
			getButton(GuiButton.OK_ACTION_ID).setEnabled(messageBaseDoPanel.getOkBtnStatus());
			break;
		}
	}

	@Override
	public void doAction(GuiAction action) {
		LogHandler.debug(getClass().getSimpleName() + ".doAction ('"
				+ action.toString() + "')");

		if (action.equals(GuiComboBox.SELECTION_ACTION)) {
			messageBaseDoPanel.setMessageType(messageType);
			checkOkBtn();
		} else if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
			if (dialogMode.equals(Ams2DialogMode.NEW)) {
				// In NEW mode the panel's message is read before the dialog closes, though the
				// value is not kept here; EDIT goes straight to the base handling.
				messageBaseDoPanel.getMessageBaseDo();
			} else if (!dialogMode.equals(Ams2DialogMode.EDIT)) {
				super.doAction(action);
			}
			super.doAction(action);
		} else {
			super.doAction(action);
		}

	}

	public AmsMessageBaseDO getMessageBaseDo() {
		return messageBaseDoPanel.getMessageBaseDo();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Only "MandatoryFieldChange" events matter; the null checks cover events that arrive
		// before the buttons are added and the VIEW mode, which has no OK button.
		if (evt.getPropertyName().equals("MandatoryFieldChange")) {
			if (getButton(GuiButton.OK_ACTION_ID) == null
					|| messageBaseDoPanel == null) {
				return;
			}
			// OK follows the panel's verdict on its mandatory fields.
			getButton(GuiButton.OK_ACTION_ID).setEnabled(
					messageBaseDoPanel.getOkBtnStatus());
		}

	}

}
