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

@Entity
@Table(name="SKSL_ATTRIB_COND_GRP",schema="GLO")
@IdClass(GloSkslAttribCondGrpDOBranchKey.class)
public class GloSkslAttribCondGrpDO implements Serializable,AttributeConditionGroup<GloSkslAttribCondGrpDO> {

	@Transient
	private static final long serialVersionUID = 1159104540L;

	@Column(name="ATTRIBUTE_CODE_ID",nullable=false,table="SKSL_ATTRIB_COND_GRP",precision=0,length=19)
	@Id
	private Long attributeCodeId;

	@Column(name="ATTRIBUTE_CONDITION_ID",nullable=false,table="SKSL_ATTRIB_COND_GRP",precision=0,length=19)
	@Id
	private Long attributeConditionId;

	/**
	 * Defaults to the moment of construction, so a new row is valid from when the object was built
	 * unless a caller sets it.
	 */
	@Column(name="VALID_FROM",nullable=false,table="SKSL_ATTRIB_COND_GRP",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom = new Date();

	/**
	 * Defaults to a fixed far-future instant, so a row with no explicit end stays open-ended. The
	 * literal is epoch milliseconds; keep it a long literal, since it does not fit in an int.
	 */
	@Column(name="VALID_TO",nullable=false,table="SKSL_ATTRIB_COND_GRP",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validTo = new Date(32535212399000l);

	/**
	 * Part of the key and set at construction, so two objects built at different moments have
	 * different identities even when both ids match.
	 */
	@Column(name="CREATED",nullable=false,table="SKSL_ATTRIB_COND_GRP",precision=3,length=11)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name="STAMP",nullable=false,table="SKSL_ATTRIB_COND_GRP",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name="USER_ID",nullable=false,table="SKSL_ATTRIB_COND_GRP",precision=0,length=19)
	private Long userId;

	 public enum COLUMN implements ColumnInfo {
		ATTRIBUTE_CODE_ID(0,false,19,Long.class),
		/**
		 * A resource id shared with USER_ID, so both columns show the same localized label.
		 */
		ATTRIBUTE_CONDITION_ID(73525,false,19,Long.class),
		/**
		 * VALID_FROM, VALID_TO and CREATED share one resource id and therefore one label.
		 */
		VALID_FROM(77851,false,11,Date.class),
		VALID_TO(77851,false,11,Date.class),
		CREATED(77851,false,11,Date.class),
		STAMP(79790,false,11,Date.class),
		USER_ID(73525,false,19,Long.class);

		private final int maxLen,resourceId;
		private final boolean nullable;
		private final Class type;

		COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType) {
			maxLen = aMaxLen;
			nullable=isNullable;
			type   = aType;
			resourceId = aResourceId;
 		}

		 /**
 		  * @see com.peldato.util.persistence.ColumnInfo#getType()
 		  */
 		@Override
 		public Class getType() {
 			return type;
 	 	}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength()  {
			return maxLen;
		}

		/**
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString()  {
			// A positive resourceId selects a localized label. Zero, as for ATTRIBUTE_CODE_ID,
			// falls back to the constant name.
			if(resourceId > 0) {
					return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable()  {
			return nullable;
 		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId()  {
			return resourceId;
		}

  }



    /**
     * Get the value of the the ATTRIBUTE_CODE_ID column
     *
     * @return value
     */
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}


