/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy;

public interface ToolWindowManager {

	ContentManager getContentManager();

	PersistenceDelegate getPersistenceDelegate();
}
