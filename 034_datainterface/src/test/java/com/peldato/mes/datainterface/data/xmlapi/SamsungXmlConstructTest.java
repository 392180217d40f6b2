package com.peldato.mes.datainterface.data.xmlapi;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.peldato.mes.datainterface.parser.data.XmlTestCase;
import com.peldato.mes.datainterface.parser.data.XmlTestCaseState;
import com.peldato.mes.datainterface.simulation.SamsungSimulation;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class SamsungXmlConstructTest {

    @Test
    public void aFailedCustomActionFailsTheStep() throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        XmlTestCase testCase = mock(XmlTestCase.class);
        when(testCase.getState()).thenReturn(XmlTestCaseState.STARTED);
        when(testCase.getDocument()).thenReturn(document);
        when(testCase.getTestCaseNode()).thenReturn(document.createElement("testCase"));
        SamsungSimulation simulation = mock(SamsungSimulation.class);
        when(simulation.hasAction("start")).thenReturn(true);
        when(simulation.executeAction("start", 0L)).thenReturn(false);

        SamsungXmlConstruct construct = new SamsungXmlConstruct("m1");
        construct.setTestCase(testCase);
        construct.setSimulation(simulation);
        construct.setAction("start");
        construct.execute(null);

        verify(testCase).setFail();
    }
}
