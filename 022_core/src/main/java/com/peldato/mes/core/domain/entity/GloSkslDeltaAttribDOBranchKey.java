package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class declares the persistence of table SKSL_DELTA_ATTRIB.
 * <br>
 * Class provides the primary key to access the table (table "SKSL_DELTA_ATTRIB").
 */
@Embeddable
public class GloSkslDeltaAttribDOBranchKey
implements Serializable
{
	// constants

	/** Serial Version UID */
    @Transient
	private static final long serialVersionUID = 2013525675L;

	// member variables

	/** determine bedarfs id */
	private Long bedarfId;

	/** particular batch of cargo */
	private Long chargeNr;

	/** sequence code as internal database handle */
	private Long objectId;

	/** position of cargo per batch (charge nr) */
	private Long positionNr;

	/** active plant number */
	private Long waNr;

	/** determine werk-nr (shop-id, guide-id) */
	private Long werkId;

	/** Attribute code ID. */
	private Long attributeCodeId;

	/** Attribute class name. */
	private String attributeClassName;

	// Constructors

	/**
	 * Empty constructor.
	 */
	public GloSkslDeltaAttribDOBranchKey()
	{

	}

	/**
	 * Standard constructor.
	 *
	 * @param aBedarfId the bedarf id
	 * @param aChargeNr the charge number
	 * @param aObjectId the sequence code as internal database handle
	 * @param aPositionNr the position number
	 * @param aWaNr the WA number
	 * @param aWerkId the werk id
	 * @param aAttributeCodeId the attribute code ID
	 * @param aAttributeClassName the attribute class name
	 */
	public GloSkslDeltaAttribDOBranchKey(final Long aBedarfId, final Long aChargeNr, final Long aObjectId, final Long aPositionNr, final Long aWaNr, final Long aWerkId, final Long aAttributeCodeId, final String aAttributeClassName)
	{
		// Each argument is checked before it is stored, in the same order as the entity's @Id
		// fields. If a check throws, the fields after it stay null.
		DataObjectUtility.testFormat(aBedarfId, false, "SKSL_DELTA_ATTRIB", "BEDARF_ID", 19, 0, false);
		this.bedarfId = aBedarfId;
		DataObjectUtility.testFormat(aChargeNr, false, "SKSL_DELTA_ATTRIB", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aChargeNr;
		DataObjectUtility.testFormat(aObjectId, false, "SKSL_DELTA_ATTRIB", "OBJECT_ID", 19, 0, false);
		this.objectId = aObjectId;
		// POSITION_NR uses length 10, matching the entity; the other numeric keys use 19.
		DataObjectUtility.testFormat(aPositionNr, false, "SKSL_DELTA_ATTRIB", "POSITION_NR", 10, 0, false);
		this.positionNr = aPositionNr;
		DataObjectUtility.testFormat(aWaNr, false, "SKSL_DELTA_ATTRIB", "WA_NR", 19, 0, false);
		this.waNr = aWaNr;
		DataObjectUtility.testFormat(aWerkId, false, "SKSL_DELTA_ATTRIB", "WERK_ID", 19, 0, false);
		this.werkId = aWerkId;
		DataObjectUtility.testFormat(aAttributeCodeId, false, "SKSL_DELTA_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;
		// The class name is limited to 80 characters and may not be null.
		DataObjectUtility.testFormat(aAttributeClassName, false, "SKSL_DELTA_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aAttributeClassName;
	}

	// public

	/**
	 * Gets the bedarf id
	 *
	 * @return the bedarfId
	 */
	public Long getBedarfId()
	{
		return bedarfId;
	}

	/**
	 * Sets the bedarf id
	 *
	 * @param aValue the bedarfId to set
	 * @return the key object
	 */
	public GloSkslDeltaAttribDOBranchKey setBedarfId(final Long aValue)
	{
		// The same column check as in the entity setter is applied, so a key and an entity accept
		// the same values.
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "BEDARF_ID", 19, 0, false);
		bedarfId = aValue;
		return this;
	}

	/**
	 * Gets the charge number
	 *
	 * @return the chargeNr
	 */
	public Long getChargeNr()
	{
		return chargeNr;
	}

	/**
	 * Sets the charge number
	 *
	 * @param aValue the chargeNr to set
	 * @return the key object
	 */
	public GloSkslDeltaAttribDOBranchKey setChargeNr(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "CHARGE_NR", 19, 0, false);
		chargeNr = aValue;
		return this;
	}

	/**
	 * Gets the sequence code as internal database handle
	 *
	 * @return the objectId
	 */
	public Long getObjectId()
	{
		return objectId;
	}

	/**
	 * Sets the sequence code as internal database handle
	 *
	 * @param aValue the objectId to set
	 * @return the key object
	 */
	public GloSkslDeltaAttribDOBranchKey setObjectId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	/**
	 * Gets the position number
	 *
	 * @return the positionNr
	 */
	public Long getPositionNr()
	{
		return positionNr;
	}

	/**
	 * Sets the position number
	 *
	 * @param aValue the positionNr to set
	 * @return the key object
	 */
	public GloSkslDeltaAttribDOBranchKey setPositionNr(final Long aValue)
	{
		// The length is 10 here too, matching the entity's POSITION_NR mapping.
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "POSITION_NR", 10, 0, false);
		positionNr = aValue;
		return this;
	}

	/**
	 * Gets the WA number
	 *
	 * @return the waNr
	 */
	public Long getWaNr()
	{
		return waNr;
	}

	/**
	 * Sets the WA number
	 *
	 * @param aValue the waNr to set
	 * @return the key object
	 */
	public GloSkslDeltaAttribDOBranchKey setWaNr(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "WA_NR", 19, 0, false);
		waNr = aValue;
		return this;
	}

	/**
	 * Gets the werk id
	 *
	 * @return the werkId
	 */
	public Long getWerkId()
	{
		return werkId;
	}

	/**
	 * Sets the werk id
	 *
	 * @param aValue the werkId to set
	 * @return the key object
	 */
	public GloSkslDeltaAttribDOBranchKey setWerkId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}

	/**
	 * Gets the attribute code ID.
	 *
	 * @return the attribute code ID
	 */
	public Long getAttributeCodeId()
	{
		return attributeCodeId;
	}

	/**
	 * Sets the attribute code ID.
	 *
	 * @param aValue the attribute code ID
	 * @return the key object
	 */
	public GloSkslDeltaAttribDOBranchKey setAttributeCodeId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	/**
	 * Gets the attribute class name.
	 *
	 * @return the attribute class name
	 */
	public String getAttributeClassName ()
	{
		return attributeClassName;
	}

	/**
	 * Sets the attribute class name.
	 *
	 * @param aValue the attribute class name
	 * @return the key object
	 */
	public GloSkslDeltaAttribDOBranchKey setAttributeClassName (final String aValue)
	{
		// The key's class name starts as null, not "-" as in the entity. It has to be set
		// explicitly when the empty constructor is used.
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}

	//
	// java.lang.Object implementation

	/**
	 * {@inheritDoc}
	 */
	public int hashCode()
    {
		// The formula and field order must stay identical to GloSkslDeltaAttribDO.hashCode.
		// Otherwise an entity and its key would hash differently.
		int hashCode = 1;
		final int PRIME = 31;

		// A key built with the empty constructor has every field null. Hashing it throws
		// IllegalStateException until all eight fields are set.
		if (bedarfId == null)
        {
        	throw new IllegalStateException("Identifier bedarfId is null!");
        }
		hashCode = PRIME * hashCode + bedarfId.hashCode();

		if (chargeNr == null)
        {
        	throw new IllegalStateException("Identifier chargeNr is null!");
        }
		hashCode = PRIME * hashCode + chargeNr.hashCode();

		if (objectId == null)
        {
        	throw new IllegalStateException("Identifier objectId is null!");
        }
		hashCode = PRIME * hashCode + objectId.hashCode();

		if (positionNr == null)
        {
        	throw new IllegalStateException("Identifier positionNr is null!");
        }
		hashCode = PRIME * hashCode + positionNr.hashCode();

		if (waNr == null)
        {
        	throw new IllegalStateException("Identifier waNr is null!");
        }
		hashCode = PRIME * hashCode + waNr.hashCode();

		if (werkId == null)
        {
        	throw new IllegalStateException("Identifier werkId is null!");
        }
		hashCode = PRIME * hashCode + werkId.hashCode();

		if (attributeCodeId == null)
        {
        	throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();

		if (attributeClassName == null)
        {
        	throw new IllegalStateException("Identifier attributeClassName is null!");
        }
		// The string hash of the class name is folded in last. Example: with all seven numeric
		// keys at 0, the hash before this step is 31^7 = 27512614111, which wraps to the int value
		// 1742810335.
		hashCode = PRIME * hashCode + attributeClassName.hashCode();

		return hashCode;
		
    }

	/**
	 * {@inheritDoc}
	 */
	public boolean equals (final Object aObject)
    {
		if (this == aObject)
		{
			return true;
		}
		
		if (aObject == null)
		{
			return false;
		}
		
		// An exact class match is required, so a subclass key never equals this one.
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		
		final GloSkslDeltaAttribDOBranchKey other = (GloSkslDeltaAttribDOBranchKey) aObject;

		// Null fields are compared without throwing, and two nulls count as equal. This lets
		// equals work on partly filled keys, where hashCode would throw.
		if (bedarfId == null)
		{
			if (other.bedarfId != null)
			{
				return false;
			}
		}
		else if (!bedarfId.equals(other.bedarfId))
		{
			return false;
		}

		if (chargeNr == null)
		{
			if (other.chargeNr != null)
			{
				return false;
			}
		}
		else if (!chargeNr.equals(other.chargeNr))
		{
			return false;
		}

		if (objectId == null)
		{
			if (other.objectId != null)
			{
				return false;
			}
		}
		else if (!objectId.equals(other.objectId))
		{
			return false;
		}

		if (positionNr == null)
		{
			if (other.positionNr != null)
			{
				return false;
			}
		}
		else if (!positionNr.equals(other.positionNr))
		{
			return false;
		}

		if (waNr == null)
		{
			if (other.waNr != null)
			{
				return false;
			}
		}
		else if (!waNr.equals(other.waNr))
		{
			return false;
		}

		if (werkId == null)
		{
			if (other.werkId != null)
			{
				return false;
			}
		}
		else if (!werkId.equals(other.werkId))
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

	/** {@inheritDoc} */
	@Override
	public String toString ()
	{
		// Trace is always true here, matching the entity's plain toString.
		return DataObjectUtility.toString(this, true);
	}
}
