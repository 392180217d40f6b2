package com.peldato.mes.datainterface.gui;

/**
 * Is told when the properties (e.g. enabled) of a {@link DataInterfaceMenuAction} change.
 */
public interface DIMAPropertyChangeListener {

	public void propertiesChanged(DataInterfaceMenuAction dima);
}
