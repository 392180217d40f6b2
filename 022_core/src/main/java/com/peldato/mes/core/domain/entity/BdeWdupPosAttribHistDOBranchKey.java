package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeWdupPosAttribHistDOBranchKey implements Serializable
{

    @Transient
    private static final long serialVersionUID = -527955139L;

	private Long attributeCodeId;
	private Long id;
	private Long wdupId;
	private String attributeClassName;	
	/**
	 * The TIMESTAMP mapping matches the entity's changeStamp so that key and entity compare the
	 * same values.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Constructs an uninitialized BdeWdupPosAttribHistDOBranchKey object.
	 */
	public BdeWdupPosAttribHistDOBranchKey()
	{
	}

	/**
	 * Constructs a fully initialized BdeWdupPosAttribHistDOBranchKey object.
	 *
	 */
	public BdeWdupPosAttribHistDOBranchKey(Long aAttributeCodeId, Long aId, Long aWdupId, String aAttributeClassName, Date aChangeStamp)
	{
		// Each argument is validated with the same table, column, length and scale as the matching
		// entity setter before it is stored.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aAttributeCodeId, false, "WDUP_POS_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;
		com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "WDUP_POS_ATTRIB_HIST", "ID", 19, 0, false);
		this.id = aId;
		com.peldato.util.persistence.DataObjectUtility.testFormat(aWdupId, false, "WDUP_POS_ATTRIB_HIST", "WDUP_ID", 19, 0, false);
		this.wdupId = aWdupId;
		com.peldato.util.persistence.DataObjectUtility.testFormat(aAttributeClassName, false, "WDUP_POS_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aAttributeClassName;
		com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "WDUP_POS_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
		// aChangeStamp is dereferenced to copy it. A null that reaches this line throws
		// NullPointerException.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Returns attributeCodeId.
	 *
	 * @return Returns attributeCodeId.
	 */
	public Long getAttributeCodeId()
	{
		return this.attributeCodeId;
	}

	/**
	 * Sets attributeCodeId to the specified value.
	 *
	 * @param aValue The attributeCodeId to set.
	 */
	public BdeWdupPosAttribHistDOBranchKey setAttributeCodeId(Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}

	/**
	 * Returns id.
	 *
	 * @return Returns id.
	 */
	public Long getId()
	{
		return this.id;
	}

	/**
	 * Sets id to the specified value.
	 *
	 * @param aValue The id to set.
	 */
	public BdeWdupPosAttribHistDOBranchKey setId(Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns wdupId.
	 *
	 * @return Returns wdupId.
	 */
	public Long getWdupId()
	{
		return this.wdupId;
	}

	/**
	 * Sets wdupId to the specified value.
	 *
	 * @param aValue The wdupId to set.
	 */
	public BdeWdupPosAttribHistDOBranchKey setWdupId(Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "WDUP_ID", 19, 0, false);
		this.wdupId = aValue;
		return this;
	}

	/**
	 * Returns attributeClassName.
	 *
	 * @return Returns attributeClassName.
	 */
	public String getAttributeClassName()
	{
		return this.attributeClassName;
	}

	/**
	 * Sets attributeClassName to the specified value.
	 *
	 * @param aValue The attributeClassName to set.
	 */
	public BdeWdupPosAttribHistDOBranchKey setAttributeClassName(String aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aValue;
		return this;
	}

	/**
	 * Returns changeStamp.
	 *
	 * @return Returns changeStamp.
	 */
	public Date getChangeStamp()
	{
		// After the no-argument constructor this field is null, and this call then returns
		// null.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	/**
	 * Sets changeStamp to the specified value.
	 *
	 * @param aValue The changeStamp to set.
	 */
	public BdeWdupPosAttribHistDOBranchKey setChangeStamp(Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
		// The input is copied so the key cannot be changed through the caller's Date.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}


    /* ******************************************************************************
	 * Service methods
	 */


	/**
	 * Computes the hashcode.
	 *
	 * @return hash code
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		{
			// The fields are hashed in the same order as in the entity's hashCode, so a key and
			// its entity with equal identifiers produce the same hash.
			if(attributeCodeId == null) throw new IllegalStateException("Identifier attributeCodeId is null!");
			hashCode = PRIME * hashCode + attributeCodeId.hashCode();
		}
		{
			if(id == null) throw new IllegalStateException("Identifier id is null!");
			hashCode = PRIME * hashCode + id.hashCode();
		}
		{
			if(wdupId == null) throw new IllegalStateException("Identifier wdupId is null!");
			hashCode = PRIME * hashCode + wdupId.hashCode();
		}
		{
			if(attributeClassName == null) throw new IllegalStateException("Identifier attributeClassName is null!");
			hashCode = PRIME * hashCode + attributeClassName.hashCode();
		}
		{
			if(changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		}
		return hashCode;
	}

	/**
	 * The exact class is compared, so subclasses never compare equal to this key.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if(this == aObject)
			return true;
		if(aObject == null)
			return false;
		if(getClass() != aObject.getClass())
			return false;

		BdeWdupPosAttribHistDOBranchKey other = (BdeWdupPosAttribHistDOBranchKey)aObject;
		{
			// Null fields compare equal to null, but hashCode throws for the same state.
			if(attributeCodeId == null)
			{
				if(other.attributeCodeId != null)
					return false;
			}
			else if(!attributeCodeId.equals(other.attributeCodeId))
				return false;
		}
		{
			if(id == null)
			{
				if(other.id != null)
					return false;
			}
			else if(!id.equals(other.id))
				return false;
		}
		{
			if(wdupId == null)
			{
				if(other.wdupId != null)
					return false;
			}
			else if(!wdupId.equals(other.wdupId))
				return false;
		}
		{
			if(attributeClassName == null)
			{
				if(other.attributeClassName != null)
					return false;
			}
			else if(!attributeClassName.equals(other.attributeClassName))
				return false;
		}
		{
			if(changeStamp == null)
			{
				if(other.changeStamp != null)
					return false;
			}
			else if(!changeStamp.equals(other.changeStamp))
				return false;
		}
		return true;
	}

    /**
     * Returns a string representation of this key.
     *
     * @return string representing the key
     */
    @Override
    public String toString()
    {
		// The relations flag is always true for keys.
		return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }

}
