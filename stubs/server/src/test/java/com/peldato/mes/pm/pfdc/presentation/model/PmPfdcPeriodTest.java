package com.peldato.mes.pm.pfdc.presentation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.util.text.Password;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The PFDC filter period "this week" starts on the user's first day of the week (Monday without a
 * setting) also where the locale's week starts on Sunday. The setting is read from the server stand-in.
 */
public class PmPfdcPeriodTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn server;

	@Before
	public void startServer() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "standintest");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test(timeout = 120000)
	public void thisWeekRunsFromMondayToSundayAroundNow() throws Exception {
		assertNull(MesContext.instance().loginUser("admin", new Password("admin"), "01"));
		Locale.setDefault(Locale.US);
		Date now = new Date();
		Calendar from = Calendar.getInstance();
		from.setTime(PmPfdcPeriod.getDateFrom(PmPfdcPeriod.THIS_WEEK));
		Calendar to = Calendar.getInstance();
		to.setTime(PmPfdcPeriod.getDateTo(PmPfdcPeriod.THIS_WEEK));
		assertEquals(Calendar.MONDAY, from.get(Calendar.DAY_OF_WEEK));
		assertEquals(Calendar.SUNDAY, to.get(Calendar.DAY_OF_WEEK));
		assertFalse(now.before(from.getTime()) || now.after(to.getTime()));
	}
}
