/*
 * Modal dialog for creating or editing an external data type's name, description and active flag.
 * setValue copies a type into the fields and getValue copies the fields back into a given object.
 * openCreate and openEdit prepare the fields and OK button text, block while the dialog is shown,
 * and return the filled type on OK or null otherwise.
 */
package com.peldato.mes.edata.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.resource.Resources;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

public class ExternalDataTypeDialog extends GuiDialog implements Resources.ExternalData
{
	GuiTextField typeName;
	GuiTextField typeDescription;
	GuiCheckBox typeActive;
	
	public ExternalDataTypeDialog()
	{
		setTitleTitle(85857);
		setTitleText(85856);
		
		initComponents();
		layoutComponents();
		
		addButton(GuiButton.OK_ACTION_ID);
		addButton(GuiButton.CANCEL_ACTION_ID);
		
		setModal(true);
	}
	
	void setValue(GloExternalDataTypeDO model)
	{
		this.typeName.setValue(model.getName());
		this.typeDescription.setValue(model.getDescription());
		this.typeActive.setSelected(model.isActive());
	}
	
	/**
	 * Writes the current field values into the given object and returns that same object.
	 */
	GloExternalDataTypeDO getValue(GloExternalDataTypeDO externalDataType)
	{
		externalDataType.setName(typeName.getValue());
		externalDataType.setDescription(typeDescription.getValue());
		externalDataType.setActive(typeActive.isSelected());
		
		return externalDataType;
	}
	
	public GloExternalDataTypeDO openCreate()
	{
		this.setValue(new GloExternalDataTypeDO());
		// Fields are cleared after setValue so no text from an earlier edit remains, and the name
		// is made editable again after openEdit locked it.
		typeName.setText("");
		typeName.setEditable(true);
		typeDescription.setText("");
		typeActive.setSelected(false);
		this.getButton(GuiButton.OK_ACTION_ID).setText(resPool.getString(79893));
		
		pack();
		// setVisible blocks until the modal dialog closes, so the exit value is read afterwards.
		setVisible(true);
		
		// On OK a new type is filled from the fields; on cancel or close null is returned.
		return (hasExitValue(GuiButton.OK_ACTION_ID))? getValue(new GloExternalDataTypeDO()) : null;
	}
	
	public GloExternalDataTypeDO openEdit(GloExternalDataTypeDO type)
	{
		this.setValue(type);
		// The name cannot be changed when editing.
		typeName.setEditable(false);
		this.getButton(GuiButton.OK_ACTION_ID).setText(resPool.getString(85855));
		
		pack();
		setVisible(true);
		
		// On OK the passed type itself is updated and returned; otherwise it is left unchanged and
		// null is returned.
		return (hasExitValue(GuiButton.OK_ACTION_ID))? getValue(type) : null;
	}
	
	private void initComponents()
	{
		typeName = new GuiTextField();
		typeName.setMandatory(true);
		typeName.createAddAction(GuiTextField.CHANGE_ACTION, new GuiActionListener()
		{
			public void doAction(GuiAction action)
			{
				// OK is enabled only while the name field holds text.
				getButton(GuiButton.OK_ACTION_ID).setEnabled(!typeName.getText().isEmpty());
			}
		});
		
		typeDescription = new GuiTextField();
		
		typeActive = new GuiCheckBox(0);
	}
	
	private void layoutComponents()
	{
		GuiFormPanel content = new GuiFormPanel();
		content.getLayout()
			.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
			.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
			.finishLayout();
		
		content.add(new GuiLabel(85858), content.xy(0, 0));
		content.add(typeName, content.xy(1, 0));
		content.add(new GuiLabel(85859), content.xy(0, 1));
		content.add(typeDescription, content.xy(1, 1));
		content.add(new GuiLabel(85849), content.xy(0, 2));
		content.add(typeActive, content.xy(1, 2));
		
		add(content);
		
		pack();
	}
}
