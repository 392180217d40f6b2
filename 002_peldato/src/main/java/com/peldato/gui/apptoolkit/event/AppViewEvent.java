package com.peldato.gui.apptoolkit.event;

import java.util.EventObject;

/**
 * An action of a view (e.g. "OK" or "CANCEL" of a dialog) with the object it acts on and the
 * event that triggered it.
 */
public class AppViewEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final String actionCommand;
	private final transient Object actionObject;
	private final EventObject trigger;

	public AppViewEvent(Object source, String actionCommand, Object actionObject, EventObject trigger) {
		super(source);
		this.actionCommand = actionCommand;
		this.actionObject = actionObject;
		this.trigger = trigger;
	}

	public String getActionCommand() {
		return actionCommand;
	}

	public Object getActionObject() {
		return actionObject;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[" + actionCommand + ",trigger=" + trigger + "]";
	}
}
