package com.peldato.mes.gui.basic.wdup;

import com.peldato.resource.ResourcePool;

/**
 * Enum type for the distribution setting of assigned equipment data 
 */
public enum OptimizationGroupType {
	
	STATIC_SETUP(1, 97772),
	
	DYNAMIC_SETUP(2, 97773),
	
	PARALLEL_USAGE(4, 97774);
	
	private Integer flag;
	private Integer resourceId;
	
	/**
	 * Constructor for group type with flag and resource
	 * @param flag grouptyp bit value
	 * @param resourceId Resource id to set the translatable text value
	 */
	private OptimizationGroupType(Integer flag, Integer resourceId) {
		// Flags are distinct bit values 1, 2 and 4, so they can be combined into one mask.
		this.flag = flag;
		this.resourceId = resourceId;
	}

	/**
	 * @return Integer Grouptyp flag value
	 */
	public Integer getFlag() {
		return flag;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		// Falls back to the constant name when no text resource is assigned.
		if (resourceId != null) {
			return ResourcePool.getInstance().getString(resourceId);
		} else {
			return name();	
		}
	}
	
	/**
	 * Returns a OptimizationGroupType with the given flag value.
	 * @param givenFlag flag value to denote the optimization group type.
	 * @return OptimizationGroupType a found optimizationGroupType or null.
	 */
	public static OptimizationGroupType getForFlag(final Integer givenFlag) {
		
		if (givenFlag == null) {
			return null;
		}
		
		OptimizationGroupType result = null;
		// An exact match is required, so a combined mask such as 3 yields null.
		for (OptimizationGroupType optimizationGroupType : OptimizationGroupType.values()) {
			if (optimizationGroupType.getFlag() != null &&
					optimizationGroupType.getFlag().equals(givenFlag)) {
				result = optimizationGroupType;
			}
		}
		
		return result;
	}

}
