/*
 * Shows one MDE log book entry's station message in a modal dialog, lets the user edit its text,
 * classification, cause, effect, priority, remark, action plan and fifteen info fields, and writes
 * those edits back through MdeService. The constructor stores the entry and calls initialize,
 * which builds every field through the lazy getters and only then fills them in setFieldValues,
 * because that method uses the fields directly. On save, doAction reloads the stored station
 * message by id, copies the editable values onto it with fillBdeMdeStationMessageDO and passes it
 * to updateStationMessage together with the historize flag. Close and cancel are passed to
 * GuiDialog unchanged.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationBaseDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationMessageDO;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesMessageCauseComboBox;
import com.peldato.mes.gui.combobox.MesMessageClassComboBox;
import com.peldato.mes.gui.combobox.MesMessageEffectComboBox;
import com.peldato.mes.gui.date.MesDateTimeField;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.model.MDELogBookEntries;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.util.Date;

/**
 * Showing the dialog is part of construction, since initialize ends with pack and
 * setVisible(true).
 */
public class MDELogBookEditMessageDialog extends GuiDialog {

	private static final long serialVersionUID = 7776549146270982539L;
	/**
	 * Outer panel holding only the top panel; each component field below is created on first use
	 * by its getter and then kept.
	 */
	private GuiGridBagPanel						dialogPanel;
	private GuiGridBagPanel						topPanel;
	private GuiButton		 					cancelButton;
	private GuiButton 							saveButton;						
	private GuiAction     	 					cancelAction;
	private GuiAction     	 					saveAction; 
	/**
	 * Date fields shown read-only; of these only dtStamp is read back, as the stamp written on
	 * save.
	 */
	private MesDateTimeField                    dtCreated;
	private MesDateTimeField                    dtStamp;
	private MesDateTimeField                    dtAnlauf;
	private MesDateTimeField                    dtAuslauf;
	/**
	 * Fields whose setter sets them not editable are display-only and are never copied back in
	 * fillBdeMdeStationMessageDO.
	 */
	private GuiTextField                        tfLogType;
	private GuiTextField                        tfUser;
	/**
	 * Editable fields whose values fillBdeMdeStationMessageDO writes onto the reloaded station
	 * message.
	 */
	private GuiTextField                        tfText;
	private GuiTextField                        tfSubject;
	private GuiTextField  						tfDetectionPoint;
	private GuiTextField  						tfUsageType;
	private GuiNumberIntegerField               nfPriority;
	private GuiTextField                        tfRemark;
	private GuiTextField                        tfActionPlan;
	/**
	 * Selection combos; a selection is copied back by id, and no selection clears the stored id.
	 */
	private MesMessageClassComboBox             messageClassCombo;
	private MesMessageCauseComboBox             messageCauseCombo;
	private MesMessageEffectComboBox            messageEffectCombo;
	/**
	 * Free info fields, each capped at the length of its matching INFO column.
	 */
	private GuiTextField                        tfInfo1;
	private GuiTextField                        tfInfo2;
	private GuiTextField                        tfInfo3;
	private GuiTextField                        tfInfo4;
	private GuiTextField                        tfInfo5;
	private GuiTextField                        tfInfo6;
	private GuiTextField                        tfInfo7;
	private GuiTextField                        tfInfo8;
	private GuiTextField                        tfInfo9;
	private GuiTextField                        tfInfo10;
	private GuiTextField                        tfInfo11;
	private GuiTextField                        tfInfo12;
	private GuiTextField                        tfInfo13;
	private GuiTextField                        tfInfo14;
	private GuiTextField                        tfInfo15; 
	/**
	 * Acknowledgement fields are display-only and are not written back on save.
	 */
	private GuiTextField                        tfAcknowledgeText;
	private GuiTextField                        tfAcknowledgeUser;
	private MesDateTimeField                    dtAcknowledge;
	/**
	 * Passed as the last argument to updateStationMessage; setFieldValues resets it to false on
	 * every open.
	 */
	private GuiCheckBox                         cbHistorize;
	
