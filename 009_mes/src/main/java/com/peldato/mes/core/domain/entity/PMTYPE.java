package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;

public enum PMTYPE {
	EQUIPMENT("E", 81960),
	FEEDER("F", 81961),
	HEAD("H", 82067),
	NOZZLE("N", 81963),
	PRODUCTIONUTILITIES("PU", 81966),
	TESTEQUIPMENT("TE", 81964),
	TESTUTILITIES("TU", 81965),
	@Deprecated
	UNDEF(null, 75008);
	
	/** field flag */
	private final String flag;
	private Integer resourceId;
	
	PMTYPE(String aflag, Integer aresourceId) {
		this.flag = aflag;
		this.resourceId = aresourceId;
	}
	
	/**
     * Get flag.
     *
     * @return flag as String
     */
	public String getFlag() {
		return this.flag;
	}
	
	/**
	 * Falls back to the constant name only when the resource id is null.
	 */
	@Override
    public String toString() { 
        if(resourceId != null) {
            return ResourcePool.getInstance().getString(resourceId);
        }
        return name();
    }
	
	/**
	 * Flags can be two characters (PU, TE, TU) and are matched exactly and case-sensitively. An
	 * unknown flag returns UNDEF; null input returns null.
	 */
	public static PMTYPE getForFlag(String aflag) {
		if (aflag == null)
			return null;  
		for (PMTYPE  s : values()) {
            if (s.getFlag() != null && s.getFlag().equals(aflag)) {
                return s;
            }
        }
        return UNDEF;
    }
	
	
}
