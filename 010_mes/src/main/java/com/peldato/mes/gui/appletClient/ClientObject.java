/*
 * Empty class with only a no-argument constructor and no state.
 */
package com.peldato.mes.gui.appletClient;

public class ClientObject {
    public ClientObject() {
    }
}
