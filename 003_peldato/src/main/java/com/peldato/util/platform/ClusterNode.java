package com.peldato.util.platform;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.Serializable;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Bean class for holding information (cluster name, hostname and endpoints) about a cluster node.
 * This class is thread save!
 */
public class ClusterNode implements Serializable {

  private static final long serialVersionUID = 4940574031029723940L;
  
  private final String clusterName;
  
  private final String nodeId;
  
  private final String canonicalHostName;
  
  private final List<ListenEndpoint> endpoints;

  /**
   * Prefix of the URL under which the cluster node currently runs (may be <code>/</code>).
   */
  private final String context;
  
  private LoadMeasure load = null;
  
  private long lastUpdate = -1L;
  
  
  public ClusterNode(final String clusterName, final String canonicalHostName, final List<ListenEndpoint> endpoints, 
      final String context, final String nodeId, final long lastUpdated) {
    // Delegates with a null load, so a node built this way reports no load measure until setLoad
    // is called.
    this(clusterName, canonicalHostName, endpoints, context, nodeId, null, lastUpdated);    
  }
  
  public ClusterNode(final String clusterName, final String canonicalHostName, final List<ListenEndpoint> endpoints, 
      final String context, final String nodeId, final LoadMeasure load, final long lastUpdated) {
    if (clusterName == null) {
      throw new IllegalArgumentException("clusterName must not be null.");
    }
    this.clusterName = clusterName;
    if (canonicalHostName == null) {
      throw new IllegalArgumentException("canonicalHostName must not be null.");
    }
    this.canonicalHostName = canonicalHostName;
    if (endpoints == null) {
      this.endpoints = new ArrayList<>();
    } else {
      this.endpoints = new ArrayList<>(endpoints);
      // Endpoints are copied and sorted IPv4 before IPv6, then http before https, so URL lists
      // built from them come out in a stable order whatever order the caller used.
      Collections.sort(this.endpoints, new ListenEndpoint.ListenEndpointComparator());
    }
    if (context == null) {
      throw new IllegalArgumentException("context must not be null.");
    } else if (context.length() != 0 && context.charAt(0) == '/') {
      this.context = context;
    } else {
      throw new IllegalArgumentException("context have to be started by a forward slash (/).");
    }
    if (nodeId == null) {
      throw new IllegalArgumentException("nodeId must not be null");
    }
    try {
      // Parsed only to validate: the node id must be a hex number of any length, for example
      // "1a2f", because hashCode parses it the same way. Equals compares the raw strings, so "0a"
      // and "a" have equal hash codes but are different nodes.
      new BigInteger(nodeId, 16);
    } catch (NumberFormatException nfe) {
      throw new IllegalArgumentException("nodeId not numeric");
    }
    this.nodeId = nodeId;
    this.load = load;
    this.lastUpdate = lastUpdated;
  }
  
  public String getClusterName() {
    return (this.clusterName);
  }
  
  public String getNodeId() {
    return (this.nodeId);
  }
  
  public String getCanonicalHostName() {
    return (this.canonicalHostName);
  }
  
  public String getContext() {
    return (this.context);
  }
  
  public List<ListenEndpoint> getListenEndpoints() {
    // Returns the internal list itself, not a copy; setListenEndpoints clears and refills this
    // same list under the object lock, so callers iterating it should hold that lock.
    return (this.endpoints);
  }
  
  /**
   * Replaces the listen endpoints of the cluster node with the listen endpoints handed over.
   * NOTE: This class is thread save and this method contains important synchronization. 
   * If you don't handle the synchronization correctly, it is most likely a bug.
   * 
   * @param newEndpoints new ListenEndpoints (or empty if null).
   */
  public void setListenEndpoints(final List<ListenEndpoint> newEndpoints) {
    synchronized(this) {
      // The list is cleared and refilled in place rather than replaced, because the field is final
      // and other holders of the list see the change.
      this.endpoints.clear();
      if (newEndpoints == null) {
        // do nothing, since we do not use a pointer!
      } else {
        this.endpoints.addAll(newEndpoints);
        // Sorting again keeps the ordering rule set by the constructor.
        Collections.sort(this.endpoints, new ListenEndpoint.ListenEndpointComparator());
      }
    }

  }