	/**
	 * Set only for a non-null argument; its station notification id is the key used to reload the
	 * message on save.
	 */
	private MDELogBookEntries      			    logBookEntry;

	
	/** Konstruktor */
	public MDELogBookEditMessageDialog(MDELogBookEntries valueObject) {
		// The application frame from MesContext is the dialog's parent.
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling MDELogBookEditMessageDialog with ValueObject ");
		// With a null entry nothing is built or shown.
		if (valueObject != null) {
			this.logBookEntry = valueObject;
			initialize();
		} else {
			// Calls the inherited doAction directly, because the override below would dereference
			// the null action at action.getActionId().
			super.doAction(null);
		}	
	}
	
	/**
	 * Order matters: add(getDialogPanel()) creates every field, and setFieldValues must come after
	 * it because it uses the fields without null checks.
	 */
	protected void initialize() {
		LogHandler.debug("MDELogBookEditMessageDialog.initialize()");
		try {
			// dialog
			setTitleTitle(77657);
			setTitleText(99183);
			setModal(true);
			add(getDialogPanel());
			// Both actions use this dialog as their handler, so clicks on the two buttons arrive
			// in doAction.
			addButton(getSaveAction());
			addButton(getCancelAction());
			
			// A missing log book type, notification message or notification object throws here and
			// ends up in the catch below.
			setFieldValues();
			
		} catch (Throwable th) {
			// Errors are only logged and reported; pack and setVisible still run, so the dialog
			// can appear with some fields still empty.
			LogHandler.error("Error initializing log book edit dialog!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		this.pack();
		this.setVisible(true);
	}
	
	/**
	 * The single-column outer panel contains only the top panel, added with the same (1.0, 0.0)
	 * weights used for every row of the top panel.
	 */
	private GuiGridBagPanel getDialogPanel() {
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(1);
			dialogPanel.add(getTopPanel(), dialogPanel.weight(1.0, 0.0));
		}
		return dialogPanel;
	}

	/**
	 * The order of the add calls sets the order of the rows, and this is also where the lazy
	 * getters first create the fields that setFieldValues later fills.
	 */
	private GuiGridBagPanel getTopPanel() {
		if (topPanel == null) {
			topPanel = new GuiGridBagPanel(2);
			// {PM:77186} Log type
			topPanel.add(new GuiLabelComponent(77186, getTfLogType()),
					topPanel.weight(1.0, 0.0));
			// {PM:77416} Subject 
			topPanel.add(new GuiLabelComponent(77416, getTfSubject()),
					topPanel.weight(1.0, 0.0));
			// {PM:77649} User
			topPanel.add(new GuiLabelComponent(77649, getTfUser()),
					topPanel.weight(1.0, 0.0));
			// {PM:57216} Created
			topPanel.add(new GuiLabelComponent(57216, getCreated()),
					topPanel.weight(1.0, 0.0));
			// {PM:56225} User timestamp 
			topPanel.add(new GuiLabelComponent(56225, getDtStamp()),
					topPanel.weight(1.0, 0.0));
			// Kontrollpunkt 
			topPanel.add(new GuiLabelComponent(12500000, getTfDetectionPoint()),
					topPanel.weight(1.0, 0.0));
			// {PM:98991} Message Type
			topPanel.add(new GuiLabelComponent(98991, getTfUsageType()),
					topPanel.weight(1.0, 0.0));
			// {PM:77391} Text
			topPanel.add(new GuiLabelComponent(77391, getTfText()),
					topPanel.weight(1.0, 0.0));
			
			// {PM:59057} Anlauf
			topPanel.add(new GuiLabelComponent(59057, getDtAnlauf()),
					topPanel.weight(1.0, 0.0));
			
			// {PM:59716} Auslauf
			topPanel.add(new GuiLabelComponent(59716, getDtAuslauf()),
					topPanel.weight(1.0, 0.0));
			
			// {PM:77798} Message classification
			topPanel.add(new GuiLabelComponent(77798, getMessageClassCombo()),
					topPanel.weight(1.0, 0.0));
			// {PM:77373} Fault reason
			topPanel.add(new GuiLabelComponent(77373, getMessageCauseCombo()),
					topPanel.weight(1.0, 0.0));
			// {PM:98818} Message Effect
			topPanel.add(new GuiLabelComponent(98818, getMessageEffectCombo()),
					topPanel.weight(1.0, 0.0));
			// {PM:92687} Priority 
			topPanel.add(new GuiLabelComponent(92687, getNfPriority()),
					topPanel.weight(1.0, 0.0));
			// {PM:58483} Remark 
			topPanel.add(new GuiLabelComponent(58483, getTfRemark()),
					topPanel.weight(1.0, 0.0));
			// {PM:98819} Action Plan 
			topPanel.add(new GuiLabelComponent(98819, getTfActionPlan()),
					topPanel.weight(1.0, 0.0));
			// {PM:99155} Information area 1
			topPanel.add(new GuiLabelComponent(99155, getTfInfo1()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99156} Information area 2
			topPanel.add(new GuiLabelComponent(99156, getTfInfo2()),
					topPanel.weight(1.0, 0.0));
			       
			 // {PM:99157} Information area 3
			topPanel.add(new GuiLabelComponent(99157, getTfInfo3()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99158} Information area 4
			topPanel.add(new GuiLabelComponent(99158, getTfInfo4()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99159} Information area 5
			topPanel.add(new GuiLabelComponent(99159, getTfInfo5()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99160} Information area 6
			topPanel.add(new GuiLabelComponent(99160, getTfInfo6()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99161} Information area 7
			topPanel.add(new GuiLabelComponent(99161, getTfInfo7()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99162} Information area 8
			topPanel.add(new GuiLabelComponent(99162, getTfInfo8()),
					topPanel.weight(1.0, 0.0));
			       
			 // {PM:99163} Information area 9
			topPanel.add(new GuiLabelComponent(99163, getTfInfo9()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99164} Information area 10
			topPanel.add(new GuiLabelComponent(99164, getTfInfo10()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99165} Information area 11
			topPanel.add(new GuiLabelComponent(99165, getTfInfo11()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99166} Information area 12
			topPanel.add(new GuiLabelComponent(99166, getTfInfo12()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99167} Information area 13
			topPanel.add(new GuiLabelComponent(99167, getTfInfo13()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99168} Information area 14
			topPanel.add(new GuiLabelComponent(99168, getTfInfo14()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99169} Information area 15
			topPanel.add(new GuiLabelComponent(99169, getTfInfo15()),
					topPanel.weight(1.0, 0.0));
         
			 // {PM:99171} Acknowledged
			topPanel.add(new GuiLabelComponent(99171, getDtAcknowledge()),
					topPanel.weight(1.0, 0.0));
			 // {PM:99172} by User
			topPanel.add(new GuiLabelComponent(99172, getAcknowledgeUser()),
					topPanel.weight(1.0, 0.0));
			       
			 // {PM:99170} Acknowledgement text
			topPanel.add(new GuiLabelComponent(99170, getAcknowledgeText()),
					topPanel.weight(1.0, 0.0));
			
			// historize option without label text
			topPanel.add(new GuiLabelComponent("", getCbHistorize() ),
					topPanel.weight(1.0, 0.0));
		}
		return topPanel;
	}
	
	/**
	 * Read-only date field; its value comes from the station message's creation time.
	 */
	private MesDateTimeField getCreated() {
		if (dtCreated == null) {
			dtCreated = new MesDateTimeField(null);
			dtCreated.setName("dtCreated");
			dtCreated.setEditable(false);
		}
		return dtCreated;
	}
	
	/**
	 * Read-only even though it is saved: setFieldValues sets it to the time the dialog opened, so
	 * a dialog opened at 10:00 and saved at 10:05 writes 10:00 as the stamp.
	 */
	private MesDateTimeField getDtStamp() {
		if (dtStamp == null) {
			dtStamp = new MesDateTimeField(null);
			dtStamp.setName("dtStamp");
			dtStamp.setEditable(false);
		}
		return dtStamp;
	}
	
	/**
	 * Display-only from-date of the station message.
	 */
	private MesDateTimeField getDtAnlauf() {
		if (dtAnlauf == null) {
			dtAnlauf = new MesDateTimeField(null);
			dtAnlauf.setName("dtAnlauf");
			dtAnlauf.setEditable(false);
		}
		return dtAnlauf;
	}
	
	/**
	 * Display-only to-date of the station message.
	 */
	private MesDateTimeField getDtAuslauf() {
		if (dtAuslauf == null) {
			dtAuslauf = new MesDateTimeField(null);
			dtAuslauf.setName("dtAuslauf");
			dtAuslauf.setEditable(false);
		}
		return dtAuslauf;
	}
	
	/**
	 * Display-only field holding the log book type's string form.
	 */
	private GuiTextField getTfLogType() {
		if (tfLogType == null) {
			tfLogType = new GuiTextField();
			tfLogType.setEditable(false);
		}
		return tfLogType;
	}
	
	/**
	 * Shows the user of the current session, not the user stored with the message.
	 */
	private GuiTextField getTfUser() {
		if (tfUser == null) {
			tfUser = new GuiTextField();
			tfUser.setEditable(false);
		}
		return tfUser;
	}
	
	/**
	 * Display-only field combining notification code and description.
	 */
	private GuiTextField getTfSubject() {
		if (tfSubject == null) {
			tfSubject = new GuiTextField();
			tfSubject.setEditable(false);
		}
		return tfSubject;
	}
	
	/**
	 * Editable, limited to the TXT column length and not mandatory, so an empty text can be saved.
	 */
	private GuiTextField getTfText() {
		if (tfText == null) {
			tfText = new GuiTextField();
			tfText.setMaxLength(BdeMdeStationMessageDO.COLUMN.TXT.getMaxLength());
			tfText.setEditable(true);
			tfText.setMandatory(false);
		}
		return tfText;
	}
	
	
	/**
	 * Display-only; left empty when the station message has no detection point.
	 */
	private GuiTextField getTfDetectionPoint() {
		if (tfDetectionPoint == null) {
			tfDetectionPoint = new GuiTextField();
			tfDetectionPoint.setEditable(false);
		}
		return tfDetectionPoint;
	}
	
	/**
	 * Display-only; left empty when the notification has no message type.
	 */
	private GuiTextField  getTfUsageType() {
		if (tfUsageType == null) {
			tfUsageType = new GuiTextField();
			tfUsageType.setEditable(false);
		}
		return tfUsageType;
	}
	
	/**
	 * The input length is capped by the maximum length of the PRIORITY column, and the field may
	 * be left empty.
	 */
	public GuiNumberIntegerField getNfPriority() {
    	if (nfPriority == null) {
    		nfPriority = new GuiNumberIntegerField();
    		nfPriority.setMaxLength(BdeMdeStationMessageDO.COLUMN.PRIORITY.getMaxLength());
    		nfPriority.setEditable(true);
    		nfPriority.setMandatory(false);
    	}
    	return nfPriority; 
    }
	
	/**
	 * Editable remark, capped at the REMARK column length.
	 */
	private GuiTextField getTfRemark() {
		if (tfRemark == null) {
			tfRemark = new GuiTextField();
			tfRemark.setMaxLength(BdeMdeStationMessageDO.COLUMN.REMARK.getMaxLength());
			tfRemark.setEditable(true);
			tfRemark.setMandatory(false);
		}
		return tfRemark;
	}
	
	/**
	 * Editable action plan, capped at the ACTION_PLAN column length.
	 */
	private GuiTextField getTfActionPlan() {
		if (tfActionPlan == null) {
			tfActionPlan = new GuiTextField();
			tfActionPlan.setMaxLength(BdeMdeStationMessageDO.COLUMN.ACTION_PLAN.getMaxLength());
			tfActionPlan.setEditable(true);
			tfActionPlan.setMandatory(false);
		}
		return tfActionPlan;
	}
	
	/**
	 * Preselected by id in setFieldValues, and read back with getSelectedValue on save.
	 */
	public MesMessageClassComboBox getMessageClassCombo() {
		if (messageClassCombo == null) {
			messageClassCombo = new MesMessageClassComboBox();
			messageClassCombo.setEditable(true);
		}
		return messageClassCombo;
	}
	
	/**
	 * Same handling as the class combo, applied to the message cause id.
	 */
	public MesMessageCauseComboBox getMessageCauseCombo() {
		if (messageCauseCombo == null) {
			messageCauseCombo = new MesMessageCauseComboBox();
			messageCauseCombo.setEditable(true);
		}
		return messageCauseCombo;
	}
	
	/**
	 * Same handling as the class combo, applied to the message effect id.
	 */
	public MesMessageEffectComboBox getMessageEffectCombo() {
		if (messageEffectCombo == null) {
			messageEffectCombo = new MesMessageEffectComboBox();
			messageEffectCombo.setEditable(true);
		}
		return messageEffectCombo;
	}
	
	/**
	 * All fifteen info getters follow this pattern: editable, optional, and capped at their own
	 * INFOn column length.
	 */
	private GuiTextField getTfInfo1() {
		if (tfInfo1 == null) {
			tfInfo1 = new GuiTextField();
			tfInfo1.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO1.getMaxLength());
			tfInfo1.setEditable(true);
			tfInfo1.setMandatory(false);
		}
		return tfInfo1;
	}
	
	private GuiTextField getTfInfo2() {
		if (tfInfo2 == null) {
			tfInfo2 = new GuiTextField();
			tfInfo2.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO2.getMaxLength());
			tfInfo2.setEditable(true);
			tfInfo2.setMandatory(false);
		}
		return tfInfo2;
	}
	
	private GuiTextField getTfInfo3() {
		if (tfInfo3 == null) {
			tfInfo3 = new GuiTextField();
			tfInfo3.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO3.getMaxLength());
			tfInfo3.setEditable(true);
			tfInfo3.setMandatory(false);
		}
		return tfInfo3;
	}
	
	private GuiTextField getTfInfo4() {
		if (tfInfo4 == null) {
			tfInfo4 = new GuiTextField();
			tfInfo4.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO4.getMaxLength());
			tfInfo4.setEditable(true);
			tfInfo4.setMandatory(false);
		}
		return tfInfo4;
	}
	
	private GuiTextField getTfInfo5() {
		if (tfInfo5 == null) {
			tfInfo5 = new GuiTextField();
			tfInfo5.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO5.getMaxLength());
			tfInfo5.setEditable(true);
			tfInfo5.setMandatory(false);
		}
		return tfInfo5;
	}
	
	private GuiTextField getTfInfo6() {
		if (tfInfo6 == null) {
			tfInfo6 = new GuiTextField();
			tfInfo6.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO6.getMaxLength());
			tfInfo6.setEditable(true);
			tfInfo6.setMandatory(false);
		}
		return tfInfo6;
	}
	
	private GuiTextField getTfInfo7() {
		if (tfInfo7 == null) {
			tfInfo7 = new GuiTextField();
			tfInfo7.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO7.getMaxLength());
			tfInfo7.setEditable(true);
			tfInfo7.setMandatory(false);
		}
		return tfInfo7;
	}
	
	private GuiTextField getTfInfo8() {
		if (tfInfo8 == null) {
			tfInfo8 = new GuiTextField();
			tfInfo8.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO8.getMaxLength());
			tfInfo8.setEditable(true);
			tfInfo8.setMandatory(false);
		}
		return tfInfo8;
	}
	
	private GuiTextField getTfInfo9() {
		if (tfInfo9 == null) {
			tfInfo9 = new GuiTextField();
			tfInfo9.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO9.getMaxLength());
			tfInfo9.setEditable(true);
			tfInfo9.setMandatory(false);
		}
		return tfInfo9;
	}
	
	private GuiTextField getTfInfo10() {
		if (tfInfo10 == null) {
			tfInfo10 = new GuiTextField();
			tfInfo10.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO10.getMaxLength());
			tfInfo10.setEditable(true);
			tfInfo10.setMandatory(false);
		}
		return tfInfo10;
	}
	
	private GuiTextField getTfInfo11() {
		if (tfInfo11 == null) {
			tfInfo11 = new GuiTextField();
			tfInfo11.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO11.getMaxLength());
			tfInfo11.setEditable(true);
			tfInfo11.setMandatory(false);
		}
		return tfInfo11;
	}
	
	private GuiTextField getTfInfo12() {
		if (tfInfo12 == null) {
			tfInfo12 = new GuiTextField();
			tfInfo12.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO12.getMaxLength());
			tfInfo12.setEditable(true);
			tfInfo12.setMandatory(false);
		}
		return tfInfo12;
	}
	
	private GuiTextField getTfInfo13() {
		if (tfInfo13 == null) {
			tfInfo13 = new GuiTextField();
			tfInfo13.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO13.getMaxLength());
			tfInfo13.setEditable(true);
			tfInfo13.setMandatory(false);
		}
		return tfInfo13;
	}
	
