package com.peldato.mes.datainterface.data.samsung;

import com.peldato.mes.datainterface.gui.samsung.ServerConnectionPropertiesEditor;

import javax.annotation.Resource;

/**
 * A connection from a server is defined by a port
 */
@Resource(type = ServerConnectionPropertiesEditor.class)
public class ServerConnectionProperties implements Comparable<ServerConnectionProperties> {

    @Resource
    public int port;

    @Resource
    public String name;


    /**
     * Create empty properties with name initialized to "" and port 0.
     */
    public ServerConnectionProperties() {
        this("", "", 0);
    }

    /**
     * Create a new Contact to the server
     *
     * @param name Name of the server
     * @param host not used
     * @param port Port
     */
    public ServerConnectionProperties(String name, String host, int port) {
        this.name = name;
        this.port = port;
    }

    @Override
    public String toString() {
        return name +  " (" + '@' + port + ')';
    }

    /**
     * Returns 1 for any difference, so it is only an equality check; a null name on this side
     * throws.
     */
    @Override
    public int compareTo(ServerConnectionProperties obj) {
        if (obj == null) {
            return 1;
        }
        if (port != obj.port) {
            return 1;
        }
        if (!this.name.equals(obj.name)) {
            return 1;
        }
        return 0;
    }
}
