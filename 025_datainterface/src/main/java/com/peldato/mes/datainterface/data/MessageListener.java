package com.peldato.mes.datainterface.data;

import com.peldato.util.logging.LogLevel;

/**
 * Receives the messages written by the data interface handlers.
 */
public interface MessageListener {

	public void addMessage(String instance, LogLevel level, boolean append, String message);

	public void addMessage(String instance, LogLevel level, String message);

	/**
	 * drops the messages received so far
	 */
	public void clear();
}
