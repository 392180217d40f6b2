/*
 * Carries a user action from a DTBView to its listeners. It holds an action ID from the constants
 * below, the view the action came from, an action-specific object and the Swing event that
 * triggered it. It is a plain holder filled once in the constructor, not an EventObject subclass.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;

import java.util.EventObject;

public class DTBViewEvent
{
  
  public static final int MOUSE_CLICKED  = 0;
  public static final int MOUSE_PRESSED  = 1;
  public static final int KEY_PRESSED       = 2;
  public static final int ACTION_PERFORMED = 3;
  
  
  protected int actionID;
  protected DTBView dtbView;
  protected Object actionObject;
  protected EventObject eventObject;
  
  
  public DTBViewEvent(int actionID, DTBView dtbView, Object actionObject, EventObject eventObject)
  {
    this.actionID = actionID;
    this.dtbView = dtbView;
    this.actionObject = actionObject;
    this.eventObject = eventObject;
  }
  
  
  public int getActionID()
  {
    return(this.actionID);
  }
  
  public DTBView getDTBView()
  {
    return(this.dtbView);
  }
  
  public Object getActionObject()
  {
    return(this.actionObject);
  }
  
  public EventObject getEventObject()
  {
    return(this.eventObject);
  }
  
}
