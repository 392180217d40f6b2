package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeConditionGroup;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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
 * Data object for the table BDE.CELL_ATTRIB_COND_GRP, which links cell attribute
 * codes to attribute conditions.
 */
@Entity
@IdClass(BdeCellAttribCondGrpDOBranchKey.class)
@Table(name = "CELL_ATTRIB_COND_GRP", schema = "BDE")
public class BdeCellAttribCondGrpDO implements Serializable, DO, AttributeConditionGroup<BdeCellAttribCondGrpDO> {

	/**
	 * The serialization identifier is fixed. Changing it makes previously serialized instances of
	 * this class unreadable.
	 */
	@Transient
	private static final long serialVersionUID = -1964320999L;

	/**
	* Enumeration of column attributes used in this DO class
	*/
	public enum COLUMN implements ColumnInfo {
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		ATTRIBUTE_CONDITION_ID(0, false, 19, Long.class),
		VALID_FROM(0, false, 14, Date.class),
		VALID_TO(0, false, 14, Date.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		/**
		 * Stored as a number of length 1 but exposed as Boolean. The getter and setter for the
		 * flag convert between the two.
		 */
		ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
		CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Parameter order differs from the order of the assignments. Callers must pass the
		 * resource ID first and the type last.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * Get the data type for this column attribute.
		 * @return the type
		 */
		@Override
		public Class getType() {
			return type;
		}

		/**
		 * Get the maximum length for this column attribute.
		 * @return the maximum length
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Get a String representation for this column attribute.
		 * @return the String representation
		 */
		@Override
		public String toString() {
			// Every constant here has resource ID 0, so this returns the constant's name. A
			// positive ID would make the label come from the ResourcePool instead.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * Test if this column attribute may contain null values.
		 * @return true if this column may contain null
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * Get the resource ID.
		 * @return the resource ID
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * The no-argument constructor is required by JPA. Field defaults set validFrom, stamp and
	 * created to the time of construction.
	 */
	public BdeCellAttribCondGrpDO() {
	}

	/**
	 * Attribute 'attributeCodeId', part of the composite key
	 */
	@Id
	@Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "CELL_ATTRIB_COND_GRP", nullable = false)
	private Long attributeCodeId;
	/**
	 * Attribute 'attributeConditionId', part of the composite key
	 */
	@Id
	@Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "CELL_ATTRIB_COND_GRP", nullable = false)
	private Long attributeConditionId;
	/**
	 * This field is part of the composite key
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "VALID_FROM", precision = 3, length = 14, table = "CELL_ATTRIB_COND_GRP", nullable = false)
	@Id
	private Date validFrom = new Date();
	/**
	 * Attribute 'validTo', defaults to 3000-12-31 22:59:59 UTC
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "VALID_TO", precision = 3, length = 14, table = "CELL_ATTRIB_COND_GRP", nullable = false)
	private Date validTo = new Date(32535212399000L);
	/**
	 * Attribute 'stamp'
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "STAMP", precision = 3, length = 14, table = "CELL_ATTRIB_COND_GRP", nullable = false)
	private Date stamp = new Date();
	/**
	 * Attribute 'created'
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED", precision = 3, length = 14, table = "CELL_ATTRIB_COND_GRP", nullable = false)
	private Date created = new Date();
	/**
	 * Attribute 'userId'
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "CELL_ATTRIB_COND_GRP", nullable = false)
	private Long userId;
	/**
	 * Boolean flag 'attributeClassMember', stored as 1 or 0
	 */
	@Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "CELL_ATTRIB_COND_GRP", nullable = true)
	private Integer attributeClassMember;
	/**
	 * Boolean flag 'conditionGroupMember', stored as 1 or 0
	 */
	@Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "CELL_ATTRIB_COND_GRP", nullable = true)
	private Integer conditionGroupMember;

	/**
	 * Get value for column attribute 'attributeCodeId'
	 * @return current attributeCodeId value
	 */
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}
	/**
	 * Set new value for column attribute 'attributeCodeId'
	 * @param aValue new attributeCodeId value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribCondGrpDO setAttributeCodeId(Long aValue) {
		// The flag false means null is not accepted. The column is part of the composite key,
		// along with attributeConditionId and validFrom.
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}
	/**
	 * Get value for column attribute 'attributeConditionId'
	 * @return current attributeConditionId value
	 */
	public Long getAttributeConditionId() {
		return attributeConditionId;
	}
	/**
	 * Set new value for column attribute 'attributeConditionId'
	 * @param aValue new attributeConditionId value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribCondGrpDO setAttributeConditionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aValue;
		return this;
	}
	/**
	 * Get value for column attribute 'validFrom'
	 * @return current validFrom value
	 */
	public Date getValidFrom() {
		// Returns a copy so callers cannot change the key date in place. Mutating a key field of
		// an object already in a hash set would lose it there.
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}
	/**
	 * Set new value for column attribute 'validFrom'
	 * @param aValue new validFrom value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribCondGrpDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
		// Stores a copy of the caller's Date, so later changes to the argument do not alter this
		// key field.
		validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Get value for column attribute 'validTo'
	 * @return current validTo value
	 */
	public Date getValidTo() {
		// Returns a copy so the stored end date cannot be changed through the returned object.
		return validTo != null ? new Date(validTo.getTime()) : null;
	}
	/**
	 * Set new value for column attribute 'validTo'
	 * @param aValue new validTo value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribCondGrpDO setValidTo(Date aValue) {
		// Precision 3 with length 14 is applied to every timestamp column of this table. The same
		// values appear in the @Column mappings.
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_COND_GRP", "VALID_TO", 14, 3, false);
		validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Get value for column attribute 'stamp'
	 * @return current stamp value
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	/**
	 * Set new value for column attribute 'stamp'
	 * @param aValue new stamp value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribCondGrpDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_COND_GRP", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Get value for column attribute 'created'
	 * @return current created value
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}
	/**
	 * Set new value for column attribute 'created'
	 * @param aValue new created value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribCondGrpDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_COND_GRP", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Get value for column attribute 'userId'
	 * @return current userId value
	 */
	public Long getUserId() {
		return userId;
	}
	/**
	 * Set new value for column attribute 'userId'
	 * @param aValue new userId value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribCondGrpDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	/**
	 * Get value for column attribute 'attributeClassMember'
	 * @return current attributeClassMember value
	 */
	public Boolean isAttributeClassMember() {
		// String.valueOf turns a null field into the text "null" before parsing, so the result for
		// an unset flag depends on ValueParser.
		return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
	}
	/**
	 * Set new value for column attribute 'attributeClassMember'
	 * @param aValue new attributeClassMember value
	 * @return self (DO implementor)
	 */
	public BdeCellAttribCondGrpDO setAttributeClassMember(Boolean aValue) {
		// Null stays null, because the column is nullable. Only non-null values are mapped to 1 or
		// 0 and checked.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			// Runs after the Boolean has been converted, so the length-1 check applies to the
			// stored Integer.
			DataObjectUtility.testFormat(temp, true, "CELL_ATTRIB_COND_GRP", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
		}
		attributeClassMember = temp;
		return this;
	}
	/**
	 * Get value for column attribute 'conditionGroupMember'
	 * @return current conditionGroupMember value
	 */
	public Boolean isConditionGroupMember() {
		// A stored 1 or 0 is converted through its string form. A null field is passed on as the
		// text "null".
		return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
	}
	/**
	 * Set new value for column attribute 'conditionGroupMember'
	 * @param aValue new conditionGroupMember value
	 * @return self (DO implementor)
	 */
	public BdeCellAttribCondGrpDO setConditionGroupMember(Boolean aValue) {
		// Same mapping as setAttributeClassMember: true becomes 1, false becomes 0, and null is
		// kept as null.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "CELL_ATTRIB_COND_GRP", "CONDITION_GROUP_MEMBER", 1, 0, false);
		}
		conditionGroupMember = temp;
		return this;
	}

	/**
	* {@inheritDoc }
	**/
	@Override
	public boolean equals(Object aObject) {
		// Equality uses only the three key fields: attributeCodeId, attributeConditionId and
		// validFrom. Rows with the same key but different validity, user or flags are equal.
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeCellAttribCondGrpDO other = (BdeCellAttribCondGrpDO) aObject;
		// Null key fields are equal only to null. hashCode, by contrast, throws for them.
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null) return false;
		} else if (!attributeCodeId.equals(other.attributeCodeId)) {
			return false;
		}
		if (attributeConditionId == null) {
			if (other.attributeConditionId != null) return false;
		} else if (!attributeConditionId.equals(other.attributeConditionId)) {
			return false;
		}
		// Date.equals compares milliseconds, so key dates must match to the millisecond.
		if (validFrom == null) {
			if (other.validFrom != null) return false;
		} else if (!validFrom.equals(other.validFrom)) {
			return false;
		}
		return true;
	}

	/**
	* {@inheritDoc }
	**/
	@Override
	public int hashCode() {
		// Hashes the same three key fields as equals. For example, IDs 1 and 2 give 31*(31*1+1)+2
		// = 994 before validFrom is mixed in.
		final int PRIME = 31;
		int hashCode = 1;
		// An object must have all key fields set before it is hashed or put into a hash-based
		// collection. Otherwise this throws.
		if (attributeCodeId == null) throw new IllegalStateException("Identifier attributeCodeId is null!");
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();
		if (attributeConditionId == null) throw new IllegalStateException("Identifier attributeConditionId is null!");
		hashCode = PRIME * hashCode + attributeConditionId.hashCode();
		if (validFrom == null) throw new IllegalStateException("Identifier validFrom is null!");
		hashCode = PRIME * hashCode + validFrom.hashCode();
		return hashCode;
	}

	/**
	* {@inheritDoc }
	**/
	@Override
	public String toString() {
		// Tracing is always enabled for the default string form.
		return toString(true);
	}

	/**
	 * Get a String representation of this data object.
	 * @param trace passed on to {@link DataObjectUtility#toString}
	 * @return the String representation
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
