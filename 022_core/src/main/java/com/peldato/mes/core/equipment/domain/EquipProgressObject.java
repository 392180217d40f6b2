/*
 * Holds the values for one progress reading: a minimum, a maximum, a current set value, a date
 * flag and a display color. compareTo and toString both work from the remaining amount, maxValue
 * minus setValue; minValue, isDate and color are only stored and returned here.
 */
package com.peldato.mes.core.equipment.domain;

import java.awt.Color;

public class EquipProgressObject implements Comparable<EquipProgressObject> {

	/**
	 * Package-private, so other classes in this package can read and change these fields directly
	 * without the setters.
	 */
	double minValue;
	double maxValue;
	double setValue;
	boolean isDate;
	Color color;

	public EquipProgressObject() {

	}

	public EquipProgressObject(double minValue, double maxValue, double setValue, boolean isDate, Color color) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.setValue = setValue;
		this.isDate = isDate;
		this.color = color;
	}

	public void setColor(Color c) {
		this.color = c;
	}

	public Color getColor() {
		return color;
	}

	public boolean isDate() {
		return isDate;
	}

	public void setDate(boolean aDate) {
		isDate = aDate;
	}

	public double getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	public double getMinValue() {
		return minValue;
	}

	public void setMinValue(double minValue) {
		this.minValue = minValue;
	}

	public double getSetValue() {
		return setValue;
	}

	public void setSetValue(double setValue) {
		this.setValue = setValue;
	}

	@Override
	public int compareTo(EquipProgressObject o) {
		// Smaller remaining amounts sort first: max 100 and set 30 gives 70, max 50 and set 40
		// gives 10, so the second object comes first. Double.compareTo places NaN after every
		// number.
		return (Double.valueOf(this.maxValue - this.setValue)).compareTo((Double.valueOf(o.maxValue - o.setValue)));
	}

	// Remaining amount up to the maximum; empty when the maximum is -1 or the result is NaN
	@Override
	public String toString() {
		String cntString = "";
		if (maxValue != -1) {
			// Concatenation renders the double in Java form, so max 100 and set 30 yields "70.0".
			cntString += (maxValue - setValue);
		}
		if (cntString.equals(String.valueOf(Double.NaN)))
			cntString = "";
		return cntString;
	}
}
