/*
 * Dialog content for editing a stored message cause, using the create form's two-field layout but
 * without any validation display. The name is shown in a read-only field, so only the description
 * can be changed; viewToContent still writes the displayed name back to the entity along with the
 * description.
 */
package com.peldato.mes.admin.detectionpoint.messagecause;

import com.peldato.gui.detail.SwingDetailView;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MessageCauseEditorView implements SwingDetailView<BdeMessageCauseDO>
{
    JTextField nameField;
    MesI18nTextField descriptionField;

    public MessageCauseEditorView()
    {
        initComponents();
    }

    private void initComponents()
    {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        // Read-only, so the user can't change an existing cause's name; contentToView and clear
        // still set its text programmatically.
        nameField = factory.createReadOnlyTextField();
        descriptionField = new MesI18nTextField("description");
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
        JPanel panel = FormBuilder.create()
                .columns("pref, $lcgap, 74dlu, 2dlu, 74dlu")
                .rows("p, $lg, p")
                    .add(resourcePool.getString(98802)+":").xy(1,1)
                    .add(nameField).xyw(3, 1, 3)
                    .add(resourcePool.getString(98803)+":").xy(1, 3)
                    .add(descriptionField).xyw(3, 3, 3)
                    .build();
        return panel;
    }
}
