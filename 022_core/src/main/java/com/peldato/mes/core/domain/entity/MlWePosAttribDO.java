/*
 * Maps one row of ML.WE_POS_ATTRIB, keyed by WE id, WE position, attribute code id and attribute
 * class name, for the type named in @AttributeFor. The row's text lives in A_DATA, while the
 * validation failure is stored as an integer flag and converted to and from ValidationFailure at
 * its accessors. Two transient references, the attribute code object and the attribute class,
 * travel beside the persisted columns and are set in this class only through their own setters.
 * Setters check and store column values and return this for chaining; equals and hashCode use only
 * the four key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeDataObject;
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
@Table(name="WE_POS_ATTRIB", schema="ML")
@AttributeFor(MlWePosDO.class)
@IdClass(MlWePosAttribDOBranchKey.class)
public class MlWePosAttribDO
	implements Serializable, AttributeDataObject<MlWePosAttribCodeDO, MlWePosAttribDO, GloAttributeClassDO>
{
	@Transient
	private static final long serialVersionUID = 1279259020;

	/**
	 * Of these constants only A_DATA, ATTRIBUTE_CLASS_ID and VALIDATION_FAILURE are nullable.
	 * VALIDATION_FAILURE declares type ValidationFailure although the field holds an Integer flag,
	 * matching what the accessors expose rather than what is stored.
	 */
	public static enum COLUMN implements ColumnInfo {
		WE_ID(0, false, 19, Long.class),
		WE_POS(83378, false, 5, Integer.class),
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
		A_DATA(78119, true, 1024, String.class),
		ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
		VALIDATION_FAILURE(0, true, 9, ValidationFailure.class),
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class);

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

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * With resource id 0, as for WE_ID, ATTRIBUTE_CODE_ID, ATTRIBUTE_CLASS_NAME,
		 * ATTRIBUTE_CLASS_ID and VALIDATION_FAILURE, the label is the constant name itself.
		 */
		@Override
		public String toString() {
			if (resourceId > 0) {
			    return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}
		
		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}

	}

	/**
	 * weId, wePos and attributeClassName start from non-null defaults (0, 1 and "-"), so of the
	 * four key fields only attributeCodeId must be set before hashCode can succeed.
	 */
	@Column(name="WE_ID", precision=0, length=19,  table="WE_POS_ATTRIB", nullable=false)
	@Id
	private Long weId = 0L;
	@Column(name="WE_POS", precision=0, length=5,  table="WE_POS_ATTRIB", nullable=false)
	@Id
	private Integer wePos = Integer.valueOf(1);
	@Column(name="ATTRIBUTE_CODE_ID", precision=0, length=19,  table="WE_POS_ATTRIB", nullable=false)
	@Id
	private Long attributeCodeId;
	@Column(name="ATTRIBUTE_CLASS_NAME", precision=0, length=80,  table="WE_POS_ATTRIB", nullable=false)
	@Id
	private String attributeClassName = "-";
	@Column(name="A_DATA", precision=0, length=1024,  table="WE_POS_ATTRIB", nullable=true)
	private String data;
	@Column(name="ATTRIBUTE_CLASS_ID", precision=0, length=19,  table="WE_POS_ATTRIB", nullable=true)
	private Long attributeClassId;
	@Column(name="VALIDATION_FAILURE", precision=0, length=9,  table="WE_POS_ATTRIB", nullable=true)
	private Integer validationFailure;
	@Column(name="USER_ID", precision=0, length=19,  table="WE_POS_ATTRIB", nullable=false)
	private Long userId = 0L;
	@Column(name="STAMP", precision=3, length=11,  table="WE_POS_ATTRIB", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	@Column(name="CREATED", precision=3, length=11,  table="WE_POS_ATTRIB", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@I18nTranslatable
	@Transient
	private MlWePosAttribCodeDO attribCodeDataObject;
	@Transient
	private GloAttributeClassDO attribClass;

	/**
	 * Returns the class of the history data object tied to this entity; the result does not depend
	 * on any field.
	 */
	public Class<MlWePosAttribHistDO> getHistoryDataObjectClass() {
		return MlWePosAttribHistDO.class;
	}

	public Long getWeId() {
		return weId;
	}

	public MlWePosAttribDO setWeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB",
				"WE_ID", 19, 0, false);
		weId = aValue;
		return this;
	}

	public Integer getWePos() {
		return wePos;
	}

	public MlWePosAttribDO setWePos(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB",
				"WE_POS", 5, 0, false);
		wePos = aValue;
		return this;
	}

	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	public MlWePosAttribDO setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB",
				"ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	public String getAttributeClassName() {
		return attributeClassName;
	}

	public MlWePosAttribDO setAttributeClassName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB",
				"ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}

	public String getData() {
		return data;
	}

	public MlWePosAttribDO setData(String aValue) {
		// Passes true, unlike the key setters, matching the nullable flag of A_DATA in COLUMN.
		DataObjectUtility.testFormat(aValue, true, "WE_POS_ATTRIB",
				"A_DATA", 1024, 0, false);
		data = aValue;
		return this;
	}

	public Long getAttributeClassId() {
		return attributeClassId;
	}

	public MlWePosAttribDO setAttributeClassId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WE_POS_ATTRIB",
				"ATTRIBUTE_CLASS_ID", 19, 0, false);
		attributeClassId = aValue;
		return this;
	}

	/**
	 * Converts the stored integer flag back through ValidationFailure.getForFlag, which receives
	 * null when no failure has been recorded.
	 */
	public ValidationFailure getValidationFailure() {
		return ValidationFailure.getForFlag(validationFailure);
	}

	/**
	 * Stores only the enum's flag; no testFormat check runs here, and passing null clears the
	 * column.
	 */
	public MlWePosAttribDO setValidationFailure(ValidationFailure aValue) {
		if (aValue != null) {
			validationFailure = aValue.getFlag();
		} else {
			validationFailure = null;
		}
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public MlWePosAttribDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB",
				"USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Copied on the way in, as created is, so the caller's Date stays separate from the entity.
	 */
	public MlWePosAttribDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB",
				"STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public MlWePosAttribDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB",
				"CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Attaches an already built code object; nothing here loads it or checks it against
	 * attributeCodeId.
	 */
	public MlWePosAttribDO setAttributeCodeDataObject(MlWePosAttribCodeDO aAttributeCodeDataObject) {
		attribCodeDataObject = aAttributeCodeDataObject;
		return this;
	}

	public MlWePosAttribCodeDO getAttributeCodeDataObject() {
		return attribCodeDataObject;
	}

	public MlWePosAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass) {
		attribClass = aAttributeClass;
		return this;
	}

	public GloAttributeClassDO getAttributeClass() {
		return attribClass;
	}

	/**
	 * Compares only weId, wePos, attributeCodeId and attributeClassName, with two nulls counted as
	 * equal; data, validation failure, user id, timestamps and the transient references do not
	 * take part.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass())
			return false;
		final MlWePosAttribDO other = (MlWePosAttribDO) aObject;
		if (weId == null) {
			if (other.weId != null)
				return false;
		} else if (!weId.equals(other.weId))
			return false;
		if (wePos == null) {
			if (other.wePos != null)
				return false;
		} else if (!wePos.equals(other.wePos))
			return false;
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null)
				return false;
		} else if (!attributeCodeId.equals(other.attributeCodeId))
			return false;
		if (attributeClassName == null) {
			if (other.attributeClassName != null)
				return false;
		} else if (!attributeClassName.equals(other.attributeClassName))
			return false;
		return true;
	}

	/**
	 * Throws IllegalStateException for any null key field. With the defaults weId 0 and wePos 1,
	 * code id 3 and class name "-" (hash 45): 31*1+0 = 31, 31*31+1 = 962, 31*962+3 = 29825, and
	 * 31*29825+45 = 924620.
	 */
	@Override
	public int hashCode() {
		// compose the hashcode from all primary key fields
		int hashCode = 1;
		final int PRIME = 31;
		if (weId == null) {
			throw new IllegalStateException("Identifier weId is null!");
		}
		hashCode = PRIME * hashCode
				+ (weId.hashCode());
		if (wePos == null) {
			throw new IllegalStateException("Identifier wePos is null!");
		}
		hashCode = PRIME * hashCode
				+ (wePos.hashCode());
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode
				+ (attributeCodeId.hashCode());
		if (attributeClassName == null) {
			throw new IllegalStateException("Identifier attributeClassName is null!");
		}
		hashCode = PRIME * hashCode
				+ (attributeClassName.hashCode());
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Delegates with the given trace flag; the no-argument toString above passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
