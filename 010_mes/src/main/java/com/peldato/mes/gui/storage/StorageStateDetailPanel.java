/*
 * Edits or displays one storage state: a code, a description and four flags shown as check boxes.
 * contentToView copies an entity into the controls and then recomputes editability, and
 * viewToContent writes all six controls back onto a given entity. setControlsEditability combines
 * the requested editability, the view mode, the user's permissions and whether the state is
 * system-defined; for a system-defined state only the description can be changed.
 */
package com.peldato.mes.gui.storage;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiValueField;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.mes.core.domain.entity.MlStorageStateDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.constants.UserPermission;

public class StorageStateDetailPanel extends DetailPanel<MlStorageStateDO> {
	private static final long serialVersionUID = 1L;
	
	private GuiCheckBox activeCheckBox;
	private GuiCheckBox cellAssignableCheckBox;
	private GuiTextField codeTextField;
	private GuiTextField descriptionTextField;
	private GuiCheckBox groupAssignableCheckBox;
	private GuiCheckBox placeAssignableCheckBox;
	
	// true for system-defined states (negative id); most fields are then read-only
	private boolean systemValue;
	
	
	/**
	 * Initializes the Panel
	 */
	@Override
	protected void init() {
		// Each view mode gets its own title resource, so the dialog title follows the mode the
		// panel is opened in.
		getTitles()
		.setTitleResourceId(ViewMode.New, 98161)
		.setTitleResourceId(ViewMode.Edit, 98163)
		.setTitleResourceId(ViewMode.View, 98159);
		
		setDefaultWidth(400);
		
		this.activeCheckBox = new GuiCheckBox(-1);
		this.codeTextField = new GuiTextField();
		this.cellAssignableCheckBox = new GuiCheckBox(-1);
		this.descriptionTextField = new GuiTextField();
		this.groupAssignableCheckBox = new GuiCheckBox(-1);
		this.placeAssignableCheckBox = new GuiCheckBox(-1);
		
		setMandatory(true, new GuiValueField[]{this.codeTextField});
		
		add(74970, this.codeTextField);
		add(68162, this.descriptionTextField);
		add(58647, this.activeCheckBox);
		add(97651, this.cellAssignableCheckBox);
		add(97652, this.groupAssignableCheckBox);
		add(97653, this.placeAssignableCheckBox);
	}
	
	
	@Override
	protected void enableControlsAccordingViewMode() {
		// Edit and New both request editable controls and View requests read-only ones; any other
		// mode leaves the controls as they are.
		switch (super.getViewMode()) {
		case Edit:
			setControlsEditability(true);
			break;
		case New:
			setControlsEditability(true);
			break;
		case View:
			setControlsEditability(false);
			break;
		default:
			break;
		}
	}	
		
	
	/**
	 * Clears User Interface
	 */
	public void clear() {
		// Used by contentToView for a null entity: all four flags default to checked and both text
		// fields are emptied.
		this.activeCheckBox.setValue(true);
		this.cellAssignableCheckBox.setValue(true);
		this.codeTextField.setText("");
		this.descriptionTextField.setText("");
		this.groupAssignableCheckBox.setValue(true);
		this.placeAssignableCheckBox.setValue(true);
	}

	
	@Override
	protected void setControlsEditability(boolean editable) {
		// Requested editability survives only when the mode has its matching right: New needs the
		// create-state right and Edit the edit-state right. In View mode, or in Edit mode without
		// the edit right, every control ends up read-only.
		editable = editable 
				&& ( ( isViewMode(ViewMode.New) && hasPermission(UserPermission.BIT_STORAGE_CREATE_STATE) ) 
				|| ( isViewMode(ViewMode.Edit) && hasPermission(UserPermission.BIT_STORAGE_EDIT_STATE) ) );
				
		super.setEnabled(editable );	
		// The active flag also needs the activate/deactivate right, so a user may edit a state yet
		// be unable to toggle whether it is active.
		this.activeCheckBox.setEditable( editable && MesContext.instance().hasPermission(UserPermission.BIT_STORAGE_SET_STATE_ACTIVE_INACTIVE) && !this.systemValue);
		this.cellAssignableCheckBox.setEditable(editable && !this.systemValue);
		this.codeTextField.setEditable(editable && !this.systemValue);
		// The description is the only field a system-defined state still allows to be edited.
		this.descriptionTextField.setEditable(editable);
		this.groupAssignableCheckBox.setEditable(editable && !this.systemValue);
		this.placeAssignableCheckBox.setEditable(editable && !this.systemValue);
	}

	/**
	 * Fills User Interface with entity infos
	 * @param storageState
	 */
	@Override
	public void contentToView(MlStorageStateDO storageState) {
		if (storageState == null) {
			clear();
			return;
		}		
		this.activeCheckBox.setValue(storageState.isActive());
		this.cellAssignableCheckBox.setValue(storageState.isCellAssignable());
		this.codeTextField.setText(storageState.getCode());
		this.descriptionTextField.setText(storageState.getDescription());
		this.groupAssignableCheckBox.setValue(storageState.isGroupAssignable());
		this.placeAssignableCheckBox.setValue(storageState.isPlaceAssignable());
		
		// The system flag is set before the editability pass below, so that pass uses the flag of
		// this state; a negative id marks a system-defined state, and a null id (unsaved entity)
		// never counts as one.
		this.systemValue = (storageState.getId() != null && storageState.getId() < 0L);
		
		enableControlsAccordingViewMode();
	}

	/**
	 * Adds infos from UI to the entity instance
	 * @param storageState
	 */
	@Override
	public MlStorageStateDO viewToContent(MlStorageStateDO storageState) {
		// All six fields are written from the controls, whether or not they were editable, so
		// read-only controls carry back the values contentToView loaded; the result is what the
		// last setter in the chain returns.
		return storageState
				.setActive(this.activeCheckBox.getValue())
				.setCellAssignable(this.cellAssignableCheckBox.getValue())
				.setCode(this.codeTextField.getText())
				.setDescription(this.descriptionTextField.getText())
				.setGroupAssignable(this.groupAssignableCheckBox.getValue())
				.setPlaceAssignable(this.placeAssignableCheckBox.getValue());
	}
	
	
	/**
	 * @param permissionBit
	 * @return permission flag
	 */
	private boolean hasPermission(int permissionBit) {
		return MesContext.instance().hasPermission(permissionBit);
	}
}
