package com.peldato.gui.feature;

import com.peldato.resource.ResourceString;

/**
 * A component that names its own label, so forms can show it beside the component.
 */
public interface LabelEnabled {

	/** Returns the label text of this component. */
	ResourceString getLabel();
}
