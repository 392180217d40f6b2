/*
 * Fixed set of single date and time pattern elements. Each constant holds a date-or-time type, the
 * pattern symbol it stands for, a flag and a resource id that gives its localized name. The name
 * is looked up again each time getName or toString runs. Every constant reports a width of one
 * character.
 */
package com.peldato.mes.gui.basic.datetime.gui;

import com.peldato.resource.ResourceString;

public enum AtomicDateTimePatternEnum implements IDateTimePattern {
	/**
	 * Only YEAR_DIN_IEC_62, MONTH_HEX and MONTH_DIN_IEC_62 set the exceeds flag to true.
	 */
	YEAR_DIN_IEC_62(Typ.DATE, "Y", true, -1), YEAR(Typ.DATE, "y", false, 77203), MONTH(Typ.DATE, "M", false, 77202), MONTH_HEX(Typ.DATE, "MHEX", true, 96945), 
	MONTH_DIN_IEC_62(Typ.DATE, "MIEC", true, 103638), 
	WEEK_IN_YEAR(Typ.DATE, "w", false,71341), WEEK_IN_MONTH(Typ.DATE, "W",false,71342), DAY_OF_YEAR(Typ.DATE, "D",false,71343), 
	DAY_IN_MONTH(Typ.DATE, "d",false,71197), DAY_OF_WEEK(Typ.DATE, "E", false, 91988),
	
	HOUR_24H(Typ.TIME, "H", false, 71188), HOUR_12H(Typ.TIME, "h", false, 71189), AM_PM(Typ.TIME, "a",false, 71187),
	MINUTE(Typ.TIME, "m", false, 71198), SECOND(Typ.TIME, "s", false, 71199), 
	
	MILLISECOND_1DIGIT(Typ.TIME, "S", false, 71200);

	
	
	private final Typ typ;
	private final String pattern;
	private final int resourceId;
	private final boolean exceedsSimpleDateFormatterSymbols;
	

	
	private AtomicDateTimePatternEnum(Typ aTyp, String aPattern, boolean aExceedsSimpleDateFormatterSymbols, int aResourceId) {
		this.typ = aTyp;
		this.pattern = aPattern;
		this.exceedsSimpleDateFormatterSymbols = aExceedsSimpleDateFormatterSymbols;
		this.resourceId = aResourceId;
	}
	
	@Override
	public String getPattern() {
		return this.pattern;
	}
	
	@Override
	public String toString() {
		// Symbol, one space, then the localized name; MONTH gives "M " followed by the text for
		// resource 77202.
		return pattern + " " + new ResourceString(resourceId).toString();

	}

	@Override
	public String getName() {
		return new ResourceString(resourceId).toString();
	}

	@Override
	public Typ getTyp() {
		return typ;
	}

	@Override
	public int getCharacterNumber() {
		// The same value for every constant, whatever the length of its symbol ("MHEX" also
		// returns 1).
		return 1;
	}

	@Override
	public boolean exceedsSimpleDateFormatterSymbols() {
		return exceedsSimpleDateFormatterSymbols;
	}
	
	
	


}
