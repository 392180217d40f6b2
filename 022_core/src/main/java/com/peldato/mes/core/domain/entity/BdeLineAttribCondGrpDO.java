/*
 * Maps one row of BDE.LINE_ATTRIB_COND_GRP, which links an attribute code ID to an attribute
 * condition ID over a validity window and records the user and timestamps. The nested COLUMN enum
 * gives each column's caption resource, nullability, length and Java type for generic handling,
 * while the annotated fields carry the JPA mapping. Identity is the triple attributeCodeId,
 * attributeConditionId and created, which BdeLineAttribCondGrpDOBranchKey mirrors through
 * @IdClass. Each setter passes its value and column limits to DataObjectUtility.testFormat before
 * storing it, and returns this so calls can be chained. Dates are copied on the way in and out, so
 * changing a Date passed in or received does not change the entity.
 */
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
 * Entity implementation class for Entity: BdeLineAttribCondGrp
 * 
 */
@Entity
@Table(name = "LINE_ATTRIB_COND_GRP", schema = "BDE")
@IdClass(BdeLineAttribCondGrpDOBranchKey.class)
public class BdeLineAttribCondGrpDO implements Serializable, AttributeConditionGroup<BdeLineAttribCondGrpDO> {
	
	/**
	 * Column information of the persisted table, including the resource ids of the column captions.
	 */
   public static enum COLUMN implements ColumnInfo
	{
		/**
		 * Constructor arguments are caption resource ID, nullable flag, maximum length and Java
		 * type; resource ID 0 means no caption, so toString falls back to the constant name.
		 */
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class),
		VALID_FROM(77851, false, 11, Date.class),
		VALID_TO(77851, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		STAMP(79790, false, 11, Date.class),
		USER_ID(73525, false, 19, Long.class);
		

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
			// Example: ATTRIBUTE_CODE_ID has resource ID 0 and prints as ATTRIBUTE_CODE_ID, while
			// STAMP prints whatever string ResourcePool holds for resource 79790.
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
   private static final long serialVersionUID = -783628398L;

   @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "LINE_ATTRIB_COND_GRP", nullable = false)
   @Id
   private Long attributeCodeId;

