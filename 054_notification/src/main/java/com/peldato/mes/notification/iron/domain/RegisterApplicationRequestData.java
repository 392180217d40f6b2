/*
 * Mutable holder of a single RegistrationRequest, used as the payload of
 * RegisterApplicationRequest; after the no-argument constructor it stays null until the setter is
 * called.
 */
package com.peldato.mes.notification.iron.domain;

import com.peldato.iron.IronObject;
import com.peldato.notification.RegistrationRequest;

public class RegisterApplicationRequestData implements IronObject {

	private RegistrationRequest registrationRequest;

	public RegisterApplicationRequestData() {
	}

	public RegisterApplicationRequestData(RegistrationRequest registrationRequest) {
		this.registrationRequest = registrationRequest;
	}

	public RegistrationRequest getRegistrationRequest() {
		return registrationRequest;
	}

	public void setRegistrationRequest(RegistrationRequest registrationRequest) {
		this.registrationRequest = registrationRequest;
	}

}
