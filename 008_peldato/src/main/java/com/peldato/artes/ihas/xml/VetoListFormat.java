/*
 * Converts a node's list of startup vetos to and from an XML document, and both methods use the
 * same element and attribute names. A veto whose description is null is written without that
 * attribute and is read back with a null description.
 */
package com.peldato.artes.ihas.xml;

import com.peldato.artes.ArtesException;
import com.peldato.artes.ihas.StartupVeto;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads and writes the startup vetos of a node:
 * {@code <vetos><veto name="..." description="..."/></vetos>}.
 */
public class VetoListFormat {

	/**
	 * The root must be named vetos. A veto without a name attribute fails the whole parse, while a
	 * missing description only becomes null.
	 */
	public List<StartupVeto> parse(String source) throws ArtesException {
		Element root = XmlFormatHelper.parseRoot(source, "vetos");
		List<StartupVeto> result = new ArrayList<StartupVeto>();
		// getElementsByTagName finds veto elements at any depth below the root, in document order,
		// so nested vetos are read too.
		NodeList vetos = root.getElementsByTagName("veto");
		for (int i = 0; i < vetos.getLength(); i++) {
			Element veto = (Element) vetos.item(i);
			result.add(new StartupVeto(XmlFormatHelper.getRequiredAttribute(veto, "name"), XmlFormatHelper.getAttribute(veto, "description")));
		}
		return result;
	}

	/**
	 * Each veto becomes one self-closed element on its own line, and a null name or description
	 * leaves that attribute out. An empty list gives only the opening and closing tags.
	 */
	public String format(List<StartupVeto> vetos) {
		StringBuilder result = new StringBuilder();
		result.append(XmlFormatConstants.XML_HEADER).append(XmlFormatConstants.CRLF);
		result.append("<vetos>").append(XmlFormatConstants.CRLF);
		for (StartupVeto veto : vetos) {
			result.append("<veto");
			XmlFormatHelper.addAttributeValue(result, "name", veto.getName());
			XmlFormatHelper.addAttributeValue(result, "description", veto.getDescription());
			result.append("/>").append(XmlFormatConstants.CRLF);
		}
		result.append("</vetos>");
		return result.toString();
	}
}
