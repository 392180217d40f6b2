/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy;

/** Shows contents as tabs. */
public interface TabbedContentManagerUI extends ContentManagerUI {

	enum TabPlacement {
		TOP, LEFT, BOTTOM, RIGHT
	}

	void setTabPlacement(TabPlacement tabPlacement);

	void setShowAlwaysTab(boolean showAlwaysTab);
}
