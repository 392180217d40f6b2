/*
 * Checks that a custom simulation action, run as a test case step by the PanaCim, OIB, Samsung and
 * a JAXB-based machine construct, ends the test case with pass or fail, and that a passing step
 * stores a result under the construct's variable. setUp builds a mocked test case in the STARTED
 * state, backed by a real empty DOM document and a real VariableEngine that the tests read back.
 * Each test mocks a simulation that reports having the action "start", gives the construct with id
 * "m1" the test case, the simulation and the action, then calls execute(null) and checks the
 * outcome.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.parser.data.XmlTestCase;
import com.peldato.mes.datainterface.parser.data.XmlTestCaseState;
import com.peldato.mes.datainterface.parser.oib.OibXmlConstruct;
import com.peldato.mes.datainterface.parser.panacim.PanaCimXmlConstruct;
import com.peldato.mes.datainterface.simulation.DefaultMachineSimulation;
import com.peldato.mes.datainterface.simulation.OibSimulation;
import com.peldato.mes.datainterface.simulation.PanaCimSimulation;
import com.peldato.mes.datainterface.simulation.SamsungSimulation;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * A test case step whose action is a custom action of the machine simulation.
 */
public class CustomSimulationActionStepTest {

    private XmlTestCase testCase;
    private VariableEngine variables;

    @Before
    public void setUp() throws Exception {
        // A real DOM document, so the document and the testCase element handed out by the mock are
        // actual nodes.
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        testCase = mock(XmlTestCase.class);
        when(testCase.getState()).thenReturn(XmlTestCaseState.STARTED);
        when(testCase.getDocument()).thenReturn(document);
        when(testCase.getTestCaseNode()).thenReturn(document.createElement("testCase"));
        // A real engine rather than a mock, so the values the constructs store can be read back
        // with get.
        variables = new VariableEngine();
        when(testCase.getVariableEngine()).thenReturn(variables);
    }

    @Test
    public void panaCimStepEndsWithItsResult() throws Exception {
        PanaCimSimulation simulation = mock(PanaCimSimulation.class);
        when(simulation.hasAction("start")).thenReturn(true);
        PanaCimXmlConstruct construct = new PanaCimXmlConstruct("m1");
        construct.setTestCase(testCase);
        construct.setSimulation(simulation);
        construct.setAction("start");
        construct.execute(null);

        verify(testCase).setPass();
        // The variable name is built from the construct id: id "m1" gives "$m1.result", which must
        // hold "0" after the passing step.
        assertEquals("0", variables.get("$m1.result"));
    }

    @Test
    public void oibStepEndsWithItsResult() throws Exception {
        // Deep stubs make chained calls on the OIB simulation return further mocks instead of
        // null.
        OibSimulation simulation = mock(OibSimulation.class, RETURNS_DEEP_STUBS);
        when(simulation.hasAction("start")).thenReturn(true);
        OibXmlConstruct construct = new OibXmlConstruct("m1");
        construct.setTestCase(testCase);
        construct.setSimulation(simulation);
        construct.setAction("start");
        construct.execute(null);

        verify(testCase).setPass();
        assertEquals("0", variables.get("$m1.result"));
    }

    @Test
    public void failedSamsungActionFailsTheStep() throws Exception {
        SamsungSimulation simulation = mock(SamsungSimulation.class);
        when(simulation.hasAction("start")).thenReturn(true);
        // An unstubbed boolean method on a Mockito mock also returns false; this stub only spells
        // out the failing result for this call.
        when(simulation.executeAction("start", 0L)).thenReturn(false);
        SamsungXmlConstruct construct = new SamsungXmlConstruct("m1");
        construct.setTestCase(testCase);
        construct.setSimulation(simulation);
        construct.setAction("start");
        construct.execute(null);

        verify(testCase).setFail();
    }

    @Test
    public void jaxbStepEndsWithItsResult() throws Exception {
        DefaultMachineSimulation simulation = mock(DefaultMachineSimulation.class);
        when(simulation.hasAction("start")).thenReturn(true);
        // a named class: the log names its logger by the simple name, which an anonymous class lacks
        class JaxbConstruct extends XmlJaxbMachineConstruct {
            JaxbConstruct() {
                super("m1");
            }

            protected String getPackageClassPath() {
                return "";
            }

            /**
             * The simulation is handed out here, because setSimulation below ignores its argument
             * and the test never calls it.
             */
            protected DefaultMachineSimulation getMachineSimulation() {
                return simulation;
            }

            /**
             * Returns null for any request instead of sending it anywhere.
             */
            protected Object send(String id, String method, Object request, int timeout) {
                return null;
            }

            public void setSimulation(IMachineSimulation machineSimulation) {
            }
        }
        JaxbConstruct construct = new JaxbConstruct();
        construct.setTestCase(testCase);
        construct.setAction("start");
        construct.execute(null);

        verify(testCase).setPass();
        assertEquals("0", variables.get("$m1.result"));
    }
}
