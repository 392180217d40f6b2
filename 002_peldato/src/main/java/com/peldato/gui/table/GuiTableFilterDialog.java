/*
 * Builds a modal dialog around one GuiTableFilter and moves criteria in and out of it. The
 * constructor lists the column's distinct values, drawn by ValueRenderer with the column's own
 * renderer. It adds a date range panel only when every value is a date. If a preset is given, show
 * copies it into the widgets. getFilterObject reads the widgets back into the same filter instance
 * and returns it, so it should be called once the user has confirmed the dialog.
 */
package com.peldato.gui.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;

import com.peldato.gui.GuiButton;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiActionId;
import com.peldato.resource.ResourcesGUI;
import com.peldato.util.preferences.TableFilterPreferences;
import com.peldato.util.preferences.TableFilterPreferences.FilterValue;
import com.peldato.util.preferences.TableFilterPreferences.Operator;

/**
 * Dialog to set the filter of one column: the values to show, a text pattern, two number
 * comparisons and, for dates, a date range. It is closed with OK (take the filter), clear
 * ({@link #CLEAR_ACTION_ID}: remove the column's filter), reset ({@link #RESET_ACTION_ID}: open
 * again without the column's filter) or cancel.
 */
public class GuiTableFilterDialog extends GuiDialog {

	private static final long serialVersionUID = 1L;

	public static final GuiActionId CLEAR_ACTION_ID = new GuiActionId(ResourcesGUI.FILTER_REMOVE);
	public static final GuiActionId RESET_ACTION_ID = new GuiActionId(ResourcesGUI.DESELECT_ALL);

	private final GuiTableFilter filterObject;
	private final JList<Object> valueList;
	private final JTextField textField = new JTextField(15);
	private final JComboBox<Operator> firstOperator = new JComboBox<Operator>(Operator.COMPARES);
	private final JTextField firstValue = new JTextField(8);
	private final JComboBox<Operator> combineOperator = new JComboBox<Operator>(Operator.COMBINES);
	private final JComboBox<Operator> secondOperator = new JComboBox<Operator>(Operator.COMPARES);
	private final JTextField secondValue = new JTextField(8);
	private GuiDateRangePanel dateRangePanel;

	/**
	 * @param values the distinct values of the column
	 * @param preset the filter shown first, or null
	 * @param column the model index of the column
	 * @param table the table filtered, whose model the new filter reads
	 */
	public GuiTableFilterDialog(Frame owner, Object[] values, TableFilterPreferences preset, String columnName,
			TableCellRenderer cellRenderer, int column, GuiTable table) {
		this(owner, values, preset, columnName, cellRenderer, column,
				new GuiTableFilter(column, table.getModel()));
	}

	/**
	 * @param filterObject the filter the settings are written into
	 */
	public GuiTableFilterDialog(Frame owner, Object[] values, TableFilterPreferences preset, String columnName,
			TableCellRenderer cellRenderer, int column, GuiTableFilter filterObject) {
		super(owner);
		this.filterObject = filterObject;
		setModal(true);
		setTitleTitle(ResourcesGUI.TXT_MN_TABLE_FILTER);
		setTitleText(columnName);
		valueList = new JList<Object>(values);
		valueList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		valueList.setCellRenderer(new ValueRenderer(cellRenderer, column));

		// Starts false for an empty value array, so a column without values gets no date panel;
		// one non-date value among dates also clears the flag.
		boolean dates = values.length > 0;
		for (Object value : values)
			dates &= filterObject.getWrappedValue(value) instanceof Date;

		JPanel criteria = new JPanel(new GridLayout(0, 1, 2, 2));
		JPanel textRow = new JPanel(new BorderLayout(4, 0));
		textRow.add(new JLabel("*?"), BorderLayout.WEST);
		textRow.add(textField, BorderLayout.CENTER);
		criteria.add(textRow);
		JPanel numbers = new JPanel();
		numbers.add(firstOperator);
		numbers.add(firstValue);
		numbers.add(combineOperator);
		numbers.add(secondOperator);
		numbers.add(secondValue);
		criteria.add(numbers);
		if (dates) {
			dateRangePanel = createDateRangePanel();
			criteria.add(dateRangePanel);
		}
		JPanel content = new JPanel(new BorderLayout(4, 4));
		content.add(new JScrollPane(valueList), BorderLayout.CENTER);
		content.add(criteria, BorderLayout.SOUTH);
		setContentPane(content);

		addButton(GuiButton.OK_ACTION_ID);
		addButton(CLEAR_ACTION_ID);
		addButton(RESET_ACTION_ID);
		addButton(GuiButton.CANCEL_ACTION_ID);
		// Without a preset the text fields stay empty and each combo box keeps its first item.
		if (preset != null)
			show(preset, values);
		pack();
	}

