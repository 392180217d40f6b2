/*
 * Holds one SMT line's configuration, made of line-wide settings plus a list of TrMachine and a
 * list of PmMachine, and converts it to and from an XML text whose root is a line element. Parsing
 * runs from setText or setXmlConfigText into parseLine, which reads the line attributes and hands
 * each trMachine and pmMachine child to its own parser. Serialising runs from getText into
 * getXmlConfigText, which writes the line attributes and then asks every machine to write itself.
 * The settings object is created lazily with defaults, is passed to every parsed machine, and is
 * the object every setter here changes.
 */
package com.peldato.mes.datainterface.data.smt;

import com.peldato.mes.datainterface.gui.SmtLineEditor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;

import javax.annotation.Resource;
import javax.persistence.Transient;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

@Resource(type=SmtLineEditor.class)
public class SmtLineConfiguration implements Comparable<SmtLineConfiguration>{

	@Transient
	private LineSettings	smtLineSettings;
	@Transient
	private MachineList<TrMachine> smtMachineListTR = new MachineList<TrMachine>(); 
	@Transient
	private MachineList<PmMachine> smtMachineListPM = new MachineList<PmMachine>(); 
	
	/** Creates a new line configuration (with not-checked settings and empty machine list) */
	public SmtLineConfiguration()
	{
	}
	
	/**
	 * Creates the settings on first use with an empty line name, every flag false, quantity
	 * adjustment OFF and setup details CONTAINERS_ONLY, so callers and the setters below never get
	 * null.
	 */
	public LineSettings getSmtLineSettings() 
	{ 
		if (smtLineSettings==null)
		{
			smtLineSettings = new LineSettings("", false, false, 
					ContainerQuantityAdjustment.OFF, false, false, false, false,
					false, false, false, SetupDetails.CONTAINERS_ONLY, false, false);
		}
		return smtLineSettings;
	}
	
	public MachineList<TrMachine> getSmtMachineListTR() { return smtMachineListTR; }
	public MachineList<PmMachine> getSmtMachineListPM() { return smtMachineListPM; }
	
	
	
	/**
	 * Any non-null text is parsed in strict mode, so every required attribute must be present;
	 * otherwise the failure is logged and the current settings and machine lists stay as they
	 * were.
	 */
	@Resource
	public void setText( String text ) 
	{ 
		if (text == null) 
			return; // do not touch anything within defaul configuration

		LogHandler.log(getClass().getSimpleName(), LogLevel.TRACE, "setting config text: \n"+text);
		StringBuilder stb = new StringBuilder(text);
		setXmlConfigText(stb, false); 
	}
	
	/**
	 * Serialises the current state and logs it at TRACE level; the returned text is in the form
	 * setText parses back.
	 */
	@Resource
	public String getText() {
		String text = getXmlConfigText().toString();
		LogHandler.log(getClass().getSimpleName(), LogLevel.TRACE, "getting config text :\n"+text);
		return text;
	}
	
	/**
	 * Builds a DOM from the text and passes its root element to parseLine. useDefault true skips
	 * the required-attribute checks on the line and on each trMachine's smtSettings. Any failure
	 * while building or parsing the document is logged and leaves the configuration unchanged.
	 */
	public void setXmlConfigText(StringBuilder xmlConfigText, boolean useDefault) {
		
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		try {
			// the configuration never contains a DOCTYPE, so external entities are refused
			docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
		    InputSource is = new InputSource(new StringReader(xmlConfigText.toString()));
		    Document document = docBuilder.parse(is);
		    parseLine(document.getDocumentElement(), useDefault);
		}
		catch (Exception exception) {
			LogHandler.log(SmtLineConfiguration.class.getSimpleName(), LogLevel.ERROR, "Document not built"+exception.getMessage(), exception);
		}
	}

