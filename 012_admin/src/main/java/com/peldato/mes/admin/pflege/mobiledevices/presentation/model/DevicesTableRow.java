/*
 * Row wrapper over a user application record that gives its creation value as text and passes
 * device info and description through.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.model;

import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;

class DevicesTableRow {
	private BdeUserApplicationDO userApplicationDO;
	
	public DevicesTableRow(BdeUserApplicationDO userApplicationDO) {
		this.userApplicationDO = userApplicationDO;
	}

	public String getCreated() {
		// Needs a non-null creation value, since toString is called on it.
		return userApplicationDO.getCreated().toString();
	}

	public String getDeviceInfo() {
		return userApplicationDO.getDeviceInfo();
	}

	public String getDescription() {
		return userApplicationDO.getDescription();
	}
}
