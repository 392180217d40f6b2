/*
 * Maps one row of GLO.SKSL_ATTRIB, an attribute value attached to GloSkslDO, keyed by object id,
 * position, werk id, attribute code id and attribute class name through GloSkslAttribDOBranchKey.
 * Persistent setters check each value with DataObjectUtility.testFormat before assigning it and
 * return this, so calls can be chained. The validation failure is stored as an integer flag and
 * converted to and from the ValidationFailure enum only in its accessors. Two transient fields
 * carry the related code row and attribute class alongside the value without being persisted. The
 * COLUMN enum gives per-column metadata and a display label resolved through ResourcePool.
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
@Table(name="SKSL_ATTRIB", schema="GLO")
@AttributeFor(GloSkslDO.class)
@IdClass(GloSkslAttribDOBranchKey.class)
public class GloSkslAttribDO implements Serializable,AttributeDataObject<GloSkslAttribCodeDO, GloSkslAttribDO, GloAttributeClassDO> {

	@Transient
	private static final long serialVersionUID = 333644458L;

	/**
	 * Key fields start with placeholders (0, -1, 0 and "-"), so hashCode works on a fresh
	 * instance. attributeCodeId has none, so hashCode throws until setAttributeCodeId supplies it.
	 */
	@Column(name="OBJECT_ID",nullable=false,table="SKSL_ATTRIB",precision=0,length=19)
	@Id
	private Long objectId = 0L;

	@Column(name="POSITION_NR",nullable=false,table="SKSL_ATTRIB",precision=0,length=10)
	@Id
	private Long positionNr = -1L;

	@Column(name="WERK_ID",nullable=false,table="SKSL_ATTRIB",precision=0,length=19)
	@Id
	private Long werkId = 0L;

	@Column(name="ATTRIBUTE_CODE_ID",nullable=false,table="SKSL_ATTRIB",precision=0,length=19)
	@Id
	private Long attributeCodeId;

	@Column(name="ATTRIBUTE_CLASS_NAME",nullable=false,table="SKSL_ATTRIB",precision=0,length=80)
	@Id
	private String attributeClassName = "-";

	/**
	 * Free-form payload of up to 1024 characters, and one of three nullable columns.
	 */
	@Column(name="A_DATA",nullable=true,table="SKSL_ATTRIB",precision=0,length=1024)
	private String data;

	@Column(name="ATTRIBUTE_CLASS_ID",nullable=true,table="SKSL_ATTRIB",precision=0,length=19)
	private Long attributeClassId;

	/**
	 * Held as the raw Integer flag. Only getValidationFailure and setValidationFailure translate
	 * it.
	 */
	@Column(name="VALIDATION_FAILURE",nullable=true,table="SKSL_ATTRIB",precision=0,length=9)
	private Integer validationFailure;

	@Column(name="USER_ID",nullable=false,table="SKSL_ATTRIB",precision=0,length=19)
	private Long userId = 0L;

	@Column(name="STAMP",nullable=false,table="SKSL_ATTRIB",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name="CREATED",nullable=false,table="SKSL_ATTRIB",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Set only by callers, never persisted and never part of equals or hashCode.
	 */
	@Transient
	@I18nTranslatable
	private GloSkslAttribCodeDO attribCodeDataObject;

	@Transient
	private GloAttributeClassDO attribClass;

	/**
	 * Returns the GloSkslAttribHistDO class object. Nothing in this class calls it.
	 */
	public Class<GloSkslAttribHistDO> getHistoryDataObjectClass() {
 		return GloSkslAttribHistDO.class;
 	}

	 /**
	  * Constructor arguments are, in order: resource id for the label (0 means use the constant
	  * name), nullability, maximum length and Java type.
	  */
	 public enum COLUMN implements ColumnInfo {
		OBJECT_ID(0,false,19,Long.class),
		POSITION_NR(0,false,10,Long.class),
		WERK_ID(0,false,19,Long.class),
		ATTRIBUTE_CODE_ID(0,false,19,Long.class),
		ATTRIBUTE_CLASS_NAME(0,false,80,String.class),
		A_DATA(78119,true,1024,String.class),
		ATTRIBUTE_CLASS_ID(0,true,19,Long.class),
		/**
		 * Reports the ValidationFailure enum as its type, matching getValidationFailure, while the
		 * field itself is an Integer.
		 */
		VALIDATION_FAILURE(0,true,9,ValidationFailure.class),
		USER_ID(81537,false,19,Long.class),
		STAMP(79790,false,11,Date.class),
		CREATED(77851,false,11,Date.class);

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
			// Only a positive resource id triggers a ResourcePool lookup. A_DATA (78119) gets a
			// looked-up label, while OBJECT_ID (0) prints as "OBJECT_ID".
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
     * Get the value of the the OBJECT_ID column
     *
     * @return value
     */
	public Long getObjectId() {
		return objectId;
	}


    /**
     * Set the value of the the OBJECT_ID column
     *
     * @param aValue	new value of OBJECT_ID
     */
	public GloSkslAttribDO setObjectId(Long aValue)  {
		// The check runs before the assignment, so if testFormat throws, objectId keeps its
		// previous value. The same order holds in every persistent setter.
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

     /**
     * Get the value of the the POSITION_NR column
     *
     * @return value
     */
	public Long getPositionNr() {
		return positionNr;
	}


    /**
     * Set the value of the the POSITION_NR column
     *
     * @param aValue	new value of POSITION_NR
     */
	public GloSkslAttribDO setPositionNr(Long aValue)  {
		// Checked against length 10, not 19, as the POSITION_NR entry in COLUMN records.
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "POSITION_NR", 10, 0, false);
		positionNr = aValue;
		return this;
	}

     /**
     * Get the value of the the WERK_ID column
     *
     * @return value
     */
	public Long getWerkId() {
		return werkId;
	}


    /**
     * Set the value of the the WERK_ID column
     *
     * @param aValue	new value of WERK_ID
     */
	public GloSkslAttribDO setWerkId(Long aValue)  {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}

     /**
     * Get the value of the the ATTRIBUTE_CODE_ID column
     *
     * @return value
     */
	@Override
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}


    /**
     * Set the value of the the ATTRIBUTE_CODE_ID column
     *
     * @param aValue	new value of ATTRIBUTE_CODE_ID
     */
	@Override
	public GloSkslAttribDO setAttributeCodeId(Long aValue)  {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

     /**
     * Get the value of the the ATTRIBUTE_CLASS_NAME column
     *
     * @return value
     */
	@Override
	public String getAttributeClassName() {
		return attributeClassName;
	}


    /**
     * Set the value of the the ATTRIBUTE_CLASS_NAME column
     *
     * @param aValue	new value of ATTRIBUTE_CLASS_NAME
     */
	@Override
	public GloSkslAttribDO setAttributeClassName(String aValue)  {
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}

     /**
     * Get the value of the the A_DATA column
     *
     * @return value
     */
	@Override
	public String getData() {
		return data;
	}


    /**
     * Set the value of the the A_DATA column
     *
     * @param aValue	new value of A_DATA
     */
	@Override
	public GloSkslAttribDO setData(String aValue)  {
		// This setter and setAttributeClassId are the only ones passing true as the nullable flag,
		// matching their columns' nullable=true.
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB", "A_DATA", 1024, 0, false);
		data = aValue;
		return this;
	}

     /**
     * Get the value of the the ATTRIBUTE_CLASS_ID column
     *
     * @return value
     */
	public Long getAttributeClassId() {
		return attributeClassId;
	}


    /**
     * Set the value of the the ATTRIBUTE_CLASS_ID column
     *
     * @param aValue	new value of ATTRIBUTE_CLASS_ID
     */
	@Override
	public GloSkslAttribDO setAttributeClassId(Long aValue)  {
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		attributeClassId = aValue;
		return this;
	}


	@Override
	public AttributeDataObject.ValidationFailure getValidationFailure() {
   	   // Maps the stored flag back through ValidationFailure.getForFlag. The setter stores
   	   // getFlag(), so a value round-trips through the integer.
   	   return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
   	}

	@Override
   	public GloSkslAttribDO setValidationFailure(AttributeDataObject.ValidationFailure aValue)  {
   	   // Unlike the other persistent setters, this one skips testFormat. Null clears the column;
   	   // otherwise the enum's flag is stored.
   	   if(aValue != null) {
  		 validationFailure = aValue.getFlag();
   	   } else {
  		 validationFailure = null;
   	   }
   	   return this;
   	}


 	public Long getUserId() {
		return userId;
	}

	@Override
	public GloSkslAttribDO setUserId(Long aValue)  {
  		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "USER_ID", 19, 0, false);
		userId = aValue;
 		return this;
	}


	@Override
 	public Date getStamp() {
    	// Returns a copy so callers can't move the stored timestamp by mutating the result. A null
    	// field yields null.
    	return stamp != null ? new Date(stamp.getTime()) : null;
 	}

	@Override
	public GloSkslAttribDO setStamp(Date aValue)  {
  		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "STAMP", 11, 3, false);
  		// Copies the argument so the caller's Date and this field stay independent.
  		stamp = aValue != null ? new Date(aValue.getTime()) : null;
 		return this;
	}


 	public Date getCreated() {
    	return created != null ? new Date(created.getTime()) : null;
 	}

	@Override
	public GloSkslAttribDO setCreated(Date aValue)  {
  		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "CREATED", 11, 3, false);
  		created = aValue != null ? new Date(aValue.getTime()) : null;
 		return this;
	}


     @Override
 	public GloSkslAttribDO setAttributeCodeDataObject(GloSkslAttribCodeDO aAttributeCodeDataObject) {
   	   // Stores the caller's reference as is, with no check or copy. Later changes to that object
   	   // are visible here.
   	   attribCodeDataObject = aAttributeCodeDataObject;
 	   return this;
   	}

    @Override
   	public GloSkslAttribCodeDO getAttributeCodeDataObject() {
   	   return attribCodeDataObject;
   	}

   	@Override
 	public GloSkslAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass) {
   	   // Same as the code row: the reference is kept as given, and the object is shared with the
   	   // caller.
   	   attribClass = aAttributeClass;
 	   return this;
   	}

    @Override
   	public GloAttributeClassDO getAttributeClass() {
   	   return attribClass;
   	}


	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
 		if (getClass() != aObject.getClass())
			return false;

		// Equality covers only the five key fields. data, attributeClassId, validationFailure,
		// userId, stamp, created and the transient references don't affect it.
		GloSkslAttribDO other = (GloSkslAttribDO) aObject;
		if (objectId == null) {
			if (other.objectId != null)
				return false;
		} else if (!objectId.equals(other.objectId))
			return false;
 		if (positionNr == null) {
			if (other.positionNr != null)
				return false;
		} else if (!positionNr.equals(other.positionNr))
			return false;
 		if (werkId == null) {
			if (other.werkId != null)
				return false;
		} else if (!werkId.equals(other.werkId))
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

  	@Override
  	public int hashCode() {
		final int PRIME = 31;

		int hashCode = 1;
 		// With the defaults (objectId 0, positionNr -1, werkId 0, name "-") and attributeCodeId 5,
 		// the Long hashes are 0, 0 and 0, giving 31, 961 and 29791. Then 29791*31+5 = 923526, and
 		// 923526*31+45 ("-" hashes to 45) = 28629351.
 		if (objectId == null)
 			throw new IllegalStateException("Identifier objectId is null!");
 		hashCode = PRIME * hashCode + objectId.hashCode();
  		if (positionNr == null)
 			throw new IllegalStateException("Identifier positionNr is null!");
 		hashCode = PRIME * hashCode + positionNr.hashCode();
  		if (werkId == null)
 			throw new IllegalStateException("Identifier werkId is null!");
 		hashCode = PRIME * hashCode + werkId.hashCode();
  		if (attributeCodeId == null)
 			throw new IllegalStateException("Identifier attributeCodeId is null!");
 		hashCode = PRIME * hashCode + attributeCodeId.hashCode();
  		if (attributeClassName == null)
 			throw new IllegalStateException("Identifier attributeClassName is null!");
 		hashCode = PRIME * hashCode + attributeClassName.hashCode();
 		return hashCode;
 	}

 	@Override
 	public String toString() {
 		// The default form always includes trace information; call toString(false) to omit it.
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
