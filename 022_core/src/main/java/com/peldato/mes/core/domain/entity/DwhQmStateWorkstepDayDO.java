/*
 * Maps one row of DWH.QM_STATE_WORKSTEP_DAY, a day-level aggregation of QM workstep counts, as a
 * JPA entity whose data fields are inherited from DwhQmStateWorkstepBaseDO. Identity rests only on
 * id: equals and hashCode read nothing else. The @UniqueKeys annotation links the entity to its
 * separate unique-key class. The COLUMN enum lists each column's type, nullability and maximum
 * length for generic persistence helpers. Two named native queries are reachable through the
 * string constants declared here.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;

import java.io.Serializable;

import javax.persistence.Entity;

/**
 * Registers DwhQmStateWorkstepDayUnique1UniqueKey as the unique key, which combines workstep id,
 * order id, datetime_from and the nullable station id; id remains the only input to equals.
 */
@UniqueKeys(DwhQmStateWorkstepDayUnique1UniqueKey.class)

@javax.persistence.NamedNativeQueries({
    // Both queries bind positional parameters, so callers must supply them in the written order:
    // here datetime_from, datetime_to, qm_workstep_id, qm_order_id; the second expects
    // consolidation_level, datetime_from, qm_order_id, qm_workstep_id, with order and workstep
    // swapped relative to the first.
    @javax.persistence.NamedNativeQuery(name = DwhQmStateWorkstepDayDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN, query = "SELECT * FROM dwh.qm_state_workstep WHERE datetime_from = ? AND datetime_to = ? AND qm_workstep_id = ? AND qm_order_id = ?"),
    @javax.persistence.NamedNativeQuery(name = DwhQmStateWorkstepDayDO.FETCH_BY_UNIQUE_CONSTRAINT, query = "SELECT * FROM dwh.qm_state_workstep WHERE consolidation_level = ? and datetime_from = ? and qm_order_id = ? and qm_workstep_id = ?")
    })
@MappedClass(
        name = "QmWorkstepStateDay",
        description = "Day-aggregation of workstep-states in qm",
        direction = MappedClass.Direction.OUT,
        since = "9.50.00")

@Entity
@javax.persistence.Table(name = "QM_STATE_WORKSTEP_DAY", schema = "DWH")
public class DwhQmStateWorkstepDayDO extends DwhQmStateWorkstepBaseDO implements Serializable, com.peldato.util.persistence.DO {

    // The constant must equal the name attribute of the matching NamedNativeQuery, since the query
    // is looked up by this string.
    @javax.persistence.Transient
    public static final java.lang.String FETCH_BY_ORDER_WORKSTEP_TIMESPAN = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstepDayDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN";

    @javax.persistence.Transient
    public static final java.lang.String FETCH_BY_UNIQUE_CONSTRAINT = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstepDayDO.FETCH_BY_UNIQUE_CONSTRAINT";

    @javax.persistence.Transient
    private static final long serialVersionUID = -1362243657;

    // Sets the inherited created and stamp to the construction time and gives the non-nullable
    // FAILURE_SOLDERING_POINT column the value 0 before any other field is assigned.
    public DwhQmStateWorkstepDayDO() {
        created = new java.util.Date();
        stamp = new java.util.Date();
        failureSolderingPoint = 0;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison means a Day row never equals a Month or Quarter row with the same
        // id, even though all three extend the same base class.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmStateWorkstepDayDO other = (DwhQmStateWorkstepDayDO) aObject;
        // Two instances whose ids are both null count as equal, whatever their counts.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;

        // An entity without an id cannot be hashed, so it must not serve as a HashSet element or
        // HashMap key until its id is set. With id 5L, Long.hashCode gives 5 and the result is 31
        // * 1 + 5 = 36.
        if (this.id == null) {
            // the identifier must be set before the object can be hashed
            throw new IllegalStateException("Identifier id is null!");
        }
        else {
            result = PRIME * result + this.id.hashCode();
        }

        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return this.toString(true);
    }

    @java.lang.Override
    public java.lang.String toString(final boolean aWithIdent) {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, aWithIdent);
    }

    // ***************************************************
    // ** enum COLUMN
    // ***************************************************

    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
        /**
         * Constructor arguments are resource id, nullable flag, max length and Java type, in that
         * order; of the 24 constants, only QM_STATION_ID, CREATED, STAMP, INVALID and IN_PROCESS
         * are nullable.
         */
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
        IN_REPAIR(0, false, 9, Integer.class),
        UNCONFIRMED(0, false, 9, Integer.class),
        QM_WORKSTEP_ID(0, false, 19, Long.class),
        QM_ORDER_ID(0, false, 19, Long.class),
        DATE_FROM(0, false, 14, java.util.Date.class),
        DATE_TO(0, false, 14, java.util.Date.class),
        QM_STATION_ID(0, true, 19, Long.class),
        CREATED(0, true, 14, java.util.Date.class),
        STAMP(0, true, 14, java.util.Date.class),
        FAILURE_SOLDERING_POINT(0, false, 9, Integer.class),
        INVALID(0, true, 9, Integer.class),
        IN_PROCESS(0, true, 9, Integer.class);

        private final int maxLen;
        private final int resourceId;
        private final boolean nullable;

        @SuppressWarnings("rawtypes")
        private final Class type;

        @SuppressWarnings("rawtypes")
        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public java.lang.String toString() {
            // Every constant here has resource id 0, so this falls through to name(), and TOTAL
            // prints as "TOTAL"; a positive id would fetch the text from ResourcePool instead.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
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

}
