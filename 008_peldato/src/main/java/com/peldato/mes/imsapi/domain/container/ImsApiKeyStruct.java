package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class ImsApiKeyStruct contains information about a key parameter for
 * connecting the given parameters to a record.
 * 
 */
public class ImsApiKeyStruct implements Serializable {

	/** The key_name. */
	public String keyName = "";

	/** The key_descr. */
	public String keyDescr = "";

	/** The data_type. */
	public String dataType = "";

	/** The version. */
	public String sinceVersion = "";

	/** The is_required. */
	public boolean isRequired;

	/**
	 * Instantiates a new iMatrix API webservice keystruct.
	 */
	public ImsApiKeyStruct() {
	}

	/**
	 * Instantiates a new iMatrix API webservice keystruct.
	 * 
	 * @param keyName
	 *            the k key_name
	 * @param keyDescr
	 *            the k key_descr
	 * @param dataType
	 *            the k data_type
	 * @param sinceVersion
	 *            the k version
	 * @param isRequired
	 *            the k is_required
	 */
	public ImsApiKeyStruct(String keyName, String keyDescr, String dataType, String sinceVersion, boolean isRequired) {
		// Strings are stored as given, and a null replaces the empty-string default of the field.
		super();
		this.keyName = keyName;
		this.keyDescr = keyDescr;
		this.dataType = dataType;
		this.sinceVersion = sinceVersion;
		// isRequired has no default in the no-argument constructor, so it is false unless set
		// here.
		this.isRequired = isRequired;
	}
}
