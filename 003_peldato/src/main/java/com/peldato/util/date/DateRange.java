package com.peldato.util.date;

import java.io.Serializable;
import java.util.Date;

/**
 * Diese Klasse kapselt von/bis-Daten mit weiteren Werten in Objekte und bietet Methoden
 * um von/bis korrekt zu vergleichen (before, after, between, intersect, cover)
 *
 */
public class DateRange<T> implements Comparable<DateRange<T>>, Serializable {

	/**
	 * Ranges where from equals to are allowed; only from after to is rejected.
	 */
	private static final long serialVersionUID = 8959983258569105440L;
	/** Startdatum **/
	private Date from;
	/** Endatum **/
	private Date to;
	/** Optionaler Wert, der zu diesem von/bis zusätzlich gespeichert werden kann **/
	private T value;
	
	/**
	 * Default - Konstruktor
	 */
	public DateRange () {
	}

	/**
	 * Der Konstruktor wirft eine IllegalArgumentException, falls aFromDate > aToDate ist !!!
	 * @param aFromDate
	 * @param aToDate
	 */
	public DateRange (final Date aFromDate, final Date aToDate) {
		// The order is checked only in the constructors; setFrom and setTo bypass it. A null bound
		// throws NullPointerException here.
		assertOrder (aFromDate, aToDate);
		from = aFromDate;
		to = aToDate;
	}

	/**
	 * Der Konstruktor wirft eine IllegalArgumentException, falls aFromDate > aToDate ist !!!
	 * @param aFromDate
	 * @param aToDate
	 */
	public DateRange (final Date aFromDate, final Date aToDate, final T aValue) {
		assertOrder (aFromDate, aToDate);
		from = aFromDate;
		to = aToDate;
		value = aValue;
	}

	/**
	 * @return Von-Date dieses DateRanges
	 */
	public Date getFrom() {
		return from;
	}

	/**
	 * Setzt das Von-Datum im DateRange
	 * @param aFromDate
	 * @return
	 */
	public DateRange<T> setFrom (final Date aFromDate) {
		// No order check, so after calling this from may lie after to.
		this.from = aFromDate;
		return this;
	}

	/**
	 * @return Bis-Date dieses DateRanges
	 */
	public Date getTo() {
		return to;
	}

	/**
	 * Setzt das Bis-Datum des Date-Ranges
	 * @param aToDate
	 * @return
	 */
	public DateRange<T> setTo (final Date aToDate) {
		this.to = aToDate;
		return this;
	}

	/**
	 * @return Optionaler Wert, welches dieser DateRange trägt
	 */
	public T getValue() {
		return value;
	}

	/**
	 * Setzt den optionalen Wert, welches dieser DateRange trägt
	 * @param aValue
	 * @return
	 */
	public DateRange<T> setValue (final T aValue) {
		this.value = aValue;
		return this;
	}

	/**
	 * Sind das übergebene Datum zwischen dem Anfangs- und Enddatum des DateRange ?
	 * (immer from < aDate < to!)
	 * @param aDate
	 * @return
	 */
	public boolean between (final Date aDate) {

		if (aDate == null || this.from == null || this.to == null)
			return false;

		// Exclusive at both ends: a date equal to from or to returns false.
		return aDate.after(from) && aDate.before(to);
	}

	/**
	 * Liegt das übergebene Datum vor dem Beginn dieses DateRanges?
	 * @param aDate
	 * @return
	 */
	public boolean before (final Date aDate) {

		if (aDate == null || this.from == null || this.to == null)
			return false;

		return aDate.before(from);
	}

	/**
	 * Liegt das übergebene Datum nach dem Ende dieses DateRanges?
	 * @param aDate
	 * @return
	 */
	public boolean after (final Date aDate) {

		if (aDate == null || this.from == null || this.to == null)
			return false;

		return aDate.after(to);
	}

	/**
	 * Startet der übergebene DateRange VOR diesem DateRange?
	 * @param aDateRange
	 * @return
	 */
	public boolean startsBefore (final DateRange aDateRange) {

		if (aDateRange == null || this.from == null || this.to == null)
			return false;

		return aDateRange.getFrom().before(this.from);
	}

	/**
	 * Endet der übergebene DateRange VOR dem Start dieses DateRanges?
	 * @param aDateRange
	 * @return
	 */
	public boolean endsBefore (final DateRange aDateRange) {

		if (aDateRange == null || this.from == null || this.to == null)
			return false;

		return aDateRange.getTo().before(this.from);
	}

	/**
	 * Endet der übergebene DateRange VOR (oder gleich) dem Start dieses DateRanges?
	 * @param aDateRange
	 * @return
	 */
	public boolean endsBeforeOrEqual(final DateRange aDateRange) {
		if (aDateRange == null || this.from == null || this.to == null) {
			return false;
		}
		return (aDateRange.getTo().before(this.from))
				|| (aDateRange.getTo().equals(this.from));
	}

	/**
	 * Startet der übergebene DateRange NACH dem Ende dieses DateRanges?
	 * @param aDateRange
	 * @return
	 */
	public boolean startsAfter (final DateRange aDateRange) {

		if (aDateRange == null || this.from == null || this.to == null)
			return false;

		return aDateRange.getFrom().after(this.to);
	}

