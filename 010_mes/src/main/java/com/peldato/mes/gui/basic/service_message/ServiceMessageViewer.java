package com.peldato.mes.gui.basic.service_message;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeServiceMessageDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesSupplierComboBox;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;

/**
 * Dialog for client service messages. This dialog shows all relevant data for a
 * client service message in consistent fashion.
 * 
 */
public class ServiceMessageViewer extends GuiDialog {

	/**
	 * Modal, read-only dialog showing every field of one service message; the constructor fills
	 * the fields and blocks in setVisible until the dialog is closed.
	 */
	private static final long serialVersionUID = -7597146111249163472L;

	/** The cancel action button. */
	private GuiButton cancelButton;

	/** The service message number. */
	private GuiTextField txtNumber;

	/** The service message description. */
	private GuiTextField txtDesc;

	/** The service message text button (opens separate dialog). */
	private GuiButton btnText;

	/** The button action. */
	private GuiAction acText;

	/** The text button action id. */
	private GuiActionId idText;

	/** The service message state. */
	private GuiTextField txtState;

	/** The customer list. */
	private MesCustomerComboBox cbCust;

	/** The delivery agent list (delivery is linked to customer). */
	private MesSupplierComboBox cbDel;

	/** The timestamp when SM is valid from. */
	private GuiTextField txtStarted;

	/** The timestamp when SM is valid till. */
	private GuiTextField txtEnded;

	/** The fac. */
	private GuiTextField txtFac;

	/** The user. */
	private GuiTextField txtUser;

	/** The timestamp of creation. */
	private GuiTextField txtCreated;

	/** The timestamp of changed. */
	private GuiTextField txtChanged;

	private GuiGridBagPanel dialogPanel;

	/** If existent the service message that was chosen. */
	private ServiceMessageData selectedSmData;

	/** Some necessary services. */
	private ServiceMessageViewerServices services;

	/**
	 * Create instance of ServiceMessageViewer.
	 * 
	 * @param smData The service message that was selected.
	 */
	public ServiceMessageViewer(ServiceMessageData smData) {
		super(MesContext.instance().getFrame());
		selectedSmData = smData;
		services = new ServiceMessageViewerServices();
		// The layout must be built before setFieldValues, because the field getters create the
		// components and setCustDel reads the combo box models; setVisible comes last because it
		// blocks while the dialog is modal.
		initializeMe();
		setFieldValues();
		setVisible(true);
	}

	private void initializeMe() {
		add(getDialogPanel());

		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);

		addButton(actCancel);