	/**
	 * Writes a single line element with no XML declaration, its settings as attributes and each
	 * machine as a child. Any error is logged and rethrown as IllegalStateException, so callers
	 * get either the whole text or an exception.
	 */
	public StringBuilder getXmlConfigText(){

		XMLEventFactory eventFactory=XMLEventFactory.newInstance();
		XMLOutputFactory factory = XMLOutputFactory.newInstance();
		StringWriter outWriter=new StringWriter(); 
		try {
			XMLEventWriter writer=factory.createXMLEventWriter(outWriter);
			
			// StAX attributes attach to the most recent start element, so all line attributes must
			// be added before the first machine is written.
			writer.add(eventFactory.createStartElement("","","line"));
			
			// This first call goes through getSmtLineSettings, which creates the default settings
			// if needed; the following lines read the field directly and rely on it being set
			// here.
			writer.add(eventFactory.createAttribute("name", getSmtLineSettings().getLineName()));			
			
			writer.add(eventFactory.createAttribute("activateSetup", Boolean.toString(smtLineSettings.isActivateSetup())));
			writer.add(eventFactory.createAttribute("activateWorkorder", Boolean.toString(smtLineSettings.isActivateWorkorder())));
			writer.add(eventFactory.createAttribute("resolveBadmark", Boolean.toString(smtLineSettings.isBadmarkResolving())));
			String qtyMode = smtLineSettings.getContainerQuantityAdjustment().getText();
			writer.add(eventFactory.createAttribute("adjustContainerQuantity", qtyMode));
			writer.add(eventFactory.createAttribute("checkContainerPart", Boolean.toString(smtLineSettings.isCheckContainerPart())));
			writer.add(eventFactory.createAttribute("checkContainerExpiration", Boolean.toString(smtLineSettings.isCheckContainerExpiration())));
			writer.add(eventFactory.createAttribute("checkContainerQuantity", Boolean.toString(smtLineSettings.isCheckContainerQuantity())));
			writer.add(eventFactory.createAttribute("checkContainerState", Boolean.toString(smtLineSettings.isCheckContainerState())));
			writer.add(eventFactory.createAttribute("createContainer", Boolean.toString(smtLineSettings.isCreateContainer())));
			writer.add(eventFactory.createAttribute("createWorkorder", Boolean.toString(smtLineSettings.isCreateWorkorder())));
			writer.add(eventFactory.createAttribute("setupData", Boolean.toString(smtLineSettings.isSetupData())));
			writer.add(eventFactory.createAttribute("setupDetails", smtLineSettings.getSetupDetails().getText()));
			writer.add(eventFactory.createAttribute("setupSplices", Boolean.toString(smtLineSettings.isUseSplices())));

			// TR machines are always written before PM machines, whatever order they had in the
			// parsed text.
			writeTrMachines(writer, eventFactory);
			writePmMachines(writer, eventFactory);
			
			writer.add(eventFactory.createEndElement("","","line"));
			writer.flush();


		}catch (Throwable ex) {
			
			LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "config text not build:\n"+ex.getMessage(), ex);
			throw new IllegalStateException("config text not build", ex);
		}
		StringBuilder stb = new StringBuilder();
		stb.append(outWriter.toString());
		
