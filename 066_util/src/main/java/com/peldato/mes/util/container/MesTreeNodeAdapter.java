/*
 * Wraps a MesTree node as a Swing TreeNode. Structural queries and changes are passed to the
 * wrapped MesTree instead of the inherited DefaultMutableTreeNode fields. getChildAt and getParent
 * build a new adapter on each call, so one node comes back as distinct adapter objects. Methods
 * that read the child vector throw NullPointerException on a node that never had a child, because
 * MesTree.addChild alone creates that vector.
 */
package com.peldato.mes.util.container;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class MesTreeNodeAdapter<T> extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 7115330382990610336L;
	
	/**
	 * The only state the adapter reads or writes; it is package-private, so other classes of this
	 * package can reach the wrapped node.
	 */
	MesTree<T> mesTree = null;
    
    public MesTreeNodeAdapter(MesTree<T> mesTree) {
        this.mesTree = mesTree;
    }
    
    public MesTreeNodeAdapter(T payload) {
        this.mesTree = new MesTree<T>(payload);
    }

    @Override
    public Enumeration children() {
        // Enumerates the MesTree children, each wrapped in a new adapter as getChildAt does.
        Vector<TreeNode> adapters = new Vector<TreeNode>();
        for (Object child : mesTree.getChildren()) {
            adapters.add(new MesTreeNodeAdapter<T>((MesTree<T>) child));
        }
        return adapters.elements();
    }

    @Override
    public boolean getAllowsChildren() {
        return true;
    }

    @Override
    public TreeNode getChildAt(int childIndex) {
        return new MesTreeNodeAdapter(mesTree.getChildren().get(childIndex));
    }

    @Override
    public int getChildCount() {
        return mesTree.getChildCount();
    }

    @Override
    public int getIndex(TreeNode node) {
        return mesTree.getChildren().indexOf(node instanceof MesTreeNodeAdapter ? ((MesTreeNodeAdapter<?>) node).mesTree : node);
    }

    @Override
    public TreeNode getParent() {
        return mesTree.getParent() == null ? null : new MesTreeNodeAdapter<T>(mesTree.getParent());
    }

    @Override
    public boolean isLeaf() {
        // A node counts as a leaf by child count alone, even though getAllowsChildren always
        // returns true.
        return 0 == getChildCount();
    }

    @Override
    public String toString() {
        return mesTree.getPayload().toString();
    }

    @Override
    public void insert(MutableTreeNode child, int index) {
        mesTree.getChildren().insertElementAt(child instanceof MesTreeNodeAdapter ? ((MesTreeNodeAdapter<T>) child).mesTree : (MesTree<T>) child, index);
    }

    @Override
    public void remove(int index) {
        mesTree.getChildren().remove(index);
    }

    @Override
    public void remove(MutableTreeNode node) {
        mesTree.getChildren().remove(node instanceof MesTreeNodeAdapter ? ((MesTreeNodeAdapter<?>) node).mesTree : node);
    }

    @Override
    public void removeFromParent() {
        if (mesTree.getParent() == null) {
            return;
        }
        mesTree.getParent().getChildren().remove(mesTree);
        mesTree.setParent(null);
    }

    public void setParent(MesTree<T> newParent) {
        mesTree.setParent(newParent);
    }

    @Override
    public void setParent(MutableTreeNode newParent) {
        if(newParent instanceof MesTree) {
            mesTree.setParent((MesTree<T>) newParent);
        } else if(newParent instanceof MesTreeNodeAdapter) {
            mesTree.setParent(((MesTreeNodeAdapter<T>) newParent).mesTree);
        } else {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object getUserObject() {
        return mesTree.getPayload();
    }

    @Override
    public void setUserObject(Object object) {
        mesTree.setPayload((T) object);
    }

}
