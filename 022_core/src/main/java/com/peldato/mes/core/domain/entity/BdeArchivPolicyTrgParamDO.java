package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The persistent class for the ARCHIV_POLICY_TRG_PARAM database table.
 * <br>constructor: <b>public BdeArchivPolicyTrgParamDO()</b>
 * <br> 
 */
@NamedNativeQueries({
	// Native query with a single positional parameter, the policy id; it returns every trigger
	// parameter row of that policy, in whatever order the database yields them.
	@NamedNativeQuery(name = BdeArchivPolicyTrgParamDO.FETCH_BY_ARCHIV_POLICY_ID,
			query = "SELECT * FROM BDE.ARCHIV_POLICY_TRG_PARAM WHERE archiv_policy_id = ?")
})
@Entity
@Table(name = "ARCHIV_POLICY_TRG_PARAM", schema = "BDE")
@IdClass(BdeArchivPolicyTrgParamDOBranchKey.class)
public class BdeArchivPolicyTrgParamDO implements Serializable, HasHistory {
	// Changing this value breaks deserialization of instances serialized under the current value.
	@Transient
	private static final long serialVersionUID = -1065754385L;
	@Transient
	public static final String FETCH_BY_ARCHIV_POLICY_ID = "com.peldato.mes.core.domain.entity.BdeArchivPolicyTrgParamDO.FETCH_BY_ARCHIV_POLICY_ID";
	
	// The primary key is composite, made of ARCHIV_POLICY_ID and PARAM_NAME, so one policy holds
	// at most one value per parameter name; the two @Id fields must match the fields of
	// BdeArchivPolicyTrgParamDOBranchKey.
	@Column(name = "ARCHIV_POLICY_ID", precision = 0, length = 19, table = "ARCHIV_POLICY_TRG_PARAM", nullable = false)
	@Id
	private Long archivPolicyId;
	@Column(name = "PARAM_NAME", precision = 0, length = 40, table = "ARCHIV_POLICY_TRG_PARAM", nullable = false)
	@Id
	private String paramName;
	// Parameter values are stored as strings of at most 20 characters; callers convert them to
	// numbers or other types themselves.
	@Column(name = "PARAM_VALUE", precision = 0, length = 20, table = "ARCHIV_POLICY_TRG_PARAM", nullable = false)
	private String paramValue;
	@Column(name = "CREATED", precision = 3, length = 14, table = "ARCHIV_POLICY_TRG_PARAM", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ARCHIV_POLICY_TRG_PARAM", nullable = false)
	private Long userId;
	
	public BdeArchivPolicyTrgParamDO() {
		super();
	}

	// Column metadata in table order; STAMP is listed last here although its field is declared
	// after the accessors. All resource ids are 0, so toString always falls back to the constant
	// name.
	public enum COLUMN implements ColumnInfo {
		ARCHIV_POLICY_ID(0, false, 19, Long.class),
		PARAM_NAME(0, false, 40, String.class),
		PARAM_VALUE(0, false, 20, String.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			// A resource id of 0 or less means no localized label exists, so the enum constant
			// name is used instead.
			if (resourceId > 0) {
				return (ResourcePool.getInstance().getString(resourceId));
			} else {
				return name();
			}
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

	// Links this entity to its history class, whose rows carry the same columns plus the change
	// columns.
	public Class<BdeArchivPolicyTrgParamHistDO> getHistoryDataObjectClass() {
		return BdeArchivPolicyTrgParamHistDO.class;
	}

	//colum archiv_policy_id
	/**
	 * This method returns attribute for column archivPolicyId
	 * @return Long
	 */
	public Long getArchivPolicyId() {
		return archivPolicyId;
	}

	public BdeArchivPolicyTrgParamDO setArchivPolicyId(Long aValue) {
		// The false passed as the second argument marks the column as not nullable, matching
		// nullable = false on the field.
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM", "ARCHIV_POLICY_ID", 19, 0, false);
		this.archivPolicyId = aValue;
		return this;
	}

	//colum param_name
	/**
	 * This method returns attribute for column paramName
	 * @return String
	 */
	public String getParamName() {
		return paramName;
	}

	public BdeArchivPolicyTrgParamDO setParamName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM", "PARAM_NAME", 40, 0, false);
		this.paramName = aValue;
		return this;
	}

	//colum param_value
	/**
	 * This method returns attribute for column paramValue
	 * @return String
	 */
	public String getParamValue() {
		return paramValue;
	}

	public BdeArchivPolicyTrgParamDO setParamValue(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM", "PARAM_VALUE", 20, 0, false);
		this.paramValue = aValue;
		return this;
	}

	//colum created
	/**
	 * This method returns attribute for column created
	 * @return Date
	 */
	public Date getCreated() {
		// Date is mutable, so both the getter and the setter copy it; callers cannot alter the
		// stored timestamp through a shared reference.
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeArchivPolicyTrgParamDO setCreated(Date aValue) {
		// Precision 3 passed for timestamp columns, 0 for the others, matching the @Column
		// annotation.
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	//colum user_id
	/**
	 * This method returns attribute for column userId
	 * @return Long
	 */
	public Long getUserId() {
		return userId;
	}

	public BdeArchivPolicyTrgParamDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	//colum stamp
	/**
	 * This method returns attribute for column stamp
	 * @return Date
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeArchivPolicyTrgParamDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	// Initialized on construction, so a new object already holds a non-null STAMP before any
	// setter is called.
	@Column(name = "STAMP", precision = 3, length = 14, table = "ARCHIV_POLICY_TRG_PARAM", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * Checks whether this object equals to the given one.
	 * This is true when their primary keys are equal.
	 * @param aObject is object to compare to.
	 * @return <code>true</code> when objects are equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		// Equality uses only the composite key, so two objects with different values for the same
		// policy and name are equal.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeArchivPolicyTrgParamDO other = (BdeArchivPolicyTrgParamDO)aObject;
		if (this.archivPolicyId == null) {
			if (other.archivPolicyId != null) {
				return false;
			}
		} else if (!this.archivPolicyId.equals(other.archivPolicyId)) {
			return false;
		}
		if (this.paramName == null) {
			if (other.paramName != null) {
				return false;
			}
		} else if (!this.paramName.equals(other.paramName)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the hash code composed out of the primary key of this object.
	 * @return the hash code composed out of the primary key of this object.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// hashCode throws instead of hashing null, so an object cannot be put into a hash-based
		// collection before both key fields are set, while equals accepts null keys.
		if (this.archivPolicyId == null) {
			throw new IllegalStateException("Identifier archivPolicyId is null!");
		}
		hashCode = PRIME * hashCode + this.archivPolicyId.hashCode();
		if (this.paramName == null) {
			throw new IllegalStateException("Identifier paramName is null!");
		}
		hashCode = PRIME * hashCode + this.paramName.hashCode();
		return hashCode;
	}

	/**
	 * Returns a short description of this object. Can be used for logging.
	 * @return a short description of this object.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Returns a short description of this object.
	 * @param trace detail flag passed on to DataObjectUtility.toString.
	 * @return a short description of this object.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	// Returns true only when both keys match and the values differ; for a different key it returns
	// false rather than reporting a change. A null key or value on either object leads to a
	// NullPointerException.
	public boolean hasChangedValues(BdeArchivPolicyTrgParamDO changedPolicyTrgParam) {
		if (getArchivPolicyId().equals(changedPolicyTrgParam.getArchivPolicyId())
			&& getParamName().equals(changedPolicyTrgParam.getParamName())) {         
			if (!getParamValue().equals(changedPolicyTrgParam.getParamValue())) {
				return true;
			}
		}
		return false;
	}
}
