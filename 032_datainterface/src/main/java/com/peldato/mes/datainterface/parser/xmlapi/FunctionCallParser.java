package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;
import com.peldato.mes.datainterface.data.xmlapi.XmlFunctionCall;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'call' node of an XML packet.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlFunctionCall} entity.
 */
public class FunctionCallParser extends PluginParser {

	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public FunctionCallParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}

	/**
	 * Parse the call node of the XML API, fill this information into a newly created data
	 * element {@link com.peldato.mes.datainterface.data.xmlapi.XmlFunctionCall} and return a reference to it.
	 */
	@Override
	public XmlConstruct parse( Node node ) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		
		checkAttributesNotEmpty( attributes, new String[]{"id","function"}, "call" );

		// Both attributes were checked as non-empty above, so getNamedItem cannot return null
		// here.
		XmlFunctionCall xmlCall = new XmlFunctionCall( attributes.getNamedItem( "id" ).getNodeValue() );
		xmlCall.setFunctionName( attributes.getNamedItem( "function" ).getNodeValue() );

		return xmlCall;
	}
	
	
	/**
	 * Sub-nodes can occur
	 */
	@Override
	public boolean includeSubNodes() {
		// Sub-nodes are allowed, so child elements of the call are handed on for further parsing.
		return true;
	}
}
