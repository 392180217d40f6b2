/*
 * Lookup key for a storage type made from its CODE and PLANT_ID columns, implementing UniqueKey.
 * The constructor with arguments and both setters hand each value to DataObjectUtility.testFormat
 * before assigning it. equals and hashCode combine both fields, and either field may be null
 * without an exception.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * The unique key class. 
 */
public class MlStorageTypeUniqueUniqueKey
		implements
			UniqueKey,
			Serializable {

	@Transient
	private static final long serialVersionUID = -1382144426L;

	private String code;

	private Long plantId;


	public MlStorageTypeUniqueUniqueKey() {
		super();
	}

	/**
	 * Constructor with all attributes
	 * @param aCode
	 * @param aPlantId
	 */
	public MlStorageTypeUniqueUniqueKey(String aCode, Long aPlantId) {
		super();
		DataObjectUtility.testFormat(aCode, false, "STORAGE_TYPE", "CODE", 40, 0, false);
		this.code = aCode;
		DataObjectUtility.testFormat(aPlantId, false, "STORAGE_TYPE", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;
	}

	/**
	 * Getter for column CODE
	 * @return 
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Setter for column CODE
	 * @param aValue 
	 * @return 
	 */
	public MlStorageTypeUniqueUniqueKey setCode(String aValue) {
		// CODE is checked with length 40 and precision 0 before assignment, while PLANT_ID uses
		// length 19.
		DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE", "CODE", 40, 0, false);
		this.code = aValue;
		return this;
	}

	/**
	 * Getter for column PLANT_ID
	 * @return 
	 */
	public Long getPlantId() {
		return plantId;
	}

	/**
	 * Setter for column PLANT_ID
	 * @param aValue 
	 * @return 
	 */
	public MlStorageTypeUniqueUniqueKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// A null field adds 0: a null code with plantId 2 gives 37 * (37 * 7 + 0) + 2 = 9585.
		hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
		hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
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
		final MlStorageTypeUniqueUniqueKey other = (MlStorageTypeUniqueUniqueKey) aObject;
		// Objects.equals is null-safe, so two keys with the same missing fields are equal, which
		// agrees with hashCode counting null as 0.
		if (!Objects.equals(this.code, other.code)) {
			return false;
		}
		if (!Objects.equals(this.plantId, other.plantId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
