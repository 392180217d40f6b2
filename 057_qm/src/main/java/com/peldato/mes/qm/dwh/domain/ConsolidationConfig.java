/*
 * Collects the settings for one consolidation run. For each target interval it holds the date up
 * to which data is consolidated, for each level the date up to which its slices are deleted, and
 * integer offsets for the 4-hour, day and start steps. Every setter returns the same instance, so
 * a caller can build a full configuration in one chained expression, and the getters then read the
 * values back unchanged. Unset dates stay null and unset offsets stay 0.
 */
package com.peldato.mes.qm.dwh.domain;

import java.util.Date;

/**
 * Consolidation configuration (inclusive delete dates).
 *
 */
public class ConsolidationConfig {
	/** Dat to consolidate to 4 h.*/
	private Date consolidateTo4H = null;
	/** Date to consolidate to day.*/
	private Date consolidateToDay = null;


	/** Date to consolidate to week.*/
	private Date consolidateToWeek = null;

	/** Date to consolidate to month.*/
	private Date consolidateToMonth = null;


	/** Date to consolidate to quarter.*/
	private Date consolidateToQuarter = null;


	/** Date to consolidate to year.*/
	private Date consolidateToYear = null;


	/** Offset from base to 4h consolidation. 0 means, exactly at base date.
	 * */
	private int offset4H = 0;

	/** Offset from base to day consolidation. 0 means, exactly at base date.
	 * */
	private int offsetDay = 0;

	/** Offset from base to consolidation start.
	 * */
	private int offsetConsolidationStart = 0;

	/** Date up to base slices shell be deleted.*/
	private Date deleteNoConsi = null;

	/** Date up to 4H slices shell be deleted.*/
	private Date delete4H = null;

	/** Date up to day slices shell be deleted.*/
	private Date deleteDay = null;

	/** Date up to week slices shell be deleted.*/
	private Date deleteWeek = null;

	/** Date up to month slices shell be deleted.*/
	private Date deleteMonth = null;

	/** Date up to quarter slices shell be deleted.*/
	private Date deleteQuarter = null;

	/**
	 * Gets the consolidateTo4H
	 * @return consolidateTo4H
	 */
	public Date getConsolidateTo4H() {
	    // Returns the stored Date object itself, so a change the caller makes to it also changes
	    // this configuration.
	    return consolidateTo4H;
	}

	/**
	 * Sets the consolidateTo4H.
	 * @param consolidateTo4H consolidateTo4H to set
	 */
	public ConsolidationConfig setConsolidateTo4H(Date consolidateTo4H) {
	    // Accepts null, which puts the value back to its initial unset state; no check ties it to
	    // the other consolidation dates.
	    this.consolidateTo4H = consolidateTo4H;
            // Returning this lets calls chain, for example new
            // ConsolidationConfig().setConsolidateTo4H(a).setConsolidateToDay(b), with each call
            // changing the same object.
            return this;
	}

	/**
	 * Gets the consolidateToDay
	 * @return consolidateToDay
	 */
	public Date getConsolidateToDay() {
	    return consolidateToDay;
	}

	/**
	 * Sets the consolidateToDay.
	 * @param consolidateToDay consolidateToDay to set
	 */
	public ConsolidationConfig setConsolidateToDay(Date consolidateToDay) {
	    // Nothing here requires the day date to be before or after the 4-hour date; any ordering
	    // between the levels is left to the caller.
	    this.consolidateToDay = consolidateToDay;
            return this;
	}

	/**
	 * Gets the consolidateToMonth
	 * @return consolidateToMonth
	 */
	public Date getConsolidateToMonth() {
	    return consolidateToMonth;
	}

	/**
	 * Sets the consolidateToMonth.
	 * @param consolidateToMonth consolidateToMonth to set
	 */
	public ConsolidationConfig setConsolidateToMonth(Date consolidateToMonth) {
	    this.consolidateToMonth = consolidateToMonth;
            return this;
	}

	/**
	 * Gets the consolidateToQuarter
	 * @return consolidateToQuarter
	 */
	public Date getConsolidateToQuarter() {
	    return consolidateToQuarter;
	}

	/**
	 * Sets the consolidateToQuarter.
	 * @param consolidateToQuarter consolidateToQuarter to set
	 */
	public ConsolidationConfig setConsolidateToQuarter(Date consolidateToQuarter) {
	    this.consolidateToQuarter = consolidateToQuarter;
            return this;
	}

	/**
	 * Gets the consolidateToWeek
	 * @return consolidateToWeek
	 */
	public Date getConsolidateToWeek() {
	    return consolidateToWeek;
	}

	/**
	 * Sets the consolidateToWeek.
	 * @param consolidateToWeek consolidateToWeek to set
	 */
	public ConsolidationConfig setConsolidateToWeek(Date consolidateToWeek) {
	    this.consolidateToWeek = consolidateToWeek;
            return this;
	}

