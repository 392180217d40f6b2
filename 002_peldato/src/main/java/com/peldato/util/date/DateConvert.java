/*
 * Converts between java.util.Date values and fixed-layout strings in day.month.year and
 * year-month-day form, and computes month boundaries. Static methods take the date as an argument,
 * while the instance methods work on the date given to a constructor, so they need the long or
 * Date constructor rather than the empty one. Static fields hold shared bounds: a first and a last
 * date string, the latter changeable through setLastDateAnsi, and a sentinel date.
 */
package com.peldato.util.date;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateConvert {

	protected static String lastDateAnsi = "3000-12-31";
	protected static String firstDate = "1970-01-01";
    /**
     * -1 ms, one millisecond before 1970-01-01T00:00:00Z, from which nullDate is built.
     */
    protected static final long nullDateMillies = -1L;
	protected static final Date nullDate = new Date(nullDateMillies);

	protected static String MODUL_NAME = "DateConvert";

	private java.util.Date date;

	public DateConvert () {
	}

	public DateConvert (long time) {
		date = new java.util.Date( time );
	}

	public DateConvert (Date aDate) {
		date = aDate;
	}

	public static java.util.Date getSystemDate () {
		Date newDate = new java.util.Date (java.lang.System. currentTimeMillis());
		return newDate;
	}

	/**
	 * Each field is zero-padded to two digits by hand, e.g. 5 March 2024 09:07:03 gives
	 * "05.03.2024 09:07:03"; the month needs +1 because Calendar months run from 0 to 11.
	 */
	public static java.lang.String convertDateToString (java.util.Date date) {
		StringBuffer datum = new StringBuffer();

		// liefert Datum im Format dd.mm.yyyy hh:mi:ss
		Calendar cal = Calendar.getInstance( Locale.GERMANY );
		cal.setTime( date );

		int tag = cal.get( Calendar.DAY_OF_MONTH );
		if ( tag < 10 )
			datum.append( "0" );
		datum.append( tag );
		datum.append( "." );

		int monat = cal.get( Calendar.MONTH ) + 1;
		if ( monat < 10 )
			datum.append( "0" );
		datum.append( monat );
		datum.append( "." );

		datum.append( cal.get( Calendar.YEAR ) );
		datum.append( " " );

		int std = cal.get( Calendar.HOUR_OF_DAY );
		if ( std < 10 )
			datum.append( 0 );
		datum.append( std );
		datum.append( ":" );

		int min = cal.get( Calendar.MINUTE );
		if ( min < 10 )
			datum.append( 0 );
		datum.append( min );
		datum.append( ":" );

		int sec = cal.get( Calendar.SECOND );
		if ( sec < 10 )
			datum.append( 0 );
		datum.append( sec );

		return datum.toString();
	}

	/**
	 * Reads fields by fixed position, so input must follow dd.mm.yyyy or dd.mm.yyyy hh:mi:ss; the
	 * separators are skipped, not checked. A null string, fewer than 10 characters, a length of 11
	 * to 16, or a non-numeric field each give the current time instead of an error.
	 */
	public static java.util.Date convertStringDateToDate (java.lang.String date) {
            String FUNC_NAME = "convertStringDateToDate";
		// Es werden 10 oder 19 Stellen evaluiert
		if( date == null || date.length() < 10 )
			return new java.util.Date(System.currentTimeMillis());

		String std = "00";
		String min = "00";
		String sec = "00";
		String tag = date.substring( 0, 2 );
		String monat = date.substring( 3, 5 );
		String jahr = date.substring( 6, 10 );

		if( date.length() > 10 ){
			if( date.length() < 17 )
				return new java.util.Date(System.currentTimeMillis());
			std = date.substring( 11, 13 );
			min = date.substring( 14, 16 );
			// The seconds take everything from index 17 on, so "31.12.2023 08:05:09" yields "09",
			// and a 17-character string yields a single digit.
			sec = date.substring( 17 );
		}

		int j,m,t,h,mi,s;
		try{
			j = Integer.valueOf( jahr ).intValue();
			m = Integer.valueOf( monat ).intValue();
				// Calendar counts months from 0, so "03" becomes 2 for March.
				m--;
			t = Integer.valueOf( tag ).intValue();
			h = Integer.valueOf( std ).intValue();
			mi = Integer.valueOf( min ).intValue();
			s = Integer.valueOf( sec ).intValue();
		} catch( NumberFormatException ex ) {
                    System.out.println( "*** Wrong DateFormat by Call to " + MODUL_NAME + "." + FUNC_NAME + " [" + date + "] required:[dd.mm.yyyy hh:mi:ss]");
                    return new java.util.Date(System.currentTimeMillis());
		}

		// liefert angegebenes Datum
		Calendar cal = Calendar.getInstance( Locale.GERMANY );
		// The calendar is lenient by default, so out-of-range fields roll over: "32.01.2024"
		// becomes 1 February 2024.
		cal.set( j, m, t, h, mi, s );

		return cal.getTime();
	}

	public static java.lang.String convertDateToString () {
		Date newDate = getSystemDate();
		return convertDateToString( newDate );
	}

	public java.lang.String getDateAnsi () {
		StringBuffer dateAnsi = new StringBuffer();

		// liefert Datum in ansi Format yyyy-mm-dd
		Calendar cal = Calendar.getInstance( Locale.GERMANY );
		cal.setTime( date );

		dateAnsi.append( cal.get( Calendar.YEAR ) );
		dateAnsi.append( "-" );

		int monat = cal.get( Calendar.MONTH ) + 1;
		if ( monat < 10 )
			dateAnsi.append( "0" );
		dateAnsi.append( monat );

		dateAnsi.append( "-" );

		int tag = cal.get( Calendar.DAY_OF_MONTH );
		if ( tag < 10 )
			dateAnsi.append( "0" );
		dateAnsi.append( tag );

		return dateAnsi.toString();
	}

	/**
	 * Rearranges by fixed positions without parsing, so "2024-03-05" gives "05.03.2024"; the input
	 * needs at least 10 characters.
	 */
	public java.lang.String getDateFromAnsi (java.lang.String dateAnsi) {
		StringBuffer newDate = new StringBuffer();

		// wandelt ansi Format yyyy-mm-dd in dd.mm.yyyy
		newDate.append( dateAnsi.substring( 8, 10 ) );
		newDate.append( "." );
		newDate.append( dateAnsi.substring( 5, 7 ) );
		newDate.append( "." );
		newDate.append( dateAnsi.substring( 0, 4 ) );

		return newDate.toString();
	}

	public java.lang.String getDateString () {
		StringBuffer dateString = new StringBuffer();

		// liefert Datum im Format dd.mm.yyyy
		Calendar cal = Calendar.getInstance( Locale.GERMANY );
		cal.setTime( date );

		int tag = cal.get( Calendar.DAY_OF_MONTH );
		if ( tag < 10 )
			dateString.append( "0" );
		dateString.append( tag );
		dateString.append( "." );

		int monat = cal.get( Calendar.MONTH ) + 1;
		if ( monat < 10 )
			dateString.append( "0" );
		dateString.append( monat );
		dateString.append( "." );

		dateString.append( cal.get( Calendar.YEAR ) );

		return dateString.toString();
	}

	public java.lang.String getMonatErster () {
		StringBuffer dateAnsi = new StringBuffer();

		// liefert Datum in ansi Format yyyy-mm-dd des ersten Tages des Folgemonats
		Calendar cal = Calendar.getInstance( Locale.GERMANY );
		cal.setTime( date );

		int jahr = cal.get( Calendar.YEAR );
		// One is added for the 0-based month and one more to step into the next month; December
		// (11) gives 13, which wraps to January of the next year, e.g. 2023-12-15 gives
		// "2024-01-01".
		int monat = cal.get( Calendar.MONTH ) + 2;

		if ( monat > 12 ) {
			monat = 1;
			jahr++;
		}

		dateAnsi.append( jahr );
		dateAnsi.append( "-" );

		if ( monat < 10 )
			dateAnsi.append( "0" );
		dateAnsi.append( monat );

		dateAnsi.append( "-01" );

		return dateAnsi.toString();
	}

	public static java.util.Date getDateMonatErsterNext (java.util.Date d) {
		Calendar cal = Calendar.getInstance ();
		cal.setTime( d );
		// Setting day 1 before adding a month keeps the addition from clamping to a shorter month,
		// e.g. 31 January becomes 1 January and then 1 February; the time of day is kept.
		cal.set( Calendar.DAY_OF_MONTH, 1 );
		cal.add( Calendar.MONTH, 1 );
		return cal.getTime();
	}

	public static java.util.Date getDateMonatErsterAkt (java.util.Date d) {
		Calendar cal = Calendar.getInstance ();
		cal.setTime( d );
		cal.set( Calendar.DAY_OF_MONTH, 1 );
		return cal.getTime();
	}

	public static java.util.Date getDateMonatLetzter (java.util.Date d) {
		Calendar cal = Calendar.getInstance ();
		cal.setTime( d );
		// getActualMaximum takes the month's real length from the calendar, e.g. 29 for February
		// 2024.
		int day = cal.getActualMaximum( Calendar.DAY_OF_MONTH );
		cal.set( Calendar.DAY_OF_MONTH, day );
		return cal.getTime();
	}

	public java.lang.String getMonatErsterAkt () {
		StringBuffer dateAnsi = new StringBuffer();

		// liefert Datum in ansi Format yyyy-mm-dd des ersten Tages
		Calendar cal = Calendar.getInstance( Locale.GERMANY );
		cal.setTime( date );

		int jahr = cal.get( Calendar.YEAR );
		int monat = cal.get( Calendar.MONTH ) + 1;

		if ( monat > 12 ) {
			monat = 1;
			jahr++;
		}

		dateAnsi.append( cal.get( Calendar.YEAR ) );
		dateAnsi.append( "-" );

		if ( monat < 10 )
			dateAnsi.append( "0" );
		dateAnsi.append( monat );

		dateAnsi.append( "-01" );

		return dateAnsi.toString();
	}

	public static java.lang.String getLastDateTime () {
		StringBuffer buffer = new StringBuffer();
		buffer.append(lastDateAnsi).append(" 23:59:59");
		return buffer.toString();
	}

	public static java.lang.String getLastDateAnsi () {
		return lastDateAnsi;
	}

	public static void setLastDateAnsi(java.lang.String newValue) {
		lastDateAnsi = newValue;
	}

	public static java.lang.String getFirstDateTime () {
		StringBuffer buffer = new StringBuffer();
		buffer.append(firstDate).append(" 00:00:00");
		return buffer.toString();
	}

	public static long getMilliesForDays (double days) {
		// Multiplies by 86,400,000 ms per day and truncates toward zero, so 1.5 days gives
		// 129,600,000.
		days *= (24 * 60 * 60 * 1000);
		long l=(long)days;
		return l;
	}

	public static  long getNullDateMillies() {
		return nullDateMillies;
	}
	public static  Date getNullDate() {
		return nullDate;
	}

	public static Date truncMilliesOfDate(Date aDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(aDate);
		cal.set(Calendar.MILLISECOND,0);
		return(cal.getTime());
	}

	public static int convertLongDateToInt(long date) {
		// Milliseconds become seconds by integer division and are clamped to the int range, e.g.
		// 5,000,000,000,000 ms gives 5,000,000,000 s, which clamps to 2,147,483,647.
		return (int)Math.max(Integer.MIN_VALUE, Math.min(date/1000, Integer.MAX_VALUE));
	}

	public java.lang.String getMonatLetzter () {
		String dateAnsi = null;

		// liefert Datum in ansi Format yyyy-mm-dd des letzten Tages
		Calendar cal = Calendar.getInstance ( Locale.GERMANY );
		cal.setTime ( date );

		int monat = cal.get( Calendar.MONTH ) + 1;
		// Single-digit months get "-0" written into the literal instead of padding, and the last
		// day is fixed per month; for February a year divisible by 4 gives 29, otherwise 28, e.g.
		// 2024 gives "2024-02-29".
		switch ( monat ) {
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			    dateAnsi = new String( cal.get( Calendar.YEAR ) + "-0" + monat + "-31" ); break;
			case 10: 
			case 12: 
			    dateAnsi = new String( cal.get( Calendar.YEAR ) + "-" + monat + "-31" ); break;
			case 4:
			case 6:
			case 9:
			    dateAnsi = new String( cal.get( Calendar.YEAR ) + "-0" + monat + "-30" ); break;
			case 11:
			    dateAnsi = new String( cal.get( Calendar.YEAR ) + "-" + monat + "-30" ); break;
			case 2:
				// Prüft auf Schaltjahr
				if ( cal.get( Calendar.YEAR ) % 4 > 0 )
					dateAnsi = new String( cal.get( Calendar.YEAR ) + "-0" + monat + "-28" );
				else // Schaltjahr
				    dateAnsi = new String( cal.get( Calendar.YEAR ) + "-0" + monat + "-29" );
  			default: break;
		}

		return dateAnsi;
	}

	public static java.lang.String[] convertDateToDBTimeString (java.util.Date date) {
		StringBuffer datum = new StringBuffer();

		// liefert Uhrzeit im Format hh:mi:ss,ms und den Tag im Jahr
		Calendar cal = Calendar.getInstance( Locale.GERMANY );
		cal.setTime( date );

		int std = cal.get( Calendar.HOUR_OF_DAY );
		if ( std < 10 )
			datum.append( 0 );
		datum.append( std );
		datum.append( ":" );

		int min = cal.get( Calendar.MINUTE );
		if ( min < 10 )
			datum.append( 0 );
		datum.append( min );
		datum.append( ":" );

		int sec = cal.get( Calendar.SECOND );
		if ( sec < 10 )
			datum.append( 0 );
		datum.append( sec );
		datum.append( "," );

		// The milliseconds are padded to three digits, so 5 gives "005" and 42 gives "042".
		int ms = cal.get( Calendar.MILLISECOND );
		if ( ms < 10 )
			datum.append( "00" );
		else if( ms < 100 )
			datum.append( "0" );

		datum.append( ms );

		int tag = cal.get( Calendar.DAY_OF_YEAR );

		// Returns two elements: the time string at index 0 and the 1-based day of the year as text
		// at index 1, e.g. 1 February gives "32".
		return new String[]{ datum.toString(), String.valueOf( tag ) };
	}

}
