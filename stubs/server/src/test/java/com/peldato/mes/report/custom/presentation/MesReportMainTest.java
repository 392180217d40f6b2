package com.peldato.mes.report.custom.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.report.presentation.MesReportMain;
import com.peldato.mes.standin.MesServerStandIn;

import java.awt.Component;
import java.awt.Container;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The report application started for a lot shows it in its customizing panel, and its window
 * opens with the size of its content. Needs a display and the server stand-in.
 */
public class MesReportMainTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn server;

	@Before
	public void startServer() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
		System.setProperty("itac.appid", "MesSuite");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test(timeout = 120000)
	public void startsForALot() throws Exception {
		MesReportMain main = new MesReportMain("-quickLogin=admin:admin:01", "-chargeExt=LOT4711", "-version=2");
		try {
			assertEquals("LOT4711", find(main, MesReportCustomPanel.class).orderSelectionPanel.reportCharge.getText());
			main.setVisible(true);
			assertTrue(main.getWidth() > 100 && main.getHeight() > 100);
		} finally {
			main.dispose();
		}
	}

	public static <T> T find(Container container, Class<T> type) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				return type.cast(component);
			}
			if (component instanceof Container) {
				T found = find((Container) component, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
