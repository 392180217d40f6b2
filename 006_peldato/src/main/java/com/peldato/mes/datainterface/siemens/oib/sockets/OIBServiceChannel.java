/*
 * Adds lifecycle and naming operations to OIBService. On an IhapServerChannel proxy, startup,
 * getChannelName, shutdown and isShutdown are answered by name, without the socket.
 */
package com.peldato.mes.datainterface.siemens.oib.sockets;

import com.peldato.mes.datainterface.siemens.oib.domain.OIBService;

public interface OIBServiceChannel extends OIBService {
	void startup();
	
	/**
	 * @see com.peldato.mes.datainterface.siemens.oib.domain.OIBService#setChannelName(String)
	 */
	@Override
	void setChannelName(String channelName);

	/**
	 * Returns this channel name
	 * 
	 * @return channel name
	 */
	String getChannelName();

	void shutdown();

	boolean isShutdown();
}
