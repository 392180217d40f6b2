package com.peldato.gui.export.content.core;

/**
 * A screen or component that describes its current content as a content element for export
 * and printing.
 */
public interface CoreElementProducer {

	/** Returns the current content as an element. */
	CoreElement produceElement();
}
