/*
 * connect creates a BaseIhapHandler for the host, port and the fixed channel name. It then wraps
 * the handler in a dynamic proxy that implements ClinkServiceChannel and returns the proxy.
 */
package com.peldato.mes.tr.pr.clink.sockets;

import com.peldato.mes.datainterface.socket.BaseIhapHandler;

import java.io.IOException;
import java.lang.reflect.Proxy;

/**
 * Opens a channel to the CLink server over which the layouter calls are sent.
 */
public class IhapHandler extends BaseIhapHandler {

	private static final String CHANNEL_NAME = "CLinkProcessor";

	public static ClinkServiceChannel connect(String host, int port) throws IOException {
		ClassLoader classLoader = ClinkServiceChannel.class.getClassLoader();
		BaseIhapHandler ihapHandler = createHandler(host, port, CHANNEL_NAME, null, classLoader, null);

		// The proxy routes every interface call to ihapHandler, including setChannelName on the
		// next line.
		ClinkServiceChannel clinkServiceChannel = (ClinkServiceChannel) Proxy.newProxyInstance(classLoader, new Class[] { ClinkServiceChannel.class }, ihapHandler);
		clinkServiceChannel.setChannelName(CHANNEL_NAME);

		return clinkServiceChannel;
	}
}
