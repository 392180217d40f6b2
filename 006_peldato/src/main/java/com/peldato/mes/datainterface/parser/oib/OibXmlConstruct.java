package com.peldato.mes.datainterface.parser.oib;

import com.peldato.mes.datainterface.data.xml.XmlDeserializer;
import com.peldato.mes.datainterface.data.xml.XmlSerializer;
import com.peldato.mes.datainterface.data.xmlapi.TestcaseException;
import com.peldato.mes.datainterface.data.xmlapi.VariableEngine;
import com.peldato.mes.datainterface.data.xmlapi.XmlMachineConstruct;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.datainterface.simulation.OibSimulation;
import com.peldato.oib.boardgatekeeper.data.VirtualInkspotBoardRequest;
import com.peldato.oib.linecontrol.data.DownloadData;
import com.peldato.oib.monitoring.data.BoardProcessedData;
import com.peldato.oib.monitoring.data.Line;
import com.peldato.oib.monitoring.data.PassmodeCollection;
import com.peldato.oib.monitoring.data.PickupObservationData;
import com.peldato.oib.monitoring.data.Recipe;
import com.peldato.oib.monitoring.data.RecipeChange;
import com.peldato.oib.monitoring.data.RecipeCollection;
import com.peldato.oib.monitoring.data.StationEventComposite;
import com.peldato.oib.setupcenter.data.Configuration;
import com.peldato.oib.setupcenter.data.FeederPlacedReport;
import com.peldato.oib.setupcenter.data.FeederRemovedReport;
import com.peldato.oib.setupcenter.data.LineChangeoverEventArgs;
import com.peldato.oib.setupcenter.data.LockStateChangedReport;
import com.peldato.oib.setupcenter.data.MachineSetup;
import com.peldato.oib.setupcenter.data.MaterialMovedReport;
import com.peldato.oib.setupcenter.data.MaterialReorderReport;
import com.peldato.oib.setupcenter.data.MessagesReceivedReport;
import com.peldato.oib.setupcenter.data.NewSetupActiveReport;
import com.peldato.oib.setupcenter.data.PackagingQuantityChangedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitConsumedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitCreatedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitDeletedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitLocation;
import com.peldato.oib.setupcenter.data.PackagingUnitUpdatedReport;
import com.peldato.oib.setupcenter.data.SetupChangedReport;
import com.peldato.oib.setupcenter.data.SpliceChainSplitReport;
import com.peldato.oib.setupcenter.data.TablePlacedReport;
import com.peldato.oib.setupcenter.data.TableRemovedReport;
import com.peldato.oib.traceability.data.CheckInData;
import com.peldato.oib.traceability.data.TraceabilityData;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This class handles the sending, receiving, execution and actions of messages of the different main services, such
 * as linecontrol, gatekeeper, etc. for a OIB machine.
 */
public class OibXmlConstruct extends XmlMachineConstruct {


    /**
     * the action to send an message to an OIB service
     */
    public static final String ACTION_SEND = "send";


    /**
     * the action set the given object to the OIB service
     */
    public static final String ACTION_SET = "set";


    /**
     * The action to clear the received objects.
     */
    public static final String ACTION_CLEAR_OBJECTS = "clearObjects";


    /**
     * the machine simulation
     */
    private OibSimulation machineSimulation;


    /**
     * the xml subnode of the object
     */
    private Node node;


    /**
     * the timeout in seconds for custom actions
     */
    private int timeout;


    /**
     * the deserializer to convert the xml object to the object model
     */
    private XmlDeserializer xmlDeserializer = XmlDeserializer.newInstance(StationEventComposite.class,
            DownloadData.class, FeederPlacedReport.class, FeederRemovedReport.class, BoardProcessedData.class,
            PassmodeCollection.class, PickupObservationData.class, RecipeChange.class, RecipeCollection.class,
            TraceabilityData.class, CheckInData.class, LockStateChangedReport.class, MaterialMovedReport.class,
            MaterialReorderReport.class, MessagesReceivedReport.class, NewSetupActiveReport.class,
            PackagingQuantityChangedReport.class, PackagingUnitConsumedReport.class,
            PackagingUnitCreatedReport.class, PackagingUnitDeletedReport.class, PackagingUnitUpdatedReport.class,
            SetupChangedReport.class, SpliceChainSplitReport.class, TablePlacedReport.class,
            TableRemovedReport.class, Configuration.class, MachineSetup.class, Line.class, Recipe.class,
            PackagingUnitLocation.class, LineChangeoverEventArgs.class, VirtualInkspotBoardRequest.class);


    /**
     * the name of the method which should be executed
     */
    private String methodname;


