/*
 * Holds the name, version number and plant id that together identify an ATTRIBUTE_CLASS row, as a
 * UniqueKey value used for lookups and comparison. The constructor and each setter pass the value
 * with the column's table, name and length to DataObjectUtility.testFormat before storing it.
 * Unlike the entity keys, hashCode and equals accept null fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of table ATTRIBUTE_CLASS (name, version number, plant)
 */
public class GloAttributeClassUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	@SuppressWarnings("unused")
	private final static long serialVersionUID = 1365614124L;


	private String name;

	private Integer versionNo;

	private Long plantId;

	/**
	 * Default Constructor
	 */
	public GloAttributeClassUniqueUniqueKey() {
	}

	/**
	 * Constructor allowing to define all attributes
	 */
	public GloAttributeClassUniqueUniqueKey(String aName, Integer aVersionNo, Long aPlantId) {
		// Name has length 80, version number 9 and plant id 19; each value is checked before it is
		// assigned.
		DataObjectUtility.testFormat(aName, false, "ATTRIBUTE_CLASS", "NAME",
						80, 0, false);
		name = aName;
		DataObjectUtility.testFormat(aVersionNo, false, "ATTRIBUTE_CLASS", "VERSION_NO",
						9, 0, false);
		versionNo = aVersionNo;
		DataObjectUtility.testFormat(aPlantId, false, "ATTRIBUTE_CLASS", "PLANT_ID",
						19, 0, false);
		plantId = aPlantId;
	}

	public String getName() {
		return name;
	}

	public GloAttributeClassUniqueUniqueKey setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS", "NAME",
				80, 0, false);
		name = aValue;
		return this;
	}

	public Integer getVersionNo() {
		return versionNo;
	}

	public GloAttributeClassUniqueUniqueKey setVersionNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS", "VERSION_NO",
				9, 0, false);
		versionNo = aValue;
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public GloAttributeClassUniqueUniqueKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS", "PLANT_ID",
				19, 0, false);
		plantId = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		// A null field adds 0 instead of throwing, e.g. name null, versionNo 1, plantId 3 gives
		// 37*7=259, then 37*259+1=9584, then 37*9584+3=354611.
		int hash = 7;
		hash = 37 * hash + (name != null ? name.hashCode() : 0);
		hash = 37 * hash + (versionNo != null ? versionNo.hashCode() : 0);
		hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);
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
		GloAttributeClassUniqueUniqueKey other = (GloAttributeClassUniqueUniqueKey)aObject; // type checked above
		// Objects.equals treats two nulls as equal, which matches the null handling in hashCode.
		if (!Objects.equals(name, other.name)) {
			return false;
		}
		if (!Objects.equals(versionNo, other.versionNo)) {
			return false;
		}
		if (!Objects.equals(plantId, other.plantId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
