/*
 * Event listener with argument-free callbacks for connecting and disconnecting.
 */
package com.peldato.mes.datainterface.data.samsung;

import java.util.EventListener;

public interface ConnectListener extends EventListener
{
	public void connect();
	public void disconnect();
}
