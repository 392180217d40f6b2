/*
 * Holds the known cluster nodes keyed by node id, each wrapped as a RemoteClusterNode with a
 * chosen current URL and a last access time. replaceNodes converts fresh ClusterNode lists,
 * picking the first hostname URL for the scheme chosen by secure. It carries the current URL and
 * last access time over from stored nodes with the same id. Readers return nodes or URLs in
 * RemoteClusterNodeComparator order, and every method except size locks the instance.
 */
package com.peldato.artes.ihap.nodes;

import com.peldato.artes.ArtesRuntimeException;
import com.peldato.util.platform.ClusterNode;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteClusterList {

    /**
     * replaceNodes adds entries or overwrites them by id but never removes ids missing from a new
     * list; only clear empties the map.
     */
    private final Map<String, RemoteClusterNode> remoteClusterNodesById = new HashMap<String, RemoteClusterNode>();

    private final boolean secure;
    private final boolean ipv6;

    public RemoteClusterList(final boolean secure, final boolean ipv6) {
        this.secure = secure;
        this.ipv6 = ipv6;
    }

    /**
     * Called from replaceNodes while its lock is held; the lock is reentrant, so nesting it is
     * allowed.
     */
    private void addNode(final RemoteClusterNode newClusterNode) {
        final ClusterNode clusterNode = newClusterNode.getClusterNode();

        synchronized (this) {
            final String nodeId = clusterNode.getNodeId();
            this.remoteClusterNodesById.put(nodeId, newClusterNode);
        }
    }

    /**
     * All new nodes are built before any is stored, so the ArtesRuntimeException for a node
     * without a hostname URL leaves the map unchanged.
     */
    void replaceNodes(final List<ClusterNode> clusterNodes) {

        synchronized (this) {
            final List<RemoteClusterNode> remoteClusterNodes = new ArrayList<RemoteClusterNode>();

            // create a list of remotenodes
            for (final ClusterNode newClusterNode : clusterNodes) {

                URL url = null;

                if (this.secure) {
                    final List<URL> urls = newClusterNode.getHttpsHostnameUrls(this.ipv6);
                    if (!urls.isEmpty()) {
                        url = urls.get(0);
                    }
                } else {
                    final List<URL> urls = newClusterNode.getHttpHostnameUrls(this.ipv6);
                    if (!urls.isEmpty()) {
                        url = urls.get(0);
                    }
                }
                if (url == null) {
                    throw new ArtesRuntimeException("No usable URL found!");
                }
                remoteClusterNodes.add(new RemoteClusterNode(url, newClusterNode, this.ipv6));
            }

            // assign former status to the new nodes (because they contain just
            // the possible URLs and no status)
            for (final RemoteClusterNode remoteClusterNode : remoteClusterNodes) {
                final String nodeId = remoteClusterNode.getClusterNode().getNodeId();

                final RemoteClusterNode oldNode = this.remoteClusterNodesById.get(nodeId);

                if (oldNode != null) {
                    // A new ClusterNode carries only possible URLs, so without this step a node's
                    // working URL and access time would be lost on every reload.
                    remoteClusterNode.setLastAccess(oldNode.getLastAccess());
                    remoteClusterNode.setCurrentUrl(oldNode.getCurrentUrl());
                }
                this.addNode(remoteClusterNode);

            }
        }
    }

    public RemoteClusterNode getById(final String id) {
        RemoteClusterNode result;
        synchronized (this) {
            result = this.remoteClusterNodesById.get(id);
        }
        return result;
    }

    /**
     * Current URLs in sorted node order, skipping nodes that have none.
     */
    public List<URL> getCurrentUrls() {

        final List<URL> result = new ArrayList<URL>();
        synchronized (this) {

            for (final RemoteClusterNode remoteClusterNode : this.getSortedNodes()) {
                final URL currentUrl = remoteClusterNode.getCurrentUrl();
                if (currentUrl != null) {
                    result.add(currentUrl);
                }
            }
        }
        return result;
    }

    /**
     * Current URLs come first, followed by each node's remaining hostname and IP URLs, so the
     * chosen URLs appear before the alternatives.
     */
    public List<URL> getAllUrls() {

        List<URL> result = new ArrayList<URL>();
        synchronized (this) {

            result = this.getCurrentUrls();

            for (final RemoteClusterNode remoteClusterNode : this.getSortedNodes()) {

                // get all possible urls to each node
                result.addAll(this.getAllUrlsForNodeId(remoteClusterNode.getClusterNode().getNodeId()));
            }
        }
        return result;
    }

    /**
     * nodeId must be in the list. Hostname URLs come before IP URLs, and the node's current URL is
     * left out by string comparison because getAllUrls lists it separately.
     */
    public List<URL> getAllUrlsForNodeId(final String nodeId) {
        final List<URL> result = new ArrayList<URL>();
        synchronized (this) {

            final RemoteClusterNode remoteClusterNode = this.getById(nodeId);
            final URL clusterNodeCurrentUrl = remoteClusterNode.getCurrentUrl();

            final ClusterNode clusterNode = remoteClusterNode.getClusterNode();

            if (this.secure) {
                for (final URL url : clusterNode.getHttpsHostnameUrls(this.ipv6)) {
                    if ((clusterNodeCurrentUrl == null)
                            || !url.toString().equals(clusterNodeCurrentUrl.toString())) {
                        result.add(url);
                    }
                }
                for (final URL url : clusterNode.getHttpsIPUrls(this.ipv6)) {
                    if ((clusterNodeCurrentUrl == null)
                            || !url.toString().equals(clusterNodeCurrentUrl.toString())) {
                        result.add(url);
                    }
                }
            } else {
                for (final URL url : clusterNode.getHttpHostnameUrls(this.ipv6)) {
                    if ((clusterNodeCurrentUrl == null)
                            || !url.toString().equals(clusterNodeCurrentUrl.toString())) {
                        result.add(url);
                    }
                }
                for (final URL url : clusterNode.getHttpIPUrls(this.ipv6)) {
                    if ((clusterNodeCurrentUrl == null)
                            || !url.toString().equals(clusterNodeCurrentUrl.toString())) {
                        result.add(url);
                    }
                }
            }
        }
        return result;
    }

    /**
     *
     * @param url
     * @return The Node for the requested url
     */
    public RemoteClusterNode getNodeForUrl(final URL url) {
        // Linear scan in map order; the first node whose ClusterNode matches the URL string wins,
        // and null is returned if none does.
        RemoteClusterNode result = null;

        synchronized (this) {
            for (final RemoteClusterNode remoteClusterNode : this.remoteClusterNodesById.values()) {
                final ClusterNode clusterNode = remoteClusterNode.getClusterNode();
                if (clusterNode.isURLMatching(url.toString())) {
                    result = remoteClusterNode;
                    break;
                }
            }
        }
        return result;
    }

    List<RemoteClusterNode> getNodes() {
        // A new list is returned, so callers can iterate it while the map changes.
        final List<RemoteClusterNode> result = new ArrayList<RemoteClusterNode>();
        synchronized (this) {

            for (final RemoteClusterNode clusterNode : this.getSortedNodes()) {
                result.add(clusterNode);
            }
        }
        return result;
    }

    private List<RemoteClusterNode> getSortedNodes() {
        // Callers must hold the lock; the values are sorted in a copy and the map is left
        // untouched.
        final List<RemoteClusterNode> nodesSorted = new ArrayList<RemoteClusterNode>(this.remoteClusterNodesById.values());

        Collections.sort(nodesSorted, new RemoteClusterNode.RemoteClusterNodeComparator());
        return nodesSorted;
    }

    public int size() {
        // Reads the map size without taking the lock.
        return this.remoteClusterNodesById.size();
    }

    public void clear() {
        synchronized (this) {
            this.remoteClusterNodesById.clear();
        }
    }

}
