/*
 * Wraps a ClusterNode together with the URL currently used to reach it and the data needed to rank
 * it against other nodes. The constructor checks the first URL and records whether it is https and
 * whether its host is a name or an IP literal. setCurrentUrl can later swap that URL, and toString
 * shows a node with a null current URL as inactive. getIPUrls builds the node's IP endpoint URLs
 * with those on local networks first, and each instance caches the local network map for a minute.
 * Equality and hash use only the node id, and RemoteClusterNodeComparator orders nodes by last
 * access, URL kind, host and node id.
 */
package com.peldato.artes.ihap.nodes;

import com.peldato.artes.ArtesSettings;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.platform.ClusterNode;
import com.peldato.util.platform.ItacIPUtils;
import com.peldato.util.platform.ListenEndpoint;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class defines a remote cluster node. The nodes can be ordered with the
 * RemoteClusterNodeComparator. It also remembers the url which was used successful
 * to access this node and can check if it is a secure node.
 */
public class RemoteClusterNode {
  /**
   * Kept for toString, which falls back to it when the node is inactive and no other URL of the
   * node can be found.
   */
  private final URL                 initialUrl;
  /**
   * Null marks the node as inactive, both in toString and in the comparator, where such nodes sort
   * after nodes that have a URL.
   */
  private URL                       currentUrl;
  private final ClusterNode         clusterNode;
  private final boolean             secureMode;
  private final boolean             ipv6;
  /**
   * Starts as the cluster node's last update time; the comparator puts larger values first.
   */
  private       long                lastAccess;
  private       boolean             currentUrlIsAHostnameUrl;
  /**
   * The value -1 forces a query on the first getAllLocalNetworkAddresses call, since -1 + 60000 is
   * below any current time in milliseconds.
   */
  private long lastLocalNetworkAddressesQuery = -1;
  /**
   * Cached copy of the local network map, refilled at most once per 60 seconds.
   */
  private final Map<String, String> lastQueriedLocalNetworkAddresses = new HashMap<String, String>();
  
  public RemoteClusterNode(final URL initUrl, final ClusterNode clusterNode, final boolean ipv6) {
    if(initUrl==null) {
      throw new NullPointerException("initUrl must not be null!");
    }
    // A URL without a host can be neither reached nor classified as name or IP, so it is rejected
    // here.
    if(initUrl.getHost().length() == 0) {
      throw new NullPointerException("initUrl must have a hostname or ip address!");
    }
    final String protocol = initUrl.getProtocol();
    if(protocol.equals("http") || protocol.equals("https")) {
      initialUrl = initUrl;
      currentUrl = initUrl;
    } else {
      throw new IllegalArgumentException("only http and https are supportet protocols!");
    }
  
    if(clusterNode==null) {
      throw new NullPointerException("clusterNode must not be null!");
    }
    this.clusterNode = clusterNode;
    this.ipv6 = ipv6;
    this.lastAccess = clusterNode.getLastUpdate();
    // Secure mode decides whether toString looks at the node's https or http URL lists.
    this.secureMode = initUrl.getProtocol().equals("https");
    //is the hostname an ip address or not?
    final StringBuilder currentHostname = new StringBuilder(initUrl.getHost());
    // URL.getHost returns IPv6 literals in brackets, e.g. "[::1]", so the brackets are stripped to
    // "::1" before the IP check sees the address.
    if(currentHostname.charAt(0)=='[') {
      currentHostname.deleteCharAt(0);
      currentHostname.deleteCharAt(currentHostname.length()-1);
    }
    this.currentUrlIsAHostnameUrl = !(ItacIPUtils.isIpAddressString(currentHostname.toString()));
    if(!currentUrlIsAHostnameUrl) {
      final boolean isIPv6Address = ItacIPUtils.isIPv6Address(currentHostname.toString());
      if(isIPv6Address!=this.ipv6) {
        throw new IllegalArgumentException("ipv6 flag does not match current protocol in URL!");
      }
    }
  }

  public void setCurrentUrl(final URL currentUrl) {
    this.currentUrl = currentUrl;
  }

  public void setCurrentUrlIsAHostnameUrl(final boolean currentUrlIsAHostnameUrl) {
    this.currentUrlIsAHostnameUrl = currentUrlIsAHostnameUrl;
  }

  public URL getCurrentUrl() {
    return currentUrl;
  }

  public ClusterNode getClusterNode() {
    return clusterNode;
  }

  public boolean isSecure() {
    return secureMode;
  }

  public long getLastAccess() {
    return lastAccess;
  }

  public void setLastAccess(long lastAccess) {
    this.lastAccess = lastAccess;
  }

  public boolean isCurrentUrlIsAHostnameUrl() {
    return currentUrlIsAHostnameUrl;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (getClass () != obj.getClass ()) {
      return false;
    }
    final RemoteClusterNode other = (RemoteClusterNode)obj;

    if(!getClusterNode ().getNodeId ().equals(other.getClusterNode ().getNodeId ())) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return getClusterNode().getNodeId().hashCode();
  }
  
