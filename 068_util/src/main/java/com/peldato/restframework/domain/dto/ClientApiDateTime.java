package com.peldato.restframework.domain.dto;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Objects;

import com.peldato.util.date.DateConvert;

/**
 * A point in time (date and time of day) as the client API transfers it; wraps a Date. As text it is
 * ISO-8601 (e.g. 2024-03-01T08:30:00.000+01:00, without offset in the local zone, or a date alone) or one
 * of the words NOW, FIRST (the first date the MES records) and LAST (the last one).
 */
public class ClientApiDateTime implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date date;

	public ClientApiDateTime() {
	}

	public ClientApiDateTime(Date aDate) {
		date = aDate != null ? new Date(aDate.getTime()) : null;
	}

	/**
	 * @throws IllegalArgumentException if aText is neither a keyword nor an ISO-8601 date or date-time
	 */
	public ClientApiDateTime(String aText) {
		date = parse(aText.trim());
	}

	private static Date parse(String aText) {
		try {
			switch (aText.toUpperCase()) {
				case "NOW":
					return new Date();
				case "FIRST":
					return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateConvert.getFirstDateTime());
				case "LAST":
					return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateConvert.getLastDateTime());
				default:
			}
			if (aText.length() <= 10) {
				return Date.from(LocalDate.parse(aText).atStartOfDay(ZoneId.systemDefault()).toInstant());
			}
			try {
				return Date.from(OffsetDateTime.parse(aText).toInstant());
			} catch (DateTimeParseException e) {
				return Date.from(LocalDateTime.parse(aText).atZone(ZoneId.systemDefault()).toInstant());
			}
		} catch (ParseException | DateTimeParseException e) {
			throw new IllegalArgumentException("Not a ClientApiDateTime: " + aText, e);
		}
	}

	public Date getDate() {
		return date != null ? new Date(date.getTime()) : null;
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && getClass() == obj.getClass() && Objects.equals(date, ((ClientApiDateTime) obj).date);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(date);
	}

	@Override
	public String toString() {
		return date != null ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(date) : "null";
	}
}
