/*
 * Declares what a machine simulation offers the data interface window: its type, names and
 * description, its menu and custom actions, ways to run an action, and configuration changes with
 * a result code and text. It is also wired to a view, to message listeners and to an
 * ISimulationMessageReceiver, the type that DataInterfaceMenuAction.execute hands fired actions
 * to.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.MessageListener;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A machine simulation of the data interface: plays a production machine and offers its actions
 * as menu items.
 */
public interface IMachineSimulation {

	public String getSimulationType();

	public String getInstanceName();

	public String getName();

	public String getDescription();

	public void setFactory(Object factory);

	public Set<String> getCustomActionNames();

	public void setActionProperties(DataInterfaceMenuAction action);

	/**
	 * Three overloads take the action as a menu action object, or as a name together with an XML
	 * construct or with a long timeout; each returns a boolean.
	 */
	public boolean executeAction(DataInterfaceMenuAction action);

	public boolean executeAction(String action, XmlConstruct xmlConstruct);

	public boolean executeAction(String action, long timeout);

	/**
	 * Takes a parameter name and value scoped by line and machine.
	 */
	public boolean changeConfiguration(String parameterName, String parameterValue, String line, String machine);

	public Collection<DataInterfaceMenuAction> getMenuItems();

	public void execute(DataInterfaceMenuAction menuItem);

	public IWorkerPane getWorkerPane();

	public void setSimulationPane(IWorkerPane machineSimPane);

	public boolean hasAction(String action);

	public DataInterfaceMenuAction getCustomAction(String name);

	public void setSimulationMessageReceiver(ISimulationMessageReceiver simulationMessageReceiver);

	public void addMessageListener(MessageListener messageListener);

	public List<MessageListener> getMessageListener();

	public int getConfigurationResult();

	public String getConfigurationText();
}
