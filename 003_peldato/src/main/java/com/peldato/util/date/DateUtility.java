/*
 * Converts between Date, epoch milliseconds, LocalDateTime and ZonedDateTime through one zone held
 * by the instance, and tests whether the daylight-saving state differs between two instants. Every
 * conversion that takes or builds a LocalDateTime resolves it in that zone, so instances built
 * with different zones give different results for the same input.
 */
package com.peldato.util.date;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtility {

	ZoneId zoneId;

	/**
	 * The JVM default zone is read once here and kept, so a later change of the default does not
	 * affect this instance.
	 */
	public DateUtility() {
		this(ZoneId.systemDefault());
	}

	public DateUtility(final ZoneId zoneId) {
		this.zoneId = zoneId;
	}

	public ZoneId getZoneId() {
		return zoneId;
	}
	
	public LocalDateTime toLocalDateTime(final Date date) {
      return LocalDateTime.ofInstant(date.toInstant(), getZoneId());
	}
	
	public LocalDateTime toLocalDateTime(long millis) {
		return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), getZoneId());
	}
	
	public LocalDateTime toLocalDateTime(final ZonedDateTime zonedDateTime){
		return zonedDateTime.toLocalDateTime();
	}
	
	public ZonedDateTime toZonedDateTime(final Date date){
		return ZonedDateTime.ofInstant(date.toInstant(), getZoneId());
	}
	
	public ZonedDateTime toZonedDateTime(final long millis){
		return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), getZoneId());
	}
	
	public ZonedDateTime toZonedDateTime(final LocalDateTime localDateTime){
		return localDateTime.atZone(getZoneId());
	}
	
	public Date toDate(long millis){
		return new Date(millis);
	}
	
	/**
	 * Goes through atZone, which moves a local time that falls in a daylight-saving gap later by
	 * the gap length and takes the earlier offset in an overlap.
	 */
	public Date toDate(final LocalDateTime localDateTime){
		return toDate(localDateTime.atZone(getZoneId()));
	}
	
	public Date toDate(final ZonedDateTime zonedDateTime){
		return new Date(toMillis(zonedDateTime));
	}
	
	public long toMillis(final LocalDateTime localDateTime){
		return toMillis(localDateTime.atZone(getZoneId()));
	}
	
	public long toMillis(final Date date){
		return date.getTime();
	}
	
	public long toMillis(final ZonedDateTime zonedDateTime){
		return zonedDateTime.toInstant().toEpochMilli();
	}
	
	/**
	 * Compares only the daylight-saving flag at the two instants, so two switches between them
	 * cancel out and give false; argument order does not matter.
	 */
	public boolean isDaylightSavingTimeSwitch(final Date aStart, final Date aEnd){
		return zoneId.getRules().isDaylightSavings(aStart.toInstant()) != zoneId.getRules().isDaylightSavings(aEnd.toInstant());
	}
	
	public boolean isDaylightSavingTimeSwitch(final LocalDateTime aStart, final LocalDateTime aEnd){
		
		ZonedDateTime start = aStart.atZone(zoneId);
		boolean daylightSavingsAtStart = start.getZone().getRules().isDaylightSavings(start.toInstant());
		ZonedDateTime end = aEnd.atZone(zoneId);
		boolean daylightSavingsAtEnd = end.getZone().getRules().isDaylightSavings(end.toInstant());
		
		return daylightSavingsAtStart!=daylightSavingsAtEnd;
	}
	
	
	/**
	 * Ermittelt, ob ein Zeitumstellung (von oder zur Sommerzeit) in der Stunde
	 * vor dem übergebenen Datum stattgefunden hat
	 * 
	 * @param aDate	Das zu vergleichende Datum
	 * @return	TRUE wenn in der Stunde davor eine Zeitumstellung stattgefunden hat, ansonsten FALSE
	 */
	public boolean isDaylightSavingTimeSwitchInLastHour(final Date aDate){
		return isDaylightSavingTimeSwitch(new Date(aDate.getTime() - TimeUnit.HOURS.toMillis(1)), aDate);
	}

	/**
	 * Ermittelt, ob in der Stunde nach dem übergebenen Datum eine Zeitumstellung stattfindet
	 */
	public boolean isDaylightSavingTimeSwitchInNextHour(final Date aDate){
		// The later date is passed first, which gives the same result because the flag comparison
		// is symmetric.
		return isDaylightSavingTimeSwitch(new Date(aDate.getTime() + TimeUnit.HOURS.toMillis(1)), aDate);
	}
	
	
}
