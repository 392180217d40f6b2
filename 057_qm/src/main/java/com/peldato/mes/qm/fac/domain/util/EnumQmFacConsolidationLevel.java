/*
 * Lists the levels at which trend data is grouped. toString returns the label that ResourcePool
 * holds under each constant's resource id.
 */
package com.peldato.mes.qm.fac.domain.util;

import com.peldato.resource.ResourcePool;

/**
 * Defines the consolidation levels.
 *
 */
public enum EnumQmFacConsolidationLevel {
    WORKORDER(85774), DAY(85811), WEEK(85812), MONTH(85813);
    
    private Integer resourceId;
    
    EnumQmFacConsolidationLevel(int aResourceId) {
        resourceId = aResourceId;
    }
    
    @Override
    public String toString() {
        return ResourcePool.getInstance().getString(resourceId);
    }
}
