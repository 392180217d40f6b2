/*
 * Modal dialog wrapping an ErrorMessageFormatEditor with OK and Cancel buttons. Callers load data
 * through setFunctionGroups and set, show the dialog, and after it hides read getResult: 0 after
 * OK, otherwise the initial -1. Both buttons only hide the dialog, so the editor and its contents
 * can still be read afterwards.
 */
package com.peldato.mes.datainterface.gui.fuji;

import com.peldato.mes.datainterface.data.FunctionGroup;
import com.peldato.mes.datainterface.data.fuji.ErrorMessageFormat;
import com.peldato.mes.datainterface.gui.ComponentFactory;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;

public class ErrorMessageFormatDialog extends JDialog {
	private ErrorMessageFormatEditor errorMessageFormatEditor;
	/**
	 * Stays -1 until OK is pressed; Cancel and closing the window leave it unchanged.
	 */
	private int result = -1;

	public ErrorMessageFormatDialog(Frame parent, boolean modal) {
		super(parent, modal);
		this.setPreferredSize(new Dimension(600, 200));
		initComponents();
	}

	public ErrorMessageFormatEditor getErrorMessageFormatEditor() {
		return errorMessageFormatEditor;
	}

	private void initComponents() {

		errorMessageFormatEditor = new ErrorMessageFormatEditor();
		errorMessageFormatEditor.setMinimumSize(new java.awt.Dimension(300, 150));
		errorMessageFormatEditor.setPreferredSize(new java.awt.Dimension(300, 150));
		JButton btnCancel = ComponentFactory.createButton("cancel", 56424);
		JButton btnOk = ComponentFactory.createButton("ok", 57935);

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// Being application-modal, setVisible(true) blocks the caller until a button or the window
		// close hides the dialog.
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);

		getContentPane().setLayout(new FormLayout(
				new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("pref:grow"),
						FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.PREF_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC, },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("pref:grow"), FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.PREF_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, }));
		// The editor spans columns 2 to 4 and rows 2 to 3, filling the growing area above the
		// button row.
		getContentPane().add(errorMessageFormatEditor, "2, 2, 3, 2, fill, fill");

		btnCancel.addActionListener(evt -> setVisible(false));
		getContentPane().add(btnCancel, "4, 4, right, bottom");

		btnOk.addActionListener(evt -> {
			result = 0;
			setVisible(false);
		});
		// OK sits right-aligned in the growing column 2, just left of Cancel in column 4.
		getContentPane().add(btnOk, "2, 4, right, bottom");

		pack();
	}

	/**
	 * Forwards to the editor; like set, call it before setVisible(true), since showing the modal
	 * dialog blocks until it closes.
	 */
	public void setFunctionGroups(Set<FunctionGroup> functionGroups) {
		getErrorMessageFormatEditor().setFunctionGroups(functionGroups);
	}

	public int getResult() {
		return result;
	}

	public void set(ErrorMessageFormat errorMessageFormat) {
		getErrorMessageFormatEditor().setValue(errorMessageFormat);
	}

}
