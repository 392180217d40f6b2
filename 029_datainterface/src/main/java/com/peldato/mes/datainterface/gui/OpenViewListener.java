package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.RemoteInterfaceInfo;

/**
 * Is told when the user asks to open the view of a remote data interface.
 */
public interface OpenViewListener {

	public void openView(RemoteInterfaceInfo remoteInterfaceInfo);
}
