/*
 * Wraps a RegistrationRequest as an IronRequest payload. The convenience constructor builds a
 * RegisterApplicationRequestData around it, and getData asks the superclass for the payload as
 * that type and casts it.
 */
package com.peldato.mes.notification.iron.domain;

import com.peldato.iron.IronException;
import com.peldato.iron.IronRequest;
import com.peldato.notification.RegistrationRequest;

/**
 * IronData adapter object for the set of method arguments of an ESB method. <br>
 * Offers methods to set the arguments of an method.
 */
public class RegisterApplicationRequest extends IronRequest {

	public RegisterApplicationRequest() {
	}

	public RegisterApplicationRequest(RegisterApplicationRequestData data) throws IronException {
		super(data);
	}

	public RegisterApplicationRequest(RegistrationRequest registrationRequest) throws IronException {
		this(new RegisterApplicationRequestData(registrationRequest));
	}

	public RegisterApplicationRequestData getData() throws IronException {
		return (RegisterApplicationRequestData) super.getData(RegisterApplicationRequestData.class);
	}
}
