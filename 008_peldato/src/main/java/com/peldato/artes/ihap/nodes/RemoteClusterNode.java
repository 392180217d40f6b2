/*
 * Represents one remote cluster node: the node description plus an initial URL, a replaceable
 * current URL, a last-access time and whether the current URL names a host rather than an IP
 * address. Equality and hashing use only the node ID. The nested comparator orders nodes by newest
 * access, then hostname URLs before IP URLs, then host, then ID. getIPUrls builds IP endpoint URLs
 * with local-network endpoints first, reading local addresses through a one-minute cache.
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
 * Single remote node.
 * <p>
 * An URL must be known to send REST-request to a node. The node starts with an initial URL, which is
 *  used as its current URL until it is replaced.
 * 
 */

public class RemoteClusterNode {

	/**
	 * Kept apart from currentUrl so toString can still show an address after the current URL is
	 * cleared to null.
	 */
	private final URL initialUrl;
	private URL currentUrl;
	private final ClusterNode clusterNode;
	private final boolean secureMode;
	private final boolean ipv6;
	private long lastAccess;
	private boolean currentUrlIsAHostnameUrl;
	/**
	 * Starting at -1 makes the first getAllLocalNetworkAddresses call always query, since -1 +
	 * 60000 is below any current clock value.
	 */
	private long lastLocalNetworkAddressesQuery = -1l;
	private final Map<String, String> lastQueriedLocalNetworkAddresses = new HashMap<>();

	
	/**
	 * The checks run in order: null URL, empty host, protocol other than http or https, then null
	 * clusterNode; lastAccess starts from the node description's last update.
	 */
	public RemoteClusterNode(final URL initialUrl, final ClusterNode clusterNode, final boolean ipv6) {
		if (initialUrl == null) {
			throw new NullPointerException("initUrl must not be null!");
		}
		
		if (initialUrl.getHost().length() == 0) {
			throw new NullPointerException("initUrl must have a hostname or ip address!");
		}
		
		if (!initialUrl.getProtocol().equals("http") && !initialUrl.getProtocol().equals("https")) {
			throw new IllegalArgumentException("only http and https are supportet protocols!");
		}
		
		this.initialUrl = initialUrl;
		this.currentUrl = initialUrl;
		
		if (clusterNode == null) {
			throw new NullPointerException("clusterNode must not be null!");
		}

		this.clusterNode = clusterNode;
		this.ipv6 = ipv6;
		
		lastAccess = clusterNode.getLastUpdate();
		
		secureMode = initialUrl.getProtocol().equals("https");
		// URL.getHost returns IPv6 literals in brackets, so "[::1]" becomes "::1" before the IP
		// test.
		StringBuilder hostPart = new StringBuilder(initialUrl.getHost());
		if (hostPart.charAt(0) == '[') {
			hostPart.deleteCharAt(0);
			hostPart.deleteCharAt(hostPart.length() - 1);
		}
		currentUrlIsAHostnameUrl = !ItacIPUtils.isIpAddressString(hostPart.toString());
		// Only IP literals must match the ipv6 flag; a hostname URL passes whatever the flag is.
		if (!currentUrlIsAHostnameUrl && (ItacIPUtils.isIPv6Address(hostPart.toString()) != this.ipv6)) {
			throw new IllegalArgumentException("ipv6 flag does not match current protocol in URL!");
		}
	}
	
	
	public void setCurrentUrl(URL currentUrl) {
		this.currentUrl = currentUrl;
	}
	
	
	public void setCurrentUrlIsAHostnameUrl(boolean currentUrlIsAHostnameUrl) {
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


	/**
	 * Comparing only node IDs lets a node rebuilt with a different URL count as the same node.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (this == obj) {
			return true;
		} else if (getClass() != obj.getClass()) {
			return false;
		}
		RemoteClusterNode other = (RemoteClusterNode) obj;

		// only compare the ID
		if (!getClusterNode().getNodeId().equals(other.getClusterNode().getNodeId())) {
			return false;
		}

		return true;
	}

	
	@Override
	public int hashCode() {
		// only include the ID
		return getClusterNode().getNodeId().hashCode();
	}
	
	
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		
		// With no current URL, the text falls back to the first hostname URL for the mode, then
		// the first IP URL, then initialUrl, and gets "-inactive" appended.
		if (currentUrl == null) {
			List<URL> urls;
			if (secureMode) {
				urls = getClusterNode().getHttpsHostnameUrls();
				if (urls.isEmpty()) {
					urls = getIPUrls(true, ipv6);
				}
			} else {
				urls = getClusterNode().getHttpHostnameUrls();
				if (urls.isEmpty()) {
					urls = getIPUrls(false, ipv6);
				}
			}
			if (urls.isEmpty()) {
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

	
	/**
	 * Null entries sort last. Example: lastAccess 500 and 300 gives -1, so the more recent node
	 * comes first; with equal times, a hostname node comes before an IP node.
	 */
	static class RemoteClusterNodeComparator implements Comparator<RemoteClusterNode> {

		@Override
		public int compare(RemoteClusterNode o1, RemoteClusterNode o2) {
			if (o1 == null) {
				return 1;
			}
			if (o2 == null) {
				return -1;
			}
			if (o1 == o2) {
				return 0;
			}
			if (o1.getLastAccess() < o2.getLastAccess()) {
				return 1;
			} else if (o1.getLastAccess() > o2.getLastAccess()) {
				return -1;
			} else {
				if (o1.isCurrentUrlIsAHostnameUrl()) {
					if (!o2.isCurrentUrlIsAHostnameUrl()) {
						return -1;
					}
				} else {
					if (o2.isCurrentUrlIsAHostnameUrl()) {
						return 1;
					}
				}
			}
			// A node without a current URL (inactive) sorts after nodes that have one.
			int tempResult;
			if (o1.getCurrentUrl() == null || o2.getCurrentUrl() == null) {
				// Example: o1 has no URL and o2 has one, so 1 - 0 = 1 and o1 sorts after o2; when
				// both are null the result is 0 and node IDs decide.
				tempResult = (o1.getCurrentUrl() == null ? 1 : 0) - (o2.getCurrentUrl() == null ? 1 : 0);
			} else {
				tempResult = o1.getCurrentUrl().getHost().compareTo(o2.getCurrentUrl().getHost());
			}
			if (tempResult < 0) {
				return -1;
			} else if (tempResult > 0) {
				return 1;
			} else {
				return o1.getClusterNode().getNodeId().compareTo(o2.getClusterNode().getNodeId());
			}
		}
		
	}
	
	
	/**
	 * returns a list of all IP based endpoints with matching protocol and ipv version.
	 * Endpoints in a local network come first, the others follow.
	 *  
	 * @param secure
	 * @param ipv6
	 * @return
	 */
	
	public List<URL> getIPUrls(final boolean secure, final boolean ipv6) {
		List<URL> result;
		
		// Boolean.valueOf yields true only for "true" in any case, so an absent property keeps the
		// local-network ordering.
		if (!Boolean.valueOf(ArtesSettings.getProperty("itac.artes.ihas.ignorenetworkprefix"))) {
			
			LinkedList<URL> sortedEndpoints = new LinkedList<>();
			Map<String, String> localNetworks = getAllLocalNetworkAddresses();
			
			for (ListenEndpoint endpoint : getClusterNode().getListenEndpoints()) {
				if ((secure == endpoint.isSecure()) && (ipv6 == endpoint.isIpv6())) {
					try {
						// The node's context is resolved as a relative spec against the endpoint
						// URL.
						URL url = new URL(endpoint.toUrl(), getClusterNode().getContext());
						
						try {
							// addFirst places each later local endpoint ahead of earlier ones, so
							// local endpoints come out in reverse order while the others keep
							// theirs.
							if (localNetworks.get(endpoint.getNetworkAddress()) == null) {
								sortedEndpoints.addLast(url); // not in a local network, add it to the end
							} else {
								sortedEndpoints.addFirst(url); // node in a local network, add it to the start
							}
						} catch (UnknownHostException uhex) {
							sortedEndpoints.addLast(url); // network address unknown, add to end
						}
						
					} catch (MalformedURLException muex) {
						// An endpoint whose URL can't be built is left out of the result, with
						// only a warning.
						LogHandler.log(LogLevel.WARN,
								"Can't construct new URL for URL:'" + endpoint.toUrl().toString() + "' and context:'" + clusterNode.getContext() + "'");
					}
				}
			}
			
			result = sortedEndpoints;
		
		} else {	
		
			// Here the node's own IP URL lists are returned unchanged, without local-first
			// ordering.
			if (secure) {
				result = getClusterNode().getHttpsIPUrls(ipv6);
			} else {
				result = getClusterNode().getHttpIPUrls(ipv6);
			}
		}
		
		return result;
	}
	
	
	private Map<String, String> getAllLocalNetworkAddresses() {
		Map<String, String> result = lastQueriedLocalNetworkAddresses;
		
		long time = System.currentTimeMillis();
		// Queries again only when more than 60000 ms have passed; the fresh map is returned
		// directly and copied into the cache that calls within the next minute return.
		if (lastLocalNetworkAddressesQuery + 60000l < time) {
			lastLocalNetworkAddressesQuery = time;
			result = ItacIPUtils.getAllLocalNetworkAddresses();
			lastQueriedLocalNetworkAddresses.clear();
			lastQueriedLocalNetworkAddresses.putAll(result);
		}
		
		return result;
	}
	
}
