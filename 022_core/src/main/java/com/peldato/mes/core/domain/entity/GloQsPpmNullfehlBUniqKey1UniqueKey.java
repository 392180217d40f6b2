/*
 * Holds ppmIndex as the single-part unique key of QS_PPM_NULLFEHL_B; both the constructor and the
 * chained setter check the value with DataObjectUtility.testFormat with the nullable flag set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloQsPpmNullfehlBUniqKey1UniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = 2080446276L;

	private Long ppmIndex;

	public GloQsPpmNullfehlBUniqKey1UniqueKey() {
	}

	public GloQsPpmNullfehlBUniqKey1UniqueKey(Long aPpmIndex) {
		DataObjectUtility.testFormat(aPpmIndex, true, "QS_PPM_NULLFEHL_B", "PPM_INDEX", 10, 0, false);
		ppmIndex = aPpmIndex;

	}

	public Long getPpmIndex() {
		return ppmIndex;
	}

	public GloQsPpmNullfehlBUniqKey1UniqueKey setPpmIndex(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_PPM_NULLFEHL_B", "PPM_INDEX", 10, 0, false);

		ppmIndex = aValue;

		return this;
	}

	// *********************************************************** Overwrite Object ******
	@Override
	public int hashCode() {
		// A null ppmIndex hashes as 0, giving 37 * 7 = 259, and a ppmIndex of 5 gives 259 + 5 =
		// 264. Unlike the entity's key, no null check throws here.
		int hash = 7;
		hash = 37 * hash + (ppmIndex != null ? ppmIndex.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		GloQsPpmNullfehlBUniqKey1UniqueKey other = (GloQsPpmNullfehlBUniqKey1UniqueKey) aObject;

		// Objects.equals treats two null ppmIndex values as equal, so two empty keys match.
		if (! Objects.equals (ppmIndex, other.ppmIndex)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

} // End of GloQsPpmNullfehlBUniqKey1UniqueKey
