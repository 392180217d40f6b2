/*
 * Edits a storage group (MlLagerGrpDO, wrapped in StorageGroupDetailPanelContent) in a detail form
 * with fields for number, description, barcode, active flag, storage cell or parent group, storage
 * state and storage type, plus two cascading combo boxes. init builds the controls, contentToView
 * copies the group into them, and viewToContent writes them back into the group and stores the
 * cascading selections in the content. Whether the group counts as a sub-group (the forced flag or
 * the group's own isSubGroup) decides three things: whether the cell row or the parent group row
 * is visible, which of the two is written back, and which of the two is left out of the mandatory
 * check. Editability follows the view mode; cell and parent group are editable only in New, and
 * the cascading rows appear only in Edit.
 */
package com.peldato.mes.gui.storage;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiValueField;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.gui.combobox.MesCascadingStorageEditingComboBox;
import com.peldato.mes.gui.combobox.MesStorageCellComboBox;
import com.peldato.mes.gui.combobox.MesStorageGroupComboBox;
import com.peldato.mes.gui.combobox.MesStorageStateComboBox;
import com.peldato.mes.gui.combobox.MesStorageTypeComboBox;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JSeparator;

public class StorageGroupDetailPanel extends DetailPanel<StorageGroupDetailPanelContent>
{
	/** Aktiv */
	private GuiCheckBox activeCheckBox;
	/** Barcode */
	private GuiTextField barcodeTextField;
	/** Beschreibung */
	private GuiTextField descriptionTextField;
	/** Nummer */
	private GuiTextField numberTextField;
	/** Lagerzelle */
	private GuiLabelComponent storageCellLabelComponent;
	/**
	 * Used only for top-level groups; for a sub-group viewToContent takes the cell from the parent
	 * group instead of from this box.
	 */
	private MesStorageCellComboBox storageCellComboBox;
	/** Übergeordnete Lagergruppe */
	private GuiLabelComponent parentGroupLabelComponent;
	/**
	 * Replaces the cell box when the group is displayed as a sub-group; its row starts hidden in
	 * init.
	 */
	private MesStorageGroupComboBox parentGroupComboBox;

	/**
	 * Separator and cascading row are shown only in Edit mode; the cascading choice is stored in
	 * the content, not in the group.
	 */
	private JSeparator storageStateSeparator;
	private MesStorageStateComboBox storageStateComboBox;
	private GuiLabelComponent storageStateCascadingLabelComponent;
	private MesCascadingStorageEditingComboBox storageStateCascadingComboBox;

	private JSeparator storageTypeSeparator;
	private MesStorageTypeComboBox storageTypeComboBox;
	private GuiLabelComponent storageTypeCascadingLabelComponent;
	private MesCascadingStorageEditingComboBox storageTypeCascadingComboBox;

	/**
	 * When true, the group is handled as a sub-group whatever MlLagerGrpDO.isSubGroup returns.
	 */
	private boolean forceAsSubGroup;
	/**
	 * Starts false, so the active checkbox stays read-only until setActiveEditable(true) is
	 * called, even in New and Edit.
	 */
	boolean activeEditable;

	/**
	 * add returns the row's label component, which is kept for the cell, parent group and
	 * cascading rows so their visibility can be switched later.
	 */
	protected void init()
	{
		getTitles()
			.setTitleResourceId(ViewMode.New, 58651)
			.setTitleResourceId(ViewMode.Edit, 58777)
			.setTitleResourceId(ViewMode.View, 98153);
		setDefaultWidth(450);

		// Felder instanziieren
		activeCheckBox = new GuiCheckBox(-1);
		barcodeTextField = new GuiTextField();
		descriptionTextField = new GuiTextField();		
		numberTextField = new GuiTextField();

		storageCellComboBox = new MesStorageCellComboBox();
		storageCellComboBox.dontShowNoSelection();
		
		parentGroupComboBox = new MesStorageGroupComboBox();
		parentGroupComboBox.dontShowNoSelection();

		storageStateSeparator = new JSeparator();
		storageStateComboBox = new MesStorageStateComboBox().groupAssignables();
		storageStateCascadingComboBox = new MesCascadingStorageEditingComboBox();

		storageTypeSeparator = new JSeparator();
		storageTypeComboBox = new MesStorageTypeComboBox().groupAssignables();
		storageTypeCascadingComboBox = new MesCascadingStorageEditingComboBox();
		
		storageCellComboBox.dontShowNoSelection();
		storageStateComboBox.dontShowNoSelection();
		storageTypeComboBox.dontShowNoSelection();

		// Pflichtfelder anzeigen
		setMandatory(true, numberTextField);
		// All four combo boxes are marked mandatory although only one of cell and parent group is
		// visible; getUnconsideredMandatoryComboBoxes exempts the hidden one.
		setMandatory(true, storageCellComboBox,
						   parentGroupComboBox,
						   storageStateComboBox,
						   storageTypeComboBox);

		
		// Felder zum Panel hinzufügen
		add(97679, numberTextField);
		add(68162, descriptionTextField);
		add(97684, barcodeTextField);
		
		add(58647, activeCheckBox);
		this.storageCellLabelComponent = add(97637, storageCellComboBox);
		this.parentGroupLabelComponent = add(97858, parentGroupComboBox);
		// Hidden until setContentIsSubGroup switches the cell row off and this row on.
		this.parentGroupLabelComponent.setVisible(false);
		add(storageStateSeparator);
		add(97688, storageStateComboBox);
		storageStateCascadingLabelComponent = add(97953, storageStateCascadingComboBox);
		add(storageTypeSeparator);
		add(97689, storageTypeComboBox);
		storageTypeCascadingLabelComponent = add(97953, storageTypeCascadingComboBox);
	}

