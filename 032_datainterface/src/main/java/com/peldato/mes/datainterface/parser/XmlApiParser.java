/*
 * Turns an XML document with a TestPlan root into an UploadXmlTestPlanUnit made of test suites,
 * test cases, static variables and function definitions. atInit creates the fallback
 * FunctionParser and registers tag-specific plugin parsers in the shared toolbox, so it must run
 * before any parsing, because getConstruct looks each element name up there. Parse errors are
 * gathered in resultText and folded into a Code. The finished plan is added to uploadUnitList only
 * when the whole plan stays OK. Each construct built is also passed through an ObjectEvaluator,
 * whose output is logged at trace level.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadXmlTestPlanUnit;
import com.peldato.mes.datainterface.data.xmlapi.VariableEngine;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;
import com.peldato.mes.datainterface.data.xmlapi.XmlFunctionDefinition;
import com.peldato.mes.datainterface.parser.data.XmlTestCase;
import com.peldato.mes.datainterface.parser.data.XmlTestSuite;
import com.peldato.mes.datainterface.parser.xmlapi.AssertionJsParser;
import com.peldato.mes.datainterface.parser.xmlapi.AssertionParser;
import com.peldato.mes.datainterface.parser.xmlapi.DumpParser;
import com.peldato.mes.datainterface.parser.xmlapi.ForParser;
import com.peldato.mes.datainterface.parser.xmlapi.FunctionCallParser;
import com.peldato.mes.datainterface.parser.xmlapi.FunctionParser;
import com.peldato.mes.datainterface.parser.xmlapi.IfParser;
import com.peldato.mes.datainterface.parser.xmlapi.InstanceParser;
import com.peldato.mes.datainterface.parser.xmlapi.JavascriptParser;
import com.peldato.mes.datainterface.parser.xmlapi.SqlXmlParser;
import com.peldato.mes.datainterface.parser.xmlapi.StringParser;
import com.peldato.mes.datainterface.parser.xmlapi.TestCaseDetailParser;
import com.peldato.mes.datainterface.parser.xmlapi.VariableParser;
import com.peldato.mes.datainterface.parser.xmlapi.WaitParser;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.logging.evaluation.ObjectEvaluator;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Registers this class as the parser instance named "xmlapi".
 */
@AInstantiationType(type = InstantiationType.PARSER, name = "xmlapi")
public class XmlApiParser extends BasicXMLParser {

	private static final String XMLAPI_PARSER = "parser.xmlapi";
	private static final String XMLAPI_XSLT = "parser.xmlapi.xslt";

	@AParameter(name = XMLAPI_PARSER, description = "XML API Parser", dimPath = "{POOL,APPTYPE,APPID}", visibility = "Parser=com.peldato.mes.datainterface.parser.XmlApiParser")
	private Parameter paramRoot;

	@AParameter(name = XMLAPI_XSLT, parent = XMLAPI_PARSER, type = String.class, description = "XSLT File for XML API Parser")
	private Parameter paramXslt;

	/**
	 * Injected toolbox holding the plugin parsers registered in atInit and read again for each
	 * element in getConstruct.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private Toolbox toolbox;

	private static final String TESTCASE = "TestCase";
	private static final String TESTSUITE = "TestSuite";
	private static final String TESTPLAN = "TestPlan";
	private static final String LOGGER = XmlApiParser.class.getSimpleName();

	/**
	 * Fallback for element names with no registered plugin parser; it stays null until atInit
	 * runs.
	 */
	private FunctionParser functionParser;

	/**
	 * Null until setXsltFile is called; it is copied into each new test plan.
	 */
	private String xsltFile;
	private ObjectEvaluator objectEvaluator;

	/**
	 * default constructor
	 */
	public XmlApiParser() {
		// One evaluator serves every getConstruct call on this instance.
		objectEvaluator = new ObjectEvaluator();
		// Declares TestPlan as the root element this parser accepts.
		getSupportedRootElements().add(TESTPLAN);
	}

