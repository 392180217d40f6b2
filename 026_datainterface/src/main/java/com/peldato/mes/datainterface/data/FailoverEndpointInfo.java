package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.FailoverEndpointInfoEditor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.annotation.Resource;

/**
 * Hold endpoint information for one failover endpoint (host, port, ip, etc)
 * 
 */
@Resource(type = FailoverEndpointInfoEditor.class)
public class FailoverEndpointInfo implements Comparable<FailoverEndpointInfo> {

  @Resource
  private String hostName;

  @Resource
  private String fullQualifiedHostName;

  @Resource
  private String ipAddress;

  @Resource
  private int port;

  /**
   * default constructor
   */
  public FailoverEndpointInfo() {
    // An empty host name makes this object count as empty.
    this("", "", "", 0);
  }

  /**
   * constructor with given values
   * 
   * @param hostName
   *          host name of failover host
   * @param fulQualifiedHostName
   *          canonical host name of failover host
   * @param ipAddress
   *          ip address of failover host
   * @param port
   *          port to use for failover
   */
  public FailoverEndpointInfo(String hostName, String fulQualifiedHostName, String ipAddress, int port) {
    this.hostName = hostName;
    this.fullQualifiedHostName = fulQualifiedHostName;
    this.ipAddress = ipAddress;
    this.port = port;
  }

  /**
   * constructor which will initialize host name and canonical host name of the local host if initialize is set to true.
   * 
   * @param initialize
   *          true if host name information should be initialized; otherwise false
   * @param port
   *          port number of application which should be passed to connecting endpoint if this is the failover host
   */
  public FailoverEndpointInfo(boolean initialize, int port) {
    // When initialize is false all fields stay null; the getters return "" and the port stays 0.
    if (initialize) {
      try {
        setHostName(InetAddress.getLocalHost().getHostName());
        setFullQualifiedHostName(InetAddress.getLocalHost().getCanonicalHostName());
        setPort(port);
        setIpAddress(InetAddress.getLocalHost().getHostAddress());
      } catch (UnknownHostException e) {
        // reset values
        setHostName(null);
        setFullQualifiedHostName(null);
        setIpAddress(null);
        setPort(0);
        // The object stays with empty values, and isEmpty then reports true.
        LogHandler.log(FailoverEndpointInfo.class.getSimpleName(), LogLevel.WARN, "can not get information about own host; failover won't work properly\nYou should solve the network issue and restart the applications!");
      }
    }
  }

  /**
   * @return host name of failover host
   */
  public String getHostName() {
    return (hostName == null) ? "" : hostName;
  }

  /**
   * set host name of failover host
   * 
   * @param hostName
   *          host name of failover host
   */
  public void setHostName(String hostName) {
    this.hostName = hostName;
  }

  /**
   * @return canonical host name of failover host
   */
  public String getFullQualifiedHostName() {
    return (fullQualifiedHostName == null) ? "" : fullQualifiedHostName;
  }

  /**
   * set canonical host name of failover host
   * 
   * @param fullQualifiedHostName
   *          canonical host name of failover host
   */
  public void setFullQualifiedHostName(String fullQualifiedHostName) {
    this.fullQualifiedHostName = fullQualifiedHostName;
  }

  /**
   * @return ip address of failover host
   */
  public String getIpAddress() {
    return (ipAddress == null) ? "" : ipAddress;
  }

  /**
   * set ip address of failover host
   * 
   * @param ipAddress
   *          ip address of failover host
   */
  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  /**
   * @return failover host port
   */
  public int getPort() {
    return port;
  }

  /**
   * set failover host port
   * 
   * @param port
   *          failover host port
   */
  public void setPort(int port) {
    this.port = port;
  }

  /**
   * check if this object is empty
   * 
   * @return true if this is an empty object (no host information); otherwise false
   */
  public boolean isEmpty() {
    // Only the host name decides emptiness; port and ip address are ignored.
    return this.getHostName().isEmpty();
  }

  @Override
  public boolean equals(Object obj) {
    // Equality goes by the host name alone, as in compareTo; a non-FailoverEndpointInfo argument
    // throws ClassCastException here.
    return compareTo((FailoverEndpointInfo) obj) == 0;
  }

  @Override
  public int hashCode() {
    return this.getHostName().hashCode();
  }

  @Override
  public int compareTo(FailoverEndpointInfo o) {
    if (o == null) {
      return 1;
    }
    // Orders by host name, with null read as "", so two endpoints on one host with different ports
    // compare as equal.
    return this.getHostName().compareTo(o.getHostName());
  }

  @Override
  public String toString() {
    return this.getHostName().isEmpty() ? "" : this.getHostName() + "(" + this.getPort() + "):" + this.getIpAddress();
  }

}
