package com.peldato.mes.datainterface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.config.domain.ImsApiConfigService;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.CommonFactory;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.standin.MesServerStandIn;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A Genrad file with two boards, dropped into the folder of a file source set up with the AOI
 * processor by the values the stand-in read from its file, is uploaded board by board and moved to
 * the backup folder.
 */
public class DataInterfaceFileUploadTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn standIn;

	@Before
	public void startStandIn() throws Exception {
		standIn = startStandIn(temp);
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		// without a loggingConfiguration value the data interface logs into files in the home folder
		System.setProperty("user.home", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "DI1");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + standIn.getPort() + MesServerStandIn.CONTEXT);
	}

	@After
	public void stopStandIn() {
		standIn.stop();
	}

	/**
	 * Starts the stand-in with the values of DI1 that ship beside it (di1.config) after a line with a
	 * typo, their folders in temp and a free port.
	 */
	public static MesServerStandIn startStandIn(TemporaryFolder temp) throws Exception {
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		String values = "standin|DataInterface|DI1|aoi1|datasource.file.fileMask *.txt\n" + new String(Files.readAllBytes(Paths.get("di1.config")), StandardCharsets.UTF_8);
		File config = temp.newFile("di1.config");
		Files.write(config.toPath(), values.replace("|di1/", "|" + temp.getRoot() + "/").replace("|18141", "|" + port).getBytes(StandardCharsets.UTF_8));
		System.setProperty("mes.standin.config", config.getPath());
		MesServerStandIn standIn = new MesServerStandIn(0);
		standIn.start();
		System.clearProperty("mes.standin.config");
		return standIn;
	}

	/**
	 * Makes the folders of the values (in, work, backup, error, skipped) and the data interface's
	 * parameters, which take the values; answers the backup folder.
	 */
	public static File configure(TemporaryFolder temp) throws Exception {
		for (String folder : new String[] { "in", "work", "error", "skipped" }) {
			temp.newFolder(folder);
		}
		new ParameterUpdateTool().createAllDataInterfaceParameter(new ImsApiConfigService(), new KeyValue("PARAMETER_SCOPE", "DataInterface"));
		return temp.newFolder("backup");
	}

	/** Writes a Genrad file with the boards SN0001 (FAIL) and SN0002 (PASS). */
	public static void writeBoards(File file) throws Exception {
		String board = "NDP|-\nUPB|-\nUNN|ART-4711\nUPB|=\nNSB|-\nSRN|%s\nSTA|%s\nTTE|2026-12-18\nNSB|=\nNFB|-\nFID|T100\nDLO|R12\nNFB|=\nNDP|=\n";
		Files.write(file.toPath(), (String.format(board, "SN0001", "FAIL") + String.format(board, "SN0002", "PASS"))
				.getBytes(StandardCharsets.US_ASCII));
	}

	@Test
	public void boardsOfAFileAreUploaded() throws Exception {
		File backup = configure(temp);
		File in = new File(temp.getRoot(), "in");
		IMSApiService service = ServiceLocator.getService(IMSApiService.class);
		CommonFactory<AConfigurableHandler> factory = new CommonFactory<AConfigurableHandler>();
		DataInterfaceServices services = (DataInterfaceServices) factory.get(DataInterfaceServices.class, "");
		factory.setDataInterfaceConfiguration(new DataInterfaceConfiguration(services));
		factory.callAtInit();
		new DataInterface(factory, new String[] { "SERVICE" }).start();
		writeBoards(new File(in, "M1_run1.txt"));
		File done = new File(backup, "M1_run1_done.txt");
		for (int i = 0; i < 200 && !done.exists(); i++) {
			Thread.sleep(100);
		}

		assertTrue(done.exists());
		assertArrayEquals(new String[] { "ST100", "2", "ART-4711", "0" }, service.trGetSerialNumberInfo(new IMSApiSessionContextStruct(), "", "SN0002",
				"1", new String[] { "STATION_NR", "PROCESS_LAYER", "PART_NR", "STATE" }).serialNumberResultValues);
	}
}
