/*
 * Names the two supported database kinds, each paired with a display name and the fully qualified
 * JDBC driver class name for SQL Server or Oracle.
 */
package com.peldato.mes.datainterface.data;

public enum DatabaseType {
    MSSQL("MsSql", "com.microsoft.sqlserver.jdbc.SQLServerDriver"),
    ORACLE("Oracle", "oracle.jdbc.driver.OracleDriver");

    private String dbTypeName;
	private String driverClassName;

	DatabaseType(String dbTypeName, String driverClassName) {
	    this.dbTypeName = dbTypeName;
        this.driverClassName = driverClassName;
    }
	
	public String getDbTypeName()
	{
		return dbTypeName;
	}
	
	public String getDriverClassName() {
        return driverClassName;
    }
}
