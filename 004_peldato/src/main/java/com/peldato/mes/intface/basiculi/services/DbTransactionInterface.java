/*
 * Transaction wrapper over a JDBC connection. Its commit and rollback report SQL failures only
 * through the log, and it always claims an open transaction.
 */
package com.peldato.mes.intface.basiculi.services;

import com.peldato.util.db.DbTransaction;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.sql.Connection;
import java.sql.SQLException;

public class DbTransactionInterface extends DbTransaction {

	public DbTransactionInterface(final Connection connection) {
		super(connection);
	}

	@Override
	public void commit() {
		// A failed commit throws nothing to the caller. The error goes to LogHandler and execution
		// carries on.
		try {
			getCurrConnection().commit();
		} catch (final SQLException e) {
			LogHandler.log(DbTransactionInterface.class.getSimpleName(), LogLevel.ERROR, "commit failed", e);
		}
	}

	@Override
	public void rollback() {
		try {
			getCurrConnection().rollback();
		} catch (final SQLException e) {
			LogHandler.log(DbTransactionInterface.class.getSimpleName(), LogLevel.ERROR, "rollback failed", e);
		}
	}

	@Override
	public boolean isTransactionOpen() {
		// Returns true on every call, whatever state the connection is in.
		return true;
	}

}