		return stb;

	}
	
	/**
	 * Collects every name in requestedAttributes that is absent from attributes and throws one
	 * exception naming them all. Example: for node line with name and setupData missing, the
	 * message is "missing attributes [name, setupData] for node line". With nothing missing, the
	 * built message is discarded and the method returns normally.
	 */
	protected void checkAttributes(String nodeName, NamedNodeMap attributes, String...requestedAttributes) throws Exception
	{
		String result = "missing attributes [";
		boolean missingAttribute = false;
		int i=0;
		for( String requestAttribute : requestedAttributes )
			if (attributes.getNamedItem(requestAttribute) == null)
			{
				// The counter only grows for missing names, so a separator goes before every
				// missing name except the first.
				if(i++ > 0)
				{
					result += ", ";
				}
				result += requestAttribute;
				missingAttribute = true;
			}
		result += "] for node " + nodeName;
		if (missingAttribute)
			throw new Exception(result);
	}

	/**
	 * Reads the line attributes into a new LineSettings, then parses each trMachine and pmMachine
	 * child. Other children, such as whitespace text nodes, are skipped. Any exception from these
	 * steps is caught and logged here instead of reaching the caller.
	 */
	public void parseLine(Node node, boolean useDefault) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		
		try 
		{
			// checkContainerPart, activateSetup and resolveBadmark are not among the required
			// names; when absent they read as false.
			if ( !useDefault )
				checkAttributes(node.getNodeName(), attributes, "name", "activateWorkorder",
					"adjustContainerQuantity", "checkContainerExpiration", "checkContainerQuantity", "checkContainerState",
					"createContainer", "setupData", "setupDetails", "setupSplices", "createWorkorder");
			
			boolean activateWorkorder = safeBooleanGetAttributeValue(attributes, "activateWorkorder");
			boolean checkContainerExpiration = safeBooleanGetAttributeValue(attributes, "checkContainerExpiration");
			boolean checkContainerQuantity = safeBooleanGetAttributeValue(attributes, "checkContainerQuantity");
			boolean checkContainerState = safeBooleanGetAttributeValue(attributes, "checkContainerState");
			boolean createContainer = safeBooleanGetAttributeValue(attributes, "createContainer");
			boolean createWorkorder = safeBooleanGetAttributeValue(attributes, "createWorkorder");
			boolean setupData = safeBooleanGetAttributeValue(attributes, "setupData");
			boolean setupSplices = safeBooleanGetAttributeValue(attributes, "setupSplices");
			
			String sContainerQtyAdjustment = attributes.getNamedItem("adjustContainerQuantity").getNodeValue();
			ContainerQuantityAdjustment containerQtyAdjustment = ContainerQuantityAdjustment.get(sContainerQtyAdjustment);
			
			// An unrecognised setupDetails value falls back to CONTAINERS_ONLY.
			SetupDetails setupDetails = SetupDetails.get(attributes.getNamedItem("setupDetails").getNodeValue());
			if ( setupDetails == null ) setupDetails = SetupDetails.CONTAINERS_ONLY;
			
			boolean checkPart = safeBooleanGetAttributeValue(attributes, "checkContainerPart");
			boolean activateSetup = safeBooleanGetAttributeValue(attributes, "activateSetup");
			boolean badmarkResolving = safeBooleanGetAttributeValue(attributes, "resolveBadmark");
			
			// This same LineSettings instance is handed to every machine built below and is then
			// stored as smtLineSettings.
			LineSettings lineSettings = new LineSettings(attributes.getNamedItem("name").getNodeValue(), activateSetup, activateWorkorder,
					containerQtyAdjustment, checkPart, checkContainerExpiration, checkContainerQuantity, checkContainerState,
					createContainer, createWorkorder, setupData, setupDetails, setupSplices, badmarkResolving);
			
			// Machines are collected into fresh lists, which replace the current ones only once
			// the whole line has been parsed.
			MachineList<TrMachine> machineListTR = new MachineList<TrMachine>();
			MachineList<PmMachine> machineListPM = new MachineList<PmMachine>();
			// Only direct children are examined. A machine that fails to parse throws out of this
			// loop, so neither its siblings nor the new settings are kept.
			for (int i=0;i<node.getChildNodes().getLength();i++){
				Node subNode=node.getChildNodes().item(i);
				
				if ( subNode.getNodeName().equals("trMachine"))
				{
					machineListTR.add(parseTrMachine(lineSettings, subNode, useDefault));
				}
				else if ( subNode.getNodeName().equals("pmMachine"))
				{
					machineListPM.add(parsePmMachine(lineSettings, subNode, useDefault));
				}
			}
			smtLineSettings = lineSettings;
			smtMachineListTR = machineListTR;
			smtMachineListPM = machineListPM;
		}
		catch ( Exception e )
		{
			LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "failed to parse LineSettings:\n"+e.getMessage(), e);
		}
	}
	
	/**
	 * Only the exact lowercase string "true" counts as true; values such as "TRUE", "yes" or "1"
	 * read as false.
	 */
	private boolean safeBooleanGetAttributeValue(NamedNodeMap attributes, String attributeName) {
		if (attributes.getNamedItem(attributeName) == null)
			return false; // a missing attribute counts as false
		return attributes.getNamedItem(attributeName).getNodeValue().equals("true");
	}
	
	/**
	 * Reads a trMachine's smtSettings element, and useDefault skips the required-attribute check.
	 * equipmentQuantityReporting, equipmentErrorReporting and bomCheckFailureSlip are never
	 * required and default to false. bomCheckState, bomCheckFailureType, interlocking and
	 * processFailureType are passed on as raw strings.
	 */
	private TrSettings parseSmtTrSettings(Node node, boolean useDefault) throws Exception
	{
		NamedNodeMap attributes=node.getAttributes();
		if ( !useDefault )
			checkAttributes(node.getNodeName(), attributes, "assignSerialnumbers",
				"bomCheck", "bomCheckState", "bomCheckFailureType", "bookSerialnumbers", "interlocking",
				"materialQuantityReporting", "preBomCheck", "processFailureType", "rejectComponents");
				
		boolean assignSerialnumbers=safeBooleanGetAttributeValue(attributes, "assignSerialnumbers");		
		boolean bomCheck=safeBooleanGetAttributeValue(attributes, "bomCheck");
		boolean bookSerialnumbers=safeBooleanGetAttributeValue(attributes, "bookSerialnumbers");
		boolean equipmentQuantityReporting=safeBooleanGetAttributeValue(attributes, "equipmentQuantityReporting");
		boolean equipmentErrorReporting=safeBooleanGetAttributeValue(attributes, "equipmentErrorReporting");		
		boolean preBomCheck=safeBooleanGetAttributeValue(attributes, "preBomCheck");
		boolean materialQuantityReporting=safeBooleanGetAttributeValue(attributes, "materialQuantityReporting");
		boolean rejectComponents=safeBooleanGetAttributeValue(attributes, "rejectComponents");
		boolean bomCheckFailureSlip=safeBooleanGetAttributeValue(attributes, "bomCheckFailureSlip");

		return new TrSettings(assignSerialnumbers, bomCheck, 
				attributes.getNamedItem("bomCheckState").getNodeValue(),
				attributes.getNamedItem("bomCheckFailureType").getNodeValue(),
				bomCheckFailureSlip,
				bookSerialnumbers, equipmentQuantityReporting, equipmentErrorReporting,
				attributes.getNamedItem("interlocking").getNodeValue(), 
				preBomCheck, 
				attributes.getNamedItem("processFailureType").getNodeValue(), 
				materialQuantityReporting, rejectComponents);
	} 
	
	/**
	 * Unlike the TR variant, this always checks its attributes, whatever useDefault the caller
	 * had. stationMessages is matched through StationMessageDetails.get, which returns null for
	 * text it does not recognise.
	 */
	private PmSettings parseSmtPmSettings(Node node)throws Exception
	{
		NamedNodeMap attributes=node.getAttributes();
		checkAttributes(node.getNodeName(), attributes, "stationConditions", "stationMessages");
		
		StationMessageDetails stationMessageDetails = StationMessageDetails.NONE;
		
		if (attributes.getNamedItem("stationMessages") != null){
			stationMessageDetails = StationMessageDetails.get( attributes.getNamedItem("stationMessages").getNodeValue());
		}
		
		boolean stationconditions = safeBooleanGetAttributeValue(attributes, "stationConditions");

		return new PmSettings(stationconditions, stationMessageDetails);

	}
	
	
	/**
	 * The five identifying attributes are required even in default mode. If several smtSettings
	 * children exist, the last one wins. If there is none, smtSettings stays null, the TrMachine
	 * constructor throws, and parseLine is aborted.
	 */
	private TrMachine parseTrMachine(LineSettings smtLineSettings, Node node, boolean useDefault) throws Exception
	{
		NamedNodeMap attributes=node.getAttributes();
		checkAttributes(node.getNodeName(), attributes, "name", "linePattern", "machinePattern", "lanePattern", "modulePattern");
		
		if (node.getChildNodes()==null){
			throw new Exception("no subchilds found");
		}

		TrSettings smtSettings=null;
		for (int i=0;i<node.getChildNodes().getLength();i++){
			Node subNode=node.getChildNodes().item(i);
			
			if ( subNode.getNodeName().equals("smtSettings"))
			{
				smtSettings=parseSmtTrSettings(subNode, useDefault);
			}			
		}
		
		TrMachine machine = new TrMachine(smtLineSettings, attributes.getNamedItem("name").getNodeValue(), 
				attributes.getNamedItem("linePattern").getNodeValue(), 
				attributes.getNamedItem("machinePattern").getNodeValue(),
				attributes.getNamedItem("lanePattern").getNodeValue(),
				attributes.getNamedItem("modulePattern").getNodeValue(),
				smtSettings);		
			
		return machine;
	}
	
	
	/**
	 * Same attribute rules as parseTrMachine, but a pmMachine without an smtSettings child is
	 * passed on with null settings instead of being rejected here.
	 */
	private PmMachine parsePmMachine(LineSettings smtLineSettings, Node node, boolean useDefault) throws Exception
	{
		NamedNodeMap attributes=node.getAttributes();
		checkAttributes(node.getNodeName(), attributes, "name", "linePattern", "machinePattern", "lanePattern", "modulePattern");
		
		PmSettings smtSettings=null;
		if ( node.getChildNodes()!=null )
		{	
			for (int i=0;i<node.getChildNodes().getLength();i++){
				Node subNode=node.getChildNodes().item(i);
				
				if ( subNode.getNodeName().equals("smtSettings"))
				{
					smtSettings=parseSmtPmSettings(subNode);
				}
			}
		}
		PmMachine machine = new PmMachine(smtLineSettings, attributes.getNamedItem("name").getNodeValue(), 
				attributes.getNamedItem("linePattern").getNodeValue(), 
				attributes.getNamedItem("machinePattern").getNodeValue(),
				attributes.getNamedItem("lanePattern").getNodeValue(),
				attributes.getNamedItem("modulePattern").getNodeValue(),
				smtSettings);		
			
		return machine;
	}
	
	
	/**
	 * Emits a newline before each machine so every machine element starts on its own line; the
	 * machine writes its own element and attributes.
	 */
	private void writeTrMachines(XMLEventWriter writer, XMLEventFactory eventFactory) throws XMLStreamException{
		
		if (smtMachineListTR==null)
		return;
		
		Enumeration<TrMachine> machines=smtMachineListTR.values();
		while ( machines.hasMoreElements())
		{
			writer.add(eventFactory.createIgnorableSpace("\n"));
			machines.nextElement().writeMachine(writer, eventFactory);
		}
	}
	
	/**
	 * Mirrors writeTrMachines for the PM list, whose machines follow all TR machines in the
	 * output.
	 */
	private void writePmMachines(XMLEventWriter writer, XMLEventFactory eventFactory) throws XMLStreamException{
		
		if (smtMachineListPM==null)
		return;
		
		Enumeration<PmMachine> machines=smtMachineListPM.values();
		while ( machines.hasMoreElements())
		{
			writer.add(eventFactory.createIgnorableSpace("\n"));
			machines.nextElement().writeMachine(writer, eventFactory);
		}
	}

	/**
	 * Shows the line name, creating the default settings first if none exist.
	 */
	@Override
	public String toString()
	{
		return getSmtLineSettings().getLineName();
	}

	/**
	 * Each setter below goes through getSmtLineSettings, so it works on a fresh configuration and
	 * changes the settings object that the parsed machines were given.
	 */
	public void setLineName(String text)
	{
		getSmtLineSettings().setLineName(text);
	}

	public void setCreateWorkorder(boolean selected)
	{
		getSmtLineSettings().setCreateWorkorder(selected);
	}

	public void setActivateSetup(boolean selected)
	{
		getSmtLineSettings().setActivateSetup(selected);
	}

	public void setActivateWorkorder(boolean selected)
	{
		getSmtLineSettings().setActivateWorkorder(selected);
	}

	public void setCreateContainer(boolean selected)
	{
		getSmtLineSettings().setCreateContainer(selected);
	}

	public void setContainerQuantityAdjustment(ContainerQuantityAdjustment selectedItem)
	{
		getSmtLineSettings().setContainerQuantityAdjustment(selectedItem);
		
	}

	public void setCheckContainerPart(boolean selected)
	{
		getSmtLineSettings().setCheckContainerPart(selected);		
	}

	public void setCheckContainerExpiration(boolean selected)
	{
		getSmtLineSettings().setCheckContainerExpiration(selected);		
	}

	public void setCheckContainerQuantity(boolean selected)
	{
		getSmtLineSettings().setCheckContainerQuantity(selected);		
	}

	public void setCheckContainerState(boolean selected)
	{
		getSmtLineSettings().setCheckContainerState(selected);		
	}

	public void setSetupDetails(SetupDetails setupDetails)
	{
		getSmtLineSettings().setSetupDetails(setupDetails);
	}

	public void setSetupData(boolean setupData)
	{
		getSmtLineSettings().setSetupData(setupData);		
	}
	
	/**
	 * A null argument sorts before any configuration. Otherwise both sides are fully serialised on
	 * every call, so the IllegalStateException from getXmlConfigText can surface here, and 0 means
	 * the texts match character for character.
	 */
	@Override
	public int compareTo(SmtLineConfiguration o)
	{
		if ( o == null ) 
			return 1;
		
		// Equality is judged by comparing the full serialized XML; differing configurations are
		// ordered by that text.
		return getText().compareTo(o.getText());
	}

	public void setBadmarkResolving(boolean badmarkResolving)
	{
		getSmtLineSettings().setBadmarkResolving(badmarkResolving);
	}
}
