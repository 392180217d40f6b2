/*
 * Shows one application record with its owner's first and last name, and in Edit mode lets the
 * user change device info, description and state, then writes the record back through the
 * delegate. The constructor creates and lays out the components but does not fill them. fill runs
 * only from completeInitialization, because it queries the data source for the selectable states
 * and for the person behind the record's person id. On OK in Edit mode, the field values are
 * copied into the held record object. If the chosen state is DELETED, a yes in a confirm dialog is
 * needed before updateApplicationDO and editingDidEnd run.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.control.ExceptionProcessor;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.date.MesDateTimeField;
import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;

import java.util.Arrays;
import java.util.List;

public class ApplicationEditPanel extends MobileDevicesMaintenanceEditPanel<ApplicationEditPanelDataSource, ApplicationEditPanelDelegate> {
	private static final long serialVersionUID = 1L;
	
	private GuiTextField idField;
	private MesDateTimeField stampField;
	private MesDateTimeField createdField;
	private GuiTextField firstNameField;
	private GuiTextField lastNameField;
	private GuiTextField appTypeField;
	private GuiTextField deviceInfoField;
	private GuiTextArea descriptionField;
	private GuiComboBox stateComboBox;
	/**
	 * The record that is shown and, on OK, changed in place; this same object is handed to
	 * updateApplicationDO.
	 */
	private BdeUserApplicationDO applicationDO;
	private ExceptionProcessor exceptionProcessor;
	
	public ApplicationEditPanel(final BdeUserApplicationDO applicationDO) {
		this(applicationDO, ViewMode.View);
	}
	
	public ApplicationEditPanel(final BdeUserApplicationDO applicationDO, ViewMode viewMode) {
		super(2, viewMode);
		
		this.idField = new GuiTextField();
		this.stampField = new MesDateTimeField();
		this.createdField = new MesDateTimeField();
		this.firstNameField = new GuiTextField();
		this.lastNameField = new GuiTextField();
		this.appTypeField = new GuiTextField();
		this.deviceInfoField = new GuiTextField();
		this.descriptionField = new GuiTextArea(10, 30);
		this.stateComboBox = new GuiComboBox(new MultiValueModel());
		this.exceptionProcessor = new ExceptionProcessor(this, Module.ADM);
		this.applicationDO = applicationDO;
		
		initialize();
		
		setViewMode(viewMode);
	}
	
	private void initialize() {
		try {
			// Only the three components added with true (device info, description, state) are read
			// back in fillObject; the others are shown but never written to the record.
			addLabeledComponent(MdmResource.String.AppId, idField, false);
			addLabeledComponent(MdmResource.String.AppType, appTypeField, false);
			addLabeledComponent(MdmResource.String.FirstName, firstNameField, false);
			addLabeledComponent(MdmResource.String.LastName, lastNameField, false);
			addLabeledComponent(MdmResource.String.Changed, stampField, false);
			addLabeledComponent(MdmResource.String.Created, createdField, false);
			addLabeledComponent(MdmResource.String.DeviceInfo, deviceInfoField, true, 2, 1);
			addLabeledComponent(MdmResource.String.Description, descriptionField, true, 2, 1);
			addLabeledComponent(MdmResource.String.State, stateComboBox, true);
		}
		catch(final Throwable th) {processClientException(th, "Initializing ApplicationDetailPanel failed!");}
	}
	
	/**
	 * Must be called after the data source is set, since fill reads the state list and the person
	 * record from it.
	 */
	public void completeInitialization() {
		fill(applicationDO);
	}
	
	@Override
	public List<ViewMode> getViewModes() {
		final ViewMode viewModes[] = {ViewMode.View, ViewMode.Edit};
		return Arrays.asList(viewModes);
	}
	
	/**
	 * A null record returns before clear, so the components keep whatever they showed. If the
	 * person lookup fails, the error goes to exceptionProcessor and filling continues without the
	 * name fields.
	 */
	private void fill(final BdeUserApplicationDO applicationDO) {

		if(applicationDO == null) {
			return;
		}
		clear();
		
		// fill state combo box
		stateComboBox.getModel().addAll(getDataSource().getApplicationStates());
		
		try {
			final BdePersStammDO persStamm = getDataSource().getPersStammDOByPersId(applicationDO.getPersId());
			
			firstNameField.setText(persStamm.getVorname());
			lastNameField.setText(persStamm.getName());
		}
		catch(final ItacMesException e) {
			exceptionProcessor.processServerException(e, "fill", "Failed to load PersStamm for persID " + applicationDO.getPersId());
		}

		if (applicationDO != null) {
			// getId() must not be null here, because toString is called on it directly.
			idField.setText(applicationDO.getId().toString());
			appTypeField.setText(applicationDO.getAppType());
			createdField.setDate(applicationDO.getCreated());
			
			deviceInfoField.setValue(applicationDO.getDeviceInfo());
			descriptionField.setValue(applicationDO.getDescription());

			// a deleted application offers only the DELETED state,
			// and its state can no longer be changed
			
			final BdeUserApplicationDO.STATE deletedState = BdeUserApplicationDO.STATE.DELETED;
			// getState() must not be null, since equals is called on it.
			if (applicationDO.getState().equals(deletedState)) {
				stateComboBox.getModel().removeAllValues();
				stateComboBox.getModel().addValue(deletedState);
				stateComboBox.setEnabled(false);
			} else {
				stateComboBox.setSelectedValue(applicationDO.getState());
			}
			
			stampField.setDate(applicationDO.getStamp());
		}
	}
	
	/**
	 * Every call copies the current field values into the held record. After a confirm dialog
	 * answered with no, the in-memory record therefore still holds the edited values.
	 */
	private BdeUserApplicationDO getApplicationDO() throws ItacMesException {

		fillObject(applicationDO);

		return applicationDO;
	}
	
	/**
	 * Writes only device info, description and the selected state into the held applicationDO
	 * field; the id, type, names and dates are never written back.
	 */
	private void fillObject(final BdeUserApplicationDO appDO) throws ItacMesException {
		
		applicationDO.setDeviceInfo(deviceInfoField.getValue());
		applicationDO.setDescription(descriptionField.getValue());
		applicationDO.setState(getSelectedState());

	}
	
	private BdeUserApplicationDO.STATE getSelectedState() throws ItacMesException {
		// The combo box model holds only STATE values, from getApplicationStates or the single
		// DELETED entry, so the cast matches what fill put there.
		Object stateObject = stateComboBox.getSelectedValue();
		return (BdeUserApplicationDO.STATE) stateObject;
	}

	@Override
	public void doAction(final GuiAction action) {
		// Only Edit mode reacts to OK; any other mode is logged. super.doAction runs afterwards in
		// every mode, so the base class also sees every action, OK included.
		switch(viewMode) {
		case Edit:
			if(action.equals(GuiButton.OK_ACTION_ID)) {
				try {
					// A record whose chosen state is DELETED needs confirmation first; any other
					// state is persisted at once.
					if (getApplicationDO().getState() == BdeUserApplicationDO.STATE.DELETED) {
						showConfirmPersistChangesDialog();
					} else {
						persistChanges();
					}
				} catch (ItacMesException e) {
					// setting the state failed, cannot persist application
					GuiOptionPane.showInfoDialog(this, -1, -1); // TODO : lbl.error missing
				}
			}
			break;
			
		default: logError("initialize", "Unsupported ViewMode " + viewMode);
		}
		super.doAction(action);
	}

	/**
	 * Persists only on YES. Any other answer skips both the update and editingDidEnd.
	 */
	private void showConfirmPersistChangesDialog() {
		GuiAction action = GuiOptionPane.showConfirmDialog(this, MdmResource.String.ApplicationEditConfirmTitle, MdmResource.String.ApplicationEditConfirmMessage);
		
		System.out.println(action.toString());
		if (action.equals(GuiButton.YES_ACTION_ID)) {
			persistChanges();
			System.out.println("persisted");
		} else {
			System.out.println("not persisted");
		}
	}

	/**
	 * The update runs before editingDidEnd, so editing ends only after a successful update. A
	 * failed update is reported and editingDidEnd is not called.
	 */
	private void persistChanges() {
		try {
			getDelegate().updateApplicationDO(getApplicationDO());
			
			getDelegate().editingDidEnd(this);
		} catch (ItacMesException e) {
			exceptionProcessor.processServerException(e, "doAction", "Cannot persist changes of BdeUserApplicationDO");
		}
	}
	
	
}
