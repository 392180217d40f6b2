/*
 * JPA entity for COMPONENT_PM_LOG. It extends BdePmLogBaseDO with a component id and is identified
 * by valid-from plus component id through BdeComponentPmLogDOBranchKey. The validFrom field used
 * by equals and hashCode comes from the base class. This class adds only the componentId column,
 * its validated setter, and the COLUMN metadata enum. The UniqueKeys annotation links it to the
 * BdeComponentPmLogUk1UniqueKey class.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@UniqueKeys({BdeComponentPmLogUk1UniqueKey.class})
@Entity
@IdClass(value = BdeComponentPmLogDOBranchKey.class)
@Table(name = "COMPONENT_PM_LOG", schema = "BDE")
public class BdeComponentPmLogDO extends BdePmLogBaseDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = 62832499L;
    
    /**
     * <code>COMPONENT_ID</code>
     */
    @Column(precision = 0, length = 19, name = "COMPONENT_ID", table = "COMPONENT_PM_LOG", nullable = false)
    @Id
    private Long componentId;
    
    // Lists the inherited log columns plus COMPONENT_ID, each with resource id, nullable flag,
    // maximum length and type. Every constant here has resource id 0, so toString always returns
    // the enum name and never consults the ResourcePool. Only INFO_ADD and INFO_REMOVE are
    // nullable.
    public static enum COLUMN implements ColumnInfo {
        PM_ID(0, false, 19, Long.class), VALID_FROM(0, false, 14, Date.class), VALID_TO(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class),
        INFO_ADD(0, true, 4000, String.class), INFO_REMOVE(0, true, 4000, String.class),
        COMPONENT_ID(0, false, 19, Long.class);
        
        private final Class   type;
        private final int     maxLen;
        private final int     resourceId;
        private final boolean nullable;
        
        /**
         * The arguments arrive in the order resource id, nullable, length, type. New constants
         * must keep this order.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }
        
        @Override
        public Class getType() {
            return type;
        }
        
        /**
         * @return the maxLen
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }
        
        /** include translation from <code>ResourcePool</code> */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }
        
        @Override
        public boolean isNullable() {
            return nullable;
        }
        
        @Override
        public int getResourceId() {
            return resourceId;
        }
        
    }
    
    /**
     * <code>COMPONENT_PM_LOG</code>
     *
     * @return the componentId
     */
    public Long getComponentId() {
        return componentId;
    }
    
    /**
     * <code>COMPONENT_PM_LOG.COMPONENT_ID</code>
     *
     * @param aValue the value to set <code>COMPONENT_PM_LOG.COMPONENT_ID</code>
     */
    public BdeComponentPmLogDO setComponentId(final Long aValue) {
        // COMPONENT_ID is not nullable, is limited to 19 digits and has scale 0, as in its
        // @Column.
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_PM_LOG", "COMPONENT_ID", 19, 0, false);
        this.componentId = aValue;
        return this;
    }
    
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeComponentPmLogDO other = (BdeComponentPmLogDO) aObject;
        // Identity is validFrom plus componentId. Other inherited log fields, such as PM_ID or
        // STAMP, do not take part in the comparison.
        if (validFrom == null) {
            if (other.validFrom != null) {
                return false;
            }
        } else if (!this.validFrom.equals(other.validFrom)) {
            return false;
        }
        if (componentId == null) {
            if (other.componentId != null) {
                return false;
            }
        } else if (!this.componentId.equals(other.componentId)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Throws IllegalStateException when either key part is unset. Both must be filled before
        // the entity goes into a hash-based collection.
        final int PRIME = 31;
        int hashCode = 1;
        if (validFrom == null) {
            throw new IllegalStateException("Identifier validFrom is null!");
        }
        hashCode = PRIME * hashCode + this.validFrom.hashCode();
        if (componentId == null) {
            throw new IllegalStateException("Identifier componentId is null!");
        }
        hashCode = PRIME * hashCode + this.componentId.hashCode();
        return hashCode;
    }
    
    @Override
    public String toString() {
        return toString(true);
    }
    
    // Overrides toString(boolean), which is declared above this class, and passes the trace flag
    // to DataObjectUtility. The no-argument toString uses true.
    @Override
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    
}
