/*
 * A save button whose default action, SAVE_ACTION, also carries an Enter keystroke with no
 * modifiers, so Enter triggers it. The other constructors bind any given action or action id
 * instead.
 */
package com.peldato.mes.gui;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

import java.awt.event.KeyEvent;

/**
 * Speichern-Button, auch per Enter auslösbar.
 * 
 */
public class MesSaveButton extends GuiButton implements LabelEnabled {

	public MesSaveButton() {
		super(SAVE_ACTION);
	}

	public MesSaveButton(GuiAction action) {
		super(action);
	}

	public MesSaveButton(GuiActionId actionId) {
		super(actionId);
	}

	/**
	 * Although it is declared below the constructors, this static field is initialized when the
	 * class loads, so the no-argument constructor always receives it ready.
	 */
	public static final GuiActionId SAVE_ACTION		= new GuiActionId(73519, 71799).addKeyStroke(0, KeyEvent.VK_ENTER);

	@Override
	public ResourceString getLabel() {
		return new ResourceString(73519);
	}
}
