package com.peldato.mes.datainterface.parser.camx;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Wraps the Component element of one placement step: the part placed and the position it is
 * placed at. A missing attribute throws NullPointerException from the constructor.
 */
public class ComponentInfo {

	private final String partId;
	private final Designator designator;

	public ComponentInfo(Node n) {
		NamedNodeMap attributes = n.getAttributes();
		partId = attributes.getNamedItem("partId").getNodeValue();
		designator = new Designator(attributes.getNamedItem("position").getNodeValue());
	}

	public String getPartId() {
		return partId;
	}

	public Designator getDesignator() {
		return designator;
	}
}
