/*
 * Provides the form for a new message effect: an editable name field, a translatable description
 * field and a report list of validation messages below them. The fields and the result model are
 * package-visible. This lets the presenter attach a document listener and a message key to the
 * name field and push validation results into resultModel. contentToView and viewToContent copy
 * the name and description between the entity and the fields.
 */
package com.peldato.mes.admin.detectionpoint.messageeffect;

import com.peldato.gui.detail.SwingDetailView;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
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

public class MessageEffectCreateView implements SwingDetailView<BdeMessageEffectDO>
{
	JTextField nameField;
	MesI18nTextField descriptionField;

	/**
	 * Filled from outside; the report list and the icon overlays built in buildView both read from
	 * this one model.
	 */
	ValidationResultModel resultModel;
	JComponent resultView;
	
	public MessageEffectCreateView()
    {
        initComponents();
    }
	
	private void initComponents()
    {
        final JGComponentFactory factory = JGComponentFactory.getCurrent();
        this.nameField        = factory.createTextField();
        this.descriptionField = new MesI18nTextField("description");
        
        this.resultModel = new DefaultValidationResultModel();
        this.resultView = ValidationResultViewFactory.createReportList(resultModel);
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
		
		// Rows 1 and 3 hold the labelled fields, and row 5, fixed at 17dlu with fill alignment,
		// holds the report list spanning all five columns.
		JPanel mainPanel = FormBuilder.create()
                .columns("pref, $lcgap, 74dlu, 2dlu, 74dlu")
                .rows("2*(p, $lg), f:17dlu")
                .add(pool.getString(98841) + ":").xy(1, 1)
                .add(this.nameField).xyw(3, 1, 3)
                .add(pool.getString(98842) + ":").xy(1, 3)
                .add(this.descriptionField).xyw(3, 3, 3)
                .add(this.resultView).xyw(1, 5, 5)
                .build();
		
		// Wrapping lets components with a matching message key show an icon for the errors in
		// resultModel.
		return IconFeedbackPanel.getWrappedComponentTree(this.resultModel, mainPanel);
	}
}