	/**
	 * at init method add all necessary Plug-In Parsers to the toolbox
	 */
	@AInit
	public void atInit() {
		// add basic support for xmlapi
		functionParser = new FunctionParser(
				"",
				toolbox);
		
		// add parsers for additional tags
		toolbox.addPluginParser(new AssertionParser(
				"Assertion",
				toolbox));
		// Each registration name must equal the element name that getConstruct passes in; for
		// example, a <wait> element is handled by WaitParser.
		toolbox.addPluginParser(new ForParser(
				"for",
				toolbox));
		toolbox.addPluginParser(new IfParser(
				"if",
				toolbox));
		toolbox.addPluginParser(new DumpParser(
				"dump",
				toolbox));
		toolbox.addPluginParser(new WaitParser(
				"wait",
				toolbox));
		toolbox.addPluginParser(new VariableParser(
				"variable",
				toolbox));
		toolbox.addPluginParser(new StringParser(
				"string",
				toolbox));
		toolbox.addPluginParser(new FunctionCallParser(
				"call",
				toolbox));
		toolbox.addPluginParser(new InstanceParser(
				"instance",
				toolbox));
		toolbox.addPluginParser(new JavascriptParser(
				"javascript",
				toolbox));
		toolbox.addPluginParser(new SqlXmlParser(
				"sql",
				toolbox));
		toolbox.addPluginParser(new TestCaseDetailParser(
				"details",
				toolbox));
		toolbox.addPluginParser(new AssertionJsParser(
				"AssertJs",
				toolbox));
	}

	/**
	 * At param value of XMLAPI_XSLT set the xslt file used in output files.
	 * 
	 * @param xsltFile
	 */
	@AParamValue(XMLAPI_XSLT)
	public void setXsltFile(final String xsltFile) {
		// Only plans created after this call get the new value, because parseTestPlan copies it
		// when it builds a plan.
		this.xsltFile = xsltFile;
		LogHandler.log(XmlApiParser.class.getSimpleName(), LogLevel.DEBUG, "use '" + xsltFile + "' as xslt file in output files");
	}

	/**
	 * Process of parsing xml to construct
	 * 
	 * @param document
	 * @param fileName
	 * @param uploadUnitList
	 * @param resultText
	 * @return
	 */
	protected Code parseDocument(final Document document, final String fileName, final List<BasicUploadUnit> uploadUnitList, final StringBuffer resultText) {
		// The initial value is always replaced by one of the two branches below.
		Code code = Code.NOT_PARSED;
		final long startTime = System.currentTimeMillis();
		final Node node = document.getDocumentElement();
		// The root name is compared exactly, so a root named "testplan" produces PARSE_ERROR.
		if (node.getNodeName().equals(TESTPLAN)) {
			code = parseTestPlan(node, uploadUnitList, resultText);
		} else {
			LogHandler.log(LOGGER, LogLevel.ERROR, "missing root document '" + TESTPLAN + "'\n");
			resultText.append("missing root document '" + TESTPLAN + "'\n");
			code = Code.PARSE_ERROR;
		}
		final long endTime = System.currentTimeMillis();
		// The duration is logged for both successful and failed documents.
		LogHandler.log(LOGGER, LogLevel.INFO, "document '" + fileName + "' parsed in " + (endTime - startTime) + "ms");
		return code;
	}

