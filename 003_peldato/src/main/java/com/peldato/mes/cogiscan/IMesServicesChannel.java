package com.peldato.mes.cogiscan;

/**
 * Named channel offering the MES services, with startup and shutdown
 *
 */
public interface IMesServicesChannel extends IMesServices {
	/**
	 * @return true if the channel has been shut down
	 */
	boolean isShutdown();
	
	/**
	 * Called right after the channel connects and before any service call on it.
	 */
	void startup();

	/**
	 * Called once after each request, and also when a call fails before the next host is tried.
	 */
	void shutdown();

	public String getChannelName();
	public void setChannelName(String channelName);
	
	
}
