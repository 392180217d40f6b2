/*
 * Builds the reporting time window for a request, from a chosen relative period: yesterday, last
 * week or last month. getDateFromForExecutionTime truncates the current time to local midnight and
 * steps back to the period's first day. getDateToForExecutionTime starts from that result and
 * moves forward to the period's last millisecond. Both return null while no execution time is set.
 */
package com.peldato.mes.core.report.domain;

import com.peldato.resource.ResourcePool;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.persistence.Transient;

/**
 * Abstract class for all request classes.
 */
@SuppressWarnings("serial")
public abstract class RequestObject implements Serializable {
	/**
	 * SimpleDateFormat-style pattern: day.month.year, 24-hour time, then seconds and milliseconds
	 * after a comma.
	 */
	public static final String DATE_FORMAT_PATTERN = "dd.MM.yyyy HH:mm:ss,S";

	/**
	 * Request object time settings.
	 */
	public enum ExecutionTime {
		YESTERDAY(73880), 
		LAST_WEEK(73892), 
		LAST_MONTH(73891);

		private int resourceId;
		
		private ExecutionTime(int resourcesId) {
			this.resourceId = resourcesId;
		}
		
		/**
		 * The display text is looked up in ResourcePool by resource id on every call, so it
		 * follows the pool's current language, not the constant name.
		 */
		@Override
		public String toString() {
			return ResourcePool.getInstance().getString(this.resourceId);
		}
	}

	/**
	 * Name and description are excluded from JPA persistence; _executionTime has no such mark.
	 */
	@Transient
	private String _name;
	@Transient
	private String _description;

	private ExecutionTime _executionTime;

	/**
	 * Gets the description.
	 * 
	 * @return the description.
	 */
	public String getDescription() {
		return _description;
	}

	/**
	 * Sets the description.
	 * 
	 * @param description the description to set.
	 */
	public void setDescription(final String description) {
		_description = description;
	}

	/**
	 * Gets the name.
	 * 
	 * @return the name.
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name the name to set.
	 */
	public void setName(final String name) {
		_name = name;
	}
	
	@Override
	public String toString() {
		// Example: name "Daily" and description "Scrap" give "Daily - Scrap"; a null description
		// gives "Daily"; a null name prints as "null".
		final String description = getDescription() != null ? String.format(" - %s", getDescription()) : "";
		
		return getName() + description;
	}

	/**
	 * Gets the execution time.
	 * 
	 * @return the execution time.
	 */
	public ExecutionTime getExecutionTime() {
		return _executionTime;
	}

	/**
	 * Sets the execution time.
	 * 
	 * @param executionTime the execution time to set.
	 */
	public void setExecutionTime(final ExecutionTime executionTime) {
		_executionTime = executionTime;
	}

	/**
	 * Gets the start of the execution time.
	 * 
	 * @return the start of the execution time.
	 */
	public Date getDateFromForExecutionTime() {
		Date fromDate = null;
		if (getExecutionTime() != null) {
			final ExecutionTime executionTime = getExecutionTime();

			// Uses the default time zone and locale; the four set calls below make it midnight at
			// the start of today.
			final Calendar calendar = GregorianCalendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);

			switch (executionTime) {
			case YESTERDAY:
				calendar.add(Calendar.DAY_OF_MONTH, -1);
				fromDate = calendar.getTime();
				break;
			case LAST_WEEK:
				// Steps back one week and then to the locale's first weekday of that week. With
				// Monday first, a Thursday gives the previous week's Monday at 00:00.
				calendar.add(Calendar.WEEK_OF_YEAR, -1);
				calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
				fromDate = calendar.getTime();
				break;
			case LAST_MONTH:
				// Example: 15 March becomes 15 February, then 1 February 00:00.
				calendar.add(Calendar.MONTH, -1);
				calendar.set(Calendar.DAY_OF_MONTH, 1);
				fromDate = calendar.getTime();
				break;
			default:
				break;
			}
		}
		return fromDate;
	}

	/**
	 * Gets the end of the execution time.
	 * 
	 * @return the end of the execution time.
	 */
	public Date getDateToForExecutionTime() {
		Date toDate = null;
		if (getExecutionTime() != null) {
			final ExecutionTime executionTime = getExecutionTime();
			final Calendar calendar = GregorianCalendar.getInstance();
			// Computes the start date afresh, so both methods use the same midnight truncation.
			// With no execution time this line is never reached.
			calendar.setTime(getDateFromForExecutionTime());

			switch (executionTime) {
			case YESTERDAY:
				break;
			case LAST_WEEK:
				// Six days after the first weekday is the last day of that week.
				calendar.add(Calendar.DAY_OF_WEEK, 6);
				break;
			case LAST_MONTH:
				// 1 February plus one month minus 1 ms is 28 February 23:59:59.999 in a non-leap
				// year.
				calendar.add(Calendar.MONTH, 1);
				calendar.add(Calendar.MILLISECOND, -1);
				break;
			default:
				break;
			}

			// Every case ends at 23:59:59.999 of the day it reached. YESTERDAY therefore spans
			// yesterday 00:00:00.000 to 23:59:59.999.
			calendar.set(Calendar.HOUR_OF_DAY, 23);
			calendar.set(Calendar.MINUTE, 59);
			calendar.set(Calendar.SECOND, 59);
			calendar.set(Calendar.MILLISECOND, 999);

			toDate = calendar.getTime();
		}
		return toDate;
	}
}
