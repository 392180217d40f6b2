/*
 * Runs PanaCimParser on hand-built PanaCim messages and checks the upload units it adds to the
 * shared data unit. The parse helper builds a toolbox with station M1/ST100. It mocks TR and PM
 * machine lists that hand back machine M1 for any station lookup, and an SMT configuration with
 * fixed durations and an empty container pattern and filter. It then wraps the request in a spied
 * PanaCimMessage. Each test fills only the body parts its message class uses and reads the outcome
 * from dataUnit.uploadUnitList.
 */
package com.peldato.mes.datainterface.parser;

import static org.junit.Assert.assertEquals;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.peldato.mes.datainterface.DataInterfaceConfiguration;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.PanaCimDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadSmtMachineDataUnit;
import com.peldato.mes.datainterface.data.UploadSmtMaterialBinBookingsUnit;
import com.peldato.mes.datainterface.data.panacim.PanaCimMessage;
import com.peldato.mes.datainterface.data.smt.Filter;
import com.peldato.mes.datainterface.data.smt.MachineList;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.PmSettings;
import com.peldato.mes.datainterface.data.smt.SearchReplacePattern;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.SmtLineConfiguration;
import com.peldato.mes.datainterface.data.smt.StationMessageDetails;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.data.smt.TrSettings;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.messaging.EventHandler;
import com.peldato.panacim.Message;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.Test;

/**
 * PanaCim messages of machine M1 on line L1, whose TR and PM settings are mocks with their defaults.
 */
public class PanaCimParserTest {

	/**
	 * Collects the upload units of a parse; JUnit 4 makes a new test instance for each test
	 * method, so units booked in one test never appear in another.
	 */
	private final PanaCimDataUnit dataUnit = new PanaCimDataUnit();

	/**
	 * Parses one message of the given class and body through a fully wired parser and returns its
	 * code; the unchecked warning comes from the raw MachineList mocks assigned to typed lists.
	 */
	@SuppressWarnings("unchecked")
	private IParser.Code parse(int messageClass, Message.Body body) throws Exception {
		Toolbox toolbox = new Toolbox();
		toolbox.setConfiguration(mock(DataInterfaceConfiguration.class));
		toolbox.configure();
		// The station name M1 is the same as the equipment name set in the header location below.
		toolbox.addStation(new Station("M1", "ST100"));
		TrMachine trMachine = mock(TrMachine.class);
		when(trMachine.getName()).thenReturn("M1");
		when(trMachine.getSmtSettings()).thenReturn(mock(TrSettings.class));
		PmMachine pmMachine = mock(PmMachine.class);
		when(pmMachine.getName()).thenReturn("M1");
		PmSettings pmSettings = mock(PmSettings.class);
		// Only the station message kind is stubbed; every other PmSettings and TrSettings getter
		// returns the Mockito default (null, false or 0).
		when(pmSettings.getStationMessages()).thenReturn(StationMessageDetails.ERRORCODE);
		when(pmMachine.getSmtSettings()).thenReturn(pmSettings);
		MachineList<TrMachine> trMachines = mock(MachineList.class);
		// The anyString matchers make any four-string station lookup return this one machine,
		// whatever line, machine or lane is passed.
		when(trMachines.getStation(anyString(), anyString(), anyString(), anyString())).thenReturn(trMachine);
		MachineList<PmMachine> pmMachines = mock(MachineList.class);
		when(pmMachines.getStation(anyString(), anyString(), anyString(), anyString())).thenReturn(pmMachine);
		SmtLineConfiguration line = mock(SmtLineConfiguration.class);
		when(line.getSmtMachineListTR()).thenReturn(trMachines);
		when(line.getSmtMachineListPM()).thenReturn(pmMachines);
		SmtConfiguration smtConfiguration = mock(SmtConfiguration.class);
		when(smtConfiguration.getLineConfiguration()).thenReturn(line);
		when(smtConfiguration.getConsumptionDataInterval()).thenReturn(new Duration(60000));
		when(smtConfiguration.getDefaultAlarmDuration()).thenReturn(new Duration(60000));
		// Pattern and filter are real objects built with their no-argument constructors, not
		// mocks.
		when(smtConfiguration.getContainerPattern()).thenReturn(new SearchReplacePattern());
		when(smtConfiguration.getContainerFilter()).thenReturn(new Filter());

		PanaCimParser parser = new PanaCimParser();
		parser.setSmtConfiguration(smtConfiguration);
		parser.setHandler(toolbox, Toolbox.class);
		// The EventHandler is a mock, so events handed to it are accepted and go no further.
		parser.setHandler(mock(EventHandler.class), EventHandler.class);
		// The configuration result is set to OK directly instead of being produced by a
		// configuration run.
		parser.setConfigurationResult(AConfigurableHandler.OK);
		// Route L1, equipment 1 named M1 and lane 1 are what the mocked lookups and the toolbox
		// station answer for.
		Message.Header.Location location = new Message.Header.Location();
		location.setRouteName("L1");
		location.setEquipmentID(1);
		location.setEquipmentName("M1");
		location.setLaneNo(1);
		Message request = new Message();
		request.setHeader(new Message.Header());
		request.getHeader().setMessageClass(messageClass);
		request.getHeader().setLocation(location);
		request.setBody(body);
		// the request as the unmarshaller of the message would give it
		PanaCimMessage message = spy(new PanaCimMessage());
		// doReturn is used instead of when(...) because on a spy when would first call the real
		// getRequestMessage and getBody.
		doReturn(request).when(message).getRequestMessage();
		doReturn(body).when(message).getBody();
		// The code is returned to the test, and the units are left in dataUnit for it to inspect.
		return parser.parse(message, dataUnit);
	}

