package com.peldato.artes.imon.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.artes.imon.domain.entity.AgentAttribute;
import com.peldato.artes.imon.domain.entity.AgentMBeanInfo;
import com.peldato.artes.imon.domain.entity.Command;
import com.peldato.artes.imon.domain.entity.Header;
import com.peldato.artes.imon.domain.entity.SendDeltaResult;

/**
 * Monitor service of the application server, reached through the service lookup. The monitoring
 * agent registers the beans of its process there, sends their changed values and fetches its
 * commands; every call names the process by its {@link Header}.
 */
@ServiceDescription(urlContext = "/imon")
public interface MonitorService {

	/**
	 * Waits for the next command for the process.
	 */
	Command getCommand(Header header) throws AgentException;

	void registerMXBean(Header header, String objectName, AgentMBeanInfo mbeanInfo) throws AgentException;

	void unregisterMXBean(Header header, String objectName) throws AgentException;

	/**
	 * deltas[i] holds the changed attributes of the bean objectNames[i].
	 */
	SendDeltaResult[] sendDelta(Header header, String[] objectNames, AgentAttribute[][] deltas) throws AgentException;

	/**
	 * Tells the service that the process stops monitoring.
	 */
	void releaseClient(Header header) throws AgentException;
}
