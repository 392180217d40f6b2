/*
 * Callback interface for objects that react to DefaultMiMoTableCompEvent notifications.
 * Implementers must provide all eight methods.
 */
package com.peldato.mes.gui.appletClient.tools;

import java.util.EventListener;

/**
 * Interface for listener to the event DefaultMiMoTableCompEvent
 *
 */

public interface DefaultMiMoTableCompListener extends EventListener {
  public void checkCompMouseDoubleClickEvent(DefaultMiMoTableCompEvent event);

  public void checkCompMouseSingleClickEvent(DefaultMiMoTableCompEvent event);
  public void checkCompMousePopupTriggerEvent(DefaultMiMoTableCompEvent event);
  public void checkCompPopupMenuEvent(DefaultMiMoTableCompEvent event);
  public void checkCompTableSearchFoundEvent(DefaultMiMoTableCompEvent event);
  public void checkCompTableSearchNotFoundEvent(DefaultMiMoTableCompEvent event);
  public void checkCompTableSelectionEvent(DefaultMiMoTableCompEvent event);

  /**
   * Receives the event itself; its getEventType code tells the kind apart, for example the button
   * codes 50 to 54.
   */
  public void checkCompActionEvent(DefaultMiMoTableCompEvent event);
}
