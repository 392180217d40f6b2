/*
 * Lists error numbers 1 to 26 as int constants, each value used once.
 */
package com.peldato.mes.admin.domain.mig;

public interface ERRCODES {

	/**
	 * Being compile-time constants, these values are copied into the code that uses them, so
	 * changing one takes effect only after those users are recompiled.
	 */
	public static final int NO_DATA_FOUND = 1;
	public static final int UNEXPECTED = 2;
	public static final int INVALID_RESULT = 3;
	public static final int ONE_ENTRY_EXCEEDED = 4;
	public static final int MAX_ENTRIES_EXCEEDED = 5;
	public static final int DB_EXCEPTION = 6;
	public static final int ALREADY_EXISTS = 7;
	public static final int INSERT_FAILED = 8;
	public static final int UPDATE_FAILED = 9;
	public static final int ILLEGAL_ARGUMENT = 10;

	/**
	 * The codes from 11 on continue the same sequence without a gap; a new code needs an unused
	 * number such as 27 to stay unique.
	 */
	public static final int MISSING_WERKID_OR_CHARGENR = 11;
	public static final int NO_SUCH_SNR_FOR_THIS_FACTORY = 12;
	public static final int CHARGE_NOT_UNIQUE = 13;
	public static final int WRONG_WDUP = 14;
	public static final int WRONG_WDUP_POS = 15;
	public static final int ONLY_LINE_OR_MAGRP_OR_KAP_ALLOWED = 16;
	public static final int WDUPPOS_WITHOUT_WDUP = 17;
	public static final int WRONG_ARTICLE_FOR_CHARGE = 18;
	public static final int WRONG_ARTICLEGRP_FOR_CHARGE = 19;
	public static final int NO_SUCH_OBJECT_ID = 20;
	public static final int NO_SUCH_ARTGRP = 21;
	public static final int NO_SUCH_CHARGE = 22;
	public static final int WRONG_ARTICLE_FOR_ARTGRP = 23;
	public static final int SNR_NOT_UNIQUE = 24;
	public static final int NO_SUCH_ERP_GRP = 25;
	public static final int KAP_NOT_IN_ERP_GRP = 26;
	
}
