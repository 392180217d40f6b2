package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Class IMSApiSessionValidationStruct provides structure to events
 * containing information used to establish a connection to the iMatrix server.
 * 
 */
public class IMSApiSessionValidationStruct implements Serializable {

	/** The station number. */
	public String stationNumber = "";

	/** The station password. */
	public String stationPassword = "";

	/** The user. */
	public String user = "";

	/** The password. */
	public String password = "";

	/** The client. */
	public String client = "";

	/** The registration type. */
	public String registrationType = "";

	/** The system identifier. */
	public String systemIdentifier = "";

	/**
	 * Instantiates a new iMatrix API webservice session validation struct.
	 */
	public IMSApiSessionValidationStruct() {
	}

	/**
	 * Instantiates a new iMatrix API webservice session validation struct.
	 * 
	 * @param stationNumber
	 *            the station number
	 * @param stationPassword
	 *            the station password
	 * @param user
	 *            the user
	 * @param password
	 *            the password
	 * @param client
	 *            the client
	 * @param registrationType
	 *            the registration type
	 * @param systemIdentifier
	 *            the system identifier
	 */
	public IMSApiSessionValidationStruct(String stationNumber, String stationPassword, String user, String password, String client, String registrationType,
	      String systemIdentifier) {
		// Every argument is stored as given with no check or copy; a null passed here replaces the
		// empty-string default, so readers cannot rely on non-null strings.
		super();
		// The station password and the user password are kept as plain strings in a public
		// serializable field, so they travel with any serialized copy of this object.
		this.stationNumber = stationNumber;
		this.stationPassword = stationPassword;
		this.user = user;
		this.password = password;
		this.client = client;
		this.registrationType = registrationType;
		this.systemIdentifier = systemIdentifier;
	}
}
