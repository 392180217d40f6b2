/*
 * A set of ConfigDimension values stored as a bitmask in id, built by OR-ing each dimension's bit.
 * Duplicates therefore have no effect, and equality, hashing and text form depend only on which
 * dimensions are present.
 */
package com.peldato.mes.config.domain;

import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class DimensionSet {
	static final ResourcePool resPool = ResourcePool.getInstance();
	private long id;
	
	public DimensionSet(ConfigDimension...dims) {
		for (ConfigDimension dim : dims) {
			addDimension(dim);
		}
	}
	
	/**
	 * Reads comma-separated, trimmed names: "APPID, POOL" sets bits 4|1 = 5 and prints as
	 * "{POOL,APPID}". Unknown names throw.
	 */
	public static DimensionSet parse(String dimSetString) {
		DimensionSet dimSet = new DimensionSet();

		StringTokenizer dims = new StringTokenizer(dimSetString, ",");
		while (dims.hasMoreTokens()) {
			dimSet.addDimension(ConfigDimension.parse(dims.nextToken().trim()));
		}
		return dimSet;
	}
	
	public void addDimension(ConfigDimension dim) {
		id |= dim.getBit();
	}
	
	public boolean contains(ConfigDimension dim) {
		return (id & dim.getBit()) != 0;
	}

	/**
	 * Returns a new list each call, in enum declaration order rather than insertion order.
	 */
	public Iterable<ConfigDimension> getDimensions() {

		List<ConfigDimension> dimensions = new ArrayList<ConfigDimension>();
		for (ConfigDimension dim : ConfigDimension.values()) {
			if (contains(dim)) {
				dimensions.add(dim);
			}
		}

		return dimensions;
	}
	
	/**
	 * Sets with the same dimensions are equal.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof DimensionSet && ((DimensionSet) other).id == id;
	}

	@Override
	public int hashCode() {
		return (int) id;
	}

	@Override
	public String toString() {
		String delim = "";
		StringBuilder result = new StringBuilder("{");
		 
		for (ConfigDimension dim : getDimensions()) {
			result.append(delim);
			result.append(dim.toString());
			delim = ",";
		}
		return result.append("}").toString();
	}
}
