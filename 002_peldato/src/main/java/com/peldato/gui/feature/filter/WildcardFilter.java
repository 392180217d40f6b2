package com.peldato.gui.feature.filter;

import java.util.regex.Pattern;

/**
 * Keeps the values whose text matches a wildcard pattern: '*' stands for any characters,
 * '?' for one character. Letter case is ignored.
 */
public class WildcardFilter implements Filter<Object> {

	private final Pattern pattern;

	public WildcardFilter(String wildcard) {
		StringBuilder regex = new StringBuilder();
		StringBuilder literal = new StringBuilder();
		for (char c : (wildcard == null ? "*" : wildcard).toCharArray()) {
			if (c == '*' || c == '?') {
				if (literal.length() > 0) {
					regex.append(Pattern.quote(literal.toString()));
					literal.setLength(0);
				}
				regex.append(c == '*' ? ".*" : ".");
			} else {
				literal.append(c);
			}
		}
		if (literal.length() > 0) {
			regex.append(Pattern.quote(literal.toString()));
		}
		pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL);
	}

	public boolean accept(Object value) {
		return value != null && pattern.matcher(value.toString()).matches();
	}
}
