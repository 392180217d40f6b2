/*
 * Form for entering a new message cause: a name field, an internationalized description field and
 * a validation report list below them. contentToView and viewToContent copy name and description
 * between the fields and a BdeMessageCauseDO. The presenter pushes validation results into
 * resultModel, which feeds both the report list and, through IconFeedbackPanel, the icons shown
 * next to the fields.
 */
package com.peldato.mes.admin.detectionpoint.messagecause;

import com.peldato.gui.detail.SwingDetailView;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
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

public class MessageCauseCreateView implements SwingDetailView<BdeMessageCauseDO>
{

    JTextField nameField;
    MesI18nTextField descriptionField;
    /**
     * Package-visible so the presenter can set results on it; resultView and the icon feedback
     * both read from this model.
     */
    ValidationResultModel resultModel;
    JComponent resultView;

    public MessageCauseCreateView()
    {
        initComponents();
    }

    private void initComponents()
    {
        JGComponentFactory factory = JGComponentFactory.getCurrent();

        nameField = factory.createTextField();
        descriptionField = new MesI18nTextField("description");

        resultModel = new DefaultValidationResultModel();
        resultView = ValidationResultViewFactory.createReportList(resultModel);
    }

    @Override
    public void contentToView(BdeMessageCauseDO messageCause)
    {
        nameField.setText(messageCause.getName());
        descriptionField.setText(messageCause, messageCause::getDescription);
    }

    @Override
    public BdeMessageCauseDO viewToContent(BdeMessageCauseDO messageCause)
    {
        messageCause.setName(nameField.getText());
        messageCause.setDescription(descriptionField.getText());
        // Writes into the entity it was given and returns that same instance.
        return messageCause;
    }

    public void clear()
    {
        nameField.setText("");
        descriptionField.setText("");
    }

    public JComponent buildView()
    {
        ResourcePool resourcePool = ResourcePool.getInstance();
        JPanel panel =  FormBuilder.create()
                .columns("pref, $lcgap, 74dlu, 2dlu, 74dlu")
                .rows("2*(p, $lg), f:17dlu")
                .add(resourcePool.getString(98802)+":")
                    .xy(1,1)
                .add(nameField)
                    .xyw(3,1,3)
                .add(resourcePool.getString(98803)+":")
                    .xy(1,3)
                .add(descriptionField)
                    .xyw(3,3,3)
                .add(resultView)
                    .xyw(1,5,5)
                .build();

        // add the validation feedback icons to all components
        return IconFeedbackPanel.getWrappedComponentTree(resultModel, panel);
    }
}
