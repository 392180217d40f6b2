package com.peldato.mes.ml.paternoster.presentation;

import static org.junit.Assert.assertEquals;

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
 * The paternoster's Royonic driver positions through a pseudo serial port (socat) to the device
 * stand-in and gets its acknowledge; an empty shelf number is refused before anything is sent.
 * Needs socat and a display (xvfb-run), as the driver opens its test window.
 */
public class Royonic0200PositionTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void positionsThroughTheSerialPortToTheDevice() throws Exception {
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
					new PaternosterDeviceStandIn(in, out, 100).run();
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
			configuration.setValue(PaternosterConfiguration.Keys.com_port, program.getPath());
			Royonic0200 paternoster = new Royonic0200();
			paternoster.setConfiguration(configuration);

			assertEquals(0, paternoster.initialize());
			assertEquals(0, paternoster.position("1123"));
			assertEquals(-9, paternoster.position(""));
			assertEquals(0, paternoster.deInitialize());
		} finally {
			server.stop();
			socat.destroy();
		}
	}
}
