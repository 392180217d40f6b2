package com.peldato.mes.material.shipping.presentation.control;

/**
 * Interface for timer callbacks.<br>
 **/
public interface TimerInterfaceEW {

    /**
     * Called by {@link TimerEW} each time the timer fires.
     */
    public void runTimerTask();

}
