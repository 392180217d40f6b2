package com.peldato.gui.util;

/**
 * String tests used by the search fields.
 */
public final class StringUtils {

	private StringUtils() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	/**
	 * @return true when text contains part, ignoring case; false when either is null
	 */
	public static boolean containsIgnoreCase(String text, String part) {
		return org.apache.commons.lang.StringUtils.containsIgnoreCase(text, part);
	}
}
