/*
 * Literal text piece of a pattern, stored in pattern syntax. Text longer than one character is
 * wrapped in single quotes, a lone quote is doubled, and a lone ASCII letter is rejected. It
 * always reports the DELIMETER type and reports exceeding SimpleDateFormat symbols. add
 * concatenates another delimiter's text into this one.
 */
package com.peldato.mes.gui.basic.datetime.gui;

import com.peldato.resource.ResourceString;

public class DelimeterDateTimePattern extends AbstractDateTimePattern {
	
	private String pattern;

	public DelimeterDateTimePattern(String aPattern) {
		super();
		if(aPattern == null || aPattern.length() == 0) {
			throw new IllegalArgumentException("Empty patterns are illegal");
		}
		if(aPattern.length() == 1) {
			if(aPattern.matches("[A-Za-z]")) {
				throw new IllegalArgumentException(aPattern + " Is not valid! Single-char patterns may not be A-Z or a-z!");
			} else if (aPattern.equals("\'")) {
				aPattern = "''";
			}
		} else {
			// Each end is quoted only if missing, e.g. "ab" becomes "'ab'" and "'at" becomes
			// "'at'"; text already quoted at both ends is kept as is.
			if(!aPattern.startsWith("\'")) {
				aPattern = "\'" + aPattern;
			} 
			if(!aPattern.endsWith("\'")) {
				aPattern = aPattern + "\'";
			}
		}
		this.pattern = aPattern;
	}
	
	@Override
	public String getPattern() {
		return this.pattern;
	}

	/**
	 * Counts the stored text including quotes, so "ab" reports 4.
	 */
	@Override
	public int getCharacterNumber() {
		if(pattern == null){
			return 0;
		}
		return pattern.length();
	}

	@Override
	public String toString() {
		return getPattern();
	}

	@Override
	public Typ getTyp() {
		return IDateTimePattern.Typ.DELIMETER;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final DelimeterDateTimePattern other = (DelimeterDateTimePattern) obj;
		if ((this.pattern == null) ? (other.pattern != null) : !this.pattern.equals(other.pattern)) {
			return false;
		}
		return true;
	}

	@Override
	public String getName() {
		return new ResourceString(71191).toString();
	}
	
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 79 * hash + (this.pattern != null ? this.pattern.hashCode() : 0);
		return hash;
	}

	/**
	 * Strips the outer quotes from each side, then requotes the joined text: "'ab'" plus "-" gives
	 * "'ab-'". A side is stripped only when it ends with a quote, and then its first character is
	 * dropped as well.
	 */
	void add(DelimeterDateTimePattern aElement) {
		if(this.pattern.endsWith("'")) {
			this.pattern = this.pattern.substring(1, this.pattern.length()-1);
		}
		String add = aElement.getPattern();
		if(add.endsWith("'")) {
			add = add.substring(1, add.length()-1);
		}
		this.pattern = '\''+this.pattern+add+'\'';
	}

	@Override
	public boolean exceedsSimpleDateFormatterSymbols() {
		return true;
	}
	
}
