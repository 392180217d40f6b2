/*
 * Integer code constants for implementing classes, such as Code, which switches on the layer
 * values.
 */
package com.peldato.mes.util.constants.glo;

public interface ICode {
	/**
	 * Lage im Werkzeug
	 */
	public static final int DELTA_RM = 10000;

	/**
	 * Lage im Werkzeug
	 */
	public final static int LAGE_BS = DELTA_RM + 0;

	/**
	 * Lage im Werkzeug
	 */
	public final static int LAGE_LS = DELTA_RM + 1;

	/**
	 * Lage im Werkzeug
	 */
	public final static int LAGE_BS_LS = DELTA_RM + 2;

	/**
	 * Second block of layer codes, built like the first: offsets 0, 1 and 2 give 10100, 10101 and
	 * 10102, next to 10000 to 10002 from DELTA_RM.
	 */
	public static final int DELTA_RM_2 = 10100;

	/**
	 * Lage im Werkzeug
	 */
	public final static int LAGE_BS_10100 = DELTA_RM_2 + 0;

	/**
	 * Lage im Werkzeug
	 */
	public final static int LAGE_LS_10100 = DELTA_RM_2 + 1;

	/**
	 * Lage im Werkzeug
	 */
	public final static int LAGE_BS_LS_10100 = DELTA_RM_2 + 2;

	/*
	 * Codes
	 */
	public final static int CODE_KOMP_ART = 10200;
	
	/*
	 * Artikel Umlager
	 */
	public final static int CODE_KOMP_ART_PLANQ = CODE_KOMP_ART + 3;
	
	/**
	 * default kommandozeilen parameter AUFT "8888"
	 */
	public final static int DEFAULT_AUFT_CODE = 8888;
}