	private GuiTextField getTfInfo14() {
		if (tfInfo14 == null) {
			tfInfo14 = new GuiTextField();
			tfInfo14.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO14.getMaxLength());
			tfInfo14.setEditable(true);
			tfInfo14.setMandatory(false);
		}
		return tfInfo14;
	}
	
	private GuiTextField getTfInfo15() {
		if (tfInfo15 == null) {
			tfInfo15 = new GuiTextField();
			tfInfo15.setMaxLength(BdeMdeStationMessageDO.COLUMN.INFO15.getMaxLength());
			tfInfo15.setEditable(true);
			tfInfo15.setMandatory(false);
		}
		return tfInfo15; 
	}
	
	/**
	 * Display-only acknowledgement text taken from the station message.
	 */
	private GuiTextField getAcknowledgeText() {
		if (tfAcknowledgeText == null) {
			tfAcknowledgeText = new GuiTextField();
			tfAcknowledgeText.setEditable(false);
		}
		return tfAcknowledgeText;
	}
	
	/**
	 * Display-only; left empty when no acknowledging user is set.
	 */
	private GuiTextField getAcknowledgeUser() {
		if (tfAcknowledgeUser == null) {
			tfAcknowledgeUser = new GuiTextField();
			tfAcknowledgeUser.setEditable(false);
		}
		return tfAcknowledgeUser;
	}
	
	/**
	 * Display-only acknowledgement date.
	 */
	private MesDateTimeField getDtAcknowledge() {
		if (dtAcknowledge == null) {
			dtAcknowledge = new MesDateTimeField(null);
			dtAcknowledge.setName("dtAcknowledge");
			dtAcknowledge.setEditable(false);
		}
		return dtAcknowledge;
	}
	
	/**
	 * Editable checkbox labelled by its constructor argument; its value is read only when saving.
	 */
	public GuiCheckBox getCbHistorize() {
    	if (cbHistorize == null) {
    		cbHistorize = new GuiCheckBox(96422);
    		cbHistorize.setEditable(true);
    	}
    	return cbHistorize; 
    }
	
	/**
	 * Copies the entry into the fields. It may only run after getTopPanel has created them, and it
	 * dereferences the log book type, notification message, MDE notification and station
	 * notification without checks, guarding only the optional references.
	 */
	private void setFieldValues() {
		//Message
		tfLogType.setValue(logBookEntry.getLogBookType().toString() );
		// The MDE notification supplies code, description and message type; every other value
		// comes from the station notification.
		BdeMdeNotificationDO mdeNotification = 
			logBookEntry.getNotificationMessage().getMdeNotification(); 
		BdeMdeStationBaseDO stationMessage = 
			logBookEntry.getNotificationMessage().getStationNotification();
		// For example, code "A1" and description "Jam" give "A1 - Jam"; a null description would
		// appear as "A1 - null" through string concatenation.
		tfSubject.setValue(mdeNotification.getNotificationCode() + " - " 
				+mdeNotification.getNotificationDesc());
		tfUser.setValue(MesContext.instance().getUser().getPersStamm().getBdeUserid());
		dtCreated.setValue(stationMessage.getCreated());
		// The current time, which becomes the stamp written on save.
		dtStamp.setValue(new Date());
		if(stationMessage.getDetectionPoint() != null) {
			tfDetectionPoint.setValue(stationMessage.getDetectionPoint().getName());
		}
		if(mdeNotification.getMessageType() != null) {
			tfUsageType.setValue(mdeNotification.getMessageType().getName());
		}
		dtAnlauf.setValue(stationMessage.getFromDate());
		dtAuslauf.setValue(stationMessage.getToDate());
		tfText.setValue(stationMessage.getTxt());
		// Without a stored class, cause or effect, the matching combo keeps its initial selection.
		if (stationMessage.getMessageClass() != null) {
			messageClassCombo.setSelectedValueById(stationMessage.getMessageClass().getId());
		}
		if (stationMessage.getMessageCause() != null) {
			messageCauseCombo.setSelectedValueById(stationMessage.getMessageCause().getId());
		}
		if (stationMessage.getMessageEffect() != null) {
			messageEffectCombo.setSelectedValueById(stationMessage.getMessageEffect().getId());
		}
		nfPriority.setValue(stationMessage.getPriority());
		tfRemark.setValue(stationMessage.getRemark());
		tfActionPlan.setValue(stationMessage.getActionPlan());
		tfInfo1.setValue(stationMessage.getInfo1());
		tfInfo2.setValue(stationMessage.getInfo2());
		tfInfo3.setValue(stationMessage.getInfo3());
		tfInfo4.setValue(stationMessage.getInfo4());
		tfInfo5.setValue(stationMessage.getInfo5());
		tfInfo6.setValue(stationMessage.getInfo6());
		tfInfo7.setValue(stationMessage.getInfo7());
		tfInfo8.setValue(stationMessage.getInfo8());
		tfInfo9.setValue(stationMessage.getInfo9());
		tfInfo10.setValue(stationMessage.getInfo10());
		tfInfo11.setValue(stationMessage.getInfo11());
		tfInfo12.setValue(stationMessage.getInfo12());
		tfInfo13.setValue(stationMessage.getInfo13());
		tfInfo14.setValue(stationMessage.getInfo14());
		tfInfo15.setValue(stationMessage.getInfo15());
		dtAcknowledge.setValue(stationMessage.getAcknowledgementDate());
		// The acknowledging user is optional, so the user field stays empty when it is missing.
		BdePersStammDO ackUser = stationMessage.getAcknowledgementUser();
		if (ackUser != null) {
			tfAcknowledgeUser.setValue(ackUser.getBdeUserid());
		}
		tfAcknowledgeText.setValue(stationMessage.getAcknowledgementTxt());
		// The historize flag is always unset when the dialog opens, so it must be ticked again on
		// each edit to take effect.
		cbHistorize.setValue(false);
	}
	
	/** Liefert das Cancel.Action Object */
	private GuiAction getCancelAction() {
		// Built once from the cancel button with CANCEL_ACTION_ID and this dialog as handler.
		if (this.cancelAction == null) {
			this.cancelAction = this.getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return this.cancelAction;
	}
	
	/** Liefert das Save.Action Object */
	private GuiAction getSaveAction() {
		// Built once from the save button with SAVE_ACTION_ID; it triggers the save branch in
		// doAction.
		if (this.saveAction == null) {
			this.saveAction = this.getSaveButton().createAddAction(GuiButton.SAVE_ACTION_ID, this);
		}
		return this.saveAction;
	}
	
	/** Liefert den Cancel Button */
	private GuiButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new GuiButton();
		}
		return this.cancelButton;
	}
	
	/** Liefert den Save Button */
	private GuiButton getSaveButton(){
	    if (this.saveButton == null) {
	        this.saveButton = new GuiButton();
	    }
	    return this.saveButton;
	}
	
	/**
	 * Writes only the user, the stamp and the editable fields onto the reloaded object, so columns
	 * not shown or read-only here keep their stored values. A FieldVerifierException propagates to
	 * doAction, which reports it and keeps the dialog open.
	 */
	private void fillBdeMdeStationMessageDO(BdeMdeStationMessageDO smDO, Long userId) 
	  throws FieldVerifierException {
		smDO.setUserId(userId);
		// Uses the time the dialog was opened, not the time of saving.
		smDO.setStamp(dtStamp.getValue());
		smDO.setTxt(tfText.getValue());
		// A cleared combo stores null, so removing a selection in the dialog removes it from the
		// message as well.
		if (messageClassCombo.getSelectedValue() != null ) {
			smDO.setMessageClassId(messageClassCombo.getSelectedValue().getId());
		} else {
			smDO.setMessageClassId(null);
		}
		if (messageCauseCombo.getSelectedValue() != null ) {
			smDO.setMessageCauseId(messageCauseCombo.getSelectedValue().getId());
		} else {
			smDO.setMessageCauseId(null);
		}
		if (messageEffectCombo.getSelectedValue() != null ) {
			smDO.setMessageEffectId(messageEffectCombo.getSelectedValue().getId());
		} else {
			smDO.setMessageEffectId(null);
		}
		// An empty priority field passes its value straight through to the setter.
		smDO.setPriority(nfPriority.getValue()); 
		smDO.setRemark(tfRemark.getValue());
		smDO.setActionPlan(tfActionPlan.getValue());
		smDO.setInfo1(tfInfo1.getValue());
		smDO.setInfo2(tfInfo2.getValue());
		smDO.setInfo3(tfInfo3.getValue());
		smDO.setInfo4(tfInfo4.getValue());
		smDO.setInfo5(tfInfo5.getValue());
		smDO.setInfo6(tfInfo6.getValue());
		smDO.setInfo7(tfInfo7.getValue());
		smDO.setInfo8(tfInfo8.getValue());
		smDO.setInfo9(tfInfo9.getValue());
		smDO.setInfo10(tfInfo10.getValue());
		smDO.setInfo11(tfInfo11.getValue());
		smDO.setInfo12(tfInfo12.getValue());
		smDO.setInfo13(tfInfo13.getValue());
		smDO.setInfo14(tfInfo14.getValue());
		smDO.setInfo15(tfInfo15.getValue());
	}
	
	/**
	 * Dispatches by action id: close and cancel go to GuiDialog, save persists the edits, and any
	 * other id is ignored. A null action fails at getActionId.
	 */
	@Override
    /** Als Delegat erledigt unser GuiDialog die DialogAktionen */
    public void doAction(GuiAction action) {
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) ||
        		action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
        	super.doAction(action);
        }
        if (action.getActionId().equals(GuiButton.SAVE_ACTION_ID)) {
           try {
           	// The session context and the service must be obtained before both the reload and the
           	// update calls.
           	ItacMesSessionContext sessionContext = MesContext.instance().getSessionContext(); 
        	MdeService mdeService = 
        		ServiceLocator.getService(MdeService.class);
        	  
           	// Reloads the current stored state by the entry's station notification id instead of
           	// editing the entry's own object.
           	BdeMdeStationMessageDO smDO = mdeService.getBdeMdeStationMessageDOForId(sessionContext,
           			this.logBookEntry.getNotificationMessage().getStationNotification().getId());
           	// The numeric person id is stored, not the text user id shown in tfUser.
           	Long userId = MesContext.instance().getUser().getPersStamm().getPersId();
           	// A null result means no stored message exists for that id; the else branch logs this
           	// and throws a PM module exception, which the catch below reports.
           	if (smDO != null) {			          	
			  	
		    	fillBdeMdeStationMessageDO(smDO, userId);				  	
				  	
			  	// The literal text and the historize flag are passed along with the filled object
			  	// and the same user id.
			  	mdeService.updateStationMessage(sessionContext, 
				   		    smDO, userId, "UPDATE BY LogBook",cbHistorize.getValue());
			   
           } else {
        	   LogHandler.error("MDELogBookEditMessageDialog::doAction - Message update not allowed, message Id is null");
        	   throw new ItacMesException(Module.PM, 20580182);
           }
           // Reached only after a successful update; any failure before it skips both dispose and
           // the parent call.
           dispose(); 
	      } catch (Throwable th){
	    	  MesExceptionHandler.processThrowable(th,ExceptionSource.CLIENT);
	    	  // Returning here keeps the dialog open with the user's input, so the save can be
	    	  // tried again.
	    	  return; 
	      }
          // After a successful save the parent class also handles the action.
          super.doAction(action);
        }	
    }
}
