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

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A Genrad file with two boards, dropped into the folder of a file source set up with the AOI
 * processor, is uploaded board by board and moved to the backup folder.
 */
public class DataInterfaceFileUploadTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn standIn;

	@Before
	public void startStandIn() throws Exception {
		standIn = new MesServerStandIn(0);
		standIn.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "DI1");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + standIn.getPort() + MesServerStandIn.CONTEXT);
	}

	@After
	public void stopStandIn() {
		standIn.stop();
	}

	private static void setValues(IMSApiService service, String[] context, String... nameValues) {
		KeyValue[] configContext = new KeyValue[context.length / 2];
		for (int i = 0; i < configContext.length; i++) {
			configContext[i] = new KeyValue(context[2 * i], context[2 * i + 1]);
		}
		service.configUpdateValues(new IMSApiSessionContextStruct(), new KeyValue[0], configContext,
				new String[] { "PARAMETER_NAME", "CONFIG_VALUE" }, nameValues, new String[0]);
	}

	@Test
	public void boardsOfAFileAreUploaded() throws Exception {
		File in = temp.newFolder("in");
		File backup = temp.newFolder("backup");
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		new ParameterUpdateTool().createAllDataInterfaceParameter(new ImsApiConfigService(), new KeyValue("PARAMETER_SCOPE", "DataInterface"));
		IMSApiService service = ServiceLocator.getService(IMSApiService.class);
		String[] appId = { "CONFIG_CLUSTER", "standin", "CONFIG_APPTYPE", "DataInterface", "CONFIG_APPID", "DI1" };
		setValues(service, appId, "worker.instances", "aoi1", "DataInterface.remoteSettings.port", String.valueOf(port),
				"loggingConfiguration", "ITAC.level=INFO", "clients.client", "stationDescription=M1\nstationNumber=ST100",
				"map.status", "key=PASS\nvalue=0", "map.status", "key=FAIL\nvalue=1", "map.layer", "key=TOP\nvalue=2",
				"map.failcode", "key=SHORT\nvalue=100");
		String[] identity = { "CONFIG_CLUSTER", "standin", "CONFIG_APPTYPE", "DataInterface", "CONFIG_APPID", "DI1", "CONFIG_IDENTITY", "aoi1" };
		setValues(service, identity, "DataSource", "java.lang.String com.peldato.mes.datainterface.datasource.FileSource",
				"Parser", "java.lang.String com.peldato.mes.datainterface.parser.GenradParser",
				"Processor", "java.lang.String com.peldato.mes.datainterface.process.AOIProcessor",
				"FileHandler", "java.lang.String com.peldato.mes.datainterface.filehandler.DefaultFileHandler",
				"datasource.file.sourceDir", in.getPath(), "datasource.file.fileMask", "*.txt", "datasource.file.interval", "millies=100",
				"datasource.file.sort", "java.lang.Integer 0", "datasource.file.autorun", "true",
				"filehandler.default.errorPattern", "{0}_error.{1}", "filehandler.default.backupPattern", "{0}_done.{1}",
				"filehandler.default.unprocessedPattern", "{0}_skipped.{1}", "filehandler.default.backupLevel", "java.lang.Integer 2",
				"filehandler.default.backupDir", backup.getPath(), "filehandler.default.errorDir", temp.newFolder("error").getPath(),
				"filehandler.default.workDir", temp.newFolder("work").getPath(), "filehandler.default.unprocessedDir", temp.newFolder("skipped").getPath(),
				"filehandler.default.workDirClean", "true", "parser.genrad.serialNumberPos", "1", "parser.genrad.layer", "TOP",
				"parser.genrad.checkActiveWorkorder", "0", "parser.genrad.posDescription", "", "parser.genrad.article", "ART",
				"processor.aoi.scrapBooking", "always");

		CommonFactory<AConfigurableHandler> factory = new CommonFactory<AConfigurableHandler>();
		DataInterfaceServices services = (DataInterfaceServices) factory.get(DataInterfaceServices.class, "");
		factory.setDataInterfaceConfiguration(new DataInterfaceConfiguration(services));
		factory.callAtInit();
		new DataInterface(factory, new String[] { "SERVICE" }).start();
		String board = "NDP|-\nUPB|-\nUNN|ART-4711\nUPB|=\nNSB|-\nSRN|%s\nSTA|%s\nTTE|2026-12-18\nNSB|=\nNFB|-\nFID|T100\nDLO|R12\nNFB|=\nNDP|=\n";
		Files.write(new File(in, "M1_run1.txt").toPath(), (String.format(board, "SN0001", "FAIL") + String.format(board, "SN0002", "PASS"))
				.getBytes(StandardCharsets.US_ASCII));
		File done = new File(backup, "M1_run1_done.txt");
		for (int i = 0; i < 200 && !done.exists(); i++) {
			Thread.sleep(100);
		}

		assertTrue(done.exists());
		assertArrayEquals(new String[] { "ST100", "2", "ART-4711", "0" }, service.trGetSerialNumberInfo(new IMSApiSessionContextStruct(), "", "SN0002",
				"1", new String[] { "STATION_NR", "PROCESS_LAYER", "PART_NR", "STATE" }).serialNumberResultValues);
	}
}
