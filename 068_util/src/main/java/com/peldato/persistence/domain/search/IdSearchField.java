package com.peldato.persistence.domain.search;

import com.peldato.util.persistence.ColumnInfo;

/**
 * Search field of an id column of a SearchObject; each call adds a condition to it.
 */
public class IdSearchField<T extends SearchObject> {

	private final T searchObject;

	private final ColumnInfo column;

	public IdSearchField(T aSearchObject, ColumnInfo aColumn) {
		searchObject = aSearchObject;
		column = aColumn;
	}

	/** The column equals aValue. */
	public T isEqualTo(Long aValue) {
		searchObject.addCondition(column, SearchCondition.Operator.EQUAL, aValue);
		return searchObject;
	}
}
