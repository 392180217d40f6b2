package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.report.custom.presentation.MesReportMainTest;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.mes.suite.presentation.MesSuiteFrame;

import java.awt.EventQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A new sample definition in the suite, with the transitions off as the configuration's default
 * has them: only the normal tab exists. Needs a display and the server stand-in.
 */
public class CreateEditSampleDefinitionDialogTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn server;

	@Before
	public void startServer() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
		System.setProperty("itac.mainclass", MesSuiteFrame.class.getName());
		System.setProperty("itac.appid", "MesSuite");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test(timeout = 300000)
	public void eventBasedWithoutTransitions() throws Exception {
		MesSuiteFrame.main("-quickLogin=admin:admin:01");
		EventQueue.invokeAndWait(() -> {
		});
		CreateEditSampleDefinitionDialog dialog = new CreateEditSampleDefinitionDialog(null, null, ViewMode.NEW);
		try {
			MesReportMainTest.find(dialog, EventPanel.class).getChbActive().doClick();

			assertEquals(CreateEditSampleDefinitionDialog.NORMAL_SP_MODE.EVENT_BASED, dialog.getNormalSpMode());
		} finally {
			dialog.dispose();
		}
	}
}
