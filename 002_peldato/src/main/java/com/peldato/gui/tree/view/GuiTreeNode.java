package com.peldato.gui.tree.view;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import com.peldato.gui.event.GuiActionId;
import com.peldato.resource.ResourcesGUI;

/**
 * A node of a {@link GuiTree} holding one value. Its children are loaded from the tree's data
 * source when the tree first needs them.
 *
 * @param <T> the type of the value
 */
public class GuiTreeNode<T> extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	/** The actions of the default context menu of a node. */
	public interface DefaultContextMenuActionId {
		GuiActionId View = new GuiActionId(ResourcesGUI.SHOW_DOT);
		GuiActionId Edit = new GuiActionId(ResourcesGUI.EDIT_DOT);
	}

	private boolean childrenLoaded;

	public GuiTreeNode(T value) {
		super(value);
	}

	/**
	 * @return one node for each value, in the order of the values
	 */
	public static <T> List<GuiTreeNode<?>> createNodeList(List<T> values) {
		List<GuiTreeNode<?>> nodes = new ArrayList<GuiTreeNode<?>>();
		if (values != null) {
			for (T value : values)
				nodes.add(new GuiTreeNode<T>(value));
		}
		return nodes;
	}

	@SuppressWarnings("unchecked")
	public T getValue() {
		return (T) getUserObject();
	}

	public void setValue(T value) {
		setUserObject(value);
	}

	/**
	 * @return the class of the value, or null without a value
	 */
	@SuppressWarnings("unchecked")
	public Class<? extends T> getValueClass() {
		T value = getValue();
		return value == null ? null : (Class<? extends T>) value.getClass();
	}

	/**
	 * @return the child nodes loaded so far
	 */
	public List<GuiTreeNode<?>> getChildren() {
		List<GuiTreeNode<?>> result = new ArrayList<GuiTreeNode<?>>();
		for (int i = 0; i < getChildCount(); i++)
			result.add((GuiTreeNode<?>) getChildAt(i));
		return result;
	}

	@Override
	public GuiTreeNode<?> getParent() {
		return (GuiTreeNode<?>) super.getParent();
	}

	boolean isChildrenLoaded() {
		return childrenLoaded;
	}

	void setChildrenLoaded(boolean loaded) {
		this.childrenLoaded = loaded;
	}
}
