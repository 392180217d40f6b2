/*
 * Runs one or more SQL statements against a database whose URL comes from a test-case variable.
 * execute first replaces {$name} placeholders in the stored SQL with variable values. It then
 * picks a JDBC driver from the URL prefix and opens a connection manager. Finally it runs each
 * semicolon-separated statement through a transaction that is fetched lazily.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.datasource.database.DbConnectionManager;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class XmlSql extends XmlMachineConstruct {

	public static final String LOGGER = XmlSql.class.getSimpleName();

	private String sql;

	private String connectionString;
	private String user;
	private String password;

	private DbTransactionInterface currentTransaction;
	private DbConnectionManager dbConnection;

	public XmlSql(String id) {
		super(id);

	}

	@Override
	public void execute(DataInterfaceServices services) throws TestcaseException {
		super.execute(services);

		try {
			String sqlFin = this.replaceVariables(sql);
			// connectionString holds a variable name, and the URL is that variable's value.
			String connectString = this.getTestCase().getVariableEngine().get(connectionString).toString();
			String provider = "";
			String driver = "";
			String schema = "bde";
			// Only this URL prefix selects the Oracle driver and provider; any other connection
			// string gets the SQL Server ones.
			if (connectString.startsWith("jdbc:oracle:thin:")) {
				driver = "oracle.jdbc.driver.OracleDriver";
				provider = "Oracle";
			} else {
				driver = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
				provider = "MsSql";
			}

			try {
				dbConnection = new DbConnectionManager(connectString, driver, schema, provider, user, password, "defaultPool");
				executeStatements(sqlFin);
			} catch (Throwable e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "Database not connected! Check log file", e);
			}
			this.endPass();
		} catch (Throwable th) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "execution of xmlsql failed", th);
			this.endFail();
		}

	}

	private void executeStatements(String sqlFin) {

		// Example: "delete from a;\nupdate b set c=1;" splits into "delete from a" and "\nupdate b
		// set c=1". Removing the newline makes the second start with UPDATE, so it goes through
		// update, while the first goes through executeStatement.
		String[] lines = sqlFin.split("\\;");

		for (int i = 0; i < lines.length; i++) {
			lines[i] = lines[i].replaceAll("\n", "");
			if (!lines[i].trim().isEmpty()) {
				LogHandler.log(LOGGER, LogLevel.INFO, "execution of sql: " + lines[i]);
				if (lines[i].toUpperCase().startsWith("UPDATE"))
					getCurrentTransaction().update(lines[i]);
				else
					getCurrentTransaction().executeStatement(lines[i]);
			}
		}

	}

	public DbTransactionInterface getCurrentTransaction() {
		// The transaction is fetched from dbConnection on first use and kept in the field
		// afterwards.
		if (currentTransaction == null) {
			try {
				currentTransaction = dbConnection.getDbTransaction();

			} catch (Throwable e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "getCurrentTransaction failed", e);
			}
		}

		return currentTransaction;
	}

	/**
	 * Example: "where a={$x}" with $x holding 5 takes "$x" from between the braces and yields
	 * "where a=5". The variable name keeps its "$" but not the braces.
	 */
	private String replaceVariables(String select) throws Exception {
		StringBuilder stb = new StringBuilder(select);
		boolean replaced = false;
		int start = 0;
		do {
			start = stb.indexOf("{$", start);
			int end = 0;
			if (start >= 0) {
				end = stb.indexOf("}", start);
				// A missing "}" here, or an unknown variable below, throws, and execute turns
				// either into a failure.
				if (end == -1)
					throw new Exception("missing char '}' after variable");
			}
			replaced = false;
			if (start >= 0 && end > 0) {
				String variableName = stb.substring(start + 1, end);

				Object varValue = this.getTestCase().getVariableEngine().get(variableName);

				if (varValue == null)
					throw new Exception("missing Variable '" + variableName + "'");

				stb.replace(start, end + 1, varValue.toString());
				replaced = true;
				// Scanning restarts from the beginning after each replacement and stops once no
				// "{$" remains.
				start = 0;
			}

		} while (replaced);

		return stb.toString();
	}

	@Override
	public void setSimulation(IMachineSimulation machineSimulation) {

	}

	public void setConnectionString(String nodeValue) {
		connectionString = nodeValue;

	}

	public void setUser(String nodeValue) {
		user = nodeValue;
	}

	public void setPassword(String nodeValue) {
		password = nodeValue;
	}

	public void setSelect(String sql) throws Exception {

		if (sql == null)
			throw new Exception("not allowed to set null as sql-statement");

		this.sql = sql;
	}

}
