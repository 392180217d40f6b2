/*
 * Parses the cluster XML into ClusterNode objects and writes them back out. parse walks the host
 * and node elements and turns lastUpdate, the optional load with its host's loadtype, and each
 * endpoint's address and port lists into node fields. Every malformed value becomes an
 * ArtesException. format groups nodes by canonical host name and endpoints by address and prefix,
 * both in sorted order, and writes load details only in the human format. Both directions share
 * LAST_UPDATE_FORMAT, a SimpleDateFormat, which must be used under a lock.
 */
package com.peldato.artes.ihas.xml;

import com.peldato.artes.ArtesException;
import com.peldato.util.platform.BalancingType;
import com.peldato.util.platform.ClusterNode;
import com.peldato.util.platform.ListenEndpoint;
import com.peldato.util.platform.LoadMeasure;

import java.net.MalformedURLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads and writes the node list of a cluster as XML, the same content as NodeListFormatJson:
 * <pre>
 * &lt;cluster name="..."&gt;
 *   &lt;host name="..." [loadtype="..."]&gt;
 *     &lt;node context="/mes" nodeId="..." lastUpdate="..." [load="..."]&gt;
 *       &lt;endpoint ip="127.0.0.1/8" httpPorts="8080" httpsPorts=""/&gt;
 *     &lt;/node&gt;
 *   &lt;/host&gt;
 * &lt;/cluster&gt;
 * </pre>
 * The ping format writes the cluster name only.
 */
public class NodeListFormat {

	/** format of the lastUpdate time stamp; shared, so every use locks it */
	public static final DateFormat LAST_UPDATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

	public List<ClusterNode> parse(String source) throws ArtesException {
		Element cluster = XmlFormatHelper.parseRoot(source, "cluster");
		String clusterName = XmlFormatHelper.getRequiredAttribute(cluster, "name");
		List<ClusterNode> result = new ArrayList<ClusterNode>();
		// Host elements are found at any depth below cluster, and node elements at any depth below
		// each host.
		NodeList hosts = cluster.getElementsByTagName("host");
		for (int h = 0; h < hosts.getLength(); h++) {
			Element host = (Element) hosts.item(h);
			String hostName = XmlFormatHelper.getRequiredAttribute(host, "name");
			// The loadtype is read once per host and applies to the load of each node under it.
			String loadType = XmlFormatHelper.getAttribute(host, "loadtype");
			NodeList nodes = host.getElementsByTagName("node");
			for (int n = 0; n < nodes.getLength(); n++) {
				Element node = (Element) nodes.item(n);
				// The Z in the pattern expects a numeric offset such as +0100 after the
				// milliseconds.
				String lastUpdate = XmlFormatHelper.getRequiredAttribute(node, "lastUpdate");
				String load = XmlFormatHelper.getAttribute(node, "load");
				long lastUpdateTime;
				try {
					// The formatter is shared and SimpleDateFormat is not thread-safe, so parsing
					// holds its lock.
					synchronized (LAST_UPDATE_FORMAT) {
						lastUpdateTime = LAST_UPDATE_FORMAT.parse(lastUpdate).getTime();
					}
				} catch (ParseException pe) {
					throw new ArtesException("Attribute 'lastUpdate=" + lastUpdate + "' can't be parsed", pe);
				}
				LoadMeasure loadMeasure = null;
				// A load is set only when the node has load and its host has loadtype; either one
				// alone is ignored.
				if (load != null && loadType != null) {
					try {
						loadMeasure = new LoadMeasure(Double.parseDouble(load), BalancingType.valueOf(loadType));
					} catch (IllegalArgumentException iae) {
						throw new ArtesException("Load '" + load + "' of type '" + loadType + "' invalid", iae);
					}
				}
				// The constructor takes cluster, host, endpoints, context, node id and last update
				// time in that order.
				ClusterNode clusterNode = new ClusterNode(clusterName, hostName, parseEndpoints(node),
						XmlFormatHelper.getRequiredAttribute(node, "context"), XmlFormatHelper.getRequiredAttribute(node, "nodeId"), lastUpdateTime);
				if (loadMeasure != null) {
					clusterNode.setLoad(loadMeasure);
				}
				result.add(clusterNode);
			}
		}
		return result;
	}

	private List<ListenEndpoint> parseEndpoints(Element node) throws ArtesException {
		List<ListenEndpoint> result = new ArrayList<ListenEndpoint>();
		NodeList endpoints = node.getElementsByTagName("endpoint");
		for (int e = 0; e < endpoints.getLength(); e++) {
			Element endpoint = (Element) endpoints.item(e);
			String ip = XmlFormatHelper.getRequiredAttribute(endpoint, "ip");
			String[] ipParts = ip.split("/");
			if (ipParts.length != 2) {
				throw new ArtesException("Attribute 'ip=" + ip + "' is not in the form 'ipAddress/prefix'");
			}
			short prefix;
			try {
				prefix = Short.parseShort(ipParts[1]);
			} catch (NumberFormatException nfe) {
				throw new ArtesException("Attribute 'ip=" + ip + "' does not have a valid prefix");
			}
			// The http and https lists of one endpoint element share its address and prefix, and
			// each port becomes its own ListenEndpoint.
			addEndpoints(result, ipParts[0], prefix, XmlFormatHelper.getAttribute(endpoint, "httpPorts"), false);
			addEndpoints(result, ipParts[0], prefix, XmlFormatHelper.getAttribute(endpoint, "httpsPorts"), true);
		}
		return result;
	}

