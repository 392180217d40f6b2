package com.peldato.mes.clientapi.domain.maintenance;

import com.peldato.resource.ResourcePool;

/**
 * This enum defines the current APS planning result used in maintenance orders.
 * 
 */
public enum ApsPlanningResult {
	    /**
	     * Flags are distinct single bits (1, 4, 8, 16), so getForFlag matches at most one
	     * constant; the second number is a ResourcePool key used for the display text.
	     */
	    NOT_PLANNED(1, 90708),
	    DELAYED(4, 90709),
	    CRITICAL(8, 90710),
	    OK(16, 90711);
        	    
	    private Integer flag;
		private Integer resourceId;
	    
	    private ApsPlanningResult(Integer flag, Integer resourceId) {
	        this.flag = flag;
			this.resourceId = resourceId;
	    }
	    	    	    
	    public Integer getFlag() {
	    	return this.flag;
	    }
	    
	    @Override
		public String toString() {
	    	if (resourceId != null) {
				// The display text comes from the resource pool, so toString is not stable for
				// parsing; use name() or getFlag() when persisting.
				return ResourcePool.getInstance().getString(resourceId);
	    	} else {
	    		return this.name();
	    	}
		}
	    
	    
	    /**
	     * Returns the APS planning result for the given planning result flag.
	     *
	     * @param givenFlag the flag
	     * @return ApsPlanningResult
	     */
	    public static ApsPlanningResult getForFlag(Integer givenFlag) {
	    	
	    	// A null flag yields null rather than throwing; an unknown flag also yields null.
	    	if (givenFlag == null) {
				return null;
	    	}
	    	
	    	ApsPlanningResult result = null;
	    	for (ApsPlanningResult planningResult : ApsPlanningResult.values()) {
				if (planningResult.getFlag() != null && planningResult.getFlag().equals(givenFlag)) {
					result = planningResult;
				}
	    	}
	    	return result;    	
	    }
	}
