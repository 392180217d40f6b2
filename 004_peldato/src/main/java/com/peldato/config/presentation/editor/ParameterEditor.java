package com.peldato.config.presentation.editor;

import com.peldato.mes.config.domain.Parameter;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * Editor of a parameter value in the config screens; it shows inline in the value table, in a
 * dialog, or both.
 */
public interface ParameterEditor {
	/**
	 * background of a value that is not set
	 */
	Color COLOR_UNSET = new Color(0xE8E8E8);

	/**
	 * border of an editor whose value was changed
	 */
	Border BORDER_CHANGED = BorderFactory.createLineBorder(Color.BLUE);

	void setEditable(boolean editable);

	interface Dialog {
		JComponent getDialogComponent(boolean editable, Parameter parameter);
	}

	interface Inline {
		JComponent getInlineComponent(boolean editable, Parameter parameter);
	}
}
