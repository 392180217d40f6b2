/*
 * Two equipment setup actions, each tied to an integer flag through FlaggedEnum. getForFlag maps a
 * stored flag back to its constant through FlaggedEnumUtility.
 */
package com.peldato.mes.core.message.domain;

import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

public enum EquipmentSetupAction
	implements FlaggedEnum<EquipmentSetupAction,Integer> {
	ASSIGNED(0),
	REMOVED(1);
	
	private final Integer flag;
	
	private EquipmentSetupAction(Integer aFlag) {
		flag = aFlag;
	}
	
	@Override
	public Integer getFlag() {
		return flag;
	}
	
	public static EquipmentSetupAction getForFlag(Integer aFlag) {
		return FlaggedEnumUtility.getForFlag(EquipmentSetupAction.class, aFlag);
	}
}
