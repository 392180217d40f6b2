package com.peldato.mes.datainterface.parser.oib;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.peldato.mes.datainterface.data.xmlapi.VariableEngine;
import com.peldato.mes.datainterface.parser.data.XmlTestCase;
import com.peldato.mes.datainterface.parser.data.XmlTestCaseState;
import com.peldato.mes.datainterface.simulation.OibSimulation;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class OibXmlConstructTest {

    @Test
    public void aCustomActionEndsTheStep() throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        XmlTestCase testCase = mock(XmlTestCase.class);
        when(testCase.getState()).thenReturn(XmlTestCaseState.STARTED);
        when(testCase.getDocument()).thenReturn(document);
        when(testCase.getTestCaseNode()).thenReturn(document.createElement("testCase"));
        VariableEngine variables = new VariableEngine();
        when(testCase.getVariableEngine()).thenReturn(variables);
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
}
