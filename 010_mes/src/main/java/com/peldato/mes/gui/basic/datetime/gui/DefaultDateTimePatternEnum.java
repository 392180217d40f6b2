/*
 * Fixed catalogue of ready-made pattern entries. Each pairs an atomic symbol with a repeat count,
 * a flag saying whether it goes beyond SimpleDateFormat symbols, and a resource id for its display
 * name. getPattern repeats the atomic symbol's text count times, as DateTimePattern does, and the
 * type comes from the atomic symbol. Arrays of such entries are what
 * DateTimePatternFactory.getDatePatterns filters by mode.
 */
package com.peldato.mes.gui.basic.datetime.gui;

import com.peldato.resource.ResourceString;

public enum DefaultDateTimePatternEnum implements IDateTimePattern {
	
	YEAR_4_DIGIT(AtomicDateTimePatternEnum.YEAR, 4, false, 71192), 
	YEAR_2_DIGIT(AtomicDateTimePatternEnum.YEAR, 2, false, 71193),
	YEAR_1_DIGIT(AtomicDateTimePatternEnum.YEAR, 1, true, 85665),
	YEAR_DIN_IEC_62(AtomicDateTimePatternEnum.YEAR_DIN_IEC_62, 1, true, -1),
	
	MONTH_2_DIGIT(AtomicDateTimePatternEnum.MONTH, 2, false, 71194),
	MONTH_SHORT(AtomicDateTimePatternEnum.MONTH, 3, false, 71195),
	MONTH_FULL(AtomicDateTimePatternEnum.MONTH, 4, false, 71196),
	MONTH_HEX(AtomicDateTimePatternEnum.MONTH_HEX, 1, false, 96945),
	MONTH_IEC62(AtomicDateTimePatternEnum.MONTH_DIN_IEC_62, 1, false, 103638),
	WEEK_IN_YEAR(AtomicDateTimePatternEnum.WEEK_IN_YEAR, 2, false, 71341), 
	WEEK_IN_MONTH(AtomicDateTimePatternEnum.WEEK_IN_MONTH, 1, false, 71342), 
	
	DAY_IN_YEAR(AtomicDateTimePatternEnum.DAY_OF_YEAR, 3, false, 73669), 
	DAY_IN_MONTH(AtomicDateTimePatternEnum.DAY_IN_MONTH, 2, false, 71197), 
	DAY_IN_WEEK(AtomicDateTimePatternEnum.DAY_OF_WEEK, 1, false, 83745),

	HOUR_24H(AtomicDateTimePatternEnum.HOUR_24H, 2, false, 71186),
	HOUR_12H(AtomicDateTimePatternEnum.HOUR_12H, 2, false, 71190), 
	AM_PM(AtomicDateTimePatternEnum.AM_PM, 1, false, 71187),

	MINUTE(AtomicDateTimePatternEnum.MINUTE, 2, false, 71198),

	SECOND(AtomicDateTimePatternEnum.SECOND, 2, false, 71199),
	
	/**
	 * Three repeats of the one-digit millisecond symbol form this entry.
	 */
	MILLISECOND(AtomicDateTimePatternEnum.MILLISECOND_1DIGIT, 3, false, 71200);

	private final AtomicDateTimePatternEnum atomicDateTimePattern;
	private final int charNumber;
	/**
	 * Set per constant here rather than taken from the atomic symbol, so entries sharing a symbol
	 * can differ, as the YEAR entries do.
	 */
	private final boolean exceedsSimpleDateFormatterSymbols;
	private final int resourceId;

	private DefaultDateTimePatternEnum(AtomicDateTimePatternEnum aAtomicDateTimePattern, int aCharNumber, boolean aExceedsSimpleDateFormatterSymbols, int aResourceId){
		this.atomicDateTimePattern = aAtomicDateTimePattern;
		this.charNumber = aCharNumber;
		this.exceedsSimpleDateFormatterSymbols = aExceedsSimpleDateFormatterSymbols;
		this.resourceId = aResourceId;
	}
	
	public int getCharacterNumber(){
		return this.charNumber;
	}
	
	@Override
	public String getName() {
		// Builds a new ResourceString on each call.
		return new ResourceString(resourceId).toString();
	}
	
	/**
	 * E.g. YEAR_4_DIGIT returns the YEAR symbol's text four times and MONTH_SHORT the MONTH text
	 * three times.
	 */
	public String getPattern(){
		StringBuilder sb = new StringBuilder();
		for(int i=0; i<this.charNumber; i++){
			sb.append(this.atomicDateTimePattern.getPattern());
		}
		return sb.toString();
	}
	
	@Override
	public IDateTimePattern.Typ getTyp() {
		return atomicDateTimePattern.getTyp();
	}

	public AtomicDateTimePatternEnum getAtomicDateTimePattern(){
		return this.atomicDateTimePattern;
	}
	
	@Override
	public boolean exceedsSimpleDateFormatterSymbols() {
		return exceedsSimpleDateFormatterSymbols;
	}

}
