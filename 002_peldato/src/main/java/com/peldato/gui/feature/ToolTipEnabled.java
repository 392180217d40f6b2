package com.peldato.gui.feature;

import com.peldato.resource.ResourceString;

/**
 * An element (e.g. a tree node) that supplies its own tooltip.
 *
 * @param <T> the implementing type, returned for chaining
 */
public interface ToolTipEnabled<T> {

	/** Sets the tooltip; returns this. */
	T setToolTip(ResourceString toolTip);

	/** Returns the tooltip text. */
	String getToolTip();
}
