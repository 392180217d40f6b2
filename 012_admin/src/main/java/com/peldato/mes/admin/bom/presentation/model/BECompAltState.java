/*
 * Immutable state of an alternative position: its level, its number of alternatives and whether it
 * is expanded. toString gives the display marker, and equals and hashCode use all three fields.
 * Sorting is by level ascending, then by alternative count descending; expanded is ignored, so two
 * states that differ only in expanded compare as 0 but are not equal.
 */
package com.peldato.mes.admin.bom.presentation.model;

import java.util.Comparator;

public class BECompAltState implements Comparable<BECompAltState> {

	private int level;
	private int altCount;
	private boolean expanded;

	public BECompAltState(final int aLevel, final int anAltCount, final boolean expanded) {
		this.level = aLevel;
		this.altCount = anAltCount;
		this.expanded = expanded;
	}

	/**
	 * @return the level
	 */
	public int getLevel() {
		return level;
	}

	/**
	 * @return the altCount
	 */
	public int getAltCount() {
		return altCount;
	}

	/**
	 * @return the expanded
	 */
	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Text für darstellung des Zustands der Alternativposition (z.B. in Gesamtstückliste)
	 */
	@Override
	public String toString() {
		StringBuffer text = new StringBuffer();

		// Examples for level 2: with no alternatives the text is ". 2", when expanded with
		// alternatives it is "- 2", and when collapsed it is "+ 2".
		if (altCount == 0) {
			text.append(".");
		} else {
			if (expanded) {
				text.append("-");
			} else {
				text.append("+");
			}
		}
		text.append(" ");
		text.append(level);

		return text.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + altCount;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + ((expanded) ? 1231 : 1237);
		result = prime * result + level;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BECompAltState other = (BECompAltState) obj;
		if (altCount != other.altCount)
			return false;
		if (expanded != other.expanded)
			return false;
		if (level != other.level)
			return false;
		return true;
	}

	@Override
	public int compareTo(BECompAltState o) {
		// Example: (level 1, 3 alternatives) sorts before (level 1, 1 alternative), and both sort
		// before any state at level 2.
		final int byLevel = Integer.compare(this.getLevel(), o.getLevel());
		if (byLevel == 0) {
			Comparator<BECompAltState> byAltCount = (firstObject, secondObject) -> Integer
					.compare(firstObject.getAltCount(), secondObject.getAltCount());
			// reversed order (largest first)
			return byAltCount.reversed().compare(this, o);
		}
		return byLevel;
	}
}
