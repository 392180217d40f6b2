package com.peldato.mes.report.client.presentation;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.standin.MesServerStandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The report command started in a folder holding its design file looks up the report service at the
 * stand-in, reads the file, builds the report's parameters and ends with status 0. It ends its JVM,
 * so it runs in one of its own.
 */
public class ReportClientTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn server;

	@Before
	public void startServer() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test(timeout = 120000)
	public void readsItsDesignFileAndEnds() throws Exception {
		Files.write(new File(temp.getRoot(), "station_fpy_yield_1.rptdesign").toPath(), "<report/>\n".getBytes("UTF-8"));
		Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"--add-opens", "java.base/java.lang=ALL-UNNAMED", "--add-opens", "java.base/java.util=ALL-UNNAMED",
				"-cp", System.getProperty("java.class.path"),
				"-Ditac.tempdir=" + temp.getRoot(), "-Ditac.appid=MesSuite",
				"-Ditac.artes.clusternodes=http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT,
				ReportClient.class.getName()).directory(temp.getRoot()).redirectErrorStream(true)
				.redirectOutput(new File(temp.getRoot(), "out.log")).start();
		// a failed start leaves the client's threads running: no end within the time is a failure
		boolean ended = process.waitFor(60, TimeUnit.SECONDS);
		process.destroyForcibly();
		assertEquals(0, ended ? process.exitValue() : -1);
	}
}
