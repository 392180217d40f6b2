/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy;

import java.util.EventListener;

import org.noos.xing.mydoggy.event.ContentManagerUIEvent;

public interface ContentManagerUIListener extends EventListener {

	/** Asked before a content is removed; false keeps it. */
	boolean contentUIRemoving(ContentManagerUIEvent event);

	/** Told after a content went into its own window. */
	void contentUIDetached(ContentManagerUIEvent event);
}
