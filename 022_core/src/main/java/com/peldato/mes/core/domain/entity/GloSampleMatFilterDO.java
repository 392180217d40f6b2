/*
 * Maps one row of GLO.SAMPLE_MAT_FILTER to a JPA entity. Its identity is the combination of sample
 * definition event id, object id and article group id, mirrored by GloSampleMatFilterDOBranchKey.
 * Each column setter passes its value to DataObjectUtility.testFormat with the table, column,
 * length and precision before storing it, then returns this so calls can be chained. The COLUMN
 * enum describes the same six persisted columns through ColumnInfo, with types and maximum lengths
 * that match the @Column annotations. Two transient references carry related objects beside the
 * row, without being persisted or taking part in equality.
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "SAMPLE_MAT_FILTER", schema = "GLO")
@IdClass(GloSampleMatFilterDOBranchKey.class)
public class GloSampleMatFilterDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -367616214;

    public enum COLUMN implements ColumnInfo {

		STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), SAMPLE_DEF_EVENT_ID(0, false, 19, Long.class), OBJECT_ID(0, false, 19, Long.class), ARTGRP_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

        @SuppressWarnings("rawtypes")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
		public String toString() {
			// Only a positive resource id is looked up in ResourcePool. Zero or negative ids
			// return name(), so USER_ID.toString() gives "USER_ID" here.
			if (this.resourceId > 0)
				return ResourcePool.getInstance().getString(this.resourceId);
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

    @Column(name = "STAMP", precision = 3, length = 14, table = "SAMPLE_MAT_FILTER", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 14, table = "SAMPLE_MAT_FILTER", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "SAMPLE_MAT_FILTER", nullable = false)
	private Long userId;

	@Column(name = "SAMPLE_DEF_EVENT_ID", precision = 0, length = 19, table = "SAMPLE_MAT_FILTER", nullable = false)
	@Id
	private Long sampleDefEventId;

	/**
	 * objectId and artgrpId start at -1 rather than null. A new instance therefore only needs
	 * sampleDefEventId set before hashCode can succeed.
	 */
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "SAMPLE_MAT_FILTER", nullable = false)
	@Id
	private Long objectId = Long.valueOf(-1);

	@Column(name = "ARTGRP_ID", precision = 0, length = 19, table = "SAMPLE_MAT_FILTER", nullable = false)
	@Id
	private Long artgrpId = Long.valueOf(-1);

    /**
     * Default constructor for DataObject
     */
    public GloSampleMatFilterDO() {
        // Do nothing but safe
    }

    public Date getStamp() {
		// Returns a fresh copy, or null when unset, so the stored timestamp cannot be altered
		// through the returned object; stamp and created both default to construction time.
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

    public GloSampleMatFilterDO setStamp(Date aValue) {
        // The check runs before assignment. A null argument is stored as null, not replaced by a
        // new Date, and a non-null one is copied.
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_MAT_FILTER", "STAMP", 14, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}

	public GloSampleMatFilterDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_MAT_FILTER", "CREATED", 14, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public GloSampleMatFilterDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_MAT_FILTER", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getSampleDefEventId() {
		return this.sampleDefEventId;
	}

	public GloSampleMatFilterDO setSampleDefEventId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_MAT_FILTER", "SAMPLE_DEF_EVENT_ID", 19, 0, false);
		this.sampleDefEventId = aValue;
		return this;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	public GloSampleMatFilterDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_MAT_FILTER", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Long getArtgrpId() {
		return this.artgrpId;
	}

	public GloSampleMatFilterDO setArtgrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_MAT_FILTER", "ARTGRP_ID", 19, 0, false);
		this.artgrpId = aValue;
		return this;
	}

	/**
	 * Compares only the three key fields; stamp, created, userId and the transient references are
	 * ignored. Two null key fields count as equal.
	 */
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
        GloSampleMatFilterDO other = (GloSampleMatFilterDO) aObject;
        if (this.sampleDefEventId == null) {
            if (other.sampleDefEventId != null) {
                return false;
            }
        }
        else
			if (!this.sampleDefEventId.equals(other.sampleDefEventId)) {
				return false;
			}
		if (this.objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		}
		else if (!this.objectId.equals(other.objectId)) {
			return false;
		}
		if (this.artgrpId == null) {
			if (other.artgrpId != null) {
				return false;
			}
		}
		else if (!this.artgrpId.equals(other.artgrpId)) {
			return false;
		}
		return true;
	}

	/**
	 * Unlike equals, this rejects a null key field with IllegalStateException, so all three ids
	 * must be set before the instance goes into a hash-based collection. With sampleDefEventId 5
	 * and the default -1 ids (Long -1 hashes to 0): 31+5=36, 31*36+0=1116, 31*1116+0=34596.
	 */
	@Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
		if (this.sampleDefEventId == null) {
			throw new IllegalStateException("Identifier sampleDefEventId is null!");
		}
		hashCode = PRIME * hashCode + this.sampleDefEventId.hashCode();
		if (this.objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = PRIME * hashCode + this.objectId.hashCode();
		if (this.artgrpId == null) {
			throw new IllegalStateException("Identifier artgrpId is null!");
		}
		hashCode = PRIME * hashCode + this.artgrpId.hashCode();
		return hashCode;
	}

	@Override
    public String toString() {
        return toString(true);
    }

    /**
     * The no-arg toString passes trace as true; DataObjectUtility does the formatting.
     */
    public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Not persisted and not used by equals or hashCode. Its setter skips the testFormat check and
	 * returns void, unlike the column setters.
	 */
	@Transient
	private GloAdisDO part;

	public GloAdisDO getPart() {
		return this.part;
	}

	public void setPart(GloAdisDO part) {
		this.part = part;
	}

	/**
	 * Like part, a transient holder for a related group object, filled only through setPartGroup.
	 */
	@Transient
	private GloArtgrpDO partGroup;

	public GloArtgrpDO getPartGroup() {
		return this.partGroup;
	}

	public void setPartGroup(GloArtgrpDO partGroup) {
		this.partGroup = partGroup;
	}
}
