package com.peldato.artes.ihas.xml;

import com.peldato.artes.ArtesException;
import com.peldato.artes.ihas.ServiceState;

import org.w3c.dom.Element;

/**
 * Reads and writes the state of one service on a node:
 * {@code <service state="REGISTERED"/>}, with the service name added for the human format.
 */
public class ServiceStateFormat {

	public ServiceState parse(String source) throws ArtesException {
		Element root = XmlFormatHelper.parseRoot(source, "service");
		String state = XmlFormatHelper.getRequiredAttribute(root, "state");
		try {
			return ServiceState.valueOf(state);
		} catch (IllegalArgumentException iae) {
			throw new ArtesException("Unknown service state '" + state + "'", iae);
		}
	}

	public String format(String serviceName, ServiceState state, RestfulFormatType formatType) {
		StringBuilder result = new StringBuilder();
		result.append(XmlFormatConstants.XML_HEADER).append(XmlFormatConstants.CRLF);
		result.append("<service");
		if (formatType == RestfulFormatType.human) {
			XmlFormatHelper.addAttributeValue(result, "name", serviceName);
		}
		XmlFormatHelper.addAttributeValue(result, "state", state.name());
		result.append("/>");
		return result.toString();
	}
}
