/*
 * Deprecated serializable holder pairing a numeric code with its text value. Until set, codeNr
 * stays 0 and codeWert stays null.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

@Deprecated
public class KapKonfiguration implements Serializable {

		
	private static final long serialVersionUID = -110057394310128365L;

	private long codeNr;
	private String codeWert;
	
	public KapKonfiguration() {
	}
	
	public long getCodeNr() {
		return this.codeNr;
	}	
	
	public void setCodeNr(long newCodeNr) {
		this.codeNr = newCodeNr;
	}

	public void setCodeWert(String newCodeWert) {
		this.codeWert = newCodeWert;
	}
	
	public String getCodeWert() {
		return this.codeWert;
	}

	
}
