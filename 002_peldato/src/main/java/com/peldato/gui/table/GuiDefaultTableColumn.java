package com.peldato.gui.table;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import com.peldato.resource.ResourceString;
import com.peldato.util.container.LocalizedString;
import com.peldato.util.preferences.TableColumnPreferences;
import com.peldato.util.preferences.TableFilterPreferences;

/**
 * A table column with an id, a default caption from the resources and the settings a user can
 * change and store: caption, tooltip, position, width, visibility, printability, fixing, summary
 * and filter. A hidden column stays in its column model's list of all columns but leaves the
 * view.
 */
public class GuiDefaultTableColumn extends TableColumn implements TableColumnPreferences {

	private static final long serialVersionUID = 1L;

	private final String columnId;
	private final ResourceString resourceString;
	private String tableId;
	private Long userId;
	private LocalizedString caption = new LocalizedString();
	private LocalizedString toolTip = new LocalizedString();
	private int position;
	private int innerPosition;
	private boolean visible = true;
	private boolean printable = true;
	private boolean fixed;
	private SummaryType summaryType = SummaryType.NOTHING;
	private TableFilterPreferences filterData;
	private GuiDefaultColumnModel columnModel;

	public GuiDefaultTableColumn(String columnId, ResourceString resourceString, int modelIndex, int width,
			TableCellRenderer renderer, TableCellEditor editor) {
		super(modelIndex, width, renderer, editor);
		this.columnId = columnId;
		this.resourceString = resourceString;
		this.position = modelIndex;
		this.innerPosition = modelIndex;
		setIdentifier(columnId);
		setHeaderValue(getDisplayCaption());
	}

	void setColumnModel(GuiDefaultColumnModel columnModel) {
		this.columnModel = columnModel;
	}

	/**
	 * @return the caption shown: the user's caption in the current language, else the default
	 */
	public String getDisplayCaption() {
		String text = caption == null ? null : caption.getDefault();
		return text != null ? text : getDefaultCaption();
	}

	public ResourceString getResourceString() {
		return resourceString;
	}

	@Override
	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	@Override
	public Long getUserId() {
		return userId;
	}

	@Override
	public String getColumnId() {
		return columnId;
	}

	/**
	 * The id is given when the column is made and stays.
	 */
	@Override
	public TableColumnPreferences setColumnId(String columnId) {
		throw new UnsupportedOperationException("The column id is fixed: " + this.columnId);
	}

	@Override
	public String getDefaultCaption() {
		return resourceString == null ? "" : resourceString.toString();
	}

	/**
	 * The default caption comes from the resource string given when the column is made.
	 */
	@Override
	public TableColumnPreferences setDefaultCaption(String defaultCaption) {
		throw new UnsupportedOperationException("The default caption comes from the resources");
	}

	@Override
	public LocalizedString getCaption() {
		return caption;
	}

	@Override
	public TableColumnPreferences setCaption(LocalizedString caption) {
		this.caption = caption == null ? new LocalizedString() : caption;
		setHeaderValue(getDisplayCaption());
		return this;
	}

	@Override
	public LocalizedString getToolTip() {
		return toolTip;
	}

	@Override
	public TableColumnPreferences setToolTip(LocalizedString toolTip) {
		this.toolTip = toolTip == null ? new LocalizedString() : toolTip;
		return this;
	}

	@Override
	public boolean isPrintable() {
		return printable;
	}

	@Override
	public TableColumnPreferences setPrintable(boolean printable) {
		this.printable = printable;
		return this;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	/**
	 * Shows or hides the column in the view of its column model.
	 */
	@Override
	public TableColumnPreferences setVisible(boolean visible) {
		boolean old = this.visible;
		this.visible = visible;
		if (old != visible && columnModel != null)
			columnModel.columnVisibilityChanged(this);
		return this;
	}

	public void hide() {
		setVisible(false);
	}

	public void show() {
		setVisible(true);
	}

	@Override
	public int getPosition() {
		return position;
	}

	@Override
	public TableColumnPreferences setPosition(int position) {
		this.position = position;
		return this;
	}

	public int getInnerPosition() {
		return innerPosition;
	}

	public void setInnerPosition(int innerPosition) {
		this.innerPosition = innerPosition;
	}

	@Override
	public SummaryType getSummaryType() {
		return summaryType;
	}

	@Override
	public TableColumnPreferences setSummaryType(SummaryType sumType) {
		this.summaryType = sumType == null ? SummaryType.NOTHING : sumType;
		return this;
	}

	@Override
	public boolean isFixed() {
		return fixed;
	}

	@Override
	public TableColumnPreferences setFixed(boolean fixed) {
		this.fixed = fixed;
		return this;
	}

	@Override
	public Long getFilterId() {
		return filterData == null ? null : filterData.getFilterId();
	}

	@Override
	public TableFilterPreferences getFilterData() {
		return filterData;
	}

	@Override
	public TableColumnPreferences setFilterData(TableFilterPreferences filterData) {
		this.filterData = filterData;
		return this;
	}
}
