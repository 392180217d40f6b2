/*
 * Callback through which SerialPortConnection hands each batch of received serial text to
 * subscribers.
 */
package com.peldato.mes.material.presentation.comm;

public interface SerialDataEventListener {

    /**
     * Called when serial data arrives on the connected serial port 
     * @param data Incoming data from serial port
     */
    public void serialDataEvent(String data);
}
