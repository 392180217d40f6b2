/*
 * Formats Dates into print strings with three configurable SimpleDateFormat patterns, for
 * date-time, date and a user date. Each to...String call first passes its pattern through
 * convertDateFormatWithShippingSpecials, which swaps the first "MA" for a quoted month letter,
 * then builds a new formatter and stores it in the matching transient field. A null Date yields a
 * fixed marker text, an invalid pattern falls back to a built-in one, and a formatting failure
 * falls back to Date.toString, with a warning logged for each fallback.
 */
package com.peldato.util.date;

import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Konvertiert Datum in Druck-Formate
 */

public class PrintDateFormatter implements Serializable {

	private static final long serialVersionUID = -3013717055368199211L;
	
	//fields
	private transient SimpleDateFormat sdfDate = null;
	/**
	 * The formatters are transient and rebuilt on every call, so only the pattern strings are
	 * serialized and nothing needs restoring after deserialization.
	 */
	private transient SimpleDateFormat sdfUserDate = null;
	private transient SimpleDateFormat sdfDateTime = null;

	//vars
    private String printDateTimeFormat = "dd.MM.yyyy HH:mm:ss";	//Standard: Musterformat
    private String printDateFormat = "dd.MM.yyyy";				//Standard: Musterformat
    /**
     * In SimpleDateFormat, w is the week of the year and yy a two-digit year.
     */
    private String printUserDateFormat = "w.yy";				//Standard: Musterformat
    
    
	public String toDateTimeString( Date d ) {
		if (d == null) return "#DateTime";
		try {
			// The pattern is rebuilt per call because the month letter depends on d; an invalid
			// pattern makes the constructor throw, and the fallback pattern drops the seconds.
			sdfDateTime = new SimpleDateFormat( convertDateFormatWithShippingSpecials(d, printDateTimeFormat) );
		} catch (Throwable e) {
			LogHandler.warn("Wrong DateTimeFormat specified in ShippingConf:");
			sdfDateTime = new SimpleDateFormat( "dd.MM.yyyy HH:mm" );
		}
		
		if (sdfDateTime == null) return d.toString();
		try {
			return sdfDateTime.format( d );
		} catch (Throwable te) {
			LogHandler.warn("Cannot format DateTime: Maybe Wrong DateFormat specified in ShippingConf:");
			return d.toString();
		}
		
	}
	
    /**
     * Wandelt das übergebene DATUM in einen STRING gemäß dem eingestellten FORMAT um.
     * 
     * Spezialformat MA: GROSS-Buchstabe ALPHA für den Monat,
     * monat 1-12 wird zu A-L
     * 
     * @param d Das zu formattierende Datum
     * @return
     */
	public String toDateString( Date d ) {
		if (d == null) return "#Date";
		try {
			sdfDate = new SimpleDateFormat( convertDateFormatWithShippingSpecials(d, printDateFormat) );
		} catch (Throwable e) {
			LogHandler.warn("Wrong DateFormat specified in ShippingConf:");
			sdfDate = new SimpleDateFormat( "dd.MM.yyyy" );
		}
		
		if (sdfDate == null) return d.toString();
		try {
			return sdfDate.format( d );
		} catch (Throwable te) {
			LogHandler.warn("Cannot format Date: Maybe Wrong DateFormat specified in ShippingConf:");
			return d.toString();
		}
		
	}
	
