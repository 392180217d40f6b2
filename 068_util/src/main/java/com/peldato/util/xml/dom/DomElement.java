/*
 * Named DOM element wrapper: adds child nodes, iterates children, reads and writes string
 * attributes.
 */
package com.peldato.util.xml.dom;

import java.util.Iterator;

public interface DomElement extends DomNode {

	String getName();

	DomElement addNode(DomNode e);
	
	Iterator getChildren();

	// -- Attributes
	void setAttribute(String name, String value);

	String getAttribute(String name);
}
