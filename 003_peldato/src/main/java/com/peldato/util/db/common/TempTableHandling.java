package com.peldato.util.db.common;

/**
 * Chooses what is done with a temp table after it is filled: nothing, or a primary key plus
 * statistics.
 */
public enum TempTableHandling {
	/** do nothing */
	NONE,
	/** create PK and set it as statistics */
	CREATE_PK_AND_SET_STATISTICS,
	/** create PK and gather statistics */
	CREATE_PK_AND_GATHER_STATISTICS
}
