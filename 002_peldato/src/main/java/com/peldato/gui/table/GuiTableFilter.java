package com.peldato.gui.table;

import java.util.Date;
import java.util.regex.Pattern;

import javax.swing.table.TableModel;

import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.util.container.TableFilterData;
import com.peldato.util.preferences.TableFilterPreferences;
import com.peldato.util.preferences.TableFilterPreferences.FilterValue;
import com.peldato.util.preferences.TableFilterPreferences.Operator;

/**
 * Filter on the values of one table column. A value is kept when it passes every criterion set:
 * one of the chosen values, the text pattern ('*' any characters, '?' one, ignoring case), the
 * number comparisons (two, combined by AND or OR) and the date range. A filter without criteria
 * keeps every value.
 */
public class GuiTableFilter extends TableFilterData implements Filter<Object> {

	private static final long serialVersionUID = 1L;

	private final int columnIndex;
	private transient TableModel model;

	/**
	 * @param columnIndex the model index of the column
	 */
	public GuiTableFilter(int columnIndex) {
		this.columnIndex = columnIndex;
	}

	/**
	 * @param model the model whose column values {@link #getColumnValue(int)} reads
	 */
	public GuiTableFilter(int columnIndex, TableModel model) {
		this(columnIndex);
		this.model = model;
	}

	/**
	 * @param table the table whose model {@link #getColumnValue(int)} reads
	 */
	public GuiTableFilter(int columnIndex, GuiTable table) {
		this(columnIndex, table.getModel());
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	/**
	 * @return the value of the filtered column in the model row; null without a model
	 */
	public Object getColumnValue(int row) {
		return model == null ? null : model.getValueAt(row, columnIndex);
	}

	/**
	 * @return whether the model row passes the filter
	 */
	public boolean acceptRow(int row) {
		return accept(getColumnValue(row));
	}

	/**
	 * Takes over the criteria of the preferences.
	 */
	public void setTableFilter(TableFilterPreferences preferences) {
		if (preferences == null)
			return;
		setFilterId(preferences.getFilterId());
		setFilterValues(preferences.getFilterValues());
		setText(preferences.getText());
		setFirst(preferences.getFirstOperator(), preferences.getFirstValue());
		setOperator(preferences.getOperator());
		setSecond(preferences.getSecondOperator(), preferences.getSecondValue());
		setDates(preferences.getDateFrom(), preferences.getDateTo());
	}

	/**
	 * @return a copy of the criteria
	 */
	public TableFilterPreferences getTableFilter() {
		return clone();
	}

	/**
	 * @return the value as shown: the content of a {@link ColorValue} or {@link ImageIconData},
	 *         the print output of a {@link GuiCellMarker}; an empty text for null
	 */
	public Object getWrappedValue(Object value) {
		Object result = value;
		if (result instanceof ColorValue)
			result = ((ColorValue) result).getValue();
		if (result instanceof ImageIconData)
			result = ((ImageIconData) result).getValue();
		if (result instanceof GuiCellMarker)
			result = ((GuiCellMarker) result).getPrintOutput();
		return result == null ? "" : result;
	}

	@Override
	public boolean accept(Object cellValue) {
		Object value = getWrappedValue(cellValue);
		return acceptsChosenValues(value) && acceptsText(value) && acceptsNumbers(value) && acceptsDates(value);
	}

	private boolean acceptsChosenValues(Object value) {
		FilterValue[] chosen = getFilterValues();
		if (chosen == null || chosen.length == 0)
			return true;
		for (FilterValue filterValue : chosen) {
			Object real = filterValue.getRealValue();
			if (value.equals(real) || value.toString().equals(String.valueOf(real)))
				return true;
		}
		return false;
	}

	private boolean acceptsText(Object value) {
		String text = getText();
		if (text == null || text.isEmpty())
			return true;
		StringBuilder regex = new StringBuilder();
		for (char c : text.toCharArray()) {
			if (c == '*')
				regex.append(".*");
			else if (c == '?')
				regex.append('.');
			else
				regex.append(Pattern.quote(String.valueOf(c)));
		}
		return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL)
				.matcher(value.toString()).matches();
	}

	private boolean acceptsNumbers(Object value) {
		Operator first = Operator.valueOfComparator(getFirstOperator());
		if (first == Operator.NONE)
			return true;
		Double number = toNumber(value);
		if (number == null)
			return false;
		boolean result = compare(number.doubleValue(), first, getFirstValue());
		Operator second = Operator.valueOfComparator(getSecondOperator());
		if (second == Operator.NONE)
			return result;
		boolean secondResult = compare(number.doubleValue(), second, getSecondValue());
		return Operator.valueOfCombinator(getOperator()) == Operator.OR ? result || secondResult
				: result && secondResult;
	}

	private static Double toNumber(Object value) {
		if (value instanceof Number)
			return Double.valueOf(((Number) value).doubleValue());
		try {
			return Double.valueOf(value.toString().trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static boolean compare(double number, Operator operator, Double limit) {
		double l = limit == null ? 0 : limit.doubleValue();
		switch (operator) {
		case EQUAL:
			return number == l;
		case NOT_EQUAL:
			return number != l;
		case GREATER:
			return number > l;
		case LESS:
			return number < l;
		case GREATER_THAN:
			return number >= l;
		case LESS_THAN:
			return number <= l;
		default:
			return true;
		}
	}

	private boolean acceptsDates(Object value) {
		Date from = getDateFrom();
		Date to = getDateTo();
		if (from == null && to == null)
			return true;
		if (!(value instanceof Date))
			return false;
		Date date = (Date) value;
		return (from == null || !date.before(from)) && (to == null || !date.after(to));
	}
}
