package com.peldato.mes.core.failure.domain;

/**
 * Fehlercode mit zugehörigem Pseudofehler.
 */
public class KapFailures {

	/**
	 * The code is a long and the pseudo error text is unset (null) until a setter is called;
	 * nothing here pairs or validates the two.
	 */
	private long fehlerCode;
	private String pseudoError;

	/**
	 * Rückgabe des Fehlercode.
	 * @return
	 */
	public long getFehlerCode() {
		return fehlerCode;
	}

	/**
	 * Fehlercode Setzen.
	 * @param fehlerCode
	 */
	public void setFehlerCode(long fehlerCode) {
		this.fehlerCode = fehlerCode;
	}

	public String getPseudoError() {
		return pseudoError;
	}

	public void setPseudoError(String pseudoError) {
		this.pseudoError = pseudoError;
	}

}
