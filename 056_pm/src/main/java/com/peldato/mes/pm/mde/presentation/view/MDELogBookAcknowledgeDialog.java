/*
 * Shows a modal dialog that acknowledges one or more machine-data log book entries, either station
 * conditions or station messages. The constructor stores the selected entries and calls
 * initialize, which builds the lazily created panels and fields, fills them through setFieldValues
 * and shows the dialog. On the acknowledge action, doAction collects the ids of still
 * unacknowledged station notifications and passes them, with the form's date, text, user and
 * historize flag, to PmService in one call. Cancel and close go straight to the base dialog
 * handling.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeMdeStationBaseDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.date.MesDateTimeField;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.presentation.model.MDELogBookEntries;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MDELogBookAcknowledgeDialog extends GuiDialog {
	private static final long serialVersionUID = -9100686291782715045L;

	private GuiGridBagPanel dialogPanel;
	private GuiGridBagPanel topPanel;

	private GuiButton cancelButton;
	private GuiButton acknowledgeButton;

	private GuiAction cancelAction;
	private GuiAction acknowledgeAction;

	//ApprovalText
	private GuiTextField tfAcknowledgeText;
	private GuiTextField tfAcknowledgeUser;
	private MesDateTimeField dtAcknowledge;
	private GuiCheckBox cbHistorize;

	/**
	 * Entries chosen by the caller; the first entry's log book type decides whether every id is
	 * sent as a condition or as a message.
	 */
	private List<MDELogBookEntries> logBookEntriesList;

	/**
	 * True for a list of zero or one entries; only then does setFieldValues show an existing
	 * acknowledgement instead of defaults.
	 */
	private boolean onlyOneLogBookEntry = true;

	/**
	 * A null list skips initialize entirely, so no components are built and nothing is shown.
	 */
	public MDELogBookAcknowledgeDialog(List<MDELogBookEntries> toLogBookEntriesList){
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling MDELogBookAcknowledgeDialog with ValueObject as List",new Object[0]);
		if (toLogBookEntriesList != null){
			this.logBookEntriesList = toLogBookEntriesList;
			if(toLogBookEntriesList.size() > 1){
				onlyOneLogBookEntry = false;
			}

			this.initialize();
		} else {
			super.doAction(null);
		}
	}

	/**
	 * <code>initialize</code> is called by constructor.<br>
	 * Initialize the dialog components and data.<br>
	 */
	protected void initialize() {
		LogHandler.debug("MDELogBookAcknowledgeDialog.initialize()",new Object[0]);
		try {
			setTitleTitle(99185);
			setTitleText(99176, new Object[0]);

			setModal(true);
			add(this.getDialogPanel());
			addButton(this.getAcknowledgeAction());
			addButton(this.getCancelAction());

			// Must follow getDialogPanel, because setFieldValues writes straight to the fields
			// that the lazy getters create; before that they are null.
			setFieldValues();

		}catch(Throwable th){
			LogHandler.error("Error initializing log book acknowledge dialog!",new Object[0]);
			MesExceptionHandler.processThrowable(th,ExceptionSource.CLIENT);
		}
		// Runs even after an error in the try block, so a failed setup still shows the partly
		// built dialog. An empty list, for example, makes get(0) in setFieldValues throw, and that
		// error goes to the exception handler.
		this.pack();
		this.setVisible(true);
	}

	/**
	 * Get the log book approve dialog panel
	 * @return
	 */
	private GuiGridBagPanel getDialogPanel() {
		if (this.dialogPanel == null) {
			this.dialogPanel = new GuiGridBagPanel(1);
			this.dialogPanel.add(this.getTopPanel(), this.dialogPanel.weight(1.0D, 0.0D));
		}
		return this.dialogPanel;
	}

	/**
	 * Get the top panel
	 * @return
	 */
	private GuiGridBagPanel getTopPanel() {
		if (this.topPanel == null) {
			this.topPanel = new GuiGridBagPanel(1);
			this.topPanel.add(new GuiLabelComponent(99171, this.getDtAcknowledge()), this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99172, this.getAcknowledgeUserTextField()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99170, this.getAcknowledgeTextField()),
					this.topPanel.weight(1.0D, 0.0D));
			// The check box has no label text of its own.
			this.topPanel.add(new GuiLabelComponent("", this.getCbHistorize()),
					this.topPanel.weight(1.0D, 0.0D));
		}
		return this.topPanel;
	}

	/**
	 * Get acknowledge text
	 * @return
	 */
	private GuiTextField getAcknowledgeTextField() {
		if (this.tfAcknowledgeText == null) {
			this.tfAcknowledgeText = new GuiTextField();
			this.tfAcknowledgeText.setEditable(true);
			this.tfAcknowledgeText.setMandatory(false);
		}
		return this.tfAcknowledgeText;
	}

	/**
	 * Get Acknowledge user
	 * @return
	 */
	private GuiTextField getAcknowledgeUserTextField() {
		if (this.tfAcknowledgeUser == null) {
			this.tfAcknowledgeUser = new GuiTextField();
			// Read-only, so the user sent on acknowledge is always the one setFieldValues filled
			// in.
			this.tfAcknowledgeUser.setEditable(false);
		}
		return this.tfAcknowledgeUser;
	}

	/**
	 * Get Acknowledge Date
	 * @return
	 */
	private MesDateTimeField getDtAcknowledge() {
		if (this.dtAcknowledge == null) {
			this.dtAcknowledge = new MesDateTimeField(null);
			this.dtAcknowledge.setName("dtAcknowledge");
			// Read-only as well; the acknowledge date cannot be edited and is the value
			// setFieldValues sets.
			this.dtAcknowledge.setEditable(false);
		}
		return this.dtAcknowledge;
	}
	
	public GuiCheckBox getCbHistorize() {
		if (this.cbHistorize == null) {
			this.cbHistorize = new GuiCheckBox(96422);//Historize
			this.cbHistorize.setEditable(true);
		}
		return this.cbHistorize;
	}

	/**
	 * Defaults are the current time, the logged-in user's BDE user id and empty text. For a single
	 * entry that already has both an acknowledgement user id and date, its stored date, user and
	 * text are shown instead. A selection of several entries always shows the defaults.
	 */
	private void setFieldValues() {
		Date ackDate = new Date();
		String ackUser = MesContext.instance().getUser().getPersStamm().getBdeUserid();
		String ackTxt = "";
		
		
		//Set CurrentDate by Default
		if(onlyOneLogBookEntry){
			MDELogBookEntries logBookEntries = logBookEntriesList.get(0);
			BdeMdeStationBaseDO mdeStationMessage = logBookEntries.getNotificationMessage().getStationNotification();
			
			if(mdeStationMessage.getAcknowledgementUserId() != null && mdeStationMessage.getAcknowledgementDate()!= null){
				ackDate = mdeStationMessage.getAcknowledgementDate();
				ackUser = mdeStationMessage.getAcknowledgementUser().getBdeUserid();
				ackTxt = mdeStationMessage.getAcknowledgementTxt();
			}
		} 

		this.dtAcknowledge.setValue(ackDate);
		this.tfAcknowledgeUser.setValue(ackUser);
		this.tfAcknowledgeText.setValue(ackTxt);
		// Historize always starts unchecked, whatever the entry holds.
		this.cbHistorize.setValue(false);
	}


	/**
	 * Get cancel action
	 * @return
	 */
	private GuiAction getCancelAction() {
		if (this.cancelAction == null) {
			// createAddAction makes this dialog the receiver, so button clicks arrive in doAction
			// with the given action id.
			this.cancelAction = this.getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return this.cancelAction;
	}

	/**
	 * Get acknowledge action
	 * @return
	 */
	private GuiAction getAcknowledgeAction() {
		if (this.acknowledgeAction == null) {
			this.acknowledgeAction = this.getAcknowledgeButton().createAddAction(GuiButton.SAVE_ACTION_ID, this);
		}
		return this.acknowledgeAction;
	}

	private GuiButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new GuiButton();
		}
		return this.cancelButton;
	}

	/**
	 * Get acknowledgeButton
	 * @return
	 */
	private GuiButton getAcknowledgeButton() {
		if (this.acknowledgeButton == null) {
			this.acknowledgeButton = new GuiButton();
		}
		return this.acknowledgeButton;
	}
	
	/**
	 * Returns the ids of entries whose station notification has neither an acknowledgement user id
	 * nor a date. With three entries of which two are already acknowledged, the list holds one id.
	 * Entries without a notification are skipped.
	 */
	private List<Long> getConditionIds(){
		List<Long> ackIdList = new ArrayList<Long>();
		for (MDELogBookEntries mdeLogBookEntries : logBookEntriesList) {
			BdeMdeStationBaseDO stationNotification = mdeLogBookEntries.getNotificationMessage().getStationNotification();
			
			if(stationNotification != null && stationNotification.getAcknowledgementUserId() == null && stationNotification.getAcknowledgementDate() == null){
				ackIdList.add(stationNotification.getId());
			}
		}
		return ackIdList;
	}
	
	/**
	 * Same filter as getConditionIds, but the null check is on the notification message rather
	 * than on its station notification.
	 */
	private List<Long> getMessageIds(){
		List<Long> ackIdList = new ArrayList<Long>();
		for (MDELogBookEntries mdeLogBookEntries : logBookEntriesList) {
			MdeStationNotification message = mdeLogBookEntries.getNotificationMessage();
			
			if(message != null && message.getStationNotification().getAcknowledgementUserId() 
					== null && message.getStationNotification().getAcknowledgementDate() == null){
				ackIdList.add(message.getStationNotification().getId());
			}
		}
		return ackIdList;
	}

	@Override
	public void doAction(GuiAction action) {
		// No return here, so the save branch below is still tested; it does not match these ids.
		if(action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
			super.doAction(action);

		// clicked on acknowledge 
		//Button --> "Acknowledge"
		if(action.getActionId().equals(GuiButton.SAVE_ACTION_ID)){
			try{
				// Only the first entry's type is checked, so a mixed selection is handled entirely
				// by that type.
				MDELogBookEntries logBookEntries = logBookEntriesList.get(0);
				
				if(logBookEntries.getLogBookType().equals(MDELogBookEntries.LOGBOOKTYPE.CONDITION)){
					
					List<Long> ackConditionIdList = this.getConditionIds();
					
					if(ackConditionIdList != null){
						// Sends the acknowledge date as epoch milliseconds. Along with it go the
						// displayed user id string, the logged-in person's id, a fixed change tag
						// and the historize flag.
						ServiceLocator.getService(PmService.class).acknowledgeStationConditionForIds(MesContext.instance().getSessionContext(), ackConditionIdList, 
								dtAcknowledge.getValue().getTime(), tfAcknowledgeText.getValue(), tfAcknowledgeUser.getValue(), 
								MesContext.instance().getUser().getPersStamm().getPersId(), "UPDATE BY LogBook", cbHistorize.getValue());
					}
					
				} else if(logBookEntries.getLogBookType().equals(MDELogBookEntries.LOGBOOKTYPE.MESSAGE)){
					
					
					List<Long> ackMessageIdList = this.getMessageIds();
					if(ackMessageIdList != null){
						ServiceLocator.getService(PmService.class).acknowledgeStationMessageForIds(MesContext.instance().getSessionContext(), ackMessageIdList,
								dtAcknowledge.getValue().getTime(), tfAcknowledgeText.getValue(), tfAcknowledgeUser.getValue(), 
								MesContext.instance().getUser().getPersStamm().getPersId(), "UPDATE BY LogBook", cbHistorize.getValue());
					}
				}
				
				// Reached only if the service call returned without an error; on a throwable the
				// dialog stays open after the error is reported.
				dispose();
			}catch(Throwable th){
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
				return;
			}

			// Passes the save action on to the base handling once the service call has completed.
			super.doAction(action);
		}
	}
}
