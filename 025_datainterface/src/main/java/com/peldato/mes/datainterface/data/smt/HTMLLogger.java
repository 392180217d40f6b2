package com.peldato.mes.datainterface.data.smt;

/**
 * Log name for HTML formatted log text.
 *
 */
public interface HTMLLogger {

	/**
	 * Log category name used for messages written as HTML.
	 */
	public static final String LOG_NAME = "HTML_MONITOR";
}
