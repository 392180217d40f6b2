/*
 * Maps one row of DWH.QM_STATE_WORKSTEP_QUARTER, a quarter-level aggregation of QM workstep
 * counts, as a JPA entity built on the inherited fields of DwhQmStateWorkstepBaseDO. equals and
 * hashCode consider nothing but id, and hashCode requires that id is set. The unique key is
 * modelled by a separate class named in @UniqueKeys. The COLUMN enum describes every column's
 * type, nullability and length for generic helpers. The two named native queries are looked up
 * through the public name constants.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;

import java.io.Serializable;

import javax.persistence.Entity;

/**
 * Declares DwhStateWorkstepQuarterUnique1UniqueKey as the unique-key class; it plays no part in
 * equals or hashCode, which use id only.
 */
@UniqueKeys(DwhStateWorkstepQuarterUnique1UniqueKey.class)

@javax.persistence.NamedNativeQueries({
    // Callers bind parameters by position: datetime_from, datetime_to, qm_workstep_id, qm_order_id
    // for the first query, and consolidation_level, datetime_from, qm_order_id, qm_workstep_id for
    // the second, where the order and workstep ids trade places.
    @javax.persistence.NamedNativeQuery(name = DwhQmStateWorkstepQuarterDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN, query = "SELECT * FROM dwh.qm_state_workstep WHERE datetime_from = ? AND datetime_to = ? AND qm_workstep_id = ? AND qm_order_id = ?"),
    @javax.persistence.NamedNativeQuery(name = DwhQmStateWorkstepQuarterDO.FETCH_BY_UNIQUE_CONSTRAINT, query = "SELECT * FROM dwh.qm_state_workstep WHERE consolidation_level = ? and datetime_from = ? and qm_order_id = ? and qm_workstep_id = ?")
    })
@MappedClass(
        name = "QmWorkstepStateQuarter",
        description = "Quarter-aggregation of workstep-states in qm",
        direction = MappedClass.Direction.OUT,
        since = "9.50.00")

@Entity
@javax.persistence.Table(name = "QM_STATE_WORKSTEP_QUARTER", schema = "DWH")
public class DwhQmStateWorkstepQuarterDO extends DwhQmStateWorkstepBaseDO implements Serializable, com.peldato.util.persistence.DO {

    // This string is the lookup key for the query, so it must stay identical to the name attribute
    // of its NamedNativeQuery.
    @javax.persistence.Transient
    public static final java.lang.String FETCH_BY_ORDER_WORKSTEP_TIMESPAN = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstepQuarterDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN";

    @javax.persistence.Transient
    public static final java.lang.String FETCH_BY_UNIQUE_CONSTRAINT = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstepQuarterDO.FETCH_BY_UNIQUE_CONSTRAINT";

    @javax.persistence.Transient
    private static final long serialVersionUID = 1757909456;

    // Timestamps created and stamp start at construction time, and failureSolderingPoint starts at
    // 0 because its column is marked non-nullable in COLUMN.
    public DwhQmStateWorkstepQuarterDO() {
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
        // The exact class test stops a Quarter row from equalling a Day or Month row with the same
        // id, even though they share a base class.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmStateWorkstepQuarterDO other = (DwhQmStateWorkstepQuarterDO) aObject;
        // When both ids are null the instances count as equal, even if every count differs.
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

        // An instance must have its id before it can be hashed; until then, adding it to a HashSet
        // or using it as a map key throws. For id 1L the result is 31 * 1 + 1 = 32.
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
         * Arguments follow the constructor order of resource id, nullable, max length and type;
         * QM_STATION_ID, CREATED, STAMP, INVALID and IN_PROCESS are the only nullable columns.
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
            // Because every constant passes resource id 0, this always returns name(), so
            // IN_REPAIR prints as "IN_REPAIR"; only a positive id would trigger the ResourcePool
            // lookup.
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
