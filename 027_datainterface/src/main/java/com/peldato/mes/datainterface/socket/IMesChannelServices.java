package com.peldato.mes.datainterface.socket;

/**
 * A channel service provides an interface to access MES services. The {@link IMesChannelServices}
 * uses tcp sockets to communicate between MES and DataInterface.
 */
public interface IMesChannelServices {

  /**
   * Shutdown status of this MES service channel.
   * 
   * @return boolean, if MES service channel is shut down.
   */
  public boolean isShutdown();

  /**
   * Starts this IMesChannelService.
   */
  public void startup();

  /**
   * Shutdown this IMesChannelService.
   */
  public void shutdown();

  /**
   * Set the name of this service channel.
   * 
   * @param channelName {@link String} of the channel.
   */
  public void setChannelName(String channelName);
}
