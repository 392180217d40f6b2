package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.VariableEngine;
import com.peldato.mes.datainterface.data.xmlapi.XmlVariable;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'variable' node inside a test case.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlVariable} entity.
 */
public class VariableParser extends PluginParser {
	final static private String NAME = "name";
	final static private String VALUE = "value";

	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public VariableParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}

	/**
	 * Parse the 'variable' node of the XML API, fill this information into a newly created data
	 * element of type XmlVariable and return a reference to it.
	 */
	@Override
	public XmlVariable parse( Node node ) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		checkAttributesNotEmpty( attributes, new String[]{NAME}, getName() );
		checkAttributes( attributes, new String[]{VALUE}, getName() );
		String variable = getAttributeValue( attributes, NAME );
		if( !VariableEngine.isVariable( variable ) )
			throw new Exception( "attribute '" + NAME + "' for element '" + getName() + "' does not start with '$'\n" );
		XmlVariable xmlVariable = new XmlVariable( getAttributeValue( attributes, ATTR_ID ) );
		xmlVariable.set( variable, getAttributeValue( attributes, VALUE ) );
		return xmlVariable;
	}

	/**
	 * No sub-nodes allowed.
	 */
	@Override
	public boolean includeSubNodes() {
		return false;
	}
}