  @Override
  public String toString() {
    final StringBuilder result = new StringBuilder();
    // Inactive node: show the first hostname URL of the matching scheme and address family, else
    // the first IP URL, else the initial URL, and append "-inactive".
    if(this.currentUrl==null) {
      java.util.List<URL> urls;
      if (secureMode) {
        urls = getClusterNode().getHttpsHostnameUrls(ipv6);
        if (urls.isEmpty()) {
          urls = getIPUrls(true, ipv6);
        }
      } else {
        urls = getClusterNode().getHttpHostnameUrls(ipv6);
        if (urls.isEmpty()) {
          urls = getIPUrls(false, ipv6);
        }
      }
      if(urls.isEmpty()) {
        result.append(initialUrl.toString());
      } else {
        result.append(urls.get(0).toString());
      }
      result.append("-inactive");
    } else {
      result.append(currentUrl.toString());
    }
    return result.toString();
  }
  
  public List<URL> getIPUrls(final boolean secure, final boolean ipv6) {
    // Read on every call; parseBoolean gives false for a missing property, so by default the
    // endpoints are sorted by locality.
    final boolean ignoreNetworkPrefix = Boolean.parseBoolean(ArtesSettings.getProperty("itac.artes.ihas.ignorenetworkprefix"));
    if (!ignoreNetworkPrefix) {
      final LinkedList<URL> sortedEndpoints = new LinkedList<URL>();
      final Map<String, String> localNetworks = getAllLocalNetworkAddresses();
      for (final ListenEndpoint actEnpoint : getClusterNode().getListenEndpoints()) {
        // Only endpoints whose scheme and address family both match the request are used.
        if (secure == actEnpoint.isSecure() && ipv6 == actEnpoint.isIpv6()) {
          try {
            final URL url = new URL(actEnpoint.toUrl(), getClusterNode().getContext());
            try {
              // Endpoints on a local network go to the front and others to the back; because
              // addFirst is used, local ones end up in reverse listing order, e.g. A(local), B,
              // C(local) gives C, A, B.
              if (localNetworks.get(actEnpoint.getNetworkAddress()) == null) {
                sortedEndpoints.addLast(url);
              } else {
                sortedEndpoints.addFirst(url);
              }
            } catch (final UnknownHostException uhex) {
              sortedEndpoints.addLast(url);
            }
          } catch (final MalformedURLException muex) {
            // A URL that can't be built is logged and left out, so the list may be shorter than
            // the number of matching endpoints.
            LogHandler.log(LogLevel.WARN, "Can't construct new URL for URL:'" + actEnpoint.toUrl().toString() + "' and context:'" + clusterNode.getContext() + "'");
          }
        }
      }
      return sortedEndpoints;
    } else if (secure) {
      return getClusterNode().getHttpsIPUrls(ipv6);
    } else {
      return getClusterNode().getHttpIPUrls(ipv6);
    }
  }

  private Map<String, String> getAllLocalNetworkAddresses() {
    Map<String, String> result = this.lastQueriedLocalNetworkAddresses;
    final long time = System.currentTimeMillis();
    // The map is refreshed only after more than 60 seconds; the fresh map is returned directly and
    // also copied into the cache for later calls.
    if (lastLocalNetworkAddressesQuery + 60000 < time) {
      lastLocalNetworkAddressesQuery = time;
      result = ItacIPUtils.getAllLocalNetworkAddresses();
      lastQueriedLocalNetworkAddresses.clear();
      lastQueriedLocalNetworkAddresses.putAll(result);
    }
    return result;
  }
  
  /**
   * Orders nulls last, then by last access descending, then hostname-URL nodes before IP-URL
   * nodes, then nodes with a URL before nodes without one, then by host string, then by node id.
   * Nodes with distinct ids therefore never compare as 0.
   */
  static class RemoteClusterNodeComparator implements Comparator<RemoteClusterNode> {
    @Override
    public int compare(RemoteClusterNode o1, RemoteClusterNode o2) {
      if(o1 == null) {
        return 1;
      } else if (o2 == null) {
        return -1;
      } else if (o1 == o2) {
        return 0;
      } else {
        // Newer access comes first: lastAccess 200 against 100 returns -1, so the node with 200 is
        // ordered first.
        if(o1.getLastAccess() < o2.getLastAccess()) {
          return 1;
        } else if (o1.getLastAccess() > o2.getLastAccess()) {
          return -1;
        } else if (o1.isCurrentUrlIsAHostnameUrl() && !o2.isCurrentUrlIsAHostnameUrl()) {
          // o2 has not a hostname URL => so o1 before o2 in the order of the TreeSet
          return -1;
        } else if (!o1.isCurrentUrlIsAHostnameUrl() && o2.isCurrentUrlIsAHostnameUrl()) {
          // but o2 has a hostname URL => therefore we must choose o2 in front of o1
          return 1;
        } else {
          // both have the same kind of URL
          final URL url1 = o1.getCurrentUrl();
          final URL url2 = o2.getCurrentUrl();
          int tempResult;
          // If both URLs are null the difference is 1 - 1 = 0 and the node id decides; if only one
          // is null the result is 1 or -1.
          if (url1 == null || url2 == null) {
            // inactive nodes (without current URL) are ordered after active ones
            tempResult = (url1 == null ? 1 : 0) - (url2 == null ? 1 : 0);
          } else {
            tempResult = url1.getHost().compareTo(url2.getHost());
          }
          if(tempResult < 0) {
            return -1;
          } else if(tempResult > 0) {
            return 1;
          } else {
            // The final tie-break on node id agrees with equals, which also compares only node
            // ids.
            return o1.getClusterNode().getNodeId().compareTo(o2.getClusterNode().getNodeId());
          }
        }
      }
    }
  }
}
