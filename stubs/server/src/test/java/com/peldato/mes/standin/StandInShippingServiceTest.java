package com.peldato.mes.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.mig.AdmTestKapData;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.mes.material.shipping.presentation.view.ShippingLotCreationDialog;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The shipping client's station logon, as its setup makes it: the station the station
 * administration wrote (type T, under a machine group of a cell of plant 7) is taken as the
 * shipping station by its number.
 */
public class StandInShippingServiceTest {

	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();

	private static MesServerStandIn standIn;
	private static final ItacMesSessionContext context = new ItacMesSessionContext(1L);
	/** the station ST300 of type T, written as the station administration writes it */
	private static long kapId;

	@BeforeClass
	public static void startStandIn() throws Exception {
		standIn = new MesServerStandIn(0);
		standIn.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "standintest");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + standIn.getPort() + MesServerStandIn.CONTEXT);
		station();
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.stop();
	}

	/** a station not found shows the setup's modal error dialog, so a failure waits there */
	@Test(timeout = 60000)
	public void theShippingStationIsTheTypeTStationTheStationAdministrationWrote() throws Exception {
		ShippingSetup setup = ShippingSetup.initInstance(null);
		assertTrue(setup.setKast("ST300", true));
		BdeKastDO kast = setup.getKast();
		assertEquals(Long.valueOf(kapId), kast.getKapId());
		assertEquals(BdeKastDO.KAPTYP.T, kast.getKapTyp());
		assertEquals(Long.valueOf(7L), kast.getWerkId());
	}

	/**
	 * A lot typed by hand is made, in the shipping client's lot creation dialog, from a released
	 * part of an article group of type S, and is then found by its number; the dialog warns, and
	 * so waits, when it lists no part.
	 */
	@Test(timeout = 60000)
	public void aLotTypedByHandIsMadeFromAReleasedShippingPartAndFoundByItsNumber() throws Exception {
		assertTrue(ShippingSetup.initInstance(null).setKast("ST300", true));
		BasicService basic = ServiceLocator.getService(BasicService.class);
		Artgrp group = new Artgrp();
		group.setArtgrp("SG");
		group.setArtgrpTyp('S');
		group.setWerkId(7L);
		basic.insertArtgrp(context, new ArrayList<Artgrp>(List.of(group)));
		Adis part = new Adis();
		part.setArtikel("P-300");
		part.setArtGrpId(basic.fetchArtgrpByWhere(context, "SG", "", 0L).get(0).getArtgrpId());
		part.setWerkId(7L);
		AdisHist version = basic.insertAdis(context, part, 7L);
		ServiceLocator.getService(WorkflowService.class).wfReleaseAdis(context, version.getObjectId(), 7L, 1L, version.getWfProcessId());

		ShippingLotCreationDialog dialog = new ShippingLotCreationDialog(null, "LOT-A", 1, 1, null, null);
		List<Component> components = new ArrayList<Component>();
		collect(dialog, components);
		JTable table = (JTable) components.stream().filter(JTable.class::isInstance).findFirst().get();
		table.setRowSelectionInterval(0, 0);
		// the create button follows the lot number field
		components.stream().filter(c -> c instanceof JTextField && "LOT-A".equals(((JTextField) c).getText())).map(components::indexOf).map(i -> (JButton) components.get(i + 1)).findFirst().get().doClick();
		List<ShippingLot> lots = ServiceLocator.getService(ShippingService.class).getShippingLotsForLotNo(context, "LOT-A", 7L);
		assertEquals(1, lots.size());
		assertEquals("P-300", lots.get(0).getAdis().getArtikel());
	}

	private static void collect(Component component, List<Component> components) {
		components.add(component);
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				collect(child, components);
			}
		}
	}

	private static void station() throws Exception {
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
		kapId = admin.admSetTesterData(context, station, "NONE", new String[] {}, groupId, 0L);
	}
}
