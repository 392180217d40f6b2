/*
 * Maps each image decoration to the resource id of its overlay image in the nested Decorations
 * constants. ResourceDecoratedImage.setDecorator looks that id up in ResourcePool and paints the
 * result at the bottom-right corner of the base image.
 */
package com.peldato.resource;

/**
 * The definition of image decorations that can be added to icons.
 */
public enum ResourceImageDecoration {
	OK(ResourceImageDecoration.Decorations.ANO_OK_GREEN_WHITE),
	WARN(ResourceImageDecoration.Decorations.ANO_WARN_YELLOW_BLACK),
	CHECK(ResourceImageDecoration.Decorations.ANO_CHECK),
	INFO(ResourceImageDecoration.Decorations.ANO_INFO),
	HELP(ResourceImageDecoration.Decorations.ANO_HELP),
	RELOAD(ResourceImageDecoration.Decorations.ANO_RELOAD),
	/**
	 * LEFT shares ANO_PREV with PREV, and RIGHT shares ANO_NEXT with NEXT, so each of these pairs
	 * returns the same resource id and draws the same overlay.
	 */
	LEFT(ResourceImageDecoration.Decorations.ANO_PREV),
	RIGHT(ResourceImageDecoration.Decorations.ANO_NEXT),
	UP(ResourceImageDecoration.Decorations.ANO_UP),
	DOWN(ResourceImageDecoration.Decorations.ANO_DOWN),
	TOP(ResourceImageDecoration.Decorations.ANO_TOP),
	FIRST(ResourceImageDecoration.Decorations.ANO_FIRST),
	LAST(ResourceImageDecoration.Decorations.ANO_LAST),
	BOTTOM(ResourceImageDecoration.Decorations.ANO_BOTTOM),
	NEXT(ResourceImageDecoration.Decorations.ANO_NEXT),
	PREV(ResourceImageDecoration.Decorations.ANO_PREV),
	NEW(ResourceImageDecoration.Decorations.ANO_NEW);
	
	int resourceId;
	
	ResourceImageDecoration(int aResourceId) {
		resourceId = aResourceId;
	}
	
	/**
	 * Returns the resource id for this decoration.
	 * @return the resource id for this decoration
	 */
	public int getResourceId() {
		return resourceId;
	}
	
	/**
	 * The image resource ids of the decorations.
	 */
	interface Decorations {
		int ANO_BOTTOM = 73296;
		int ANO_CHECK = 73273;
		int ANO_DOWN = 73295;
		int ANO_FIRST = 73277;
		int ANO_HELP = 73275;
		int ANO_INFO = 73274;
		int ANO_LAST = 73280;
		int ANO_LEFT = 73291;
		int ANO_NEW = 73281;
		int ANO_NEXT = 73279;
		int ANO_PREV = 73278;
		int ANO_RELOAD = 73276;
		int ANO_RIGHT = 73292;
		int ANO_TOP = 73294;
		int ANO_UP = 73293;
		
		int ANO_OK_GREEN_WHITE = 71834;
		int ANO_STOP_RED_WHITE = 71835;
		int ANO_WARN_YELLOW_BLACK = 71836;
	}
}
