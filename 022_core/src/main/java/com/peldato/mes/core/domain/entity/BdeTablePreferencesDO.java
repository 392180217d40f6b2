package com.peldato.mes.core.domain.entity;

import com.peldato.util.preferences.TableColumnPreferences;
import com.peldato.util.preferences.TablePreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is an in-memory group of column preferences for one table and user. The list keeps
 * insertion order, and the map gives lookup by column id.
 */
public class BdeTablePreferencesDO implements Serializable, TablePreferences {

	String tableId;
	Long userId;
	List<TableColumnPreferences> columnList = new ArrayList<TableColumnPreferences>();
	Map<String, TableColumnPreferences> columnMap = new HashMap<String, TableColumnPreferences>();

	public BdeTablePreferencesDO(String tableId, Long userId) {
		this.tableId = tableId;
		this.userId = userId;
	}

	public String getTableId() {
		return this.tableId;
	}

	public Long getUserId() {
		return this.userId;
	}

	public List<TableColumnPreferences> getColumns() {
		return this.columnList;
	}

	/**
	 * This returns null when no column with this id has been added.
	 */
	public TableColumnPreferences getColumn(String columnId) {
		return this.columnMap.get(columnId);
	}

	@Override
	public BdeTablePreferencesDO setColumns(List<TableColumnPreferences> columns) {
		// The list and the map are both cleared, so earlier columns are replaced. For a repeated
		// column id, the map keeps the last column and the list keeps all of them.
		this.columnList.clear();
		this.columnMap.clear();
		for (TableColumnPreferences column : columns) {
			this.columnList.add(column);
			this.columnMap.put(column.getColumnId(), column);
		}
		return this;
	}

	/**
	 * A column whose id matches an earlier one replaces it in the map but is appended to the list
	 * as well.
	 */
	public TablePreferences addColumns(TableColumnPreferences... columns) {
		for (TableColumnPreferences column : columns) {
			this.columnList.add(column);
			this.columnMap.put(column.getColumnId(), column);
		}
		return this;
	}

}
