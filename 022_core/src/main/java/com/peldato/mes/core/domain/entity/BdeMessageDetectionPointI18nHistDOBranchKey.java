package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeMessageDetectionPointI18nHistDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = -729849502L;

	private String i18nLocale;
	private Long detectionPointId;
	/**
	 * The stamp is a timestamp, so equality includes milliseconds; two keys a millisecond apart
	 * are different.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Creates a new instance of this class.
	 */
	public BdeMessageDetectionPointI18nHistDOBranchKey() {}

	/**
	 * Creates a new instance of this class.
	 * All needed fields needs to be defined.
	 */
	public BdeMessageDetectionPointI18nHistDOBranchKey(final String aI18nLocale, final Long aDetectionPointId, final Date aChangeStamp)
	{
		// Each value is checked before it is assigned, so a bad argument stops construction before
		// that field is set.
		DataObjectUtility.testFormat(aI18nLocale, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aDetectionPointId, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "DETECTION_POINT_ID", 19, 0, false);
		this.detectionPointId = aDetectionPointId;
		DataObjectUtility.testFormat(aChangeStamp, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// The stamp is copied so that later changes to the caller's Date do not change this key.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	// get/set methods

	public String getI18nLocale()
	{
		return this.i18nLocale;
	}

	public BdeMessageDetectionPointI18nHistDOBranchKey setI18nLocale(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getDetectionPointId()
	{
		return this.detectionPointId;
	}

	public BdeMessageDetectionPointI18nHistDOBranchKey setDetectionPointId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "DETECTION_POINT_ID", 19, 0, false);
		this.detectionPointId = aValue;
		return this;
	}

	public Date getChangeStamp()
	{
		// Calling this getter on a key made with the
		// no-argument constructor before setChangeStamp returns null.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	public BdeMessageDetectionPointI18nHistDOBranchKey setChangeStamp(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Returns a hash code value for this object.
	 * This method is supported for the benefit of hash tables such as those provided by HashMap.
	 *
	 * @return hash code value
	 */
	@Override
	public int hashCode()
	{
    		final int PRIME = 31;
    		int hashCode = 1;
    		// A key with any null field cannot be hashed; set all three fields before using the
    		// key in a hash-based collection.
    		if (this.i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
    		hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
    		if (this.detectionPointId == null) throw new IllegalStateException("Identifier detectionPointId is null!");
    		hashCode = PRIME * hashCode + this.detectionPointId.hashCode();
    		if (this.changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
    		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    		return hashCode;
	}

	/**
	 * Compares this object with another object of the same class.
	 * The objects are equal if all primary keys
	 * are equal.
	 *
	 * @param aObject The object used for comparison.
	 * @return returns true if objects are equal, otherwise false.
	 */
	@Override
	public boolean equals( Object aObject )
	{
		if ( this == aObject )
		{
			return true;
		}
		if ( aObject == null )
		{
			return false;
		}
		if ( getClass() != aObject.getClass() )
		{
			return false;
		}
		final BdeMessageDetectionPointI18nHistDOBranchKey other = (BdeMessageDetectionPointI18nHistDOBranchKey)aObject;
		// equals allows null fields and hashCode does not, so two empty keys are equal but neither
		// can be hashed.
		if ( this.i18nLocale == null )
		{
			if ( other.i18nLocale != null )
			{
				return false;
			}
		}
		else if ( !this.i18nLocale.equals( other.i18nLocale ) )
		{
			return false;
		}
		if ( this.detectionPointId == null )
		{
			if ( other.detectionPointId != null )
			{
				return false;
			}
		}
		else if ( !this.detectionPointId.equals( other.detectionPointId ) )
		{
			return false;
		}
		if ( this.changeStamp == null )
		{
			if ( other.changeStamp != null )
			{
				return false;
			}
		}
		else if ( !this.changeStamp.equals( other.changeStamp ) )
		{
			return false;
		}
		return true;
	}

	/**
	 * Returns a string representation of this object.
	 *
	 * @return Returns the display string with the key values of this object.
	 */
	@Override
	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}

}
