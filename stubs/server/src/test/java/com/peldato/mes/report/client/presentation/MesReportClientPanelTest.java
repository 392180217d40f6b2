package com.peldato.mes.report.client.presentation;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.report.custom.presentation.MesReportMainTest;
import com.peldato.mes.report.presentation.MesReportMain;
import com.peldato.mes.standin.MesServerStandIn;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * In the report application's client panel, a part number typed wrong and then corrected is no
 * longer marked. Needs a display and the server stand-in.
 */
public class MesReportClientPanelTest {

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
	public void correctedPartNumberIsNoLongerMarked() throws Exception {
		MesReportMain main = new MesReportMain("-quickLogin=admin:admin:01");
		try {
			Adis part = new Adis();
			part.setArtikel("4711-A");
			part.setObjectId(4711);
			part.setWerkId(MesContext.instance().getWerkId());
			ServiceLocator.getService(BasicService.class).updateAdis(MesContext.instance().getSessionContext(), part, part.getWerkId());
			MesReportClientPanel panel = MesReportMainTest.find(main, MesReportClientPanel.class);
			SwingUtilities.invokeAndWait(() -> MesReportMainTest.find(main, JTabbedPane.class).setSelectedComponent(panel));
			SwingUtilities.invokeAndWait(() -> panel.productReportTask.partNumber.setText("0815-B"));
			SwingUtilities.invokeAndWait(() -> panel.productReportTask.partNumber.setText("4711-A"));
			assertEquals(4711, panel.productReportTask.objectId);
			assertEquals(UIManager.getColor("TextField.background"), panel.productReportTask.partNumber.getWrappedComponent().getBackground());
		} finally {
			main.dispose();
		}
	}
}
