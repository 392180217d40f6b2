package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.gui.util.table.JTableSorter;
import com.peldato.mes.admin.bom.compbrowser.presentation.view.CBTable;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Class <code>CBTableSorter</code><br>
 * sort selected CBTableModel<br>
 * ---<br>
 */
public class CBTableSorter extends JTableSorter
{
	/**
	 * Holds the one listener added by addMouseListenerToHeaderInTable, so the remove method can
	 * take that same instance off the header; it is null until added and again after removal.
	 */
	protected MouseListener sortTrigger;

	/**
	 * Checked at the start of every click; while false, header clicks change neither the markers
	 * nor the order.
	 */
	protected boolean sortingEnabled = true;

	public CBTableSorter(TableModel tm)
	{
		super(tm);

		setAutoSortEnabled(false);
	}
	
	/**
	 * Calling this twice overwrites sortTrigger, so only the second listener can later be removed
	 * by removeMouseListenerFromHeaderInTable.
	 */
	public void addMouseListenerToHeaderInTable(CBTable cbTable)
	{
		sortTrigger = new SortTrigger(cbTable);
		cbTable.getTableHeader().addMouseListener(sortTrigger);
	}
	
	/**
	 * The null check makes a second call, or a call made before any add, do nothing.
	 */
	public void removeMouseListenerFromHeaderInTable(CBTable cbTable)
	{
		if (sortTrigger != null)
		{
			cbTable.getTableHeader().removeMouseListener(sortTrigger);
			sortTrigger = null;
		}
	}
	
	public void setSortingEnabled(boolean sortingEnabled)
	{
		this.sortingEnabled = sortingEnabled;
	}
	
	public boolean isSortingEnabled()
	{
		return sortingEnabled;
	}
	
	private class SortTrigger extends MouseAdapter
	{
		private CBTable cbTable;
		
		public SortTrigger(CBTable cbTable)
		{
			this.cbTable = cbTable;
		}
		
		@Override
		public void mouseClicked(MouseEvent me)
		{
			if (!sortingEnabled)
				return;

			TableColumnModel columnModel = cbTable.getColumnModel();
			// getColumnIndexAtX gives -1 when the click lies right of the last column, and
			// convertColumnIndexToModel passes -1 through, so the check below catches clicks
			// outside any column.
			int viewColumn = columnModel.getColumnIndexAtX(me.getX());
			int column = cbTable.convertColumnIndexToModel(viewColumn);
			
			// Only a click count of exactly 1 sorts, so in a double click only its first click
			// sorts and the second is ignored.
			if (me.getClickCount() == 1 && column != -1)
			{
				// The selected view row index is read before the sort so the same index can be
				// re-selected afterwards.
				int selectedRow = cbTable.getSelectedRow();

				boolean ascending = true;
				if (getSortCharBehind())
				{
					// sort characters behind column-text
					
					for (int i = 0; i < cbTable.getColumnCount(); i++)
					{
						TableColumn col1 = columnModel.getColumn(i);
						String header1 = ""+col1.getHeaderValue();
						// A marker is a space plus one symbol, so the last two characters are cut
						// off; an empty header carries no marker and is left as it is.
						if (header1.endsWith("\u0394") || header1.endsWith("\u2207"))
						{// exist allready a sort character behind the column-text ?
							col1.setHeaderValue(header1.substring(0,header1.length()-2));
							// Only an ascending marker on the clicked column flips the direction;
							// a descending marker, or a marker on another column, leaves ascending
							// true.
							if (i == viewColumn && header1.substring(header1.length()-1).equals("\u0394"))
								ascending = false;
						}
					}
					// The header is read again after stripping, so the new marker is added to bare
					// text and markers never pile up.
					TableColumn col = columnModel.getColumn(viewColumn);
					String header = ""+col.getHeaderValue();
					if (ascending)
						col.setHeaderValue(header+" \u0394");
					else
						col.setHeaderValue(header+" \u2207");
					
					// The model index is passed, not the view index, so the sort still targets the
					// right data after the user drags columns around.
					sortByColumn(column,ascending);
					
					cbTable.getTableHeader().revalidate();
					cbTable.getTableHeader().repaint();
				}
				else
				{
					// sort characters before column-text
					
					for (int i = 0; i < cbTable.getColumnCount(); i++)
					{
						TableColumn col1 = columnModel.getColumn(i);
						String header1 = ""+col1.getHeaderValue();
						if (header1.startsWith("\u0394") || header1.startsWith("\u2207"))
						{// exist allready a sort character before the column-text ?
							col1.setHeaderValue(header1.substring(2));
							if (i == viewColumn && header1.startsWith("\u0394"))
								ascending = false;
						}
					}
					TableColumn col = columnModel.getColumn(viewColumn);
					String header = ""+col.getHeaderValue();
					if (ascending)
						col.setHeaderValue("\u0394 "+header);
					else
						col.setHeaderValue("\u2207 "+header);
					
					sortByColumn(column,ascending);
					
					cbTable.getTableHeader().revalidate();
					cbTable.getTableHeader().repaint();
				}

				// When no row was selected (-1), the selection is left alone.
				if (selectedRow != -1)
				{
					// The table's own selection listener is turned off only around clearSelection,
					// so the clear is not passed to it; the re-selection below happens after it is
					// on again.
					cbTable.setCBTableSelectionListenerEnabled(false);
					cbTable.clearSelection();
					cbTable.setCBTableSelectionListenerEnabled(true);

					cbTable.setRowSelectionInterval(selectedRow, selectedRow);
				}
			}
		}
	}
}
