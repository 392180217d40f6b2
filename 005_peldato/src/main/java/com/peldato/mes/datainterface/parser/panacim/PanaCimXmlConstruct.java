/*
 * Executes one step of an XML test case against a PanaCim machine simulation. The parser fills the
 * construct through setAction, setSimulation, setConnection, setSubnode and setTimeout. execute
 * then runs a custom simulation action, sends the stored XML node over the named connection after
 * substituting test-case variables, or changes the simulation configuration. Outcomes go to the
 * test case's variable engine under keys prefixed "$<id>.", and the step ends with endPass or
 * endFail.
 */
package com.peldato.mes.datainterface.parser.panacim;

import com.peldato.mes.datainterface.data.panacim.PanaCimClientMessage;
import com.peldato.mes.datainterface.data.xmlapi.TestcaseException;
import com.peldato.mes.datainterface.data.xmlapi.XmlMachineConstruct;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.datainterface.simulation.PanaCimSimulation;
import com.peldato.panacim.Message;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class PanaCimXmlConstruct extends XmlMachineConstruct {

    public static final String ACTION_SEND = "send";

    private static final String LOGGER = PanaCimXmlConstruct.class.getSimpleName();

    private PanaCimSimulation machineSimulation;
    private Node node;
    private String connectionName;

    /**
     * Creates a new <code>PanaCimXmlConstruct</code> object.
     *
     * @param id encapsulated id
     */
    public PanaCimXmlConstruct(String id) {
        super(id);
    }


    @Override
    public String toString() {
        return "PanaCim Simulation id(" + getId() + ") ";
    }

    @Override
    public void execute(DataInterfaceServices services) throws TestcaseException {

        super.execute(services);

        // Prefix for this step's variables, e.g. id "c1" gives "$c1.result" and "$c1.response".
        String id = "$" + getId() + '.';

        try {

            // Custom simulation actions come first, so a custom action named "send" runs instead
            // of the XML send.
            if (machineSimulation.hasAction(action)) {

                // timeout is in seconds, as the parser's error message requires; multiplying by
                // 1000L does the arithmetic in long, so large values do not overflow int.
                machineSimulation.executeAction(action, timeout * 1000L);

            } else if (action.equals(ACTION_SEND) && node != null) {

                // Works on a copy of the stored node, so later runs still see the variable
                // references and pick up the current values.
                Node sendNode = node.cloneNode(true);
                replaceVariableFields(sendNode);

                StringWriter sw = new StringWriter();
                try {
                    Transformer t = TransformerFactory.newInstance().newTransformer();
                    // Without this the serialized text would begin with an XML declaration before
                    // the element.
                    t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                    t.transform(new DOMSource(sendNode), new StreamResult(sw));
                } catch (TransformerException te) {
                    // The error is only logged; the send below still runs with whatever sw holds,
                    // possibly an empty string.
                    LogHandler.log(LOGGER, LogLevel.ERROR, "nodeToString Transformer Exception", te);
                }

                String asText = sw.toString();

                Object result = machineSimulation.send(connectionName, asText, timeout * 1000L);

                // A PanaCimClientMessage is the expected answer; null or any other type only
                // produces a trace log and the step still passes.
                if (result != null) {

                    if (result instanceof PanaCimClientMessage) {

                        PanaCimClientMessage clientMessage = (PanaCimClientMessage) result;

                        String resultAsText = clientMessage.getXmlRequestMessage();

                        // Stores the whole client message and its request message, e.g.
                        // "$c1.response" and "$c1.return", so later steps can refer to them.
                        getTestCase().getVariableEngine().put(id + "response", clientMessage);
                        getTestCase().getVariableEngine().put(id + "return", clientMessage.getRequestMessage());

                        // If the request message lacks a body or result, a getter throws and the
                        // three result.* variables are not set; the step still passes.
                        try {
                            Message.Body.Result resObj = clientMessage.getRequestMessage().getBody().getResult();

                            getTestCase().getVariableEngine().put(id + "result.errorCode", resObj.getErrorCode());
                            getTestCase().getVariableEngine().put(id + "result.errorText", resObj.getErrorText());
                            getTestCase().getVariableEngine().put(id + "result.actionCode", resObj.getActionCode());
                        } catch (Exception e) {
                            LogHandler.log(LOGGER, LogLevel.TRACE, resultAsText);
                        }

                        LogHandler.log(LOGGER, LogLevel.TRACE, resultAsText);

                    } else {
                        LogHandler.log(LOGGER, LogLevel.TRACE, "result object is not instance of " + PanaCimClientMessage.class.getName());
                    }
                } else {
                    LogHandler.log(LOGGER, LogLevel.TRACE, "no result object from send");
                }

            } else if (action.equals("changeConfiguration")) {

                changeSimulationConfiguration(machineSimulation);

            }

            // Reached after every branch, and also when the action matches none of them, e.g. send
            // with no stored node; "0" marks a pass.
            getTestCase().getVariableEngine().put(id + "result", "0");
            endPass();

        } catch (Throwable e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Error at action: " + action, e);
            getTestCase().getVariableEngine().put(id + "result", "-1");
            endFail();
        }
    }

    // replaces variable references in attribute values and text nodes with their current values
    private void replaceVariableFields(Node node) {

        if (node == null) {
            return;
        }

        if (node.getAttributes() != null) {
            NamedNodeMap attributes = node.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                // An attribute is replaced only if its whole value starts with "$" and is a known
                // variable name, e.g. serial="$board.id" becomes serial="A17" when the engine maps
                // "$board.id" to "A17"; any other value stays unchanged.
                if (attributes.item(i).getNodeValue().startsWith("$")
                        && getTestCase().getVariableEngine().containsVariable(attributes.item(i).getNodeValue())) {
                    String newValue = getTestCase().getVariableEngine().get(attributes.item(i).getNodeValue()).toString();
                    attributes.item(i).setNodeValue(newValue);
                }
            }
        }

        // Text nodes need no "$" prefix, but the whole text must equal a variable name, so a
        // reference embedded in other characters is left as is.
        if (node.getNodeType() == Node.TEXT_NODE
                && getTestCase().getVariableEngine().containsVariable(node.getNodeValue())) {
            String newValue = getTestCase().getVariableEngine().get(node.getNodeValue()).toString();
            node.setNodeValue(newValue);
        }

        // Recurses into every child, so variables at any depth of the copied tree are replaced.
        if (node.getChildNodes() != null) {
            for (int j = 0; j < node.getChildNodes().getLength(); j++) {
                replaceVariableFields(node.getChildNodes().item(j));
            }
        }
    }


    public void setSubnode(Node node) {
        this.node = node;
    }

    /**
     * A simulation that is not a PanaCimSimulation is ignored and the field keeps its previous
     * value.
     */
    public void setSimulation(IMachineSimulation machineSimulation) {
        if (machineSimulation instanceof PanaCimSimulation) {
            this.machineSimulation = (PanaCimSimulation) machineSimulation;
        }
    }

    /**
     * Connection name handed to the simulation's send.
     */
    public void setConnection(String nodeValue) {
        this.connectionName = nodeValue;
    }
}
