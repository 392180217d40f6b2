package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Business key of a storage cell: cell number within a plant.
 */
public class MlStorageCellUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = -1084969070L;

	/* Attributes */
	private String cellNumber;
	private Long plantId;

	/* Default Constructor */
	public MlStorageCellUniqueUniqueKey() {
		/* must be present! */
	}

	/* Constructor with Parameters (all fields, nullable or not, must be set). */
	public MlStorageCellUniqueUniqueKey(String aCellNumber, Long aPlantId) {
		DataObjectUtility.testFormat(aCellNumber, false, "STORAGE_CELL", "CELL_NUMBER", 40, 0, false);
		this.cellNumber = aCellNumber;
		DataObjectUtility.testFormat(aPlantId, false, "STORAGE_CELL", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;

	}

	/* Getter and Setter (all of them). */
	public String getCellNumber() {
		return cellNumber;
	}

	public MlStorageCellUniqueUniqueKey setCellNumber(String aValue) {
		// Cell number is checked against a 40 character limit and may not be null.
		DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL", "CELL_NUMBER", 40, 0, false);
		this.cellNumber = aValue;
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public MlStorageCellUniqueUniqueKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * @return hash value of this uniqueKey
	 */
	@Override
	public int hashCode() {

		int hash = 7;
		// Null parts hash as 0, so a key with unset fields can still be stored in a hash set,
		// unlike the entity keys.
		hash = 37 * hash + (this.cellNumber != null ? this.cellNumber.hashCode() : 0);
		hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
		return hash;
	}

	/**
	 * @return true, if the given object is equal to this uniqueKey
	 */
	@Override
	public boolean equals(Object aObject) {

		if (this == aObject) return true;
		if (aObject == null) return false;
		if (this.getClass() != aObject.getClass()) return false;
		MlStorageCellUniqueUniqueKey other = (MlStorageCellUniqueUniqueKey) aObject;

		// Objects.equals treats two nulls as equal, matching the null handling in hashCode.
		if (!Objects.equals(this.cellNumber, other.cellNumber)) {
			return false;
		}

		if (!Objects.equals(this.plantId, other.plantId)) {
			return false;
		}

		return true;
	}

	/**
	 * @return the string representation of this uniqueKey
	 */
	@Override
	public String toString() {

		return DataObjectUtility.toString(this, true);
	}

}
