/*
 * Wrapper exposing a DOM Node through a getter and setter.
 */
package com.peldato.util.xml.dom;

import org.w3c.dom.Node;

public interface DomNode {

	Node getNode();	
	void setNode(Node element);
	
}
