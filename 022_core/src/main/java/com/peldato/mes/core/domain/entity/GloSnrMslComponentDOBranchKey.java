/*
 * Holds the four-part composite key (snrIdTop, snrId, snrMatId, kompName) embedded in
 * GloSnrMslComponentDO, giving it value semantics for identity lookups. The constructor and every
 * setter pass the value and its SNR_MSL_COMPONENT column arguments to DataObjectUtility.testFormat
 * before storing it. Setters return this so calls can be chained. equals and hashCode use the same
 * four fields in the same order, but hashCode demands that all four be set while equals accepts
 * matching nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key for entity class GloSnrMslComponentDO.
 * 
 * @see GloSnrMslComponentDO
 * 
 */
@Embeddable
public class GloSnrMslComponentDOBranchKey implements Serializable {

	/** Serial Version UID */
	@Transient
	private static final long serialVersionUID = 1821878500L;

	private Long snrIdTop;
	private Long snrId;
	private Long snrMatId;
	private String kompName;


	/**
	 * Leaves all four parts null, so they must be filled with the chained setters before the key
	 * is hashed, because hashCode rejects any unset part.
	 */
	public GloSnrMslComponentDOBranchKey() {

		// Empty
	}


	/**
	 * Each part is checked with its column's length argument (19 for the IDs, 50 for kompName)
	 * before it is assigned.
	 */
	public GloSnrMslComponentDOBranchKey(final Long aSnrIdTop, final Long aSnrId, final Long aSnrMatId,
			final String aKompName) {
		
		DataObjectUtility.testFormat(aSnrIdTop, false, "SNR_MSL_COMPONENT", "SNR_ID_TOP", 19, 0, false);
		
		snrIdTop = aSnrIdTop;

		DataObjectUtility.testFormat(aSnrId, false, "SNR_MSL_COMPONENT", "SNR_ID", 19, 0, false);
		
		snrId = aSnrId;

		DataObjectUtility.testFormat(aSnrMatId, false, "SNR_MSL_COMPONENT", "SNR_MAT_ID", 19, 0, false);
		
		snrMatId = aSnrMatId;

		DataObjectUtility.testFormat(aKompName, false, "SNR_MSL_COMPONENT", "KOMP_NAME", 50, 0, false);
		
		kompName = aKompName;		
	}


	public Long getSnrIdTop() {

		return snrIdTop;
	}


	public GloSnrMslComponentDOBranchKey setSnrIdTop(final Long aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "SNR_MSL_COMPONENT", "SNR_ID_TOP", 19, 0, false);
		snrIdTop = aValue;
		return this;
	}


	public Long getSnrId() {

		return snrId;
	}


	public GloSnrMslComponentDOBranchKey setSnrId(final Long aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "SNR_MSL_COMPONENT", "SNR_ID", 19, 0, false);
		snrId = aValue;
		return this;
	}


	public Long getSnrMatId() {

		return snrMatId;
	}


	public GloSnrMslComponentDOBranchKey setSnrMatId(final Long aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "SNR_MSL_COMPONENT", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aValue;
		return this;
	}


	public String getKompName() {

		return kompName;
	}


	public GloSnrMslComponentDOBranchKey setKompName(final String aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "SNR_MSL_COMPONENT", "KOMP_NAME", 50, 0, false);
		kompName = aValue;
		return this;
	}


	/**
	 * Combines the parts as 31*h + part.hashCode(), starting from 1; for example 1, 2, 3 and "A"
	 * give 32, then 994, then 30817, and finally 955392. Any null part throws
	 * IllegalStateException instead of being hashed, so partly built keys must not be put into
	 * hash-based collections.
	 */
	@Override
  public int hashCode() {

		final int PRIME = 31;
		int hashCode = 1;

		if (snrIdTop == null) {
			throw new IllegalStateException("Identifier snrIdTop is null!");
		}
		hashCode = (PRIME * hashCode + snrIdTop.hashCode());

		if (snrId == null) {
			throw new IllegalStateException("Identifier snrId is null!");
		}
		hashCode = (PRIME * hashCode + snrId.hashCode());

		if (snrMatId == null) {
			throw new IllegalStateException("Identifier snrMatId is null!");
		}
		hashCode = (PRIME * hashCode + snrMatId.hashCode());

		if (kompName == null) {
			throw new IllegalStateException("Identifier kompName is null!");
		}
		hashCode = (PRIME * hashCode + kompName.hashCode());

		return hashCode;
	}


	@Override
  public boolean equals(final Object aObject) {

		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		// The class must match exactly, so an instance of a subclass never equals this key.
		if (getClass() != aObject.getClass())
			return false;

		final GloSnrMslComponentDOBranchKey other = (GloSnrMslComponentDOBranchKey) aObject;

		// Each part is compared null-safely, and two null parts count as equal, so two empty keys
		// are equal even though neither can be hashed.
		if (snrIdTop == null) {

			if (other.snrIdTop != null)
				return false;
		}
		else if (!snrIdTop.equals(other.snrIdTop))
			return false;

		if (snrId == null) {

			if (other.snrId != null)
				return false;
		}
		else if (!snrId.equals(other.snrId))
			return false;

		if (snrMatId == null) {

			if (other.snrMatId != null)
				return false;
		}
		else if (!snrMatId.equals(other.snrMatId))
			return false;

		if (kompName == null) {

			if (other.kompName != null)
				return false;
		}
		else if (!kompName.equals(other.kompName))
			return false;

		return true;
	}


	@Override
  public String toString() {

		return DataObjectUtility.toString(this, true);
  }
}
