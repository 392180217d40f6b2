package com.peldato.util.persistence;

import com.peldato.util.container.FieldObject;

/**
 * This is the Root interface of all mes data object.
 * 
 */
public interface DO extends FieldObject {

	/** The data object as text; aFireOnLoadEvent tells whether lazy values may be loaded for it. */
	default String toString(boolean aFireOnLoadEvent) {
		return toString();
	}
}
