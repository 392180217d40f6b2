package com.peldato.mes.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.mig.AdmTestKapData;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The shipping client's station logon, as its setup makes it: the station the station
 * administration wrote (type T, under a machine group of a cell of plant 7) is taken as the
 * shipping station by its number.
 */
public class StandInShippingServiceTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn standIn;

	@Before
	public void startStandIn() throws Exception {
		standIn = new MesServerStandIn(0);
		standIn.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "standintest");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + standIn.getPort() + MesServerStandIn.CONTEXT);
	}

	@After
	public void stopStandIn() {
		standIn.stop();
	}

	/** a station not found shows the setup's modal error dialog, so a failure waits there */
	@Test(timeout = 60000)
	public void theShippingStationIsTheTypeTStationTheStationAdministrationWrote() throws Exception {
		ItacMesSessionContext context = new ItacMesSessionContext(1L);
		AdminService admin = ServiceLocator.getService(AdminService.class);
		AdmLineData cell = new AdmLineData();
		cell.LINE_ID = -1;
		cell.LINE_NR = "C1";
		cell.WERK_ID = 7L;
		long cellId = admin.admSetLineData(context, cell).getLineId().longValue();
		AdmTestKapData group = new AdmTestKapData();
		group.ID = -1;
		group.KAP_ART = "MGR";
		group.NR = "MG1";
		group.werkId = 7L;
		long groupId = admin.admSetTesterData(context, group, "NONE", new String[] {}, cellId, 0L);
		// the screen sends a new station with the type of its group and without a plant
		AdmTestKapData station = new AdmTestKapData();
		station.ID = -1;
		station.KAP_ART = "KAP";
		station.TYP = "T";
		station.NR = "ST300";
		station.ONLINE = "0.0.0.0";
		long kapId = admin.admSetTesterData(context, station, "NONE", new String[] {}, groupId, 0L);

		ShippingSetup setup = ShippingSetup.initInstance(null);
		assertTrue(setup.setKast("ST300", true));
		BdeKastDO kast = setup.getKast();
		assertEquals(Long.valueOf(kapId), kast.getKapId());
		assertEquals(BdeKastDO.KAPTYP.T, kast.getKapTyp());
		assertEquals(Long.valueOf(7L), kast.getWerkId());
	}
}