	/**
	 * @return the date range panel shown for a column of dates
	 */
	protected GuiDateRangePanel createDateRangePanel() {
		return new GuiDateRangePanel(GuiDateRangeField.DAYTIME, true);
	}

	/**
	 * Selects list entries by comparing texts, so a chosen real value of Integer 3 selects a list
	 * value whose wrapped text is "3"; chosen values absent from the list stay unselected and are
	 * dropped when getFilterObject rebuilds the chosen values from the selection.
	 */
	private void show(TableFilterPreferences preset, Object[] values) {
		FilterValue[] chosen = preset.getFilterValues();
		if (chosen != null) {
			List<Integer> indices = new ArrayList<Integer>();
			for (int i = 0; i < values.length; i++) {
				Object value = filterObject.getWrappedValue(values[i]);
				for (FilterValue filterValue : chosen) {
					if (value.toString().equals(String.valueOf(filterValue.getRealValue())))
						indices.add(Integer.valueOf(i));
				}
			}
			int[] selected = new int[indices.size()];
			for (int i = 0; i < selected.length; i++)
				selected[i] = indices.get(i).intValue();
			valueList.setSelectedIndices(selected);
		}
		textField.setText(preset.getText());
		firstOperator.setSelectedItem(Operator.valueOfComparator(preset.getFirstOperator()));
		// A stored limit is shown only under an operator other than NONE; under NONE the field
		// stays empty.
		firstValue.setText(Operator.valueOfComparator(preset.getFirstOperator()) == Operator.NONE ? ""
				: String.valueOf(preset.getFirstValue()));
		combineOperator.setSelectedItem(Operator.valueOfCombinator(preset.getOperator()));
		secondOperator.setSelectedItem(Operator.valueOfComparator(preset.getSecondOperator()));
		secondValue.setText(Operator.valueOfComparator(preset.getSecondOperator()) == Operator.NONE ? ""
				: String.valueOf(preset.getSecondValue()));
		// The date panel exists only for date columns, so dates in a preset for any other column
		// are not shown.
		if (dateRangePanel != null)
			dateRangePanel.setDates(preset.getDateFrom(), preset.getDateTo());
	}

	/**
	 * @return the filter with the settings of the dialog
	 */
	public GuiTableFilter getFilterObject() {
		// Writes into the filter given to or created by the constructor rather than a new one, so
		// whoever holds that filter sees the change, and each call overwrites the criteria from
		// the current widget state.
		List<Object> selected = valueList.getSelectedValuesList();
		FilterValue[] chosen = new FilterValue[selected.size()];
		for (int i = 0; i < chosen.length; i++)
			chosen[i] = new FilterValue(filterObject.getWrappedValue(selected.get(i)));
		filterObject.setFilterValues(chosen);
		// Trimming turns a blank entry into an empty text, which GuiTableFilter treats as no text
		// criterion.
		filterObject.setText(textField.getText().trim());
		// An empty or unreadable limit becomes 0, so "abc" under GREATER filters for numbers above
		// 0.
		filterObject.setFirst(((Operator) firstOperator.getSelectedItem()).getValue(), number(firstValue));
		filterObject.setOperator(((Operator) combineOperator.getSelectedItem()).getValue());
		filterObject.setSecond(((Operator) secondOperator.getSelectedItem()).getValue(), number(secondValue));
		// Without a date panel the filter keeps whatever dates it already held.
		if (dateRangePanel != null)
			filterObject.setDates(dateRangePanel.getDateFrom(), dateRangePanel.getDateTo());
		return filterObject;
	}

	private static Double number(JTextField field) {
		try {
			// The comma is replaced first so that "1,5" parses as 1.5, matching how GuiTableFilter
			// reads cell texts.
			return Double.valueOf(field.getText().trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return Double.valueOf(0);
		}
	}

	/** Shows the values as the column's renderer does. */
	private static class ValueRenderer extends DefaultListCellRenderer {

		private static final long serialVersionUID = 1L;

		private final TableCellRenderer cellRenderer;
		private final int column;
		/**
		 * The column renderer expects a table, so an empty one of its own is passed, with row 0
		 * and the column's model index.
		 */
		private final JTable table = new JTable();

		ValueRenderer(TableCellRenderer cellRenderer, int column) {
			this.cellRenderer = cellRenderer;
			this.column = column;
		}

		@Override
		public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			// The default list rendering sets the selection colours and a toString text; the text
			// and icon are then taken from the column renderer only when it returns a JLabel.
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (cellRenderer != null) {
				Component c = cellRenderer.getTableCellRendererComponent(table, value, isSelected, false, 0, column);
				if (c instanceof JLabel) {
					setText(((JLabel) c).getText());
					setIcon(((JLabel) c).getIcon());
				}
			}
			return this;
		}
	}
}
