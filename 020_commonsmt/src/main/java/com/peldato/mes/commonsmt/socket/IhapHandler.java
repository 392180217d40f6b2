/*
 * Builds a channel to the MES server by taking a handler from the inherited createHandler and
 * wrapping it in a dynamic proxy, so every call on the returned interface goes to that handler.
 */
package com.peldato.mes.commonsmt.socket;

import com.peldato.mes.commonsmt.IMesServicesChannel;
import com.peldato.mes.datainterface.data.IMesServicesLog;
import com.peldato.mes.datainterface.socket.BaseIhapHandler;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.Proxy;

/*
 * Class purpose: Handle socket connection and function invocation between middleware
 * and MES server
 * 
 */
public class IhapHandler extends BaseIhapHandler{
    
    public IMesServicesChannel connect(String hostName,int portNum,String channelName,PropertyChangeListener connectionStateCloseListener,ClassLoader classLoader,IMesServicesLog mesLog) throws IOException {
        
        BaseIhapHandler handler = createHandler(hostName, portNum,channelName,connectionStateCloseListener, classLoader, mesLog);
        
        // The proxy implements only IMesServicesChannel; the given classLoader must see that
        // interface, or Proxy throws IllegalArgumentException.
        IMesServicesChannel mesServiceChannel = (IMesServicesChannel) Proxy.newProxyInstance(
            classLoader,
            new Class[] { IMesServicesChannel.class }, handler);
        // Even this call passes through the proxy into the handler's invoke.
        mesServiceChannel.setChannelName(channelName);
        return mesServiceChannel;
        
        
    }
}
