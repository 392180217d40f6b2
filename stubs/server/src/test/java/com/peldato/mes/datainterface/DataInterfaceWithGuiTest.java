package com.peldato.mes.datainterface;

import static org.junit.Assert.assertTrue;

import com.peldato.mes.standin.MesServerStandIn;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The data interface with GUI, started with the values of DI1, creates its instance and uploads
 * the boards of a file dropped into the instance's folder.
 */
public class DataInterfaceWithGuiTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn standIn;

	@Before
	public void startStandIn() throws Exception {
		standIn = DataInterfaceFileUploadTest.startStandIn(temp);
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("user.home", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "DI1");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + standIn.getPort() + MesServerStandIn.CONTEXT);
	}

	@After
	public void stopStandIn() {
		standIn.stop();
	}

	@Test
	public void instanceUploadsTheBoardsOfAFile() throws Exception {
		File backup = DataInterfaceFileUploadTest.configure(temp);
		DataInterfaceWithGui.main(new String[0]);
		DataInterfaceFileUploadTest.writeBoards(new File(temp.getRoot(), "in/M1_run1.txt"));
		File done = new File(backup, "M1_run1_done.txt");
		for (int i = 0; i < 200 && !done.exists(); i++) {
			Thread.sleep(100);
		}
		assertTrue(done.exists());
	}
}
