/*
 * Holds the three key fields of a TABCOLSETTING row, columnKey, persId and tableKey, as the id
 * class named by BdeTabcolsettingDO's @IdClass. Field names and types match the entity's @Id
 * fields. equals and hashCode use the same fields and formula as the entity, so a key and the
 * entity it identifies produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeTabcolsettingDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1568705855L;

	private String columnKey;

	private Long persId;

	private String tableKey;

	/**
	 * Leaves all three keys null; JPA needs a no-arg constructor for id classes, and hashCode
	 * throws until every key is set through the setters.
	 */
	public BdeTabcolsettingDOBranchKey() {
	}

	/**
	 * Checks and assigns each key in turn; if a later check throws, the new key object is never
	 * returned, so no half-filled key reaches the caller.
	 */
	public BdeTabcolsettingDOBranchKey(String aColumnKey, Long aPersId, String aTableKey) {
		DataObjectUtility.testFormat(aColumnKey, false, "TABCOLSETTING", "COLUMN_KEY", 128, 0, false);
		this.columnKey = aColumnKey;
		DataObjectUtility.testFormat(aPersId, false, "TABCOLSETTING", "PERS_ID", 19, 0, false);
		this.persId = aPersId;
		DataObjectUtility.testFormat(aTableKey, false, "TABCOLSETTING", "TABLE_KEY", 128, 0, false);
		this.tableKey = aTableKey;
	}

	public String getColumnKey() {
		return columnKey;
	}

	public BdeTabcolsettingDOBranchKey setColumnKey(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "COLUMN_KEY", 128, 0, false);
		this.columnKey = aValue;
		return this;
	}

	public Long getPersId() {
		return persId;
	}

	public BdeTabcolsettingDOBranchKey setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "PERS_ID", 19, 0, false);
		this.persId = aValue;
		return this;
	}

	public String getTableKey() {
		return tableKey;
	}

	public BdeTabcolsettingDOBranchKey setTableKey(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "TABLE_KEY", 128, 0, false);
		this.tableKey = aValue;
		return this;
	}

	/**
	 * Uses the entity's formula, 31*(31*(31+h(columnKey))+h(persId))+h(tableKey), and throws
	 * IllegalStateException if any key is null.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.columnKey == null) {
			throw new IllegalStateException("Identifier columnKey is null!");
		} else {
			hashCode = PRIME * hashCode + (this.columnKey.hashCode());
		}
		if (this.persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		} else {
			hashCode = PRIME * hashCode + (this.persId.hashCode());
		}
		if (this.tableKey == null) {
			throw new IllegalStateException("Identifier tableKey is null!");
		} else {
			hashCode = PRIME * hashCode + (this.tableKey.hashCode());
		}
		
		return hashCode;
	}

	/**
	 * Compares keys field by field without throwing on nulls, so two keys with all fields null are
	 * equal even though neither can be hashed.
	 */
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
		BdeTabcolsettingDOBranchKey other = (BdeTabcolsettingDOBranchKey) aObject;
		if (this.columnKey == null) {
			if (other.columnKey != null) {
				return false;
			}
		} else {
			if (!this.columnKey.equals(other.columnKey)) {
				return false;
			}
		}
		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else {
			if (!this.persId.equals(other.persId)) {
				return false;
			}
		}
		if (this.tableKey == null) {
			if (other.tableKey != null) {
				return false;
			}
		} else {
			if (!this.tableKey.equals(other.tableKey)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		// Always uses trace mode true, as the entity's no-argument toString does.
		return DataObjectUtility.toString(this, true);
	}
}
