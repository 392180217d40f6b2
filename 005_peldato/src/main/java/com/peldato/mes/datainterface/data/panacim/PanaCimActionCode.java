/*
 * Integer action codes kept as constants; values 4 through 8 are unassigned, so DISPLAY_MESSAGE is
 * 9.
 */
package com.peldato.mes.datainterface.data.panacim;

public class PanaCimActionCode {
	public static final int DO_NOTHING        = 0;
	public static final int WARNING           = 1;
	public static final int CANCEL_TRANSACTION= 2;
	public static final int STOP_PCB          = 3;
	public static final int DISPLAY_MESSAGE   = 9;
}