	/**
	 * Startet der übergebene DateRange NACH (oder gleich) dem Ende dieses DateRanges?
	 * @param aDateRange
	 * @return
	 */
	public boolean startsAfterOrEqual(final DateRange aDateRange) {
		if (aDateRange == null || this.from == null || this.to == null) {
			return false;
		}
		return (aDateRange.getFrom().after(this.to))
				|| (aDateRange.getFrom().equals(this.to));
	}
	/**
	 * Endet der übergebene DateRange NACH dem Ende dieses DateRanges?
	 * @param aDateRange
	 * @return
	 */
	public boolean endsAfter (final DateRange aDateRange) {

		if (aDateRange == null || this.from == null || this.to == null)
			return false;

		return aDateRange.getTo().after(this.to);
	}

	/**
	 * Schneiden sich dieser DateRange und der übergebene DateRange an irgend einem Tag?
	 * ACHTUNG: Beinhaltet Randdaten!
	 * @param aDateRange
	 * @return
	 */
	public boolean intersects (DateRange aDateRange) {
		// Inclusive boundaries: [1,5] and [5,9] intersect. A null argument or unset bounds never
		// intersect.
		if (aDateRange == null || this.from == null || this.to == null)
			return false;
		return !startsAfter(aDateRange) && !endsBefore(aDateRange);
	}

	/**
	 * Überlappen sich dieser DateRange und der übergebene DateRange an irgend einem Tag?
	 * ACHTUNG: Beinhaltet keine Randdaten!
	 * @param aDateRange
	 * @return
	 */
	public boolean overlaps (DateRange aDateRange) {
		// Exclusive boundaries: [1,5] and [5,9] do not overlap, but [1,5] and [4,9] do.
		return !startsAfterOrEqual(aDateRange) && !endsBeforeOrEqual(aDateRange);
	}


	/**
	 * Vergleicht den gegebenen DateRange mit diesem bezüglich der Start- und Endzeitpunkte.
	 * <br>Verglichen wird zuerst das Von-Datum des übergebenen DateRanges mit dem dieses Objektes.
	 * Bei gleichem Von-Datum entscheidet das Bis-Datum, bei gleichem von und bis-Datum
	 * die String-Darstellung.
	 */
	@Override
	public int compareTo(final DateRange<T> aDateRange) {

		int compareResult = 0;	// equals!

		// A null argument or unset own bounds compare as equal (0).
		if (aDateRange == null || this.from == null || this.to == null)
			return compareResult;

		// Anfangsdaten vergleichen
		compareResult = aDateRange.getFrom().compareTo(this.from);
		if (compareResult == 0) {
			// Gleiches Anfangsdatum: Enddaten vergleichen
			 compareResult = aDateRange.getTo().compareTo(this.to);
			 if (compareResult == 0) {
				 // Gleiches Startdatum und Enddatum: String-Darstellung vergleichen
				 return aDateRange.toString().compareTo(this.toString());
			 }
		}
		return compareResult;
	}

	@Override
	public boolean equals (final Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		// Value takes part in equality, so two ranges with the same dates but different values are
		// not equal. hashCode uses the same three fields.
		final DateRange<T> other = (DateRange<T>) obj;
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

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 97 * hash + (this.from != null ? this.from.hashCode() : 0);
		hash = 97 * hash + (this.to != null ? this.to.hashCode() : 0);
		hash = 97 * hash + (this.value != null ? this.value.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		// from and to must be non-null here, otherwise toString throws NullPointerException.
		String s = "From: " + from.toString() + ", To: " + to.toString();
		if (value != null) {
			s += ", Value: " + value.toString();
		}
		return s;
	}


	/**
	 * Deckt dieser DateRange den kompletten übergebenen DateRange ab?
	 * @param aDateRange
	 * @return
	 */
	public boolean covers (final DateRange aDateRange) {
		// Inclusive boundaries: a range covers an identical range.
		return !startsBefore(aDateRange) && !endsAfter(aDateRange);
	}

	/**
	 * Schneidet der übergebene DateRange diesen DateRange am Von-Datum?
	 * ACHTUNG: Beinhaltet keine Randdaten!
	 * @param aDateRange
	 * @return
	 */
	public boolean intersectsFrom (final DateRange aDateRange) {
		// True only if this range's from lies strictly inside the argument's interval.
		return aDateRange.between(this.from);
	}

	/**
	 * Schneidet der übergebene DateRange diesen DateRange am Bis-Datum?
	 * ACHTUNG: Beinhaltet keine Randdaten!
	 * @param aDateRange
	 * @return
	 */
	public boolean intersectsTo(final DateRange aDateRange) {
		return aDateRange.between(this.to);
	}




	// ************************************************************************
	// Helfer
	// ************************************************************************

	/**
	 * Prüft die Datums-Reihenfolge. Wirft eine IllegalArgumentException, falls aFromDate > aToDate
	 * @param aFromDate
	 * @param aToDate
	 */
	private void assertOrder (final Date aFromDate, final Date aToDate) {

		if (aFromDate.after(aToDate)) {
			throw new IllegalArgumentException ("From-Date " + aFromDate + " is after To-Date " + aToDate + "!");
		}
	}

	
	/**
	 * Prüft, ob dieser Zeitraum (DateRange) gEQ als die übergebene Dauer (Millis) ist
	 * @param aTimeRageMillis - Millisekunden, die MINDESTENS benötigt werden...
	 * @return true wenn erforderlicher Dauer in range enthalten - false bei ZU kurzem Zeitraum
	 */
	public boolean isDateRangeGreater(final Long aTimeRageMillis){
		boolean result = true;
		// An exact match still counts as long enough: 10:00 to 11:00 with 3,600,000 ms returns
		// true. A null argument throws NullPointerException on unboxing.
		if(to.getTime()-from.getTime() < aTimeRageMillis){						//geforderter Zeitraum ist in dem DataRange NICHT abdeckbar!!
			result = false;
		}
		return result;
	}
	
} // DateRange