	@Override
	public DetailPanel<StorageGroupDetailPanelContent> setContent(StorageGroupDetailPanelContent content)
	{
		super.setContent(content);
		
		return this;
	}
	
	/**
	 * Only stores the flag; unlike setContentIsSubGroup it does not change which rows are visible.
	 */
	public StorageGroupDetailPanel setForceAsSubGroup(boolean forceAsSubGroup)
	{
		this.forceAsSubGroup = forceAsSubGroup;
		
		return this;
	}

	/**
	 * The forced flag is checked first, so the content's group is only asked when the flag is
	 * false.
	 */
	public boolean shouldDisplayAsSubGroup()
	{
		return this.forceAsSubGroup
			|| this.getContent().getStorageGroup().isSubGroup();
	}
	
	/**
	 * <b>Sollte nur vor einem {@link #setContent(StorageGroupDetailPanelContent)} aufgerufen werden.</b>
	 */
	public StorageGroupDetailPanel setContentIsSubGroup(boolean contentIsSubGroup)
	{
		// Overwrites the forced flag, then shows exactly one of the cell row and the parent group
		// row.
		this.forceAsSubGroup = contentIsSubGroup;
		
		this.storageCellLabelComponent.setVisible(! shouldDisplayAsSubGroup());
		this.parentGroupLabelComponent.setVisible(shouldDisplayAsSubGroup());
		
		if (shouldDisplayAsSubGroup())
		{
			parentGroupComboBox.dontShowNoSelection();
		}
		
		return this;
	}

	private boolean isActiveEditable()
	{
		return activeEditable;
	}

	public StorageGroupDetailPanel setActiveEditable(boolean activeEditable)
	{
		this.activeEditable = activeEditable;
		return this;
	}

	/**
	 * Edit and New make the controls editable, View makes them read-only; any other mode leaves
	 * editability as it is.
	 */
	protected void enableControlsAccordingViewMode()
	{
		switch (getViewMode())
		{
			case Edit:							setControlsEditability(true); break;
			case New:							setControlsEditability(true); break;
			case View:							setControlsEditability(false); break;
			default:							break;
		}
	}
	
	/**
	 * Resets the form for a new group: active checked, texts empty, and index -1 leaves each combo
	 * box without a selection.
	 */
	public void clear()
	{
		activeCheckBox.setValue(true);
		barcodeTextField.setValue("");
		descriptionTextField.setText("");
		numberTextField.setText("");
		
		storageCellComboBox.setSelectedIndex(-1);
		
		parentGroupComboBox.setSelectedIndex(-1);
		
		storageStateComboBox.setSelectedIndex(-1);

		storageTypeComboBox.setSelectedIndex(-1);
	}
	
	/**
	 * Example: in Edit with editable true, the cell and parent group boxes stay read-only because
	 * they need New, while the separators and cascading rows become visible; revalidate lets the
	 * layout pick up these visibility changes.
	 */
	@Override
	protected void setControlsEditability(boolean editable)
	{
		super.setControlsEditability(editable);
		boolean isEdit = (getViewMode() == ViewMode.Edit);

		// Requires both the activeEditable flag and the mode's editability.
		activeCheckBox.setEditable(isActiveEditable() && editable);
		barcodeTextField.setEditable(editable);
		descriptionTextField.setEditable(editable);
		numberTextField.setEditable(editable);

		storageCellComboBox.setEditable(editable && getViewMode() == ViewMode.New);
		
		parentGroupComboBox.setEditable(editable && getViewMode() == ViewMode.New);

		// Cascading splittet in "state" und "type"
		storageStateSeparator.setVisible(isEdit);
		// Visibility depends only on the Edit mode, not on the editable argument.
		storageStateCascadingLabelComponent.setVisible(isEdit);
		storageStateCascadingComboBox.setEditable(editable);
		storageStateComboBox.setEditable(editable);
		storageTypeSeparator.setVisible(isEdit);
		storageTypeCascadingLabelComponent.setVisible(isEdit);
		storageTypeCascadingComboBox.setEditable(editable);
		storageTypeComboBox.setEditable(editable);

		revalidate();
	}
	
