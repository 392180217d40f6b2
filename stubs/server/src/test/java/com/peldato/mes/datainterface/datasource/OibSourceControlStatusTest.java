package com.peldato.mes.datainterface.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.config.domain.ImsApiConfigService;
import com.peldato.mes.datainterface.DataInterface;
import com.peldato.mes.datainterface.DataInterfaceConfiguration;
import com.peldato.mes.datainterface.ParameterUpdateTool;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.CommonFactory;
import com.peldato.mes.datainterface.ihap.InstanceState;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.datainterface.siemens.oib.sockets.IhapServerEventHandler;
import com.peldato.mes.datainterface.siemens.oib.sockets.OIBServiceChannel;
import com.peldato.mes.datainterface.siemens.oib.sockets.SimulationSocketAdapter;
import com.peldato.mes.datainterface.simulation.OibSimulation;
import com.peldato.mes.datainterface.work.Worker;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.oib.setupcenter.data.ComponentLocation;
import com.peldato.oib.setupcenter.data.ExternalControlResult;
import com.peldato.oib.setupcenter.data.MachineLocator;
import com.peldato.oib.setupcenter.data.PackagingUnit;
import com.peldato.oib.setupcenter.data.PackagingUnitLocation;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A data interface instance with the OIB source, parser, application and processor, against the data
 * interface's own OIB simulation: the simulation asks for the control status of a packaging unit, the
 * question passes the OIB adapter, the application and the processor to the MES server stand-in
 * (smtCheckMaterialBin) and the answer goes back. The OIB parser's line licence check, which the
 * stand-in refuses, stays in force: the test starts the source itself, behind that check.
 */
public class OibSourceControlStatusTest {

	private static final String PATTERN = "active=false\nsearchPattern=\nreplacePattern=";
	private static final String FILTER = "active=false\nfilterPattern=";

	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();

	private static MesServerStandIn standIn;
	private int interfacePort;

