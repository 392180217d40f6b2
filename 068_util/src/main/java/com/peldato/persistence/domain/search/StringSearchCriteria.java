package com.peldato.persistence.domain.search;

import com.peldato.util.persistence.ColumnInfo;

/**
 * Criteria on a text column of a SearchObject; each call adds a condition to it.
 */
public class StringSearchCriteria<T extends SearchObject> {

	private final T searchObject;

	private final ColumnInfo column;

	public StringSearchCriteria(T aSearchObject, ColumnInfo aColumn) {
		searchObject = aSearchObject;
		column = aColumn;
	}

	/** The column equals aValue. */
	public T isEqualTo(String aValue) {
		searchObject.addCondition(column, SearchCondition.Operator.EQUAL, aValue);
		return searchObject;
	}
}
