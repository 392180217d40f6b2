/*
 * Holds the port, name, host and two ping timing values of one client connection as plain fields
 * with getters and setters; the Resource annotation on the class names
 * ClientConnectionPropertiesEditor as its type.
 */
package com.peldato.mes.datainterface.data.panacim;

import com.peldato.mes.datainterface.gui.panacim.ClientConnectionPropertiesEditor;

import javax.annotation.Resource;

/**
 * A connection to a server is defined by a host and a port
 */
@Resource(type = ClientConnectionPropertiesEditor.class)
public class ClientConnectionProperties implements Comparable<ClientConnectionProperties> {

    @Resource
    private int port;

    @Resource
    private String name;

    @Resource
    private long pingRequestDelayTime;

    @Resource
    private long maximumPingResponseTime;

    @Resource
    private String host;

    /**
     * Returns the port number to access the server.
     *
     * @return port number
     */
    public int getPort() {
        return this.port;
    }

    /**
     * Sets the port number to connect to server
     *
     * @param port number
     */
    public void setPort(int port) {this.port = port;}

    public String getName() {
        return this.name;
    }

    public void setName(String name) {this.name = name;}

    @Override
    public String toString() {
        // A null name yields an empty string even when a port is set; otherwise the host is left
        // out, so name "srv" with port 4000 gives "srv:4000".
        if (this.name == null) {
            return "";
        }
        return name + ":" + port;
    }

    public long getPingRequestDelayTime() {
        return pingRequestDelayTime;
    }

    public long getMaximumPingResponseTime() {
        return maximumPingResponseTime;
    }

    public String getHost() {
        return host;
    }

    public void setMaximumPingResponseTime(long longValue) {
        maximumPingResponseTime = longValue;
    }

    public void setPingRequestDelayTime(long longValue) {
        pingRequestDelayTime = longValue;
    }

    public void setHost(String text) {
        host = text;
    }

    @Override
    public int compareTo(ClientConnectionProperties obj) {
        // Works as an equality test, not an ordering: it returns 0 only when all five fields match
        // and 1 otherwise, so a.compareTo(b) and b.compareTo(a) both give 1 for differing objects.
        if (obj == null) {
            return 1;
        }
        // Name and host are compared by calling equals on this object's values, so both must be
        // non-null here.
        if (this.port == obj.port &&
                this.name.equals(obj.name) &&
                this.pingRequestDelayTime == obj.pingRequestDelayTime &&
                this.maximumPingResponseTime == obj.maximumPingResponseTime &&
                this.host.equals(obj.host)) {
            return 0;
        }
        return 1;
    }
}