	/**
	 * Cell and parent group are both selected by id, even though one of them is hidden. Cascading
	 * values are applied only in Edit mode and only when not null, so a null keeps the box's
	 * current selection.
	 */
	@Override
	public void contentToView(StorageGroupDetailPanelContent content)
	{
		MlLagerGrpDO storageGroup = content.getStorageGroup();
		activeCheckBox.setValue(storageGroup.isAktiv());
		barcodeTextField.setText(storageGroup.getBarcode());
		descriptionTextField.setText(storageGroup.getLagerGrpBez());
		numberTextField.setText(storageGroup.getLagerGrpNr());
		
		storageCellComboBox.setSelectedValueById(storageGroup.getStorageCellId());
		
		parentGroupComboBox.setSelectedValueById(storageGroup.getParentLagerGrpId());
		
		storageStateComboBox.setSelectedValueById(storageGroup.getStorageStateId());

		storageTypeComboBox.setSelectedValueById(storageGroup.getStorageTypeId());
		
		if (getViewMode() == ViewMode.Edit)
		{
			if (content.getStateCascading() != null)
			{
				storageStateCascadingComboBox.setSelectedValue(content.getStateCascading());
			}
			if (content.getTypeCascading() != null)
			{
				storageTypeCascadingComboBox.setSelectedValue(content.getTypeCascading());
			}
		}
	}

	/**
	 * Writes into the MlLagerGrpDO already held by the content rather than into a new object.
	 */
	@Override
	public StorageGroupDetailPanelContent viewToContent(StorageGroupDetailPanelContent content)
	{
		MlLagerGrpDO storageGroup = content.getStorageGroup();
		
		storageGroup.setAktiv(activeCheckBox.getValue())
					.setBarcode(barcodeTextField.getText())
					.setLagerGrpBez(descriptionTextField.getText())
					.setLagerGrpNr(numberTextField.getText())
					.setStorageState(storageStateComboBox.getSelectedValue())
					.setStorageType(storageTypeComboBox.getSelectedValue());
		
		// Sub-group: the parent comes from its box, and the cell is cleared when there is no
		// parent or otherwise copied from it. Top-level: the parent is cleared and the cell comes
		// from the cell box.
		if (forceAsSubGroup// Tree-Forcing
			|| storageGroup.isSubGroup()// Status-Prüfung
			)
		{
			MlLagerGrpDO parentGroup = parentGroupComboBox.getSelectedValue();
			
			storageGroup.setParentLagerGrp(parentGroup);
			
			if (parentGroup == null)
			{
				storageGroup.setStorageCell(null);
			}
			else
			{
				// Copies both the parent's cell and its id, so the group ends up in the same cell
				// as its parent.
				storageGroup.setStorageCellOrId(parentGroup.getStorageCell(), parentGroup.getStorageCellId());
			}
		}
		else
		{
			storageGroup.setParentLagerGrp(null);

			storageGroup.setStorageCell(storageCellComboBox.getSelectedValue());
		}
		
		// Written in every mode, although the cascading boxes are visible only in Edit.
		content.setStateCascading(storageStateCascadingComboBox.getSelectedValue());
		content.setTypeCascading(storageTypeCascadingComboBox.getSelectedValue());
		
		return content.setStorageGroup(storageGroup);
	}
	
	protected List<GuiValueField> getUnconsideredMandatoryValueFields()
	{
		List<GuiValueField> fields = new ArrayList<>();
		
		return fields;
	}

	/**
	 * Exempts whichever of cell and parent group is hidden; for a sub-group the cell box is
	 * skipped and the parent group box stays required.
	 */
	protected List<GuiComboBox> getUnconsideredMandatoryComboBoxes()
	{
		List<GuiComboBox> comboBoxes = new ArrayList<>();
		
		if (shouldDisplayAsSubGroup())
		{
			comboBoxes.add(storageCellComboBox);
		}
		else
		{
			comboBoxes.add(parentGroupComboBox);
		}

		return comboBoxes;
	}
}
