package com.peldato.gui.layout;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of buttons, aligned to the right, whose actions go to one listener.
 */
public class GuiButtonPanel extends GuiPanel {

	private static final long serialVersionUID = 1L;

	private GuiActionListener listener;
	private final List<GuiButton<?>> buttons = new ArrayList<GuiButton<?>>();

	public GuiButtonPanel() {
		this(null);
	}

	public GuiButtonPanel(GuiActionListener listener) {
		this(listener, false);
	}

	/** @param compact whether the buttons sit close together */
	public GuiButtonPanel(GuiActionListener listener, boolean compact) {
		super(new GuiFlowLayout(FlowLayout.RIGHT, compact ? 2 : 5, compact ? 0 : 5));
		this.listener = listener;
	}

	public void setListener(GuiActionListener listener) {
		this.listener = listener;
	}

	/** Sets who receives the actions of the buttons added from now on. */
	public void setHandler(GuiActionListener handler) {
		setListener(handler);
	}

	/** Adds a button for the id whose action goes to the panel's listener. */
	public GuiButton<?> addButton(GuiActionId actionId) {
		return addButton(new GuiAction(actionId, listener));
	}

	public GuiButton<?> addButton(GuiAction action) {
		GuiButton<?> button = new GuiButton<Object>(action);
		return addButton(button);
	}

	public GuiButton<?> addButton(GuiButton<?> button) {
		buttons.add(button);
		add(button);
		revalidate();
		return button;
	}

	/** Adds the button with an action for the id that goes to the panel's listener. */
	public GuiButton<?> addButton(GuiButton<?> button, GuiActionId actionId) {
		button.addAction(new GuiAction(actionId, listener));
		return addButton(button);
	}

	public GuiButton<?> addCreateButton(GuiActionId actionId) {
		return addButton(actionId);
	}

	/** The button firing the id, or null. */
	public GuiButton<?> findButton(GuiActionId actionId) {
		for (GuiButton<?> button : buttons) {
			if (button.getActionId() == actionId) {
				return button;
			}
			for (GuiAction action : button.getActions()) {
				if (action.hasActionId(actionId)) {
					return button;
				}
			}
		}
		return null;
	}

	public void setButtonEnabled(GuiActionId actionId, boolean enabled) {
		GuiButton<?> button = findButton(actionId);
		if (button != null) {
			button.setEnabled(enabled);
		}
	}

	public List<GuiButton<?>> getButtons() {
		return buttons;
	}
}
