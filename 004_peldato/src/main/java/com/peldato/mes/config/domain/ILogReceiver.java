/*
 * Receives log messages with a level, optionally with the throwable that caused them.
 */
package com.peldato.mes.config.domain;

import com.peldato.util.logging.LogLevel;

public interface ILogReceiver {
	public abstract void log(LogLevel level, String message);

	public abstract void log(LogLevel level, String message, Throwable cause);
}
