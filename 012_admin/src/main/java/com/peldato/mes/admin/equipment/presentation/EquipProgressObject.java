package com.peldato.mes.admin.equipment.presentation;

import java.awt.Color;

/**
 * Holds the progress values of an equipment.
 *
 */
public class EquipProgressObject implements Comparable<EquipProgressObject>{

	/**
	 * No checks are made on these values; min may exceed max.
	 */
	double minValue,maxValue,setValue;
	boolean isDate;
	Color color;
	
	public EquipProgressObject(double minValue, double maxValue, double setValue, boolean isDate, Color color) {
		super();
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.setValue = setValue;
		this.isDate = isDate;
		this.color = color;
	}

	/**
	 * @param c
	 *            The color to set.
	 */
	public void setColor(Color c) {
		this.color = c;
	}
	

	/**
	 * @return Returns the color.
	 */
	public Color getColor() {
		return color;
	}

	/**
	 * @return Returns the isDate.
	 */
	public boolean isDate() {
		return isDate;
	}

	/**
	 * @param isDate The isDate to set.
	 */
	public void setDate(boolean isDate) {
		this.isDate = isDate;
	}

	/**
	 * Leaves all values at 0, null color and isDate false.
	 */
	public EquipProgressObject() {
		super();
	}

	/**
	 * @return Returns the maxValue.
	 */
	public double getMaxValue() {
		return maxValue;
	}

	/**
	 * @param maxValue The maxValue to set.
	 */
	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * @return Returns the minValue.
	 */
	public double getMinValue() {
		return minValue;
	}

	/**
	 * @param minValue The minValue to set.
	 */
	public void setMinValue(double minValue) {
		this.minValue = minValue;
	}

	/**
	 * @return Returns the setValue.
	 */
	public double getSetValue() {
		return setValue;
	}

	/**
	 * @param setValue The setValue to set.
	 */
	public void setSetValue(double setValue) {
		this.setValue = setValue;
	}

	   public int compareTo(EquipProgressObject o) {
			// Orders by remaining amount max minus set, smallest first; e.g. max 100, set 80 gives
			// 20, sorted before max 50, set 10 which gives 40.
			return Double.valueOf(this.maxValue - this.setValue).compareTo(
					Double.valueOf(o.maxValue - o.setValue));
		}
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		String cntString = "";
		// A max of -1 shows as empty text instead of a remaining amount.
		if (this.maxValue!=-1){
			cntString = "" + (this.maxValue - this.setValue);
		}
		// A NaN difference is also shown as empty text.
		if (cntString.equals(String.valueOf(Double.NaN))) {
			cntString = "";
		}
		return cntString;
	}
}
