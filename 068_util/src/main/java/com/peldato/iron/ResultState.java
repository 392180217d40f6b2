package com.peldato.iron;

import com.peldato.util.persistence.FlaggedEnum;

/**
 * Outcome of an iron request, carried in the IronResponse by its flag.
 */
public enum ResultState implements FlaggedEnum<ResultState, String> {
	OK("OK"), ERROR("ERROR");

	private final String flag;

	private ResultState(String aFlag) {
		flag = aFlag;
	}

	@Override
	public String getFlag() {
		return flag;
	}
}
