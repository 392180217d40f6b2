package com.peldato.gui.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.function.Supplier;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.BadLocationException;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.gui.tableConfig.TableConfigurationCache;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.resource.ResourcesGUI;
import com.peldato.util.preferences.TableColumnPreferences.SummaryType;

/**
 * A table over a {@link GuiDefaultTableModel}: the rows are shown through a
 * {@link GuiTableSorter} (sorted and filtered from the header), the columns of the model's
 * {@link GuiDefaultColumnModel} can be set up by the user, columns with a summary are summed up
 * in a table below, and the result of a paged search can be paged through. Actions: selection
 * ({@link #SELECTION_ACTION}) and double click ({@link #DOUBLECLICK_ACTION}) fire to the
 * listeners.
 */
public class GuiTable extends GuiComponent {

	private static final long serialVersionUID = 1L;

	public static final GuiActionId SELECTION_ACTION = MultiSelectionModel.SELECTION_ACTION;
	public static final GuiActionId DOUBLECLICK_ACTION = new GuiActionId(ResourcesGUI.SHOW_DOT);
	public static final GuiActionId SETTINGS_ACTION_ID = new GuiActionId(ResourcesGUI.TXT_MN_TABLE_SETTINGS);
	public static final GuiActionId FILTER_ACTION_ID = new GuiActionId(ResourcesGUI.FILTER_DOTDOTDOT);
	public static final GuiActionId FILTER_REMOVE_ACTION_ID = new GuiActionId(ResourcesGUI.FILTER_REMOVE);
	public static final GuiActionId PRINT_ACTION_ID = new GuiActionId(ResourcesGUI.PRINT_DOTDOTDOT);
	public static final GuiActionId OPTIMAL_WIDTH_ACTION_ID = new GuiActionId(
			ResourcesGUI.TXT_MN_TABLE_OPTIMALE_SPALTENBREITE);
	public static final GuiActionId PREVIOUS_PAGE_ACTION_ID = new GuiActionId(ResourcesGUI.PREVIOUS_PAGES);
	public static final GuiActionId NEXT_PAGE_ACTION_ID = new GuiActionId(ResourcesGUI.NEXT_PAGES);

	/** The table shown; a subclass may put its own in before {@link #initialize(String)}. */
	protected JTable table;
	protected GuiAction settingsActionEdit;
	protected GuiAction filterAction;
	protected GuiAction filterRemoveAction;
	protected GuiAction printAction;
	protected GuiAction optimaleSpaltembreite;
	protected GuiPopupMenu headerPopupMenue;
	protected GuiMenu settingsMenuItems;
	/** Rows read by the last search. */
	protected int rowReadCnt;
	/** A filter on the row values set by a find, or null. */
	protected Filter<Object> findFilter;

	private GuiDefaultTableModel<?> model;
	private GuiTableSorter sorter;
	private GuiDefaultHeaderListener headerListener;
	private final JTable sumTable = new JTable();
	private final JScrollPane scr = new JScrollPane();
	private final JScrollPane scrSUM = new JScrollPane(sumTable);
	private final JPanel center = new JPanel(new BorderLayout());
	private final GuiGridBagPanel limitPanel = new GuiGridBagPanel();
	private final GuiNumberIntegerField limitInputField = new GuiNumberIntegerField(1,
			TableConfigurationCache.getInstance().getTableMaxLimit());
	private final GuiButton previousButton = new GuiButton();
	private final GuiButton nextButton = new GuiButton();
	private final javax.swing.JLabel pageLabel = new javax.swing.JLabel();
	private PageingListener pageingListener;
	private JTable fixedTable;
	private int currentPage;
	private int rowLimit = TableConfigurationCache.getInstance().getTableDefaultLimit();

	public GuiTable() {
		this((String) null);
	}

	public GuiTable(String tableId) {
		initialize(tableId);
		initializeGUI();
	}

	public GuiTable(GuiDefaultTableModel<?> model) {
		only_setModel(model);
		initialize(model.getTableId());
		initializeGUI();
	}

