/*
 * Defines int identifiers as compile-time constants in two consecutive runs of five: SNR_TYPE_
 * constants from 73536 to 73540 and SNR_STATE_ constants from 73565 to 73569.
 */
package com.peldato.resource;

public interface ResourcesTraceability {
	public static final int SNR_TYPE_DEFAULT = 73536;
	public static final int SNR_TYPE_REPAIR = 73537;
	public static final int SNR_TYPE_BATCH = 73538;
	public static final int SNR_TYPE_EXTERNAL = 73539;
	public static final int SNR_TYPE_GOLDEN_UNIT = 73540;
	
	/**
	 * This interface leaves the values between 73540 and 73565 unused.
	 */
	public static final int SNR_STATE_DEFAULT = 73565;
	public static final int SNR_STATE_REPAIR = 73566;
	public static final int SNR_STATE_SCRAP = 73567;
	public static final int SNR_STATE_MERGE = 73568;
	public static final int SNR_STATE_REPLACED = 73569;
}
