/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * The graph of a document for layouts: its nodes (objects other than links) and the links between them,
 * each link taken from the node of its from-port to the node of its to-port.
 */
package com.nwoods.jgo.layout;

import com.nwoods.jgo.JGoDocument;
import com.nwoods.jgo.JGoLink;
import com.nwoods.jgo.JGoObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JGoNetwork {

	private final List<JGoObject> nodes = new ArrayList<JGoObject>();
	private final Map<JGoObject, List<JGoObject>> successors = new LinkedHashMap<JGoObject, List<JGoObject>>();
	private final Map<JGoObject, List<JGoObject>> predecessors = new LinkedHashMap<JGoObject, List<JGoObject>>();

	public JGoNetwork() {
	}

	public JGoNetwork(JGoDocument aDocument) {
		addDocument(aDocument);
	}

	/** Adds the nodes and links of a document. */
	public void addDocument(JGoDocument aDocument) {
		List<JGoLink> links = new ArrayList<JGoLink>();
		for (JGoObject o : aDocument.getObjects()) {
			if (o instanceof JGoLink) {
				links.add((JGoLink) o);
			} else {
				addNode(o);
			}
		}
		for (JGoLink link : links) {
			if (link.getFromPort() != null && link.getToPort() != null) {
				addLink(link.getFromPort().getNode(), link.getToPort().getNode());
			}
		}
	}

	public void addNode(JGoObject aNode) {
		if (!successors.containsKey(aNode)) {
			nodes.add(aNode);
			successors.put(aNode, new ArrayList<JGoObject>());
			predecessors.put(aNode, new ArrayList<JGoObject>());
		}
	}

	public void addLink(JGoObject aFrom, JGoObject aTo) {
		addNode(aFrom);
		addNode(aTo);
		if (aFrom != aTo) {
			successors.get(aFrom).add(aTo);
			predecessors.get(aTo).add(aFrom);
		}
	}

	public List<JGoObject> getNodes() {
		return new ArrayList<JGoObject>(nodes);
	}

	public List<JGoObject> getSuccessors(JGoObject aNode) {
		List<JGoObject> list = successors.get(aNode);
		return list == null ? new ArrayList<JGoObject>() : new ArrayList<JGoObject>(list);
	}

	public List<JGoObject> getPredecessors(JGoObject aNode) {
		List<JGoObject> list = predecessors.get(aNode);
		return list == null ? new ArrayList<JGoObject>() : new ArrayList<JGoObject>(list);
	}
}