	/**
	 * Ersetzt das Spezialformat "MA" im Format durch den Monatsbuchstaben
	 * (A-L für Januar-Dezember) des übergebenen Datums.
	 */
	private String convertDateFormatWithShippingSpecials( Date d, String dateformatStr ) {
		if (d == null) return dateformatStr;
		String checkFormat = "MA";
		try {
			int idx = dateformatStr.indexOf(checkFormat);		//SPEZIALFORMAT vorhanden???
			if (idx < 0) return dateformatStr;
			
			//Monat ermitteln
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTime( d );
			int month = cal.get( Calendar.MONTH );	//0-basiert
			
			String sMon ="";
			switch (month) {
				// Each letter is wrapped in single quotes so SimpleDateFormat prints it literally
				// instead of reading it as a pattern letter such as D or F. Example: "yyMA" with a
				// March date (month index 2) becomes "yy'C'" and prints the two-digit year
				// followed by C.
				case 0: sMon = "'A'"; break;
				case 1: sMon = "'B'"; break;
				case 2: sMon = "'C'"; break;
				case 3: sMon = "'D'"; break;
				case 4: sMon = "'E'"; break;
				case 5: sMon = "'F'"; break;
				case 6: sMon = "'G'"; break;
				case 7: sMon = "'H'"; break;
				case 8: sMon = "'I'"; break;
				case 9: sMon = "'J'"; break;
				case 10: sMon = "'K'"; break;
				case 11: sMon = "'L'"; break;
				default: sMon = "'"+month+"'"; 
			}
			return replaceStr( dateformatStr, checkFormat, sMon);
		} catch (Exception ex) {
			// On failure the pattern comes back unchanged, so SimpleDateFormat then reads "MA" as
			// pattern letters, and the caller's fallback pattern applies.
			LogHandler.error("Error converting DatefomratString [" + dateformatStr + "] with Date:" + d );
			return dateformatStr;
		}
		
	}

	
	/**
	 * Wandelt das übergebene DATUM in einen STRING gemäß dem eingestellten Benutzer-FORMAT um.
	 * 
	 * @param d 
	 * @return
	 */
	public String toUserDateString( Date d ) {
		if (d == null) return "#UserDate";
		try {
			sdfUserDate = new SimpleDateFormat( convertDateFormatWithShippingSpecials(d, printUserDateFormat) );
		} catch (Throwable e) {
			LogHandler.warn("Wrong UserDateFormat specified in ShippingConf:");
			sdfUserDate = new SimpleDateFormat( "w.yy" );
		}
		
		if (sdfUserDate == null) return d.toString();
		try {
			return sdfUserDate.format( d );
		} catch (Throwable te) {
			LogHandler.warn("Cannot format Date: Maybe Wrong UserDateFormat specified in ShippingConf:");
			return d.toString();
		}
		
	}
	
	/**
	 * Liefert das Format fuer Datums-String
	 * 
	 * @return
	 */
	public String getPrintDateFormat() {
		return printDateFormat;
	}

	/**
	 * The pattern is not checked here; a bad one only shows on the next toDateString call, which
	 * logs a warning and uses dd.MM.yyyy.
	 */
	public void setPrintDateFormat(String dateFormatPattern) {
		this.printDateFormat = dateFormatPattern;
	}

	public String getPrintDateTimeFormat() {
		return printDateTimeFormat;
	}

	public void setPrintDateTimeFormat(String printDateTimeFormat) {
		this.printDateTimeFormat = printDateTimeFormat;
	}

	/**
	 * Liefert das Format fuer Benutzer-Datums-String
	 * 
	 * @return
	 */
	public String getPrintUserDateFormat() {
		return printUserDateFormat;
	}


	/**
	 * Setzt das Format fuer Benutzer-Datums-Strings
	 * 
	 * @param printUserDateFormat
	 */
	public void setPrintUserDateFormat(String printUserDateFormat) {
		this.printUserDateFormat = printUserDateFormat;
	}
	
	
	
	/**
	 * Replaces only the first occurrence. Null or empty input gives an empty string; a null or
	 * empty target, a null replacement or no match returns the input as is. Example: ("ddMAyy",
	 * "MA", "'C'") gives "dd'C'yy".
	 */
	public String replaceStr(String sInputStr, String sToReplace, String sReplaceWith) {

		String FUNC_NAME = "replaceStr";
		
		try {
			
			if (sInputStr == null || sInputStr.length() == 0)
				return "";
			
			if (sToReplace == null || sToReplace.length() == 0)
				return sInputStr;
			
			if (sReplaceWith == null)
				return sInputStr;
			
			StringBuffer sbOutput = new StringBuffer();
			int istart = sInputStr.indexOf(sToReplace);
			if (istart < 0) return sInputStr;
			
			sbOutput.append(sInputStr.substring(0, istart));
			sbOutput.append(sReplaceWith);
			sbOutput.append(sInputStr.substring(istart + sToReplace.length()));
			
			return sbOutput.toString();
			
		} catch (Exception e) {
			LogHandler.error("Exception in:"+ this.getClass().getName() + FUNC_NAME + 
					" Input:" + sInputStr + ", ToReplace:" + sToReplace + ", ReplaceWith:" + sReplaceWith,
					e, new Object[0]);
		
		}
		
		return sInputStr;
		
	}
	


}
