package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlFor;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'for' node of an XML packet.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlFor} entity.
 */
public class ForParser extends PluginParser {
	final static private String END = "end";
	final static private String START = "start";

	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public ForParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}

	/**
	 * Parse the 'for' node of the XML API, fill this information into a newly created data
	 * element of type XmlFor and return a reference to it.
	 */
	@Override
	public XmlFor parse( Node node ) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		// All three are mandatory and non-empty; 'id' stays optional.
		checkAttributesNotEmpty( attributes, new String[]{"variable",START,END}, "for" );
		String id = getAttributeValue( attributes, "id" );
		XmlFor xmlFor = new XmlFor(id);
		xmlFor.setVariable( getAttributeValue( attributes, "variable" ) );
		try {
			// The setter converts the text, so a NumberFormatException is turned into a parse
			// error naming the bad bound.
			xmlFor.setStart( getAttributeValue( attributes, START ) );
		}
		catch( NumberFormatException nfe ){
			throw new Exception("start value is not numeric\n");
		}
		try {
			xmlFor.setEnd( getAttributeValue( attributes, END ) );
		}
		catch( NumberFormatException nfe ){
			throw new Exception("end value is not numeric\n");
		}
		return xmlFor;
	}
	
	/**
	 * No sub-nodes allowed.
	 */
	@Override
	public boolean includeSubNodes() {
		return false;
	}
}