		setTitleText(73604, new Object[0]);
		setTitle(ResourcePool.getInstance().getString(73603));
		setModal(true);
		setSize(new Dimension(400, 530));
		setResizable(false);
	}

	private GuiGridBagPanel getDialogPanel() {
		if ( dialogPanel == null ) {
			dialogPanel = new GuiGridBagPanel(1);

			// Only the first row gets horizontal weight and fill; the other rows use the panel
			// defaults.
			dialogPanel.add(new GuiLabelComponent(73598, getTxtNumber()), dialogPanel.weight(1.0, 0).fill(
					GridBagConstraints.HORIZONTAL));
			dialogPanel.add(new GuiLabelComponent(56898, getTxtDesc()));
			dialogPanel.add(new GuiLabelComponent(72847, getBtnText()));
			dialogPanel.add(new GuiLabelComponent(56785, getTxtState()));
			dialogPanel.add(new GuiLabelComponent(56262, getCbCust()));
			dialogPanel.add(new GuiLabelComponent(73600, getCbDel()));
			dialogPanel.add(new GuiLabelComponent(57214, getTxtStarted()));
			dialogPanel.add(new GuiLabelComponent(57200, getTxtEnded()));
			dialogPanel.add(new GuiLabelComponent(57799, getTxtFac()));
			dialogPanel.add(new GuiLabelComponent(70076, getTxtUser()));
			dialogPanel.add(new GuiLabelComponent(57193, getTxtCreated()));
			dialogPanel.add(new GuiLabelComponent(73601, getTxtChanged()));
		}
		return dialogPanel;
	}

	private GuiButton getCancelButton() {
		if ( cancelButton == null )
			cancelButton = new GuiButton();
		return cancelButton;
	}

	private GuiActionId getIdText() {
		if ( idText == null )
			idText = new GuiActionId(73605);
		return idText;
	}

	private GuiAction getAcText() {
		if ( acText == null )
			acText = getBtnText().createAction(getIdText(), this);
		return acText;
	}

	private GuiButton getBtnText() {
		if ( btnText == null ) {
			btnText = new GuiButton(56885);
			btnText.addAction(getAcText());
		}
		return btnText;
	}

	private MesSupplierComboBox getCbDel() {
		if ( cbDel == null ) {
			// The delivery list is built with the customer-combo NONE constant and is disabled
			// because this dialog only displays values.
			cbDel = new MesSupplierComboBox(MesCustomerComboBox.NONE);
			cbDel.setEnabled(false);
		}
		return cbDel;
	}

	private GuiTextField getTxtState() {
		if ( txtState == null ) {
			txtState = new GuiTextField();
			txtState.setEditable(false);
		}
		return txtState;
	}

	private MesCustomerComboBox getCbCust() {
		if ( cbCust == null ) {
			cbCust = new MesCustomerComboBox(MesCustomerComboBox.NONE);
			cbCust.setEnabled(false);
		}
		return cbCust;
	}

	private GuiTextField getTxtChanged() {
		if ( txtChanged == null ) {
			txtChanged = new GuiTextField();
			txtChanged.setEditable(false);
		}
		return txtChanged;
	}

	private GuiTextField getTxtCreated() {
		if ( txtCreated == null ) {
			txtCreated = new GuiTextField();
			txtCreated.setEditable(false);
		}
		return txtCreated;
	}

	private GuiTextField getTxtDesc() {
		if ( txtDesc == null ) {
			txtDesc = new GuiTextField();
			txtDesc.setMandatory(true);
			txtDesc.setEditable(false);
		}
		return txtDesc;
	}

	private GuiTextField getTxtEnded() {
		if ( txtEnded == null ) {
			txtEnded = new GuiTextField();
			txtEnded.setEditable(false);
		}
		return txtEnded;
	}

	private GuiTextField getTxtFac() {
		if ( txtFac == null ) {
			txtFac = new GuiTextField();
			txtFac.setEditable(false);
		}
		return txtFac;
	}

	private GuiTextField getTxtNumber() {
		if ( txtNumber == null ) {
			txtNumber = new GuiTextField();
			txtNumber.setMandatory(true);
			txtNumber.setEditable(false);
		}
		return txtNumber;
	}

	private GuiTextField getTxtStarted() {
		if ( txtStarted == null ) {
			txtStarted = new GuiTextField();
			txtStarted.setEditable(false);
		}
		return txtStarted;
	}

	private GuiTextField getTxtUser() {
		if ( txtUser == null ) {
			txtUser = new GuiTextField();
			txtUser.setEditable(false);
		}
		return txtUser;
	}

	/**
	 * The data is set to the view if it was provided.
	 */
	private void setFieldValues() {
		if ( selectedSmData != null ) {
			BdeServiceMessageDO smDo = selectedSmData.getServiceMessage();
			getTxtNumber().setText(smDo.getSmNo());
			getTxtDesc().setText(smDo.getSmDesc());

			// Both models are searched with the same service message, and each pass sets only the
			// selection of the combo box that owns the searched model.
			setCustDel(smDo, getCbCust().getModel());
			setCustDel(smDo, getCbDel().getModel());

			// Dates can be null and then leave their fields empty; other values are set without a
			// null check.
			if ( smDo.getStamp() != null )
				getTxtChanged().setText(smDo.getStamp().toString());
			if ( smDo.getCreated() != null )
				getTxtCreated().setText(smDo.getCreated().toString());
			if ( smDo.getStartDate() != null )
				getTxtStarted().setText(smDo.getStartDate().toString());
			if ( smDo.getEndDate() != null )
				getTxtEnded().setText(smDo.getEndDate().toString());

			getTxtState().setText(smDo.getState());
			getTxtFac().setText(services.getWerkStringForWerkId(smDo.getWerkId()));
			getTxtUser().setText(services.getUserForUserId(smDo.getUserId()));
		}
	}

	/**
	 * Select the customer / delivery entries of the service message in the combo
	 * boxes, using the entries of the given model.
	 * 
	 * @param smDo The service message data object.
	 * @param mvModel The combo box model to search.
	 */
	private void setCustDel(BdeServiceMessageDO smDo, MultiValueModel<Object> mvModel) {
		LogHandler.debug("ServiceRepCreateEditMessagePanel.setCustDel()");
		try {
			// Entries are matched by CustHerst id; if none matches, the combo box keeps its
			// default selection.
			for (int i = 0; i < mvModel.getValues().length; i++) {
				if ( mvModel.getValue(i) instanceof KeyValuePair ) {
					@SuppressWarnings("unchecked")
					KeyValuePair<Object, Object> vp = (KeyValuePair<Object, Object>)mvModel.getValue(i);
					if ( (vp.getValue()) != null && (vp.getValue() instanceof CustHerst) ) {
						CustHerst ch = (CustHerst)vp.getValue();
						// A null customer or delivery id throws a NullPointerException here; the
						// catch below reports it as a client error and stops the search.
						if ( mvModel == getCbCust().getModel() && ch.getCustHerstId() == smDo.getCustId().longValue() )
							getCbCust().setSelectedIndex(i);
						if ( mvModel == getCbDel().getModel() && ch.getCustHerstId() == smDo.getDeliveryId().longValue() )
							getCbDel().setSelectedIndex(i);
					}
				}
			}
		} catch (Exception e) {
			LogHandler.error("ServiceRepCreateEditMessagePanel.setCustDel() failed!");
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
	}

	@Override
	public void doAction(GuiAction action) {
		if ( action.getActionId().equals(getIdText()) ) {
			// A new text dialog is created on every click; it stays empty when the message has no
			// user text.
			ServiceMessageTextPanel txtPanel = new ServiceMessageTextPanel(this);
			if ( selectedSmData != null && selectedSmData.getUserTxt() != null
					&& selectedSmData.getUserTxt().size() > 0 )
				txtPanel.setInitialMessageText(selectedSmData.getUserTxt());
			txtPanel.setVisible(true);
		}
		// Both checks run, but one action id can match only one of them.
		if ( action.getActionId().equals(GuiButton.CANCEL_ACTION_ID) )
			dispose();
	}

}
