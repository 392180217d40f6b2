/*
 * Mutable holder with package-private fields and plain getters and setters. Unlike the other
 * classes in this package, it is not Serializable.
 */
package com.peldato.mes.tr.domain.mig;

public class ChargeWdupStruct
{
	/**
	 * Starts at -1, while the int fields start at 0; code that reads it before setChargeNr is
	 * called sees -1.
	 */
	long chargeNr = -1;
	int te_m = 0;
	int mnf = 0;
	int zeitbasis = 0;


	public long getChargeNr() {
		return chargeNr;
	}
	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}
	
	public int getMnf() {
		return mnf;
	}
	public void setMnf(int mnf) {
		this.mnf = mnf;
	}
	public int getTe_m() {
		return te_m;
	}
	public void setTe_m(int te_m) {
		this.te_m = te_m;
	}
	public int getZeitbasis() {
		return zeitbasis;
	}
	public void setZeitbasis(int zeitbasis) {
		this.zeitbasis = zeitbasis;
	}
	
	
	
}
