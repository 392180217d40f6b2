/*
 * Declares callbacks that take an adapter's number, name, type and version, a channel name,
 * version key-value pairs, and a queue name.
 */
package com.peldato.oib;

import com.peldato.mes.imsapi.domain.container.KeyValue;

public interface IAdapterNotify {

	public void RegisterAdapter(int adapterNumber, String adapterName, String adapterType, String adapterVersion);

	public void setChannelName(String channelName);

	public void setVersionInfo(KeyValue[] versionInfo);

	public void MessageQueueRestartet(String queueName);

}
