package com.peldato.mes.gui.appletClient.tools;

import java.util.EventObject;

/**
 * Event fuer Tabellen mit Speicherfunktion
 */
public class DefaultMiMoTableCompEvent extends EventObject {

  /**
   * enthält die Art des Events
   */
  protected int eventType;

  /**
   * Kept as well as the field of EventObject, so getSource returns this copy.
   */
  protected Object source;

  /**
   * Event type codes come in groups: mouse from 1, selection 20, search 25 and 26, buttons 50 to
   * 54.
   */
  public final static int EVENT_MOUSE_DOUBLE_CLICK = 1;
  public final static int EVENT_MOUSE_SINGLE_CLICK = 2;
  public final static int EVENT_MOUSE_POPUP_TRIGGER = 3;
  public final static int EVENT_POPUP_MENU_EVENT = 10;

  public final static int EVENT_TABLE_SECTION_EVENT = 20;

  /** Event: gedrueckter Suchbutton und Suchtext gefunden
   */
  public final static int EVENT_TABLE_SEARCH_FOUND_EVENT = 25;

  /** Event: gedrueckter Suchbutton und Suchtext nicht gefunden
   */
  public final static int EVENT_TABLE_SEARCH_NOTFOUND_EVENT = 26;

  /**
   * ist Event: Actionevent fuer den Button Save gedrueckt wurde
   */
  public final static int EVENT_BUTTON_ACTION_SAVE_EVENT = 50;

  /**
   * ist Event: Actionevent fuer den Button Cancel gedrueckt wurde
   */
  public final static int EVENT_BUTTON_ACTION_CANCEL_EVENT = 51;

  /**
   * ist Event: Actionevent fuer den Button Reload ( Alles neu Lesen ) gedrueckt wurde
   */
  public final static int EVENT_BUTTON_ACTION_RELOAD_EVENT = 52;

  /**
   * ist Event: Actionevent fuer den Button Add gedrueckt wurde
   */
  public final static int EVENT_BUTTON_ACTION_ADD_EVENT = 53;

  /**
   * ist Event: Actionevent fuer den Button Delete gedrueckt wurde
   */
  public final static int EVENT_BUTTON_ACTION_DELETE_EVENT = 54;


  /**
   * constructor with the Caller ( source ) and the Information about the
   * event as a number.
   * @param source Object this is the Object, the builds this Event
   * @param eventType int the Description of the event, in the shape of an int.
   */
  public DefaultMiMoTableCompEvent(Object source, int eventType) {
    // EventObject throws for a null source, so source must not be null.
    super(source);

    this.eventType = eventType;
    this.source = source;
  }

  public int getEventType() {
      return eventType;
  }

  public Object getSource(){
      return source;
  }

}
