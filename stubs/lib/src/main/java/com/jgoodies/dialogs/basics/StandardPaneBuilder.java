/*
 * Stand-in for the JGoodies Dialogs library (com.jgoodies.dialogs), which Maven Central does not
 * serve: plain Swing dialogs, with only the members the parts call.
 */
package com.jgoodies.dialogs.basics;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

import com.jgoodies.dialogs.core.util.JSDLUtils;

/** Shows the standard questions, such as whether to delete something. */
public class StandardPaneBuilder {

	private Component owner;

	public StandardPaneBuilder owner(EventObject event) {
		this.owner = JSDLUtils.getWindowFor(event);
		return this;
	}

	/** Asks whether the named object shall be deleted; answers true for Yes. */
	public boolean showDeleteConfirmation(String objectName) {
		String title = UIManager.getString("OptionPane.titleText");
		int answer = JOptionPane.showConfirmDialog(owner, "Delete \"" + objectName + "\"?", title,
			JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
		return answer == JOptionPane.YES_OPTION;
	}
}
