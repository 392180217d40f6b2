/*
 * Shows a form for entering a new message class's name and description, with a validation report
 * beneath the fields. contentToView and viewToContent copy the two values between an entity and
 * the fields. resultModel is the holder the presenter fills with validation results. buildView
 * lays out the form and wraps it so that fields with a matching message key show error icons.
 */
package com.peldato.mes.admin.detectionpoint.messageclass;

import com.peldato.gui.detail.SwingDetailView;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.util.DefaultValidationResultModel;
import com.jgoodies.validation.view.IconFeedbackPanel;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * View for the creation of new {@link BdeMessageClassDO}.
 */
public class MessageClassCreateView implements SwingDetailView<BdeMessageClassDO> {

  /**
   * These fields are package-private so the presenter can listen to nameField and push results
   * into resultModel.
   */
  JTextField nameField;
  MesI18nTextField descriptionField;
  ValidationResultModel resultModel;
  JComponent resultView;

  /**
   * Init
   */
  public MessageClassCreateView() {
    initComponents();
  }

  private void initComponents() {
    final JGComponentFactory componentFactory = JGComponentFactory.getCurrent();
    this.nameField = componentFactory.createTextField();
    this.descriptionField = new MesI18nTextField("description");
    this.resultModel = new DefaultValidationResultModel();
    // The report list observes resultModel, so it redraws whenever a new result is set there, with
    // no further call from this view.
    this.resultView = ValidationResultViewFactory.createReportList(this.resultModel);
  }

  @Override
  public void contentToView(final BdeMessageClassDO content) {
    nameField.setText(content.getName());
    descriptionField.setText(content, content::getDescription);
  }

  @Override
  public BdeMessageClassDO viewToContent(final BdeMessageClassDO content) {
    // Writes into the passed entity and returns that same instance.
    content.setName(nameField.getText());
    content.setDescription(descriptionField.getText());
    return content;
  }

  public void clear() {
    nameField.setText("");
    descriptionField.setText("");
  }

  public JComponent buildView() {
    // The grid has a label column, a gap, and two 74dlu columns joined by a 2dlu gap, and each
    // field spans columns 3 to 5. The rows expand to p, gap, p, gap and a filled 17dlu row 5,
    // where the report spans all five columns.
    final ResourcePool resourcePool = ResourcePool.getInstance();
    // @formatter:off
    final JPanel view =
        FormBuilder.create()
            .columns("pref, $lcgap, 74dlu, 2dlu, 74dlu")
            .rows("2*(p, $lg), f:17dlu")
            .add(resourcePool.getString(98839) + ":")
            .xy(1, 1)
            .add(nameField)
            .xyw(3, 1, 3)
            .add(resourcePool.getString(98840) + ":")
            .xy(1, 3)
            .add(descriptionField)
            .xyw(3, 3, 3)
            .add(resultView)
            .xyw(1, 5, 5)
            .build();
    // @formatter:on
    return IconFeedbackPanel.getWrappedComponentTree(resultModel, view);
  }
}
