package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlSql;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'sql' node of an XML packet: the statements,
 * written as the body text, run on the database whose connection string a variable holds.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlSql} entity.
 */
public class SqlXmlParser extends PluginParser {
	private static final String CONNECTION_STRING = "connectionString";
	private static final String USER = "user";
	private static final String PASSWORD = "password";

	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public SqlXmlParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}

	/**
	 * Parse the 'sql' node of the XML API, fill this information into a newly created data
	 * element and return a reference to it.
	 */
	@Override
	public XmlSql parse( Node node ) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		checkAttributesNotEmpty( attributes, new String[]{CONNECTION_STRING}, getName() );
		XmlSql xmlSql = new XmlSql( getAttributeValue( attributes, ATTR_ID ) );
		xmlSql.setConnectionString( getAttributeValue( attributes, CONNECTION_STRING ) );
		xmlSql.setUser( getAttributeValue( attributes, USER ) );
		xmlSql.setPassword( getAttributeValue( attributes, PASSWORD ) );
		// read statements as body text
		xmlSql.setSelect( node.getTextContent() );
		return xmlSql;
	}

	/**
	 * Sub-nodes can occur (CDATA)
	 */
	@Override
	public boolean includeSubNodes() {
		return true;
	}
}
