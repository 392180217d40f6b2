package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * 
 * This abstract class is the general template for each inner-document parsers.
 * The parser tag can be different, that depends on the input XML format.
 * 
 */
public abstract class PluginParser extends IPluginParser {
	protected static final String ATTR_ID = "id";

	/**
	 * 
	 * @param simulationType
	 * @param toolbox
	 */
	public PluginParser(final String simulationType, final Toolbox toolbox) {
		super(simulationType, toolbox);
	}

	/**
	 * @param node
	 * @return
	 * @throws Exception
	 */
	public abstract XmlConstruct parse(Node node) throws Exception;

	/**
	 * 
	 * @return
	 */
	public abstract boolean includeSubNodes();

	/**
	 * check attributes in element and if they are not empty
	 * 
	 * 
	 * @param attributes
	 * @param attributeNames
	 * @param elementName
	 * @throws Exception
	 */
	public void checkAttributesNotEmpty(final NamedNodeMap attributes, final String[] attributeNames, final String elementName) throws Exception {
		// With no attribute map at all every required name is reported in one message, each quoted
		// and followed by a comma.
		if (attributes == null) {
			String allAttributeNames = "";
			for (final String attrName : attributeNames) {
				allAttributeNames += "'" + attrName + "',";
			}
			throw new Exception("missing attributes " + allAttributeNames + " for element '" + elementName + "'");
		} else {
			for (final String attrName : attributeNames) {
				// Stops at the first missing or empty attribute, so later problems appear only
				// after this one is corrected.
				if (attributes.getNamedItem(attrName) == null) {
					throw new Exception("missing attribute '" + attrName + "' for element '" + elementName + "'");
				} else {
					final String value = attributes.getNamedItem(attrName).getNodeValue();
					// An attribute written as name="" counts as missing here, unlike
					// checkAttributes which only tests presence.
					if (value == null || value.equals("")) {
						throw new Exception("attribute '" + attrName + "' for element '" + elementName + "' is null or empty");
					}
				}
			}
		}
	}

	/**
	 * check attributes in element
	 * 
	 * @param attributes
	 * @param attributeNames
	 * @param elementName
	 * @throws Exception
	 */
	public void checkAttributes(final NamedNodeMap attributes, final String[] attributeNames, final String elementName) throws Exception {
		if (attributes == null) {
			String allAttributeNames = "";
			for (final String attrName : attributeNames) {
				allAttributeNames += "'" + attrName + "',";
			}
			throw new Exception("missing attributes " + allAttributeNames + " for element '" + elementName + "'");
		} else {
			for (final String attrName : attributeNames) {
				// Presence only; an empty value is accepted.
				if (attributes.getNamedItem(attrName) == null) {
					throw new Exception("missing attribute '" + attrName + "' for element '" + elementName + "'");
				}
			}
		}
	}

	/**
	 * 
	 * @param attributes
	 * @param name
	 * @return
	 */
	protected String getAttributeValue(final NamedNodeMap attributes, final String name) {
		// A missing attribute yields "" rather than null, so callers cannot tell absent from
		// empty; the map itself must not be null.
		if (attributes.getNamedItem(name) != null) {
			return attributes.getNamedItem(name).getNodeValue();
		} else {
			return "";
		}
	}

}
