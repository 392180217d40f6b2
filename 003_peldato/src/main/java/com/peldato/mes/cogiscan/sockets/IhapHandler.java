/*
 * Opens a client IHAP connection and exposes it as an IMesServicesChannel, whose methods a
 * BaseIhapHandler dispatches through a dynamic proxy.
 */
package com.peldato.mes.cogiscan.sockets;

import com.peldato.mes.cogiscan.IMesServicesChannel;
import com.peldato.mes.datainterface.data.IMesServicesLog;
import com.peldato.mes.datainterface.socket.BaseIhapHandler;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.Proxy;

public class IhapHandler extends BaseIhapHandler {

    // static member
    // --------------------------------------
    public static IMesServicesChannel connect(String host, int port, String channelName,
            PropertyChangeListener connectionStateCloseListener, ClassLoader classLoader, IMesServicesLog log)
            throws IOException {

        BaseIhapHandler handler = BaseIhapHandler.createHandler(host, port, channelName, connectionStateCloseListener,
                classLoader, log);
        IMesServicesChannel mesServiceChannel = (IMesServicesChannel) Proxy.newProxyInstance(classLoader,
                new Class[] { IMesServicesChannel.class }, handler);

        // The handler does not intercept this method, so it goes over the socket as a remote call,
        // and the server side uses the name to rename its receiving thread.
        mesServiceChannel.setChannelName(channelName);

        return mesServiceChannel;
    }

}
