/*
 * JPA entity for rows of DWH.QM_FAILURE_TYPE: an id, two timestamps, a user id, a name, a
 * description, a parent id and a pseudo flag. Each setter first passes the value, with the
 * column's length and precision, to DataObjectUtility.testFormat, then stores it and returns this
 * so calls can be chained. The nested COLUMN enum gives each column's type, maximum length,
 * nullability and resource id. The pseudo flag is held as an Integer but read and written as a
 * Boolean. Equality and hashing rest on id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 *
 * DO-Class for Table DWH.QM_FAILURE_TYPE
 *
 *
 */
@Entity
@Table(name = "QM_FAILURE_TYPE", schema = "DWH")
public class DwhQmFailureTypeDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -874543789L;

	/**
	 * Constants for table columns with properties
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Column ID with maximum length 19, not nullable, type Long.
		 */
		ID(0, false, 19, Long.class),

		/**
		 * Column STAMP with maximum length 14, not nullable, type Date.
		 */
		STAMP(0, false, 14, Date.class),

		/**
		 * Column CREATED with maximum length 14, not nullable, type Date.
		 */
		CREATED(0, false, 14, Date.class),

		/**
		 * Column USER_ID with maximum length 19, not nullable, type Long.
		 */
		USER_ID(0, false, 19, Long.class),

		/**
		 * Column NAME with maximum length 20, not nullable, type String.
		 */
		NAME(0, false, 20, String.class),

		/**
		 * Column DESCRIPTION with maximum length 120, not nullable, type String.
		 */
		DESCRIPTION(0, false, 120, String.class),

		/**
		 * Column PARENT_ID with maximum length 19, not nullable, type Long.
		 */
		PARENT_ID(0, false, 19, Long.class),

		/**
		 * Column PSEUDO with maximum length 1, not nullable, type Boolean.
		 */
		PSEUDO(0, false, 1, Boolean.class),;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * The constructor's argument order is resource id, nullable, maximum length, type. Every
		 * constant above passes resource id 0.
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Only a positive resource id is looked up in the ResourcePool. With 0, as every
			// constant here has, the enum name is returned, so NAME.toString() gives "NAME".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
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
	 * Deviating field definitions
	 */
	@Column(name = "PSEUDO", precision = 0, length = 1, table = "QM_FAILURE_TYPE", nullable = false )
	private Integer pseudo;

	/**
	 * STAMP and CREATED map to TIMESTAMP columns with precision 3. That same precision of 3 is
	 * what their setters pass to testFormat.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "STAMP", precision = 3, length = 14, table = "QM_FAILURE_TYPE", nullable = false )
	private Date stamp;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED", precision = 3, length = 14, table = "QM_FAILURE_TYPE", nullable = false )
	private Date created;

	/**
	 * Simple attributes of the class
	 */
	@Id
	@Column(name = "ID", precision = 0, length = 19, table = "QM_FAILURE_TYPE", nullable = false )
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QM_FAILURE_TYPE")
	private Long id;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "QM_FAILURE_TYPE", nullable = false )
	private Long userId;

	@Column(name = "NAME", precision = 0, length = 20, table = "QM_FAILURE_TYPE", nullable = false )
	private String name;

	@Column(name = "DESCRIPTION", precision = 0, length = 120, table = "QM_FAILURE_TYPE", nullable = false )
	private String description;

	/**
	 * Simple selfreferences.
	 */

	@Column(name = "PARENT_ID", precision = 0, length = 19, table = "QM_FAILURE_TYPE", nullable = false )
	private Long parentId;

	/**
	 * Simple constructor
	 */
	public DwhQmFailureTypeDO() {
		// The not-nullable STAMP, CREATED and PSEUDO columns are filled here with the current
		// time, the current time and 0. The id stays null until it is set or generated, so
		// hashCode throws until then.
		stamp = new Date();
		created = new Date();
		pseudo = 0;
	}

	/**
	 * Getter and setter for all columns. Setters are checking parameters length
	 * automatically.
	 */
	public Long getId() {
		return id;
	}

	public DwhQmFailureTypeDO setId(final Long aValue) {
		// The arguments are the value, then the table and column names, then length 19 and
		// precision 0, matching the @Column annotation. The assignment runs only after testFormat
		// returns.
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_TYPE", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public Date getStamp() {
		// Returns a new Date holding the same milliseconds, so a caller who changes the result
		// leaves the stored timestamp unchanged. A null field gives null.
		return (stamp != null ? new Date(stamp.getTime()) : null);
	}

	public DwhQmFailureTypeDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_TYPE", "STAMP", 14, 3, false);
		// Copies the argument for the same reason, so later changes to the caller's Date do not
		// reach this entity.
		stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Date getCreated() {
		return (created != null ? new Date(created.getTime()) : null);
	}

	public DwhQmFailureTypeDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_TYPE", "CREATED", 14, 3, false);
		created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public DwhQmFailureTypeDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_TYPE", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public String getName() {
		return name;
	}

	public DwhQmFailureTypeDO setName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_TYPE", "NAME", 20, 0, false);
		name = aValue;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public DwhQmFailureTypeDO setDescription(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_TYPE", "DESCRIPTION", 120, 0, false);
		description = aValue;
		return this;
	}

    public Long getParentId() {
        return parentId;
    }

    public DwhQmFailureTypeDO setParentId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_TYPE", "PARENT_ID", 19, 0, false);
        parentId = aValue;
        return this;
    }

    public Boolean isPseudo() {
        // The Integer is turned into a String and parsed back as a Boolean. For example, 1 becomes
        // "1" and a null field becomes "null". What each string maps to is decided by
        // ValueParser.format.
        return ValueParser.format(Boolean.class, String.valueOf(pseudo));
    }

    public DwhQmFailureTypeDO setPseudo(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            // true is stored as 1 and false as 0. A null argument skips the format check and sets
            // the field to null.
            temp = (aValue ? Integer.valueOf(1) : Integer.valueOf(0));
            DataObjectUtility.testFormat(temp, false, "QM_FAILURE_TYPE", "PSEUDO", 1, 0, false);
        }
        pseudo = temp;
        return this;
    }

    @Override
	public boolean equals(final Object aObject) {
		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (getClass() != aObject.getClass()) { return false; }
		final DwhQmFailureTypeDO other = (DwhQmFailureTypeDO) aObject;
		// Only id is compared, and the classes must match exactly. Two instances of this class
		// that both have a null id count as equal, whatever their other fields hold.
		if (id == null) {
			if (other.id != null) { return false; }
		} else if (!id.equals(other.id)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		// The hash is 31 * 1 + id.hashCode(), so an id of 5 gives 36. A null id throws
		// IllegalStateException, so an instance must not go into a hash-based collection before
		// its id is set.
		int hashCode = 1;
		final int PRIME = 31;
		if (id != null) {
			hashCode = PRIME * hashCode + id.hashCode();
		} else {
			throw new IllegalStateException("Identifier id is null!");
		}
		return hashCode;
	}

	@Override
	public String toString() {
		// Delegates with trace set to true. The text is built by DataObjectUtility.toString.
		return toString(true);
	}

    public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
