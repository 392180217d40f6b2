package com.peldato.mes.gui.table;

import com.peldato.resource.ResourceString;

import java.util.HashMap;
import java.util.Map;

/**
 * The basic TableModel that needs no indices. This is done by replacing indices by resourceIDs.
 * 
 */

public class MesIndexNeedlessTableModel<T>
extends MesDefaultTableModel<T>
{

	private static final long serialVersionUID = 1L;

	/**
	 * Width used by addColumn(int); 100 when the one-argument constructor is used.
	 */
	private int					defaultColWith;
	private int					columnCount;
	private Map<Integer, Integer>	columnResourceIds;




	public MesIndexNeedlessTableModel(String tableId)
	{
		this(tableId, 100);
	}

	public MesIndexNeedlessTableModel(String id, int defaultColWidth)
	{
		super(id);
		setDefaultColWidth(defaultColWidth);
		columnCount = 0;
	}

	public void setDefaultColWidth(int defaultColWidth)
	{
		defaultColWith = defaultColWidth;
	}

	private Map<Integer, Integer> getColumnResourceIds()
	{
		if (columnResourceIds == null)
		{
			columnResourceIds = new HashMap<Integer, Integer>();
		}
		return columnResourceIds;
	}

	protected int getResourceIdOfColumn(int columnIndex)
	{
		// Unboxing throws NullPointerException when no column was registered at that index.
		return this.getColumnResourceIds().get(columnIndex);
	}

	/** Returns the column index registered for the given resource ID, or null if there is none. */
	protected Integer getColumnIndexOfResourceId(int resourceId)
	{
		for (Integer i : getColumnResourceIds().keySet())
		{
			Integer value = getColumnResourceIds().get(i);
			// Compares an Integer with an int, so the value is unboxed and compared numerically.
			if (value == resourceId)
			{
				return i;
			}
		}
		return null;
	}

	protected void addColumn(int resourceId)
	{
		this.addColumn(resourceId, defaultColWith);
	}

	protected void addColumn(int resourceId, int colWidth)
	{
		// Column ids are the table id with the running index appended, e.g. "tab" gives "tab0",
		// "tab1".
		String columnId = this.getTableId() + columnCount;
		this.addColumn(columnId, new ResourceString(resourceId), columnCount, colWidth);
		// Indices grow in call order, so columns must be added in display order. Adding the same
		// resource twice creates two columns, and the reverse lookup returns either.
		getColumnResourceIds().put(columnCount, resourceId);
		columnCount++;
	}

	/** Resolves the column's resource ID and delegates to getValueForResourceId. */
	public Object getValueAt(T value, int columnIndex)
	{
		return getValueForResourceId(value, getResourceIdOfColumn(columnIndex));
	}

	/**
	 * Overwrite this in the subclasses of MesIndexNeedlessTableModel.
	 * For each resourceId, the subclass should determine the respective column content.
	 * 
	 * @param t
	 *            the data object
	 * @param resourceId
	 *            the resource ID according to its column
	 * @return the display content of column
	 */
	protected Object getValueForResourceId(T t, int resourceId)
	{
		return null;
	}

}
