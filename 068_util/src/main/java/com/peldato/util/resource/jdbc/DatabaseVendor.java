package com.peldato.util.resource.jdbc;

/**
 * The maker of the database behind a JDBC resource.
 */
public enum DatabaseVendor {
	ORACLE, MSSQLSERVER, POSTGRESQL, DERBY, DB2, MYSQL
}
