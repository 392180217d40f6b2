package com.peldato.persistence.domain.search;

import com.peldato.util.persistence.ColumnInfo;

/**
 * Search field of a numeric column of a SearchObject; each call adds a condition to it.
 */
public class LongSearchField<T extends SearchObject> {

	private final T searchObject;

	private final ColumnInfo column;

	public LongSearchField(T aSearchObject, ColumnInfo aColumn) {
		searchObject = aSearchObject;
		column = aColumn;
	}

	/** The column equals aValue. */
	public T isEqualTo(Long aValue) {
		searchObject.addCondition(column, SearchCondition.Operator.EQUAL, aValue);
		return searchObject;
	}
	/** The column equals one of theValues. */
	public T isIn(Long... theValues) {
		searchObject.addCondition(column, SearchCondition.Operator.IN, theValues);
		return searchObject;
	}

}