   @Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "LINE_ATTRIB_COND_GRP", nullable = false)
   @Id
   private Long attributeConditionId;

   /**
    * This defaults to the moment the object is built, as do created and stamp. The initialisers
    * run one after another, so the three values can differ by a millisecond.
    */
   @Column(name = "VALID_FROM", precision = 3, length = 11, table = "LINE_ATTRIB_COND_GRP", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date validFrom = new Date();

   /**
    * Defaults to the maximum supported date.
    */
   @Column(name = "VALID_TO", precision = 3, length = 11, table = "LINE_ATTRIB_COND_GRP", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date validTo = new Date(32535212399000L);

   /**
    * Because created is part of the key and defaults to construction time, two new objects with
    * equal code and condition IDs still have different keys unless created is set explicitly.
    */
   @Column(name = "CREATED", precision = 3, length = 11, table = "LINE_ATTRIB_COND_GRP", nullable = false)
   @Id
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();

   @Column(name = "STAMP", precision = 3, length = 11, table = "LINE_ATTRIB_COND_GRP", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();

   /**
    * Responsible person who did the change on this setting
    */
   @Column(name = "USER_ID", precision = 0, length = 19, table = "LINE_ATTRIB_COND_GRP", nullable = false)
   private Long userId;

	public Long getAttributeCodeId() {
		return this.attributeCodeId;
	}
	
 /**
  * {@inheritDoc}
  *
  * @see com.peldato.util.persistence.AttributeConditionGroup#setAttributeCodeId(Long)
  */
	@Override
	public BdeLineAttribCondGrpDO setAttributeCodeId(Long aValue) {
      // The second argument false matches the non-nullable COLUMN entry, and length 19 and
      // precision 0 repeat the column definition. The field is assigned only if testFormat returns
      // normally.
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
      this.attributeCodeId = aValue;
      return this;
	}

	public Long getAttributeConditionId() {
		return this.attributeConditionId;
	}
	
 /**
  * {@inheritDoc}
  *
  * @see com.peldato.util.persistence.AttributeConditionGroup#setAttributeConditionId(Long)
  */
	@Override
	public BdeLineAttribCondGrpDO setAttributeConditionId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
      this.attributeConditionId = aValue;
      return this;
	}

	public Date getValidFrom() {
		// Returns a copy, so a caller who modifies the returned Date does not alter the stored
		// value.
		return this.validFrom != null ? new Date(this.validFrom.getTime()) : null;
	}
	
 /**
  * {@inheritDoc}
  *
  * @see com.peldato.util.persistence.AttributeConditionGroup#setValidFrom(Date)
  */
	@Override
	public BdeLineAttribCondGrpDO setValidFrom(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
      // Stores a copy of the argument. A null argument that passes testFormat is stored as null.
      this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
	}

	public Date getValidTo() {
		return this.validTo != null ? new Date(this.validTo.getTime()) : null;
	}
	
 /**
  * {@inheritDoc}
  *
  * @see com.peldato.util.persistence.AttributeConditionGroup#setValidTo(Date)
  */
	@Override
	public BdeLineAttribCondGrpDO setValidTo(Date aValue) {
      // Length 11 and precision 3 match the TIMESTAMP definition shared by all four date columns.
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
      this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}
	
 /**
  * {@inheritDoc}
  *
  * @see com.peldato.util.persistence.AttributeConditionGroup#setCreated(Date)
  */
	@Override
	public BdeLineAttribCondGrpDO setCreated(Date aValue) {
      // Setting created changes the key, so equals and hashCode change with it. An object already
      // filed in a HashSet or HashMap then no longer matches its bucket.
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
      this.created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
	}

	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
	
 /**
  * {@inheritDoc}
  *
  * @see com.peldato.util.persistence.AttributeConditionGroup#setStamp(Date)
  */
	@Override
	public BdeLineAttribCondGrpDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
      // Unlike created, stamp is not part of the key, so updating it leaves equals and hashCode
      // unchanged.
      this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
	}

	public Long getUserId() {
		return this.userId;
	}
	
 /**
  * {@inheritDoc}
  *
  * @see com.peldato.util.persistence.AttributeConditionGroup#setUserId(Long)
  */
	@Override
	public BdeLineAttribCondGrpDO setUserId(Long aValue) {
      // userId is also outside the key and does not affect equality.
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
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

		// The exact-class check means an instance of a subclass never equals an instance of this
		// class, even with the same key values.
		if (getClass() != aObject.getClass()) return false;

		final BdeLineAttribCondGrpDO other = (BdeLineAttribCondGrpDO) aObject;

		// When both sides hold null in a key field, that field counts as equal.
		if (attributeCodeId == null)
		{
			if (other.attributeCodeId != null) return false;
		}
		else if (!attributeCodeId.equals(other.attributeCodeId)) return false;

		if (attributeConditionId == null)
		{
			if (other.attributeConditionId != null) return false;
		}
		else if (!attributeConditionId.equals(other.attributeConditionId)) return false;

		if (created == null)
		{
			if (other.created != null) return false;
		}
		else if (!created.equals(other.created)) return false;
		return true;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Unlike equals, this requires all three key fields to be non-null and throws
		// IllegalStateException otherwise. Example: code ID 1 and condition ID 2 give 31*1+1 = 32,
		// then 31*32+2 = 994, and the result is 31*994 = 30814 plus created.hashCode().
		int hashCode = 1;
		final int PRIME = 31;
		if (attributeCodeId == null)
		     throw new IllegalStateException("Identifier attributeCodeId is null!");
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();

		if (attributeConditionId == null)
		     throw new IllegalStateException("Identifier attributeConditionId is null!");
		hashCode = PRIME * hashCode + attributeConditionId.hashCode();

		if (created == null)
		     throw new IllegalStateException("Identifier created is null!");
		hashCode = PRIME * hashCode + created.hashCode();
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
		// Delegates to toString(boolean) with tracing turned on.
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
		return DataObjectUtility.toString(this, aTrace);
	}
}
