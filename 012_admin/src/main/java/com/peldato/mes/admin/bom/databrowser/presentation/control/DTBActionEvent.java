/*
 * Event that carries a command from a source to listeners, with the view it concerns, a display
 * text, an optional payload and a batched flag; the two shorter constructors delegate to the
 * six-argument one and pass null as the payload.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;

import java.util.EventObject;

public class DTBActionEvent extends EventObject {
	
	protected DTBView dtbView;
	protected String actionCommand;
	protected String commandText;
	protected Object actionObject;
	protected boolean batched;
	
	/**
	 * Leaves the payload null and batched false, so getActionObject() returns null and isBatched()
	 * returns false.
	 */
	public DTBActionEvent(Object source, DTBView dtbView, String actionCommand, String commandText) {
		this(source, dtbView, actionCommand, commandText, null, false);
	}
	
	/**
	 * Same as the four-argument form but lets the caller set batched; the payload is still null.
	 */
	public DTBActionEvent(Object source, DTBView dtbView, String actionCommand, String commandText, boolean batched) {
		this(source, dtbView, actionCommand, commandText, null, batched);
	}
	
	public DTBActionEvent(Object source, DTBView dtbView, String actionCommand, String commandText, Object actionObject, boolean batched) {
		super(source);
		this.dtbView = dtbView;
		this.actionCommand = actionCommand;
		this.commandText = commandText;
		this.actionObject = actionObject;
		this.batched = batched;
	}

	public DTBView getDTBView() {
		return dtbView;
	}

	public String getActionCommand() {
		return actionCommand;
	}
	
	public String getCommandText() {
		return commandText;
	}
	
	public Object getActionObject() {
		return actionObject;
	}
	
	public boolean isBatched() {
		return batched;
	}
	
}
