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
 * Entity for one attribute value of a storage location, keyed by location id, attribute code and
 * attribute class name.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "LAGERORT_ATTRIB", schema = "ML")
@AttributeFor(value = MlLagerortDO.class)
@IdClass(MlLagerortAttribDOBranchKey.class)
public class MlLagerortAttribDO implements Serializable, AttributeDataObject<MlLagerortAttribCodeDO, MlLagerortAttribDO, GloAttributeClassDO> {

	@Column(name = "LAGER_ID", precision = 0, length = 19, table = "LAGERORT_ATTRIB",  nullable = false)
	@Id
	private Long  lagerId;

	@Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "LAGERORT_ATTRIB",  nullable = false)
	@Id
	private Long  attributeCodeId;

	@Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "LAGERORT_ATTRIB",  nullable = false)
	@Id
	private String attributeClassName = "-";

	@Column(name = "A_DATA", precision = 0, length = 1024, table = "LAGERORT_ATTRIB",  nullable = true)
	private String  data;

	@Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "LAGERORT_ATTRIB",  nullable = true)
	private Long  attributeClassId;

	@Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "LAGERORT_ATTRIB",  nullable = true)
	private Integer  validationFailure;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "LAGERORT_ATTRIB",  nullable = false)
	private Long  userId = 0L;

	@Column(name = "STAMP", precision = 3, length = 11, table = "LAGERORT_ATTRIB",  nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 11, table = "LAGERORT_ATTRIB",  nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Column metadata with resource id, nullability, maximum length and type; VALIDATION_FAILURE
	 * is listed as ValidationFailure although the stored field is an Integer flag.
	 */
	public enum COLUMN implements ColumnInfo
	{
		LAGER_ID(0, false, 19, Long.class),
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
		A_DATA(78119, true, 1024, String.class),
		ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
		/**
		 * The column holds the integer flag; the enum type here is what callers see through the
		 * getter and setter.
		 */
		VALIDATION_FAILURE(0, true, 9, ValidationFailure.class),
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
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
	/**
	 * Not persisted; holds the related attribute code object set by the caller and is only as
	 * current as the last call to setAttributeCodeDataObject.
	 */
	@Transient
	@I18nTranslatable
	private MlLagerortAttribCodeDO attribCodeDataObject;
	@Transient
	private static final long serialVersionUID = 81283463L;
	/**
	 * Not persisted; filled only through setAttributeClass.
	 */
	@Transient
	private GloAttributeClassDO attribClass;

	/**
	 * @return the {@link Long} value of property LAGER_ID.
	 */
	public Long getLagerId()
	{
		return lagerId;
	}

	/**
	 * Sets the {@link Long} value of property LAGER_ID and returns this object.
	 */
	public MlLagerortAttribDO setLagerId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB", "LAGER_ID", 19, 0, false);
		lagerId = aValue;
		return this;
	}

	/**
	 * @return the {@link Long} value of property ATTRIBUTE_CODE_ID.
	 */
	@Override
	public Long getAttributeCodeId()
	{
		return attributeCodeId;
	}

	/**
	 * Sets the {@link Long} value of property ATTRIBUTE_CODE_ID and returns this object.
	 */
	@Override
	public MlLagerortAttribDO setAttributeCodeId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	/**
	 * @return the {@link String} value of property ATTRIBUTE_CLASS_NAME.
	 */
	@Override
	public String getAttributeClassName()
	{
		return attributeClassName;
	}

	/**
	 * Sets the {@link String} value of property ATTRIBUTE_CLASS_NAME and returns this object.
	 */
	@Override
	public MlLagerortAttribDO setAttributeClassName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}

	/**
	 * @return the {@link String} value of property A_DATA.
	 */
	@Override
	public String getData()
	{
		return data;
	}

	/**
	 * Sets the {@link String} value of property A_DATA and returns this object.
	 */
	@Override
	public MlLagerortAttribDO setData(String aValue)
	{
		// A_DATA may be null but is still limited to 1024 characters.
		DataObjectUtility.testFormat(aValue, true, "LAGERORT_ATTRIB", "A_DATA", 1024, 0, false);
		data = aValue;
		return this;
	}

	/**
	 * @return the {@link Long} value of property ATTRIBUTE_CLASS_ID.
	 */
	public Long getAttributeClassId()
	{
		return attributeClassId;
	}

	/**
	 * Sets the {@link Long} value of property ATTRIBUTE_CLASS_ID and returns this object.
	 */
	@Override
	public MlLagerortAttribDO setAttributeClassId(Long aValue)
	{
		// ATTRIBUTE_CLASS_ID may be null, unlike the class name that forms part of the key.
		DataObjectUtility.testFormat(aValue, true, "LAGERORT_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		attributeClassId = aValue;
		return this;
	}

	/**
	 * @return the {@link ValidationFailure} value of property VALIDATION_FAILURE.
	 */
	@Override
	public ValidationFailure getValidationFailure()
	{
		// The stored integer is turned back into the enum on every read; a null flag is passed on
		// to getForFlag as is.
		return ValidationFailure.getForFlag(validationFailure);
	}

	/**
	 * Sets the {@link ValidationFailure} value of property VALIDATION_FAILURE and returns this object.
	 */
	@Override
	public MlLagerortAttribDO setValidationFailure(ValidationFailure aValue) {

		// Stores only the enum's flag value; null clears the column, and there is no format check
		// on this path.
		if (aValue != null) {
			this.validationFailure = aValue.getFlag();
		} else {
			this.validationFailure = null;
		}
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
	public MlLagerortAttribDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * @return the {@link Date} value of property STAMP.
	 */
	@Override
	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the {@link Date} value of property STAMP and returns this object.
	 */
	@Override
	public MlLagerortAttribDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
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
	public MlLagerortAttribDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Names the entity class that holds history rows for this attribute.
	 */
	public Class<MlLagerortAttribHistDO> getHistoryDataObjectClass() {
		return MlLagerortAttribHistDO.class;
	}

	/**
	 * Equality uses only the three key fields; data, class id, validation flag, user and
	 * timestamps are ignored.
	 */
	@Override
	public boolean equals(Object aObject){
		if (this == aObject){ return true; }
		if (aObject == null){ return false; }
		if (getClass() != aObject.getClass()){ return false; }
		MlLagerortAttribDO other = (MlLagerortAttribDO) aObject; 

		if (lagerId == null) {
			if (other.lagerId != null){ return false; }
		} else if (!lagerId.equals(other.lagerId)){ return false; }

		if (attributeCodeId == null) {
			if (other.attributeCodeId != null){ return false; }
		} else if (!attributeCodeId.equals(other.attributeCodeId)){ return false; }

		if (attributeClassName == null) {
			if (other.attributeClassName != null){ return false; }
		} else if (!attributeClassName.equals(other.attributeClassName))
			return false;
		return true;
	}

	/**
	 * Hashes the same key fields as equals and throws if any is null, so the full key must be set
	 * before the object is used in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		if (lagerId == null) {
			throw new IllegalStateException("Identifier lagerId is null!");
		}
		hashCode = PRIME * hashCode + lagerId.hashCode();

		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();

		if (attributeClassName == null) {
			throw new IllegalStateException("Identifier attributeClassName is null!");
		}
		hashCode = PRIME * hashCode + attributeClassName.hashCode();
		return hashCode;
	}

	@Override
	public String toString(){
		return toString(true);
	}

	public String toString(boolean trace){
		return DataObjectUtility.toString(this, trace);
	}
	/**
	 * Sets the instance for reverse mapped attributes.
	 */

	@Override
	public MlLagerortAttribDO setAttributeCodeDataObject(MlLagerortAttribCodeDO attribCodeDO) {
		this.attribCodeDataObject = attribCodeDO;
		return this;
	}
	/**
	 * Returns the instance for reverse mapped attributes.
	 */

	@Override
	public MlLagerortAttribCodeDO getAttributeCodeDataObject() {
		return this.attribCodeDataObject;
	}
	@Override
	public MlLagerortAttribDO setAttributeClass(GloAttributeClassDO attribClass) {
		this.attribClass = attribClass;
		return this;
	}
	@Override
	public GloAttributeClassDO getAttributeClass() {
		return this.attribClass;
	}
}
