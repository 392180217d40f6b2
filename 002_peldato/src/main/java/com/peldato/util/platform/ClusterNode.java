package com.peldato.util.platform;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 
 * This class holds informations about a ClusterNode.
 * 
 *
 */
public class ClusterNode implements Serializable {

    private static final long serialVersionUID = 4940574031029723940L;

    private final String clusterName;

    private final String nodeId;

    private final String canonicalHostName;

    /**
     * Always a private sorted copy, never the caller's list; guarded by this object's monitor when
     * it is rebuilt or iterated.
     */
    private final List<ListenEndpoint> endpoints;

    private final String context;

    private LoadMeasure load;

    /** The last update of the ClusterNode. */
    private long lastUpdate = -1;

    /**
     * 
     * Constructs a new ClusterNode.
     * 
     * @param clusterName
     *            The name of the cluster.
     * @param canonicalHostName
     *            The host name.
     * @param endpoints
     *            The listen endpoints
     * @param platformSetupName
     *            The system name.
     * @param platformInstanceDir
     *            The instance.
     * @param context
     *            The listen context.
     * @param load
     *            The current load of the ClusterNode.
     * @param lastUpdated
     *            The time of last update.
     * 
     */
    public ClusterNode(String clusterName, String canonicalHostName, List<ListenEndpoint> endpoints, String platformSetupName, String platformInstanceDir,
            String context, LoadMeasure load, long lastUpdated) {
        this(clusterName, canonicalHostName, endpoints, platformSetupName, platformInstanceDir, context, null, load, lastUpdated);
    }

    /**
     * Constructs a new ClusterNode.
     * 
     * @param clusterName
     *            The name of the cluster.
     * @param canonicalHostName
     *            The host name.
     * @param endpoints
     *            The listen endpoints
     * @param context
     *            The listen context.
     * @param nodeId
     *            The ClusterNode id.
     * @param lastUpdated
     *            The time of last update.
     */
    public ClusterNode(String clusterName, String canonicalHostName, List<ListenEndpoint> endpoints, String context, String nodeId, long lastUpdated) {
        this(clusterName, canonicalHostName, endpoints, null, null, context, nodeId, null, lastUpdated);
    }

    /**
     * Constructs a new ClusterNode.
     * 
     * @param clusterName
     *            The name of the cluster.
     * @param canonicalHostName
     *            The host name.
     * @param endpoints
     *            The listen endpoints
     * @param platformSetupName
     *            The system name. Must not be null, if nodeId is null.
     * @param platformInstanceDir
     *            The instance. Must not be null, if nodeId is null.
     * @param context
     *            The listen context.
     * @param nodeId
     *            The ClusterNode id.
     * @param load
     *            The current load of the ClusterNode.
     * @param lastUpdated
     *            The time of last update.
     */
    private ClusterNode(String clusterName, String canonicalHostName, List<ListenEndpoint> endpoints, String platformSetupName, String platformInstanceDir,
            String context, String nodeId, LoadMeasure load, long lastUpdated) {

        // Null host or cluster name is rejected before any id is derived, so the generated id
        // never contains the text null for them.
        if (clusterName == null)
            throw new IllegalArgumentException("clusterName must not be null.");
        this.clusterName = clusterName;

        if (canonicalHostName == null)
            throw new IllegalArgumentException("canonicalHostName must not be null.");
        this.canonicalHostName = canonicalHostName;

        // The caller's list is copied and sorted, so later changes to it do not reach this node
        // and URL lists come out in comparator order.
        if (endpoints == null) {
            this.endpoints = new ArrayList<ListenEndpoint>();
        } else {
            this.endpoints = new ArrayList<ListenEndpoint>(endpoints);
            Collections.sort(this.endpoints, new ListenEndpoint.ListenEndpointComparator());
        }

        // Without an explicit id, setup name and instance dir are the only inputs that distinguish
        // two nodes on one host and context, so both are required.
        if (nodeId == null && (platformSetupName == null || platformInstanceDir == null))
            throw new IllegalArgumentException("platformSetupName and platformInstanceDir must not be null when nodeId is null.");

        if (context == null)
            throw new IllegalArgumentException("context must not be null.");
        // An empty context is rejected too; URL building later relies on the leading slash to make
        // the context an absolute path.
        if (context.length() != 0 && context.charAt(0) == '/') {
            this.context = context;
        } else {
            throw new IllegalArgumentException("context have to be started by a forward slash (/).");
        }

        // A caller-supplied id is kept as given; hashCode parses it as hex and falls back to the
        // string hash for a non-hex or longer-than-sixteen-digit id.
        if (nodeId != null) {
            this.nodeId = nodeId;
        } else {
            // The id hashes "host|setup|instance|context"; for a hash of -1 toHexString gives
            // "ffffffff", so generated ids are at most eight lowercase hex digits.
            StringBuilder sb = new StringBuilder();
            sb.append(canonicalHostName);
            sb.append("|");
            sb.append(platformSetupName);
            sb.append("|");
            sb.append(platformInstanceDir);
            sb.append("|");
            sb.append(context);
            int tempNodeId = sb.toString().hashCode();

            // a zero hash code is replaced by 1
            if (tempNodeId == 0)
                tempNodeId = 1;

            // Because zero is mapped to 1, a generated id is never "0".
            this.nodeId = Integer.toHexString(tempNodeId);
        }

        this.load = load;
        this.lastUpdate = lastUpdated;
    }

