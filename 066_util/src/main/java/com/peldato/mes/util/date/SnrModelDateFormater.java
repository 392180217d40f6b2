/*
 * Date formatter for serial numbers that keeps its own pattern and builds a SimpleDateFormat
 * pattern from it for each date. format replaces the custom placeholders with that date's values,
 * quoted so SimpleDateFormat prints them literally, then applies the result and lets the
 * superclass format. Text in single quotes is never replaced, and short weekday names become
 * digits whenever the calendar is set.
 */
package com.peldato.mes.util.date;

import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Datumsformat für Seriennummern. Erweitert SimpleDateFormat um die
 * Platzhalter 'y' (einstelliges Jahr), 'Y' (Jahr nach DIN IEC 62),
 * "MHEX" (Monat hexadezimal) und "MIEC" (Monat nach DIN IEC 62).
 * Kurze Wochentage werden als Ziffern ausgegeben.
 */
public class SnrModelDateFormater extends SimpleDateFormat {

	private static final long serialVersionUID = -1950727553556295726L;
	
	/**
	 * Custom pattern with placeholders, read only by format; the no-argument constructor starts it
	 * with the default pattern of the superclass until applyPattern is called.
	 */
	private String pattern;
	
	public SnrModelDateFormater() {
		super();
		this.pattern = super.toPattern();
		useNumbersForShortDaysOfWeeks();
	}
	
	/**
	 * Hauptkonstruktor mit dem internen Pattern
	 * 
	 * @param  aPattern String 
	 */
	public SnrModelDateFormater(String aPattern) {
		super();
		this.pattern = aPattern;
		useNumbersForShortDaysOfWeeks();
	}

	
	@Override
	public void setCalendar(Calendar aCalendar){
		super.setCalendar(aCalendar);
		// Runs again because the new calendar may have another first day of week.
		useNumbersForShortDaysOfWeeks();
	}
	
	private void useNumbersForShortDaysOfWeeks() {
		DateFormatSymbols dfs = super.getDateFormatSymbols();
		// Weekday arrays are indexed by Calendar constants, Sunday 1 to Saturday 7, with slot 0
		// empty. With Monday first, Monday prints 1 and Sunday 7; otherwise Sunday prints 1 and
		// Saturday 7.
		if (super.getCalendar().getFirstDayOfWeek() == java.util.Calendar.MONDAY) {
		dfs.setShortWeekdays(new String[]{"", "7", "1", "2", "3", "4", "5", "6"});
	} else {
		dfs.setShortWeekdays(new String[]{"", "1", "2", "3", "4", "5", "6", "7"});
	}
		super.setDateFormatSymbols(dfs);
	}
	
	protected String setOneDigitYear(Date aDate, String aPattern) {
		calendar.setTime(aDate);
		int year = calendar.get(Calendar.YEAR);
		// Keeps the characters from index 3 on, so 2024 becomes 4.
		String singleDigitYear = String.valueOf(year).substring(3);
		return replacePlaceHolder(aPattern, 'y', singleDigitYear);
	}

	protected String setDinIec62Year(Date aDate, String aPattern) {
		return replacePlaceHolder(aPattern, 'Y', "'" + DinIec62Year.get(aDate) + "'");
	}
	
	public String setHexMonth(Date aDate, String aPattern) {
		return replacePlaceHolder(aPattern, "MHEX", "'" + HexMonth.get(aDate) + "'");
	}

	public String setDinIe62Month(Date aDate, String aPattern) {
		return replacePlaceHolder(aPattern, "MIEC", "'" + DinIec62Month.get(aDate) + "'");
	}
	
	protected String removeComments(String aPattern) {
		return aPattern.replaceAll("'.*?'", "");
	}
	
	protected String replacePlaceHolder(String aPattern, String aPlaceHolder, String aReplacement) {
		StringBuilder sb = new StringBuilder();
		boolean isComment = false;
		
		int start = 0;
		int patternLength = aPattern.length();
		int placeHolderLength = aPlaceHolder.length();

		// Slides a window as long as the placeholder. A quote at its start toggles quoted state, a
		// match outside quotes appends the replacement and jumps past it, and anything else copies
		// one character. E.g. "ddMHEXyy" in October gives d, d, then 'A', and the tail yy is
		// copied after the loop.
		for(;start < patternLength - placeHolderLength + 1; start++) {
			int end = start + placeHolderLength; 
			if(end > patternLength) {
				break;
			}
			
			String sub = aPattern.substring(start, end);
			if(sub.startsWith("'")) {
				isComment = !isComment;
				
			}
			
			if(!isComment && sub.equals(aPlaceHolder)) {
				sb.append(aReplacement);
				start = start + aPlaceHolder.length() - 1; // die Schleife erhöht start danach noch um eins
			}else {
				sb.append(sub.substring(0, 1));
			}
		}
		if(start < patternLength) {
			sb.append(aPattern.substring(start, patternLength));
		}
		
		return sb.toString(); 
	}

	protected String replacePlaceHolder(String aPattern, char aPlaceHolder, String aReplacement) {
		
		StringBuilder result = new StringBuilder();
		boolean isComment = false;

		for(int index = 0; index < aPattern.length(); index++) {
			char element = aPattern.charAt(index);
			
			if(element == '\'') {
				isComment = !isComment;
			}
			
			if(!isComment && element == aPlaceHolder) {
				boolean nextIsPlaceHolder = index + 1 < aPattern.length() && 
										    aPattern.charAt(index + 1) == aPlaceHolder;
				
				boolean prevIsPlaceHolder = index > 0 && 
										    aPattern.charAt(index - 1) == aPlaceHolder;
				
				// Only a lone placeholder is replaced, so runs such as yy stay for
				// SimpleDateFormat: for 2024, "y.MM" becomes "4.MM" while "yy.MM" stays as it is.
				if(!nextIsPlaceHolder && !prevIsPlaceHolder) {
					// nur ein Placeholder der Länge 1 im Kontext getauscht
					result.append(aReplacement);
				}else {
					result.append(element);// aPlaceHolder war mehr als eins lang
				}
			}else {
				result.append(element);
			}
		}
		
		return result.toString();
	}
	
	@Override
    public void applyPattern(String aPattern) {
		// Only stores the pattern; the superclass pattern is set anew in each format call.
		this.pattern = aPattern;
    }
	
	@Override
	public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
		String x = pattern;
		// The replacements must come before super.applyPattern, since H and E in MHEX or a year
		// letter such as S would otherwise be read as pattern fields. Each call changes this
		// instance's pattern.
		x = setDinIec62Year(date, x);
		x = setOneDigitYear(date, x);
		x = setHexMonth(date, x);
		x = setDinIe62Month(date, x);
		super.applyPattern(x);
		return super.format(date, toAppendTo, fieldPosition);
	}
}
