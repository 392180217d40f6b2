package com.peldato.mes.datainterface.data.fuji;

import java.util.EventListener;

/**
 * Listener notified as clients connect to and disconnect from the connection.
 */
public interface ConnectListener extends EventListener {

	/** called when a client connects */
	void connect();

	/** called when a client disconnects */
	void disconnect();

}
