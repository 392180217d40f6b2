/*
 * Callback that SerialPortConnection calls with the text collected in each data-available event.
 */
package com.peldato.mes.util.comm;

public interface SerialDataEventListener {
	public void serialDataEvent(String data);
}