  /**
   * Load of cluster node (may be <b>null</b>). For values and types see {@link BalancingType}.
   * @return balancing type and value (may be <b>null</b>).
   */
  public LoadMeasure getLoad() {
    return load;
  }

  /**
   * Set load of cluster node.
   * @param load load to set (use <b>null</b> if you want to remove it).
   */
  public void setLoad(final LoadMeasure load) {
    // Load and lastUpdate are written without synchronization, unlike the endpoint list.
    this.load = load;
  }
  
  
  /**
   * Last time we got an update of this node.
   * 
   * @return update time.
   */
  public long getLastUpdate() {
    return lastUpdate;
  }

  /**
   * Set the last update time of this cluster node.
   * 
   * @param lastUpdate update time.
   */
  public void setLastUpdate(final long lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  /**
   * Checks whether there is an exact match (comparisson after converting the url to the string representation) if the urlString
   * resolves to an URL matching one of the urls created from endpoints and context of this object.
   * 
   * @param urlString String representing and URL.
   * @return true, if there is a match, otherwise false.
   */
  public boolean isURLMatching(final String urlString) {
    // A null or empty string can never equal a URL's string form, so it is rejected before taking
    // the lock.
    if (urlString == null || urlString.length() == 0) {
      return false;
    }
    
    synchronized(this) {
      // getAllUrls is called while this lock is held; the nested synchronized blocks re-enter the
      // same monitor, so the whole comparison sees one endpoint list.
      List<URL> urls = this.getAllUrls();
      
      for (URL testUrl : urls) {
        if (testUrl.toString().equals(urlString)) {
          return true;
        }
      }
    }
    
    return false;
  }

  /**
   * Returns a list of HTTP URLs using the canonical hostname and all avaliable port.
   * NOTE: This class is thread save and this method contains important synchronization. 
   * If you don't handle the synchronization correctly, it is most likely a bug.
   * 
   * @return list of HTTP URLs (may be empty if no http endpoint is available).
   */
  public List<URL> getHttpHostnameUrls() {
    return this.constructHostnameUrls(false);
  }
  
  /**
   * Returns a list of HTTPS URLs using the canonical hostname and all avaliable port.
   * NOTE: This class is thread save and this method contains important synchronization. 
   * If you don't handle the synchronization correctly, it is most likely a bug.
   * 
   * @return list of HTTPS URLs (may be empty if no https endpoint is available).
   */  
  public List<URL> getHttpsHostnameUrls() {
    return this.constructHostnameUrls(true);
  }
  
  /**
   * Returns a list of HTTP URLs containing the ip address and all avaliable ports, either for 
   * IPv4 or IPv6.
   * NOTE: This class is thread save and this method contains important synchronization. 
   * If you don't handle the synchronization correctly, it is most likely a bug.
   * 
   * @param ipv6 <code>false</code>, if only IPv4 URLs, <code>true</code> if only IPv6 URLs should be included.
   * @return list of URLs (may be empty if no matching endpoint is available).
   */  
  public List<URL> getHttpIPUrls(final boolean ipv6) {
    return this.constructIpUrls(false, ipv6);
  }
  
  /**
   * Returns a list of HTTPS URLs containing the ip address and all avaliable ports, either for 
   * IPv4 or IPv6.
   * NOTE: This class is thread save and this method contains important synchronization. 
   * If you don't handle the synchronization correctly, it is most likely a bug.
   * 
   * @param ipv6 <code>false</code>, if only IPv4 URLs, <code>true</code> if only IPv6 URLs should be included.
   * @return list of URLs (may be empty if no matching endpoint is available).
   */
  public List<URL> getHttpsIPUrls(final boolean ipv6) {
    return this.constructIpUrls(true, ipv6);
  }
  
  /**
   * Returns a list of all URLs possible construced using this objects information.
   * NOTE: This class is thread save and this method contains important synchronization. 
   * If you don't handle the synchronization correctly, it is most likely a bug.
   * 
   * @return list of all possible URLs.
   */
  public List<URL> getAllUrls() {
    // getAllUrls takes no lock itself, so without an outer lock the six partial lists may come
    // from different endpoint lists if setListenEndpoints runs in between.
    List<URL> result = new ArrayList<>();
    result.addAll(this.getHttpHostnameUrls());
    result.addAll(this.getHttpsHostnameUrls());
    result.addAll(this.getHttpIPUrls(false));
    result.addAll(this.getHttpIPUrls(true));
    result.addAll(this.getHttpsIPUrls(false));
    result.addAll(this.getHttpsIPUrls(true));
    return result;
  }
  
  /**
   * Construct urls using the canonical hostname of this object and the port information based on provided protocol flag.
   * 
   * @param secure <code>false</code> for "http", <code>true</code> for "https".
   * @return list of URLs.
   */
  private List<URL> constructHostnameUrls(final boolean secure) {
    List<URL> result = new ArrayList<>();
    synchronized(this) {
      String protocol = secure ? "https" : "http";
      
      // Several endpoints may share a port on different addresses; a hostname URL depends only on
      // the port, so each port yields one URL.
      Set<Integer> ports = new HashSet<>();
      for (ListenEndpoint endpoint : this.endpoints) {
        if (secure != endpoint.isSecure()) {
          continue;
        }
        
        int port = endpoint.getPort();
        if (ports.contains(port)) {
          continue;
        } 
        
        try {
          result.add(new URL(protocol, this.canonicalHostName, port, this.context));
          // The port is recorded only after the URL was built, so a failed port is tried again for
          // a later endpoint.
          ports.add(port);
        } catch (MalformedURLException  muex) {
          LogHandler.log(LogLevel.WARN, "Can't construct URL for 'protocol=" + protocol + "', 'host=" + canonicalHostName + "', 'port=" + port + "', 'context=" + this.context + "'");
        }
      }
    }
    return  result;
  }

  /**
   * Constructs a list of URLs using the information given and all suitable endpoints.
   * 
   * @param secure <b>false</b> to build URLs for http and <b>true</b> for https.
   * @param ipv6 <b>false</b> to build URLs for ipv4 and <b>true</b> for ipv6.
   * @return list of URLs
   */
  private List<URL> constructIpUrls(final boolean secure, final boolean ipv6) {
    List<URL> urls = new ArrayList<>();
    synchronized (this) {
      for (ListenEndpoint endpoint : endpoints) {
        if (secure == endpoint.isSecure() && ipv6 == endpoint.isIpv6()) {
          try {
            urls.add(new URL(endpoint.toUrl(), this.context));
          } catch (MalformedURLException  muex) {
            LogHandler.log(LogLevel.WARN, "Can't construct new URL for URL:'" + endpoint.toUrl().toString() + "' and context:'" + this.context + "'");
          }
        }
      }
    }
    return urls;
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
    final ClusterNode other = (ClusterNode) obj;
    // Identity is the node id alone; hostname, endpoints and load do not take part in equality.
    return this.nodeId.equals(other.getNodeId());
  }

  @Override
  public int hashCode() {
    // the node id is validated as hex number of any length in the constructor
    return new BigInteger(this.nodeId, 16).hashCode();
  }
  
  @Override
  public String toString() {
    return this.nodeId;
  }
  
  /**
   * Orders nodes by lastUpdate, oldest first, falling back to the node id string so that different
   * nodes updated at the same time never compare as equal.
   */
  public static class LastAccessComparator implements Comparator<ClusterNode> {

    @Override
    public int compare(ClusterNode o1, ClusterNode o2) {
      if (o1 == null || o2 == null) {
        throw new NullPointerException();
      } else if (o1 == o2) {
        return 0;
      }
      
      if (o1.lastUpdate < o2.lastUpdate) {
        return -1;
      } else if (o1.lastUpdate > o2.lastUpdate) {
        return 1;
      } else {
        // toString returns the node id.
        return o1.toString().compareTo(o2.toString());
      }
    }
  }
  
}
