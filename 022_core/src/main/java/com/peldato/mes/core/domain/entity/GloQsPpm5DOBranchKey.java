/*
 * Holds the four-part composite key of a QS_PPM5 row (kapId, kompArt, kompName, objectId) and
 * serves as the id class of GloQsPpm5DO, so its field names and types mirror that entity's four id
 * fields. Before any value is stored, the four-argument constructor and the chained setters each
 * pass it to DataObjectUtility.testFormat with the table name, the column name, its length and a
 * non-nullable flag. Equality compares all four parts, and hashCode requires all four to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloQsPpm5DOBranchKey implements Serializable {

	// CONSTANTS ------------------------------------------------------------------
	@Transient
	private static final long serialVersionUID = 461669007L;

	// FIELDS ---------------------------------------------------------------------
	/** table QS_PPM5, column KAP_ID (long) is NOT nullable
	 Key KAP_ID, KOMP_ART, KOMP_NAME, OBJECT_ID */
	private Long kapId;
	/** table QS_PPM5, column KOMP_ART (long) is NOT nullable
	 Key KAP_ID, KOMP_ART, KOMP_NAME, OBJECT_ID */
	private Long kompArt;
	/** table QS_PPM5, column KOMP_NAME (string) is NOT nullable
	 Key KAP_ID, KOMP_ART, KOMP_NAME, OBJECT_ID */
	private String kompName;
	/** table QS_PPM5, column OBJECT_ID (long) is NOT nullable
	 Key KAP_ID, KOMP_ART, KOMP_NAME, OBJECT_ID */
	private Long objectId;

	// CONSTRUCTOR ----------------------------------------------------------------
	public GloQsPpm5DOBranchKey() {
	}

	/**
	 * The no-argument constructor leaves all four parts null, which hashCode rejects; this
	 * constructor fills every part at once, checking KOMP_NAME against length 50 and the numeric
	 * parts against length 10.
	 */
	public GloQsPpm5DOBranchKey(Long aKapId, Long aKompArt, String aKompName, Long aObjectId) {
		DataObjectUtility.testFormat(aKapId, false, "QS_PPM5", "KAP_ID", 10, 0, false);
		kapId = aKapId;

		DataObjectUtility.testFormat(aKompArt, false, "QS_PPM5", "KOMP_ART", 10, 0, false);
		kompArt = aKompArt;

		DataObjectUtility.testFormat(aKompName, false, "QS_PPM5", "KOMP_NAME", 50, 0, false);
		kompName = aKompName;

		DataObjectUtility.testFormat(aObjectId, false, "QS_PPM5", "OBJECT_ID", 10, 0, false);
		objectId = aObjectId;

	}

	// GETTERS  -------------------------------------------------------------------
	public Long getKapId() {
		return kapId;
	}

	public Long getKompArt() {
		return kompArt;
	}

	public String getKompName() {
		return kompName;
	}

	public Long getObjectId() {
		return objectId;
	}

	// SETTERS --------------------------------------------------------------------
	public GloQsPpm5DOBranchKey setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_PPM5", "KAP_ID", 10, 0, false);

		kapId = aValue;

		return this;
	}

	public GloQsPpm5DOBranchKey setKompArt(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_PPM5", "KOMP_ART", 10, 0, false);

		kompArt = aValue;

		return this;
	}

	public GloQsPpm5DOBranchKey setKompName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_PPM5", "KOMP_NAME", 50, 0, false);

		kompName = aValue;

		return this;
	}

	public GloQsPpm5DOBranchKey setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_PPM5", "OBJECT_ID", 10, 0, false);

		objectId = aValue;

		return this;
	}

	// *********************************************************** Overwrite Object ******
	@Override
	public int hashCode() {
		// Starts at 1 and folds in the parts in a fixed order with multiplier 31; for kapId 1,
		// kompArt 2, kompName "A" and objectId 3 the running value goes 32, 994, 30879 and ends at
		// 957252. Any null part throws IllegalStateException instead of being hashed.
		final int PRIME = 31;
		int hashCode = 1;

		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + (kapId.hashCode());

		if (kompArt == null) {
			throw new IllegalStateException("Identifier kompArt is null!");
		}
		hashCode = PRIME * hashCode + (kompArt.hashCode());

		if (kompName == null) {
			throw new IllegalStateException("Identifier kompName is null!");
		}
		hashCode = PRIME * hashCode + (kompName.hashCode());

		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = PRIME * hashCode + (objectId.hashCode());

		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Requires exactly the same class, so an instance of a subclass never equals this key.
		if (getClass() != aObject.getClass()) {
			return false;
		}

		GloQsPpm5DOBranchKey other = (GloQsPpm5DOBranchKey) aObject;

		// Every part must match: two nulls count as equal, but null against a value does not.
		if (kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		}
		else if (!kapId.equals (other.kapId)) {
			return false;
		}

		if (kompArt == null) {
			if (other.kompArt != null) {
				return false;
			}
		}
		else if (!kompArt.equals (other.kompArt)) {
			return false;
		}

		if (kompName == null) {
			if (other.kompName != null) {
				return false;
			}
		}
		else if (!kompName.equals (other.kompName)) {
			return false;
		}

		if (objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		}
		else if (!objectId.equals (other.objectId)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

} // End of GloQsPpm5DOBranchKey
