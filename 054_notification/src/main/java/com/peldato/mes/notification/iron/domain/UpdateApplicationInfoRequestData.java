/*
 * Mutable holder of a single Application, used as the payload of UpdateApplicationInfoRequest; after
 * the no-argument constructor it stays null until the setter is called.
 */
package com.peldato.mes.notification.iron.domain;

import com.peldato.iron.IronObject;
import com.peldato.notification.Application;

public class UpdateApplicationInfoRequestData implements IronObject {

	private Application application;

	public UpdateApplicationInfoRequestData() {
	}

	public UpdateApplicationInfoRequestData(Application application) {
		this.application = application;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}

}
