package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlTestCaseDetail;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'details' node of a test case: the detail text,
 * written as the body text.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlTestCaseDetail} entity.
 */
public class TestCaseDetailParser extends PluginParser {

	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public TestCaseDetailParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}

	/**
	 * Parse the 'details' node, fill this information into a newly created data element and
	 * return a reference to it.
	 */
	@Override
	public XmlTestCaseDetail parse( Node node ) {
		NamedNodeMap attributes = node.getAttributes();
		XmlTestCaseDetail xmlTestCaseDetail = new XmlTestCaseDetail( getAttributeValue( attributes, ATTR_ID ) );
		xmlTestCaseDetail.setDetailText( node.getTextContent() );
		return xmlTestCaseDetail;
	}

	/**
	 * Sub-nodes can occur (CDATA)
	 */
	@Override
	public boolean includeSubNodes() {
		return true;
	}
}
