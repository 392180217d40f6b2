package com.peldato.mes.ml.paternoster.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.mes.standin.PaternosterDeviceStandIn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The paternoster's Royonic driver reports a com port it cannot use, and a shelf that the device
 * stand-in (socat pseudo serial port, as in Royonic0200PositionTest) acknowledges at once but does
 * not bring within the driver's 15 s. Needs socat and a display (xvfb-run).
 */
public class Royonic0200FailureTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void reportsAPortItCannotUseAndAShelfThatDoesNotArrive() throws Exception {
		File program = new File(temp.getRoot(), "ttyPATER");
		File device = new File(temp.getRoot(), "ttyDEV");
		Process socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + program, "pty,raw,echo=0,link=" + device).start();
		MesServerStandIn server = new MesServerStandIn(0);
		server.start();
		try {
			while (!program.exists() || !device.exists()) {
				Thread.sleep(50);
			}
			Thread deviceThread = new Thread(() -> {
				try (FileInputStream in = new FileInputStream(device); FileOutputStream out = new FileOutputStream(device)) {
					new PaternosterDeviceStandIn(in, out, 20000).run();
				} catch (Exception e) {
					// the port ends with socat
				}
			});
			deviceThread.setDaemon(true);
			deviceThread.start();
			System.setProperty("gnu.io.rxtx.SerialPorts", program.getPath());
			System.setProperty("itac.appid", "Paternoster");
			System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
			System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
			PaternosterConfiguration configuration = new PaternosterConfiguration(new ConfigFrameworkClient());
			Royonic0200 paternoster = new Royonic0200();
			paternoster.setConfiguration(configuration);

			configuration.setValue(PaternosterConfiguration.Keys.com_port, "");
			assertEquals(-8, paternoster.initialize());
			configuration.setValue(PaternosterConfiguration.Keys.com_port, new File(temp.getRoot(), "ttyNONE").getPath());
			assertEquals(-7, paternoster.initialize());
			configuration.setValue(PaternosterConfiguration.Keys.com_port, program.getPath());
			assertEquals(0, paternoster.initialize());
			assertNotEquals(0, paternoster.position("1123"));
			assertEquals(0, paternoster.deInitialize());
		} finally {
			server.stop();
			socat.destroy();
		}
	}
}
