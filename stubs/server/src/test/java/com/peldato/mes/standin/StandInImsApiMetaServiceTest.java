package com.peldato.mes.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.imsapi.domain.ImsApiMetaService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.description.ImsApiFunctionDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiGroupDescription;
import com.peldato.util.constants.imsapi.ImsApiGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The API client's function tree and parameter table are filled from the meta service, which the
 * stand-in answers from the IMS API's descriptor.
 */
public class StandInImsApiMetaServiceTest {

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
	public void describesGroupsAndFunctions() throws Exception {
		ImsApiMetaService service = ServiceLocator.getService(ImsApiMetaService.class);
		IMSApiSessionContextStruct context = new IMSApiSessionContextStruct();

		boolean listed = false;
		for (ImsApiGroupDescription group : service.getGroups(context)) {
			listed |= group.getGroup() == ImsApiGroup.ATTRIB && group.getFunctions().contains("attribCheckAttributeValues");
		}
		assertTrue(listed);

		ImsApiFunctionDescription function = service.getFunction(context, "attribCheckAttributeValues");
		assertEquals(10, function.getParameters().size());
		assertEquals("stationNumber", function.getParameters().get(1).getName());
		assertEquals(1, function.getParameters().get(1).getDirection());
		assertEquals("attributeResultValues", function.getParameters().get(9).getName());
		assertEquals(2, function.getParameters().get(9).getDirection());
	}
}
