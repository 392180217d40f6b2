package com.peldato.persistence.domain.search;

import com.peldato.util.persistence.ColumnInfo;

/**
 * Search field of a text column of a SearchObject; each call adds a condition to it.
 */
public class StringSearchField<T extends SearchObject> {

	private final T searchObject;

	private final ColumnInfo column;

	public StringSearchField(T aSearchObject, ColumnInfo aColumn) {
		searchObject = aSearchObject;
		column = aColumn;
	}

	/** The column equals aValue. */
	public T isEqualTo(String aValue) {
		searchObject.addCondition(column, SearchCondition.Operator.EQUAL, aValue);
		return searchObject;
	}
	/** The column matches aPattern, in which '*' stands for any text and '?' for one character. */
	public T isLike(String aPattern) {
		searchObject.addCondition(column, SearchCondition.Operator.LIKE, aPattern);
		return searchObject;
	}

}
