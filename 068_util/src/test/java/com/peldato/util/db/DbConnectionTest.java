/*
 * Checks that DbConnection marks itself modified only for changing SQL and clears the mark on
 * commit.
 */
package com.peldato.util.db;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;

import org.junit.Test;

public class DbConnectionTest {

	@Test
	public void changingSqlMarksTheConnectionUntilCommit() throws Exception {
		// The proxy answers false to every call returning boolean and null to all others, so the
		// connection works without a database.
		Connection jdbc = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
		DbConnection connection = new DbConnection(jdbc, "test", false);

		connection.checkForModification("select * from T where A = 'delete'");
		assertFalse(connection.isModified());
		// Leading blanks and a block comment must not hide the delete, while the quoted word in
		// the select above must not count.
		connection.checkForModification("  /* cleanup */\n delete from T where A = ?");
		assertTrue(connection.isModified());
		connection.commit();
		assertFalse(connection.isModified());
	}
}
