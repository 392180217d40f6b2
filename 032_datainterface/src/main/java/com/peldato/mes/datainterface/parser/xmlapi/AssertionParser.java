package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.VariableEngine;
import com.peldato.mes.datainterface.data.xmlapi.XmlAssertion;
import com.peldato.mes.datainterface.data.xmlapi.XmlCondition;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'assert' node of an XML packet.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlAssertion} entity.
 */
public class AssertionParser extends PluginParser {
	final static public String ASSERT = "assert";
	final static public String CONDITION = "condition";
	
	private static final String EXPECTED = "expected";
	private static final String TEST = "test";
	
	/**
	 * Constructor
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public AssertionParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}
	
	/**
	 * Parse the 'assert' node of the XML API, fill this information into a newly created data
	 * element and return a reference to it.
	 */
	@Override
	public XmlAssertion parse( Node node ) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		
		// attributes 'condition' and 'test' are mandatory
		checkAttributesNotEmpty( attributes, new String[]{"condition","test"}, getName() );
		// optional attribute 'id'
		String id = getAttributeValue(attributes, "id");
		if( attributes.getNamedItem( "id" ) != null )
			checkAttributesNotEmpty( attributes, new String[]{"id"}, getName() );

		// EQUAL is the default when 'condition' yields an empty string; any non-empty value must
		// name a known condition.
		XmlCondition condition = XmlCondition.EQUAL;
		String sCondition = getAttributeValue(attributes, CONDITION);
		if (!sCondition.equals("")) {
			condition = XmlCondition.get(sCondition);
			if (condition == null) {
				throw new Exception("Assertion construct wrong:\n '" + CONDITION + "' ("
						+ sCondition + ") is an invalid value; " + "allowed conditions are '"
						+ XmlCondition.getAllConditions() + "'\n");
			}
		}

		String sTest = getAttributeValue(attributes, TEST);
		// EXISTS and NOTEXISTS only test a variable, so 'expected' is not required for them; every
		// other condition demands it.
		if ((condition == XmlCondition.EXISTS) || (condition == XmlCondition.NOTEXISTS)) {
			if (!VariableEngine.isVariable(sTest)) {
				throw new Exception("attribute '" + TEST + "' is not a variable " + "for element '" + getName() + "'");
			}
		} else
			checkAttributes( attributes, new String[]{EXPECTED}, getName() );

		XmlAssertion xmlAssertion = new XmlAssertion(id);
		xmlAssertion.setTest(sTest);
		// Stored even for EXISTS/NOTEXISTS, where the attribute may be absent.
		xmlAssertion.setExpected( getAttributeValue(attributes, EXPECTED));
		xmlAssertion.setCondition(condition);

		// check content
		if (xmlAssertion.getTest().equals("$RUNTIME")) {
			try {
				// the string will be converted into a number
				Long.parseLong(xmlAssertion.getExpected());
			} catch (NumberFormatException nfe) {
				throw new Exception("integer values allowed only for " + EXPECTED + " when " + TEST + "-variable is $RUNTIME");
			}
		}

		return xmlAssertion;
	}
	
	/**
	 * No sub-nodes allowed inside
	 */
	@Override
	public boolean includeSubNodes() {
		return false;
	}
}
