/*
 * Holds shared checks for plugin parsers whose constructs are sent to a machine.
 * getIdConstructHeader builds the message prefix that the other checks put in front of their
 * errors. checkMachineSimulation and checkActions report a bad simulation or action by throwing a
 * plain Exception, so a subclass's parse can let it pass upward. parseChangeConfiguration first
 * checks the element's attributes and only then copies four of them into the given
 * XmlMachineConstruct.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlMachineConstruct;
import com.peldato.mes.datainterface.gui.IMachineSimulation;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.NamedNodeMap;

/**
 * abstract class to parse for each xmlConstruct, which is sent to a machine 
 */
public abstract class MachinePluginParser extends PluginParser {

	/**
	 * Attribute names looked up in DOM attribute maps: PARAMETER, VALUE, LINE and MACHINE are read
	 * by parseChangeConfiguration, and ACTION is named in the checkActions error text.
	 */
	protected static final String	SIMULATION			= "simulation";
	protected static final String	ACTION				= "action";
	protected static final String	TIMEOUT				= "timeout";
	protected static final String	MACHINE				= "machine";
	protected static final String	LINE				= "line";
	protected static final String	VALUE				= "value";
	protected static final String	PARAMETER			= "parameter";

	public MachinePluginParser(final String name, final Toolbox toolbox) {
		super(name, toolbox);
	}

	/**
	 * help method for error messages
	 *
	 * @param id
	 * @param construct
	 * @return
	 */
	protected String getIdConstructHeader(final String id, final String construct) {
		// For example, id "7" and construct "wait" give "id: 7: construct 'wait'".
		return "id: " + id + ": construct '" + construct + "'";
	}

	/**
	 * help method: check machine simulation
	 *
	 * @param machine
	 * @param name
	 * @param simulation
	 * @param id
	 * @param expectedSimulationClass
	 * @throws Exception
	 */
	protected void checkMachineSimulation(final IMachineSimulation machine, final String name, final String simulation,
	        final String id, final Class<?> expectedSimulationClass) throws Exception {
		// A null machine means the requested simulation name was not resolved, so the message
		// lists the simulation instance names the toolbox knows.
		if (machine == null) {
			throw new Exception(getIdConstructHeader(id, name) + " wrong; the requested simulation '" + simulation
			        + "' is not known!\n" + "Available simulations are " + getToolBox().getSimulationInstanceNames());
		} else if (machine.getClass() != expectedSimulationClass) {
			// The class comparison is exact, so an instance of a subclass of
			// expectedSimulationClass is rejected as well.
			throw new Exception(getIdConstructHeader(id, name) + " wrong; the simulation type is '" + machine.getSimulationType() + "' and not "
			        + expectedSimulationClass + "!\n");
		}
	}

	/**
	 * check action
	 *
	 * @param name
	 * @param action
	 * @param id
	 * @param allowedActions
	 * @param xmlConstructActions
	 */
	protected void checkActions(final String name, final String action, final String id, final Set<String> allowedActions,
	        final String[] xmlConstructActions) throws Exception {
		// Copying the construct's actions into a set drops duplicates, so {"start","start"} is
		// matched and listed once; HashSet order is unspecified.
		final Set<String> constructActionSet = new HashSet<>();
		for (final String key : xmlConstructActions) {
			constructActionSet.add(key);
		}
		// The action passes if either the machine's or the construct's list contains it; the two
		// lists are joined for the message only when both miss.
		if (!allowedActions.contains(action) && !constructActionSet.contains(action)) {
			// Joins the names with commas and no trailing comma, for example "start,stop".
			final StringBuffer machineActions = new StringBuffer();
			for (final String key : allowedActions) {
				if (machineActions.length() > 0) {
					machineActions.append(",");
				}
				machineActions.append(key);
			}
			final StringBuffer constructActions = new StringBuffer();
			for (final String key : constructActionSet) {
				if (constructActions.length() > 0) {
					constructActions.append(",");
				}
				constructActions.append(key);
			}
			throw new Exception(getIdConstructHeader(id, name) + " wrong:\n" + "attribute " + ACTION + " has wrong value (" + action
			        + "), possible values for machine are " + machineActions.toString() + "\n" + "possible actions for xmlConstruct are "
			        + constructActions);
		}
	}

	/**
	 * help method parse change configuration for xmlMachineConstruct
	 *
	 * @param xmlMachineConstruct
	 * @param attributes
	 * @throws Exception
	 */
	protected void parseChangeConfiguration(final XmlMachineConstruct xmlMachineConstruct, final NamedNodeMap attributes) throws Exception {
		// PARAMETER, VALUE and MACHINE must be present and non-empty, while LINE only has to be
		// present, so an empty line value gets through.
		checkAttributesNotEmpty(attributes, new String[] { PARAMETER, VALUE, MACHINE }, getName());
		checkAttributes(attributes, new String[] { LINE }, getName());

		// Because the checks above passed, these reads return real attribute values rather than
		// the "" fallback; only the line value can still be "".
		final String sParameter = getAttributeValue(attributes, PARAMETER);
		final String sParameterBValue = getAttributeValue(attributes, VALUE);
		final String sParameterLine = getAttributeValue(attributes, LINE);
		final String sParameterMachine = getAttributeValue(attributes, MACHINE);
		xmlMachineConstruct.setParamChangeValues(sParameter, sParameterBValue, sParameterLine, sParameterMachine);
	}
}
