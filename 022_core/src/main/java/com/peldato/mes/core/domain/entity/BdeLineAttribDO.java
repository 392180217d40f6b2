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
 * Entity implementation class for Entity: BdeLineAttrib
 * 
 */
@Entity
@Table(name = "LINE_ATTRIB", schema = "BDE")
@AttributeFor(BdeLineDO.class)
@IdClass(BdeLineAttribDOBranchKey.class)
public class BdeLineAttribDO implements Serializable, AttributeDataObject<BdeLineAttribCodeDO, BdeLineAttribDO, GloAttributeClassDO>
{
	/**
	 * Column information of the persisted table, including the resource ids of the column captions.
	 */
   public static enum COLUMN implements ColumnInfo
	{
		/**
		 * LINE_ID, ATTRIBUTE_CODE_ID and ATTRIBUTE_CLASS_NAME form the key of this table, see
		 * BdeLineAttribDOBranchKey.
		 */
		LINE_ID(0, false, 19, Long.class),
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
		A_DATA(78119, true, 1024, String.class),
		ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
		/**
		 * The enum type is listed for this column, but the field stores the failure's integer
		 * flag, converted in the getter and setter.
		 */
		VALIDATION_FAILURE(0, true, 9, ValidationFailure.class),
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class);
		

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

		/**
		 * @return the type
		 */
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

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString()
		{
			// Constants with resource id 0 show their raw name as caption.
			if (resourceId > 0)
				{
					return ResourcePool.getInstance().getString(resourceId);
				}

				return name();
		}

      /**
       * {@inheritDoc}
       * 
       * @see com.peldato.util.persistence.ColumnInfo#isNullable()
       */
      @Override
      public boolean isNullable()
      {
         return nullable;
      }
      
		/**
		 * @return the resourceId
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}
   
   /**
    * Default serial version ID.
    */
   @Transient
   private static final long serialVersionUID = 1965443405L;

   /**
    *  Foreign key to line table
    */
   @Column(name = "LINE_ID", precision = 0, length = 19, table = "LINE_ATTRIB", nullable = false)
   @Id
   private Long lineId;

