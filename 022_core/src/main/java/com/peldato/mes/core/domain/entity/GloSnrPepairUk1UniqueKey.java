/*
 * Wraps the single snrId value that identifies a GloSnrPepairDO row as a UniqueKey. Both the
 * constructor and the chained setter validate it through DataObjectUtility.testFormat with the
 * SNR_REPAIR column arguments.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key for entity class GloSnrPepairDO.
 * 
 * @see GloSnrPepairDO
 *
 */
public class GloSnrPepairUk1UniqueKey implements UniqueKey, Serializable {

	/** Serial Version UID */
	@Transient
	private static final long serialVersionUID = 259510366L;

	private Long snrId;


	public GloSnrPepairUk1UniqueKey() {
		
		// Empty
	}


	public GloSnrPepairUk1UniqueKey(final Long aSnrId) {
		
		DataObjectUtility.testFormat(aSnrId, false, "SNR_REPAIR", "SNR_ID", 19, 0, false);
		snrId = aSnrId;
	}


	public Long getSnrId() {

		return snrId;
	}


	public GloSnrPepairUk1UniqueKey setSnrId(final Long aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "SNR_REPAIR", "SNR_ID", 19, 0, false);
		snrId = aValue;
		return this;
	}


	@Override
  public int hashCode() {

		// Seeded with 7 and multiplied by 37. A null snrId contributes 0, giving 259, and snrId 5
		// gives 264, so unlike GloSnrMslComponentDOBranchKey a null identifier is hashed rather
		// than rejected.
		int hash = 7;
		hash = 37 * hash + (this.snrId != null ? this.snrId.hashCode() : 0);
		return hash;
	}


	@Override
  public boolean equals(final Object aObject) {

		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		final GloSnrPepairUk1UniqueKey other = (GloSnrPepairUk1UniqueKey) aObject;

		// Objects.equals makes two keys whose snrId is null equal.
		if (!Objects.equals(this.snrId, other.snrId))
			return false;

		return true;
	}


	@Override
  public String toString() {

		return DataObjectUtility.toString(this, true);
  }
}
