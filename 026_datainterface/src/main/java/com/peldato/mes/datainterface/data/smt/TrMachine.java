/*
 * Represents a TR machine of an SMT line, which must carry TrSettings, and writes itself as a
 * trMachine element with a nested smtSettings element. The attribute names written are the ones
 * the line configuration's parser reads back, so a written machine can be parsed again.
 */
package com.peldato.mes.datainterface.data.smt;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLStreamException;

public class TrMachine extends Machine
{

	private TrSettings smtSettings;

	/**
	 * The superclass is built first so the error message can use the station's name; null settings
	 * make construction fail with a checked exception.
	 */
	public TrMachine(LineSettings smtLineSettings, String stationName, String linePattern, String machineNamePattern,
			String lanePattern, String modulePattern, TrSettings smtSettings) throws Exception
	{
		super(smtLineSettings, stationName, linePattern, machineNamePattern, lanePattern, modulePattern);

		if (smtSettings == null)
			throw new Exception("station " + getName() + " must have smtSettings");

		this.smtSettings = smtSettings;
	}

	public TrSettings getSmtSettings()
	{
		return smtSettings;
	}

	/**
	 * Writes the five identifying attributes, then the settings as a child element. Attributes
	 * must directly follow their start element, so these calls must stay in this order.
	 */
	@Override
	public void writeMachine(XMLEventWriter writer, XMLEventFactory eventFactory) throws XMLStreamException
	{

		writer.add(eventFactory.createStartElement("", "", "trMachine"));
		writer.add(eventFactory.createAttribute("name", this.getName()));
		writer.add(eventFactory.createAttribute("linePattern", this.getLinePattern()));
		writer.add(eventFactory.createAttribute("machinePattern", this.getMachinePattern()));
		writer.add(eventFactory.createAttribute("lanePattern", this.getLanePattern()));
		writer.add(eventFactory.createAttribute("modulePattern", this.getModulePattern()));

		writer.add(eventFactory.createStartElement("", "", "smtSettings"));
		writer.add(eventFactory.createAttribute("assignSerialnumbers", Boolean.toString(smtSettings.isAssignSerialnumbers())));
		writer.add(eventFactory.createAttribute("bomCheck", Boolean.toString(smtSettings.isBomCheck())));
		writer.add(eventFactory.createAttribute("bomCheckState", smtSettings.getBomCheckState()));
		writer.add(eventFactory.createAttribute("bomCheckFailureType", smtSettings.getBomCheckFailureType()));
		writer.add(eventFactory.createAttribute("bomCheckFailureSlip", Boolean.toString(smtSettings.isBomCheckFailureSlip())));
		writer.add(eventFactory.createAttribute("bookSerialnumbers", Boolean.toString(smtSettings.isBookSerialNumbers())));
		writer.add(eventFactory.createAttribute("equipmentQuantityReporting", Boolean.toString(smtSettings.isEquipmentQuantityReporting())));
		writer.add(eventFactory.createAttribute("equipmentErrorReporting", Boolean.toString(smtSettings.isEquipmentErrorReporting())));
		// If reading the interlocking mode throws, for instance because it is null, OFF's text is
		// written instead, so the element still gets this attribute.
		try
		{
			writer.add(eventFactory.createAttribute("interlocking", smtSettings.getInterlocking().getText()));
		}
		catch (Exception e)
		{	// safe get
			writer.add(eventFactory.createAttribute("interlocking", InterlockingMechanism.OFF.getText()));
		}
		writer.add(eventFactory.createAttribute("preBomCheck", Boolean.toString(smtSettings.isPreBomCheck())));
		writer.add(eventFactory.createAttribute("processFailureType", smtSettings.getProcessFailureType()));
		writer.add(eventFactory.createAttribute("materialQuantityReporting",
				Boolean.toString(smtSettings.isMaterialQuantityReporting())));
		writer.add(eventFactory.createAttribute("rejectComponents", Boolean.toString(smtSettings.isRejectComponents())));

		writer.add(eventFactory.createEndElement("", "", "smtSettings"));

		writer.add(eventFactory.createEndElement("", "", "trMachine"));

	}

	/**
	 * A machine is valid only when its name is neither null nor empty; the patterns and settings
	 * are not examined.
	 */
	public boolean isValid()
	{
		if (getName() == null || getName().equals(""))
			return false;
		else
			return true;
	}
}
