/*
 * Integer quality-check result states for implementing classes; unknown is the only negative
 * value, apart from the result codes 0 to 2.
 */
package com.peldato.mes.util.constants.glo;

public interface IQsCode {
	/**
	 * pr_code entweder "PRF" od. "MAG_OT" HU/ANR wurde geprüft
	 * Kaum eingesetzt, qs_code wird im gw_equipment abgelegt
	 * prüfergebnis vorhanden?
	 */
	public final static int STATE_PASS= 0; 
	
	/**
	 * Anforderung nicht erfüllt, HU,ANr nicht frei
	 */
	public final static int STATE_FAIL= 1; 
	/**
	 * Weiterbearbeitung nicht mehr zulässig, Ausschuß
	 */
	public final static int STATE_SCRAP= 2;
	/**
	 * Prüfergebnis ist nicht vorhanden / bekannt
	 */
	public final static int STATE_UNKNOWN= -1;
}
