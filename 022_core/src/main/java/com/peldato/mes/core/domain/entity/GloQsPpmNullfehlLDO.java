/*
 * Maps one row of table QS_PPM_NULLFEHL_L in schema GLO to a mutable object. Each chained setter
 * hands its value to DataObjectUtility.testFormat, with the column's nullability, length and
 * precision, before storing it. The pair kapId and objectId is the identity: it is mirrored by the
 * IdClass GloQsPpmNullfehlLDOBranchKey, and equals and hashCode look at nothing else. The nested
 * COLUMN enum repeats each column's nullability, maximum length and Java type for code that
 * handles columns generically.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entityklasse für Tabelle QS_PPM_NULLFEHL_L
 */
@SuppressWarnings("all")
@Entity
@Table(name = "QS_PPM_NULLFEHL_L", schema = "GLO")
@IdClass(GloQsPpmNullfehlLDOBranchKey.class)

public class GloQsPpmNullfehlLDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -819413829L;

    @SuppressWarnings("serial")
    static public enum COLUMN implements ColumnInfo {

        CREATED(0, true, 11, java.util.Date.class),
        KAP_ID(0, false, 10, Long.class),
        OBJECT_ID(0, false, 10, Long.class),
        PPM_INDEX(0, true, 10, Long.class),
        STAMP(0, true, 11, java.util.Date.class),
        USER_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        @SuppressWarnings("unchecked")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @SuppressWarnings("unchecked")
        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // Every constant here passes resource id 0, so ResourcePool is never consulted and the
            // label is the constant name, for example PPM_INDEX.
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Both timestamp columns start at the moment of construction, so a fresh entity has non-null
     * CREATED and STAMP unless a setter clears them.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "QS_PPM_NULLFEHL_L", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * kapId and objectId start at 0 rather than null, so hashCode works on a fresh entity; with
     * both at 0 it gives 31 * (31 * 1 + 0) + 0 = 961.
     */
    @Column(name = "KAP_ID", precision = 0, length = 10, table = "QS_PPM_NULLFEHL_L", nullable = false)
    @Id
    private java.lang.Long kapId = 0L;

    @Column(name = "OBJECT_ID", precision = 0, length = 10, table = "QS_PPM_NULLFEHL_L", nullable = false)
    @Id
    private java.lang.Long objectId = 0L;

    /**
     * The only column with no initial value; it stays null until set and carries the project's
     * DaoGeneratedValue annotation naming generator SEQ_QS_PPM.
     */
    @Column(name = "PPM_INDEX", precision = 0, length = 10, table = "QS_PPM_NULLFEHL_L", nullable = true)
    @DaoGeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_PPM")
    private java.lang.Long ppmIndex;

    @Column(name = "STAMP", precision = 3, length = 11, table = "QS_PPM_NULLFEHL_L", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "QS_PPM_NULLFEHL_L", nullable = false)
    private java.lang.Long userId = 0L;

    public Date getCreated() {
        // Returns a copy, so changing the returned Date cannot alter the stored timestamp; null
        // stays null.
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloQsPpmNullfehlLDO setCreated(Date aValue) {
        // The check runs before the assignment, so if testFormat throws, the old value is kept;
        // true marks the column as nullable, as in COLUMN.CREATED.
        DataObjectUtility.testFormat(aValue, true, "QS_PPM_NULLFEHL_L", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getKapId() {
        return kapId;
    }

    public GloQsPpmNullfehlLDO setKapId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_PPM_NULLFEHL_L", "KAP_ID", 10, 0, false);
        kapId = aValue;
        return this;
    }

    public java.lang.Long getObjectId() {
        return objectId;
    }

    public GloQsPpmNullfehlLDO setObjectId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_PPM_NULLFEHL_L", "OBJECT_ID", 10, 0, false);
        objectId = aValue;
        return this;
    }

    public java.lang.Long getPpmIndex() {
        return ppmIndex;
    }

    public GloQsPpmNullfehlLDO setPpmIndex(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM_NULLFEHL_L", "PPM_INDEX", 10, 0, false);
        ppmIndex = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloQsPpmNullfehlLDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM_NULLFEHL_L", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getUserId() {
        return userId;
    }

    public GloQsPpmNullfehlLDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_PPM_NULLFEHL_L", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Only the key pair counts: two entities with equal kapId and objectId are equal even when
     * created, ppmIndex, stamp or userId differ, and the exact class check keeps subclasses
     * unequal.
     */
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final GloQsPpmNullfehlLDO other = (GloQsPpmNullfehlLDO) aObject;
        if (kapId == null) {
            if (other.kapId != null)
                return false;
        } else if (!kapId.equals(other.kapId))
            return false;
        if (objectId == null) {
            if (other.objectId != null)
                return false;
        } else if (!objectId.equals(other.objectId))
            return false;
        return true;
    }

    /**
     * Unlike equals, this throws IllegalStateException on a null key field. For kapId 3 and
     * objectId 8 it gives 31 * (31 + 3) + 8 = 1062, the same as GloQsPpmNullfehlLDOBranchKey for
     * that pair.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (kapId == null)
            throw new IllegalStateException("Identifier kapId is null!");
        hashCode = PRIME * hashCode + kapId.hashCode();
        if (objectId == null)
            throw new IllegalStateException("Identifier objectId is null!");
        hashCode = PRIME * hashCode + objectId.hashCode();
        return hashCode;
    }

    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
