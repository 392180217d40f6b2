/*
 * Edits a ReportAttributeFormat as a type picked from a fixed combo list plus a free-text format
 * field, shown inline inside a parameter editor. Any selection action from either widget reaches
 * doAction, which sets the changed flag and tints the background. setValue loads a value into the
 * widgets and clears that flag. getValue builds a new ReportAttributeFormat from the widgets on
 * every call, so getEditorValue and toString always reflect what is currently on screen.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.config.presentation.editor.ParameterEditor;
import com.peldato.config.presentation.editor.ParameterEditorValue;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.util.model.SingleValue;
import com.peldato.mes.report.custom.domain.ReportAttributeFormat;

import java.awt.BorderLayout;

import javax.swing.JComponent;

public class ReportAttributeEditor extends GuiBorderPanel
	implements ParameterEditorValue<ReportAttributeFormat>, ParameterEditor.Inline, SingleValue<ReportAttributeFormat>, GuiActionListener
{
	boolean				hasChanged = false;
	GuiComboBox			types = new GuiComboBox();
	GuiTextField		format;
	
	public ReportAttributeEditor()
	{
		types.getModel().addValue("Number");
		types.getModel().addValue("Date");
		types.getModel().addValue("Recoated");
		types.getModel().addValue("Scrap");
		// The selection action registered here is handled in doAction, where a new pick marks the
		// editor as changed.
		types.createAddAction(GuiComboBox.SELECTION_ACTION);
		add(types, BorderLayout.WEST);
		
		format = new GuiTextField();
		format.createAddAction(GuiTextField.SELECTION_ACTION);
		add(format, BorderLayout.CENTER);
	}

	public boolean hasChanged()
	{
		return hasChanged;
	}

	public void setChanged(boolean changed)
	{
		hasChanged = changed;
		// A null background falls back to the default colour, so clearing the flag also removes
		// the highlight.
		setBackground(hasChanged ? COLOR_CHANGED : null);
		
	}

	@Override
	public ReportAttributeFormat getEditorValue()
	{
		return getValue();
	}

	@Override
	public void setEditorValue(ReportAttributeFormat value)
	{
		setValue(value);
	}

	public JComponent getInlineComponent(boolean editable, Parameter parameter)
	{
		// Always returns this same panel, so every caller shares one editor and its state.
		types.setEditable(editable);
		format.setEditable(editable);
		
		return this;
	}

	@Override
	public ReportAttributeFormat getValue()
	{
		// With no type selected there is no value at all, even if the text field holds text.
		if (types.getSelectedValue() == null) return null;
		
		ReportAttributeFormat result = new ReportAttributeFormat((String)types.getSelectedValue(), format.getValue());
		return result;
	}

	@Override
	public void setValue(ReportAttributeFormat value)
	{
		// With no value the combo and text field are cleared, then the flag and background are reset.
		if (value == null) 
		{
			types.setSelectedValue(null);
			format.setText("");
			setChanged(false);
			// Must follow setChanged(false), which sets the background to null; in the other order
			// the unset colour would be overwritten.
			setBackground(ParameterEditor.COLOR_UNSET);
			return;
		}
		
		types.setSelectedValue(value.getType());
		format.setText(value.getFormat());
		// Cleared after the widgets are filled, so a freshly loaded value counts as unchanged even
		// if filling them raised selection actions.
		setChanged(false);
	}
	
	@Override
	public void doAction(GuiAction action)
	{
		if (action.hasActionId(GuiComboBox.SELECTION_ACTION) || action.hasActionId(GuiTextField.SELECTION_ACTION))
		{
			setChanged(true);
		}
		else
		{
			super.doAction(action);
		}
	}
	
	public String toString()
	{
		ReportAttributeFormat value = getValue();
		// Yields an empty string while no type is selected.
		return (value == null ? "" : value.toString()); 
	}

}
