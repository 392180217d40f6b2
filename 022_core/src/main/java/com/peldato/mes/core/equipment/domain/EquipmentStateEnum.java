/*
 * Lists the equipment states, each pairing a resource id, an integer flag and a default text.
 * getFlag exposes the flag for the FlaggedEnum contract, getEnumForId turns a flag back into a
 * constant, and toString gives the display text.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.persistence.FlaggedEnum;

@MappedClass(name = "EquipmentState", since = "9.01.00")
public enum EquipmentStateEnum implements FlaggedEnum<EquipmentStateEnum, Integer> {

	ALL_NO_DELETED(73832, -2, "all except deleted"),

	ALL(73172, -1, "all"),

	@MappedEnumConstant(name = "AVAILABLE", isDefault = true, since = "9.01.00")
	AVAILABLE(73075, 0, ""),

	@MappedEnumConstant(name = "IN_USE", since = "9.01.00")
	IN_USE(100214, 10, "in use"),

	@MappedEnumConstant(name = "IN_REPAIR", since = "9.01.00")
	IN_REPAIR(73077, 20, "in repair"),

	@MappedEnumConstant(name = "IN_MAINTAINANCE", since = "9.01.00")
	IN_MAINTENANCE(73078, 30, "in maintenance"),

	@MappedEnumConstant(name = "DEFECT", since = "9.01.00")
	DEFECT(73079, 40, "defect"),

	@MappedEnumConstant(name = "LOCKED", since = "9.01.00")
	LOCKED(73080, 50, "locked"),

	@MappedEnumConstant(name = "DELETED", since = "9.01.00")
	DELETED(73081, 90, "deleted");

	private final int resourceId;
	private final int flag;
	private final String defaultResourceString;

	EquipmentStateEnum(int aResourceId, int aFlag, String aDefaultResourceString) {
		this.resourceId = aResourceId;
		this.flag = aFlag;
		this.defaultResourceString = aDefaultResourceString;
	}

	@Override
	public String toString() {
		// Looks the text up in the shared ResourcePool by resourceId, handing
		// defaultResourceString along as the fallback.
		return ResourcePool.getInstance().getString(resourceId, defaultResourceString);
	}

	/**
	 * Scans values() in declaration order and returns the constant whose flag equals id. The flags
	 * are distinct, so 40 gives DEFECT, while 35 matches none and yields null, which callers must
	 * handle.
	 */
	public static EquipmentStateEnum getEnumForId(int id) {
		for (EquipmentStateEnum enumState : EquipmentStateEnum.values()) {
			if (enumState.flag == id)
				return enumState;
		}

		return null;
	}

	@Override
	public Integer getFlag() {
		return this.flag;
	}
}
