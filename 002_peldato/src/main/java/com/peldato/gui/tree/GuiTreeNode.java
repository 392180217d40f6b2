package com.peldato.gui.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.MultiValueModelSet;

/**
 * A tree node whose children are the values of its model. A value that is no tree node is shown
 * through a node made for it. The model is made on first use, so a tree model can fill it when the
 * node is first asked for its children ({@link #isModelInitialized()}).
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class GuiTreeNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	private MultiValueModelSet model;
	private final Map<Object, GuiTreeNode> valueNodes = new IdentityHashMap<Object, GuiTreeNode>();

	public GuiTreeNode(Object value) {
		super(value);
	}

	/**
	 * @param children the model whose values are the children of the node
	 */
	public GuiTreeNode(Object value, MultiValueModel children) {
		this(value);
		getModel().addInclusion(children);
	}

	/**
	 * @return the model of the children; made on first call
	 */
	public MultiValueModelSet getModel() {
		if (model == null)
			model = new MultiValueModelSet();
		return model;
	}

	/**
	 * @return whether the model of the children has been made
	 */
	public boolean isModelInitialized() {
		return model != null;
	}

	public Object getValue() {
		return getUserObject();
	}

	/**
	 * @return the child nodes
	 */
	public List<TreeNode> getChildren() {
		List<TreeNode> result = new ArrayList<TreeNode>();
		for (int i = 0; i < getChildCount(); i++)
			result.add(getChildAt(i));
		return result;
	}

	@Override
	public int getChildCount() {
		return model == null ? 0 : model.getSize();
	}

	@Override
	public TreeNode getChildAt(int index) {
		return nodeFor(getModel().getValue(index));
	}

	private GuiTreeNode nodeFor(Object value) {
		GuiTreeNode node;
		if (value instanceof GuiTreeNode) {
			node = (GuiTreeNode) value;
		} else {
			node = valueNodes.get(value);
			if (node == null) {
				node = new GuiTreeNode(value);
				valueNodes.put(value, node);
			}
		}
		if (node.getParent() != this)
			node.setParent(this);
		return node;
	}

	@Override
	public int getIndex(TreeNode child) {
		if (model == null || child == null)
			return -1;
		for (int i = 0; i < model.getSize(); i++) {
			Object value = model.getValue(i);
			if (value == child || valueNodes.get(value) == child)
				return i;
		}
		return -1;
	}

	@Override
	public Enumeration children() {
		return Collections.enumeration(getChildren());
	}

	@Override
	public void insert(MutableTreeNode child, int index) {
		if (child.getParent() != null && child.getParent() != this)
			((MutableTreeNode) child.getParent()).remove(child);
		else if (child.getParent() == this)
			getModel().removeValue(child);
		child.setParent(this);
		// the model holds its values as a set in the order they came; a node is put at the end
		getModel().addValue(child);
	}

	@Override
	public void remove(int index) {
		GuiTreeNode child = (GuiTreeNode) getChildAt(index);
		Object value = getModel().getValue(index);
		getModel().removeValue(value);
		valueNodes.remove(value);
		child.setParent(null);
	}

	/** Adds the node as the last child. */
	public void add(GuiTreeNode child) {
		super.add(child);
	}

	/** Adds the node as the last child; a node that cannot be moved is shown through a node made for it. */
	public void add(TreeNode child) {
		if (child instanceof MutableTreeNode)
			super.add((MutableTreeNode) child);
		else
			getModel().addValue(child);
	}

	/** Removes the child node; a node that is no child of this one is left as it is. */
	public void remove(GuiTreeNode child) {
		remove((TreeNode) child);
	}

	public void remove(TreeNode child) {
		int index = getIndex(child);
		if (index >= 0)
			remove(index);
	}

	@Override
	public void removeAllChildren() {
		for (int i = getChildCount() - 1; i >= 0; i--)
			remove(i);
	}
}
