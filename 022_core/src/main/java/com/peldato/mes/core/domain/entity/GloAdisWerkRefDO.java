/*
 * Maps one row of GLO.ADIS_WERK_REF, identified by the pair objectId and objectIdOther through the
 * id class GloAdisWerkRefDOBranchKey, with werkId, werkIdOther, userId and two timestamps as plain
 * columns. Every setter passes its value to DataObjectUtility.testFormat with the table name, the
 * column name and the same length and precision as that field's @Column, then stores it and
 * returns this for chaining. Date values are copied in both directions, and created and stamp
 * start as the time the object is built. The nested COLUMN enum repeats each column's nullability,
 * length and Java type for code that works through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys(value = {GloAdisWerkRefUnique2UniqueKey.class, GloAdisWerkRefUniqueUniqueKey.class})
@Entity
@Table(name = "ADIS_WERK_REF", schema = "GLO")
@IdClass(GloAdisWerkRefDOBranchKey.class)
public class GloAdisWerkRefDO implements Serializable, HasHistory {

    /**
     * Serial Version UID
     */
    @SuppressWarnings("unused")
    @Transient
    private static final long serialVersionUID = -2035976577L;

    // The initializer sets this to the construction time, so a new object has a created value
    // without a call to setCreated.
    @Column(name = "CREATED", nullable = false, length = 11, precision = 3, table = "ADIS_WERK_REF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    // With @IdClass, JPA pairs this field and objectIdOther with the fields of
    // GloAdisWerkRefDOBranchKey by name and type, so renaming either field here needs the same
    // change there.
    @Id
    @Column(name = "OBJECT_ID", nullable = false, length = 19, precision = 0, table = "ADIS_WERK_REF")
    private Long objectId;
    @Id
    @Column(name = "OBJECT_ID_OTHER", nullable = false, length = 19, precision = 0, table = "ADIS_WERK_REF")
    private Long objectIdOther;
    @Column(name = "STAMP", nullable = false, length = 11, precision = 3, table = "ADIS_WERK_REF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "USER_ID", nullable = false, length = 19, precision = 0, table = "ADIS_WERK_REF")
    private Long userId;
    @Column(name = "WERK_ID", nullable = false, length = 19, precision = 0, table = "ADIS_WERK_REF")
    private Long werkId;
    @Column(name = "WERK_ID_OTHER", nullable = false, length = 19, precision = 0, table = "ADIS_WERK_REF")
    private Long werkIdOther;

    /**
     * Default Ctor
     */
    public GloAdisWerkRefDO() {
    }

    // Returns only the class literal of GloAdisWerkRefHistDO, the history type this entity reports
    // through HasHistory; no instance is created.
    public Class<GloAdisWerkRefHistDO> getHistoryDataObjectClass() {
        return GloAdisWerkRefHistDO.class;
    }

    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    // Unlike the branch-key setters, a null argument survives the copy and is stored as null,
    // unless testFormat rejects it first.
    public GloAdisWerkRefDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public GloAdisWerkRefDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public Long getObjectIdOther() {
        return this.objectIdOther;
    }

    public GloAdisWerkRefDO setObjectIdOther(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "OBJECT_ID_OTHER", 19, 0, false);
        this.objectIdOther = aValue;
        return this;
    }

    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public GloAdisWerkRefDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public GloAdisWerkRefDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getWerkId() {
        return this.werkId;
    }

    public GloAdisWerkRefDO setWerkId_2(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    public Long getWerkIdOther() {
        return this.werkIdOther;
    }

    public GloAdisWerkRefDO setWerkIdOther(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "WERK_ID_OTHER", 19, 0, false);
        this.werkIdOther = aValue;
        return this;
    }

    // Mirrors the @Column figures of each field. Every constant has resourceId 0 and nullable
    // false, and its maxLen equals the field's length: 11 for the two timestamps and 19 for the
    // ids. The constructor takes the resource id first, then nullability, length and type.
    public enum COLUMN implements ColumnInfo {
        CREATED(0, false, 11, Date.class),
        OBJECT_ID(0, false, 19, Long.class),
        OBJECT_ID_OTHER(0, false, 19, Long.class),
        STAMP(0, false, 11, Date.class),
        USER_ID(0, false, 19, Long.class),
        WERK_ID(0, false, 19, Long.class),
        WERK_ID_OTHER(0, false, 19, Long.class);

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

        @Override
        public String toString() {
            // With resourceId 0, which every constant here has, no ResourcePool lookup happens and
            // the constant's own name, such as WERK_ID, is returned. A positive id would switch
            // the text to the pooled string.
            return this.resourceId > 0 ? ResourcePool.getInstance().getString(this.resourceId) : this.name();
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

    // Compares only objectId and objectIdOther, so two objects with the same ids but a different
    // werkId, userId or stamp are equal. Nulls on both sides count as a match.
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
        final GloAdisWerkRefDO other = (GloAdisWerkRefDO) aObject;
		if (objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!objectId.equals(other.objectId)) {
			return false;
		}
		if (objectIdOther == null) {
			if (other.objectIdOther != null) {
				return false;
			}
		} else if (!objectIdOther.equals(other.objectIdOther)) {
			return false;
		}
        return true;
    }

    // Uses a seed of 1 and factor 31 over the two ids, and throws IllegalStateException while
    // either id is null, so both ids must be set before the object goes into a hash collection.
    // Example: ids 1 and 2 give 31*1+1 = 32, then 31*32+2 = 994.
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
        hashCode = PRIME * hashCode + objectId.hashCode();
		if (objectIdOther == null) {
			throw new IllegalStateException("Identifier objectIdOther is null!");
		}
        hashCode = PRIME * hashCode + objectIdOther.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    // Passes the trace flag through to DataObjectUtility.toString; the no-argument toString always
    // uses true.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
