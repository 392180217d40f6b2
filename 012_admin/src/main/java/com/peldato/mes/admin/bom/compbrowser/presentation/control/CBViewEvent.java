/*
 * Carries one action from a component-browser view to its listeners: an action ID saying what
 * happened, the view it came from, and the raw AWT or Swing event. Listeners switch on the ID and
 * cast the raw event to the type that matches, as the controller does with MouseEvent for
 * MOUSE_CLICKED. CBTreeEvent extends it with IDs from 5 upward.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView;

import java.util.EventObject;

/**
 * Class <code>CBViewEvent</code><br>
 * contains information about a CB-view-action
 * ---<br>
 */
public class CBViewEvent
{
	/**
	 * IDs 0 to 4 are used here; subclasses must pick values outside this range so IDs stay
	 * distinct.
	 */
	public static final int MOUSE_CLICKED = 0;

	public static final int MOUSE_PRESSED = 1;

	public static final int KEY_PRESSED = 2;

	public static final int ACTION_PERFORMED = 3;
	
	public static final int NODE_SELECTED = 4;

	protected int actionID;

	protected CBView cbView;

	/**
	 * May be any EventObject; a listener casting it must rely on the action ID to know its real
	 * type.
	 */
	protected EventObject eventObject;

	/**
	 * CBViewEvent
	 * 
	 * @param actionID
	 * @param cbView
	 * @param eventObject
	 */
	public CBViewEvent(int actionID, CBView cbView, EventObject eventObject)
	{
		this.actionID = actionID;
		this.cbView = cbView;
		this.eventObject = eventObject;
	}

	/**
	 * getActionID
	 * 
	 * @return
	 */
	public int getActionID()
	{
		return this.actionID;
	}

	/**
	 * getCBView
	 * 
	 * @return
	 */
	public CBView getCBView()
	{
		return this.cbView;
	}

	/**
	 * getEventObject
	 *  
	 * @return
	 */
	public EventObject getEventObject()
	{
		return this.eventObject;
	}

}
