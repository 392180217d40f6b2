/*
 * Maps one row of table KAST_ATTRIB_HIST in schema BDE. A row is keyed by the same three fields as
 * a KAST_ATTRIB key plus changeStamp, so one attribute can have several history rows, one per
 * change stamp. The four @Id fields mirror BdeKastAttribHistDOBranchKey, which serves as the id
 * class, and equals and hashCode compare exactly those four. Setters run
 * DataObjectUtility.testFormat with each column's nullable flag, length and precision, return this
 * for chaining, and copy Date values in and out. The nested COLUMN enum restates each column's
 * nullability, length and Java type and supplies a display label from ResourcePool.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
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

@Entity
@Table(name = "KAST_ATTRIB_HIST", schema = "BDE")
@IdClass(BdeKastAttribHistDOBranchKey.class)
public class BdeKastAttribHistDO implements Serializable, HistoryDataObject
{
	// Class members
	@Transient
	private static final long  serialVersionUID = -198426034L;

	// Member variables
	@Id
	@Column(name = "KAP_ID", precision = 0, length = 19, nullable = false, table = "KAST_ATTRIB_HIST")
	private Long kapId;

	@Id
	@Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, nullable = false, table = "KAST_ATTRIB_HIST")
	private Long attributeCodeId;

	@Id
	@Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, nullable = false, table = "KAST_ATTRIB_HIST")
	private String attributeClassName;

	/**
	 * Optional text of up to 1024 characters, held in the column A_DATA although the field is
	 * named data.
	 */
	@Column(name = "A_DATA", precision = 0, length = 1024, nullable = true, table = "KAST_ATTRIB_HIST")
	private String data;

	@Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, nullable = true, table = "KAST_ATTRIB_HIST")
	private Long attributeClassId;

	/**
	 * Kept as the raw integer flag; getValidationFailure and setValidationFailure convert between
	 * it and AttributeDataObject.ValidationFailure, so callers never see the integer.
	 */
	@Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, nullable = true, table = "KAST_ATTRIB_HIST")
	private Integer validationFailure;

	@Column(name = "USER_ID", precision = 0, length = 19, nullable = false, table = "KAST_ATTRIB_HIST")
	private Long userId;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "STAMP", precision = 3, length = 11, nullable = false, table = "KAST_ATTRIB_HIST")
	private Date stamp;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED", precision = 3, length = 11, nullable = false, table = "KAST_ATTRIB_HIST")
	private Date created;

	/**
	 * The fourth key part, and the only one that tells successive history entries for the same
	 * kapId, attributeCodeId and attributeClassName apart.
	 */
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, nullable = false, table = "KAST_ATTRIB_HIST")
	private Date changeStamp;

	/**
	 * Declared with length 20 where USER_ID uses 19, and setChangeUserId passes 20 to the format
	 * check to match.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, nullable = false, table = "KAST_ATTRIB_HIST")
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, nullable = true, table = "KAST_ATTRIB_HIST")
	private String changeComment;

	/**
	 * Nullable, unlike stamp, created and changeStamp; its setter passes true as the nullable
	 * flag.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, nullable = true, table = "KAST_ATTRIB_HIST")
	private Date deletedStamp;

	// Constructors
	public BdeKastAttribHistDO()
	{
	}

	public static enum COLUMN implements ColumnInfo
	{
		KAP_ID(0, false, 19, Long.class),
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
		A_DATA(78119, true, 1024, String.class),
		ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
		/**
		 * Typed as the ValidationFailure enum rather than Integer, matching what the public getter
		 * returns rather than the stored field type.
		 */
		VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		/**
		 * Shares its resource id with USER_ID, so both constants show the same label through
		 * toString.
		 */
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		private final boolean nullable;
		private final int maxLen;
		private final int resourceId;
		private final Class type;

		/**
		 * The argument order is resource id, nullable flag, maximum length, type, and every
		 * constant above depends on that order.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType()
		{
			return type;
		}

		public int getMaxLength()
		{
			return maxLen;
		}

		/**
		 * A positive resource id is looked up in ResourcePool; a zero falls back to the constant
		 * name, so KAP_ID, ATTRIBUTE_CODE_ID, ATTRIBUTE_CLASS_NAME, ATTRIBUTE_CLASS_ID and
		 * VALIDATION_FAILURE print their own names.
		 */
		public String toString()
		{
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return super.toString();
		}

		public boolean isNullable()
		{
			return nullable;
		}

		public int getResourceId()
		{
			return resourceId;
		}
	}

	/**
	 * Field KAP_ID
	 ** 
	 **/
	public Long getKapId()
	{
		return kapId;
	}

	/**
	 * As in the other checked setters here, testFormat runs before the assignment, so a value that
	 * makes it throw leaves the field unchanged.
	 */
	public BdeKastAttribHistDO setKapId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_HIST", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	/**
	 * Field ATTRIBUTE_CODE_ID
	 ** 
	 **/
	public Long getAttributeCodeId()
	{
		return attributeCodeId;
	}

	public BdeKastAttribHistDO setAttributeCodeId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	/**
	 * Field ATTRIBUTE_CLASS_NAME
	 ** 
	 **/
	public String getAttributeClassName()
	{
		return attributeClassName;
	}

	public BdeKastAttribHistDO setAttributeClassName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}

	/**
	 * Field A_DATA
	 ** 
	 **/
	public String getData()
	{
		return data;
	}

	/**
	 * Passes true as the nullable flag, as the setters for the other nullable columns
	 * (ATTRIBUTE_CLASS_ID, CHANGE_COMMENT, DELETED_STAMP) do.
	 */
	public BdeKastAttribHistDO setData(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB_HIST", "A_DATA", 1024, 0, false);
		data = aValue;
		return this;
	}

	/**
	 * Field ATTRIBUTE_CLASS_ID
	 ** 
	 **/
	public Long getAttributeClassId()
	{
		return attributeClassId;
	}

	public BdeKastAttribHistDO setAttributeClassId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		attributeClassId = aValue;
		return this;
	}

	/**
	 * Field VALIDATION_FAILURE
	 ** 
	 **/
	public AttributeDataObject.ValidationFailure getValidationFailure()
	{
		// Converts the stored integer back to the enum through getForFlag; what that returns for a
		// null or unknown flag is decided there.
		return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
	}

	/**
	 * No testFormat call here, since the enum type limits the value; null clears the stored flag.
	 */
	public BdeKastAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue)
	{
		if (aValue != null)
		{
			validationFailure = aValue.getFlag();
		}
		else
		{
			validationFailure = null;
		}
		return this;
	}

	/**
	 * Field USER_ID
	 ** 
	 **/
	public Long getUserId()
	{
		return userId;
	}

	public BdeKastAttribHistDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Field STAMP
	 ** 
	 **/
	public Date getStamp()
	{
		// Returns a copy, so a caller that mutates the returned Date does not change the entity's
		// field.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeKastAttribHistDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_HIST", "STAMP", 11, 3, false);
		// Stores a copy of the caller's Date for the same reason; the timestamp columns pass
		// length 11 and precision 3 to the check.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Field CREATED
	 ** 
	 **/
	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeKastAttribHistDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_HIST", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Field CHANGE_STAMP
	 ** 
	 **/
	public Date getChangeStamp()
	{
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * Changing changeStamp also changes this entity's equals and hashCode results, because it is
	 * part of the identifier.
	 */
	public BdeKastAttribHistDO setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Field CHANGE_USER_ID
	 ** 
	 **/
	public Long getChangeUserId()
	{
		return changeUserId;
	}

	public BdeKastAttribHistDO setChangeUserId(Long aValue)
	{
		// Checked against length 20, the declared size of CHANGE_USER_ID.
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	/**
	 * Field CHANGE_COMMENT
	 ** 
	 **/
	public String getChangeComment()
	{
		return changeComment;
	}

	public BdeKastAttribHistDO setChangeComment(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	/**
	 * Field DELETED_STAMP
	 * 
	 ** 
	 **/
	public Date getDeletedStamp()
	{
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * Accepts null, which clears the deleted stamp.
	 */
	public BdeKastAttribHistDO setDeletedStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * equals method
	 *** 
	 **/
	@Override
	public boolean equals(Object aObject)
	{
		// Compares only the four identifier fields, so two rows with the same key but different
		// data, user or comment are equal.
		if (this == aObject) return true;
		if (aObject == null) return false;
		// An exact class match is required, so an entity never equals its own key object.
		if (getClass() != aObject.getClass()) return false;

		final BdeKastAttribHistDO other = (BdeKastAttribHistDO)aObject;

		// kapId is of type Long
		if (kapId == null) {
			if (other.kapId != null) return false;
		} 
		else if (!kapId.equals(other.kapId)) return false;

		// attributeCodeId is of type Long
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null) return false;
		} 
		else if (!attributeCodeId.equals(other.attributeCodeId)) return false;

		// attributeClassName is of type String
		if (attributeClassName == null) {
			if (other.attributeClassName != null) return false;
		} 
		else if (!attributeClassName.equals(other.attributeClassName)) return false;

		// changeStamp is of type Date
		if (changeStamp == null) {
			if (other.changeStamp != null) return false;
		} 
		else if (!changeStamp.equals(other.changeStamp)) return false;

		return true;
	}

	/**
	 * hashCode method
	 *** 
	 **/
	@Override
	public int hashCode()
	{
		// Uses the same multiplier-31 fold as the key class, with changeStamp added as a fourth
		// step; Date.hashCode depends only on getTime().
		final int PRIME = 31;
		int hashCode = 1;

		// kapId is of type Long
		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + kapId.hashCode();

		// attributeCodeId is of type Long
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();

		// attributeClassName is of type String
		if (attributeClassName == null) {
			throw new IllegalStateException("Identifier attributeClassName is null!");
		}
		hashCode = PRIME * hashCode + attributeClassName.hashCode();

		// changeStamp is of type Date
		if (changeStamp == null) {
			// An entity whose changeStamp is still unset throws here, so all four ids must be set
			// before it goes into a hash-based collection.
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString()
	{
		// Defaults to the trace form, so string concatenation ends up in
		// DataObjectUtility.toString(this, true).
		return toString(true);
	}

	/**
	 * toString method
	 *** 
	 **/
	public String toString(boolean trace)
	{
		// Passes the trace flag through unchanged; DataObjectUtility decides what it switches.
		return DataObjectUtility.toString(this, trace);
	}

}
