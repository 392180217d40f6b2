/*
 * Wraps a handler from createHandler in a dynamic proxy, so callers reach it through the
 * IMesServicesChannel interface.
 */
package com.peldato.mes.linedashboard.sockets;

import com.peldato.mes.datainterface.data.IMesServicesLog;
import com.peldato.mes.datainterface.socket.BaseIhapHandler;
import com.peldato.mes.linedashboard.IMesServicesChannel;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.Proxy;

public class IhapHandler extends BaseIhapHandler {
	
	public static IMesServicesChannel connect(String host, int port, String channelName,
			PropertyChangeListener connectionStateCloseListener, ClassLoader classLoader, IMesServicesLog log) throws IOException {
		
		BaseIhapHandler ihapHandler = createHandler(host, port, channelName, connectionStateCloseListener, classLoader, log);

		// Each method called on the returned channel, setChannelName included, is routed to the
		// handler's invoke method.
		IMesServicesChannel mesServiceChannel = (IMesServicesChannel) Proxy.newProxyInstance(classLoader, new Class[] { IMesServicesChannel.class }, ihapHandler);
		// The channel name is set through the proxy, so it reaches the handler like any other
		// call.
		mesServiceChannel.setChannelName(channelName);
		
		return mesServiceChannel;
	}

}
