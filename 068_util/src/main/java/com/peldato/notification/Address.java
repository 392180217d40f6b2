package com.peldato.notification;

import java.io.Serializable;

/**
 * An address under which an application on a mobile device is reached, with its type (flag).
 */
public class Address implements Serializable {

	private static final long serialVersionUID = 1L;

	private String address;

	private String type;

	public String getAddress() {
		return address;
	}

	public void setAddress(String anAddress) {
		address = anAddress;
	}

	public String getType() {
		return type;
	}

	public void setType(String aType) {
		type = aType;
	}
}
