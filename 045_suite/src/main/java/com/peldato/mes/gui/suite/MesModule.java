/*
 * Contract for modules that expose an int through getModuleResource.
 */
package com.peldato.mes.gui.suite;

public interface MesModule {

    /**
     * Auswahl von Module in einem Workframe
     */
    public int getModuleResource();

}
