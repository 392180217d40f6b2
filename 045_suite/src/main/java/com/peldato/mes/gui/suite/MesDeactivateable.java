/*
 * Single-method callback, mesDeactivate, for components that are told when they stop being active.
 */
package com.peldato.mes.gui.suite;

public interface MesDeactivateable {
    public void mesDeactivate();
}
