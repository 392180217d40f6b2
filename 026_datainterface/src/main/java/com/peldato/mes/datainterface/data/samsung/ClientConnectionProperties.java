package com.peldato.mes.datainterface.data.samsung;

import com.peldato.mes.datainterface.gui.samsung.ClientConnectionPropertiesEditor;

import javax.annotation.Resource;

/**
 * A connection to a server is defined by a host and a port
 */
@Resource(type = ClientConnectionPropertiesEditor.class)
public class ClientConnectionProperties implements Comparable<ClientConnectionProperties> {
    @Resource
    public String host;

    @Resource
    public int port;

    @Resource
    public String name;

    /**
     * Create empty properties with name and host initialized to "" and port 0.
     */
    public ClientConnectionProperties() {
        this("", "", 0);
    }

    /**
     * Create a new Contact to the server
     *
     * @param name Name of the server
     * @param host IP adress or Internet name
     * @param port Port
     */
    public ClientConnectionProperties(String name, String host, int port) {
        this.name = name;
        this.host = host;
        this.port = port;
    }

    @Override
    public String toString() {
        return name + " (" + '@' + host + ':' + port + ')';
    }

    /**
     * Returns 1 for any difference and never -1, so it serves only as an equality test and gives
     * no sort order.
     */
    @Override
    public int compareTo(ClientConnectionProperties obj) {
        if (obj==null)
        {
            return 1;
        }
        if(this.port != obj.port)
        {
            return 1;
        }
        // A null host or name on this object throws a NullPointerException; the default
        // constructor sets both to "" to avoid that.
        if(!this.host.equals(obj.host))
        {
            return 1;
        }
        if(!this.name.equals(obj.name))
        {
            return 1;
        }
        return 0;
    }
}
