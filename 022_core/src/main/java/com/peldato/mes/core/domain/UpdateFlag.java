/*
 * Four actions, each with a fixed Integer flag from 0 to 3, mapped both ways through FlaggedEnum.
 */
package com.peldato.mes.core.domain;

import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

public enum UpdateFlag implements FlaggedEnum<UpdateFlag, Integer>{
	INSERT(0), UPDATE(1), IGNORE(2), DELETE(3);

	private int flag;

	UpdateFlag(int flag) {
		this.flag = flag;
	}

	@Override
	public Integer getFlag() {
		return this.flag;
	}

	/**
	 * Delegates the reverse lookup to FlaggedEnumUtility and passes null as the third argument.
	 */
	public static UpdateFlag getForFlag(Integer s) {
		return FlaggedEnumUtility.getForFlag(UpdateFlag.class, s, null);
	}

}
