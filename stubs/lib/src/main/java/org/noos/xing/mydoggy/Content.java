/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy;

import java.awt.Component;

import javax.swing.JPopupMenu;

/** One piece of docked content. */
public interface Content {

	String getId();

	Component getComponent();

	ContentUI getContentUI();

	void setPopupMenu(JPopupMenu popupMenu);

	void setSelected(boolean selected);

	void setDetached(boolean detached);

	void setMinimized(boolean minimized);
}
