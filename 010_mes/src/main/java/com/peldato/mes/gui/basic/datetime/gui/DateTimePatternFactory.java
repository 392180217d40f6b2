/*
 * Converts between a format string and a DateTimePatternList, and filters selectable pattern
 * entries by mode. parse(String) repeatedly cuts a piece off the front of the string: a matching
 * atomic symbol, a quoted text, a run of spaces, or one other character. Each piece is added to
 * the list, whose add merges it with a like neighbour. parse(list) joins each element's pattern
 * text back into one string. The single instance is created on first call.
 */
package com.peldato.mes.gui.basic.datetime.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class DateTimePatternFactory {

	private static DateTimePatternFactory _instance;

	private DateTimePatternFactory() {
	}

	public static DateTimePatternFactory instance() {
		if (_instance == null) {
			_instance = new DateTimePatternFactory();
		}

		return _instance;
	}

	/**
	 * A null list yields an empty string.
	 */
	public String parse(DateTimePatternList aPatternList) {
		StringBuilder pattern = new StringBuilder();
		if (aPatternList != null) {
			for (AbstractDateTimePattern p : aPatternList) {
				pattern.append(p.getPattern());
			}
		}
		return pattern.toString();
	}

	/**
	 * A null string yields an empty list. Enum order decides ties: the first constant whose
	 * pattern text is a prefix of the remaining string wins.
	 */
	public DateTimePatternList parse(String aDateTimeFormatString) {
		DateTimePatternList patternList = new DateTimePatternList();

		if (aDateTimeFormatString == null) {
			return patternList;
		}

		// The loop stops as soon as only whitespace is left, so trailing spaces never become a
		// delimiter.
		while (!aDateTimeFormatString.trim().isEmpty()) {
			boolean replace = true;
			AbstractDateTimePattern found = null;
			for (AtomicDateTimePatternEnum def : AtomicDateTimePatternEnum.values()) {
				if (aDateTimeFormatString.startsWith(def.getPattern())) {
					found = new DateTimePattern(def);
					break;
				}
			}
			
			//FilterOut quoted String and Delimeter
			if(found == null) {
				// Quoted text runs from the opening quote up to the closing one, e.g. "'at' x"
				// yields "'at", which the constructor closes to "'at'". With no closing quote, a
				// lone-quote delimiter is recorded and the quote is removed here instead of below.
				if(aDateTimeFormatString.startsWith("'")) {
					int nextQuotationMark = aDateTimeFormatString.indexOf("'", 1);
					if(nextQuotationMark > -1) {
						found = new DelimeterDateTimePattern(aDateTimeFormatString.substring(0, nextQuotationMark));
					} else {
						found = new DelimeterDateTimePattern("'");
						aDateTimeFormatString = aDateTimeFormatString.replaceFirst("'", "");
						replace = false;
					}
				} else 	if(aDateTimeFormatString.startsWith(" ")) {
					// Collects every leading space into one delimiter piece.
					StringBuilder leadingWhitespaces = new StringBuilder();
					for(int i = 0; i<aDateTimeFormatString.length() && aDateTimeFormatString.charAt(i) == ' '; i++) {
						leadingWhitespaces.append(" ");
					}
					found = new DelimeterDateTimePattern(leadingWhitespaces.toString());
				}  else {
					// Any other single character becomes a delimiter; a lone ASCII letter that
					// matched no atomic symbol makes the constructor throw
					// IllegalArgumentException.
					found = new DelimeterDateTimePattern(String.valueOf(aDateTimeFormatString.charAt(0)));
				}
			}

			
			// Removes the found piece from the remaining string. If the literal text is not found,
			// an escaped form is tried; failing that, the piece's length is cut from the front. A
			// cut longer than the string is rethrown as IllegalArgumentException.
			if(replace) {
				// replaceFirst takes a regex, so the pattern is quoted to match literally.
				String temp = aDateTimeFormatString.replaceFirst(Pattern.quote(found.getPattern()), "");
				if (temp.equals(aDateTimeFormatString)) {
					temp = aDateTimeFormatString.replaceFirst("\\" + found.getPattern(), "");
					if(temp.equals(aDateTimeFormatString)) {
						try {
							temp = temp.substring(found.getPattern().length());
						} catch(Exception any) {
							throw new IllegalArgumentException(aDateTimeFormatString + " is not parseable! " + any.getMessage());
						}
					}			
				}
				aDateTimeFormatString = temp;
			}

			// The list may merge this piece into its last element instead of appending it, e.g.
			// consecutive equal symbols become one longer run.
			patternList.add(found);
		}

		return patternList;
	}

	/**
	 * Chooses which entry types getDatePatterns keeps.
	 */
	public enum Mode {
		DATE,
		TIME,
		DATE_AND_TIME;
	}
	
	/**
	 * Null or DATE_AND_TIME mode returns every entry unfiltered and ignores the SimpleDateFormat
	 * flag. DATE or TIME keeps delimiters, entries of that same type, and entries of any other
	 * type. When the flag is set, entries that exceed SimpleDateFormat symbols are dropped. A null
	 * array gives an empty list.
	 */
	public List<IDateTimePattern> getDatePatterns(IDateTimePattern[] datePatterns, DateTimePatternFactory.Mode aMode, boolean aAvailableforSimpleDateFormatOnly ) {
		
		List<IDateTimePattern> result = new ArrayList<IDateTimePattern>();
		
		if(aMode != null && !aMode.equals(DateTimePatternFactory.Mode.DATE_AND_TIME)) {		
			if (datePatterns != null) {
				for (IDateTimePattern p : datePatterns) {
					if(!aAvailableforSimpleDateFormatOnly || !p.exceedsSimpleDateFormatterSymbols()) {
						switch (p.getTyp()) {
						case DELIMETER:
							result.add(p);
							break;
						case DATE:
							if(aMode.equals(DateTimePatternFactory.Mode.DATE)) {
								result.add(p);
							}
							break;
						case TIME:
							if(aMode.equals(DateTimePatternFactory.Mode.TIME)) {
								result.add(p);
							}
							break;
						default:
							result.add(p);
							break;
						}
					}
				}
			}
		} else if (datePatterns != null) {
			result.addAll(Arrays.asList(datePatterns));
		}
		
		return result;
	}

}
