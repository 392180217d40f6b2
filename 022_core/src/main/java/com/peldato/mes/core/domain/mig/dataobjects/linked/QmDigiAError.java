/*
 * Holds one error entry of a QM record: code, amount, a share of the produced count set from
 * outside, description, place and booking date. Entries sort by amount, largest first, and a
 * Coordinate is built fresh from the place text and the amount each time one is asked for.
 */
package com.peldato.mes.core.domain.mig.dataobjects.linked;

import com.peldato.mes.core.domain.mig.dataobjects.Coordinate;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class QmDigiAError implements DataObject, Cloneable, Comparable {

	private static final long serialVersionUID = -3012199509128792355L;
	
	/**
	 * -1 marks an entry whose code has not been set.
	 */
	private long fehlerCode = -1;
	private long errorAmount = 0;
	private float percentage = 0;
	private String errorDescription = null;
	private String errorPlace = null;
	private Date bookDate = null;
	private Coordinate coordinate = null;
	
	private int compareBy = 1;
	
	public QmDigiAError() {
		super();
	}
	
	/**
	 * Shows description and amount, e.g. "Crack (4)"; a description that was never set prints as
	 * "null (4)".
	 */
	public String toString() {
		return errorDescription + " (" + errorAmount + ")";
	}

	public Long getErrorAmountObj() {
		return errorAmount;
	}

	public long getErrorAmount() {
		return errorAmount;
	}

	public void setErrorAmount(long errorAmount) {
		this.errorAmount = errorAmount;
	}
	
	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public Long getFehlerCodeObj() {
		return fehlerCode;
	}

	public long getFehlerCode() {
		return fehlerCode;
	}

	public void setFehlerCode(long errorId) {
		this.fehlerCode = errorId;
	}

	public String getErrorPlace() {
		return errorPlace;
	}


	public void setErrorPlace(String errorPlace) {
		this.errorPlace = errorPlace;
	}


	public Date getBookDate() {
		return bookDate;
	}


	public void setBookDate(Date bookDate) {
		this.bookDate = bookDate;
	}
	
	public Coordinate getCoordinate() {
		// Rebuilt on every call, so it always matches the current place and amount, and an earlier
		// returned object is not updated.
		toCoordintes();
		return this.coordinate;
	}

	public float getPercentage() {
		return percentage;
	}

	public Float getPercentageObj() {
		return percentage;
	}
	
	public void setPercentage(float percentage) {
		this.percentage = percentage;
	}

	public boolean rasterEquals(QmDigiAError e) {
		return e.getCoordinate().isRasterDimEqual(this.getCoordinate());		
	}

	/**
	 * @return gesetzte Vergleichsart
	 */
	public int getCompareBy() {
		return compareBy;
	}
	/**
	 * @param compareBy Vergleichsart
	 */
	public void setCompareBy(int compareBy) {
		this.compareBy = compareBy;
	}
	
	//sortiert absteigend nach Fehleranzahl
	public int compareTo(Object o) {
		// Returns 1 when the other amount is larger and -1 when it is smaller, so larger amounts
		// come first: this 3 against other 8 gives 1. Objects of any other type compare as equal.
		if (o instanceof QmDigiAError) {
			double compareWith = 0.0;
			double compareToMe = 0.0;
				compareWith = ((QmDigiAError)o).getErrorAmount();
				compareToMe = getErrorAmount();
				if (compareWith > compareToMe) {
					return 1;
				} else if (compareWith < compareToMe) {
					return -1;
				} else {
					return 0;
				}
			
		} else {
			return 0;
		}
		
	}
	
	/**
	 * Shallow field-by-field copy; QmDigiA.getError in the same package relies on it.
	 */
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	private void toCoordintes() {
		coordinate = new Coordinate();
		coordinate.setString(errorPlace);
		coordinate.setSum(getErrorAmount());
	}
}
