/*
 * Pairs a date with a separate stamp and orders instances by the stamp alone, so sorting a list of
 * them follows stamp order whatever the dates are.
 */
package com.peldato.mes.qm.dwh.domain;

import java.util.Date;

/**
 * Class contains both Date dateStamp and Date insertStamp.
 *
 */
public class DateStamp implements Comparable< DateStamp > {
	/** Stamp, used for ordering.*/
	private Date stamp;
	/** Date.*/
	private Date date;

	/**
	 * Constructor
	 * 
	 * @param date date
	 * @param stamp stamp
	 */
	public DateStamp(Date date, Date stamp) {
		this.stamp = stamp;
		this.date = date;
	}

	/**
	 * @return the date
	 */
	public Date getDate() {
		return date;
	}


	/**
	 * @return the stamp
	 */
	public Date getStamp() {
		return stamp;
	}


	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public int compareTo(DateStamp o) {
		// A null stamp on either side throws NullPointerException.
		return stamp.compareTo(o.stamp);
	}

        @Override
	public String toString() {
		return "Date " + this.date + ", Stamp " + this.stamp;
	}
}
