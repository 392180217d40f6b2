/*
 * Declares the main window's contract: as a MessageListener and ISimulationMessageReceiver it
 * takes messages and fired menu actions. It holds one view per instance, made per worker or per
 * machine simulation, and is handed the worker and simulation groups, the instance count and a
 * remote GUI link.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.MessageListener;
import com.peldato.mes.datainterface.ihap.IRemoteGui;

import java.util.Collection;
import java.util.List;

/**
 * The main window of the data interface (a real window or a headless stand-in): holds one view per
 * worker and simulation instance.
 */
public interface IMainDlg extends MessageListener, ISimulationMessageReceiver {

	public void setTitle(String title);

	public String getTitle();

	public void setVisible(boolean visible);

	public void setSize(int width, int height);

	public void initFailure();

	public void setMainPaneName(String mainPaneName);

	public String getMainPaneName();

	public IWorkerPane getOrCreateWorkerPane(String instanceName);

	public void setWorker(IWorker worker);

	public void setSimulation(IWorker simulation);

	/**
	 * Takes the simulation, the simulation class as text and its menu actions, and returns the
	 * view.
	 */
	public IWorkerPane createMachineView(IMachineSimulation machineSimulation, String simulationClass,
			Collection<DataInterfaceMenuAction> mnuItemString);

	public void createWorkerView(IWorkerPane workerPane, List<DataInterfaceMenuAction> menuItems);

	public void setActionProperties(DataInterfaceMenuAction action, String instanceName);

	public void setInstanceCount(int size);

	public void setRemoteGui(IRemoteGui remoteGui);

	public List<InstanceMessage> getInstanceMessages(String instanceName);
}
