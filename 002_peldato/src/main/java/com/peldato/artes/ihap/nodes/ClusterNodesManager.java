/*
 * Keeps the list of cluster nodes that remote requests can go to, fills it when constructed and
 * refreshes it later. initialize reads the settings and asks each configured URL in turn for an
 * XML node list through requestNodes until one answers. It stores that list in a RemoteClusterList
 * and saves it to the local nodes file; if no URL answers, the list is restored from that file
 * instead. execute starts an UpdateNodesList thread that checks each node's reachability, moves it
 * to another reachable hostname or IP URL, and reloads the list from the first node that answers.
 * The cluster name learned from the first list received is then used to drop nodes of other
 * clusters.
 */
package com.peldato.artes.ihap.nodes;

import com.peldato.artes.ArtesException;
import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihap.IManagementJob;
import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.http.HttpConnectionMgr;
import com.peldato.artes.ihas.xml.NodeListFormat;
import com.peldato.artes.ihas.xml.RestfulFormatType;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.platform.ClusterNode;
import com.peldato.util.system.SysParameter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ClusterNodesManager implements IManagementJob {
    /**
     * Shared by requestNodes for every HTTP response; file reads and writes create their own
     * NodeListFormat.
     */
    private static final NodeListFormat XML_NODELIST_FORMATTER = new NodeListFormat();

    /**
     * Null until a node list is parsed. requestNodes sets it from the first node it sees,
     * readNodesFromFile overwrites it from the file, and later lists are filtered against it.
     */
    private String activeClusterName;
    /**
     * Read from the settings in initialize; decides whether https or http URLs are built and
     * probed.
     */
    private boolean secure;
    private boolean ipv6;

    /**
     * Replaced by a new empty list on each initialize run, so earlier nodes and their status are
     * dropped then.
     */
    private RemoteClusterList nodesList;

    private final ILocalNodesFile localNodesFile;

    /**
     * Last update thread created, read and replaced only under the UpdateNodesList class lock.
     */
    private UpdateNodesList updateThread;

    /**
     * Initializes the ClusterNodesManager with the settings and falls back to
     * the local node file (in case no URLs are reachable or not available). In
     * addition it detects the current cluster name.
     *
     */
    public ClusterNodesManager(final ILocalNodesFile localNodesFile) {
        // Must be set before initialize, which writes or reads this file.
        this.localNodesFile = localNodesFile;

        // The whole fetch-or-restore sequence runs here, so construction blocks on the HTTP
        // requests to the configured URLs.
        this.initialize();
    }

    /**
     * Tries the URLs in their configured order and stops at the first one that yields a node list
     * without an ArtesException; if all fail, nodesList is left as it was.
     */
    private void buildClusterListFromUrlList(final Collection<URL> urls) {
        for (final URL url : urls) {
            try {
                final List<ClusterNode> clusterNodes = this.requestNodes(url);
                this.nodesList.replaceNodes(clusterNodes);
                // Looks up the node that owns the URL just used, so its last access time records
                // this successful request.
                final RemoteClusterNode rcn = this.nodesList.getNodeForUrl(url);
                if (rcn != null) {
                    rcn.setLastAccess(System.currentTimeMillis());
                }
                // update the remote clusters to validate to which of them we
                // can fall back should there be a problem with the current one
                this.updateClusterNodes(true, url);
                break;
            } catch (final ArtesException aex) {
                LogHandler.log("ARTES", LogLevel.WARN, "URL '" + url.toString() + "' doesn't work: "
                        + aex.toString());
                // try next one
            }
        }
    }

    public boolean isSecure() {
        return this.secure;
    }

    /**
     * Also reached from getClusterList whenever the list is empty; each run rereads the settings
     * and starts again from an empty RemoteClusterList.
     */
    public final void initialize() {
        final List<URL> configuredUrls = ArtesSettings.getDefaultClusterNodeURLs();
        this.ipv6 = ArtesSettings.isIpv6();
        this.secure = ArtesSettings.isSecure();
        this.nodesList = new RemoteClusterList(this.secure, this.ipv6);
        this.buildClusterListFromUrlList(configuredUrls);
        // Zero nodes means no configured URL returned a usable list, so the file saved by an
        // earlier successful run is used.
        if (this.nodesList.size() == 0) {
            LogHandler
                    .log("ARTES",
                            LogLevel.WARN,
                            "None of the configured url's are able to request a cluster node list - try a fallback to temp file.");
            this.readNodesFromFile();
        } else {
            // Saves the fresh list so that a later start with no reachable URL can restore it.
            this.writeNodesToFile();
            LogHandler.log("ARTES", LogLevel.INFO, nodesList.size()
                    + " cluster node(s) found for configured url(s).");
        }
    }

    List<ClusterNode> requestNodes(final URL nodesUrl) throws ArtesException {
        List<ClusterNode> result = new ArrayList<ClusterNode>();
        try {
            String urlString = nodesUrl.toString() + "/artes/nodes?type=machine";
            if (ArtesSettings.isNoGroupAndNat()) {
                urlString += ("&" + "nogroupnat" + "=true");
            }
            final String response = HttpConnectionMgr.getInstance().doGetRequest(urlString,
                    ArtesSettings.getConnectionTimeOut());
            // An ArtesException from parsing reaches the caller unwrapped, just like an
            // unreachable URL.
            result = XML_NODELIST_FORMATTER.parse(response);
            for (final Iterator<ClusterNode> it = result.iterator(); it.hasNext();) {
                final ClusterNode clusterNode = it.next();

                // While no cluster name is known, the first node defines it, and the remaining
                // nodes of the same list are then checked against it. Nodes naming another cluster
                // are removed from the result rather than failing the call.
                if (this.activeClusterName != null) {
                    final String checkingClusterName = clusterNode.getClusterName();
                    if (!checkingClusterName.equals(this.activeClusterName)) {
                        LogHandler.log("ARTES", LogLevel.ERROR, "Returned list of ClusterNode form 'url="
                                + nodesUrl.toString() + "' contains a wrong cluster name='" + checkingClusterName
                                + "'");
                        it.remove();
                    }
                } else {
                    this.activeClusterName = clusterNode.getClusterName();
                }
            }
        } catch (final IOException ex) {
            // Wrapping the IOException lets callers treat an unreachable URL like any other
            // failure and move on to the next URL.
            throw new ArtesException("Node URL '" + nodesUrl.toString() + "' is not reachable.", ex);
        }
        return result;
    }

    /**
     * Writes the current list as machine-format XML tagged with activeClusterName, for
     * readNodesFromFile to restore.
     */
    private void writeNodesToFile() {
        // local mutex to file access
        synchronized (this.localNodesFile) {
            PrintWriter pw = null;

            try {
                // An IOException here or while writing only logs a warning; the in-memory list is
                // not touched.
                pw = this.localNodesFile.getNodeWriter();

                final NodeListFormat nodeListFormat = new NodeListFormat();

                // Converts back to plain ClusterNodes, so the current URL and last access time are
                // not saved.
                final Collection<ClusterNode> clusterNodes = new ArrayList<ClusterNode>(this.nodesList.size());
                for (final RemoteClusterNode node : this.nodesList.getNodes()) {
                    clusterNodes.add(node.getClusterNode());
                }

                pw.print(nodeListFormat.format(clusterNodes, this.activeClusterName, RestfulFormatType.machine));
                LogHandler.log("ARTES", LogLevel.DEBUG, this.nodesList.size() + " cluster nodes written to file "
                        + this.localNodesFile.getPath());
            } catch (final IOException ioex) {
                LogHandler.log("ARTES", LogLevel.WARN, "Unable to write node list to file "
                        + this.localNodesFile.getPath(), ioex);
            } finally {
                try {
                    if (pw != null) {
                        pw.close();
                    }
                } catch (final Exception ex) {
                    // nothing to todo
                }
            }
        }
    }

    /**
     * Restores nodes saved by writeNodesToFile. It returns without changing the list when the file
     * is missing, unreadable, empty or unparsable, which leaves nodesList empty on the initialize
     * path.
     */
    private void readNodesFromFile() {
        // local mutex to file access
        synchronized (this.localNodesFile) {
            if (!this.localNodesFile.exists()) {
                LogHandler.log("ARTES", LogLevel.WARN, "Local node list file '"
                        + this.localNodesFile.getPath() + "' is not available to restore the node list.");
                return;
            }

            BufferedReader br;
            try {
                br = this.localNodesFile.getNodesReader();
            } catch (final IOException ex) {
                LogHandler.log("ARTES", LogLevel.WARN, "Unable to read node list from file '"
                        + this.localNodesFile.getPath() + "': " + ex.getMessage());
                return;
            }

            final StringBuilder sb = new StringBuilder();
            List<ClusterNode> clusterNodes = null;
            try {
                String line;
                // Non-empty lines are joined without separators and parsed as one XML string.
                while ((line = br.readLine()) != null) {
                    if (line.length() > 0) {
                        sb.append(line);
                    }
                }
                if (sb.length() > 0) {
                    final NodeListFormat nodeListFormat = new NodeListFormat();
                    clusterNodes = nodeListFormat.parse(sb.toString());
                }
                if ((clusterNodes == null) || (clusterNodes.size() == 0)) {
                    LogHandler.log("ARTES", LogLevel.WARN, "Local node list file '"
                            + this.localNodesFile.getPath() + "' empty.");
                } else {
                    // The file holds a single cluster, so the first node's cluster name becomes
                    // the active one, replacing any earlier value.
                    this.activeClusterName = clusterNodes.get(0).getClusterName();
                    this.nodesList.replaceNodes(clusterNodes);
                }
            } catch (final IOException ioex) {
                LogHandler.log("ARTES", LogLevel.WARN, "Error while reading node list from file '"
                        + this.localNodesFile.getPath() + "'");
            } catch (final ArtesException ioex) {
                LogHandler.log("ARTES", LogLevel.WARN, "Error while parsing node list from file '"
                        + this.localNodesFile.getPath() + "'");
            } finally {
                try {
                    if (br != null) {
                        br.close();
                    }
                } catch (final Exception ex) {
                    LogHandler.log("ARTES", LogLevel.WARN, "Error while closing temp node list file '"
                            + this.localNodesFile.getPath() + "'");
                }
            }
        }
    }

    public String getActiveClusterName() {
        return this.activeClusterName;
    }

    public RemoteClusterList getClusterList() {
        // Lazy retry: an empty list triggers a full initialize, including the HTTP requests,
        // before the live list object is returned.
        if (this.nodesList.size() == 0) {
            this.initialize();
        }
        return this.nodesList;
    }

    @Override
    public void execute(final IhapLocator locator) {
        // Only starts the background update and returns without waiting for it.
        this.updateClusterNodes(false, null);
    }

    /**
     * Updates the current list of cluster nodes from the server
     *
     * @param refreshNodes
     *            to know if it is an update, or a refresh
     */
    public void updateClusterNodes(final boolean refreshNodes, final URL requestedUrl) {
        synchronized (UpdateNodesList.class) {
            if ((this.updateThread == null) || !this.updateThread.isRunning) {
                this.updateThread = new UpdateNodesList();
                if (refreshNodes) {
                    this.updateThread.refreshNodes(requestedUrl);
                } else {
                    // Set before start and under the lock, so a call arriving between start and
                    // run already sees the update as running.
                    this.updateThread.isRunning = true;
                    this.updateThread.start();
                }
            }
        }
    }

    /**
     * Synchronized on the manager itself, which is separate from the class lock used for updates
     * and from the file lock.
     */
    protected synchronized void replaceList(final List<ClusterNode> newList, final boolean save) {
        this.nodesList.replaceNodes(newList);

        if (save) {
            this.writeNodesToFile();
        }
    }

    /**
     * isRunning is set under the class lock before the thread is started, so a second caller does
     * not start another thread while the first one is pending or running.
     */
    private class UpdateNodesList extends Thread {

        /**
         * volatile so that the check in updateClusterNodes sees the reset made in run's finally
         * block, which is done without the lock.
         */
        private volatile boolean isRunning;

        private UpdateNodesList() {
            super("UpdateNodesList");
        }

        @Override
        public void run() {
            synchronized (UpdateNodesList.class) {
                this.isRunning = true;
            }
            try {
                List<ClusterNode> newNodeList = null;

                // Iterates a sorted copy returned by getNodes, so replacing nodes inside the loop
                // does not disturb the iteration.
                for (final RemoteClusterNode remoteClusterNode : ClusterNodesManager.this.nodesList.getNodes()) {

                    URL currentUrl = null;
                    try {
                        // Moves the node to a reachable URL first, so the list request below goes
                        // to an address that just answered a ping.
                        this.refreshNode(remoteClusterNode);

                        currentUrl = remoteClusterNode.getCurrentUrl();
                        if (currentUrl == null) {
                            continue;
                        }
                        newNodeList = ClusterNodesManager.this.requestNodes(currentUrl);
                        // An empty answer does not replace the list; the next node is tried.
                        if (newNodeList.size() == 0) {
                            continue;
                        }

                        ClusterNodesManager.this.nodesList.replaceNodes(newNodeList);
                    } catch (final Throwable t) {
                        LogHandler.log("ARTES", LogLevel.WARN, "Problem with current url '" + currentUrl
                                + "' to refresh the node list");
                        continue;
                    }
                    // Only reached after a successful replacement, so the list is reloaded from at
                    // most one node per run.
                    break;
                }
                // Logged as an error when no attempt left a non-empty list.
                if ((newNodeList == null) || (newNodeList.size() == 0)) {
                    LogHandler.log("ARTES", LogLevel.ERROR,
                            "Download of cluster node list fails on all possible nodes.");
                }
            } catch (final Throwable t) {
                LogHandler.log("ARTES", LogLevel.WARN, "Problem while refreshing the cluster node list");
            } finally {
                // Reset even after a failure, so a later call to updateClusterNodes can start a
                // new update.
                this.isRunning = false;
            }
        }

        /**
         * Runs on the caller's thread and does nothing when requestedUrl is null. The owner of
         * requestedUrl is skipped by comparing node ids.
         */
        private void refreshNodes(final URL requestedUrl) {
            // Refresh all urls except the received one
            for (final RemoteClusterNode remoteClusterNode : ClusterNodesManager.this.nodesList.getNodes()) {
                if (requestedUrl != null) {
                    final RemoteClusterNode rcn = ClusterNodesManager.this.nodesList.getNodeForUrl(requestedUrl);
                    if (rcn != null) {
                        if (rcn.getClusterNode().getNodeId().equals(remoteClusterNode.getClusterNode().getNodeId())) {
                            continue;
                        }
                    }
                    this.refreshNode(remoteClusterNode);
                }
            }
        }

        /**
         * Keeps the current URL while it is a hostname URL that answers. Otherwise it tries the
         * other hostname URLs, then the IP URLs, and records which kind was chosen. If none
         * answer, the node keeps its current URL and last access time.
         */
        private void refreshNode(final RemoteClusterNode remoteClusterNode) {
            URL newUrl;
            // current hostname still available ?
            if (remoteClusterNode.isCurrentUrlIsAHostnameUrl()
                    && this.isURLReachable(remoteClusterNode.getCurrentUrl())) {
                remoteClusterNode.setLastAccess(System.currentTimeMillis());
            } else {

                // take another hostname
                newUrl = this.getNextReachableURL(remoteClusterNode, true);

                if (newUrl != null) {
                    remoteClusterNode.setCurrentUrl(newUrl);
                    remoteClusterNode.setLastAccess(System.currentTimeMillis());
                    remoteClusterNode.setCurrentUrlIsAHostnameUrl(true);
                } else {
                    // take an IP address
                    newUrl = this.getNextReachableURL(remoteClusterNode, false);
                    if (newUrl != null) {
                        remoteClusterNode.setCurrentUrl(newUrl);
                        remoteClusterNode.setLastAccess(System.currentTimeMillis());
                        remoteClusterNode.setCurrentUrlIsAHostnameUrl(false);
                    }
                }
            }
        }

        /**
         * A URL counts as reachable only when the ping request returns a non-empty body. Any
         * exception, including the one thrown for an empty body, is logged and counts as
         * unreachable.
         */
        private boolean isURLReachable(final URL checkUrl) {
            if (checkUrl == null) {
                return false;
            }
            final String checkUrlString = checkUrl.toString();
            boolean result;
            try {
                final String pingUrl = checkUrlString + "/artes/nodes?type=ping";
                final String response = HttpConnectionMgr.getInstance().doGetRequest(pingUrl,
                        ArtesSettings.getConnectionTimeOut());
                if ((response == null) || (response.length() == 0)) {

                    throw new Exception();
                }
                result = true;

            } catch (final Exception ex) {

                LogHandler.log("ARTES", LogLevel.WARN, "'url=" + checkUrlString + "' not reachable");
                result = false;
            }
            return result;
        }

        /**
         * Chooses the hostname or IP list for the node's scheme, rotates it, and returns the first
         * URL other than the current one that answers a ping, or null.
         */
        private URL getNextReachableURL(final RemoteClusterNode remoteClusterNode, final boolean hostnameUrl) {
            URL result = null;
            List<URL> testUrls;

            if (hostnameUrl) {
                if (remoteClusterNode.isSecure()) {
                    testUrls = remoteClusterNode.getClusterNode().getHttpsHostnameUrls();
                } else {
                    testUrls = remoteClusterNode.getClusterNode().getHttpHostnameUrls();
                }
            } else {
                if (remoteClusterNode.isSecure()) {
                    testUrls = remoteClusterNode.getIPUrls(true, ClusterNodesManager.this.ipv6);
                } else {
                    testUrls = remoteClusterNode.getIPUrls(false, ClusterNodesManager.this.ipv6);
                }
            }

            // Reorder list to spread reachability checks from different machines
            testUrls = this.reorder(testUrls);
            for (final URL urlToTest : testUrls) {
                // URLs are compared by their string form, so the current URL is never probed again
                // here.
                if (!urlToTest.toString().equals(remoteClusterNode.getCurrentUrl().toString())) {
                    if (this.isURLReachable(urlToTest)) {
                        result = urlToTest;
                        break;
                    }
                }
            }
            return result;
        }

        /**
         * Rotates the list by an offset taken from the hash of this host's canonical name.
         * Example: hostHash 7 with URLs a, b, c gives the indices 1, 2, 0, so the order is b, c,
         * a. An empty list gives an empty result.
         */
        private List<URL> reorder(final List<URL> urls) {
            // calc an offset from the hostname
            final int hostHash = Math.abs(SysParameter.getJavaCanonicalHostName().hashCode());

            final URL[] reorderedList = new URL[urls.size()];

            for (int i = 0; i < urls.size(); i++) {
                final int index = (hostHash + i) % urls.size();
                reorderedList[i] = urls.get(index);
            }
            // The array-backed list has a fixed size; callers here only iterate it.
            return Arrays.asList(reorderedList);
        }
    }

}
