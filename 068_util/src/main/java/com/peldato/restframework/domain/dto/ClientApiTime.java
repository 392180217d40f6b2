package com.peldato.restframework.domain.dto;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * A time of day as the client API transfers it; wraps a Date of which only the time of day counts.
 */
public class ClientApiTime implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date date;

	public ClientApiTime() {
	}

	public ClientApiTime(Date aDate) {
		date = aDate != null ? new Date(aDate.getTime()) : null;
	}

	public Date getDate() {
		return date != null ? new Date(date.getTime()) : null;
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && getClass() == obj.getClass() && Objects.equals(date, ((ClientApiTime) obj).date);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(date);
	}

	@Override
	public String toString() {
		return date != null ? new SimpleDateFormat("HH:mm:ss").format(date) : "null";
	}
}
