/*
 * A form that either creates a registration request for one person or shows a stored request
 * history entry. The name fields always come from the person record. The app type and validity
 * dates come from the request DO in New mode and from the history DO in View mode. After
 * construction, completeInitialization must be called: it completes the person record, builds the
 * request template in New mode, fills the fields and loads the app-type choices. getContent copies
 * the edited values back into the request DO. In New mode, OK persists the content's request DO
 * through the data source and then ends editing; Close and Cancel end editing without saving.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.control.ExceptionProcessor;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestHistDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RegistrationRequestEditPanel
	extends MobileDevicesMaintenanceEditPanel<RegistrationRequestEditPanelDataSource, RegistrationRequestEditPanelDelegate> {
	private static final long serialVersionUID = 1L;

	private GuiTextField usernameTextField = new GuiTextField();
	private GuiTextField firstNameTextField = new GuiTextField();
	private GuiTextField lastNameTextField = new GuiTextField();
	private GuiComboBox appTypeComboBox = new GuiComboBox();
	private GuiDateTimePicker validFromDateTimePicker = new GuiDateTimePicker();
	private GuiDateTimePicker validToDateTimePicker = new GuiDateTimePicker();

	/**
	 * Shared with the caller; setRequestDO replaces its request during completion and after
	 * saving, so the caller's object sees the new DO.
	 */
	private RegistrationRequestEditPanelContent contentObject = null;
	
	/**
	 * Constructor.
	 * Creates a new {@link RegistrationRequestEditPanel}
	 * @param contentObject
	 * @param viewMode
	 */
	public RegistrationRequestEditPanel(RegistrationRequestEditPanelContent contentObject, ViewMode viewMode) {
		super(2, viewMode);

		this.contentObject = contentObject;
		
		initialize();
		setViewMode(viewMode);
	}

	private void initialize() {
		try {
			addLabeledComponent(77642, firstNameTextField /* Vorname */, false);
			addLabeledComponent(77641, lastNameTextField /* Nachname */, false);
			addLabeledComponent(78241, usernameTextField /* Benutzername */, false);
			addLabeledComponent(95629, appTypeComboBox /* App-Typ */, false);
			addLabeledComponent(58653, validFromDateTimePicker /* Gültig von  */, true);
			addLabeledComponent(58601, validToDateTimePicker /* Gültig bis */, true);
		}
		catch(Throwable th) {
			processClientException(th, "Initializing RegistrationRequestEditPanel failed!");
		}
	}
	
	/**
	 * contentObject must be set. The completed person record from the data source is used only for
	 * the first template; the text fields are filled from the content's own person record. It
	 * throws any data source ItacMesException, and in View mode it also throws when neither
	 * request object is present.
	 */
	public void completeInitialization() throws ItacMesException {
		BdePersStammDO persStammDO = getDataSource().complete(contentObject.getPersStammDO());

		switch (viewMode) {
		case New:
			BdeUserAppRegRequestDO requestTemplate = getDataSource().createUserAppRegRequestDoTemplate(persStammDO);
			contentObject.setRequestDO(requestTemplate);
			// fillDefaultValues then requests another template from the content's person record
			// and stores that one in place of the first.
			fillDefaultValues();
			fillFromObject();
			break;
		case View:
			// View mode needs at least one of the request DO or the history DO; without either, an
			// exception with code -1 is thrown.
			if (contentObject.getRequestDO() != null || contentObject.getRequestHistDO() != null) {
				fillFromObject();
			}
			else {
				throw getExceptionProcessor().createException(-1, "completeInitialization", "Inconsistent state. ViewMode View and requestObjects set");
			}
			break;
		default:
			break;
		}
		
		MultiValueModel<String> model = appTypeComboBox.getModel();
		// App types are added to the combo model after the fields are filled, and the model is
		// appended to without being cleared.
		model.addAll(getDataSource().getAppTypes());
	}
	
	/**
	 * Gets the view modes supported by this edit panel.
	 * 
	 * @return The supported view modes.
	 */
	@Override
	public List<ViewMode> getViewModes() {
		// Builds a new list on each call that holds only New and View.
		List<ViewMode> modes = new ArrayList<ViewMode>();
		modes.add(ViewMode.New);
		modes.add(ViewMode.View);
		
		return modes;
	}

	/**
	 * The request DO must be set, as it is in New mode after completeInitialization, because
	 * fillObject writes into it directly.
	 */
	public RegistrationRequestEditPanelContent getContent() {
		fillObject();
		return contentObject;
	}
	
	/**
	 * Fills in default values of the panel.
	 */
	@Override
	protected void fillDefaultValues() {
		// If the content or its person record is missing, only an error is logged and the request
		// DO stays unchanged.
		if (contentObject == null) {
			getExceptionProcessor().logError("fillDefaultValues", "Insufficient data. ContentObject = null");
			return;
		}
		
		BdePersStammDO persStammDO = contentObject.getPersStammDO();
		if (persStammDO == null) {
			getExceptionProcessor().logError("fillDefaultValues", "Insufficient data. PersStamm = null");
			return;
		}

		try {
			// RequestTemplate anlegen
			contentObject.setRequestDO(getDataSource().createUserAppRegRequestDoTemplate(persStammDO));
		}
		catch(Throwable th) {
			getExceptionProcessor().processServerException(th, "filLDefaultValues", "RequestTemplate for a new Request could not be created");			
		}
	}

	/**
	 * Transfers the values of the panel's UI components into the request object
	 */
	private void fillObject() {
		BdeUserAppRegRequestDO requestDO  = contentObject.getRequestDO();
		// The app type is taken from the combo box text, not from a model index.
		requestDO.setAppType(appTypeComboBox.getText());
		requestDO.setValidFrom(validFromDateTimePicker.getDate());
		requestDO.setValidTo(validToDateTimePicker.getDate());
	}
	
	/**
	 * Returns without touching any field if the content, the person record, or the source DO for
	 * the mode is missing. A mode other than New and View still fills the name fields and sets
	 * both pickers to null.
	 */
	private void fillFromObject() {
		if (contentObject == null) {
			return;
		}
		
		BdePersStammDO persStammDO = contentObject.getPersStammDO();
		if (persStammDO == null) {
			return;
		}
		
		String appType = null;
		Date validFrom = null;
		Date validTo =  null;
		
		switch(viewMode) {
			case New:
				BdeUserAppRegRequestDO requestDO = contentObject.getRequestDO();
				if (requestDO == null) {
					return;
				}
				
				appType = requestDO.getAppType();
				validFrom = requestDO.getValidFrom();
				validTo = requestDO.getValidTo();
				break;
				
			case View:
				BdeUserAppRegRequestHistDO requestHistDO = contentObject.getRequestHistDO();
				if (contentObject.getRequestHistDO() == null) {
					return;
				}
				
				appType = requestHistDO.getAppType();
				validFrom = requestHistDO.getValidFrom();
				validTo = requestHistDO.getValidTo();
				break;

			default:
				break;
		}

		firstNameTextField.setText(persStammDO.getVorname());
		lastNameTextField.setText(persStammDO.getName());
		usernameTextField.setText(persStammDO.getBdeUserid());
		// A null app type leaves the combo selection as it is, but the dates are set even when
		// null, which clears the pickers.
		if(appType != null) {
			appTypeComboBox.setSelectedValue(appType);
		}
		validFromDateTimePicker.setDate(validFrom);
		validToDateTimePicker.setDate(validTo);
	}

	/**
	 * @see com.peldato.mes.admin.pflege.mobiledevices.presentation.view.MobileDevicesMaintenanceEditPanel#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {
		GuiActionId id = action.getActionId();
		if (id.equals(GuiButton.CLOSE_ACTION_ID)
			|| id.equals(GuiButton.CANCEL_ACTION_ID)) {
			
			// Schließen des Diaglogs.
			// Unabhängig von der View-Mode bedeutet das, dass abgebrochen wird  
			getDelegate().editingDidEnd(this);
			
		}
		else if (id.equals(GuiButton.OK_ACTION_ID)) {
			// OK acts only in New mode; in View mode it does nothing and the dialog stays open.
			switch(viewMode) {
			case New:
				// Der neue Request wird durch die DataSource angelegt
				BdeUserAppRegRequestDO requestDO;
				try {
					requestDO = getDataSource().createNewRequest(contentObject.getRequestDO());
					// The data source returns the persisted DO. It replaces the template only when
					// it is not null, so a null result keeps the unsaved template in the content.
					if (requestDO != null) {
						contentObject.setRequestDO(requestDO);
					}
				}
				catch (ItacMesException e) {
					new ExceptionProcessor(this, Module.ADM).processServerException(e, "doAction", "Failed to create new BdeUserAppRegRequestDO");
				}

				// Runs after both success and a failed create, so editing ends either way.
				getDelegate().editingDidEnd(this);
				break;

			default:
				break;
			}
		}
	}
}
