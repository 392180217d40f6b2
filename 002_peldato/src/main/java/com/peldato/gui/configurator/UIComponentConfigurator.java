package com.peldato.gui.configurator;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatter;

/**
 * Gives components the behaviour the editors of the application share.
 */
public final class UIComponentConfigurator {

	private UIComponentConfigurator() {
	}

	/**
	 * Lets the field hand on each valid edit at once, so that the bound value and its validation
	 * follow the typing, and revert an invalid text when the focus leaves.
	 *
	 * @return the field
	 */
	public static <F extends JFormattedTextField> F configureFormattedTextField(F field) {
		if (field.getFormatter() instanceof DefaultFormatter) {
			((DefaultFormatter) field.getFormatter()).setCommitsOnValidEdit(true);
		}
		field.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
		return field;
	}
}
