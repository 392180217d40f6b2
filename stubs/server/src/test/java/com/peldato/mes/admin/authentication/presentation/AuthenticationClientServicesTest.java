package com.peldato.mes.admin.authentication.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.mes.admin.domain.entity.BdeAppDefinitionDO;
import com.peldato.mes.admin.domain.entity.BdeAppDefinitionHistDO;
import com.peldato.mes.standin.MesServerStandIn;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The authentication client's services against the server stand-in: keys created, edited and
 * deleted come back in the key list, the history of a key and the deleted keys; the application
 * check is switched on and off.
 */
public class AuthenticationClientServicesTest {

	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();

	private static MesServerStandIn server;
	private static AuthenticationClientServices services = new AuthenticationClientServices();

	@BeforeClass
	public static void startServerAndLogin() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "AuthenticationClient");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
		// the configuration first, as the client sets it up before its login
		new AuthenticationClientConfiguration(new ConfigFrameworkClient());
		assertNull(services.login("admin", "admin", "01"));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void keysCreatedEditedAndDeletedComeBack() {
		assertTrue(services.createAppDefinition(new BdeAppDefinitionDO().setAppKey("KEY-1").setAppDesc("first").setUserId(7L)));
		assertTrue(services.createAppDefinition(new BdeAppDefinitionDO().setAppKey("KEY-2").setAppDesc("second").setUserId(7L)));
		BdeAppDefinitionDO edited = services.getAppDefinitions().get(0).setAppDesc("first, edited");
		assertTrue(services.editAppDefinition(edited));
		services.deleteAppDefinition(services.getAppDefinitions().get(1));

		List<BdeAppDefinitionDO> keys = services.getAppDefinitions();
		assertEquals(1, keys.size());
		assertEquals("first, edited", keys.get(0).getAppDesc());
		List<BdeAppDefinitionHistDO> history = services.getAppDefinitionHist("KEY-1");
		assertEquals(2, history.size());
		assertEquals("first", history.get(0).getAppDesc());
		assertEquals("edit", history.get(1).getChangeComment());
		List<BdeAppDefinitionHistDO> deleted = services.getDeletedAppDefinitions();
		assertEquals(1, deleted.size());
		assertEquals("KEY-2", deleted.get(0).getAppKey());
	}

	@Test
	public void appDefinitionCheckSwitchesOnAndOff() {
		assertTrue(services.enableDisableAppDefinitionCheck(true));
		assertEquals(Long.valueOf(1), services.getAppDefinitionCheck().getCodeNumWert());
		assertTrue(services.enableDisableAppDefinitionCheck(false));
		assertEquals(Long.valueOf(0), services.getAppDefinitionCheck().getCodeNumWert());
	}
}
