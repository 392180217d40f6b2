/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy;

import java.awt.Component;

import javax.swing.Icon;

/** Holds the contents of a tool window manager. */
public interface ContentManager {

	int getContentCount();

	Content addContent(String id, String title, Icon icon, Component component, String tip, Object constraint);

	Content getContent(int index);

	Content getContent(Object id);

	boolean removeContent(Content content);

	void addContentManagerListener(ContentManagerListener listener);

	void setContentManagerUI(ContentManagerUI contentManagerUI);
}
