/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * Lays out a directed graph in layers: links that close a cycle are turned round, every node goes one layer past
 * its furthest predecessor, the nodes of each layer are ordered by the mean position of their neighbours (as many
 * sweeps as iterations) and the layers are placed side by side with the given spacings.
 * Directions: 0 up, 1 down, 2 left, 3 right (the way links point). The cycle, layering, initialize and
 * aggressive options are kept; this stand-in has one method for each step.
 */
package com.nwoods.jgo.layout;

import com.nwoods.jgo.JGoDocument;
import com.nwoods.jgo.JGoObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JGoLayeredDigraphAutoLayout {

	public static final int LD_DIRECTION_UP = 0;
	public static final int LD_DIRECTION_DOWN = 1;
	public static final int LD_DIRECTION_LEFT = 2;
	public static final int LD_DIRECTION_RIGHT = 3;

	private JGoDocument document;
	private JGoNetwork network;
	private int layerSpacing = 25;
	private int columnSpacing = 25;
	private int direction = LD_DIRECTION_DOWN;
	private int cycleRemoveOption;
	private int layeringOption;
	private int initializeOption;
	private int iterations = 4;
	private int aggressiveOption;

	public JGoLayeredDigraphAutoLayout() {
	}

	public JGoLayeredDigraphAutoLayout(JGoDocument aDocument) {
		document = aDocument;
	}

	public JGoLayeredDigraphAutoLayout(JGoDocument aDocument, JGoNetwork aNetwork) {
		document = aDocument;
		network = aNetwork;
	}

	public JGoLayeredDigraphAutoLayout(JGoDocument aDocument, int aLayerSpacing, int aColumnSpacing, int aDirection,
			int aCycleRemove, int aLayering, int anInitialize, int anIterations, int anAggressive) {
		this(aDocument, null, aLayerSpacing, aColumnSpacing, aDirection, aCycleRemove, aLayering, anInitialize,
				anIterations, anAggressive);
	}

	public JGoLayeredDigraphAutoLayout(JGoDocument aDocument, JGoNetwork aNetwork, int aLayerSpacing, int aColumnSpacing,
			int aDirection, int aCycleRemove, int aLayering, int anInitialize, int anIterations, int anAggressive) {
		document = aDocument;
		network = aNetwork;
		layerSpacing = aLayerSpacing;
		columnSpacing = aColumnSpacing;
		direction = aDirection;
		cycleRemoveOption = aCycleRemove;
		layeringOption = aLayering;
		initializeOption = anInitialize;
		iterations = anIterations;
		aggressiveOption = anAggressive;
	}

	public JGoDocument getDocument() {
		return document;
	}

	public JGoNetwork getNetwork() {
		if (network == null && document != null) {
			network = new JGoNetwork(document);
		}
		return network;
	}

	public int getCycleRemoveOption() {
		return cycleRemoveOption;
	}

	public int getLayeringOption() {
		return layeringOption;
	}

	public int getInitializeOption() {
		return initializeOption;
	}

	public int getAggressiveOption() {
		return aggressiveOption;
	}

	/** Moves the nodes of the network to their places. */
	public void performLayout() {
		JGoNetwork net = getNetwork();
		if (net == null) {
			return;
		}
		List<JGoObject> nodes = net.getNodes();
		if (nodes.isEmpty()) {
			return;
		}
		Map<JGoObject, List<JGoObject>> succ = acyclicSuccessors(net, nodes);
		Map<JGoObject, List<JGoObject>> pred = new HashMap<JGoObject, List<JGoObject>>();
		for (JGoObject n : nodes) {
			pred.put(n, new ArrayList<JGoObject>());
		}
		for (JGoObject n : nodes) {
			for (JGoObject s : succ.get(n)) {
				pred.get(s).add(n);
			}
		}
		List<List<JGoObject>> layers = assignLayers(nodes, succ, pred);
		orderLayers(layers, succ, pred);
		place(layers);
	}

	/** The links with those that close a cycle turned round (found by depth-first search). */
	private Map<JGoObject, List<JGoObject>> acyclicSuccessors(JGoNetwork aNet, List<JGoObject> aNodes) {
		Map<JGoObject, List<JGoObject>> succ = new HashMap<JGoObject, List<JGoObject>>();
		for (JGoObject n : aNodes) {
			succ.put(n, new ArrayList<JGoObject>());
		}
		Set<JGoObject> done = new HashSet<JGoObject>();
		Set<JGoObject> onPath = new HashSet<JGoObject>();
		for (JGoObject n : aNodes) {
			visit(aNet, n, done, onPath, succ);
		}
		return succ;
	}

	private void visit(JGoNetwork aNet, JGoObject aNode, Set<JGoObject> aDone, Set<JGoObject> anOnPath,
			Map<JGoObject, List<JGoObject>> aSucc) {
		if (aDone.contains(aNode)) {
			return;
		}
		aDone.add(aNode);
		anOnPath.add(aNode);
		for (JGoObject s : aNet.getSuccessors(aNode)) {
			if (anOnPath.contains(s)) {
				aSucc.get(s).add(aNode);
			} else {
				aSucc.get(aNode).add(s);
				visit(aNet, s, aDone, anOnPath, aSucc);
			}
		}
		anOnPath.remove(aNode);
	}

	/** Each node one layer past its furthest predecessor; sources in layer 0. */
	private List<List<JGoObject>> assignLayers(List<JGoObject> aNodes, Map<JGoObject, List<JGoObject>> aSucc,
			Map<JGoObject, List<JGoObject>> aPred) {
		Map<JGoObject, Integer> layerOf = new HashMap<JGoObject, Integer>();
		Map<JGoObject, Integer> missing = new HashMap<JGoObject, Integer>();
		List<JGoObject> ready = new ArrayList<JGoObject>();
		for (JGoObject n : aNodes) {
			missing.put(n, aPred.get(n).size());
			if (aPred.get(n).isEmpty()) {
				ready.add(n);
				layerOf.put(n, 0);
			}
		}
		for (int i = 0; i < ready.size(); i++) {
			JGoObject n = ready.get(i);
			for (JGoObject s : aSucc.get(n)) {
				layerOf.put(s, Math.max(layerOf.containsKey(s) ? layerOf.get(s) : 0, layerOf.get(n) + 1));
				missing.put(s, missing.get(s) - 1);
				if (missing.get(s) == 0) {
					ready.add(s);
				}
			}
		}
		List<List<JGoObject>> layers = new ArrayList<List<JGoObject>>();
		for (JGoObject n : aNodes) {
			int layer = layerOf.containsKey(n) ? layerOf.get(n) : 0;
			while (layers.size() <= layer) {
				layers.add(new ArrayList<JGoObject>());
			}
			layers.get(layer).add(n);
		}
		return layers;
	}

	/** Sweeps down and up, sorting each layer by the mean position of its neighbours in the layer before. */
	private void orderLayers(List<List<JGoObject>> aLayers, Map<JGoObject, List<JGoObject>> aSucc,
			Map<JGoObject, List<JGoObject>> aPred) {
		for (int it = 0; it < Math.max(1, iterations); it++) {
			for (int l = 1; l < aLayers.size(); l++) {
				sortByNeighbours(aLayers.get(l), aLayers.get(l - 1), aPred);
			}
			for (int l = aLayers.size() - 2; l >= 0; l--) {
				sortByNeighbours(aLayers.get(l), aLayers.get(l + 1), aSucc);
			}
		}
	}

	private void sortByNeighbours(List<JGoObject> aLayer, List<JGoObject> anOther,
			Map<JGoObject, List<JGoObject>> aNeighbours) {
		final Map<JGoObject, Double> key = new HashMap<JGoObject, Double>();
		for (int i = 0; i < aLayer.size(); i++) {
			JGoObject n = aLayer.get(i);
			double sum = 0;
			int count = 0;
			for (JGoObject m : aNeighbours.get(n)) {
				int pos = anOther.indexOf(m);
				if (pos >= 0) {
					sum += pos;
					count++;
				}
			}
			key.put(n, count == 0 ? i : sum / count);
		}
		Collections.sort(aLayer, (a, b) -> Double.compare(key.get(a), key.get(b)));
	}

	/** Puts the layers side by side in the direction, each centred on the longest one. */
	private void place(List<List<JGoObject>> aLayers) {
		boolean horizontal = direction == LD_DIRECTION_LEFT || direction == LD_DIRECTION_RIGHT;
		int[] depth = new int[aLayers.size()];
		int[] breadth = new int[aLayers.size()];
		int maxBreadth = 0;
		for (int l = 0; l < aLayers.size(); l++) {
			for (JGoObject n : aLayers.get(l)) {
				int d = horizontal ? n.getWidth() : n.getHeight();
				int b = horizontal ? n.getHeight() : n.getWidth();
				depth[l] = Math.max(depth[l], d);
				breadth[l] += b + columnSpacing;
			}
			breadth[l] -= columnSpacing;
			maxBreadth = Math.max(maxBreadth, breadth[l]);
		}
		int total = 0;
		for (int l = 0; l < aLayers.size(); l++) {
			total += depth[l] + (l > 0 ? layerSpacing : 0);
		}
		int along = 0;
		for (int l = 0; l < aLayers.size(); l++) {
			int across = (maxBreadth - breadth[l]) / 2;
			for (JGoObject n : aLayers.get(l)) {
				int d = horizontal ? n.getWidth() : n.getHeight();
				int b = horizontal ? n.getHeight() : n.getWidth();
				int a = along + (depth[l] - d) / 2;
				if (direction == LD_DIRECTION_LEFT || direction == LD_DIRECTION_UP) {
					a = total - a - d;
				}
				if (horizontal) {
					n.setLocation(a, across);
				} else {
					n.setLocation(across, a);
				}
				across += b + columnSpacing;
			}
			along += depth[l] + layerSpacing;
		}
	}
}
