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
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * domain object for table TRAN_USER_GROUPMEMBER
 */
@Entity
@Table(name = "TRAN_USER_GROUPMEMBER", schema = "TRAN")
@IdClass(TranTranUserGroupmemberDOBranchKey.class)
public class TranTranUserGroupmemberDO implements Serializable, DO {

	/** SerialVersionUid */
	@Transient
	private static final long serialVersionUID = -444977451L;

	/**
	 * COLUMN enum describing the columns of the table<br>
	 * <br>
	 * <b>IMPORTANT NOTE:</b><br>
	 * If underlying table changes structure columns need to be kept in sync!!<br>
	 * Also primary-key properties need to be adjusted!
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * SOURCE is declared last here, matching the field order below rather than the group
		 * table's layout.
		 */
		IDOC_ID (0, false, 19, Long.class),
		MEMBER_ID (0, false, 20, String.class),
		USER_ID (0, false, 50, String.class),
		GROUP_ID (0, false, 10, Long.class),
		STATUS (0, false, 3, Integer.class),
		MEMBER_STATE (0, false, 10, String.class),
		CREATED (0, false, 14, Date.class),
		STAMP (0, false, 14, Date.class),
		SOURCE (0, false, 1, Integer.class);

		/* max-length */
		private final int maxLen;

		/* is the column nullable? */
		private final boolean nullable;

		/* resourceId for i18n-issues */
		private final int resourceId;

		/* java-type attached to the column */
		private final Class type;

		/**
		 * @param aResourceId resourceId for i18n-issues
		 * @param isNullable is the column nullable?
		 * @param aMaxLen max-length of column
		 * @param aType java-type
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * java-type
		 *
		 * @return the type
		 */
		public Class getType() {
			return type;
		}

