/*
 * Declares one int configuration-key constant as an interface field.
 */
package com.peldato.mes.ml.domain.mig;

public interface TXT_KONFIG {
	/** 
	 * Configuration key for printing material labels only for setup.
	 */
	public static final int ONLY_MATLABEL_RUESTUNG = 15100;
}
