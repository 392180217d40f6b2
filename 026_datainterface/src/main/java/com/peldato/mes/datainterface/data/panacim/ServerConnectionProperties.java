package com.peldato.mes.datainterface.data.panacim;

import com.peldato.mes.datainterface.gui.panacim.ServerConnectionPropertiesEditor;

import javax.annotation.Resource;

/**
 * A connection the data interface serves for PanaCIM clients is defined by a name and the port it
 * listens on
 */
@Resource(type = ServerConnectionPropertiesEditor.class)
public class ServerConnectionProperties {

    @Resource
    private int port;

    @Resource
    private String name = "";

    public int getPort() {
        return this.port;
    }

    public void setPort(int port) {this.port = port;}

    public String getName() {
        return this.name;
    }

    public void setName(String name) {this.name = name;}

    @Override
    public String toString() {
        return name + ":" + port;
    }
}
