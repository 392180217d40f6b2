package com.peldato.mes.datainterface.simulation;

/**
 * Controls the simulator's side of the MES adapter: starting and stopping each receiver, checking
 * reachability, and setting the target host and channel. Each receiver has its own start and stop
 * pair, so they can run independently.
 */
public interface IAdapterControl {

  /**
   * Starts the SetupCenterNotify Receiver
   */
  void startSetupCenterNotifyReceiver();

  /**
   * Stops the SetupCenterNotify Receiver
   */
  void stopSetupCenterNotifyReceiver();

  /**
   * Starts the Monitoring Receiver
   */
  void startMonitoringReceiver();

  /**
   * Stops the Monitoring Receiver
   */
  void stopMonitoringReceiver();

  /**
   * Starts the Trace Receiver
   */
  void startTraceReceiver();

  /**
   * Stop the Trace Receiver
   */
  void stopTraceReceiver();

  /**
   * Pings the MES interface to check if it's up and running
   * 
   * @return pingResult
   */
  boolean ping();

  /**
   * Indicates, if the Simulator has to be treated as a SetupStation
   * 
   * @return isSetupStation
   */
  boolean isSetupStation();

  /**
   * For setting up the interface data
   * 
   * @param channel
   * @param ipAddress
   * @param user
   * @param password
   */
  void setInterfaceHost(int channel, String ipAddress, String user,
      String password);

  /**
   * Sets the channel to send data to
   * @param channelName
   */
  void setChannelName(String channelName);

}
