/*
 * Serves as a worker pane without a user interface: it keeps a title and prints it on initialize,
 * while menu, description, action and simulation calls do nothing.
 */
package com.peldato.mes.datainterface;

import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.gui.IWorkerPane;

import java.util.Collection;

public class NoGuiWorkerPane extends BufferingMessageListener implements IWorkerPane {

	private String title;
	private String instanceName;

	public NoGuiWorkerPane(String instanceName) {
		this.instanceName = instanceName;
		// The title starts equal to the instance name until setTitle replaces it.
		this.title = instanceName;
	}

	public void initialize() {
		// Prints the current title plus an init marker to standard output.
		System.out.println(title + "-->init");
	}

	public void setTitle(String newTitle) {
		this.title = newTitle;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void executeAction(String id) {
	}

	@Override
	public void setDescription(String tfdDescription) {
	}

	@Override
	public void setMenuItems(Collection<DataInterfaceMenuAction> mnuItemString) {
	}

	public void notifyActionPropertiesChanged(DataInterfaceMenuAction action) {
	}

	public void setMachineSimulation(IMachineSimulation machineSimulation) {
	}

	/**
	 * Callers get null for every id, since no menu actions are kept.
	 */
	public DataInterfaceMenuAction getMenuActionById(String id) {
		return null;
	}

	public boolean isSimulation() {
		return false;
	}

	public void setSimulation(boolean simulation) {
	}

	public void propertiesChanged(DataInterfaceMenuAction action) {
	}
}
