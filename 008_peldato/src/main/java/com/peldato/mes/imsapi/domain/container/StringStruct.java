package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'StringStruct' contains a string value.
 */
public class StringStruct implements Serializable {

	/** Value.  */
	public String value = "";	

	/**
	 * Default constructor of StringStruct.
	 */
	public StringStruct() {
	}
	
	/**
	 * Constructor of StringStruct.
	 * 
	 * @param value Value.
	 */
	public StringStruct(String value) {
		// The value is stored as passed, so null is possible even though the field defaults to an
		// empty string.
		this.value = value;
	} /* StringStruct() */
	
} /* StringStruct */
