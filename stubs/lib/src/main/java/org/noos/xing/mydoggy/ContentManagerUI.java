/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy;

/** The way a content manager shows its contents. */
public interface ContentManagerUI {

	void setMinimizable(boolean minimizable);

	boolean isMinimizable();

	void addContentManagerUIListener(ContentManagerUIListener listener);
}
