/*
 * Stand-in for the JGoodies Dialogs library (com.jgoodies.dialogs), which Maven Central does not
 * serve: plain Swing dialogs, with only the members the parts call.
 */
package com.jgoodies.dialogs.core.util;

import java.awt.Component;
import java.awt.Window;
import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPopupMenu;

import com.jgoodies.dialogs.core.CommandValue;

/** Helpers for the panes' dialogs. */
public final class JSDLUtils {

	/** The client property of a pane dialog's root pane that holds the command that closed it. */
	public static final String RESULT_KEY = "jsdl.pane.result";

	private JSDLUtils() {
	}

	/** The window the event comes from; a menu item in a popup menu counts for its invoker's window. */
	public static Window getWindowFor(EventObject event) {
		if (event == null || !(event.getSource() instanceof Component)) {
			return null;
		}
		Component component = (Component)event.getSource();
		while (component != null) {
			if (component instanceof JPopupMenu) {
				component = ((JPopupMenu)component).getInvoker();
			} else if (component instanceof Window) {
				return (Window)component;
			} else {
				component = component.getParent();
			}
		}
		return null;
	}

	/** Closes the pane dialog the event comes from, as confirmed (OK) unless a command closed it already. */
	public static void closePaneFor(EventObject event) {
		Window window = getWindowFor(event);
		if (window instanceof JDialog) {
			close((JDialog)window, CommandValue.OK);
		}
	}

	/** Closes a pane dialog with the given command as its result. */
	public static void close(JDialog dialog, CommandValue command) {
		JComponent rootPane = dialog.getRootPane();
		if (rootPane.getClientProperty(RESULT_KEY) == null) {
			rootPane.putClientProperty(RESULT_KEY, command);
		}
		dialog.setVisible(false);
		dialog.dispose();
	}

	/** The command that closed a pane dialog; closing the window counts as Cancel. */
	public static CommandValue getResult(JDialog dialog) {
		Object result = dialog.getRootPane().getClientProperty(RESULT_KEY);
		return result instanceof CommandValue ? (CommandValue)result : CommandValue.CANCEL;
	}
}
