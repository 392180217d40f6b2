package com.peldato.mes.datainterface.gui;

/**
 * Receives the menu actions fired from a view, to run them on the owning instance.
 */
public interface ISimulationMessageReceiver {

	public void fireMenuItem(DataInterfaceMenuAction menuItem);
}
