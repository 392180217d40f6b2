package com.peldato.gui.apptoolkit.services;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers on application data: name lists, text lists and paths.
 */
public final class AppDataServices {

	private static final Pattern NAME_WITH_NUMBER = Pattern.compile("(.*?)(\\d+)(\\D*)");

	private AppDataServices() {
	}

	/**
	 * Expands a name description into names: the description is a list (split at the list
	 * delimiter) of names and ranges; a range "R1-R4" (range delimiter "-") gives R1, R2, R3, R4.
	 * Both ends of a range must have the same prefix and suffix around their number; a range that
	 * does not is taken as one name. Blanks around the entries are removed, empty ones dropped.
	 */
	public static String[] createNames(String description, String listDelimiter, String rangeDelimiter) {
		List<String> names = new ArrayList<String>();
		for (String entry : parseList(description, listDelimiter)) {
			String item = entry.trim();
			if (item.isEmpty()) {
				continue;
			}
			int range = rangeDelimiter.isEmpty() ? -1 : item.indexOf(rangeDelimiter);
			if (range > 0) {
				Matcher from = NAME_WITH_NUMBER.matcher(item.substring(0, range).trim());
				Matcher to = NAME_WITH_NUMBER.matcher(item.substring(range + rangeDelimiter.length()).trim());
				if (from.matches() && to.matches() && from.group(1).equals(to.group(1)) && from.group(3).equals(to.group(3))) {
					long first = Long.parseLong(from.group(2));
					long last = Long.parseLong(to.group(2));
					long step = first <= last ? 1 : -1;
					for (long n = first; n != last + step; n += step) {
						names.add(from.group(1) + n + from.group(3));
					}
					continue;
				}
			}
			names.add(item);
		}
		return names.toArray(new String[names.size()]);
	}

	/**
	 * Creates count names of the form prefix + number + suffix, numbered from startIndex on.
	 */
	public static String[] createNames(String prefix, String suffix, int startIndex, int count) {
		String[] names = new String[Math.max(count, 0)];
		for (int i = 0; i < names.length; i++) {
			names[i] = prefix + (startIndex + i) + suffix;
		}
		return names;
	}

	/**
	 * Splits a text at each delimiter; empty entries are kept (e.g. "a;;b" gives "a", "", "b").
	 * A null text gives no entry.
	 */
	public static String[] parseList(String text, String delimiter) {
		if (text == null) {
			return new String[0];
		}
		if (delimiter == null || delimiter.isEmpty()) {
			return new String[] { text };
		}
		return text.split(Pattern.quote(delimiter), -1);
	}

	/**
	 * Returns how far two paths (lists of node identifiers from the root) differ: the number of
	 * levels at which they hold different identifiers, levels only one path has included.
	 * Equal paths give 0.
	 */
	public static int computePathSimilarity(String[] path1, String[] path2) {
		int length1 = path1 == null ? 0 : path1.length;
		int length2 = path2 == null ? 0 : path2.length;
		int difference = 0;
		for (int i = 0; i < Math.max(length1, length2); i++) {
			if (i >= length1 || i >= length2 || !String.valueOf(path1[i]).equals(String.valueOf(path2[i]))) {
				difference++;
			}
		}
		return difference;
	}
}
