/*
 * Groups test cases under one test plan and writes a testSuite element with run statistics into
 * the plan's DOM document. start adds that element under the document root, and each case's start
 * then hangs its own element beneath it. stop fills the stats from the cases' states. The suite
 * also holds the static variables that each case reads when it is built, and a table of named
 * subroutines that steps can look up with getFunction.
 */
package com.peldato.mes.datainterface.parser.data;

import com.peldato.mes.datainterface.data.UploadXmlTestPlanUnit;
import com.peldato.mes.datainterface.data.xmlapi.TestcaseException;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlTestSuite {
    private static final String LOGGER = XmlTestSuite.class.getSimpleName();

    private String id;
    private ArrayList<XmlTestCase> xmlTestCases = new ArrayList<XmlTestCase>();

    protected long startTime = 0;
    protected long stopTime = 0;

    /**
     * Ids of the test cases added to this suite; construct ids are checked per case, not here.
     */
    protected HashSet<String> idSet = new HashSet<String>();
    private UploadXmlTestPlanUnit testPlan;
    private Element testSuiteNode;
    private Element stats;
    private String description = "";
    /**
     * Each XmlTestCase reads these in its constructor, so entries added later do not reach cases
     * built earlier.
     */
    private Hashtable<String, String> staticVariables = new Hashtable<String, String>();
    private Hashtable<String, XmlConstruct> subroutines = new Hashtable<String, XmlConstruct>();

    public XmlTestSuite(UploadXmlTestPlanUnit xmlTestPlan) {
        this.testPlan = xmlTestPlan;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Non-empty duplicate ids are rejected; any number of cases with an empty id may be added.
     */
    public void add(XmlTestCase xmlTestCase) throws Exception {
        if (!xmlTestCase.getId().equals("")) {
            if (idSet.contains(xmlTestCase.getId())) {
                throw new Exception("testcase already contains id(" + xmlTestCase.getId() + ")");
            }
        }

        idSet.add(xmlTestCase.getId());
        xmlTestCases.add(xmlTestCase);
    }

    @Override
    public String toString() {
        return "TestSuite id=" + id + ", " + xmlTestCases.size() + " testcases";
    }

    public ArrayList<XmlTestCase> getTestCases() {
        return xmlTestCases;
    }

    /**
     * Must run before any case's start, which looks up testSuiteNode, and before stop, which needs
     * stats.
     */
    public void start() {
        startTime = System.currentTimeMillis();
        LogHandler.log(LOGGER, LogLevel.INFO, "starte testSuite " + toString());

        Node rootNode = getDocument().getDocumentElement();
        testSuiteNode = getDocument().createElement("testSuite");
        stats = getDocument().createElement("stats");
        testSuiteNode.appendChild(stats);
        addAttribute(stats, "started", new Date().toString());

        addAttribute(testSuiteNode, "id", getId());
        addAttribute(testSuiteNode, "desc", getDesc());

        rootNode.appendChild(testSuiteNode);

    }

    private String getDesc() {
        return description;
    }

    /**
     * Depends on start having created stats.
     */
    public void stop() {
        stopTime = System.currentTimeMillis();
        LogHandler.log(LOGGER, LogLevel.INFO, toString() + " run in " + getSuiteMillies() + " millies");
        addAttribute(stats, "ended", new Date().toString());
        addAttribute(stats, "executionTime", String.valueOf(getSuiteMillies()));
        addAttribute(stats, "suiteResult", getState().toString());

        int casesPassed = 0;
        int casesFailed = 0;
        // Anything other than PASS counts as failed, including cases left in INIT or STARTED:
        // PASS, FAIL and INIT give 3 cases, 1 passed and 2 failed.
        for (XmlTestCase testCase : xmlTestCases) {
            if (testCase.getState() == XmlTestCaseState.PASS) {
                casesPassed++;
            } else {
                casesFailed++;
            }
        }
        addAttribute(stats, "testCases", String.valueOf(casesPassed + casesFailed));
        addAttribute(stats, "testCasePassed", String.valueOf(casesPassed));
        addAttribute(stats, "testCaseFailed", String.valueOf(casesFailed));

    }

    public long getSuiteMillies() {
        if ((startTime == 0) && (stopTime == 0)) {
            return 0;
        }
        return stopTime - startTime;
    }

    public String getId() {
        return id;
    }

    public Document getDocument() {
        return testPlan.getDocument();
    }

    public UploadXmlTestPlanUnit getTestPlan() {
        return testPlan;
    }

    public Element getTestSuiteNode() {
        return testSuiteNode;
    }

    /**
     * An empty suite is PASS; a single case that is not PASS makes it FAIL, even if that case
     * ended in EXCEPTION.
     */
    public XmlTestCaseState getState() {
        XmlTestCaseState state = XmlTestCaseState.PASS;

        for (XmlTestCase testCase : xmlTestCases) {
            if (testCase.getState() != XmlTestCaseState.PASS) {
                state = XmlTestCaseState.FAIL;
            }
        }

        return state;
    }

    private void addAttribute(Element superElement, String attributeKey, String attributeValue) {
        Attr attr = getDocument().createAttribute(attributeKey);
        attr.setNodeValue(attributeValue);
        superElement.setAttributeNode(attr);
    }

    public void setDesc(String desc) {
        this.description = desc;
    }

    public Hashtable<String, String> getStaticVariables() {
        return staticVariables;
    }

    /**
     * A name that is already registered is replaced; only the log message differs.
     */
    public void addRoutine(String functionName, XmlConstruct xmlSubroutine) {
        if (!subroutines.containsKey(functionName)) {
            LogHandler.log(LOGGER, LogLevel.TRACE, "add function '" + functionName + "' to TestSuite '" + getId()
                    + "'");
        } else {
            LogHandler.log(LOGGER, LogLevel.TRACE, "replace function '" + functionName + "' for TestSuite '" + getId()
                    + "'");
        }

        subroutines.put(functionName, xmlSubroutine);
    }

    /**
     * Throws rather than returning null for an unknown name.
     */
    public XmlConstruct getFunction(String functionName) throws TestcaseException {
        if (!subroutines.containsKey(functionName)) {
            throw new TestcaseException("TestSuite '" + getId() + "' does not contain function '" + functionName
                    + "'");
        }
        return subroutines.get(functionName);
    }

}
