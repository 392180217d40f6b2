/*
 * Holds one consolidation task: which target type to consolidate, the level to roll data from and
 * to, the date up to which to consolidate, and the cutoff for deleting entries that are already
 * consolidated. All state is set once in the constructor and is only read back through getters,
 * since the class has no setters.
 */
package com.peldato.mes.qm.dwh.domain;

import java.util.Date;

/**
 * Class represents a task of consolidation.
 *
 */
public class Consolidation {

	
	/** {@link CONSOLIDATION_TYPE} that needs to be consolidated for.*/
	private CONSOLIDATION_TYPE consolidationType;
	/** Consolidation from.*/
	private CONSOLIDATION_LEVEL fromLevel;
	/** Consolidation to.*/
	private CONSOLIDATION_LEVEL toLevel;
	/** Will consolidate up to this date.*/
	private Date upTo;
	/** Delete all entries already consolidated, older than (to dateStamp).*/
	private Date deleteOlderThan;

	/**
	 * Constructor
	 * 
	 * @param type
	 * @param from
	 * @param to
	 * @param upto
	 * @param deleteOlder
	 */
	public Consolidation(CONSOLIDATION_TYPE type, CONSOLIDATION_LEVEL from, CONSOLIDATION_LEVEL to, Date upto, Date deleteOlder) {
		// Stores the arguments as given, with no null checks and no check that the levels or the
		// two dates fit together.
		consolidationType = type;
		fromLevel = from;
		toLevel = to;
		upTo = upto;
		deleteOlderThan = deleteOlder;
	}
	/**
	 * @return the consolidationType
	 */
	public CONSOLIDATION_TYPE getConsolidationType() {
		return consolidationType;
	}

	/**
	 * @return the fromLevel
	 */
	public CONSOLIDATION_LEVEL getFromLevel() {
		return fromLevel;
	}

	/**
	 * @return the toLevel
	 */
	public CONSOLIDATION_LEVEL getToLevel() {
		return toLevel;
	}


	/**
	 * @return the upTo
	 */
	public Date getUpTo() {
		return upTo;
	}

	/**
	 * Delete all entries already consolidated, older than (to dateStamp).
	 * 
	 * @return the deleteOlderThan
	 */
	public Date getDeleteOlderThan() {
		return deleteOlderThan;
	}

	/**
	 * To string.
	 */
	@Override
	public String toString() {
		// A null field prints as the text null, because string concatenation converts null that
		// way.
		return this.consolidationType + " " + this.fromLevel + " - " + this.toLevel + ", upTo " + this.upTo + ", deleteOlderThan " + this.deleteOlderThan;
	}


}
