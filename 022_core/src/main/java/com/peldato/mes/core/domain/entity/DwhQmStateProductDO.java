/*
 * Maps one row of table QM_STATE_PRODUCT in schema DWH as a JPA entity, published outward only,
 * with one declared unique key class. It adds the nullable qmTimeEventId column to the counters
 * and periods it inherits. Its COLUMN enum describes each column's Java type, length limit,
 * nullability and display name for code that works through ColumnInfo. Identity rests on id alone,
 * so hashCode can be called only once id holds a value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
* POJO that represents the aggregation of qm-data. The
* entity holds the most detailed aggregation.
**/
@MappedClass(
    name = "QmProductStateBase",
    description = "Base-aggregation of product-states in qm",
    direction = MappedClass.Direction.OUT,
    since = "9.50.00"
)
@UniqueKeys(
    DwhQmStateProductUnique1UniqueKey.class
)
@Entity
@Table(
    name = "QM_STATE_PRODUCT",
    schema = "DWH"
)
public class DwhQmStateProductDO extends DwhQmStateProductBaseDO implements Serializable, DO {
    /**
    * Bind meta-info to columns
    **/
    public static enum COLUMN implements ColumnInfo {
        /**
         * Each entry passes, in order, the display-name resource id, the nullable flag, the
         * maximum length and the Java type; keep that argument order when adding a column, since
         * the constructor takes them in that order.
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
         * CREATED and STAMP are nullable in this metadata, although the DO constructor always
         * fills both with the current time.
         */
        CREATED(0, true, 14,                   java.util.Date.class),
        STAMP(0, true, 14,                     java.util.Date.class),
        /**
         * Only this enum has this entry; the day, month and quarter enums lack it, matching the
         * extra field declared below.
         */
        QM_TIME_EVENT_ID(0, true, 19,           Long.class),
        /**
         * This column is non-nullable, and the DO constructor starts it at 0 rather than null.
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
            // Every entry above passes 0 as resource id, so this returns the constant name, for
            // example "TOTAL"; only a positive id would look the text up in ResourcePool.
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
    final private static long serialVersionUID = -271342317;

    /**
     * The name, length 19 and nullability declared here are repeated in the setter's format check
     * and in the enum entry, so a change must touch all three.
     */
    @Column(
        name = "QM_TIME_EVENT_ID",
        precision = 0,
        length = 19,
        table = "QM_STATE_PRODUCT",
        nullable = true
    )
    @MappedField(
        name = "qmTimeEventId",
        description = "QM-internal id of the time-event",
        since = "9.50.00"
    )
    private Long qmTimeEventId;

    
    /**
     * The two timestamps come from separate new Date() calls and can differ by a millisecond; the
     * inherited failureSolderingPoint gets 0 for its non-nullable column.
     */
    public DwhQmStateProductDO() {
        super();
        this.created = new Date();
        this.stamp = new Date();
        this.failureSolderingPoint = 0;
    }

    
    public Long getQmTimeEventId() {
        return qmTimeEventId;
    }

    /**
     * Runs the format check with nullable true and length 19, as in the COLUMN entry, before
     * assigning, and returns this so setters can be chained.
     */
    public DwhQmStateProductDO setQmTimeEventId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATE_PRODUCT", "QM_TIME_EVENT_ID", 19, 0, false );
        this.qmTimeEventId = aValue;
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
        // An exact class comparison means that a day, month or quarter aggregation with the same
        // id never equals this one, and neither does a subclass instance.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmStateProductDO other = (DwhQmStateProductDO)aObject;
        // Two instances that both lack an id compare equal, whatever their other fields hold.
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
        // Unlike equals, this rejects a null id with IllegalStateException, so an instance needs
        // its id before it goes into a HashSet or serves as a HashMap key; for id 5 the result is
        // 31 * 1 + 5 = 36.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + ((id == null) ? 0 : this.id.hashCode());
        return hashCode;
    }

    
    @Override
    public String toString() {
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
        // Formatting is left to DataObjectUtility, which receives the trace flag unchanged.
        return DataObjectUtility.toString(this, trace);
    }
}
