/*
 * Error and status codes for paternoster operations, held as int constants: zero means success and
 * each failure has its own negative number from -1 to -17.
 */
package com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster;

import java.io.Serializable;

/**
 * Declared as an interface, so classes that implement it can use these names without qualifying
 * them. It extends Serializable even though it holds no instance state.
 */
public interface Constants extends Serializable {
	public static final int OK=0;
	public static final int NOT_INITIALIZED=-1;
	public static final int ALREADY_INITIALIZED=-2;
	public static final int NO_GUI_AVAILABLE=-3;
	public static final int COMMUNICATION_PROBLEM=-4;
	public static final int PATERNOSTER_LOCKED=-5;
	public static final int PORT_ALREADY_IN_USE=-6;
	public static final int IO_EXCEPTION=-7;
	public static final int INCOMPLETE_CONFIGURATION=-8;
	public static final int WRONG_POSITION_STRING_SIZE=-9;
	public static final int POSITION_IS_NOT_NUMERICAL=-10;
	public static final int INVALID_ROW=-11;
	public static final int INVALID_COL=-12;
	public static final int ACKNOWLEDGE_TIMEOUT=-13;
	public static final int INVALID_ACKNOWLEDGE=-14;
	public static final int INVALID_ADDRESS=-15;
	/**
	 * This code has no case in ConstantsText.getErrorText, so it gets that method's generic
	 * default text.
	 */
	public static final int PATERNOSTER_NOT_AVAILABLE=-16;
	public static final int PATERNOSTER_LOCKED_BY_ANOTHER_USER=-17;
}
