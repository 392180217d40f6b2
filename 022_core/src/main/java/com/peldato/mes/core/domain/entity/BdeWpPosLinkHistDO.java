/*
 * Maps one row of the BDE.WP_POS_LINK_HIST table to a JPA entity whose identity is the five @Id
 * columns WDUP_ID, WDUP_ID_LINKED, WDUP_POS_ID, WDUP_POS_ID_LINKED and CHANGE_STAMP, mirrored by
 * BdeWpPosLinkHistDOBranchKey through @IdClass. Each setter first hands its value to
 * DataObjectUtility.testFormat with the nullability, length and precision of its @Column
 * annotation, then stores it and returns this so calls can be chained. Date fields are copied on
 * the way in and out, so callers never share a mutable Date with the entity. The nested COLUMN
 * enum repeats the column metadata for code working through ColumnInfo, while equals and hashCode
 * look only at the five key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

@SuppressWarnings("all")
@Entity
@Table(name = "WP_POS_LINK_HIST", schema = "BDE")
@IdClass(BdeWpPosLinkHistDOBranchKey.class)
public class BdeWpPosLinkHistDO implements Serializable, HistoryDataObject {

    @Transient
	private static final long serialVersionUID = 803262463L;

    @Column(name = "CREATED", precision = 3, length = 11, table = "WP_POS_LINK_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "STAMP", precision = 3, length = 11, table = "WP_POS_LINK_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "WP_POS_LINK_HIST", nullable = false)
    private Long userId;

    @Column(name = "WDUP_ID", precision = 0, length = 19, table = "WP_POS_LINK_HIST", nullable = false)
    @Id
    private Long wdupId;

    @Column(name = "WDUP_ID_LINKED", precision = 0, length = 19, table = "WP_POS_LINK_HIST", nullable = false)
    @Id
    private Long wdupIdLinked;

    @Column(name = "WDUP_POS_ID", precision = 0, length = 19, table = "WP_POS_LINK_HIST", nullable = false)
    @Id
    private Long wdupPosId;

    @Column(name = "WDUP_POS_ID_LINKED", precision = 0, length = 19, table = "WP_POS_LINK_HIST", nullable = false)
    @Id
    private Long wdupPosIdLinked;

    /**
     * Last part of the key, so rows with the same four ids differ only by this timestamp; the
     * TIMESTAMP mapping keeps the time of day as well as the date.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WP_POS_LINK_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WP_POS_LINK_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WP_POS_LINK_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WP_POS_LINK_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

	public enum COLUMN implements ColumnInfo {
		CREATED(0, true, 11, java.util.Date.class),
		STAMP(0, true, 11, java.util.Date.class),
		USER_ID(0, false, 19, java.lang.Long.class),
		WDUP_ID(0, false, 19, java.lang.Long.class),
		WDUP_ID_LINKED(0, false, 19, java.lang.Long.class),
		WDUP_POS_ID(0, false, 19, java.lang.Long.class),
		WDUP_POS_ID_LINKED(0, false, 19, java.lang.Long.class),
		CHANGE_STAMP(93007, false, 11, java.util.Date.class),
		CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
		CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
		DELETED_STAMP(93009, true, 11, java.util.Date.class);

		private final int maxLen;
		private final int resourceId;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;

		@SuppressWarnings("rawtypes")
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
		        Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		@SuppressWarnings("rawtypes")
        public Class getType() {
			return type;
		}

		@Override
        public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Ids above zero are resolved through ResourcePool, so CHANGE_STAMP returns the pooled
		 * string for 93007, while CREATED, with id 0, falls back to its constant name "CREATED".
		 */
		@Override
		public String toString() {
			if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
			else
				return name();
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
     * Returns a fresh copy, so changing the returned Date leaves the stored timestamp untouched;
     * null stays null.
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Validation runs before the assignment, so if testFormat throws, created keeps its old value;
     * the stored Date is a copy of the argument.
     */
    public BdeWpPosLinkHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_POS_LINK_HIST", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
	}

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeWpPosLinkHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_POS_LINK_HIST", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
	}

    public Long getUserId() {
        return userId;
    }

    public BdeWpPosLinkHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
        return this;
	}

    public Long getWdupId() {
        return wdupId;
    }

    /**
     * Key fields feed equals and hashCode, so changing one on an instance already held in a
     * hash-based collection leaves it filed under its old hash.
     */
    public BdeWpPosLinkHistDO setWdupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK_HIST", "WDUP_ID", 19, 0, false);
		wdupId = aValue;
        return this;
	}

    public Long getWdupIdLinked() {
        return wdupIdLinked;
    }

    public BdeWpPosLinkHistDO setWdupIdLinked(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK_HIST", "WDUP_ID_LINKED", 19, 0, false);
		wdupIdLinked = aValue;
        return this;
	}

    public Long getWdupPosId() {
        return wdupPosId;
    }

    public BdeWpPosLinkHistDO setWdupPosId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK_HIST", "WDUP_POS_ID", 19, 0, false);
		wdupPosId = aValue;
        return this;
	}

    public Long getWdupPosIdLinked() {
        return wdupPosIdLinked;
    }

    public BdeWpPosLinkHistDO setWdupPosIdLinked(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK_HIST", "WDUP_POS_ID_LINKED", 19, 0, false);
		wdupPosIdLinked = aValue;
        return this;
	}

    /**
     * Implements HistoryDataObject, as do the other change accessors and setDeletedStamp.
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeWpPosLinkHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
	}

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeWpPosLinkHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
        return this;
	}

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeWpPosLinkHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_POS_LINK_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
        return this;
	}

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeWpPosLinkHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_POS_LINK_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
	}

	/**
	 * Compares only the five key fields, so instances that differ in userId, created, stamp,
	 * change user, comment or deleted stamp are still equal. The getClass test means a subclass
	 * instance never equals one of this class. Two null key fields count as matching here, whereas
	 * hashCode throws on them; Date.equals compares milliseconds, so the setters' copies still
	 * match.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		
		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		final BdeWpPosLinkHistDO other = (BdeWpPosLinkHistDO) aObject;

		if (wdupId == null) {
			if (other.wdupId != null)
				return false;
		} else if (!wdupId.equals(other.wdupId))
			return false;

		if (wdupIdLinked == null) {
			if (other.wdupIdLinked != null)
				return false;
		} else if (!wdupIdLinked.equals(other.wdupIdLinked))
			return false;

		if (wdupPosId == null) {
			if (other.wdupPosId != null)
				return false;
		} else if (!wdupPosId.equals(other.wdupPosId))
			return false;

		if (wdupPosIdLinked == null) {
			if (other.wdupPosIdLinked != null)
				return false;
		} else if (!wdupPosIdLinked.equals(other.wdupPosIdLinked))
			return false;

		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;

		return true;
	}

	/**
	 * Folds the key fields in equals order with the multiplier 31, throwing IllegalStateException
	 * at the first null field. With ids 1, 2, 3 and 4 (a small Long hashes to its own value) the
	 * steps give 32, 994, 30817 and 955331, and the result is 29615261 plus the changeStamp hash,
	 * wrapping on int overflow.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

        if (wdupId == null)
			throw new IllegalStateException("Identifier wdupId is null!");

		hashCode = PRIME * hashCode + wdupId.hashCode();

        if (wdupIdLinked == null)
			throw new IllegalStateException("Identifier wdupIdLinked is null!");

		hashCode = PRIME * hashCode + wdupIdLinked.hashCode();

        if (wdupPosId == null)
			throw new IllegalStateException("Identifier wdupPosId is null!");

		hashCode = PRIME * hashCode + wdupPosId.hashCode();

        if (wdupPosIdLinked == null)
			throw new IllegalStateException("Identifier wdupPosIdLinked is null!");

		hashCode = PRIME * hashCode + wdupPosIdLinked.hashCode();

        if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");

		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

    @Override
    public String toString() {
        return toString(true);
    }
    
    /**
     * The trace flag goes unchanged to DataObjectUtility.toString; the no-argument toString passes
     * true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
