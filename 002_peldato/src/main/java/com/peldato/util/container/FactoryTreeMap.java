package com.peldato.util.container;

import java.util.Arrays;
import java.util.Comparator;
import java.util.TreeMap;

/**
 * Raw TreeMap keyed by the Integer line id, so iteration order follows the numeric id, not the
 * line number.
 */
public class FactoryTreeMap extends TreeMap implements DataObject {
	
	private static final long serialVersionUID = -8177494407964854598L;

	/**
	 * The factory id.
	 */
	private int factoryId = -1;
	
	/**
	 * The factory No.
	 */
	private String factoryNo = null;
	
	/**
	 * The factory name.
	 */
	private String factory = null;
	
	/**
	 * Default constructor.
	 */
	public FactoryTreeMap() {
		super();
		this.factoryNo = new String("");
		this.factory = new String("");
	}
	
	/**
	 * Initializing constructor.
	 * 
	 * @param factoryId The factory id.
	 * @param factoryNo The factory No.
	 * @param factory The factory name.
	 */
	public FactoryTreeMap(int factoryId, String factoryNo, String factory) {
		this.factoryId = factoryId;
		this.factoryNo = factoryNo;
		this.factory = factory;
	}
	
	/**
	 * Puts a new Line->MaGrp->CAP hierarchy into this factory.
	 * 
	 * @param lineId The Line id.
	 * @param lineNo The Line No.
	 * @param line The Line name.
	 * 
	 * @param maGrpId The MaGrp id.
	 * @param maGrpNo The MaGrp No.
	 * @param maGrp The MaGrp name.
	 * 
	 * @param capId The CAP id.
	 * @param capNo The CAP No.
	 * @param cap The CAP name.
	 */
	public void put(int lineId, String lineNo, String line,
					int maGrpId, String maGrpNo, String maGrp,
					int capId, String capNo, String cap) {
		Integer lineKey = new Integer(lineId);
		
		LineTreeMap lineTreeMap = null;
		// An existing line keeps its number and name; only the MaGrp and CAP data are merged into
		// it.
		if (this.containsKey(lineKey)) {
			lineTreeMap = (LineTreeMap)this.get(lineKey);
			lineTreeMap.put(maGrpId, maGrpNo, maGrp, 
							capId, capNo, cap);
		}
		else {
			lineTreeMap = new LineTreeMap(lineId, lineNo, line);
			lineTreeMap.put(maGrpId, maGrpNo, maGrp, 
							capId, capNo, cap);
			this.put(lineTreeMap);
		}
	}
	
	/**
	 * Puts a new Line->MaGrp->CAP hierarchy into this factory.
	 * 
	 * @param line The Line object navigating to the MaGrp and CAP.
	 */
	public void put(LineTreeMap line) {
		Integer key = line.getLineIdObj();
		
		// A new line is stored as it is; an existing line keeps its own object and only merges the
		// incoming MaGrps.
		if (this.containsKey(key) == false)
			this.put(key, line);
		else {
			// The unboxed id picks the get(int) overload.
			LineTreeMap ourLine = this.get(line.getLineId());
			MaGrpTreeMap maGrps[] = line.getMaGrps();
			if (maGrps != null)
				for (int i = 0; i < maGrps.length; i++)
					ourLine.put(maGrps[i]);
		}
	}
		
	/**
	 * Puts a new Line->MaGrp->CAP hierarchy into this factory.
	 * 
	 * @param obj The object containing the Line->MaGrp->CAP hierarchy.
	 */
	public void put(Object obj) {
		// Replaces any existing line under that id without merging; anything that is not a
		// LineTreeMap is silently ignored.
		if (obj instanceof LineTreeMap)
			this.put(((LineTreeMap)obj).getLineIdObj(), (LineTreeMap)obj);
	}
	
	/**
	 * Gets the desired line of this factory.
	 * 
	 * @param lineId The line id of interest.
	 * @return the desired line.
	 */
	public LineTreeMap get(int lineId) {
		// Returns null for an unknown line id.
		return (LineTreeMap)this.get(new Integer(lineId));
	}
	
	/**
	 * Gets the LINE array containing all the LINE objects from 
	 * this factory.
	 * 
	 * @return the LINE array containing all the LINE objects from 
	 * this factory.
	 */
	public LineTreeMap[] getLines() {
		LineTreeMap l[] = new LineTreeMap[this.size()];
		// toArray fills the presized array; the casts only restore the array type.
		Object objs[] = (LineTreeMap[])this.values().toArray(l);
		l = (LineTreeMap[])objs;
		
		// Line numbers compare numerically when both parse as integers, so "2" comes before "10";
		// numbers come before other line numbers, which compare as strings. A null line number
		// throws here.
		Arrays.sort(l, new Comparator() {
			@Override
			public int compare(Object first, Object second) {
				LineTreeMap firstLine = (LineTreeMap)first;
				LineTreeMap secondLine = (LineTreeMap)second;

				Integer firstNo = null, secondNo = null;
				try {
					firstNo = Integer.valueOf(firstLine.getLineNo());
				}
				catch (Exception e) {
				}
				try {
					secondNo = Integer.valueOf(secondLine.getLineNo());
				}
				catch (Exception e) {
				}
				if (firstNo != null && secondNo != null) {
					return firstNo.compareTo(secondNo);
				}
				if (firstNo != null || secondNo != null) {
					return firstNo != null ? -1 : 1;
				}
				return firstLine.getLineNo().compareTo(secondLine.getLineNo());
			}
		});
		
		return l;
	}

	/**
	 * Gets the factory name.
	 * 
	 * @return the factory name.
	 */
	public String getFactory() {
		return factory;
	}
	
	/**
	 * Sets the factory name.
	 * 
	 * @param factory the factory name to set.
	 */
	public void setFactory(String factory) {
		this.factory = factory;
	}
	
	/**
	 * Gets the factory id.
	 * 
	 * @return the factory id.
	 */
	public int getFactoryId() {
		return factoryId;
	}
	
	/**
	 * Gets the factory id Integer object.
	 * 
	 * @return the factory id Integer object.
	 */
	public Integer getFactoryIdObj() {
		return new Integer(factoryId);
	}
	
	/**
	 * Sets the factory id.
	 * 
	 * @param factoryId the factory id to set.
	 */
	public void setFactoryId(int factoryId) {
		this.factoryId = factoryId;
	}
	
	/**
	 * Gets the factory No.
	 * 
	 * @return the factory No.
	 */
	public String getFactoryNo() {
		return factoryNo;
	}
	
	/**
	 * Sets the factory No.
	 * 
	 * @param factoryNo the factory No to set.
	 */
	public void setFactoryNo(String factoryNo) {
		this.factoryNo = factoryNo;
	}
}
