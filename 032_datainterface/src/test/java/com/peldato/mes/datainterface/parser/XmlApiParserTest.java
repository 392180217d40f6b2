/*
 * Parses an XML API test plan with XmlApiParser, then runs the upload unit it produces through
 * DefaultProcessor against a mocked IMS API and checks which mdcCreateLog calls are made. PLAN
 * wraps a test case body in a plan with one suite and a function 'log', whose mdcCreateLog call
 * takes its station and subject from variables. Two more tests expect PARSE_ERROR, one for an
 * unknown element and one for an error in an earlier suite.
 */
package com.peldato.mes.datainterface.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.peldato.mes.datainterface.data.BasicDataUnit;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadXmlTestPlanUnit;
import com.peldato.mes.datainterface.process.DefaultProcessor;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.Result_mdcCreateLog;

import java.util.ArrayList;

import org.junit.Test;

/**
 * An XML API test plan is read by the parser and run by the processor: a function definition, a
 * variable, an if, a string operation, two calls of an IMS API function and a script assertion.
 */
public class XmlApiParserTest {

	/**
	 * parse fills the %s with the test case body. $station and $subject in the function are read
	 * each time it is called, so two calls can log different subjects.
	 */
	private static final String PLAN = "<TestPlan id='plan'><TestSuite id='suite'>"
			+ "<function id='log'><mdcCreateLog id='create' sessionContext='' stationNumber='$station' startDate='1' endDate='2'"
			+ " subject='$subject' text='msg' forLine='0'/></function>"
			+ "<TestCase id='case'>%s</TestCase></TestSuite></TestPlan>";

	private IParser.Code parse(String testCase, BasicDataUnit dataUnit, StringBuffer resultText) throws Exception {
		XmlApiParser parser = new XmlApiParser();
		parser.setHandler(new Toolbox(), Toolbox.class);
		parser.atInit();
		// A fresh list is set on the data unit, and the parser adds its upload units to it.
		dataUnit.uploadUnitList = new ArrayList<>();
		return parser.parse(new StringBuffer(String.format(PLAN, testCase)), "plan.xml", dataUnit.uploadUnitList, resultText);
	}

	@Test
	public void runsTheTestPlanWithItsApiCalls() throws Exception {
		BasicDataUnit dataUnit = new BasicDataUnit();
		// Traced: $subject starts as "first" and the append makes it "first-call"; $station is
		// "S1", so the if holds; c1 logs "first-call", $subject becomes "second", c2 logs
		// "second", and the script assertion gets "second".
		assertEquals(IParser.Code.OK, parse("<variable name='$station' value='S1'/><variable name='$subject' value='first'/>"
				+ "<string variable='$subject' value='-call' operation='append'/>"
				+ "<if leftOperand='$station' condition='equal' rightOperand='S1'><call id='c1' function='log'/>"
				+ "<variable name='$subject' value='second'/><call id='c2' function='log'/></if>"
				+ "<AssertJs test='$subject'>function assert(name, value) { return value == 'second'; }</AssertJs>", dataUnit, new StringBuffer()));

		DataInterfaceServices services = mock(DataInterfaceServices.class);
		IMSApiService imsApi = mock(IMSApiService.class);
		IMSApiSessionContextStruct session = new IMSApiSessionContextStruct();
		when(services.getIMSApiService()).thenReturn(imsApi);
		when(services.getImsSession()).thenReturn(session);
		// Stubbed with exact arguments: the attributes '1', '2' and '0' arrive as 1L, 2L and 0,
		// and the session is the object returned by getImsSession.
		when(imsApi.mdcCreateLog(session, "S1", 1L, 2L, "first-call", "msg", 0)).thenReturn(new Result_mdcCreateLog());
		when(imsApi.mdcCreateLog(session, "S1", 1L, 2L, "second", "msg", 0)).thenReturn(new Result_mdcCreateLog());
		DefaultProcessor processor = new DefaultProcessor();
		processor.setHandler(services, DataInterfaceServices.class);
		processor.initProcessor();

		assertEquals(IProcessor.Code.OK, processor.send(dataUnit));
		verify(imsApi).mdcCreateLog(session, "S1", 1L, 2L, "first-call", "msg", 0);
		verify(imsApi).mdcCreateLog(session, "S1", 1L, 2L, "second", "msg", 0);
		assertTrue(((UploadXmlTestPlanUnit) dataUnit.uploadUnitList.get(0)).isTotalStatePass());
	}

	@Test
	public void reportsAnUnknownElement() throws Exception {
		StringBuffer resultText = new StringBuffer();
		assertEquals(IParser.Code.PARSE_ERROR, parse("<bogus id='b'/>", new BasicDataUnit(), resultText));
		// The whole result text is the failure message, so a mismatch shows what the parser
		// reported.
		assertTrue(resultText.toString(), resultText.toString().contains("unknown element 'bogus'"));
	}

	@Test
	public void keepsTheErrorOfAnEarlierSuite() throws Exception {
		// The body closes the first case and suite early and opens suite2 with case2, which the
		// template's closing tags then end; the first suite's error must still decide the result.
		assertEquals(IParser.Code.PARSE_ERROR, parse("<bogus id='b'/></TestCase></TestSuite><TestSuite id='suite2'><TestCase id='case2'>",
				new BasicDataUnit(), new StringBuffer()));
	}
}
