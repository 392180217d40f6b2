/*
 * Holds a non-negative grouping interval parsed from text. "*" means zero, and zero prints back as
 * "*", so parse and toString round-trip. equals and hashCode compare only the interval value.
 */
package com.peldato.artes.imon.statistic.group;

public class IntervalGrouping {

	private long interval;

	private IntervalGrouping(long interval) {
		if (interval < 0) {
			throw new IllegalArgumentException("Invalid interval");
		}
		this.interval = interval;
	}

	/**
	 * Null, empty or non-numeric text throws IllegalArgumentException. A negative number such as
	 * "-5" passes parseLong and is then rejected by the constructor.
	 */
	public static IntervalGrouping parse(String value) {
		IntervalGrouping result = null;
		if ((value != null) && (value.length() != 0)) {
			try {
				long number = 0;
				if (!value.equals("*")) {
					number = Long.parseLong(value);
				}
				result = new IntervalGrouping(number);
			} catch (NumberFormatException nfe) {
				throw new IllegalArgumentException("Invalid interval value");
			}
		} else {
			throw new IllegalArgumentException("Invalid interval value");
		}
		return result;
	}

	public long getInterval() {
		return interval;
	}

	@Override
	public int hashCode() {
		// Folds the high 32 bits into the low ones, the same way Long.hashCode does.
		return (int)(interval ^ (interval >>> 32));
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if ((obj != null) && (obj instanceof IntervalGrouping)) {
			IntervalGrouping other = (IntervalGrouping)obj;
			result = (getInterval() == other.getInterval());
		}
		return result;
	}

	@Override
	public String toString() {
		String result = "*";
		if (interval > 0) {
			result = String.valueOf(interval);
		}
		return result;
	}

}
