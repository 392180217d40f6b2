/*
 * Drives a machine either through a simulation action or by sending a request object built from an
 * XML node. setMethods prepares a JAXB unmarshaller from method parameter types. execute clones
 * the stored node, replaces variable references in it, unmarshals it into a class named after the
 * node and hands it to the subclass's send. Outcomes are stored as test case variables under keys
 * prefixed with the construct id.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.data.xml.UnsupportedTypeException;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.datainterface.simulation.DefaultMachineSimulation;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.w3c.dom.DOMException;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class XmlJaxbMachineConstruct extends XmlMachineConstruct
{

    /**
     * Both stay null until setMethods succeeds, so setMethods must run before a send that has a
     * node.
     */
    private JAXBContext jaxbContext;
    private Unmarshaller unmarshaller;

    protected org.w3c.dom.Node node;
    protected String sMethod = "";

    public static final String METHOD = "method";
    public static final String ACTION_SEND = "send";

    public XmlJaxbMachineConstruct(String id)
    {
        super(id);
    }

    /**
     * Every parameter type of every given method becomes a class known to the JAXB context. A
     * JAXBException is only logged, which leaves the earlier unmarshaller in place.
     */
    protected void setMethods(Method[] methods) {
        List<Class<?>> classList = new ArrayList<Class<?>>();
        for (Method mMethod : methods) {
            Class<?>[] paramTypesForMethod = mMethod.getParameterTypes();
            if( paramTypesForMethod != null ) {
                for(Class<?> clazz : paramTypesForMethod) {
                    classList.add(clazz);
                }
            }
        }
        Class<?>[] classArray = new Class[classList.size()];
        classList.toArray(classArray);
        try {
            jaxbContext = JAXBContext.newInstance(classArray);
            unmarshaller = jaxbContext.createUnmarshaller();
        } catch (JAXBException e) {
            LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, "creating the cogiscan unmarshaller failed", e);
        }
    }

    protected Unmarshaller getUnmarshaller() {
        return unmarshaller;
    }


    /**
     * The node is kept by reference and cloned on each execution.
     */
    public void setSubnode(org.w3c.dom.Node node) throws IllegalArgumentException, DOMException,
            UnsupportedTypeException, InstantiationException, IllegalAccessException,
            ClassNotFoundException
    {
        this.node = node;
    }

    public void setMethod(String sMethod) {
        this.sMethod = sMethod;
    }

    //get all nodes and replace variables
    protected void replaceVariableFields(Node node)
    {
        if (node == null)
            return;

        if (node.getAttributes() != null)
        {
            NamedNodeMap attributes = node.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++)
            {
                // An attribute value is replaced only when it starts with "$" and the engine holds
                // that exact name.
                if (attributes.item(i).getNodeValue().startsWith("$") && this.getTestCase().getVariableEngine()
                        .containsVariable(attributes.item(i).getNodeValue()))
                {
                    String newValue = this.getTestCase().getVariableEngine().get(attributes.item(i).getNodeValue()).toString();
                    attributes.item(i).setNodeValue(newValue);
                }
            }
        }

        if (node.getNodeType() == Node.TEXT_NODE)
        {
            // Text nodes need no "$", but the whole text must match a variable name. Text naming a
            // variable becomes its value, while text that merely contains a name is left as it is.
            if (this.getTestCase().getVariableEngine().containsVariable(node.getNodeValue()))
            {
                String newValue = this.getTestCase().getVariableEngine().get(node.getNodeValue()).toString();
                node.setNodeValue(newValue);
            }
        }

        if (node.getChildNodes() != null)
        {
            // The recursion visits every child depth-first, so attributes and text of nested
            // elements are covered.
            for (int j = 0; j < node.getChildNodes().getLength(); j++)
            {
                replaceVariableFields(node.getChildNodes().item(j));
            }
        }
    }

    @Override
    public void execute(DataInterfaceServices services) throws TestcaseException
    {
        super.execute(services);

        // Example: id "m1" gives the prefix "$m1.", so the keys become "$m1.return" and
        // "$m1.result".
        String id = "$" + getId() + ".";

        try
        {

            // A simulation action comes first; timeout is given in seconds and converted to
            // milliseconds.
            if (getMachineSimulation().hasAction(action))
            {
                // The long literal keeps the product from overflowing int: 30 seconds become
                // 30000.
                getMachineSimulation().executeAction(action, timeout * 1000L);
            }
            else if (action.equals(ACTION_SEND))
            {
                Object requestObject = null;
                if (node != null)
                {
                    // Substitution works on a copy of the stored node, so a second execution still
                    // sees the variable references.
                    Node requestNode = node.cloneNode(true);
                    replaceVariableFields(requestNode);
                    // Example: a node named Order under package path a.b resolves to class
                    // a.b.Order. An unknown class throws, and the construct fails with result
                    // "-1".
                    String className = node.getNodeName();
                    String classPathString = this.getPackageClassPath() + "." + className;
                    Class<?> clazz = Class.forName(classPathString);
                    // unmarshal with a declared type returns a JAXBElement, whose value is the
                    // request object.
                    requestObject = getUnmarshaller().unmarshal(requestNode, clazz).getValue();
                }

                try
                {
                    // Without a stored node, the request passed to send is null.
                    Object result = this.send(id, sMethod, requestObject, timeout);
                    if (result != null)
                        getTestCase().getVariableEngine().put(id + "return", result);
                    else
                        LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE,
                                "no result object from send");

                }
                catch (Exception e)
                {
                    LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE,
                            e.getMessage());
                    // Rethrown so the outer handler records result "-1" and fails the construct.
                    throw e;
                }
            }
            else if (action.equals(ACTION_CHANGE_CONFIGURATION))
            {
                changeSimulationConfiguration(this.getMachineSimulation());
            }

            // An action that matches none of the branches also reaches this line and passes with
            // result "0".
            getTestCase().getVariableEngine().put(id + "result", "0");
            this.endPass();
        }
        catch (Exception e)
        {
            LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
                    "Error at action: " + action, e);
            getTestCase().getVariableEngine().put(id + "result", "-1");
            this.endFail();
        }

    }

    /**
     * Package prefix that turns a node name into a fully qualified request class name.
     */
    protected abstract String getPackageClassPath();

    protected abstract DefaultMachineSimulation getMachineSimulation();

    /**
     * Returns the response to store under "return", or null when there is nothing to store.
     */
    protected abstract Object send(String id, String method, Object request, int timeout);
}
