package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.VariableEngine;
import com.peldato.mes.datainterface.data.xmlapi.XmlString;
import com.peldato.mes.datainterface.data.xmlapi.XmlStringOperation;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'string' node of an XML packet: an operation
 * on the text of a variable.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlString} entity.
 */
public class StringParser extends PluginParser {
	final static private String VARIABLE = "variable";
	final static private String VALUE = "value";
	final static private String OPERATION = "operation";

	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public StringParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}

	/**
	 * Parse the 'string' node of the XML API, fill this information into a newly created data
	 * element of type XmlString and return a reference to it.
	 */
	@Override
	public XmlString parse( Node node ) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		checkAttributesNotEmpty( attributes, new String[]{VARIABLE,OPERATION}, getName() );
		checkAttributes( attributes, new String[]{VALUE}, getName() );
		String variable = getAttributeValue( attributes, VARIABLE );
		if( !VariableEngine.isVariable( variable ) )
			throw new Exception( "attribute '" + VARIABLE + "' for element '" + getName() + "' does not start with '$'\n" );
		String sOperation = getAttributeValue( attributes, OPERATION );
		XmlStringOperation operation = XmlStringOperation.getOperation( sOperation );
		if( operation == null ) {
			throw new Exception( "string construct wrong:\n '" + OPERATION + "' (" + sOperation + ") is an invalid value; "
					+ "allowed operations are '" + XmlStringOperation.getAllOperations() + "'\n" );
		}
		XmlString xmlString = new XmlString( getAttributeValue( attributes, ATTR_ID ) );
		xmlString.set( variable, getAttributeValue( attributes, VALUE ), operation );
		return xmlString;
	}

	/**
	 * No sub-nodes allowed.
	 */
	@Override
	public boolean includeSubNodes() {
		return false;
	}
}
