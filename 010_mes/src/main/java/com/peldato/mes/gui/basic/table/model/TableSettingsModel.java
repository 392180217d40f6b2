/*
 * Shows the columns of a table's column model as rows of an editable settings grid, one row per
 * non-hidden column, with seven fixed fields: default caption, caption, visibility, printability,
 * width, summary type and tooltip. filterColumnModel splits the model's columns into grid rows and
 * a hidden list; the constructor calls it, and every row lookup depends on it. Each edit writes
 * straight into the column's data, marks it changed, sends a property change to the column model
 * and hands the model back to the settings dialog's table. Captions and tooltips are read and
 * written in the language set by setLanguage, which starts as null.
 */
package com.peldato.mes.gui.basic.table.model;

import com.peldato.gui.table.TableSettingsTableModel;
import com.peldato.gui.util.table.EwTableColumnModelInterface;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableSettingsDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.preferences.TableColumnPreferences;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.table.AbstractTableModel;

public class TableSettingsModel extends AbstractTableModel {

	private EwTableColumnModelInterface columnModel;
	/**
	 * Four summary-mode captions filled in by the constructor; getValueAt picks one by the summary
	 * type's ordinal, so ordinal 2 shows the third caption.
	 */
	private ArrayList SUM_MODI = new ArrayList();
	protected ResourcePool resPool = ResourcePool.getInstance();
	EasyWorksDefaultTableSettingsDialog settingsDialog;
	/**
	 * Grid rows: row r always reads and writes nonHiddenColumns[r]; filterColumnModel rebuilds the
	 * array.
	 */
	private EasyWorksDefaultTableColumn[] nonHiddenColumns = new EasyWorksDefaultTableColumn[0];
	/**
	 * Holds hidden columns plus those named as disabled; it is read only by getHiddenColumnsCount.
	 */
	private ArrayList hiddenColumns = new ArrayList();
	String language = null;
	
	public TableSettingsModel(final EwTableColumnModelInterface aColumnModel, final EasyWorksDefaultTableSettingsDialog aSettingsDialog) {
		this(aColumnModel, aSettingsDialog, new HashSet());
	}
	
	public TableSettingsModel(final EwTableColumnModelInterface aColumnModel, final EasyWorksDefaultTableSettingsDialog aSettingsDialog, final Set<TableSettingsTableModel.ColumnId> disabledColumns) {
		SUM_MODI.add(this.resPool.getString(58658));
		SUM_MODI.add(this.resPool.getString(58465));
		SUM_MODI.add(this.resPool.getString(58544));
		SUM_MODI.add(this.resPool.getString(58599));
		settingsDialog = aSettingsDialog;
		filterColumnModel(aColumnModel, disabledColumns);
	}

	@Override
	public int getColumnCount() {
		// Fixed at the seven settings columns, independent of the edited column model.
		return 7;
	}

	@Override
	public Object getValueAt(int row, int column) {
		EasyWorksDefaultTableColumn tableColumn = nonHiddenColumns[row];
		switch (column) {
			case 0:
				return tableColumn.getColumnData().getDefaultCaption();
			case 1:
				return tableColumn.getColumnData().getCaption().getString(language);
			case 2:
				return tableColumn.getColumnData().isVisible();
			case 3:
				return tableColumn.getColumnData().isPrintable();
			case 4:
				return tableColumn.getWidth();
			case 5:
				// Wraps the current caption together with the full caption list, so a combo editor
				// can offer every mode.
				return new EasyWorksDefaultComboBoxData(this.SUM_MODI
					.get(tableColumn.getColumnData().getSummaryType().ordinal()), this.SUM_MODI);
			case 6:
				return tableColumn.getColumnData().getToolTip().getString(language);
			default:
				return null;
		}
	}

	@Override
	public int getRowCount() {
		return nonHiddenColumns.length;
	}



