package com.peldato.mes.datainterface.process;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.datainterface.data.BasicDataUnit;
import com.peldato.mes.datainterface.data.LayoutCadInterface;
import com.peldato.mes.datainterface.data.UploadCLinkUnit;
import com.peldato.mes.standin.CLinkServerStandIn;
import com.peldato.mes.tr.pr.clink.sockets.ClinkServiceChannel;
import com.peldato.mes.tr.pr.clink.sockets.IhapHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The CLink processor hands a CAD file to the CLink server (its stand-in) and gets the archive
 * exported into the work directory; without a server it reports that no channel was opened.
 */
public class CLinkProcessorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private CLinkProcessor processor(int port) throws Exception {
		CLinkProcessor processor = new CLinkProcessor();
		processor.initProcessor();
		processor.setHost("localhost");
		processor.setPort(port);
		processor.setImportType(LayoutCadInterface.CLINKAssemblyFile.ordinal());
		processor.setConfigurationResult(CLinkProcessor.OK);
		return processor;
	}

	private BasicDataUnit dataUnit(File cadFile) {
		UploadCLinkUnit unit = new UploadCLinkUnit();
		unit.setFileName(cadFile.getAbsolutePath());
		unit.setWorkDir(folder.getRoot());
		BasicDataUnit dataUnit = new BasicDataUnit();
		dataUnit.uploadUnitList = new ArrayList<>();
		dataUnit.uploadUnitList.add(unit);
		return dataUnit;
	}

	@Test
	public void exportsTheImportedFileThroughTheServer() throws Exception {
		File cadFile = folder.newFile("panel.cad");
		Files.write(cadFile.toPath(), "BOARD B1\nBOARD B2\n".getBytes(StandardCharsets.UTF_8));
		CLinkServerStandIn server = new CLinkServerStandIn(0);
		try {
			BasicDataUnit dataUnit = dataUnit(cadFile);
			assertEquals(IProcessor.Code.OK, processor(server.getPort()).send(dataUnit));
			assertArrayEquals(Files.readAllBytes(cadFile.toPath()), Files.readAllBytes(new File(folder.getRoot(), "panel.clz").toPath()));
		} finally {
			server.stop();
		}
	}

	@Test
	public void reportsAMissingServer() throws Exception {
		CLinkServerStandIn server = new CLinkServerStandIn(0);
		int port = server.getPort();
		server.stop();
		BasicDataUnit dataUnit = dataUnit(folder.newFile("panel.cad"));
		assertEquals(IProcessor.Code.NOT_SENT, processor(port).send(dataUnit));
		assertEquals("no channel to clink server opened", dataUnit.processResultList.get(0).getDetailText());
	}

	@Test
	public void theChannelAnswersItsShutdownStateItself() throws Exception {
		CLinkServerStandIn server = new CLinkServerStandIn(0);
		try {
			ClinkServiceChannel channel = IhapHandler.connect("localhost", server.getPort());
			assertFalse(channel.isShutdown());
			channel.shutdown();
			assertTrue(channel.isShutdown());
		} finally {
			server.stop();
		}
	}
}