	/**
	 * Gets the consolidateToYear
	 * @return consolidateToYear
	 */
	public Date getConsolidateToYear() {
	    return consolidateToYear;
	}

	/**
	 * Sets the consolidateToYear.
	 * @param consolidateToYear consolidateToYear to set
	 */
	public ConsolidationConfig setConsolidateToYear(Date consolidateToYear) {
	    this.consolidateToYear = consolidateToYear;
            return this;
	}

	/**
	 * Gets the offset4h
	 * @return offset4h
	 */
	public int getOffset4H() {
	    // Offsets are plain ints with no range check, so negative values are stored too.
	    return offset4H;
	}

	/**
	 * Sets the offset4h.
	 * @param offset4h offset4h to set
	 */
	public ConsolidationConfig setOffset4H(int offset4h) {
	    this.offset4H = offset4h;
            return this;
	}

	/**
	 * Gets the offsetDay
	 * @return offsetDay
	 */
	public int getOffsetDay() {
	    return offsetDay;
	}

	/**
	 * Sets the offsetDay.
	 * @param offsetDay offsetDay to set
	 */
	public ConsolidationConfig setOffsetDay(int offsetDay) {
	    // Like the other offsets, this value is stored without validation, and 0 is also what it
	    // holds when this setter is never called.
	    this.offsetDay = offsetDay;
            return this;
	}

	/**
	 * Gets the delete4H
	 * @return delete4H
	 */
	public Date getDelete4H() {
	    return delete4H;
	}

	/**
	 * Sets the delete4H.
	 * @param delete4h delete4H to set
	 */
	public ConsolidationConfig setDelete4H(Date delete4h) {
	    // The parameter name differs in case from the field, so the bare name delete4H here refers
	    // to the field and no this prefix is needed.
	    delete4H = delete4h;
            return this;
	}

	/**
	 * Gets the deleteDay
	 * @return deleteDay
	 */
	public Date getDeleteDay() {
	    return deleteDay;
	}

	/**
	 * Sets the deleteDay.
	 * @param deleteDay deleteDay to set
	 */
	public ConsolidationConfig setDeleteDay(Date deleteDay) {
	    this.deleteDay = deleteDay;
            return this;
	}

	/**
	 * Gets the deleteMonth
	 * @return deleteMonth
	 */
	public Date getDeleteMonth() {
	    return deleteMonth;
	}

	/**
	 * Sets the deleteMonth.
	 * @param deleteMonth deleteMonth to set
	 */
	public ConsolidationConfig setDeleteMonth(Date deleteMonth) {
	    this.deleteMonth = deleteMonth;
            return this;
	}

	/**
	 * Gets the deleteNoConsi
	 * @return deleteNoConsi
	 */
	public Date getDeleteNoConsi() {
	    // Deletion dates run from deleteNoConsi for base slices up to quarter; this class holds no
	    // delete date for the year level.
	    return deleteNoConsi;
	}

	/**
	 * Sets the deleteNoConsi.
	 * @param deleteNoConsi deleteNoConsi to set
	 */
	public ConsolidationConfig setDeleteNoConsi(Date deleteNoConsi) {
	    // Returns this like every other setter, so the delete dates can be chained after the
	    // consolidation dates in one expression.
	    this.deleteNoConsi = deleteNoConsi;
            return this;
	}

	/**
	 * Gets the deleteQuarter
	 * @return deleteQuarter
	 */
	public Date getDeleteQuarter() {
	    return deleteQuarter;
	}

	/**
	 * Sets the deleteQuarter.
	 * @param deleteQuarter deleteQuarter to set
	 */
	public ConsolidationConfig setDeleteQuarter(Date deleteQuarter) {
	    this.deleteQuarter = deleteQuarter;
            return this;
	}

	/**
	 * Gets the deleteWeek
	 * @return deleteWeek
	 */
	public Date getDeleteWeek() {
	    return deleteWeek;
	}

	/**
	 * Sets the deleteWeek.
	 * @param deleteWeek deleteWeek to set
	 */
	public ConsolidationConfig setDeleteWeek(Date deleteWeek) {
	    this.deleteWeek = deleteWeek;
            return this;
	}
	
	/**
	 * Gets the offsetConsolidationStart
	 * @return offsetConsolidationStart
	 */
	public int getOffsetConsolidationStart() {
	    // Unlike the 4-hour and day offsets, this one is not tied to a single level and is read
	    // back exactly as stored.
	    return offsetConsolidationStart;
	}

	/**
	 * Sets the offsetConsolidationStart.
	 * @param offset offsetConsolidationStart to set
	 */
	public ConsolidationConfig setOffsetConsolidationStart(int offset) {
	    // The parameter is called offset rather than after the field; its value is stored
	    // unchanged, including zero or negative values.
	    this.offsetConsolidationStart = offset;
            return this;
	}


}
