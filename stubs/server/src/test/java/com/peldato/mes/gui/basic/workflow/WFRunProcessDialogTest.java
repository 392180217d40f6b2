package com.peldato.mes.gui.basic.workflow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfPersonInfo;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcess;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcessPos;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.mes.suite.presentation.MesSuiteFrame;

import java.awt.EventQueue;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The release dialog of a workflow process allows OK only on a step the signed-in user is listed
 * for. Needs a display and the server stand-in.
 */
public class WFRunProcessDialogTest {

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

	/** Opens the dialog on a process, so the test can read its OK button. */
	static class RunProcessDialog extends WFRunProcessDialog {

		RunProcessDialog(long werkId, WfProcess process) {
			super(werkId, process);
		}

		boolean isOkEnabled() {
			return btn_ok.isEnabled();
		}
	}

	private static WfProcessPos step(int posNr, long persId) {
		WfProcessPos step = new WfProcessPos();
		step.setPosNr(posNr);
		step.setWfPersonInfoList(Collections.singletonList(new WfPersonInfo(persId)));
		return step;
	}

	@Test(timeout = 300000)
	public void okIsOffOnAStepOfAnotherUser() throws Exception {
		MesSuiteFrame.main("-quickLogin=admin:admin:01");
		EventQueue.invokeAndWait(() -> {
		});
		long user = MesContext.instance().getPersId();
		WfProcess process = new WfProcess();
		process.setWfTyp(4);
		process.getWfProcessPosList().add(step(1, user));
		process.getWfProcessPosList().add(step(2, user + 1));
		RunProcessDialog dialog = new RunProcessDialog(MesContext.instance().getWerkId(), process);
		try {
			dialog.getTable().setRowSelectionInterval(0, 0);
			dialog.mouseClicked(null);
			assertTrue(dialog.isOkEnabled());
			// the next step lists another user only
			dialog.getTable().setRowSelectionInterval(1, 1);
			dialog.mouseClicked(null);
			assertFalse(dialog.isOkEnabled());
		} finally {
			dialog.dispose();
		}
	}
}
