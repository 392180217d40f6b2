/*
 * Supplies the cells of a table listing the change history of one resource attribute, with one row
 * per BdeComponentAttribHistDO. Columns are keyed by their header resource number. initColumns
 * records each number as text in a list whose position equals the column's model index, and
 * getValueAt reads that list back to choose a value by constant rather than by position. The
 * selected attribute and its resource come from a wrapper set through setCurrentlySelectedEntry,
 * which must happen before any cell is read.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.mes.core.domain.entity.BdeComponentAttribDO;
import com.peldato.mes.core.domain.entity.BdeComponentAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.List;

public class ResourceAttributeHistoryTableModel extends MesDefaultTableModel<BdeComponentAttribHistDO> {

	private static final long serialVersionUID = 3114021230321379376L;

	private AttributeEntityWrapper<BdeComponentAttribDO, BdeComponentDO> wrapper;

	@SuppressWarnings("nls")
	private List<String> columnNameIndexMapping;

	// resource ids of the columns
	private static final int COL_RESOURCE_NAME = 56801;
	private static final int COL_RESOURCE_DESCRIPTION = 57245;
	private static final int COL_CODE = 57859;
	private static final int COL_ATTR_TYPE = 96457;
	private static final int COL_CODE_VALUE = 57405;
	private static final int COL_LABEL_UNIQUE = 90444;
	private static final int COL_CHANGE_DATE = 74256;
	private static final int COL_CHANGE_USER = 69986;
	private static final int COL_CHANGE_COMMENT = 75515;

	// constants with col sizes
	private static final int COL_WIDTH_SHORT = 50;
	private static final int COL_WIDTH_MEDIUM = 100;
	private static final int COL_WIDTH_LARGE = 250;
	private static final int COL_WIDTH_DATE = 120;

	@SuppressWarnings("nls")
	public ResourceAttributeHistoryTableModel() {
		super("ResourceAttributeHistoryTableModel"); //$NON-NLS-1$
	}

	public void setCurrentlySelectedEntry(final AttributeEntityWrapper<BdeComponentAttribDO, BdeComponentDO> aWrapper) {
		this.wrapper = aWrapper;
	}

	@Override
	@SuppressWarnings("nls")
	public void initColumns() {
		super.initColumns();

		// Starting from a new list keeps the recorded positions aligned with the column indices
		// handed out below, which begin at 0.
		this.columnNameIndexMapping = new ArrayList<>();

		// The order of these calls sets the column order, so reordering them changes the table
		// without any change to getValueAt.
		addColumnToTableModel(COL_RESOURCE_NAME, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_RESOURCE_DESCRIPTION, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_CODE, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_ATTR_TYPE, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_CODE_VALUE, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_LABEL_UNIQUE, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_CHANGE_DATE, COL_WIDTH_DATE);
		addColumnToTableModel(COL_CHANGE_USER, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_CHANGE_COMMENT, COL_WIDTH_LARGE);

	}

	@SuppressWarnings("nls")
	@Override
	public Object getValueAt(final BdeComponentAttribHistDO aHistoryDO, final int rowIndex) {
		final BdeComponentDO componentDO = this.wrapper.getEntity();
		final BdeComponentAttribDO attribute = this.wrapper.getAttribute();

		// rowIndex holds the column position. For example, position 2 gives "57859", which parses
		// to COL_CODE, so the attribute code is returned.
		String columnName = this.columnNameIndexMapping.get(rowIndex);

		switch (Integer.parseInt(columnName)) {
		case COL_RESOURCE_NAME:
			return componentDO.getName();

		case COL_RESOURCE_DESCRIPTION:
			// The description is passed as a method reference rather than as a resolved string.
			return new I18nText(componentDO::getDescription);

		case COL_CODE:
			return attribute.getAttributeCodeDataObject().getCode();

		case COL_ATTR_TYPE:
			return attribute.getAttributeCodeDataObject().getTyp().getFlag();

		case COL_CODE_VALUE:
			// The value, change stamp, user and comment come from the history entry; code, type
			// and uniqueness come from the selected attribute.
			return aHistoryDO.getData();

		case COL_LABEL_UNIQUE:
			return attribute.getAttributeCodeDataObject().isUnique();

		case COL_CHANGE_DATE:
			return aHistoryDO.getChangeStamp();

		case COL_CHANGE_USER:
			return new PersonCellMarker(aHistoryDO.getChangeUserId());

		case COL_CHANGE_COMMENT:
			return aHistoryDO.getChangeComment();

		// A recorded number with no matching case gives an empty cell.
		default:
			return "";
		}
	}

	private GuiDefaultTableColumn addColumnToTableModel(final int aResourceID, final int aWidth) {
		String columnName = Integer.toString(aResourceID);
		columnNameIndexMapping.add(columnName);
		ResourceString resourceString = new ResourceString(aResourceID);
		// The index passed is the new entry's list position; the third call, for example, gets
		// index 2 and the id ResourceHistoryColumn_57859.
		return addColumn(String.format("ResourceHistoryColumn_%s", columnName), resourceString, columnNameIndexMapping.size() - 1, aWidth); //$NON-NLS-1$

	}

}
