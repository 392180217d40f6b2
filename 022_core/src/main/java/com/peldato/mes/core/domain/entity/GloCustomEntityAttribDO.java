/*
 * Maps one row of the GLO.CUSTOM_ENTITY_ATTRIB table to a JPA entity whose identity is the triple
 * of id, attributeCodeId and attributeClassName, mirrored by the GloCustomEntityAttribDOBranchKey
 * id class. The nested COLUMN enum carries metadata for each column: length, nullability, Java
 * type and label resource. Each persistent setter except setValidationFailure passes its value
 * with matching column arguments to DataObjectUtility.testFormat before storing it, and returns
 * this so calls can be chained. Two transient references, the attribute code object and the
 * attribute class, exist only in memory for the AttributeDataObject contract.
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
 * Domain object for GLO.CUSTOM_ENTITY_ATTRIB.
 */
@Entity
@Table(name = "CUSTOM_ENTITY_ATTRIB", schema = "GLO")
@AttributeFor(GloCustomEntityDO.class)
@IdClass(GloCustomEntityAttribDOBranchKey.class)
public class GloCustomEntityAttribDO
	implements Serializable, AttributeDataObject<GloCustomEntityAttribCodeDO, GloCustomEntityAttribDO,
			GloAttributeClassDO>
{
	
	/**
	 * Enumeration of columns (database). The Enumeration constants are of type {@link ColumnInfo}.
	 */
	@SuppressWarnings("javadoc")
	public enum COLUMN
		implements ColumnInfo
	{
		ID(0, false, 19, Long.class),
		
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),  
		
		ATTRIBUTE_CLASS_NAME(0, false, 80, String.class), 
		
		A_DATA(78119, true, 1024, String.class), 
		
		ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),  
		
		VALIDATION_FAILURE(0, true, 9, ValidationFailure.class), 
		
		USER_ID(81537, false, 19, Long.class), 
		
		STAMP(79790, false, 11, Date.class), 
		
		CREATED(77851, false, 11, Date.class);
		
		private final int			maxLen;
		private final boolean		nullable;
		private final int			resourceId;
		private final Class<?>	type;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class<?> aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		public Class<?> getType()
		{
			return type;
		}
		
		public int getMaxLength()
		{
			return maxLen;
		}
		
		/**
		 * Returns the label from ResourcePool when a resource id is set, e.g. A_DATA looks up
		 * resource 78119, while ID with 0 simply yields "ID".
		 */
		public String toString()
		{
			if (resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			else
			{
				return name();
			}
		}
		
		@Override
		public boolean isNullable()
		{
			return nullable;
		}
		
		@Override
		public int getResourceId()
		{
			return resourceId;
		}
		
	}
	
	@Transient
	private static final long serialVersionUID = 1415008736L;
	@Column(name = "ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_ATTRIB", nullable = false)
	@Id
	private Long id;
	@Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_ATTRIB", nullable = false)
	@Id
	private Long attributeCodeId;
	/**
	 * Part of the composite key; it defaults to "-", so a new object already has a non-null class
	 * name, unlike id and attributeCodeId.
	 */
	@Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "CUSTOM_ENTITY_ATTRIB", nullable = false)
	@Id
	
	private String	attributeClassName	= "-";
	@Column(name = "A_DATA", precision = 0, length = 1024, table = "CUSTOM_ENTITY_ATTRIB", nullable = true)
	private String data;
	@Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_ATTRIB", nullable = true)
	private Long attributeClassId;
	/**
	 * Holds the integer flag of a ValidationFailure rather than the enum itself; the accessors
	 * below convert in both directions.
	 */
	@Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "CUSTOM_ENTITY_ATTRIB", nullable = true)
	private Integer validationFailure;
	/**
	 * userId, stamp and created start at 0 and the construction time, so these NOT NULL columns
	 * hold a value even if they are never set.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_ATTRIB", nullable = false)
	private Long userId		= 0L;
	@Column(name = "STAMP", precision = 3, length = 11, table = "CUSTOM_ENTITY_ATTRIB", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp	= new Date();;
	@Column(name = "CREATED", precision = 3, length = 11, table = "CUSTOM_ENTITY_ATTRIB", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created	= new Date();;
	@Transient
	@I18nTranslatable
	private GloCustomEntityAttribCodeDO attribCodeDataObject;
	@Transient
	private GloAttributeClassDO attribClass;
	
	public GloCustomEntityAttribDO()
	{
		super();
	}
	
	public Class<GloCustomEntityAttribHistDO> getHistoryDataObjectClass()
	{
		return GloCustomEntityAttribHistDO.class;
	}
	
	
	public Long getId()
	{
		return id;
	}
	
	/**
	 * Hands the value to testFormat with the ID column's settings (not nullable, length 19,
	 * precision 0) before assigning it; the other column setters follow the same pattern with
	 * their own column's arguments.
	 */
	public GloCustomEntityAttribDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB", "ID", 19, 0, false);
		id = aValue;
		return this;
	}
	
	public Long getAttributeCodeId()
	{
		return attributeCodeId;
	}
	
	public GloCustomEntityAttribDO setAttributeCodeId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}
	
	public String getAttributeClassName()
	{
		return attributeClassName;
	}
	
	public GloCustomEntityAttribDO setAttributeClassName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}
	
	public String getData()
	{
		return data;
	}
	
	public GloCustomEntityAttribDO setData(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_ATTRIB", "A_DATA", 1024, 0, false);
		data = aValue;
		return this;
	}
	
	public Long getAttributeClassId()
	{
		return attributeClassId;
	}
	
	public GloCustomEntityAttribDO setAttributeClassId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		attributeClassId = aValue;
		return this;
	}
	
	/**
	 * Converts the stored flag back through ValidationFailure.getForFlag, which also receives null
	 * when no flag is stored.
	 */
	public ValidationFailure getValidationFailure()
	{
		return ValidationFailure.getForFlag(validationFailure);
	}
	
	/**
	 * Unlike the other column setters, this one does not call testFormat; passing null clears the
	 * stored flag.
	 */
	public GloCustomEntityAttribDO setValidationFailure(ValidationFailure aValue)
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
	
	public Long getUserId()
	{
		return userId;
	}
	
	public GloCustomEntityAttribDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	
	/**
	 * The date getters and setters copy the Date, so a caller that mutates the returned or passed
	 * object cannot change this entity's timestamps.
	 */
	public Date getStamp()
	{
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}
	
	public GloCustomEntityAttribDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB", "STAMP", 11, 3, false);
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getCreated()
	{
		return (created != null) ? new Date(created.getTime()) : null;
	}
	
	public GloCustomEntityAttribDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB", "CREATED", 11, 3, false);
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	@Override
	public GloCustomEntityAttribDO setAttributeCodeDataObject(GloCustomEntityAttribCodeDO aAttributeCodeDataObject)
	{
		this.attribCodeDataObject = aAttributeCodeDataObject;
		return this;
	}
	
	
	@Override
	public GloCustomEntityAttribCodeDO getAttributeCodeDataObject()
	{
		return attribCodeDataObject;
	}
	
	@Override
	public GloCustomEntityAttribDO setAttributeClass(@SuppressWarnings("hiding") GloAttributeClassDO aAttributeClass)
	{
		this.attribClass = aAttributeClass;
		return this;
	}
	
	
	@Override
	public GloAttributeClassDO getAttributeClass()
	{
		return attribClass;
	}
	
	/**
	 * Compares only the three key fields and treats two nulls as equal, so rows that differ only
	 * in data or timestamps are equal.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		final GloCustomEntityAttribDO other = (GloCustomEntityAttribDO) aObject;
		if (id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else if (!id.equals(other.id))
		{
			return false;
		}
		if (attributeCodeId == null)
		{
			if (other.attributeCodeId != null)
			{
				return false;
			}
		}
		else if (!attributeCodeId.equals(other.attributeCodeId))
		{
			return false;
		}
		if (attributeClassName == null)
		{
			if (other.attributeClassName != null)
			{
				return false;
			}
		}
		else if (!attributeClassName.equals(other.attributeClassName))
		{
			return false;
		}
				return true;
	}
	
	/**
	 * Throws IllegalStateException unless all three key fields are set, so id and attributeCodeId
	 * must be assigned before the object goes into a hash-based collection. Example: id 1,
	 * attributeCodeId 2 and class name "A" (hash 65) give 31*1+1=32, then 31*32+2=994, then
	 * 31*994+65=30879.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		if (id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (attributeCodeId == null)
		{
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();
		if (attributeClassName == null)
		{
			throw new IllegalStateException("Identifier attributeClassName is null!");
		}
		hashCode = PRIME * hashCode + attributeClassName.hashCode();
				return hashCode;
	}
	
	/**
	 * The no-argument form delegates with true, and the flag goes unchanged to
	 * DataObjectUtility.toString.
	 */
	@Override
	public String toString()
	{
		return toString(true);
	}
	
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
	
}
