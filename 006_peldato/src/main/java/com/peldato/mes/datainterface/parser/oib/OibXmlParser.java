package com.peldato.mes.datainterface.parser.oib;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.parser.MachinePluginParser;
import com.peldato.mes.datainterface.simulation.OibSimulation;

import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This parser handles the parsing of OIB xml elements for using them on a test step object.
 */
public class OibXmlParser extends MachinePluginParser {

    /**
     * the method
     */
    public static final String METHOD = "method";


    /**
     * Constructor.
     *
     * @param name of the parser
     * @param tool the toolbox of the test step object
     */
    public OibXmlParser(String name, Toolbox tool) {
        super(name, tool);
    }


    /**
     * @see MachinePluginParser#includeSubNodes()
     */
    public boolean includeSubNodes() {
        // Returning true lets the child elements of the tag be handed to parse, which send and set
        // need as their payload.
        return true;
    }


    /**
     * @see MachinePluginParser#parse(org.w3c.dom.Node)
     */
    public XmlConstruct parse(Node node) throws Exception {
        NamedNodeMap attributes = node.getAttributes();
        // Both id and simulation must be present before the simulation lookup, since the lookup
        // uses them.
        checkAttributesNotEmpty(attributes, new String[]{"id", "simulation"}, getName());

        // set the id
        String id = getAttributeValue(attributes, "id");
        // set the simulation
        String simulation = getAttributeValue(attributes, "simulation");
        IMachineSimulation machine = getToolBox().getSimulation(simulation);
        // This rejects a missing simulation or one that is not an OibSimulation, so the
        // setSimulation cast in the construct always succeeds for parsed steps.
        checkMachineSimulation(machine, getName(), simulation, id, OibSimulation.class);

        // set the action
        String action = getAttributeValue(attributes, "action");
        // The action must be a custom action of the machine or one of the four built-in names; the
        // action attribute itself is not listed as required above.
        checkActions(getName(), action, id, machine.getCustomActionNames(), new String[]{OibXmlConstruct.ACTION_SEND,
                OibXmlConstruct.ACTION_SET, "changeConfiguration", OibXmlConstruct.ACTION_CLEAR_OBJECTS});

        // The method attribute is optional and may be null; it is passed to send as given.
        String methodName = getAttributeValue(attributes, METHOD);
        OibXmlConstruct oibXmlConstruct = new OibXmlConstruct(id);
        oibXmlConstruct.setAction(action);
        oibXmlConstruct.setSimulation(machine);
        oibXmlConstruct.setMethodName(methodName);
        // Custom actions need no subnode, and their timeout stays at its default, so their timeout
        // may be zero.
        if (machine.hasAction(action)) {
            return oibXmlConstruct;
        } else if (action.equals(OibXmlConstruct.ACTION_SEND) || action.equals(OibXmlConstruct.ACTION_SET)) {
            ArrayList<Node> subObjects = null;
            if (node.hasChildNodes()) {
                subObjects = parseSubNodes(node.getChildNodes());
            }
            // Both send and set need at least one child element, even though the message names
            // only send.
            if (subObjects == null || subObjects.size() == 0) {
                throw new Exception(getIdConstructHeader(id, getName()) + ": parsing failed for action send");
            }
            // Only the first child element is used; any further elements are ignored.
            oibXmlConstruct.setSubnode(subObjects.get(0));
            // The timeout is set to 100 seconds for send and set, but execute reads it only for
            // custom actions.
            oibXmlConstruct.setTimeout(100);
        } else if (action.equals("changeConfiguration")) {
            parseChangeConfiguration(oibXmlConstruct, attributes);
        }
        return oibXmlConstruct;
    }


    /**
     * Collects the element subnodes of the xml tag
     *
     * @param childNodes childnodes of the xml tag
     * @return a list of element nodes
     */
    private ArrayList<Node> parseSubNodes(NodeList childNodes) {
        ArrayList<Node> retValue = new ArrayList<Node>();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            // check for the right node type
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                retValue.add(node);
            }
        }
        return retValue;
    }
}
