/*
 * Shows and edits one storage type record in a form with a mandatory code, a description and four
 * flags. contentToView copies a record into the controls, marks it as a system record when its id
 * is negative, and then reapplies editability for the current view mode. viewToContent writes the
 * controls back into a record the caller passes in. Editability depends on the view mode, the
 * user's create or edit permission and the system flag. On system records only the description
 * stays editable, and the active flag also needs its own permission.
 */
package com.peldato.mes.gui.storage;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.mes.core.domain.entity.MlStorageTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.constants.UserPermission;

/**
 * The storage type detail panel.
 */
public class StorageTypeDetailPanel
extends DetailPanel<MlStorageTypeDO>
{
	private static final long serialVersionUID = 1L;


	private GuiCheckBox	activeCheckBox;
	private GuiCheckBox	cellAssignableCheckBox;
	private GuiTextField	codeTextField;
	private GuiTextField	descriptionTextField;
	private GuiCheckBox	groupAssignableCheckBox;
	private GuiCheckBox	placeAssignableCheckBox;

	/**
	 * Set only in contentToView, true when the record id is negative. clear() and a null content
	 * leave it unchanged.
	 */
	private boolean systemValue;


	/**
	 * Initializes this instance.
	 */
	protected void init()
	{
		// Each view mode gets its own title resource id.
		getTitles()
				.setTitleResourceId(ViewMode.New, 98160)
				.setTitleResourceId(ViewMode.Edit, 98162)
				.setTitleResourceId(ViewMode.View, 98158)
		;
		setDefaultWidth(400);

		activeCheckBox = new GuiCheckBox(-1);
		cellAssignableCheckBox = new GuiCheckBox(-1);
		codeTextField = new GuiTextField();
		descriptionTextField = new GuiTextField();
		groupAssignableCheckBox = new GuiCheckBox(-1);
		placeAssignableCheckBox = new GuiCheckBox(-1);

		// The code is the only mandatory control.
		setMandatory(true, codeTextField);

		add(74970, codeTextField);
		add(68162, descriptionTextField);
		add(58647, activeCheckBox);
		add(97651, cellAssignableCheckBox);
		add(97652, groupAssignableCheckBox);
		add(97653, placeAssignableCheckBox);
	}

	/**
	 * Edit and New request editable controls and View requests read-only ones. Any other mode
	 * leaves the current editability as it is. Called from contentToView after systemValue has
	 * been set.
	 */
	protected void enableControlsAccordingViewMode()
	{
		switch (getViewMode())
		{
			case Edit:
			case New: {
				setControlsEditability(true);
				break;
			}
			case View: {
				setControlsEditability(false);
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Clears the controls of this panel and sets the default values.
	 */
	public void clear()
	{
		// All four flags default to true and both texts become empty. Neither editability nor
		// systemValue is touched here.
		activeCheckBox.setValue(true);
		cellAssignableCheckBox.setValue(true);
		codeTextField.setText("");
		descriptionTextField.setText("");
		groupAssignableCheckBox.setValue(true);
		placeAssignableCheckBox.setValue(true);
	}

	/**
	 * Set the ability to edit controls.
	 *
	 * @param editable
	 *            editability flag
	 */
	@Override
	protected void setControlsEditability(boolean editable)
	{
		// The caller's flag is narrowed by mode and permission. For example, in New mode without
		// the create permission, true becomes false. In Edit mode with the edit permission, true
		// stays true. In View mode neither check matches, so the result is always false.
		editable =
				editable
						&& ((isViewMode(ViewMode.New) && hasPermission(UserPermission.BIT_STORAGE_CREATE_TYPE))
								|| (isViewMode(ViewMode.Edit) && hasPermission(UserPermission.BIT_STORAGE_EDIT_TYPE)));
		// The base class gets the narrowed flag first, and then each control is overridden
		// individually below.
		super.setControlsEditability(editable);

		// The active flag needs a separate permission on top of create or edit, and it is never
		// editable on system records.
		activeCheckBox.setEditable(editable
				&& (MesContext.instance().hasPermission(UserPermission.BIT_STORAGE_SET_TYPE_ACTIVE_INACTIVE))
				&& !systemValue);
		cellAssignableCheckBox.setEditable(editable && !systemValue);
		codeTextField.setEditable(editable && !systemValue);
		// The description is the only control that system records still allow to be edited.
		descriptionTextField.setEditable(editable);
		groupAssignableCheckBox.setEditable(editable && !systemValue);
		placeAssignableCheckBox.setEditable(editable && !systemValue);
	}

	/**
	 * Shows the content object in the controls of this panel.
	 *
	 * @param content
	 *            the content object
	 */
	@Override
	public void contentToView(MlStorageTypeDO content)
	{
		// A null content only clears the controls and returns early, so neither systemValue nor
		// editability is re-evaluated.
		if (content == null)
		{
			clear();
			return;
		}

		activeCheckBox.setValue(Boolean.valueOf(content.isActive()));
		cellAssignableCheckBox.setValue(Boolean.valueOf(content.isCellAssignable()));
		codeTextField.setText(content.getCode());
		descriptionTextField.setText(content.getDescription());
		groupAssignableCheckBox.setValue(Boolean.valueOf(content.isGroupAssignable()));
		placeAssignableCheckBox.setValue(Boolean.valueOf(content.isPlaceAssignable()));

		// system values (negative ids) must be known before the editability is set
		systemValue = content.getId() != null && content.getId().longValue() < 0;

		// Editability is reapplied on every load, so switching between system and normal records
		// takes effect.
		enableControlsAccordingViewMode();
	}

	/**
	 * Fetches data from the controls of this type.
	 *
	 * @param storageTypeDO
	 *            the content object to fill
	 * @return the content object.
	 */
	@Override
	public MlStorageTypeDO viewToContent(MlStorageTypeDO storageTypeDO)
	{
		// Fills the passed record through chained setters and returns the chain's result, so
		// storageTypeDO must not be null. The id is never written here, so the record's identity
		// stays with the caller.
		return storageTypeDO
				.setActive(activeCheckBox.getValue())
				.setCellAssignable(cellAssignableCheckBox.getValue())
				.setCode(codeTextField.getText())
				.setDescription(descriptionTextField.getText())
				.setGroupAssignable(groupAssignableCheckBox.getValue())
				.setPlaceAssignable(placeAssignableCheckBox.getValue());
	}

	/**
	 * Asks MesContext whether the current user holds the given permission bit.
	 */
	private boolean hasPermission(int permissionBit)
	{
		return MesContext.instance().hasPermission(permissionBit);
	}
}
