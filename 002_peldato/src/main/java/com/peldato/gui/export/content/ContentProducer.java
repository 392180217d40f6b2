package com.peldato.gui.export.content;

import com.peldato.gui.export.content.core.CoreContainer;

/**
 * A source of exportable content.
 */
public interface ContentProducer {

	/** Returns a container holding the current content; the parent may be null. */
	CoreContainer produceContent(CoreContainer parent);
}
