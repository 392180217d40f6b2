package com.peldato.gui.util;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * The message boxes of {@link com.peldato.mes.gui.appletClient.gui.StandardDialog}, plus access
 * to the parent component they are centred on and a yes/no question shown as a warning.
 */
public class StandardDialog extends com.peldato.mes.gui.appletClient.gui.StandardDialog {

	private static Component parent;

	public StandardDialog() {
	}

	public static void setParentComponent(Component comp) {
		parent = comp;
		com.peldato.mes.gui.appletClient.gui.StandardDialog.setParentComponent(comp);
	}

	public static Component getParentComponent() {
		return parent;
	}

	/**
	 * @return true when the user answers yes
	 */
	public static boolean showQuestionWarnDialogYesNo(String title, String question) {
		return JOptionPane.showConfirmDialog(parent, question, title, JOptionPane.YES_NO_OPTION,
				JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
	}
}
