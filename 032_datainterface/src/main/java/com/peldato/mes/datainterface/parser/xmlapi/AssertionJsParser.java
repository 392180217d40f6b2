package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlAssertJs;
import com.peldato.mes.datainterface.datasource.BasicDataSource;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'assertJs' node of an XML packet.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlAssertJs} entity.
 */
public class AssertionJsParser extends PluginParser {
	
	final static public String ASSERT = "assertJs";
	
	private static final String TEST = "test";
	private static final String INSTANCE = "instance";
	
	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public AssertionJsParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}
	
	/**
	 * Parse the 'assertJs' node of the XML API, fill this information into a newly created data
	 * element and return a reference to it.
	 */
	@Override
	public XmlAssertJs parse( Node node ) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		
		// attribute 'test' is mandatory
		checkAttributesNotEmpty( attributes, new String[]{TEST}, getName() );
		// optional attribute 'id'
		String id = getAttributeValue(attributes, "id");
		// The id is read before the check, but a present-but-empty id is still rejected here
		// before any element is built.
		if( attributes.getNamedItem( "id" ) != null )
			checkAttributesNotEmpty( attributes, new String[]{"id"}, getName() );
		String sTest = getAttributeValue(attributes, TEST);
		// optional attribute 'instance'
		if( attributes.getNamedItem( INSTANCE ) != null )
			checkAttributesNotEmpty( attributes, new String[]{INSTANCE}, getName() );
		// Empty when the attribute is absent, which later decides whether a worker instance is
		// looked up at all.
		String instanceName = getAttributeValue(attributes, INSTANCE);

		XmlAssertJs xmlAssertJs = new XmlAssertJs( id );
		xmlAssertJs.setTest( sTest );

		// read script as body text
		xmlAssertJs.setScriptText(node.getTextContent());
		
		// is a worker attached to the data element?
		if( !instanceName.isEmpty() ) {
			BasicDataSource instance = getToolBox().getWorkerInstance( instanceName );
			// An unknown instance name fails the parse and lists the registered names to help
			// correct the packet.
			if( instance == null )
				throw new Exception( "unknown instance '" + instanceName + "', available instances are: " + getToolBox().getWorkerInstanceNames().toString() );
			xmlAssertJs.setInstance( instance );
		}

		return xmlAssertJs;
	}

	/**
	 * Sub-nodes can occur (CDATA)
	 */
	@Override
	public boolean includeSubNodes() {
		// Returning true lets CDATA children reach this node, which the script body depends on.
		return true;
	}
}
