/*
 * Maps the integer flags 0, 1 and 2 to the three modes and back. getForFlag scans values() in
 * declaration order and returns the first constant whose flag matches.
 */
package com.peldato.mes.edata.domain.api;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

public enum NextFreeExternalDataFunctionMode {

	NO_STATUS_UPDATE(0),
	RESERVE(1),
	ASSIGN(2);

	private int flag;

	private NextFreeExternalDataFunctionMode(int aFlag) {
		flag = aFlag;
	}

	public int getFlag() {
		return flag;
	}

	/**
	 * Returns the mode for the given flag; throws if no mode has that flag.
	 */
	public static NextFreeExternalDataFunctionMode getForFlag(int aFlag)
			throws ItacMesException {
		NextFreeExternalDataFunctionMode mode = null;

		for (NextFreeExternalDataFunctionMode type : NextFreeExternalDataFunctionMode.values()) {
			if (type.getFlag() == aFlag) {
				mode = type;
				break;
			}
		}
		// An unmatched flag such as 3 or -1 is logged and then raised as a module-specific
		// ItacMesException, so callers never receive null.
		if (mode == null) {
			LogHandler.error("NextFreeExternalDataFunctionMode.getForFlag: Unknown NextFreeExternalDataFunctionMode-Flag " + aFlag);
			throw new ItacMesException(Module.EXTERNAL_DATA, 21890360);
		}
		return mode;
	}
}
