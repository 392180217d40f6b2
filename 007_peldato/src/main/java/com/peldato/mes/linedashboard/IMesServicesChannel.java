/*
 * Adds a start/shutdown lifecycle and a settable channel name to the MES service calls.
 */
package com.peldato.mes.linedashboard;

public interface IMesServicesChannel extends IMesServices {
    boolean isShutdown();

    void startup();
    void shutdown();
    String getChannelName();
    void setChannelName(String channelName);
}
