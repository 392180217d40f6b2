/*
 * Checked exception whose message is the name of an unsupported node.
 */
package com.peldato.mes.datainterface.data.xml;

public class UnsupportedTypeException extends Exception {
	
	private static final long serialVersionUID = -6445962490904635859L;

	public UnsupportedTypeException(String nodeName) {
		super(nodeName);
	}
	
}
