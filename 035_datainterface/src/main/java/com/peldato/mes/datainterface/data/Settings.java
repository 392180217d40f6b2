/*
 * Mutable display options; validConfigurationsOnly drives the console table's row filter.
 */
package com.peldato.mes.datainterface.data;

public class Settings {

    public boolean validConfigurationsOnly = false;
    public boolean changed;

    public Settings() {
    }

}