	@Override
	public void setValueAt(final Object aValue, final int row, final int column) {
		// The cast depends on the column: 1 and 6 take a String, 2 and 3 a Boolean, 4 an Integer,
		// and 5 a JComboBox whose selected index becomes the summary type.
		EasyWorksDefaultTableColumn tableColumn = nonHiddenColumns[row];
		switch (column) {
			case 1:
				tableColumn.getColumnData().getCaption().setString(language, (String) aValue);
				break;
			case 2:
				tableColumn.getColumnData().setVisible(((Boolean) aValue).booleanValue());
				break;
			case 3:
				tableColumn.getColumnData().setPrintable(((Boolean) aValue).booleanValue());
				break;
			case 4:
				tableColumn.setWidth(((Integer) aValue).intValue());
				// The width goes both to the live column and to its stored data.
				tableColumn.getColumnData().setWidth(((Integer) aValue).intValue());
				break;
			case 5:
				tableColumn.getColumnData().setSummaryType(
						TableColumnPreferences.SummaryType.valueOf(((JComboBox) aValue).getSelectedIndex()));
				break;
			case 6:
				tableColumn.getColumnData().getToolTip().setString(language, (String)aValue);
				break;
			default:
		}
		// Runs for every column, so the column is marked changed and the model is notified even
		// for a column that hits the default case.
		tableColumn.getColumnData().setChanged(true);
		columnModel.propertyChange(new PropertyChangeEvent(tableColumn, tableColumn.getColumnData().getColumnId(), "new", "old"));
		settingsDialog.getTable().setUserSpecificColumnModel(columnModel);
	}


	@Override
	public boolean isCellEditable(int row, int column) {
		// Only column 0, the default caption, is read-only.
		if (column > 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public TableColumnData getRecord(int row) {
		return (TableColumnData) nonHiddenColumns[row].getColumnData();
	}
	
	public EwTableColumnModelInterface getColumnModel() {
		return this.columnModel;
	}

	/**
	 * Counts hidden or disabled columns whose stored position is below the limit; hidden positions
	 * 1 and 5 with a limit of 4 give 1.
	 */
	public int getHiddenColumnsCount(int to) {
		int befCount = 0;
		Iterator iter = hiddenColumns.iterator();
		while (iter.hasNext()) {
			EasyWorksDefaultTableColumn hCol = (EasyWorksDefaultTableColumn) iter.next();
			if (((TableColumnData)(hCol.getColumnData())).getPosition() < to) {
				befCount++;
			}
		}
		return befCount;
	}
	
	public void filterColumnModel(final EwTableColumnModelInterface newColumnModel) {
		filterColumnModel(newColumnModel, new HashSet());
	}
	
	public void filterColumnModel(final EwTableColumnModelInterface newColumnModel, final Set<TableSettingsTableModel.ColumnId> disabledColumns) {
		// Assigned first because getColumnWithName reads the model through getColumnModel.
		columnModel = newColumnModel;
		Vector nonHidden = new Vector();
		hiddenColumns = new ArrayList();
		for (int r = 0; r < columnModel.getColumnCount(); r++) {
			EasyWorksDefaultTableColumn column = (EasyWorksDefaultTableColumn) columnModel.getColumn(r);
			if (!column.isHidden()) {
				nonHidden.add(column);
			} else {
				hiddenColumns.add(column);
			}
		}
		// Disabled ids are looked up by name and added to the hidden list, but a matching column
		// already collected as a row stays a row.
		for(final TableSettingsTableModel.ColumnId cid : disabledColumns) {
			hiddenColumns.add(getColumnWithName(cid.toString()));
		}
		nonHiddenColumns = (EasyWorksDefaultTableColumn[]) nonHidden.toArray(
				new EasyWorksDefaultTableColumn[nonHidden.size()]);
		// The rows are replaced all at once, so a full data change is fired.
		fireTableDataChanged();
	}
	
	private EasyWorksDefaultTableColumn getColumnWithName(String name) {
		final EasyWorksDefaultTableColumnModel model = (EasyWorksDefaultTableColumnModel)this.getColumnModel();
		return (EasyWorksDefaultTableColumn)model.getEwColumn(name);
	}
	
	public void setLanguage(String newLanguage) {
		language = newLanguage;
		// Columns 1 and 6 depend on the language, so every row is redrawn.
		fireTableDataChanged();
	}
}