	/**
	 * Parse XML node and create the TestPlan
	 * 
	 * @param testPlanNode
	 * @param uploadUnitList
	 * @param resultText
	 * @return
	 */
	private Code parseTestPlan(final Node testPlanNode, final List<BasicUploadUnit> uploadUnitList, final StringBuffer resultText) {
		Code code = Code.OK;
		final NamedNodeMap attributes = testPlanNode.getAttributes();
		try {
			// A missing or empty id is recorded rather than thrown; the resulting PARSE_ERROR
			// skips suite parsing below.
			checkAttributesNotEmpty(
					attributes,
					new String[] { "id" },
					TESTPLAN);
		} catch (final Exception e) {
			code = Code.PARSE_ERROR;
			resultText.append(e.getMessage());
		}
		// desc is optional; an absent attribute yields "".
		final String desc = getAttributeValue(attributes, "desc");
		final UploadXmlTestPlanUnit xmlTestPlan = new UploadXmlTestPlanUnit();
		xmlTestPlan.setXsltFile(xsltFile);
		if (code == Code.OK) {
			// Reached only after the id check passed, so getNamedItem("id") is non-null here.
			xmlTestPlan.setId(attributes.getNamedItem("id").getNodeValue());
			xmlTestPlan.setDesc(desc);
			boolean testSuiteFound = false;
			final NodeList nodes = testPlanNode.getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) {
				final Node node = nodes.item(i);
				// Only element children count; whitespace text and comment nodes are skipped.
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					if (node.getNodeName().equals(TESTSUITE)) {
						testSuiteFound = true;
						// An error in any suite is kept, even if a later suite parses cleanly.
						final Code suiteCode = parseTestSuite(
								node,
								xmlTestPlan,
								resultText);
						if (suiteCode != Code.OK) {
							code = suiteCode;
						}
					} else {
						// Unexpected elements only produce a warning and leave code unchanged.
						LogHandler.log(
								LOGGER,
								LogLevel.WARN,
								node.getNodeName() + " is not expected here. Expected is '" + TESTSUITE + "'");
					}
				}
			}
			// A plan with a valid id but no TestSuite child is still a parse error.
			if (!testSuiteFound) {
				resultText.append("missing element '" + TESTSUITE + "'\n");
				code = Code.PARSE_ERROR;
			}
		}
		// The plan is published only when everything is OK; suites already added to it are dropped
		// with it.
		if (code == Code.OK) {
			uploadUnitList.add(xmlTestPlan);
		}
		return code;
	}

	/**
	 * check attributes in element and checks id they are not empty
	 * 
	 * @param attributes
	 * @param attributeNames
	 * @param elementName
	 * @throws Exception
	 */
	public void checkAttributesNotEmpty(final NamedNodeMap attributes, final String[] attributeNames, final String elementName) throws Exception {
		// Same checks as the inherited version: with a null map, {"id"} gives "missing attributes
		// 'id', for element 'TestPlan'", and otherwise the first absent or empty attribute throws.
		if (attributes == null) {
			String allAttributeNames = "";
			for (final String attrName : attributeNames) {
				allAttributeNames += "'" + attrName + "',";
			}
			throw new Exception("missing attributes " + allAttributeNames + " for element '" + elementName + "'");
		} else {
			for (final String attrName : attributeNames) {
				if (attributes.getNamedItem(attrName) == null) {
					throw new Exception("missing attribute '" + attrName + "' for element '" + elementName + "'");
				} else {
					final String value = attributes.getNamedItem(attrName).getNodeValue();
					if (value == null || value.equals("")) {
						throw new Exception("attribute '" + attrName + "' for element '" + elementName + "' is null or empty");
					}
				}
			}
		}
	}

	/**
	 * Parse XML node and create test suite
	 * 
	 * @param testSuiteNode
	 * @param xmlTestPlan
	 * @param resultText
	 * @return
	 */
	private Code parseTestSuite(final Node testSuiteNode, final UploadXmlTestPlanUnit xmlTestPlan, final StringBuffer resultText) {
		Code code = Code.OK;
		final NamedNodeMap attributes = testSuiteNode.getAttributes();
		try {
			// If the suite id check fails, the outer catch records the error and the suite is
			// never added to the plan.
			checkAttributesNotEmpty(
					attributes,
					new String[] { "id" },
					TESTSUITE);
			final XmlTestSuite xmlTestSuite = new XmlTestSuite(
					xmlTestPlan);
			xmlTestSuite.setId(getAttributeValue(
					attributes,
					"id"));
			xmlTestSuite.setDesc(getAttributeValue(
					attributes,
					"desc"));
			final NodeList nodes = testSuiteNode.getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) {
				final Node node = nodes.item(i);
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					// Per-child handling: a failing child is logged and its message appended with
					// a newline, code becomes PARSE_ERROR, and the loop goes on with the next
					// child.
					try {
						if (node.getNodeName().equals(TESTCASE)) {
							parseTestCase(
									node,
									xmlTestSuite);
						} else if (node.getNodeName().equals("variable")) {
							parseTestVariable(
									node,
									xmlTestSuite);
						} else if (node.getNodeName().equals("function")) {
							parseSubroutine(
									node,
									xmlTestSuite);
						} else {
							LogHandler.log(
									LOGGER,
									LogLevel.WARN,
									node.getNodeName() + " is not expected here. Expected are '" + TESTCASE + "," + "variable" + ","
											+ "function" + "'");
						}
					} catch (final Exception e) {
						LogHandler.log(
								LOGGER,
								LogLevel.ERROR,
								"",
								e);
						resultText.append(e.getMessage()).append('\n');
						code = Code.PARSE_ERROR;
					}
				}
			}
			// The suite is added even when children failed; the error code then stops
			// parseTestPlan from publishing the plan.
			xmlTestPlan.add(xmlTestSuite);
		} catch (final Exception e) {
			LogHandler.log(
					LOGGER,
					LogLevel.ERROR,
					"parse Exception",
					e);
			resultText.append(e.getMessage());
			code = Code.PARSE_ERROR;
		}
		return code;
	}

	/**
	 * Parses XML node for variables and add them to test suite
	 * 
	 * @param node
	 * @param xmlTestSuite
	 * @throws Exception
	 */
	private void parseTestVariable(final Node node, final XmlTestSuite xmlTestSuite) throws Exception {
		final NamedNodeMap attributes = node.getAttributes();
		checkAttributesNotEmpty(
				attributes,
				new String[] { "name", "value" },
				"variable");
		String variable = getAttributeValue(
				attributes,
				"name");
		String value = getAttributeValue(
				attributes,
				"value");
		// The name must pass VariableEngine.isVariable; the message assumes that means a leading
		// '$'.
		if (!VariableEngine.isVariable(variable)) {
			throw new Exception("attribute 'name' for element 'variable' does not start with '$'\n");
		}
		// A value that is itself a variable reference is resolved now through a new VariableEngine
		// and stored as its string form.
		if (VariableEngine.isVariable(value)) {
			final VariableEngine ve = new VariableEngine();
			value = ve.get(value).toString();
		}
		// Drops the first character, so "$count" is stored under the key "count".
		variable = variable.substring(1); // remove $
		xmlTestSuite.getStaticVariables().put(
				variable,
				value);
	}

	/**
	 * Parses a test case node and adds the test case to the test suite
	 * 
	 * @param testCaseNode
	 * @param xmlTestSuite
	 * @throws Exception
	 */
	private void parseTestCase(final Node testCaseNode, final XmlTestSuite xmlTestSuite) throws Exception {
		final NamedNodeMap attributes = testCaseNode.getAttributes();
		// The test case is created before the id check; if the check throws, nothing is added to
		// the suite.
		final XmlTestCase xmlTestCase = new XmlTestCase(
				xmlTestSuite);
		checkAttributesNotEmpty(
				attributes,
				new String[] { "id" },
				TESTCASE);
		final String desc = getAttributeValue(
				attributes,
				"desc");
		xmlTestCase.setId(attributes.getNamedItem("id").getNodeValue());
		LogHandler.log(
				LOGGER,
				LogLevel.TRACE,
				"start parsing testCase " + xmlTestCase.getId());
		xmlTestCase.setDesc(desc);
		final NodeList nodes = testCaseNode.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			final Node node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				final XmlConstruct xmlConstruct = getConstruct(
						xmlTestCase,
						node);
				xmlTestCase.add(xmlConstruct);
			}
		}
		// The test case joins the suite only after all its constructs are parsed; any exception
		// above leaves it out.
		xmlTestSuite.add(xmlTestCase);
	}

	/**
	 * Parses a function definition node and adds it as routine to the test suite
	 * 
	 * @param testCaseNode
	 * @param xmlTestSuite
	 * @throws Exception
	 */
	private void parseSubroutine(final Node testCaseNode, final XmlTestSuite xmlTestSuite) throws Exception {
		final NamedNodeMap attributes = testCaseNode.getAttributes();

		checkAttributesNotEmpty(
				attributes,
				new String[] { "id" },
				"function");
		final String sId = getAttributeValue(
				attributes,
				"id");

		final XmlFunctionDefinition xmlSubroutine = new XmlFunctionDefinition(
				sId);
		LogHandler.log(
				LOGGER,
				LogLevel.TRACE,
				"start parsing function " + sId);
		final NodeList nodes = testCaseNode.getChildNodes();

		for (int i = 0; i < nodes.getLength(); i++) {
			final Node node = nodes.item(i);

			if (node.getNodeType() == Node.ELEMENT_NODE) {
				// Function bodies are parsed with a null test case, so setTestCase(null) is
				// applied to their constructs.
				final XmlConstruct xmlConstruct = getConstruct(
						null,
						node);
				xmlSubroutine.add(xmlConstruct);
			}
		}
		xmlTestSuite.addRoutine(
				sId,
				xmlSubroutine);
	}

	/**
	 * method to return constructs, important to use plugin parser, when its exists for a tag
	 * 
	 * @param testCase
	 * @param node
	 * @return
	 * @throws Exception
	 */
	private XmlConstruct getConstruct(final XmlTestCase testCase, final Node node) throws Exception {
		XmlConstruct xmlConstruct = null;
		final String nodeName = node.getNodeName();
		// The cast means every registered parser must be a PluginParser, otherwise a
		// ClassCastException is thrown here.
		final PluginParser pluginParser = (PluginParser) toolbox.getPluginParser(nodeName);
		if (pluginParser != null) { // plugin parser for tag does exist?
			xmlConstruct = pluginParser.parse(node);
			// When the plugin does not handle its own children, each element child is parsed
			// recursively with the same test case and attached through addChild; for example, a
			// for element with three child elements gets three children.
			if (pluginParser.includeSubNodes() == false) { // parse sub nodes? if the plugin parser does not parse subNodes, the 'getConstruct' are used to parse the
															// following elements
				final NodeList nodes = node.getChildNodes();
				for (int i = 0; i < nodes.getLength(); i++) {
					final Node subNode = nodes.item(i);
					if (subNode.getNodeType() == Node.ELEMENT_NODE) {
						final XmlConstruct xmlSubConstruct = getConstruct(
								testCase,
								subNode);
						// A plugin that returns null fails only if the element has element
						// children; with none, null is returned.
						if (xmlConstruct == null) {
							throw new Exception("parse construct failed.....");
						}
						xmlConstruct.addChild(xmlSubConstruct);
					}
				}
			}
		} else {
			// The shown callers pass only element nodes, so this condition holds for them.
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				xmlConstruct = functionParser.parse(node);
			}
		}
		if (xmlConstruct != null) {
			xmlConstruct.setTestCase(testCase);
			// evaluate instances
			final StringBuffer evaluateResult = new StringBuffer();
			try {
				// Any Throwable from evaluation is caught and logged, so evaluation never aborts
				// parsing.
				objectEvaluator.evaluateObject(
						xmlConstruct.getClass().getSimpleName(),
						xmlConstruct,
						evaluateResult);
				LogHandler.log(
						LOGGER,
						LogLevel.TRACE,
						evaluateResult.toString());
			} catch (final Throwable e) {
				LogHandler.log(
						LOGGER,
						LogLevel.ERROR,
						"evaluating field failed",
						e);
			}
		}
		return xmlConstruct;
	}
}