    /**
     * Returns the cluster name.
     * 
     * @return The cluster name.
     */
    public String getClusterName() {
        return clusterName;
    }

    /**
     * Returns the constructed ClusterNode id.
     * 
     * @return The node id.
     */
    public String getNodeId() {
        return nodeId;
    }

    /**
     * @return the canonicalHostName
     */
    public String getCanonicalHostName() {
        return canonicalHostName;
    }

    /**
     * @return the context
     */
    public String getContext() {
        return context;
    }

    /**
     * @return the endpoints
     */
    public List<ListenEndpoint> getListenEndpoints() {
        // Returns the internal list itself, so callers see later setListenEndpoints changes and
        // writes to it bypass the sorting.
        return endpoints;
    }

    /**
     * 
     * Set the given List of {@link ListenEndpoint} for this node. The given list will be directly copied into an internal list, so changes on given list
     * have no result on this class. The internal list will be empty if no list will be given.
     * 
     * @param newEndpoints
     *            The new endpoints
     */
    public void setListenEndpoints(List<ListenEndpoint> newEndpoints) {
        synchronized (this) {
            // The list is cleared first, so a null argument leaves the node with no endpoints
            // rather than keeping the old ones.
            endpoints.clear();
            if (null == newEndpoints) {
                return;
            } else {
                endpoints.addAll(newEndpoints);
                Collections.sort(endpoints, new ListenEndpoint.ListenEndpointComparator());
            }
        }
    }

    public LoadMeasure getLoad() {
        return load;
    }

    public void setLoad(LoadMeasure load) {
        this.load = load;
    }

    /**
     * Returns the given last update for the ClusterNode object.
     * 
     * @return The last update time.
     */
    public long getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Sets the time of last update.
     * 
     * @param lastUpdate
     *            The last Update.
     */
    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * 
     * Check whether the given url string matches with one of the possible URLs for this node.
     * 
     * @param urlString
     *            The url to check
     * @return True if the url is valid for this node
     */
    public boolean isURLMatching(String urlString) {
        // Null or empty input never matches, since every built URL carries at least protocol and
        // host.
        if (urlString == null || urlString.length() == 0)
            return false;

        synchronized (this) {
            for (URL testUrl : getAllUrls()) {
                // Exact string comparison: a URL differing only in case, default port or trailing
                // slash does not match.
                if (testUrl.toString().equals(urlString))
                    return true;
            }
        }
        return false;
    }

    public List<URL> getHttpHostnameUrls(boolean ipv6) {
        return constructHostnameUrls(false, ipv6);
    }

    public List<URL> getHttpsHostnameUrls(boolean ipv6) {
        return constructHostnameUrls(true, ipv6);
    }

    public List<URL> getHttpIPUrls(boolean ipv6) {
        return constructIpUrls(false, ipv6);
    }

