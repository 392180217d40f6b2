package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;
import com.peldato.mes.datainterface.data.xmlapi.XmlDump;
import com.peldato.mes.datainterface.parser.PluginParser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This XML parser can create content of a single 'dump' node of an XML packet.
 * Used to create the {@link com.peldato.mes.datainterface.data.xmlapi.XmlDump} data element.
 */
public class DumpParser extends PluginParser {

	public DumpParser(String name, Toolbox toolbox) {
		super(name, toolbox);
	}

	@Override
	public XmlConstruct parse(Node node) {
		NamedNodeMap attributes = node.getAttributes();
		// No attribute is mandatory here; absent values come back from getAttributeValue without a
		// check.
		String id = getAttributeValue(attributes, "id");
		String sStructure = getAttributeValue(attributes, "structure");
		// Anything other than "true" (case-insensitive), including an absent value, gives
		// unstructured output.
		boolean withStructure = Boolean.parseBoolean(sStructure);
		XmlDump xmlDump = new XmlDump(id);
		xmlDump.setStructuredOutput(withStructure);
		return xmlDump;
	}

	/**
	 * Sub-nodes not allowed.
	 */
	@Override
	public boolean includeSubNodes() {
		return false;
	}
}
