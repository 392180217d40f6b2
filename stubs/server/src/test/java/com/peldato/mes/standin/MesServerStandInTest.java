package com.peldato.mes.standin;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.lock.domain.AdminLockService;
import com.peldato.mes.admin.lock.domain.LockClassSearch;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloLockClassDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHist;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A data object handed over by one AdminService call through ServiceLocator's proxy comes back from a later call;
 * a search crosses the wire and is answered with the kept objects that meet it; the part master's calls create,
 * find, change and delete parts.
 */
public class MesServerStandInTest {

	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();

	// one stand-in for all tests: the service locator keeps the node it found first
	private static MesServerStandIn standIn;

	@BeforeClass
	public static void startStandIn() throws Exception {
		standIn = new MesServerStandIn(0);
		standIn.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "standintest");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + standIn.getPort() + MesServerStandIn.CONTEXT);
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.stop();
	}

	@Test
	public void storedFailureCodeComesBack() throws Exception {
		AdminService service = ServiceLocator.getService(AdminService.class);
		ItacMesSessionContext context = new ItacMesSessionContext(1L);

		service.createFailureCode(context, new GloQsCodeDO().setCodeNr("F-4711").setKurzbez("solder bridge"));
		List<GloQsCodeDO> codes = service.getFailureCodes(context, null, 0L);

		assertEquals(1, codes.size());
		assertEquals("F-4711", codes.get(0).getCodeNr());
		assertEquals("solder bridge", codes.get(0).getKurzbez());
	}

	@Test
	public void searchFindsWhatMeetsItsConditions() throws Exception {
		AdminLockService service = ServiceLocator.getService(AdminLockService.class);
		ItacMesSessionContext context = new ItacMesSessionContext(1L);

		service.create(context, new GloLockClassDO().setName("L-1").setWerkId(5L).setState(GloRcCatalogDO.STATE.RELEASED),
				new GloLockClassDO().setName("L-2").setWerkId(6L).setState(GloRcCatalogDO.STATE.RELEASED),
				new GloLockClassDO().setName("L-3").setWerkId(5L).setState(GloRcCatalogDO.STATE.INIT));
		List<GloLockClassDO> found = service.select(context, new LockClassSearch().plantId().isIn(0L, 5L).state().isEqualTo(GloRcCatalogDO.STATE.RELEASED));

		assertEquals(1, found.size());
		assertEquals("L-1", found.get(0).getName());
	}

	@Test
	public void partMasterCreatesFindsChangesAndDeletesParts() throws Exception {
		BasicService service = ServiceLocator.getService(BasicService.class);
		ItacMesSessionContext context = new ItacMesSessionContext(1L);

		// as the part dialog saves new parts, the part master searches and its menu edits and deletes
		for (String number : new String[] { "P-100", "P-200" }) {
			Adis part = new Adis();
			part.setArtikel(number);
			part.setArtBez("part " + number);
			part.setWerkId(5L);
			service.insertAdis(context, part, 5L);
		}
		List<AdisHist> found = service.fetchAdisHistbyWhere(context, -1L, "P-2*", -1L, -1L, "", 5L, false);
		assertEquals(1, found.size());
		assertEquals(-1L, found.get(0).getWfProcessId());
		found.get(0).setArtBez("changed");
		service.updateAdis(context, found.get(0), 5L);
		assertEquals("changed", service.fetchAdisHistbyWhere(context, -1L, "P-200", -1L, -1L, "", 5L, false).get(0).getArtBez());

		AdisHist first = service.fetchAdisHistbyWhere(context, -1L, "P-100", -1L, -1L, "", 5L, false).get(0);
		service.deleteAdisHistbyId(context, first.getObjectId(), first.getWerkId(), first.getWfProcessId(), true);
		List<AdisHist> left = service.fetchAdisHistbyWhere(context, -1L, "P*", -1L, -1L, "", 5L, false);
		assertEquals(1, left.size());
		assertEquals("P-200", left.get(0).getArtikel());
		assertEquals(0, service.fetchAdisbyWhere(context, -1L, "P*", -1L, -1L, "", 5L, true, -1).size());
	}
}