    /**
     * Constructor
     *
     * @param id the id of the construction of a test step object
     */
    public OibXmlConstruct(String id) {
        super(id);
    }


    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return "OIB Simulation id(" + getId() + ") ";
    }


    /**
     * This method executes an send or set method on the service of OIB machine and it can handle custom actions of the
     * OIB machine. A result of a send is stored as the "return" variable.
     *
     * @throws TestcaseException if the base execution fails
     */
    public void execute(DataInterfaceServices dataInterfaceServices) throws TestcaseException {
        super.execute(dataInterfaceServices);

        // Variable names for this step take the form "$<id>.", so a send stores its result under
        // "$<id>.return" and every run sets "$<id>.result".
        String id = "$" + getId() + '.';
        // The service implementation receives the prefix and the variable engine before any action
        // runs, so it can write into the same namespace as this step.
        machineSimulation.getOibServiceImpl().setVariableEngineInfo(id, getTestCase().getVariableEngine());
        try {
            // Custom actions of the simulation are checked first; a custom name equal to "send" or
            // "set" would shadow the built-in actions.
            if (machineSimulation.hasAction(getAction())) {
                // The timeout is kept in seconds and converted to milliseconds here, so a timeout
                // of 100 becomes 100000 ms.
                machineSimulation.executeAction(getAction(), timeout * 1000L);
            } else if (getAction().equals(ACTION_SEND) && node != null) {
                // Placeholders are resolved in the DOM in place before deserializing, so the
                // stored node keeps the substituted values afterwards and will not be re-resolved
                // on a later run.
                replaceVariableFields(node);
                // createObject throws when deserializing fails, so the step ends as failed.
                Object object = createObject(node);
                XmlSerializer xmlSerializer = new XmlSerializer();
                // The outgoing object is logged at info level, while the reply is logged only at
                // trace level.
                LogHandler.info(xmlSerializer.serialize(object).toString());
                Object result = machineSimulation.send(object, methodname);
                // A null reply leaves any earlier "return" value of this step in the variable
                // engine.
                if (result != null) {
                    getTestCase().getVariableEngine().put(id + "return", result);
                    LogHandler.log(OibXmlConstruct.class.getSimpleName(), LogLevel.TRACE, xmlSerializer
                            .serialize(result).toString());
                }
            } else if (getAction().equals(ACTION_SET)) {
                // Unlike send, set does not check for a null node; replaceVariableFields ignores
                // null, and createObject then receives it.
                replaceVariableFields(node);
                Object object = createObject(node);
                machineSimulation.set(object);
            } else if (getAction().equals(ACTION_CLEAR_OBJECTS)) {
                machineSimulation.clearObjects();
            } else if (action.equals("changeConfiguration")) {
                changeSimulationConfiguration(machineSimulation);
            }
            // Result "0" is reached for every branch that does not throw, including action names
            // that match no branch.
            getTestCase().getVariableEngine().put(id + "result", "0");
            endPass();
        } catch (Exception e) {
            LogHandler.log(OibXmlConstruct.class.getSimpleName(), LogLevel.ERROR, "Error at action: " + getAction(),
                    e);
            getTestCase().getVariableEngine().put(id + "result", "-1");
            endFail();
        }
    }


    /**
     * Replaces the variables in the attribute values and text nodes of the given node and its children.
     *
     * @param node the node in which the variables should be replaced
     */
    private void replaceVariableFields(Node node) {
        if (node == null) {
            return;
        }
        if (node.getAttributes() != null) {
            NamedNodeMap attributes = node.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                // Only values that are a variable name as a whole and are known to the engine are
                // replaced; unknown variables are left as written.
                if (VariableEngine.isVariable(attributes.item(i).getNodeValue()) &&
                        getTestCase().getVariableEngine().containsVariable(attributes.item(i).getNodeValue())) {
                    String newValue = getTestCase().getVariableEngine().get(attributes.item(i).getNodeValue()).toString();
                    attributes.item(i).setNodeValue(newValue);

                }
            }
        }
        // Text content is replaced only on text nodes; element nodes are reached through the
        // recursion below.
        if (node.getNodeType() == Node.TEXT_NODE &&
                VariableEngine.isVariable(node.getNodeValue()) &&
                getTestCase().getVariableEngine().containsVariable(node.getNodeValue())) {
            String newValue = getTestCase().getVariableEngine().get(node.getNodeValue()).toString();
            node.setNodeValue(newValue);
        }
        // Recursion covers the whole subtree, so the cost grows with the size of the subtree.
        if (node.getChildNodes() != null) {
            for (int j = 0; j < node.getChildNodes().getLength(); j++) {
                replaceVariableFields(node.getChildNodes().item(j));
            }
        }
    }


    /**
     * Converts an xml object to the internal object. This is done for all objects which are defined in the surrounding
     * get/send tags.
     */
    private Object createObject(Node xmlNode) {
        try {
            // The deserializer accepts only the classes registered on the field; any other root
            // element throws here.
            Object newObject = xmlDeserializer.deserialize(xmlNode);
            return newObject;
        } catch (Exception e) {
            LogHandler.log(OibXmlConstruct.class.getSimpleName(), LogLevel.ERROR, "deserializing object failed", e);
            throw new IllegalStateException("deserializing object failed", e);
        }
    }


    /**
     * Sets the simulation if it is an OIB simulation.
     */
    public void setSimulation(IMachineSimulation machineSimulation) {
        // Any other simulation type is ignored silently and leaves the field unchanged, so execute
        // would fail later on a null simulation.
        if (machineSimulation instanceof OibSimulation) {
            this.machineSimulation = (OibSimulation) machineSimulation;
        }
    }


    /**
     * set the node to be converted
     *
     * @param node to be converted
     */
    public void setSubnode(Node node) {
        this.node = node;
    }


    /**
     * the name of the service method
     *
     * @param methodName name of the service method
     */
    public void setMethodName(String methodName) {
        this.methodname = methodName;
    }

}
