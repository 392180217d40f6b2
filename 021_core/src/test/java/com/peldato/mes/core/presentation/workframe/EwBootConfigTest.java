/*
 * Checks that filter("db") drops the "db_" prefix from the keys and resolves ${host} and ${port}
 * in another value against the shortened keys, so "url" becomes "h:5432".
 */
package com.peldato.mes.core.presentation.workframe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EwBootConfigTest {

	@Test
	public void filterResolvesEachReferenceAfterAShorterReplacement() {
		EwBootConfig config = new EwBootConfig();
		config.addElement("db_host", "h");
		config.addElement("db_port", "5432");
		config.addElement("db_url", "${host}:${port}");
		assertEquals("h:5432", config.filter("db").getProperty("url"));
	}
}
