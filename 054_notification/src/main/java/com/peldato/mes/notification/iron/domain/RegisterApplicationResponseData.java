/*
 * Mutable holder of a single RegisterApplicationResult, used as the payload of
 * RegisterApplicationResponse; after the no-argument constructor it stays null until the setter is
 * called.
 */
package com.peldato.mes.notification.iron.domain;

import com.peldato.iron.IronObject;

public class RegisterApplicationResponseData implements IronObject {

	private RegisterApplicationResult registerApplicationResult;

	public RegisterApplicationResponseData() {
	}

	public RegisterApplicationResponseData(RegisterApplicationResult registerApplicationResult) {
		this.registerApplicationResult = registerApplicationResult;
	}

	public RegisterApplicationResult getRegisterApplicationResult() {
		return registerApplicationResult;
	}

	public void setRegisterApplicationResult(RegisterApplicationResult registerApplicationResult) {
		this.registerApplicationResult = registerApplicationResult;
	}

}
