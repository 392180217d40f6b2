/*
 * Lists the configuration dimensions, each with a resource id and a one-bit mask taken from its
 * ordinal.
 */
package com.peldato.mes.config.domain;

public enum ConfigDimension {
	POOL(82358),
	APPTYPE(73256),
	APPID(75182),
	HOST(73253),
	USER(75185),
	SITE(75183),
	STATION(75184),
	IDENTITY(80256);
	
	private int resourceId;
	
	private ConfigDimension(int resourceId) {
		this.resourceId = resourceId;
	}
	
	/**
	 * The bit comes from the ordinal, so APPID gives 4, and reordering the constants changes every
	 * DimensionSet id.
	 */
	public long getBit() {
		return 1l << ordinal();
	}
	
	public int getResource() {
		return resourceId;
	}
	
	/**
	 * Matching ignores case, and "CLUSTER" maps to POOL; unknown or null input throws
	 * IllegalArgumentException.
	 */
	public static ConfigDimension parse(String dimString) {
		if ("CLUSTER".equalsIgnoreCase(dimString)) {
			return ConfigDimension.POOL;
		}
		
		for (ConfigDimension dim : ConfigDimension.values()) {
			if (dim.name().equalsIgnoreCase(dimString)) {
				return dim;
			}
		}
		throw new IllegalArgumentException("ConfigDimension unknown: " + dimString);
	}
}
