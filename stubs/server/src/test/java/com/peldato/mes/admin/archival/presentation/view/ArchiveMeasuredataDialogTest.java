package com.peldato.mes.admin.archival.presentation.view;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBox;
import com.peldato.mes.admin.archiv.domain.ArchivalService;
import com.peldato.mes.core.domain.entity.BdeArchivCfgDelMessdatDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.report.custom.presentation.MesReportMainTest;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.mes.suite.presentation.MesSuiteFrame;

import java.awt.EventQueue;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The measure data dialog keeps a stored maximum duration that is no whole number of minutes when
 * another setting is changed and saved. Needs a display and the server stand-in.
 */
public class ArchiveMeasuredataDialogTest {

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
	public void durationInSecondsIsSavedUnchanged() throws Exception {
		MesSuiteFrame.main("-quickLogin=admin:admin:01");
		EventQueue.invokeAndWait(() -> {
		});
		MesContext context = MesContext.instance();
		ServiceLocator.getService(ArchivalService.class).saveArchivCfgDelMessdat(context.getSessionContext(),
				new BdeArchivCfgDelMessdatDO().setWerkId(context.getWerkId()).setUserId(context.getPersId()).setEnableDelete(false)
						.setDeleteAfterDays(500).setMaxDurationSec(90).setMessrefPerCycle(1000).setRowsPerFetchCycle(50000)
						.setWaitSecAfterCycle(20), context.getPersId(), "new");
		ArchiveMeasuredataPanel panel = new ArchiveMeasuredataPanel();
		EventQueue.invokeAndWait(() -> {
			panel.mesInitialize();
			ArchiveMeasuredataDialog dialog = new ArchiveMeasuredataDialog(panel);
			MesReportMainTest.find(dialog, GuiCheckBox.class).setSelected(true);
			// OK is the first button of the dialog
			MesReportMainTest.find(dialog.getButtonPanel(), JButton.class).doClick();
		});
		BdeArchivCfgDelMessdatDO saved = panel.getArchiveController().getArchivCfgDelMessdatForPlant();
		assertEquals(Boolean.TRUE, saved.isEnableDelete());
		assertEquals(Integer.valueOf(90), saved.getMaxDurationSec());
	}
}
