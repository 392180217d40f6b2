/*
 * Holds the seven key values of a PROZ row, with the same names and types as the @Id fields of
 * GloProzDO, which names it as its IdClass. The full constructor and each setter run
 * DataObjectUtility.testFormat on a value before storing it, and dates are copied in and out.
 * equals and hashCode cover all seven fields in the same order as the entity does. equals accepts
 * null fields, while hashCode throws IllegalStateException on any null field.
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
public class GloProzDOBranchKey implements Serializable
{

	@Transient
	private static final long serialVersionUID = -1361167953L;

	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date anlauf;

	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date auslauf;

	private Long kompArt;

	private String kompName;

	private Long maGrpId;

	private Long objectId;

	private Long verCode;

	/**
	 * Leaves all seven fields null, so every setter must be called before hashCode can be used.
	 */
	public GloProzDOBranchKey()
	{
		super();
	}

	/**
	 * Checks and stores the arguments in the declared order. aAnlauf and aAuslauf are dereferenced
	 * for copying, so a null date throws NullPointerException unless testFormat rejects it first.
	 */
	public GloProzDOBranchKey(final Date aAnlauf, final Date aAuslauf, final Long aKompArt, final String aKompName, final Long aMaGrpId, final Long aObjectId,
							  final Long aVerCode)
	{
		super();
		DataObjectUtility.testFormat(aAnlauf, false, "PROZ", "ANLAUF", 11, 3, false);
		// Copies the Date, so the caller's object and the key do not share state.
		this.anlauf = new java.util.Date(aAnlauf.getTime());
		DataObjectUtility.testFormat(aAuslauf, false, "PROZ", "AUSLAUF", 11, 3, false);
		this.auslauf = new java.util.Date(aAuslauf.getTime());
		DataObjectUtility.testFormat(aKompArt, false, "PROZ", "KOMP_ART", 10, 0, false);
		this.kompArt = aKompArt;
		DataObjectUtility.testFormat(aKompName, false, "PROZ", "KOMP_NAME", 50, 0, false);
		this.kompName = aKompName;
		DataObjectUtility.testFormat(aMaGrpId, false, "PROZ", "MA_GRP_ID", 10, 0, false);
		this.maGrpId = aMaGrpId;
		DataObjectUtility.testFormat(aObjectId, false, "PROZ", "OBJECT_ID", 10, 0, false);
		this.objectId = aObjectId;
		DataObjectUtility.testFormat(aVerCode, false, "PROZ", "VER_CODE", 10, 0, false);
		this.verCode = aVerCode;
	}

	public Date getAnlauf()
	{

		// Like the entity getter, reading a date from a key built with
		// the no-arg constructor returns null until the date is set.
		return this.anlauf == null ? null : new java.util.Date(this.anlauf.getTime());
	}

	/**
	 * Unlike GloProzDO.setAnlauf, this setter does not map a null value to null. aValue.getTime()
	 * throws NullPointerException if testFormat lets null through.
	 */
	public GloProzDOBranchKey setAnlauf(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "ANLAUF", 11, 3, false);
		this.anlauf = new java.util.Date(aValue.getTime());
		return this;
	}

	public Date getAuslauf()
	{

		return this.auslauf == null ? null : new java.util.Date(this.auslauf.getTime());
	}

	/**
	 * Behaves like setAnlauf: the value is checked, then copied, and null is not mapped to null.
	 */
	public GloProzDOBranchKey setAuslauf(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "AUSLAUF", 11, 3, false);
		this.auslauf = new java.util.Date(aValue.getTime());
		return this;
	}

	public Long getKompArt()
	{

		return this.kompArt;
	}

	public GloProzDOBranchKey setKompArt(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "KOMP_ART", 10, 0, false);
		this.kompArt = aValue;
		return this;
	}

	public String getKompName()
	{

		return this.kompName;
	}

	public GloProzDOBranchKey setKompName(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "KOMP_NAME", 50, 0, false);
		this.kompName = aValue;
		return this;
	}

	public Long getMaGrpId()
	{

		return this.maGrpId;
	}

	public GloProzDOBranchKey setMaGrpId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "MA_GRP_ID", 10, 0, false);
		this.maGrpId = aValue;
		return this;
	}

	public Long getObjectId()
	{

		return this.objectId;
	}

	public GloProzDOBranchKey setObjectId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "OBJECT_ID", 10, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Long getVerCode()
	{

		return this.verCode;
	}

	public GloProzDOBranchKey setVerCode(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PROZ", "VER_CODE", 10, 0, false);
		this.verCode = aValue;
		return this;
	}

	/**
	 * Uses the same formula and field order as GloProzDO.hashCode. Two keys built from equal
	 * arguments therefore give equal hashes and compare equal.
	 */
	@Override
	public int hashCode()
	{

		int hashCode = 1;
		final int PRIME = 31;

		if (this.anlauf == null)
		{
			throw new IllegalStateException("Identifier anlauf is null!");
		}

		hashCode = PRIME * hashCode + this.anlauf.hashCode();

		if (this.auslauf == null)
		{
			throw new IllegalStateException("Identifier auslauf is null!");
		}

		hashCode = PRIME * hashCode + this.auslauf.hashCode();

		if (this.kompArt == null)
		{
			throw new IllegalStateException("Identifier kompArt is null!");
		}

		hashCode = PRIME * hashCode + this.kompArt.hashCode();

		if (this.kompName == null)
		{
			throw new IllegalStateException("Identifier kompName is null!");
		}

		hashCode = PRIME * hashCode + this.kompName.hashCode();

		if (this.maGrpId == null)
		{
			throw new IllegalStateException("Identifier maGrpId is null!");
		}

		hashCode = PRIME * hashCode + this.maGrpId.hashCode();

		if (this.objectId == null)
		{
			throw new IllegalStateException("Identifier objectId is null!");
		}

		hashCode = PRIME * hashCode + this.objectId.hashCode();

		if (this.verCode == null)
		{
			throw new IllegalStateException("Identifier verCode is null!");
		}

		hashCode = PRIME * hashCode + this.verCode.hashCode();

		return hashCode;
	}

	/**
	 * Null-safe comparison of all seven fields. The exact-class check means an instance of a
	 * subclass is never equal to a plain key.
	 */
	@Override
	public boolean equals(final Object aObject)
	{

		if (this == aObject)
		{
			return true;
		}

		if (aObject == null)
		{
			return false;
		}

		if (this.getClass() != aObject.getClass())
		{
			return false;
		}

		final GloProzDOBranchKey other = (GloProzDOBranchKey) aObject;

		if (this.anlauf == null)
		{

			if (other.anlauf != null)
			{
				return false;
			}
		} else if (!this.anlauf.equals(other.anlauf))
		{
			return false;
		}

		if (this.auslauf == null)
		{

			if (other.auslauf != null)
			{
				return false;
			}
		} else if (!this.auslauf.equals(other.auslauf))
		{
			return false;
		}

		if (this.kompArt == null)
		{

			if (other.kompArt != null)
			{
				return false;
			}
		} else if (!this.kompArt.equals(other.kompArt))
		{
			return false;
		}

		if (this.kompName == null)
		{

			if (other.kompName != null)
			{
				return false;
			}
		} else if (!this.kompName.equals(other.kompName))
		{
			return false;
		}

		if (this.maGrpId == null)
		{

			if (other.maGrpId != null)
			{
				return false;
			}
		} else if (!this.maGrpId.equals(other.maGrpId))
		{
			return false;
		}

		if (this.objectId == null)
		{

			if (other.objectId != null)
			{
				return false;
			}
		} else if (!this.objectId.equals(other.objectId))
		{
			return false;
		}

		if (this.verCode == null)
		{

			if (other.verCode != null)
			{
				return false;
			}
		} else if (!this.verCode.equals(other.verCode))
		{
			return false;
		}

		return true;
	}

	@Override
	public String toString()
	{

		// Always passes true for trace, the same as the entity's no-argument toString.
		return DataObjectUtility.toString(this, true);
	}
}
