/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy;

/** Shows contents in split areas, each area a tab group. */
public interface MultiSplitContentManagerUI extends TabbedContentManagerUI {
}