	private void addEndpoints(List<ListenEndpoint> result, String ip, short prefix, String ports, boolean secure) throws ArtesException {
		// A missing or empty attribute adds nothing, which matches format writing httpsPorts=""
		// for a node without secure ports.
		if (ports == null || ports.length() == 0) {
			return;
		}
		// For example, "8080, 8081" gives two endpoints, because trim drops the space; an empty
		// middle entry, as in "8080,,8081", fails as an invalid number.
		for (String port : ports.split(",")) {
			try {
				result.add(new ListenEndpoint(ip, prefix, Integer.parseInt(port.trim()), secure));
			} catch (NumberFormatException nfe) {
				throw new ArtesException("Port '" + port + "' is not a valid number");
			} catch (MalformedURLException mue) {
				throw new ArtesException("Endpoint " + ip + ":" + port + " invalid", mue);
			}
		}
	}

	/**
	 * Writes the nodes grouped by cluster host; the human format adds load type and load.
	 */
	public String format(Collection<ClusterNode> clusterNodes, String clusterName, RestfulFormatType formatType) {
		// A null collection is refused, while an empty one gives a cluster element with no hosts.
		if (clusterNodes == null) {
			throw new IllegalArgumentException("clusternodes null");
		}
		StringBuilder result = new StringBuilder();
		result.append(XmlFormatConstants.XML_HEADER).append(XmlFormatConstants.CRLF);
		result.append("<cluster");
		XmlFormatHelper.addAttributeValue(result, "name", clusterName);
		result.append(">").append(XmlFormatConstants.CRLF);
		// The ping format stops after the cluster name.
		if (formatType != RestfulFormatType.ping) {
			// The TreeMap writes hosts sorted by canonical host name; nodes keep their collection
			// order within a host.
			Map<String, List<ClusterNode>> byHost = new TreeMap<String, List<ClusterNode>>();
			for (ClusterNode node : clusterNodes) {
				List<ClusterNode> hostNodes = byHost.get(node.getCanonicalHostName());
				if (hostNodes == null) {
					hostNodes = new ArrayList<ClusterNode>();
					byHost.put(node.getCanonicalHostName(), hostNodes);
				}
				hostNodes.add(node);
			}
			for (Map.Entry<String, List<ClusterNode>> host : byHost.entrySet()) {
				// The host's loadtype comes only from its first node, and parse applies that one
				// type to every node of the host.
				ClusterNode first = host.getValue().get(0);
				result.append("<host");
				XmlFormatHelper.addAttributeValue(result, "name", host.getKey());
				if (formatType == RestfulFormatType.human && first.getLoad() != null) {
					XmlFormatHelper.addAttributeValue(result, "loadtype", first.getLoad().getType().name());
				}
				result.append(">").append(XmlFormatConstants.CRLF);
				for (ClusterNode node : host.getValue()) {
					formatNode(result, node, formatType);
				}
				result.append("</host>").append(XmlFormatConstants.CRLF);
			}
		}
		result.append("</cluster>");
		return result.toString();
	}

	private void formatNode(StringBuilder result, ClusterNode node, RestfulFormatType formatType) {
		result.append("<node");
		XmlFormatHelper.addAttributeValue(result, "context", node.getContext());
		XmlFormatHelper.addAttributeValue(result, "nodeId", node.getNodeId());
		// Same lock as in parse, because the formatter is shared.
		synchronized (LAST_UPDATE_FORMAT) {
			XmlFormatHelper.addAttributeValue(result, "lastUpdate", LAST_UPDATE_FORMAT.format(new Date(node.getLastUpdate())));
		}
		if (formatType == RestfulFormatType.human && node.getLoad() != null) {
			// LOAD_FORMAT is shared as well, so formatting holds its lock.
			synchronized (XmlFormatConstants.LOAD_FORMAT) {
				XmlFormatHelper.addAttributeValue(result, "load", XmlFormatConstants.LOAD_FORMAT.format(node.getLoad().getValue()));
			}
		}
		result.append(">").append(XmlFormatConstants.CRLF);
		// one endpoint element per address, with its http and https ports
		Map<String, List<ListenEndpoint>> byIp = new TreeMap<String, List<ListenEndpoint>>();
		for (ListenEndpoint endpoint : node.getListenEndpoints()) {
			String key = endpoint.getIpAddress() + "/" + endpoint.getPrefix();
			List<ListenEndpoint> endpoints = byIp.get(key);
			if (endpoints == null) {
				endpoints = new ArrayList<ListenEndpoint>();
				byIp.put(key, endpoints);
			}
			endpoints.add(endpoint);
		}
		for (Map.Entry<String, List<ListenEndpoint>> ip : byIp.entrySet()) {
			StringBuilder http = new StringBuilder();
			StringBuilder https = new StringBuilder();
			for (ListenEndpoint endpoint : ip.getValue()) {
				StringBuilder ports = endpoint.isSecure() ? https : http;
				if (ports.length() > 0) {
					ports.append(',');
				}
				ports.append(endpoint.getPort());
			}
			result.append("<endpoint");
			XmlFormatHelper.addAttributeValue(result, "ip", ip.getKey());
			XmlFormatHelper.addAttributeValue(result, "httpPorts", http.toString());
			// An empty port list is still written as an empty attribute, and parse skips it.
			XmlFormatHelper.addAttributeValue(result, "httpsPorts", https.toString());
			result.append("/>").append(XmlFormatConstants.CRLF);
		}
		result.append("</node>").append(XmlFormatConstants.CRLF);
	}
}
