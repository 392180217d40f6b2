/*
 * Three quality codes numbered 10001 to 10003, and pass, fail and scrap states 0 to 2 with -1 for
 * unknown.
 */
package com.peldato.mes.util.constants.glo;

public interface IQsCode {

	public static final int GUT = 10001;
	public static final int NA = 10002;
	public static final int AUS = 10003;
	
	public static final int STATE_PASS = 0;
	public static final int STATE_FAIL = 1;
	public static final int STATE_SCRAP = 2;
	
	public static final int STATE_UNKNOWN = -1;
	
}
