/*
 * Serializable value holder pairing a string line identifier with an integer code; both fields are
 * public and mutable, and nothing checks them.
 */
package com.peldato.mes.core.tr.domain.mig;

import java.io.Serializable;

public final class FehlerReport implements Serializable {
	private static final long serialVersionUID = -5134322039189311493L;
	
	public String lineNr =null;
	public int code =0;
	
	/**
	 * Leaves lineNr null and code 0.
	 */
	public FehlerReport() {
	}
	
	public FehlerReport(String _lineNr, int _code) {
		lineNr =_lineNr;
		code =_code;
	}
}
