/*
 * Reads a simulation element of the XML test API into a construct. parse checks the id and
 * simulation attributes, looks the simulation up in the toolbox, and validates the action against
 * the simulation's custom actions plus send and changeConfiguration. It then reads only what that
 * action needs: for send, the connection, the timeout and the first child element; for
 * changeConfiguration, the inherited parseChangeConfiguration.
 */
package com.peldato.mes.datainterface.parser.panacim;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.parser.MachinePluginParser;
import com.peldato.mes.datainterface.simulation.PanaCimSimulation;

import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The <code>PanaCimXmlParser</code> interprets instances of "Simulation" at the
 * xml API. The result of parsing is an instance of PanaCimXmlConstruct
 * encapsulating an instance of PanaCimSimulation.
 */
public class PanaCimXmlParser extends MachinePluginParser {

    private static final String CONNECTION = "connection";

    /**
     * Creates a new <code>PanaCimXmlParser</code> object
     *
     * @param name    name of the parser
     * @param toolBox toolbox providing the simulations
     */
    public PanaCimXmlParser(String name, Toolbox toolBox) {
        super(name, toolBox);
    }

    public boolean includeSubNodes() {
        return true;
    }

    public XmlConstruct parse(Node node) throws Exception {

        NamedNodeMap attributes = node.getAttributes();
        checkAttributesNotEmpty(attributes, new String[]{"id", "simulation"}, getName());

        String id = getAttributeValue(attributes, "id");
        String simulation = getAttributeValue(attributes, "simulation");
        IMachineSimulation machine = getToolBox().getSimulation(simulation);
        checkMachineSimulation(machine, getName(), simulation, id, PanaCimSimulation.class);
        String action = getAttributeValue(attributes, "action");

        checkActions(getName(), action, id, machine.getCustomActionNames(), new String[]{
                PanaCimXmlConstruct.ACTION_SEND, "changeConfiguration"});

        PanaCimXmlConstruct panacimXmlConstruct = new PanaCimXmlConstruct(id);
        panacimXmlConstruct.setAction(action);
        panacimXmlConstruct.setSimulation(machine);

        // Custom actions take precedence over the built-in names and return without reading
        // connection, timeout or child elements.
        if (machine.hasAction(action)) {
            return panacimXmlConstruct;
        } else if (action.equals(PanaCimXmlConstruct.ACTION_SEND)) {

            // id is checked again together with the two send-only attributes; a send without
            // connection or timeout fails here.
            checkAttributesNotEmpty(attributes, new String[]{"id", "connection", "timeout"}, getName());

            panacimXmlConstruct.setConnection(getAttributeValue(attributes, "connection"));


            String sTimeout = getAttributeValue(attributes, "timeout");
            int timeout = 0;

            // Timeout must be whole seconds in decimal, e.g. "30" gives 30, while "30s" or "1.5"
            // raise the exception below.
            try {
                timeout = Integer.parseInt(sTimeout);
            } catch (Exception e) {
                throw new Exception(getIdConstructHeader(id, getName())
                        + ": parsing failed\n"
                        + "attribute 'timeout' is not a valid integer value; required is a value in seconds!\n");
            }

            ArrayList<Node> subObjects = null;

            // parseSubNodes never returns null, so subObjects stays null only when the element has
            // no children at all.
            if (node.hasChildNodes()) {
                subObjects = parseSubNodes(node.getChildNodes());
            }

            if (subObjects == null || subObjects.size() == 0) {
                throw new Exception(getIdConstructHeader(id, getName())
                        + ": parsing failed for action " + PanaCimXmlConstruct.ACTION_SEND);
            }

            // Only the first element child becomes the message; with two child elements the second
            // is ignored, and text and comment nodes were filtered out before.
            panacimXmlConstruct.setSubnode(subObjects.get(0));
            panacimXmlConstruct.setTimeout(timeout);

        } else if (action.equals("changeConfiguration")) {

            parseChangeConfiguration(panacimXmlConstruct, attributes);
        }

        return panacimXmlConstruct;
    }

    /**
     * Keeps element children in document order and drops whitespace text, comments and every other
     * node type.
     */
    private ArrayList<Node> parseSubNodes(NodeList childNodes) {
        ArrayList<Node> retValue = new ArrayList<>();

        for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                retValue.add(node);
            }
        }

        return retValue;
    }
}
