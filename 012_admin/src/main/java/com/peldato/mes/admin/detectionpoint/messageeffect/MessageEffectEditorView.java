/*
 * Provides the form for editing an existing message effect, with the same two-row layout as the
 * create form but without a validation report. The name is shown read-only, so viewToContent
 * writes back the text that contentToView put in, and only the description can change.
 */
package com.peldato.mes.admin.detectionpoint.messageeffect;

import com.peldato.gui.detail.SwingDetailView;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class MessageEffectEditorView implements SwingDetailView<BdeMessageEffectDO>
{
	JTextField nameField;
	MesI18nTextField descriptionField;
	
	public MessageEffectEditorView()
    {
        initComponents();
    }
	
	private void initComponents()
    {
        final JGComponentFactory factory = JGComponentFactory.getCurrent();
        // The name stays fixed while editing; only the description field accepts input.
        this.nameField        = factory.createReadOnlyTextField();
        this.descriptionField = new MesI18nTextField("description");
    }
	
	@Override
	public void contentToView(BdeMessageEffectDO content)
	{
		this.nameField.setText(content.getName());
		this.descriptionField.setText(content, content::getDescription);
	}

	@Override
	public BdeMessageEffectDO viewToContent(BdeMessageEffectDO content)
	{
		content.setName(this.nameField.getText());
		content.setDescription(this.descriptionField.getText());
        return content;
	}

	public void clear()
	{
		this.nameField.setText("");
		this.descriptionField.setText("");
	}

	public JComponent buildView()
	{
		final ResourcePool pool = ResourcePool.getInstance();
		
		// Unlike the create form, the result is not wrapped for validation icons.
		return FormBuilder.create()
                .columns("pref, $lcgap, 74dlu, 2dlu, 74dlu")
                .rows("p, $lg, p")
                .add(pool.getString(98841) + ":").xy(1, 1)
                .add(this.nameField).xyw(3, 1, 3)
                .add(pool.getString(98842) + ":").xy(1, 3)
                .add(this.descriptionField).xyw(3, 3, 3)
                .build();
	}
}
