/*
 * Defines the persistent row of the DWH.QM_STATE_PRODUCT_4H table, exposed outward under the
 * mapped name QmProductStateFourHour. All columns and their accessors are inherited from
 * DwhQmStateProductBaseDO. This class adds the table binding, the unique key on workstep, order
 * and DATETIME_FROM held by DwhQmStateProduct4hUnique1UniqueKey, a COLUMN enum that describes each
 * column, and identity based on id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@MappedClass(name = "QmProductStateFourHour",
description = "4-hour-aggregation of product-states in qm",
direction = MappedClass.Direction.OUT,
since = "9.50.00")
@UniqueKeys(value = {
    DwhQmStateProduct4hUnique1UniqueKey.class
})
@Entity
@Table(name = "QM_STATE_PRODUCT_4H", schema = "DWH")
public class DwhQmStateProduct4hDO extends DwhQmStateProductBaseDO implements Serializable,DO {
    
    @Transient
    private static final long serialVersionUID = -356865181L;

    // Metadata per column, with constructor arguments in the order resource id, nullable, maximum
    // length, type. The nullable flags and lengths match the base class column annotations: for
    // example, CREATED is nullable with length 14, while TOTAL is not nullable and has length 9.
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        DATETIME_FROM(0, false, 19, Long.class),
        DATETIME_TO(0, false, 19, Long.class),
        TOTAL(0, false, 9, Integer.class),
        FIRST_PASS(0, false, 9, Integer.class),
        PASS(0, false, 9, Integer.class),
        FAIL(0, false, 9, Integer.class),
        SCRAP(0, false, 9, Integer.class),
        ERRONEOUS(0, false, 9, Integer.class),
        PSEUDO_ERRONEOUS(0, false, 9, Integer.class),
        FAILURE(0, false, 9, Integer.class),
        PSEUDO_FAILURE(0, false, 9, Integer.class),
        QM_WORKSTEP_ID(0, false, 19, Long.class),
        QM_ORDER_ID(0, false, 19, Long.class),
        DATE_FROM(0, false, 14, Date.class),
        DATE_TO(0, false, 14, Date.class),
        CREATED(0, true, 14, Date.class),
        STAMP(0, true, 14, Date.class),
        FAILURE_SOLDERING_POINT(0, false, 9, Integer.class),
        IN_PROCESS(0, true, 9, Integer.class),
        INVALID(0, true, 9, Integer.class);        
        
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }
        
        @Override
        public Class getType() {
            return this.type;
        }        
        
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * Every constant here has resource id 0, so the ResourcePool lookup is skipped and the
         * enum name, e.g. "PSEUDO_FAILURE", is returned.
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }    

    // super() has already run the base field initializers, and the three assignments repeat those
    // defaults. A new row therefore starts with created and stamp set to now and
    // failureSolderingPoint at 0, while the other counters stay null until set.
    public DwhQmStateProduct4hDO() {
        super();
        this.created = new Date();
        this.stamp = new Date();
        this.failureSolderingPoint = 0;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Requires an exact class match, so a row of another subclass of the base is never equal,
        // even with the same id. Two rows that both lack an id count as equal.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        DwhQmStateProduct4hDO other = (DwhQmStateProduct4hDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Unlike equals, hashCode needs an assigned id. For id 5 the result is 31 * 1 + 5 = 36.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    @Override
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
