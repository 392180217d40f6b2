package com.peldato.mes.datainterface.gui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A menu action of a data interface instance: the text shown, the method the instance runs for it
 * and an id the views use to place it. Executing it hands it to the registered
 * {@link ISimulationMessageReceiver}s; a change of its enabled state is told to the
 * {@link DIMAPropertyChangeListener}s.
 */
public class DataInterfaceMenuAction implements Serializable {

	private static final long serialVersionUID = 1L;

	private String menuText;
	private String methodName;
	private String id;
	private boolean enabled;
	private String instanceName;
	private String appid;

	private transient List<ISimulationMessageReceiver> simulationMessageReceivers;
	private transient List<DIMAPropertyChangeListener> propertyChangeListeners;

	public DataInterfaceMenuAction(String menuText, String methodName, String id) {
		this(menuText, methodName, id, true);
	}

	public DataInterfaceMenuAction(String menuText, String methodName, String id, boolean enabled) {
		this.menuText = menuText;
		this.methodName = methodName;
		this.id = id;
		this.enabled = enabled;
	}

	public String getMenuText() {
		return menuText;
	}

	public String getMethodName() {
		return methodName;
	}

	public String getId() {
		return id;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	/**
	 * the application id of the data interface the action belongs to, set where the action is
	 * shown remotely
	 */
	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (propertyChangeListeners != null) {
			for (DIMAPropertyChangeListener listener : new ArrayList<>(propertyChangeListeners)) {
				listener.propertiesChanged(this);
			}
		}
	}

	public void addSimulationMessageReceiver(ISimulationMessageReceiver receiver) {
		if (simulationMessageReceivers == null) {
			simulationMessageReceivers = new ArrayList<>();
		}
		simulationMessageReceivers.add(receiver);
	}

	public void addDIMAPropertyChangeListener(DIMAPropertyChangeListener listener) {
		if (propertyChangeListeners == null) {
			propertyChangeListeners = new ArrayList<>();
		}
		propertyChangeListeners.add(listener);
	}

	/**
	 * hands this action to every registered receiver, which runs it on its instance
	 */
	public void execute() {
		if (simulationMessageReceivers == null) {
			return;
		}
		for (ISimulationMessageReceiver receiver : new ArrayList<>(simulationMessageReceivers)) {
			receiver.fireMenuItem(this);
		}
	}

	@Override
	public String toString() {
		return "DataInterfaceMenuAction [" + id + ", " + menuText + ", " + methodName + ", " + instanceName + ", enabled=" + enabled + "]";
	}
}
