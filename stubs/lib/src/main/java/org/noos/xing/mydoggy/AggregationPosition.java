/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy;

/** Where new content goes relative to existing content: DEFAULT joins it as a tab. */
public enum AggregationPosition {
	DEFAULT, LEFT, RIGHT, TOP, BOTTOM
}
