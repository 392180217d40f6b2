package com.peldato.mes.gui.appletClient.beans.pnStatusInputBar;

import com.peldato.mes.admin.tool.presentation.gui.StatusInputEvent;

import java.util.EventListener;

/** The listener interface for receiving StatusInputEvents.
 * The class that is interested in processing a StatusInputEvent
 * implements this interface, and the object created with that
 * class is registered with a component using the component's
 * <code>addStatusInputListener<code> method. When
 * a StatusInputEvent occurs, that object's appropriate
 * method is invoked.
 *
 * @see StatusInputEvent
 */
public interface StatusInputListener extends EventListener{
    /**
     * Done Event detected.
     *
     * @param e The input event
     */
    public void inputDone(StatusInputEvent e);
    /**
     * Canceled Event detected
     *
     * @param e The input event
     */
    public void inputCanceled(StatusInputEvent e);
}
