package com.peldato.persistence.domain.search;

import com.peldato.util.persistence.ColumnInfo;

/**
 * Search field of a yes/no column of a SearchObject; each call adds a condition to it.
 */
public class BooleanSearchField<T extends SearchObject> {

	private final T searchObject;

	private final ColumnInfo column;

	public BooleanSearchField(T aSearchObject, ColumnInfo aColumn) {
		searchObject = aSearchObject;
		column = aColumn;
	}

	/** The column is aValue. */
	public T is(boolean aValue) {
		searchObject.addCondition(column, SearchCondition.Operator.EQUAL, aValue);
		return searchObject;
	}

}
