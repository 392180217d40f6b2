/*
 * Models one run of a single atomic date/time symbol repeated a number of times, so a count of 4
 * makes getPattern emit the atomic symbol's text four times. A run starts at a count of one, at a
 * given count, or copied from another run. The add methods only grow the count, and only when the
 * atomic symbol matches. Type, display name and the SimpleDateFormat check all come from the
 * atomic symbol, so two runs of one symbol differ only in length.
 */
package com.peldato.mes.gui.basic.datetime.gui;

public class DateTimePattern extends AbstractDateTimePattern {
	
	private AtomicDateTimePatternEnum atomicDateTimePattern;
	/**
	 * Repeat count used by getPattern and compared by equals; a count of zero or less makes
	 * getPattern return an empty string.
	 */
	private int numberOfCharacters;
	
	public DateTimePattern(AtomicDateTimePatternEnum aAtomicDateTimePattern) {
		super();
		this.atomicDateTimePattern = aAtomicDateTimePattern;
		this.numberOfCharacters = 1;
	}

	public DateTimePattern(AtomicDateTimePatternEnum aAtomicDateTimePattern, int aNumberOfCharacters) {
		super();
		this.atomicDateTimePattern = aAtomicDateTimePattern;
		this.numberOfCharacters = aNumberOfCharacters;
	}

	/**
	 * Copies the symbol and count, so later adds to the copy leave the source run unchanged.
	 */
	public DateTimePattern(DateTimePattern aDateTimePattern) {
		this.atomicDateTimePattern = aDateTimePattern.getAtomicDateTimePattern();
		this.numberOfCharacters = aDateTimePattern.getCharacterNumber();
	}
	
	/**
	 * Extends the run by exactly one symbol; a different symbol throws IllegalArgumentException
	 * instead of starting a new run, so callers must check the symbol first as DateTimePatternList
	 * does.
	 */
	public void add(AtomicDateTimePatternEnum aAtomicDateTimePattern) {
		if(aAtomicDateTimePattern.equals(atomicDateTimePattern)) {
			numberOfCharacters++;
		} else {
			throw new IllegalArgumentException("Different Atomic DateTimePattern!");
		}
	}
	
	/**
	 * Sums the counts, e.g. a run of 2 plus a run of 3 becomes 5; the argument itself is not
	 * modified.
	 */
	public void add(DateTimePattern aDateTimePattern) {
		if(aDateTimePattern.getAtomicDateTimePattern().equals(this.atomicDateTimePattern)) {
			this.numberOfCharacters += aDateTimePattern.getCharacterNumber();
		} else {
			throw new IllegalArgumentException("Differnt Atomic DateTimePattern!");
		}
	}
	
	@Override
	public String getPattern() {
		StringBuilder sb = new StringBuilder();
		
		for(int i=0; i<this.numberOfCharacters; i++) {
			sb.append(this.atomicDateTimePattern.getPattern());
		}
		
		return sb.toString();
	}
	
	
	public AtomicDateTimePatternEnum getAtomicDateTimePattern() {
		return atomicDateTimePattern;
	}

	@Override
	public Typ getTyp() {
		return atomicDateTimePattern.getTyp();
	}

	@Override
	public int getCharacterNumber() {
		return numberOfCharacters;
	}

	@Override
	public boolean exceedsSimpleDateFormatterSymbols() {
		return atomicDateTimePattern.exceedsSimpleDateFormatterSymbols();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final DateTimePattern other = (DateTimePattern) obj;
		// Enum constants are singletons, so an identity comparison decides symbol equality here.
		if (this.atomicDateTimePattern != other.atomicDateTimePattern) {
			return false;
		}
		if (this.numberOfCharacters != other.numberOfCharacters) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 59 * hash + (this.atomicDateTimePattern != null ? this.atomicDateTimePattern.hashCode() : 0);
		hash = 59 * hash + this.numberOfCharacters;
		return hash;
	}

	@Override
	public String getName() {
		return atomicDateTimePattern.getName();
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DateTimePattern [");
		builder.append("atomicDateTimePattern=");
		builder.append(this.atomicDateTimePattern);
		builder.append("numberOfCharacters=");
		builder.append(this.numberOfCharacters);
		builder.append("]");
		return builder.toString();
	}

}