		/**
		 * max-length
		 *
		 * @return the max-length
		 */
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			// A positive resource id is resolved through the ResourcePool; all constants here use
			// 0, so the constant name is returned.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * is the column nullable?
		 *
		 * @return <code>true</code> if nullable, <code>false</code> if not
		 */
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * resourceId
		 *
		 * @return the resource-id
		 */
		public int getResourceId() {
			return resourceId;
		}
	}

    /** IDOC_ID */
	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_USER_GROUPMEMBER", nullable = false)
	@Id
    private Long idocId;

    /** MEMBER_ID */
	@Column(name = "MEMBER_ID", precision = 0, length = 20, table = "TRAN_USER_GROUPMEMBER", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_USER_GROUPMEMBER")
    private String memberId;

    /** USER_ID */
	@Column(name = "USER_ID", precision = 0, length = 50, table = "TRAN_USER_GROUPMEMBER", nullable = false)
	@Id
    private String userId;

    /** GROUP_ID */
	@Column(name = "GROUP_ID", precision = 0, length = 10, table = "TRAN_USER_GROUPMEMBER", nullable = false)
	@Id
    private Long groupId;

    /** STATUS */
	@Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_USER_GROUPMEMBER", nullable = false)
    private Integer status;

    /** MEMBER_STATE */
	@Column(name = "MEMBER_STATE", precision = 0, length = 10, table = "TRAN_USER_GROUPMEMBER", nullable = false)
	@Id
    private String memberState;

    /** CREATED */
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_USER_GROUPMEMBER", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /** STAMP */
	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_USER_GROUPMEMBER", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /** SOURCE */
	@Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_USER_GROUPMEMBER", nullable = false)
    @Id
    private Integer source = 0;

    /**
     * get IDOC_ID
     *
     * @return IDOC_ID
     */
    public Long getIdocId() {
        return idocId;
    }

    /**
     * set IDOC_ID
     *
     * @param aValue the new value for IDOC_ID
     * @return the current object
     */
    public TranTranUserGroupmemberDO setIdocId(Long aValue) {
		// Checks the value against the TRAN_USER_GROUPMEMBER column limits, length 19 and
		// precision 0, before storing it.
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUPMEMBER", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }

    /**
     * get MEMBER_ID
     *
     * @return MEMBER_ID
     */
    public String getMemberId() {
        return memberId;
    }

    /**
     * set MEMBER_ID
     *
     * @param aValue the new value for MEMBER_ID
     * @return the current object
     */
    public TranTranUserGroupmemberDO setMemberId(String aValue) {
		// MEMBER_ID is a String key generated from SEQ_TRAN_USER_GROUPMEMBER. Manual values must
		// fit in 20 characters.
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUPMEMBER", "MEMBER_ID", 20, 0, false);
        memberId = aValue;
        return this;
    }

    /**
     * get USER_ID
     *
     * @return USER_ID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * set USER_ID
     *
     * @param aValue the new value for USER_ID
     * @return the current object
     */
    public TranTranUserGroupmemberDO setUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUPMEMBER", "USER_ID", 50, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * get GROUP_ID
     *
     * @return GROUP_ID
     */
    public Long getGroupId() {
        return groupId;
    }

    /**
     * set GROUP_ID
     *
     * @param aValue the new value for GROUP_ID
     * @return the current object
     */
    public TranTranUserGroupmemberDO setGroupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUPMEMBER", "GROUP_ID", 10, 0, false);
        groupId = aValue;
        return this;
    }

    /**
     * get STATUS
     *
     * @return STATUS
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * set STATUS
     *
     * @param aValue the new value for STATUS
     * @return the current object
     */
    public TranTranUserGroupmemberDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUPMEMBER", "STATUS", 3, 0, false);
        status = aValue;
        return this;
    }

    /**
     * get MEMBER_STATE
     *
     * @return MEMBER_STATE
     */
    public String getMemberState() {
        return memberState;
    }

    /**
     * set MEMBER_STATE
     *
     * @param aValue the new value for MEMBER_STATE
     * @return the current object
     */
    public TranTranUserGroupmemberDO setMemberState(String aValue) {
		// MEMBER_STATE is an @Id field. Changing it alters equals() and hashCode() for an object
		// already held in a hash-based collection.
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUPMEMBER", "MEMBER_STATE", 10, 0, false);
        memberState = aValue;
        return this;
    }

    /**
     * get CREATED
     *
     * @return CREATED
     */
    public Date getCreated() {
        // Returns a copy, or null if unset. CREATED is not a key field in this table, so it does
        // not affect equality.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * set CREATED
     *
     * @param aValue the new value for CREATED
     * @return the current object
     */
    public TranTranUserGroupmemberDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUPMEMBER", "CREATED", 14, 3, false);
        // Stores a copy so the caller's Date stays independent of this object.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * get STAMP
     *
     * @return STAMP
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * set STAMP
     *
     * @param aValue the new value for STAMP
     * @return the current object
     */
    public TranTranUserGroupmemberDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUPMEMBER", "STAMP", 14, 3, false);
        // Stores a defensive copy; a null argument is kept as null.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * get SOURCE
     *
     * @return SOURCE
     */
    public Integer getSource() {
        return source;
    }

    /**
     * set SOURCE
     *
     * @param aValue the new value for SOURCE
     * @return the current object
     */
    public TranTranUserGroupmemberDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUPMEMBER", "SOURCE", 1, 0, false);
        source = aValue;
        return this;
    }

	/** {@inheritDoc}. */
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
		TranTranUserGroupmemberDO other = (TranTranUserGroupmemberDO) aObject;
		// Equality covers the six @Id fields: idocId, memberId, userId, groupId, memberState and
		// source. Status, created and stamp are ignored.
		if (idocId == null) {
			if (other.idocId != null)
				return false;
		} else if (!idocId.equals(other.idocId))
			return false;
		if (memberId == null) {
			if (other.memberId != null)
				return false;
		} else if (!memberId.equals(other.memberId))
			return false;
		if (userId == null) {
			if (other.userId != null)
				return false;
		} else if (!userId.equals(other.userId))
			return false;
		if (groupId == null) {
			if (other.groupId != null)
				return false;
		} else if (!groupId.equals(other.groupId))
			return false;
		if (memberState == null) {
			if (other.memberState != null)
				return false;
		} else if (!memberState.equals(other.memberState))
			return false;
		if (source == null) {
			if (other.source != null)
				return false;
		} else if (!source.equals(other.source))
			return false;
		return true;
	}

	/** {@inheritDoc}. */
	@Override
	public int hashCode() {
        final int PRIME = 31;
		int hashCode = 1;
		// Every one of the six key fields must be non-null. The first null one found raises
		// IllegalStateException, so unsaved members without a generated memberId cannot be hashed.
		if (idocId == null) {
			throw new IllegalStateException("Identifier idocId is null!");
		}
		// The hash is folded as 31*h+k in key-field order, starting from h = 1. Reordering these
		// steps changes every hash value.
		hashCode = (PRIME * hashCode) + idocId.hashCode();
		if (memberId == null) {
			throw new IllegalStateException("Identifier memberId is null!");
		}
		hashCode = (PRIME * hashCode) + memberId.hashCode();
		if (userId == null) {
			throw new IllegalStateException("Identifier userId is null!");
		}
		hashCode = (PRIME * hashCode) + userId.hashCode();
		if (groupId == null) {
			throw new IllegalStateException("Identifier groupId is null!");
		}
		hashCode = (PRIME * hashCode) + groupId.hashCode();
		if (memberState == null) {
			throw new IllegalStateException("Identifier memberState is null!");
		}
		hashCode = (PRIME * hashCode) + memberState.hashCode();
		if (source == null) {
			throw new IllegalStateException("Identifier source is null!");
		}
		hashCode = (PRIME * hashCode) + source.hashCode();
		return hashCode;
	}

	/** {@inheritDoc}. */
	@Override
	public String toString() {
	    // Delegates with trace=true, so the default string output includes all fields.
	    return toString(true);
	}

    /**
     * convert object to String
     *
     * @param trace trace out all fields
     * @return the generated string
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
