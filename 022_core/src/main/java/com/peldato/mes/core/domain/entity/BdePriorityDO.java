/*
 * JPA entity for one row of the BDE.PRIORITY table, keyed by code plus plantId through the
 * BdePriorityDOBranchKey id class, with a numeric value, a name, three info texts, two flags and
 * an attribute map that is not persisted. Each setter passes its value to
 * DataObjectUtility.testFormat with the same table, column, nullability, length and precision as
 * its Column mapping before storing it, and returns this so calls can be chained. Date fields are
 * copied on the way in and on the way out. The nested COLUMN enum lists the same columns as
 * metadata for generic code. Equality and hashing use only the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Priorities for work codes
 */
@IdClass(BdePriorityDOBranchKey.class)
@Entity
@AttributeClass(attributeClass = BdePriorityAttribDO.class, attributeCodeClass = BdePriorityAttribCodeDO.class)
@Table(name = "PRIORITY",  schema = "BDE")
@MappedClass(name = "Priority",
      description = "Priorities for work codes",
      since = "9.20.00")
public class BdePriorityDO implements Serializable, HasAttributes<BdePriorityAttribDO, BdePriorityAttribCodeDO, BdePriorityDO>, HasHistory
{		
	@Transient
   private static final long serialVersionUID = -407390795L;
   /**
    * Both timestamps default to the moment the object is constructed, so a new instance already
    * satisfies their not-null columns.
    */
   @Column (name = "STAMP", precision = 3, length = 14, table = "PRIORITY", nullable = false)
   @Temporal (TemporalType.TIMESTAMP)
   private Date stamp = new Date();
   @Column (name = "CREATED", precision = 3, length = 14, table = "PRIORITY", nullable = false)
   @Temporal (TemporalType.TIMESTAMP)
   private Date created = new Date();
   @Column (name = "USER_ID", precision = 0, length = 19, table = "PRIORITY", nullable = false)
   private Long userId;
   /**
    * code and plantId together form the composite key; under IdClass their names and types must
    * match the fields of BdePriorityDOBranchKey.
    */
   @Column (name = "CODE", precision = 0, length = 50, table = "PRIORITY", nullable = false)
   @Id
   private String code;
   @Column (name = "PLANT_ID", precision = 0, length = 19, table = "PRIORITY", nullable = false)
   @Id
   private Long plantId;
   /**
    * Numeric value corresponding with that priority
    */
   @Column (name = "VALUE", precision = 0, length = 9, table = "PRIORITY", nullable = false)
   private Integer value = 0;
   /**
    * Name of priority
    */
   @Column (name = "NAME", precision = 0, length = 1024, table = "PRIORITY", nullable = true)
   private String name;
   /**
    * Additional information about this priority
    */
   @Column (name = "INFO1", precision = 0, length = 1024, table = "PRIORITY", nullable = true)
   private String info1;
   /**
    * Additional information about this priority
    */
   @Column (name = "INFO2", precision = 0, length = 1024, table = "PRIORITY", nullable = true)
   private String info2;
   /**
    * Additional information about this priority
    */
   @Column (name = "INFO3", precision = 0, length = 1024, table = "PRIORITY", nullable = true)
   private String info3;
   /**
    * Flags are stored as Integer 0 or 1 and exposed as Boolean through their accessors; the
    * default 0 reads as false, and the columns also allow null.
    */
   @Column (name = "MARKED_FOR_DELETE", precision = 0, length = 1, table = "PRIORITY", nullable = true)
   private Integer markedForDelete = 0;
   @Column (name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "PRIORITY", nullable = true)
   private Integer hasAttributes = 0;
   /**
    * Not persisted; the outer map is keyed by attribute code, and each inner map is keyed by a
    * string.
    */
   @Transient
   private Map<BdePriorityAttribCodeDO, Map<String, BdePriorityAttribDO>> attributes;

   /* (non-Javadoc)
    * @see com.peldato.util.persistence.HasHistory#getHistoryDataObjectClass()
    */
   @Override
   public Class<BdePriorityHistDO> getHistoryDataObjectClass()
   {
   	// Tells HasHistory users which entity class holds the history records for this one.
   	return BdePriorityHistDO.class;
   }

