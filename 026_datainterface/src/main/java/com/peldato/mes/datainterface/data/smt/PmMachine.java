package com.peldato.mes.datainterface.data.smt;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLStreamException;

/**
 * this class is needed to retrieve additional data of modes for a 'pmMachine'
 * 
 */
public class PmMachine extends Machine {

	private PmSettings smtSettings;
	
	public PmMachine(LineSettings smtLineSettings, String stationName, String linePattern, String machineNamePattern, String lanePattern, String modulePattern, PmSettings smtSettings)
			throws Exception {
		super(smtLineSettings, stationName, linePattern, machineNamePattern, lanePattern, modulePattern);
		this.smtSettings = smtSettings;
	}

	public PmSettings getSmtSettings() {
		return smtSettings;
	}

	/**
	 * write this object to writer
	 * 
	 * @param writer
	 *            the XMLEventWriter
	 * @param eventFactory
	 *            to create the xml-parts
	 * @throws XMLStreamException
	 *             if there is an error with the underlying XML.
	 */
	@Override
	public void writeMachine(XMLEventWriter writer, XMLEventFactory eventFactory) throws XMLStreamException {
		// The pm machine and its settings are written as a nested smtSettings element inside
		// pmMachine.
		writer.add(eventFactory.createStartElement("", "", "pmMachine"));
		writer.add(eventFactory.createAttribute("name", getName()));
		writer.add(eventFactory.createAttribute("linePattern", getLinePattern()));
		writer.add(eventFactory.createAttribute("machinePattern", getMachinePattern()));
		writer.add(eventFactory.createAttribute("lanePattern", getLanePattern()));
		writer.add(eventFactory.createAttribute("modulePattern", getModulePattern()));
		writer.add(eventFactory.createStartElement("", "","smtSettings"));
		// smtSettings must not be null here, otherwise writing throws NullPointerException.
		writer.add(eventFactory.createAttribute("stationConditions", Boolean.toString(smtSettings.isStationConditions())));
		// getStationMessages never returns null, so a missing setting is written as the text of
		// NONE.
		writer.add(eventFactory.createAttribute("stationMessages", smtSettings.getStationMessages().getText()));
		writer.add(eventFactory.createEndElement("", "", "smtSettings"));
		writer.add(eventFactory.createEndElement("", "", "pmMachine"));
	}
	
	/**
	 * check if this Machine is filled with all necessary mandatory fields filled
	 * 
	 * @return true if all necessary mandatory fields are filled
	 */
	public boolean isValid() {
		// Only the name is checked; the patterns and settings may be empty.
		if (getName()!=null && !getName().equals(""))
			return true;
		return false;
	}
}
