package com.peldato.mes.gui.suite;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.mes.suite.presentation.MesSuiteFrame;
import com.peldato.util.system.MetaInfServices;

import java.awt.EventQueue;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The suite started with a quick login logs the user on to plant 01 and fills the navigation tree with the
 * registered screens, each under the screens its titles name. Needs a display and the server stand-in on the class path.
 */
public class MesSuiteStartTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn server;

	@Before
	public void startServer() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
		// as the web start launcher does, so the application type is the suite's
		System.setProperty("itac.mainclass", MesSuiteFrame.class.getName());
		System.setProperty("itac.appid", "MesSuite");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test(timeout = 300000)
	public void quickLoginShowsRegisteredScreensInTheirPlaces() throws Exception {
		// plant 01 is held by the fresh stand-in
		MesSuiteFrame.main("-quickLogin=admin:admin:01");
		// the suite panel queues its quick login on the event queue
		EventQueue.invokeAndWait(() -> {
		});

		assertEquals("admin", MesContext.instance().getLoginId());
		assertEquals("01", MesContext.instance().getWerk().getWerkNr());
		MesNavigationPanelNode root = (MesNavigationPanelNode) MesSuite.instance().getNavigation().getModulesTree().getModel().getRoot();
		Set<String> shown = new HashSet<>();
		for (Enumeration<?> nodes = root.depthFirstEnumeration(); nodes.hasMoreElements();) {
			MesNavigationPanelNode node = (MesNavigationPanelNode) nodes.nextElement();
			if (node != root) {
				// a node opens the screen whose titles lead to it: each module and group once, with all its screens
				assertEquals(node.panel.getClass().getName(), node.getLevel(), node.panel.getTitles().length);
				shown.add(node.panel.getClass().getName());
			}
		}
		assertEquals(new HashSet<>(MetaInfServices.lines(MesPanel.class)), shown);
	}
}
