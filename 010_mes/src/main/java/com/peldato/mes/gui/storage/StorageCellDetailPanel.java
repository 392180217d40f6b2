package com.peldato.mes.gui.storage;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiValueField;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.gui.combobox.MesCascadingStorageEditingComboBox;
import com.peldato.mes.gui.combobox.MesStorageStateComboBox;
import com.peldato.mes.gui.combobox.MesStorageTypeComboBox;

import javax.swing.JSeparator;

/**
 * This is the content panel for the storage cell detail dialog.
 * The cascading fields are only shown in {@link DetailPanel.ViewMode#Edit} mode.
 */
public class StorageCellDetailPanel extends DetailPanel<StorageCellDetailPanelContent> {

  /** The CheckBox for the activeness of the storage cell. */
  private GuiCheckBox activeCheckBox;

  /** The GuiTextField for the description of the storage cell. */
  private GuiTextField descriptionTextField;

  /** The GuiTextField for the number of the storage cell. */
  private GuiTextField numberTextField;

  /** The JSeparator, which is placed between the storage-cell controls and the state-cascading controls. */
  private JSeparator storageStateSeparator;

  /** The storage state control.*/
  private MesStorageStateComboBox storageStateComboBox;

  /** The cascading label for storage state. */
  private GuiLabelComponent storageStateCascadingLabelComponent;

  /** The controls group for state cascading. */
  private MesCascadingStorageEditingComboBox storageStateCascadingComboBox;

  /** The JSeparator, which is placed between the storage-state controls and the type-cascading controls. */
  private JSeparator storageTypeSeparator;

  /** The storage type combo-box. */
  private MesStorageTypeComboBox storageTypeComboBox;

  /** The cascading label for storage type. */
  private GuiLabelComponent storageTypeCascadingLabelComponent;

  /** The controls group for type cascading. */
  private MesCascadingStorageEditingComboBox storageTypeCascadingComboBox;

  /**
   * The flag of editability of the {@link #activeCheckBox}-control.
   */
  boolean activeEditable;

  /** This method fills the content of the panel and performs other first steps in implementing. */
  protected void init() {
    getTitles()
      .setTitleResourceId(ViewMode.New, 58562)
      .setTitleResourceId(ViewMode.Edit, 58463)
      .setTitleResourceId(ViewMode.View, 98152);

    // The default width is set before the fields are added.
    setDefaultWidth(450);

    // -1 is passed as the resource id; the label comes from add below.
    activeCheckBox = new GuiCheckBox(-1);
    descriptionTextField = new GuiTextField();
    numberTextField = new GuiTextField();

    storageStateSeparator = new JSeparator();
    storageStateComboBox = new MesStorageStateComboBox().cellAssignables();
    storageStateCascadingComboBox = new MesCascadingStorageEditingComboBox();

    storageTypeSeparator = new JSeparator();
    storageTypeComboBox = new MesStorageTypeComboBox().cellAssignables();
    storageTypeCascadingComboBox = new MesCascadingStorageEditingComboBox();

    // Both combo boxes are mandatory, so they offer no empty entry.
    storageStateComboBox.dontShowNoSelection();
    storageTypeComboBox.dontShowNoSelection();

    setMandatory(true, new GuiValueField[]{numberTextField});
    setMandatory(true, new GuiComboBox[]{storageStateComboBox});
    setMandatory(true, new GuiComboBox[]{storageTypeComboBox});

    add(97679, numberTextField);
    add(68162, descriptionTextField);
    add(58647, activeCheckBox);

    add(storageStateSeparator);
    add(97688, storageStateComboBox);
    // The returned label component is kept so that setControlsEditability can hide the label
    // together with the field in modes other than Edit.
    storageStateCascadingLabelComponent = add(97953, storageStateCascadingComboBox);

    add(storageTypeSeparator);
    add(97689, storageTypeComboBox);
    // Same resource id as the state cascading label, since both rows have the same caption.
    storageTypeCascadingLabelComponent = add(97953, storageTypeCascadingComboBox);
  }

