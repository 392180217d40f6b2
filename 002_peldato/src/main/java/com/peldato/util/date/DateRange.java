package com.peldato.util.date;

import java.io.Serializable;
import java.util.Date;

/**
 * DateRange represents a date range.
 *
 */
public class DateRange<T> implements Comparable<DateRange>, Serializable {

	private static final long serialVersionUID = 8959983258569105440L;

	private java.util.Date from;

	private java.util.Date to;

	private T value;

	/**
	 * Rejects from after to. A null date throws NullPointerException, and equal dates are allowed.
	 */
	public DateRange (java.util.Date aFromDate, java.util.Date aToDate) {
		testDates(aFromDate, aToDate);
		from = aFromDate;
		to = aToDate;
	}

	public DateRange (java.util.Date aFromDate, java.util.Date aToDate, T theValue) {
		testDates(aFromDate, aToDate);
		from = aFromDate;
		to = aToDate;
		value = theValue;
	}

	/**
	* Returns the minimum date of the date range.
	*/
	public java.util.Date getFrom () {
	return from;
	}
	/**
	* Sets the minimum date of the date range.
	*/
	public void setFrom (java.util.Date newDate) {
		// The setters skip testDates, so a range can end up with from after to.
		from = newDate;
	}

	/**
	* Returns the maximum date of the date range.
	*/
	public java.util.Date getTo () {
		return to;
	}

	/**
	* Sets the maximum date of the date range.
	*/
	public void setTo ( java.util.Date newDate) {
			to = newDate;
	}

	/**
	* Returns the value of the DateRange.
	*/
	public T getValue () {
		return value;
	}

	/**
	* Sets the value of the DateRange.
	*/
	public void setValue (T newValue) {
		value = newValue;
	}

	/**
	* Checks if the given date is between the from- and the to-date. The from- and 
	* the to-date will not be counted. <br>
	* Safe method for if date-range or the given date is null, but in this cases 
	* false will be returned .
	*/
	public boolean between (java.util.Date aDate) {
		if (aDate == null || from == null || to == null) {
			return false;
		}
		// Both ends are excluded: a date equal to from or to is not between.
		return aDate.after(from)  && aDate.before (to);
	}

	/**
	* Checks out if the given date is before the minimum date of this date-range. <br>
	* Safe method for if date-range or the given date is null, but in this cases 
	* false will be returned . 
	*/
	public boolean before (java.util.Date aDate) {
		if (aDate == null || from == null || to == null) {
			return false;
		}
		return aDate.before (from);
	}

	/**
	* Checks out if the given date is after the maximum date of this date-range. <br>
	* Safe method for if date-range or the given date is null, but in this case 
	* false will be returned . 
	*/
	public boolean after (java.util.Date aDate) {
		if (aDate == null || from == null || to == null) {
			return false;
		}
		return aDate.after (to);
	}

	/**
	* Checks out if the given date-range starts before the from-date of this
	* date-range.
	*/
	public boolean startsBefore (DateRange aDateRange) {
		// Returns false when the date range is null, but throws if the other range's from is null.
		if (aDateRange == null || from == null || to == null) {
			return false;
		}
		return aDateRange.getFrom().before (from);
	}

	/**
	* Checks out if the given date-range ends before the from-date of this
	* date-range.
	*/
	public boolean endsBefore (DateRange aDateRange) {
		if (aDateRange == null || from == null || to == null) {
			return false;
		}
		return aDateRange.getTo().before (from) ;
	}

	/**
	* Checks out if the given date-range starts after the to-date of this
	* date-range.
	*/
	public boolean startsAfter (DateRange aDateRange) {
		if (aDateRange == null || from == null || to == null) {
			return false;
		}
		return aDateRange.getFrom().after(to);
	}

	/**
	* Checks out if the given date-range ends after the to-date of this
	* date-range.
	*/
	public boolean endsAfter (DateRange aDateRange) {
		if (aDateRange == null || from == null || to == null) {
			return false;
		}
		return aDateRange.getTo().after(to);
	}

	/**
	* Checks out if the date-range intersects this date-range.
	*/
	public boolean intersects (DateRange aDateRange) {
		if (aDateRange == null || from == null || to == null) {
			return false;
		}
		// no intersection if the other date-range starts after or ends before this date-range
		return(! (startsAfter(aDateRange) || endsBefore(aDateRange)));
	}

	/**
	 * Orders by the other range's dates against this one, which is the reverse of the usual
	 * direction. Ties fall back to comparing the toString text.
	 */
	public int compareTo (DateRange aDateRange) {
		int compareResult = 0;
		if (aDateRange == null || from == null || to== null) {
			return compareResult;
		}

		compareResult = aDateRange.getFrom().compareTo(from);
		if (compareResult == 0) {
			compareResult = aDateRange.getTo().compareTo(to);
			if (compareResult == 0) {
				return aDateRange.toString().compareTo(toString());
			}
		}
		return compareResult;
	}

	public boolean equals (Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final DateRange<T> other = (DateRange<T>) obj;
		// Null-safe comparison: two nulls count as equal, and reference identity ends the check
		// early.
		if (this.from != other.from && (this.from == null || !this.from.equals(other.from))) {
			return false;
		}
		if (this.to != other.to && (this.to == null || !this.to.equals(other.to))) {
			return false;
		}
		if (this.value != other.value && (this.value == null || !this.value.equals(other.value))) {
			return false;
		}
		return true;
	}

	public int hashCode () {
		int hash = 7;
		hash = 97 * hash + (this.from != null ? this.from.hashCode() : 0);
		hash = 97 * hash + (this.to != null ? this.to.hashCode() : 0);
		hash = 97 * hash + (this.value != null ? this.value.hashCode() : 0);
		return hash;
	}

	public java.lang.String toString () {
		// Throws if from or to is null.
		String s = "From: " + from.toString ()+ ", To: " + to.toString();
		if (value != null) {
			return s + ", Value: " + value.toString();
		}
		return s;
	}

	private void testDates (java.util.Date aFromDate, java.util.Date aToDate) {
		if (aFromDate.after(aToDate)) {
			throw new IllegalArgumentException("From-Date " + aFromDate + " is after To-Date " + aToDate + "!");
		}
	}

}
