/*
 * Edits an ICT tester file description made of a tester type in a one-line text field and the file
 * content in a text area, both placed in a single grid column. getPanelValue builds a new
 * configuration from the current field texts. setPanelValue copies a configuration into the
 * fields. The same panel instance serves as both the inline and the dialog component, whatever the
 * editable flag or parameter.
 */
package com.peldato.mes.tr.config.presentation.view;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.config.presentation.editor.ParameterEditor;
import com.peldato.config.presentation.editor.ParameterEditorPanel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagLayout;
import com.peldato.mes.tr.domain.config.IctTesterFileDescConfig;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Editor for the ICT tester file description configuration.
 */
public class IctTesterFileDescEditor extends ParameterEditorPanel<IctTesterFileDescConfig> implements ParameterEditor, ParameterEditor.Dialog, ParameterEditor.Inline {

	private static final long serialVersionUID = -105702461935335667L;

	private GuiTextField tfTesterTyp;
	
	private GuiTextArea taFileContent;

	/**
	 * Creates a new editor panel.
	 */
	public IctTesterFileDescEditor() {
		super(new GuiGridBagLayout(1));
		tfTesterTyp = new GuiTextField();
		GuiLabelComponent lblCompTesterTyp= new GuiLabelComponent(85031, tfTesterTyp);
		add(lblCompTesterTyp, new GuiGridBagConstraints(0, 0, 1d, 0d));
	
		taFileContent = new GuiTextArea();
		taFileContent.setMinimumSize(new Dimension(200,50));
		taFileContent.setPreferredSize(new Dimension(200,50));
		add(new GuiLabelComponent(85032, taFileContent), new GuiGridBagConstraints(0, 1, 1d, 1d));

	
	}

	public IctTesterFileDescConfig getPanelValue() {
		// A fresh object on each call, so a caller changing the returned value does not touch the
		// fields.
		IctTesterFileDescConfig ictConfig = new IctTesterFileDescConfig();
		ictConfig.setTesterType(tfTesterTyp.getText());
		ictConfig.setFileContent(taFileContent.getValue());		
		return ictConfig;
	}

	public void setPanelValue(IctTesterFileDescConfig ictConfig) {
		
		// A null configuration leaves whatever the fields already hold.
		if (null != ictConfig) {
			tfTesterTyp.setText(ictConfig.getTesterType());
			taFileContent.setValue(ictConfig.getFileContent());
		}

	}

	public JComponent getInlineComponent(boolean editable, Parameter parameter) {
		return this;
	}

	public JComponent getDialogComponent(boolean editable, Parameter parameter) {
		return this;
	}
}
