/*
 * Holds the two-part key of BDE_TXT, txtCode and txtLfd, in fields named like the @Id fields of
 * BdeBdeTxtDO. The two-argument constructor and both setters pass each part through
 * DataObjectUtility.testFormat with nullable false. equals and hashCode cover both parts in the
 * same order as the entity, so a key and an entity with equal parts yield the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeBdeTxtDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 1049167299L;

	/**
	 * Identifies column TXT_CODE
	 */
	private Long txtCode;

	/**
	 * Identifies column TXT_LFD
	 */
	private Long txtLfd;

	/**
	 * JPA needs a no-argument constructor. Both parts stay null here, unlike the entity, whose
	 * txtLfd starts at 0, so hashCode throws until both setters have run.
	 */
	public BdeBdeTxtDOBranchKey()
	{
		// Nothing to do
	}

	public BdeBdeTxtDOBranchKey(final Long aTxtCode, final Long aTxtLfd)
	{
		DataObjectUtility.testFormat(aTxtCode, false, "BDE_TXT", "TXT_CODE", 10, 0, false);
		this.txtCode = aTxtCode;
		DataObjectUtility.testFormat(aTxtLfd, false, "BDE_TXT", "TXT_LFD", 10, 0, false);
		this.txtLfd = aTxtLfd;
	}

	public Long getTxtCode()
	{
		return this.txtCode;
	}

	public BdeBdeTxtDOBranchKey setTxtCode(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "BDE_TXT", "TXT_CODE", 10, 0, false);
		this.txtCode = aValue;

		return this;
	}

	public Long getTxtLfd()
	{
		return this.txtLfd;
	}

	public BdeBdeTxtDOBranchKey setTxtLfd(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "BDE_TXT", "TXT_LFD", 10, 0, false);
		this.txtLfd = aValue;

		return this;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;
		int PRIME = 31;
		// For txtCode 7 and txtLfd 2 the result is 31 * (31 + 7) + 2 = 1180.
		if (this.txtCode == null)
		{
			throw new IllegalStateException("Identifier txtCode is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + this.txtCode.hashCode();
		}

		if (this.txtLfd == null)
		{
			throw new IllegalStateException("Identifier txtLfd is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + this.txtLfd.hashCode();
		}
		return hashCode;
	}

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
		final BdeBdeTxtDOBranchKey other = (BdeBdeTxtDOBranchKey) aObject;
		if (this.txtCode == null)
		{
			if (other.txtCode != null)
			{
				return false;
			}
		}
		else if (!this.txtCode.equals(other.txtCode))
		{
			return false;
		}
		if (this.txtLfd == null)
		{
			if (other.txtLfd != null)
			{
				return false;
			}
		}
		else if (!this.txtLfd.equals(other.txtLfd))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
