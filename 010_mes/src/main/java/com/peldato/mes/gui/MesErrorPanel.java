/*
 * Shows a SwingX error pane for one ErrorInfo in a modal dialog. The constructor wraps pane
 * creation and init in a Runnable handed to GuiUtilities.invokeAndWait, and init builds, sizes and
 * shows the dialog.
 */
package com.peldato.mes.gui;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.resource.ResourceImage;

import java.awt.Component;

import javax.swing.JDialog;

import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.error.ErrorInfo;

public class MesErrorPanel {
	private JXErrorPane errorPane;

	public MesErrorPanel(final ErrorInfo pInfo, final Component pOwner) {
		Runnable runner = new Runnable() {
			public void run() {
				errorPane = new JXErrorPane();
				errorPane.setErrorInfo(pInfo);
				init(pOwner);
			}
		};
		GuiUtilities.invokeAndWait(runner);

	}

	/**
	 * Needs errorPane to be set first, and each call opens a new dialog for that same pane.
	 */
	public void init(Component pOwner) {
		errorPane.repaint();
		errorPane.updateUI();

		JDialog dialog = JXErrorPane.createDialog(pOwner, errorPane);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Only a dialog without an owner gets resource image 71783 as its icon.
		if (pOwner == null) {
			ResourceImage icon = new ResourceImage(71783);
			dialog.setIconImage(icon);
		}
		dialog.pack();

		// Modality has to be set before setVisible(true), which blocks for a modal dialog until
		// the dialog is closed.
		dialog.setModal(true);
		dialog.setVisible(true);
		dialog.toFront();

	}
}
