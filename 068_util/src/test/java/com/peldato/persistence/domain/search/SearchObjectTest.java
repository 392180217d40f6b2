/*
 * Checks that search fields add their conditions to the SearchObject they are built on, and that a
 * clone taken between additions keeps only the conditions made up to then.
 */
package com.peldato.persistence.domain.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.Serializable;

import org.junit.Test;

import com.peldato.util.persistence.ColumnInfo;

public class SearchObjectTest {

	/**
	 * A minimal ColumnInfo that gives the fields a column to name; the test never inspects its
	 * other answers.
	 */
	enum Column implements ColumnInfo {
		ID, NAME;

		public Class getType() {
			return Object.class;
		}

		public int getMaxLength() {
			return 0;
		}

		public boolean isNullable() {
			return true;
		}

		public int getResourceId() {
			return 0;
		}
	}

	@Test
	public void fieldsAddTheirConditionsAndEmptyOnesAreLeftOut() {
		SearchObject search = new SearchObject(Object.class);
		// An empty like pattern must add no condition; the counts asserted below depend on that.
		new LikeSearchField<SearchObject>(search, Column.NAME).isLike("");
		SearchObject copy = new LongSearchField<SearchObject>(search, Column.ID).isIn(0L, 7L).cloneSearchObject();
		new LikeSearchField<SearchObject>(search, Column.NAME).isLike("A*");

		assertEquals(1, copy.getConditions().size());
		SearchCondition condition = copy.getConditions().get(0);
		assertEquals(Column.ID, condition.getColumn());
		assertEquals(SearchCondition.Operator.IN, condition.getOperator());
		assertArrayEquals(new Serializable[] { 0L, 7L }, condition.getValues());
		assertEquals(2, search.getConditions().size());
	}
}
