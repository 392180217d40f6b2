/*
 * Holds the three values (name, parameter type, plant id) that together pick out one MES_PARAM
 * row. The name and plant id are checked against their column formats with
 * DataObjectUtility.testFormat before they are stored. The type enum is kept as its integer flag
 * and turned back into an enum on read through getForFlag. Equality and hashing use all three
 * stored fields, nulls included, so two keys match only when name, flag and plant id all agree.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeMesParamUk1UniqueKey implements UniqueKey, Serializable {
	@Transient
	private static final long serialVersionUID = 1667323477L;
	private String name;
	private Integer mesParamType;
	private Long plantId;
	
	public BdeMesParamUk1UniqueKey() {}

	public BdeMesParamUk1UniqueKey(String aName, BdeMesParamDO.MESPARAMTYPE aMesParamType, Long aPlantId) {
		DataObjectUtility.testFormat(aName, false, "MES_PARAM", "NAME", 80, 0, false);
		this.name = aName;
		// A null type leaves the flag null; any other value, UNDEF included, stores that
		// constant's flag.
		if (aMesParamType != null)
			this.mesParamType = aMesParamType.getFlag();
		else
			mesParamType = null;
		DataObjectUtility.testFormat(aPlantId, false, "MES_PARAM", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;
	}

	public String getName() {
		return this.name;
	}

	public BdeMesParamUk1UniqueKey setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM", "NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}

	public BdeMesParamDO.MESPARAMTYPE getMesParamType() {
		// Converts the stored flag back through getForFlag, so what this returns for a null flag
		// depends on that method.
		return BdeMesParamDO.MESPARAMTYPE.getForFlag(mesParamType);
	}

	/**
	 * A null argument clears the flag, but UNDEF leaves the previous flag untouched, while the
	 * constructor does store UNDEF's flag.
	 */
	public BdeMesParamUk1UniqueKey setMesParamType(BdeMesParamDO.MESPARAMTYPE aValue) {
		if (aValue == null)
			mesParamType = null;
		else if (aValue != BdeMesParamDO.MESPARAMTYPE.UNDEF)
			this.mesParamType = aValue.getFlag();
		return this;
	}

	public Long getPlantId() {
		return this.plantId;
	}

	public BdeMesParamUk1UniqueKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	@Override
    public int hashCode() {
		// Seed 7 and factor 37; a key whose three fields are all null hashes to 7*37*37*37 =
		// 354571.
		int hash = 7;
		hash = 37 * hash + (name != null ? name.hashCode() : 0);
		hash = 37 * hash + (mesParamType != null ? mesParamType.hashCode() : 0);
		hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Uses getClass rather than instanceof, so a subclass instance never equals a plain key.
		if (getClass() != aObject.getClass())
			return false;
		final BdeMesParamUk1UniqueKey other = (BdeMesParamUk1UniqueKey) aObject;
		if (!Objects.equals(this.name, other.name))
			return false;
		if (!Objects.equals(this.mesParamType, other.mesParamType))
			return false;
		if (!Objects.equals(this.plantId, other.plantId))
			return false;
		return true;
	}

	@Override
    public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
