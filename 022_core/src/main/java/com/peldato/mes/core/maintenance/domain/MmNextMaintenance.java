/*
 * Holds two dates, premonitionDate and nextMaintenance, plus a plannedTime that starts at 0. The
 * constructor taking MmDxqNextMaintenance first sets both dates to the current time. It then
 * overwrites each date whose source string is present, not "-1", and parses as an XML Schema
 * dateTime. A parse failure is only logged and leaves the current-time default in place.
 * MmNextMaintenanceDueDateFromTo reads these three values to build a time window.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;

public class MmNextMaintenance implements Serializable{
	private static final long serialVersionUID = -9092458390100693742L;
	
	private Date premonitionDate;
	private Date nextMaintenance;

	/**
	 * MmNextMaintenanceDueDateFromTo subtracts this value as minutes from nextMaintenance.
	 */
	private Integer plannedTime;

	public MmNextMaintenance(){
		this(new Date(), new Date());
	}
	
	public MmNextMaintenance(Date premonitionDate, Date nextMaintenance){
		this.premonitionDate = premonitionDate;
		this.nextMaintenance = nextMaintenance;
		// A plannedTime of 0 rather than null makes the window start equal nextMaintenance.
		setPlannedTime(0);
	}
	
	public MmNextMaintenance(MmDxqNextMaintenance mmDxqNextMaintenance){
		// Runs first, so a date whose string is missing or unparsable stays at the construction
		// time.
		this();
		if(mmDxqNextMaintenance != null){
			if(isParamValid(mmDxqNextMaintenance.DueDate))
			{
				try {

					this.nextMaintenance = parseDateTime(mmDxqNextMaintenance.DueDate);
				} catch (IllegalArgumentException e) {
					LogHandler.warn(getClass().getSimpleName()
							+ ": IllegalArgumentException: ", mmDxqNextMaintenance.toString());
				}
			}
			if(isParamValid(mmDxqNextMaintenance.PremonitionDate))
			{
				try {
					this.premonitionDate = parseDateTime(mmDxqNextMaintenance.PremonitionDate);
				} catch (IllegalArgumentException e) {
					LogHandler.warn(getClass().getSimpleName()
							+ ": IllegalArgumentException: ", mmDxqNextMaintenance.toString());
				}
			}
		}
	}
	

	private boolean isParamValid(String in) {
		// "-1" counts as absent, just like null or an empty string.
		if (in == null || in.isEmpty() || in.equals("-1")) {
			return false;
		} else
			return true;
	}

	private Date parseDateTime(String dateAsString)
	{
		// DatatypeConverter throws IllegalArgumentException on a malformed string, and the
		// constructor catches it.
		Calendar calendar = DatatypeConverter.parseDateTime(dateAsString);
		return calendar.getTime();
	}


	public Integer getPlannedTime() {
		return plannedTime;
	}
	
	/**
	 * Returns this, so it can be chained right after construction.
	 */
	public MmNextMaintenance setPlannedTime(Integer plannedTime) {
		this.plannedTime = plannedTime;
		return this;
	}
	
	public Date getPremonitionDate() {
		return premonitionDate;
	}
	public Date getNextMaintenance() {
		return nextMaintenance;
	}


	public void setPremonitionDate(Date premonitionDate) {
		this.premonitionDate = premonitionDate;
	}


	public void setNextMaintenance(Date nextMaintenance) {
		this.nextMaintenance = nextMaintenance;
	}

	@Override
	public String toString() {
		return "MmNextMaintenance [premonitionDate=" + premonitionDate + ", nextMaintenance=" + nextMaintenance
				+ ", plannedTime=" + plannedTime + "]";
	}
	
}
