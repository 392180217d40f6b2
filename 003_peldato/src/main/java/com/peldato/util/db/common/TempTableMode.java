package com.peldato.util.db.common;

/**
 * Chooses where temp tables come from: created on demand, predefined by a script, or not used.
 */
public enum TempTableMode {
	/** create temp tables on demand */
	CREATE_ON_DEMAND,
	/** use temp tables given by given script (by create or issue) */
	USE_GLOBALY_PREDEFINED,
	/** do not use temp tables. Create GTT on fly in background */
	DO_NOT_USE_TEMP_TABLES
}