	/**
	 * Builds the table and its actions; the model is made here when none was set.
	 */
	protected void initialize(String tableId) {
		if (model == null)
			only_setModel(new GuiDefaultTableModel<Object>(tableId));
		if (table == null)
			table = new JTable();
		table.setAutoCreateColumnsFromModel(false);
		// the sum table shares the columns of the table, so it must never make its own
		sumTable.setAutoCreateColumnsFromModel(false);
		table.setModel(sorter);
		table.setColumnModel(model.getColumnModel());
		table.getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting())
				fireAction(SELECTION_ACTION);
		});
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e))
					fireAction(DOUBLECLICK_ACTION);
			}
		});
		headerListener = createHeaderListener();
		table.getTableHeader().addMouseListener(headerListener);
		settingsActionEdit = createAction(SETTINGS_ACTION_ID);
		filterAction = createAction(FILTER_ACTION_ID);
		filterRemoveAction = createAction(FILTER_REMOVE_ACTION_ID);
		printAction = createAction(PRINT_ACTION_ID);
		optimaleSpaltembreite = createAction(OPTIMAL_WIDTH_ACTION_ID);
	}

	/**
	 * Lays the table out with its sum table and paging bar.
	 */
	protected void initializeGUI() {
		scr.setViewportView(table);
		scrSUM.setVisible(false);
		scrSUM.setPreferredSize(new Dimension(0, 40));
		sumTable.setTableHeader(null);
		center.add(scr, BorderLayout.CENTER);
		center.add(scrSUM, BorderLayout.SOUTH);
		previousButton.getWrappedComponent().setText("<");
		nextButton.getWrappedComponent().setText(">");
		previousButton.addAction(createAction(PREVIOUS_PAGE_ACTION_ID));
		nextButton.addAction(createAction(NEXT_PAGE_ACTION_ID));
		limitPanel.add(limitInputField, limitPanel.next());
		limitPanel.add(previousButton, limitPanel.next());
		limitPanel.add(pageLabel, limitPanel.next());
		limitPanel.add(nextButton, limitPanel.next());
		limitPanel.setVisible(false);
		limitInputField.setValue(Integer.valueOf(rowLimit));
		center.add(limitPanel, BorderLayout.NORTH);
		setWrappedComponent(table, center);
		installPopupMenu(table);
		installPopupMenu(scr.getViewport());
	}

	protected GuiDefaultHeaderListener createHeaderListener() {
		return new GuiDefaultHeaderListener(this);
	}

	public GuiDefaultHeaderListener getHeaderListener() {
		return headerListener;
	}

	@Override
	public JTable getWrappedComponent() {
		return table;
	}

	public JScrollPane getScr() {
		return scr;
	}

	public JScrollPane getScrSUM() {
		return scrSUM;
	}

	public JTable getSumTable() {
		return sumTable;
	}

	public GuiDefaultTableModel getModel() {
		return model;
	}

	/**
	 * Sets the model without touching the shown table.
	 */
	protected void only_setModel(GuiDefaultTableModel<?> model) {
		this.model = model;
		model.setTable(this);
		this.sorter = new GuiTableSorter(model);
	}

	/**
	 * Shows the model with its columns.
	 */
	public void setModel(GuiDefaultTableModel<?> model) {
		only_setModel(model);
		table.setModel(sorter);
		setColumnModel(model.getColumnModel());
		doSum();
	}

	public GuiDefaultColumnModel getColumnModel() {
		return model.getColumnModel();
	}

	public void setColumnModel(GuiDefaultColumnModel columnModel) {
		table.setColumnModel(columnModel);
		doGenerateFixedTableColumns();
	}

	public GuiTableSorter getSorter() {
		return sorter;
	}

	public void setSortable(boolean sortable) {
		headerListener.setSortable(sortable);
	}

	public void setFilterable(boolean filterable) {
		headerListener.setFilterable(filterable);
	}

	public void setSelectionMode(int mode) {
		table.setSelectionMode(mode);
	}

	public void setAutoResizeMode(int mode) {
		table.setAutoResizeMode(mode);
	}

	public void setVisibleRowCount(int rows) {
		table.setPreferredScrollableViewportSize(
				new Dimension(table.getPreferredScrollableViewportSize().width, rows * table.getRowHeight()));
	}

	public ListSelectionModel getSelectionModel() {
		return table.getSelectionModel();
	}

	public void setSelectionModel(ListSelectionModel selectionModel) {
		table.setSelectionModel(selectionModel);
	}

	/**
	 * @return the shown rows selected
	 */
	public int[] getSelectedRows() {
		return table.getSelectedRows();
	}

	/**
	 * @return the first shown row selected, or -1
	 */
	public int getSelectedRow() {
		return table.getSelectedRow();
	}

	public int[] getSelectedColumns() {
		return table.getSelectedColumns();
	}

	public int getSelectedColumn() {
		return table.getSelectedColumn();
	}

	public void clearSelection() {
		table.clearSelection();
	}

	/**
	 * @return the number of rows shown
	 */
	public int getRowCount() {
		return table.getRowCount();
	}

	/**
	 * @return the row value shown in the row
	 */
	public Object getValueAt(int row) {
		return sorter.getValue(row);
	}

	public void setRowHeight(int rowHeight) {
		table.setRowHeight(rowHeight);
	}

	public void setDragEnabled(boolean enabled) {
		table.setDragEnabled(enabled);
	}

	/**
	 * Selects the rows of the values.
	 */
	public void setSelectedValues(Object[] values) {
		table.clearSelection();
		for (Object value : values) {
			for (int row = 0; row < sorter.getRowCount(); row++) {
				if (value != null && value.equals(sorter.getValue(row)))
					table.addRowSelectionInterval(row, row);
			}
		}
	}

	/**
	 * Asks for a text to find and keeps it as {@link #findFilter}: a text is found when it
	 * contains the text asked for, ignoring case ('*' and '?' as wildcards).
	 *
	 * @return the find filter, or null when the user cancelled
	 */
	protected Filter<Object> doFindDialog() {
		String text = JOptionPane.showInputDialog(this, ResourcesGUI.SEARCH_DOTDOTDOT > 0
				? com.peldato.resource.ResourcePool.getInstance().getString(ResourcesGUI.SEARCH_DOTDOTDOT)
				: "");
		if (text == null || text.trim().isEmpty())
			return null;
		GuiTableFilter filter = new GuiTableFilter(-1);
		filter.setText("*" + text.trim() + "*");
		findFilter = filter;
		return findFilter;
	}

	public void setValues(Collection<?> values) {
		model.setValues(values);
		doSum();
	}

	public void setValues(Object[] values) {
		model.setValues(values);
		doSum();
	}

	public Object[] getValues() {
		return model.getValues();
	}

	/**
	 * Tells the table that the values of the model changed.
	 */
	public void tableDataChanged() {
		model.fireValuesChanged();
		doSum();
	}

	/**
	 * @return whether a value can be pasted: a cell is selected and can be edited
	 */
	protected boolean canPaste() {
		int row = table.getSelectedRow();
		int column = table.getSelectedColumn();
		return row >= 0 && column >= 0 && table.isCellEditable(row, column);
	}

	public void stopCellEditing() {
		if (table.isEditing())
			table.getCellEditor().stopCellEditing();
	}

	// selection

	/**
	 * @return the model row of the shown row
	 */
	public int getRowSorted(int row) {
		return sorter.getModelRow(row);
	}

	/**
	 * @return the model row of the selected row, or -1
	 */
	public int getSelectedRowSorted() {
		int row = table.getSelectedRow();
		return row < 0 ? -1 : sorter.getModelRow(row);
	}

	public int[] getSelectedRowsSorted() {
		int[] rows = table.getSelectedRows();
		int[] result = new int[rows.length];
		for (int i = 0; i < rows.length; i++)
			result[i] = sorter.getModelRow(rows[i]);
		return result;
	}

	/** The value of the selected row, of the type the caller takes it as; null when none. */
	@SuppressWarnings("unchecked")
	public <V> V getSelectedValue() {
		int row = table.getSelectedRow();
		return row < 0 ? null : (V) sorter.getValue(row);
	}

	public Object[] getSelectedValues() {
		int[] rows = table.getSelectedRows();
		Object[] values = new Object[rows.length];
		for (int i = 0; i < rows.length; i++)
			values[i] = sorter.getValue(rows[i]);
		return values;
	}

	/**
	 * @return the selected values of the type
	 */
	@SuppressWarnings("unchecked")
	public <T> T[] getSelectedValues(Class<T> type) {
		List<T> values = new ArrayList<T>();
		for (Object value : getSelectedValues()) {
			if (type.isInstance(value))
				values.add((T) value);
		}
		return values.toArray((T[]) Array.newInstance(type, values.size()));
	}

	/**
	 * Selects and shows the row of the value; null clears the selection.
	 */
	public void setSelectedValue(Object value) {
		if (value == null) {
			table.clearSelection();
			return;
		}
		for (int row = 0; row < sorter.getRowCount(); row++) {
			if (value.equals(sorter.getValue(row))) {
				setSelectedVisibleRow(row);
				return;
			}
		}
	}

	/**
	 * Selects the row showing the model row.
	 */
	public void setSelectedRow(int modelRow) {
		for (int row = 0; row < sorter.getRowCount(); row++) {
			if (sorter.getModelRow(row) == modelRow) {
				setSelectedVisibleRow(row);
				return;
			}
		}
		table.clearSelection();
	}

	public void setSelectedRows(int[] modelRows) {
		table.clearSelection();
		for (int modelRow : modelRows) {
			for (int row = 0; row < sorter.getRowCount(); row++) {
				if (sorter.getModelRow(row) == modelRow)
					table.addRowSelectionInterval(row, row);
			}
		}
	}

	/**
	 * Selects and shows the shown row.
	 */
	public void setSelectedVisibleRow(int row) {
		if (row < 0 || row >= table.getRowCount()) {
			table.clearSelection();
			return;
		}
		table.setRowSelectionInterval(row, row);
		table.scrollRectToVisible(table.getCellRect(row, 0, true));
	}

	// columns

	public void doOptimaleSpaltenBreite() {
		doOptimaleSpaltenBreite(Integer.MAX_VALUE);
	}

	/**
	 * Sets every column as wide as its header and cells need, at most the given width.
	 */
	public void doOptimaleSpaltenBreite(int maxWidth) {
		for (int col = 0; col < table.getColumnCount(); col++) {
			TableColumn column = table.getColumnModel().getColumn(col);
			TableCellRenderer headerRenderer = column.getHeaderRenderer() != null ? column.getHeaderRenderer()
					: table.getTableHeader().getDefaultRenderer();
			int width = headerRenderer.getTableCellRendererComponent(table, column.getHeaderValue(), false, false, -1, col)
					.getPreferredSize().width;
			for (int row = 0; row < table.getRowCount(); row++) {
				Component c = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
				width = Math.max(width, c.getPreferredSize().width);
			}
			width = Math.min(width + table.getIntercellSpacing().width + 4, maxWidth);
			column.setPreferredWidth(width);
			column.setWidth(width);
		}
	}

	/**
	 * Shows the fixed columns in a table of their own at the left, which does not scroll
	 * sideways.
	 */
	protected void doGenerateFixedTableColumns() {
		if (fixedTable != null) {
			fixedTable.setSelectionModel(new javax.swing.DefaultListSelectionModel());
			fixedTable.setModel(new DefaultTableModel());
		}
		List<TableColumn> fixed = new ArrayList<TableColumn>();
		for (GuiDefaultTableColumn column : getColumnModel().getAllColumns()) {
			if (column.isFixed() && column.isVisible())
				fixed.add(column);
		}
		if (fixed.isEmpty()) {
			scr.setRowHeaderView(null);
			fixedTable = null;
			return;
		}
		javax.swing.table.DefaultTableColumnModel fixedColumns = new javax.swing.table.DefaultTableColumnModel();
		for (TableColumn column : fixed) {
			getColumnModel().removeColumn(column);
			fixedColumns.addColumn(column);
		}
		fixedTable = new JTable(sorter, fixedColumns, table.getSelectionModel());
		fixedTable.setAutoCreateColumnsFromModel(false);
		fixedTable.setPreferredScrollableViewportSize(fixedTable.getPreferredSize());
		scr.setRowHeaderView(fixedTable);
		scr.setCorner(JScrollPane.UPPER_LEFT_CORNER, fixedTable.getTableHeader());
	}

	/**
	 * Sums up the columns with a summary type into the sum table below the table; the sum table
	 * is shown only when there is such a column.
	 */
	public void doSum() {
		if (model == null)
			return;
		int columns = model.getColumnCount();
		Object[] sums = new Object[columns];
		boolean any = false;
		for (GuiDefaultTableColumn column : getColumnModel().getAllColumns()) {
			SummaryType type = column.getSummaryType();
			if (type == null || type == SummaryType.NOTHING)
				continue;
			any = true;
			double sum = 0;
			int count = 0;
			for (int row = 0; row < sorter.getRowCount(); row++) {
				Object value = new GuiTableFilter(-1).getWrappedValue(sorter.getValueAt(row, column.getModelIndex()));
				if (value instanceof Number) {
					sum += ((Number) value).doubleValue();
					count++;
				} else if (type == SummaryType.COUNT && !"".equals(value)) {
					count++;
				}
			}
			sums[column.getModelIndex()] = type == SummaryType.COUNT ? Integer.valueOf(count)
					: type == SummaryType.AVERAGE ? Double.valueOf(count == 0 ? 0 : sum / count) : Double.valueOf(sum);
		}
		scrSUM.setVisible(any);
		if (any) {
			DefaultTableModel sumModel = new DefaultTableModel(new Object[][] { sums }, new Object[columns]);
			sumTable.setModel(sumModel);
			sumTable.setColumnModel(table.getColumnModel());
		}
		revalidate();
	}

	// actions and menus

	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(SETTINGS_ACTION_ID))
			doSettings(EnumSet.noneOf(TableSettingsTableModel.ColumnId.class));
		else if (action.hasActionId(FILTER_ACTION_ID))
			headerListener.doFilterDialog();
		else if (action.hasActionId(FILTER_REMOVE_ACTION_ID)) {
			sorter.removeAllFilters();
			headerListener.resetHeader();
			doSum();
		} else if (action.hasActionId(PRINT_ACTION_ID))
			getTransferData("", null).exportToBrowser();
		else if (action.hasActionId(OPTIMAL_WIDTH_ACTION_ID))
			doOptimaleSpaltenBreite();
		else if (action.hasActionId(PREVIOUS_PAGE_ACTION_ID)) {
			if (pageingListener != null)
				pageingListener.prevoiusPage();
		} else if (action.hasActionId(NEXT_PAGE_ACTION_ID)) {
			if (pageingListener != null)
				pageingListener.nextPage();
		} else
			fireAction(action.getActionId());
	}

	/**
	 * Opens the settings of the columns; the given settings cannot be changed.
	 */
	public void doSettings(Set<TableSettingsTableModel.ColumnId> disabledColumns) {
		List<GuiDefaultTableColumn> columns = getColumnModel().getClonedListOfAllColumnsSorted();
		TableSettingsTableModel settings = new TableSettingsTableModel(columns, disabledColumns);
		GuiDialog dialog = new GuiDialog((Frame) SwingUtilities.getAncestorOfClass(Frame.class, this));
		dialog.setModal(true);
		dialog.setTitleTitle(ResourcesGUI.TXT_MN_TABLE_SETTINGS);
		JTable settingsTable = new JTable(settings);
		settingsTable.setDefaultEditor(SummaryType.class,
				new javax.swing.DefaultCellEditor(new javax.swing.JComboBox<SummaryType>(SummaryType.values())));
		dialog.setContentPane(new JScrollPane(settingsTable));
		dialog.addButton(GuiButton.OK_ACTION_ID);
		dialog.pack();
		dialog.setVisible(true);
		if (settingsTable.isEditing())
			settingsTable.getCellEditor().stopCellEditing();
		getColumnModel().refreshTableHeader(table);
		headerListener.resetHeader();
		doGenerateFixedTableColumns();
		doSum();
	}

	/**
	 * @return the menu of the column headers, made on first call
	 */
	public GuiPopupMenu getHeaderPopupMenu() {
		if (headerPopupMenue == null) {
			headerPopupMenue = new GuiPopupMenu();
			if (headerListener.isConfigurable()) {
				settingsMenuItems = new GuiMenu(ResourcesGUI.TXT_MN_SETTINGS);
				settingsMenuItems.add(new GuiMenuItem(settingsActionEdit));
				headerPopupMenue.add(settingsMenuItems);
			}
			if (headerListener.isFilterable()) {
				GuiMenu filter = new GuiMenu(ResourcesGUI.TXT_MN_FILTER);
				filter.add(new GuiMenuItem(filterAction));
				filter.add(new GuiMenuItem(filterRemoveAction));
				headerPopupMenue.add(filter);
			}
			if (headerListener.isPrintable())
				headerPopupMenue.add(new GuiMenuItem(printAction));
			headerPopupMenue.add(new GuiMenuItem(optimaleSpaltembreite));
		}
		return headerPopupMenue;
	}

	/**
	 * Updates the entries of the header menu before it is shown.
	 */
	public void updateHeaderPopupMenu(GuiPopupMenu popupMenu) {
		filterRemoveAction.setEnabled(sorter.isFiltered());
	}

	@Override
	public GuiPopupMenu getPopupMenu() {
		return super.getPopupMenu();
	}

	// paging

	public int getRowLimit() {
		Integer value = limitInputField.getValue();
		return value == null ? rowLimit : value.intValue();
	}

	public void setRowLimit(int rowLimit) {
		this.rowLimit = rowLimit;
		limitInputField.setValue(Integer.valueOf(rowLimit));
	}

	/**
	 * @return the most rows a search should read
	 */
	public int getMaxRowAnz() {
		return getRowLimit();
	}

	public void showTableLimit(boolean show) {
		limitPanel.setVisible(show);
	}

	/**
	 * Shows the paging bar with the row limit.
	 */
	public void showTableLimit(int rowLimit) {
		setRowLimit(rowLimit);
		showTableLimit(true);
	}

	public GuiGridBagPanel getLimitPanel() {
		return limitPanel;
	}

	public GuiNumberIntegerField getLimitInputField() {
		return limitInputField;
	}

	public void setPageingListener(PageingListener listener) {
		this.pageingListener = listener;
		showTableLimit(listener != null);
	}

	public void removePageingListener() {
		setPageingListener(null);
	}

	public void setHasNextPage(boolean hasNext) {
		nextButton.setEnabled(hasNext);
	}

	public void setHasPreviousPage(boolean hasPrevious) {
		previousButton.setEnabled(hasPrevious);
	}

	public void setCurrentPage(int page) {
		this.currentPage = page;
		showPageInfo(null);
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * @param info a text about the page shown, or null for the page number
	 */
	public void setPageInfo(String info) {
		showPageInfo(info);
	}

	private void showPageInfo(String info) {
		pageLabel.setText(info != null ? info : currentPage > 0 ? String.valueOf(currentPage) : "");
	}

	/**
	 * Shows the number of rows read by the last search in the paging bar.
	 */
	protected void showStatusBar() {
		showPageInfo(rowReadCnt + " / " + getRowLimit());
	}

	/**
	 * Warns once when a row limit typed exceeds the limit given by the supplier.
	 */
	public static class PagingLimitDocumentListener implements DocumentListener {

		private final Component parent;
		private final Supplier<Integer> maximum;
		private boolean warned;

		public PagingLimitDocumentListener(Component parent, Supplier<Integer> maximum) {
			this.parent = parent;
			this.maximum = maximum;
		}

		private void check(DocumentEvent e) {
			try {
				String text = e.getDocument().getText(0, e.getDocument().getLength()).trim();
				Integer max = maximum.get();
				if (text.isEmpty() || max == null)
					return;
				boolean over = Long.parseLong(text) > max.longValue();
				if (over && !warned)
					SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(parent, "> " + max));
				warned = over;
			} catch (BadLocationException | NumberFormatException ex) {
				warned = false;
			}
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			check(e);
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			check(e);
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			check(e);
		}
	}

	// export

	/**
	 * @return the table as HTML page with the texts above it
	 */
	public TableHtmlTransformer getTransferData(String title, Vector<String> text) {
		TableHtmlTransformer transformer = new GuiTableHtmlTransformer(this, title, false);
		if (text != null) {
			for (Object line : text)
				transformer.addContent(String.valueOf(line), true);
		}
		return transformer;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void exportToBrowser(String title, Vector text) {
		getTransferData(title, text).exportToBrowser();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void exportToApplication(String application, String title, Vector text) {
		getTransferData(title, text).exportToApplication(application);
	}

	/**
	 * Shows the table as HTML page in the browser.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void exportToHtml(String id, Vector text, String title) {
		getTransferData(title, text).exportToBrowser(new HtmlContainer(id == null || id.isEmpty() ? null : id));
	}

	/**
	 * @param withContents whether the texts added are written too
	 * @param title the title (not written by this table)
	 * @param withSums whether the sum table is written too
	 * @return the HTML of the table
	 */
	public String getHtml(boolean withContents, String title, boolean withSums) {
		StringBuilder html = new StringBuilder(new GuiTableHtmlTransformer(this, title, false).toHtml("table", null));
		if (withSums && scrSUM.isVisible())
			html.append(new GuiTableHtmlTransformer(this, title, true).toHtml("sum", null));
		return html.toString();
	}

	/**
	 * @return the export content of the table
	 */
	public CoreElement produceElement() {
		return new GuiTableContentProducer(this).produceTable();
	}

	/**
	 * Adds a title and the table to the parent element (a new block when null) and returns it.
	 */
	public CoreElement produceTitledTable(CoreElement parent, String title) {
		CoreElement block = parent != null ? parent : new TextBlock();
		TextTitle heading = new TextTitle();
		heading.addText(title == null ? "" : title);
		block.addElement(heading);
		block.addElement(produceElement());
		return block;
	}
}
