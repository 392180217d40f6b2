/*
 * Wraps an Application as an IronRequest payload. The convenience constructor builds an
 * UpdateApplicationInfoRequestData around it, and getData asks the superclass for the payload as
 * that type and casts it.
 */
package com.peldato.mes.notification.iron.domain;

import com.peldato.iron.IronException;
import com.peldato.iron.IronRequest;
import com.peldato.notification.Application;

/**
 * IronData adapter object for the set of method arguments of an ESB method. <br>
 * Offers methods to set the arguments of an method.
 */
public class UpdateApplicationInfoRequest extends IronRequest {

	public UpdateApplicationInfoRequest() {
	}

	public UpdateApplicationInfoRequest(UpdateApplicationInfoRequestData data) throws IronException {
		super(data);
	}

	public UpdateApplicationInfoRequest(Application application) throws IronException {
		this(new UpdateApplicationInfoRequestData(application));
	}

	public UpdateApplicationInfoRequestData getData() throws IronException {
		return (UpdateApplicationInfoRequestData) super.getData(UpdateApplicationInfoRequestData.class);
	}
}
