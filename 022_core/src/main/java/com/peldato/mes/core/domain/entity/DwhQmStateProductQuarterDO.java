/*
 * Maps one row of table QM_STATE_PRODUCT_QUARTER in schema DWH as an outward-only JPA entity with
 * one unique key class. It carries the same columns as the day and month aggregations. The COLUMN
 * enum reports per-column metadata, and equals and hashCode use the inherited id alone.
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

/**
* POJO that represents the quarter-aggregation of <em>product states</em>.
**/
@MappedClass(
    name = "QmProductStateQuarter",
    description = "Quarter-aggregation of product-states in qm",
    direction = MappedClass.Direction.OUT,
    since = "9.50.00"
)
@UniqueKeys(
    DwhStateProductQuarterUnique1UniqueKey.class
)
@Entity
@Table(
    name = "QM_STATE_PRODUCT_QUARTER"
    ,
    schema = "DWH"
)
public class DwhQmStateProductQuarterDO extends DwhQmStateProductBaseDO implements Serializable, DO {
    /**
    * Bind meta-info to columns
    **/
    public static enum COLUMN implements ColumnInfo {
        /**
         * Entries give resource id, nullable flag, maximum length and type, in the order the
         * private constructor expects.
         */
        ID(0, false, 19,                       Long.class),
        DATETIME_FROM(0, false, 19,            Long.class),
        DATETIME_TO(0, false, 19,              Long.class),
        TOTAL(0, false, 9,                     Integer.class),
        FIRST_PASS(0, false, 9,                Integer.class),
        PASS(0, false, 9,                      Integer.class),
        FAIL(0, false, 9,                      Integer.class),
        SCRAP(0, false, 9,                     Integer.class),
        ERRONEOUS(0, false, 9,                 Integer.class),
        PSEUDO_ERRONEOUS(0, false, 9,          Integer.class),
        FAILURE(0, false, 9,                   Integer.class),
        PSEUDO_FAILURE(0, false, 9,            Integer.class),
        QM_WORKSTEP_ID(0, false, 19,           Long.class),
        QM_ORDER_ID(0, false, 19,              Long.class),
        DATE_FROM(0, false, 14,                java.util.Date.class),
        DATE_TO(0, false, 14,                  java.util.Date.class),
        /**
         * CREATED and STAMP are nullable in this metadata, and so are IN_PROCESS and INVALID
         * further down.
         */
        CREATED(0, true, 14,                   java.util.Date.class),
        STAMP(0, true, 14,                     java.util.Date.class),
        /**
         * FAILURE_SOLDERING_POINT is marked non-nullable, and the constructor starts it at 0.
         */
        FAILURE_SOLDERING_POINT(0, false, 9,   Integer.class),
        IN_PROCESS(0, true, 9,                 Integer.class),
        INVALID(0, true, 9,                    Integer.class);
        /** Maximal length allowed for value **/
        private final int maxLen;
        /** can be null? **/
        private final boolean nullable;
        /** resourceId of the column's display name **/
        private final int resourceId;
        /** Type expected to be used **/
        private final Class type;
        /**
         * The constructor assigns each argument to its field without any check, so a wrong value
         * in an entry goes unnoticed here.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            return maxLen;
        }

        @Override
        public String toString() {
            // Since every resource id is 0, this returns the name, for example "PSEUDO_FAILURE",
            // and never a localized label.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString( this.resourceId );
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
     * Fix identifier for serializable object to the given value!
     */
    @Transient
    final private static long serialVersionUID = 1012687962;

    
    /**
     * Creation and stamp times come from two consecutive Date objects, and the soldering-point
     * failure count starts at 0 to fill its non-nullable column.
     */
    public DwhQmStateProductQuarterDO() {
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
        // An exact class match is required, so a quarter row never equals a month row that has the
        // same id.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmStateProductQuarterDO other = (DwhQmStateProductQuarterDO)aObject;
        // A null id equals only another null id; whether the other fields match is never checked.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        // Hashing is refused with IllegalStateException while id is null, so quarter rows need an
        // id before use in hash-based collections; id 9 gives 31 + 9 = 40.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + ((id == null) ? 0 : this.id.hashCode());
        return hashCode;
    }

    
    @Override
    public String toString() {
        // Uses the traced form by default.
        return toString(true);
    }
    
    /**
    * toString
    *
    * @param trace Include string informations
    *
    * @return Returns the string
    */
    @Override
    public String toString(boolean trace) {
        // The output comes from DataObjectUtility, called with the trace flag as given.
        return DataObjectUtility.toString(this, trace);
    }
}
