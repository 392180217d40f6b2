/*
 * Preset delimiter choices, each a literal string. Every preset reports the DELIMETER type, a
 * character count equal to its text length, and its constant name as display name;
 * getDelimeterDateTimePattern turns one into a list element.
 */
package com.peldato.mes.gui.basic.datetime.gui;

public enum DelimeterDataTimePatternEnum implements IDateTimePattern {
	POINT(".", false), 
	KOMMA(",", false), 
	COLON(":", false),
	MINUS("-", false),
	/**
	 * TEXT is the only preset flagged as beyond SimpleDateFormat symbols; as a multi-character
	 * string it gets wrapped in quotes once turned into a DelimeterDateTimePattern.
	 */
	TEXT("XYZ", true);
	private boolean exceedsSimpleDateFormatterSymbols;

	private String delimeterDateTimePattern;

	private DelimeterDataTimePatternEnum(String aDateTimePattern, boolean aExceedsSimpleDateFormatterSymbols) {
		this.delimeterDateTimePattern = aDateTimePattern;
		this.exceedsSimpleDateFormatterSymbols = aExceedsSimpleDateFormatterSymbols;
	}
	
	@Override
	public String getPattern() {
		return this.delimeterDateTimePattern;
	}

	@Override
	public Typ getTyp() {
		return IDateTimePattern.Typ.DELIMETER;
	}

	@Override
	public int getCharacterNumber() {
		return delimeterDateTimePattern.length();
	}

	@Override
	public String getName() {
		return name();
	}
	
	public DelimeterDateTimePattern getDelimeterDateTimePattern() {
		return new DelimeterDateTimePattern(this.delimeterDateTimePattern);
	}

	@Override
	public boolean exceedsSimpleDateFormatterSymbols() {
		return exceedsSimpleDateFormatterSymbols;
	}
	
	

}
