/*
 * Single-method callback, mesActivate, for components that are told when they become active.
 */
package com.peldato.mes.gui.suite;

public interface MesActivateable {
    public void mesActivate();
}
