/*
 * Holds the name, plant id and user group type that together form a unique key of the USER_GROUP
 * table, keeping the type as its USERGROUPTYPE flag. The full constructor and the setters check
 * the name and the plant id with DataObjectUtility.testFormat before storing them. Unlike the
 * composite id class, hashCode accepts null fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key in table User group
 */
public class BdeUserGroupUniqueUniqueKey implements UniqueKey, Serializable {
	@Transient
	private static final long serialVersionUID = 1936684451L;

	private String name;
	private Long plantId;
	private Integer userGroupType;

	public BdeUserGroupUniqueUniqueKey() {
		// nothing to do
	}
	
	public BdeUserGroupUniqueUniqueKey(String aName, Long aPlantId, BdeUserGroupDO.USERGROUPTYPE aUserGroupType) { 
		DataObjectUtility.testFormat(aName, false, "USER_GROUP", "NAME", 80, 0, false);
		name = aName;
		DataObjectUtility.testFormat(aPlantId, false, "USER_GROUP", "PLANT_ID", 19, 0, false);
		plantId = aPlantId;
		// A null type stores null, and any non-null type, UNDEF included, stores its flag, whereas
		// setUserGroupType keeps the old value when given UNDEF.
		if(aUserGroupType != null) { userGroupType = aUserGroupType.getFlag(); }
		else { userGroupType = null; }
	}
	
	public String getName() {
		return name;
	}
	
	public BdeUserGroupUniqueUniqueKey setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP", "NAME", 80, 0, false);
		name = aValue;
		return this;
	}
	
	public Long getPlantId() {
		return plantId;
	}
	
	public BdeUserGroupUniqueUniqueKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}
	
	public BdeUserGroupDO.USERGROUPTYPE getUserGroupType() {
		return BdeUserGroupDO.USERGROUPTYPE.getForFlag(userGroupType);
	}
	
	public BdeUserGroupUniqueUniqueKey setUserGroupType(BdeUserGroupDO.USERGROUPTYPE aValue) {
		if(aValue == null) { userGroupType = null; }
		else if(aValue != BdeUserGroupDO.USERGROUPTYPE.UNDEF) { userGroupType = aValue.getFlag(); }
		return this;
	}
	
	@Override
	public int hashCode() {
		// Null fields add 0. Example: with only plantId 3 set, 7*37 = 259, then 259*37+3 = 9586,
		// then 9586*37 = 354682.
		int hash = 7;
		hash = 37 * hash + (name != null ? name.hashCode() : 0);
		hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);
		hash = 37 * hash + (userGroupType != null ? userGroupType.hashCode() : 0);
		return hash;
	}
	
	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) { return true; }
		if(aObject == null) { return false; }
		if(getClass() != aObject.getClass()) { return false; }

		final BdeUserGroupUniqueUniqueKey other = (BdeUserGroupUniqueUniqueKey) aObject;

		// Objects.equals treats two nulls as equal, which fits the 0 that a null contributes in
		// hashCode.
		if(!Objects.equals(name, other.name)) {
			return false;
		}

		if(!Objects.equals(plantId, other.plantId)) {
			return false;
		}

		if(!Objects.equals(userGroupType, other.userGroupType)) {
			return false;
		}

		return true;
	}
	
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
