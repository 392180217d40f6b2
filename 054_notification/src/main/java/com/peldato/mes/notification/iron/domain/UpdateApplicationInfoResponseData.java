/*
 * Mutable holder of the Application as updated, used as the payload of UpdateApplicationInfoResponse;
 * after the no-argument constructor it stays null until the setter is called.
 */
package com.peldato.mes.notification.iron.domain;

import com.peldato.iron.IronObject;
import com.peldato.notification.Application;

public class UpdateApplicationInfoResponseData implements IronObject {

	private Application application;

	public UpdateApplicationInfoResponseData() {
	}

	public UpdateApplicationInfoResponseData(Application application) {
		this.application = application;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}

}
