package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.parser.data.XmlTestCase;
import com.peldato.mes.datainterface.parser.data.XmlTestCaseState;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * XML tag is not defined
 *
 * description: base class for all xml constructs
 *
 *
 */
public abstract class XmlConstruct {

    public static final String ID        = "id";

    private transient List<XmlConstruct> childs = new ArrayList<XmlConstruct>();
    private transient XmlTestCase testCase;

    /**
     * time stamp when execution starts
     */
    protected long startTime = 0;
    /**
     * time stamp when execution stops
     */
    protected long stopTime = 0;

    private String    sId        = "";

    protected transient Element callElement;
    /**
     * name of the call element of a construct
     */
    protected String iName = "";

    private transient Element stats;


    /**
     * add a sub-tag to the current micro construct
     * @param xmlSubConstruct
     *  sub-tag of micro construct
     */
    public void addChild(final XmlConstruct xmlSubConstruct) {
        childs.add(xmlSubConstruct);
    }

    /**
     * @return id of current construct
     */
    public String getId() {
        return sId;
    }

    /**
     * flat constructor
     */
    public XmlConstruct(final String id) {
        sId = id;
        iName = "call";
    }

    /**
     * to link current step to testcase
     * @param testCase
     *              testcase to link to
     */
    public void setTestCase(final XmlTestCase testCase) {
        this.testCase = testCase;
    }

    /**
     * executes current xml construct
     * @throws TestcaseException
     */
    public void execute(DataInterfaceServices services) throws TestcaseException {
        LogHandler.log(getClass().getSimpleName(), LogLevel.TRACE, "executing id " + getId());
        // checkStart creates callElement and stats, so subclasses must call super.execute before
        // they use either.
        checkStart();
    }

    /**
     * @return testcase of current step
     */
    public XmlTestCase getTestCase() {
        return testCase;
    }

    /**
     * ends current step successful
     */
    public void endPass() {
        // stats is null unless checkStart has run, so endPass and endFail need execute to have
        // started first.
        stopTime = System.currentTimeMillis();
        getTestCase().setPass();
        // The step's duration is stored on the test case, where a later Assertion reads it for
        // $RUNTIME.
        getTestCase().setLastRuntime(getTestMillies());
        LogHandler.info(toString() + " run in " + (getTestMillies()) + " millies");

        addAttribute(stats, "executionTime", String.valueOf(getTestMillies()));
        addAttribute(stats, "state", XmlTestCaseState.PASS.toString());
        addAttribute(stats, "ended", new Date().toString());

    }

    /**
     * ends the current step failed
     */
    public void endFail() {
        stopTime = System.currentTimeMillis();
        getTestCase().setFail();
        getTestCase().setLastRuntime(getTestMillies());
        LogHandler.info(toString() + " run in " + (getTestMillies()) + " millies");
        addAttribute(stats, "executionTime", String.valueOf(getTestMillies()));
        addAttribute(stats, "state", XmlTestCaseState.FAIL.toString());
        addAttribute(stats, "ended", new Date().toString());
    }

    /**
     * checks linked testcase state
     * @throws TestcaseException
     */
    public void checkStart() throws TestcaseException {
        // A step runs only while the test case is STARTED or PASS. Once any step has failed, later
        // steps throw instead of running.
        if ((getTestCase().getState() == XmlTestCaseState.PASS) ||
            (getTestCase().getState() == XmlTestCaseState.STARTED)) {
            startTime = System.currentTimeMillis();
            LogHandler.info("starte " + toString());

            callElement = getTestCase().getDocument().createElement(iName);
            stats = getTestCase().getDocument().createElement("stats");
            callElement.appendChild(stats);
            // The call element is attached to the test case node before its attributes are set, so
            // it stays in the report even if the step later throws.
            getTestCase().getTestCaseNode().appendChild(callElement);
            addAttribute(callElement, ID, sId.toString());
            addAttribute(stats, "started", new Date().toString());
        } else {
            throw new TestcaseException("testcase {0} is in invalid state {1}", getId(), getTestCase().getState());
        }
    }

    /**
     * @return time from beginning to end of current step
     */
    public long getTestMillies() {
        // Returns 0 before the step has started. If the step started but has not stopped, the
        // result is negative.
        if (startTime == 0 && stopTime == 0) {
            return 0;
        }
        return stopTime - startTime;
    }

    /**
     * @return list of contained sub-tags
     */
    public List<XmlConstruct> getChilds() {
        return childs;
    }

    /**
     * returns variable name for current construct (id.key)
     * @param key
     *          variable name
     * @return
     *          {@code key}, if current id is empty, else {@code id + "." + key}
     */
    protected String getVariableName(final String key) {
        if (this.getId().isEmpty()) {
            return key;
        }
        // For example id "step1" and key "value" give "step1.value".
        return this.getId() + "." + key;
    }

    /**
     * adds an attribute to current execution log at {@code superElement}
     * @param superElement
     *          xml element where attribute will be added
     * @param attributeKey
     *          name of the attribute
     * @param attributeValue
     *          value of the attribute
     */
    protected void addAttribute(final Element superElement, final String attributeKey, final String attributeValue) {
        addAttribute(getTestCase().getDocument(), superElement, attributeKey, attributeValue);
    }

    /**
     * adds an attribute to a given super element <br>
     *
     * designed for nested super elements
     *
     * @param document
     *          document where attribute will be added
     * @param superElement
     *          xml element where attribute will be added
     * @param attributeKey
     *          name of the attribute
     * @param attributeValue
     *          value of the attribute
     */
    protected void addAttribute(final Document document, final Element superElement, final String attributeKey, final String attributeValue) {
        final Attr attr = document.createAttribute(attributeKey);
        attr.setNodeValue(attributeValue);
        superElement.setAttributeNode(attr);
    }

}
