/*
 * Shows an existing message class with its name read-only and its description editable, copying
 * both values between an entity and the fields. Unlike the create form, it has no validation
 * report, and buildView returns the plain form without icon feedback.
 */
package com.peldato.mes.admin.detectionpoint.messageclass;

import com.peldato.gui.detail.SwingDetailView;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * View for the edit of existing {@link BdeMessageClassDO}.
 */
public class MessageClassEditorView implements SwingDetailView<BdeMessageClassDO> {

  JTextField nameField;
  MesI18nTextField descriptionField;

  /**
   * Init
   */
  public MessageClassEditorView() {
    initComponents();
  }

  private void initComponents() {
    final JGComponentFactory componentFactory = JGComponentFactory.getCurrent();
    // The name can't be typed into, so viewToContent writes back the same name that contentToView
    // put there.
    nameField = componentFactory.createReadOnlyTextField();
    descriptionField = new MesI18nTextField("description");
  }

  @Override
  public void contentToView(final BdeMessageClassDO messageClass) {
    nameField.setText(messageClass.getName());
    descriptionField.setText(messageClass, messageClass::getDescription);
  }

  @Override
  public BdeMessageClassDO viewToContent(final BdeMessageClassDO messageClass) {
    // Overwrites both properties of the passed instance and returns it.
    messageClass.setName(nameField.getText());
    messageClass.setDescription(descriptionField.getText());
    return messageClass;
  }

  public void clear() {
    nameField.setText("");
    descriptionField.setText("");
  }

  public JComponent buildView() {
    // Uses the same column grid as the create form but only the rows "p, $lg, p", so the labels
    // and fields sit in rows 1 and 3 and each field spans columns 3 to 5.
    final ResourcePool resourcePool = ResourcePool.getInstance();
    // @formatter:off
    final JComponent view =
        FormBuilder.create()
            .columns("pref, $lcgap, 74dlu, 2dlu, 74dlu")
            .rows("p, $lg, p")
            .add(resourcePool.getString(98839) + ":")
            .xy(1, 1)
            .add(nameField)
            .xyw(3, 1, 3)
            .add(resourcePool.getString(98840) + ":")
            .xy(1, 3)
            .add(descriptionField)
            .xyw(3, 3, 3)
            .build();
    // @formatter:on
    return view;
  }
}
