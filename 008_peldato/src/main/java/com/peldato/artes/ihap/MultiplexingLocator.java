/*
 * Looks up services that are to be reached on several cluster nodes at once and returns one proxy
 * built by MultiplexingProxy over a delegate per node; other interfaces fall back to the ordinary
 * locator lookup. Interfaces are marked through addMultiplexingService. multiplexingLookup asks
 * node URLs in turn for the list of nodes offering the service, picks for each node a URL whose
 * service state checks out, and creates one delegate proxy per picked URL.
 */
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

public class MultiplexingLocator extends IhapLocatorImpl {
	/**
	 * The set is static, so registering an interface on any instance affects lookups on every
	 * MultiplexingLocator.
	 */
	private static Set<Class> multiplexingServices = new HashSet<Class>();

	public void addMultiplexingService(Class interfaceClass) {
		multiplexingServices.add(interfaceClass);
	}

	@Override
	public <T> T lookup(Class<T> interfaceClass, String serviceName)
			throws LookupException {
		T result = null;
		// Membership is by the exact Class object, so a subinterface of a registered interface
		// takes the ordinary path.
		if ( multiplexingServices.contains(interfaceClass)) {
			List<Object> delegates = multiplexingLookup(interfaceClass,serviceName);
		
			try {
				// Any failure while building the combined proxy is wrapped in a LookupException.
				// Errors from multiplexingLookup itself propagate unchanged.
				result = MultiplexingProxy.createMultiplexingProxy(this,
						delegates, interfaceClass, serviceName);
			} catch (Exception e) {
				throw new LookupException("Unable to create FailoverProxy", e);
			}
		}
		else {
			result = super.lookup(interfaceClass, serviceName);
		}
		return result;
	}

	private <T> List<Object> multiplexingLookup(Class<T> interfaceClass,
			String serviceName) throws LookupException {
		if (interfaceClass == null) {
			throw new LookupException("Invalid interfaceClass argument");
		}
		if (serviceName == null || serviceName.length() == 0) {
			throw new LookupException("Invalid serviceName argument");
		}
		RemoteClusterList remoteClusterList = _nodesManager
				.getClusterList();
		if (remoteClusterList.size() == 0) {
			throw new LookupException("No cluster node(s) available!");
		}
		
		List<URL> urls = remoteClusterList.getAllUrls();
		LogHandler.log("ARTES", LogLevel.TRACE, remoteClusterList.size()
				+ " node(s) available for lookup with " + urls.size()
				+ " possible url(s).");

		List<ClusterService> services = null;
		Exception lastException = null;
		List<String> notFoundOnNodes = new ArrayList<String>();
		// URLs are tried in order until one returns a non-empty service list. A URL that throws
		// only records its exception, which becomes the cause if every URL fails.
		for (URL url : urls) {
			try {
				services = requestServiceList(url,serviceName);
				LogHandler.log("ARTES", LogLevel.TRACE,
						"Lookup request done at url '" + url.toString() + "'");
			} catch (Exception e) {
				lastException = e;
				LogHandler.log("ARTES", LogLevel.WARN,
						"Lookup request failed at url ' " + url.toString()
								+ "': " + e.getMessage());
				continue;
			}
			if (services == null) {
				continue;
			}
			// A node counts as accessed as soon as it answers, even when its answer is an empty
			// list.
			remoteClusterList.getNodeForUrl(url).setLastAccess(
					System.currentTimeMillis());
			// An empty answer means this node did not know the service. Its URL is warned about
			// later, only if another URL succeeds.
			if (services.isEmpty()) {
				notFoundOnNodes.add(url.toString());
				continue;
			}
			break;
		}
		// Covers both cases: no URL answered, or every answer was empty.
		if (services == null || services.isEmpty()) {
			throw new LookupException("Service '" + serviceName
					+ "' not found.", lastException);
		}
		LogHandler.log("ARTES", LogLevel.TRACE, "Service '" + serviceName
				+ "' available on " + services.size() + " nodes.");
		for(String badUrl : notFoundOnNodes) {
			LogHandler.log("ARTES", LogLevel.WARN,
					"ClusterNodeUrl '" + badUrl + "' did not know the service '"
							+ serviceName + "'");	
		}
		List<String> serviceUrls = new ArrayList<String>();
		for (ClusterService crsi : services) {
			String nodeId = crsi.getNodeId();
			RemoteClusterNode remoteClusterNode = remoteClusterList
					.getById(nodeId);
			// Service entries whose nodeId is missing from the cluster list are skipped with a
			// warning.
			if (remoteClusterNode != null) {
				URL checkingUrl = remoteClusterNode.getCurrentUrl();
				if (checkingUrl != null
						&& isServiceStateOk(checkingUrl, serviceName)) {
					// The service URL is the node URL's text followed directly by the service
					// name. The current URL is preferred when its service state is ok.
					serviceUrls.add(checkingUrl.toString() + serviceName);
					continue;
				}
				else {
					// fall back to the first other url of this node that has the service in a good state
					for(URL alternativeCheckingUrl : remoteClusterList.getAllUrlsForNodeId(nodeId)) {
						// Stops at the first URL of the node whose service state is ok. A node
						// with none contributes nothing.
						if (alternativeCheckingUrl != null
								&& isServiceStateOk(alternativeCheckingUrl, serviceName)) {
							serviceUrls.add(alternativeCheckingUrl.toString() + serviceName);
							break;
						}
					}
				}
			} else {
				LogHandler.log("ARTES", LogLevel.WARN,
						"No node found for nodeId '" + nodeId + "'.");
			}
		}
		// Fails only when no node yielded a usable URL. Partial coverage still returns delegates
		// for the nodes that passed.
		if (serviceUrls.isEmpty()) {
			throw new LookupException("Service '" + serviceName + "' not reachable.");
		}
		List<Object> result = new ArrayList<Object>();
		for (String serviceUrl : serviceUrls) {
			AbstractProxy handler = getAbstractProxy(serviceUrl, false);
			// One delegate per picked URL, in the order of the service list; it is created from
			// the proxy handler for that URL.
			result.add(handler.createProxy(interfaceClass));
		}
		return result;
	}
}
