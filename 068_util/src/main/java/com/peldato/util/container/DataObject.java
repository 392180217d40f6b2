package com.peldato.util.container;

import java.io.Serializable;

/**
 * Marker interface for serializable data objects with getter and setter methods.
 */
public interface DataObject extends Serializable {
	
}
