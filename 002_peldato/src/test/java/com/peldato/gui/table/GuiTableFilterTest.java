/*
 * Tests the criteria a column filter can hold: a wildcard text, two comparisons combined by AND or
 * OR, a set of chosen values, and a date range. A filter with no criterion lets any value pass.
 */
package com.peldato.gui.table;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

import com.peldato.gui.util.ColorValue;
import com.peldato.util.preferences.TableFilterPreferences.FilterValue;
import com.peldato.util.preferences.TableFilterPreferences.Operator;

public class GuiTableFilterTest {

	@Test
	public void keepsOnlyValuesPassingAllCriteria() {
		GuiTableFilter filter = new GuiTableFilter(0);
		assertTrue(filter.accept("anything"));

		filter.setText("ab*");
		// The ColorValue made from "ABC" passes "ab*" regardless of case, while "xab" fails
		// because the pattern must match from the start.
		assertTrue(filter.accept(new ColorValue("ABC")));
		assertFalse(filter.accept("xab"));

		// Clearing the text drops that criterion before the numeric comparisons are set.
		filter.setText("");
		filter.setFirst(Operator.GREATER_THAN.getValue(), 10.0);
		filter.setSecond(Operator.LESS.getValue(), 20.0);
		filter.setOperator(Operator.AND.getValue());
		assertTrue(filter.accept(Integer.valueOf(10)));
		// With AND, 20 fails the second comparison; with OR, 25 passes through the first alone.
		assertFalse(filter.accept(Integer.valueOf(20)));
		filter.setOperator(Operator.OR.getValue());
		assertTrue(filter.accept(Integer.valueOf(25)));

		GuiTableFilter chosen = new GuiTableFilter(0);
		chosen.setFilterValues(new FilterValue[] { new FilterValue("A"), new FilterValue("C") });
		assertTrue(chosen.accept("C"));
		assertFalse(chosen.accept("B"));

		GuiTableFilter dates = new GuiTableFilter(0);
		dates.setDates(new Date(1000), new Date(2000));
		assertTrue(dates.accept(new Date(1500)));
		// 2500 ms lies after the range end of 2000 ms.
		assertFalse(dates.accept(new Date(2500)));
	}
}