	public Date getStamp()
	{
		// Returns a copy, so a caller that changes the returned Date does not alter this object's
		// stamp.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdePriorityDO setStamp(Date aValue)
	{
		// The arguments mirror the Column mapping above: not nullable, length 14, precision 3.
		DataObjectUtility.testFormat(aValue, false, "PRIORITY", "STAMP", 14, 3, false);
		// Stores a copy rather than the caller's instance, so later changes to aValue do not leak
		// into this object.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdePriorityDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PRIORITY", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId()
	{
		return userId;
	}

	public BdePriorityDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PRIORITY", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public String getCode()
	{
		return code;
	}

	public BdePriorityDO setCode(String aValue)
	{
		// code is part of hashCode, so changing it on an object already in a hash-based collection
		// leaves it under the wrong bucket.
		DataObjectUtility.testFormat(aValue, false, "PRIORITY", "CODE", 50, 0, false);
		this.code = aValue;
		return this;
	}

	public Long getPlantId()
	{
		return plantId;
	}

	public BdePriorityDO setPlantId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PRIORITY", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	public Integer getValue()
	{
		return value;
	}

	public BdePriorityDO setValue(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PRIORITY", "VALUE", 9, 0, false);
		this.value = aValue;
		return this;
	}

	public String getName()
	{
		return name;
	}

	public BdePriorityDO setName(String aValue)
	{
		// The second argument is true here because NAME, like the INFO columns, is nullable.
		DataObjectUtility.testFormat(aValue, true, "PRIORITY", "NAME", 1024, 0, false);
		this.name = aValue;
		return this;
	}

	public String getInfo1()
	{
		return info1;
	}

	public BdePriorityDO setInfo1(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PRIORITY", "INFO1", 1024, 0, false);
		this.info1 = aValue;
		return this;
	}

	public String getInfo2()
	{
		return info2;
	}

	public BdePriorityDO setInfo2(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PRIORITY", "INFO2", 1024, 0, false);
		this.info2 = aValue;
		return this;
	}

	public String getInfo3()
	{
		return info3;
	}

	public BdePriorityDO setInfo3(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PRIORITY", "INFO3", 1024, 0, false);
		this.info3 = aValue;
		return this;
	}

	public Boolean isMarkedForDelete()
	{
		// String.valueOf turns the stored Integer into "1", "0" or "null", and ValueParser
		// converts that text to a Boolean.
		return ValueParser.format(Boolean.class,  String.valueOf(markedForDelete));
	}

	public BdePriorityDO setMarkedForDelete(Boolean aValue)
	{
		// Null skips validation and clears the column to null; true becomes 1 and false becomes 0
		// before the length-1 check runs.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "PRIORITY", "MARKED_FOR_DELETE", 1, 0, false);
		}
		markedForDelete = temp;
		return this;
	}

	public Boolean isHasAttributes()
	{
		return ValueParser.format(Boolean.class,  String.valueOf(hasAttributes));
	}

	/**
	 * Part of the HasAttributes contract; it stores the flag exactly as setMarkedForDelete does
	 * for its column.
	 */
	@Override
	public BdePriorityDO setHasAttributes(Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "PRIORITY", "HAS_ATTRIBUTES", 1, 0, false);
		}
		hasAttributes = temp;
		return this;
	}

	@Override
	public BdePriorityDO setAttributes(Map<BdePriorityAttribCodeDO, Map<String, BdePriorityAttribDO>> aAttributeMap)
	{
		// Keeps the given map reference as is; this method makes no copy.
		this.attributes = aAttributeMap;
		return this;
	}

	public Map<BdePriorityAttribCodeDO, Map<String, BdePriorityAttribDO>> getAttributes()
	{
		return attributes;
	}
	
	/**
	 * Each constant carries a resource id, nullability, maximum length and Java type. Every
	 * constant here uses resource id 0, so toString returns the plain constant name. The two flags
	 * are typed Boolean to match their accessors, not their Integer storage.
	 */
	public static enum COLUMN implements ColumnInfo
	{
		STAMP                           ( 0, false   , 14  , java.util.Date.class ),
		CREATED                         ( 0, false   , 14  , java.util.Date.class ),
		USER_ID                         ( 0, false   , 19  , java.lang.Long.class ),
		CODE                            ( 0, false   , 50  , java.lang.String.class ),
		PLANT_ID                        ( 0, false   , 19  , java.lang.Long.class ),
		VALUE                           ( 0, false   , 9   , java.lang.Integer.class ),
		NAME                            ( 0, true    , 1024, java.lang.String.class ),
		INFO1                           ( 0, true    , 1024, java.lang.String.class ),
		INFO2                           ( 0, true    , 1024, java.lang.String.class ),
		INFO3                           ( 0, true    , 1024, java.lang.String.class ),
		MARKED_FOR_DELETE               ( 0, true    , 1   , java.lang.Boolean.class ),
		HAS_ATTRIBUTES                  ( 0, true    , 1   , java.lang.Boolean.class )
      ;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type; 

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/* (non-Javadoc)
       * @see com.peldato.util.persistence.ColumnInfo#getType()
       */
      @Override
      public Class getType()
      {
      	return type;
      }

		/* (non-Javadoc)
       * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
       */
      @Override
      public int getMaxLength()
      {
      	return maxLen;
      }

		/* (non-Javadoc)
       * @see java.lang.Object#toString()
       */
      @Override
      public String toString()
      {
      	// A positive id is looked up as a label in ResourcePool; otherwise the constant name is
      	// used, so PLANT_ID prints as "PLANT_ID".
      	if (resourceId > 0) {
      		return ResourcePool.getInstance().getString(resourceId);
      	}
      	return name();
      }

		/* (non-Javadoc)
       * @see com.peldato.util.persistence.ColumnInfo#isNullable()
       */
      @Override
      public boolean isNullable()
      {
      	return nullable;
      }

		/* (non-Javadoc)
       * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
       */
      @Override
      public int getResourceId()
      {
      	return resourceId;
      }
	}
   /*
    * object methods
    */

  	/* (non-Javadoc)
  	 * @see java.lang.Object#equals(java.lang.Object)
  	 */
   @Override
  	public boolean equals(Object aObject)
  	{
  		if (this == aObject)
  			return true;
  		if (aObject == null)
  			return false;
  		// Requires the exact same runtime class, so an instance of a subclass is never equal to a
  		// BdePriorityDO.
  		if (getClass() != aObject.getClass())
  			return false;
  		BdePriorityDO other = (BdePriorityDO) aObject;
  		// Null-safe comparison: two objects whose code is null both count as equal on that field,
  		// and the same rule applies to plantId below.
  		if (code == null) {
  			if (other.code != null)
  				return false;
  		} else if (!code.equals(other.code))
  			return false;
  		if (plantId == null) {
  			if (other.plantId != null)
  				return false;
  		} else if (!plantId.equals(other.plantId))
  			return false;
  		return true;
  	}
   /* (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode()
   {
      // Combines the two keys as 31 * (31 + code.hashCode()) + plantId.hashCode(). For code "A"
      // (hash 65) and plantId 1 (hash 1), that gives 31 * 96 + 1 = 2977.
      final int PRIME = 31;
      int hashCode = 1;
		if (code == null) {
			// Unlike equals, which tolerates null keys, hashCode throws IllegalStateException, so
			// both keys must be set before the object is hashed or placed in a HashMap or HashSet.
			throw new IllegalStateException("Identifier code is null!");
		}
		hashCode = PRIME * hashCode + code.hashCode();
		if (plantId == null) {
			throw new IllegalStateException("Identifier plantId is null!");
		}
		hashCode = PRIME * hashCode + plantId.hashCode();
      return hashCode;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
   	// Uses the trace form of the representation by default.
   	return toString(true);
   }
   /**
    * Returns a string representation of this data object.
    * @param trace whether the standard trace representation is used
    * @return the string representation
    */
   public String toString(boolean trace)
   {
   	// The format is built entirely by DataObjectUtility from this object, using the given trace
   	// flag.
   	return DataObjectUtility.toString(this, trace);
   }


}