   /**
    * Foreign key to attribute code table
    */
   @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "LINE_ATTRIB", nullable = false)
   @Id
   private Long attributeCodeId;

   /**
    * Name of the class to map the data object to
    */
   @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "LINE_ATTRIB", nullable = false)
   @Id
	private String attributeClassName = "-";

   /**
    * Attribute data
    */
   @Column(name = "A_DATA", precision = 0, length = 1024, table = "LINE_ATTRIB", nullable = true)
   private String data;

   /**
    * Foreign key to attribute class table
    */
   @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "LINE_ATTRIB", nullable = true)
   private Long attributeClassId;

   /**
    * Validation failure storage
    */
   @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "LINE_ATTRIB", nullable = true)
   private Integer validationFailure;

   /**
    * Responsible person who did the change on this setting
    */
   @Column(name = "USER_ID", precision = 0, length = 19, table = "LINE_ATTRIB", nullable = false)
   private Long userId = 0L;

   /**
    * Date time stamp
    */
   @Column(name = "STAMP", precision = 3, length = 11, table = "LINE_ATTRIB", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();

   /**
    * Date time of creation
    */
   @Column(name = "CREATED", precision = 3, length = 11, table = "LINE_ATTRIB", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();

	/**
    * Code representation of the attribute
    */
   @Transient
   @I18nTranslatable
   private BdeLineAttribCodeDO attribCodeDataObject;

   /**
    * The resolved attribute class is held in memory only; only its id is persisted in
    * ATTRIBUTE_CLASS_ID.
    */
   @Transient
	private GloAttributeClassDO attribClass;   
   
   /**
    * @return the history data object class of this attribute
    */
   public Class<BdeLineAttribHistDO> getHistoryDataObjectClass() {
   	// Attribute history rows for this entity are written to the BdeLineAttribHistDO type.
   	return BdeLineAttribHistDO.class;
	}

	public Long getLineId() {
		return this.lineId;
	}
	
	public BdeLineAttribDO setLineId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB", "LINE_ID", 19, 0, false);
      this.lineId = aValue;
      return this;
	}
   
	/**
	 * @return the attributeCodeId
	 */
	@Override
	public Long getAttributeCodeId()
	{
		return attributeCodeId;
	}

	/**
	 * @param aValue the attributeCodeId to set
	 */
	@Override
	public BdeLineAttribDO setAttributeCodeId(Long aValue)
	{
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
      this.attributeCodeId = aValue;
      return this;
	}

	/**
	 * This method returns the name of the attribute class for this attribute.
	 * This is either a placeholder string "-" or the fully qualified class name.
	 * This field represents the O-R map and cannot be null in a database.
	 * 
	 * @return the attributeClassName
	 */
	@Override
	public String getAttributeClassName()
	{
		return attributeClassName;
	}


	/**
	 * This field is part of the primary key and cannot be null in a database.
	 * 
	 * @param aValue the attributeClassName to set
	 */
	@Override
	public BdeLineAttribDO setAttributeClassName(String aValue)
	{
      // Null is rejected because this field is part of the key; a new object starts with the
      // placeholder "-", not null.
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
      this.attributeClassName = aValue;
      return this;
	}
   
	/* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeDataObject#getData()
	 */
	@Override
	public String getData()
	{			
		return data;
	}
	

	/* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeDataObject#setData(java.lang.String)
	 */
	@Override
	public BdeLineAttribDO setData(String aValue)
	{
      // Data is the only text column that may be null here, and it is limited to 1024 characters.
      DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB", "A_DATA", 1024, 0, false);
      this.data = aValue;
      return this;
	}

	/**
	 * @return the attributeClassId
	 */
	public Long getAttributeClassId()
	{
		return attributeClassId;
	}

	/**
	 * @param aValue the attributeClassId to set
	 */
	@Override
	public BdeLineAttribDO setAttributeClassId(Long aValue)
	{
      DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
      this.attributeClassId = aValue;
      return this;
	}

	/**
	 * This method returns an enum representation of the failure type which occurred when
	 * validating the data object contained in this attribute data.
	 * 
	 * @return the validationFailure
	 */
	@Override
	public ValidationFailure getValidationFailure()
	{
		// The stored flag, possibly null, is mapped back to the enum; what a null or unknown flag
		// returns is up to getForFlag.
		return ValidationFailure.getForFlag(validationFailure);
	}

	/**
	 * Stores the flag of the given failure type, or null if none is given.
	 * 
	 * @param aValue the validationFailure to set
	 */
	@Override
	public BdeLineAttribDO setValidationFailure(ValidationFailure aValue)
	{
		// Null clears the stored failure so the column is written as null instead of a flag value.
		if (aValue != null) {
			this.validationFailure = aValue.getFlag();
		} else {
			this.validationFailure = null;
		}
      return this;
	}

	public Long getUserId() {
		return this.userId;
	}
	
 /**
  * {@inheritDoc}
  *
  * @see com.peldato.util.persistence.AttributeDataObject#setUserId(Long)
  */
	@Override
	public BdeLineAttribDO setUserId(Long aValue) {
      // The field defaults to 0 but may not be set to null, since the column is not nullable.
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
	}
   
 /**
  * {@inheritDoc}
  *
  * @see com.peldato.util.persistence.AttributeDataObject#getStamp()
  */
	@Override
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
	
 /**
  * {@inheritDoc}
  *
  * @see com.peldato.util.persistence.AttributeDataObject#setStamp(Date)
  */
	@Override
	public BdeLineAttribDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB", "STAMP", 11, 3, false);
      this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}
	
 /**
  * {@inheritDoc}
  *
  * @see com.peldato.util.persistence.AttributeDataObject#setCreated(Date)
  */
	@Override
	public BdeLineAttribDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB", "CREATED", 11, 3, false);
      this.created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
	}

	/* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeDataObject#setAttributeCodeDataObject(com.peldato.util.persistence.AttributeCodeDataObject)
	 */
   @Override
   public BdeLineAttribDO setAttributeCodeDataObject(BdeLineAttribCodeDO aAttributeCodeDataObject)
	{
		// Not persisted and not part of equals or hashCode; it holds the resolved code for display
		// and translation.
		this.attribCodeDataObject = aAttributeCodeDataObject;
      return this;
	}

	/* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeDataObject#getAttributeCodeDataObject()
	 */
	@Override
	public BdeLineAttribCodeDO getAttributeCodeDataObject()
	{
		return this.attribCodeDataObject;
	}

	/* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeDataObject#setAttributeClass(com.peldato.util.persistence.AttributeClassDataObject)
	 */
	@Override
   public BdeLineAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass)
	{
		this.attribClass = aAttributeClass;
      return this;
	}

	/* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeDataObject#getAttributeClass()
	 */
	@Override
	public GloAttributeClassDO getAttributeClass()
	{
		return this.attribClass;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject)
	{
		// equality is based on the primary key fields only
		if (this == aObject) return true;

		if (aObject == null) return false;

		// Only the three key fields are compared below; data, user, stamp and the transient
		// references never affect equality.
		if (getClass() != aObject.getClass()) return false;

		final BdeLineAttribDO other = (BdeLineAttribDO) aObject;

		if (lineId == null)
		{
			if (other.lineId != null) return false;
		}
		else if (!lineId.equals(other.lineId)) return false;

		if (attributeCodeId == null)
		{
			if (other.attributeCodeId != null) return false;
		}
		else if (!attributeCodeId.equals(other.attributeCodeId)) return false;

		// Two attributes of the same line and code differ when their class names differ, including
		// the "-" placeholder versus a real class name.
		if (attributeClassName == null)
		{
			if (other.attributeClassName != null) return false;
		}
		else if (!attributeClassName.equals(other.attributeClassName)) return false;
		return true;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		// The default "-" keeps the class name non-null, but line and code ids start null, so a
		// freshly built object throws here until both are set.
		if (lineId == null)
		     throw new IllegalStateException("Identifier lineId is null!");
		hashCode = PRIME * hashCode + lineId.hashCode();

		if (attributeCodeId == null)
		     throw new IllegalStateException("Identifier attributeCodeId is null!");
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();

		if (attributeClassName == null)
		     throw new IllegalStateException("Identifier attributeClassName is null!");
		hashCode = PRIME * hashCode + attributeClassName.hashCode();
		return hashCode;
	}
	
	/**
	 * This methods returns a string representation for debugging purposes.
	 * 
	 * @return String used for debugging purposes
	 */
	@Override
	public String toString()
	{
		return toString(true); 
	}

	/**
	 * This method returns a string representation of this data object, tracing
	 * referenced data objects if instructed to do so.
	 * 
	 * @param aTrace flag indicating if referenced data objects should be traced recursively
	 * @return String used for debugging purposes
	 */
	public String toString(boolean aTrace)
	{
		// With aTrace true, referenced objects such as the code and class are included recursively
		// in the output.
		return DataObjectUtility.toString(this, aTrace);
	}
}
