package com.peldato.mes.core.presentation.barcode.filter;

import java.util.ArrayList;
import java.util.List;

import org.apache.oro.text.regex.Pattern;

/**
 * One filter rule: the pattern text a barcode must match, its compiled form and the Sets that cut
 * the matching barcode into typed parts.
 */
public class Rule {
	private String sPattern = null;
	private Pattern pattern = null;
	private List<Set> sets = new ArrayList<Set>();

	public String getSPattern() {
		return sPattern;
	}

	public void setSPattern(String sPattern) {
		this.sPattern = sPattern;
	}

	public Pattern getPattern() {
		return pattern;
	}

	public void setPattern(Pattern pattern) {
		this.pattern = pattern;
	}

	public void addSet(Set set) {
		sets.add(set);
	}

	public List<Set> getSets() {
		return sets;
	}

	public Set getSet(int index) {
		return sets.get(index);
	}
}
