package com.peldato.notification;

import java.io.Serializable;
import java.util.Date;

import com.peldato.iron.IronObject;

/**
 * The invitation of a user to register an application of a type on a mobile device: the TAN that
 * proves it, when it is valid, and the gateway the device registers at. Handed to the device as
 * iron text (e.g. in a QR code).
 */
public class RegistrationRequest implements Serializable, IronObject {

	private static final long serialVersionUID = 1L;

	private String appType;

	private String tan;

	private String username;

	private Date validFrom;

	private Date validTo;

	private String gatewayUrl;

	private Date created = new Date();

	public String getAppType() {
		return appType;
	}

	public void setAppType(String anAppType) {
		appType = anAppType;
	}

	public String getTan() {
		return tan;
	}

	public void setTan(String aTan) {
		tan = aTan;
	}

	public void setUsername(String aUsername) {
		username = aUsername;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date aValidFrom) {
		validFrom = aValidFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date aValidTo) {
		validTo = aValidTo;
	}

	public void setGatewayUrl(String aGatewayUrl) {
		gatewayUrl = aGatewayUrl;
	}

	public void setCreated(Date aCreated) {
		created = aCreated;
	}
}
