/*
 * Holds the three-part key of a QS_KENN row, made of fbgKenn, fehlart and kapId, as named by
 * GloQsKennDO's @IdClass. The no-argument constructor leaves all three parts null, while the
 * three-argument one checks each part with DataObjectUtility.testFormat in field order before
 * storing it. equals and hashCode combine the same three parts in the same order as GloQsKennDO,
 * so a key and the entity with the same values produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloQsKennDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -583694334L;

	private Long fbgKenn;

	private Long fehlart;

	private Long kapId;

	/**
	 * JPA needs a no-argument constructor. An instance made this way throws from hashCode until
	 * all three parts are set.
	 */
	public GloQsKennDOBranchKey() {

	}

	public GloQsKennDOBranchKey(Long aFbgKenn, Long aFehlart, Long aKapId) {
		DataObjectUtility.testFormat(aFbgKenn, false, "QS_KENN", "FBG_KENN", 10, 0, false);
		this.fbgKenn = aFbgKenn;
		DataObjectUtility.testFormat(aFehlart, false, "QS_KENN", "FEHLART", 10, 0, false);
		this.fehlart = aFehlart;
		DataObjectUtility.testFormat(aKapId, false, "QS_KENN", "KAP_ID", 10, 0, false);
		this.kapId = aKapId;

	}

	public Long getFbgKenn() {
		return fbgKenn;
	}

	public GloQsKennDOBranchKey setFbgKenn(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_KENN", "FBG_KENN", 10, 0, false);
		this.fbgKenn = aValue;
		return this;
	}

	public Long getFehlart() {
		return fehlart;
	}

	public GloQsKennDOBranchKey setFehlart(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_KENN", "FEHLART", 10, 0, false);
		this.fehlart = aValue;
		return this;
	}

	public Long getKapId() {
		return kapId;
	}

	public GloQsKennDOBranchKey setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_KENN", "KAP_ID", 10, 0, false);
		this.kapId = aValue;
		return this;
	}

	@Override
	public int hashCode() {

		int hashCode = 1;
		final int PRIME = 31;

		// Key parts are hashed in the order fbgKenn, fehlart, kapId; a different order would make
		// keys hash differently from GloQsKennDO.
		if (fbgKenn == null) {
			throw new IllegalStateException("Identifier fbgKenn is null!");
		}
		hashCode = (PRIME) * hashCode + fbgKenn.hashCode();

		if (fehlart == null) {
			throw new IllegalStateException("Identifier fehlart is null!");
		}
		hashCode = (PRIME) * hashCode + fehlart.hashCode();

		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = (PRIME) * hashCode + kapId.hashCode();

		return hashCode;

	} // end of <tt>hashCode()</tt>

	@Override
	public boolean equals(final Object aObject) {

		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final GloQsKennDOBranchKey other = (GloQsKennDOBranchKey) aObject;

		// Two null parts count as equal, so two keys built with the no-argument constructor
		// compare equal.
		if (fbgKenn == null) {
			if (other.fbgKenn != null) {
				return false;
			}
		} else if (!fbgKenn.equals(other.fbgKenn)) {
			return false;
		}

		if (fehlart == null) {
			if (other.fehlart != null) {
				return false;
			}
		} else if (!fehlart.equals(other.fehlart)) {
			return false;
		}

		if (kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		} else if (!kapId.equals(other.kapId)) {
			return false;
		}

		return true;

	} // end of <tt>equals(Object)</tt>

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	} // end of <tt>toString()</tt>

}
