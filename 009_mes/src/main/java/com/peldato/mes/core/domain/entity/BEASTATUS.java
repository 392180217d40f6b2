/*
 * Maps status flags, mostly single letters, to constants, and gives each constant a display text.
 * The text is looked up in the ResourcePool by the constant's resource id and falls back to the
 * constant name when that id is null. READY and CONSUMED share resource id 61829, so they show the
 * same text.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;

public enum BEASTATUS {
	DISPO_LOCKED("L", 61872),
	FINISHED("E", 61786),
	INIT("F", 61825),
	IN_PROCESS("S", 61844),
	LOCKED("B", 61800),
	LOT_COMPLETE("C", 61881),
	NOT_INIT("N", 61792),
	PREPARED("P", 61857),
	PRE_RELEASE("V", 86779),
	QS_LOCKED("Q", 61875),
	READY("R", 61829),
	CONSUMED("U", 61829),
	@Deprecated
	UNDEF(null, 75008);
	
	/** field flag */
	private final String flag;
	private Integer resourceId;
	
	BEASTATUS(String aflag, Integer aresourceId) {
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
	
	@Override
    public String toString() { 
        if(resourceId != null) {
            return ResourcePool.getInstance().getString(resourceId);
        }
        return name();
    }
	
	/**
	 * Returns null for a null flag and UNDEF for an unknown flag.
	 */
	public static BEASTATUS getForFlag(String aflag) {
		// A null flag yields null rather than UNDEF, so callers must handle both results.
		if (aflag == null)
			return null;      
        // Walks the constants in declaration order and returns the first exact, case-sensitive
        // match, so "S" gives IN_PROCESS while "s" or "X" gives UNDEF; UNDEF itself is skipped
        // because its flag is null.
        for (BEASTATUS  s : values()) {
            if (s.getFlag() != null && s.getFlag().equals(aflag)) {
                return s;
            }
        }
        return UNDEF;
    }
	
	
}
