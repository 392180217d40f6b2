package com.peldato.gui.tree;

import javax.swing.Icon;
import javax.swing.UIManager;

import com.peldato.resource.ResourcePool;

/**
 * Tells a tree how to show the values of one type: their text and their icon.
 *
 * @param <T> the type of the values
 */
public class GuiTreeRenderer<T> {

	protected static final ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * @return the text shown for the value
	 */
	public String getLabel(T value) {
		return value == null ? "" : value.toString();
	}

	/**
	 * @return the icon shown for the value in the given state
	 */
	public Icon getIcon(T value, boolean isLeaf, boolean isOpen) {
		return getIcon(isLeaf, isOpen);
	}

	/**
	 * @return the icon shown for a value in the given state
	 */
	public Icon getIcon(boolean isLeaf, boolean isOpen) {
		if (isLeaf)
			return UIManager.getIcon("Tree.leafIcon");
		return UIManager.getIcon(isOpen ? "Tree.openIcon" : "Tree.closedIcon");
	}
}
