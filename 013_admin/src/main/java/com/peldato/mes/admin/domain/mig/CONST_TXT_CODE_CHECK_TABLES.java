/*
 * Holds three string constants, each made of two parts joined by '~', which must match exactly
 * wherever compared.
 */
package com.peldato.mes.admin.domain.mig;

/*
 * Konstanten
 * 
 */
public interface CONST_TXT_CODE_CHECK_TABLES {

	// Namenskonstanten für die Check_Tables bei ADM_TXT_CODE
	public static final String SKSL = "GLOBAL~SKSL";
	
	public static final String PROZ = "GLOBAL~PROZ";
	
	public static final String WDUP = "LOCAL~WDUP_POS";
}
