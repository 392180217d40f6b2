package com.peldato.util.system.application;

/**
 * The parameters that identify the running application within the whole environment and tell how it
 * was started; SysParameter reads them from the process's implementation (e.g. ClientParameters).
 */
public interface ApplicationParameters {

	/** Name of the cluster. */
	String getClusterName();

	/** Type of the application. */
	String getAppType();

	/** Id of the application. */
	String getAppId();

	/** Whether the application runs as an applet. */
	boolean isApplet();

	/** Whether the application was started through Java Web Start. */
	boolean isWebstart();
}