  /**
   * Enables and disables the controls depending on the view mode. In the edit and new mode the controls are editable, in the view mode they are not.
   * The cascading components are shown only in the edit mode, which is handled in the {@link #setControlsEditability(boolean)} method.
   */
  @Override
  protected void enableControlsAccordingViewMode() {
    // New and Edit are handled the same way; the difference between them lies only in the
    // visibility that setControlsEditability decides from getViewMode.
    switch (getViewMode()) {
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
   * Clears the content of all the controls of the panel.
   */
  public void clear() {
    // Cleared means active, so a new cell starts active.
    activeCheckBox.setValue(true);
    descriptionTextField.setText("");
    numberTextField.setText("");
    // Only the selection is cleared; the choices stay for the next cell.
    storageStateComboBox.setSelectedIndex(-1);
    storageTypeComboBox.setSelectedIndex(-1);
  }

  /**
   * Gets the flag of editability of the active control.
   *
   * @return the editability of active control
   */
  private boolean isActiveEditable() {
    // False unless setActiveEditable(true) was called, so the checkbox stays read-only by default.
    return this.activeEditable;
  }

  /**
   * Sets the new flag of active editability.
   *
   * @param activeEditable the new editability of the active marker
   */
  public StorageCellDetailPanel setActiveEditable(boolean activeEditable) {
    this.activeEditable = activeEditable;
    return this;
  }

  /**
   * Performs editability setup for the storage-cell fields and
   * also separates the cascading fields as those, which can be active in edit mode
   *
   * @param editable is there a need to make fields editable or not
   */
  @Override
  protected void setControlsEditability(boolean editable) {
    // The base call runs first so that the field-specific settings below override it.
    super.setControlsEditability(editable);

    // the active checkbox is only editable if it is allowed in addition
    activeCheckBox.setEditable(isActiveEditable() && editable);
    descriptionTextField.setEditable(editable);
    numberTextField.setEditable(editable);

    // Visibility depends on the current view mode, so the mode must be set before this method
    // runs.
    boolean isEdit = getViewMode() == ViewMode.Edit;

    // The cascading fields are only shown in the edit mode. Their editability follows the given flag.
    storageStateSeparator.setVisible(isEdit);
    // Only the label components and separators are hidden, and the cascading combo boxes are
    // expected to disappear with them; their editable flag still follows the given value.
    storageStateCascadingLabelComponent.setVisible(isEdit);
    storageStateCascadingComboBox.setEditable(editable);
    storageStateComboBox.setEditable(editable);

    storageTypeSeparator.setVisible(isEdit);
    storageTypeCascadingLabelComponent.setVisible(isEdit);
    storageTypeCascadingComboBox.setEditable(editable);
    storageTypeComboBox.setEditable(editable);
  }

  /**
   * The entity data UI population implementation.
   *
   * @param content the integration content of the entity
   */
  @Override
  public void contentToView(StorageCellDetailPanelContent content) {
    MlStorageCellDO storageCell = content.getStorageCell();
    // The content must hold a storage cell; it is read without a null check.
    activeCheckBox.setValue(storageCell.isActive());
    descriptionTextField.setText(storageCell.getDescription());
    numberTextField.setText(storageCell.getCellNumber());
    storageStateComboBox.setSelectedValueById(storageCell.getStorageStateId());
    storageTypeComboBox.setSelectedValueById(storageCell.getStorageTypeId());

    if (getViewMode() == ViewMode.Edit) {
      // A null cascading leaves the previous selection in the combo box.
      if (content.getStateCascading() != null) {
        storageStateCascadingComboBox.setSelectedValue(content.getStateCascading());
      }
      if (content.getTypeCascading() != null) {
        storageTypeCascadingComboBox.setSelectedValue(content.getTypeCascading());
      }
    }
  }

  /**
   * The entity data UI restore implementation.
   *
   * @param content the integration content of the entity
   * @return a filled entity representation
   */
  @Override
  public StorageCellDetailPanelContent viewToContent(StorageCellDetailPanelContent content) {
    MlStorageCellDO cell = content.getStorageCell();
    // Writes into the same cell object the content holds, so the caller's entity changes in place.
    cell
      .setActive(activeCheckBox.getValue())
      .setDescription(descriptionTextField.getText())
      .setCellNumber(numberTextField.getText())
      .setStorageState(storageStateComboBox.getSelectedValue())
      .setStorageType(storageTypeComboBox.getSelectedValue());

    // Cascadings are read back in every mode, including when they are hidden.
    content.setStorageCell(cell).setStateCascading(storageStateCascadingComboBox.getSelectedValue()).setTypeCascading(storageTypeCascadingComboBox.getSelectedValue());

    return content;
  }
}
