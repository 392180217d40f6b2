/*
 * Holds one table filter's settings as a serializable value object: a filter id, two numeric
 * value/operator pairs joined by a connecting operator, an array of strings, a text pattern and an
 * optional from/to date pair. The setters store whatever they receive. hashCode and equals both
 * take in all ten instance fields, so two instances with the same settings compare equal and hash
 * alike, and toString shows only that hash.
 */
package com.peldato.util.container;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

public class TableFilterData implements Serializable{
	private static final long serialVersionUID = -5283047679334089774L;
	
	/**
	 * The numeric defaults (-1 for the id and the operators, 0 for the values) are what a newly
	 * built filter compares and hashes with until setters change them.
	 */
	private long filterId = -1L;
	private double ersterWert = 0d;
	private int ersterOperator = -1;
	private int verbinderOperator = -1;
	private double zweiterWert = 0d;
	private int zweiterOperator = -1;
	/**
	 * Starts as an empty array from the constructor; a later null is accepted, since
	 * Arrays.hashCode gives 0 for null and Arrays.equals treats two nulls as equal.
	 */
	private String[] filterMapFiller;
	private String textFilter	= "";
	private Date datum_von 	= null;
	private Date datum_bis 	= null;
	
	public TableFilterData() {
		filterMapFiller = new String[] {};
	}

	public long getFilterId() {
		return filterId;
	}

	public void setFilterId(long filterId) {
		this.filterId = filterId;
	}

	public double getErsterWert() {
		return ersterWert;
	}

	public void setErsterWert(double ersterWert) {
		this.ersterWert = ersterWert;
	}

	public int getErsterOperator() {
		return ersterOperator;
	}

	public void setErsterOperator(int ersterOperator) {
		this.ersterOperator = ersterOperator;
	}

	public int getVerbinderOperator() {
		return verbinderOperator;
	}

	public void setVerbinderOperator(int verbinderOperator) {
		this.verbinderOperator = verbinderOperator;
	}

	public double getZweiterWert() {
		return zweiterWert;
	}

	public void setZweiterWert(double zweiterWert) {
		this.zweiterWert = zweiterWert;
	}

	public int getZweiterOperator() {
		return zweiterOperator;
	}

	public void setZweiterOperator(int zweiterOperator) {
		this.zweiterOperator = zweiterOperator;
	}

	/**
	 * Returns the stored array itself, so changing its elements changes this object's hash and
	 * equality; setFilterMapFiller likewise keeps the caller's reference.
	 */
	public String[] getFilterMapFiller() {
		return filterMapFiller;
	}

	public void setFilterMapFiller(String[] filterMapFiller) {
		this.filterMapFiller = filterMapFiller;
	}

	public String getTextFilter() {
		return textFilter;
	}

	public void setTextFilter(String textFilter) {
		this.textFilter = textFilter;
	}

	public Date getDatumVon() {
		return datum_von;
	}

	public void setDatumVon(Date datum_von) {
		this.datum_von = datum_von;
	}

	public Date getDatumBis() {
		return datum_bis;
	}

	public void setDatumBis(Date datum_bis) {
		this.datum_bis = datum_bis;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((datum_bis == null) ? 0 : datum_bis.hashCode());
		result = prime * result + ((datum_von == null) ? 0 : datum_von.hashCode());
		result = prime * result + ersterOperator;
		long temp;
		// A double is hashed through its raw bit pattern, folded to an int by XOR-ing the upper 32
		// bits into the lower ones; filterId is folded the same way.
		temp = Double.doubleToLongBits(ersterWert);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (int) (filterId ^ (filterId >>> 32));
		result = prime * result + Arrays.hashCode(filterMapFiller);
		result = prime * result + ((textFilter == null) ? 0 : textFilter.hashCode());
		result = prime * result + verbinderOperator;
		result = prime * result + zweiterOperator;
		temp = Double.doubleToLongBits(zweiterWert);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}
	
	@Override
	public String toString() {
		// Equal filters print the same text, but distinct filters whose hashes collide also print
		// alike.
		return "hash " + hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TableFilterData other = (TableFilterData) obj;
		if (datum_bis == null) {
			if (other.datum_bis != null)
				return false;
		} else if (!datum_bis.equals(other.datum_bis))
			return false;
		if (datum_von == null) {
			if (other.datum_von != null)
				return false;
		} else if (!datum_von.equals(other.datum_von))
			return false;
		if (ersterOperator != other.ersterOperator)
			return false;
		// Comparing bit patterns rather than using == makes NaN equal to NaN and 0.0 unequal to
		// -0.0, matching what hashCode computes.
		if (Double.doubleToLongBits(ersterWert) != Double.doubleToLongBits(other.ersterWert))
			return false;
		if (filterId != other.filterId)
			return false;
		if (!Arrays.equals(filterMapFiller, other.filterMapFiller))
			return false;
		if (textFilter == null) {
			if (other.textFilter != null)
				return false;
		} else if (!textFilter.equals(other.textFilter))
			return false;
		if (verbinderOperator != other.verbinderOperator)
			return false;
		if (zweiterOperator != other.zweiterOperator)
			return false;
		if (Double.doubleToLongBits(zweiterWert) != Double.doubleToLongBits(other.zweiterWert))
			return false;
		return true;
	}
	
}