	@BeforeClass
	public static void startStandIn() throws Exception {
		standIn = new MesServerStandIn(0);
		standIn.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "DI_OIB");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + standIn.getPort() + MesServerStandIn.CONTEXT);
	}

	@AfterClass
	public static void stopStandIn() {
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

	private static int freePort() throws Exception {
		try (ServerSocket free = new ServerSocket(0)) {
			return free.getLocalPort();
		}
	}

	/** Starts a data interface with instance oib1 for the OIB side at oibPort, blocked by the licence check. */
	private OibSource licenceBlockedSource(int oibPort) throws Exception {
		interfacePort = freePort();
		new ParameterUpdateTool().createAllDataInterfaceParameter(new ImsApiConfigService(), new KeyValue("PARAMETER_SCOPE", "DataInterface"));
		IMSApiService service = ServiceLocator.getService(IMSApiService.class);
		String[] appId = { "CONFIG_CLUSTER", "standin", "CONFIG_APPTYPE", "DataInterface", "CONFIG_APPID", "DI_OIB" };
		setValues(service, appId, "worker.instances", "oib1", "DataInterface.remoteSettings.port", String.valueOf(freePort()), "loggingConfiguration", "ITAC.level=INFO",
				"clients.client", "stationDescription=M1\nstationNumber=ST100", "map.status", "key=PASS\nvalue=0",
				"map.status", "key=FAIL\nvalue=1", "map.status", "key=SCRAP\nvalue=2", "map.layer", "key=Top\nvalue=0",
				"map.layer", "key=Bottom\nvalue=1", "map.failcode", "key=SHORT\nvalue=100");
		String[] identity = { "CONFIG_CLUSTER", "standin", "CONFIG_APPTYPE", "DataInterface", "CONFIG_APPID", "DI_OIB", "CONFIG_IDENTITY", "oib1" };
		setValues(service, identity, "DataSource", "java.lang.String com.peldato.mes.datainterface.datasource.OibSource",
				"Parser", "java.lang.String com.peldato.mes.datainterface.parser.OibParser",
				"Processor", "java.lang.String com.peldato.mes.datainterface.process.OibSmtProcessor",
				"Application", "java.lang.String com.peldato.oib.OibApplication",
				"datasource.oib.adapterHost", "localhost", "datasource.oib.adapterPort", "java.lang.Integer " + oibPort,
				"datasource.oib.interfacePort", "java.lang.Integer " + interfacePort, "datasource.oib.autorun", "false",
				"parser.oib.defaultStation", "M1", "parser.oib.defaultLayer", "Top", "parser.oib.panelPositionPattern", PATTERN,
				"parser.oib.layerDetection", "java.lang.Integer 0", "parser.oib.conveyorMode", "java.lang.Integer 0",
				"smtcommon.productPattern", PATTERN, "smtcommon.serialnumberPattern", PATTERN, "smtcommon.placementRecipePattern", PATTERN,
				"smtcommon.workorderPattern", PATTERN, "smtcommon.containerPattern", PATTERN, "smtcommon.designatorPattern", PATTERN,
				"smtcommon.componentPattern", PATTERN, "smtcommon.containerFilter", FILTER, "smtcommon.designatorFilter", FILTER,
				"smtcommon.componentFilter", FILTER, "smtcommon.workorderBasedSetupIdentifier", FILTER,
				"smtcommon.defaultAlarmDuration", "millies=6000", "smtcommon.consumptionDataInterval", "millies=0",
				"smtcommon.maxLifeSpan", "millies=6000", "smtcommon.defaultAlarmCode", "A1", "smtcommon.defaultConditionCode", "C1",
				"smtcommon.defaultContainerQuantity", "java.lang.Integer 1000", "smtcommon.reelPositionGeneratePattern", "{2}_{3}_{4}",
				"smtcommon.towerPositionGeneratePattern", "{2}_{3}_{4}", "smtcommon.transactionTypePlaced", "java.lang.Integer 201",
				"smtcommon.transactionTypeWasted", "java.lang.Integer 202", "smtcommon.transactionTypeRejected", "java.lang.Integer 203",
				"smtcommon.transactionTypeCorrection", "java.lang.Integer 186", "smtcommon.transactionTypeCorrectionPositive", "java.lang.Integer 187",
				"smtcommon.traceabilityMode", "java.lang.Integer 0", "smtcommon.serialnumberPositionMode", "java.lang.Integer 0",
				"smtcommon.serialnumberPosition", "0",
				"smtcommon.placementRecipeCheck", "text=<PlacementRecipeCheck placementRecipeCheckMode=\"0\" placementRecipeType=\"0\"/>",
				"smtcommon.lines", "text=<line name=\"LINE-A\" activateWorkorder=\"false\" adjustContainerQuantity=\"0\""
						+ " checkContainerExpiration=\"false\" checkContainerQuantity=\"true\" checkContainerState=\"true\" createContainer=\"true\""
						+ " setupData=\"true\" setupDetails=\"0\" setupSplices=\"false\" createWorkorder=\"false\">"
						+ "<trMachine name=\"M1\" linePattern=\"LINE-A\" machinePattern=\"SX2\" lanePattern=\".*\" modulePattern=\".*\">"
						+ "<smtSettings assignSerialnumbers=\"false\" bomCheck=\"false\" bomCheckState=\"0\" bomCheckFailureType=\"0\""
						+ " bookSerialnumbers=\"true\" interlocking=\"0\" materialQuantityReporting=\"true\" preBomCheck=\"false\""
						+ " processFailureType=\"0\" rejectComponents=\"false\"/></trMachine></line>");

		CommonFactory<AConfigurableHandler> factory = new CommonFactory<AConfigurableHandler>();
		DataInterfaceServices services = (DataInterfaceServices) factory.get(DataInterfaceServices.class, "");
		factory.setDataInterfaceConfiguration(new DataInterfaceConfiguration(services));
		factory.callAtInit();
		DataInterface dataInterface = new DataInterface(factory, new String[] { "SERVICE" });
		dataInterface.start();
		Field workerField = DataInterface.class.getDeclaredField("worker");
		workerField.setAccessible(true);
		OibSource source = (OibSource) ((Worker) workerField.get(dataInterface)).getInstances().iterator().next();
		for (int i = 0; i < 100 && source.getInstanceState() != InstanceState.LICENSE_BLOCKED; i++) {
			Thread.sleep(100);
		}
		assertEquals(InstanceState.LICENSE_BLOCKED, source.getInstanceState());
		return source;
	}

	@Test
	public void controlStatusOfAPackagingUnitIsCheckedAtTheServer() throws Exception {
		int oibPort = freePort();
		OibSimulation simulation = new OibSimulation();
		simulation.atInit2();
		SimulationSocketAdapter oibSide = new SimulationSocketAdapter(oibPort, simulation.getOibServiceImpl());
		OibSource source = licenceBlockedSource(oibPort);
		source.start();

		PackagingUnitLocation location = new PackagingUnitLocation();
		location.componentLocation = new ComponentLocation();
		location.componentLocation.tableState = 1;
		location.componentLocation.machine = new MachineLocator();
		location.componentLocation.machine.lineName = "LINE-A";
		location.componentLocation.machine.machineName = "SX2";
		location.packagingUnit = new PackagingUnit();
		location.packagingUnit.uid = "REEL-6001";
		location.packagingUnit.componentName = "R-4K7";
		ExternalControlResult[] results = null;
		for (int i = 0; i < 100 && results == null; i++) {
			Thread.sleep(100);
			try {
				results = (ExternalControlResult[]) simulation.send(location, null);
			} catch (Exception notYetRegistered) {
				// the OIB side learns the data interface's address when the source registers
			}
		}
		source.stop();
		oibSide.shutdown();

		assertEquals("REEL-6001", results[0].packagingUnit.uid);
		assertTrue(results[0].messages[0].message, results[0].messages[0].message.contains("REEL-6001"));
	}

	/** A stop while the source connects (as the licence refusal's) leaves no channel running and the port closed. */
	@Test
	public void aStopWhileConnectingLeavesTheSourceStopped() throws Exception {
		OibSimulation simulation = new OibSimulation();
		simulation.atInit2();
		ServerSocket oibSide = new ServerSocket(0);
		OibSource source = licenceBlockedSource(oibSide.getLocalPort());
		source.start();
		Socket connecting = oibSide.accept();
		source.stop();
		new IhapServerEventHandler(connecting, simulation.getOibServiceImpl());
		Field channelField = OibSource.class.getDeclaredField("adapterControlChannel");
		channelField.setAccessible(true);
		OIBServiceChannel channel = null;
		for (int i = 0; i < 100 && (channel == null || !channel.isShutdown()); i++) {
			Thread.sleep(100);
			channel = (OIBServiceChannel) channelField.get(source);
		}
		oibSide.close();

		assertTrue(channel.isShutdown());
		new ServerSocket(interfacePort).close();
	}
}
