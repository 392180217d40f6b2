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
 * domain object for table TRAN_USER_GROUP
 */
@Entity
@Table(name = "TRAN_USER_GROUP", schema = "TRAN")
@IdClass(TranTranUserGroupDOBranchKey.class)
public class TranTranUserGroupDO implements Serializable, DO {

	/** SerialVersionUid */
	@Transient
	private static final long serialVersionUID = 2030832872L;

	/**
	 * COLUMN enum describing the columns of the table<br>
	 * <br>
	 * <b>IMPORTANT NOTE:</b><br>
	 * If underlying table changes structure columns need to be kept in sync!!<br>
	 * Also primary-key properties need to be adjusted!
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Constants are declared in the same order as the mapped fields below. Each passes
		 * resource id 0, so toString() falls back to the column name.
		 */
		IDOC_ID (0, false, 19, Long.class),
		GROUP_ID (0, false, 10, Long.class),
		GROUP_NAME (0, false, 120, String.class),
		DESCRIPTION (0, false, 100, String.class),
		STATUS (0, false, 3, Integer.class),
		SOURCE (0, false, 1, Integer.class),
		CREATED (0, false, 14, Date.class),
		STAMP (0, false, 14, Date.class);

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
			// Stores the column metadata as given. The values are meant to mirror the @Column
			// attributes on the matching field, so a schema change must update both places.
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
			// Only a positive resource id is looked up in the ResourcePool. Zero or a negative id
			// returns the raw constant name, for example "GROUP_NAME".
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
	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_USER_GROUP", nullable = false)
	@Id
    private Long idocId;

    /** GROUP_ID */
	@Column(name = "GROUP_ID", precision = 0, length = 10, table = "TRAN_USER_GROUP", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_USER_GROUP")
    private Long groupId;

    /** GROUP_NAME */
	@Column(name = "GROUP_NAME", precision = 0, length = 120, table = "TRAN_USER_GROUP", nullable = false)
    private String groupName;

    /** DESCRIPTION */
	@Column(name = "DESCRIPTION", precision = 0, length = 100, table = "TRAN_USER_GROUP", nullable = false)
    private String description;

    /** STATUS */
	@Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_USER_GROUP", nullable = false)
    private Integer status;

    /** SOURCE */
	@Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_USER_GROUP", nullable = false)
    @Id
    private Integer source = 0;

    /** CREATED */
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_USER_GROUP", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /** STAMP */
	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_USER_GROUP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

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
    public TranTranUserGroupDO setIdocId(Long aValue) {
		// Checks the value against the same table, column, length 19 and precision 0 used in the
		// @Column annotation before it is stored. A value that fails the check is never assigned.
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUP", "IDOC_ID", 19, 0, false);
        idocId = aValue;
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
    public TranTranUserGroupDO setGroupId(Long aValue) {
		// GROUP_ID is a key column generated from SEQ_TRAN_USER_GROUP. Setting it by hand still
		// goes through the same length check, here 10.
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUP", "GROUP_ID", 10, 0, false);
        groupId = aValue;
        return this;
    }

    /**
     * get GROUP_NAME
     *
     * @return GROUP_NAME
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * set GROUP_NAME
     *
     * @param aValue the new value for GROUP_NAME
     * @return the current object
     */
    public TranTranUserGroupDO setGroupName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUP", "GROUP_NAME", 120, 0, false);
        groupName = aValue;
        return this;
    }

    /**
     * get DESCRIPTION
     *
     * @return DESCRIPTION
     */
    public String getDescription() {
        return description;
    }

    /**
     * set DESCRIPTION
     *
     * @param aValue the new value for DESCRIPTION
     * @return the current object
     */
    public TranTranUserGroupDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUP", "DESCRIPTION", 100, 0, false);
        description = aValue;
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
    public TranTranUserGroupDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUP", "STATUS", 3, 0, false);
        status = aValue;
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
    public TranTranUserGroupDO setSource(Integer aValue) {
		// SOURCE is part of the key and starts at 0. Changing it after the object is in a hash set
		// or map moves it to a different hash bucket.
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUP", "SOURCE", 1, 0, false);
        source = aValue;
        return this;
    }

    /**
     * get CREATED
     *
     * @return CREATED
     */
    public Date getCreated() {
        // Returns a copy so callers cannot change the stored key timestamp through the returned
        // Date. A null value stays null.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * set CREATED
     *
     * @param aValue the new value for CREATED
     * @return the current object
     */
    public TranTranUserGroupDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUP", "CREATED", 14, 3, false);
        // Stores a copy of the argument. Later changes to the caller's Date therefore do not alter
        // CREATED, which is part of equals() and hashCode().
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * get STAMP
     *
     * @return STAMP
     */
    public Date getStamp() {
        // STAMP is copied on the way out for the same reason as CREATED, though it is not part of
        // equality.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * set STAMP
     *
     * @param aValue the new value for STAMP
     * @return the current object
     */
    public TranTranUserGroupDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUP", "STAMP", 14, 3, false);
        // Stores a defensive copy; a null argument is kept as null.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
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
		TranTranUserGroupDO other = (TranTranUserGroupDO) aObject;
		// Equality uses only the four @Id fields: idocId, groupId, source and created. Two rows
		// that differ only in name, description, status or stamp compare equal. Null key fields
		// are equal only to null.
		if (idocId == null) {
			if (other.idocId != null)
				return false;
		} else if (!idocId.equals(other.idocId))
			return false;
		if (groupId == null) {
			if (other.groupId != null)
				return false;
		} else if (!groupId.equals(other.groupId))
			return false;
		if (source == null) {
			if (other.source != null)
				return false;
		} else if (!source.equals(other.source))
			return false;
		if (created == null) {
			if (other.created != null)
				return false;
		} else if (!created.equals(other.created))
			return false;
		return true;
	}

	/** {@inheritDoc}. */
	@Override
	public int hashCode() {
        final int PRIME = 31;
		int hashCode = 1;
		// hashCode() requires every key field to be set and throws IllegalStateException
		// otherwise. A new object with no idocId cannot be added to a HashSet or used as a HashMap
		// key until the keys are assigned.
		if (idocId == null) {
			throw new IllegalStateException("Identifier idocId is null!");
		}
		// The key hashes are folded as 31*h+k, starting from h = 1, with int wraparound. For key
		// hashes a, b, c and d the result is 31*(31*(31*(31+a)+b)+c)+d.
		hashCode = (PRIME * hashCode) + idocId.hashCode();
		if (groupId == null) {
			throw new IllegalStateException("Identifier groupId is null!");
		}
		hashCode = (PRIME * hashCode) + groupId.hashCode();
		if (source == null) {
			throw new IllegalStateException("Identifier source is null!");
		}
		hashCode = (PRIME * hashCode) + source.hashCode();
		if (created == null) {
			throw new IllegalStateException("Identifier created is null!");
		}
		hashCode = (PRIME * hashCode) + created.hashCode();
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
