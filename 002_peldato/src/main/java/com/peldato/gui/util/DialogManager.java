package com.peldato.gui.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Shows a view in a dialog of its own. Closing the window hands a close event to the given
 * listener; hiding the view closes the dialog.
 */
public final class DialogManager {

	private static JDialog current;

	private DialogManager() {
	}

	/**
	 * @param parent a component of the window the dialog belongs to, or null
	 * @param view the content of the dialog
	 * @param modal whether the call waits until the dialog is closed
	 * @param resizable whether the user may change the size
	 * @param closeListener hears of the user closing the window, or null
	 */
	public static void show(Component parent, final JComponent view, String title, boolean modal, boolean resizable,
			final ActionListener closeListener) {
		Window owner = parent == null ? null
				: parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
		final JDialog dialog = new JDialog(owner, title,
				modal ? JDialog.DEFAULT_MODALITY_TYPE : JDialog.ModalityType.MODELESS);
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.getContentPane().add(view, BorderLayout.CENTER);
		dialog.setResizable(resizable);
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				if (closeListener != null)
					closeListener.actionPerformed(new ActionEvent(view, ActionEvent.ACTION_PERFORMED, "close"));
				else
					dialog.dispose();
			}
		});
		view.setVisible(true);
		view.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentHidden(ComponentEvent e) {
				view.removeComponentListener(this);
				dialog.dispose();
			}
		});
		dialog.pack();
		dialog.setLocationRelativeTo(parent);
		current = dialog;
		dialog.setVisible(true);
	}

	/**
	 * Sets the title of the dialog shown last.
	 */
	public static void setTitel(String title) {
		if (current != null)
			current.setTitle(title);
	}
}
