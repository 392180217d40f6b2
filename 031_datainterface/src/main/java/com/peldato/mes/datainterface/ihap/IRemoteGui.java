/*
 * Calls one side pushes to a remote GUI: action updates, log messages, clearing a menu item and
 * finishing a namespace. IhapRemoteGuiHandler sends these calls over a socket through a proxy, and
 * IhapRemoteGuiEventHandler dispatches the incoming calls to an implementation.
 */
package com.peldato.mes.datainterface.ihap;

import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.util.logging.LogLevel;

public interface IRemoteGui extends IIHapChannel {

	public void notifyActionPropertiesChanged(String abstractMenuItem,
			String remoteInterfaceInstanceName, //
			DataInterfaceMenuAction remoteAction);
	
	public void addMessage(String group, String sender, //
			LogLevel logLevel, boolean showCorrectionRequest, //
			String message);
	
	public void addMessage(String group, String sender, //
			LogLevel logLevel, String message);
	
	/**
	 * @param instanceName the name of RemoteInterface to use
	 * @param menuItem menu item to clear 
	 */
	public void clear(String instanceName, String menuItem);

	public void finish(String namespace);
}
