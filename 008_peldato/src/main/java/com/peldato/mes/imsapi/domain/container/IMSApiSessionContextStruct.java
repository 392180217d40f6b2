package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Class IMSApiSessionContextStruct defines the structure of the object
 * responsible to store iMatrix session Context.
 * 
 */
public class IMSApiSessionContextStruct implements Serializable {

	/** The session id. */
	public long sessionId;

	/** The pers id. */
	public long persId;

	/** The locale. */
	public String locale = "";

	/**
	 * Instantiates a new session context struct.
	 */
	public IMSApiSessionContextStruct() {
	}

	/**
	 * Instantiates a new session context struct.
	 * 
	 * @param sessionId
	 *            the session id
	 * @param persId
	 *            the pers id
	 * @param locale
	 *            the locale
	 */
	public IMSApiSessionContextStruct(long sessionId, long persId, String locale) {
		// Arguments are stored as given, so a null locale passed here replaces the empty-string
		// default of the field.
		super();
		this.sessionId = sessionId;
		this.persId = persId;
		this.locale = locale;
	}
}
