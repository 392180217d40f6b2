package com.peldato.artes.imon;

import java.util.Date;

/**
 * Management interface of the {@link MonitorAgent}: the state of the agent.
 */
public interface MonitorAgentMBean {

	int getNrOfManagedObjects();

	int getNrOfSkippedObjects();

	String[] getSkippedObjects();

	int getCommandQueueSize();

	Date getCommandTimestamp();

	String getCommandName();
}
