package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.util.html.EasyWorksDefaultTableColumnInterface;
import com.peldato.gui.util.table.EwTableColumnModelInterface;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.TableSettingsModel;
import com.peldato.util.container.TableColumnData;

import java.io.Serializable;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class TableSettingsTransferHandler extends EasyWorksDefaultTableTransferHandler {

	EasyWorksDefaultTableSettingsDialog settingsDialog;

	public TableSettingsTransferHandler(
			EasyWorksDefaultTableSettingsDialog aSettingsDialog) {
		this.settingsDialog = aSettingsDialog;
	}

	public TableSettingsTransferHandler(
			EasyWorksDefaultTableSettingsDialog aSettingsDialog, boolean preFetch) {
		super(preFetch);
		this.settingsDialog = aSettingsDialog;
	}

	/**
	 * Drops a column dragged from the settings table onto the selected row: the column is rebuilt
	 * at that position, positions are renumbered, and the new column model is applied to the table
	 * being configured.
	 */
	public boolean importData(JComponent dragTarget, Object dragData) {
		if (dragData instanceof TableColumnData
				&& dragTarget instanceof EasyWorksDefaultTable) {
			
			TableColumnData columnData = (TableColumnData) dragData;
			EasyWorksDefaultTable targetTable = (EasyWorksDefaultTable) dragTarget;
			TableSettingsModel tabelModel = (TableSettingsModel) targetTable
					.getRealModel();
			int targetRow = targetTable.getSelectedRow();
			// The selected row counts only visible columns, so the number of hidden columns before
			// it is added to get the index in the full column model.
			targetRow += tabelModel.getHiddenColumnsCount(tabelModel.getRecord(
					targetRow).getPosition());
			// get current columnsModel
			EwTableColumnModelInterface columnModel = tabelModel.getColumnModel();
			// get the dragged column
			EasyWorksDefaultTableColumnInterface column = columnModel
					.getEwColumn(columnData.getColumnId());
			// save model index
			int modelIndex = column.getModelIndex();
			// save the renderer , editor
			TableCellRenderer renderer = column.getCellRenderer();
			TableCellEditor editor = column.getCellEditor();

			// remove the column form the current model
			columnModel.removeColumn( (TableColumn)column);

			// Set when the dragged column has been inserted during the loop; if it stays false,
			// the column is appended after it.
			boolean columnAdded = false;
			// create new Columnmodel for our settingstable
			EasyWorksDefaultTableColumnModel newColumnModel = new EasyWorksDefaultTableColumnModel();
			// loop through the old columnmodel
			Enumeration enume = columnModel.getColumns();
			int count = 0;
			while (enume.hasMoreElements()) {
				// When count reaches targetRow, the inserted column takes that slot and no element
				// is consumed, so the old column at that index moves to count+1.
				if (count == targetRow) {
					// if we are on the right position we have to insert the
					// column
					EasyWorksDefaultTableColumn newColumn = new EasyWorksDefaultTableColumn(
							columnData);
					newColumn.setCellRenderer(renderer);
					newColumn.setCellEditor(editor);
					newColumn.setModelIndex(modelIndex);
					// Positions are renumbered from 0 in the new order, for example inserting at 2
					// gives old columns 0, 1, new, then the old columns 2, 3 and onward.
					newColumn.getColumnData().setPosition(count);
					newColumnModel.addColumn(newColumn);
					columnAdded = true;
				} else {
					EasyWorksDefaultTableColumn oldColumn = (EasyWorksDefaultTableColumn) enume
							.nextElement();
					oldColumn.getColumnData().setPosition(count);
					newColumnModel.addColumn(oldColumn);
				}
				count++;
			}
			// if column was not added yet (the target position is at the end)
			if (!columnAdded) {
				// we add it at the end
				EasyWorksDefaultTableColumn newColumn = new EasyWorksDefaultTableColumn(
						columnData);
				newColumn.setCellRenderer(renderer);
				newColumn.setCellEditor(editor);
				// As with the in-loop insert, the saved model index is set on this appended column.
				newColumn.setModelIndex(modelIndex);
				newColumn.getColumnData().setPosition(count);
				newColumnModel.addColumn(newColumn);
			}
			// Refreshes the settings model before the settings table and the target table are
			// updated.
			tabelModel.filterColumnModel(newColumnModel);
			((TableSettingsModel) settingsDialog.getSettingsTable()
					.getRealModel()).fireTableDataChanged();

			settingsDialog.getTable().setUserSpecificColumnModel(newColumnModel);

			return true;
		} else {
			return false;
		}

	}

	/**
	 * Returns the column data of the selected row as the drag data.
	 */
	public Serializable createData(EasyWorksDefaultTable dragSourceTable) {
		// Drag data is the TableColumnData of the selected row; with no selection, row is -1.
		int row = dragSourceTable.getSelectedRow();
		TableColumnData tableColumnData = ((TableSettingsModel) dragSourceTable
				.getRealModel()).getRecord(row);

		return tableColumnData;
	}

}
