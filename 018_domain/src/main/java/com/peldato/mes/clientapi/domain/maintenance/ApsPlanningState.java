package com.peldato.mes.clientapi.domain.maintenance;

import com.peldato.resource.ResourcePool;

/**
 * This enum defines the current APS planning state used in maintenance orders.
 * 
 */
public enum ApsPlanningState {
    
    /**
     * Flags are powers of two with 16 unused; an exact-match lookup on 16 or on a combined value
     * such as 3 returns null.
     */
    UNPLANNED(1, 90702),
    PARTLY_PLANNED(2, 90704),
    PLANNED(4, 90705),
    IS_STARTING(8, 90706),
    END(32, 90707);
 
    private Integer flag;
	private Integer resourceId;
    
    private ApsPlanningState(Integer flag, Integer resourceId) {
        this.flag = flag;
		this.resourceId = resourceId;
    }
    	    	    
    public Integer getFlag() {
    	return this.flag;
    }
    
    @Override
	public String toString() {
    	if (resourceId != null) {
			// toString returns localized resource text; use name() or getFlag() for comparisons.
			return ResourcePool.getInstance().getString(resourceId);
    	} else {
    		return this.name();
    	}
	}
    
    
    /**
     * Returns the APS planning state for the given planning state flag.
     *
     * @param givenFlag the flag
     * @return ApsPlanningState
     */
    public static ApsPlanningState getForFlag(Integer givenFlag) {
    	
    	// Null input returns null, as does any flag that no constant carries.
    	if (givenFlag == null) {
			return null;
    	}
    	
    	ApsPlanningState result = null;
    	for (ApsPlanningState planningState : ApsPlanningState.values()) {
			if (planningState.getFlag() != null && planningState.getFlag().equals(givenFlag)) {
				result = planningState;
			}
    	}
    	return result;    	
    }
}
