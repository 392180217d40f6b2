/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy;

import java.util.EventListener;

import org.noos.xing.mydoggy.event.ContentManagerEvent;

public interface ContentManagerListener extends EventListener {

	void contentAdded(ContentManagerEvent event);

	void contentRemoved(ContentManagerEvent event);

	void contentSelected(ContentManagerEvent event);
}
