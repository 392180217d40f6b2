/*
 * A key and value pair of strings for Jackson, with unknown keys ignored.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmKeyValue implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Default to empty strings, so the no-argument constructor gives "" rather than null; the
	 * two-argument one stores whatever it is given, null included.
	 */
	public String key = "";
	public String value = "";

	public MmKeyValue() {
		
	}
	
	public MmKeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}


}
