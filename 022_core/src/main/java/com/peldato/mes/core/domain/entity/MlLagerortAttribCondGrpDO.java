package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeConditionGroup;
import com.peldato.util.persistence.ColumnInfo;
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

/**
 * Entity for one row of LAGERORT_ATTRIB_COND_GRP, keyed by attribute code, attribute condition and
 * creation time together; the key columns are mirrored by MlLagerortAttribCondGrpDOBranchKey,
 * which must keep the same field names and types.
 */
@SuppressWarnings("all")
@Entity
@Table(name = "LAGERORT_ATTRIB_COND_GRP", schema = "ML")
@IdClass(value = MlLagerortAttribCondGrpDOBranchKey.class)
public class MlLagerortAttribCondGrpDO implements Serializable, AttributeConditionGroup<MlLagerortAttribCondGrpDO> {

	@Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "LAGERORT_ATTRIB_COND_GRP",  nullable = false)
	@Id
	private Long  attributeCodeId;

	@Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "LAGERORT_ATTRIB_COND_GRP",  nullable = false)
	@Id
	private Long  attributeConditionId;

	/**
	 * Defaults to the moment the object is built, so a new row is valid from its creation unless
	 * set otherwise.
	 */
	@Column(name = "VALID_FROM", precision = 3, length = 11, table = "LAGERORT_ATTRIB_COND_GRP",  nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom = new Date();

	/**
	 * Defaults to a fixed far-off instant, so a row stays valid until an explicit end is set.
	 */
	@Column(name = "VALID_TO", precision = 3, length = 11, table = "LAGERORT_ATTRIB_COND_GRP",  nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validTo = new Date(32535212399000L);

	/**
	 * CREATED is part of the key, so two rows for the same code and condition differ only by this
	 * timestamp; changing it after the object is in a hash set or map makes it unfindable there.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "LAGERORT_ATTRIB_COND_GRP",  nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)

	private Date created = new Date();

	@Column(name = "STAMP", precision = 3, length = 11, table = "LAGERORT_ATTRIB_COND_GRP",  nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "LAGERORT_ATTRIB_COND_GRP",  nullable = false)
	private Long  userId;


	/**
	 * Column metadata used for checks and display; each entry lists resource id, nullability,
	 * maximum length and Java type, and the order follows the field order above.
	 */
	public enum COLUMN implements ColumnInfo
	{
		/**
		 * A resource id of 0 means no translated label, so toString falls back to the constant
		 * name.
		 */
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class),
		VALID_FROM(77851, false, 11, Date.class),
		VALID_TO(77851, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		STAMP(79790, false, 11, Date.class),
		USER_ID(73525, false, 19, Long.class),
		;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		@Override
		public Class getType()
		{
			return type;
		}
		@Override
		public int getMaxLength()
		{
			return maxLen;
		}
		@Override
		public String toString()
		{
			// Only positive ids are looked up in the resource pool; zero or negative ids show the
			// raw column name.
			if(resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			else return name();
		}
		@Override
		public boolean isNullable(){return nullable;}
		@Override
		public int getResourceId(){return resourceId;}
	};
	@Transient
	private static final long serialVersionUID = 568962278L;

	/**
	 * @return the {@link Long} value of property ATTRIBUTE_CODE_ID.
	 */
	public Long getAttributeCodeId()
	{
		return attributeCodeId;
	}

	/**
	 * Sets the {@link Long} value of property ATTRIBUTE_CODE_ID and returns this object.
	 */
	@Override
	public MlLagerortAttribCondGrpDO setAttributeCodeId(Long aValue)
	{
		// Rejects null and values beyond 19 digits before the field changes, so a failed check
		// leaves the old value in place.
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	/**
	 * @return the {@link Long} value of property ATTRIBUTE_CONDITION_ID.
	 */
	public Long getAttributeConditionId()
	{
		return attributeConditionId;
	}

	/**
	 * Sets the {@link Long} value of property ATTRIBUTE_CONDITION_ID and returns this object.
	 */
	@Override
	public MlLagerortAttribCondGrpDO setAttributeConditionId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aValue;
		return this;
	}

	/**
	 * @return the {@link Date} value of property VALID_FROM.
	 */
	public Date getValidFrom()
	{
		// Returns a copy so callers cannot change the stored date through the returned object.
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}

	/**
	 * Sets the {@link Date} value of property VALID_FROM and returns this object.
	 */
	@Override
	public MlLagerortAttribCondGrpDO setValidFrom(Date aValue)
	{
		// The check runs before the copy, so a rejected value never reaches the field.
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
		// Stores a copy so later changes to the caller's Date do not alter this entity.
		validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the {@link Date} value of property VALID_TO.
	 */
	public Date getValidTo()
	{
		return validTo != null ? new Date(validTo.getTime()) : null;
	}

	/**
	 * Sets the {@link Date} value of property VALID_TO and returns this object.
	 */
	@Override
	public MlLagerortAttribCondGrpDO setValidTo(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
		validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the {@link Date} value of property CREATED.
	 */
	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets the {@link Date} value of property CREATED and returns this object.
	 */
	@Override
	public MlLagerortAttribCondGrpDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the {@link Date} value of property STAMP.
	 */
	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the {@link Date} value of property STAMP and returns this object.
	 */
	@Override
	public MlLagerortAttribCondGrpDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the {@link Long} value of property USER_ID.
	 */
	public Long getUserId()
	{
		return userId;
	}

	/**
	 * Sets the {@link Long} value of property USER_ID and returns this object.
	 */
	@Override
	public MlLagerortAttribCondGrpDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public MlLagerortAttribCondGrpDO() { }

	/**
	 * Standard equals and hashCode methods implementation for Primary keys and Foreign Keys respecting Entity Classes.
	 */
	@Override
	public boolean equals(Object aObject){
		// Equality uses only the three key fields; validity dates, stamp and user id are ignored,
		// so two versions of the same key are equal.
		if (this == aObject){ return true; }
		if (aObject == null){ return false; }
		if (getClass() != aObject.getClass()){ return false; }
		MlLagerortAttribCondGrpDO other = (MlLagerortAttribCondGrpDO) aObject; 

		if (attributeCodeId == null) {
			if (other.attributeCodeId != null){ return false; }
		} else if (!attributeCodeId.equals(other.attributeCodeId)){ return false; }

		if (attributeConditionId == null) {
			if (other.attributeConditionId != null){ return false; }
		} else if (!attributeConditionId.equals(other.attributeConditionId)){ return false; }

		if (created == null) {
			if (other.created != null){ return false; }
		} else if (!created.equals(other.created))
			return false;
		return true;
	}

	/**
	 * Hashes the same three key fields as equals, in the same order; unlike equals it throws when
	 * any of them is null, so a new object must have its whole key set before it goes into a
	 * hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		if (attributeCodeId == null) {
			// Fails fast rather than hashing an incomplete key, which would move the object
			// between hash buckets once the key is filled in.
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();

		if (attributeConditionId == null) {
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
		hashCode = PRIME * hashCode + attributeConditionId.hashCode();

		if (created == null) {
			throw new IllegalStateException("Identifier created is null!");
		}
		hashCode = PRIME * hashCode + created.hashCode();
		return hashCode;
	}

	@Override
	public String toString(){
		return toString(true);
	}

	/**
	 * trace is passed on unchanged; toString() always asks for the traced form.
	 */
	public String toString(boolean trace){
		return DataObjectUtility.toString(this, trace);
	}

}
