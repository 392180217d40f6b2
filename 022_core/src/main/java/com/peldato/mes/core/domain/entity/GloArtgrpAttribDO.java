/*
 * Maps one row of GLO.ARTGRP_ATTRIB as a JPA entity keyed by artgrpId, attributeCodeId and
 * attributeClassName, with GloArtgrpAttribDOBranchKey named as key class and GloArtgrpDO named in
 * @AttributeFor. It implements AttributeDataObject, typed with its attribute code object, itself
 * and its attribute class object. Persistent setters pass the value to
 * DataObjectUtility.testFormat before storing it and return this for chaining, and Date values are
 * copied on the way in and out. The validation failure is kept as an integer flag and converted to
 * and from the ValidationFailure enum. Two transient fields hold the related code and class
 * objects, which are neither stored nor part of equality.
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

/**
 * The persistent class for the ARTGRP_ATTRIB database table.
 * 
 */
@Entity
@Table(name = "ARTGRP_ATTRIB", schema = "GLO")
@AttributeFor(GloArtgrpDO.class)
@IdClass(GloArtgrpAttribDOBranchKey.class)
public class GloArtgrpAttribDO
                		implements
                		Serializable,
                		AttributeDataObject<GloArtgrpAttribCodeDO, GloArtgrpAttribDO, GloAttributeClassDO> {

	@Transient
	private static final long serialVersionUID = -1518910776;

	public enum COLUMN implements ColumnInfo {
		ARTGRP_ID(0, false, 10, Long.class), //
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class), //
		ATTRIBUTE_CLASS_NAME(0, false, 80, String.class), //
		A_DATA(78119, true, 1024, String.class), //
		ATTRIBUTE_CLASS_ID(0, true, 19, Long.class), //
		/**
		 * The metadata reports the enum type, while the mapped field holds the enum's integer
		 * flag; getValidationFailure and setValidationFailure convert between the two.
		 */
		VALIDATION_FAILURE(0, true, 9, ValidationFailure.class), //
		USER_ID(81537, false, 19, Long.class), //
		STAMP(79790, false, 11, Date.class), //
		CREATED(77851, false, 11, Date.class) //
		;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final @SuppressWarnings("rawtypes")
		Class type;

		/*
		 * Private constructor for a new enum value.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				@SuppressWarnings("rawtypes") Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * @return the type
		 */
		public @SuppressWarnings("rawtypes")
		Class getType() {
			return type;
		}

		/**
		 * @return the maxLen
		 */
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Positive ids resolve through ResourcePool; constants with 0, such as ARTGRP_ID,
			// ATTRIBUTE_CODE_ID and ATTRIBUTE_CLASS_NAME, display their own constant names.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * @return the nullable
		 */
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * @return Resource Id for i18n title
		 */
		public int getResourceId() {
			return resourceId;
		}
	}

	@Id
	@Column(table = "ARTGRP_ATTRIB", name = "ARTGRP_ID", nullable = false, length = 10, precision = 0)
	private Long artgrpId;

	@Id
	@Column(table = "ARTGRP_ATTRIB", name = "ATTRIBUTE_CODE_ID", nullable = false, length = 19, precision = 0)
	private Long attributeCodeId;

	/**
	 * Part of the key and defaulted to "-", so this key part is non-null on a fresh object, though
	 * artgrpId and attributeCodeId still need setting before hashCode can succeed.
	 */
	@Id
	@Column(table = "ARTGRP_ATTRIB", name = "ATTRIBUTE_CLASS_NAME", nullable = false, length = 80, precision = 0)
	private String attributeClassName = "-";

	@Column(table = "ARTGRP_ATTRIB", name = "A_DATA", nullable = true, length = 1024, precision = 0)
	private String data;

	@Column(table = "ARTGRP_ATTRIB", name = "ATTRIBUTE_CLASS_ID", nullable = true, length = 19, precision = 0)
	private Long attributeClassId;

	/**
	 * Holds the integer flag of a ValidationFailure rather than the enum; a null enum passed to
	 * the setter is stored as null.
	 */
	@Column(table = "ARTGRP_ATTRIB", name = "VALIDATION_FAILURE", nullable = true, length = 9, precision = 0)
	private Integer validationFailure;

	@Column(table = "ARTGRP_ATTRIB", name = "USER_ID", nullable = false, length = 19, precision = 0)
	private Long userId = 0L;

	@Column(table = "ARTGRP_ATTRIB", name = "STAMP", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	@Column(table = "ARTGRP_ATTRIB", name = "CREATED", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	/**
	 * Transient: set only through setAttributeCodeDataObject, never persisted, and ignored by
	 * equals and hashCode.
	 */
	@Transient
	@I18nTranslatable
	private GloArtgrpAttribCodeDO attribCodeDataObject;

	@Transient
	private GloAttributeClassDO attribClass;

	/**
	 * @return the history data object class
	 */
	public Class<GloArtgrpAttribHistDO> getHistoryDataObjectClass() {
		// Returns only the class constant of the history entity; no instance is created here.
		return GloArtgrpAttribHistDO.class;
	}

	/**
	 * @return the artgrpId
	 */
	public Long getArtgrpId() {
		return artgrpId;
	}

	/**
	 * @param aValue
	 *            the artgrpId
	 * @return this data object
	 */
	public GloArtgrpAttribDO setArtgrpId(Long aValue) {
		// Length 10 here, against 19 for the other id columns, matching the @Column annotation on
		// artgrpId.
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB", "ARTGRP_ID", 10, 0, false);
		artgrpId = aValue;
		return this;
	}

	/**
	 * @return the attributeCodeId
	 */
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeDataObject#setAttributeCodeId(java.lang.Long)
	 */
	@Override
	public GloArtgrpAttribDO setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	/**
	 * @return the attributeClassName
	 */
	public String getAttributeClassName() {
		return attributeClassName;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeDataObject#setAttributeClassName(java.lang.String)
	 */
	@Override
	public GloArtgrpAttribDO setAttributeClassName(String aValue) {
		// Checked as non-null with length 80, the same limits as the column; the "-" default is
		// replaced only through this call.
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);

		attributeClassName = aValue;
		return this;
	}

	/**
	 * @return the data
	 */
	public String getData() {
		return data;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeDataObject#setData(java.lang.String)
	 */
	@Override
	public GloArtgrpAttribDO setData(String aValue) {
		// The second argument is true because A_DATA may be null, unlike the key and audit
		// columns; the limit of 1024 matches the column length.
		DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB", "A_DATA", 1024, 0, false);

		data = aValue;
		return this;
	}

	/**
	 * @return the attributeClassId
	 */
	public Long getAttributeClassId() {
		return attributeClassId;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeDataObject#setAttributeClassId(java.lang.Long)
	 */
	@Override
	public GloArtgrpAttribDO setAttributeClassId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		attributeClassId = aValue;
		return this;
	}

	/**
	 * @return the validationFailure
	 */
	public ValidationFailure getValidationFailure() {
		// Converts the stored flag back to the enum through ValidationFailure.getForFlag, which
		// also decides what a null flag yields.
		return ValidationFailure.getForFlag(validationFailure);
	}

	/**
	 * @see com.peldato.util.persistence.AttributeDataObject#setValidationFailure(com.peldato.util.persistence.AttributeDataObject.ValidationFailure)
	 */
	@Override
	public GloArtgrpAttribDO setValidationFailure(ValidationFailure aValue) {
		// No testFormat call here: the value is an enum, and only its flag reaches the column.
		if (aValue != null) {
			validationFailure = aValue.getFlag();
		} else {
			validationFailure = null;
		}
		return this;
	}

	/**
	 * @return the userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeDataObject#setUserId(java.lang.Long)
	 */
	@Override
	public GloArtgrpAttribDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * @return the stamp
	 */
	public java.util.Date getStamp() {
		// Returns a copy, so callers cannot change the stored timestamp through the result.
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeDataObject#setStamp(java.util.Date)
	 */
	@Override
	public GloArtgrpAttribDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB", "STAMP", 11, 3, false);
		stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the created
	 */
	public java.util.Date getCreated() {
		return created != null ? new java.util.Date(created.getTime()) : null;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeDataObject#setCreated(java.util.Date)
	 */
	@Override
	public GloArtgrpAttribDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB", "CREATED", 11, 3, false);
		created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeDataObject#setAttributeCodeDataObject(java.lang.Object)
	 */
	@Override
	public GloArtgrpAttribDO setAttributeCodeDataObject(GloArtgrpAttribCodeDO aAttributeCodeDataObject) {
		// Only stores the reference; it is not checked against attributeCodeId, so keeping the two
		// consistent is up to the caller.
		attribCodeDataObject = aAttributeCodeDataObject;
		return this;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeDataObject#getAttributeCodeDataObject()
	 */
	@Override
	public GloArtgrpAttribCodeDO getAttributeCodeDataObject() {
		return attribCodeDataObject;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeDataObject#setAttributeClass(java.lang.Object)
	 */
	@Override
	public GloArtgrpAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass) {
		attribClass = aAttributeClass;
		return this;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeDataObject#getAttributeClass()
	 */
	@Override
	public GloAttributeClassDO getAttributeClass() {
		return attribClass;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}

		// Ensure type. First null check.
		if (aObject == null) {
			return false;
		}

		// Exact class match rather than instanceof, so a subclass instance is never equal to this
		// one.
		if (getClass() != aObject.getClass()) {
			return false;
		}

		// Identifier properties must be equal
		GloArtgrpAttribDO other = (GloArtgrpAttribDO) aObject;
		// Compares only artgrpId, attributeCodeId and attributeClassName; data, class id, failure
		// flag, audit fields and the transient objects do not affect equality.
		if (artgrpId == null) {
			if (other.artgrpId != null) {
				return false;
			}
		} else if (!artgrpId.equals(other.artgrpId)) {
			return false;
		}
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null) {
				return false;
			}
		} else if (!attributeCodeId.equals(other.attributeCodeId)) {
			return false;
		}
		if (attributeClassName == null) {
			if (other.attributeClassName != null) {
				return false;
			}
		} else if (!attributeClassName.equals(other.attributeClassName)) {
			return false;
		}
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		// Throws IllegalStateException instead of hashing a null key part, so artgrpId and
		// attributeCodeId must be set before the object goes into a hash-based collection;
		// attributeClassName fails here only if it was set to null.
		if (artgrpId == null) {
			throw new IllegalStateException("Identifier artgrpId is null!");
		}
		hashCode = PRIME * hashCode + artgrpId.hashCode();
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();
		if (attributeClassName == null) {
			throw new IllegalStateException("Identifier attributeClassName is null!");
		}
		// Example: artgrpId 5, attributeCodeId 7 and class name "-" give 31+5 = 36, then 31*36+7 =
		// 1123, then 31*1123 + "-".hashCode() = 34813+45 = 34858.
		hashCode = PRIME * hashCode + attributeClassName.hashCode();
		return hashCode;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Delegates with trace switched on; call toString(false) to render without trace.
		return toString(true);
	}

	/**
	 * @param trace
	 *            switch trace on/off
	 * 
	 * @return the toString() result
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
