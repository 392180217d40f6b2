package com.peldato.mes.yamaha;

/**
 * Description of the interface IMesServicesChannel.
 * 
 * Interface to deal with channel, i.e. sub connections based on ip sockets
 * of the iTAC MES Suite DataInterface.
 * 
 * The lifecycle of a channel is:
 * 	1. call setChannelName to make the channel aware what it is dealing with
 *  2. call startup to make prepare and make the channel ready for communication.
 *  3. send a request on the channel, with mesRequest or mesResponse
 *  4. in case of no usage anymore call shutdown
 * 
 * On behalf of that, a channel only represents a single request during its lifecycle.
 * 
 */
public interface IMesServicesChannel extends IMesServices {

	/**
	 * Method for information about the current state of the channel.
	 * 
	 * @see isConnected
	 * 
	 * @return true, if channel is shutdown
	 */
	public boolean isShutdown( );
	
	/**
	 * Method to startup the channel.
	 * 
	 * @see isConnected
	 */
	public void startup( );

	/**
	 * Method to shutdown the channel.
	 * 
	 * @see isConnected
	 */
	public void shutdown( );


	/**
	 * Method to get the name of the channel (i.e. suffix of conversation id).
	 * 
	 * @see getConversationId
	 * @see setChannelName
	 * 
	 * @return current value of channelName
	 */
	public String getChannelName( );
	
	/**
	 * Method to set a name of the channel (i.e. suffix of conversation id).
	 * 
	 * @see getConversationId
	 * @see getChannelName
	 * 
	 * @param channelName - parameter to set value of to channelName
	 */
	public void setChannelName( String channelName );
	
}
