package com.peldato.restframework.domain.dto;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * A date as the client API transfers it, taken as the lower bound of a date range: the start of the given day (00:00:00.000).
 */
public class ClientApiDateFrom implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date date;

	public ClientApiDateFrom() {
	}

	public ClientApiDateFrom(Date aDate) {
		if (aDate != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(aDate);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			date = cal.getTime();
		}
	}

	public Date getDate() {
		return date != null ? new Date(date.getTime()) : null;
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && getClass() == obj.getClass() && Objects.equals(date, ((ClientApiDateFrom) obj).date);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(date);
	}

	@Override
	public String toString() {
		return date != null ? new SimpleDateFormat("yyyy-MM-dd").format(date) : "null";
	}
}
