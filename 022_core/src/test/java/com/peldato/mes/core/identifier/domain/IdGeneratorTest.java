/*
 * Checks that checkNumIdentReset reports a reset in the daily, weekly and monthly modes when the
 * last use was exactly one year before now, on the same calendar day and at the same time.
 */
package com.peldato.mes.core.identifier.domain;

import static org.junit.Assert.assertTrue;

import com.peldato.mes.core.domain.entity.GloIdentGenDO.NUMIDENTRESET;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class IdGeneratorTest {

	@Test
	public void sameDayOfAnotherYearResetsTheCounter() {
		IdGenerator generator = new IdGenerator();
		// GregorianCalendar months count from zero, hence Calendar.JANUARY rather than 1.
		Date lastUsed = new GregorianCalendar(2024, Calendar.JANUARY, 10, 12, 0).getTime();
		Date now = new GregorianCalendar(2025, Calendar.JANUARY, 10, 12, 0).getTime();

		assertTrue(generator.checkNumIdentReset(NUMIDENTRESET.DAILY, lastUsed, now));
		assertTrue(generator.checkNumIdentReset(NUMIDENTRESET.WEEKLY, lastUsed, now));
		assertTrue(generator.checkNumIdentReset(NUMIDENTRESET.MONTHLY, lastUsed, now));
	}
}
