package com.peldato.persistence.domain.search;

import java.io.Serializable;
import java.util.Arrays;

import com.peldato.util.persistence.ColumnInfo;

/**
 * One criterion of a SearchObject: a data object column, how it is compared and the values it is
 * compared with. LIKE takes a pattern with the wildcards '*' (any text) and '?' (one character); IN
 * takes any number of values; IS_NULL and IS_NOT_NULL take none.
 */
public class SearchCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum Operator {
		EQUAL, LIKE, IN, GREATER_EQUAL, LESS_EQUAL, IS_NULL, IS_NOT_NULL
	}

	private final ColumnInfo column;

	private final Operator operator;

	private final Serializable[] values;

	public SearchCondition(ColumnInfo aColumn, Operator anOperator, Serializable... theValues) {
		column = aColumn;
		operator = anOperator;
		values = theValues != null ? theValues.clone() : new Serializable[0];
	}

	/** The column, a constant of the data object's COLUMN enum. */
	public ColumnInfo getColumn() {
		return column;
	}

	public Operator getOperator() {
		return operator;
	}

	public Serializable[] getValues() {
		return values.clone();
	}

	@Override
	public String toString() {
		return ((Enum<?>) column).name() + " " + operator + " " + Arrays.toString(values);
	}
}
