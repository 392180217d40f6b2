/*
 * IMesServices calls on a named channel, started before calls and shut down afterwards.
 */
package com.peldato.mes.commonsmt;

public interface IMesServicesChannel extends IMesServices {

    public boolean isShutdown();

    public void startup();

    public void shutdown();

    public String getChannelName();

    public void setChannelName(String channelName);
}
