/*
 * Holds one node of a tree of process data, where each node has a Type, wraps one ProcessData
 * record and may own a list of child nodes. For nodes that have children and are not PART nodes,
 * the count getters sum their children recursively; all other nodes read the wrapped record. A
 * plant total is therefore the sum over its subtree down to the part level. Yield and ppm are
 * derived from those sums through the StatisticalComputation, sortChildren orders the tree in
 * place, and equals and hashCode compare nodes by number and description.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.qm.domain.ProcessData;
import com.peldato.mes.util.statistic.spc.StatisticalComputation;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class ProcessDataNode {

	private static final long serialVersionUID = -8396493512525216223L;

	/**
	 * getNumber and getDesc pick the ProcessData field by this type. EMPTY yields empty strings,
	 * and SHIFT has a description but an empty number.
	 */
	public enum Type { EMPTY, PLANT, LINE, STATIONGROUP, STATION, PART, PARTGROUP, SHIFT };
	
	private Type type;
	private StatisticalComputation computation;
	private ProcessData wrappedProcessDate;
	
	/**
	 * Stays null until the first add, so a node that never gets children reports a child count of
	 * 0 and getChildren returns null.
	 */
	private List<ProcessDataNode> children;

	
	public ProcessDataNode(Type type, ProcessData pd, StatisticalComputation computation) {
		this.type = type;
		this.wrappedProcessDate = pd;
		this.computation = computation;
	}
	
	/**
	 * Sorts this node's children and then recurses into each child, so one call on the root orders
	 * the whole subtree in place.
	 */
	public void sortChildren() {
		if (children != null) {
			Collections.sort(children, new ProcessdataNodeComparator()); 
			for (ProcessDataNode pdn : children) {
				pdn.sortChildren();
			}
		}
	}
	
	public List<ProcessDataNode> getChildren() {
		return children;
	}
	
	public int getChildCount() {
		if (children == null) {
			return 0;
		}
		return children.size();
	}
	
	/**
	 * Children are kept in insertion order until sortChildren is called.
	 */
	public void add(ProcessDataNode child) {
		if (children == null) {
			children = new LinkedList<ProcessDataNode>();
		}
		children.add(child);
	}
	
	/**
	 * True when this node has children and its type differs from the given one. Every caller
	 * passes PART, so PART nodes always use their own wrapped record even if they have children,
	 * and so do childless nodes.
	 */
	boolean buildSumOnChildren(Type ownType) {
		return children != null && this.type != ownType;
	}
	
	/**
	 * Concatenates the state process IDs of the subtree; duplicates across children are kept.
	 */
	public List<Long> getStateIds() {
		List<Long> result = new LinkedList<Long>();
		if (buildSumOnChildren(Type.PART)) {
			for (ProcessDataNode child : children) {
				if (child.getStateIds() != null) {
					result.addAll(child.getStateIds());
				}	
			}
		}
		else {
			result.addAll(wrappedProcessDate.getQmStateProcessIds());
		}
		return result;
	}
		
	public String getNumber() {
		switch (type) {
		case PLANT : 		return wrappedProcessDate.getPlantNumber();
		case LINE : 		return wrappedProcessDate.getLineNumber();
		case STATIONGROUP : return wrappedProcessDate.getStationGroupNumber();
		case STATION : 		return wrappedProcessDate.getStationNumber();
		case PART : 		return wrappedProcessDate.getPartNumber();
		case PARTGROUP : 	return wrappedProcessDate.getPartGroupNumber();
		default : 			return "";
		}
	}

	public String getDesc() {
		switch (type) {
		case PLANT : 		return wrappedProcessDate.getPlantDesc();
		case LINE : 		return wrappedProcessDate.getLineDesc();
		case STATIONGROUP : return wrappedProcessDate.getStationGroupDesc();
		case STATION : 		return wrappedProcessDate.getStationDesc();
		case PART : 		return wrappedProcessDate.getPartDesc();
		case PARTGROUP : 	return wrappedProcessDate.getPartGroupDesc();
		case SHIFT : 	    return wrappedProcessDate.getShift();
		default : 			return "";
		}
	}
	
	/**
	 * Example: a LINE node with two STATION children whose totals are 10 and 5 returns 15, while a
	 * leaf returns its wrapped record's total. The other count getters below follow the same rule.
	 */
	public int getTotal() {
		int result = 0;
		if (buildSumOnChildren(Type.PART)) {
			for (ProcessDataNode child : children) {
				result += child.getTotal();
			}
		}
		else {
			result = wrappedProcessDate.getTotal();
		}
		return result;
	}
	
	
	public int getPass() {
		int result = 0;
		if (buildSumOnChildren(Type.PART)) {
			for (ProcessDataNode child : children) {
				result += child.getPass();
			}
		}
		else {
			result = wrappedProcessDate.getPass();
		}
		return result;
	}
	
	public int getFail() {
		int result = 0;
		if (buildSumOnChildren(Type.PART)) {
			for (ProcessDataNode child : children) {
				result += child.getFail();
			}
		}
		else {
			result = wrappedProcessDate.getFail();
		}
		return result;
	}

	public int getScrap() {
		int result = 0;
		if (buildSumOnChildren(Type.PART)) {
			for (ProcessDataNode child : children) {
				result += child.getScrap();
			}
		}
		else {
			result = wrappedProcessDate.getScrap();
		}
		return result;
	}

	public double getYield() {
		double result = 0.0;
		// Scrap and fail are each summed over the subtree before being added. With a total of 0
		// the computation is not called and 0.0 is returned.
		int erroneous = getScrap() + getFail();
		int qty = getTotal();
		if (qty > 0) {
			result = computation.getYield(erroneous, qty);
		}
		return result;
	}

	public double getPpm() {
		double result = 0.0;
		// Takes the same inputs as getYield and passes them to getDpm instead.
		int erroneous = getScrap() + getFail();
		int qty = getTotal();
		if (qty > 0) {
			result = computation.getDpm(erroneous, qty);
		}
		return result;
	}

	public int getInProcess() {
		int result = 0;
		if (buildSumOnChildren(Type.PART)) {
			for (ProcessDataNode child : children) {
				result += child.getInProcess();
			}
		}
		else {
			result = wrappedProcessDate.getInProcess();
		}
		return result;
	}

	public int getInvalid() {
		int result = 0;
		if (buildSumOnChildren(Type.PART)) {
			for (ProcessDataNode child : children) {
				result += child.getInvalid();
			}
		}
		else {
			result = wrappedProcessDate.getInvalid();
		}
		return result;
	}
	
	public Type getType() {
		return type;
	}

	@Override
	public String toString() {
		// SHIFT labels use the station number in place of their empty number, and PART and
		// PARTGROUP labels are prefixed with the station number.
		if (type == Type.EMPTY) {
			return "";
		}
		if (type == Type.SHIFT) {
			return wrappedProcessDate.getStationNumber() + " - " + getDesc();
		}
		if (type == Type.PARTGROUP || type == Type.PART) {
			return wrappedProcessDate.getStationNumber() + " - " + getNumber() + " - " + getDesc();
		}
		return getNumber() + " - " + getDesc();
	}
	@Override
	public boolean equals(Object obj) {
		// The type is not compared, so two nodes of different types with the same number and
		// description are equal; hashCode uses the same two strings to stay consistent.
		if (obj instanceof ProcessDataNode) {
			ProcessDataNode testee = (ProcessDataNode) obj;
			if (testee.getNumber().equals(this.getNumber()) &&
					testee.getDesc().equals(this.getDesc())) {
				return true;
			}
		}
		return false;
	}
	

	@Override
	public int hashCode() {
		return this.getNumber().hashCode() + this.getDesc().hashCode();
	}

	public int getIndividualItem() {
		int result = 0;
		if (buildSumOnChildren(Type.PART)) {
			for (ProcessDataNode child : children) {
				result += child.getIndividualItem();
			}
		}
		else {
			result = wrappedProcessDate.getIndividualItem();
		}
		return result;
	}

	public int getFailure() {
		int result = 0;
		if (buildSumOnChildren(Type.PART)) {
			for (ProcessDataNode child : children) {
				result += child.getFailure();
			}
		}
		else {
			result = wrappedProcessDate.getFailure();
		}
		return result;
	}

	public int getPseudoFailure() {
		int result = 0;
		if (buildSumOnChildren(Type.PART)) {
			for (ProcessDataNode child : children) {
				result += child.getPseudoFailure();
			}
		}
		else {
			result = wrappedProcessDate.getPseudoFailure();
		}
		return result;
	}

	public ProcessData getProcessData() {
		return wrappedProcessDate;
	}

	class ProcessdataNodeComparator implements Comparator<ProcessDataNode> {
		@Override
		public int compare(ProcessDataNode o1, ProcessDataNode o2) {
			// shifts are sorted by description, all other nodes by number
			int result = 0;
			// The branch is chosen from o1's type alone.
			if (o1.type != Type.SHIFT) {
				result = o1.getNumber().compareTo(o2.getNumber());
			}
			else {
				result = o1.getDesc().compareTo(o2.getDesc());
			}
			return result;
		}
	}

	/**
	 * Returns the same record as getProcessData.
	 */
	public ProcessData getWrappedProcessDate() {
		return wrappedProcessDate;
	}

}
