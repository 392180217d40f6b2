package com.peldato.restframework.domain.dto;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * A date as the client API transfers it, taken as the upper bound of a date range: the end of the given day (23:59:59.999).
 */
public class ClientApiDateTo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date date;

	public ClientApiDateTo() {
	}

	public ClientApiDateTo(Date aDate) {
		if (aDate != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(aDate);
			cal.set(Calendar.HOUR_OF_DAY, 23);
			cal.set(Calendar.MINUTE, 59);
			cal.set(Calendar.SECOND, 59);
			cal.set(Calendar.MILLISECOND, 999);
			date = cal.getTime();
		}
	}

	public Date getDate() {
		return date != null ? new Date(date.getTime()) : null;
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && getClass() == obj.getClass() && Objects.equals(date, ((ClientApiDateTo) obj).date);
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
