package com.peldato.mes.core.presentation.exception;

/**
 * Interface for registering a CrashManager to a ExceptionHandler. @see ExceptionHandler
 * 
 * @stereotype Hilfsklasse
 */
public interface CrashManager {
	/**
	 * Is called by the ExceptionHandler after a fatal uncaught exception
	 * has occurred. Here the system can shut down.
	 */
	void onFatalException();
}
