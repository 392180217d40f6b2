/*
 * Maps one row of DWH.QM_STATE_WORKSTEP_MONTH, a month-level aggregation of QM workstep counts, as
 * a JPA entity; its data fields are inherited from DwhQmStateWorkstepBaseDO. Equality and hashing
 * depend only on id. The row's unique key is declared separately through @UniqueKeys. The COLUMN
 * enum gives persistence helpers the type, nullability and maximum length of each column. The
 * named native queries are reached through the two public name constants.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;

import java.io.Serializable;

import javax.persistence.Entity;

/**
 * Points at DwhMStateWorkstepMonthUnique1UniqueKey as the unique-key class; equals below ignores
 * it and compares id alone.
 */
@UniqueKeys(DwhMStateWorkstepMonthUnique1UniqueKey.class)

@javax.persistence.NamedNativeQueries({
    // Parameters are positional: the timespan query binds datetime_from, datetime_to,
    // qm_workstep_id, qm_order_id, while the unique-constraint query binds consolidation_level,
    // datetime_from, qm_order_id, qm_workstep_id, so the two id arguments swap places between
    // them.
    @javax.persistence.NamedNativeQuery(name = DwhQmStateWorkstepMonthDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN, query = "SELECT * FROM dwh.qm_state_workstep WHERE datetime_from = ? AND datetime_to = ? AND qm_workstep_id = ? AND qm_order_id = ?"),
    @javax.persistence.NamedNativeQuery(name = DwhQmStateWorkstepMonthDO.FETCH_BY_UNIQUE_CONSTRAINT, query = "SELECT * FROM dwh.qm_state_workstep WHERE consolidation_level = ? and datetime_from = ? and qm_order_id = ? and qm_workstep_id = ?")
    })
@MappedClass(
        name = "QmWorkstepStateMonth",
        description = "Month-aggregation of workstep-states in qm",
        direction = MappedClass.Direction.OUT,
        since = "9.50.00")

@Entity
@javax.persistence.Table(name = "QM_STATE_WORKSTEP_MONTH", schema = "DWH")
public class DwhQmStateWorkstepMonthDO extends DwhQmStateWorkstepBaseDO implements Serializable, com.peldato.util.persistence.DO {

    // The query is found by this exact string, so renaming it requires changing the matching name
    // attribute above as well.
    @javax.persistence.Transient
    public static final java.lang.String FETCH_BY_ORDER_WORKSTEP_TIMESPAN = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstepMonthDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN";

    @javax.persistence.Transient
    public static final java.lang.String FETCH_BY_UNIQUE_CONSTRAINT = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstepMonthDO.FETCH_BY_UNIQUE_CONSTRAINT";

    @javax.persistence.Transient
    private static final long serialVersionUID = 1209497128;

    // Created and stamp get the current time and failureSolderingPoint gets 0, so a new instance
    // already carries a value for the non-nullable FAILURE_SOLDERING_POINT column.
    public DwhQmStateWorkstepMonthDO() {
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
        // Requiring the exact same class keeps Month rows from matching Day or Quarter rows that
        // share an id.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmStateWorkstepMonthDO other = (DwhQmStateWorkstepMonthDO) aObject;
        // Null ids on both sides make two instances equal regardless of their other fields.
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

        // Throws instead of hashing while id is null, so a new, id-less instance must not be
        // placed in a hash-based collection. For id 12L the result is 31 * 1 + 12 = 43.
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
         * Each constant lists resource id, nullable flag, max length and type; Long columns report
         * length 19, Integer columns 9 and Date columns 14, and only five constants are nullable.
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
            // No constant here has a positive resource id, so each prints its own name, for
            // example "SCRAP"; ResourcePool is consulted only for ids above 0.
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
