/*
 * Decides whether a BdeMesParamDO state may change from an old value to a new one, using a short
 * list of forbidden moves and allowing everything else.
 */
package com.peldato.mes.admin.activity.domain;

import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.util.logging.LogHandler;

public class WpaActivityCheckerUtility {

	/**
	 * Checks the target first: a null or UNDEF new state is refused whatever the old state was.
	 * Each refusal logs a warning before returning false; allowed changes log nothing.
	 */
	public boolean isStateChangeAllowed(final BdeMesParamDO.STATE aOldState, final BdeMesParamDO.STATE aNewState) {
		
		if (aNewState==null || aNewState==BdeMesParamDO.STATE.UNDEF) {
			LogHandler.warn("WpaActivityChecker.isStateChangeAllowed: Changing state to UNDEF/NULL is not possible!");
			return false;
		} else {
			// Only three pairs are refused here: INITIALIZED to DISABLED, RELEASED to INITIALIZED
			// and DISABLED to INITIALIZED. Every other pair returns true, including a null old
			// state and an unchanged state, e.g. RELEASED to RELEASED or DISABLED to RELEASED.
			if (aOldState==BdeMesParamDO.STATE.INITIALIZED && aNewState==BdeMesParamDO.STATE.DISABLED) {
				LogHandler.warn("WpaActivityChecker.isStateChangeAllowed: Changing state from INITIALIZED to DISABLED is not possible!");
				return false;
			} else if (aOldState==BdeMesParamDO.STATE.RELEASED && aNewState==BdeMesParamDO.STATE.INITIALIZED) {
				LogHandler.warn("WpaActivityChecker.isStateChangeAllowed: Changing state from RELEASED to INITIALIZED is not possible!");
				return false;
			} else if (aOldState==BdeMesParamDO.STATE.DISABLED && aNewState==BdeMesParamDO.STATE.INITIALIZED) {
				LogHandler.warn("WpaActivityChecker.isStateChangeAllowed: Changing state from DISABLED to INITIALIZED is not possible!");
				return false;
			} else {
				return true;
			}
		}
		
	}
}
