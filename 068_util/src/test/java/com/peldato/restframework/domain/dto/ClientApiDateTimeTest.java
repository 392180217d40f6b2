/*
 * Checks that ClientApiDateTime reads the keywords NOW, FIRST and LAST, turns its own toString
 * text back into an equal value, and reads ISO text with milliseconds and a Z suffix as UTC.
 */
package com.peldato.restframework.domain.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class ClientApiDateTimeTest {

	@Test
	public void parsesKeywordsAndItsOwnText() {
		long before = System.currentTimeMillis();
		long now = new ClientApiDateTime("NOW").getDate().getTime();
		assertTrue(now >= before && now <= System.currentTimeMillis());
		assertTrue(new ClientApiDateTime("FIRST").getDate().before(new ClientApiDateTime("LAST").getDate()));

		ClientApiDateTime value = new ClientApiDateTime(new Date(1700000000123L));
		assertEquals(value, new ClientApiDateTime(value.toString()));
		assertEquals(new Date(1700000000123L), new ClientApiDateTime("2023-11-14T22:13:20.123Z").getDate());
	}
}
