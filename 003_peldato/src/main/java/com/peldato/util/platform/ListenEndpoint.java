package com.peldato.util.platform;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Comparator;

/**
 * Encapsulation for listen endpoint specifics.
 *
 */
public class ListenEndpoint implements Serializable {

  private static final long serialVersionUID = 8122814557350577249L;

  private final String ipAddress;
  
  private final short prefix;

  private final int port;
  
  private final boolean secure;
  
  private final boolean ipv6;
  
  private final URL url;
  
  public ListenEndpoint(final String ipAddress, final short prefix, final int port, final boolean secure)
      throws MalformedURLException {
    // Only literal IPv4 or IPv6 addresses are accepted; host names are rejected with
    // MalformedURLException.
    if (ItacIPUtils.isIPv4Address(ipAddress)) {
      this.ipv6 = false;
    } else if (ItacIPUtils.isIPv6Address(ipAddress)) {
      this.ipv6 = true;
    } else {
      throw new MalformedURLException("It's not a valid ip address string (neither ipv4 nor ipv6).");
    }
    this.ipAddress = ipAddress;
    this.prefix = prefix;
    this.port = port;
    this.secure = secure;
    
    if (this.secure) {
      // The URL is built once with an empty path; ClusterNode appends its context to it.
      this.url = new URL("https", this.ipAddress, this.port, "");
    } else {
      this.url = new URL("http", this.ipAddress, this.port, "");
    }
  }

  /**
   * IP address of listen endpoint.
   * 
   * @return IP address (IPv4 or IPv6).
   */
  public final String getIpAddress() {
    return ipAddress;
  }

  /**
   * Calculates the network address from the IP address and prefix.
   * This work for both IPv6 and IPv4, so if you have an IPv4 address in IPv6 format,
   * the result will be an IPv4 address.
   * @return network address or <b>null</b> if an error occurrs during calculation (may be logged).
   * @throws UnknownHostException if the IP address can't be resolved.
   */
  public String getNetworkAddress() throws UnknownHostException {
    // Resolution of a literal address does not look up a name service.
    return ItacIPUtils.calculateNetworkAddress(InetAddress.getByName(this.ipAddress), this.prefix);
  }

  /**
   * Port of listen endpoint.
   * 
   * @return port.
   */
  public final int getPort() {
    return port;
  }

  /**
   * Prefix for IP address (in CIDR notation) - not a physical prefix, since we don't use any subnet mask.
   * 
   * @return prefix length.
   */
  public final short getPrefix() {
    return prefix;
  }

  /**
   * This is an <i>https</i> endpoint and not an <i>http</i> one.
   * 
   * @return <b>false</b> if this is an <i>http</i> endpoint, <b>true</b> if this is an <i>https</i> endpoint.
   */
  public final boolean isSecure() {
    return secure;
  }

  /**
   * Is this an IPv6 endpoint.
   * 
   * @return <b>false</b> if this is an IPv4 endpoint and <b>true</b>, if this is an IPv6 endpoint.
   */
  public final boolean isIpv6() {
    return ipv6;
  }
  
  public final URL toUrl() {
    return this.url;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    // Equality and hash code use the string form, so two endpoints are equal when scheme, address
    // text, prefix and port all match. The same address written differently, for example IPv6 with
    // and without zero compression, counts as different.
    return this.toString().equals(obj.toString());
  }

  @Override
  public int hashCode() {
    return this.toString().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    if (this.secure) {
      sb.append("https");
    } else {
      sb.append("http");
    }
    sb.append("/");
    sb.append(this.ipAddress);
    sb.append("/");
    sb.append(this.prefix);
    sb.append("/");
    sb.append(this.port);
    return sb.toString();
  }
  
  /**
   * Sort order: IPv4 before IPv6, then http before https, then address text, then port. The prefix
   * is not compared, so endpoints differing only in prefix compare as 0 while equals treats them
   * as different.
   */
  public static class ListenEndpointComparator implements Comparator<ListenEndpoint> {

    @Override
    public int compare(ListenEndpoint o1, ListenEndpoint o2) {
      if (o1 == null || o2 == null) {
        throw new NullPointerException();
      } else if (o1 == o2) { // POINTER COMPARISON IS FINE HERE!!!
        return 0;
      }
      
      if (o1.isIpv6() && !o2.isIpv6()) {
        return 1;
      } else if (!o1.isIpv6() && o2.isIpv6()) {
        return -1;
      }
      
      if (o1.isSecure() && !o2.isSecure()) {
        return 1;
      } else if (!o1.isSecure() && o2.isSecure()) {
        return -1;
      }
      
      int result = 0;
      result = o1.getIpAddress().compareTo(o2.getIpAddress());
      if (result == 0) {
        if (o1.getPort() < o2.getPort()) {
          result = -1;
        } else if (o1.getPort() > o2.getPort()) {
          result = 1;
        }
      }
      
      return result;
    }
    
  }
  
}
