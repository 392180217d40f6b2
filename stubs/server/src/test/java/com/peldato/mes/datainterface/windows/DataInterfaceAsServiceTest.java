package com.peldato.mes.datainterface.windows;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.datainterface.DataInterfaceFileUploadTest;
import com.peldato.mes.standin.MesServerStandIn;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The service variant, started the first time (no logging configuration kept yet), processes a file,
 * and once its stop file is deleted its file source stops watching the folder.
 */
public class DataInterfaceAsServiceTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn standIn;

	@Before
	public void startStandIn() throws Exception {
		standIn = DataInterfaceFileUploadTest.startStandIn(temp);
		String root = temp.getRoot().getAbsolutePath();
		System.setProperty("itac.tempdir", root);
		System.setProperty("java.io.tmpdir", root);
		System.setProperty("user.home", root);
		System.setProperty("itac.appid", "DI1");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + standIn.getPort() + MesServerStandIn.CONTEXT);
	}

	@After
	public void stopStandIn() {
		standIn.stop();
	}

	/** The file source's directory monitor runs in a thread named after its instance. */
	private static boolean monitorRuns() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.isAlive() && thread.getName().equals("aoi1")) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void deletedStopFileStopsTheFileSource() throws Exception {
		File backup = DataInterfaceFileUploadTest.configure(temp);
		File in = new File(temp.getRoot(), "in");
		DataInterfaceAsService.main(new String[] { "start", "1", "stop.tmp" });
		DataInterfaceFileUploadTest.writeBoards(new File(in, "M1_run1.txt"));
		File done = new File(backup, "M1_run1_done.txt");
		for (int i = 0; i < 200 && !done.exists(); i++) {
			Thread.sleep(100);
		}
		assertTrue(done.exists());

		DataInterfaceAsService.main(new String[] { "stop", "stop.tmp" });
		for (int i = 0; i < 50 && monitorRuns(); i++) {
			Thread.sleep(100);
		}
		assertFalse(monitorRuns());
	}
}
