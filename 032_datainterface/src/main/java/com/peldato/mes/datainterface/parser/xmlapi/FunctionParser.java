package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.api.domain.EWApiServices;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlApiFunction;
import com.peldato.mes.datainterface.parser.PluginParser;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.util.annotation.ItacMethodDescriptor;

import java.lang.reflect.Method;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This XML parser can create content of a single API call node of an XML packet: the element
 * name is the name of an IMS API or EW API function, the attributes are its plain parameters and
 * child elements named after a parameter hold its structured values.
 * Creates the {@link com.peldato.mes.datainterface.data.xmlapi.XmlApiFunction} entity.
 */
public class FunctionParser extends PluginParser {

	/**
	 * Constructor
	 * 
	 * @param name Plugin's name
	 * @param toolbox Reference to an object that offers useful functions and contains useful data
	 */
	public FunctionParser( String name, Toolbox toolbox ) {
		super( name, toolbox );
	}

	/**
	 * Parse the API call node, fill this information into a newly created data element
	 * {@link XmlApiFunction} and return a reference to it.
	 */
	@Override
	public XmlApiFunction parse( Node node ) throws Exception {
		String functionName = node.getNodeName();
		NamedNodeMap attributes = node.getAttributes();

		// the IMS API is searched first, then the EW API
		int apiSource = XmlApiFunction.IMSAPI_FUNCTION;
		Method method = getMethod( IMSApiService.class, functionName );
		if( method == null ) {
			apiSource = XmlApiFunction.EWAPI_FUNCTION;
			method = getMethod( EWApiServices.class, functionName );
		}
		if( method == null )
			throw new Exception( "unknown element '" + functionName + "': no construct and no API function of this name\n" );

		// the parameter names are those the API function declares
		ItacMethodDescriptor descriptor = method.getAnnotation( ItacMethodDescriptor.class );
		String[] parameterNames = descriptor != null ? descriptor.argNames() : new String[0];

		XmlApiFunction xmlApiFunction = new XmlApiFunction( getAttributeValue( attributes, ATTR_ID ) );
		xmlApiFunction.setFunctionName( functionName );
		xmlApiFunction.apiSource = apiSource;
		xmlApiFunction.setMethod( method );
		xmlApiFunction.setParameterNames( parameterNames );
		xmlApiFunction.setParameterTypes( method.getParameterTypes() );

		// every attribute but the id is a plain parameter of the function
		for( int i = 0; i < attributes.getLength(); i++ ) {
			Node attribute = attributes.item( i );
			if( !attribute.getNodeName().equals( ATTR_ID ) ) {
				checkParameterName( xmlApiFunction, attribute.getNodeName() );
				xmlApiFunction.add( new XmlParameter( attribute.getNodeName(), attribute.getNodeValue() ) );
			}
		}
		// every child element holds the structured value of the parameter it is named after
		NodeList nodes = node.getChildNodes();
		for( int i = 0; i < nodes.getLength(); i++ ) {
			Node subNode = nodes.item( i );
			if( subNode.getNodeType() == Node.ELEMENT_NODE ) {
				checkParameterName( xmlApiFunction, subNode.getNodeName() );
				xmlApiFunction.addStructuredParameter( subNode.getNodeName(), subNode );
			}
		}
		return xmlApiFunction;
	}

	private Method getMethod( Class<?> api, String functionName ) {
		for( Method method : api.getMethods() ) {
			if( method.getName().equals( functionName ) )
				return method;
		}
		return null;
	}

	private void checkParameterName( XmlApiFunction xmlApiFunction, String parameterName ) throws Exception {
		if( xmlApiFunction.getClassForParameter( parameterName ) == null )
			throw new Exception( "API function '" + xmlApiFunction.getFunctionName() + "' has no parameter '" + parameterName
					+ "'; its parameters are " + String.join( ",", xmlApiFunction.getParameterNames() ) + "\n" );
	}

	/**
	 * The function parses its sub-nodes itself
	 */
	@Override
	public boolean includeSubNodes() {
		return true;
	}
}
