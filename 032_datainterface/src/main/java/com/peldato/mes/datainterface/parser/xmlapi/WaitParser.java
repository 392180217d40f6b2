package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlWait;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'wait' node of an XML packet.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlWait} entity.
 */
public class WaitParser extends PluginParser {
	final static private String TIME = "time";

	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public WaitParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}

	/**
	 * Parse the 'wait' node of the XML API, fill this information into a newly created data
	 * element of type XmlWait and return a reference to it.
	 */
	@Override
	public XmlWait parse( Node node ) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		checkAttributesNotEmpty( attributes, new String[]{TIME}, getName() );
		XmlWait xmlWait = new XmlWait( getAttributeValue( attributes, ATTR_ID ) );
		xmlWait.setTime( getAttributeValue( attributes, TIME ) );
		// a duration that cannot be read shows as "???"
		if( xmlWait.getTime().equals( "???" ) )
			throw new Exception( "time value '" + getAttributeValue( attributes, TIME ) + "' is no duration (HH:mm:ss,SSS)\n" );
		return xmlWait;
	}

	/**
	 * No sub-nodes allowed.
	 */
	@Override
	public boolean includeSubNodes() {
		return false;
	}
}
