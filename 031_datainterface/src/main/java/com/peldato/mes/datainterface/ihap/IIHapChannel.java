/*
 * Common channel operations: naming a connection and shutting it down.
 */
package com.peldato.mes.datainterface.ihap;

public interface IIHapChannel {

	public void setChannelName(String channelName);

	public void shutdown();
}