    /**
     * Set the value of the the ATTRIBUTE_CODE_ID column
     *
     * @param aValue	new value of ATTRIBUTE_CODE_ID
     */
	@Override
	public GloSkslAttribCondGrpDO setAttributeCodeId(Long aValue)  {
		// Validates before assigning: not nullable, at most 19 digits, scale 0. If the check
		// throws, the field keeps its old value.
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

     /**
     * Get the value of the the ATTRIBUTE_CONDITION_ID column
     *
     * @return value
     */
	public Long getAttributeConditionId() {
		return attributeConditionId;
	}


    /**
     * Set the value of the the ATTRIBUTE_CONDITION_ID column
     *
     * @param aValue	new value of ATTRIBUTE_CONDITION_ID
     */
	@Override
	public GloSkslAttribCondGrpDO setAttributeConditionId(Long aValue)  {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aValue;
		return this;
	}

     /**
     * Get the value of the the VALID_FROM column
     * Returns a copy to keep this private value immutable.
     *
     * @return value
     */
	public Date getValidFrom() {
		// The Date is copied on the way out and in the setter, so callers cannot change the stored
		// timestamp through a shared reference.
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}


    /**
     * Set the value of the the VALID_FROM column
     *
     * @param aValue	new value of VALID_FROM
     */
	@Override
	public GloSkslAttribCondGrpDO setValidFrom(Date aValue)  {
		// Arguments mean not nullable, length 11, precision 3, matching the TIMESTAMP column.
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
		validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

     /**
     * Get the value of the the VALID_TO column
     * Returns a copy to keep this private value immutable.
     *
     * @return value
     */
	public Date getValidTo() {
		return validTo != null ? new Date(validTo.getTime()) : null;
	}


    /**
     * Set the value of the the VALID_TO column
     *
     * @param aValue	new value of VALID_TO
     */
	@Override
	public GloSkslAttribCondGrpDO setValidTo(Date aValue)  {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
		validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

     /**
     * Get the value of the the CREATED column
     * Returns a copy to keep this private value immutable.
     *
     * @return value
     */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}


    /**
     * Set the value of the the CREATED column
     *
     * @param aValue	new value of CREATED
     */
	@Override
	public GloSkslAttribCondGrpDO setCreated(Date aValue)  {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

     /**
     * Get the value of the the STAMP column
     * Returns a copy to keep this private value immutable.
     *
     * @return value
     */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}


    /**
     * Set the value of the the STAMP column
     *
     * @param aValue	new value of STAMP
     */
	@Override
	public GloSkslAttribCondGrpDO setStamp(Date aValue)  {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

     /**
     * Get the value of the the USER_ID column
     *
     * @return value
     */
	public Long getUserId() {
		return userId;
	}


    /**
     * Set the value of the the USER_ID column
     *
     * @param aValue	new value of USER_ID
     */
	@Override
	public GloSkslAttribCondGrpDO setUserId(Long aValue)  {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}


	/**
	 * Equality uses only the three key fields. validFrom, validTo, stamp and userId are ignored,
	 * so two rows that differ only in those compare equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
 		if (getClass() != aObject.getClass())
			return false;

		GloSkslAttribCondGrpDO other = (GloSkslAttribCondGrpDO) aObject;
		// Null-tolerant comparisons here let partly built objects be compared without an
		// exception, unlike hashCode.
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null)
				return false;
		} else if (!attributeCodeId.equals(other.attributeCodeId))
			return false;
 		if (attributeConditionId == null) {
			if (other.attributeConditionId != null)
				return false;
		} else if (!attributeConditionId.equals(other.attributeConditionId))
			return false;
 		if (created == null) {
			if (other.created != null)
				return false;
		} else if (!created.equals(other.created))
			return false;
 		return true;
	}

  	/**
  	 * Hashes the same three fields equals uses, so equal objects get equal hashes. Throws
  	 * IllegalStateException while any key field is null, so an object must have both ids set
  	 * before it goes into a hash-based collection.
  	 */
  	@Override
  	public int hashCode() {
		final int PRIME = 31;

		int hashCode = 1;
 		if (attributeCodeId == null)
 			throw new IllegalStateException("Identifier attributeCodeId is null!");
 		// Standard 31-multiplier accumulation. For example, with ids 1 and 2, the partial hash is
 		// 31*(31*1+1)+2 = 994 before the created hash is added.
 		hashCode = PRIME * hashCode + attributeCodeId.hashCode();
  		if (attributeConditionId == null)
 			throw new IllegalStateException("Identifier attributeConditionId is null!");
 		hashCode = PRIME * hashCode + attributeConditionId.hashCode();
  		if (created == null)
 			throw new IllegalStateException("Identifier created is null!");
 		hashCode = PRIME * hashCode + created.hashCode();
 		return hashCode;
 	}

 	@Override
 	public String toString() {
 		// Includes trace information by default. Call toString(false) to leave it out.
 		return toString(true);
  	}

  	/**
  	 * @param trace set false to avoid trace-information
  	 * @return string representation of the object.
  	 */
  	public String toString(boolean trace)  {
  		return DataObjectUtility.toString(this,trace);
   	}

}
