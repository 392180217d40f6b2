/*
 * Numeric error codes as interface constants, which Java makes implicitly public static final.
 * Code can implement the interface to use the names unqualified. The values run from 1 to 35
 * without gaps or duplicates, so a new code needs a value not yet taken, such as 36. Because these
 * are compile-time constants, callers compiled against them keep the old numbers if a value is
 * changed and they are not recompiled.
 */
package com.peldato.mes.tr.domain.mig;

public interface ERRCODES
{
	public final int NO_DATA_FOUND 		 	= 1;
	public final int UNEXPECTED 		 	= 2;
	public final int INVALID_RESULT 	 	= 3;
	public final int ONE_ENTRY_EXCEEDED  	= 4;
	public final int MAX_ENTRIES_EXCEEDED   = 5;
	public final int DB_EXCEPTION 		 	= 6;
	public final int STATION_NOT_FOUND   	= 7;
	public final int SERIAL_NR_STATE_INVALID= 8;
	public final int RETRIEVING_CAP_FAILED 	= 9;
	public final int SERIAL_NR_NOT_FOUND 	= 10;
	public final int SERIAL_NRS_MISSING  	= 11;
	public final int STATION_NOT_ACTIVE  	= 12;
	public final int STATION_ALREADY_REGISTERED  = 13;
	public final int STATION_NOT_UNIQUE  	= 14;
	public final int VALUE_NOT_NUMERIC  	= 15;
	public final int STATION_WITHOUT_MACHINE_GROUP = 16;
	public final int MACHINE_GROUP_NOT_FOUND = 17;
	public final int MACHINE_GROUP_NOT_UNIQUE = 18;
	public final int NO_WORKORDER_FOUND 	= 19;
	public final int WORKORDER_NOT_UNIQUE 	= 20;
	public final int NO_PRODUCT_FOUND 		= 21;
	public final int NO_BOARD_FOUND 		= 22;
	public final int NO_PANEL_LOCATION_FOUND 	= 23;
	public final int NO_POLY_CODE_FOUND 	= 24;
	public final int NO_BOM_FOUND 			= 25;
	public final int NO_FAILURE_STATISTIC_FOUND = 26;
	public final int NO_WORKSTEP_FOUND 		= 27;
	public final int WORKORDER_HAS_NO_SNR 	= 28;
	public final int STATUS_NOT_REGISTERED 	= 29;
	public final int FAILURES_NOT_INSERTED 	= 30;
	public final int NO_MBT_DATA_FOUND 	    = 31;
	public final int NO_STATION_FOR_ACCOUNTING_BDE   	= 32;
	public final int ACCOUNTING_TO_BDE_FAILED= 33;
	public final int INVALID_TESTER 		= 34;
    /**
     * Highest code in use.
     */
    public final int NO_TR_LICENSE	 		= 35;
	
}
