/*
 * Builds and evaluates a tree of failure records for a tree table: a root, then error group, error
 * type, component and position nodes. addNodesFromFailureData turns a flat list of FailureData
 * into that tree by grouping records by group id, failure id, component and location, and it
 * merges prospect counts per work order. Quantities are summed bottom-up from the position leaves,
 * prospects are read from each node's own FailureData, and getPpm combines the two through a
 * NormalDistribution. Nodes built from the same record share one FailureData instance, so a setter
 * called through one node is seen by the others. sortChildren orders the whole tree recursively.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.core.domain.entity.DwhQmFailureBaseDO;
import com.peldato.mes.qm.domain.FailureData;
import com.peldato.mes.util.statistic.spc.NormalDistribution;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FailuredataNode {
	/**
	 * Level of a node; it decides which record fields getProspects, getPpm, toString and the
	 * comparator read.
	 */
	public enum Type {
		EMPTY,
		ERRORGROUP,
		ERRORTYPE,
		COMPONENT,
		POSITION;
	}
	/**
	 * Both constructors create it with the argument 6, and only getPpm uses it.
	 */
	private NormalDistribution computation;
	private Type type;
	/**
	 * The first constructor stores the caller's instance without copying it, so several nodes can
	 * point to the same record.
	 */
	private FailureData userObject;
	/**
	 * Never reassigned, so it is never null; children keep insertion order until sortChildren
	 * runs.
	 */
	private LinkedList<FailuredataNode> children = new LinkedList<FailuredataNode>();

	public FailuredataNode(Type aType, FailureData userObject) {
		super();
		
		this.type = aType;
		this.userObject = userObject;
		this.computation = new NormalDistribution(6);
	}

	/**
	 * Builds a fresh FailureData from a DwhQmFailureBaseDO. Both prospect factors default to 1 and
	 * produced to 0, so getProspects returns the factor unscaled; a null base leaves userObject
	 * null.
	 */
	public FailuredataNode(Type aType, DwhQmFailureBaseDO failurebase) {
		this.type = aType;
		this.computation = new NormalDistribution(6);

		if (failurebase != null) {
			userObject = new FailureData();
			userObject.setComponentDesc(failurebase.getComponentDesc());
			userObject.setComponentId(failurebase.getComponentId());
			userObject.setComponentNumber(failurebase.getComponentNumber());
			userObject.setComponentProspects(1); // Wenn nichts anderes
													// angegeben wurde
			userObject.setFailureDesc(failurebase.getFailureDesc());
			// The base row's failure code is stored as the failure id.
			userObject.setFailureId(failurebase.getFailureCode());
			userObject.setFailureNumber(failurebase.getFailureNumber());
			userObject.setFailureProspects(1); // Wenn nichts anderes angegeben
												// wurde
			userObject.setProduced(0);
			userObject.setTotal(failurebase.getTotal());
			userObject.setPseude(failurebase.isIsPseudo());
			userObject.setComponentLocation(failurebase.getComponentLocation());
		}
	}

	/**
	 * Collects failure ids depth-first: the ids of all descendants first, then the list held by
	 * this node's own record; no duplicates are removed.
	 */
	public List<Long> getFailureIds() {
		List<Long> result = new LinkedList<Long>();
		if (children != null) {
			for (FailuredataNode child : children) {
				if (child.getFailureIds() != null) {
					result.addAll(child.getFailureIds());
				}
			}
		}
		if (getUserObject() != null) {
			result.addAll(getUserObject().getListOfFailureId());
		}
		return result;
	}

	public FailureData getUserObject() {
		return userObject;
	}

	/**
	 * Sorts each level in place, then recurses. Collections.sort is stable, so nodes that the
	 * comparator calls equal keep their insertion order.
	 */
	public void sortChildren() {
		if (children != null) {
			Collections.sort(children, new FailuredataNodeComparator());
			for (FailuredataNode child : children) {
				child.sortChildren();
			}
		}
	}

	public void addChild(FailuredataNode aChild) {
		this.children.add(aChild);
	}

	public int getChildCount() {
		return this.children.size();
	}

	public List<FailuredataNode> getChildren() {
		return this.children;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type aType) {
		this.type = aType;
	}

	/**
	 * Returns an empty string when there is no record. Only a record whose failure number is null
	 * makes the comparator treat two nodes as equal.
	 */
	public String getNumber() {
		String result = "";
		if (userObject != null) {
			result = userObject.getFailureNumber();
		}
		return result;
	}

	public String getDesc() {
		return userObject.getFailureDesc();
	}

	/**
	 * Only error-type nodes report the record's pseudo flag; every other level answers false.
	 */
	public boolean isPseudo() {
		if (type == Type.ERRORTYPE) {
			return userObject.isPseudo();
		}
		return false;
	}
	public String getComponentNumber() {
		return userObject.getComponentNumber();
	}
	
	public String getComponentDesc() {
		return userObject.getComponentDesc();
	}
	
	public String getComponentLocation() {
		return userObject.getComponentLocation();
	}
	
	/**
	 * Sums child quantities recursively down to the leaves; a position node, or any node without
	 * children, returns its own record's total. Example: positions with totals 3 and 2 give 5 at
	 * their component.
	 */
	public int getQuantity() {
		int result = 0;
		if (type != Type.POSITION && children != null && children.size() > 0) {
			for (FailuredataNode child : children) {
				result += child.getQuantity();
			}
		} else {
			result = userObject.getTotal();
		}
		return result;
	}

	/**
	 * Picks the prospect factor by level and multiplies it by produced when produced is positive.
	 * Components with children and all positions give 0; every component built by
	 * addNodesFromFailureData gets a position child in the same step, so those components give 0
	 * here. Example: failure prospects 200 with produced 0 stays 200, and with produced 3 it
	 * becomes 600.
	 */
	public int getProspects() {
		int result = 0;
		if (type == Type.EMPTY) {
			return result;
		}
		if (type == Type.COMPONENT) {
			if (children.size() > 0) {
				result = 0;
			} else {
				result = userObject.getComponentProspects();
			}
		} else if (type == Type.POSITION) {
			result = 0;
		} else {
			result = userObject.getFailureProspects();
		}
		if (userObject.getProduced() != null && userObject.getProduced().intValue() > 0) {
			result *= userObject.getProduced();
		}
		return result;
	}

	/**
	 * Only group and error-type levels get a value, computed as computation.getDpm(quantity,
	 * prospects); for example, a group with quantity 5 and prospects 200 passes (5, 200).
	 * Prospects that are not positive give 0 and skip getDpm.
	 */
	public double getPpm() {
		double result = 0;
		if (type == Type.COMPONENT || type == Type.POSITION) {
			result = 0;
		} else {
			int scrap = getQuantity();
			int qty = getProspects();
			if (qty > 0) {
				result = computation.getDpm(scrap, qty);
			}
		}
		return result;
	}

	/**
	 * Builds the group, type, component and position levels under this node from flat records.
	 * Each lookup map makes one key produce exactly one node. Only the group nodes are attached to
	 * this node, after the loop, in HashMap iteration order rather than input order; sortChildren
	 * imposes an order afterwards.
	 */
	public void addNodesFromFailureData(List<FailureData> result,
			boolean calcProspects) {

		LinkedList<Long> knownOrder = new LinkedList<Long>();
		LinkedHashMap<String, Integer> knownOrderComps = new LinkedHashMap<String, Integer>();
		int produced = 0;
		int prospects = 0;

		// Only the first record of each work order adds to prospects, as failure prospects times
		// produced. Example: work order 7 with factor 2 and produced 100 adds 200, a second record
		// of order 7 adds nothing, and order 8 with 1 and 50 brings the total to 250. Component
		// prospects (factor times produced) are stored once per work order and component pair.
		if (calcProspects) {
			for (FailureData data : result) {
				if (!knownOrder.contains(data.getWorkorderId())) {
					prospects += data.getFailureProspects() * data.getProduced();
					knownOrder.add(data.getWorkorderId());
					knownOrderComps.put(data.getWorkorderId() + "||"
							+ data.getComponentId(), data.getComponentProspects()
							* data.getProduced()); // Auch Produziert
													// einbeziehen
				} else {
					if (!knownOrderComps.containsKey(data.getWorkorderId()
							+ "||" + data.getComponentId())) {
						knownOrderComps.put(data.getWorkorderId() + "||"
								+ data.getComponentId(), data
								.getComponentProspects()
								* data.getProduced()); // Auch Produziert
														// einbeziehen
					}
				}
			}
		}

		Map<Long, FailuredataNode> groupNodes = new HashMap<Long, FailuredataNode>();
		Map<Long, FailuredataNode> failureNodes= new HashMap<Long, FailuredataNode>();
		Map<String, FailuredataNode> componentNodes = new HashMap<String, FailuredataNode>();
		Map<String, FailuredataNode> locationNodes = new HashMap<String, FailuredataNode>();

		FailuredataNode groupNode;
		FailuredataNode failureNode;
		FailuredataNode componentNode;
		FailuredataNode locationNode;

		// With calcProspects, every record gets the grand prospect total, and produced is set to
		// the local value 0, which is never reassigned, so getProspects later returns that total
		// unscaled.
		for (FailureData failureData : result) {
			if (calcProspects) {
				failureData.setFailureProspects(prospects);
				failureData.setProduced(produced);
			}
			// Nodes are keyed by group id and by failure id alone, so a failure id seen first
			// under one group stays under that group.
			groupNode = groupNodes.get(failureData.getFailureGroupId());
			if (groupNode == null) {
				groupNode = new FailuredataNode(Type.ERRORGROUP, failureData);
				groupNodes.put(failureData.getFailureGroupId(), groupNode);
			}

			failureNode = failureNodes.get(failureData.getFailureId());
			if (failureNode == null) {
				failureNode = new FailuredataNode(Type.ERRORTYPE, failureData);
				groupNode.addChild(failureNode);
				failureNodes.put(failureData.getFailureId(), failureNode);
			}

			// Component nodes exist per component and failure pair, so the same component appears
			// under each error type it failed with.
			String key = failureData.getComponentId() + "||" + failureData.getFailureId();
			componentNode = componentNodes.get(key);
			if (componentNode == null) { // Komponente/ Ausfallart noch nicht vorhanden
				componentNode = new FailuredataNode(Type.COMPONENT, failureData);
				failureNode.addChild(componentNode);
				componentNodes.put(key, componentNode);
				
				// Each work order and component entry is consumed on first use, so its prospects
				// are credited to exactly one component node; later records of the same pair find
				// no entry.
				String key2 = failureData.getWorkorderId() + "||" + failureData.getComponentId();
				if (knownOrderComps.containsKey(key2)) {
					componentNode.getUserObject().setComponentProspects(knownOrderComps.get(key2));
					knownOrderComps.remove(key2);
				}
			} else {
				// An existing component node adds the prospects of further work orders to what it
				// already holds.
				String key2 = failureData.getWorkorderId() + "||" + failureData.getComponentId();
				if (knownOrderComps.containsKey(key2)) {
					componentNode.getUserObject().setComponentProspects(componentNode.getUserObject().getComponentProspects() + knownOrderComps.get(key2));
					knownOrderComps.remove(key2);
				}
			}

			// The position key extends the component key with the location. A repeated position
			// merges its total and failure ids into the FailureData of the first record, which
			// that record's group, type and component nodes may also hold.
			key = key + "||" + failureData.getComponentLocation();
			locationNode = locationNodes.get(key);
			if (locationNode == null) {
				locationNode = new FailuredataNode(Type.POSITION, failureData);
				componentNode.addChild(locationNode);
				locationNodes.put(key, locationNode);
			} else { // Dieselbe Position schon vorhanden, das heisst Quantity hochzaehlen
				locationNode.getUserObject().setTotal(locationNode.getUserObject().getTotal() + failureData.getTotal());
				for (Long failureId : failureData.getListOfFailureId()) {
					locationNode.getUserObject().addFailureId(failureId);
				}
			}
		}

		for (FailuredataNode tempFdn : groupNodes.values()) {
			this.addChild(tempFdn);
		}
	}

	@Override
	public String toString() {
		String result = null;
		// Returns the label for the node's level; EMPTY gives an empty string, and a group label
		// comes from the record that created the group.
		if (type == Type.COMPONENT) {
			result = getComponentNumber() + " " + getComponentDesc();
		} else if (type == Type.ERRORTYPE) {
			result = getNumber() + " " + getDesc();
		} else if (type == Type.ERRORGROUP) {
			result = userObject.getFailureGroupNumber() + " "
					+ userObject.getFailureGroupDesc();
		} else if (type == Type.POSITION) {
			result = userObject.getComponentLocation();
		}
		else {
			result = "";
		}
		return result;
	}

	/**
	 * The compared field is chosen from o1's type only, so siblings are expected to share a level;
	 * a null failure number on either side makes the pair compare as equal.
	 */
	class FailuredataNodeComparator implements Comparator<FailuredataNode> {
		@Override
		public int compare(FailuredataNode o1, FailuredataNode o2) {
			if (o1.getNumber() == null || o2.getNumber() == null) {
				return 0;
			} else {
				if (o1.getType().equals(FailuredataNode.Type.COMPONENT)) {
					return o1.getComponentNumber().compareTo(o2.getComponentNumber());
				} else if (o1.getType().equals(FailuredataNode.Type.POSITION)) {
					return o1.getComponentLocation().compareTo(o2.getComponentLocation());
				} else {
					return o1.getNumber().compareTo(o2.getNumber());
				}
			}
		}
	}
}
