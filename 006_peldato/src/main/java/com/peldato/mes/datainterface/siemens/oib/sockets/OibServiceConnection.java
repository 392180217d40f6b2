package com.peldato.mes.datainterface.siemens.oib.sockets;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds connections to OIB and allows to create new connections
 */
public class OibServiceConnection {

	/** The Constant LOGGER. */
	private static final String LOGGER = OibServiceConnection.class.getSimpleName();

	protected String host;
	protected int port;

	/**
	 * Keyed by channel name: a second channel with the same name replaces the first in this map,
	 * and the first is no longer closed by shutdown.
	 */
	private HashMap<String, OIBServiceChannel> serviceConnections = new HashMap<String, OIBServiceChannel>();
	
	/**
	 * 
	 * @param sAdapterHost
	 *            - Host of OIB
	 * @param iAdapterPort
	 *            - Port of OIB to open new connections
	 */
	public OibServiceConnection(String sAdapterHost, int iAdapterPort) {
		host = sAdapterHost;
		port = iAdapterPort;
	}

	/**
	 * Shutdown all open connections
	 */
	public void shutdown() {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "close all remaining open service connections");
		// Copied first because closeChannel removes entries from the map during the loop.
		List<OIBServiceChannel> serviceChannelList = new ArrayList<OIBServiceChannel>();
		serviceChannelList.addAll(serviceConnections.values());
		if (!serviceChannelList.isEmpty()){
			for (OIBServiceChannel channel : serviceChannelList) {
				closeChannel(channel);
			}
		}
	}
	
	/**
	 * Creates and starts a service channel.
	 * 
	 * @param channelName
	 *            - to identify this channel on the remote side.
	 * @return the started channel
	 */
	public OIBServiceChannel getNewOibChannel(String channelName, PropertyChangeListener connectionStateCloseListener) throws IOException {
		OIBServiceChannel channel;
			channel = IhapHandler.connect(host, port, channelName, connectionStateCloseListener);
			serviceConnections.put(channelName, channel);
			// Registered before startup so shutdown can still reach it if startup fails.
			channel.startup();
		return channel;
	}
	
	/**
	 * Stops and removes the service channel.
	 * 
	 * @param channel - this channel to close
	 */
	public void closeChannel(OIBServiceChannel channel) {
		String channelName = channel.getChannelName();
		LogHandler.log(LOGGER, LogLevel.DEBUG, "close service connection " + channelName);
		if (serviceConnections.containsKey(channelName)) {
			serviceConnections.remove(channelName);
		}
		// Shutdown errors are only logged so closing other channels goes on.
		try {
			channel.shutdown();
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.INFO, "problem shutdown service connection " + channelName + ", ignoreable");
		}
		LogHandler.log(LOGGER, LogLevel.INFO, "remaining open service connections: " + serviceConnections.size());
	}

}
