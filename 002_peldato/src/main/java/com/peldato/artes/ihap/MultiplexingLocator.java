package com.peldato.artes.ihap;

import com.peldato.artes.ihap.nodes.RemoteClusterList;
import com.peldato.artes.ihap.nodes.RemoteClusterNode;
import com.peldato.artes.ihas.ClusterService;
import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.multiplex.MultiplexingProxy;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Locator for multiplexing enabled interfaces.
 *
 * A lookup of a registered multiplexing service interface returns a
 * multiplexing proxy delegating to proxies for all reachable service
 * instances in the cluster. Other interfaces are looked up as usual.
 */
public class MultiplexingLocator extends IhapLocatorImpl {

    /**
     * Set of multiplexing service interface classes.
     */
    private static Set<Class> multiplexingServices = new HashSet<Class>();

    /**
     * Registers a service interface class as multiplexing enabled.
     *
     * @param interfaceClass service interface class.
     */
    public void addMultiplexingService(Class interfaceClass) {
        // The set is static, so registering on one locator enables multiplexing on all instances.
        // The HashSet is not synchronized.
        multiplexingServices.add(interfaceClass);
    }

    /**
     * @see IhapLocatorImpl#lookup(Class, String)
     */
    @Override
    public <T> T lookup(Class<T> interfaceClass, String serviceName) throws LookupException {
        T result = null;

        if (multiplexingServices.contains(interfaceClass)) {
            // List<Object> of delegate for MultiplexingProxy.createMultiplexingProxy()
            List<Object> delegates = multiplexingLookup(interfaceClass, serviceName);

            try {
                result = MultiplexingProxy.createMultiplexingProxy(this, delegates, interfaceClass, serviceName);
            } catch (Exception e) {
                // Any failure to build the multiplexing proxy is reported as a LookupException
                // with the cause attached.
                throw new LookupException("Unable to create FailoverProxy", e);
            }
        } else {
            result = super.lookup(interfaceClass, serviceName);
        }

        return result;
    }

    /**
     * Looks up for the specified service on the available nodes. Then creates a proxy instance
     * for each node on which the service is reachable.
     *
     * @param interfaceClass factory interface to filter out proxy objects for
     * @param serviceName    service name
     * @param <T>            the proxy return type
     * @return the list of proxy instances
     * @throws LookupException in case no service is available
     */
    private <T> List<Object> multiplexingLookup(Class<T> interfaceClass, String serviceName)
            throws LookupException {

        if (interfaceClass == null) {
            throw new LookupException("Invalid interfaceClass argument");
        }

        if (serviceName == null || serviceName.length() == 0) {
            throw new LookupException("Invalid serviceName argument");
        }

        RemoteClusterList remoteClusterList = _nodesManager.getClusterList();

        if (remoteClusterList.size() == 0) {
            throw new LookupException("No cluster node(s) available!");
        }

        List<URL> urls = remoteClusterList.getAllUrls();
        LogHandler.log("ARTES", LogLevel.TRACE, remoteClusterList.size() + " node(s) available for lookup with " + urls.size() + " possible url(s).");

        List<ClusterService> services = null;
        Exception lastException = null;
        List<String> notFoundOnNodes = new ArrayList<String>();
        // The service list is requested from node URLs in turn until one returns a non-empty list;
        // failing URLs are skipped and their last exception is kept for the final error.
        for (URL url : urls) {
            try {
                services = requestServiceList(url, serviceName);
                LogHandler.log("ARTES", LogLevel.TRACE, "Lookup request done at url '" + url.toString() + "'");
            } catch (Exception e) {
                lastException = e;
                LogHandler.log("ARTES", LogLevel.WARN, "Lookup request failed at url ' " + url.toString() + "': " + e.getMessage());
                continue;
            }

            if (services != null) {
                // proxy has talked with the node ok
                remoteClusterList.getNodeForUrl(url).setLastAccess(System.currentTimeMillis());
                if (!services.isEmpty()) {
                    // proxy has talked with the node and received a non-empty list of services
                    break;
                } else {
                    // proxy has talked with the node but received a empty list of services
                    notFoundOnNodes.add(url.toString());
                }
            }
        }

        // The last exception is attached only as a cause; if every node answered with an empty
        // list, it is null.
        if (services == null || services.isEmpty()) {
            // could not find service on any node
            String message = "Service '" + serviceName + "' not found.";
            throw new LookupException(message, lastException);
        }
        LogHandler.log("ARTES", LogLevel.TRACE, "Service '" + serviceName + "' available on " + services.size() + " nodes.");
        for (String badUrl : notFoundOnNodes) {
            LogHandler.log("ARTES", LogLevel.WARN, "ClusterNodeUrl '" + badUrl + "' did not know the " +
                    "service '" + serviceName + "'");
        }

        List<String> serviceUrls = new ArrayList<String>();
        for (ClusterService crsi : services) {
            String nodeId = crsi.getNodeId();
            RemoteClusterNode remoteClusterNode =
                    remoteClusterList.getById(nodeId);
            if (remoteClusterNode != null) {
                URL checkingUrl = remoteClusterNode.getCurrentUrl();
                // Each node contributes at most one URL: its current one if the service state is
                // OK there, otherwise the first alternative URL that passes the check.
                if (checkingUrl != null && isServiceStateOk(checkingUrl, serviceName)) {
                    // The service name is appended directly, so node URLs are expected to end with
                    // a path separator.
                    serviceUrls.add(checkingUrl.toString() + serviceName);
                } else {
                    // current url not usable, try the other urls of the node
                    for (URL alternativeCheckingUrl :
                            remoteClusterList.getAllUrlsForNodeId(nodeId)) {
                        if (alternativeCheckingUrl != null && isServiceStateOk(alternativeCheckingUrl, serviceName)) {
                            serviceUrls.add(alternativeCheckingUrl.toString() + serviceName);
                            break;
                        }
                    }
                }
            } else {
                // cluster node not found
                LogHandler.log("ARTES", LogLevel.WARN, "No node found for nodeId '" + nodeId + "'.");
            }
        }
        // Nodes that listed the service but failed the state check on every URL are dropped; if
        // none are left, the lookup fails.
        if (serviceUrls.isEmpty()) {
            // could not find service on any running node
            String message = "Service '" + serviceName + "' not reachable.";
            throw new LookupException(message);
        }

        List<Object> result = new ArrayList<Object>();

        for (String serviceUrl : serviceUrls) {
            AbstractProxy handler = getAbstractProxy(serviceUrl);
            // Each reachable node gets its own proxy, and the order of the list follows the order
            // of the service list.
            result.add(handler.createProxy(interfaceClass));
        }

        return result;
    }
}
