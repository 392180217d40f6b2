/*
 * Serializable holder pairing a long number with a boolean flag, read and written only through
 * plain getters and setters with no checks; both fields keep the Java defaults, 0 and false, until
 * set.
 */
package com.peldato.mes.pm.domain;

import java.io.Serializable;

/**
 * DO holding a booking number and a return flag
 */
public class BelegNo implements Serializable{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2745004035356636639L;

	private long	 		belegNummer;
	
	private boolean  	retValue;

	/**
	 * @return the retValue
	 */
	public boolean isRetValue() {
		return retValue;
	}

	/**
	 * @param retValue the retValue to set
	 */
	public void setRetValue(boolean retValue) {
		this.retValue = retValue;
	}

	/**
	 * @return the belegNummer
	 */
	public long getBelegNummer() {
		return belegNummer;
	}

	/**
	 * @param belegNummer the belegNummer to set
	 */
	public void setBelegNummer(long belegNummer) {
		this.belegNummer = belegNummer;
	}
}
