/*
 * Writes a small test XML into a temporary folder and parses it with TestConfigXMLParser, against
 * a bean holding the client's function list. It then checks the comment and the input values of
 * the steps.
 */
package com.peldato.mes.api.presentation.control;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.api.presentation.APIClientFunctions;
import com.peldato.mes.api.presentation.data.APIFunction;
import com.peldato.mes.api.presentation.data.APIFunctionParameter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * An XML test file of the API client becomes its comment and the steps it lists, each with the
 * values the file gives.
 */
public class TestConfigXMLParserTest {

	/**
	 * Gives each test a fresh folder, which JUnit deletes afterwards.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void stepsCarryTheValuesOfTheFile() throws Exception {
		File file = temp.newFile("test.xml");
		// One Func step with two Param elements, then a Message that becomes the second step.
		Files.write(file.toPath(), ("<Test><Comment>board test</Comment>\n"
				+ "<Func name=\"uploadStateAndFailData\"><Param paramName=\"numberOfRecords\" numberOfRecords=\"1\"/>\n"
				+ "<Param paramName=\"failDataArray\" fehlerort=\"R1\" fehlerart=\"7\" repariert=\"0\" lage=\"2\"/></Func>\n"
				+ "<Message>Insert board</Message></Test>").getBytes(StandardCharsets.UTF_8));
		APIClientBean bean = new APIClientBean();
		bean.setAPIFunctions(new APIClientFunctions());

		TestConfigXMLParser parser = new TestConfigXMLParser(bean, file.getPath());

		APIFunction[] steps = parser.getFunctions();
		assertEquals("board test", parser.getTestComment());
		Map<String, Object> values = new HashMap<String, Object>();
		// Gathers the first step's inputs by parameter name, since one Param element can set
		// several of them.
		for (APIFunctionParameter param : steps[0].getInParameter()) {
			values.put(param.getName(), param.getValue());
		}
		assertEquals("1", values.get("numberOfRecords"));
		// The German attributes of failDataArray land in location, failCode, repaired and layer,
		// and their values stay strings.
		assertEquals("R1", values.get("location"));
		assertEquals("7", values.get("failCode"));
		assertEquals("0", values.get("repaired"));
		assertEquals("2", values.get("layer"));
		assertEquals("Insert board", steps[1].getInParameter().get(0).getValue());
	}
}
