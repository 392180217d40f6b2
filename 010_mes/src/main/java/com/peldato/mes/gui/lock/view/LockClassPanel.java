/*
 * Form panel for one GloLockClassDO: name, description, a state combo and eight flag checkboxes
 * grouped under two titled separators. setValue copies the object's fields into the controls and
 * clears the dirty flag. getValue writes the controls back into that same object and returns it,
 * so setValue has to come first. Edits to the name text and changes to the state selection mark
 * the panel dirty and fire a CHANGED property event, which the owning dialog listens to.
 */
package com.peldato.mes.gui.lock.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.EditableEnabled;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.util.model.SingleValue;
import com.peldato.mes.core.domain.entity.GloLockClassDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.resource.Resources;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;

import org.jdesktop.swingx.JXTitledSeparator;

public class LockClassPanel extends GuiFormPanel
    implements SingleValue<GloLockClassDO>, EditableEnabled<LockClassPanel>, Resources.AdmRes.Lock {

  /**
   * Property name fired by fireChangedEvent; listeners receive old value false and new value true.
   */
  public static final String CHANGED = "dirty"; //$NON-NLS-1$

  private static final long serialVersionUID = -8664435995881310535L;

  /**
   * Object last passed to setValue; getValue mutates and returns this same instance.
   */
  GloLockClassDO current;

  /**
   * Set true by any name or state change and reset to false by setValue.
   */
  boolean dirty = false;

  GuiTextField name;
  GuiTextField description;
  GuiComboBox  state;

  GuiCheckBox  uploadAllowed;
  GuiCheckBox  mergeAllowed;
  GuiCheckBox  shippingAllowed;
  GuiCheckBox  lockShippingLot;
  GuiCheckBox  addRepairOrderAllowed;
  GuiCheckBox  addChangeOrderAllowed;
  GuiCheckBox  sctSendAllowed;
  GuiCheckBox  setupAllowed;

  public LockClassPanel() {
    // Two columns (labels, then a field column of at least 80 dlu that grows) and thirteen rows.
    // Three rows hold name, description and state. Eight hold the first titled section: its
    // separator plus seven flags. Two hold the second section: its separator plus the setup flag.
    super(new GuiFormLayout()
        .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow")) //$NON-NLS-1$
        .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
        .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
            FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
        .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
        .finishLayout());

    initializeComponents();
    layoutComponents();
  }

  void initializeComponents() {
    name = new GuiTextField(GloLockClassDO.COLUMN.NAME);
    // Only name changes and state selections reach fireChangedEvent; description edits and
    // checkbox toggles leave the dirty flag and dialog validity as they are.
    name.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

    description = new GuiTextField(GloLockClassDO.COLUMN.DESCRIPTION);

    state = new GuiComboBox();
    // Entries come in the order INIT, RELEASED, INVALID, and each pairs the enum value with its
    // toString text as label.
    state.getModel().addValue(new Value2StringPair<>(GloRcCatalogDO.STATE.INIT, GloRcCatalogDO.STATE.INIT.toString()));
    state.getModel().addValue(new Value2StringPair<>(GloRcCatalogDO.STATE.RELEASED, GloRcCatalogDO.STATE.RELEASED.toString()));
    state.getModel().addValue(new Value2StringPair<>(GloRcCatalogDO.STATE.INVALID, GloRcCatalogDO.STATE.INVALID.toString()));
    state.createAddAction(SingleSelectionModel.SELECTION_ACTION, this::fireChangedEvent);
    state.setEditable(false);

    uploadAllowed = new GuiCheckBox(0);
    mergeAllowed = new GuiCheckBox(0);
    shippingAllowed = new GuiCheckBox(0);
    lockShippingLot = new GuiCheckBox(0);
    addRepairOrderAllowed = new GuiCheckBox(0);
    addChangeOrderAllowed = new GuiCheckBox(0);
    sctSendAllowed = new GuiCheckBox(0);
    setupAllowed = new GuiCheckBox(0);
  }

  void layoutComponents() {
    // Cells are addressed as xy(column, row) counting from zero, so row 12 below is the last of
    // the thirteen declared rows.
    add(new GuiLabel(96443), xy(0, 0));
    add(name, xy(1, 0));

    add(new GuiLabel(96444), xy(0, 1));
    add(description, xy(1, 1));

    add(new GuiLabel(96445), xy(0, 2));
    add(state, xy(1, 2));

    // xyw with width 2 makes the separator span both columns above rows 4 to 10.
    JXTitledSeparator serialNumberTitle = new JXTitledSeparator(resPool.getString(96446));
    add(serialNumberTitle, xyw(0, 3, 2));

    add(new GuiLabel(96448), xy(0, 4));
    add(uploadAllowed, xy(1, 4));

    add(new GuiLabel(96449), xy(0, 5));
    add(mergeAllowed, xy(1, 5));

    add(new GuiLabel(96450), xy(0, 6));
    add(shippingAllowed, xy(1, 6));

    add(new GuiLabel(96452), xy(0, 7));
    add(lockShippingLot, xy(1, 7));

    add(new GuiLabel(96453), xy(0, 8));
    add(addRepairOrderAllowed, xy(1, 8));

    add(new GuiLabel(96454), xy(0, 9));
    add(addChangeOrderAllowed, xy(1, 9));

    add(new GuiLabel(96451), xy(0, 10));
    add(sctSendAllowed, xy(1, 10));

    JXTitledSeparator materialTitle = new JXTitledSeparator(resPool.getString(96447));
    add(materialTitle, xyw(0, 11, 2));

    add(new GuiLabel(96455), xy(0, 12));
    add(setupAllowed, xy(1, 12));

  }

  /**
   * value is dereferenced without a check, so it must be non-null. The final setDirty(false)
   * leaves a freshly loaded panel not dirty, even if filling the fields raised change events.
   */
  @Override
  public void setValue(GloLockClassDO value) {
    current = value;
    name.setText(current.getName());
    description.setText(current.getDescription());
    state.setSelectedValue(current.getState());

    uploadAllowed.setSelected(current.isUploadAllowed());
    mergeAllowed.setSelected(current.isMergeAllowed());
    shippingAllowed.setSelected(current.isShippingAllowed());
    lockShippingLot.setSelected(current.isLockShippingLot());
    addRepairOrderAllowed.setSelected(current.isAddRepairOrderAllowed());
    addChangeOrderAllowed.setSelected(current.isAddChangeOrderAllowed());
    sctSendAllowed.setSelected(current.isSctSendAllowed());
    setupAllowed.setSelected(current.isSetupAllowed());
    setDirty(false);
  }

  /**
   * Requires an earlier setValue, since current starts null. The state is cast from the combo's
   * selected value.
   */
  @Override
  public GloLockClassDO getValue() {
    current.setName(name.getText());
    current.setDescription(description.getText());
    current.setState((GloRcCatalogDO.STATE) state.getSelectedValue());

    current.setUploadAllowed(uploadAllowed.isSelected());
    current.setMergeAllowed(mergeAllowed.isSelected());
    current.setShippingAllowed(shippingAllowed.isSelected());
    current.setLockShippingLot(lockShippingLot.isSelected());
    current.setAddRepairOrderAllowed(addRepairOrderAllowed.isSelected());
    current.setAddChangeOrderAllowed(addChangeOrderAllowed.isSelected());
    current.setSctSendAllowed(sctSendAllowed.isSelected());
    current.setSetupAllowed(setupAllowed.isSelected());

    return current;
  }

  /**
   * No trimming is done: a name of a single space counts as saveable, while an empty or null text
   * does not.
   */
  public boolean isSaveable() {
    return name.getText() != null && !name.getText().isEmpty();
  }

  /**
   * Covers the name, the description and the eight checkboxes; the state combo's editability is
   * not changed here.
   */
  @Override
  public LockClassPanel setEditable(boolean editable) {
    name.setEditable(editable);
    description.setEditable(editable);

    uploadAllowed.setEditable(editable);
    mergeAllowed.setEditable(editable);
    shippingAllowed.setEditable(editable);
    lockShippingLot.setEditable(editable);
    addRepairOrderAllowed.setEditable(editable);
    addChangeOrderAllowed.setEditable(editable);
    sctSendAllowed.setEditable(editable);
    setupAllowed.setEditable(editable);

    return this;
  }

  /**
   * The action argument is ignored. Because old (false) and new (true) differ, the property change
   * is delivered on every call, even when the panel is already dirty.
   */
  void fireChangedEvent(GuiAction anyAction) {
    setDirty(true);
    firePropertyChange(CHANGED, false, true);
  }

  /**
   * Only stores the flag; no event is fired.
   */
  public LockClassPanel setDirty(boolean dirty) {
    this.dirty = dirty;
    return this;
  }

  public boolean isDirty() {
    return dirty;
  }
}
