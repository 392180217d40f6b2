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
 * Table: PERS_STAMM_ATTRIB, Schema: BDE
 */
@Entity
@Table(name = "PERS_STAMM_ATTRIB", schema = "BDE")
@AttributeFor(value = BdePersStammDO.class)
@IdClass(value = BdePersStammAttribDOBranchKey.class)
public class BdePersStammAttribDO
		implements Serializable, AttributeDataObject<BdePersStammAttribCodeDO, BdePersStammAttribDO, GloAttributeClassDO> {

	@Transient
	private static final long serialVersionUID = -1467301130L;

	/**
	 * Column names for Table <code>PERS_STAMM_ATTRIB</code>
	 */
	public static enum COLUMN implements ColumnInfo {
		/** Column name: PERS_ID */
		PERS_ID(0, false, 19, java.lang.Long.class),

		/** Column name: ATTRIBUTE_CODE_ID */
		ATTRIBUTE_CODE_ID(0, false, 19, java.lang.Long.class),

		/** Column name: ATTRIBUTE_CLASS_NAME */
		ATTRIBUTE_CLASS_NAME(0, false, 80, java.lang.String.class),

		/** Column name: A_DATA */
		A_DATA(78119, true, 1024, java.lang.String.class),

		/** Column name: ATTRIBUTE_CLASS_ID */
		ATTRIBUTE_CLASS_ID(0, true, 19, java.lang.Long.class),

		/** Column name: VALIDATION_FAILURE */
		VALIDATION_FAILURE(0, true, 9, com.peldato.util.persistence.AttributeDataObject.ValidationFailure.class),

		/** Column name: USER_ID */
		USER_ID(81537, false, 19, java.lang.Long.class),

		/** Column name: STAMP */
		STAMP(79790, false, 11, java.util.Date.class),

		/** Column name: CREATED */
		CREATED(77851, false, 11, java.util.Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		/**
		 * Arguments are the label resource id, nullability, maximum length and Java type.
		 * VALIDATION_FAILURE is typed as the enum, although the field holds its integer flag.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public Class getType() {
			return type;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// A positive resourceId yields a translated label. Zero, which is used by the key and
			// class columns, yields the enum name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}
	// end column names enum

	/** Attribute: persId, column name: PERS_ID. */
	@Id
	@Column(name = "PERS_ID", table = "PERS_STAMM_ATTRIB", nullable = false, length = 19, precision = 0)
	private Long persId;

	/** Attribute: attributeCodeId, column name: ATTRIBUTE_CODE_ID. */
	@Id
	@Column(name = "ATTRIBUTE_CODE_ID", table = "PERS_STAMM_ATTRIB", nullable = false, length = 19, precision = 0)
	private Long attributeCodeId;

	/** Attribute: attributeClassName, column name: ATTRIBUTE_CLASS_NAME. */
	@Id
	@Column(name = "ATTRIBUTE_CLASS_NAME", table = "PERS_STAMM_ATTRIB", nullable = false, length = 80, precision = 0)
	private String attributeClassName = "-";

	/** Attribute: data, column name: A_DATA. */
	@Column(name = "A_DATA", table = "PERS_STAMM_ATTRIB", nullable = true, length = 1024, precision = 0)
	private String data;

	/** Attribute: attributeClassId, column name: ATTRIBUTE_CLASS_ID. */
	@Column(name = "ATTRIBUTE_CLASS_ID", table = "PERS_STAMM_ATTRIB", nullable = true, length = 19, precision = 0)
	private Long attributeClassId;

	/** Attribute: validationFailure, column name: VALIDATION_FAILURE. */
	@Column(name = "VALIDATION_FAILURE", table = "PERS_STAMM_ATTRIB", nullable = true, length = 9, precision = 0)
	private Integer validationFailure;

	/** Attribute: userId, column name: USER_ID. */
	@Column(name = "USER_ID", table = "PERS_STAMM_ATTRIB", nullable = false, length = 19, precision = 0)
	private Long userId = 0L;

	/** Attribute: stamp, column name: STAMP. */
	@Column(name = "STAMP", table = "PERS_STAMM_ATTRIB", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/** Attribute: created, column name: CREATED. */
	@Column(name = "CREATED", table = "PERS_STAMM_ATTRIB", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * The code object is cached for lookups only and is never persisted. The annotation marks it
	 * for translation.
	 */
	@Transient
	@I18nTranslatable
	private BdePersStammAttribCodeDO attribCodeDataObject;

	/**
	 * The attribute class object is held only in memory, separately from the persisted
	 * attributeClassId, and the two are not kept in sync here.
	 */
	@Transient
	private GloAttributeClassDO attribClass;

	/**
	 * Returns the data object class that holds the history of this attribute.
	 * 
	 * @return BdePersStammAttribHistDO.class
	 */
	public Class<BdePersStammAttribHistDO> getHistoryDataObjectClass() {
		// This names the class that stores the history of this attribute.
		return BdePersStammAttribHistDO.class;
	}

	/** Default constructor. */
	public BdePersStammAttribDO() {
	}

	/**
	 * Getter for Attribute: persId.
	 * 
	 * @return Long
	 */
	public Long getPersId() {
		return persId;
	}

	/**
	 * Setter for Attribute: PersId.
	 * 
	 * @param aValue
	 */
	public BdePersStammAttribDO setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB", "PERS_ID", 19, 0, false);
		this.persId = aValue;
		return this;
	}

	/**
	 * Getter for Attribute: attributeCodeId.
	 * 
	 * @return Long
	 */
	@Override
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	/**
	 * Setter for Attribute: AttributeCodeId.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribDO setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}

	/**
	 * Getter for Attribute: attributeClassName.
	 * 
	 * @return String
	 */
	@Override
	public String getAttributeClassName() {
		return attributeClassName;
	}

	/**
	 * Setter for Attribute: AttributeClassName.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribDO setAttributeClassName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aValue;
		return this;
	}

	/**
	 * Getter for Attribute: data.
	 * 
	 * @return String
	 */
	@Override
	public String getData() {
		return data;
	}

	/**
	 * Setter for Attribute: Data.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribDO setData(String aValue) {
		// A_DATA is the only nullable text column, so true is passed for nullable, and the length
		// limit is 1024.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_ATTRIB", "A_DATA", 1024, 0, false);
		this.data = aValue;
		return this;
	}

	/**
	 * Getter for Attribute: attributeClassId.
	 * 
	 * @return Long
	 */
	public Long getAttributeClassId() {
		return attributeClassId;
	}

	/**
	 * Setter for Attribute: AttributeClassId.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribDO setAttributeClassId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		this.attributeClassId = aValue;
		return this;
	}

	/**
	 * Getter for Attribute: validationFailure.
	 * 
	 * @return the ValidationFailure matching the stored flag
	 */
	@Override
	public com.peldato.util.persistence.AttributeDataObject.ValidationFailure getValidationFailure() {
		// The database holds only an integer flag. The enum is resolved from it on every read, so
		// a null column value goes to getForFlag unchanged.
		return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
	}

	/**
	 * Setter for Attribute: ValidationFailure.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribDO setValidationFailure(
			com.peldato.util.persistence.AttributeDataObject.ValidationFailure aValue) {
		// Only the enum's flag is stored. A null clears the column, which the COLUMN entry marks
		// as nullable.
		if (aValue != null) {
			this.validationFailure = aValue.getFlag();
		} else {
			this.validationFailure = null;
		}
		return this;
	}

	/**
	 * Getter for Attribute: userId.
	 * 
	 * @return Long
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Setter for Attribute: UserId.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Getter for Attribute: stamp.
	 * 
	 * @return new Date
	 */
	@Override
	public Date getStamp() {
		// A copy is returned so that callers cannot change the stored stamp.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Setter for Attribute: Stamp.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB", "STAMP", 11, 3, false);
		// A copy is stored, and a null value stays null.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for Attribute: created.
	 * 
	 * @return new Date
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Setter for Attribute: Created.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * This sets the non-persisted code object and returns this for chaining. Nothing here checks
	 * that it matches attributeCodeId.
	 */
	@Override
	public BdePersStammAttribDO setAttributeCodeDataObject(BdePersStammAttribCodeDO aAttributeCodeDataObject) {
		this.attribCodeDataObject = aAttributeCodeDataObject;
		return this;
	}

	@Override
	public BdePersStammAttribCodeDO getAttributeCodeDataObject() {
		return this.attribCodeDataObject;
	}

	/**
	 * This sets the non-persisted class object. attributeClassId and attributeClassName are not
	 * updated from it.
	 */
	@Override
	public BdePersStammAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass) {
		this.attribClass = aAttributeClass;
		return this;
	}

	@Override
	public GloAttributeClassDO getAttributeClass() {
		return this.attribClass;
	}

	/**
	 * Compares the identifier fields of this object with those of the specified object.
	 * 
	 * @param aObject - the Object to be compared.
	 * @return true if both objects are of the same class and have equal identifiers.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		BdePersStammAttribDO other = (BdePersStammAttribDO) aObject;
		if (persId == null) {
			if (other.persId != null)
				return false;
		} else if (!persId.equals(other.persId))
			return false;

		if (attributeCodeId == null) {
			if (other.attributeCodeId != null)
				return false;
		} else if (!attributeCodeId.equals(other.attributeCodeId))
			return false;

		// data, class id, validation flag, user and timestamps are not part of identity. Two rows
		// for the same person, code and class name compare equal whatever their data.
		if (attributeClassName == null) {
			if (other.attributeClassName != null)
				return false;
		} else if (!attributeClassName.equals(other.attributeClassName))
			return false;

		return true;
	}

	/**
	 * Returns an int value computed from the identifier fields.
	 * 
	 * @return An int value
	 * @throws IllegalStateException if an identifier is null
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// The key here is persId, attributeCodeId and attributeClassName. All three must be set
		// before hashing, or IllegalStateException is thrown. attributeClassName starts as "-", so
		// only the two ids are null on a fresh instance.
		if (persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		}
		hashCode = PRIME * hashCode + this.persId.hashCode();
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
		if (attributeClassName == null) {
			throw new IllegalStateException("Identifier attributeClassName is null!");
		}
		// The hash folds the same three parts in the same order as equals, using hash = 31 * hash
		// + part.
		hashCode = PRIME * hashCode + this.attributeClassName.hashCode();
		return hashCode;
	}

	/**
	 * Returns attribute values as a string for the purpose of diagnosis.
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		// This delegates to the formatted variant.
		return toString(Boolean.TRUE);
	}

	/**
	 * Returns attribute values as a string for the purpose of diagnosis.
	 * 
	 * @param beautified
	 * @return String
	 */
	public String toString(boolean beautified) {
		return DataObjectUtility.toString(this, beautified);
	}
}
