/*
 * Holds the three primary-key values of a CUSTOM_ENTITY_ATTRIB row and serves as the @IdClass of
 * GloCustomEntityAttribDO, so its field names and types match that entity's @Id fields. The
 * setters and the three-argument constructor pass each value through DataObjectUtility.testFormat
 * with the same column arguments the entity uses. Equality and hashing follow the entity's rules
 * over the same three fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Key class for Domain object GLO.CUSTOM_ENTITY_ATTRIB.<br>
 */
@Embeddable
public class GloCustomEntityAttribDOBranchKey
	implements Serializable
{
	
	@SuppressWarnings("javadoc")
	@Transient
	private static final long serialVersionUID = -120972954L;
	
	/**
	 * After the default constructor all three fields are null, and hashCode throws until every one
	 * of them has been set.
	 */
	private Long id;
	
	private Long attributeCodeId;
	
	private String attributeClassName;
	
	
	/**
	 * Default constructor. Primary key members will be NULL.
	 */
	public GloCustomEntityAttribDOBranchKey()
	{
		super();
	}
	
	/**
	 * Runs testFormat on each part before assigning it, in the order id, attribute code id, class
	 * name, with the lengths 19, 19 and 80 used by the entity's columns.
	 */
	public GloCustomEntityAttribDOBranchKey(Long aId, Long aAttributeCodeId, String aAttributeClassName)
	{
		super();
		
		DataObjectUtility.testFormat(aId, false, "CUSTOM_ENTITY_ATTRIB", "ID", 19, 0, false);
		this.id = aId;
		
		DataObjectUtility.testFormat(aAttributeCodeId, false, "CUSTOM_ENTITY_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;
		
		DataObjectUtility.testFormat(aAttributeClassName, false, "CUSTOM_ENTITY_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aAttributeClassName;
	}
	
	/**
	 * ID
	 * 
	 * @return LONG NOT NULL
	 */
	public Long getId()
	{
		return id;
	}
	
	/**
	 * ID
	 * 
	 * @param aValue
	 *            LONG NOT NULL
	 * @return {@link GloCustomEntityAttribDOBranchKey} for method concatenation
	 */
	public GloCustomEntityAttribDOBranchKey setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	/**
	 * ATTRIBUTE_CODE_ID
	 * 
	 * @return LONG NOT NULL
	 */
	public Long getAttributeCodeId()
	{
		return attributeCodeId;
	}
	
	/**
	 * ATTRIBUTE_CODE_ID
	 * 
	 * @param aValue
	 *            LONG NOT NULL
	 * @return {@link GloCustomEntityAttribDOBranchKey} for method concatenation
	 */
	public GloCustomEntityAttribDOBranchKey setAttributeCodeId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}
	
	/**
	 * ATTRIBUTE_CLASS_NAME
	 * 
	 * @return STRING NOT NULL
	 */
	public String getAttributeClassName()
	{
		return attributeClassName;
	}
	
	/**
	 * ATTRIBUTE_CLASS_NAME
	 * 
	 * @param aValue
	 *            STRING NOT NULL
	 * @return {@link GloCustomEntityAttribDOBranchKey} for method concatenation
	 */
	public GloCustomEntityAttribDOBranchKey setAttributeClassName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aValue;
		return this;
	}
	
	/**
	 * Uses the same 31-based combination as the entity, so a key and an entity with equal fields
	 * hash alike. For example, id 5, code 7 and name "B" (hash 66) give 31+5=36, then
	 * 31*36+7=1123, then 31*1123+66=34879. Throws IllegalStateException when any part is null.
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
	 * Compares field by field and tolerates nulls; because getClass() must match, a key never
	 * equals an entity even when both hold the same values.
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
		final GloCustomEntityAttribDOBranchKey other = (GloCustomEntityAttribDOBranchKey) aObject;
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
	 * Always passes true as the trace flag, as the entity's no-argument toString does.
	 */
	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
	
}
