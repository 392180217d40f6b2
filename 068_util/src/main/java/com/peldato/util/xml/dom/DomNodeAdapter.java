/*
 * Base wrapper storing one DOM Node, with all adapters creating their nodes in one lazily built,
 * class-wide Document.
 */
package com.peldato.util.xml.dom;

import com.peldato.util.xml.XMLUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DomNodeAdapter implements DomNode {

	
	private static Document doc;
	
	protected Node node;
	
	public Node getNode() {
		return node;
	}

	public void setNode(Node node) {
		this.node = node;
	}

	protected Document getDocument() {
		if( doc == null) {
			try {
			doc = XMLUtilities.Doc.newDocument();
			}catch(Exception ex) {
				// doc stays null if no document can be created
			}
		}
		return doc;
	}
	
	public String toString() {
		// Throws NullPointerException when no node has been set.
		return node.toString();
	}

	private static long serialVersionUID = 16102404671344188L;
}
