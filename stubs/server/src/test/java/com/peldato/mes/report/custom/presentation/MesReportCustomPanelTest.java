package com.peldato.mes.report.custom.presentation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldato.gui.GuiButton;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.report.presentation.MesReportMain;
import com.peldato.mes.standin.MesServerStandIn;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * In the report application's customizing panel, changes to a lot's documentation can be
 * cancelled, and the toolbar's Save saves them. Needs a display and the server stand-in.
 */
public class MesReportCustomPanelTest {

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
	public void changesCanBeCancelledAndSaved() throws Exception {
		MesReportMain main = new MesReportMain("-quickLogin=admin:admin:01", "-chargeExt=LOT4711", "-version=2");
		try {
			MesReportCustomPanel panel = MesReportMainTest.find(main, MesReportCustomPanel.class);
			SwingUtilities.invokeAndWait(() -> MesReportMainTest.find(main, JTabbedPane.class).setSelectedComponent(panel));
			SwingUtilities.invokeAndWait(() -> panel.customModel.setProperty("changed", true));
			// the toolbar takes its states in later events
			SwingUtilities.invokeAndWait(() -> { });
			assertTrue(panel.bottomButtons.findButton(GuiButton.CANCEL_ACTION_ID).isEnabled());
			assertTrue(MesSuite.instance().getToolBar().doAction(MesToolBarAction.Save));
			assertFalse(panel.customModel.hasChanged());
		} finally {
			main.dispose();
		}
	}
}
