package com.peldato.util.preferences;

import java.io.Serializable;
import java.util.List;

/**
 * preferences for a table.
 * 
 */
public interface TablePreferences extends Serializable {
	/**
	 * Gets the table id.
	 *
	 * @return the table id
	 */
	String getTableId();

	/**
	 * Gets the user id.
	 *
	 * @return the user id. null if no personal preferences for this table.
	 */
	Long getUserId();

	/**
	 * get the columns
	 *
	 * @return the columns
	 */
	List<TableColumnPreferences> getColumns();

	/**
	 * get the column preferences for one column.
	 *
	 * @param columnId the column id
	 * @return the column
	 */
	TableColumnPreferences getColumn(String columnId);

	/**
	 * store the columns widths and positions.
	 *
	 * @param columns the columns
	 * @return the table preferences
	 */
	TablePreferences setColumns(List<TableColumnPreferences> columns);

	/**
	 * add columns to the store
	 *
	 * @param columns the columns
	 * @return the table preferences
	 */
	TablePreferences addColumns(TableColumnPreferences ...columns);


}
