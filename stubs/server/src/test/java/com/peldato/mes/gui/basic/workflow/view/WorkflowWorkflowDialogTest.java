package com.peldato.mes.gui.basic.workflow.view;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdeWfUserGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.workflow.model.WorkflowPosWrapper;
import com.peldato.mes.gui.basic.workflow.model.WorkflowPositionsTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.report.custom.presentation.MesReportMainTest;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.mes.suite.presentation.MesSuiteFrame;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The workflow editor numbers its positions 1, 2, 3 in their order. Needs a display and the server
 * stand-in.
 */
public class WorkflowWorkflowDialogTest {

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
	public void numbersStayConsecutiveAfterARemoval() throws Exception {
		MesSuiteFrame.main("-quickLogin=admin:admin:01");
		EventQueue.invokeAndWait(() -> {
		});
		long plantId = MesContext.instance().getWerkId();
		ServiceLocator.getService(WorkflowService.class).createOrUpdateWorkflowUserGroup(
				MesContext.instance().getSessionContext(), new BdeWfUserGrpDO().setName("G1").setWerkId(plantId), plantId);
		WorkflowWorkflowDialog dialog = new WorkflowWorkflowDialog(WorkflowWorkflowDialog.Mode.NEW, null);
		try {
			for (int i = 0; i < 3; i++) {
				dialog.actionPerformed(new ActionEvent(dialog, 0, "ADD_POSITION"));
			}
			MesTable table = MesReportMainTest.find(dialog.getContentPane(), MesTable.class);
			table.setSelectedRow(0);
			dialog.actionPerformed(new ActionEvent(dialog, 0, "REMOVE_POSITION"));
			dialog.actionPerformed(new ActionEvent(dialog, 0, "ADD_POSITION"));
			WorkflowPositionsTableModel model = (WorkflowPositionsTableModel) table.getModel();
			assertEquals(3, model.getSize());
			for (int i = 0; i < 3; i++) {
				assertEquals(i + 1, model.getValue(i).getPosition().getPosNr().intValue());
			}
		} finally {
			dialog.dispose();
		}
	}
}
