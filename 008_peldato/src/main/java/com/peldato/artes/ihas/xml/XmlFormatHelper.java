package com.peldato.artes.ihas.xml;

import com.peldato.artes.ArtesException;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Small helpers for writing and reading the ihas XML formats.
 */
public final class XmlFormatHelper {

	private XmlFormatHelper() {
	}

	/**
	 * Appends {@code name="value"} with a leading blank; a null value writes nothing.
	 */
	public static void addAttributeValue(StringBuilder sb, String name, String value) {
		if (value == null) {
			return;
		}
		sb.append(' ').append(name).append("=\"");
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\r': sb.append("&#13;"); break;
				case '\n': sb.append("&#10;"); break;
				case '\t': sb.append("&#9;"); break;
				default: sb.append(c);
			}
		}
		sb.append('"');
	}

	/**
	 * Parses the source into a DOM document without resolving external entities, and checks the
	 * name of the root element.
	 */
	static Element parseRoot(String source, String rootName) throws ArtesException {
		if (source == null || source.length() == 0) {
			throw new ArtesException("Empty XML source, expected '" + rootName + "'");
		}
		Document doc;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			doc = builder.parse(new InputSource(new StringReader(source)));
		} catch (Exception e) {
			throw new ArtesException("Unable to parse XML '" + rootName + "'", e);
		}
		Element root = doc.getDocumentElement();
		if (!rootName.equals(root.getTagName())) {
			throw new ArtesException("Missing tag '" + rootName + "', found '" + root.getTagName() + "'");
		}
		return root;
	}

	/**
	 * Returns the attribute, or null when the element has none of that name.
	 */
	static String getAttribute(Element element, String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	/**
	 * Returns the attribute, failing when it is missing.
	 */
	static String getRequiredAttribute(Element element, String name) throws ArtesException {
		if (!element.hasAttribute(name)) {
			throw new ArtesException("Attribute '" + name + "' missing in tag '" + element.getTagName() + "'");
		}
		return element.getAttribute(name);
	}
}
