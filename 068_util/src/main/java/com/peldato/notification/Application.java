package com.peldato.notification;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An application registered on a mobile device: its id, type, device information and addresses.
 */
public class Application implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long applicationId;

	private String appType;

	private String deviceInfo;

	private List<Address> addresses = new ArrayList<Address>();

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long anApplicationId) {
		applicationId = anApplicationId;
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String anAppType) {
		appType = anAppType;
	}

	public String getDeviceInfo() {
		return deviceInfo;
	}

	public void setDeviceInfo(String aDeviceInfo) {
		deviceInfo = aDeviceInfo;
	}

	/** The addresses, changeable in place. */
	public List<Address> getAddresses() {
		return addresses;
	}
}
