package com.peldato.mes.standin;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A data object handed over by one AdminService call through ServiceLocator's proxy comes back from a later call.
 */
public class MesServerStandInTest {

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
}
