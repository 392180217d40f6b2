/*
 * Holds the four-part primary key of the ERP_GRP_REF_ATTRIB_HIST history entity. Its fields carry
 * the same names and types as the entity's @Id fields, so it can act as that entity's @IdClass.
 * The full constructor and each setter pass every value to DataObjectUtility.testFormat with the
 * same column settings the entity uses before storing it. The change stamp is copied on the way in
 * and out, and equals, hashCode and toString work the same way as the entity's.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeErpGrpRefAttribHistDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 351730262L;

	private Long erpGrpId;

	private Long attributeCodeId;

	private String attributeClassName;

	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * No-argument constructor for the persistence provider; it leaves every field null, so
	 * hashCode throws until all four key fields are set.
	 */
	public BdeErpGrpRefAttribHistDOBranchKey()
	{
	}

	/**
	 * Checks the values in key order, so the first value that fails testFormat stops construction
	 * before any later field is checked.
	 */
	public BdeErpGrpRefAttribHistDOBranchKey(Long aErpGrpId, Long aAttributeCodeId, String aAttributeClassName, Date aChangeStamp )
	{
		DataObjectUtility.testFormat( aErpGrpId, false, "ERP_GRP_REF_ATTRIB_HIST", "ERP_GRP_ID", 10, 0, false );
		this.erpGrpId = aErpGrpId;
		DataObjectUtility.testFormat( aAttributeCodeId, false, "ERP_GRP_REF_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false );
		this.attributeCodeId = aAttributeCodeId;
		DataObjectUtility.testFormat( aAttributeClassName, false, "ERP_GRP_REF_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false );
		this.attributeClassName = aAttributeClassName;
		DataObjectUtility.testFormat( aChangeStamp, false, "ERP_GRP_REF_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false );
		// Copies the caller's Date so that later changes to it cannot alter this key.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getErpGrpId( )
	{
		return this.erpGrpId;
	}

	public BdeErpGrpRefAttribHistDOBranchKey setErpGrpId(Long aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "ERP_GRP_REF_ATTRIB_HIST", "ERP_GRP_ID", 10, 0, false );
		this.erpGrpId = aValue;
        return this;
	}
	public Long getAttributeCodeId( )
	{
		return this.attributeCodeId;
	}

	public BdeErpGrpRefAttribHistDOBranchKey setAttributeCodeId(Long aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "ERP_GRP_REF_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false );
		this.attributeCodeId = aValue;
        return this;
	}
	public String getAttributeClassName( )
	{
		return this.attributeClassName;
	}

	public BdeErpGrpRefAttribHistDOBranchKey setAttributeClassName(String aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "ERP_GRP_REF_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false );
		this.attributeClassName = aValue;
        return this;
	}
	public Date getChangeStamp( )
	{
		// Like the entity's getter, calling this before a stamp is set returns null.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	public BdeErpGrpRefAttribHistDOBranchKey setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "ERP_GRP_REF_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false );
		// Stored as a copy, for the same reason as in the constructor.
		this.changeStamp = new Date(aValue.getTime());
        return this;
	}

	/**
	 * Uses the same formula over the same four fields as the entity, so a key and an entity built
	 * from equal values get the same hash, 957249 for the entity's worked example. Because the
	 * setters can change these fields, do not modify a key while it sits in a hash-based
	 * collection.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		if (erpGrpId == null)
			throw new IllegalStateException("Identifier erpGrpId is null!");
		else
			hashCode = PRIME * hashCode + erpGrpId.hashCode();
		if (attributeCodeId == null)
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		else
			hashCode = PRIME * hashCode + attributeCodeId.hashCode();
		if (attributeClassName == null)
			throw new IllegalStateException("Identifier attributeClassName is null!");
		else
			hashCode = PRIME * hashCode + attributeClassName.hashCode();
		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		else
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Two null fields match each other, so keys built with the no-argument constructor compare
	 * equal even though hashing them throws. Through the getClass test, a subclass instance never
	 * equals this class.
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
		final BdeErpGrpRefAttribHistDOBranchKey other = (BdeErpGrpRefAttribHistDOBranchKey) aObject;

		if (erpGrpId == null)
		{
			if (other.erpGrpId != null)
			{
				return false;
			}
		}
		else if (!erpGrpId.equals(other.erpGrpId))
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
		if (changeStamp == null)
		{
			if (other.changeStamp != null)
			{
				return false;
			}
		}
		else if (!changeStamp.equals(other.changeStamp))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		// Trace output is always on, unlike the entity, which also offers a toString(boolean)
		// overload.
		return DataObjectUtility.toString(this, true);
	}
}
