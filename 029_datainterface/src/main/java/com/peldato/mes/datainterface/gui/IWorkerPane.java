package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.MessageListener;

import java.util.Collection;
import java.util.List;

/**
 * The view of one data interface instance (worker or simulation): title, status text, messages
 * and the instance's menu actions.
 */
public interface IWorkerPane extends MessageListener, DIMAPropertyChangeListener {

	public String getTitle();

	public void setTitle(String title);

	public void initialize();

	public void executeAction(String actionId);

	public void setDescription(String description);

	public void setMenuItems(Collection<DataInterfaceMenuAction> menuItems);

	public void notifyActionPropertiesChanged(DataInterfaceMenuAction action);

	public DataInterfaceMenuAction getMenuActionById(String id);

	public void setMachineSimulation(IMachineSimulation machineSimulation);

	public boolean isSimulation();

	public void setSimulation(boolean simulation);

	public List<InstanceMessage> getInstanceMessages(String instance);
}
