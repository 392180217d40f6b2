package com.peldato.mes.core.presentation.barcode.filter;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps the parsed Rule objects in a Vector and returns them in the order they were added.
 */
public class BarcodeFilterConfig {
	// Configuration Data
	Vector vec = new Vector();	
	public void addElement(Object value) {
		vec.add(value);
	}

	public Enumeration getElements() {
		return vec.elements();
	}
}
