/*
 * Builds a DOM test report. The constructor creates a Testreport root with User and Werk
 * attributes, a System section listing every JVM system property, and a Statistics section whose
 * counters start at zero, then attaches the root to the given document. Each addTestStep updates
 * the counters and appends the step's element. saveToFile writes the root to the configured file
 * only after setSave(true).
 */
package com.peldato.mes.api.presentation.data;

import com.peldato.util.xml.XMLUtilities;

import java.io.File;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMLReport
{
    protected Element root;
    protected int nrFunctionsExec, nrFunctionsExecOk, nrFunctionsExecNotOk, sumExecMillies;
    /**
     * Attribute nodes are kept as fields so later calls change their values in place inside
     * elements that are already attached.
     */
    protected Attr funcsExecuted, funcsOK, funcsErr, startTime, execMillies, werkId, userId;
    protected Element testSteps;

    private String fileName = "";
    private boolean save;

    /**
     * doc must not already have a document element, because the DOM rejects a second root when
     * this one is appended.
     */
    public XMLReport(Document doc)
    {
        this.werkId = doc.createAttribute("Werk");
        this.userId = doc.createAttribute("User");
        this.root = doc.createElement("Testreport");
        this.root.setAttribute("automatic", "true");
        this.root.setAttribute("created", new Date(System.currentTimeMillis()).toString());
        // User and Werk start empty and are filled later by setUserId and setClientDescr.
        this.root.setAttributeNode(this.userId);
        this.root.setAttributeNode(this.werkId);

        Element sysProps = doc.createElement("System");
        Element sysProp = doc.createElement("property");
        sysProp.setAttribute("name", "time");
        sysProp.setAttribute("value", new Date(System.currentTimeMillis()).toString());
        sysProps.appendChild(sysProp);
        Properties prop = System.getProperties();
        Enumeration enume = prop.keys();
        String attName;
        String attValue;
        while (enume.hasMoreElements())
        {
            sysProp = doc.createElement("property");
            attName = enume.nextElement().toString();
            attValue = prop.getProperty(attName);
            sysProp.setAttribute("name", attName);
            sysProp.setAttribute("value", attValue);
            sysProps.appendChild(sysProp);
        }
        this.root.appendChild(sysProps);

        Element statistics = doc.createElement("Statistics");
        this.funcsExecuted = doc.createAttribute("FunctionsExecuted");
        this.funcsExecuted.setValue("0");
        statistics.setAttributeNode(funcsExecuted);
        this.funcsOK = doc.createAttribute("FunctionOK");
        this.funcsOK.setValue("0");
        statistics.setAttributeNode(funcsOK);
        this.funcsErr = doc.createAttribute("FunctionError");
        this.funcsErr.setValue("0");
        statistics.setAttributeNode(funcsErr);
        // Start records the time of construction, not the time of the first step.
        this.startTime = doc.createAttribute("Start");
        this.startTime.setValue(new Date(System.currentTimeMillis()).toString());
        statistics.setAttributeNode(startTime);
        this.execMillies = doc.createAttribute("ExecutionTime");
        this.execMillies.setValue("0");
        statistics.setAttributeNode(execMillies);
        this.root.appendChild(statistics);
        doc.appendChild(this.root);
    }

    public void addTestStep(XMLTestStep xmlTestStep)
    {
        this.nrFunctionsExec++;
        // Any state other than OK, including UNSET, counts as an error; for example, steps in
        // states OK, NOTOK and UNSET give FunctionOK 1 and FunctionError 2 out of 3 executed.
        if (xmlTestStep.getState() == XMLTestStep.OK)
        {
            this.nrFunctionsExecOk++;
        } else
        {
            this.nrFunctionsExecNotOk++;
        }
        this.funcsOK.setValue(String.valueOf(this.nrFunctionsExecOk));
        this.funcsErr.setValue(String.valueOf(this.nrFunctionsExecNotOk));
        this.funcsExecuted.setValue(String.valueOf(this.nrFunctionsExec));

        // ExecutionTime is the sum of the steps' own execMillies, not the wall-clock time since
        // Start.
        this.sumExecMillies += xmlTestStep.getExecMillies();
        this.execMillies.setValue(String.valueOf(this.sumExecMillies));

        Element elem = xmlTestStep.getElement();
        this.root.appendChild(elem);
    }

    public void setClientDescr(String sWerkId)
    {
        this.werkId.setValue(sWerkId);
    }

    public void setUserId(String sUserId)
    {
        this.userId.setValue(sUserId);
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public void saveToFile()
    {
        // save defaults to false, so nothing is written unless setSave(true) was called first.
        if (save == true)
        {
            System.out.println("XML-Report saved to file '" + this.fileName + "'.");
            try
            {
                XMLUtilities.XSLT.transform(new DOMSource(this.root), new StreamResult(new File(this.fileName)));
            } catch (Exception e)
            {
                // Failures are only printed to standard error, and the caller gets no exception.
                System.err.println(e.toString());
            }
        }
        else
        {
            System.out.println("XML-Report not saved.");
        }
    }

    public void setSave(boolean save)
    {
        this.save = save;

    }

}
