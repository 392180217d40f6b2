/*
 * Abstract JPA entity base for a record with a generated id, a DELETED_FROM/DELETED_TO pair and a
 * creation time, mapped to UPDATE_LOG_BASE columns with table-per-class inheritance. The nested
 * COLUMN enum describes the same four columns through ColumnInfo: type, maximum length,
 * nullability and display resource. Dates are copied on every get and set, and the constructor
 * stamps the creation time. Identity for equals and hashCode rests on the id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class DwhUpdateLogBaseDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 1488857263L;

    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        DELETED_FROM(0, false, 14, Date.class),
        DELETED_TO(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class)
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return this.type;
        }

        public int getMaxLength() {
            return this.maxLen;
        }

        public String toString() {
            // Only a positive resource id triggers a ResourcePool lookup. Every constant here has
            // 0, so each returns its own name, such as DELETED_FROM.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return name();
        }

        public boolean isNullable() {
            return this.nullable;
        }

        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * The id is assigned from the generator named SEQ_UPDATE_LOG_BASE. Until then it is null,
     * which affects equals and hashCode below.
     */
    @Id
    @Column(name = "ID", precision = 0, length = 19, table = "UPDATE_LOG_BASE", nullable = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_UPDATE_LOG_BASE")
    Long id;

    /**
     * These fields are package-private, so code in this package can assign them directly, skipping
     * the setters' checks and Date copies.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DELETED_FROM", precision = 3, length = 14, table = "UPDATE_LOG_BASE", nullable = false)
    Date deletedFrom;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DELETED_TO", precision = 3, length = 14, table = "UPDATE_LOG_BASE", nullable = false)
    Date deletedTo;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED", precision = 3, length = 14, table = "UPDATE_LOG_BASE", nullable = false)
    Date created;

      public Long getId() {
        return this.id;
    }

    public DwhUpdateLogBaseDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "UPDATE_LOG_BASE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getDeletedFrom() {
          return this.deletedFrom != null ? new Date(this.deletedFrom.getTime()) : null;
    }

    public DwhUpdateLogBaseDO setDeletedFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "UPDATE_LOG_BASE", "DELETED_FROM", 14, 3, false);
        // If testFormat lets a null argument through, it is stored as null rather than
        // dereferenced, unlike the Date setters in the embeddable keys.
        this.deletedFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getDeletedTo() {
          return this.deletedTo != null ? new Date(this.deletedTo.getTime()) : null;
    }

    public DwhUpdateLogBaseDO setDeletedTo(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "UPDATE_LOG_BASE", "DELETED_TO", 14, 3, false);
        this.deletedTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Stamps the current time when the object is constructed. When the provider loads a row, the
     * mapped CREATED value is written over this default.
     */
    public DwhUpdateLogBaseDO() {
        this.created = new Date();
    }

    public Date getCreated() {
           return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public DwhUpdateLogBaseDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "UPDATE_LOG_BASE", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares only the id and requires the exact same class, so instances of two different
     * subclasses never match. Two instances of the same class whose ids are both still null count
     * as equal.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) {
            return false;
        } else if (this.getClass() != aObject.getClass()) {
            return false;
        } else {
            final DwhUpdateLogBaseDO other = (DwhUpdateLogBaseDO) aObject;
                  if (this.id == null) {
                    if (other.id != null) return false;
                } else if (!this.id.equals(other.id)) return false;
            return true;
        }
    }

    /**
     * Throws while id is null, so a new entity cannot be placed in a hash-based collection before
     * its id is assigned. With id 42 the result is 31·1 + 42 = 73.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
                  if (this.id == null) {
                throw new IllegalStateException("Identifier id is null!");
            }
                hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /**
     * The no-argument form always passes true to the overload below.
     */
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
