/*
 * Queries and lifecycle calls served to a remote peer: per-instance info, actions, menu items,
 * messages, titles and descriptions, plus shutdown and exit. IhapRemoteInterfaceEventHandler
 * dispatches incoming calls to an implementation, including the methods inherited from
 * ISimulationMessageReceiver.
 */
package com.peldato.mes.datainterface.ihap;

import com.peldato.mes.datainterface.data.InterfaceStartType;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.gui.ISimulationMessageReceiver;
import com.peldato.mes.datainterface.gui.InstanceMessage;

import java.util.List;

public interface IRemoteInterface extends ISimulationMessageReceiver {

	public List<InstanceInfo> getInstanceInfos();
	
	public void setGuiConsoleProperties(String instanceName, int consoleHistory);
	
	public List<DataInterfaceMenuAction> getActions(String remoteInterfaceInstanceName);
	
	public List<String> getMenuItems(String remoteInterfaceInstanceName);
	
	public List<InstanceMessage> getInstanceMessages(String remoteInterfaceInstanceName);
	
	public String getMainTab();
	
	public String getDescription(String instanceName);
	
	public String getTitle(String instanceName);
	
	/**
	 * Dispatched to the implementation like any other call; the event handler intercepts only the
	 * setChannelName call.
	 */
	public void shutdown();
	
	public InterfaceStartType getStartType();
	
	public void exitApplication();
}
