package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlCondition;
import com.peldato.mes.datainterface.data.xmlapi.XmlIf;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'if' node of an XML packet; the constructs
 * inside run only when the condition holds.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlIf} entity.
 */
public class IfParser extends PluginParser {
	final static private String LEFT_OPERAND = "leftOperand";
	final static private String CONDITION = "condition";
	final static private String RIGHT_OPERAND = "rightOperand";

	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public IfParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}

	/**
	 * Parse the 'if' node of the XML API, fill this information into a newly created data
	 * element of type XmlIf and return a reference to it.
	 */
	@Override
	public XmlIf parse( Node node ) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		checkAttributesNotEmpty( attributes, new String[]{LEFT_OPERAND,CONDITION,RIGHT_OPERAND}, getName() );

		String sCondition = getAttributeValue( attributes, CONDITION );
		XmlCondition condition = XmlCondition.get( sCondition );
		if( condition == null ) {
			throw new Exception( "if construct wrong:\n '" + CONDITION + "' (" + sCondition + ") is an invalid value; "
					+ "allowed conditions are '" + XmlCondition.getAllConditions() + "'\n" );
		}

		XmlIf xmlIf = new XmlIf( getAttributeValue( attributes, ATTR_ID ) );
		xmlIf.setLeftOperand( getAttributeValue( attributes, LEFT_OPERAND ) );
		xmlIf.setCondition( condition );
		xmlIf.setRightOperand( getAttributeValue( attributes, RIGHT_OPERAND ) );
		return xmlIf;
	}

	/**
	 * The constructs inside are parsed by the caller and added as children.
	 */
	@Override
	public boolean includeSubNodes() {
		return false;
	}
}
