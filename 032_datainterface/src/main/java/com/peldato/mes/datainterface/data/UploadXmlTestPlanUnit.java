/*
 * Collects test suites for one test plan and turns the run into an XML DOM document that reports
 * where, by whom and with what outcome the plan ran. Suites are registered with add, which rejects
 * a repeated non-empty suite id. start() builds the document: a testPlan root with the plan's
 * attributes, a stylesheet processing instruction, and empty stats and version elements, then
 * records the start time. stop() must come after start() because it fills the stats and version
 * elements that start() created, and it counts passed and failed suites to set the overall result.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.VersionInfo;
import com.peldato.mes.datainterface.parser.data.XmlTestCaseState;
import com.peldato.mes.datainterface.parser.data.XmlTestSuite;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.system.SysParameter;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.ProcessingInstruction;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A TestPlanUnit is a collection of TestSuites. Items are added via the {@link #add(XmlTestSuite)}
 *
 */
public class UploadXmlTestPlanUnit extends BasicUploadUnit {

    public static final String DESC = "desc";
    private static final String LOGGER = UploadXmlTestPlanUnit.class.getSimpleName();

    private String id;

    private String description = "";

    /**
     * Suites in insertion order; the same list is returned by getXmlTestSuites, so callers share
     * it.
     */
    private ArrayList<XmlTestSuite> xmlTestSuites = new ArrayList<XmlTestSuite>();

    /**
     * Wall-clock milliseconds; zero in both means the plan has not been started or stopped.
     */
    protected long startTime = 0;
    protected long stopTime = 0;

    private DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    private Document document;

    /**
     * Ids of every suite added so far, including the empty id, used by add to detect repeats.
     */
    protected HashSet<String> idSet = new HashSet<String>();

    private String poolId;
    private String appId;
    private String host;
    private String user;

    /**
     * Created in start() and given their remaining attributes in stop().
     */
    private Element stats;
    private Element version;

    private String xsltFile;

    private boolean totalStatePass;

    /**
     * Recomputed from scratch on each stop() call.
     */
    private int suitePassed = 0;
    private int suiteFailed = 0;

    /**
     * Set the TestPlan ID (mandatory!)
     * 
     * @param testplanId id of the test plan
     */
    public void setId(String testplanId) {
        this.id = testplanId;

    }

    /**
     * Host comes from the canonical host name lookup and user from the user.name system property,
     * so both describe the machine running the plan.
     */
    public UploadXmlTestPlanUnit() {
        this.poolId = "POOL-ID (hard-coded in UploadXmlTestPlanUnit";
        this.appId = "APP-ID (hard-coded in UploadXmlTestPlanUnit";
        this.host = new SysParameter().getJavaCanonicalHostName();
        this.user = System.getProperty("user.name");
    }

    /**
     * Adds an already created {@link XmlTestSuite} to the TestUnit
     * 
     * @param xmlTestSuite {@link XmlTestSuite}
     * @throws Exception thrown if a duplicate TestplanID has been found in different TestSuite items.
     */
    public void add(XmlTestSuite xmlTestSuite) throws Exception {

        // An empty id is never treated as a duplicate, so any number of suites without an id may
        // be added; a second suite with id "A" throws.
        if (!xmlTestSuite.getId().equals("") && idSet.contains(xmlTestSuite.getId()))
            throw new Exception("TestSuite still contains a testplan with id " + xmlTestSuite.getId());

        idSet.add(xmlTestSuite.getId());
        xmlTestSuites.add(xmlTestSuite);
    }

    @Override
    public String toString() {
        return "TestPlan id=" + id;
    }

    public ArrayList<XmlTestSuite> getXmlTestSuites() {
        return xmlTestSuites;
    }

