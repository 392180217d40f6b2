/*
 * Holds one factory's lines in a TreeMap keyed by the Integer line id, each value a LineTreeMap
 * that in turn takes machine-group and capability entries. Flat rows are added through the
 * nine-value put, which finds or creates the line and hands the rest on. Whole lines are added or
 * merged through put(LineTreeMap), and getLines returns the lines sorted by line number rather
 * than by id.
 */
package com.peldato.util.container;

import java.util.Arrays;
import java.util.Comparator;
import java.util.TreeMap;

public class FactoryTreeMap extends TreeMap implements DataObject {
	private static final long serialVersionUID = -8177494407964854598L;

	/**
	 * Stays -1 when the no-argument constructor is used, which also sets number and name to empty
	 * strings.
	 */
	private int factoryId = -1;
	private String factoryNo = null;
	private String factory = null;

	public FactoryTreeMap() {
		super();
		this.factoryNo = "";
		this.factory = "";
	}

	public FactoryTreeMap(int factoryId, String factoryNo, String factory) {
		super();
		this.factoryId = factoryId;
		this.factoryNo = factoryNo;
		this.factory = factory;
	}

	public void put(int lineId, String lineNo, String line, int maGrpId, String maGrpNo, String maGrp, int capId,
			String capNo, String cap) {
		Integer lineKey = Integer.valueOf(lineId);
		if (this.containsKey(lineKey)) {
			LineTreeMap lineTreeMap = (LineTreeMap) this.get(lineKey);
			lineTreeMap.put(maGrpId, maGrpNo, maGrp, capId, capNo, cap);
		} else {
			// our lineTreeMap ist not existing
			LineTreeMap lineTreeMap = new LineTreeMap(lineId, lineNo, line);
			lineTreeMap.put(maGrpId, maGrpNo, maGrp, capId, capNo, cap);
			// Resolves to put(LineTreeMap); the id is absent here, so the new line is stored as a
			// whole.
			this.put(lineTreeMap);
		}
	}

	/**
	 * For an id already present, the given line object is not stored; its machine groups are put
	 * one by one into the line already held.
	 */
	public void put(LineTreeMap line) {
		Integer key = line.getLineIdObj();
		if (!this.containsKey(key)) {
			// our lineTreeMap ist not existing
			// insert the whole LineTreeMap
			this.put(key, line);
		} else {
			// lineTreeMap already exists
			// add the maGrpTreeMaps from the given
			// LineTreeMap
			LineTreeMap ourLine = this.get(line.getLineId());
			MaGrpTreeMap[] maGrps = line.getMaGrps();
			if (maGrps != null) {
				for (int i = 0; i < maGrps.length; i++) {
					ourLine.put(maGrps[i]);
				}
			}
		}
	}

	/**
	 * generic put() -> stores the object if it is a LineTreeMap, ignores it
	 * otherwise
	 * 
	 * @param o
	 */
	public void put(Object o) {
		// Unlike put(LineTreeMap), an existing line with the same id is replaced, not merged; only
		// a call whose argument is not statically typed LineTreeMap reaches this overload.
		if (o instanceof LineTreeMap) {
			this.put(((LineTreeMap) o).getLineIdObj(), (LineTreeMap) o);
		}
	}

	/**
	 * Search for a lineTreeMap with the given lineId.
	 * 
	 * @param lineId
	 *            Id of the line to get
	 * @return LineTreeMap that was found or null if there is none
	 */
	public LineTreeMap get(int lineId) {
		return (LineTreeMap) this.get(Integer.valueOf(lineId));
	}

	/**
	 * 
	 * @return a sorted List of LineTreeMaps
	 * 
	 */
	public LineTreeMap[] getLines() {
		LineTreeMap[] l = new LineTreeMap[this.size()];
		l = (LineTreeMap[]) this.values().toArray(l);
		// Each pair is compared as integers when both numbers parse, so "2" sorts before "10"; if
		// either fails, as with "A1" and "10", the raw strings are compared.
		Arrays.sort(l, new Comparator() {
			public int compare(Object a, Object b) {
				LineTreeMap ca = (LineTreeMap) a;
				LineTreeMap cb = (LineTreeMap) b;
				try {
					Integer ia = Integer.valueOf(ca.getLineNo());
					Integer ib = Integer.valueOf(cb.getLineNo());
					return ia.compareTo(ib);
				} catch (Exception e) {
					// parsing Integer didn't work -> try strings then
					return ca.getLineNo().compareTo(cb.getLineNo());
				}
			}
		});
		return l;
	}

	public String getFactory() {
		return factory;
	}

	public void setFactory(String factory) {
		this.factory = factory;
	}

	public int getFactoryId() {
		return factoryId;
	}

	public Integer getFactoryIdObj() {
		return Integer.valueOf(factoryId);
	}

	public void setFactoryId(int factoryId) {
		this.factoryId = factoryId;
	}

	public String getFactoryNo() {
		return factoryNo;
	}

	public void setFactoryNo(String factoryNo) {
		this.factoryNo = factoryNo;
	}
}
