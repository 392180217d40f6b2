package com.peldato.mes.datainterface.datasource.database;

/**
 * Name and schema of a configured database table a reader works on.
 */
public class DbTableConfig {

	private String tableName;
	private String tableSchema;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTableSchema() {
		return tableSchema;
	}

	public void setTableSchema(String tableSchema) {
		this.tableSchema = tableSchema;
	}
}
