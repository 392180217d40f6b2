package com.peldato.gui.event;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * A Swing action for a {@link GuiActionId}; performing it hands it to its listener.
 * It equals its own id as well as itself.
 */
public class GuiAction extends AbstractAction implements GuiActionListener {

	private static final long serialVersionUID = 1L;

	private final GuiActionId actionId;
	private GuiActionListener listener;
	private Object source;

	/** An action with an id of its own. */
	public GuiAction() {
		this(new GuiActionId());
	}

	public GuiAction(GuiActionId actionId) {
		this(actionId, null);
	}

	public GuiAction(GuiActionId actionId, GuiActionListener listener) {
		this.actionId = actionId;
		this.listener = listener;
		String text = actionId.getText();
		if (text != null && !text.isEmpty()) {
			putValue(Action.NAME, text);
		}
		if (actionId.getIcon() != null) {
			putValue(Action.SMALL_ICON, actionId.getIcon());
		}
		if (!actionId.getKeyStrokes().isEmpty()) {
			putValue(Action.ACCELERATOR_KEY, actionId.getKeyStrokes().get(0));
		}
	}

	public GuiActionId getActionId() {
		return actionId;
	}

	/** Whether this action is for one of the ids. */
	public boolean hasActionId(GuiActionId... ids) {
		for (GuiActionId id : ids) {
			if (actionId == id) {
				return true;
			}
		}
		return false;
	}

	public GuiActionListener getActionListener() {
		return listener;
	}

	public void setActionListener(GuiActionListener listener) {
		this.listener = listener;
	}

	/** The component that fired the action last, if any. */
	public Object getSource() {
		return source;
	}

	public String getActionCommand() {
		return actionId.getText();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e != null) {
			source = e.getSource();
		}
		if (isEnabled()) {
			doAction(this);
		}
	}

	/**
	 * Hands the action on to this action's listener; this action itself goes through
	 * {@link #doAction()}, so a subclass may override either method.
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action == this) {
			doAction();
		} else if (listener != null) {
			listener.doAction(action);
		}
	}

	/** Hands this action to its listener. */
	public void doAction() {
		if (listener != null) {
			listener.doAction(this);
		}
	}

	/** Sets the action's state before it is offered; a popup menu calls it on each of its actions when it opens. */
	public void updateAction() {
	}

	/** Performs the action as if its component had fired it. */
	public void fire() {
		actionPerformed(null);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof GuiActionId) {
			return obj == actionId;
		}
		return obj == this;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(this);
	}

	@Override
	public String toString() {
		return actionId.getText();
	}
}
