/*
 * Polls one remote interface on a worker thread and reports the outcome to the admin console. run
 * fetches a connection from the shared RemoteInterfaceInfo, tells the remote side this host's name
 * and control port, refreshes the info's fields from the remote and passes it to updateView. If
 * anything throws, the fields are reset to an unknown state and the console closes its view for
 * that appid. The info object is changed in place, so the console receives the same instance it
 * handed in.
 */
package com.peldato.mes.datainterface;

import com.peldato.mes.datainterface.data.InterfaceStartType;
import com.peldato.mes.datainterface.ihap.IRemoteInterface;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.net.InetAddress;
import java.util.Date;

public class CheckClientConnectionThread extends Thread {
    private static String LOGGER = CheckClientConnectionThread.class.getSimpleName();
    private int controlPort;
    private DataInterfaceAdminConsole adminConsole;
    private RemoteInterfaceInfo remoteIntfInfo;

    public CheckClientConnectionThread(String name, DataInterfaceAdminConsole adminConsole, RemoteInterfaceInfo remoteInterfaceInfo,
	    int controlPort) {
	super(name);
	this.adminConsole = adminConsole;
	this.remoteIntfInfo = remoteInterfaceInfo;
	this.controlPort = controlPort;
    }

    public void run() {
	IRemoteInterface remoteInterface = null;
	try {
	    remoteInterface = remoteIntfInfo.getConnection();
	    InetAddress addr = InetAddress.getLocalHost();

	    // A null connection still refreshes the view, but with the fields left as they were.
	    if (remoteInterface != null) {
		String hostname = addr.getHostName();
		remoteInterface.setGuiConsoleProperties(hostname, controlPort);

		remoteIntfInfo.lastUpdated = new Date();
		remoteIntfInfo.title = remoteInterface.getTitle(null);
		remoteIntfInfo.instanceInfos = remoteInterface.getInstanceInfos();
		remoteIntfInfo.type = remoteInterface.getStartType();
		adminConsole.updateView(remoteIntfInfo);

	    } else {
		adminConsole.updateView(remoteIntfInfo);
	    }

	} catch (Throwable e) {
	    LogHandler.log(LOGGER, LogLevel.ERROR, "client " + remoteIntfInfo.appid + " not reachable, connection refused");
	    remoteIntfInfo.lastUpdated = new Date();
	    remoteIntfInfo.instanceInfos = null;
	    remoteIntfInfo.title = "";
	    remoteIntfInfo.type = InterfaceStartType.UNKNOWN;

	    adminConsole.closeView(remoteIntfInfo.appid);
	} finally {
	    if (remoteInterface != null) {
		remoteInterface.shutdown();
	    }
	}
	LogHandler.log(LOGGER, LogLevel.ERROR, "finishing thread" + this.getName());
	this.interrupt();
    }
}
