/*
 * Models one test case of a suite: its top-level step constructs, its pass/fail lifecycle and its
 * timing and API-call statistics, all reported into the suite's DOM document. Constructs come in
 * through add, which checks their ids recursively against idSet; a detail construct only sets the
 * case's detail text. At run time start must come first: it needs the suite's testSuite element,
 * so the suite must already be started. Then setPass, setFail or setException record each step's
 * outcome, setLastApiCallRuntime collects call timings, and stop writes everything as attributes
 * of a stats element.
 */
package com.peldato.mes.datainterface.parser.data;

import com.peldato.mes.datainterface.data.xmlapi.VariableEngine;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;
import com.peldato.mes.datainterface.data.xmlapi.XmlTestCaseDetail;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XmlTestCase {
    private static final String LOGGER = XmlTestCase.class.getSimpleName();

    private String id;
    /**
     * Top-level steps only; child constructs stay inside their parents and are reached through
     * getChilds.
     */
    private List<XmlConstruct> xmlConstructs = new ArrayList<XmlConstruct>();

    private XmlTestSuite suite;

    /**
     * Goes INIT to STARTED in start, then to a verdict through the setters; FAIL and EXCEPTION are
     * never turned back into PASS.
     */
    private XmlTestCaseState state = XmlTestCaseState.INIT;

    private long startTime;
    private long stopTime;
    private long executedSteps; // number of executed steps
    private long lastRuntime;
    private VariableEngine variableEngine = new VariableEngine();
    /**
     * Holds the case id and every non-empty construct id of this case, so a construct may not
     * reuse the case id either.
     */
    private HashSet<String> idSet = new HashSet<String>();
    private Element testCaseNode;
    private Element stats;
    private int apiCalls;
    private long apiCallTime;
    private long minApiCall;
    private long maxApiCall;
    private String description;
    private String detailText;

    /**
     * The suite's static variables are read here once, so they must be in place before the case is
     * built.
     */
    public XmlTestCase(XmlTestSuite suite) {
        this.suite = suite;

        this.variableEngine.putAll(suite.getStaticVariables());
    }

    /**
     * The id is added to idSet, so call this before add for the case id to take part in the
     * duplicate check.
     */
    public void setId(String id) {
        this.id = id;
        idSet.add(id);
    }

    /**
     * A detail construct supplies only text and is not stored as a step; anything else must pass
     * the id check before it is appended.
     */
    public void add(XmlConstruct xmlConstruct) throws Exception {
        if (xmlConstruct instanceof XmlTestCaseDetail) {
            setDetailText(((XmlTestCaseDetail) xmlConstruct).getDetailText());
            return;
        }

        testId(xmlConstruct);

        xmlConstructs.add(xmlConstruct);
    }

    private void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    /**
     * Walks the construct and all its descendants depth first; ids recorded before a duplicate is
     * found stay in idSet after the exception.
     */
    private void testId(XmlConstruct xmlConstruct) throws Exception {
        // An empty id means no id and may repeat freely.
        if (!xmlConstruct.getId().equals("")) {

            if (idSet.contains(xmlConstruct.getId())) {
                throw new Exception("construct with id '" + xmlConstruct.getId() + "' is already used in TestCase id '"
                        + id + "'");
            }
            idSet.add(xmlConstruct.getId());
        }

        if (xmlConstruct.getChilds() != null) {
            for (XmlConstruct child : xmlConstruct.getChilds()) {
                testId(child);
            }
        }
    }

    @Override
    public String toString() {
        if (state == XmlTestCaseState.INIT) {
            return "TestCase id=" + id + ", " + xmlConstructs.size() + " top Level teststeps";
        }
        return "TestCase id=" + id + ", " + xmlConstructs.size() + " top Level teststeps, " + executedSteps
                + " steps executed";
    }

    public List<XmlConstruct> getXmlConstructs() {
        return this.xmlConstructs;
    }

    /**
     * The testCase element is appended under the suite's testSuite element, so the suite's start
     * must run before this.
     */
    public void start() {
        if (this.state == XmlTestCaseState.INIT) {
            state = XmlTestCaseState.STARTED;
            startTime = System.currentTimeMillis();

            LogHandler.log(LOGGER, LogLevel.INFO, "start " + toString());

            testCaseNode = getDocument().createElement("testCase");
            suite.getTestSuiteNode().appendChild(testCaseNode);

            stats = getDocument().createElement("stats");
            testCaseNode.appendChild(stats);
            addAttribute(testCaseNode, "id", getId());
            addAttribute(testCaseNode, "desc", getDesc());

            addAttribute(stats, "started", new Date().toString());

        } else {
            throw new IllegalStateException();
        }
    }

    private String getDesc() {
        return description;
    }

    /**
     * stopTime is taken before the state check, so it is recorded even when the call throws; a
     * case that is only STARTED, with no step reported, is rejected.
     */
    public void stop() {
        stopTime = System.currentTimeMillis();
        if ((state != XmlTestCaseState.PASS) && (state != XmlTestCaseState.FAIL)
                && (state != XmlTestCaseState.EXCEPTION)) {
            throw new IllegalStateException();
        } else {
            LogHandler.log(LOGGER, LogLevel.INFO, toString() + " finished successful in " + getTestCaseMillies()
                    + " millies");
        }

        addAttribute(stats, "executionTime", String.valueOf(getTestCaseMillies()));
        addAttribute(stats, "state", getState().toString());
        addAttribute(stats, "ended", new Date().toString());
        addAttribute(stats, "apiCalls", String.valueOf(apiCalls));
        // Skips the averages when there were no calls, which also keeps the division below from
        // dividing by zero.
        if (apiCalls > 0) {
            addAttribute(stats, "minCallTime", String.valueOf(minApiCall));
            addAttribute(stats, "maxCallTime", String.valueOf(maxApiCall));
            // The division is on whole numbers, so 10 ms over 3 calls gives 3.
            addAttribute(stats, "avgCallTime", String.valueOf(Math.round(apiCallTime / apiCalls)));
        }

    }

    /**
     * Every reported step counts, but a case that has already failed or thrown stays in that
     * state.
     */
    public void setPass() {
        if (state == XmlTestCaseState.INIT) {
            throw new IllegalStateException();
        }

        executedSteps += 1;

        if ((state == XmlTestCaseState.FAIL) || (state == XmlTestCaseState.EXCEPTION)) {
            return;
        }
        state = XmlTestCaseState.PASS;
    }

    public void setFail() {
        if (state == XmlTestCaseState.INIT) {
            throw new IllegalStateException();
        }
        // A repeated failure does not count again as an executed step.
        if (state != XmlTestCaseState.FAIL) {
            executedSteps += 1;
        }

        state = XmlTestCaseState.FAIL;
        LogHandler.log(LOGGER, LogLevel.INFO, toString() + " failed after " + getTestCaseMillies() + " millies");
    }

    public void setException() {
        if (state == XmlTestCaseState.INIT) {
            throw new IllegalStateException();
        }
        // Only an earlier failure stops the count; an exception after an exception counts again.
        if (state != XmlTestCaseState.FAIL) {
            executedSteps += 1;
        }

        state = XmlTestCaseState.EXCEPTION;
        LogHandler.log(LOGGER, LogLevel.INFO, toString() + " failed with exception after " + getTestCaseMillies()
                + " millies");
    }

    public XmlTestCaseState getState() {
        return state;
    }

    public XmlTestSuite getSuite() {
        return suite;
    }

    /**
     * Returns 0 only when neither time has been set; otherwise it is the plain difference of the
     * two times.
     */
    public long getTestCaseMillies() {
        if ((startTime == 0) && (stopTime == 0)) {
            return 0;
        }
        return stopTime - startTime;
    }

    public void setLastRuntime(long testMillies) {
        lastRuntime = testMillies;
    }

    /**
     * The calls 4, 2 and 7 ms give apiCalls 3, apiCallTime 13, minimum 2 and maximum 7; zero in
     * min and max means nothing has been recorded yet.
     */
    public void setLastApiCallRuntime(long testMillies) {
        apiCalls++;
        apiCallTime += testMillies;

        if ((minApiCall == 0) || (testMillies < minApiCall)) {
            minApiCall = testMillies;
        }
        if ((maxApiCall == 0) || (testMillies > maxApiCall)) {
            maxApiCall = testMillies;
        }
    }

    public long getLastRuntime() {
        return lastRuntime;
    }

    /**
     * Returns the live set, not a copy.
     */
    public Set<String> getIdSet() {
        return idSet;
    }

    public String getId() {
        return id;
    }

    public VariableEngine getVariableEngine() {
        return variableEngine;
    }

    public Document getDocument() {
        return suite.getDocument();
    }

    public Element getTestCaseNode() {
        return testCaseNode;
    }

    private void addAttribute(Element superElement, String attributeKey, String attributeValue) {
        Attr attr = getDocument().createAttribute(attributeKey);
        attr.setNodeValue(attributeValue);
        superElement.setAttributeNode(attr);
    }

    public void setDesc(String desc) {
        this.description = desc;
    }

    /**
     * Never returns null; no detail text gives an empty string.
     */
    public String getDetailText() {
        if (detailText == null) {
            return "";
        } else {
            return detailText;
        }
    }

}
