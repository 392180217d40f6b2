package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This class represents a DB-file of an update log recordset of table [PM_FAILURE].
 *
 */
@Entity
@Table(name = "PM_FAILURE_UPDATE_LOG", schema = "DWH")
public class DwhPmFailureUpdateLogDO extends DwhUpdateLogBaseDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = +1920036175L;

    /**
     * Constant for all columns
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Every column has resource id 0, so toString falls back to the constant name for all of
         * them.
         */
        ID(0, false, 19, Long.class),
        DELETED_FROM(0, false, 14, Date.class),
        DELETED_TO(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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

        @Override
        public String toString() {
            // Only positive resource ids are looked up in the ResourcePool; 0 or a negative id
            // yields the enum constant's name.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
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

    /**
     * Public constructor; sets the creation date to now.
     */
    public DwhPmFailureUpdateLogDO() {
        // The creation time is the moment of construction on this machine, not a database
        // timestamp.
        this.created = new Date();
    }

    /**
     * Identity is the id alone; two logs with null ids count as equal here, and that case breaks
     * hashCode.
     */
    @Override
    public boolean equals(final Object aObject) {
        // perform default checks
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final DwhPmFailureUpdateLogDO other = (DwhPmFailureUpdateLogDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Hashing a log without an id throws, so a log must not go into a hash-based collection
        // before its id is assigned, even though equals accepts null ids.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /**
     * Calls the function toString(boolean) of this class with the detailed parameter set to true.
     * @return String representation of this object
     * @see DwhPmFailureUpdateLogDO#toString(boolean)
     */
    @Override
    public String toString() {
        return this.toString(true);
    }

    /**
     * Returns the string representation of this object.
     * @param detailed passed on to DataObjectUtility as the detail flag
     * @return String representation of this object
     * @see DataObjectUtility#toString(com.peldato.util.persistence.DO, boolean)
     */
    @Override
    public String toString(final boolean detailed) {
        return DataObjectUtility.toString(this, detailed);
    }
}
