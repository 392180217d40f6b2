package com.peldato.gui.tableConfig;

/**
 * The row limits of the tables, as configured for the user: the most rows a table may load, the
 * number loaded by default and the number from which on the user is warned.
 */
public final class TableConfigurationCache {

	private static final TableConfigurationCache INSTANCE = new TableConfigurationCache();

	private int tableMaxLimit = 50000;
	private int tableDefaultLimit = 100;
	private int tableWarnLimit = 5000;

	private TableConfigurationCache() {
	}

	public static TableConfigurationCache getInstance() {
		return INSTANCE;
	}

	public int getTableMaxLimit() {
		return tableMaxLimit;
	}

	public void setTableMaxLimit(int tableMaxLimit) {
		this.tableMaxLimit = tableMaxLimit;
	}

	public int getTableDefaultLimit() {
		return tableDefaultLimit;
	}

	public void setTableDefaultLimit(int tableDefaultLimit) {
		this.tableDefaultLimit = tableDefaultLimit;
	}

	public int getTableWarnLimit() {
		return tableWarnLimit;
	}

	public void setTableWarnLimit(int tableWarnLimit) {
		this.tableWarnLimit = tableWarnLimit;
	}
}