	/**
	 * Builds the calendar from an xs:dateTime lexical string; the test strings carry no zone
	 * offset.
	 */
	private static XMLGregorianCalendar at(String time) throws Exception {
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(time);
	}

	/**
	 * Builds one component with the given material, part and scrap count; P1 to P4 and feeder F1
	 * get the same fixed values for every component.
	 */
	private static Message.Body.Components.Comp comp(String materialID, String part, int scrap) {
		Message.Body.Components.Comp comp = new Message.Body.Components.Comp();
		comp.setMaterialID(materialID);
		comp.setPart(part);
		comp.setScrap(scrap);
		comp.setP1("1");
		comp.setP2(1);
		comp.setP3(1);
		comp.setP4(1);
		comp.setFeederID("F1");
		return comp;
	}

	/**
	 * Message class 561 with a one-hour period and two components, R1 with scrap 2 and R2 with
	 * scrap 3, must give one bin bookings unit that holds both.
	 */
	@Test
	public void booksTheScrapOfTwoContainersInOneUnit() throws Exception {
		Message.Body body = new Message.Body();
		body.setTimePeriod(new Message.Body.TimePeriod());
		body.getTimePeriod().setStart(at("2026-12-19T10:00:00"));
		body.getTimePeriod().setEnd(at("2026-12-19T11:00:00"));
		body.setComponents(new Message.Body.Components());
		body.getComponents().getComp().add(comp("R1", "P1", 2));
		body.getComponents().getComp().add(comp("R2", "P2", 3));
		assertEquals(IParser.Code.OK, parse(561, body));
		// One unit for the whole message, not one per component.
		assertEquals(1, dataUnit.uploadUnitList.size());
		// Size 2: one booking each for R1 and R2.
		assertEquals(2, ((UploadSmtMaterialBinBookingsUnit) dataUnit.uploadUnitList.get(0)).size());
	}

	/**
	 * Message class 600 with machine event code 12 and a text must give a machine data unit.
	 */
	@Test
	public void booksAMachineEventWithAShortUnmappedCode() throws Exception {
		Message.Body body = new Message.Body();
		body.setMachineEvent(new Message.Body.MachineEvent());
		body.getMachineEvent().setCode(12);
		body.getMachineEvent().setText("door open");
		body.getMachineEvent().setTimestamp(at("2026-12-19T10:00:00"));
		assertEquals(IParser.Code.OK, parse(600, body));
		// The condition code is the event code as text, 12 giving "12", with no mapping applied.
		assertEquals("12", ((UploadSmtMachineDataUnit) dataUnit.uploadUnitList.get(0)).getConditionCode());
	}
}
