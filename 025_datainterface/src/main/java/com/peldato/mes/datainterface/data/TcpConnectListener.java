package com.peldato.mes.datainterface.data;

/**
 * Receives start and stop callbacks; both defaults do nothing, so an implementation overrides only
 * the ones it needs.
 */
public interface TcpConnectListener {
	
	public default void onStart() {};
	
	public default void onStop() {};

}
