/*
 * Shows one editor panel per kind of alert message in a card stack and routes calls to whichever
 * panel is current. The constructor builds the five type-specific panels plus an empty
 * placeholder. Each panel is registered under its message type's enum name, so switching the type
 * just shows the card of that name. setMessageBaseDo picks the type from the object's runtime
 * class, shows the card, then hands the object to that panel. getMessageBaseDo and getOkBtnStatus
 * read back from the panel chosen by the stored messageType, and every sub-panel reports
 * mandatory-field changes here for relaying to one external listener.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.layout.GuiCardPanel;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.entity.AmsEmailMessageDO;
import com.peldato.mes.ams.domain.entity.AmsFileMessageDO;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams.domain.entity.AmsPublishSubscribeMessageDO;
import com.peldato.mes.ams.domain.entity.AmsPushMessageDO;
import com.peldato.mes.ams.domain.entity.AmsUriMessageDO;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class Ams2MessageBaseDoPanel extends GuiCardPanel implements PropertyChangeListener {

	private static final long serialVersionUID = -2923459494172003716L;

	private GuiPanel emptyPanel;
	private Ams2EMailMessageDoPanel mailMessageDoPanel;
	private Ams2FileMessageDoPanel fileMessageDoPanel;
	private Ams2PushMessagePanel pushMessageDoPanel;
	private Ams2PublishSubscribeMessageDoPanel publishSubscribeMessageDoPanel;
	private Ams2UriMessagePanel uriMessageDoPanel;

	private Ams2MaintenanceController ams2MaintenanceController;
	/**
	 * Selects both the visible card and the panel the getters read from; UNDEF means the empty
	 * card, no data and a disabled OK state.
	 */
	private AmsAlertMessageDO.MESSAGETYP messageType = AmsAlertMessageDO.MESSAGETYP.UNDEF;
	/**
	 * Single outside listener that receives relayed mandatory-field events; while it is null, such
	 * events are dropped.
	 */
	private PropertyChangeListener onMandatoryFieldChange;

	private Ams2DialogMode dialogMode;

	public Ams2MessageBaseDoPanel(Ams2MaintenanceController ams2MaintenanceController, Ams2DialogMode dialogMode) {
		this.ams2MaintenanceController = ams2MaintenanceController;
		this.dialogMode = dialogMode;
		initComponent();
		layoutComponent();
	}

	/**
	 * Builds all sub-panels up front, so the controller and dialog mode must already be assigned
	 * by the constructor; every sub-panel gets this object as its mandatory-field listener.
	 */
	private void initComponent() {
		emptyPanel = new GuiPanel(new GuiFormLayout(false)
				.addColumns(ColumnSpec.decode("default:grow"))
				.addRows(RowSpec.decode("default:grow")));

		mailMessageDoPanel = new Ams2EMailMessageDoPanel(ams2MaintenanceController, dialogMode);
		mailMessageDoPanel.setOnMandatoryFieldChange(this);

		fileMessageDoPanel = new Ams2FileMessageDoPanel(dialogMode);
		fileMessageDoPanel.setOnMandatoryFieldChange(this);

		pushMessageDoPanel = new Ams2PushMessagePanel(ams2MaintenanceController, dialogMode);
		pushMessageDoPanel.setOnMandatoryFieldChange(this);

		publishSubscribeMessageDoPanel = new Ams2PublishSubscribeMessageDoPanel(dialogMode);
		publishSubscribeMessageDoPanel.setOnMandatoryFieldChange(this);

		uriMessageDoPanel = new Ams2UriMessagePanel(dialogMode);
		uriMessageDoPanel.setOnMandatoryFieldChange(this);
	}

	/**
	 * Card names are the MESSAGETYP constant names, which setMessageType relies on when it calls
	 * show with messageType.name().
	 */
	private void layoutComponent() {
		add(AmsAlertMessageDO.MESSAGETYP.UNDEF.name(), emptyPanel);
		add(AmsAlertMessageDO.MESSAGETYP.EMAIL.name(), mailMessageDoPanel);
		add(AmsAlertMessageDO.MESSAGETYP.FILE.name(), fileMessageDoPanel);
		add(AmsAlertMessageDO.MESSAGETYP.PUSH.name(), pushMessageDoPanel);
		add(AmsAlertMessageDO.MESSAGETYP.PUBLISH_SUBSCRIBE.name(), publishSubscribeMessageDoPanel);
		add(AmsAlertMessageDO.MESSAGETYP.URI.name(), uriMessageDoPanel);
	}

	/**
	 * Starts from UNDEF, so null or an unrecognised subtype leaves the empty card showing and
	 * sends nothing to any sub-panel. The card is switched before the data is set. The casts below
	 * hold because each case was chosen by the matching instanceof test; for example an
	 * AmsFileMessageDO gives FILE, shows the "FILE" card and calls setFileMessageDo.
	 */
	public void setMessageBaseDo(AmsMessageBaseDO messageBase) {
		messageType = AmsAlertMessageDO.MESSAGETYP.UNDEF;
		if (messageBase instanceof AmsEmailMessageDO){
			messageType = AmsAlertMessageDO.MESSAGETYP.EMAIL;
		} else if (messageBase instanceof AmsFileMessageDO){
			messageType = AmsAlertMessageDO.MESSAGETYP.FILE;
		} else if (messageBase instanceof AmsPushMessageDO){
			messageType = AmsAlertMessageDO.MESSAGETYP.PUSH;
		} else if (messageBase instanceof AmsPublishSubscribeMessageDO) {
			messageType = AmsAlertMessageDO.MESSAGETYP.PUBLISH_SUBSCRIBE;
		} else if (messageBase instanceof AmsUriMessageDO) {
			messageType = AmsAlertMessageDO.MESSAGETYP.URI;
		}

		setMessageType(messageType);

		switch (messageType) {
			case EMAIL:
				mailMessageDoPanel.setEMailMessageDo((AmsEmailMessageDO)messageBase);
				break;
			case FILE:
				fileMessageDoPanel.setFileMessageDo((AmsFileMessageDO)messageBase);
				break;
			case PUSH:
				pushMessageDoPanel.setPushMessageDo((AmsPushMessageDO) messageBase);
				break;
			case PUBLISH_SUBSCRIBE:
				publishSubscribeMessageDoPanel.setPublishSubscribeMessageDo((AmsPublishSubscribeMessageDO) messageBase);
				break;
			case URI:
				uriMessageDoPanel.setUriMessageDo((AmsUriMessageDO) messageBase);
				break;
			case UNDEF:
				break;
		}
	}

	/**
	 * Forwards the flag to the five editor panels only; the empty placeholder is left as it is.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		mailMessageDoPanel.setEnabled(enabled);
		fileMessageDoPanel.setEnabled(enabled);
		pushMessageDoPanel.setEnabled(enabled);
		uriMessageDoPanel.setEnabled(enabled);
		publishSubscribeMessageDoPanel.setEnabled(enabled);
	}

	public void setEditable(boolean editable){
		mailMessageDoPanel.setEditable(editable);
		fileMessageDoPanel.setEditable(editable);
		pushMessageDoPanel.setEditable(editable);
		uriMessageDoPanel.setEditable(editable);
		publishSubscribeMessageDoPanel.setEditable(editable);
	}

	/**
	 * Switching the type here loads no data into the newly shown panel, so getMessageBaseDo
	 * afterwards returns whatever that panel already holds. Passing null fails at
	 * messageType.name().
	 */
	public void setMessageType(AmsAlertMessageDO.MESSAGETYP messageType) {
		this.messageType = messageType;
		show(messageType.name());
	}

	/**
	 * Returns the object built by the panel of the current type, or null for UNDEF.
	 */
	public AmsMessageBaseDO getMessageBaseDo() {
		switch (messageType) {
			case EMAIL:
				return mailMessageDoPanel.getMessageBaseDo();
			case FILE:
				return fileMessageDoPanel.getMessageBaseDo();
			case PUSH:
				return pushMessageDoPanel.getMessageBaseDo();
			case PUBLISH_SUBSCRIBE:
				return publishSubscribeMessageDoPanel.getMessageBaseDo();
			case URI:
				return uriMessageDoPanel.getMessageBaseDo();
			case UNDEF:
				return null;
		}

		// Only reached for a MESSAGETYP constant without a case above.
		return null;
	}

	/**
	 * Besides storing the controller, passes it on to the e-mail panel.
	 */
	public void setAms2MaintenanceController(Ams2MaintenanceController ams2MaintenanceController) {
		this.ams2MaintenanceController = ams2MaintenanceController;
		mailMessageDoPanel.setAms2MaintenanceController(ams2MaintenanceController);
	}

	/**
	 * The current type's panel decides whether OK may be enabled; with no type chosen the answer
	 * is always false.
	 */
	public boolean getOkBtnStatus() {
		switch (messageType) {
			case EMAIL:
				return mailMessageDoPanel.getOkBtnStatus();
			case FILE:
				return fileMessageDoPanel.getOkBtnStatus();
			case PUSH:
				return pushMessageDoPanel.getOkBtnStatus();
			case PUBLISH_SUBSCRIBE:
				return publishSubscribeMessageDoPanel.getOkBtnStatus();
			case URI:
				return uriMessageDoPanel.getOkBtnStatus();
			case UNDEF:
				return false;
		}

		return false;
	}

	/**
	 * Only events named "MandatoryFieldChange" are relayed, and unchanged, so the outer listener
	 * sees the sub-panel's original event.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getPropertyName().equals("MandatoryFieldChange") && onMandatoryFieldChange != null) {
			onMandatoryFieldChange.propertyChange(evt);
		}
	}

	public void setOnMandatoryFieldChange(PropertyChangeListener propChangeListener) {
		onMandatoryFieldChange = propChangeListener;
	}
}
