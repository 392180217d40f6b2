/*
 * Defines int constants in two groups, check flags and copy options.
 */
package com.peldato.mes.admin.domain.mig;

public interface CONST_DIFFERENCE_CHECK_FLAG {
	
	public static final int CHECK_FLAG_UNKNOWN = 0;
	public static final int CHECK_FLAG_NEW = 1;
	public static final int CHECK_FLAG_EQUAL = 2;
	public static final int CHECK_FLAG_OLD = 3;
	public static final int CHECK_FLAG_ME_CHANGE = 4;
	public static final int CHECK_FLAG_HERST_CHANGE = 5;
	
	/**
	 * Each COPY value is a distinct power of two, so they can be OR-ed, e.g. COPY_TEXT |
	 * COPY_HERSTELLER = 160, and tested with &.
	 */
	public static final int COPY_TEXT = 32;
	public static final int COPY_PROZESSDATEN = 64;
	public static final int COPY_HERSTELLER = 128;
}
