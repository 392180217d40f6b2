package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlJavascript;
import com.peldato.mes.datainterface.datasource.BasicDataSource;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'javascript' node of an XML packet: a script,
 * written as the body text, run with a worker instance of the data interface.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlJavascript} entity.
 */
public class JavascriptParser extends PluginParser {
	private static final String INSTANCE = "instance";
	private static final String ACTION = "action";

	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public JavascriptParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}

	/**
	 * Parse the 'javascript' node of the XML API, fill this information into a newly created data
	 * element and return a reference to it.
	 */
	@Override
	public XmlJavascript parse( Node node ) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		// the script runs with the instance and its configuration
		checkAttributesNotEmpty( attributes, new String[]{INSTANCE}, getName() );
		String instanceName = getAttributeValue( attributes, INSTANCE );
		BasicDataSource instance = getToolBox().getWorkerInstance( instanceName );
		if( instance == null )
			throw new Exception( "unknown instance '" + instanceName + "', available instances are: " + getToolBox().getWorkerInstanceNames().toString() );
		XmlJavascript xmlJavascript = new XmlJavascript( getAttributeValue( attributes, ATTR_ID ) );
		xmlJavascript.setInstance( instance );
		xmlJavascript.setAction( getAttributeValue( attributes, ACTION ) );
		// read script as body text
		xmlJavascript.setScript( node.getTextContent() );
		return xmlJavascript;
	}

	/**
	 * Sub-nodes can occur (CDATA)
	 */
	@Override
	public boolean includeSubNodes() {
		return true;
	}
}
