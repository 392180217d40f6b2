/*
 * Holds the wdupId, wdupPosId and workstep combination that DwhQmWorkstepDO names in its
 * UniqueKeys annotation, as a value object compared field by field. The three-argument constructor
 * and each setter run the same DataObjectUtility.testFormat checks as the matching setters on
 * DwhQmWorkstepDO. A key is therefore held to the same column limits as the entity, with wdupPosId
 * passed as not nullable and the other two as nullable.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhQmWorkstepUniqueUniqueKey implements UniqueKey, Serializable 
{	
	@Transient
	private static final long serialVersionUID = 456048466L;

	private Long wdupId;

	private Long wdupPosId;

	private Long workstep;

	/**
	 * Leaves all three fields null; no format check runs until the setters are called.
	 */
	public DwhQmWorkstepUniqueUniqueKey()
	{
	}

	public DwhQmWorkstepUniqueUniqueKey(Long aWdupId
			, Long aWdupPosId
			, Long aWorkstep)
	{
		DataObjectUtility.testFormat(aWdupId, true, "QM_WORKSTEP", "WDUP_ID", 10, 0, false);
		this.wdupId = aWdupId;
		DataObjectUtility.testFormat(aWdupPosId, false, "QM_WORKSTEP", "WDUP_POS_ID", 19, 0, false);
		this.wdupPosId = aWdupPosId;
		DataObjectUtility.testFormat(aWorkstep, true, "QM_WORKSTEP", "WORKSTEP", 10, 0, false);
		this.workstep = aWorkstep;
	}

	public Long getWdupId()
	{
		return wdupId;
	}

	public DwhQmWorkstepUniqueUniqueKey setWdupId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QM_WORKSTEP", "WDUP_ID", 10, 0, false);
		wdupId = aValue;

		return this;
	}

	public Long getWdupPosId()
	{
		return wdupPosId;
	}

	public DwhQmWorkstepUniqueUniqueKey setWdupPosId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QM_WORKSTEP", "WDUP_POS_ID", 19, 0, false);
		wdupPosId = aValue;

		return this;
	}

	public Long getWorkstep()
	{
		return workstep;
	}

	public DwhQmWorkstepUniqueUniqueKey setWorkstep(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QM_WORKSTEP", "WORKSTEP", 10, 0, false);
		workstep = aValue;

		return this;
	}

	@Override
	public int hashCode()
	{
		int hash = 7;
		// Null fields contribute 0, so a key with all three fields null hashes to 7 * 37 * 37 * 37
		// = 354571. With wdupId 1 and the rest null it gives ((7 * 37 + 1) * 37) * 37 = 355940.
		hash = 37 * hash + (this.wdupId != null ? this.wdupId.hashCode() : 0);
		hash = 37 * hash + (this.wdupPosId != null ? this.wdupPosId.hashCode() : 0);
		hash = 37 * hash + (this.workstep != null ? this.workstep.hashCode() : 0);

		return hash;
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

		final DwhQmWorkstepUniqueUniqueKey other = (DwhQmWorkstepUniqueUniqueKey) aObject;

		// Objects.equals treats two nulls as equal, so two keys that both lack the same field
		// still match. Unlike the entity's hashCode, this class accepts null in every field.
		if (!Objects.equals(this.wdupId, other.wdupId))
		{
			return false;
		}
		if (!Objects.equals(this.wdupPosId, other.wdupPosId))
		{
			return false;
		}
		if (!Objects.equals(this.workstep, other.workstep))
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