    public List<URL> getHttpsIPUrls(boolean ipv6) {
        return constructIpUrls(true, ipv6);
    }

    /**
     * Returns a list of all valid URLs for this node.
     * 
     * @return List with valid URLs.
     */
    public List<URL> getAllUrls() {
        // Order is http before https and hostname before IP URLs, each with IPv4 before IPv6;
        // callers taking the first entry get that order.
        List<URL> result = new ArrayList<URL>();

        result.addAll(getHttpHostnameUrls(false));
        result.addAll(getHttpHostnameUrls(true));

        result.addAll(getHttpsHostnameUrls(false));
        result.addAll(getHttpsHostnameUrls(true));

        result.addAll(getHttpIPUrls(false));
        result.addAll(getHttpIPUrls(true));

        result.addAll(getHttpsIPUrls(false));
        result.addAll(getHttpsIPUrls(true));

        return result;
    }

    private List<URL> constructHostnameUrls(boolean secure, boolean ipv6) {
        String protocol = null;
        int port = -1;
        List<URL> result = new ArrayList<URL>();

        synchronized (this) {
            if (secure) {
                protocol = "https";
            } else {
                protocol = "http";
            }

            for (ListenEndpoint endpoint : endpoints) {
                if (secure == endpoint.isSecure()) {
                    if (ipv6 == endpoint.isIpv6()) {
                        port = endpoint.getPort();

                        try {
                            result.add(new URL(protocol, canonicalHostName, port, context));
                        } catch (MalformedURLException muex) {
                            LogHandler.log(LogLevel.WARN, "Can't construct URL for 'protocol=" + protocol + "', 'host=" + canonicalHostName + "', 'port="
                                    + port + "', 'context=" + context + "'");
                        }
                    }
                }
            }
        }
        return result;
    }

    private List<URL> constructIpUrls(boolean secure, boolean ipv6) {
        URL nodeUrl = null;
        List<URL> urls = new ArrayList<URL>();

        synchronized (this) {
            for (ListenEndpoint endpoint : endpoints) {

                if (secure == endpoint.isSecure()) {
                    if (ipv6 == endpoint.isIpv6()) {
                        try {
                            // The endpoint URL has an empty path, so resolving the absolute
                            // context against it yields the IP URL with that context as path.
                            nodeUrl = new URL(endpoint.toUrl(), context);
                            urls.add(nodeUrl);
                        } catch (MalformedURLException muex) {
                            LogHandler.log(LogLevel.WARN, "Can't construct new URL for URL:'" + endpoint.toUrl().toString() + "' and context:'" + context
                                    + "'");
                        }
                    }
                }
            }
        }
        return urls;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (this == obj)
            return true;

        if (getClass() != obj.getClass())
            return false;

        ClusterNode other = (ClusterNode) obj;

        // Identity is the node id alone; load, endpoints and lastUpdate play no part.
        return nodeId.equals(other.getNodeId());
    }

    @Override
    public int hashCode() {
        // the generated id is an unsigned hex string, so negative hash codes need the long range
        try {
            return (int) Long.parseLong(nodeId, 16);
        } catch (NumberFormatException nfex) {
            return nodeId.hashCode();
        }
    }

    @Override
    public String toString() {
        return nodeId;
    }

    /**
     * 
     *
     * This compare based on the lastUpdate tag.
     * 
     */
    public static class LastAccessComparator implements Comparator<ClusterNode> {

        @Override
        public int compare(ClusterNode o1, ClusterNode o2) {
            // Nulls are rejected explicitly so sorting fails fast instead of ordering nulls.
            if (o1 == null || o2 == null)
                throw new NullPointerException();

            if (o1 == o2)
                return 0;

            // Older updates sort first; ties fall back to the id so distinct nodes with equal
            // stamps still get a stable order.
            if (o1.lastUpdate < o2.lastUpdate)
                return -1;
            else if (o1.lastUpdate > o2.lastUpdate)
                return 1;
            else {
                // equal lastUpdate tags: fall back to the node id
                return o1.toString().compareTo(o2.toString());
            }
        }
    }

}
