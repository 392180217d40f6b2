package com.peldato.persistence.domain.search;

import com.peldato.util.persistence.ColumnInfo;

/**
 * Search field of a column that holds a constant of enum E; each call adds a condition to it.
 */
public class EnumSearchField<T extends SearchObject, E extends Enum<E>> {

	private final T searchObject;

	private final ColumnInfo column;

	public EnumSearchField(T aSearchObject, ColumnInfo aColumn) {
		searchObject = aSearchObject;
		column = aColumn;
	}

	/** The column equals aValue. */
	public T isEqualTo(E aValue) {
		searchObject.addCondition(column, SearchCondition.Operator.EQUAL, aValue);
		return searchObject;
	}
}
