package com.peldato.persistence.domain.search;

import java.util.Date;

import com.peldato.util.persistence.ColumnInfo;

/**
 * Search field of a date column of a SearchObject; each call adds a condition to it, the bounds are inclusive.
 */
public class DateSearchField<T extends SearchObject> {

	private final T searchObject;

	private final ColumnInfo column;

	public DateSearchField(T aSearchObject, ColumnInfo aColumn) {
		searchObject = aSearchObject;
		column = aColumn;
	}

	public T isAfterOrOn(Date aDate) {
		searchObject.addCondition(column, SearchCondition.Operator.GREATER_EQUAL, aDate);
		return searchObject;
	}

	public T isBeforeOrOn(Date aDate) {
		searchObject.addCondition(column, SearchCondition.Operator.LESS_EQUAL, aDate);
		return searchObject;
	}

	/** The date lies from aFrom to aTo; a null bound leaves that side open. */
	public T isBetween(Date aFrom, Date aTo) {
		isAfterOrOn(aFrom);
		return isBeforeOrOn(aTo);
	}

	/** The column holds no date. */
	public T isNull() {
		searchObject.addCondition(column, SearchCondition.Operator.IS_NULL);
		return searchObject;
	}

	public T isNotNull() {
		searchObject.addCondition(column, SearchCondition.Operator.IS_NOT_NULL);
		return searchObject;
	}

}
