/*
 * Form for the name, description and priority of a role. setValue loads a role into the fields and
 * clears the changed flag. Each field change recomputes that flag by comparing field text with the
 * loaded role and fires the CHANGED property. getValue writes the fields back into the loaded role
 * object itself.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.gui.Gui;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.EditableEnabled;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.util.model.SingleValue;
import com.peldato.mes.core.domain.entity.BdeRoleDefinitionDO;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

/**
 * Panel to show and edit the basic data of a role (without the permissions).
 */
public class RolePanel
    extends GuiFormPanel
    implements SingleValue<BdeRoleDefinitionDO>,
               EditableEnabled<RolePanel>
{
  /**
   * Package-private so RoleDialog can listen for this property.
   */
  static final String CHANGED = "changed";

  @Inject
  @Gui
  GuiTextField nameField;

  @Inject
  @Gui
  GuiTextField descriptionField;

  @Inject
  @Gui
  GuiNumberIntegerField priorityField;

  /**
   * The role being edited; setValue must run before getValue or checkForChange, which both
   * dereference it.
   */
  BdeRoleDefinitionDO current;
  boolean changed;

  private RolePanel()
  {
    // Two columns, labels at default width and fields at least 40dlu growing with the panel, and
    // one row each for the three fields.
    setLayout(new GuiFormLayout()
        .addColumns(new ColumnSpec[]{
            FormSpecs.DEFAULT_COLSPEC,
            ColumnSpec.decode("40dlu:grow")})
        .addRows(new RowSpec[]{
            FormSpecs.DEFAULT_ROWSPEC,
            FormSpecs.DEFAULT_ROWSPEC,
            FormSpecs.DEFAULT_ROWSPEC})
        .finishLayout());
  }

  /**
   * Labels go in column 0 and fields in column 1, rows 0 to 2; returns this so calls can be
   * chained.
   */
  @PostConstruct
  public RolePanel initialize()
  {
    nameField.createAddAction(GuiTextField.CHANGE_ACTION, this::checkForChange);
    descriptionField.createAddAction(GuiTextField.CHANGE_ACTION,
        this::checkForChange);
    priorityField.createAddAction(GuiTextField.CHANGE_ACTION,
        this::checkForChange);
    add(new GuiLabel(58672), xy(0, 0));
    add(nameField, xy(1, 0));
    add(new GuiLabel(97757), xy(0, 1));
    add(descriptionField, xy(1, 1));
    add(new GuiLabel(92687), xy(0, 2));
    add(priorityField, xy(1, 2));
    return this;
  }

  /**
   * Mutates and returns the same instance passed to setValue, so anyone holding that role sees the
   * edits.
   */
  @Override
  public BdeRoleDefinitionDO getValue()
  {
    current.setName(nameField.getValue());
    current.setDescription(descriptionField.getValue());
    current.setPriority(priorityField.getValue());
    return current;
  }

  @Override
  public void setValue(BdeRoleDefinitionDO modelValue)
  {
    // A null input is replaced by an empty role, so current is never null afterwards.
    if (modelValue == null)
    {
      modelValue = new BdeRoleDefinitionDO();
    }
    current = modelValue;
    nameField.setValue(modelValue.getName());
    descriptionField.setValue(modelValue.getDescription());
    priorityField.setValue(modelValue.getPriority());
    // Reset after filling the fields, so the loaded values never count as a change.
    changed = false;
  }

  @Override
  public RolePanel setEditable(boolean flag)
  {
    nameField.setEditable(flag);
    descriptionField.setEditable(flag);
    priorityField.setEditable(flag);
    return this;
  }

  public boolean hasChanged()
  {
    return changed;
  }

  @SuppressWarnings("unused")
  void checkForChange(GuiAction anyAction)
  {
    // Example: priority 5 and field text "5" compare equal, because "" + 5 gives "5"; typing "6"
    // sets changed to true.
    changed = !nameField.getText().equals(current.getName()) ||
        !descriptionField.getText().equals(current.getDescription()) ||
        !priorityField.getText().equals("" + current.getPriority());
    // Swing fires a boolean property event only when old and new differ, so with old fixed at
    // false listeners hear only changed becoming true.
    firePropertyChange(CHANGED, false, changed);
  }
}
