package com.peldato.mes.datainterface.data.smt;

/**
 * Holds only the logger name shared by SMT message output.
 */
public interface MessageLogger {

	/**
	 * name of the logger to write SMT messages to
	 */
	String MSG_LOGGER = "MESSAGES";
	
}