    public void start() {
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();

            // The id is escaped because it is spliced into raw XML text; if no id was set,
            // concatenation writes the text null into the attribute.
            String xml = "<testPlan id=\"" + escapeXml(this.id) + "\"/>";
            InputSource is = new InputSource(new StringReader(xml));
            document = builder.parse(is);

            ProcessingInstruction pi = document.createProcessingInstruction("xml-stylesheet", "type=\"text/xsl\" href=\"" + this.xsltFile + "\"");
            document.insertBefore(pi, document.getDocumentElement());

            // Values set through the DOM are escaped when the document is serialized, so these
            // need no escapeXml.
            this.addAttribute(document.getDocumentElement(), "host", this.host);
            this.addAttribute(document.getDocumentElement(), DESC, this.description);
            this.addAttribute(document.getDocumentElement(), "user", this.user);
            this.addAttribute(document.getDocumentElement(), "appId", this.appId);
            this.addAttribute(document.getDocumentElement(), "poolId", this.poolId);

            this.stats = document.createElement("stats");
            document.getDocumentElement().appendChild(stats);
            this.version = document.createElement("version");
            document.getDocumentElement().appendChild(version);

            // The suite count is taken now, so suites added after start() are not reflected in
            // this attribute.
            this.addAttribute(stats, "suites", String.valueOf(this.xmlTestSuites.size()));
            this.addAttribute(stats, "started", new Date().toString());

        } catch (ParserConfigurationException e) {
            LogHandler
                    .log(this.getClass().getSimpleName(), LogLevel.ERROR, "build construct failed", e);
        } catch (SAXException e) {
            LogHandler
                    .log(this.getClass().getSimpleName(), LogLevel.ERROR, "build construct failed", e);
        } catch (IOException e) {
            LogHandler
                    .log(this.getClass().getSimpleName(), LogLevel.ERROR, "build construct failed", e);
        }

        // Logged and timed even when building the document failed above.
        LogHandler.log(LOGGER, LogLevel.INFO, "starte " + toString());
        startTime = System.currentTimeMillis();
    }

    /**
     * Escapes the characters that would break an XML attribute value.
     */
    private static String escapeXml(String value) {
        if (value == null)
            return null;
        // The ampersand is replaced first so entities produced by later replacements are not
        // escaped again: a<b becomes a&lt;b, not a&amp;lt;b.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void addAttribute(Element superElement, String attributeKey, String attributeValue) {
        Attr attr = document.createAttribute(attributeKey);
        attr.setNodeValue(attributeValue);
        superElement.setAttributeNode(attr);
    }

    public void stop() {

        stopTime = System.currentTimeMillis();
        this.addAttribute(this.stats, "ended", new Date().toString());
        // Uses stopTime just set above, so this is the elapsed time since start().
        this.addAttribute(this.stats, "executionTime", String.valueOf(getTestPlanMillies()));
        this.addAttribute(this.version, "mesSuite", VersionInfo.getVersion("mes.suite.version"));
        this.addAttribute(this.version, "mesInterface", VersionInfo.getVersion("mes.interface.version"));

        // count passed and failed suites
        this.suitePassed = 0;
        this.suiteFailed = 0;
        for (XmlTestSuite suite : this.xmlTestSuites) {
            // Any state other than PASS counts as failed; with suites PASS, FAIL, PASS this yields
            // 2 passed and 1 failed.
            if (suite.getState() == XmlTestCaseState.PASS) {
                suitePassed++;
            } else {
                suiteFailed++;
            }
        }

        // With no suites, suiteFailed stays 0 and the plan passes.
        this.totalStatePass = (suiteFailed == 0);

        this.addAttribute(this.stats, "suitesPassed", String.valueOf(this.suitePassed));
        this.addAttribute(this.stats, "suitesFailed", String.valueOf(this.suiteFailed));

        LogHandler.info(this.toString() + " run in " + getTestPlanMillies() + " millies");
    }

    public long getTestPlanMillies() {
        // Returns 0 until the plan has been started.
        if (startTime == 0 && stopTime == 0)
            return 0;
        return stopTime - startTime;
    }

    public Document getDocument() {
        return document;
    }

    public void setDesc(String desc) {
        this.description = desc;
    }

    public void setXsltFile(String xsltFile) {
        this.xsltFile = xsltFile;
    }

    public boolean isTotalStatePass() {
        return this.totalStatePass;
    }

    /**
     * Matches isTotalStatePass after stop(); before stop() this returns true while
     * isTotalStatePass returns false.
     */
    public boolean getTotalResult() {
        return this.suiteFailed == 0;
    }

}
