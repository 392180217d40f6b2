package com.peldato.mes.config.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Ordered list of distinct dimension sets; ordering and equality follow the text form.
 */
public class DimensionPath implements Comparable<DimensionPath> {

	private List<DimensionSet> dimensionSets = new ArrayList<DimensionSet>();
	
	public DimensionPath() {
		// no dimension sets
	}

	/**
	 * Es wird ein String im übergebenen Format gefordert, welcher aus einem oder mehreren
	 * DimensionSets besteht, welche als String optional durch Komma getrennt sind .
	 * <code>{POOL,APPTYPE},{APPID}</code>
	 * @param dimPathString 
	 */
	public static DimensionPath parse(String dimPathString) {
		DimensionPath dimPath = new DimensionPath();
		// Braces and brackets act as separators, so "{POOL,APPTYPE},{APPID}" yields
		// "POOL,APPTYPE", "," and "APPID"; the lone comma tokens between sets are skipped.
		StringTokenizer dimSets = new StringTokenizer(dimPathString, "{[]}");
		while (dimSets.hasMoreTokens()) {
			String dimSetString = dimSets.nextToken().trim();
			if (!dimSetString.equals(",")) {
				DimensionSet dimSet = DimensionSet.parse(dimSetString);
				dimPath.addDimensionSet(dimSet);
			}
		}
		return dimPath;
	}

	public DimensionPath(DimensionSet... dimSets) {
		for (DimensionSet ds : dimSets) {
			addDimensionSet(ds);
		}
	}
	
	public DimensionPath(ConfigDimension[]...dimSets) {
		for (ConfigDimension[] dimArr : dimSets) {
			addDimensionSet(new DimensionSet(dimArr));
		}
	}

	// the argument is ignored; use parse(String) to read a path
	public DimensionPath(String dimPath) {
	}

	/**
	 * Null and duplicate sets are ignored; duplicate checks use DimensionSet.equals.
	 */
	public final void addDimensionSet(DimensionSet dimSet) {
		if (dimSet != null && !dimensionSets.contains(dimSet)) {
			dimensionSets.add(dimSet);
		}
	}

	public int size() {
		return dimensionSets.size();
	}

	public DimensionSet getDimensionSet(int index) {
		return dimensionSets.get(index);
	}

	public Iterable<DimensionSet> getDimensionSets() {
		return dimensionSets;
	}

	@Override
	public String toString() {
		StringBuilder stb = new StringBuilder();
		for (int i = 0; i < dimensionSets.size(); i++) {
			stb.append(dimensionSets.get(i).toString());
			if (i < dimensionSets.size() - 1) {
				stb.append(",");
			}
		}
		return stb.toString();
	}
	 
	/**
	 * String comparison, so the order is lexical on the "{...},{...}" form, not on dimension bits.
	 */
	@Override
	public int compareTo(DimensionPath other) {
		return this.toString().compareTo(other.toString());
	}
}
