package com.peldato.artes.ihap.nodes;

import com.peldato.artes.ArtesRuntimeException;
import com.peldato.util.platform.ClusterNode;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Remote Node Manager.
 * 
 */
public class RemoteClusterList {
	private final Map<String, RemoteClusterNode> remoteClusterNodesById = new HashMap<>();
	private final boolean secure;
	private final boolean ipv6;
	

	public RemoteClusterList(final boolean secure, final boolean ipv6) {
		this.secure = secure;
		this.ipv6 = ipv6;
	}
	
	
	private void addNode(RemoteClusterNode newClusterNode) {	
		ClusterNode clusterNode = newClusterNode.getClusterNode();
		
		// Every read and write of the map holds the monitor on this list; the lock is re-entrant,
		// so calling from inside replaceNodes is fine.
		synchronized (this) { // replaceNodes schreibt die Map auch, wir sind in mehreren Threads 
			String nodeId = clusterNode.getNodeId();
			remoteClusterNodesById.put(nodeId, newClusterNode);
		}
	}
	
	
	/**
	 * Method receives the new available initial nodes (with their ClusterNode description, but without
	 *  current URL) and replaces them in the Map of active services. 
	 * @param clusterNodes
	 */

	void replaceNodes(final List<ClusterNode> clusterNodes) {
		
		// Nodes absent from the new list are not removed; entries only get overwritten by node ID,
		// so stale nodes stay until clear is called.
		synchronized (this) {
			List<RemoteClusterNode> remoteClusterNodes = new ArrayList<>();
			
			// neue Liste von "initialen" RemoteClusterNodes erzeugen
			for (ClusterNode newClusterNode : clusterNodes) {
				
				// Only the first hostname URL of the matching protocol becomes the initial URL. A
				// node without one aborts the whole replacement before the map is touched.
				URL url = null;
				if (secure) {
					List<URL> urls = newClusterNode.getHttpsHostnameUrls();
					if (!urls.isEmpty()) {
						url = urls.get(0);
					}
				} else {
					List<URL> urls = newClusterNode.getHttpHostnameUrls();
					if (!urls.isEmpty()) {
						url = urls.get(0);
					}
				}
				
				if (url == null) {
					throw new ArtesRuntimeException("No usable URL found!");
				}

				remoteClusterNodes.add(new RemoteClusterNode(url, newClusterNode, ipv6));
			}
			
			// den aktuellen Zugriffs-Zeitstempel und die bisher bekannte URL (wird verwendet) in die neue Liste übertragen, wenn vorhanden
			for (RemoteClusterNode remoteClusterNode : remoteClusterNodes) {
				String nodeId = remoteClusterNode.getClusterNode().getNodeId();
				RemoteClusterNode oldNode = remoteClusterNodesById.get(nodeId);
				if (oldNode != null) {
					remoteClusterNode.setLastAccess(oldNode.getLastAccess());
					remoteClusterNode.setCurrentUrl(oldNode.getCurrentUrl());
				}
				addNode(remoteClusterNode);
			}
		}
	}
	
	
	/**
	 * Looks up a remote node or null, if it can't be found.
	 * @param id
	 * @return
	 */
	
	public RemoteClusterNode getById(String id) {
		RemoteClusterNode result;
		
		synchronized (this) {
			result = remoteClusterNodesById.get(id);
		}
		
		return result;
	}
	
	
	/**
	 * Returns the current URLs of all nodes, sorted with the last used node first.
	 *  Nodes without a current URL are skipped.
	 *  
	 * @return
	 */
	
	public List<URL> getCurrentUrls() {
		List<URL> result = new ArrayList<>();
		
		synchronized (this) {
			// getSortedNodes reads the map without its own lock, so it must only be called inside
			// a synchronized block.
			for (RemoteClusterNode remoteClusterNode : getSortedNodes()) {
				URL currentUrl = remoteClusterNode.getCurrentUrl();
				if (currentUrl != null) {
					result.add(currentUrl);
				}
			}
		}
		
		return result;
	}
	
	
	/**
	 * Returns a List of all URLs that can theoretically be used to add an RC 
	 *  node to a global store. 
	 * 
	 * @return
	 */
	
