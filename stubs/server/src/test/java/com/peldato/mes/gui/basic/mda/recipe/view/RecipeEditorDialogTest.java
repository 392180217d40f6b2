package com.peldato.mes.gui.basic.mda.recipe.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.mes.suite.presentation.MesSuiteFrame;

import java.awt.EventQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The recipe editor opens a recipe that the MDA chooser hands in as a plain MDARevision, as the
 * server's load answers it. Needs a display and the server stand-in.
 */
public class RecipeEditorDialogTest {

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
	public void opensPlainRevision() throws Exception {
		MesSuiteFrame.main("-quickLogin=admin:admin:01");
		EventQueue.invokeAndWait(() -> {
		});
		MDARevision revision = new MDARevision();
		revision.setName("R1");
		RecipeEditorDialog dialog = new RecipeEditorDialog();
		try {
			dialog.load(revision, 0);
			assertEquals("R1", dialog.getMDARevision().getName());
			assertNotNull(dialog.getGloRcRevisionDO());
		} finally {
			dialog.dispose();
		}
	}
}
