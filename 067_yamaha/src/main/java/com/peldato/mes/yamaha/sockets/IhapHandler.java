/*
 * Builds a handler for host, port and channel name, wraps it in a dynamic proxy of
 * IMesServicesChannel, names the channel and returns the proxy.
 */
package com.peldato.mes.yamaha.sockets;

import com.peldato.mes.datainterface.data.IMesServicesLog;
import com.peldato.mes.datainterface.socket.BaseIhapHandler;
import com.peldato.mes.yamaha.IMesServicesChannel;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.Proxy;

/**
 * Opens a channel to the data interface over which the Yamaha plugin's service calls are sent.
 */
public class IhapHandler extends BaseIhapHandler {

	public static IMesServicesChannel connect(String host, int port, String channelName,
			PropertyChangeListener connectionStateCloseListener, ClassLoader classLoader, IMesServicesLog log) throws IOException {

		BaseIhapHandler ihapHandler = createHandler(host, port, channelName, connectionStateCloseListener, classLoader, log);

		// Every call on the proxy goes to the handler's invoke, and the given class loader must
		// see IMesServicesChannel.
		IMesServicesChannel mesServiceChannel = (IMesServicesChannel) Proxy.newProxyInstance(classLoader, new Class[] { IMesServicesChannel.class }, ihapHandler);
		// This call goes through the proxy as well, so it reaches the handler.
		mesServiceChannel.setChannelName(channelName);

		return mesServiceChannel;
	}
}