	public List<URL> getAllUrls() {
		List<URL> result = new ArrayList<>();
		
		synchronized (this) {
			// The result starts with the current URLs, then each node's other URLs are appended in
			// sorted node order, so current URLs are tried first.
			result = getCurrentUrls();
			
			for (RemoteClusterNode remoteClusterNode : getSortedNodes()) {
				result.addAll(getAllUrlsForNodeId(remoteClusterNode.getClusterNode().getNodeId()));
			}
		}
		
		return result;
	}

	
	public List<URL> getAllUrlsForNodeId(String nodeId) {
		List<URL> result = new ArrayList<>();
		
		synchronized (this) {
			// Throws a NullPointerException if the ID is not in the map; callers pass IDs taken
			// from the map itself.
			RemoteClusterNode remoteClusterNode = getById(nodeId);
			URL clusterNodeCurrentUrl = remoteClusterNode.getCurrentUrl();
			ClusterNode clusterNode = remoteClusterNode.getClusterNode();
			
			if (secure) {
				// from the service, only the matching secure URLs:
				for (URL url : clusterNode.getHttpsHostnameUrls()) {
					// URLs are compared as strings, so the current URL is left out of the
					// alternatives and is never listed twice.
					if ((clusterNodeCurrentUrl == null) || !url.toString().equals(clusterNodeCurrentUrl.toString())) {
						result.add(url);
					}
				}
				for (URL url : clusterNode.getHttpsIPUrls(ipv6)) {
					if ((clusterNodeCurrentUrl == null) || !url.toString().equals(clusterNodeCurrentUrl.toString())) {
						result.add(url);
					}
				}
			} else {
				// from the service, only the matching non-secure URLs:
				for (URL url : clusterNode.getHttpHostnameUrls()) {
					if ((clusterNodeCurrentUrl == null) || !url.toString().equals(clusterNodeCurrentUrl.toString())) {
						result.add(url);
					}
				}
				for (URL url : clusterNode.getHttpIPUrls(ipv6)) {
					if ((clusterNodeCurrentUrl == null) || !url.toString().equals(clusterNodeCurrentUrl.toString())) {
						result.add(url);
					}
				}
			}
		}
		return result;
	}
	

	public RemoteClusterNode getNodeForUrl(URL url) {
		RemoteClusterNode result = null;
		
		// This loop runs under the lock, like the other readers, and returns the first node
		// whose URL matches, in HashMap iteration order.
		synchronized (this) {
			for (RemoteClusterNode remoteClusterNode : remoteClusterNodesById.values()) {
				ClusterNode clusterNode = remoteClusterNode.getClusterNode();
				if (clusterNode.isURLMatching(url.toString())) {
					result = remoteClusterNode;
					break;
				}
			}
		}
		return result;
	}
	
	
	/**
	 * Returns a sorted list of all nodes, last used node first. All nodes from the current
	 *  list are on the returned list, not only the ACTIVE ones.
	 *  
	 * @return
	 */
	
	List<RemoteClusterNode> getNodes() {
		List<RemoteClusterNode> result = new ArrayList<>();
		
		synchronized (this) {
			for (RemoteClusterNode clusterNode : getSortedNodes()) {
				result.add(clusterNode);
			}
		}

		return result;
	}
	

	
	private List<RemoteClusterNode> getSortedNodes() {
			List<RemoteClusterNode> nodesSorted = new ArrayList<>(remoteClusterNodesById.values());
			Collections.sort(nodesSorted, new RemoteClusterNode.RemoteClusterNodeComparator()); // compares first lastAccess, newest first, then hostname URLs before IP URLs, then the host, then the unique ID
		return nodesSorted;
	}
	

	public int size() {
		// Read without the lock, so the value may be stale while another thread is replacing
		// nodes.
		return remoteClusterNodesById.size();
	}
	
	
	public void clear() {
		synchronized (this) {
			remoteClusterNodesById.clear();
		}
	}
	
}
