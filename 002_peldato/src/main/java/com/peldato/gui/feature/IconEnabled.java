package com.peldato.gui.feature;

import com.peldato.resource.ResourceIcon;

/**
 * An element (e.g. a tree node) that carries its own icon.
 *
 * @param <T> the implementing type, returned for chaining
 */
public interface IconEnabled<T> {

	/** Sets the icon; returns this. */
	T setIcon(ResourceIcon icon);
}
