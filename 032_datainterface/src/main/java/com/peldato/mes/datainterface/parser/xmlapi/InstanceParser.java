package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlInstance;
import com.peldato.mes.datainterface.datasource.BasicDataSource;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'instance' node of an XML packet: an action
 * (a public method without parameters) called on a worker instance of the data interface.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlInstance} entity.
 */
public class InstanceParser extends PluginParser {
	private static final String INSTANCE = "instance";
	private static final String ACTION = "action";

	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public InstanceParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}

	/**
	 * Parse the 'instance' node of the XML API, fill this information into a newly created data
	 * element and return a reference to it.
	 */
	@Override
	public XmlInstance parse( Node node ) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		checkAttributesNotEmpty( attributes, new String[]{INSTANCE,ACTION}, getName() );
		String instanceName = getAttributeValue( attributes, INSTANCE );
		BasicDataSource instance = getToolBox().getWorkerInstance( instanceName );
		if( instance == null )
			throw new Exception( "unknown instance '" + instanceName + "', available instances are: " + getToolBox().getWorkerInstanceNames().toString() );
		XmlInstance xmlInstance = new XmlInstance( getAttributeValue( attributes, ATTR_ID ) );
		xmlInstance.setInstance( instance );
		xmlInstance.setAction( getAttributeValue( attributes, ACTION ) );
		return xmlInstance;
	}

	/**
	 * No sub-nodes allowed.
	 */
	@Override
	public boolean includeSubNodes() {
		return false;
	}
}
