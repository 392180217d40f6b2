/*
 * Serializable holder of six independent flags, one per consolidation granularity (fourh, day,
 * week, month, quarter and year). Each flag is read and written through its own plain getter and
 * setter.
 */
package com.peldato.mes.qm.domain;

import java.io.Serializable;

/**
 * No logic links the flags, so any combination is accepted, including all false or all true.
 */
public class ConsolidationConfiguration implements Serializable {

	private static final long serialVersionUID = 6992767486891029727L;
	
	/**
	 * All flags default to false, so a new instance reports no consolidation configured until a
	 * setter is called.
	 */
	private boolean fourhConsolidationconfigured;
	private boolean dayConsolidationconfigured;
	private boolean weekConsolidationconfigured;
	private boolean monthConsolidationconfigured;
	private boolean quarterConsolidationconfigured;
	private boolean yearConsolidationconfigured;
	
	/**
	 * The accessors follow the JavaBeans is/set pattern with the field names as written, so the
	 * property names end in Consolidationconfigured with a lowercase c.
	 */
	public boolean isDayConsolidationconfigured() {
		return dayConsolidationconfigured;
	}
	public void setDayConsolidationconfigured(boolean dayConsolidationconfigured) {
		this.dayConsolidationconfigured = dayConsolidationconfigured;
	}
	public boolean isFourhConsolidationconfigured() {
		return fourhConsolidationconfigured;
	}
	public void setFourhConsolidationconfigured(boolean fourhConsolidationconfigured) {
		this.fourhConsolidationconfigured = fourhConsolidationconfigured;
	}
	public boolean isMonthConsolidationconfigured() {
		return monthConsolidationconfigured;
	}
	public void setMonthConsolidationconfigured(boolean monthConsolidationconfigured) {
		this.monthConsolidationconfigured = monthConsolidationconfigured;
	}
	public boolean isQuarterConsolidationconfigured() {
		return quarterConsolidationconfigured;
	}
	public void setQuarterConsolidationconfigured(boolean quarterConsolidationconfigured) {
		this.quarterConsolidationconfigured = quarterConsolidationconfigured;
	}
	public boolean isWeekConsolidationconfigured() {
		return weekConsolidationconfigured;
	}
	public void setWeekConsolidationconfigured(boolean weekConsolidationconfigured) {
		this.weekConsolidationconfigured = weekConsolidationconfigured;
	}
	public boolean isYearConsolidationconfigured() {
		return yearConsolidationconfigured;
	}
	public void setYearConsolidationconfigured(boolean yearConsolidationconfigured) {
		this.yearConsolidationconfigured = yearConsolidationconfigured;
	}
	
	
}
